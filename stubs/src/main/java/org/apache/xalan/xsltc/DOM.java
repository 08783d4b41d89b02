// Stand-in written for the Acme ChipViewer project: the document interface of the old XSLT-compiler
// runtime, with only the members the report stylesheets (001_part) call.
package org.apache.xalan.xsltc;

/**
 * A parsed document seen through a stylesheet's type numbers: 0 root, 1 text, 3 element, 4
 * attribute, 7 + i the name namesArray[i] ("@name" for an attribute). Node handles are ints in
 * document order; 0 (NULL) is no node and ends every iterator.
 */
public interface DOM {
	int NULL = 0;

	/** Nodes of the given type on the axis (2 attribute, 3 child, 5 descendant-or-self, 10 parent); not started. Type 3 is any element. */
	NodeIterator getTypedAxisIterator(int axis, int type);

	/** All nodes on the axis; not started. */
	NodeIterator getAxisIterator(int axis);

	/** The nodes of source in document order, without duplicates. */
	NodeIterator orderNodes(NodeIterator source, int node);

	/** The children of node (elements and text), already started. */
	NodeIterator getChildren(int node);

	/** The nodes of source whose value equals (op true) or differs from (op false) value; returnType 1 gives their parents. */
	NodeIterator getNodeValueIterator(NodeIterator source, int returnType, String value, boolean op);

	/** The string value of a node: the text of a text or attribute node, the joined text below an element. */
	String getNodeValue(int node);

	/** The string value of the whole document. */
	String getStringValue();

	/** The stylesheet's type number of a node. */
	int getType(int node);

	/** Writes the string value of node to the handler (the built-in template of text and attributes). */
	void characters(int node, TransletOutputHandler handler) throws TransletException;

	/** The location the node's document was read from. */
	String getDocumentURI(int node);
}
