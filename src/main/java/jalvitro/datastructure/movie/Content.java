/*
 * Movie subclass that adds a public infoIndex string, with a getter and setter, and is
 * serializable.
 */
package jalvitro.datastructure.movie;

import java.io.Serializable;

public class Content extends Movie implements Serializable{
	private static final long serialVersionUID = 1369487217879887490L;
	public String infoIndex ;

	public String getInfoIndex() {
		return infoIndex;
	}

	public void setInfoIndex(String infoIndex) {
		this.infoIndex = infoIndex;
	}  

}
