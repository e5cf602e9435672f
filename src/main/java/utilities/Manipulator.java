/*
 * Static helpers for CKIP parse strings of the form role:POS:word inside nested brackets. WordMap
 * collects part-of-speech tags with their words, and CKIPTokens reduces a parse to space-separated
 * words.
 */
package utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.MultiMap;
import org.apache.commons.collections4.map.MultiValueMap;
import org.dom4j.DocumentException;

public class Manipulator {

	public Manipulator() {
	}
	
	/*
	 * 取出詞彙與詞性
	 * 
	 */
	public static MultiMap<String, String> WordMap(String parsing){
		
		MultiMap<String,String> map = new MultiValueMap<String,String>();
		
		// For "Head:VC2:推動" the match is "VC2:推動", which gives key VC2 and value 推動. Repeated tags
		// keep every word under the same key.
		Pattern pattern = 
				Pattern.compile("[A-Za-z]+[\\p{Punct}]?[0-9]*+\\:[一-龥]+");
		Matcher matcher = pattern.matcher(parsing);
		String[] tokens;
		while (matcher.find()) {
			tokens = matcher.group().split(":");
			
			map.put(tokens[0], tokens[1]);
			
		}
		
		return map;
	}
	
	/*
	 * 去除無用敘述
	 * 
	 */
	public static String CKIPTokens(String parsing) throws DocumentException{
		
		// The particle and dotted-pair removals run first, before letters, digits and punctuation
		// become spaces; runs of spaces then collapse to one.
		return parsing.replaceAll("•得", "").replaceAll("•的", "").replaceAll("[A-Za-z]\\‧[一-龥]", "").replaceAll("[A-Za-z0-9]", " ").replaceAll("\\p{Punct}", " ").replaceAll(" +"," ").trim();
	}
	
	public static void main(String args[]) throws DocumentException{
		
		String parsing = 
		
				"S(time:Nddb:未來|agent:NP(Head:Ncb:我國)|time:Dd:將|manner:VH11:積極|Head:VC2:推動|goal:VP(location:PP(Head:P21:在|DUMMY:NP(Head:Nca:蘇聯))|Head:VC33:設立|theme:NP(property:Nad:商務|Head:Nab:據點)))";
		System.out.println();
	}
	

}
