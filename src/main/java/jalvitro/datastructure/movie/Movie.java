/*
 * Serializable movie record with one title and a list of titles; setTitles stores the list as
 * given, and title has only a getter.
 */
package jalvitro.datastructure.movie;

import java.io.Serializable;
import java.util.List;

public class Movie implements Serializable{
	private static final long serialVersionUID = -5232738893637498176L;
	String title;
	List<String> titles;

	public String getTitle() {
		return title;
	}
	public List<String> getTitles() {
		return titles;
	}
	public void setTitles(List<String> titles) {
		this.titles = titles;
	}

}
