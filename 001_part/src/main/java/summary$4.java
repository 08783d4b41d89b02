/*
 * Selects nodes whose first type-15 attribute value contains "IO" and contains none of "GCK",
 * "GSR", "GTS" or "VCC". The nested ifs form an AND chain, and any failing test falls through to
 * the final return false.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$4 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
						final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
			final summary translet2 = (summary) translet;
			final DOM dom = translet2._dom;
			int pin = -1;
			String pkgName = null;
			pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
                        if (pkgName.indexOf("IO") >= 0) {
                        	// Each step rereads the same first attribute, so pkgName holds one
                        	// fixed string through the whole chain.
                        	pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
                        	if (pkgName.indexOf("GCK") < 0) {
                        		pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
                        		if (pkgName.indexOf("GSR") < 0) {
                        			pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
                        			if (pkgName.indexOf("GTS") < 0) {
                        				pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
                        				// Reaching here means "IO" was found and "GCK", "GSR" and
                        				// "GTS" were absent. For example, "IO_17" returns true,
                        				// while "IO_GTS" already stopped at the GTS test.
                        				if (pkgName.indexOf("VCC") < 0) {
                        					return true;
                        				}
                        			}
                        		}
                        	}
                        }
		// Also reached when "IO" is absent, as in "GCK_1", or when any excluded substring is
		// present.
		return false;
	} 


    

}
