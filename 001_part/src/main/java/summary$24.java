/*
 * Keeps a node when its typed attribute values compare, under code 0 with the node as context,
 * with the raw "signal" parameter object.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$24 implements CurrentNodeListFilter {
	public final boolean test(
			int node,
			int position,
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		// The (Object) cast on the iterator makes Java choose the compare overload taking two
		// Objects.
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// compares the attribute with $signal
		return BasisLibrary.compare(
				 (Object) doc.getTypedAxisIterator(2, 11).setStartNode(node)
				,filter.getParameter("signal")
			, 0, node, doc);
	}
}
