/**
 * Supplies sort keys for a two-level sort: extractValueFromDOM gives the string value of the
 * current node's first attribute of type 45 at level 0 or 1, else an empty string.
 */
public final class maplogic$11 extends org.apache.xalan.xsltc.dom.NodeSortRecord {
    
    
    static {
        // Tertiary strength makes keys that differ only in case or accents compare unequal.
        _collator.setStrength(java.text.Collator.TERTIARY);
    }
    
    /**
     * Extracts the value used for sorting from the DOM
     */
    public final String extractValueFromDOM(org.apache.xalan.xsltc.DOM dom, int current, int level, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, int last) {
        org.apache.xalan.xsltc.NodeIterator nodeIterator=null;
        // both sort levels use the first attribute of type 45
        switch (level) {
            case 0:
                nodeIterator=dom.getTypedAxisIterator(2, 45).setStartNode(current);
                // A result of 0 means no such attribute, which gives the empty key.
                current=nodeIterator.next();
                return (current!=0 ? dom.getNodeValue(current) : "");
            case 1:
                nodeIterator=dom.getTypedAxisIterator(2, 45).setStartNode(current);
                current=nodeIterator.next();
                return (current!=0 ? dom.getNodeValue(current) : "");
            // Any further level yields the same empty key, so it never changes the order.
            default:
                return "";
        }
    }
}
