// Stand-in written for the Acme ChipViewer project: the union (|) of node-sets of the old
// XSLT-compiler runtime, in document order without duplicates.
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;

public class UnionIterator extends NodeIteratorBase {
	private ArrayList<NodeIterator> _sources = new ArrayList<NodeIterator>();

	public UnionIterator(DOM dom) {
	}

	public UnionIterator addIterator(NodeIterator iterator) {
		_sources.add(iterator);
		return this;
	}

	protected void start(int node) {
		for (NodeIterator source : _sources)
			source.setStartNode(node);
	}

	protected void collect() {
		for (NodeIterator source : _sources)
			for (int node : drain(source))
				add(node);
		sortUnique();
	}

	protected void cloneSources() {
		ArrayList<NodeIterator> sources = new ArrayList<NodeIterator>();
		for (NodeIterator source : _sources)
			sources.add(source.cloneIterator());
		_sources = sources;
	}
}
