/*
 * Accepts a node only when the typed attribute lookup from that node finds something. fbsum counts
 * the nodes it accepts in the macrocell column of PrintFBSum.
 */
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class FbTermFilter implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter{
    public final boolean test(final int node, final int position, final int last, final int current, final AbstractTranslet translet, final org.apache.xalan.xsltc.NodeIterator iterator) {
        final fbsum mytrans = (fbsum) translet;
        org.apache.xalan.xsltc.DOM _dom = mytrans._dom;
        int current_test = node; 
        // next() returns 0 for an empty result, so any nonzero handle counts as a match. The
        // position, last, current and iterator arguments play no part in the result.
        if ((current_test=_dom.getTypedAxisIterator(2,22).setStartNode(current_test).next())==0?false:true) {
            return true;
        } else {
            return false;
        }
    }
}
