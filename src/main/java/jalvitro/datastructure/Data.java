/*
 * Serializable record of a key, a nutrition value and an action, with no setters, so same-package
 * code or deserialization fills it.
 */
package jalvitro.datastructure;

import java.io.Serializable;

public class Data implements Serializable{

	private static final long serialVersionUID = 2284932372683715437L;
	
	String key;
	String nutrition;
	String action;
	
	public Data(){}
	public String getKey() {
		return key;
	}
	public String getNutrition() {
		return nutrition;
	}
	public String getAction() {
		return action;
	}

}
