/*
 * Accepts a node when any value of its type-11 attribute equals any value in the node set held by
 * translet variable 0, using XPath node-set equality.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$47 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
	final summary translet2 = (summary) translet;
	final DOM dom = translet2._dom;
	// reset() rewinds the stored iterator so the whole set is compared, and cloneIterator() lets
	// compare consume a copy.
	if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), ((org.apache.xalan.xsltc.NodeIterator)translet.getVariable(0)).reset().cloneIterator(), 0, node, dom)) {
	    	return true;
	        }
		else
		return false;
	}	

}
