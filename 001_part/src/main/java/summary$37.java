/*
 * Accepts a node for a filtered node list when the value reached through a two-step typed path
 * (parent axis, then attribute axis) contains "I/O", or equals "I". For example, "I/O_3" and "I"
 * pass, and "IN" fails.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$37 implements CurrentNodeListFilter {


    public final boolean test(int node, int position, int last, int current, 
    			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
        final summary translet2 = (summary) translet;
        final DOM dom = translet2._dom;
        int pin = -1;
        String pkgName = null;
        // next() takes only the first node of the step, so the substring test sees one value.
        pin = (new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(10, 23),dom.getTypedAxisIterator(2, 26)).setStartNode(node)).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
        // The compare call uses operator 0, which is equality, and succeeds if any node on a fresh
        // copy of the same step equals "I".
        if (pkgName.indexOf("I/O") >= 0 || org.apache.xalan.xsltc.runtime.BasisLibrary.compare(new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(10, 23),dom.getTypedAxisIterator(2, 26)).setStartNode(node), "I", 0, dom)) {
    	return true;
        }
        else
        	return false;
    }    

}
