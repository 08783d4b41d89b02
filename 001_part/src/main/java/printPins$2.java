/*
 * Keeps a node when two things hold: the node itself compares, under operator code 0, against the
 * node set in variable slot 0, and typed axis iterator (2, 20) from the node yields something
 * other than 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printPins$2 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printPins us = (printPins)translet;
        final DOM dom = us._dom;
        // Because && short-circuits, the second iterator is built only for nodes that pass the
        // comparison.
        return ((BasisLibrary.compare(node, ((NodeIterator)translet.getVariable(0)).reset().cloneIterator(), 0, node, dom) && dom.getTypedAxisIterator(2, 20).setStartNode(node).next() != 0) ? true : false);
    }
}
