/*
 * Runs the socket parser and the web parser against local servers from stubs.CKIPServer. Before
 * any test runs, @BeforeAll points the static fields ClientInfo.host, ClientInfo.port and
 * CKIPInfo.webUrl at those servers. Every Sentence or CKIPWebParser built afterwards reads these
 * shared fields. The servers split text at 。 and give one single-character Na leaf per character,
 * so each expected token below is one character.
 */
package core.ckip.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.ckip.datastructure.CKIPSentence;
import core.ckip.datastructure.Sentence;
import core.ckip.tree.Node;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.CKIPServer;
import utilities.Extractor;

public class CKIPParserTest {

	static final String TEXT = "老師推動計畫。我們有奧力佛";
	static ServerSocket socket;
	static HttpServer web;

	@BeforeAll
	static void startStandIns() throws Exception {
		// Port 0 lets the system pick a free port. The real ports are read back below, so the
		// fixed defaults never need to be free.
		socket = CKIPServer.startSocket(0);
		web = CKIPServer.startWeb(0);
		// These fields are static and global, so they must be set before the first parser call.
		// They stay set for later tests in the same JVM.
		ClientInfo.host = "localhost";
		ClientInfo.port = socket.getLocalPort();
		CKIPInfo.webUrl = "http://localhost:" + web.getAddress().getPort() + "/";
	}

	@AfterAll
	static void stopStandIns() throws Exception {
		socket.close();
		web.stop(0);
	}

	/**
	 * Keeps only the token text of each leaf, in tree order.
	 */
	static List<String> tokens(CKIPSentence sentence) {
		List<String> tokens = new ArrayList<String>();
		for (Node node : sentence.getCkipTree().getTokens()) {
			tokens.add(node.token);
		}
		return tokens;
	}

	@Test
	public void socketParserGivesATreeAClause() throws Exception {
		Sentence sentence = new Sentence(TEXT, 0);

		// TEXT holds one 。, so the server returns two clauses, and Sentence gives one CKIPSentence
		// for each.
		assertEquals(2, sentence.getCkipSentences().size());
		assertEquals(List.of("老", "師", "推", "動", "計", "畫"), tokens(sentence.getCkipSentences().get(0)));
		assertEquals(List.of("我", "們", "有", "奧", "力", "佛"), tokens(sentence.getCkipSentences().get(1)));
		// Empty text gives no clause, and the Sentence then has no CKIPSentence.
		assertEquals(0, new Sentence("", 0).getCkipSentences().size());
	}

	@Test
	public void webParserGivesATreeAClause() throws Exception {
		CKIPWebParser parser = new CKIPWebParser();
		// submit returns one bracketed tree string per clause. The one-clause text 老師 gives a list
		// of one.
		assertEquals(List.of("S(Na:老|Na:師|Na:推|Na:動|Na:計|Na:畫)", "S(Na:我|Na:們|Na:有|Na:奧|Na:力|Na:佛)"), parser.submit(TEXT, "1", false, false));
		assertEquals(List.of("S(Na:老|Na:師)"), parser.submit("老師", "1", false, false));

		Sentence sentence = new Extractor().ckipParsing(TEXT);
		assertEquals(2, sentence.getCkipSentences().size());
		// Extractor.ckipParsing goes through the same servers. getSentence of the second clause
		// joins its leaves back into 我們有奧力佛.
		assertEquals("我們有奧力佛", sentence.getCkipSentences().get(1).getSentence());

		// After getId, id holds the number the page carried in its hidden id field. The server
		// raises that number on every page request, so only its digit form is checked.
		parser.getId();
		assertTrue(parser.id.matches("[0-9]+"));
	}
}
