import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary extends AbstractTranslet
{	
	public void CountPwrUsed(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		// The frame size must cover every addVariable index used below, and it must be matched by
		// the popVarFrame at the end of the method.
		pushVarFrame(2);
		Object type = addParameter("type", "", true);

		// These three node sets are built once per call. The loops below reset and clone them for
		// every outer node, so each inner pass starts from the first node again.
		NodeIterator _tmp4 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getTypedAxisIterator(3, 13))).includeSelf(), document.getTypedAxisIterator(3, 14)), current))).setStartNode(current);

		NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, (String)"O", false))).includeSelf(), current))).setStartNode(current);

		NodeIterator _tmp6 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getTypedAxisIterator(3, 17))).includeSelf(), document.getTypedAxisIterator(3, 18)), current))).setStartNode(current);

		// Iteration ends when next() returns 0, so 0 is never handed to the loop body as a node.
		NodeIterator varPtr0 = _tmp4.reset().cloneIterator();
		int n1;
		while ((n1 = varPtr0.next()) != 0){
			// Slot 0 is overwritten on each outer pass, so it only ever holds the value for the
			// current n1.
			addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(n1));

			NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp5.reset().cloneIterator(), true, new summary$44(), n1, this).setStartNode(n1);
			int n2;
			while ((n2 = varPtr1.next()) != 0){
				addVariable(1, document.getTypedAxisIterator(2, 19).setStartNode(n2));

				// A fresh clone per n2 is needed because a shared iterator would already be
				// exhausted after the first n2.
				NodeIterator varPtr2 = new CurrentNodeListIterator(_tmp6.reset().cloneIterator(), true, new summary$45(), n2, this).setStartNode(n2);
				int n3;
				while ((n3 = varPtr2.next()) != 0){
					// These three tests are independent, not else-if, so one n3 can emit up to
					// three "1" characters. The output is a unary count: its length is the total.
					if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(n3), "STD", 0, document)
							&& BasisLibrary.compare(type, new Integer(1), 0, n3, document)) {
						handler.characters("1");
					}

					if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(n3), "LOW", 0, document)
							&& BasisLibrary.compare(type, new Double(0.0), 0, n3, document)) {
						handler.characters("1");
					}

					// This test ignores n3's own attributes, so with a type of 3 every n3 reached
					// adds one "1".
					if (BasisLibrary.compare(type, new Integer(3), 0, n3, document)) {
						handler.characters("1");
					}
				}
			}
		}
		// This pops the frame pushed at the top. A thrown TransletException leaves before this
		// line.
		popVarFrame();
	}
	
	public void CountInReq(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		// The frame size is 1 because only slot 0 is set in this method.
		pushVarFrame(1);
		
		// DupFilterIterator and orderNodes give each matching node once, in document order.
		NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, (String)"I", true))).includeSelf(), current))).setStartNode(current);

		NodeIterator _tmp7 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				new CurrentNodeListIterator(document.getTypedAxisIterator(3, 31), new summary$46(), current, this))).includeSelf(), current))).setStartNode(current);

		int n1;
		// _tmp7 is walked directly rather than cloned, since it is consumed only once per call.
		while ((n1 = _tmp7.next()) != 0){
			addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(n1));

			// one "1" per node that has at least one match
			if (new CurrentNodeListIterator(_tmp5.reset().cloneIterator(), true, new summary$47(), n1, this).setStartNode(n1).next() != 0){
				handler.characters("1");
			}
		}

		popVarFrame();
	}
	
	public void CountIOUsed(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		pushVarFrame(1);

		// Parameters are read after the frame is pushed. Each one falls back to an empty string
		// when not supplied.
		Object chipData = addParameter("chipData", "", true);
		addParameter("pkg", "", true);
		Object type = addParameter("type", "", true);

		// Exactly one branch runs. Any type other than 1 to 5 takes the final else, which still
		// counts using its own predicates.
		if (BasisLibrary.compare(type, new Integer(1), 0, current, document))
		{
			// chipData is turned into a node set and reset before it is stepped through. This set
			// is built once and then reused for every n1 below.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$48(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$49(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				// Slot 0 is refreshed for each n1 before the inner iterator is created.
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				// Unlike CountInReq, every match is counted here. A single n1 can therefore add
				// many "1" characters.
				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$50(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(2), 0, current, document)){
			// This branch matches the type 1 branch except for the predicate classes. Keep the
			// structure of the branches in step when editing.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$51(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$52(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$53(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(3), 0, current, document)){
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$54(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$55(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$56(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(4), 0, current, document)){
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$57(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$58(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$59(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(5), 0, current, document)){
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$60(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$61(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$62(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else{
			// This is the fallback for every remaining type value. It is built the same way as the
			// numbered branches.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$63(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$64(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$65(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}
		}

		// This single pop covers whichever branch ran, because no branch pushes a frame of its
		// own.
		popVarFrame();
	}
}
