/*
 * Checks that getCharchaters counts only the Chinese characters of the lexeme: 電腦A gives 2,
 * because the Latin A is not counted.
 */
package core.ehownet.datastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class eHowNetTest {

	@Test
	public void countsTheChineseCharacters() {
		eHowNet ehownet = new eHowNet();
		ehownet.setLexeme("電腦A");

		assertEquals(2, ehownet.getCharchaters());
	}
}
