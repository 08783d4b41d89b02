/*
 * Node filter that compares the node's axis-2, type-11 iterator with the part of the "signal"
 * parameter before "_EQN", using operator code 0.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class maplogic$71 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      DOM dom = ((maplogic)translet)._dom;
      // The parameter is turned into a string in the context of the current node; substring-before
      // gives "" when "_EQN" is absent, so "CLK_EQN" compares as "CLK" but "CLK" compares as the
      // empty string.
      return BasisLibrary.compare(dom.getTypedAxisIterator(2, 11).setStartNode(node), BasisLibrary.substring_beforeF(BasisLibrary.stringF(translet.getParameter("signal"), current, dom), "_EQN"), 0, dom);
   }
}
