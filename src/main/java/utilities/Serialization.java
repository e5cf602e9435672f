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
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
		out.writeObject(sentences);
		out.close();
	}

	@SuppressWarnings("unchecked")
	public static List<Sentence> deserializeCKIPSentence(String file) throws IOException {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
		try {
			return (List<Sentence>) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		} finally {
			in.close();
		}
	}
}
