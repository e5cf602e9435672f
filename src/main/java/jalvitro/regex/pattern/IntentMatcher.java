/*
 * Turns one Chinese sentence into a UserIntention by testing it against fixed regular expressions
 * and copying the recognized words into a domain object that becomes the intention's core data.
 * The branches cover computer recommendation, movie title comparison, movie recommendation by
 * time, theatre, actor and genre, computer fault reports, computer concept questions and liked
 * movie genres. The recommendation branch hands the sentence to a series of Computer* extractors,
 * each scanning the same text and writing one attribute of the shared ComputerRecommendation. All
 * methods reuse the pattern and matcher fields as scratch space. showResult prints an intention
 * according to its index, and main offers a console menu of sample sentences and free input that
 * runs construction, patternMatching and showResult in that order.
 */
package jalvitro.regex.pattern;

import jalvitro.datastructure.Data;
import jalvitro.datastructure.UserIntention;
import jalvitro.datastructure.computer.ComputerConcept;
import jalvitro.datastructure.computer.ComputerRecommendation;
import jalvitro.datastructure.computer.ComputerService;
import jalvitro.datastructure.computer.HardDisk;
import jalvitro.datastructure.computer.Price;
import jalvitro.datastructure.computer.Ram;
import jalvitro.datastructure.computer.Size;
import jalvitro.datastructure.computer.Weight;
import jalvitro.datastructure.movie.Content;
import jalvitro.datastructure.movie.Creator;
import jalvitro.datastructure.movie.MovieRecommendation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.DocumentException;

import questionanalysis.datastructure.Question;

import utilities.Coverter;
import utilities.EssentialEnums;

/**
 * One instance serves one sentence: the constructor fixes the sentence and every result holder,
 * and patternMatching plus the extractors write into those same objects. Because pattern and
 * matcher are instance fields overwritten by every method, two calls running at the same time on
 * one instance would replace each other's matcher mid-scan.
 */
public class IntentMatcher {

	String sentence; // 使用者輸入句子
	Pattern pattern;// 放用來比對字串的sample, 以之對使用者的語句來做比對與分析
	Matcher matcher; // 用Pattern對使用者的語句做比對時儲存比對結果
 
	Creator creator;
	Content content;
	/**
	 * mrecommendation is the core data of all three movie branches (MD001, MD002, ME001),
	 * crecommendation is filled attribute by attribute by the Computer* extractors, and cservice
	 * and cconcept each receive at most one part word in the fault and concept branches.
	 */
	MovieRecommendation mrecommendation;
	ComputerRecommendation crecommendation;
	ComputerService cservice;
	ComputerConcept cconcept;
	
	// 使用者的語句被分析理解後所得意圖
	UserIntention intent ;
	
	// 使用者對資料的提問
	Question question ;

	/**
	 * Only stores the input and allocates empty holders; no regex runs until patternMatching is
	 * called.
	 */
	public IntentMatcher(String sentence) {
		this.sentence = sentence;
		this.creator = new Creator();
		this.content = new Content();
		this.mrecommendation = new MovieRecommendation();
		this.crecommendation =new ComputerRecommendation();
		this.cservice =new ComputerService();
		this.cconcept= new ComputerConcept();
		this.intent = new UserIntention();
		// Starting from NONE gives an unmatched sentence a defined index; showResult has no case
		// for NONE, so such an intention falls to default and prints nothing.
		this.intent.setIndex(EssentialEnums.ApplicationType.NONE);
		// Nothing in this class fills this Question; the MD001 and CC branches read its type and
		// word to build the application text.
		this.question = new Question();
		
	}

	/**
	 * The sentence is checked against the pre-defined patterns in order; the
	 * first pattern that matches decides the intention and fills its core
	 * data with the information found in the sentence.<br/>
	 * If none of the patterns matches, the returned intention keeps the index
	 * {@code NONE}.
	 * 
	 * @return the recognized user intention
	 */
	public UserIntention patternMatching() {
		
		// 電腦的推薦
		if (Pattern.compile("(要|想(?!知道)|推薦|介紹)+.*(電腦|筆電|桌機|平板電腦|Notebook|NB|DeskTop|Pad|平板)+").matcher(sentence).find()){
			// The trigger needs a want or recommend word followed later by a device word, and the
			// lookahead stops 想 from counting when 知道 follows, so 我想知道筆電是什麼 skips this branch and
			// reaches the concept branch. Because this branch is tested first, 我要修壞了的筆電 lands here
			// rather than in the fault branch. Every extractor runs; each writes its attribute
			// only when its own pattern matches.
			ComputerType();
			ComputerPrice();
			ComputerSize();
			ComputerWeight();
			ComputerHD();
			ComputerRAM();
			ComputerOS();
			ComputerCPU();
			ComputerGC();
			ComputerCD();
			ComputerBatteery();
			ComputerInterest();				
			// The core data is the same crecommendation object the extractors above just filled,
			// and showResult casts it back to ComputerRecommendation under case CR.
			intent.setIndex(EssentialEnums.ApplicationType.CR);
			intent.setText(this.sentence);
			intent.setTopic(EssentialEnums.TopicType.COMPUTER);
			intent.setStructure(EssentialEnums.StructureType.STATEMENT);			
			intent.setApplication("電腦推薦");
			intent.setIntention("電腦推薦");
			intent.setCoreData(crecommendation);

		} // if 電腦的推薦
		
		else if (   // 電影作品的屬性比較
				 Pattern.compile("(地心引力|龍貓|心之谷|鐵達尼號|臥虎藏龍|大亨小傳|駭客任務|少林足球|實習大叔|情書|甜蜜蜜|侏羅紀公園|星際大戰|神隱少女|怪獸大學|末日之戰|少年Pi的奇幻旅程|賈伯斯傳|愛在希臘午夜時)+[\\p{Punct}](地心引力|龍貓|心之谷|鐵達尼號|臥虎藏龍|大亨小傳|駭客任務|少林足球|實習大叔|情書|甜蜜蜜|侏羅紀公園|星際大戰|神隱少女|怪獸大學|末日之戰|少年Pi的奇幻旅程|賈伯斯傳|愛在希臘午夜時)+[哪一部]+(比較好看|最好看])*").matcher(sentence).find()
				)
		{	
			// \\p{Punct} is Java's ASCII punctuation class, so 龍貓,怪獸大學哪一部比較好看 with an ASCII comma
			// enters this branch while the same sentence with a full-width comma does not; [哪一部]+
			// is a character class, so it accepts any run of those three characters.
			List<String> movieWorks =  new ArrayList<String>();
			pattern = Pattern.compile("(地心引力|龍貓|心之谷|鐵達尼號|臥虎藏龍|大亨小傳|駭客任務|少林足球|實習大叔|情書|甜蜜蜜|侏羅紀公園|星際大戰|神隱少女|怪獸大學|末日之戰|少年Pi的奇幻旅程|賈伯斯傳|愛在希臘午夜時)+[\\p{Punct}](地心引力|龍貓|心之谷|鐵達尼號|臥虎藏龍|大亨小傳|駭客任務|少林足球|實習大叔|情書|甜蜜蜜|侏羅紀公園|星際大戰|神隱少女|怪獸大學|末日之戰|少年Pi的奇幻旅程|賈伯斯傳|愛在希臘午夜時)+[哪一部]+(比較好看|最好看])*");
			matcher = pattern.matcher(sentence);
	
			if( matcher.find() )
			{
				// For 龍貓,怪獸大學哪一部比較好看 the loop adds 龍貓 then 怪獸大學; a repeated title is added again,
				// and two titles written with no separator between them come out as one entry
				// because of the trailing +.
				pattern = Pattern.compile("(地心引力|龍貓|心之谷|鐵達尼號|臥虎藏龍|大亨小傳|駭客任務|少林足球|實習大叔|情書|甜蜜蜜|侏羅紀公園|星際大戰|神隱少女|怪獸大學|末日之戰|少年Pi的奇幻旅程|賈伯斯傳|愛在希臘午夜時)+");
				matcher = pattern.matcher(sentence);
				// 需要每一次試試看pattern ，而不能在「電影作品的屬性比較」pattern匹配時，就直接獲得    multiple mapping
				while( matcher.find())
				{	movieWorks.add(matcher.group());
				}
				mrecommendation.setTitles(movieWorks); // set TitleS
				
			}	

			intent.setIndex(EssentialEnums.ApplicationType.MD001);
			intent.setText(this.sentence);
			intent.setTopic(EssentialEnums.TopicType.MOVIE);
			intent.setStructure(EssentialEnums.StructureType.STATEMENT);
			// The application text is the question type and question word of the constructor's
			// Question joined by a hyphen.
			intent.setApplication(question.getQuestionType()+"-"+question.getQuestionWord());
			intent.setIntention("電影作品推薦比較");
			intent.setCoreData(mrecommendation);
			
		}  // if 電影作品的屬性比較
	
	else if(   // 無多元屬性電影適用 
			Pattern.compile("請推薦(早上|中午|傍晚|晚上|午夜)+[0-9一二三四五六七八九十]*+[點半]*+(前|後)*(信義威秀|信義威秀影城|喜滿客|喜滿客京華影城|國賓戲院|國賓微風|國賓微風影城|日新威秀|日新威秀影城|京站威秀|京站威秀影城|新光影城|台北新光影城|秀泰影城|今日秀泰影城|美麗華|美麗華大直影城|光點|光點電影院)+.*(張震|李安|周潤發|巴茲魯曼|李奧納多|史蒂芬史匹柏|趙薇|周星馳|歐文威爾森|薛恩李維|基努李維|華卓斯基|伊旺|麥奎格|喬治盧卡斯|傑夫高布倫|岩井俊二|布萊德彼特|陳可辛|中山美惠|馬克佛斯特|張曼玉|宮崎駿|湯姆克魯斯|丹·斯坎隆|小津安二郎|黑澤明|彼得·傑克森)+.*(劇情|喜劇|科幻|驚悚|恐怖|愛情|動畫|紀錄|動作|冒險)+(片|類型)" 
			).matcher(sentence).find()
			 ){
		
		// The trigger demands, in this order, 請推薦, a time-of-day word, an optional clock time with
		// 點 or 半 and 前 or 後, a theatre, an actor and a genre ending in 片 or 類型. The first movie
		// sample traces as 請推薦, 早上, 十, 點, 國賓戲院, 周潤發, 演的, 冒險, 類型; the time words gate entry but are
		// not stored, and only genre, theatre and actor are extracted below.
		pattern = Pattern.compile("請推薦(早上|中午|傍晚|晚上|午夜)+[0-9一二三四五六七八九十]*+[點半]*+(前|後)*(信義威秀|信義威秀影城|喜滿客|喜滿客京華影城|國賓戲院|國賓微風|國賓微風影城|日新威秀|日新威秀影城|京站威秀|京站威秀影城|新光影城|台北新光影城|秀泰影城|今日秀泰影城|美麗華|美麗華大直影城|光點|光點電影院)+.*(張震|李安|周潤發|巴茲魯曼|李奧納多|史蒂芬史匹柏|趙薇|周星馳|歐文威爾森|薛恩李維|基努李維|華卓斯基|伊旺|麥奎格|喬治盧卡斯|傑夫高布倫|岩井俊二|布萊德彼特|陳可辛|中山美惠|馬克佛斯特|張曼玉|宮崎駿|湯姆克魯斯|丹·斯坎隆|小津安二郎|黑澤明|彼得·傑克森)+.*(劇情|喜劇|科幻|驚悚|恐怖|愛情|動畫|紀錄|動作|冒險)+(片|類型)");
		matcher = pattern.matcher(sentence);

		if( matcher.find())
		{
	
			// Each setter below is called once per match in sentence order, so with several
			// genres, theatres or actors the last call carries the rightmost one.
			pattern = Pattern.compile("(劇情|喜劇|科幻|驚悚|恐怖|愛情|動畫|紀錄|動作|冒險)+(片|類型)");
			matcher = pattern.matcher(sentence);
			while( matcher.find())
			{
				mrecommendation.setGrene(matcher.group()); // grene 類型			
			}
			
			
			pattern = Pattern.compile("(信義威秀|信義威秀影城|喜滿客|喜滿客京華影城|國賓戲院|國賓微風|國賓微風影城|日新威秀|日新威秀影城|京站威秀|京站威秀影城|新光影城|台北新光影城|秀泰影城|今日秀泰影城|美麗華|美麗華大直影城|光點|光點電影院)+");
			matcher = pattern.matcher(sentence);
			while( matcher.find())
			{
				mrecommendation.setTheatherName(matcher.group()); // 戲院 名稱			
			}
			
			
			pattern = Pattern.compile("(張震|李安|周潤發|巴茲魯曼|李奧納多|史蒂芬史匹柏|趙薇|周星馳|歐文威爾森|薛恩李維|基努李維|華卓斯基|伊旺|麥奎格|喬治盧卡斯|傑夫高布倫|岩井俊二|布萊德彼特|陳可辛|中山美惠|馬克佛斯特|張曼玉|宮崎駿|湯姆克魯斯|丹·斯坎隆|小津安二郎|黑澤明|彼得·傑克森)+");
			matcher = pattern.matcher(sentence);
			while( matcher.find())
			{
				mrecommendation.setActor(matcher.group()); // 演員 name			
			}
			
		}	
		
		intent.setIndex(EssentialEnums.ApplicationType.MD002);
		intent.setText(this.sentence);
		intent.setTopic(EssentialEnums.TopicType.MOVIE);
		intent.setStructure(EssentialEnums.StructureType.STATEMENT);
		intent.setApplication("電影推薦");
		intent.setIntention("推薦電影名單");
		intent.setCoreData(mrecommendation);
		
	}  // if 無多元屬性電影適用 
		
		else if(      
				// 電腦問題反應
				Pattern.compile("有問題|壞了|不亮|無法顯示|不正常|不能顯示|螢幕全黑|沒有畫面").matcher(sentence).find()
			 ){
			
			// Only the first listed part word is stored: 我的筆電沒有畫面 sets part 筆電, while 我的電腦有問題
			// contains no listed part word, so setPart is not called.
			pattern = Pattern.compile("筆電|NB|Notebook|桌機|Desktop|平板|Pad|銀幕|Monitor|電源");
			matcher = pattern.matcher(sentence);
			
			if( matcher.find())
			{
		
				cservice.setPart(matcher.group());// 故障的電腦部件			
			}
		
			intent.setIndex(EssentialEnums.ApplicationType.CS);
			intent.setText(this.sentence);
			intent.setTopic(EssentialEnums.TopicType.COMPUTER);
			intent.setStructure(EssentialEnums.StructureType.STATEMENT);
			intent.setApplication("電腦零組件故障問題");
			intent.setIntention("電腦客服");
			intent.setCoreData(cservice);
			
		}  // 電腦問題反應
	
else if(   // 電腦概念的問題
		(
		Pattern.compile("(我想知道|甚麼是|什麼是)+.*(筆電|NB|Notebook|桌機|Desktop|平板|Pad|銀幕|Monitor|電源|RAM|快取記憶體|CPU|中央處理器)+").matcher(sentence).find() ||
		Pattern.compile("(筆電|NB|Notebook|桌機|Desktop|平板|Pad|銀幕|Monitor|電源|RAM|快取記憶體|CPU|中央處理器)+.*(是甚麼|是什麼)+").matcher(sentence).find() 
		)){
	
// Either trigger form enters: a question phrase before the part, as in 我想知道快取記憶體是甚麼, or the part
// before 是甚麼 or 是什麼. The first listed part in the sentence is stored, giving 快取記憶體 for that sample
// and 中央處理器 for 什麼是中央處理器.
pattern = Pattern.compile("筆電|NB|Notebook|桌機|Desktop|平板|Pad|銀幕|Monitor|電源|RAM|快取記憶體|CPU|中央處理器");
matcher = pattern.matcher(sentence);

if( matcher.find())
{

	cconcept.setPart(matcher.group());// 問題的電腦部件		
}

intent.setIndex(EssentialEnums.ApplicationType.CC);
intent.setText(this.sentence);
intent.setTopic(EssentialEnums.TopicType.COMPUTER);
intent.setStructure(EssentialEnums.StructureType.STATEMENT);
intent.setApplication(question.getQuestionType()+"-"+question.getQuestionWord());
intent.setIntention("電腦概念問題");
intent.setCoreData(cconcept);
	
}  // if 電腦概念的問題
	
	else if (  
			 Pattern.compile("我[很|最]*[不]*[想看|喜歡|討厭]*(劇情|喜劇|科幻|驚悚|恐怖|愛情|動畫|紀錄|動作|冒險)+片").matcher(sentence).find() ) {
		
	// The trigger already required a genre followed by 片, so this loop finds at least one genre
	// and the intention fields below are always set, then rewritten once per further genre. For
	// 我喜歡科幻片 the trigger reads 我, then 喜 and 歡 through the character class, then 科幻 and 片, and the
	// loop stores 科幻片 with 片 kept.
	pattern = Pattern.compile("(劇情|喜劇|科幻|驚悚|恐怖|愛情|動畫|紀錄|動作|冒險)+片");
	matcher = pattern.matcher(sentence);

	
	while( matcher.find())
	{
		System.out.println(matcher.group());
		mrecommendation.setGrene(matcher.group()); // grene 類型			
	 
	
		intent.setIndex(EssentialEnums.ApplicationType.ME001);
		intent.setText(this.sentence);
		intent.setTopic(EssentialEnums.TopicType.MOVIE);
		intent.setStructure(EssentialEnums.StructureType.STATEMENT);
		intent.setApplication("電影推薦");
		intent.setIntention("推薦電影名單");
		intent.setCoreData(mrecommendation);
				
	}
} // if 使用者喜好的電影類型
		
// With no branch matched, the returned object carries only the NONE index from the constructor;
// text, topic and core data stay as a new UserIntention holds them.
return intent;
	} // matching
	
	/**
	 * find scans left to right, so the first device word in the sentence wins; 平板電腦 is listed
	 * before 平板, so in the twentieth computer sample the full word 平板電腦 is what gets normalized.
	 */
	public void ComputerType(){
		pattern = Pattern.compile("筆電|桌機|平板電腦|Notebook|NB|DeskTop|Pad|平板");
		matcher = pattern.matcher(sentence);
		
		if( matcher.find())
		{
			
			crecommendation.setType(Coverter.termNormalization(matcher.group()));
		
				
		}
	}
	
	/**
	 * One Price object is shared by every block below and setPrice is called again whenever a
	 * block matches, so the block that matches last in code order decides the final index and
	 * range, not the word order of the sentence. The order is exact, 預算, 低於 or 不超過, 以內 or 以下, 高於,
	 * 以上, range, then fuzzy words. Every numeric value is Integer.valueOf applied to
	 * Coverter.numberNormalization's output, so that output must be a decimal integer or
	 * NumberFormatException is thrown.
	 */
	public void ComputerPrice(){
		Price price =  new Price();
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元|左右|上下)+");
		matcher = pattern.matcher(sentence);
		
		if(matcher.find()){
			String data = matcher.group();
			System.out.println("PxC0A02001:"+data);
			// The exact reading is skipped when the matched amount sits right after a bound word
			// or right before 以下, 以上, 到 or 至. For 二萬到三萬元 the match is 三萬元 and none of those texts
			// occur, so EQUAL is set here and later replaced by RANGE; for 20000元以內 EQUAL is set
			// and later replaced by LESS_THAN.
			if(!sentence.contains("低於"+data)&&
					!sentence.contains("不超過"+data)&&
					!sentence.contains("高於"+data)&&
					!sentence.contains(data+"以下")&&
					!sentence.contains(data+"以上")&&
					!sentence.contains(data+"到")&&
					!sentence.contains(data+"至")
					){
				
				
				price.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
				// Every one-sided reading stores a two-slot array with 0 in the second slot; only
				// the range block fills both.
				price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
				crecommendation.setPrice(price);
			}
			
		}
		// The lazy .*? stops at the first numeral run after 預算, and replaceAll keeps only digit
		// and numeral characters, so 預算大概20000 yields 20000 as the text to normalize.
		pattern = Pattern.compile("預算.*?[0-9兩一二三四五六七八九十百千萬Kk]+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A02002:"+matcher.group());
			price.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
			price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group().replaceAll("[^0-9一兩二三四五六七八九十百千萬Kk]", ""))), 0});
			crecommendation.setPrice(price);
			
		}
		// Here and in the next blocks the whole match, prefix and unit included, is what gets
		// normalized, e.g. 不超過二萬元 in the fourth computer sample.
		pattern = Pattern.compile("(低於|不超過)+[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A02003:"+matcher.group());
			price.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setPrice(price);
		}
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元)+(以內|以下)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A02004:"+matcher.group());
			price.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0}); 
			crecommendation.setPrice(price);
		}		
		
		pattern = Pattern.compile("高於[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A02005:"+matcher.group());
			price.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setPrice(price);
		}	
		
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元)+以上");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A02006:"+matcher.group());
			price.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setPrice(price);
		}	
		
		// Only the first range is read, and the unit is removed before splitting on 到 or 至. 二萬到三萬元
		// splits into 二萬 and 三萬, stored as lower and upper bound; a doubled connector such as
		// 二萬到至三萬元 splits into three pieces with an empty middle and is passed over by the length
		// check.
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(到|至)+[0-9兩一二三四五六七八九十百千萬Kk]+(塊|元)+");
		matcher = pattern.matcher(sentence);
	
		if(matcher.find()){
			System.out.println("PxC0A02007:"+matcher.group());
			String[] range = matcher.group().replaceAll("塊|元", "").split("到|至");
			if(range.length==2){
				price.setIndex(EssentialEnums.NUMBERICAL.RANGE);
				price.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(range[0])),Integer.valueOf(Coverter.numberNormalization(range[1]))});
				crecommendation.setPrice(price);
			}
		}
		
		// Fuzzy words run last, so 便宜 in the second computer sample sets FUZZY with the normalized
		// word even when a numeric block matched earlier.
		pattern = Pattern.compile("(便宜|價格低一點|不要太貴)");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A02008:"+matcher.group());
			
			price.setIndex(EssentialEnums.NUMBERICAL.FUZZY);
			price.setFuzzy(Coverter.termNormalization(matcher.group()));
			crecommendation.setPrice(price);
		}
	}
	
	/**
	 * Same scheme as ComputerPrice on one shared Size object, last matching block winning: exact,
	 * 小於, 以下 or 以內, 大於, 以上, range, then fuzzy words.
	 */
	public void ComputerSize(){
		Size size = new Size();
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+");
		matcher = pattern.matcher(sentence);
		
		if(matcher.find()){
			String data = matcher.group();
			System.out.println("PxC0A03001:"+data);
			// For 12到14吋 the exact match is 14吋, which has 到 before it rather than after, so EQUAL
			// is set and the range block then overwrites it with 12 and 14; for 大於14寸 the prefix
			// check skips the exact reading and the 大於 block sets GREAT_THAN.
			if(!sentence.contains("小於"+data)&&
					!sentence.contains("大於"+data)&&
					!sentence.contains(data+"以下")&&
					!sentence.contains(data+"以上")&&
					!sentence.contains(data+"以內")&&					
					!sentence.contains(data+"到")&&
					!sentence.contains(data+"至")){
				
				size.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
				size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
				crecommendation.setSize(size);
			}
		}
			

		pattern = Pattern.compile("小於[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A03002:"+matcher.group());
			size.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setSize(size);
		}

		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+(以下|以內)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A03003:"+matcher.group());
			size.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setSize(size);
		}	
		
		pattern = Pattern.compile("大於[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A03004:"+matcher.group());
			size.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setSize(size);
		}	
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+以上");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A03005:"+matcher.group());
			size.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setSize(size);
		}	
		
		// Unlike the price range, every range match is processed here, so the rightmost one in the
		// sentence is kept.
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(到|至)+[0-9兩一二三四五六七八九十百千萬Kk]+(吋|寸)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A03006:"+matcher.group());
			String[] range = matcher.group().replaceAll("吋|寸", "").split("到|至");
			if(range.length==2){
				size.setIndex(EssentialEnums.NUMBERICAL.RANGE);
				size.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(range[0])),Integer.valueOf(Coverter.numberNormalization(range[1]))});
				crecommendation.setSize(size);
			}
		}
		
		// The + lets adjacent fuzzy words form one match; 不要太大 in the third computer sample
		// becomes the normalized fuzzy term.
		pattern = Pattern.compile("(小一點|大一點|不要太大)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A03007:"+matcher.group());
			size.setIndex(EssentialEnums.NUMBERICAL.FUZZY);
			size.setFuzzy(Coverter.termNormalization(matcher.group()));
			crecommendation.setSize(size);
		}
	}
	/**
	 * Same shared-object, last-block-wins order as the price and size extractors, with Kg, 公斤 and
	 * KG as units.
	 */
	public void ComputerWeight(){
	    Weight weight =  new Weight();
	    
	    pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+");
		
		// The exact reading is gated on the whole sentence rather than the text around the weight:
		// any of these words anywhere skips it. In the fourth computer sample 小於 is present, so
		// this block is skipped and 小於2公斤 sets LESS_THAN below.
		if(!sentence.contains("低於")&&
				!sentence.contains("小於")&&
				!sentence.contains("高於")&&
				!sentence.contains("大於")&&
				!sentence.contains("以上")&&
				!sentence.contains("以內")&&
				!sentence.contains("以下")&&					
				!sentence.contains("到")&&
				!sentence.contains("至")){
			
			matcher = pattern.matcher(sentence);
			
			if(matcher.find()){
				System.out.println("PxC0A04001:"+matcher.group());
				weight.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
				weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
				crecommendation.setWeight(weight);
			}
	    }
		pattern = Pattern.compile("(低於|小於)+[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A04002:"+matcher.group());
			weight.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setWeight(weight);
		}
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+(以內|以下)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A04003:"+matcher.group());
			weight.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group().replaceAll("kg|KG|Kg", ""))), 0});
			crecommendation.setWeight(weight);
		}	
		
		pattern = Pattern.compile("(高於|大於)+[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A04004:"+matcher.group());
			weight.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setWeight(weight);
		}	
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+以上");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A04005:"+matcher.group());
			weight.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setWeight(weight);
		}	
		
		// For 2到3公斤 in the fifteenth computer sample the unit is removed and the split gives 2 and
		// 3, stored as a RANGE.
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(到|至)+[0-9兩一二三四五六七八九十百千萬Kk]+(Kg|公斤|KG)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A04006:"+matcher.group());
			String[] range = matcher.group().replaceAll("Kg|公斤", "").split("到|至");
			System.out.println("range[0]:"+Integer.valueOf(Coverter.numberNormalization(range[0])));
			System.out.println("range[1]:"+Integer.valueOf(Coverter.numberNormalization(range[1])));
			
			if(range.length==2){
				weight.setIndex(EssentialEnums.NUMBERICAL.RANGE);
				weight.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(range[0])),Integer.valueOf(Coverter.numberNormalization(range[1]))});
				crecommendation.setWeight(weight);
			}
		}
		
		// 重量輕 in the fifth computer sample sets FUZZY; these words run last and so override any
		// numeric weight reading above.
		pattern = Pattern.compile("(重量輕|輕一點|重一點|不要太輕)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A04007:"+matcher.group());
			weight.setIndex(EssentialEnums.NUMBERICAL.FUZZY);
			weight.setFuzzy(Coverter.termNormalization(matcher.group()));
			crecommendation.setWeight(weight);
		}
	}
	
	
	/**
	 * Each pattern ties a number with G, g or T to 硬碟 or 容量 on either side; one HardDisk object is
	 * shared and the last matching block in code order wins. In the ninth computer sample the
	 * number comes first, so 750G的硬碟容量 is matched by the second block and stored as EQUAL.
	 */
	public void ComputerHD(){
		HardDisk hardDisk =  new HardDisk();	
		pattern = Pattern.compile("(硬碟|容量)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+");
		matcher = pattern.matcher(sentence);
		
		if(matcher.find()){
			String data = matcher.group();
			System.out.println("PxC0A05001:"+data);
			if(!sentence.contains("大於"+data)&&
					!sentence.contains("小於"+data)&&
					!sentence.contains("介於"+data)&&
					!sentence.contains(data+"以內")&&
					!sentence.contains(data+"以上")&&
					!sentence.contains(data+"以下")&&
					!sentence.contains(data+"到")&&
					!sentence.contains(data+"至")){
				hardDisk.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
				hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
				crecommendation.setHd(hardDisk);
			}
		}
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+.*(硬碟|容量)+");
		
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A05002:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
			hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setHd(hardDisk);
		}	
		
		pattern = Pattern.compile("(硬碟|容量)+.*大於[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+");
		
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A05003:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setHd(hardDisk);
		}	
		
		pattern = Pattern.compile("(硬碟|容量)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+以上");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A05004:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setHd(hardDisk);
		}	

		pattern = Pattern.compile("(硬碟|容量)+.*小於[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A05005:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setHd(hardDisk);
		}	
		
		pattern = Pattern.compile("(硬碟|容量)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+(以下|以內)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A05006:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setHd(hardDisk);
		}	
		
		// Only the G, g and T letters are removed before the split, so the leading 硬碟 or 容量 and 介於
		// stay in the first piece and both pieces reach numberNormalization without units.
		pattern = Pattern.compile("(硬碟|容量)+.*介於[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+(到|至)+[0-9兩一二三四五六七八九十百千萬Kk]+(G|g|T)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A05007:"+matcher.group());
			String[] range = matcher.group().replaceAll("G|g|T", "").split("到|至");
			if(range.length==2){
				hardDisk.setIndex(EssentialEnums.NUMBERICAL.RANGE);
				hardDisk.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(range[0])),Integer.valueOf(Coverter.numberNormalization(range[1]))});
				crecommendation.setHd(hardDisk);
			}
		}
		
		// 硬碟大一點 in the seventeenth computer sample sets FUZZY, overriding any numeric capacity
		// found above.
		pattern = Pattern.compile("(硬碟大一點|容量大一點)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A05008:"+matcher.group());
			hardDisk.setIndex(EssentialEnums.NUMBERICAL.FUZZY);
			hardDisk.setFuzzy(Coverter.termNormalization(matcher.group()));
			crecommendation.setHd(hardDisk);
		}
	}
	/**
	 * Same layout as ComputerWeight: the exact reading is skipped whenever a comparison word
	 * appears anywhere in the sentence, and later blocks on the shared Ram object win.
	 */
	public void ComputerRAM(){
		Ram ram =  new Ram();
		
		pattern = Pattern.compile("(Ram|記憶體)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+");
		
		if(!sentence.contains("大於")&&
				!sentence.contains("小於")&&
				!sentence.contains("以上")&&
				!sentence.contains("以下")&&
				!sentence.contains("以內")&&					
				!sentence.contains("到")&&
				!sentence.contains("至")){
		
		matcher = pattern.matcher(sentence);
		
		if(matcher.find()){
			System.out.println("PxC0A06001:"+matcher.group());
			ram.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
			ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setRam(ram);
		}
		}
		
		
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+G.*Ram");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A06002:"+matcher.group());
			ram.setIndex(EssentialEnums.NUMBERICAL.EQUAL);
			ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setRam(ram);
		}

		pattern = Pattern.compile("(Ram|記憶體)+.*大於[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A06003:"+matcher.group());
			ram.setIndex(EssentialEnums.NUMBERICAL.GREAT_THAN);
			ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setRam(ram);
		}		
		
		// One pattern serves both directions: the index is LESS_THAN when the match contains 以下
		// and GREAT_THAN otherwise, so 記憶體8G以上 gives GREAT_THAN.
		pattern = Pattern.compile("(Ram|記憶體)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+(以上|以下)+");
		matcher = pattern.matcher(sentence);
	
		while(matcher.find()){
			System.out.println("PxC0A06004:"+matcher.group());
			ram.setIndex(matcher.group().contains("以下") ? EssentialEnums.NUMBERICAL.LESS_THAN : EssentialEnums.NUMBERICAL.GREAT_THAN);
			ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setRam(ram);
		}	
		
		pattern = Pattern.compile("(Ram|記憶體)+.*小於[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+以內");
		matcher = pattern.matcher(sentence);
		
		while(matcher.find()){
			System.out.println("PxC0A06005:"+matcher.group());
			ram.setIndex(EssentialEnums.NUMBERICAL.LESS_THAN);
			ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(matcher.group())), 0});
			crecommendation.setRam(ram);
		}
		
		pattern = Pattern.compile("(Ram|記憶體)+.*[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+(到|至)+[0-9兩一二三四五六七八九十百千萬Kk]+(G|g)+");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A06006:"+matcher.group());
			String[] range = matcher.group().replaceAll("G|g", "").split("到|至");
			if(range.length==2){
				ram.setIndex(EssentialEnums.NUMBERICAL.RANGE);
				ram.setRange(new int[]{Integer.valueOf(Coverter.numberNormalization(range[0])),Integer.valueOf(Coverter.numberNormalization(range[1]))});
				crecommendation.setRam(ram);
			}
		}
		
		// Case matters: Java patterns are case-sensitive by default, so only the upper-case RAM
		// followed by 大一點 sets FUZZY, while the blocks above look for Ram or 記憶體.
		pattern = Pattern.compile("RAM大一點");
		matcher = pattern.matcher(sentence);
		while(matcher.find()){
			System.out.println("PxC0A06007:"+matcher.group());
			ram.setIndex(EssentialEnums.NUMBERICAL.FUZZY);
			ram.setFuzzy(Coverter.termNormalization(matcher.group()));
			crecommendation.setRam(ram);
		}
	}
	/**
	 * The leftmost listed OS word is taken and stored after termNormalization; in the seventh
	 * computer sample that is Win8.
	 */
	public void ComputerOS(){
		pattern = Pattern.compile("Windows7|Windows8|WindowsXP|Win7|Win8|XP|Android|安卓|HomeBasic|XP-Table|Premium|Business|XP-PRO|XP-MCE|Vista-Business");
		matcher = pattern.matcher(sentence);
		if(matcher.find())
		{	System.out.println("PxC0A07001:"+matcher.group());
			crecommendation.setOs(Coverter.termNormalization(matcher.group()));
		
			
		}

	}
	/**
	 * The CPU word is stored exactly as matched, without normalization: 雙核心 in the first computer
	 * sample, i5 in the ninth.
	 */
	public void ComputerCPU(){
		pattern = Pattern.compile("單核心|雙核心|四核心|八核心|i3|i5|i7");
		matcher = pattern.matcher(sentence);
		if(matcher.find()){
			System.out.println("PxC0A08001:"+matcher.group());
			crecommendation.setCpu(matcher.group());
		}
		
	}
	/**
	 * A 有 in the match, or a match with no 不 at all, records 有; a 不用, 不要 or 不須 prefix records 無.
	 * In the eighth computer sample the 有 of 配有 is not directly before a graphics word, so the
	 * match is the bare 獨立顯卡 and gives 有; 不須獨立顯卡 in the ninth gives 無.
	 */
	public void ComputerGC(){
		pattern = Pattern.compile("(不用|不要|不須|有)*(獨顯|獨立顯示|獨立顯卡)+");
		matcher = pattern.matcher(sentence);
		if(matcher.find()){
			System.out.println("PxC0A09001:"+matcher.group());
			if(matcher.group().contains("有")|(Pattern.compile("獨顯|獨立顯示|獨立顯卡").matcher(sentence).find()&&!matcher.group().contains("不"))){
				crecommendation.setGraphicscard("有");//有
			}else if(matcher.group().contains("不用")|matcher.group().contains("不須")|matcher.group().contains("不要")){
				crecommendation.setGraphicscard("無");//無
			}else if(matcher.group().isEmpty())
			{
				crecommendation.setGraphicscard("NONE"); 
			}	
			
		}
	} 
	/**
	 * Unlike ComputerGC, any match without a 不用, 不須 or 不要 prefix counts as 有; 不須光碟機 in the eighth
	 * computer sample and 不用光碟機 in the tenth both give 無.
	 */
	public void ComputerCD(){
		pattern = Pattern.compile("(不用|不要|不須|有)*(光碟機|CDROM|CD)+");
		matcher = pattern.matcher(sentence);
		if(matcher.find()){
			System.out.println("PxC0A10001:"+matcher.group());
			
			if(matcher.group().contains("不用")|matcher.group().contains("不須")|matcher.group().contains("不要")){
				crecommendation.setCdrom("無");//無
			}
			else if(matcher.group().isEmpty()){
				crecommendation.setCdrom("NONE"); 
			}
			else{
					crecommendation.setCdrom("有");//有
			}
			
		}
		
	}


	
	/**
	 * The unit is removed and the rest normalized and stored without the Integer.valueOf step used
	 * elsewhere, so 6cell in the ninth computer sample hands 6 to numberNormalization.
	 */
	public void ComputerBatteery(){
		pattern = Pattern.compile("[0-9兩一二三四五六七八九十百千萬Kk]+(cell|Cell)");
		matcher = pattern.matcher(sentence);
		if(matcher.find()){
			System.out.println("PxC0A11001:"+matcher.group());
			crecommendation.setBattery(Coverter.numberNormalization(matcher.group().replaceAll("cell|Cell", "").trim()));
		}
		
	}
	

	/**
	 * Collects every interest word in sentence order, duplicates included, and always replaces the
	 * interests list, with an empty list when nothing matched; the seventh computer sample gives
	 * 玩遊戲, 上網, 寫程式.
	 */
	public void ComputerInterest(){
		List<String> interests =  new ArrayList<String>();;	
		
		pattern = Pattern.compile("上網|文書處理|玩遊戲|寫程式");
		matcher = pattern.matcher(sentence);
		
		while(matcher.find())
		{	System.out.println("PxC0A12001:"+matcher.group());
			interests.add(matcher.group());
		}	
		crecommendation.setInterests(interests);
	}
	
	/**
	 * Each case casts the core data to the type that case expects. patternMatching here produces
	 * only CR, CS, CC, MD001, MD002 and ME001; the other cases cast to Creator, Content or Data,
	 * so any caller must pair each index with that type of core data or the cast throws
	 * ClassCastException.
	 */
	public void showResult(UserIntention intention){
		switch( intention.getIndex())
		{

		// 我問
		case MA001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影名稱:["+((Creator)intention.getCoreData()).getTitle()
					+"], 創作者類型:["+((Creator)intention.getCoreData()).getType()
					+"]");
			break;

		case MA011:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影名稱:["+((Creator)intention.getCoreData()).getTitle()
					+", 行為:["+((Creator)intention.getCoreData()).getAction()
					+"], 創作者名字:["+((Creator)intention.getCoreData()).getName()
					+"]");
			break;
		case MB001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", InfoIndex:["+((Content)intention.getCoreData()).getInfoIndex()
					+"], 電影名稱:["+((Content)intention.getCoreData()).getTitle()
					+"]");
			break;

		// 我問  比較
		case MD001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 比較電影名稱:"+ ((MovieRecommendation) intention.getCoreData()).getTitles());
			break;


		// 推薦
		case MD002:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影種類:["+((MovieRecommendation) intention.getCoreData()).getGrene()
					+"], 演員姓名:["+((MovieRecommendation) intention.getCoreData()).getActor()
					+"], 戲院名稱:["+((MovieRecommendation) intention.getCoreData()).getTheatherName()
					+"]");
			break;

		// 我問
		case ME001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影種類:["+((MovieRecommendation) intention.getCoreData()).getGrene()
					+"]");
			break;

		case MF001: 
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影片名:["+((Data)intention.getCoreData()).getKey()
					+"]");
			break;

		case MG001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影片長:["+((Data)intention.getCoreData()).getKey()
					+"]");
			break;

		case MH001:
			System.out.println("Intention:"+intention.getIntention()+", QuestionType:"+intention.getApplication()
					+", 電影片名:["+((Data)intention.getCoreData()).getKey()
					+"]");
			break;
		case X001:
			System.out.println("Intention:"+intention.getIntention());
			break;
		case Travel:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()
					+", Travel Location:"+((Data)intention.getCoreData()).getKey());
			break;
		case WordSolitaire:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", GameWord :"+((Data)intention.getCoreData()).getKey());
			break;
		case F01:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", Food Name :"+((Data)intention.getCoreData()).getKey());
			break;
		case F02:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", Food Name :"+((Data)intention.getCoreData()).getKey());
			break;
		case F03:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", Food Name :"+((Data)intention.getCoreData()).getKey()+", Nutrition Fact :"+((Data)intention.getCoreData()).getNutrition());
			break;
		case F04:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", Food Name :"+((Data)intention.getCoreData()).getKey());
			break;
		case Idiom:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()
					+", Idiom:"+((Data)intention.getCoreData()).getKey());
			break;
		case Alice:
			System.out.println("Intention:"+intention.getIntention()+", ApplicationType:"+intention.getApplication()+", User Action:"+((Data)intention.getCoreData()).getAction()+", Target:"+((Data)intention.getCoreData()).getKey());
			break;	
			

		// toPrint on each computer core object supplies the attribute part of the printed line.
		case CR: // 電腦推薦
			System.out.println("Intention:"+intention.getIntention()
					+", QuestionType:"+intention.getApplication()+", "
					+((ComputerRecommendation) intention.getCoreData()).toPrint()
					);
			break;
		case CS: // 電腦 故障
			System.out.println("Intention:"+intention.getIntention()
					+", QuestionType:"+intention.getApplication()+", "
					+((ComputerService) intention.getCoreData()).toPrint()
					);
			
			
			break;
		case CC: // 電腦 概念
			System.out.println("Intention:"+intention.getIntention()
					+", QuestionType:"+intention.getApplication()+", "
					+((ComputerConcept) intention.getCoreData()).toPrint()
					);
			
			
			break;
		default:
			break;		
		}	
	}
	
	/**
	 * Builds a fresh map on every call; the keys are the consecutive strings 1 to 16, which main
	 * relies on when it lists entries by counting up to the map size.
	 */
	static public  Map<String, String> loadMoiveExamples(){
		Map<String, String> result =  new HashMap<String, String>();
		result.put("1","請推薦早上十點國賓戲院周潤發演的冒險類型的電影");
		result.put("2", "龍貓,怪獸大學哪一部比較好看");
		result.put("3", "神隱少女是什麼類型的電影");
		result.put("4", "甜蜜蜜是哪一年拍的");
		result.put("5", "實習大叔是哪個國家的電影");
		result.put("6", "臥虎藏龍是在哪裡拍的");
		result.put("7", "怪獸大學的片長多久");
		result.put("8", "賈伯斯傳的首映日是什麼時候");
		result.put("9", "請推薦早上十點國賓戲院周潤發演的冒險類型的電影");
		result.put("10", "愛在希臘午夜時的分級是哪一種");
		result.put("11", "侏羅紀公園的評分是多少?");
		result.put("12", "少年Pi的奇幻旅程的劇情是什麼");
		result.put("13", "請問張震是不是有演臥虎藏龍");
		result.put("14", "心之谷是宮崎駿拍的作品嗎");
		result.put("15", "誰是鐵達尼號的導演");
		result.put("16", "駭客任務的演員有哪些");
		return result;
	}
	
	/**
	 * Keys run 1 to 26 without gaps. 1 to 20 each contain a want or recommend word and a device
	 * word and so enter the recommendation branch; 21 to 24 are fault reports for the CS branch
	 * and 25 and 26 concept questions for the CC branch.
	 */
	static public  Map<String, String> loadComputerExamples(){
		Map<String, String> result =  new HashMap<String, String>();
		result.put("1", "我想要一台20000元雙核心的電腦");
		result.put("2", "請推薦一台便宜的筆電可以玩遊戲跟上網");
		result.put("3", "我想要一台二萬到三萬元間的筆電大小不要太大");
		result.put("4", "我想買台電腦價格不超過二萬元重量小於2公斤並且要能玩遊戲跟上網");
		result.put("5", "我想找一台平板重量輕大小不要太大適合帶出門上網");
		result.put("6", "我想找一台便宜點並可以寫程式的桌機主要會放在宿舍使用");
		result.put("7", "我想要一台有獨立顯卡大約20000塊的Win8筆電重量介於2到3公斤大小大於14寸可以玩遊戲跟上網及寫程式");
		result.put("8", "有沒有推薦的Win7電腦配有i5的CPU獨立顯卡不須光碟機");
		result.put("9", "我想要找一台適合我的筆電大概35000左右14吋重量小於3公斤 配備i5的CPU且750G的硬碟容量6cell的電池 作業系統希望是Win7的不須獨立顯卡跟光碟機 主要用來寫程式");
		result.put("10", "請介紹一台可以玩遊戲的筆電便宜一點就好了 最好是四核心有獨顯的然後不用光碟機");
		result.put("11", "媽媽想買一台平板大概15000左右 螢幕大一點 重量小於2公斤 主要是用來上網用的");
		result.put("12", "爸爸想要一台筆電30000塊以下都可以 然後重量3KG以下 大小大概12吋 ");
		result.put("13", "有沒有推薦的桌機預算大概20000主要是用來玩遊戲");
		result.put("14", "請幫忙推薦一台可以玩遊戲的筆電大概12到14吋 預算20000元左右重量不要太重");
		result.put("15", "我想要一台2到3公斤的電腦大概20000元以內 希望不要太大然後有獨立顯卡");
		result.put("16", "想買一台100元的Pad有推薦的嗎");
		result.put("17", "我想買一台硬碟大一點的筆電最好是四核心的預算兩萬元");
		result.put("18", "我朋友請我幫忙推薦他一台筆電他的大概30000元然後希望有獨立顯卡玩遊戲能順一點 因為她是資工系所以需要寫程式");
		result.put("19", "我是一個喜歡玩遊戲的學生我的預算20000至30000元請推薦適合我的電腦類型不拘");
		result.put("20", "我要一台便宜一點小一點重量輕一點可以上網的平板電腦");
		
		// 電腦問題
		result.put("21", "我的筆電沒有畫面");		
		result.put("22", "我的桌機好像壞了");
		result.put("23", "我的電腦有問題");
		result.put("24", "我的銀幕沒有畫面了");
		
		// 電腦概念
		result.put("25", "我想知道快取記憶體是甚麼");
		result.put("26", "什麼是中央處理器");
		
		return result;
	}
	
	/**
	 * Each menu choice builds a new IntentMatcher for the chosen sentence and runs patternMatching
	 * before showResult, which needs the filled intention. Sample lists are printed by counting
	 * from 1 to the map size and looking each key up, rebuilding the map on every call. When
	 * standard input ends, nextLine throws NoSuchElementException and the loop ends with it.
	 */
	public static void main(String args[]) throws IOException, DocumentException{
		Scanner scanner=new Scanner(System.in);
		while(true){
			System.out.println("請選擇應用程式：");
			System.out.println("1. Movie Application");
			System.out.println("2. Computer Recommedation Application");
			System.out.println("3. User Input");
			System.out.println("4. Exit");
			String query=scanner.nextLine();
			
			if(query.equals("4")) 
			{
				break;
			}			
			else if(query.equals("1")){
				for(int i = 0 ; i<IntentMatcher.loadMoiveExamples().size(); i++){
					System.out.println((i+1)+". "+IntentMatcher.loadMoiveExamples().get(String.valueOf(i+1)));
				}
				System.out.println("請選擇電影測試例句:");
				String option = scanner.nextLine();
				String input=IntentMatcher.loadMoiveExamples().get(option);
				System.err.println("您選擇的例句為: "+input);
				// A number outside the sample keys yields null from the map; the message is
				// printed and the menu shown again without matching anything.
				if(input == null){
					System.out.println("請確認您的輸入是否正確?!");
					continue;
				}
				IntentMatcher im = new IntentMatcher(input);
				UserIntention intention = im.patternMatching();
				im.showResult(intention);
				continue;
			}
			else if(query.equals("2")){
				for(int i = 0 ; i<IntentMatcher.loadComputerExamples().size(); i++){
					System.out.println((i+1)+". "+IntentMatcher.loadComputerExamples().get(String.valueOf(i+1)));
				}
				System.out.println("請選擇電腦推薦測試例句:");
				String option = scanner.nextLine();
				String input=IntentMatcher.loadComputerExamples().get(option);
				System.err.println("您選擇的例句為: "+input);
				if(input == null){
					System.out.println("請確認您的輸入是否正確?!");
					continue;
				}
				IntentMatcher im = new IntentMatcher(input);
				UserIntention intention = im.patternMatching();
				im.showResult(intention);
				continue;
			}
			else if(query.equals("3")){
				// Option 3 reads the next whole line as free text, so any sentence, including one
				// that matches no branch, goes straight to patternMatching and prints nothing when
				// the index stays NONE.
				String input=scanner.nextLine();
				System.out.println("您選擇的例句為: "+input);
				IntentMatcher im = new IntentMatcher(input);
				UserIntention intention = im.patternMatching();
				im.showResult(intention);
				continue;
			}
			else{
				System.out.println("請確認您的輸入是否正確?!");
			}
		}
		
	}
}
