// Stand-in written for the Acme ChipViewer project: the base of the node iterators of the old
// XSLT-compiler runtime. Each iterator gathers its node list when it is (re)started, or on the first
// next() if it never was, so iterators that share a source do not disturb each other later. A copy
// (cloneIterator) holds a variable's value: starting it again only rewinds it.
package org.apache.xalan.xsltc.dom;

import java.util.Arrays;

import org.apache.xalan.xsltc.NodeIterator;

public abstract class NodeIteratorBase implements NodeIterator {
	protected int _startNode;
	private int[] _nodes;
	private int _count;
	private int _position;
	private boolean _copy;

	/** Restarts the sources at node (nothing for iterators of a fixed set). */
	protected void start(int node) {
	}

	/** Adds the nodes for the current start node with add(). */
	protected abstract void collect();

	/** Replaces the nested iterators by copies, so that a clone runs on its own. */
	protected void cloneSources() {
	}

	protected final void add(int node) {
		if (_count == _nodes.length)
			_nodes = Arrays.copyOf(_nodes, _count * 2);
		_nodes[_count++] = node;
	}

	/** Puts the nodes added so far in document order and drops duplicates. */
	protected final void sortUnique() {
		Arrays.sort(_nodes, 0, _count);
		int n = 0;
		for (int i = 0; i < _count; i++)
			if (n == 0 || _nodes[n - 1] != _nodes[i])
				_nodes[n++] = _nodes[i];
		_count = n;
	}

	/** The remaining nodes of an iterator. */
	protected static int[] drain(NodeIterator iterator) {
		int[] nodes = new int[8];
		int count = 0, node;
		while ((node = iterator.next()) != 0) {
			if (count == nodes.length)
				nodes = Arrays.copyOf(nodes, count * 2);
			nodes[count++] = node;
		}
		return Arrays.copyOf(nodes, count);
	}

	public NodeIterator setStartNode(int node) {
		if (_copy)
			return reset();
		_startNode = node;
		start(node);
		gather();
		return this;
	}

	private void gather() {
		_nodes = new int[8];
		_count = 0;
		_position = 0;
		collect();
	}

	public int next() {
		if (_nodes == null)
			gather();
		return _position < _count ? _nodes[_position++] : 0;
	}

	public NodeIterator reset() {
		_position = 0;
		return this;
	}

	public int getPosition() {
		return _position;
	}

	public NodeIterator cloneIterator() {
		try {
			NodeIteratorBase copy = (NodeIteratorBase) clone();
			copy.cloneSources();
			copy._copy = true;
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** descendant-or-self already holds its start node: nothing to add. */
	public NodeIterator includeSelf() {
		return this;
	}
}
