/*
 * Accepts a candidate node when some node on typed axis (2, 46) from it compares, under operator
 * 0, with some node of the set in translet variable 4.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$4 implements CurrentNodeListFilter
{
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final NodeIterator nodes) {
        final DOM dom = ((maplogic)translet)._dom;
        // The stored iterator is reset and cloned so this comparison neither depends on nor
        // disturbs where earlier calls left it.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 46).setStartNode(node), ((NodeIterator)translet.getVariable(4)).reset().cloneIterator(), 0, node, dom);
    }
}
