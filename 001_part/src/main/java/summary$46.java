/*
 * Passes a node when some value of its type-19 attribute differs from "xPUP_0", and the first such
 * value does not contain "PIN_SPECSIG".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$46 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
	 		final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
   	final summary translet2 = (summary) translet;
   	final DOM dom = translet2._dom;
		int pin = -1;
		String pkgName = null;
		// Operator 1 is not-equal, and against a node set it is false when there are no values at
		// all.
		if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 19).setStartNode(node), "xPUP_0", 1, dom)) {
			// Only the first value is reread here for the substring exclusion.
			pin = dom.getTypedAxisIterator(2, 19).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
			if (pkgName.indexOf("PIN_SPECSIG") < 0) {
				return true;
			}
		}
		return false;
		}

	
}
