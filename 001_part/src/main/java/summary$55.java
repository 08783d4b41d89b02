/*
 * Classifies a node by its type-15 attribute. It passes at once when any value is exactly "I" or
 * "O". Otherwise it passes when the first value contains "IO" and none of "GSR", "GCK", "GTS",
 * "CDR" or "DGE".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$55 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
	final summary translet2 = (summary) translet;
	final DOM dom = translet2._dom;
	int pin = -1;
	String pkgName = null;
	// Each equality test scans all values, and the early return makes the code below the fallback
	// path.
	if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "I", 0, dom) || org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "O", 0, dom)) {
			    	return true;
			                }
		// The first value is read for the substring chain. For example, "IO_3" reaches true, while
		// "IO_DGE" stops at the last test.
		pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
		if (pkgName.indexOf("IO") >= 0) {
			pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
			if (pkgName.indexOf("GSR") < 0) {
				pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
				if (pkgName.indexOf("GCK") < 0) {
					pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
					if (pkgName.indexOf("GTS") < 0) {
						// Each reread fetches the same first attribute, so every test in the chain
						// sees the same pkgName.
						pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
						if (pkgName.indexOf("CDR") < 0) {
							pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
							if (pkgName.indexOf("DGE") < 0) {
								return true;
							}
						}
					}
				}
			}
		}
		// Covers values lacking "IO" and values holding any excluded substring.
		return false;
		}
	
	
	

}
