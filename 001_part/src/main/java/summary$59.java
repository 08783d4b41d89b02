/*
 * Accepts a node when BasisLibrary.compare with operator 0 holds between the nodes of an axis 2
 * type 25 iterator started at it and the node set stored in translet variable slot 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$59 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        // reset() then cloneIterator() yields a copy positioned at the start, and compare walks
        // that copy rather than the stored iterator.
        NodeIterator cmpNodes = ((NodeIterator)translet.getVariable(0)).reset().cloneIterator();
        boolean cmp_res2 = true;
        if (cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,25)).setStartNode(children), cmpNodes , 0, children, doc))
        {
            return true;
        }
        cmp_res2 = false;
        return cmp_res2;

    }
}
