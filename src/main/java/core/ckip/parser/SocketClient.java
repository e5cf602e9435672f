/*
 * Sends one sentence, wrapped in an XML request, to the server at ClientInfo.host and port, and
 * parses the reply as a dom4j Document. All callers share one instance, but each call opens and
 * closes its own socket.
 */
package core.ckip.parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.dom4j.Document;
import org.dom4j.DocumentException;

import utilities.XMLParser;

public class SocketClient {

	private static SocketClient instance = new SocketClient();

	private SocketClient() {
	}

	public static SocketClient getInstance() {
		return instance;
	}

	public Document CKIPParse(String sentence) throws IOException, DocumentException {
		Socket socket = new Socket(ClientInfo.host, ClientInfo.port);
		try {
			OutputStream out = socket.getOutputStream();
			out.write(XMLParser.createDocument(sentence).asXML().getBytes(ClientInfo.charsetcode));
			out.flush();

			// 讀取完整的回覆
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int length;
			// Reads until end of stream, so the reply is complete only when the server closes its
			// side, and this blocks until it does.
			while ((length = in.read(buffer)) != -1) {
				reply.write(buffer, 0, length);
			}
			return XMLParser.XMLtoDocument(reply.toString(ClientInfo.charsetcode));
		} finally {
			// Closing in finally frees the socket even when writing, reading or parsing fails.
			socket.close();
		}
	}
}
