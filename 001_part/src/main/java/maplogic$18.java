/*
 * Supplies a sort key for each record: the value of the first node reached from current by
 * stepping to axis-3 type-24 nodes, then to their axis-2 type-27 nodes.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$18 extends NodeSortRecord {
    public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
        // The StepIterator runs the second iterator from each node the first one yields, and
        // next() takes only the first result.
        int valueNode = (new StepIterator(dom.getTypedAxisIterator(3, 24), dom.getTypedAxisIterator(2, 27)).setStartNode(current)).next();
        // A result of 0 means no node was found, so such records sort on the empty string.
        return valueNode != 0 ? dom.getNodeValue(valueNode) : "";
    }

    static {
        // Tertiary collation strength for the inherited collator
        _collator.setStrength(2);
    }
}
