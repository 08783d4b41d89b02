// Stand-in written for the Acme ChipViewer project: the main document plus those read with
// document() (old XSLT-compiler runtime). A handle holds its document's number in its high bits,
// so the main document's handles stay as they are.
package org.apache.xalan.xsltc.dom;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;

public class MultiDOM implements DOM {
	static final int SHIFT = 24, MASK = (1 << SHIFT) - 1;
	private final ArrayList<DOM> _doms = new ArrayList<DOM>();
	/** Root handle of each document read, by file. */
	final HashMap<String, Integer> _roots = new HashMap<String, Integer>();

	public MultiDOM(DOM main) {
		_doms.add(main);
	}

	/** Adds a document and returns the handle of its root. */
	int addDOM(DOM dom) {
		_doms.add(dom);
		return (_doms.size() - 1) << SHIFT | 1;
	}

	private DOM dom(int node) {
		return _doms.get(node >>> SHIFT);
	}

	public NodeIterator getTypedAxisIterator(int axis, int type) {
		return new MultiIterator(axis, type);
	}

	public NodeIterator getAxisIterator(int axis) {
		return new MultiIterator(axis, -1);
	}

	public NodeIterator orderNodes(NodeIterator source, int node) {
		return new DupFilterIterator(source);
	}

	public NodeIterator getChildren(int node) {
		return getAxisIterator(3).setStartNode(node);
	}

	public NodeIterator getNodeValueIterator(NodeIterator source, int returnType, String value, boolean op) {
		return new ValueIterator(this, source, returnType, value, op);
	}

	public String getNodeValue(int node) {
		return dom(node).getNodeValue(node & MASK);
	}

	public String getStringValue() {
		return _doms.get(0).getStringValue();
	}

	public int getType(int node) {
		return dom(node).getType(node & MASK);
	}

	public void characters(int node, TransletOutputHandler handler) {
		dom(node).characters(node & MASK, handler);
	}

	public String getDocumentURI(int node) {
		return dom(node).getDocumentURI(node & MASK);
	}

	/** An axis of the document the start node belongs to. */
	private final class MultiIterator extends NodeIteratorBase {
		private final int _axis, _type;

		MultiIterator(int axis, int type) {
			_axis = axis;
			_type = type;
		}

		protected void collect() {
			int doc = _startNode >>> SHIFT, node;
			DOM dom = _doms.get(doc);
			NodeIterator iterator = _type < 0 ? dom.getAxisIterator(_axis) : dom.getTypedAxisIterator(_axis, _type);
			iterator.setStartNode(_startNode & MASK);
			while ((node = iterator.next()) != 0)
				add(doc << SHIFT | node);
		}
	}
}
