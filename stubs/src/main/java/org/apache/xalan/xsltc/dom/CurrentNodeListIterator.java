// Stand-in written for the Acme ChipViewer project: a predicate step of the old XSLT-compiler
// runtime: the source's nodes that pass the filter.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * The docOrder argument is ignored in this stub, so positions always count up from 1, unlike
 * Xalan, where false counts them from the end.
 */
public class CurrentNodeListIterator extends NodeIteratorBase {
	private NodeIterator _source;
	private final CurrentNodeListFilter _filter;
	private final int _current;
	private final AbstractTranslet _translet;

	public CurrentNodeListIterator(NodeIterator source, CurrentNodeListFilter filter, int currentNode, AbstractTranslet translet) {
		this(source, true, filter, currentNode, translet);
	}

	public CurrentNodeListIterator(NodeIterator source, boolean docOrder, CurrentNodeListFilter filter, int currentNode, AbstractTranslet translet) {
		_source = source;
		_filter = filter;
		_current = currentNode;
		_translet = translet;
	}

	protected void start(int node) {
		_source.setStartNode(node);
	}

	protected void collect() {
		int[] nodes = drain(_source);
		for (int i = 0; i < nodes.length; i++)
			if (_filter.test(nodes[i], i + 1, nodes.length, _current, _translet, this))
				add(nodes[i]);
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
	}
}
