/*
 * Posts a sentence to a remote parser form encoded in Big5, reads the Big5 HTML reply, and returns
 * each parse found after a marker with tags and index notes removed. massSubmit waits a random
 * delay and then makes the same call. getId separately fetches the start page to fill the public
 * id field, which submit does not read. Each submit call creates its own HTTP client and shuts it
 * down.
 */
package core.ckip.parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CKIPWebParser {

    /**
     * Set only by getId, and null until that call succeeds.
     */
    public String id;
    
    /**
     * Partial and bTag add their form fields only when true. Because they are Boolean objects,
     * passing null throws NullPointerException when the if statements unbox them.
     */
    public List<String> submit(String myTag,
            String MyServer,
            Boolean  Partial,
            Boolean  bTag) throws Exception{
    	List<String> result = new ArrayList<String>();
        DefaultHttpClient httpClient= new DefaultHttpClient();
        HttpPost httpPost=new HttpPost(CKIPInfo.webUrl + "svr/webparser.asp");
        
        httpPost.addHeader("Referer", "http://parser.iis.sinica.edu.tw/");
        httpPost.addHeader("Origin", "http://parser.iis.sinica.edu.tw");
        httpPost.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.2; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.66 Safari/537.36");
        httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=big5");
        
        List nvps = new ArrayList();
        nvps.add(new BasicNameValuePair("myTag", myTag));
        nvps.add(new BasicNameValuePair("MyServer", MyServer));
        if(Partial)
        	nvps.add(new BasicNameValuePair("Partial", "1"));
        if(bTag)
        	nvps.add(new BasicNameValuePair("bTag", "1"));
        
        // Form values are encoded as Big5 to match the charset declared in the Content-Type
        // header.
        httpPost.setEntity(new UrlEncodedFormEntity(nvps, "BIG5"));
        
        try{
    		HttpResponse response = httpClient.execute(httpPost);
            HttpEntity  entity= response.getEntity();
            String resultHTML = EntityUtils.toString(entity,"BIG5");
            // If the marker is missing, this IOException is caught below and rethrown as "Post
            // Form Error".
            if (!resultHTML.contains(CKIPInfo.webIndex)){
            	throw new IOException("No parsing in the page");
            }
            // Drops everything up to and including the first marker.
            resultHTML = resultHTML.substring(
            	resultHTML.indexOf(CKIPInfo.webIndex)+CKIPInfo.webIndex.length()
            );
            if (resultHTML.contains(CKIPInfo.webIndex)){
            	// A second marker means there are several parses. For remaining content
            	// "A<marker>B", the split yields "A" and "B", and each is cleaned separately.
            	String[] multipleParsing = resultHTML.split(CKIPInfo.rewebIndex);
            	for (String s : multipleParsing){
            		// The first pattern strips HTML tags. The second strips notes of the form
            		// digits, colon, digits, any character, then bracketed digits, such as
            		// "#12:3.[0]". The text is then cut at the first remaining "#". If no "#"
            		// remains, substring throws StringIndexOutOfBoundsException, which is not
            		// caught as IOException.
            		s = s.replaceAll("\\<[^>]*>","").replaceAll("\\#[0-9]+:[0-9]+.\\[[0-9]+\\]","");
            		s = s.substring(0, s.indexOf("#")).trim();
            		result.add(s);
            	}
            }else{
            	resultHTML = resultHTML.replaceAll("\\<[^>]*>","").replaceAll("\\#[0-9]+:[0-9]+.\\[[0-9]+\\]","");
            	resultHTML = resultHTML.substring(0, resultHTML.indexOf("#")).trim();
        		result.add(resultHTML);
            }
            System.out.println(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            throw new IOException("Post Form Error");
        } finally {
            // Runs on both success and failure, releasing the client's connections.
            httpClient.getConnectionManager().shutdown();
        }
    }       

    public List<String> massSubmit(String myTag,
            String MyServer,
            Boolean  Partial,
            Boolean  bTag) throws Exception{

    		  Random r = new Random();
    		  // nextInt(10) gives 0 to 9, so the sleep lasts 15000 to 24000 milliseconds.
    		  Thread.sleep(1000*(r.nextInt(10)+15));
    	
        return submit(myTag, MyServer, Partial, bTag);
    }
 
    
    
    public void getId() throws Exception{
        try {
            Document doc = Jsoup.connect(CKIPInfo.webUrl).get();
            doc.outputSettings().charset("Big5");
            Elements id_list = doc.getElementsByAttributeValue("name", "id");
            // Exactly one element with name "id" must exist. Zero or several raise "Incorrect Web
            // Content".
            if(id_list.toArray().length != 1){
            	throw new Exception("Incorrect Web Content");
            }else{
            	Element id_input = id_list.get(0);
            	id = id_input.attr("value");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A connection failure is rethrown with the base address in its message. Other
            // exceptions pass through unchanged.
            throw new IOException("Cannot connect website: " + CKIPInfo.webUrl);
        }catch(Exception e){
        	throw e;
        }
    }
    
    public static void main(String[] args)throws Exception {
        CKIPWebParser t = new CKIPWebParser();
        // Sends one sample sentence with MyServer "1" and both flags off. submit prints the result
        // itself.
        t.submit("世界最頂尖的監獄安全專家受困於一個殘酷的機密堡壘中，而且裡面關的盡是世界上最危險的罪犯。","1",false,false);
    }
}
