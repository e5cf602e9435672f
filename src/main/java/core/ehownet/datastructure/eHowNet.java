/*
 * Holds one lexicon entry: lexeme, character count, part of speech, English meaning, a ConceptMap,
 * an ExpansionMap and an ontology path. Node can carry one as its ehownet field. Values come from
 * the full constructor or setters, except the character count, which its getter recomputes. main
 * is an interactive lookup loop that prompts and reads a line from standard input. It passes the
 * line to Extractor.queryEHowNet and prints every field of each returned entry, including both
 * maps' derived hypernym, lexeme and concept lists, until q is entered.
 */
package core.ehownet.datastructure;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.List;

import utilities.Extractor;

public class eHowNet implements Serializable
{
	private static final long serialVersionUID = 8206141881871114491L;
	
	String lexeme;
	int charchaters;
	String POS;
	String englishMeaning;
	ConceptMap conceptMap;
	ExpansionMap expansionMap;
	List<String> ontology;
	

	public eHowNet()
	{
		
	}
	
	public eHowNet(String lexeme) throws IOException
	{
	}
	
	public eHowNet(String lexeme,
				  int charchaters,
				  String POS,
				  String englishMeaning,
				  ConceptMap conceptMap,
				  ExpansionMap expansionMap)
	{
		this.lexeme = lexeme;
		this.charchaters = charchaters;
		this.POS = POS;
		this.englishMeaning = englishMeaning;
		this.conceptMap = conceptMap;
		this.expansionMap = expansionMap;
	}
	
	public String getLexeme()
	{
		return lexeme;
	}
	public void setLexeme(String lexeme)
	{
		this.lexeme = lexeme;
	}
	public int getCharchaters()
	{
		// Recomputes on every call from lexeme, overwriting any set value, so lexeme must not be
		// null. A character counts when Big5 encodes it in two bytes: "三國ab" gives 2, since ASCII
		// letters take one byte.
		charchaters = 0;
		
		for(int i=0;i<lexeme.length();i++)
		{
			String tmpStr = String.valueOf(lexeme.charAt(i));

			if(tmpStr.getBytes(Charset.forName("Big5")).length == 2)
			{
				charchaters++;
			}
		}	
		
		return charchaters;
	}
	public void setCharchaters(int charchaters)
	{
		this.charchaters = charchaters;
	}
	public String getPOS()
	{
		return POS;
	}
	public void setPOS(String POS)
	{
		this.POS = POS;
	}
	public String getEnglishMeaning()
	{
		return englishMeaning;
	}
	public void setEnglishMeaning(String englishMeaning)
	{
		this.englishMeaning = englishMeaning;
	}
	public ConceptMap getConceptMap()
	{
		return conceptMap;
	}
	public void setConceptMap(ConceptMap conceptMap)
	{
		this.conceptMap = conceptMap;
	}
	public ExpansionMap getExpansionMap()
	{
		return expansionMap;
	}
	public void setExpansionMap(ExpansionMap expansionMap)
	{
		this.expansionMap = expansionMap;
	}
	public List<String> getOntology()
	{
		return ontology;
	}
	public void setOntology(List<String> ontology)
	{
		this.ontology = ontology;
	}
	
	public static void main(String args[]) throws IOException
	{
		Extractor ck = new Extractor(); 
		String query = "";
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in, Charset.defaultCharset().name()));
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(System.out, Charset.defaultCharset().name()));

		while(true)
        {
        	bw.write("請輸入你想查詢的字,輸入完畢請按Enter：");
        	// Flushing shows the prompt before readLine blocks; results go straight to System.out,
        	// not through bw.
        	bw.flush();
        	
        	query = br.readLine();

			// Exits on "q" or "Q"; any other line, including an empty one, is sent as a query.
			if(query.equalsIgnoreCase("q"))
			{
				return;
			}
			
			List<eHowNet> eHowNetSet = ck.queryEHowNet(query);
			
			for(eHowNet ehownet : eHowNetSet)
			{
				System.out.println("詞彙(Lexeme):"+ ehownet.getLexeme());
		        System.out.println("詞彙(Charchaters):"+ ehownet.getCharchaters());
				System.out.println("詞性(POS):"+ ehownet.getPOS());
				System.out.println("英文意涵(English Meaning):"+ ehownet.getEnglishMeaning());
				System.out.println("概念式(Conceptual Form):"+ ehownet.getConceptMap().getRepresentation());
				// These getters derive and cache their values on this first call.
				System.out.println("概念式(hypernym):"+ ehownet.getConceptMap().getHypernym());
				System.out.println("廣泛概念(Lexeme Set):"+ ehownet.getConceptMap().getLexemes());
				System.out.println("基本概念(Concept Set):"+ ehownet.getConceptMap().getConcepts());
				System.out.println("展開式(Expansion Form):"+ ehownet.getExpansionMap().getRepresentation());
				System.out.println("展開式(hypernym):"+ ehownet.getExpansionMap().getHypernym());
				System.out.println("廣泛概念(Lexeme Set):"+ ehownet.getExpansionMap().getLexemes());
				System.out.println("基本概念(Concept Set):"+ ehownet.getExpansionMap().getConcepts());
				System.out.println("路徑(Ontology):"+ ehownet.getOntology());
				System.out.println("--------------------------------------------");
			}
        }
	}
}
