/*
 * A list of code-to-name pairs built on KeyPairList that exposes its protected operations publicly
 * and adds a combined key/scan code encoding. It has two text forms: a space-separated token
 * string, and an XML document of key elements whose from_code attribute holds the code and whose
 * to_code attribute holds the name. Both loaders replace the whole pair list rather than merging
 * into it, and copy shares the source's list instead of duplicating it. KeyMapLoader persists maps
 * through generateXml and loadFromXml.
 */
package bribetia.keyboard.keymap;

import android.util.Log;

import bribetia.debug.Debugger;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class KeyMap extends KeyPairList {
	private final String tokenSeparator = " ";
	
	public KeyMap()
	{
	}
	
	/**
	 * The new map shares copyFrom's list, so edits made through either map show up in both.
	 */
	public KeyMap(KeyMap copyFrom)
	{
		copy(copyFrom);
	}
	
	public void addKeyMap(int keyCode, String keyName)
	{
		super.addKeyPair(keyCode, keyName);
	}

	@Override
	public int getSize()
	{
		return super.getSize();
	}
	
	public void removeKeyMap(int position)
	{
		super.removeKeyPair(position);
	}
	
	public String getKeyMapName(int position)
	{
		return super.getKeyPairName(position);
	}
	
	public int getKeyMapCode(int position)
	{
		return super.getKeyPairCode(position);
	}

	@Override
	public int getKeyCodePosition(int keyCode)
	{
		return super.getKeyCodePosition(keyCode);
	}

	@Override
	public int getKeyNamePosition(String keyName)
	{
		return super.getKeyNamePosition(keyName);
	}

	@Override
	public String getKeyNameByCode(int keyCode)
	{
		return super.getKeyNameByCode(keyCode);
	}

	@Override
	public int getKeyCodeByName(String keyName)
	{
		return super.getKeyCodeByName(keyName);
	}
	
	public void setKeyMapName(int position, String name)
	{
		super.setKeyPairName(position, name);
	}
	
	public void setKeyMapCode(int position, int code)
	{
		super.setKeyPairCode(position, code);
	}

	public void clearKeyMap()
	{
		super.clearKeyPairList();
	}

	// Take scanCode from complex code which creates using getComplexCode()
	public static int extractScanCode(int complexCode)
	{
		// Example: complex code 230045 (keyCode 23, scanCode 45) gives 230045 % 10000 = 45; this
		// holds only for scan codes 0..9999.
		return complexCode % 10000;
	}

	// Take keyCode (without scanCode) from complex code which creates using getComplexCode()
	public static int extractKeyCode(int complexCode)
	{
		// Example: 230045 / 10000 = 23, and 23 % 10000 = 23; key codes of 10000 and above lose
		// their high digits.
		return ((complexCode / 10000) % 10000);
	}

	public void addKeyMapComplex(int keyCode, int scanCode, String keyName)
	{
		super.addKeyPair(getComplexCode(keyCode, scanCode), keyName);
	}

	// Falls back to a pair stored under the plain scanCode when no complex code matches
	public String getKeyNameByComplexCode(int keyCode, int scanCode) {
		// Example: keyCode 23 with scanCode 45 first looks for 230045 and then for 45, so a pair
		// stored under a bare scan code applies to every key code that has that scan code.
		String res = super.getKeyNameByCode(getComplexCode(keyCode, scanCode));
		if (res != null) {
			return res;
		}
		return super.getKeyNameByCode(scanCode);
	}

	/**
	 * Produces "code name code name " with a trailing separator; names must not contain spaces, or
	 * loadKeyMapString pairs the tokens wrongly.
	 */
	public String genKeyMapString()
	{
		String keyMapString = "";
		for (int i=0; i<keyPairList.size(); i++)
			keyMapString += (getKeyMapCode(i) + this.tokenSeparator + getKeyMapName(i) + this.tokenSeparator);
		
		return keyMapString;
	}
	
	public void loadKeyMapString(String keyMapString)
	{
		// split drops trailing empty strings, so the trailing separator is harmless; an empty
		// string gives one empty token, 1 / 2 = 0 pairs, and so an empty map.
		String[] keyMapStr = keyMapString.split(this.tokenSeparator);
		KeyMap tempKeyMap = new KeyMap();
		// An odd leftover token is ignored, and a non-numeric code throws NumberFormatException
		// before the list is replaced, leaving this map unchanged.
		for (int i=0; i<keyMapStr.length / 2; i++)
			tempKeyMap.addKeyMap(Integer.valueOf(keyMapStr[i*2]), keyMapStr[i*2+1]);
		
		this.keyPairList = tempKeyMap.keyPairList;
	}
	
	/**
	 * Returns "" if building or transforming the document fails; the error is only logged.
	 */
	public String generateXml()
	{
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder;
		try
		{
			docBuilder = docFactory.newDocumentBuilder();
			// root elements
			Document doc = docBuilder.newDocument();
			Element rootElement = doc.createElement("keyboard");
			doc.appendChild(rootElement);
			
			for (int i=0; i<this.keyPairList.size(); i++)
			{
				Element keyElement = doc.createElement("key"); // key element
				rootElement.appendChild(keyElement); // set key element to root element
				
				Attr attrFromCode = doc.createAttribute("from_code"); // from_code attribute
				attrFromCode.setValue(String.valueOf(getKeyMapCode(i)));
				keyElement.setAttributeNode(attrFromCode); // set it to the key element
				
				Attr attrToCode = doc.createAttribute("to_code"); // to_code attribute
				// to_code holds the key name as text, not a numeric code.
				attrToCode.setValue(getKeyMapName(i));
				keyElement.setAttributeNode(attrToCode); // set it to the key element
			}
			
			Writer output = new StringWriter();
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer xform = tf.newTransformer();
			// Output keeps the XML declaration, is indented, and declares UTF-8.
			xform.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
			xform.setOutputProperty(OutputKeys.METHOD, "xml");
			xform.setOutputProperty(OutputKeys.INDENT, "yes");
			xform.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			xform.transform(new DOMSource(doc), new StreamResult(output));
			return output.toString();
			
		}
		catch (ParserConfigurationException e)
		{
            Log.e("tag_error", "generateXml. ParserConfigurationException error. " + e.getMessage());
			e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
		catch (TransformerConfigurationException e)
		{
            Log.e("tag_error", "generateXml. TransformerConfigurationException error. " + e.getMessage());
			e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
		catch (TransformerException e)
		{
            Log.e("tag_error", "generateXml. TransformerException error. " + e.getMessage());
			e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
		
		return "";
	}

	
	/**
	 * Escapes attribute values made of exactly one special character, e.g. to_code="&" becomes
	 * to_code="&amp;", so the parser accepts them; longer values are not touched.
	 */
	private String normalizeXml(String xml)
	{
		xml = xml.replace("\"&\"", "\"&amp;\"");
		xml = xml.replace("\"<\"", "\"&lt;\"");
		xml = xml.replace("\">\"", "\"&gt;\"");
		xml = xml.replace("\"\"\"", "\"&quot;\"");
		return xml;
	}
	
	public void loadFromXml(String xml)
	{
		KeyMap newKeyMap = new KeyMap();
		xml = normalizeXml(xml);
		// Empty input skips parsing entirely, which leaves this map empty.
		if (xml != null && !("").equals(xml))
		{
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder;
			try
			{
				dBuilder = dbFactory.newDocumentBuilder();
				// A parse failure throws here, before any key is read, so newKeyMap stays empty
				// and the map ends up cleared.
				Document doc = dBuilder.parse(new InputSource(new StringReader(xml)));
				doc.getDocumentElement().normalize();
	 
				NodeList nList = doc.getElementsByTagName("key"); // key nodes
				for	(int i=0; i<nList.getLength(); i++)
				{
					Node nNode = nList.item(i);
					if (nNode.getNodeType() == Node.ELEMENT_NODE)
					{
						Element eElement = (Element)nNode;
						// A missing from_code attribute reads as "", and Integer.valueOf then
						// throws NumberFormatException, which these catches do not handle.
						newKeyMap.addKeyMap(Integer.valueOf(eElement.getAttribute("from_code")), eElement.getAttribute("to_code"));
					}
				}
			}
			catch (ParserConfigurationException e)
			{
                Log.e("tag_error", "loadFromXml. ParserConfigurationException error. " + e.getMessage());
				e.printStackTrace();
                Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
			}
			catch (SAXException e)
			{
                Log.e("tag_error", "loadFromXml. SAXException error. " + e.getMessage());
				e.printStackTrace();
                Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
			}
			catch (IOException e)
			{
                Log.e("tag_error", "loadFromXml. IOException error. " + e.getMessage());
				e.printStackTrace();
                Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
			}
		}
		this.keyPairList = newKeyMap.keyPairList;
	}
	
	public void copy(KeyMap copyFrom)
	{
		this.keyPairList = copyFrom.keyPairList;
	}

	/**
	 * Example: keyCode 23 and scanCode 45 give 230045; key codes above 214748 overflow int.
	 */
	public int getComplexCode(int keyCode, int scanCode) {
		return keyCode * 10000 + scanCode;
	}
}
