/*
 * A Movie subtype adding a creator's type, action and name, which have only getters, so
 * same-package code or deserialization fills them.
 */
package jalvitro.datastructure.movie;

import java.io.Serializable;

public class Creator extends Movie implements Serializable{
	private static final long serialVersionUID = 6152305871396880227L;
	String type;
	String action;
	String name;

	public String getType() {
		return type;
	}
	public String getAction() {
		return action;
	}
	public String getName() {
		return name;
	}

}
