/**
 * Filter that keeps only nodes carrying a given attribute.
 */
public class maplogic$1 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    
    
    /**
     * Tests the predicate for the given node. A boolean
     * value is returned which tells whether the node satisfies the predicate.
     */
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xalan.xsltc.NodeIterator nodeIterator) {
        // Passes when the node has an attribute of type 42
        int step3 = 42;
        // Only whether the attribute exists matters; its value is never read.
        return ((maplogic)translet)._dom.getTypedAxisIterator(2, step3).setStartNode(node).next()!=0;
    }
}
