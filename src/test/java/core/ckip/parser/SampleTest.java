/*
 * Checks that Sample.loadSamples returns three bracketed parse strings, the first being the agent,
 * verb and theme tree of 老師推動計畫.
 */
package core.ckip.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

public class SampleTest {

	@Test
	public void loadsTheShippedSamples() throws Exception {
		List<String> samples = Sample.loadSamples();

		assertEquals(3, samples.size());
		assertEquals("S(agent:NP(Head:Nab:老師)|Head:VC2:推動|theme:NP(Head:Nab:計畫))", samples.get(0));
	}
}
