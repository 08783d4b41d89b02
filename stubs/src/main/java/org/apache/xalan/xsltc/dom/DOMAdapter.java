// Stand-in written for the Acme ChipViewer project: a document seen through one stylesheet's names
// (old XSLT-compiler runtime): type 7 + i is names[i], "@name" for an attribute.
package org.apache.xalan.xsltc.dom;

import java.util.HashMap;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;

/**
 * Types follow the names given here, and unknown names fall back to the node kind; the namespaces
 * argument is ignored in this stub, unlike Xalan, which maps namespace types from it.
 */
public class DOMAdapter implements DOM {
	private final DOMImpl _dom;
	private final String[] _names;
	private final HashMap<String, Integer> _types = new HashMap<String, Integer>();

	public DOMAdapter(DOMImpl dom, String[] names, String[] namespaces) {
		_dom = dom;
		_names = names;
		for (int i = 0; i < names.length; i++)
			_types.put(names[i], 7 + i);
	}

	public NodeIterator getTypedAxisIterator(int axis, int type) {
		return _dom.typedIterator(axis, type, _names);
	}

	public NodeIterator getAxisIterator(int axis) {
		return _dom.getAxisIterator(axis);
	}

	public NodeIterator orderNodes(NodeIterator source, int node) {
		return new DupFilterIterator(source);
	}

	public NodeIterator getChildren(int node) {
		return _dom.getChildren(node);
	}

	public NodeIterator getNodeValueIterator(NodeIterator source, int returnType, String value, boolean op) {
		return new ValueIterator(this, source, returnType, value, op);
	}

	public String getNodeValue(int node) {
		return _dom.getNodeValue(node);
	}

	public String getStringValue() {
		return _dom.getStringValue();
	}

	public int getType(int node) {
		int kind = _dom.kind(node);
		if (kind == DOMImpl.ELEMENT || kind == DOMImpl.ATTRIBUTE) {
			Integer type = _types.get(_dom.name(node));
			if (type != null)
				return type;
		}
		return kind;
	}

	public void characters(int node, TransletOutputHandler handler) {
		_dom.characters(node, handler);
	}

	public String getDocumentURI(int node) {
		return _dom.getDocumentURI(node);
	}
}
