/*
 * Keeps a node in the current node list only when its type 25 attribute iterator yields at least
 * one node.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$36   implements CurrentNodeListFilter {
	public final boolean test(
			final int node,
			final int position,
			final int last,
			final int current,
			final AbstractTranslet translet, 
			final NodeIterator parent) {
		
		// The cast throws ClassCastException unless the translet is a summary; a result of 0 from
		// next() means no attribute.
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// true when the node has a matching attribute
		return  doc.getTypedAxisIterator(2, 25).setStartNode(node).next() != 0;
	}
}
