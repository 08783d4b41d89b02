/*
 * Keeps a node in the current node list only when its first typed attribute value contains "GSR"
 * anywhere.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$27 implements CurrentNodeListFilter {
	public final boolean test(
			int node,
			final int position,
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// value of the first matching attribute, or "" when there is none
		final int attr = doc.getTypedAxisIterator(2, 15).setStartNode(node).next();
		// A value such as "GSR2" passes; a node without the attribute tests "", which never
		// contains "GSR".
		return (attr != 0 ? doc.getNodeValue(attr) : "").indexOf("GSR") >= 0; 
	}
}
