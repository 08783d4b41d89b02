/*
 * Accepts a node only when its typed axis (2, 29) nodes satisfy operator 1 compared with "VCC" and
 * compared with "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$46 implements CurrentNodeListFilter
{
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator nodes) {
        final DOM dom = ((maplogic)translet)._dom;
        // Each compare consumes its iterator, so the axis is walked afresh for the "GND" check.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "GND", 1, dom);
    }
}
