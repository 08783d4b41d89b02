/*
 * Keeps a node when its typed axis (2, 22) nodes compare, under operator code 1, against the
 * literal "b_SPECSIG", and typed axis (2, 23) from it yields something other than 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printPins$3 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printPins us = (printPins)translet;
        final DOM dom = us._dom;
        // Because && short-circuits, the axis (2, 23) check runs only when the comparison
        // succeeds.
        return ((BasisLibrary.compare(dom.getTypedAxisIterator(2, 22).setStartNode(node), "b_SPECSIG", 1, dom) && dom.getTypedAxisIterator(2, 23).setStartNode(node).next() != 0) ? true : false);
    }
}
