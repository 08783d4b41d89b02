/*
 * Accepts a node only if compare with operator 0 holds between it and the "pkg" parameter, and the
 * first node reached by stepping axis 10 type 23, then axis 2 type 26, has text containing DGE.
 * The cast requires the translet to be a summary.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;

public class summary$60 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        Object cmpText = translet.getParameter("pkg");
        boolean cmp_res2 = true;
        // Since cmp_res2 starts true, the step walk is built only when this compare returns true;
        // otherwise the method returns false.
        if (cmp_res2 == BasisLibrary.compare(new Node(children, -1), cmpText, 0 , children, doc))
        {
            children = (new StepIterator((doc.getTypedAxisIterator(10,23)),(doc.getTypedAxisIterator(2,26)))).setStartNode(children).next();
            // No step result (0) yields "", and "".indexOf("DGE") is -1, so the test fails.
            final String all_text = (children == 0)? "": doc.getNodeValue(children);
            return all_text.indexOf("DGE") >=0;
        }
        cmp_res2 = false;
        return cmp_res2;

    }
}
