/*
 * Produces the sort key for a node: the value of its first node on typed axis (2, 27), or an empty
 * string when none exists.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$5 extends NodeSortRecord
{
    static {
        // Strength 2 is Collator.TERTIARY; the static collator is shared, so this setting reaches
        // every user of the inherited field.
        maplogic$5._collator.setStrength(2);
    }
    
    public final String extractValueFromDOM(final DOM dom, final int current, final int level, final AbstractTranslet translet, final int last) {
        String data = null;
        final int next = dom.getTypedAxisIterator(2, 27).setStartNode(current).next();
        data = next != 0 ? dom.getNodeValue(next) : "";
        return data;
    }
}
