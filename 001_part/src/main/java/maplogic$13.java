/*
 * Keeps a node when comparing its axis-2, type-27 nodes with translet variable 1's node set under
 * operator code 0 returns true.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$13 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        // The cast needs the running translet to be a maplogic; any other AbstractTranslet throws
        // ClassCastException here.
        DOM dom = ((maplogic)translet)._dom;
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 27).setStartNode(node), ((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, node, dom);
    }
}
