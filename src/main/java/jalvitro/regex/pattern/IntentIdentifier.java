/*
 * Matches sentences against intents loaded from an XML document and pulls parameter values out of
 * each matched sentence. The constructor parses the intents once. Matcher tests a given sentence,
 * and autoMatcher tests each intent's own example sentence. Both expand $variable$ tokens into
 * alternation groups, mark an intent found on any match, collect parameter hits into a multimap
 * and store it on the intent as its core data. The Intention objects are shared state: each call
 * rewrites the core data of the intents it matches and resets their found flag. main runs a
 * console menu that rebuilds the identifier from temp/computer.xml for each query.
 */
package jalvitro.regex.pattern;

import jalvitro.datastructure.Intention;
import jalvitro.datastructure.Variable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.MultiMap;
import org.apache.commons.collections4.map.MultiValueMap;
import org.dom4j.Document;
import org.dom4j.DocumentException;

import utilities.XMLParser;

/**
 * Covers the raw ArrayList cast used when printing parameters in main.
 */
@SuppressWarnings("unchecked")
public class IntentIdentifier {
	
	/**
	 * Parsed once in the constructor and reused by every Matcher and autoMatcher call, so anything
	 * set on these objects lasts from one call to the next.
	 */
	private List<Intention> intents;
	/**
	 * Reassigned by every variable scan and parameter scan; no call reads a value left by an
	 * earlier one.
	 */
	private Matcher matcher;
	
	public IntentIdentifier(Document doc){		
		/*Load the intents from the XML document*/
		this.intents = XMLParser.parseIntentXML(doc);		
	}	

	/**
	 * Returns the intents for which at least one regex finds a match anywhere in userinput,
	 * ignoring case. Each returned intent's core data maps its intention name to the parameter
	 * values found. The list is empty when nothing matches.
	 */
	public List<Intention> Matcher(String userinput){		
		
	/*-------------- 決策引擎 -------------*/
		
		List<Intention> result = new ArrayList<Intention>();
		for(final Intention intent:this.intents){
			// Created fresh for each intent, so values never carry over between intents; the
			// MultiMap keeps every value put under the same parameter key.
			MultiMap<String,String> map = new MultiValueMap<String,String>();
			Map<String ,MultiMap<String,String>> coreData = new HashMap<>();

	      for(String regex:intent.getRegex()){
		        Variable regex_V ;
		        Variable para_var ;	   	     
		    //each $variable$ in the regex is replaced by its value alternatives
		    matcher = Pattern.compile("\\$[A-za-z]+_?[A-za-z]+\\$").matcher(regex);
		    // The scan walks the regex text as it was before the loop, so the replacements below
		    // do not disturb it, and a token needs at least two letters between its $ signs.
		    // Example: $movie$哪一部, where the variable is named movie and its value is 龍貓|心之谷,
		    // becomes (龍貓|心之谷)+哪一部.
		    while(matcher.find()){
		    	regex_V = intent.getVariables().get(matcher.group().replaceAll("\\$", ""));
		    	// The name is used as a regex, and the value is inserted as a group repeated with
		    	// +. The second replaceAll strips every remaining $, so the final pattern cannot
		    	// use $ as an end anchor.
		    	regex = regex.replaceAll(regex_V.getName(),"("+regex_V.getValue()+")+").replaceAll("\\$","");
		    	System.err.println("regex:"+regex);
		    }
      /*----------Match Test Sentence----------*/      
     
		    	Matcher intent_matcher = Pattern.compile(regex,Pattern.CASE_INSENSITIVE).matcher(userinput);   
		    	// find accepts a match anywhere in the input, so words before or after the matched
		    	// part do not prevent recognition.
		    	if(intent_matcher.find()) {
            	
                   // One matching regex is enough to mark the intent found. The intent's later
                   // regexes still run and can add more parameter values.
                   intent.setIsFound(true);
                   // Each parameter maps a key to a $variable$ reference. That variable's
                   // alternatives are searched across the whole input, regardless of where the
                   // intent regex matched, and each non-empty hit is added under the key. If
                   // several regexes of the intent match, the same hits are added again for each
                   // one.
                   for(String paraKey:intent.getParameters().keySet()){
                   		String paraValue = intent.getParameters().get(paraKey);            
                   		para_var = intent.getVariables().get(paraValue.replaceAll("\\$", ""));
                   		Pattern pattern = Pattern.compile("("+para_var.getValue()+")+",Pattern.CASE_INSENSITIVE);
                   		matcher = pattern.matcher(userinput);
                   		// A hit can span consecutive alternatives, such as 龍貓心之谷 as a single
                   		// value. The empty check drops zero-length hits, which occur when an
                   		// alternative is empty.
                   		while(matcher.find())
                   			if(!matcher.group().isEmpty())
                   				map.put(paraKey,matcher.group());
                      }
               }
	}

	    // The found flag is cleared right after the intent is recorded, so the shared object
	    // starts the next call unflagged. An intent that matches nothing keeps the core data from
	    // its last match.
	    if(intent.getIsFound()){ 
	    	coreData.put(intent.getIntention(), map);
	    	// The core data holds one entry: the intent's intention name mapped to its parameter
	    	// multimap.
	    	intent.setCoreData(coreData);
	    	result.add(intent); 
	    	System.out.println("Sentence:"+userinput+","+ "Intention:"+intent.getCoreData()); 
	    	
	    	intent.setIsFound(false);
	    }
	}
		return result;
}
	
	
	/*-------------- 決策引擎: 自動化測試語料句子 -------------*/	
	
	public List<Intention> autoMatcher(){		
		
		// Runs the same pipeline as Matcher, but tests each intent only against its own example
		// sentence and matches case-sensitively. It shows whether each intent's regexes recognize
		// the example stored with it.
		List<Intention> result = new ArrayList<Intention>();
		for(final Intention intent:this.intents){
				MultiMap<String,String> map = new MultiValueMap<String,String>();
				Map<String ,MultiMap<String,String>> coreData = new HashMap<>();

		 	for(String regex:intent.getRegex()){
				Variable regex_V ;
				Variable para_var ;		         
		 
		 		//each $variable$ in the regex is replaced by its value alternatives
		 		matcher = Pattern.compile("\\$[A-za-z]+_?[A-za-z]+\\$").matcher(regex);
		 		while(matcher.find()){
		 			regex_V = intent.getVariables().get(matcher.group().replaceAll("\\$", ""));
		 			regex = regex.replaceAll(regex_V.getName(),"("+regex_V.getValue()+")+").replaceAll("\\$","");
		 		}
		           
		 		/*----------Match Test Sentence----------*/      
		           Matcher intent_matcher = Pattern.compile(regex).matcher(intent.getExample());   
		
		           // Unlike Matcher, these patterns and the parameter patterns below are compiled
		           // without CASE_INSENSITIVE.
		           if(intent_matcher.find()) {
		                   intent.setIsFound(true);
		                   for(String paraKey:intent.getParameters().keySet()){
		                   		String paraValue = intent.getParameters().get(paraKey);
		                   		para_var = intent.getVariables().get(paraValue.replaceAll("\\$", ""));
		                   		Pattern pattern = Pattern.compile("("+para_var.getValue()+")+");	
		           		        matcher = pattern.matcher(intent.getExample());
		           		        while(matcher.find())
		           		        	if(!matcher.group().isEmpty())
		           		        		map.put(paraKey,matcher.group());
		           		        }
		           			
		              }
			 }

		        if(intent.getIsFound()){ 
		        	coreData.put(intent.getIntention(), map);
		        	intent.setCoreData(coreData);
		        	result.add(intent); 
		        	System.out.println("Sentence:"+intent.getExample()+","+ "Intention:"+intent.getCoreData()); 
		        	
		         	intent.setIsFound(false);
		        }
		    
        }
		return result;
}
	/**
	 * Holds sentences keyed "1" to "16". main prints them by counting from 1 up to the map size,
	 * so the keys must stay contiguous strings starting at 1. Entries 1 and 9 hold the same
	 * sentence.
	 */
	public static Map<String,String> loadMoiveExamples(){
		Map<String,String> result = new HashMap<>();
		result.put("1", "請推薦早上十點國賓戲院周潤發演的冒險類型的電影");	 
		result.put("2", "龍貓,怪獸大學哪一部比較好看");
		result.put("3", "神隱少女是什麼類型的電影");
		result.put("4", "甜蜜蜜是哪一年拍的");
		result.put("5", "實習大叔是哪個國家的電影");
		result.put("6", "臥虎藏龍是在哪裡拍的");
		result.put("7", "怪獸大學的片長多久");
		result.put("8", "賈伯斯傳的首映日是什麼時候");
		result.put("9", "請推薦早上十點國賓戲院周潤發演的冒險類型的電影");
		result.put("10", "愛在希臘午夜時的分級是哪一種");
		result.put("11", "侏儸紀公園的評分是多少?");
		result.put("12", "少年Pi的奇幻旅程的劇情是什麼");
		result.put("13", "請問張震是不是有演臥虎藏龍");
		result.put("14", "心之谷是宮崎駿拍的作品嗎");
		result.put("15", "誰是鐵達尼號的導演");
		result.put("16", "駭客任務的演員有哪些");
		return result;
	}
 
	/**
	 * Holds sentences keyed "1" to "26" under the same contiguous-key rule. Entries 21 to 24
	 * report faults and 25 to 26 ask for definitions; the rest are purchase requests.
	 */
	public static Map<String,String> loadComputerExamples(){
		Map<String,String> result = new HashMap<>();
		result.put("1","我想要一台20000元雙核心的電腦");
		result.put("2","請推薦一台便宜的筆電可以玩遊戲跟上網");
		result.put("3","我想要一台二萬到三萬元間的筆電大小不要太大");
		result.put("4","我想買台電腦價格不超過二萬元重量小於2公斤並且要能玩遊戲跟上網");
		result.put("5","我想找一台平板重量輕大小不要太大適合帶出門上網");
		result.put("6","我想找一台便宜點並可以寫程式的桌機主要會放在宿舍使用");
		result.put("7","我想要一台有獨立顯卡大約20000塊的Win8筆電重量介於2到3公斤大小大於14寸可以玩遊戲跟上網及寫程式");
		result.put("8","有沒有推薦的Win7電腦配有i5的CPU獨立顯卡不須光碟機");
		result.put("9","我想要找一台適合我的筆電大概35000左右14吋重量小於3公斤 配備i5的CPU且750G的硬碟容量6cell的電池 作業系統希望是Win7的不須獨立顯卡跟光碟機 主要用來寫程式");
		result.put("10","請介紹一台可以玩遊戲的筆電便宜一點就好了 最好是四核心有獨顯的然後不用光碟機");
		result.put("11","媽媽想買一台平板大概15000左右 螢幕大一點 重量小於2公斤 主要是用來上網用的");
		result.put("12","爸爸想要一台筆電30000塊以下都可以 然後重量3KG以下 大小大概12吋 ");
		result.put("13","有沒有推薦的桌機預算大概20000主要是用來玩遊戲");
		result.put("14","請幫忙推薦一台可以玩遊戲的筆電大概12到14吋 預算20000元左右重量不要太重");
		result.put("15","我想要一台2到3公斤的電腦大概20000元以內 希望不要太大然後有獨立顯卡");
		result.put("16","想買一台100元的Pad有推薦的嗎");
		result.put("17","我想買一台硬碟大一點的筆電最好是四核心的預算兩萬元");
		result.put("18","我朋友請我幫忙推薦他一台筆電他的大概30000元然後希望有獨立顯卡玩遊戲能順一點 因為她是資工系所以需要寫程式");
		result.put("19","我是一個喜歡玩遊戲的學生我的預算20000至30000元請推薦適合我的電腦類型不拘");
		result.put("20","我要一台便宜一點小一點重量輕一點可以上網的平板電腦");
		result.put("21","我的筆電沒有畫面");
		result.put("22","我的桌機好像壞了");
		result.put("23","我的電腦有問題");
		result.put("24","我的銀幕沒有畫面了");
		result.put("25","我想知道快取記憶體是甚麼");
		result.put("26","什麼是中央處理器");
		return result;
	}
	
	
   /**
    * Menu loop. Options 1 and 2 run Matcher on a chosen example sentence, 3 runs it on a typed
    * line and prints the result, 4 runs autoMatcher, 5 exits, and any other input prints a retry
    * prompt.
    */
   public static void main(String[] args)throws IOException, DocumentException{
   	
   	Scanner scanner = new Scanner(System.in);
								
   	String input ,fileName ;
   	Document doc ;
   	String query;
   	// Every option loads this one file, including the movie examples.
   	fileName = "temp/computer.xml" ;
    	
   	while(true){
         System.out.println("請選擇應用程式：");
         System.out.println("1. Movie Application");
         System.out.println("2. Computer Recommedation Application");
         System.out.println("3. User Input");
         System.out.println("4. Automatic");
         System.out.println("5. Exit");
         
         query = scanner.nextLine();
         		
         // Only the exact string 5 ends the loop; surrounding spaces are not trimmed.
         if(query.equals("5")) break;
         	
        /*--------------------------------電影應用測試例句--------------------------------------*/
	     if(query.equals("1")){
				// Prints entries by looking up the string keys "1" onward, up to the map's size.
				for(int i=0; i<IntentMatcher.loadMoiveExamples().size();i++){
					System.out.println( (i+1) +". "+IntentMatcher.loadMoiveExamples().get(String.valueOf(i+1)));
				}
				System.out.println("請選擇電影測試例句:");
				String option = scanner.nextLine();		
				// An option with no matching key yields null, which is printed and then skips
				// matching.
				input = IntentMatcher.loadMoiveExamples().get(option);
	            System.err.println("您選擇的例句為: "+input);
	            // Each query parses the file again and builds a new identifier. The returned list
	            // is ignored, so Matcher's own console output is the only result shown.
	            if(input != null)
	            	new IntentIdentifier(XMLParser.loadXMLFile(fileName)).Matcher(input);
	            continue;
	        }
			
	     /*--------------------------------電腦推薦應用測試例句--------------------------------------*/	
	        
	        if(query.equals("2")){
	        	// Follows the same flow as option 1, using the computer example sentences.
	        	for(int i =0;i<IntentMatcher.loadComputerExamples().size();i++){
	            	System.out.println( (i+1)+". "+IntentMatcher.loadComputerExamples().get(String.valueOf(i+1)));
	        	} 
	            System.out.println("請選擇電腦推薦測試例句:");
	            String option = scanner.nextLine();	
	            input = IntentMatcher.loadComputerExamples().get(option);
	            System.err.println("您選擇的例句為: "+input);
	            if(input != null)
	            	new IntentIdentifier(XMLParser.loadXMLFile(fileName)).Matcher(input);
	        	continue;
	        }
		
	        
         /*--------------------------使用者輸入---------------------------*/      
	        
         if(query.equals("3")) {
        	 	// The sentence is read from the line after the menu choice.
        	 	input = scanner.nextLine();
        	 	System.out.println("您選擇的例句為: "+input);
        	 	doc = XMLParser.loadXMLFile(fileName);
        	 	IntentIdentifier im = new IntentIdentifier(doc);
        	 	List<Intention> intentions = im.Matcher(input);
        	 	// Each matched intent holds one core-data entry: its intention name mapped to
        	 	// parameter keys and their collected values.
        	 	for(final Intention intent : intentions){ 
        		 	Map<String , MultiMap<String,String>> coreData = intent.getCoreData();
        		 	for(String intention:coreData.keySet()){
        		 		MultiMap<String,String> data = coreData.get(intention);
				   		System.err.println("User Intention:"+intention);
				   		for(String paraTYPE:data.keySet()){
				   			// The default MultiValueMap stores each key's values in an ArrayList,
				   			// which this raw cast relies on.
				   			ArrayList para = (ArrayList)data.get(paraTYPE);	
				   			System.err.println("Parameter Key:"+paraTYPE); 
				   			System.err.println("Parameter:"+para);	
				   		}
			   		}
				}
        	 	
	 			continue;
	 			
        	}else if(query.equals("4")){
        			// The list autoMatcher returns is not printed here; its own output reports
        			// each matched example. The loop then continues by reaching its end.
        			doc = XMLParser.loadXMLFile(fileName);
        			IntentIdentifier im = new IntentIdentifier(doc);
        			im.autoMatcher();
        	}else {
        	 	
        	 	System.out.println("請確認您的輸入是否正確?!");
        	 	continue;
         }
       }
 }

}
