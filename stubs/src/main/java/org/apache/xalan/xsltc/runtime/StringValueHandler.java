// Stand-in written for the Acme ChipViewer project: gathers the text written to it, as the
// stylesheets build attribute values (old XSLT-compiler runtime).
package org.apache.xalan.xsltc.runtime;

import org.apache.xalan.xsltc.TransletOutputHandler;

public final class StringValueHandler implements TransletOutputHandler {
	private final StringBuilder _text = new StringBuilder();

	public void characters(String text) {
		_text.append(text);
	}

	/** The text written since the previous getValue. */
	public String getValue() {
		String value = _text.toString();
		_text.setLength(0);
		return value;
	}

	public void startDocument() {
	}

	public void endDocument() {
	}

	public void startElement(String name) {
	}

	public void endElement(String name) {
	}

	public void attribute(String name, String value) {
	}
}
