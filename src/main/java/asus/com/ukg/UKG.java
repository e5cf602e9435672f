/*
 * Builds an RDF graph in memory with Jena and writes it to a Turtle file. createRDF must be called
 * first, because it sets the namespace and the model that the add methods and the write all use.
 * Each name becomes an IRI made of the namespace followed by its percent-encoded form.
 */
package asus.com.ukg;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

/**
 * 知識圖譜: 以 RDF 記錄主詞-述詞-受詞
 */
public class UKG {

	private String namespace;
	private Model model;

	public void createRDF(String namespace) {
		this.namespace = namespace;
		this.model = ModelFactory.createDefaultModel();
	}

	/**
	 * Each map entry adds one more triple with the predicate itself as subject, so the predicate's
	 * own properties sit in the same graph.
	 */
	public void addSPO(String subject, String predicate, String object, Map<String, String> predicateProperty) {
		model.add(resource(subject), property(predicate), resource(object));
		for (Map.Entry<String, String> entry : predicateProperty.entrySet()) {
			model.add(resource(predicate), property(entry.getKey()), resource(entry.getValue()));
		}
	}

	public void addSOModifier(String subject, String predicate, String object) {
		model.add(resource(subject), property(predicate), resource(object));
	}

	public void writeAndClose(String name) {
		// An I/O failure is rethrown unchecked, and the model is then left open, since close is
		// reached only after a successful write.
		try (OutputStream out = new FileOutputStream(name + ".ttl")) {
			model.write(out, "TURTLE");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		model.close();
	}

	private Resource resource(String name) {
		return model.createResource(namespace + encode(name));
	}

	private Property property(String name) {
		return model.createProperty(namespace + encode(name));
	}

	// 名稱含空白與中文: 以 UTF-8 百分比編碼成合法的 IRI
	private String encode(String name) {
		// URLEncoder turns spaces into '+', so "a b" becomes "a%20b". A real '+' is already
		// encoded as %2B, so the replace leaves it intact.
		return URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
	}
}
