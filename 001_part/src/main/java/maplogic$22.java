/*
 * Keeps a node exactly when it has at least one axis-2 node of type 43.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$22 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        // next() returning 0 means the iterator found no such node.
        return dom.getTypedAxisIterator(2, 43).setStartNode(node).next() != 0;
    }
}
