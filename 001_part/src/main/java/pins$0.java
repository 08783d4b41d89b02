import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Filter for the legend pin nodes: a node is kept when it compares equal
 * to a node of the translet's variable 0 and carries the sort key attribute.
 */
public class pins$0 implements CurrentNodeListFilter
{
    /**
     * Used by the CurrentNodeListIterator in pins.transform while variable 0 is still in scope.
     */
    public final boolean test(int node, int position, int last, int current,
                              AbstractTranslet translet, NodeIterator iterator)
    {
        final pins stylesheet = (pins) translet;
        DOM document = stylesheet._dom;
        // Keeps the node only when its value equals some node in pinsVal, using XPath node-set
        // equality, and it also has the key attribute. pinsVal is reset and cloned so every test
        // scans the whole set.
        return BasisLibrary.compare(node, ((NodeIterator) stylesheet.getVariable(0)).reset().cloneIterator(), 0/*=*/, node, document)
            && document.getTypedAxisIterator(2, 15).setStartNode(node).next() != 0;
    }
}
