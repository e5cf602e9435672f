/*
 * Unlike the other forms, the no-argument constructor sets type WH and the answer label, and the
 * full constructor chains to it before storing the remaining fields.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class WHY extends Question {

	EssentialEnums.WHTargetType targetType;

	/**
	 * Used alone, this leaves word, tree, sentence, target and targetType null.
	 */
	public WHY() {
		this.questionType = EssentialEnums.QuestionType.WH;
		this.answerType = "\ufffd\ufffd]";
	}

	public WHY(EssentialEnums.WHTargetType wh, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		this();
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = wh;
	}
}
