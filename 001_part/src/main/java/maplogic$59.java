/*
 * Node filter that passes a node only when iterating axis code 2, type code 11 from that node
 * gives a first result other than 0.
 */
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class maplogic$59 implements CurrentNodeListFilter {
   public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, NodeIterator iterator) {
      return ((maplogic)translet)._dom.getTypedAxisIterator(2, 11).setStartNode(node).next() != 0;
   }
}
