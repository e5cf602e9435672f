/*
 * Holds the shared enum types that label questions and context: question type, per-form target
 * kinds, sentence structure, topic, application and numeric comparison; the outer class has no
 * state of its own.
 */
package utilities;

import java.io.Serializable;

public class EssentialEnums implements Serializable {
	private static final long serialVersionUID = 8634641583691417914L;

	public enum ApplicationType { NONE, MA001, MA011, MB001, MD001, MD002, ME001, MF001, MG001, MH001, X001, Travel, WordSolitaire, X01, F01, F02, F03, F04, Idiom, Alice, CR, CS, CC }

	public enum NUMBERICAL { GREAT_THAN, EQUAL, LESS_THAN, RANGE, FUZZY, NONE }
	
	/**
	 * Target kind taken by WHICH, which pairs it with QuestionType.OPINTION.
	 */
	public enum OPINTIONTargetType {
		CHOICE,PEOPLE,LOCATION,TIME
	}
	
	public enum QuestionType { YES_NO, RHETORICAL, POSITIVE_NEGATIVE, TAG, WH, OPINTION,TWO_INTERROGATIVE,TELLME,COMPLEX }
	
	public enum StructureType { STATEMENT, INTERROGATIVE }
	
	public enum TWO_INTERROGATIVETargetType {
		PEOPLE,LOCATION,TIME,QUANTITY,DEGREE
	}
	
	public enum TopicType { MOVIE, COMPUTER, STORY, MEDICAL, SCIENCE, MINDING, WEATHER, LIFE, HOBBY, COMMUNICATION, SPORT, SOCIETY, EDUCATION, BUSINESS, TRAVEL, WordSolitaire, Food }
	
	/**
	 * Target kind stored by the WH-typed forms HOW, WHAT, WHEN, WHERE, WHO and WHY.
	 */
	public enum WHTargetType {
		REASON_POSITIVE, REASON_NEGATIVE, LOCATION, PEOPLE, THING, WAY, CONDITION, MEANS, TIME
	}

	public enum YES_NOTargetType {
		ABILITY, WILLINGNESS, NORMAL
	}
}
