/*
 * Sort record whose key for a node is the string value of the first axis-2, type-45 result from
 * that node, or the empty string when there is none.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class maplogic$63 extends NodeSortRecord {
   public final String extractValueFromDOM(DOM dom, int node, int level, AbstractTranslet translet, int last) {
      Object unused = null;
      // Levels 0 and 1 build the same key, and any other level gets the empty string, so every
      // node ties at those levels.
      switch(level) {
      case 0:
         node = dom.getTypedAxisIterator(2, 45).setStartNode(node).next();
         return node != 0 ? dom.getNodeValue(node) : "";
      case 1:
         node = dom.getTypedAxisIterator(2, 45).setStartNode(node).next();
         return node != 0 ? dom.getNodeValue(node) : "";
      default:
         return "";
      }
   }

   static {
      Object unused = null;
      // Runs once at class load; strength 2 is Collator.TERTIARY, so the inherited static collator
      // weighs case and accent differences when ordering keys.
      _collator.setStrength(2);
   }
}
