/*
 * Sort record class loaded by the name "eqns$1" to order sigNegs. Its key matches eqns$0's, the
 * first type-14 attribute value, so sigNegs follows the same order as signals.
 */
import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class eqns$1 extends NodeSortRecord
{
  static {
Object dummy     = null;
    // Tertiary strength makes differences in case and accents count when keys are compared.
    _collator.setStrength(Collator.TERTIARY);
  }
   // Extract value to sort on
   public final String extractValueFromDOM(DOM dom, int current, int level, AbstractTranslet translet, int last) {
    String result = "";
    int v;
  v = dom.getTypedAxisIterator(2, 14).setStartNode(current).next();
    // A node without the attribute gets the key "" and is still sorted.
    result = (v != 0 ? dom.getNodeValue(v) : "");
    return result;
  }

 }
