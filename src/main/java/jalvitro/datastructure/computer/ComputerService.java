/*
 * Holds one computer part named in a service query as a Serializable bean, and toPrint renders it
 * as a labelled, bracketed fragment.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class ComputerService implements Serializable{
	private static final long serialVersionUID = -6770957162390554618L;
	String part;

	public ComputerService(){
		// Defaults to "NONE", so a fresh instance prints an empty string.
		this.part="NONE";
	}
	
	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}
	public String toPrint(){
		StringBuilder info = new StringBuilder();
		
		if(this.getPart()!=null&&!this.getPart().equalsIgnoreCase("NONE")){
			info.append("\u6545\u969c\u90e8\u4ef6:[").append(this.getPart()).append("],");
			}
	
		return info.toString();
		
	}

}
