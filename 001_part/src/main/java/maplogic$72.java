/*
 * Node filter that compares the node's axis-2, type-11 iterator directly with the "signal"
 * parameter, using operator code 0, without converting the parameter to a string first.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$72 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // Casting the iterator to Object selects the compare overload for two untyped operands,
      // which also takes the context node.
      return BasisLibrary.compare((Object)dom.getTypedAxisIterator(2, 11).setStartNode(node), translet.getParameter("signal"), 0, node, dom);
   }
}
