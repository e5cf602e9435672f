/*
 * Holds the remote service base addresses, each read from a system property with a built-in
 * default. It also holds query templates and the JSON and HTML marker strings used to cut replies
 * apart. The query URLs are built once, when the class loads, so changing ehownetUrl later does
 * not change them.
 */
package core.ckip.parser;

public class CKIPInfo {
	
	public static String webUrl = System.getProperty("ckip.web", "http://parser.iis.sinica.edu.tw/");

	public static String ehownetUrl = System.getProperty("ehownet.web", "http://ehownet.iis.sinica.edu.tw/");

	/**
	 * nodeSearch holds the placeholder text that appears in this query string.
	 */
	public static String nodeSearchUrl = ehownetUrl + "nodeSearch.php?queryStr=keyword&cb_word=on&cb_taxonomy=on&cb_category=on";

	public static String nodeSearch = "keyword";
	
	public static String lookUpUrl = ehownetUrl + "loadEHowNet.php?id=wordid";
	
	public static String lookUp = "wordid";
	
	public static String loadInternalNodes = ehownetUrl + "loadInternalNodes.php";
	
	/**
	 * beginIndex and endIndex bound the word array inside a JSON reply. The wordLen and wordId
	 * pairs bound single values.
	 */
	public static String beginIndex = ",\"word\":[";
	
	public static String endIndex = "],\"taxonomy\":";
	
	public static String wordLen1 = "\"len\":\"";
	
	public static String wordLen2 = "\"";
	
	public static String wordIdEnd = "\",\"nodeType\":";
	
	public static String wordId = "\"wordID\":\"";		
	
	public static String webIndex = "<strong><nobr>[看圖]</nobr></strong>";
	
	/**
	 * Same text as webIndex with its brackets escaped, so it can be used as a regular expression
	 * in String.split.
	 */
	public static String rewebIndex = "<strong><nobr>\\[看圖\\]</nobr></strong>";
}
