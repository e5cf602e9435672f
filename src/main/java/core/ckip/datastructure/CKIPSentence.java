/*
 * Wraps one CKIP bracketed parse string: the parsing constructor builds a CKIPTree from it and
 * stores the sentence as the parse's token text with spaces removed. Most other views (tokens,
 * token counts, word map, phrase map, SPO, entities, relation) are read from that tree, so the
 * tree must be set before those getters run; the no-arg constructor leaves it null. The word map
 * and phrase map are computed once and cached in fields. The entity and relation setters write
 * through to the tree, and their getters read back from it.
 */
package core.ckip.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.tree.Node;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.dom4j.DocumentException;

import utilities.Counter;
import utilities.Manipulator;

public class CKIPSentence implements Serializable {
	private static final long serialVersionUID = 3610628787260377018L;
	String sentence;
	int charchaterCounts;
	int tokenCounts;
	String CKIPTokens;
	CKIPTree ckipTree;
	List<Sentence> simplifications;

	List<Node> wordMap;

	PhraseMap phraseMap;
	SPO spo;

	List<Entity> entities;
	RelationData relation;

	public CKIPSentence() {

	}

	public CKIPSentence(String parsing) throws DocumentException, IOException {
		ckipTree = new CKIPTree(parsing);
		// Every run of spaces is deleted, so space-separated tokens are joined; for example "a  b
		// c" becomes "abc".
		sentence = Manipulator.CKIPTokens(parsing).replaceAll(" +", "");
	}

	public String getSentence() throws DocumentException {
		return sentence;
	}

	public void setSentence(String sentence) {
		this.sentence = sentence;
	}

	public int getCharchaterCounts() {
		// Recomputed from sentence on each call, overwriting any value given to
		// setCharchaterCounts.
		charchaterCounts = Counter.getChineseCharacterCounts(sentence);
		return charchaterCounts;
	}

	public void setCharchaterCounts(int charchaterCounts) {
		this.charchaterCounts = charchaterCounts;
	}

	public int getTokenCounts() throws DocumentException {
		tokenCounts = 0;
		// Counted from the tree's parsing string on each call, so a value from setTokenCounts is
		// replaced; needs a non-null ckipTree.
		tokenCounts += Counter.getChineseTokenCounts(ckipTree.parsingStr);

		return tokenCounts;
	}

	public void setTokenCounts(int tokenCounts) {
		this.tokenCounts = tokenCounts;
	}

	public String getCKIPTokens() throws DocumentException {
		// Derived from the tree's parsing string on every call rather than from the CKIPTokens
		// field that the setter writes.
		return Manipulator.CKIPTokens(ckipTree.parsingStr);

	}

	public void setCKIPTokens(String CKIPTokens) {
		this.CKIPTokens = CKIPTokens;
	}

	public CKIPTree getCkipTree() {
		return ckipTree;
	}

	public void setCkipTree(CKIPTree ckipTree) {
		this.ckipTree = ckipTree;
	}

	public List<Sentence> getSimplifications() {
		return simplifications;
	}

	public void setSimplifications(List<Sentence> simplifications) {
		this.simplifications = simplifications;
	}

	public List<Node> getWordMap() {

		// Filled from the tree on the first call and cached; setting null through setWordMap makes
		// the next call reload from the tree.
		wordMap = (wordMap == null) ? ckipTree.getTokens() : wordMap;

		return wordMap;
	}

	public void setWordMap(List<Node> wordMap) {
		this.wordMap = wordMap;
	}

	public PhraseMap getPhraseMap() {

		phraseMap = (phraseMap == null) ? ckipTree.getPhraseMap() : phraseMap;
		return phraseMap;
	}

	public void setPhraseMap(PhraseMap phraseMap) {
		this.phraseMap = phraseMap;
	}

	public SPO getSPO() {
		// Not cached: while spo is null, each call asks the tree again.
		return (spo == null) ? ckipTree.getSPO() : spo;
	}

	public void setSPO(SPO spo) {
		this.spo = spo;
	}

	public List<Entity> getEntities() {

		return ckipTree.getEntities();
	}

	public void setEntities(List<Entity> entities) {
		this.entities = entities;
		// Also pushed into the tree so that getEntities, which reads the tree, returns this list.
		ckipTree.setEntities(entities);
	}

	public RelationData getRelation() {

		return ckipTree.getRelation();
	}

	public void setRelation(RelationData relation) {
		ckipTree.setRelation(relation);
		this.relation = relation;
	}

	public static void main(String args[]) throws DocumentException,
	IOException {

		// Sample parse: constituents are role:category(children) or role:tag:word, and siblings
		// are separated by "|".
		String parsing = "S(theme:NP(Head:Nhaa:我們|quantifier:DM:這隊)|Head:V_2:有|range:NP(Head:Nb:奧力佛))";

		new CKIPSentence(parsing);

	}
}
