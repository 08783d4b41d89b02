import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Sort record ordering the pin nodes by their key attribute.
 */
public final class pins$1 extends NodeSortRecord
{
    /**
     * Both levels read the same attribute. Level 0 compares it as a number and level 1 as text, so
     * "9" sorts before "10". Non-numeric keys fall back to text order.
     */
    public final String extractValueFromDOM(DOM dom, int current, int level,
        AbstractTranslet aTranslet, int last)
    {
        switch (level) {
        // Sort #0 = ascending, as number
        case 0:
            {
                int node = dom.getTypedAxisIterator(2, 15).setStartNode(current).next();
                // A node without the attribute gets "" as its key.
                return node != 0 ? dom.getNodeValue(node) : "";
            }
        // Sort #1 = ascending, as text
        case 1:
            {
                int node = dom.getTypedAxisIterator(2, 15).setStartNode(current).next();
                return node != 0 ? dom.getNodeValue(node) : "";
            }
        }
	return "";
    }

    /**
     * Class initializer for static members.
     */
    static {
        Object temp = null;
	// Strength 2 is Collator.TERTIARY, so case and accent differences still separate text keys.
	_collator.setStrength(2);
    }
}
