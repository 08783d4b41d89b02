/*
 * Sort record class loaded by the name "eqns$4" to order uimSigNegs. Its key matches eqns$3's, the
 * type-14 attribute value, so uimSigNegs follows the order of uimSignals.
 */
import java.text.Collator;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public final class eqns$4 extends NodeSortRecord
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
    // A uim node without the attribute gets the key "" and is still sorted.
    result = (v != 0 ? dom.getNodeValue(v) : "");
    return result;
  }

 }
