/*
 * Node-list filter: it compares the candidate's axis 2, type 46 nodes with translet variable 3's
 * node set, using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$15 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // Translet must be an fbs (for _dom) and variable 3 a NodeIterator; otherwise a
        // ClassCastException ends the test.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 46).setStartNode(node), (((NodeIterator)translet.getVariable(3)).reset()).cloneIterator(), 0, node, dom);
    }

}
