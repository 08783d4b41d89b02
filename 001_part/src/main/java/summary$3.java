/*
 * Keeps a node when its first typed attribute value contains "IO" and contains none of "GCK",
 * "GSR" or "GTS". Each nested check opens a fresh iterator from the same start node, so all four
 * tests read the same value.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$3 implements CurrentNodeListFilter {
	public final boolean test(
			int node, 
			int position, 
			int last,
			int current,
			AbstractTranslet translet, 
			NodeIterator parent) {
		
		final summary filter = (summary)translet;
		final DOM doc = filter._dom;

		// contains "IO" but none of "GCK", "GSR", "GTS"
		final int attr = doc.getTypedAxisIterator(2, 15).setStartNode(node).next();
		// Example: "IO_7" passes every test, while "IO_GTS" stops at the last check and returns
		// false.
		if ((attr != 0 ? doc.getNodeValue(attr) : "").indexOf("IO") >= 0) {
			final int attr1 = doc.getTypedAxisIterator(2, 15).setStartNode(node).next();
			if ((attr1 != 0 ? doc.getNodeValue(attr1) : "").indexOf("GCK") < 0) {
				final int attr2 = doc.getTypedAxisIterator(2, 15).setStartNode(node).next();
				if ((attr2 != 0 ? doc.getNodeValue(attr2) : "").indexOf("GSR") < 0) {
					final int attr3 = doc.getTypedAxisIterator(2, 15).setStartNode(node).next();
					if ((attr3 != 0 ? doc.getNodeValue(attr3) : "").indexOf("GTS") < 0) {
						// Reached only when all four substring tests agree.
						return true;
					}
				}
			}
		}
		// Also the result for a node with no such attribute, since "" fails the first "IO" test.
		return false;
	}
}
