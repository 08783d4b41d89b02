/*
 * Keeps a node only when a node reached from it by typed axis iterator (2, 11) compares, under
 * operator code 0, against the text of the "signal" parameter that comes before "_EQN".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class printPins$0 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        final printPins us = (printPins)translet;
        final DOM dom = us._dom;
        // substring_beforeF returns the text before the first "_EQN", so "X_EQN" gives "X", and a
        // signal without "_EQN" gives the empty string.
        return ((BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom)) ? true : false);
    }
}
