package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import java.io.Serializable;

import utilities.EssentialEnums;

/**
 * Shared state for every question kind; fields are package-private so the subclasses in this
 * package assign them directly.
 */
public class Question implements Serializable {
	/**
	 * Changing this value makes previously serialized questions fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6619658635587895638L;
	EssentialEnums.QuestionType questionType;
	String answerType;

	String questionWord;
	/**
	 * Serialization succeeds only if the tree and sentence referenced here are themselves
	 * serializable, or null.
	 */
	CKIPTree questionTree;
	Sentence sentence;
	String optimalSentence;

	/**
	 * Leaves every field null; subclasses call it and then fill the fields themselves.
	 */
	public Question() {

	}

	/**
	 * Stores the given references as they are, without copying.
	 */
	public Question(EssentialEnums.QuestionType questionType, String answerType, String questionWord, CKIPTree questionTree, Sentence sentence, String optimalSentence) {
		super();
		this.questionType = questionType;
		this.answerType = answerType;
		this.questionWord = questionWord;
		this.questionTree = questionTree;
		this.sentence = sentence;
		this.optimalSentence = optimalSentence;
	}

	/**
	 * @return the questionType
	 */
	public EssentialEnums.QuestionType getQuestionType() {
		return questionType;
	}

	/**
	 * @param questionType
	 *            the questionType to set
	 */
	public void setQuestionType(EssentialEnums.QuestionType questionType) {
		this.questionType = questionType;
	}

	/**
	 * @return the answerType
	 */
	public String getAnswerType() {
		return answerType;
	}

	/**
	 * @param answerType
	 *            the answerType to set
	 */
	public void setAnswerType(String answerType) {
		this.answerType = answerType;
	}

	/**
	 * @return the questionWord
	 */
	public String getQuestionWord() {
		return questionWord;
	}

	/**
	 * @param questionWord
	 *            the questionWord to set
	 */
	public void setQuestionWord(String questionWord) {
		this.questionWord = questionWord;
	}

	/**
	 * @return the questionTree
	 */
	public CKIPTree getQuestionTree() {
		return questionTree;
	}

	/**
	 * @param questionTree
	 *            the questionTree to set
	 */
	public void setQuestionTree(CKIPTree questionTree) {
		this.questionTree = questionTree;
	}

	/**
	 * @return the sentence
	 */
	public Sentence getSentence() {
		return sentence;
	}

	/**
	 * @param sentence
	 *            the sentence to set
	 */
	public void setSentence(Sentence sentence) {
		this.sentence = sentence;
	}

	/**
	 * @return the optimalSentence
	 */
	public String getOptimalSentence() {
		return optimalSentence;
	}

	/**
	 * @param optimalSentence
	 *            the optimalSentence to set
	 */
	public void setOptimalSentence(String optimalSentence) {
		this.optimalSentence = optimalSentence;
	}

}
