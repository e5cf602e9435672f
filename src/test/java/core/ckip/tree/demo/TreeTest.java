/*
 * Builds a demo Tree from a nested coordination parse and checks searches by token, semantic role
 * and POS. Each node's token joins the characters below it. The root's token is therefore the
 * whole sentence, and both NP conjuncts sit at level 2 under the agent NP.
 */
package core.ckip.tree.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.ckip.tree.demo.Tree.ActionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TreeTest {

	// the parsing of test_2
	static final String PARSING = "S(agent:NP(DUMMY1:NP(apposition:NP(property:Nca:中華民國|Head:Nab:總統)|Head:Nba:馬英九)|Head:Caa:和|DUMMY2:NP(predication:VP‧的(head:VP(epistemics:Dbaa:會|Head:VA11:轉彎)|Head:DE:的)|property:VH11:白|Head:Nab:海豚))|Head:VA4:相遇)";

	static List<String> tokens(List<Node> nodes) {
		List<String> tokens = new ArrayList<String>();
		for (Node node : nodes) {
			tokens.add(node.token + "@" + node.level);
		}
		return tokens;
	}

	@Test
	public void buildsEveryChildOfTheRoot() {
		Tree tree = new Tree(PARSING);

		// Only the root's token spans the full sentence, so exactly one node matches.
		assertEquals(1, tree.searchToken("中華民國總統馬英九和會轉彎的白海豚相遇").size());
		assertEquals(List.of("相遇@1"), tokens(tree.searchSemanticRole(ActionType.ONLY, "Head", 1)));
		assertEquals(List.of("中華民國總統馬英九@2", "會轉彎的白海豚@2"), tokens(tree.searchPOS(ActionType.ONLY, "NP", 2)));
		// The conjunction 和 is the Head of the agent NP, which puts it at level 2 beside the two
		// conjuncts.
		assertEquals(List.of("和@2"), tokens(tree.searchSemanticRole(ActionType.ONLY, "Head", 2)));
	}
}
