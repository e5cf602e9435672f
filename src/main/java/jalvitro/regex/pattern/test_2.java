/*
 * Checks a sample sentence against a pattern of title characters followed by 哪一部. If it matches,
 * prints each run of characters from the bracketed set.
 */
package jalvitro.regex.pattern;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class test_2 {

	public static void main(String[] args) {


	String test_Boundary=("[龍貓|心之谷|鐵達尼號]+.*[哪一部]+(比較好看|最好看])*");	
	String sentence ="龍貓 鐵達尼號哪一部比較好看";
	Pattern pattern = Pattern.compile(test_Boundary);
	Matcher matcher = pattern.matcher(sentence);
	
	if(matcher.find()){		
		pattern = Pattern.compile("[龍貓|心之谷|鐵達尼號]+");
		matcher = pattern.matcher(sentence);	
		// For this sentence the runs are 龍貓 and 鐵達尼號. groupCount prints 0 each time, since the
		// pattern has no groups.
		while(matcher.find()){		
		System.out.println(matcher.groupCount());
		System.err.println(matcher.group());
		}
		return;
		}

	}

}
