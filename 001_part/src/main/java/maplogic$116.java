/**
 * Filter matching nodes whose attribute equals a value in a stored variable.
 */
public class maplogic$116 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    
    
    /**
     * Tests the predicate for the given node. A boolean
     * value is returned which tells whether the node satisfies the predicate.
     */
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xalan.xsltc.NodeIterator nodeIterator) {
        // Step 46
        org.apache.xalan.xsltc.DOM dom = ((maplogic)translet)._dom;
        int step1 = 46;
        org.apache.xalan.xsltc.NodeIterator nodeIterator2 = (org.apache.xalan.xsltc.NodeIterator)translet.getVariable(4);
        // Reset before cloning so the comparison sees the whole node-set and the shared iterator
        // stays unconsumed.
        nodeIterator2.reset();
        // Operator 0 is equality: true when any attribute value matches any node value in the
        // variable.
        return org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, step1).setStartNode(node), nodeIterator2.cloneIterator(), 0,
                node, dom);
    }
}
