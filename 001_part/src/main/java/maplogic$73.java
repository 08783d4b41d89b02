/*
 * Sort record keyed on the string value of the first axis-2, type-27 result from each node, with
 * the empty string when the iterator returns 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$73 extends NodeSortRecord {
   public final String extractValueFromDOM(DOM dom, int node, int level, AbstractTranslet translet, int last) {
      Object unused = null;
      node = dom.getTypedAxisIterator(2, 27).setStartNode(node).next();
      return node != 0 ? dom.getNodeValue(node) : "";
   }

   static {
      Object unused = null;
      // Strength 2 is Collator.TERTIARY, set once when the class loads.
      _collator.setStrength(2);
   }
}
