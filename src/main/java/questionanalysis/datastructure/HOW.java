/*
 * Builds a Question preset to type WH with a fixed answer label, storing the caller's question
 * word, parse tree, sentence and target string.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class HOW extends Question {

	/**
	 * WH target kind passed in by the caller; no getter exposes it.
	 */
	EssentialEnums.WHTargetType targetType;

	public HOW(EssentialEnums.WHTargetType wh, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.WH;
		this.answerType = "\ufffd\u89a1, \ufffd\ufffd\ufffdA, \ufffd\ufffdk";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = wh;
	}
}
