/**
 * Filter matching nodes whose attribute equals a value held in either of two stored variables.
 */
public class maplogic$104 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    
    
    /**
     * Tests the predicate for the given node. A boolean
     * value is returned which tells whether the node satisfies the predicate.
     */
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xalan.xsltc.NodeIterator nodeIterator) {
        // Step 27
        org.apache.xalan.xsltc.DOM dom = ((maplogic)translet)._dom;
        int step1 = 27;
        org.apache.xalan.xsltc.NodeIterator nodeIterator2 = (org.apache.xalan.xsltc.NodeIterator)translet.getVariable(1);
        // Reset before cloning so the clone starts from the first node; cloning keeps the shared
        // variable iterator unconsumed across calls.
        nodeIterator2.reset();
        // Step 27
        int step3 = 27;
        // Operator 0 is equality: true when any attribute value equals any node value in the
        // variable. The second operand is evaluated only when the first fails.
        return (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, step1).setStartNode(node), nodeIterator2.cloneIterator(), 0,
                node, dom) || org.apache.xalan.xsltc.runtime.BasisLibrary.compare(dom.getTypedAxisIterator(2, step3).setStartNode(node),
                ((org.apache.xalan.xsltc.NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0,
                node, dom));
    }
}
