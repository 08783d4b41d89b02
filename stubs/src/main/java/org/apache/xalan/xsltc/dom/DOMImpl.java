// Stand-in written for the Acme ChipViewer project: the document store of the old XSLT-compiler
// runtime. It is built from SAX events (an XML file) or from output events (a result tree
// fragment), and holds each node in document order under one int handle.
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.helpers.DefaultHandler;

public class DOMImpl implements DOM {
	/** Node kinds, numbered as the stylesheets' fixed types. */
	static final int ROOT = 0, TEXT = 1, ELEMENT = 3, ATTRIBUTE = 4;
	private static final String[] NO_NAMES = new String[0];

	private int _size = 1; // handle 0 is no node; the root is 1
	private int[] _kind, _parent, _firstChild, _lastChild, _firstAttribute, _nextSibling;
	private String[] _name, _value;
	private String _documentURI = "";
	private final Builder _builder = new Builder();

	public DOMImpl() {
		this(1024);
	}

	/** size is the initial capacity in nodes. */
	public DOMImpl(int size) {
		size = Math.max(size, 4);
		_kind = new int[size];
		_parent = new int[size];
		_firstChild = new int[size];
		_lastChild = new int[size];
		_firstAttribute = new int[size];
		_nextSibling = new int[size];
		_name = new String[size];
		_value = new String[size];
	}

	/** The SAX handler that builds this document from a parse. */
	public ContentHandler getBuilder() {
		return _builder;
	}

	/** The output handler that builds this document as a result tree fragment. */
	public TransletOutputHandler getOutputDomBuilder() {
		return _builder;
	}

	public int getSize() {
		return _size;
	}

	public void setDocumentURI(String uri) {
		_documentURI = uri;
	}

	private int addNode(int kind, String name, String value, int parent) {
		if (_size == _kind.length) {
			int n = _size * 2;
			_kind = Arrays.copyOf(_kind, n);
			_parent = Arrays.copyOf(_parent, n);
			_firstChild = Arrays.copyOf(_firstChild, n);
			_lastChild = Arrays.copyOf(_lastChild, n);
			_firstAttribute = Arrays.copyOf(_firstAttribute, n);
			_nextSibling = Arrays.copyOf(_nextSibling, n);
			_name = Arrays.copyOf(_name, n);
			_value = Arrays.copyOf(_value, n);
		}
		int node = _size++;
		_kind[node] = kind;
		_name[node] = name;
		_value[node] = value;
		_parent[node] = parent;
		if (kind == TEXT || kind == ELEMENT) {
			if (_firstChild[parent] == 0)
				_firstChild[parent] = node;
			else
				_nextSibling[_lastChild[parent]] = node;
			_lastChild[parent] = node;
		}
		return node;
	}

	private boolean valid(int node) {
		return node > 0 && node < _size;
	}

	/** Adds the nodes on an axis from node whose kind (-1 any) and name (null any) match. */
	void axis(int axis, int node, int kind, String name, NodeIteratorBase out) {
		if (!valid(node))
			return;
		// Axes other than these five give no nodes in this stub, unlike the Xalan DOMImpl, which
		// serves every XPath axis.
		switch (axis) {
		case 2: // attribute
			for (int a = _firstAttribute[node]; a != 0; a = _nextSibling[a])
				match(a, kind, name, out);
			break;
		case 3: // child
			for (int c = _firstChild[node]; c != 0; c = _nextSibling[c])
				match(c, kind, name, out);
			break;
		case 5: // descendant-or-self
			match(node, kind, name, out);
			for (int c = _firstChild[node]; c != 0; c = _nextSibling[c])
				axis(5, c, kind, name, out);
			break;
		case 10: // parent
			if (_parent[node] != 0)
				match(_parent[node], kind, name, out);
			break;
		case 13: // self, used by AbstractTranslet to start at the root
			match(node, kind, name, out);
			break;
		}
	}

	private void match(int node, int kind, String name, NodeIteratorBase out) {
		if ((kind < 0 || _kind[node] == kind) && (name == null || name.equals(_name[node])))
			out.add(node);
	}

	/** An iterator of stylesheet type `type`, where type 7 + i is names[i]. */
	NodeIterator typedIterator(int axis, int type, String[] names) {
		if (type >= 7 && type - 7 < names.length) {
			String name = names[type - 7];
			if (name.startsWith("@"))
				return new AxisIterator(this, axis, ATTRIBUTE, name.substring(1));
			return new AxisIterator(this, axis, ELEMENT, name);
		}
		return new AxisIterator(this, axis, type, null);
	}

	/** The kind of a node and, for elements and attributes, its name ("@" before an attribute's). */
	int kind(int node) {
		return valid(node) ? _kind[node] : -1;
	}

	String name(int node) {
		return _kind[node] == ATTRIBUTE ? "@" + _name[node] : _name[node];
	}

	public NodeIterator getTypedAxisIterator(int axis, int type) {
		return typedIterator(axis, type, NO_NAMES);
	}

	public NodeIterator getAxisIterator(int axis) {
		return new AxisIterator(this, axis, -1, null);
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
		if (!valid(node))
			return "";
		if (_kind[node] == TEXT || _kind[node] == ATTRIBUTE)
			return _value[node];
		StringBuilder text = new StringBuilder();
		appendText(node, text);
		return text.toString();
	}

	private void appendText(int node, StringBuilder text) {
		for (int c = _firstChild[node]; c != 0; c = _nextSibling[c])
			if (_kind[c] == TEXT)
				text.append(_value[c]);
			else
				appendText(c, text);
	}

	public String getStringValue() {
		return getNodeValue(1);
	}

	public int getType(int node) {
		return kind(node);
	}

	public void characters(int node, TransletOutputHandler handler) {
		handler.characters(getNodeValue(node));
	}

	public String getDocumentURI(int node) {
		return _documentURI;
	}

	/** The nodes of one axis from the start node. */
	static final class AxisIterator extends NodeIteratorBase {
		private final DOMImpl _dom;
		private final int _axis, _kind;
		private final String _name;

		AxisIterator(DOMImpl dom, int axis, int kind, String name) {
			_dom = dom;
			_axis = axis;
			_kind = kind;
			_name = name;
		}

		protected void collect() {
			_dom.axis(_axis, _startNode, _kind, _name, this);
		}
	}

	/** Builds the tree from a SAX parse or from output events; adjacent text joins into one node. */
	private final class Builder extends DefaultHandler implements TransletOutputHandler {
		private int _current;
		private int _lastAttribute;
		private final StringBuilder _text = new StringBuilder();

		private void flushText() {
			if (_text.length() > 0)
				addNode(TEXT, null, _text.toString(), _current);
			_text.setLength(0);
		}

		/**
		 * Comments and processing instructions are never stored by this stub, unlike the Xalan
		 * DOMImpl, which keeps them as nodes.
		 */
		public void startDocument() {
			_current = addNode(ROOT, null, null, 0);
		}

		public void endDocument() {
			flushText();
		}

		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			startElement(localName.length() > 0 ? localName : qName);
			for (int i = 0; i < attributes.getLength(); i++) {
				String name = attributes.getLocalName(i);
				attribute(name.length() > 0 ? name : attributes.getQName(i), attributes.getValue(i));
			}
		}

		public void startElement(String name) {
			flushText();
			_current = addNode(ELEMENT, name, null, _current);
			_lastAttribute = 0;
		}

		public void attribute(String name, String value) {
			int a = addNode(ATTRIBUTE, name, value, _current);
			if (_lastAttribute == 0)
				_firstAttribute[_current] = a;
			else
				_nextSibling[_lastAttribute] = a;
			_lastAttribute = a;
		}

		public void endElement(String uri, String localName, String qName) {
			endElement(qName);
		}

		public void endElement(String name) {
			flushText();
			_current = _parent[_current];
		}

		public void characters(char[] ch, int start, int length) {
			_text.append(ch, start, length);
		}

		public void characters(String text) {
			_text.append(text);
		}
	}
}
