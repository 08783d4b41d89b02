/*
 * Accepts a node when the first node of an axis 2 type 15 iterator started at it has text
 * containing GSR.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$9 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        children = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next();
        // A result of 0 maps to empty text, which has no GSR, so the test returns false.
        String all_text = (children == 0)? "": doc.getNodeValue(children);
        return  all_text.indexOf("GSR") >=0;

    }
}
