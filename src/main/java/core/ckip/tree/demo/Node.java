/*
 * One node of a parse tree: role, part-of-speech tag, covered text, depth, and links to parent and
 * children. The constructor chosen sets the kind (root, inner node or leaf), and Tree links nodes
 * with addChildren and grows token through updateToken.
 */
package core.ckip.tree.demo;

import core.ehownet.datastructure.eHowNet;

import java.util.ArrayList;
import java.util.List;

public class Node
{
	public enum NodeType {ROOT, NODE, LEAF}
	
	NodeType type;
	String semantic_role;	// Ex:  Head, predication, agent, DUMMY1
	String POS;				// Ex:  S, Nb, Nba, NP
	String token;			// concatenated text of the leaves below, ex: 三國演義
	
	int level;
	
	List<Node> children = null;
	
	eHowNet ehownet;
	
	int index;
	
	Node parent;
	
	public Node(String POS)
	{
		this.type = NodeType.ROOT;
		this.semantic_role = "";
		this.POS = POS;
		this.token = "";
		this.level = 0;
		this.ehownet = null;
		
		this.index = 0;
		// Root is its own parent, so parent is never null.
		this.parent = this;
		this.children = new ArrayList<Node>();
	}
	
	public Node(String semantic_role, String POS, Node parent)
	{
		this.type = NodeType.NODE;
		this.semantic_role = semantic_role;
		this.POS = POS;
		this.parent = parent;
		this.level = parent.level + 1;
		
		this.children = new ArrayList<Node>();
		this.token = "";
	}
	
	/**
	 * Leaves keep children null, so calling addChildren on one throws NullPointerException.
	 */
	public Node(String semantic_role, String POS, String token, Node parent)
	{
		this.type = NodeType.LEAF;
		this.semantic_role = semantic_role;
		this.POS = POS;
		this.token = token;
		this.level = parent.level + 1;
		this.parent = parent;
	}
	
	public void addChildren(Node node)
	{
		this.children.add(node);
	}
	
	public void updateToken(String token)
	{
		this.token = token;
	}
}
