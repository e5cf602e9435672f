/*
 * Loads every line of one sample file into a list, echoing each line to standard output. apps
 * names one file that is not used here, and main does nothing.
 */
package core.ckip.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Sample {
	public static String[] apps = {
		"movie2.txt"
	};
	
	public static List<String> loadSamples() throws IOException{
		List<String> samples = new ArrayList<String>();
		// The path is resolved against the canonical working directory. If the file is missing,
		// FileReader throws FileNotFoundException before the try block begins.
		File file = new File(new File(".").getCanonicalFile() + "/sample/1000_Sinica_Treebank");
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			String line = reader.readLine();
			
			while(line!=null){
				System.out.println(line);
				samples.add(line);
				line = reader.readLine();
			}
		} finally {
			// Closes the reader even when a read fails partway through.
			reader.close();
		}
		return samples;
	}
	
	public static void main(String[] args)throws IOException{
	}
}
