// Stand-in written for the Acme ChipViewer project: an absolute location path of the old
// XSLT-compiler runtime: the source runs from the root of the start node's document.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;

public class AbsoluteIterator extends NodeIteratorBase {
	private NodeIterator _source;

	public AbsoluteIterator(NodeIterator source) {
		_source = source;
	}

	protected void start(int node) {
		// the root is handle 1 of the document, whose number sits in the high bits (MultiDOM)
		_source.setStartNode(node >>> MultiDOM.SHIFT << MultiDOM.SHIFT | 1);
	}

	protected void collect() {
		for (int node : drain(_source))
			add(node);
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
	}
}
