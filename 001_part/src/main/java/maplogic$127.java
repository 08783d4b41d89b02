/*
 * Keeps a node when comparing its axis-2, type-46 nodes with translet variable 2's node set under
 * operator code 0 returns true.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$127 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        // The variable is reset, then cloned, so every call sees its node set from the start.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 46).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
    }
}
