/*
 * Keeps a node only when both comparisons of its axis-2, type-29 nodes succeed under operator code
 * 1, one against "VCC" and one against "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$19 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        // && short-circuits, so the "GND" comparison runs only after the "VCC" one returns true.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "GND", 1, dom);
    }
}
