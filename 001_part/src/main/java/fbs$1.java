/*
 * Node-list filter: it compares the axis 2, type 18 nodes of the candidate with translet variable
 * 0's node set, using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$1 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // Resetting before cloning makes each test start from the stored set's first node,
        // whatever earlier calls did with it.
        return(BasisLibrary.compare(dom.getTypedAxisIterator(2, 18).setStartNode(node), (((NodeIterator)translet.getVariable(0)).reset()).cloneIterator(), 0, node, dom));
    }

}
