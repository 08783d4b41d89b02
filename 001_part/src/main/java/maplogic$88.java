/*
 * Predicate filter that keeps a node when its type-29 attribute differs from both "VCC" and "GND";
 * only the node and the DOM are used.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.Axis;

public class maplogic$88 implements CurrentNodeListFilter {
        
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
    
        final maplogic templates = (maplogic) translet;
        final DOM dom = templates._dom;

        // Operator 1 compares each attribute node's string value; with no attribute node, compare
        // returns false and && rejects the node.
        return ( // attribute 29 != "VCC"

(BasisLibrary.compare(
dom.getTypedAxisIterator(Axis.ATTRIBUTE,29).setStartNode(node),
"VCC",1,dom)) && // attribute 29 != "GND"

(BasisLibrary.compare(
dom.getTypedAxisIterator(Axis.ATTRIBUTE,29).setStartNode(node),
"GND",1,dom)));
    }
}
