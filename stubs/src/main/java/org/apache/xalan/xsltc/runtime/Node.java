// Stand-in written for the Acme ChipViewer project: a single node used as a value (old
// XSLT-compiler runtime).
package org.apache.xalan.xsltc.runtime;

public final class Node {
	public int node;
	public int type;

	public Node(int node, int type) {
		this.node = node;
		this.type = type;
	}
}
