/**
 * Filter on one attribute: its value must not contain "O" and must differ from two literals.
 */
public class maplogic$122 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    
    
    /**
     * Tests the predicate for the given node. A boolean
     * value is returned which tells whether the node satisfies the predicate.
     */
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xalan.xsltc.NodeIterator nodeIterator) {
        org.apache.xalan.xsltc.NodeIterator nodeIterator1=null;
        org.apache.xalan.xsltc.DOM dom=((maplogic)translet)._dom;
        // Step 43
        nodeIterator1=dom.getTypedAxisIterator(2, 43);
        // A result of 0 gives an empty string, which passes the "O" test.
        current=nodeIterator1.setStartNode(node).next();
        // Each "not equal" test fails when the attribute is absent, so nodes without it are
        // rejected.
        return ((current!=0 ? dom.getNodeValue(current) : "")).indexOf("O")<0&&org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "b_SPECSIG", 1, dom)&&org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "VREF", 1, dom);
    }
}
