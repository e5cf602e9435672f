/*
 * Builds a WH-typed Question with its own fixed answer label and copies the question word, parse
 * tree, sentence and target string into the inherited fields.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class WHAT extends Question {

	/**
	 * WH target kind from the caller, held only in this subclass.
	 */
	EssentialEnums.WHTargetType targetType;

	public WHAT(EssentialEnums.WHTargetType wh, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.WH;
		this.answerType = "\ufffdF\ufffd\ufffd";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = wh;
	}
}
