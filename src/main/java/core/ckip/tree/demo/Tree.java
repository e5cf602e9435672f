/*
 * Parses a bracketed parse string into a tree of Node objects and searches it. The constructor
 * walks the string once, keeping a current node. Each opening bracket descends into a new inner
 * node and each closing bracket climbs back. Leaf text is appended to the current node's token, so
 * every inner node's token is the text of all leaves under it, in order. The searches walk the
 * finished tree breadth-first from Root, and maxLevel records the deepest leaf's level.
 */
package core.ckip.tree.demo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Parse tree built from a bracketed string such as
 * S(role:POS(role:POS:token|role:POS:token)|role:POS:token)
 */
public class Tree
{
	public enum ActionType {ONLY, ALL};	// ONLY:	exact same level, ALL: level <= given level
	
	private int maxLevel;
	private Node Root = null;
	
	/**
	 * Trace for "S(a:NP(H:Nab:x)|H:VA4:y)": Root gets POS "S", and the empty text before the first
	 * '(' adds nothing. "a:NP" opens NP at level 1. The next ')' adds leaf x to NP, appends "x" to
	 * Root's token and climbs to Root. The last ')' adds leaf y, Root's token becomes "xy", and
	 * Root's level 0 ends parsing. Input with no '(' makes this first substring call throw.
	 */
	public Tree(String data)
	{
		Root =new Node(data.substring(0, data.indexOf("(")));
		data = data.substring(data.indexOf("("), data.length());
		
		Node currentNode = Root;
				
		while(data.length() != 0)
		{
			if(data.contains("(") && data.indexOf('(') < data.indexOf(')'))
			{
				// On the first pass data starts with '(', so this segment is empty and yields a
				// single empty piece, which neither case below handles.
				String[] tmpStr = CutSameLevelNode(data.substring(0, data.indexOf('(')));
				data = data.substring(data.indexOf('(') + 1);					
				for(String nodeStr : tmpStr)
				{
					String[] nodeDetail = CutNodeData(nodeStr);					
					// Role plus POS opens an inner node that becomes current, so the next
					// bracket's contents go under it. String.split drops trailing empty strings,
					// so a tokenless piece like "H:Nab:" also lands here.
					if (nodeDetail.length == 2)
					{			
						currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], currentNode));
						
						currentNode = currentNode.children.get(currentNode.children.size() -1);						
					}
					else if (nodeDetail.length == 3)	// leaf
					{						
						currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], nodeDetail[2], currentNode));						
						currentNode.updateToken(currentNode.token + nodeDetail[2]);						
						maxLevel = currentNode.level+1 > maxLevel? currentNode.level+1: maxLevel;
					}
				}
			}
			else
			{					
				// After a closed subtree the segment starts with '|', giving an empty first piece
				// that is skipped; two-part pieces are ignored here.
				String[] tmpStr = CutSameLevelNode(data.substring(0, data.indexOf(')')));
				data = data.substring(data.indexOf(')') + 1);
				for(String nodeStr: tmpStr)
				{
					String[] nodeDetail = CutNodeData(nodeStr);
					
					if (nodeDetail.length == 3)	// leaf
					{
						currentNode.addChildren(new Node(nodeDetail[0], nodeDetail[1], nodeDetail[2], currentNode));						
						currentNode.updateToken(currentNode.token + nodeDetail[2]);
										
						maxLevel = currentNode.level+1 > maxLevel? currentNode.level+1: maxLevel;
					}
				}
				if(currentNode.level == 0)
				{
					return;
				}
				// Appending the finished subtree text before climbing keeps the parent's token in
				// left-to-right leaf order.
				currentNode.parent.updateToken(currentNode.parent.token + currentNode.token);
				currentNode = currentNode.parent;	
			}
		}
	}
	
	/**
	 * Matches Root, inner nodes and leaves alike on exact covered text; leaves have null children
	 * and queue nothing.
	 */
	public ArrayList<Node> searchToken(String token)
	{
		Queue<Node> queue = new LinkedList<Node>();
		ArrayList<Node> nodeArray = new ArrayList<Node>();
		
		queue.offer(Root);
		
		while(!queue.isEmpty())
		{
			Node tmpNode = queue.poll();
			
			if(tmpNode.token.equals(token))
			{
				nodeArray.add(tmpNode);
			}
			// add children
			if(tmpNode.children != null)
			{	
				for(int i = 0; i < tmpNode.children.size(); i++)
				{
					queue.offer((tmpNode.children.get(i)));
				}
			}
		}
		return nodeArray;
	}
	
	/**
	 * Levels count from Root at 0. A negative level returns an empty list because Root already
	 * exceeds it.
	 */
	public ArrayList<Node> searchSemanticAndPOS(ActionType action, String semantic_role, String POS, int level)
	{
		Queue<Node> queue = new LinkedList<Node>();
		ArrayList<Node> nodeArray = new ArrayList<Node>();
		
		queue.offer(Root);
		
		while(!queue.isEmpty())
		{
			Node tmpNode = queue.poll();
			
			if(tmpNode.level > level)
			{
				break;
			}
			
			if(action == ActionType.ONLY && tmpNode.level == level)
			{
				if(tmpNode.semantic_role.equals(semantic_role) && tmpNode.POS.equals(POS))
				{
					nodeArray.add(tmpNode);
				}
			}
			else if( action == ActionType.ALL && tmpNode.semantic_role.equals(semantic_role) && tmpNode.POS.equals(POS) )
			{
				nodeArray.add(tmpNode);
			}
			
			// add children
			if(tmpNode.children != null)
			{	
				for(int i = 0; i < tmpNode.children.size(); i ++)
				{		
					queue.offer((tmpNode.children.get(i)));
				}
			}
		}
		
		return nodeArray;
	}
	
	public ArrayList<Node> searchSemanticRole(ActionType action, String semantic_role, int level)
	{
		Queue<Node> queue = new LinkedList<Node>();
		ArrayList<Node> nodeArray = new ArrayList<Node>();
		
		queue.offer(Root);
		
		while(!queue.isEmpty())
		{
			Node tmpNode = queue.poll();
			
			if(tmpNode.level > level)
			{
				break;
			}
			
			if(action == ActionType.ONLY && tmpNode.level == level)
			{
				
				if(tmpNode.semantic_role != null && tmpNode.semantic_role.equals(semantic_role))
				{
					nodeArray.add(tmpNode);
				}
			}
			else if( action == ActionType.ALL && tmpNode.semantic_role != null && tmpNode.semantic_role.equals(semantic_role))
			{
				nodeArray.add(tmpNode);
			}
			
			// add children
			if(tmpNode.children != null)
			{	
				for(int i = 0; i < tmpNode.children.size(); i ++)
				{		
					queue.offer((tmpNode.children.get(i)));
				}
			}
		}
		
		return nodeArray;
	}
	
	public ArrayList<Node> searchPOS(ActionType action, String POS, int level)
	{
		Queue<Node> queue = new LinkedList<Node>();
		ArrayList<Node> nodeArray = new ArrayList<Node>();
		
		queue.offer(Root);
		
		while(!queue.isEmpty())
		{
			Node tmpNode = queue.poll();
			
			// nodes come in level order, so stop once past the requested level
			if(tmpNode.level > level)
			{
				break;
			}
			
			if(action == ActionType.ONLY && tmpNode.level == level)
			{
				
				if(tmpNode.POS != null && tmpNode.POS.equals(POS))
				{
					nodeArray.add(tmpNode);
				}
			}
			else if( action == ActionType.ALL && tmpNode.POS != null && tmpNode.POS.equals(POS))
			{
				nodeArray.add(tmpNode);
			}
			
			// add children
			if(tmpNode.children != null)
			{	
				for(int i = 0; i < tmpNode.children.size(); i ++)
				{		
					queue.offer((tmpNode.children.get(i)));
				}
			}
		}
		
		return nodeArray;
	}
	
	/**
	 * A verb is any node whose POS starts with "V". On the test_2 sentence, ALL with level 1
	 * returns only the VA4 head, since "S" and "NP" fail the test.
	 */
	public ArrayList<Node> searchVerb(ActionType action, int level)
	{
		Queue<Node> queue = new LinkedList<Node>();
		ArrayList<Node> nodeArray = new ArrayList<Node>();
		
		queue.offer(Root);
		
		while(!queue.isEmpty())
		{
			Node tmpNode = queue.poll();
			
			if(tmpNode.level > level)
			{
				break;
			}
			
			if(action == ActionType.ONLY && tmpNode.level == level)
			{
				if(tmpNode.POS != null && tmpNode.POS.startsWith("V"))
				{
					nodeArray.add(tmpNode);	
				}
			}
			else if( action == ActionType.ALL && tmpNode.POS != null &&tmpNode.POS.startsWith("V"))
			{
				nodeArray.add(tmpNode);
			}
			
			// add children
			if(tmpNode.children != null)
			{	
				for(int i = 0; i < tmpNode.children.size(); i ++)
				{		
					queue.offer((tmpNode.children.get(i)));
				}
			}
		}
		return nodeArray;
	}
	
	public int GetMaxLevel()
	{
		return this.maxLevel;
	}
	
	private String[] CutSameLevelNode(String data)
	{
		return data.split("\\|");
	}
	
	private String[] CutNodeData(String data)
	{
		return data.split(":");
	}
}
