// Stand-in written for the Acme ChipViewer project: the DTD watcher of the old XSLT-compiler
// runtime. The report stylesheets use no id(), keys or unparsed entities, so there is nothing to
// gather or index.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.xml.sax.XMLReader;

public class DTDMonitor {
	public void handleDTD(XMLReader reader) {
	}

	public void buildIdIndex(DOMImpl dom, int mask, AbstractTranslet translet) {
	}
}
