/*
 * String normalizers: termNormalization maps fixed synonyms and abbreviations to one canonical
 * term case-insensitively, returning the input unchanged when none match; numberNormalization
 * reads Arabic or Chinese numerals via textTOnumber, which turns each character into a digit, a
 * multiplier code or an empty string.
 */
package utilities;

public class Coverter {
	public static String termNormalization(String term) {
		String result = "";
		// The non-short-circuit | gives the same result as || but always evaluates both
		// comparisons; a null term throws on the first equalsIgnoreCase.
		if (term.equalsIgnoreCase("Notebook") | term.equalsIgnoreCase("NB"))
			result = "筆電";
		else if (term.equalsIgnoreCase("DeskTop"))
			result = "桌機";
		else if (term.equalsIgnoreCase("Pad") | term.equalsIgnoreCase("平板"))
			result = "平板電腦";
		else if (term.equalsIgnoreCase("價格低一點"))
			result = "便宜";
		else if (term.equalsIgnoreCase("不要太貴"))
			result = "便宜";
		else if (term.equalsIgnoreCase("不要太大"))
			result = "小一點";
		else if (term.equalsIgnoreCase("重量輕"))
			result = "輕一點";
		else if (term.equalsIgnoreCase("不要太輕"))
			result = "重一點";
		else if (term.equalsIgnoreCase("Win7"))
			result = "Windows7";
		else if (term.equalsIgnoreCase("Win8"))
			result = "Windows8";
		else if (term.equalsIgnoreCase("XP"))
			result = "WindowsXP";
		else if (term.equalsIgnoreCase("安卓"))
			result = "Android";
		else if (term.equalsIgnoreCase("獨立顯示") | term.equalsIgnoreCase("獨立顯卡"))
			result = "獨顯";
		else if (term.equalsIgnoreCase("CDROM") | term.equalsIgnoreCase("CD"))
			result = "光碟機";
		else
			result = term;
		return result;
	}

	// digits make a number; 十, 百, 千 (K) and 萬 multiply the number before them, as in 二十, 十五, 兩萬五千
	public static String numberNormalization(String input) {
		// number holds digits read so far, section the part below ten thousand, total the finished
		// 萬 groups. For 兩萬五千: 兩 sets number 2, 萬 adds 2*10000 to total, 五 sets number 5, 千 adds
		// 5*1000 to section, giving 25000.
		long total = 0, section = 0, number = 0;
		char c[] = input.toCharArray();
		for (int i = 0; i < input.length(); i++) {
			String num = textTOnumber(c[i]);
			// Characters textTOnumber does not map give an empty string, match no branch and are
			// ignored.
			if (num.length() == 1) {
				number = number * 10 + Integer.parseInt(num);
			} else if (num.equals("0000")) {
				total += Math.max(section + number, 1) * 10000;
				section = number = 0;
			} else if (num.length() > 1) {
				// "10" and "00" both have length 2, so 十 needs the explicit 10 while 百 gets 10^2;
				// a multiplier with no digit before it counts as 1, so 十五 gives 10 + 5 = 15.
				section += Math.max(number, 1) * (num.equals("10") ? 10 : (long) Math.pow(10, num.length()));
				number = 0;
			}
		}
		return String.valueOf(total + section + number);
	}

	/**
	 * Returns one digit for 0–9 and 一 to 九 (兩 also 2), "10" for 十, and runs of zeros whose length
	 * is the power of ten for 百, 千, k, K and 萬; any other character gives an empty string.
	 */
	public static String textTOnumber(char c) {
		String num = "";

		switch (c) {
		case '1':
			num = "1";
			break;
		case '2':
			num = "2";
			break;
		case '3':
			num = "3";
			break;
		case '4':
			num = "4";
			break;
		case '5':
			num = "5";
			break;
		case '6':
			num = "6";
			break;
		case '7':
			num = "7";
			break;
		case '8':
			num = "8";
			break;
		case '9':
			num = "9";
			break;
		case '0':
			num = "0";
			break;
		case '一':
			num = "1";
			break;
		case '二':
			num = "2";
			break;
		case '兩':
			num = "2";
			break;
		case '三':
			num = "3";
			break;
		case '四':
			num = "4";
			break;
		case '五':
			num = "5";
			break;
		case '六':
			num = "6";
			break;
		case '七':
			num = "7";
			break;
		case '八':
			num = "8";
			break;
		case '九':
			num = "9";
			break;
		case '十':
			num = "10";
			break;
		case '百':
			num = "00";
			break;
		case '千':
			num = "000";
			break;
		case 'k':
			num = "000";
			break;
		case 'K':
			num = "000";
			break;
		case '萬':
			num = "0000";
			break;

		}
		return num;
	}
}
