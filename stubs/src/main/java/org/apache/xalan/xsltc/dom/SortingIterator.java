// Stand-in written for the Acme ChipViewer project: xsl:sort of the old XSLT-compiler runtime: the
// source's nodes ordered by the keys of the factory's sort records (stable, so ties keep their order).
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;

import org.apache.xalan.xsltc.NodeIterator;

public class SortingIterator extends NodeIteratorBase {
	private NodeIterator _source;
	private final NodeSortRecordFactory _factory;

	public SortingIterator(NodeIterator source, NodeSortRecordFactory factory) {
		_source = source;
		_factory = factory;
	}

	protected void start(int node) {
		_source.setStartNode(node);
	}

	protected void collect() {
		int[] nodes = drain(_source);
		Object[][] rows = new Object[nodes.length][];
		for (int i = 0; i < nodes.length; i++) {
			Object[] keys = _factory.keys(nodes[i]);
			rows[i] = Arrays.copyOf(keys, keys.length + 1);
			rows[i][keys.length] = nodes[i];
		}
		Arrays.sort(rows, _factory::compare);
		for (Object[] row : rows)
			add((Integer) row[row.length - 1]);
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
	}
}
