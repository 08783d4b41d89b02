// Stand-in written for the Acme ChipViewer project: the node iterator interface of the old
// XSLT-compiler runtime, with only the members the report stylesheets call.
package org.apache.xalan.xsltc;

public interface NodeIterator extends Cloneable {
	/** The next node handle, 0 at the end. */
	int next();

	/** Back to the first node of the same start node. */
	NodeIterator reset();

	/** An independent copy at the same place. */
	NodeIterator cloneIterator();

	/** (Re)starts the iterator at a context node. */
	NodeIterator setStartNode(int node);

	/** The 1-based position of the node last returned. */
	int getPosition();
}
