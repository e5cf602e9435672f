/*
 * Checks that IntentMatcher.patternMatching picks the application type and fills its core data.
 * The types covered are computer recommendation, movie recommendation, movie comparison and
 * computer questions. The shown helper runs the match and then captures what showResult prints,
 * using Console. Numeric slots hold an index telling their kind and an int pair for their bounds.
 */
package jalvitro.regex.pattern;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jalvitro.datastructure.UserIntention;
import jalvitro.datastructure.computer.ComputerRecommendation;
import jalvitro.datastructure.movie.MovieRecommendation;

import java.util.List;

import org.junit.jupiter.api.Test;

import test.Console;
import utilities.EssentialEnums;

public class IntentMatcherTest {

	@Test
	public void matchesComputerRecommendation() {
		UserIntention intention = new IntentMatcher("請推薦一台筆電價格20000到30000元重量小於2公斤可以上網跟寫程式").patternMatching();
		ComputerRecommendation data = (ComputerRecommendation) intention.getCoreData();

		assertEquals(EssentialEnums.ApplicationType.CR, intention.getIndex());
		assertEquals("筆電", data.getType());
		assertEquals(EssentialEnums.NUMBERICAL.RANGE, data.getPrice().getIndex());
		// A price from 20000 to 30000 is a RANGE, with both bounds kept in order.
		assertArrayEquals(new int[] { 20000, 30000 }, data.getPrice().getRange());
		assertEquals(EssentialEnums.NUMBERICAL.LESS_THAN, data.getWeight().getIndex());
		// 小於2公斤 is LESS_THAN, with the bound kept in the first slot.
		assertEquals(2, data.getWeight().getRange()[0]);
		assertEquals(List.of("上網", "寫程式"), data.getInterests());

		// Chinese numerals are read as numbers: 兩萬 gives 20000 and 十五 gives 15. A single value
		// leaves the second slot at 0.
		data = (ComputerRecommendation) new IntentMatcher("請推薦一台十五吋的筆電預算兩萬元重量2公斤").patternMatching().getCoreData();
		assertArrayEquals(new int[] { 20000, 0 }, data.getPrice().getRange());
		assertArrayEquals(new int[] { 15, 0 }, data.getSize().getRange());
	}

	@Test
	public void matchesMovieRecommendation() {
		// loadMoiveExamples maps string keys to example sentences, and key 1 is the one used here.
		UserIntention intention = new IntentMatcher(IntentMatcher.loadMoiveExamples().get("1")).patternMatching();
		MovieRecommendation data = (MovieRecommendation) intention.getCoreData();

		assertEquals(EssentialEnums.ApplicationType.MD002, intention.getIndex());
		assertEquals("冒險類型", data.getGrene());
		assertEquals("周潤發", data.getActor());
		assertEquals("國賓戲院", data.getTheatherName());
	}

	@Test
	public void matchesMovieComparison() {
		UserIntention intention = new IntentMatcher("龍貓,怪獸大學哪一部比較好看").patternMatching();

		assertEquals(EssentialEnums.ApplicationType.MD001, intention.getIndex());
		// Titles separated by a comma come back as a list in their order of appearance.
		assertEquals(List.of("龍貓", "怪獸大學"), ((MovieRecommendation) intention.getCoreData()).getTitles());
	}

	/**
	 * The matcher must run patternMatching before showResult, which prints the intention it is
	 * given.
	 */
	static String shown(String sentence) throws Exception {
		IntentMatcher matcher = new IntentMatcher(sentence);
		UserIntention intention = matcher.patternMatching();
		return Console.output(() -> matcher.showResult(intention));
	}

	@Test
	public void showsTheFaultyPartAndTheConceptAskedAbout() throws Exception {
		assertEquals("Intention:電腦客服, QuestionType:電腦零組件故障問題, 故障部件:[銀幕],\n", shown("我的銀幕沒有畫面了"));
		// For concept questions the printed QuestionType is null-null, and the term asked about is
		// listed under 零組件, even for 筆電.
		assertEquals("Intention:電腦概念問題, QuestionType:null-null, 零組件:[中央處理器],\n", shown("什麼是中央處理器"));
		assertEquals("Intention:電腦概念問題, QuestionType:null-null, 零組件:[筆電],\n", shown("我想知道筆電是什麼"));
	}
}
