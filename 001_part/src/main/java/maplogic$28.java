/*
 * Keeps a node when its axis-2, type-43 nodes compare true under operator code 0 with either
 * "CDRST" or "DGE".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$28 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        // || stops at the first true result, so "DGE" is checked only when the "CDRST" comparison
        // fails.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "CDRST", 0, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "DGE", 0, dom);
    }
}
