/*
 * Builds a Question preset to type YES_NO with a fixed answer label, storing the caller's question
 * word, parse tree, sentence and target string.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class POLAR extends Question {

	/**
	 * Yes/no target kind (ability, willingness or normal) from the caller; no getter exposes it.
	 */
	EssentialEnums.YES_NOTargetType targetType;

	public POLAR(EssentialEnums.YES_NOTargetType yesnoType, String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.YES_NO;
		this.answerType = "\ufffdO/\ufffd_";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
		this.targetType = yesnoType;
	}
}
