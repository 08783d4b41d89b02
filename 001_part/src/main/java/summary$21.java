/*
 * Keeps a node only when it has an attribute on the first typed iterator and its attribute on the
 * second typed iterator compares with "STD" under code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$21   implements CurrentNodeListFilter {
	public final boolean test(
			int node,
			int position,
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		// The && short-circuits, so the string comparison runs only when next() returns a node
		// other than 0.
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// the attribute must exist and the other one must equal "STD"
		return  doc.getTypedAxisIterator(2, 11).setStartNode(node).next() != 0
		&& BasisLibrary.compare(
				 doc.getTypedAxisIterator(2, 21).setStartNode(node), "STD", 0, doc);
	}
}
