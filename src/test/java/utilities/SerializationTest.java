/*
 * Round-trips two Sentence objects through Serialization in a JUnit temporary directory. It checks
 * that the original text and the SPO survive the round trip.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.ckip.datastructure.RelationData;
import core.ckip.datastructure.Sentence;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SerializationTest {

	@Test
	public void roundTripsSentences(@TempDir File dir) throws Exception {
		String file = new File(dir, "sentences.ser").getPath();
		Sentence first = new Sentence("老師推動計畫", "S(agent:NP(Head:Nab:老師)|Head:VC2:推動|theme:NP(Head:Nab:計畫))");
		// Setting a RelationData on the first clause makes that object part of what gets
		// serialized.
		first.getCkipSentences().get(0).setRelation(new RelationData());
		Serialization.serializeCKIPSentence(List.of(first,
				new Sentence("我們有奧力佛", "S(theme:NP(Head:Nhaa:我們)|Head:V_2:有|range:NP(Head:Nb:奧力佛))")), file);

		List<Sentence> sentences = Serialization.deserializeCKIPSentence(file);

		assertEquals(2, sentences.size());
		assertEquals("我們有奧力佛", sentences.get(1).getOriginal_sentence());
		// After reading back, the first clause's SPO still gives the predicate 推動.
		assertEquals("推動", sentences.get(0).getCkipSentences().get(0).getSPO().getPredicateText());
	}
}
