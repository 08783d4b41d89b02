/*
 * Node filter that compares the node's axis-2, type-46 iterator with the node set stored in
 * translet variable 3, using operator code 0, and returns that comparison's result.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$67 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // The translet must be a maplogic, or the cast fails; resetting variable 3 first makes each
      // call read it from its start.
      return BasisLibrary.compare(dom.getTypedAxisIterator(2, 46).setStartNode(node), ((NodeIterator)translet.getVariable(3)).reset().cloneIterator(), 0, node, dom);
   }
}
