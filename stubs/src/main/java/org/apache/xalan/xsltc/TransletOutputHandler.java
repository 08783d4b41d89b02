// Stand-in written for the Acme ChipViewer project: the output events of the old XSLT-compiler
// runtime, as the report stylesheets write them.
package org.apache.xalan.xsltc;

public interface TransletOutputHandler {
	void startDocument();
	void endDocument();
	void startElement(String name);
	void endElement(String name);
	/** An attribute of the element started last. */
	void attribute(String name, String value);
	void characters(String text);
}
