/*
 * Filter that accepts a node when the first value found along its parent-then-attribute typed step
 * contains "GSR". For example, "GSR_2" passes and "GCK_2" does not.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$41 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
	final summary translet2 = (summary) translet;
	final DOM dom = translet2._dom;
	int pin = -1;
	String pkgName = null;
	// Only the first node returned by next() is read, so later nodes are ignored.
	pin = (new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(10, 23),dom.getTypedAxisIterator(2, 26)).setStartNode(node)).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
	if (pkgName.indexOf("GSR") >= 0) {
		return true;
	        }
		else
			return false;
			    }		

}
