/*
 * Keeps a node when its typed axis (2, 11) nodes compare, under operator code 0, against the
 * "signal" parameter as given, with no "_EQN" trimming.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printPins$1 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printPins us = (printPins)translet;
        final DOM dom = us._dom;
        // The parameter goes in as an Object, so BasisLibrary.compare picks the kind of comparison
        // from its runtime type.
        return ((BasisLibrary.compare((Object)dom.getTypedAxisIterator(2, 11).setStartNode(node), translet.getParameter("signal"), 0, node, dom)) ? true : false);
    }
}
