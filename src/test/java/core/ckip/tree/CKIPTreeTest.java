/*
 * Builds CKIPTree objects from bracketed CKIP parse strings and checks token levels, searches by
 * verb, part of speech and semantic role, SPO extraction and printed output. In each expected
 * string, the level counts from the root S at 0. Phrases and words directly under S are at level
 * 1, and words inside an NP are at level 2.
 */
package core.ckip.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import core.ckip.datastructure.CKIPSentence;
import core.ckip.datastructure.SPO;
import core.ckip.tree.CKIPTree.ActionType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import test.Console;

public class CKIPTreeTest {

	static final String PARSING = "S(agent:NP(property:Nhaa:我們|Head:Nab:老師)|time:Dd:將|Head:VC2:推動|theme:NP(Head:Nab:計畫))";

	static List<String> tokens(List<Node> nodes) {
		List<String> tokens = new ArrayList<String>();
		for (Node node : nodes) {
			// Joining token and level as token@level lets one list assertion check both values.
			tokens.add(node.token + "@" + node.level);
		}
		return tokens;
	}

	@Test
	public void buildsTreeFromBracketedParse() throws Exception {
		CKIPTree tree = new CKIPTree(PARSING);

		// 將 and 推動 sit directly under S at level 1. The NP members 我們, 老師 and 計畫 are at level 2.
		assertEquals(List.of("我們@2", "老師@2", "將@1", "推動@1", "計畫@2"), tokens(tree.getTokens()));
		assertEquals(List.of("推動@1"), tokens(tree.searchVerb(ActionType.ONLY, 1)));
		assertEquals(List.of("老師@2", "計畫@2"), tokens(tree.searchPOS(ActionType.ALL, "Nab", 2)));
		// A phrase node's token joins the tokens beneath it, so the agent NP reads 我們老師.
		assertEquals(List.of("我們老師@1"), tokens(tree.searchSemanticRole(ActionType.ONLY, "agent", 1)));
		assertEquals(List.of("老師@2", "計畫@2"), tokens(tree.searchSemanticRole(ActionType.ONLY, "Head", 2)));
		// No node at level 2 has NP as its part of speech, so the search returns an empty list.
		assertEquals(List.of(), tokens(tree.searchPOS(ActionType.ONLY, "NP", 2)));
	}

	@Test
	public void displaysATreeWithNoMainVerb() throws Exception {
		// A tree rooted at NP has no verb, and DisplaySemantic then prints only a newline and a
		// closing brace.
		assertEquals("\n}\n", Console.output(() -> new CKIPTree("NP(property:Nhaa:我們|Head:Nab:老師)").DisplaySemantic()));
	}

	@Test
	public void extractsSubjectPredicateObject() throws Exception {
		SPO spo = new CKIPTree(PARSING).getSPO();

		assertEquals("我們老師", spo.getSubject().getText());
		assertEquals("我們老師", spo.getSubject().getText());
		assertEquals("推動", spo.getPredicateText());
		assertEquals("計畫", spo.getObject().getText());
		assertEquals("計畫", spo.getObject().getText());

		CKIPSentence sentence = new CKIPSentence(PARSING);
		sentence.setSPO(spo);
		// setSPO stores the given object itself, so getSPO returns the same instance.
		assertSame(spo, sentence.getSPO());
	}

	@Test
	public void splitsEachTreeAtItsVerb() throws Exception {
		// CKIPTree.main reads its parse from the file named value in the working directory. The
		// finally block deletes the file even when the assertion fails.
		Path value = Paths.get("value");
		try {
			Files.write(value, List.of(PARSING));
			String printed = Console.output(() -> CKIPTree.main(new String[0]));

			// The agent goes under Sub, the theme under Obj and the time adverb under Other.
			// Inside each of these, the members of the NP are listed by their role names.
			assertEquals("{Predicate:推動\n\tNormalize: {-0:}\n\tSub:{\n\t\tagent={\n\t\t\tHead=老師\n\t\t\tproperty=我們\n\t\t}\n\t}\n"
					+ "\tObj:{\n\t\ttheme={\n\t\t\tHead=計畫\n\t\t}\n\t}\n\tOther: {\n\t\ttime=將\n\t}\n}\n", printed);
		} finally {
			Files.deleteIfExists(value);
		}
	}
}
