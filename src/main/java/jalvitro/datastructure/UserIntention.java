/*
 * Holds one user request as a Serializable bean: the raw text, enum classifications for
 * application, topic and structure, string forms of the application and intention, optimized
 * variants of text and intention, and an untyped coreData payload. The fields are package-private,
 * so other classes in this package can reach them without the accessors. Only getCharchaters
 * computes anything; every other accessor just reads or writes a field.
 */
package jalvitro.datastructure;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utilities.EssentialEnums;

public class UserIntention implements Serializable{

	private static final long serialVersionUID = 6343359838793317324L;
	EssentialEnums.ApplicationType index;
	String text;
	int charchaters;
	String optimalText;
	EssentialEnums.TopicType topic;
	EssentialEnums.StructureType structure;
	String application;
	String intention;
	String optimalIntention;
	/**
	 * Untyped payload that callers must cast back themselves; serializing the object succeeds only
	 * if whatever is stored here is itself Serializable.
	 */
	Object coreData;
	
	
	/**
	 * Leaves every reference field null and charchaters at 0, so text must be set before
	 * getCharchaters is called.
	 */
	public UserIntention(){}
	



	public EssentialEnums.ApplicationType getIndex() {
		return index;
	}





	public void setIndex(EssentialEnums.ApplicationType index) {
		this.index = index;
	}





	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	// counts the CJK ideographs in text
	public int getCharchaters() {
		 // Resets the count so it is recomputed from text on every call, which means a value
		 // passed to setCharchaters is overwritten here.
		 this.charchaters=0;
		 String regex = "[\u4e00-\u9fa5]"; 
		 Pattern pattern =Pattern.compile(regex);  
		 Matcher matcher = null;
		 for (int i = 0; i < text.length(); i++) {  
			 String tmpStr = String.valueOf(text.charAt(i));  
			 matcher = pattern.matcher(tmpStr);  
	        if (matcher.find()) 
	        	this.charchaters++;  
	        
	       } 
		return charchaters;
	}
	/**
	 * The stored value is returned only until the next getCharchaters call recomputes it from
	 * text.
	 */
	public void setCharchaters(int charchaters) {
		this.charchaters = charchaters;
	}
	public String getOptimalText() {
		return optimalText;
	}
	public void setOptimalText(String optimalText) {
		this.optimalText = optimalText;
	}
	public EssentialEnums.TopicType getTopic() {
		return topic;
	}
	public void setTopic(EssentialEnums.TopicType topic) {
		this.topic = topic;
	}
	public EssentialEnums.StructureType getStructure() {
		return structure;
	}
	public void setStructure(EssentialEnums.StructureType structure) {
		this.structure = structure;
	}
	public String getApplication() {
		return application;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	public String getIntention() {
		return intention;
	}
	public void setIntention(String intention) {
		this.intention = intention;
	}
	public String getOptimalIntention() {
		return optimalIntention;
	}
	public void setOptimalIntention(String optimalIntention) {
		this.optimalIntention = optimalIntention;
	}
	public Object getCoreData() {
		return coreData;
	}
	public void setCoreData(Object coreData) {
		this.coreData = coreData;
	}



}
