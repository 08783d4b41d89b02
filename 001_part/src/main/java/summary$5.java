/*
 * Passes a node when the first value of its type-15 attribute contains "GCK", and only the first
 * result of next() is read. For example, "GCK_1" passes and "IO_1" fails.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$5 implements CurrentNodeListFilter {


	public final boolean test(int node, int position, int last, int current, 
			final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
	final summary translet2 = (summary) translet;
	final DOM dom = translet2._dom;
	int pin = -1;
	String pkgName = null;
	pin = dom.getTypedAxisIterator(2, 15).setStartNode(node).next(); pkgName = (pin != 0 ? dom.getNodeValue(pin) : "");
	if (pkgName.indexOf("GCK") >= 0) {
	return true;
	}
	   else
		return false;
		}
   

	
	
}
