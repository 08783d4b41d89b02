// Stand-in written for the Acme ChipViewer project: writes SAX events to a file as markup (old
// XSLT-compiler runtime). With the html method, empty elements (br, input ...) get no end tag and
// the text of script and style is written as it is.
package org.apache.xalan.xsltc.runtime;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DefaultSAXOutputHandler extends DefaultHandler {
	private static final Set<String> EMPTY = Set.of("area", "base", "br", "col", "frame", "hr", "img", "input", "link", "meta", "param");
	private final Writer _writer;
	private boolean _html, _indent;
	private int _depth;
	private boolean _afterText; // no line break before a tag that follows text
	private boolean _raw;

	public DefaultSAXOutputHandler(String fileName, String encoding) throws IOException {
		_writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), encoding));
	}

	void setOutputSettings(String method, boolean indent) {
		_html = "html".equalsIgnoreCase(method);
		_indent = indent;
	}

	private void write(String s) throws SAXException {
		try {
			_writer.write(s);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	private void lineBreak() throws SAXException {
		if (_indent && !_afterText && _depth > 0)
			write("\n" + "  ".repeat(_depth));
	}

	/** Markup characters as references; characters outside ASCII as numeric references. */
	private static String escape(String s, boolean attribute) {
		StringBuilder out = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '&')
				out.append("&amp;");
			else if (c == '"' && attribute)
				out.append("&quot;");
			else if ((c == '<' || c == '>') && !attribute)
				out.append(c == '<' ? "&lt;" : "&gt;");
			else if (c > 126)
				out.append("&#").append((int) c).append(';');
			else
				out.append(c);
		}
		return out.toString();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		lineBreak();
		StringBuilder tag = new StringBuilder("<").append(qName);
		for (int i = 0; i < attributes.getLength(); i++)
			tag.append(' ').append(attributes.getQName(i)).append("=\"").append(escape(attributes.getValue(i), true)).append('"');
		write(tag.append('>').toString());
		_afterText = false;
		_raw = _html && (qName.equalsIgnoreCase("script") || qName.equalsIgnoreCase("style"));
		if (!(_html && EMPTY.contains(qName.toLowerCase())))
			_depth++;
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		_raw = false;
		if (_html && EMPTY.contains(qName.toLowerCase()))
			return;
		_depth--;
		write("</" + qName + ">");
		_afterText = false;
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		String text = new String(ch, start, length);
		write(_raw ? text : escape(text, false));
		_afterText = true;
	}

	public void endDocument() throws SAXException {
		try {
			_writer.write("\n");
			_writer.close();
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}
}
