/*
 * Predicate filter that keeps a node when the first value read from its type-43 attribute iterator
 * is not 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;

public class maplogic$9 implements CurrentNodeListFilter {
        
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
    
        final maplogic templates = (maplogic) translet;
        final DOM dom = templates._dom;
        // A single next() call is enough here; any later attributes are never read.
        return (dom.getTypedAxisIterator(Axis.ATTRIBUTE,43).setStartNode(node).next() != 0);
    }
}
