/*
 * Filter test that passes a node only when some value reached by the parent-then-attribute typed
 * step equals exactly "I/O".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$38 implements CurrentNodeListFilter {


    public final boolean test(int node, int position, int last, int current, 
    		final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
        final summary translet2 = (summary) translet;
        final DOM dom = translet2._dom;
        // Operator 0 asks for equality, not containment, so "I/O_2" fails while "I/O" passes.
        if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(10, 23),dom.getTypedAxisIterator(2, 26)).setStartNode(node), "I/O", 0, dom)) {
		return true;
        }
        else
        	return false;
    }
       

}
