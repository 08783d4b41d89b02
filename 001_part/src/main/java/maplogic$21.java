/*
 * Keeps a node whose first axis-2, type-43 node value has no "O" and whose type-43 nodes pass
 * operator-code-1 comparisons with "b_SPECSIG" and "VREF".
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$21 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        String string = "";
        int valueNode = dom.getTypedAxisIterator(2, 43).setStartNode(node).next();
        // With no such node, next() gives 0 and string stays empty, so the "O" check passes;
        // "VOUT" would fail it and "VIN" would pass.
        string = valueNode != 0 ? dom.getNodeValue(valueNode) : "";
        // The cheap substring test runs first; the two string comparisons run only while every
        // earlier check holds.
        return string.indexOf("O") < 0 && BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "b_SPECSIG", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "VREF", 1, dom);
    }
}
