/*
 * Scratch checks: checkLanguage compares counts of Latin letters and CJK ideographs in a fixed
 * string, createUKG adds two subject-predicate-object facts with modifiers to a UKG and ends with
 * writeAndClose, and main runs one case-insensitive regex search.
 */
package test;

import asus.com.ukg.UKG;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Test {
	public void checkLanguage(){
		Pattern eng = Pattern.compile("[A-Za-z]+");
		Pattern cht = Pattern.compile("[\u4e00-\u9fa5]+");
		int ec=0, cc=0;
		String text = "I am a 學生";
		// Each character is matched on its own, so ec counts Latin letters and cc counts
		// ideographs in U+4E00–U+9FA5; the fixed text gives 4 letters (I, a, m, a) against 2
		// ideographs, so it prints "english sentence".
		for (int i=0;i<text.length();i++)
		{
			Matcher engm = eng.matcher(String.valueOf(text.charAt(i)));
			Matcher chtm = cht.matcher(String.valueOf(text.charAt(i)));
			if(engm.find())
				ec++;
			if(chtm.find())
				cc++;
		}
		// Equal counts print nothing.
		if(ec>cc)
			System.out.println("english sentence");
		else if(ec<cc)
			System.out.println("chinese sentence");			
	}
	public void createUKG(){
		UKG ukg = new UKG();
		ukg.createRDF("http://ukg.example/ie/");
		
		// The empty map goes to addSPO with the first triple; a new empty map is made for the
		// second.
		HashMap<String, String> PredicateProperty = new HashMap<String, String>();
		
		ukg.addSPO("誰", "導演", "地心引力和極樂世界", PredicateProperty);
		
		ukg.addSOModifier("導演","Normalization","is_directed");
		ukg.addSOModifier("is_directed","has id","174");
		ukg.addSOModifier("is_directed","source","Patty");
		ukg.addSOModifier("誰", "has Category", "human");
		ukg.addSOModifier("導演", "has Category", "human");
		ukg.addSOModifier("地心引力", "has Category", "artifact");
		ukg.addSOModifier("極樂世界", "has Category", "artifact");
		
		PredicateProperty = new HashMap<String, String>();
		ukg.addSPO("老虎", "張開", "大嘴巴", PredicateProperty);
		ukg.addSOModifier("大嘴巴","has Modifier","他");
		ukg.addSOModifier("大嘴巴","Complement","一口吃掉狐狸 ");
    	ukg.addSOModifier("他","has CoReference","老虎");
    	ukg.addSOModifier("張開","Normalization","open");
		ukg.addSOModifier("open","has id","226");
		ukg.addSOModifier("open","source","Patty");	
		ukg.addSOModifier("老虎", "has Category", "animal");
		ukg.addSOModifier("大嘴巴", "has Category", "state");
		ukg.addSOModifier("他", "has Category", "pronoun");		

		ukg.writeAndClose("100");
	}
	public static void main(String[] args) throws Exception {
        // CASE_INSENSITIVE lets the lowercase pattern match any casing; find stops at the first
        // hit, which is printed.
        Pattern pattern=Pattern.compile("titanic",Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher("Who is the director of titanic");
        if(matcher.find())System.out.println(matcher.group());
    }
}
