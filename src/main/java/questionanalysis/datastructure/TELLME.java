/*
 * Builds a Question preset to type TELLME with a fixed answer label; unlike the WH forms it takes
 * no target kind, only word, tree, sentence and target.
 */
package questionanalysis.datastructure;

import core.ckip.tree.CKIPTree;
import core.ckip.datastructure.Sentence;

import utilities.EssentialEnums;

public class TELLME extends Question {

	public TELLME(String questionWord, CKIPTree AST, Sentence officialSentence, String target) {
		super();
		this.questionType = EssentialEnums.QuestionType.TELLME;
		this.answerType = "\ufffd\ufffdT";
		this.questionWord = questionWord;
		this.questionTree = AST;
		this.sentence = officialSentence;
		this.optimalSentence = target;
	}
}
