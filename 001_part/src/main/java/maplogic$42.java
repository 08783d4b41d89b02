/*
 * Produces sort keys for two sort levels from the first node on typed axis (2, 45), giving an
 * empty string when that node is absent.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$42 extends NodeSortRecord
{
    static {
        // Strength 2 is Collator.TERTIARY, set once when the class loads on the statically reached
        // collator.
        maplogic$42._collator.setStrength(2);
    }
    
    public final String extractValueFromDOM(final DOM dom, final int current, final int level, final AbstractTranslet translet, final int last) {
        String data = null;
        // Levels 0 and 1 read the same node, so both sort keys are equal and the second level
        // cannot reorder nodes the first left tied.
        switch (level) {
            case 0: {
                final int next = dom.getTypedAxisIterator(2, 45).setStartNode(current).next();
                data = next != 0 ? dom.getNodeValue(next) : "";
                return data;
            }
            case 1: {
                final int next = dom.getTypedAxisIterator(2, 45).setStartNode(current).next();
                data = next != 0 ? dom.getNodeValue(next) : "";
                return data;
            }
            // Any other level yields an empty key, so every node ties there.
            default: {
                data = "";
                return data;
            }
        }
    }
}
