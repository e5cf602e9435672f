/*
 * Static text helpers that strip HTML tags and cut substrings at marker strings.
 */
package utilities;

public class StringProcessor {

	/*
	 * 去除HTML標籤
	 * 
	 */
	public static String removeHTMLTags(String text) {
		return text.replaceAll("\\<[^>]*>", "");
	}

	/*
	 * 從第一個begin(含)取到結尾
	 * 
	 */
	public static String substringInc(String text, String begin) {
		return text.substring(text.indexOf(begin));
	}

	/*
	 * 取第一個begin與其後第一個end之間的字串(皆不含)
	 * 
	 */
	public static String substringExc(String text, String begin, String end) {
		int beginIndex = text.indexOf(begin) + begin.length();
		// Example: for "a[b]c" with "[" and "]", beginIndex is 2, "]" is found at 3, and the
		// result is "b".
		return text.substring(beginIndex, text.indexOf(end, beginIndex));
	}
}
