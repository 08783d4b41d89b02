// Stand-in written for the Acme ChipViewer project: a location path step of the old XSLT-compiler
// runtime: for each node of the source, the nodes of the step started there.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.NodeIterator;

public class StepIterator extends NodeIteratorBase {
	private NodeIterator _source;
	private NodeIterator _step;

	public StepIterator(NodeIterator source, NodeIterator iterator) {
		_source = source;
		_step = iterator;
	}

	protected void start(int node) {
		_source.setStartNode(node);
	}

	protected void collect() {
		int node, step;
		while ((node = _source.next()) != 0) {
			_step.setStartNode(node);
			while ((step = _step.next()) != 0)
				add(step);
		}
	}

	protected void cloneSources() {
		_source = _source.cloneIterator();
		_step = _step.cloneIterator();
	}
}
