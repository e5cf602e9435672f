/*
 * Holds one subject phrase as a list of parse-tree nodes, along with modifier and property node
 * lists and a type string. getText builds the phrase text from a plain prefix followed by the node
 * tokens in list order.
 */
package core.ckip.datastructure;

import core.ckip.tree.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Subject implements Serializable {
	
	String text = "";
	List<Node> nodes = new ArrayList<Node>();
	List<Node> modifier = new ArrayList<Node>();
	String type = "";
	List<Node> property = new ArrayList<Node>();
	
	public String getText() {
		// The text field is the prefix. With text "a" and node tokens "b" and "c", the result is
		// "abc". When the node list is empty, the text field is returned as is.
		String output = text;
		for (Node node : nodes) {
			output += node.token;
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
	public List<Node> getNodes() {
		return nodes;
	}
	public void setNodes(List<Node> nodes) {
		this.nodes = nodes;
	}

}
