/*
 * Builds a WH-typed Question with its own fixed answer label, storing the caller's question word,
 * parse tree, sentence and target string.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class WHO extends Question {

	/**
	 * WH target kind from the caller, held only in this subclass.
	 */
	EssentialEnums.WHTargetType targetType;

	public WHO(EssentialEnums.WHTargetType wh, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.WH;
		this.answerType = "\ufffdH";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = wh;
	}
}
