/*
 * Serves a lexicon file over loopback HTTP as UTF-8. Word search, the ontology list and sense
 * pages are built from the node and sense lines of that file.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A small working replacement of the E-HowNet site, serving the lexicon in stubs/ehownet.txt:
 * /nodeSearch.php?queryStr=W     the senses of the word W
 * /loadInternalNodes.php         the ontology, each node as id:"N" followed by its name
 * /loadEHowNet.php?id=N          the page of the sense with word id N
 * UTF-8, with the charset in Content-Type.
 *
 * Start: java stubs/EHowNetServer.java [port, 8002] [lexicon, stubs/ehownet.txt]
 */
public class EHowNetServer {

	public static HttpServer start(int port, String lexicon) throws IOException {
		List<String[]> nodes = new ArrayList<String[]>();
		List<String[]> senses = new ArrayList<String[]>();
		for (String line : Files.readAllLines(Paths.get(lexicon), StandardCharsets.UTF_8)) {
			String[] columns = line.split("\t");
			if (columns[0].equals("node")) {
				nodes.add(columns);
			} else if (columns[0].equals("sense")) {
				senses.add(columns);
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/nodeSearch.php", exchange -> {
			String word = parameter(exchange, "queryStr");
			List<String> entries = new ArrayList<String>();
			for (String[] sense : senses) {
				if (sense[1].equals(word)) {
					entries.add("{\"id\":\"w" + sense[2] + "\",\"text\":\"" + sense[1] + "\",\"wordID\":\"" + sense[2]
							+ "\",\"nodeType\":\"word\",\"len\":\"" + sense[1].length() + "\",\"pid\":\"[" + sense[7] + "]\"}");
				}
			}
			reply(exchange, "{\"query\":\"" + word + "\",\"word\":[" + String.join(",", entries) + "],\"taxonomy\":[]}");
		});
		server.createContext("/loadInternalNodes.php", exchange -> {
			StringBuilder ontology = new StringBuilder();
			for (String[] node : nodes) {
				ontology.append("id:\"").append(node[1]).append("\" ").append(node[2]).append("\n");
			}
			reply(exchange, ontology.toString());
		});
		server.createContext("/loadEHowNet.php", exchange -> {
			StringBuilder page = new StringBuilder("<html><body><table>\n");
			for (String[] sense : senses) {
				if (sense[2].equals(parameter(exchange, "id"))) {
					page.append(row("詞彙:", sense[1])).append(row("詞性:", sense[3])).append(row("英文意涵:", sense[4]))
							.append(row("概念式:", sense[5])).append(row("展開式:", sense[6]));
				}
			}
			reply(exchange, page.append("</table></body></html>").toString());
		});
		server.start();
		return server;
	}

	static String row(String label, String value) {
		return "<tr><td>" + label + "</td><td>" + value + "</td></tr>\n";
	}

	static String parameter(HttpExchange exchange, String name) {
		String query = exchange.getRequestURI().getRawQuery();
		for (String field : (query == null ? "" : query).split("&")) {
			if (field.startsWith(name + "=")) {
				return URLDecoder.decode(field.substring(name.length() + 1), StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	static void reply(HttpExchange exchange, String page) throws IOException {
		byte[] body = page.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8002, args.length > 1 ? args[1] : "stubs/ehownet.txt");
		System.out.println("E-HowNet stand-in on http://localhost:" + server.getAddress().getPort() + "/");
		Thread.currentThread().join();
	}
}
