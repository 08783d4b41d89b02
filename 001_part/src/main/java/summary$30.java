/*
 * Keeps a node when BasisLibrary.compare, called with code 0 and the node as context, matches its
 * typed attribute values against the node set stored in variable 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$30  implements CurrentNodeListFilter {
	public final boolean test(
			int node,
			int position,
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		// Each call resets and clones the stored iterator, so every node is compared with the
		// whole set from its start.
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// compares the node's attributes with the node set held in variable 1
		return BasisLibrary.compare(
				 doc.getTypedAxisIterator(2, 11).setStartNode(node)
				,((NodeIterator)filter.getVariable(1)).reset().cloneIterator()
			, 0, node, doc);
	}
}
