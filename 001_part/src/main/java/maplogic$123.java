/**
 * Sort record keyed on one attribute value of the current node.
 */
public final class maplogic$123 extends org.apache.xalan.xsltc.dom.NodeSortRecord {
    
    
    static {
        // Tertiary strength keeps case and accent differences significant in the ordering.
        _collator.setStrength(java.text.Collator.TERTIARY);
    }
    
    /**
     * Extracts the value used for sorting from the DOM
     */
    public final String extractValueFromDOM(org.apache.xalan.xsltc.DOM dom, int current, int level, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, int last) {
        org.apache.xalan.xsltc.NodeIterator nodeIterator=null;
        // first attribute of type 27, or "" when there is none
        nodeIterator=dom.getTypedAxisIterator(2, 27).setStartNode(current);
        // A result of 0 is taken as no attribute and yields an empty key.
        current=nodeIterator.next();
        return (current!=0 ? dom.getNodeValue(current) : "");
    }
}
