/*
 * Runs a loopback socket server and an HTTP server on background threads. They answer with flat
 * trees holding one Na leaf per non-space character of each clause, in Big5.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the CKIP parser, socket and web (a Chinese parser is not rebuilt here).
 * It answers each clause of the text (split at ，。！？；) with a flat tree, one leaf per
 * character: S(Na:字|Na:字|…). It checks no password.
 *
 * Start: java stubs/CKIPServer.java [socket port, 8000] [web port, 8001]
 */
public class CKIPServer {

	static final Charset BIG5 = Charset.forName("Big5");
	static final String END = "</wordsegmentation>";
	static final AtomicInteger ids = new AtomicInteger();

	// 以 ，。！？； 切成子句, 每個子句一棵平的樹
	static List<String> parse(String text) {
		List<String> trees = new ArrayList<String>();
		for (String clause : text.split("[，。！？；]")) {
			StringBuilder tree = new StringBuilder();
			for (char c : clause.toCharArray()) {
				if (!Character.isWhitespace(c)) {
					tree.append(tree.length() == 0 ? "S(" : "|").append("Na:").append(c);
				}
			}
			if (tree.length() != 0) {
				trees.add(tree.append(")").toString());
			}
		}
		return trees;
	}

	/* socket parser: the XML request of XMLParser.createDocument, in Big5 */
	public static ServerSocket startSocket(int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket socket = server.accept()) {
					answer(socket);
				} catch (Exception e) {
					if (!server.isClosed()) {
						e.printStackTrace();
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	static void answer(Socket socket) throws Exception {
		InputStream in = socket.getInputStream();
		// 讀到結尾標籤為止; 每個位元組存成一個 ISO-8859-1 字元, 只比對尾端
		StringBuilder request = new StringBuilder();
		int b;
		while (request.indexOf(END, Math.max(0, request.length() - END.length())) < 0 && (b = in.read()) != -1) {
			request.append((char) b);
		}
		String text = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(request.toString().getBytes(StandardCharsets.ISO_8859_1)))
				.getElementsByTagName("text").item(0).getTextContent();

		List<String> trees = parse(text);
		StringBuilder reply = new StringBuilder("<?xml version=\"1.0\" encoding=\"Big5\"?><wordsegmentation version=\"0.1\">");
		if (trees.isEmpty()) {
			reply.append("<processstatus code=\"1\">Empty text</processstatus>");
		} else {
			reply.append("<processstatus code=\"0\">Success</processstatus><result>");
			for (String tree : trees) {
				reply.append("<sentence>#1:1.[0] ").append(escape(tree)).append("#</sentence>");
			}
			reply.append("</result>");
		}
		OutputStream out = socket.getOutputStream();
		out.write(reply.append(END).toString().getBytes(BIG5));
		out.flush();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/* web parser: GET / gives the page with the id, POST /svr/webparser.asp parses the form field myTag */
	public static HttpServer startWeb(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> reply(exchange,
				"<html><body><form method=\"post\" action=\"svr/webparser.asp\"><input type=\"hidden\" name=\"id\" value=\""
						+ ids.incrementAndGet() + "\"><textarea name=\"myTag\"></textarea></form></body></html>"));
		server.createContext("/svr/webparser.asp", exchange -> {
			String myTag = "";
			for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1).split("&")) {
				if (field.startsWith("myTag=")) {
					myTag = decode(field.substring(6));
				}
			}
			StringBuilder page = new StringBuilder("<html><body>");
			for (String tree : parse(myTag)) {
				page.append("<strong><nobr>[看圖]</nobr></strong>#1:1.[0] ").append(tree).append("#<br>");
			}
			reply(exchange, page.append("</body></html>").toString());
		});
		server.start();
		return server;
	}

	// 表單以 Big5 編碼: 一個字的第二個位元組可能是未編碼的 ASCII, 所以先還原全部位元組再解碼
	static String decode(String field) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int i = 0; i < field.length(); i++) {
			char c = field.charAt(i);
			if (c == '%') {
				bytes.write(Integer.parseInt(field.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				bytes.write(c == '+' ? ' ' : c);
			}
		}
		return new String(bytes.toByteArray(), BIG5);
	}

	static void reply(HttpExchange exchange, String page) throws IOException {
		byte[] body = page.getBytes(BIG5);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=big5");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	public static void main(String[] args) throws Exception {
		ServerSocket socket = startSocket(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
		HttpServer web = startWeb(args.length > 1 ? Integer.parseInt(args[1]) : 8001);
		System.out.println("CKIP socket parser stand-in on localhost:" + socket.getLocalPort()
				+ ", web parser stand-in on http://localhost:" + web.getAddress().getPort() + "/");
		Thread.currentThread().join();
	}
}
