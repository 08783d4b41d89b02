/*
 * Accepts a node when compare with operator 1 holds for each of b_SPECSIG, CDRST, DGE and VREF
 * against an axis 2 type 15 iterator from it, and that iterator's first node has text lacking VCC.
 * The && chain stops at the first failing check.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$66 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        String cmpText = "b_SPECSIG";
        boolean cmp_res2 = true;
        int next;
        // With no node (0) the text is empty and "".indexOf("VCC") is -1, so the VCC check passes;
        // the result then rests on the four compares.
        if ((cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), cmpText , 1, doc)) && (cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), "CDRST" , 1, doc)) && (cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), "DGE" , 1, doc)) && (cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), "VREF" , 1, doc)) && !((((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("VCC") >=0))
        {
            return true;
        }
        cmp_res2 = false;
        return cmp_res2;

    }
}
