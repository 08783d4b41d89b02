/*
 * Keeps a node when a node on typed axis (2, 15) from it compares, under operator code 0, with the
 * node set stored in variable slot 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printEqns$5 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printEqns us = (printEqns)translet;
        final DOM dom = us._dom;
        // The stored iterator is rewound and a clone of it is compared, so the test sees the whole
        // set each time it runs.
        return ((BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), ((NodeIterator)translet.getVariable(0)).reset().cloneIterator(), 0, node, dom)) ? true : false);
    }
}
