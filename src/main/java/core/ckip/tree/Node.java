/*
 * Represents one node of a parse tree. Each constructor fixes the node kind: root, inner node,
 * leaf with a token and position, or a FALSE placeholder. Root and placeholder nodes point to
 * themselves as parent; the others take the given parent's level plus one. Children are attached
 * separately through addChildren, which only appends to the list and does not set the child's
 * parent link. geteHowNet looks up this node's token through Extractor.
 */
package core.ckip.tree;

import core.ehownet.datastructure.eHowNet;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utilities.Extractor;

public class Node implements Serializable{
	public static enum NodeType {
		ROOT, NODE, LEAF, FALSE
	}

	private static final long serialVersionUID = -4089223635445302565L;
	public NodeType type;
	public String semantic_role, POS;
	public String token;
	public List<Node> children = null;
	public String category;
	public int level, index, first_character_index;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Node parent = null;

	/**
	 * Placeholder node: level -1, POS "V", a fixed token, and children left null.
	 */
	public Node() {
		this.type = NodeType.FALSE;
		this.POS = "V";
		this.parent = this;
		this.level = -1;
		this.token = "是";

	}

	public Node(String POS) {
		this.type = NodeType.ROOT;
		this.POS = POS;
		this.parent = this;
		this.level = 0;
		// A root starts at level 0 with an empty token and role, and an empty child list ready for
		// addChildren.
		this.children = new ArrayList<Node>();
		this.token = "";
		this.semantic_role = "";
	}

	public Node(String semantic_role, String POS, Node parent) {
		this.type = NodeType.NODE;
		this.semantic_role = semantic_role;
		this.POS = POS;
		this.parent = parent;
		// For example, a child of the root gets level 1, and that child's own child gets level 2.
		this.level = parent.level + 1;
		this.children = new ArrayList<Node>();
		this.token = "";
	}

	/**
	 * Leaves keep children null, so calling addChildren on a leaf throws NullPointerException.
	 * index and first_character_index are stored exactly as the caller gives them.
	 */
	public Node(String semantic_role, String POS, String token, Node parent, int index, int first_character_index)
			throws IOException {
		this.index = index;
		this.first_character_index = first_character_index;
		this.type = NodeType.LEAF;
		this.semantic_role = semantic_role;
		this.POS = POS;
		this.token = token;
		this.level = parent.level + 1;
		this.parent = parent;
	}

	public void addChildren(Node node) {
		this.children.add(node);
	}

	public void updateToken(String token) {
		this.token = token;
	}

	public List<eHowNet> geteHowNet() throws IOException {
		return new Extractor().queryEHowNet(this.token);
	}
}
