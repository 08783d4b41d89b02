/*
 * Node-list filter: it compares the candidate's axis 2, type 12 nodes with the "signal" parameter,
 * cut before "_EQN", using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$21 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // The parameter is turned into a string with current as context node. For example, "A_EQN"
        // gives "A", and a value without "_EQN" gives "".
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 12).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom);
    }

}
