/**
 * Sort record keyed on an attribute of a child node rather than of the node itself.
 */
public final class maplogic$100 extends org.apache.xalan.xsltc.dom.NodeSortRecord {
    
    
    static {
        _collator.setStrength(java.text.Collator.TERTIARY);
    }
    
    /**
     * Extracts the value used for sorting from the DOM
     */
    public final String extractValueFromDOM(org.apache.xalan.xsltc.DOM dom, int current, int level, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, int last) {
        org.apache.xalan.xsltc.NodeIterator nodeIterator=null;
        // child nodes of type 24, then their attribute of type 27
        nodeIterator=(new org.apache.xalan.xsltc.dom.StepIterator(dom.getTypedAxisIterator(3, 24), dom.getTypedAxisIterator(2, 27)));
        // Only the first match over all such children counts; later children are ignored.
        current=nodeIterator.setStartNode(current).next();
        return (current!=0 ? dom.getNodeValue(current) : "");
    }
}
