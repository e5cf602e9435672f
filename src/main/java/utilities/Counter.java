/*
 * Counting helpers for Chinese text: one counts characters in U+4E00–U+9FA5, the other counts
 * space-separated pieces left in a parse string.
 */
package utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Counter {
	public static int getChineseCharacterCounts(String sentence) {
		int charchaterCounts = 0;
		String regex = "[\u4e00-\u9fa5]";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = null;
		for (int i = 0; i < sentence.length(); i++) {
			String tmpStr = String.valueOf(sentence.charAt(i));
			matcher = pattern.matcher(tmpStr);
			if (matcher.find())
				charchaterCounts++;
		}
		return charchaterCounts;
	}
	public static int getChineseTokenCounts(String parsing) {
		// Removes each letter, U+2027 point and following ideograph, turns ASCII letters, digits
		// and punctuation into spaces, then collapses and splits; input with no pieces still
		// returns 1, as splitting an empty string gives one element.
		int tokenCounts = parsing.replaceAll("[A-Za-z]\\\u2027[\u4e00-\u9fa5]", "").replaceAll("[A-Za-z0-9]", " ").replaceAll("\\p{Punct}", " ").replaceAll(" +", " ").trim().split(" ").length;
		return tokenCounts;
	}
}
