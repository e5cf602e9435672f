/*
 * Shared static label strings, each ending in a colon, plus a closing HTML table-row tag.
 */
package core.ehownet;

public class eHowNetInfo
{
	public static String lexeme = "詞彙:";
	public static String pos = "詞性:";
	public static String english = "英文意涵:";
	public static String concept = "概念式:";
	public static String expansion = "展開式:";
	public static String tr = "</tr>";
}
