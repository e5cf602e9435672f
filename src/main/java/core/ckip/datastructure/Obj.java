/*
 * Holds the object side of an SPO triple: text and parse-tree nodes, plus separate node lists for
 * modifiers, properties and complements. Every string and list starts empty, so the text getters
 * can concatenate without null checks.
 */
package core.ckip.datastructure;

import core.ckip.tree.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Obj implements Serializable {

	String text;
	List<Node> nodes;
	List<Node> modifier;
	String type;
	List<Node> property;
	List<Node> complement;

	public Obj() {
		this.text = "";
		this.nodes = new ArrayList<Node>();
		this.modifier = new ArrayList<Node>();
		this.type = "";
		this.property = new ArrayList<Node>();
		this.complement = new ArrayList<Node>();
	}

	// the stored text followed by the tokens of all nodes
	public String getText() {

		// For example, text "a" with node tokens "b" and "c" yields "abc"; setText changes only
		// the prefix.
		String output = text;

		for (Node n : nodes) {
			output += n.token;
		}

		return output;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<Node> getModifier() {
		return modifier;
	}

	public void setModifier(List<Node> modifier) {
		this.modifier = modifier;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<Node> getProperty() {
		return property;
	}

	public void setProperty(List<Node> property) {
		this.property = property;
	}

	public List<Node> getComplement() {
		return complement;
	}

	public void setComplement(List<Node> complement) {
		this.complement = complement;
	}

	public String getComplementText() {

		// Complement tokens are joined with no separator; an empty list gives "".
		String output = "";

		for (Node com : complement) {

			output += com.token;
		}

		return output;
	}

	public List<Node> getNodes() {
		return nodes;
	}

	public void setNodes(List<Node> nodes) {
		this.nodes = nodes;
	}

}
