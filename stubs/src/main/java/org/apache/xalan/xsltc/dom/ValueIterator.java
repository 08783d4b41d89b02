// Stand-in written for the Acme ChipViewer project: the value predicate ([. = 'v'], [@a = 'v']) of
// the old XSLT-compiler runtime, behind DOM.getNodeValueIterator.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;

final class ValueIterator extends NodeIteratorBase {
	private final DOM _dom;
	private NodeIterator _source;
	private final int _returnType;
	private final String _value;
	private final boolean _equal;

	ValueIterator(DOM dom, NodeIterator source, int returnType, String value, boolean equal) {
		_dom = dom;
		_source = source;
		_returnType = returnType;
		_value = value;
		_equal = equal;
	}

	protected void start(int node) {
		_source.setStartNode(node);
	}

	protected void collect() {
		for (int node : drain(_source))
			if (_dom.getNodeValue(node).equals(_value) == _equal)
				add(_returnType == 1 ? _dom.getAxisIterator(10).setStartNode(node).next() : node);
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
	}
}
