/*
 * Reports every pair of nodes as equal, so a stable sort keeps the original order.
 */
package core.ckip.tree;

import java.util.Comparator;

public class NodeComparator implements Comparator<Node> {
	@Override
	public int compare(Node n1, Node n2) {
		return 0;
	}

}
