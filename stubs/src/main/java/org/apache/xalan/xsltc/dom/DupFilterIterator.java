// Stand-in written for the Acme ChipViewer project: the node-set of the old XSLT-compiler runtime:
// the source's nodes in document order without duplicates.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;

public class DupFilterIterator extends NodeIteratorBase {
	private NodeIterator _source;

	public DupFilterIterator(NodeIterator source) {
		_source = source;
	}

	protected void start(int node) {
		_source.setStartNode(node);
	}

	protected void collect() {
		for (int node : drain(_source))
			add(node);
		sortUnique();
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
	}
}
