/*
 * Reads node text and attributes from DOM trees, with numeric variants that return INVALID_VALUE
 * when the text or attribute is absent. OpenXMLDocument parses a document from a URL when running
 * as an applet, or from a file otherwise. It prints SAX parse errors, silently swallows other
 * failures and returns null in those cases.
 */
package com.ellarel.chipviewer.utility.xml;

import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlUtils
{
	/**
	 * Sentinel returned by the numeric getters when the node has no text or the attribute is
	 * missing, which is 65535.
	 */
	public	static	final	int	INVALID_VALUE	= 0xffff;

	static	public String GetNodeValue(Node node)
	{
		if (node.hasChildNodes() == false)
			return null;

		// Reads only the first child. For an element like <a>12</a>, that child is the text node
		// holding "12".
		Node valNode = node.getFirstChild();
		return valNode.getNodeValue();
	}
	
	static	public int GetNumericValue(Node node)
	{
		String str	= GetNodeValue(node);
		if (str == null)
			return INVALID_VALUE;
		// Integer.parseInt throws NumberFormatException for non-numeric or space-padded text. That
		// exception is not caught here.
		return Integer.parseInt(str);
	}
	
	static	public String GetAttribute(Node node, String attrName)
	{
		// In DOM, getAttributes returns null for any node that is not an element.
		if (node.getAttributes() == null)
			return null;
		Node attrNode = node.getAttributes().getNamedItem(attrName);
		if (attrNode == null)
			return null;
		return attrNode.getNodeValue();
	}
	
	static	public int GetAttrNumericValue(Node node, String attrName)
	{
		String str = GetAttribute(node, attrName);
		if (str == null)
			return INVALID_VALUE;
		return Integer.parseInt(str);
	}
	
	// Creates a document builder that does not resolve external entities.
	static	private DocumentBuilder NewDocumentBuilder() throws ParserConfigurationException
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		return dbf.newDocumentBuilder();
	}
	
	static	public Document OpenXMLDocument(String location)
	{
		Document	doc		= null;
		try
		{
			// Make an URL object if running as an applet, else a file.
			URL url = null;
			if (Utils.IsApplet())
			{
				url 	= new URL(location);
				DocumentBuilder db = NewDocumentBuilder();
				// The String overload treats location as a URI, so the applet path expects a full
				// URL.
				doc  	= db.parse(location);
			}
			else
			{
				File	file;

				file 	= new File(location);
				DocumentBuilder db = NewDocumentBuilder();
				doc  	= db.parse(file);
			}
		}
		catch (SAXParseException err)
		{
			String	err_msg		= err.getMessage();
			int		line_no		= err.getLineNumber ();
			String	id			= err.getPublicId();

			System.out.println (err_msg);
			System.out.println ("line number "+line_no);
			System.out.println ("Entity "+id);
		}
		catch (SAXException e)
		{
		}
		//	invalid argument passed to the parser
		catch(IllegalArgumentException exec)
		{
		}
		//	any other error
		catch (Throwable exec)
		{
		}
		
		// Null whenever parsing failed for any reason.
		return doc;
	}
}
