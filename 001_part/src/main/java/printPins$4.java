/*
 * Two-level sort key for printPins. Levels 0 and 1 read the same value: the string value of the
 * first node from typed axis iterator (2, 20), or "" when next() returns 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class printPins$4 extends NodeSortRecord
{
    public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
        switch (level) {
            case 0: {
                final int node = dom.getTypedAxisIterator(2, 20).setStartNode(current).next();
                return (node == 0) ? "" : dom.getNodeValue(node);
            }
            // This level repeats the level 0 key, so it can only confirm that level's order.
            case 1: {
                final int node = dom.getTypedAxisIterator(2, 20).setStartNode(current).next();
                return (node == 0) ? "" : dom.getNodeValue(node);
            }
            // Any other level sorts on the empty string, so all records tie there.
            default: {
                return "";
            }
        }
    }
    
    static {
        // Runs once at class load; _collator is static, so the strength applies class-wide.
        printPins$4._collator.setStrength(2);
    }
}
