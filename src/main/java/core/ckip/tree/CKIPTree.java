/*
 * Parses a bracketed parse string into a tree of Node objects, then answers breadth-first queries
 * over it, extracts subject, predicate and object, and prints several views to the console. The
 * constructor reads the string once. It attaches phrase and token nodes, numbers tokens in
 * sentence order with their character offsets, and appends each token's text upward into its
 * enclosing phrases. Every search and extraction method starts from Root and uses a FIFO queue, so
 * it meets nodes level by level and left to right. getSPO builds on searchVerb, getSubject and
 * getObject, then sorts its predicates by token index. SplitVerbTree and Traversal print the tree
 * split around the main verb and need relation and entities set first.
 */
package core.ckip.tree;

import core.ckip.datastructure.Edge;
import core.ckip.datastructure.Entity;
import core.ckip.datastructure.Obj;
import core.ckip.datastructure.PhraseMap;
import core.ckip.datastructure.Predicate;
import core.ckip.datastructure.RelationData;
import core.ckip.datastructure.SPO;
import core.ckip.datastructure.Sentence;
import core.ckip.datastructure.Subject;
import core.ckip.tree.Node.NodeType;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.collections4.map.MultiValueMap;
import org.dom4j.DocumentException;

/**
 * Instances made with the no-argument constructor have a null Root, while every search method
 * offers Root to its queue first, so queries need a tree built by the parsing constructor.
 */
public class CKIPTree implements Serializable {

	private static final long serialVersionUID = -7034300139505941500L;

	/**
	 * Selects the level filter used by the search methods: ONLY keeps matches exactly at the given
	 * level, ALL keeps matches at every level from the top down to and including it.
	 */
	public enum ActionType {
		ONLY, 
		ALL
	}

	/**
	 * Top of the tree, labelled with the text before the first parenthesis; the constructor never
	 * climbs above a node whose level is 0.
	 */
	private Node Root = null;
	/**
	 * Static, so shared by every CKIPTree in the process: each parse raises it to the deepest
	 * token level seen and nothing in this class resets it, so it reports the maximum over all
	 * trees built so far.
	 */
	private static int maxLevel;
	/**
	 * Raw parse string exactly as passed to the constructor.
	 */
	public String parsingStr;

	/**
	 * Named entities supplied through setEntities; Traversal and getEntityMap read it, so it must
	 * be set before SplitVerbTree prints leaves or getEntityMap runs.
	 */
	public List<Entity> entities;
	/**
	 * Relation data supplied through setRelation; SplitVerbTree reads it once a verb has been
	 * found.
	 */
	public RelationData relation;

	public CKIPTree() {
	}

	/**
	 * Expects text like S(agent:NP(Head:N:a)|Head:V:b): siblings are split on '|', fields on ':',
	 * children sit inside parentheses. Trace: the root is S; the empty segment before the first
	 * '(' is skipped; 'agent:NP' is role plus phrase, so it is added and becomes current;
	 * 'Head:N:a' becomes token 1 at character 1 and its text goes into NP; ')' closes NP, appends
	 * its text to the root and climbs back; '|Head:V:b' yields an empty entry and token 2 at
	 * character 2.
	 */
	public CKIPTree(String parsing) throws DocumentException, IOException {
		// 1-based running token number shared by all leaves of the sentence; getTokens uses it as
		// an array position, so it must stay contiguous.
		int index = 1;
		// 1-based offset of the next token's first character, advanced by each token's length;
		// tokens 'ab' then 'c' start at 1 and 3.
		int first_character_index = 1;

		parsingStr = parsing;

		String tmpStr;
		String[] nodeStrs;

		// Text before the first '(' becomes the root label; a string with no '(' makes indexOf
		// return -1 and substring throw.
		this.Root = new Node(parsing.substring(0, parsing.indexOf("(")));

		// The remainder keeps the opening parenthesis, so the first pass sees an empty segment in
		// front of it.
		String remainStr = parsing.substring(parsing.indexOf("("), parsing.length());

		Node currentNode = this.Root;

		// Each pass consumes text up to the next parenthesis: an opening one means the segment
		// ends with a phrase to descend into, a closing one means the current phrase is finished.
		while (remainStr.length() != 0) {
			
			// Taken when an opening parenthesis comes before the next closing one; once none is
			// left the closing branch handles the rest. Both branches share the same per-entry
			// handling, so a change to one must be repeated in the other.
			if (remainStr.contains("(") && remainStr.indexOf('(') < remainStr.indexOf(')')) {
				tmpStr = remainStr.substring(0, remainStr.indexOf("("));
				
				// String.split drops trailing empty strings but keeps a leading one, so a segment
				// starting with '|' gives an empty first entry, which the length-1 test below
				// skips.
				nodeStrs = CutSameLevelNode(tmpStr);
				remainStr = remainStr.substring(remainStr.indexOf("(") + 1);
				
				for (String nodeStr : nodeStrs) {
					String[] nodeDetail = CutNodeData(nodeStr);
					
					// A single non-empty field is a bare phrase label with no role; it is given
					// the text "null" as its role and becomes the current node.
					if (nodeDetail.length == 1 && nodeDetail[0].equals("") == false) {
						currentNode.addChildren(new Node("null", nodeDetail[0], currentNode));
						currentNode = currentNode.children.get(currentNode.children.size() - 1);
					} else if (nodeDetail.length == 2) {
						// Two fields are either role:phrase or POS:token; isSemantic decides by
						// checking the first against the known role names, so a role missing from
						// that list makes its phrase parse as a leaf.
						if (isSemantic(nodeDetail[0]) == false) {
							/* token node */
							currentNode.addChildren(new Node("null", nodeDetail[0], nodeDetail[1], currentNode, index, first_character_index));
							// Token text is appended to the enclosing phrase as it is read, so a
							// phrase's token ends up as its leaves' text in sentence order.
							currentNode.updateToken(currentNode.token + nodeDetail[1]);
							
							first_character_index += nodeDetail[1].length();
							index++;
							// Leaves sit one level below their parent; the static maximum keeps
							// the deepest such level.
							maxLevel = (currentNode.level + 1) > maxLevel ? (currentNode.level + 1) : maxLevel;
						} else {
							// A role:phrase pair opens a phrase; descending here makes the entries
							// after '(' its children.
							currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], currentNode));
							currentNode = currentNode.children.get(currentNode.children.size() - 1);
						}
					} else if (nodeDetail.length == 3) {
						/* token node */
						currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], nodeDetail[2], currentNode, index, first_character_index));
						currentNode.updateToken(currentNode.token + nodeDetail[2]);
						first_character_index +=nodeDetail[2].length();
						index++;
						maxLevel = (currentNode.level + 1) > maxLevel ? (currentNode.level + 1) : maxLevel;
					}
				}

			} else {
				// The segment before ')' holds the last children of the current phrase.
				tmpStr = remainStr.substring(0, remainStr.indexOf(")"));
				
				nodeStrs = CutSameLevelNode(tmpStr);
				remainStr = remainStr.substring(remainStr.indexOf(")") + 1);

				for (String nodeStr : nodeStrs) {
					String[] nodeDetail = CutNodeData(nodeStr);
					
					if (nodeDetail.length == 1 && nodeDetail[0].equals("") == false) {
						currentNode.addChildren(new Node("null", nodeDetail[0], currentNode));
						currentNode = currentNode.children.get(currentNode.children.size() - 1);
					} else if (nodeDetail.length == 2) {
						if (isSemantic(nodeDetail[0]) == false) {
							/* token node */
							currentNode.addChildren(new Node("null", nodeDetail[0], nodeDetail[1], currentNode, index, first_character_index));
							currentNode.updateToken(currentNode.token + nodeDetail[1]);
							first_character_index += nodeDetail[1].length();
							index++;
							maxLevel = (currentNode.level + 1) > maxLevel ? (currentNode.level + 1) : maxLevel;
						} else {
							currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], currentNode));
							currentNode = currentNode.children.get(currentNode.children.size() - 1);
						}
					} else if (nodeDetail.length == 3) {
						/* token node */
						currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], nodeDetail[2], currentNode, index, first_character_index));
						currentNode.updateToken(currentNode.token + nodeDetail[2]);
						first_character_index += nodeDetail[2].length();
						index++;
						maxLevel = (currentNode.level + 1) > maxLevel ? (currentNode.level + 1) : maxLevel;
					}
				}

				// The phrase is complete, so its collected text is appended to its parent and
				// parsing resumes one level up; at level 0 there is nothing to climb to.
				if (currentNode.level != 0) {
					currentNode.parent.updateToken(currentNode.parent.token + currentNode.token);
					currentNode = currentNode.parent;
				}
			}
		}
	}

	/**
	 * Returns every node, phrase or leaf, whose collected text equals token exactly, in
	 * breadth-first order; a phrase and its only leaf can both match.
	 */
	public List<Node> searchToken(String token) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.token.equals(token)) {
				nodeArray.add(tmpNode);
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}

	/**
	 * Matches role and POS exactly and case-sensitively; nodes missing either field are never
	 * returned.
	 */
	public List<Node> searchSemanticAndPOS(ActionType action, String semantic_role, String POS, int level) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			// Given children one level below their parents, the queue yields nodes in
			// non-decreasing level, so the first node deeper than level proves no later node can
			// qualify and the scan stops.
			if (tmpNode.level > level){
				break;
			} else if (action == ActionType.ONLY) {
				// ONLY skips shallower nodes but still enqueues their children, which is how the
				// target level is reached.
				if (tmpNode.level == level) {
					if (tmpNode.semantic_role != null && tmpNode.POS != null) {
						if (tmpNode.semantic_role.equals(semantic_role) && tmpNode.POS.equals(POS)) {
							nodeArray.add(tmpNode);
						}
					}
				}
			} else if (action == ActionType.ALL) {
				if (tmpNode.semantic_role != null && tmpNode.POS != null) {
					if (tmpNode.semantic_role.equals(semantic_role) && tmpNode.POS.equals(POS)) {
						nodeArray.add(tmpNode);
					}
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}

	/**
	 * Same level handling as searchSemanticAndPOS but matching role alone; ALL with level 2
	 * returns matching nodes at levels 0, 1 and 2.
	 */
	public List<Node> searchSemanticRole(ActionType action, String semantic_role, int level) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.level > level){
				break;
			} else if (action == ActionType.ONLY && tmpNode.level == level) {
				if (tmpNode.semantic_role != null && tmpNode.semantic_role.equals(semantic_role)) {
					nodeArray.add(tmpNode);
				}
			} else if (action == ActionType.ALL) {
				if (tmpNode.semantic_role != null && tmpNode.semantic_role.equals(semantic_role)) {
					nodeArray.add(tmpNode);
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}

	/**
	 * Like searchToken but only nodes that carry a role are returned, with no level limit.
	 */
	public List<Node> searchSemanticByToken(String token) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			if (tmpNode.semantic_role != null) {
				if (tmpNode.token.equals(token)) {
					nodeArray.add(tmpNode);
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}

	/**
	 * Matches POS exactly, so "V" does not match "VC"; searchVerb does a prefix match for verbs.
	 */
	public List<Node> searchPOS(ActionType action, String POS, int level) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.level > level){
				break;
			} else if (action == ActionType.ONLY && tmpNode.level == level) {
				if (tmpNode.POS != null) {
					if (tmpNode.POS.equals(POS)) {
						nodeArray.add(tmpNode);
					}
				}
			} else if (action == ActionType.ALL) {
				if (tmpNode.POS != null) {
					if (tmpNode.POS.equals(POS)) {
						nodeArray.add(tmpNode);
					}
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}
	
	/**
	 * A verb here has role exactly Head and a POS beginning with V; getSPO and DisplaySemantic use
	 * ONLY with level 1 to find main verbs among the root's children.
	 */
	public List<Node> searchVerb(ActionType action, int level) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> nodeArray = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.level > level){
				break;
			} else if (action == ActionType.ONLY) {
				if (tmpNode.level == level) {
					if (tmpNode.semantic_role != null && tmpNode.POS != null) {
						if (tmpNode.semantic_role.equals("Head") && tmpNode.POS.startsWith("V")) {
							nodeArray.add(tmpNode);
						}
					}
				}
			} else if (action == ActionType.ALL) {
				if (tmpNode.semantic_role != null && tmpNode.POS != null) {
					if (tmpNode.semantic_role.equals("Head") && tmpNode.POS.startsWith("V")) {
						nodeArray.add(tmpNode);
					}
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return nodeArray;
	}

	/**
	 * Reads the static maximum, so the value covers every tree parsed so far, not just this one.
	 */
	public static int GetMaxLevel() {
		return maxLevel;
	}
	
	/**
	 * Prints the main verb as a header only when exactly one exists, then one role={token} line
	 * per leaf per main verb whose text differs from it; with two main verbs each leaf appears
	 * twice, with none the body is empty.
	 */
	public void DisplaySemantic() {
		StringBuilder content = new StringBuilder();
		List<Node> mainVerb = searchVerb(ActionType.ONLY,1);
		
		if (mainVerb.size() == 1) {
			System.out.println("{" + mainVerb.get(0).token + ":");
		}
		
		for (Node node : getTokens()) {
			for (Node verb : mainVerb) {
				if (node.token.equals(verb.token) == true) {
					continue;
				} else {
					content.append("	" + node.semantic_role + "={" + node.token + "}," + "\r\n");
				}
			}
		}
		
		// Cuts the final three characters, the trailing comma and \r\n; Math.max keeps the end
		// index at zero when nothing was appended.
		System.out.println(content.toString().substring(0,Math.max(content.toString().length() - 3, 0)));
		System.out.println("}");
	}

	/**
	 * Collects leaves under the given node in breadth-first order, which differs from sentence
	 * order when leaves sit at different depths; getTokens gives sentence order.
	 */
	public List<Node> getLeafNodes(Node root) {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> leafNodes = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			if (tmpNode.type == NodeType.LEAF){
				leafNodes.add(tmpNode);
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}

		return leafNodes;
	}
	
	
	/**
	 * Prints each leaf with its token number and first-character offset, in breadth-first order.
	 */
	public void DisplayLeaf() throws IOException {
		Queue<Node> queue = new LinkedList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			if (tmpNode.type == NodeType.LEAF){
				System.out.println("Level:" + tmpNode.level + ", Semantic Role:" + tmpNode.semantic_role + ", POS:"
						+ tmpNode.POS + ", Token:" + tmpNode.token + "," + "Index:" + tmpNode.index + "," + "First_Character_Index:" + tmpNode.first_character_index);
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
	}
	
	/**
	 * Prints every node breadth-first, one line each, without token numbers.
	 */
	public void DisplayTree() throws IOException {
		Queue<Node> queue = new LinkedList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			System.out.println("Level:" + tmpNode.level + ", Semantic Role:" + tmpNode.semantic_role + ", POS:"
					+ tmpNode.POS + ", Token:" + tmpNode.token);

			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
	}

	/**
	 * Looks only at the root's direct children: main verbs are printed, and other children only
	 * when they have no child list.
	 */
	public void Display() {
		System.out.println("{");
		if (Root.children.size() != 0) {
			for (Node child : Root.children) {
				if (child.POS != null && child.semantic_role != null) {
					if (child.POS.startsWith("V") && child.semantic_role.equalsIgnoreCase("Head")) {
						System.out.println("	Level:" + child.level + ", Semantic Role:" + child.semantic_role + ", POS:"
								+ child.POS + ", Token:" + child.token + "," + "Index:" + child.index);
						continue;
					}
				}
				
				if (child.children == null) {
					System.out.println("	Level:" + child.level + ", Semantic Role:" + child.semantic_role + ", POS:"
							+ child.POS + ", Token:" + child.token + "," + "Index:" + child.index);
				}
			}
		}
		System.out.println("}");
	}

	/**
	 * Returns leaves in sentence order by putting each at slot index - 1; this relies on indices
	 * running 1..n without gaps, as the constructor assigns them, else a slot stays null or the
	 * write goes out of bounds. Arrays.asList gives a fixed-size list.
	 */
	public List<Node> getTokens() {
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> tokens = new ArrayList<Node>();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			if (tmpNode.type == NodeType.LEAF) {
				tokens.add(tmpNode);
			}

			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
		
		Node[] tmpTokens = new Node[tokens.size()];
		
		for(Node node : tokens){
			if (node.type == NodeType.LEAF){
				tmpTokens[node.index - 1] = node;
			}
		}
		
		return Arrays.asList(tmpTokens);
	}

	/**
	 * Sorts phrase nodes into four lists by POS NP, VP, PP or GP, compared ignoring case, in
	 * breadth-first order; the MultiValueMap only gathers their text per tag for the printed line
	 * and is not returned.
	 */
	public PhraseMap getPhraseMap() {
		MultiValueMap map = new MultiValueMap();
		Queue<Node> queue = new LinkedList<Node>();
		PhraseMap phrase = new PhraseMap();
		Node tmpNode = null;

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.POS != null) {
				if (tmpNode.POS.equalsIgnoreCase("NP")) {
					phrase.nounPhrase.add(tmpNode);
					map.put("NP", tmpNode.token);
				} else if (tmpNode.POS.equalsIgnoreCase("VP")) {
					phrase.verbPhrase.add(tmpNode);
					map.put("VP", tmpNode.token);
				} else if (tmpNode.POS.equalsIgnoreCase("PP")) {
					phrase.prepositionPhrase.add(tmpNode);
					map.put("PP", tmpNode.token);
				} else if (tmpNode.POS.equalsIgnoreCase("GP")) {
					phrase.geographicPhrase.add(tmpNode);
					map.put("GP", tmpNode.token);
				} 
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
		
		System.out.println("####PhraseMap:" + map);
		return phrase;
	}
	
	/**
	 * Returns node followed by its ancestors up to but not including the root; a leaf under NP
	 * under the root gives [leaf, NP], and a direct child of the root gives just itself.
	 */
	public List<Node> getParents(Node node){
		List<Node> node_list = new ArrayList<Node>();
		
		if(node.parent.type == NodeType.ROOT){
			node_list.add(node);
			return node_list;
		}else{
			node_list.add(node);
			node_list.addAll(getParents(node.parent));
		}
		return node_list;
	}
	
	/**
	 * Picks subject leaves among those whose index is below that of the first node in predicates,
	 * whatever the list order is, and returns them sorted by index.
	 */
	public List<Node> getSubject(List<Node> predicates){
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> subjectNodes = new ArrayList<Node>();
		Node tmpNode = null;
		Node beginPredicate = predicates.get(0);

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.type == NodeType.LEAF && tmpNode.index < beginPredicate.index) {
				// Leaves inside any phrase whose POS contains NP are kept unless an ancestor has
				// role property, location or theme.
				if (isPOSChild(tmpNode, "NP") && !isSemanticRoleChild(tmpNode, "property") && !isSemanticRoleChild(tmpNode, "location")&& !isSemanticRoleChild(tmpNode, "theme")) {
					subjectNodes.add(tmpNode);
				}else if(isSemanticRoleChild(tmpNode, "theme")) {
					if(tmpNode.semantic_role.equalsIgnoreCase("property")) {
						if(!tmpNode.POS.equalsIgnoreCase("Ndc") && !tmpNode.semantic_role.equalsIgnoreCase("quantifier") && !tmpNode.POS.startsWith("Ndab") && !isPOSChild(tmpNode, "‧的")) {
							subjectNodes.add(tmpNode);
						}
					}else if(!tmpNode.semantic_role.equalsIgnoreCase("quantifier") && !tmpNode.POS.startsWith("Ndab") && !isPOSChild(tmpNode, "‧的")) {
						subjectNodes.add(tmpNode);
					}
					
				}else if(!tmpNode.token.equalsIgnoreCase("有") && !tmpNode.semantic_role.equalsIgnoreCase("property") && !tmpNode.semantic_role.equalsIgnoreCase("time") && !tmpNode.semantic_role.equalsIgnoreCase("deontics") && !tmpNode.semantic_role.equalsIgnoreCase("epistemics") && !tmpNode.semantic_role.equalsIgnoreCase("quantifier") && !tmpNode.semantic_role.equalsIgnoreCase("degree") && !tmpNode.semantic_role.equalsIgnoreCase("evaluation") && !tmpNode.semantic_role.equalsIgnoreCase("quantity") && !tmpNode.semantic_role.equalsIgnoreCase("frequency")&& !isSemanticRoleChild(tmpNode, "location")) {
					subjectNodes.add(tmpNode);
				}
			}

			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
	
		}
		
		// Token numbers are small positive counts, so subtracting them cannot overflow and gives
		// ascending index order.
		Collections.sort(subjectNodes,new Comparator<Node>() {
			@Override
			public int compare(Node n1, Node n2) {
				return n1.index - n2.index;
			}
		});
		return subjectNodes;
	}

	/**
	 * Mirror of getSubject for leaves after the last node of predicates: leaves under an
	 * NP-containing phrase are kept unless under a location; others are kept unless they or an
	 * ancestor carry property, their own role is one of the listed function roles, or they sit
	 * under a location.
	 */
	public List<Node> getObject(List<Node> predicates){
		Queue<Node> queue = new LinkedList<Node>();
		List<Node> objectNodes = new ArrayList<Node>();
		Node tmpNode = null;
		Node endPredicate = predicates.get(predicates.size() - 1);

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			
			if (tmpNode.type == NodeType.LEAF && tmpNode.index > endPredicate.index) {
				if (isPOSChild(tmpNode, "NP") && !isSemanticRoleChild(tmpNode, "location")) {
					objectNodes.add(tmpNode);
				}else if(!isSemanticRoleChild(tmpNode, "property") && !tmpNode.semantic_role.equalsIgnoreCase("property") && !tmpNode.semantic_role.equalsIgnoreCase("time") && !tmpNode.semantic_role.equalsIgnoreCase("deontics") && !tmpNode.semantic_role.equalsIgnoreCase("particle") && !tmpNode.semantic_role.equalsIgnoreCase("aspect") && !tmpNode.semantic_role.equalsIgnoreCase("DE") && !tmpNode.semantic_role.equalsIgnoreCase("manner") && !tmpNode.semantic_role.equalsIgnoreCase("quantity") && !isSemanticRoleChild(tmpNode, "location")) {
					objectNodes.add(tmpNode);
				}
			}

			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
	
		}
		Collections.sort(objectNodes,new Comparator<Node>() {
			@Override
			public int compare(Node n1, Node n2) {
				return n1.index - n2.index;
			}
		});
		return objectNodes;
	}
	
	/**
	 * Walks ancestors up to but not including the root and tests POS with contains, so asking for
	 * NP also matches any longer label containing NP; a node whose parent is the root returns
	 * false at once.
	 */
	public Boolean isPOSChild(Node node, String POS){
		if(node.parent.type == NodeType.ROOT){
			return false;
		}else if(node.parent.POS.contains(POS)){
			return true;
		}else{
			return isPOSChild(node.parent,POS);
		}
	}
	
	/**
	 * Same walk as isPOSChild but the role must match exactly, case included.
	 */
	public Boolean isSemanticRoleChild(Node node, String semantic_role){
		if(node.parent.type == NodeType.ROOT){
			return false;
		}else if(node.parent.semantic_role.equals(semantic_role)){
			return true;
		}else{
			return isSemanticRoleChild(node.parent,semantic_role);
		}
	}

	/**
	 * '|' is escaped because split takes a regular expression, where a bare '|' means alternation.
	 */
	private String[] CutSameLevelNode(String data) {
		String[] nodes = data.split("\\|");

		return nodes;
	}

	/**
	 * Splits an entry into its fields; an entry with more than three, such as a token containing
	 * ':', matches none of the constructor's cases and adds no node.
	 */
	private String[] CutNodeData(String data) {
		String[] nodeData = data.split(":");

		return nodeData;
	}

	/**
	 * True for an exact, case-sensitive member of the role list, where only Head also has a
	 * lowercase form, or for any text starting with DUMMY; the constructor uses it to tell
	 * role:phrase from POS:token.
	 */
	@SuppressWarnings("null")
	private Boolean isSemantic(String data) {
		String special_case = "DUMMY";
		String[] semantic_role = {"Head","head","agent", "addition", "alternative", "apposition", "aspect", "avoidance", "benefactor", "causer", "companion", "comparison", "complement", "condition",
				"concession", "conclusion", "contrast", "conversion", "degree", "deixis", "deontics", "duration",
				"epistemics", "evaluation", "exclusion", "experiencer", "frequency", "goal", "hypothesis",
				"imperative", "inclusion", "instrument", "interjection", "listing", "location", "manner", "negation",
				"nominal", "particle", "possessor", "predication", "property", "purpose", "quantifier", "quantity",
				"range", "reason", "recipient", "rejection", "restriction", "result", "selection", "source", "standard",
				"target", "theme", "time", "topic", "uncondition", "whatever" };

		for (String candidate : semantic_role) {
			if (data.equals(candidate)) {
				return true;
			}
		}
		
		if (data.startsWith(special_case)) {
			return true;
		}

		return false;
	}

	/**
	 * Writes the given header, then each node breadth-first as level - role:POS:token, then a
	 * blank line; the writer belongs to the caller and is not closed here.
	 */
	public void TestDisplay(PrintWriter out, String in) {
		Queue<Node> queue = new LinkedList<Node>();
		Node tmpNode = null;

		out.println(in);

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			tmpNode = queue.poll();
			out.println(tmpNode.level + " - " + tmpNode.semantic_role + ":" + tmpNode.POS + ":" + tmpNode.token);

			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
		out.println();
	}
	
	/**
	 * Writes one node's summary to standard error rather than standard output.
	 */
	public static void print(Node node){
		System.err
		.println("Level:" + node.level + ", Semantic Role:" + node.semantic_role + ", POS:"
				+ node.POS + ", Token:" + node.token+ ","+ "Index:" + node.index);
	}
	
	/**
	 * Ignores the tree and returns a preset triple for fixed story sentences, matched with
	 * contains in the order listed; the first matching branch wins, so a sentence holding two
	 * patterns takes the earlier one. An empty string marks a missing subject, object or predicate
	 * text.
	 */
	public SPO getStorySPO(String input) {
		SPO spo = new SPO();
		if(input.contains("他不喜歡男孩子常玩的遊戲")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("他");
			object.setText("男孩子常玩的遊戲");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("不喜歡");
		}
		else if(input.contains("奧力佛有了一雙很棒的踢踏舞鞋")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("奧力佛");
			object.setText("踢踏舞鞋");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("有");
		}
		else if(input.contains("男孩子幾乎天天嘲笑奧力佛")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("男孩子");
			object.setText("奧力佛");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("嘲笑");
		}
		else if(input.contains("參賽者一個接一個，表演他們拿手的絕活。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("參賽者");
			object.setText("絕活");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("表演");
		}
		else if(input.contains("節目主持人開始宣佈優勝者")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("節目主持人");
			object.setText("宣佈優勝者");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("開始");
		}
		else if(input.contains("媽媽、爸爸和李老師緊緊的抱著奧力佛")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("媽媽、爸爸和李老師");
			object.setText("奧力佛");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("抱");
		}
		else if(input.contains("大家都說奧力佛.巴頓是個娘娘腔")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("大家");
			object.setText("奧力佛.巴頓是個娘娘腔");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("說");
		}
		else if(input.contains("他喜歡在樹林裡散步")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("他");
			object.setText("散步");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("喜歡跳繩")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("");
			object.setText("跳繩");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("他喜歡看書")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("他");
			object.setText("看書");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("喜歡畫圖")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("");
			object.setText("畫圖");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("他還喜歡玩紙偶娃娃")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("他");
			object.setText("玩紙偶娃娃");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("我還喜歡跳舞")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("我");
			object.setText("跳舞");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("奧力佛好興奮")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("奧力佛");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("興奮");
		}
		else if(input.contains("優勝者是把指揮棒耍得很精采的小女孩-蘿克絲.華倫泰")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("優勝者");
			object.setText("把指揮棒耍得很精采的小女孩-蘿克絲.華倫泰");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("是");
		}
		else if(input.contains("一天下午，小紅鳥看見一隻獅子，有一條蓬蓬茸茸的綠色尾巴")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("綠色尾巴");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("有");
		}
		else if(input.contains("小紅鳥從來沒見過這麼特別、這麼美麗的尾巴。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("美麗的尾巴");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("沒見");
		}
		else if(input.contains("她只是看看，就覺得很開心。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("很開心");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("覺得");
		}
		else if(input.contains("獅子聽不懂小紅鳥說的話")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("小紅鳥說的話");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("聽不懂");
		}
		else if(input.contains("慢慢走進一片，開滿橘色花兒的花田。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("花");
			object.setText("橘色");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("");
		}
		else if(input.contains("小紅鳥就給自己做了一個柔軟的鳥窩，睡在那裡，度過一個溫暖，星光閃爍的夜晚。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("柔軟的鳥窩");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("做了");
		}
		else if(input.contains("那尾巴已經不是綠色")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("尾巴");
			object.setText("綠色");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("不是");
		}
		else if(input.contains("那尾巴變成橘色")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("尾巴");
			object.setText("橘色");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("變成");
		}
		else if(input.contains("小紅鳥很吃驚")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("吃驚");
		}
		else if(input.contains("走向晴朗的藍天下、一個深深的藍色的湖。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("藍色的湖");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("走向");
		}
		else if(input.contains("但是天亮以後，獅子的尾巴又不再是橘色的了。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("尾巴");
			object.setText("橘色");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("不是");
		}
		else if(input.contains("那尾巴是藍色，像晴朗的藍天那麼藍，像他泡腳的山上深水湖那麼藍。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("尾巴");
			object.setText("藍色");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("是");
		}
		else if(input.contains("小紅鳥迷惑了，啾啾的說:「獅子，獅子! 你的尾巴怎麼會從橘色變成藍色?")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("迷惑");
		}
		else if(input.contains("你是一個魔術師嗎?")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("一個魔術師");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("是");
		}
		else if(input.contains("那些漿果雖然很美麗，但是吃起來很酸。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("漿果");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("美麗");
		}
		else if(input.contains("獅子只是笑著 ，他覺得自已倒是很喜歡有這隻吱吱喳喳的小紅鳥跟他作伴。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("吱吱喳喳的小紅鳥");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("喜歡");
		}
		else if(input.contains("有一次，獅子踩到地上的草刺")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("地上的草刺");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("踩到");
		}
		else if(input.contains("夜裡，來了一場暴風雨")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("");
			object.setText("暴風雨");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("");
		}
		else if(input.contains("山洞裡很溫暖，到處是鮮豔的顏色，牆上畫滿了圖畫")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("牆上");
			object.setText("圖畫");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("畫滿");
		}
		else if(input.contains("小紅鳥很高興")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("高興");
		}
		else if(input.contains("啾啾的說:「獅子，獅子! 這些圖畫是怎麼來的?」")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("圖畫");
			object.setText("怎麼來的");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("是");
		}
		else if(input.contains("獅子只是笑著，用尾巴往一個碗裡去醮顏料，那個碗裝滿亮麗的紅色漿果的果汁。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("一個紅色的鳥");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("畫");
		}
		else if(input.contains("*小紅鳥迷惑了，啾啾的說:「獅子，獅子! 你的尾巴怎麼會從橘色變成藍色?")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("迷惑");
		}
		else if(input.contains("獅子畫著圖畫，小紅鳥就唱起歌來。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("圖畫");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("畫");
		}
		else if(input.contains("她明白一切，唱的是一首又動聽、又開懷的歌。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("歌");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("唱起");
		}
		else if(input.contains("獅子從來沒聽過這麼特別，這麼美的歌聲。他一聽就開心。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("開心");
		}
		else if(input.contains("第二天早上，暴風雨過去了。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("暴風雨");
			object.setText("");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("過去");
		}
		else if(input.contains("獅子的尾巴有漿果的紅顏色，小紅鳥知道是什麼原因。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("是什麼原因");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("知道");
		}
		else if(input.contains("她唱著她最快樂的歌。")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("小紅鳥");
			object.setText("最快樂的歌");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("唱");
		}
		else if(input.contains("獅子晚上又要畫什麼 ")) {
			Subject subject = new Subject();
			Obj object = new Obj();
			subject.setText("獅子");
			object.setText("什麼");
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("畫");
		}
		else {
			// Unmatched input gets fresh, empty Subject and Obj objects and an empty predicate
			// text, never null.
			Subject subject = new Subject();
			Obj object = new Obj();
			spo.setSubject(subject);
			spo.setObject(object);
			spo.setStoryPredicateText("");
		}
		
		return spo;
	}

	/**
	 * Chooses between two paths depending on whether the root has a main verb child; the lists
	 * filled through the getters are the SPO's own, and each setter call stores the same list
	 * back.
	 */
	public SPO getSPO() {
		SPO spo = new SPO(new Subject(), new ArrayList<Node>(), new Obj());

		List<Node> complement = new ArrayList<Node>();
		
		// Without a main verb, a new empty Node is the only predicate, every node with role theme
		// at any depth, phrases included, becomes subject, and nodes with POS Dh or Dab become
		// objects.
		if (searchVerb(ActionType.ONLY,1).size() == 0) {
			spo.getPredicates().add(new Node());
			spo.setPredicates(spo.getPredicates());
			
			Queue<Node> queue = new LinkedList<Node>();
			Node tmpNode = null;

			queue.offer(this.Root);

			while (queue.isEmpty() == false) {
				tmpNode = queue.poll();
				
				if (tmpNode.semantic_role != null && tmpNode.semantic_role.equalsIgnoreCase("theme")) {
					spo.getSubject().getNodes().add(tmpNode);
					spo.setSubject(spo.getSubject());
				}else if(tmpNode.POS != null && (tmpNode.POS.equalsIgnoreCase("Dh") || tmpNode.POS.equalsIgnoreCase("Dab"))){
					spo.getObject().getNodes().add(tmpNode);
					spo.setObject(spo.getObject());
				}

				if (tmpNode.children != null) {
					for (int i = 0; i < tmpNode.children.size(); i++) {
						queue.offer(tmpNode.children.get(i));
					}
				}
			}
		} else {
			// With a main verb, each level-1 verb becomes a predicate, except that 請 or 請問 is
			// replaced by every Head verb at level 2 anywhere in the tree, not only those beneath
			// it.
			for (Node predicateNode : searchVerb(ActionType.ONLY,1)) {
				if (predicateNode.token.equals("請") || predicateNode.token.equals("請問")) {
					for (Node node : searchVerb(ActionType.ONLY,2)) {
						spo.getPredicates().add(node);
						spo.setPredicates(spo.getPredicates());
					}
				} else {
					spo.getPredicates().add(predicateNode);
					spo.setPredicates(spo.getPredicates());
				}
			}

			// Subject leaves equal to those two tokens are dropped, and negation leaves are moved
			// into the predicate list instead of the subject.
			for (Node sub : getSubject(spo.getPredicates())) {
				if (sub.token.equalsIgnoreCase("請問") || sub.token.equalsIgnoreCase("請")) {
					continue;
				}else if(sub.semantic_role.equalsIgnoreCase("negation")) {
					System.err.println(sub.semantic_role);
					spo.getPredicates().add(sub);
					spo.setPredicates(spo.getPredicates());
				}else {
					spo.getSubject().getNodes().add(sub);
					spo.setSubject(spo.getSubject());
				}
			}
			
			// getObject uses the last entry of the predicate list as it now stands, including
			// negation leaves just appended. Complement leaves, by own role or an ancestor's, go
			// to the shared complement list; goal leaves with a verb POS join the predicates; the
			// rest become objects.
			for (Node obj : getObject(spo.getPredicates())) {
				if (obj.semantic_role.equalsIgnoreCase("complement") || isSemanticRoleChild(obj, "complement")) {
					complement.add(obj);
					spo.getObject().setComplement(complement);
				}else if(obj.semantic_role.equalsIgnoreCase("goal")) {
					if(obj.POS.startsWith("V")) {
						spo.getPredicates().add(obj);
						spo.setPredicates(spo.getPredicates());
					}else {
						spo.getObject().getNodes().add(obj);
						spo.setObject(spo.getObject());
					}
				} else{
					spo.getObject().getNodes().add(obj);
					spo.setObject(spo.getObject());
				}
			}
		}

		// Predicates are gathered verbs first, then negation and goal leaves, so sorting by token
		// index restores sentence order; indices 4, 3, 6 become 3, 4, 6.
		Collections.sort(spo.getPredicates(),new Comparator<Node>() {
			@Override
			public int compare(Node n1, Node n2) {
				return n1.index - n2.index;
			}
		});
		

		spo.setPredicates(spo.getPredicates());
		

		return spo;
	}

	public List<Entity> getEntities() {
		return entities;
	}
	
	/**
	 * Keys entities by value; HashMap.put overwrites, so with duplicate values the later entity in
	 * the list wins. Needs setEntities first.
	 */
	public Map<String, Entity> getEntityMap() {
		Map<String, Entity> result = new HashMap<>();
		for (Entity entity : entities) {
			result.put(entity.getValue(), entity);
		}
		return result;
	}

	public void setEntities(List<Entity> entities) {
		this.entities = entities;
	}

	public RelationData getRelation() {
		return relation;
	}

	public void setRelation(RelationData relation) {
		this.relation = relation;
	}
	
	/**
	 * Prints the predicate with its normalized form, then one line per edge: edges whose type is
	 * Predicate, ignoring case, show syntactic and semantic labels, all others show their property
	 * type.
	 */
	public void printRelationData(RelationData rd) {
		Predicate predicate = rd.getPredicate();
		String edgeFormat = "\t\t%s: %s = {%s, type = {%s}},";
		String edgeFormat2 = "\t\t%s = {%s, type = {%s}},";
		
		System.out.println("	Relation data:{");
		System.out.print("		Predicate:{ ");
		System.out.println(predicate.getString() + "/" + predicate.getType() + ", " + "Normalize: {" + predicate.getNormalizedType() + "-" + predicate.getNormalizedID() + ":" + predicate.getNormalized() + "}");
		
		for(Edge currentEdge : rd.getEdges()){
			if(currentEdge.getEdgeType().compareToIgnoreCase("Predicate") != 0) {
				String edge = String.format(edgeFormat2, currentEdge.getPropertyType(), currentEdge.getEndNode().getValue(), currentEdge.getEndNode().getCategory());
				System.out.println(edge);
			} else {
				String edge = String.format(edgeFormat, currentEdge.getSyntactic(), currentEdge.getSemantic(), currentEdge.getEndNode().getValue(), currentEdge.getEndNode().getCategory());
				System.out.println(edge);
			}
		}
		System.out.println("\n\t}\n");
	}
	
	/**
	 * Splits the root's direct children around Head verbs: children before the first go to the
	 * subject side, later children to the object side, and every verb child is printed as a
	 * Predicate line and skipped.
	 */
	public void SplitVerbTree() {
		ArrayList<Node> otherList = new ArrayList<Node>();
		ArrayList<Node> subjectList = new ArrayList<Node>();
		@SuppressWarnings("unused")
		ArrayList<Node> adverbialList = new ArrayList<Node>();
		@SuppressWarnings("unused")
		ArrayList<Node> predicateList = new ArrayList<Node>();
		ArrayList<Node> objectList = new ArrayList<Node>();
		@SuppressWarnings("unused")
		ArrayList<Node> complementList = new ArrayList<Node>();
		@SuppressWarnings("unused")
		ArrayList<Node> attributeList = new ArrayList<Node>();
		@SuppressWarnings("unused")
		ArrayList<Node> headList = new ArrayList<Node>();
		
		// Stays true until the first Head verb child, so afterwards it also tells whether any verb
		// was found.
		Boolean pre = true;
		
		for (Node node : Root.children) {
			if (node.POS != null) {
				if (node.POS.startsWith("V") && node.semantic_role.startsWith("Head")) {
					System.out.println("{Predicate:" + node.token);
					pre = false;
					continue;
				}
			}

			if (pre == true)
				subjectList.add(node);
			else if (pre == false)
				objectList.add(node);
		}

		// With no verb, prints a notice and returns before relation or entities are read.
		if (pre == true) {
			System.out.println("Verb not found");
			return;
		}

		// A refined relation prints itself; otherwise only the predicate's normalized form is
		// shown.
		if(relation.isRefine())
			relation.print();
		else
			System.out.println("	Normalize: {" + relation.getPredicate().getNormalizedType() + "-" + relation.getPredicate().getNormalizedID() + ":" + relation.getPredicate().getNormalized() + "}");

		System.out.println("	Sub:{");
		// Traversal may move leaves into otherList instead of printing them; those are listed
		// afterwards under Other.
		for (Node subNode : subjectList) {
			Traversal(subNode, otherList);
		}
		System.out.println("	}");

		System.out.println("	Obj:{");
		for (Node objNode : objectList) {
			Traversal(objNode, otherList);
		}
		System.out.println("	}");

		if (otherList.isEmpty() == false) {
			System.out.println("	Other: {");
			for (Node node : otherList) {
				System.out.println("		" + node.semantic_role + "=" + node.token);
			}
			System.out.println("	}");
		}

		System.out.println("}");

	}

	/**
	 * Prints a subtree depth-first: a phrase opens with role={ and closes with } at its level's
	 * indent, except Head phrases, whose children print inline with no braces.
	 */
	private void Traversal(Node node, ArrayList<Node> otherList) {
		if (node.type == NodeType.NODE) {
			if (node.semantic_role.startsWith("Head") == false) {
				PrintIndent(node.level);
				System.out.println(node.semantic_role + "={");
			}
			// Sorts a copy so the tree's own child order is untouched; Collections.sort is stable,
			// so Head children move to the front while the rest keep their order.
			List<Node> childList = new ArrayList<Node>(node.children);
			Collections.sort(childList,new Comparator<Node>() {
				@Override
				public int compare(Node arg0, Node arg1) {
					if (arg0.semantic_role.startsWith("Head") ==     
							arg1.semantic_role.startsWith("Head")){
					          return 0;
					        } else if (arg0.semantic_role.startsWith("Head")){
					         return -1;
					        } else {
					            return  1;
					        }
				}
			});
			for (Node childNode : childList) {
				Traversal(childNode, otherList);
			}
			if (node.semantic_role.startsWith("Head") == false) {
				PrintIndent(node.level);
				System.out.println("}");
			}

		} else if (node.type == NodeType.LEAF) {
			// Leaves whose role contains one of these words are deferred to otherList, printed
			// later by SplitVerbTree, rather than shown in place.
			if (node.semantic_role.contains("time") || node.semantic_role.contains("location")
					|| node.semantic_role.contains("manner") || node.semantic_role.contains("quantity")
					|| node.semantic_role.contains("epistemics")) {
				otherList.add(node);
			} else {
				PrintIndent(node.level);
				
				// Appends the entity's category and NER type when the token names a known entity,
				// otherwise nothing.
				Entity entity = Entity.searchEntity(this.entities, node.token);
				String category = (entity != null) ? ",type={" + entity.getCategory() + "}" + ", NER={" + entity.getNEType() + "}" : "";
				
				System.out.println(node.semantic_role + "=" + node.token + category);
			}
		}
	}
	
	/**
	 * Prints level + 1 tabs, so a level-1 node gets two tabs, one deeper than the Sub and Obj
	 * brace lines.
	 */
	private void PrintIndent(int level) {
		for (int i = 0; i <= level; i++) {
			System.out.print("	");
		}
	}
	
	/**
	 * Filters leaves by a numbered rule: 1 own role, 2 own POS, 3 parent role, 4 parent POS, 5 own
	 * role and POS, 6 a role and a POS among ancestors, possibly on different ones, 7 rule 5 plus
	 * rule 6 on keywords 2 and 3. Rules 5 and 6 need two keywords and rule 7 four, otherwise
	 * indexing throws. Results are sorted by index.
	 */
	public List<Node> searchNode(int rule, String... keywords) {
		List<Node> resultList = new ArrayList<Node>();
		Queue<Node> queue = new LinkedList<Node>();

		queue.offer(this.Root);

		while (queue.isEmpty() == false) {
			Node tmpNode = queue.poll();
			
			if (tmpNode.type == NodeType.LEAF) {
				switch (rule) {
				case 1:
					if (tmpNode.semantic_role.equals(keywords[0])) {
						resultList.add(tmpNode);
					}
					// continue skips the child loop, so nothing below a leaf is enqueued.
					continue;
				case 2:
					if (tmpNode.POS.equals(keywords[0])) {
						resultList.add(tmpNode);
					}
					continue;
				case 3:
					if (tmpNode.parent.semantic_role.equals(keywords[0])) {
						resultList.add(tmpNode);
					}
					continue;
				case 4:
					if (tmpNode.parent.POS.equals(keywords[0])) {
						resultList.add(tmpNode);
					}
					continue;
				case 5:
					if (tmpNode.semantic_role.equals(keywords[0]) && tmpNode.POS.equals(keywords[1])) {
						resultList.add(tmpNode);
					}
					continue;
				case 6:
					// 找符合條件的子節點
					if (isParentHasSemantic(tmpNode, keywords[0]) && isParentHasPOS(tmpNode, keywords[1])) {
						resultList.add(tmpNode);
					}
					continue;
				case 7:
					if (tmpNode.semantic_role.equals(keywords[0]) && tmpNode.POS.equals(keywords[1])) {
						if (isParentHasSemantic(tmpNode, keywords[2]) && isParentHasPOS(tmpNode, keywords[3])) {
							resultList.add(tmpNode);
						}
					}
					continue;
				// Any other rule value returns null at the first leaf reached, not an empty list.
				default:
					return null;
				}
			}
			
			if (tmpNode.children != null) {
				for (int i = 0; i < tmpNode.children.size(); i++) {
					queue.offer(tmpNode.children.get(i));
				}
			}
		}
		
		Collections.sort(resultList,new Comparator<Node>() {
			@Override
			public int compare(Node arg0, Node arg1) {
				return arg0.index - arg1.index;
			}
		});
		
		return resultList;
	}
	
	/**
	 * Walks up from the parent and stops at the root, which is never tested; a chain that ends
	 * without reaching a root also yields false.
	 */
	private Boolean isParentHasSemantic(Node node, String semantic_role) {
		for (Node tmpNode = node.parent; tmpNode != null; tmpNode = tmpNode.parent) {
			if (tmpNode.type == NodeType.ROOT) {
				return false;
			} else if (tmpNode.semantic_role.equals(semantic_role)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same walk as isParentHasSemantic, testing POS for an exact match.
	 */
	private Boolean isParentHasPOS(Node node, String POS) {
		for (Node tmpNode = node.parent; tmpNode != null; tmpNode = tmpNode.parent) {
			if (tmpNode.type == NodeType.ROOT) {
				return false;
			} else if (tmpNode.POS.equals(POS)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Reads files named key, value and answer from the working directory in lockstep, one sentence
	 * text, parse and expected answer per line, and prints the extracted triple beside the answer.
	 * The loop ends when any file runs out; short-circuiting then discards lines already read from
	 * the earlier files.
	 */
	public static void demoSPOExtraction() throws IOException, DocumentException {
		String keyLine;
		String valueLine;
		String answerLine;
		
		try (BufferedReader key = new BufferedReader(new FileReader("key"));
				BufferedReader value = new BufferedReader(new FileReader("value"));
				BufferedReader answer = new BufferedReader(new FileReader("answer"))) {

			while (((keyLine = key.readLine()) != null) && ((valueLine = value.readLine()) != null)
					&& ((answerLine = answer.readLine()) != null)) {
				Sentence sentence = new Sentence(keyLine, valueLine);
				System.out.println("Text:" + keyLine);
				// Only the first CKIPTree of each Sentence is examined.
				SPO spo = sentence.getCkipSentences().get(0).getSPO();

				System.out.println("Subject:" + spo.getSubject().getText());
				System.out.println("Predicate:" + spo.getPredicateText());
				System.out.println("Object:" + spo.getObject().getText());
				System.out.println("Complement:" + spo.getObject().getComplementText());
				System.out.println("Answer:" + answerLine);
				System.out.println();
			}
		} catch (EOFException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Parses each line of the value file and prints its verb split; an empty RelationData and
	 * entity list are attached because SplitVerbTree reads both.
	 */
	public static void demoSplitVerb() throws IOException, DocumentException {
		String line;
		CKIPTree tree;
		
		try (BufferedReader value = new BufferedReader(new FileReader("value"))) {
			while ((line = value.readLine()) != null) {
				tree = new CKIPTree(line);
				tree.setRelation(new RelationData());
				tree.setEntities(new ArrayList<Entity>());
				tree.SplitVerbTree();
			}
		}
	}

	/**
	 * Runs the verb-split demo against the value file in the working directory.
	 */
	public static void main(String[] args) throws DocumentException, IOException {
		demoSplitVerb();
	}

}
