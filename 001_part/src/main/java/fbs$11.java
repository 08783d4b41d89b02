/*
 * Sort record whose key for a node is the value of the first node from its axis 2, type 37
 * iterator, or "" if there is none.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class fbs$11 extends NodeSortRecord {

    static {
        Object unused = null;
        // Runs once at class load, so the collator setting is in place before any key is compared.
        _collator.setStrength(2);
    }

    public final String extractValueFromDOM(DOM dom, int node, int type, AbstractTranslet translet, int last) {
        final Object unused = null;
        final int child = dom.getTypedAxisIterator(2, 37).setStartNode(node).next();
        // The code treats 0 as "no node", so the key falls back to "" instead of reading a value
        // for 0.
        return (child != 0) ? (dom.getNodeValue(child)) : "";
    }

}
