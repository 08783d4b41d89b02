// Stand-in written for the Acme ChipViewer project: the sort record of the old XSLT-compiler
// runtime, subclassed by the stylesheets' sort-key classes.
package org.apache.xalan.xsltc.dom;

import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public abstract class NodeSortRecord {
	/** Compares the text keys. */
	protected static Collator _collator = Collator.getInstance();

	/** The key number `level` of node `current`. */
	public abstract String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last);
}
