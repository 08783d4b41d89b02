/*
 * Node-list filter: it compares the candidate's axis 2, type 18 nodes with the node set in
 * translet variable 7, using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$20 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // Reset then clone so each test walks a complete copy of the stored set and leaves the
        // variable's own iterator alone.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 18).setStartNode(node), (((NodeIterator)translet.getVariable(7)).reset()).cloneIterator(), 0, node, dom);
    }

}
