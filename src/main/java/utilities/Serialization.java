/*
 * Writes a list of Sentence objects to a file with Java object serialization and reads the list
 * back. The try-with-resources blocks close both streams even when writing or reading fails.
 */
package utilities;

import core.ckip.datastructure.Sentence;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class Serialization {

	public static void serializeCKIPSentence(List<Sentence> sentences, String file) throws IOException {
		try (FileOutputStream stream = new FileOutputStream(file); ObjectOutputStream out = new ObjectOutputStream(stream)) {
			out.writeObject(sentences);
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Sentence> deserializeCKIPSentence(String file) throws IOException {
		try (FileInputStream stream = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(stream)) {
			// The cast checks only that the root object is a List. Its elements are not checked
			// here, so a wrong element type fails later, where it is used as a Sentence.
			return (List<Sentence>) in.readObject();
		} catch (ClassNotFoundException e) {
			// A class that cannot be found while reading is rethrown as IOException, so callers
			// handle a single exception type.
			throw new IOException(e);
		}
	}
}
