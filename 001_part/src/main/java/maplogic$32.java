/*
 * Accepts a node when the value of its first node on typed axis (2, 27) contains the text
 * NOFB_NOMC anywhere.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$32 implements CurrentNodeListFilter
{
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator nodes) {
        final DOM dom = ((maplogic)translet)._dom;
        // Only the first node counts, and 0 is taken as none: an empty string then gives -1 and
        // false, while "A_NOFB_NOMC" gives 2 and true.
        final int next = dom.getTypedAxisIterator(2, 27).setStartNode(node).next();
        return (next != 0 ? dom.getNodeValue(next) : "").indexOf("NOFB_NOMC") >= 0;
    }
}
