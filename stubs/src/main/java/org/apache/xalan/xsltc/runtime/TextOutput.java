// Stand-in written for the Acme ChipViewer project: the stylesheets' output handler (old
// XSLT-compiler runtime). It turns their events into SAX events: a start tag is held until its
// attributes are all in.
package org.apache.xalan.xsltc.runtime;

import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class TextOutput implements TransletOutputHandler {
	private final ContentHandler _handler;
	private String _element;
	private final AttributesImpl _attributes = new AttributesImpl();

	/**
	 * The encoding is ignored in this stub, while Xalan's TextOutput keeps it for its output.
	 */
	public TextOutput(ContentHandler handler, String encoding) {
		_handler = handler;
	}

	/** The stylesheet's output method and indenting, for a handler that writes a file. */
	void setOutputSettings(String method, boolean indent) {
		if (_handler instanceof DefaultSAXOutputHandler)
			((DefaultSAXOutputHandler) _handler).setOutputSettings(method, indent);
	}

	private void closeStartTag() throws SAXException {
		if (_element != null)
			_handler.startElement("", _element, _element, _attributes);
		_element = null;
		_attributes.clear();
	}

	public void startDocument() {
		try {
			_handler.startDocument();
		} catch (SAXException e) {
			throw new TransletException(e);
		}
	}

	public void endDocument() {
		try {
			closeStartTag();
			_handler.endDocument();
		} catch (SAXException e) {
			throw new TransletException(e);
		}
	}

	public void startElement(String name) {
		try {
			closeStartTag();
			_element = name;
		} catch (SAXException e) {
			throw new TransletException(e);
		}
	}

	public void endElement(String name) {
		try {
			closeStartTag();
			_handler.endElement("", name, name);
		} catch (SAXException e) {
			throw new TransletException(e);
		}
	}

	public void attribute(String name, String value) {
		if (_element != null)
			_attributes.addAttribute("", name, name, "CDATA", value);
	}

	public void characters(String text) {
		try {
			closeStartTag();
			_handler.characters(text.toCharArray(), 0, text.length());
		} catch (SAXException e) {
			throw new TransletException(e);
		}
	}
}
