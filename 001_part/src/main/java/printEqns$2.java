/*
 * Sort key for printEqns: the string value of the first node from typed axis iterator (2, 15) at
 * the current node.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class printEqns$2 extends NodeSortRecord
{
    public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
        int node = dom.getTypedAxisIterator(2, 15).setStartNode(current).next();
        // When next() returns 0, the key is the empty string.
        return (node == 0) ? "" : dom.getNodeValue(node);
    }
    
    static {
        // Runs once at class load; _collator is static, so the strength applies class-wide.
        printEqns$2._collator.setStrength(2);
    }
}
