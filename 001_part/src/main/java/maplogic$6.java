/*
 * Node filter that compares the node's axis-2, type-27 iterator with the node set stored in
 * translet variable 2, using operator code 0, and returns that comparison's result.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$6 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // Resetting the stored iterator makes every call read variable 2 from its start, not from
      // where an earlier call left it.
      return BasisLibrary.compare(dom.getTypedAxisIterator(2, 27).setStartNode(node), ((NodeIterator)translet.getVariable(2)).reset().cloneIterator(), 0, node, dom);
   }
}
