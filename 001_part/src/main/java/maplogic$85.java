/*
 * Node filter that runs two comparisons on the node's axis-2, type-29 iterator, one against the
 * string "VCC" and one against "GND", each with operator code 1.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$85 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // The translet must be a maplogic, or the cast fails; the GND check runs only when the VCC
      // check passes.
      return BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "VCC", 1, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 29).setStartNode(node), "GND", 1, dom);
   }
}
