/*
 * Builds a Question preset to type OPINTION rather than WH, with a fixed answer label, and stores
 * the caller's word, parse tree, sentence and target.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class WHICH extends Question {

	/**
	 * Choice, people, location or time target kind; no getter exposes it.
	 */
	EssentialEnums.OPINTIONTargetType targetType;

	public WHICH(EssentialEnums.OPINTIONTargetType wh, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.OPINTION;
		this.answerType = "\ufffd\ufffd\ufffd";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = wh;
	}
}
