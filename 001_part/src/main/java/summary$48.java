/*
 * Accepts a node only if it equals the translet's "pkg" parameter under XPath equality, and the
 * first value on its parent-then-attribute typed step contains "GCK". Failing either test returns
 * false.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$48 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
	final summary translet2 = (summary) translet;
	final DOM dom = translet2._dom;
	int pin = -1;
	String pkgName = null;
	// The context node is wrapped in a runtime Node so it can be compared with the parameter
	// object.
	if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(new org.apache.xalan.xsltc.runtime.Node(node, -1), translet.getParameter("pkg"), 0, node, dom)) {
			pin = (new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(10, 23),dom.getTypedAxisIterator(2, 26)).setStartNode(node)).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
			if (pkgName.indexOf("GCK") >= 0) {
				return true;
			}
		else
		return false;
		
	}
	
	// Reached only when the node does not match the pkg parameter.
	return false;
		}



	
	

}
