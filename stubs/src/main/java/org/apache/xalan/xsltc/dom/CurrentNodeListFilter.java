// Stand-in written for the Acme ChipViewer project: a predicate of the old XSLT-compiler runtime,
// implemented by the stylesheets' X$n classes.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public interface CurrentNodeListFilter {
	/** Whether node, at the 1-based position of last nodes, passes; current is the XSLT current(). */
	boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator);
}
