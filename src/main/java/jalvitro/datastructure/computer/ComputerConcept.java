/*
 * Holds one computer part named in a concept query as a Serializable bean, and toPrint renders it
 * as a labelled, bracketed fragment ending in a comma.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class ComputerConcept implements Serializable {

	
	private static final long serialVersionUID = 819048843269974896L;
	/**
	 * The constructor does not set this, so it starts null.
	 */
	String part;

	public ComputerConcept(){}; 
	
	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}
	public String toPrint(){
		StringBuilder info = new StringBuilder();
		
		// Null and "NONE" in any letter case both print nothing.
		if(this.getPart()!=null&&!this.getPart().equalsIgnoreCase("NONE")){
			info.append("\u96f6\u7d44\u4ef6:[").append(this.getPart()).append("],");
			}
	
		return info.toString();
		
	}
}
