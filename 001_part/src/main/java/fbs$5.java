/*
 * Node-list filter that passes a node only when its axis 2, type 37 nodes satisfy comparison code
 * 1 against "VCC" and also against "GND".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$5 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // Each comparison gets its own iterator started at node; if the "VCC" test fails, the &&
        // skips the "GND" test.
        return (BasisLibrary.compare(dom.getTypedAxisIterator(2, 37).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 37).setStartNode(node), "GND", 1, dom));
    }

}
