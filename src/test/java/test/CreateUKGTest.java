/*
 * Runs test.Test.createUKG, loads the Turtle file it writes and checks the triple count and two
 * specific triples.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;

public class CreateUKGTest {

	/**
	 * Every resource and property IRI in the graph begins with this namespace.
	 */
	static final String NS = "http://ukg.example/ie/";

	@org.junit.jupiter.api.Test
	public void writesKnowledgeGraph() {
		File file = new File("100.ttl");
		try {
			// createUKG writes 100.ttl in the working directory. The finally block deletes it even
			// when an assertion fails.
			new test.Test().createUKG();
			Model model = RDFDataMgr.loadModel(file.getPath());

			assertEquals(18, model.size());
			// Names after NS appear percent-encoded as UTF-8 in the IRIs. The space in the
			// property name has Category shows up as %20.
			assertTrue(model.contains(model.createResource(NS + "%E8%AA%B0"), model.createProperty(NS + "%E5%B0%8E%E6%BC%94"),
					model.createResource(NS + "%E5%9C%B0%E5%BF%83%E5%BC%95%E5%8A%9B%E5%92%8C%E6%A5%B5%E6%A8%82%E4%B8%96%E7%95%8C")));
			assertTrue(model.contains(model.createResource(NS + "%E8%80%81%E8%99%8E"), model.createProperty(NS + "has%20Category"),
					model.createResource(NS + "animal")));
		} finally {
			file.delete();
		}
	}
}
