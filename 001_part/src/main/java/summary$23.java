/*
 * Keeps a node when its typed attribute values compare, under code 0, with the "signal" parameter
 * turned into a string and cut before "_EQN".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$23 implements CurrentNodeListFilter {
	public final boolean test(
			int node,
			int position,
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		// The parameter is turned into a string using the current node as context; for a signal
		// value of "CLK_EQN" the compared string is "CLK".
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// compares with the part of $signal before "_EQN"
		return BasisLibrary.compare(
				doc.getTypedAxisIterator(2, 11).setStartNode(node),
				BasisLibrary.substring_beforeF(
						BasisLibrary.stringF(
								 filter.getParameter("signal"),  current, doc),  "_EQN"), 0, doc);
	}
}
