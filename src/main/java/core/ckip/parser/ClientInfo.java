/*
 * Shared connection settings. Host and port can be overridden by system properties; the rest are
 * fixed.
 */
package core.ckip.parser;

public class ClientInfo {
	
	public static String host = System.getProperty("ckip.host", "140.109.19.112");
	
	public static int port = Integer.getInteger("ckip.port", 8000);
	
	public static String user = "demo_user";
	
	public static String pass = "YOUR_PASSWORD";
	
	public static boolean overwrite = true;
	
	public static String charsetcode = "big5";
	
}
