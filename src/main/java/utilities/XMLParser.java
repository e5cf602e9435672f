/*
 * Reads, builds and walks dom4j documents for the CKIP word-segmentation service and for intent
 * definitions. createDocument builds a request, XMLtoDocument and getResult read a response
 * string, and checkStatus with getContent pulls sentences from a parsed response. parseIntentXML
 * turns intent elements into Intention objects with their variables, regexes and parameters. Each
 * reader turns off external entities before reading.
 */
package utilities;

import core.ckip.parser.ClientInfo;

import jalvitro.datastructure.Intention;
import jalvitro.datastructure.Variable;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class XMLParser {


	public XMLParser() {
	}
	/**
	 * Any failure, including a missing file or a rejected feature, is printed and yields null, so
	 * callers must check the result.
	 */
	public static Document loadXMLFile(String filename){
		Document document = null;
		try {
			SAXReader saxReader= new SAXReader();
			// 不解析外部實體
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			document = saxReader.read(new File(filename));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return document;
	}

	/**
	 * The argument is used as a file path. The file is read as Big5, and a failure to set either
	 * feature is rethrown as DocumentException.
	 */
	public static Document parse(String url) throws DocumentException {
		SAXReader reader = new SAXReader();
		reader.setEncoding("Big5");
		// 註釋：創建SAXReader的對象reader
		// 不解析外部實體
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			throw new DocumentException(e);
		}

		Document document = reader.read(new File(url));
		return document;
	}

	/**
	 * Produces a Big5 <wordsegmentation version="0.1"> holding option showcategory="1", an
	 * authentication element with the ClientInfo user and pass, and a text element containing the
	 * sentence.
	 */
	public static Document createDocument(String sentence){
		// 建立 XML 文檔
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding("Big5");
		// 添加根元素，wordsegmentation
		Element root = document.addElement("wordsegmentation");
		root.addAttribute("version", "0.1");
		// 添加子元素
		root.addElement("option").addAttribute("showcategory", "1");
		// 添加 authentication 子元素
		root.addElement("authentication").addAttribute("username", ClientInfo.user)
				.addAttribute("password", ClientInfo.pass);
		Element text = root.addElement("text");

		// 寫入sentence
		text.addText(sentence);

		return document;

	}
	/**
	 * Uses the same guarded setup as parse and also turns off external DTD loading; it reads from
	 * the string with no encoding set.
	 */
	public static Document XMLtoDocument(String XML) throws DocumentException{

		SAXReader reader = new SAXReader();
		// 不解析外部實體
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw new DocumentException(e);
		}

		Document document =
				reader.read(new StringReader(XML));

		return document;

	}

	/**
	 * Returns the text between the first <sentence> and the first </sentence>. The response must
	 * contain both, because a -1 index makes substring throw.
	 */
	public static String getResult(String CKIPResponse) throws DocumentException{


		return CKIPResponse.substring(
				CKIPResponse.indexOf("<sentence>")+"<sentence>".length(),
				CKIPResponse.indexOf("</sentence>")
				);
	}

	/**
	 * Returns true if any direct child named processstatus, ignoring case, has the text Success;
	 * status is never reset, so one success is enough.
	 */
	public static boolean checkStatus(Element element){

		boolean status = false;

		Element e;

		Iterator<Element> i = element.elementIterator();

		while(i.hasNext()){ 

			e = i.next();

			//status
			if (e.getName().equalsIgnoreCase("processstatus") && e.getText().equalsIgnoreCase("Success")){

				status = true;

			}
		}

		return status;
	}

	public static List<String> getContent(Element element){

		List<String> results = new ArrayList<String>();

		Element e,child;

		Iterator<Element> i,j;

		String result;

		System.err.println(element.asXML());

		// When the status check fails, the empty list is returned rather than null.
		if (checkStatus(element)){

			i = element.elementIterator();

			while(i.hasNext()){

				e = i.next();

				// Only sentence elements nested directly under result children are read.
				if (e.getName().equalsIgnoreCase("result")){

					j = e.elementIterator();

					while(j.hasNext()){

						child = j.next();

						if (child.getName().equalsIgnoreCase("sentence")){

							// Removes markers made of #digits:digit, any character, then a
							// bracketed digit, and keeps the text before the first remaining #.
							// For example, "#1:1.[0] S(Head:Nab:書)#" becomes "S(Head:Nab:書)". The
							// removal is repeated on the next line so that endIndex refers to the
							// same string, and a # must remain or substring receives -1 and
							// throws.
							int endIndex = child.getText().replaceAll("\\#[0-9]+:[0-9].\\[[0-9]\\]", "").indexOf("#");
							result = child.getText().replaceAll("\\#[0-9]+:[0-9].\\[[0-9]\\]", "").substring(0, endIndex).trim();

							System.out.println("child.getText():"+child.getText());

							System.out.println("result:"+result);

							results.add(result);

						}

					}

				}

			}

			return results;

		}else{
			System.out.println("Parsing Failed.");

			return results;

		}

	}

	//遍歷當前節點下的所有節點
	public static void treeWalk(Document document) {
		// Starts the walk at the root element.
		treeWalk(document.getRootElement());
	}

	/**
	 * Walks depth-first over element children only, printing each with its trimmed text before
	 * descending into it; text and other non-element nodes are skipped.
	 */
	public static void treeWalk(Element element) {

		int size = element.nodeCount();
		for (int i = 0; i < size; i++) {
			Node node = element.node(i);
			if (node instanceof Element) {
				System.out.println("Node Name:"+node.getName()+",Text:"+node.getText().trim());
				treeWalk((Element) node);
			}

		}		

	}

	/**
	 * Builds one Intention per intent element anywhere in the document, in document order. Child
	 * names are compared ignoring case, and a repeated child overwrites the earlier value.
	 */
	public static List<Intention> parseIntentXML(Document doc){

		List<Intention> intents = new ArrayList<Intention>();
		List<Node> intent_list = doc.selectNodes("//intent");

		for  (Node node: intent_list){
			Intention intent = new Intention();
			if (node instanceof Element) {

				Element element;

				Iterator i = ((Element) node).elementIterator();

				while(i.hasNext()){
					element = (Element)i.next();

					if(element.getName().equalsIgnoreCase("value")){
						intent.setIntention(element.getText().trim());
					}

					if(element.getName().equalsIgnoreCase("topic")){
						intent.setTopic(element.getText().trim());
					}
					if(element.getName().equalsIgnoreCase("application")){
						intent.setApplication(element.getText().trim());
					}
					if(element.getName().equalsIgnoreCase("example")){
						intent.setExample(element.getText().trim());
					}

					// Each child of variables adds one Variable keyed by its name, so a later item
					// with the same name replaces an earlier one; only item children have their
					// name, source, type and value read.
					if(element.getName().equalsIgnoreCase("variables")){


						Map<String , Variable> variables_list = new HashMap<String , Variable>();
						Iterator iterator = element.elementIterator();

						while(iterator.hasNext()){

							Variable var = new Variable();

							Element variables = (Element) iterator.next();

							if(variables.getName().equalsIgnoreCase("item")){

								for (Iterator it = variables.elementIterator();it.hasNext();){


									Element item = (Element) it.next();
									if(item.getName().equalsIgnoreCase("name")){
										var.setName(item.getTextTrim());
									}

									if(item.getName().equalsIgnoreCase("source")){
										var.setSource(item.getTextTrim());
									}
									if(item.getName().equalsIgnoreCase("type")){
										var.setType(item.getTextTrim());
									}
									if(item.getName().equalsIgnoreCase("value")){
										var.setValue(item.getTextTrim());
									}
								}

							}

							variables_list.put(var.getName(),var);
						}

						intent.setVariables(variables_list);

					}

					if(element.getName().equalsIgnoreCase("regex")){



						// Keeps the text of each expression child in document order.
						List<String> regex = new ArrayList<String>();
						Iterator iterator = element.elementIterator();
						while (iterator.hasNext()) {
							Element e1 = (Element) iterator.next();
							if (e1.getName().equalsIgnoreCase("expression")){

								regex.add(e1.getTextTrim());

							}
						}

						intent.setRegex(regex);

					}

					if(element.getName().equalsIgnoreCase("parameters")){

						Map<String, String> parameters_map = new HashMap<String, String>();
						Iterator iterator = element.elementIterator();

						while (iterator.hasNext()) {

							Element parameters = (Element) iterator.next();

							if(parameters.getName().equalsIgnoreCase("mapping")){

								// key and value start as null for each mapping.
								String key = null,value = null;

								for(Iterator it = parameters.elementIterator();it.hasNext();){	

									Element mapping = (Element) it.next();
									if(mapping.getName().equalsIgnoreCase("key")){

										key = mapping.getTextTrim();

									}

									if(mapping.getName().equalsIgnoreCase("value")){

										value = mapping.getTextTrim();

									}

									// put runs after every child, so <key>k</key><value>v</value>
									// first stores k with null and then overwrites it with k and
									// v.
									parameters_map.put(key ,value);
								}

							}

						}

						intent.setParameters(parameters_map);

					}

				}


			}
			intents.add(intent);
		}
		return intents;
	}
	/**
	 * Prints a two-entry HashMap and uses none of the XML helpers.
	 */
	public static void main(String [] args) throws DocumentException, IOException{
		Map<String ,String> tmp = new HashMap<String , String>();
		tmp.put("1", "A");
		tmp.put("2", "B");
		System.out.println(tmp);
	}



}
