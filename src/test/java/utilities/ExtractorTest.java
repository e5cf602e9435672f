/*
 * Starts the E-HowNet server from stubs on a free port before the tests and rewrites three static
 * CKIPInfo URLs to point at it. Extractor.queryEHowNet then resolves words against the lexicon in
 * stubs/ehownet.txt. The rewritten URLs are static, so they stay in place for later tests in the
 * same JVM.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.ckip.parser.CKIPInfo;
import core.ehownet.datastructure.eHowNet;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.EHowNetServer;

public class ExtractorTest {

	static HttpServer server;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Port 0 lets the system choose a free port. The chosen port is read back to build base.
		server = EHowNetServer.start(0, "stubs/ehownet.txt");
		String base = "http://localhost:" + server.getAddress().getPort() + "/";
		// Only the ehownetUrl prefix is replaced, so each URL keeps its path and query part. This
		// works only if every URL begins with ehownetUrl.
		CKIPInfo.nodeSearchUrl = CKIPInfo.nodeSearchUrl.replace(CKIPInfo.ehownetUrl, base);
		CKIPInfo.lookUpUrl = CKIPInfo.lookUpUrl.replace(CKIPInfo.ehownetUrl, base);
		CKIPInfo.loadInternalNodes = CKIPInfo.loadInternalNodes.replace(CKIPInfo.ehownetUrl, base);
	}

	@AfterAll
	static void stopStandIn() {
		server.stop(0);
	}

	@Test
	public void queriesEachSenseOfAWord() throws Exception {
		// Senses come back in lexicon order: index 0 is hit and index 1 is play.
		List<eHowNet> senses = new Extractor().queryEHowNet("打");

		assertEquals(2, senses.size());
		eHowNet play = senses.get(1);
		assertEquals("打", play.getLexeme());
		assertEquals("VC", play.getPOS());
		assertEquals("play", play.getEnglishMeaning());
		// The concept map keeps the brace form of the concept, and its hypernym is the text inside
		// the braces.
		assertEquals("{play|玩}", play.getConceptMap().getRepresentation());
		assertEquals("play|玩", play.getConceptMap().getHypernym());
		assertEquals("{play|玩:content={game|遊戲}}", play.getExpansionMap().getRepresentation());
		assertEquals("play|玩", play.getExpansionMap().getHypernym());
		// The ontology runs from the root concept entity down to the sense's own concept.
		assertEquals(List.of("entity|事物", "event|事件", "act|行動", "play|玩"), play.getOntology());
		assertEquals("hit", senses.get(0).getEnglishMeaning());
	}

	@Test
	public void unknownWordHasNoSense() throws Exception {
		// A word absent from the lexicon gives an empty list, not an error.
		assertEquals(0, new Extractor().queryEHowNet("貓").size());
	}
}
