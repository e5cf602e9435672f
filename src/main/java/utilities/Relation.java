/*
 * Holds a relation name with its left and right ends; formatting is its only behaviour.
 */
package utilities;

public class Relation{
	private String relation;
	private String left;
	private String right;
	
	public Relation(String relation, String left, String right){
		this.relation = relation;
		this.left =left;
		this.right = right;
	}
	
	/**
	 * Formats as [relation:left->right].
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		return sb.append("[").append(relation).append(":").append(left).append("->").append(right).append("]").toString();
	}
}
