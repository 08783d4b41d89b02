/*
 * Node-list filter: it compares the candidate's axis 2, type 12 nodes directly with the "signal"
 * parameter, using comparison code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class fbs$22 implements CurrentNodeListFilter {

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final DOM dom = ((fbs)translet)._dom;
        // The (Object) cast picks the general compare overload, so the result follows the
        // parameter's runtime type, which is not converted to a string first.
        return BasisLibrary.compare((Object)dom.getTypedAxisIterator(2, 12).setStartNode(node), translet.getParameter("signal"), 0, node, dom);
    }

}
