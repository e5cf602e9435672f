/*
 * Looks up Chinese words on remote CKIP and E-HowNet web pages and turns the raw responses into
 * Word and eHowNet objects. retrieveHTML performs every HTTP GET. getWord fetches an ontology page
 * and a node-search page, keeps the search entries whose length matches the query, and resolves
 * each entry's path ids against the ontology text. queryEHowNet calls getWord, then fetches each
 * word's lookup URL and cuts lexeme, part of speech, English meaning, concept and expansion text
 * out of that page. All parsing is substring and regular-expression work on the response text.
 */
package utilities;

import core.ckip.datastructure.Sentence;
import core.ckip.datastructure.Word;
import core.ckip.parser.CKIPInfo;
import core.ehownet.datastructure.ConceptMap;
import core.ehownet.datastructure.ExpansionMap;
import core.ehownet.datastructure.eHowNet;
import core.ehownet.eHowNetInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Extractor {

	public Extractor() {
	}

	/**
	 * Returns the body for status 200 and the status line text otherwise, so a failed request
	 * comes back as an ordinary string. getWord then finds none of its markers in it and yields an
	 * empty list.
	 */
	public String retrieveHTML(String url) throws IOException {
		 //建立HttpClient的實例
		
		String responseString ;
         DefaultHttpClient client = new DefaultHttpClient();
         client.getParams().setParameter(
        		    "http.protocol.content-charset","UTF-8");  
         //建立HttpGet的實例

         HttpGet httpGet = new HttpGet(url);
         HttpResponse response = client.execute(httpGet);

         if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

             responseString = EntityUtils.toString(response.getEntity());

         } else {

             responseString = response.getStatusLine().toString();
         }
         // The body is read into a string before the connection manager shuts down, because
         // shutting down releases the connection the entity is streamed from.
         client.getConnectionManager().shutdown();
         return responseString;
	}
	
	public List<Word> getWord(String query) throws IOException{

		// CKIP Setting
		String nodeSearchUrl = CKIPInfo.nodeSearchUrl;
		String nodeSearch = CKIPInfo.nodeSearch;
		String loadInternalNodes = CKIPInfo.loadInternalNodes;
		String beginIndex = CKIPInfo.beginIndex;
		String endIndex = CKIPInfo.endIndex;
		String wordId = CKIPInfo.wordId;
		String wordLen1 = CKIPInfo.wordLen1;
		String wordLen2 = CKIPInfo.wordLen2;
		String wordIdEnd = CKIPInfo.wordIdEnd;
		String lookUpUrl = CKIPInfo.lookUpUrl;
		String lookUp = CKIPInfo.lookUp;

		// Initialize
		String searchUrl = nodeSearchUrl.replace(nodeSearch,query);
		// Each call makes two requests: the internal-node ontology page, and the node search whose
		// URL is built by replacing the CKIPInfo.nodeSearch placeholder with the query text.
		String ontology = retrieveHTML(loadInternalNodes);
		String nodeHTML = retrieveHTML(searchUrl);
		List<Word> results = new ArrayList<Word>();
		
		// Used Intermediate Variables
		String[] splitWords;
		String[] splitColumns;
		Word word;
		String tmpPath;
		Pattern pattern ;
		String tmpPathId ;
		String[] splitNodes;
		String tmp;
		String tmpNode;
		Matcher matcher ;


       
		// If either marker is missing there is nothing to parse, so the result is an empty list,
		// never null.
		if (nodeHTML.indexOf(beginIndex) == -1 || nodeHTML.indexOf(endIndex) == -1) {
			return results;
		}
		// The text between the end of beginIndex and the start of endIndex is a list of objects;
		// splitting on "},{" leaves one object's fields per entry.
		splitWords = nodeHTML.substring( nodeHTML.indexOf(beginIndex)+beginIndex.length(),
                nodeHTML.indexOf(endIndex)).split("\\}\\,\\{");
        

        for (String entry : splitWords) {

            word = new Word();

            // Keeps only entries that hold the word id markers and a length marker equal to the
            // query length; for a two-character query the entry must contain wordLen1 + "2" +
            // wordLen2.
            if (entry.contains(wordId) && entry.contains(wordLen1+query.length()+wordLen2) && entry.contains(wordIdEnd)) {

                splitColumns = entry.split("\",\"");

                for (String column : splitColumns) {

                    // pid must be tested before id, because any column containing pid": also
                    // contains id": and would otherwise be read as the id.
                    if (column.contains("pid\":")) {

                        List<String> path = new ArrayList<String>();

                        // The offset 7 skips pid":"[ and leaves a comma-separated list of node
                        // ids.
                        tmpPath = column.substring(column.indexOf("pid\":\"[")+7);

                        splitNodes = tmpPath.split(",");

                        for (String node : splitNodes) {

                            pattern = Pattern.compile("[A-Za-z_0-9]+");

                            matcher = pattern.matcher(node);

                            // The first run of letters, digits or underscores in each node is
                            // taken as its id and is searched for in the ontology as id:"X".
                            if (matcher.find()) {
                           
                                tmpPathId = "id:\""+matcher.group()+"\"";
                                
                                if (ontology.indexOf(tmpPathId)!=-1) {
                                	
                                	tmp = ontology.substring(ontology.indexOf(tmpPathId)+tmpPathId.length());
                                	
                                	// The node's description runs from just after its id up to the
                                	// next id:" entry; a node with no later entry adds nothing.
                                	if (tmp.indexOf("id:\"")!=-1) {
                                	
                                		tmpNode = tmp.substring(0, tmp.indexOf("id:\""));
                                	
                            			// The label is the first match of either a "left|right"
                            			// pair made of letters, CJK characters or punctuation, or
                            			// such a run framed by a quote or > before it and a quote
                            			// or < after it.
                            			pattern = Pattern.compile("([A-Za-z\u4e00-\u9fa5\\p{Punct}]+\\|[A-Za-z\u4e00-\u9fa5\\p{Punct}&&[^\\<]]+)|([\"\\>][A-Za-z\u4e00-\u9fa5\\p{Punct}]+[\"\\<])");
                                        	
                                			matcher = pattern.matcher(tmpNode);
                                		
                                			if (matcher.find()) {
                                    		
                                				// Strips punctuation other than | : ( ) { }, so
                                				// framing quotes and angle brackets disappear while
                                				// pipes and brackets stay.
                                				path.add(matcher.group().replaceAll("[\\p{Punct}&&[^\\|\\:\\(\\)\\{\\}]]", ""));
                                			}
                                		  }
                                	}
                                }
                            }
                        // Labels keep the order of the pid list; ids not found in the ontology are
                        // left out.
                        word.setPath(path);
                        
                    } else if (column.contains("text\":")) {

                        // Each fixed offset in this chain equals the key plus its colon and
                        // opening quote: 7 for text":", 6 for "id":", 9 for wordID":", 11 for
                        // nodeType":" and 6 for len":".
                        word.setText(column.substring(column.indexOf("text\":\"")+7));

                    } else if (column.contains("id\":")) {

                        word.setId(column.substring(column.indexOf("\"id\":\"")+6));

                    } else if (column.contains("wordID\":")) {
                    	
                    	tmp = column.substring(column.indexOf("wordID\":\"")+9);

                        word.setWordId(tmp);
                        
                        // The wordID also gives the lookup URL, made by replacing the
                        // CKIPInfo.lookUp placeholder; queryEHowNet fetches that URL.
                        word.setUrl(lookUpUrl.replace(lookUp,tmp));

                    } else if (column.contains("nodeType\":")) {

                        word.setNodeType(column.substring(column.indexOf("nodeType\":\"") + 11));

                    } else if (column.contains("len\":")) {

                        // All punctuation, including the closing quote, is removed before parsing;
                        // any non-numeric text left over throws NumberFormatException.
                        word.setLength(
                                Integer.valueOf(column.substring(column.indexOf("len\":\"") + 6).replaceAll("\\p{Punct}", "")));

                    }
                }
               results.add(word);
            }
        }
        return results;
	}
	

	public Sentence ckipParsing(String sentence) throws Exception{
		// No parsing or request happens here; the input is wrapped in a Sentence with 1 as the
		// second constructor argument.
		Sentence result = new Sentence(sentence, 1);
		return result;
	}
	
	/**
	 * Makes one extra request per word from getWord and returns one eHowNet per word, in the same
	 * order. Each field is cut out by the same StringProcessor chain, keyed by its eHowNetInfo
	 * marker and ending at eHowNetInfo.tr.
	 */
	public List<eHowNet> queryEHowNet(String word) throws IOException {
		List<eHowNet> result = new ArrayList<eHowNet>() ;  
		List<Word> words = getWord(word);
		String resultHTML;
		for(Word w:words){
			eHowNet ehownet = new eHowNet();
			resultHTML = retrieveHTML(w.getUrl());
		
			ehownet.setLexeme(
					StringProcessor.removeHTMLTags(
							StringProcessor.substringExc(
									StringProcessor.substringInc(
											resultHTML, eHowNetInfo.lexeme), 
										eHowNetInfo.lexeme, eHowNetInfo.tr)));
			
			ehownet.setPOS(
					StringProcessor.removeHTMLTags(
							StringProcessor.substringExc(
									StringProcessor.substringInc(
											resultHTML, eHowNetInfo.pos), 
										eHowNetInfo.pos, eHowNetInfo.tr)));
			
			ehownet.setEnglishMeaning(
					StringProcessor.removeHTMLTags(
							StringProcessor.substringExc(
									StringProcessor.substringInc(
											resultHTML, eHowNetInfo.english), 
										eHowNetInfo.english, eHowNetInfo.tr)));
					
					

			ConceptMap conceptmap= new ConceptMap();
			
			conceptmap.setRepresentation(
					StringProcessor.removeHTMLTags(
							StringProcessor.substringExc(
									StringProcessor.substringInc(
											resultHTML, eHowNetInfo.concept), 
											eHowNetInfo.concept, eHowNetInfo.tr)));
			
			ehownet.setConceptMap(conceptmap);
			
			ExpansionMap expansionmap = new ExpansionMap();
			
			expansionmap.setRepresentation(
					StringProcessor.removeHTMLTags(
							StringProcessor.substringExc(
									StringProcessor.substringInc(
											resultHTML, eHowNetInfo.expansion), 
											eHowNetInfo.expansion, eHowNetInfo.tr)));
			
			ehownet.setExpansionMap(expansionmap);
			
			// The ontology path comes from getWord's parse of the search result, not from this
			// page.
			ehownet.setOntology(w.getPath());
			
			result.add(ehownet);
		}
		return result;
	}
	
	/**
	 * Prints each match found in the fixed token, prefixed with "=>", for a pattern ending in
	 * "cell".
	 */
	public static void main(String args[]) throws IOException{
		String token = "\ufffd\u06b7Q\ufffdn\ufffdQcell\ufffd\ufffd\ufffdq\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdq";

		
		Pattern pattern = 
				Pattern.compile(
						"[0-9\ufffd@\ufffdG\ufffdT\ufffd|\ufffd\ufffd\ufffd\ufffd\ufffdC\ufffdK\ufffdE\ufffdQ]+cell");
		Matcher matcher = pattern.matcher(token);

		while (matcher.find())
			System.out.println("=>"+matcher.group());

	}
	
	
}
