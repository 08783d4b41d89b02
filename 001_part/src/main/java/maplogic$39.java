/*
 * Produces a sort key by walking typed axis (3, 24) from the node, then typed axis (2, 27) from
 * each node reached, and taking the first result's value.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$39 extends NodeSortRecord
{
    static {
        maplogic$39._collator.setStrength(2);
    }
    
    public final String extractValueFromDOM(final DOM dom, final int current, final int level, final AbstractTranslet translet, final int last) {
        String data = null;
        // StepIterator chains the two axes, so only the first node of the combined walk counts; a
        // result of 0 yields an empty key that sorts with other empty values.
        final int next = ((NodeIterator)new StepIterator(dom.getTypedAxisIterator(3, 24), dom.getTypedAxisIterator(2, 27))).setStartNode(current).next();
        data = next != 0 ? dom.getNodeValue(next) : "";
        return data;
    }
}
