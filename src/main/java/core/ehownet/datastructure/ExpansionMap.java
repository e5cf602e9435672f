/*
 * Same fields and same lazy derivation as ConceptMap; eHowNet holds one of each. The hypernym,
 * lexemes and concepts getters fill their fields from representation on first call and cache them.
 * An explicit constructor or setter value therefore takes priority, and a later setRepresentation
 * leaves cached results unchanged.
 */
package core.ehownet.datastructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utilities.Relation;

public class ExpansionMap implements Serializable
{
	private static final long serialVersionUID = -4117694778550583844L;
	
	String representation;
	List<Relation> relations;
	String hypernym;
	List<String> lexemes;
	List<String> concepts;
	
	public ExpansionMap() {}
	
	public ExpansionMap(String representation)
	{
		this.representation = representation;
	}
	
	public ExpansionMap(String representation,
					  List<Relation> relations,
					  String hypernym,
					  List<String> lexemes,
					  List<String> concepts)
	{
		this.representation = representation;
		this.relations = relations;
		this.hypernym = hypernym;
		this.lexemes = lexemes;
		this.concepts = concepts;
	}
	
	public String getRepresentation()
	{
		return representation;
	}
	public void setRepresentation(String representation)
	{
		this.representation = representation;
	}
	public List<Relation> getRelations()
	{
		return relations;
	}
	public void setRelations(List<Relation> relations)
	{
		this.relations = relations;
	}
	public String getHypernym()
	{
		// A null representation returns the field unchanged, even null. Otherwise only the part
		// before the first ':' is searched and the first match wins, preferring a word|word pair:
		// "{plant|植物:...}" gives "plant|植物". No match leaves "" cached.
		if(hypernym != null || representation == null)
			return hypernym;
		hypernym = "";
		
	    Pattern pattern = Pattern.compile("([\u4E00-\u9FA5A-Za-z]+[\\|][\u4E00-\u9FA5A-Za-z]+)|([\u4E00-\u9FA5A]+)");
	    Matcher matcher = pattern.matcher(this.representation.contains(":")? this.representation.substring(0, this.representation.indexOf(":")):
	    																	this.representation);
	    if(matcher.find())
	    {
	    	hypernym = matcher.group().replace(":", "");
	    }
		
		return hypernym;
	}	
	public void setHypernym(String hypernym)
	{
		this.hypernym = hypernym;
	}
	public List<String> getLexemes()
	{
		// Collects each Latin|CJK pair, such as "plant|植物", across the whole text, not just before
		// ':'.
		if(lexemes != null || representation == null)
			return lexemes;
		lexemes = new ArrayList<String>();	    	
		
    	Pattern pattern = Pattern.compile("[A-Za-z]+\\|[\u4E00-\u9FA5]+");
	    Matcher matcher = pattern.matcher(this.representation);	

	    while(matcher.find())
	    {
	    	lexemes.add(matcher.group());
	    }
		return lexemes;
	}
	public void setLexemes(List<String> lexemes)
	{
		this.lexemes = lexemes;
	}
	public List<String> getConcepts()
	{
		// Collects each CJK|Latin pair, such as "植物|plant"; text without one yields an empty list
		// that stays cached.
		if(concepts != null || representation == null)
			return concepts;
		concepts = new ArrayList<String>();
			
		Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]+\\|[A-Za-z]+");
	    Matcher matcher = pattern.matcher(this.representation);    

	    while(matcher.find())
	    {	    	
	    	concepts.add(matcher.group());
	    }
		return concepts;
	}
	public void setConcepts(List<String> concepts)
	{
		this.concepts = concepts;
	}
}
