/*
 * Predicate filter that keeps a node when its type-11 or type-38 attribute equals, as a string,
 * some node in the node-set held in translet variable 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.Axis;

public class maplogic$90 implements CurrentNodeListFilter {
        
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
    
        final maplogic templates = (maplogic) translet;
        final DOM dom = templates._dom;
        // Each side resets and clones the shared variable iterator, so every call gets its own
        // copy that starts from the first node; || skips the type-38 check once type 11 matches.
        return (BasisLibrary.compare(
         dom.getTypedAxisIterator(Axis.ATTRIBUTE,11).setStartNode(node),
((NodeIterator) translet.getVariable(1)).reset().cloneIterator(),
0,node,dom) || BasisLibrary.compare(
         dom.getTypedAxisIterator(Axis.ATTRIBUTE,38).setStartNode(node),
((NodeIterator) translet.getVariable(1)).reset().cloneIterator(),
0,node,dom));
    }
}
