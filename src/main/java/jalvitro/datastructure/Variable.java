/*
 * Serializable holder for a variable's name, source, type and value. Source and type can be set
 * but have no getters, so outside this package only the name and value can be read back.
 */
package jalvitro.datastructure;

import java.io.Serializable;

public class Variable implements Serializable{

	private static final long serialVersionUID = -3551925416520431276L;
	
	private String name;
	private String source;
	private String type;
	private String value;
	
	public Variable(){}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
