/*
 * Holds one word node: id, word id, text, URL, node type, length and a path list. Only the URL and
 * path have getters; the other package-private fields can be read directly by same-package code.
 */
package core.ckip.datastructure;

import java.util.List;

public class Word {

	String id;
	String wordId;
	String text;
	String url;
	String nodeType;
	Integer length;
	List<String> path;

	public Word() {
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setWordId(String wordId) {
		this.wordId = wordId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	public List<String> getPath() {
		return path;
	}

	public void setPath(List<String> path) {
		this.path = path;
	}
}
