/*
 * Supplies each record's sort key: the value of its first axis-2, type-27 node. The static block
 * sets the collator field it inherits, which every other reader of that static field shares.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$24 extends NodeSortRecord {
    public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
        int valueNode = dom.getTypedAxisIterator(2, 27).setStartNode(current).next();
        // Records lacking that node get the empty string as their key.
        return valueNode != 0 ? dom.getNodeValue(valueNode) : "";
    }

    static {
        // Tertiary collation strength for the inherited collator
        _collator.setStrength(2);
    }
}
