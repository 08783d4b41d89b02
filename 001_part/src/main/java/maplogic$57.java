/*
 * Accepts a node when its nodes on typed axis (2, 27) match, under operator 0, the node set in
 * translet variable 2 or the one in variable 3.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$57 implements CurrentNodeListFilter
{
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator nodes) {
        final DOM dom = ((maplogic)translet)._dom;
        // Evaluation stops at the first true side, so variable 3 is consulted only when variable 2
        // gives no match; each side builds its own axis iterator.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 27).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(2, 27).setStartNode(node), ((NodeIterator)translet.getVariable(3)).reset().cloneIterator(), 0, node, dom);
    }
}
