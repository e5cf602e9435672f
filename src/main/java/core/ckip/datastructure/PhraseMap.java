/*
 * Groups parse-tree nodes by phrase kind (verb, noun, prepositional, geographic) in public,
 * mutable lists, and holds a string-to-string map of head nouns. The lists start empty, but
 * headNouns stays null until setHeadNouns is called.
 */
package core.ckip.datastructure;

import core.ckip.tree.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PhraseMap implements Serializable {

	private static final long serialVersionUID = 7526472295622776148L;

	/**
	 * The fields are public and also returned by the getters, so both give the same live list.
	 */
	public List<Node> verbPhrase = new ArrayList<Node>();
	public List<Node> nounPhrase = new ArrayList<Node>();
	public List<Node> prepositionPhrase = new ArrayList<Node>();
	public List<Node> geographicPhrase = new ArrayList<Node>();

	/**
	 * Null until set, so callers must check it before use.
	 */
	public Map<String, String> headNouns;

	public PhraseMap() {

	}

	public List<Node> getVerbPhrase() {
		return verbPhrase;
	}

	public void setVerbPhrase(List<Node> verbPhrase) {
		this.verbPhrase = verbPhrase;
	}

	public List<Node> getNounPhrase() {
		return nounPhrase;
	}

	public void setNounPhrase(List<Node> nounPhrase) {
		this.nounPhrase = nounPhrase;
	}

	public List<Node> getPrepositionPhrase() {
		return prepositionPhrase;
	}

	public void setPrepositionPhrase(List<Node> prepositionPhrase) {
		this.prepositionPhrase = prepositionPhrase;
	}

	public List<Node> getGeographicPhrase() {
		return geographicPhrase;
	}

	public void setGeographicPhrase(List<Node> geographicPhrase) {
		this.geographicPhrase = geographicPhrase;
	}

	public Map<String, String> getHeadNouns() {
		return headNouns;
	}

	public void setHeadNouns(Map<String, String> headNouns) {
		this.headNouns = headNouns;
	}

}
