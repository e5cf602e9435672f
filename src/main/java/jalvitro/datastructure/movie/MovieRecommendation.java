/*
 * Movie subclass that holds recommendation fields such as grene, dirctor, actor, length, rating,
 * rated, socialRelation, and theater location, screen time, price, parking and name. It is
 * serializable under a fixed version id. Only grene, theatherName, actor and length have
 * accessors; the other fields are package-private.
 */
package jalvitro.datastructure.movie;

import java.io.Serializable;

public class MovieRecommendation extends Movie implements Serializable{
	private static final long serialVersionUID = 8403271060307010899L;
	String grene;
	String dirctor;
	String actor;
	String length;
	int rating;
	String rated;
	String socialRelation;
	String theaterLocation;
	String theaterScreenTime;
	int theaterPrice;
	String theaterParking;
	String theatherName;
	
	public String getGrene() {
		return grene;
	}
	public void setGrene(String grene) {
		this.grene = grene;
	}
	public String getTheatherName() {
		return theatherName;
	}
	public void setTheatherName(String theatherName) {
		this.theatherName = theatherName;
	}
	public String getActor() {
		return actor;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	
	public String getLength() {
		return length;
	}
	public void setLength(String length) {
		this.length = length;
	}

}
