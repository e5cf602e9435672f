package jalvitro.datastructure;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.MultiMap;

import utilities.EssentialEnums;

/**
 * Plain bean describing one intention. Every field starts null except isFound, which starts false.
 */
public class Intention implements Serializable{

	private static final long serialVersionUID = 6343359838793317324L;
	
	private Boolean isFound=false;
	private String text;
	private String example;
	private int charchaters;
	private String topic;
	private EssentialEnums.StructureType structure;
	private String application;
	private String intention;
	private Map<String,MultiMap<String,String>> coreData;
	private Map<String,String> parameters;
	private List<String> regex;
	private Map<String,Variable> variables;
	
	
	public Intention(){}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	// counts the CJK ideographs in text
	public int getCharchaters() {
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
	 * Only lasts until the next getCharchaters call, which recomputes the value.
	 */
	public void setCharchaters(int charchaters) {
		this.charchaters = charchaters;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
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
	public Map<String, MultiMap<String,String>> getCoreData() {
		return coreData;
	}
	public void setCoreData(Map<String, MultiMap<String,String>> coreData) {
		this.coreData = coreData;
	}
	public String getExample() {
		return example;
	}
	public void setExample(String example) {
		this.example = example;
	}
	public Map<String, String> getParameters() {
		return parameters;
	}
	public void setParameters( Map<String, String> parameters) {
		this.parameters = parameters;
	}
	public List<String> getRegex() {
		return regex;
	}
	public void setRegex(List<String> regex) {
		this.regex = regex;
	}
	public Map<String,Variable> getVariables() {
		return variables;
	}
	public void setVariables(Map<String,Variable> variables) {
		this.variables = variables;
	}
	/**
	 * Boxed type, so a caller may set null even though the field starts false.
	 */
	public Boolean getIsFound() {
		return isFound;
	}
	public void setIsFound(Boolean isFound) {
		this.isFound = isFound;
	}

	
	

}
