/*
 * Checks IntentIdentifier built from temp/computer.xml. Matcher works on a single request, and
 * autoMatcher returns three intentions in a fixed order. The toString of each core data is
 * compared as intention name mapped to slot lists.
 */
package jalvitro.regex.pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jalvitro.datastructure.Intention;

import java.util.List;

import org.junit.jupiter.api.Test;

import utilities.XMLParser;

public class IntentIdentifierTest {

	/**
	 * Loads the XML on every call, relative to the working directory, so each test starts from a
	 * fresh identifier.
	 */
	static IntentIdentifier identifier() {
		return new IntentIdentifier(XMLParser.loadXMLFile("temp/computer.xml"));
	}

	@Test
	public void matchesARequestToItsIntention() {
		List<Intention> intentions = identifier().Matcher("我的桌機好像壞了");

		assertEquals(1, intentions.size());
		assertEquals("{電腦客服={part=[桌機], fault=[壞了]}}", intentions.get(0).getCoreData().toString());
		// A sentence with no computer term matches no intention and gives an empty list.
		assertEquals(0, identifier().Matcher("今天天氣很好").size());
	}

	@Test
	public void matchesTheExamples() {
		List<Intention> intentions = identifier().autoMatcher();

		// autoMatcher takes no sentence. The three results come in the order recommendation,
		// customer service, concept question.
		assertEquals(3, intentions.size());
		assertEquals("{電腦推薦={interest=[玩遊戲, 上網], type=[筆電]}}", intentions.get(0).getCoreData().toString());
		assertEquals("{電腦客服={part=[筆電], fault=[沒有畫面]}}", intentions.get(1).getCoreData().toString());
		assertEquals("{電腦概念問題={part=[快取記憶體]}}", intentions.get(2).getCoreData().toString());
	}
}
