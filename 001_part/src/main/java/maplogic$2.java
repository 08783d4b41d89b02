/*
 * Keeps a node only if two checks pass under operator code 0: its axis-2 type-27 nodes against
 * variable 1, and its axis-2 type-11 nodes against variable 2.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$2 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        // The variable-2 comparison runs only when the variable-1 comparison returns true; each
        // variable is reset and cloned first.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 27).setStartNode(node), ((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, node, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
    }
}
