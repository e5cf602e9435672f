/*
 * Reads lines from a file named "in" in the working directory. For each line it echoes the line,
 * builds a CKIPTree from it, displays the tree, and writes test output to a file named "out".
 */
package core.ckip.tree;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import org.dom4j.DocumentException;

public class Parser {
	public static void main(String args[]) throws IOException, DocumentException {
		// Replaces standard output with an autoflushing UTF-8 stream so non-ASCII text prints as
		// UTF-8.
		System.setOut(new PrintStream(System.out, true, "UTF-8"));

		CKIPTree tree = null;

		try {

			BufferedReader in = new BufferedReader(new FileReader("in"));
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter("out")));
			String s;
			while ((s = in.readLine()) != null) {
				System.out.println(s);
				tree = new CKIPTree(s);
				tree.DisplayTree();
				tree.TestDisplay(out, s);
			}
			// Closing flushes the buffered writer. This step is skipped if an exception escapes
			// the loop.
			out.close();

		} catch (EOFException e) {
			e.printStackTrace();
		}

	}
}
