/**
 * Filter for nodes whose attribute differs from both literals.
 */
public class maplogic$106 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    
    
    /**
     * Tests the predicate for the given node. A boolean
     * value is returned which tells whether the node satisfies the predicate.
     */
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xalan.xsltc.NodeIterator nodeIterator) {
        // Step 29
        org.apache.xalan.xsltc.DOM dom = ((maplogic)translet)._dom;
        int step1 = 29;
        // Literal 'VCC'
        java.lang.String literal2 = "VCC";
        // Operator 1 is "not equal" with node-set semantics: a node lacking the attribute fails
        // both tests, so it is rejected.
        return (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, step1).setStartNode(node), literal2, 1,
                dom) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, step1).setStartNode(node), "GND", 1, dom));
    }
}
