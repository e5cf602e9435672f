/*
 * Represents one input sentence and the list of CKIPSentence parses made from it. One constructor
 * takes a ready parse string and yields a single parse. Another sends the text to the CKIP socket
 * or web parser and builds one CKIPSentence per returned parse string. serialization100 pairs
 * lines from the files "key" and "value" into Sentences, serializes the list, then reads it back
 * and prints each original sentence. main feeds every line of matching files through the web
 * parser.
 */
package core.ckip.datastructure;

import core.ckip.parser.CKIPWebParser;
import core.ckip.parser.SocketClient;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentException;

import utilities.Counter;
import utilities.Serialization;
import utilities.XMLParser;

public class Sentence implements Serializable {

	private static final long serialVersionUID = 7526472295622776147L;
	String original_sentence;
	String processed_sentence;
	int charchaterCounts;
	String StanfordTokens;
	List<CKIPSentence> ckipSentences;

	public Sentence() {
	}

	public Sentence(String sentence, String parsing) throws DocumentException,
			IOException {

		// No constructor sets processed_sentence or StanfordTokens.
		original_sentence = sentence;
		ckipSentences = new ArrayList<CKIPSentence>();
		CKIPSentence ckipSentence = new CKIPSentence(parsing);

		// The list holds exactly this one parse.
		ckipSentences.add(ckipSentence);
	}

	// option 0: socket parser, option 1: web parser
	public Sentence(String sentence, int option) throws Exception {

		original_sentence = sentence;
		List<String> parsing = null;

		ckipSentences = new ArrayList<CKIPSentence>();

		if (option == 0) {
			// The socket parser's XML reply root is flattened by XMLParser.getContent into the
			// parse strings.
			parsing = XMLParser.getContent(SocketClient.getInstance()
					.CKIPParse(sentence).getRootElement());
		} else if (option == 1) {
			CKIPWebParser webparser = new CKIPWebParser();
			parsing = webparser.submit(sentence, "1", false, false);
		}

		// Each returned parse string becomes its own CKIPSentence, kept in the order returned.
		for (String s : parsing) {
			CKIPSentence ckipSentence = new CKIPSentence(s);
			ckipSentences.add(ckipSentence);
		}
	}

	public String getOriginal_sentence() {
		return original_sentence;
	}

	public void setOriginal_sentence(String original_sentence) {
		this.original_sentence = original_sentence;
	}

	public String getProcessed_sentence() {
		return processed_sentence;
	}

	public void setProcessed_sentence(String processed_sentence) {
		this.processed_sentence = processed_sentence;
	}

	public int getCharchaterCounts() {

		// Counted from original_sentence, not processed_sentence, and recomputed on each call.
		charchaterCounts = Counter.getChineseCharacterCounts(original_sentence);
		return charchaterCounts;
	}

	public void setCharchaterCounts(int charchaterCounts) {
		this.charchaterCounts = charchaterCounts;
	}

	public void setStanfordTokens(String StanfordTokens) {
		this.StanfordTokens = StanfordTokens;
	}

	public List<CKIPSentence> getCkipSentences() {
		return ckipSentences;
	}

	public void setCkipSentences(List<CKIPSentence> ckipSentences) {
		this.ckipSentences = ckipSentences;
	}

	public void serialization100() throws IOException, DocumentException {

		// Both files are opened relative to the working directory and closed by
		// try-with-resources.
		try (BufferedReader key = new BufferedReader(new FileReader("key"));
				BufferedReader value = new BufferedReader(new FileReader("value"))) {
			List<Sentence> sentences = new ArrayList<Sentence>();

			String s1, s2;

			// && short-circuits, so a value line is read only after a key line; the loop stops at
			// the end of either file and ignores the longer file's remaining lines.
			while ((s1 = key.readLine()) != null
					&& (s2 = value.readLine()) != null) {

				// Each line pair goes through the (sentence, parsing) constructor, so no parser is
				// contacted.
				Sentence s = new Sentence(s1, s2);
				sentences.add(s);
			}

			Serialization
					.serializeCKIPSentence(
							sentences,
							"C:\\Users\\user1\\git\\pkg.chinese-nlp02\\resources\\public\\sentences.ser");

		} catch (EOFException e) {
			// Only EOFException is caught and printed; reading back below still runs after it.
			e.printStackTrace();
		}

		// Reads back the file just written, so the printed count and sentences show what the round
		// trip kept.
		List<Sentence> results = Serialization
				.deserializeCKIPSentence("C:\\Users\\user1\\git\\pkg.chinese-nlp02\\resources\\public\\sentences.ser");

		System.out.println(results.size());

		for (Sentence s : results) {
			System.out.println(s.getOriginal_sentence());
		}

	}

	public static void main(String args[]) throws Exception {

		String root = "C:/Asus WebStorage/user1@example.com/MySyncFolder/NB/da vinci lab/2013Q4/D area examples/";

		File folder = new File(root);

		for (final File f : folder.listFiles()) {
			// Only regular files whose names contain "d_example.txt" are processed.
			if (f.isFile() && f.getName().contains("d_example.txt")) {

				System.out.println(f.getName());
				BufferedReader br = new BufferedReader(new FileReader(root
						+ f.getName()));
				String s1;

				while ((s1 = br.readLine()) != null) {

					System.err.println(s1);
					// Each line is parsed through the web parser (option 1); the resulting
					// Sentence is not kept, so only the printed output remains.
					new Sentence(s1, 1);

				}
				br.close();

			}

		}

	}

}
