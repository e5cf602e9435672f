/*
 * Holds a subject–predicate–object triple: a Subject, a list of predicate nodes and an Obj, plus
 * separately stored story text for the predicate. getPredicateText joins the predicate node
 * tokens, and the story text is whatever was last set.
 */
package core.ckip.datastructure;

import core.ckip.tree.Node;

import java.io.Serializable;
import java.util.List;

public class SPO implements Serializable {

	private static final long serialVersionUID = 7526472295622776147L;
	Subject subject;
	List<Node> predicates;
	Obj object;
	String storyText;

	public SPO() {

	}

	public SPO(Subject subject, List<Node> predicates, Obj object) {
		this.subject = subject;
		this.predicates = predicates;
		this.object = object;
	}

	public Subject getSubject() {
		return subject;
	}

	public void setSubject(Subject subject) {
		this.subject = subject;
	}

	public List<Node> getPredicates() {
		return predicates;
	}

	public void setPredicates(List<Node> predicates) {
		this.predicates = predicates;
	}

	public String getPredicateText() {

		// Tokens are joined with no separator; predicates must be non-null, and the no-arg
		// constructor leaves it null.
		String predicateText = "";

		for (Node curPredicate : predicates) {

			predicateText += curPredicate.token;
		}

		return predicateText;
	}

	public String getStoryPredicateText() {
		return storyText;

	}

	/**
	 * Returns the value just stored.
	 */
	public String setStoryPredicateText(String text) {

		this.storyText = text;
		return storyText;
	}

	public Obj getObject() {
		return object;
	}

	public void setObject(Obj object) {
		this.object = object;
	}

}
