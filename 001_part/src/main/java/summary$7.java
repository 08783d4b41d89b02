/*
 * Accepts a node when the first node of an axis 2 type 15 iterator from it has text containing
 * GTS, and an axis 2 type 30 iterator from it yields 0 first.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary$7 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        children = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next();
        String all_text = (children == 0)? "": doc.getNodeValue(children);
        // The second iterator starts from node, not children, because children was overwritten
        // above.
        return  all_text.indexOf("GTS") >=0 && ((doc.getTypedAxisIterator(2,30)).setStartNode(node)).next() == 0;

    }
}
