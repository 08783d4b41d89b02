/*
 * Predicate filter that keeps a node when its type-27 attribute's string value matches any node in
 * translet variable 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.Axis;

public class maplogic$97 implements CurrentNodeListFilter {
        
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
    
        final maplogic templates = (maplogic) translet;
        final DOM dom = templates._dom;
        // The shared variable iterator is reset and cloned so that each call walks its full
        // node-set from the start.
        return (BasisLibrary.compare(
           dom.getTypedAxisIterator(Axis.ATTRIBUTE,27).setStartNode(node),
((NodeIterator) translet.getVariable(1)).reset().cloneIterator(),
0,node,dom));
    }
}
