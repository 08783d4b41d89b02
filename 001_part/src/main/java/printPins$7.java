/*
 * Keeps a node when a node on typed axis (2, 23) from it compares, under operator code 0, with the
 * node set in variable slot 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printPins$7 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printPins us = (printPins)translet;
        final DOM dom = us._dom;
        // Resetting before cloning makes the comparison start from the first node of the stored
        // set, whatever position it was left at.
        return ((BasisLibrary.compare(dom.getTypedAxisIterator(2, 23).setStartNode(node), ((NodeIterator)translet.getVariable(1)).reset().cloneIterator(), 0, node, dom)) ? true : false);
    }
}
