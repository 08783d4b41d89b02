/*
 * Passes a node by examining only the first node of an axis 2 type 15 iterator from it. Compare
 * with operator 0 against "I" or "O" accepts it; if both fail, its text must contain IO and avoid
 * five excluded substrings. Every check creates a new iterator, so checks share no position.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary$61 implements CurrentNodeListFilter
{

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator)
    {
        summary filterTransf = (summary)translet;
        final DOM doc = filterTransf._dom;
        int children = node;
        String cmpText = "I";
        // cmp_res2 is true, so each equality test against it reduces to compare's own result.
        boolean cmp_res2 = true;
        // Each substring check reassigns next; when it is 0 the text is empty, lacks IO, and the
        // third branch fails.
        int next;
        // "I" and "O" match directly; otherwise the value must contain IO and none of GSR, GCK, GTS, CDR, DGE
        if ((cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), cmpText , 0, doc))
                || (cmp_res2 == BasisLibrary.compare((doc.getTypedAxisIterator(2,15)).setStartNode(children), "O" , 0, doc))
                || ((((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("IO") >=0
                    && (((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("GSR") <0
                    && (((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("GCK") <0
                    && (((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("GTS") <0
                    && (((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("CDR") <0
                    && (((next = ((doc.getTypedAxisIterator(2,15)).setStartNode(children)).next()) == 0)? "": doc.getNodeValue(next)).indexOf("DGE") <0))
        {
            // Example: with both compares failing, text "XIO" gets here since it holds IO and none
            // of GSR, GCK, GTS, CDR, DGE; "IO_GSR" instead returns false.
            return true;
        }
        cmp_res2 = false;
        return cmp_res2;

    }
}
