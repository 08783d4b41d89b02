/*
 * Keeps a node whose first axis-2, type-27 node value contains, as a substring, the value of the
 * first node in translet variable 4.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$29 implements CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
        DOM dom = ((maplogic)translet)._dom;
        String string = "";
        int valueNode = dom.getTypedAxisIterator(2, 27).setStartNode(node).next();
        string = valueNode != 0 ? dom.getNodeValue(valueNode) : "";
        String string2 = "";
        // The variable's iterator is reset and cloned before next(), so every call reads its first
        // node.
        valueNode = ((NodeIterator)translet.getVariable(4)).reset().cloneIterator().next();
        string2 = valueNode != 0 ? dom.getNodeValue(valueNode) : "";
        // For example, "R12A" contains "12" and is kept; an empty string2, including when variable
        // 4 has no node, matches any string because indexOf("") is 0.
        return string.indexOf(string2) >= 0;
    }
}
