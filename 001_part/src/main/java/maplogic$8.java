/*
 * Node filter on the first axis-2, type-43 value of a node; the node passes only when that value
 * lacks the letter "O" and two comparisons, against "b_SPECSIG" and "VREF" with operator code 1,
 * both hold.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$8 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // A result of 0 counts as no node and yields the empty string, which contains no "O", so the
      // comparisons still run.
      int next = dom.getTypedAxisIterator(2, 43).setStartNode(node).next();
      // Checks short-circuit left to right: for a value "AO1", indexOf returns 1, so the result is
      // false and no compare call is made.
      return (next != 0 ? dom.getNodeValue(next) : "").indexOf("O") < 0 && BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "b_SPECSIG", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 43).setStartNode(node), "VREF", 1, dom);
   }
}
