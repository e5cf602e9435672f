package jalvitro.datastructure.computer;

import java.io.Serializable;

public class ComputerService implements Serializable{
	private static final long serialVersionUID = -6770957162390554618L;
	String part;

	public ComputerService(){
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
			info.append("\ufffdG\ufffd\u0673\ufffd\ufffd\ufffd:[").append(this.getPart()).append("],");
			}
	
		return info.toString();
		
	}

}
