/*
 * Accepts a node when compare with operator 0 holds first between the node and the "pkg"
 * parameter, then between the nodes of a two-step walk (axis 10 type 23, then axis 2 type 26) and
 * the literal "I/O". When the first check fails, no step iterator is built.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;

public class summary$63 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        Object cmpText = translet.getParameter("pkg");
        boolean cmp_res2 = true;
        if (cmp_res2 == BasisLibrary.compare(new Node(children, -1), cmpText, 0 , children, doc))
        {
            String cmpText2 = "I/O";
            boolean cmp_res22 = true;
            // Unlike the filters that read only the first step result's text, this passes the
            // whole StepIterator to compare.
            if (cmp_res22 == BasisLibrary.compare((new StepIterator((doc.getTypedAxisIterator(10,23)),(doc.getTypedAxisIterator(2,26)))).setStartNode(children), cmpText2 , 0, doc))
            {
                return true;
            }
            return false;
        }
        cmp_res2 = false;
        return cmp_res2;

    }
}
