/*
 * Node-list filter for one candidate node: it compares the nodes reached from that node by the
 * DOM's typed axis iterator (axis 2, type 18) with the node set stored in translet variable 0,
 * using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$0 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // The stored iterator is reset so every call sees its whole set, then cloned so this
        // comparison walks its own copy.
        return(BasisLibrary.compare(dom.getTypedAxisIterator(2, 18).setStartNode(node), (((NodeIterator)translet.getVariable(0)).reset()).cloneIterator(), 0, node, dom));
    }

}
