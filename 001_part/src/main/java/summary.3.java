import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class summary extends AbstractTranslet {


    public DOM _dom;
    public DOM xc95PreStr;
    public DOM mcresStr;
    public DOM mcavailStr;
    public DOM mcregStr;
    public DOM mcnonregStr;
    public DOM blkresStr;
    public DOM blkbctStr;
    public DOM blkfbnStr;

    public void transform(DOM document, NodeIterator iterator,
                          final TransletOutputHandler handler)
        throws TransletException 
    {
	// Every template reads from this MultiDOM wrapper, so it has to be set before keys and
	// top-level variables are built.
	_dom = new MultiDOM(makeDOMAdapter(document));
	
	transferOutputSettings(handler);
	buildKeys(_dom, iterator, handler, 1);

	topLevel(_dom, iterator, handler);

	// Top-level variables are evaluated before startDocument so that the string DOMs such as
	// blkresStr exist before any template writes them.
	handler.startDocument();
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }


    public void PrintFBResources(DOM document, NodeIterator iterator,
				 final TransletOutputHandler handler, int node)
		throws TransletException
	{
		Object device;
		NodeIterator availfbArray;
		int availfbArrayStr, devicefbblkresStr;
		NodeIterator devicefbblkres;
		double availfb, fbblkres;
		int availfbArray2Str, devicefbblkres2Str;
		NodeIterator devicefbblkres2;
		double availfb2, fbblkres2;
		int instfbbctids;
		int instfbbctids2;

		// The chipData parameter has to be a node set whose type-37, type-46 and type-48
		// attributes supply the capacities.
		device = addParameter("chipData", "", true);
		handler.startElement("span");
		handler.attribute("id","fbres");
		handler.attribute("class","pgRef");
		handler.startElement("h5");
		handler.attribute("align","center");
		characters(blkresStr.getStringValue(),handler);
		handler.endElement("h5");
		handler.startElement("table");
		
		availfbArray = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 37))), node).setStartNode(node);
		devicefbblkres = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 46))), node).setStartNode(node);
		availfbArrayStr = (availfbArray.reset()).cloneIterator().next();
		availfb = BasisLibrary.stringToReal((availfbArrayStr != 0 ?document.getNodeValue(availfbArrayStr) : ""));
		devicefbblkresStr = (devicefbblkres.reset()).cloneIterator().next();
		// Same rule as in PrintMCResources: the chip's type-37 attribute value times the type-46
		// factor. If either attribute is missing the product becomes NaN.
		fbblkres = availfb * BasisLibrary.stringToReal((devicefbblkresStr != 0 ? document.getNodeValue(devicefbblkresStr) : ""));

		// Counts the distinct type-47 descendants in the document, including the context node
		// itself.
		instfbbctids = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 47))).includeSelf()), node)))))).setStartNode(node)));

		devicefbblkres2 = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 48))), node).setStartNode(node);
		// The availfb value is read again from the same iterator after reset, so availfb2 always
		// equals availfb.
		availfbArray2Str = (availfbArray.reset()).cloneIterator().next();
		availfb2 = BasisLibrary.stringToReal((availfbArray2Str != 0 ?document.getNodeValue(availfbArray2Str) : ""));
		devicefbblkres2Str = (devicefbblkres2.reset()).cloneIterator().next();
		fbblkres2 = availfb2 * BasisLibrary.stringToReal((devicefbblkres2Str != 0 ? document.getNodeValue(devicefbblkres2Str) : ""));

		instfbbctids2 = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 49))).includeSelf()), node)))))).setStartNode(node)));

		// These attributes belong to the table started above, and they must stay before its first
		// child element. The handler only takes attributes for the element that is still open.
		handler.attribute("align","center");
		handler.attribute("width","90%");
		handler.attribute("border","1");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(blkbctStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(instfbbctids),handler);
		handler.characters("/");
		characters(BasisLibrary.realToString(fbblkres),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(blkfbnStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(instfbbctids2),handler);
		handler.characters("/");
		characters(BasisLibrary.realToString(fbblkres2),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");

		return ;
	}


    // Writes one "1" for each qualifying macrocell; the caller counts the characters.
    public void CountNonRegMC(DOM document, NodeIterator iterator,
			      final TransletOutputHandler handler, int node)
		throws TransletException
	{
		pushVarFrame(1);
		Object device;
		NodeIterator mcReservedNum;
		NodeIterator availmcArray;
		int availmcArrayNextNode, availmcArrayStr;
		NodeIterator mcReservedNumNonPrv;
		NodeIterator accurCtr;
		NodeIterator availmcArray2;

		device = addParameter("device", "", true);

		mcReservedNum = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),new CurrentNodeListIterator((document.getTypedAxisIterator(3, 16)),new summary$0(),node,this))).includeSelf()), node))))))).setStartNode(node);
		// A cloned copy is walked so that the shared iterator's position is left untouched by the
		// loop.
		availmcArray = (((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 27))).includeSelf()), node)))))).setStartNode(node)).reset()).cloneIterator();
		for(;((availmcArrayNextNode = availmcArray.next()) != 0);)
		{
			// A macrocell that has a child of type 28 is skipped here; PrintMCResources counts
			// those same children separately as its used figure.
			if(((document.getTypedAxisIterator(3, 28)).setStartNode(availmcArrayNextNode)).next() != 0) continue;
			// Variable slot 0 holds this macrocell's type-19 attribute and is read back below, so
			// pushVarFrame and popVarFrame must stay paired around the loop.
			addVariable(0,document.getTypedAxisIterator(2, 19).setStartNode(availmcArrayNextNode));
			// Skips the macrocell when no node of the "device" set passes the summary$1 filter for
			// it, so only macrocells matched by that set are counted further.
			if((BasisLibrary.countF(((new CurrentNodeListIterator((((mcReservedNum.reset()).cloneIterator())),true,new summary$1(),availmcArrayNextNode, this)).setStartNode(availmcArrayNextNode)))) == 0.0) continue;
			// When the "device" string value contains xc95PreStr the macrocell is counted at once;
			// otherwise it counts only if no node reached through the value lookup below has an
			// attribute of type 29.
			if (!(BasisLibrary.stringF(device,availmcArrayNextNode,document).indexOf(xc95PreStr.getStringValue()) == -1))
			{
				handler.characters("1");
			}
			else
			{
				mcReservedNumNonPrv = new StepIterator(document.getTypedAxisIterator(3, 18),document.getTypedAxisIterator(2, 11));
				availmcArrayStr = (((NodeIterator)getVariable(0)).reset()).cloneIterator().next();
				// Selects nodes whose value equals the string stored in variable 0; an empty
				// string is passed when that attribute is missing.
				accurCtr = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getNodeValueIterator(mcReservedNumNonPrv,1,(availmcArrayStr != 0 ?document.getNodeValue(availmcArrayStr) : ""),true))).includeSelf()), availmcArrayNextNode))))))).setStartNode(availmcArrayNextNode);
				availmcArray2 = document.orderNodes((new StepIterator(accurCtr.reset(),document.getTypedAxisIterator(2, 29))), availmcArrayNextNode).setStartNode(availmcArrayNextNode);
				if(availmcArray2.next() == 0)
				{
					handler.characters("1");
				}
			}
		}
		popVarFrame();		
		return ;
	}

    public void PrintMCResources(DOM document, NodeIterator iterator,
			      final TransletOutputHandler handler, int node)
		throws TransletException
	{
		Object device;
		NodeIterator availmcArray;
		int availmcArrayStr;
		double availmc;
		NodeIterator availmcArray2;
		int availmcArray2Str;
		double reservedmc;
		int usedmc;
		NodeIterator mcReservedNum;

		device = addParameter("chipData", "", true);

		availmcArray = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 37))), node).setStartNode(node);
		availmcArray2 = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 38))), node).setStartNode(node);
		availmcArrayStr = (availmcArray.reset()).cloneIterator().next();
		availmc = BasisLibrary.stringToReal((availmcArrayStr != 0 ?document.getNodeValue(availmcArrayStr) : ""));
		availmcArray2Str = (availmcArray2.reset()).cloneIterator().next();
		// reservedmc is the availmc attribute times the type-38 factor; for example 36 times 0.5
		// gives 18. A missing attribute turns into an empty string, which converts to NaN and
		// makes the product NaN.
		reservedmc = availmc * BasisLibrary.stringToReal((availmcArray2Str != 0 ?document.getNodeValue(availmcArray2Str) : ""));
		// Counts distinct type-28 children of type-27 descendants across the whole document,
		// including the context node; DupFilterIterator keeps a node from being counted twice.
		usedmc = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes((new StepIterator(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 27))).includeSelf()),document.getTypedAxisIterator(3, 28))),node))))))).setStartNode(node));
		DOMImpl mcResult = null;
		mcReservedNum = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes((new StepIterator(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 32))).includeSelf()),document.getTypedAxisIterator(2, 34))),node))))))).setStartNode(node);
		      // collect the output of CountNonRegMC in a temporary DOM
		      mcResult = new DOMImpl(64);
		      TransletOutputHandler mcResultHandler = mcResult.getOutputDomBuilder();
		      mcResultHandler.startDocument();
		pushParamFrame();
		// The parameter frame must hold "device" while CountNonRegMC runs and be popped afterward,
		// or later templates would see this value.
		addParameter("device", ((mcReservedNum.reset()).cloneIterator()), false);
		CountNonRegMC(document,iterator,mcResultHandler,node);
		popParamFrame(); 
		// The temporary document is closed before it is wrapped and read below.
		mcResultHandler.endDocument();

		String[] array=new String[0];
		DOM availmcArray3 = new DOMAdapter(mcResult, array, array);
		handler.startElement("span");
		handler.attribute("id","mcres");
		handler.attribute("class","pgRef");
		handler.startElement("h5");
		handler.attribute("align","center");
		characters(mcresStr.getStringValue(),handler);
		handler.endElement("h5");
		handler.startElement("table");
		handler.attribute("align","center");
		handler.attribute("width","90%");
		handler.attribute("border","1");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcavailStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(BasisLibrary.realToString(reservedmc),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcregStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(usedmc),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcnonregStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		// Each "1" that CountNonRegMC wrote is one character of the temporary document's text, so
		// the string length is the count; with no qualifying macrocells the text is empty and the
		// count is 0.
		characters(Integer.toString(availmcArray3.getStringValue().length()),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");
		return ;
	}

}
