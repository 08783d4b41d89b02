/*
 * Renders an equations report as an HTML page from an XML input tree, as an XSLTC translet that
 * the runtime drives through transform. transform adapts the input, builds fixed label strings
 * into tree-fragment fields via topLevel, then walks the nodes in applyTemplates. There, the node
 * of type 0 gets the whole page, some other types copy their text, and others recurse into their
 * children. The page body sorts two node sets and writes one table row per node, taking signal
 * text from PrintSignal and product terms from WriteOnePT, and then adds the button bar from
 * PrintPage. These helpers read their inputs from the translet parameter stack, so each caller
 * pushes a frame, adds named parameters, makes the call and pops the frame.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Per-run state lives in public fields: transform replaces _dom and topLevel replaces every label
 * fragment on each run, so two runs on one instance at the same time would share them.
 */
public class printEqns extends AbstractTranslet 
{
    /**
     * Adapted input tree, set by transform before any other step; later methods take the same tree
     * through their document argument.
     */
    public DOM _dom;
    /**
     * Label fragments. Each holds a single text node with fixed wording, built in topLevel and
     * read through getStringValue when the page writes its heading, button captions and status-bar
     * text.
     */
    public DOM eqnStr;
    public DOM topStr;
    public DOM printStr;
    public DOM nextStr;
    public DOM prevStr;
    /**
     * showNextFBStr and showPrevFBStr are the status-bar texts for the next and previous
     * function-block buttons; nextStr and prevStr are those buttons' captions.
     */
    public DOM showNextFBStr;
    public DOM showPrevFBStr;
    public DOM toTopStr;
    /**
     * toPrintStr is the print button's status-bar text and printStr its caption; both hold the
     * same wording but are separate fragments.
     */
    public DOM toPrintStr;
    /**
     * toLegendStr feeds the legend button's status-bar text and legendStr its caption.
     */
    public DOM toLegendStr;
    public DOM legendStr;

    /**
     * transform calls this with start node 1 before topLevel, and it reads _dom, so _dom must
     * already be set when it runs.
     */
    public void buildKeys(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler, int node0) throws TransletException 
    {
        DOM _document = _dom;
    }

    /**
     * Builds the eleven label fragments, one per field, by the same steps each time: create a
     * DOMImpl(64), write one text node through its output builder between startDocument and
     * endDocument, and wrap it in a DOMAdapter. All the fields are reassigned on every call.
     * PrintPage and the page template call getStringValue on them, so they would throw
     * NullPointerException if this had not run first.
     */
    public void topLevel(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler) throws TransletException 
    {
	DOMImpl treeFrag0 = new DOMImpl(64);
	final TransletOutputHandler out0 = treeFrag0.getOutputDomBuilder();
	// The fragment's builder needs its own startDocument and endDocument around the text, so the
	// tree is complete before the adapter reads its string value.
	out0.startDocument();
	out0.characters("Equations");
	out0.endDocument();
	
	// Both arrays are empty because the fragment holds only text, so the adapter has no element
	// names or namespaces to map.
	String[] noStringParams0 = new String[0];
	eqnStr = new DOMAdapter(treeFrag0, noStringParams0,
	    noStringParams0);
	
	// The same build-and-wrap steps repeat below for each label; only the text and the target
	// field differ.
	DOMImpl treeFrag1 = new DOMImpl(64);
	final TransletOutputHandler out1 = treeFrag1.getOutputDomBuilder();
	out1.startDocument();
	out1.characters("back to top");
	out1.endDocument();
	
	String[] noStringParams1 = new String[0];
	topStr = new DOMAdapter(treeFrag1, noStringParams1,
	    noStringParams1);
	
	DOMImpl treeFrag2 = new DOMImpl(64);
	final TransletOutputHandler out2 = treeFrag2.getOutputDomBuilder();
	out2.startDocument();
	out2.characters("print page");
	out2.endDocument();
	
	String[] noStringParams2 = new String[0];
	printStr = new DOMAdapter(treeFrag2, noStringParams2,
	    noStringParams2);
	
	DOMImpl treeFrag3 = new DOMImpl(64);
	final TransletOutputHandler out3 = treeFrag3.getOutputDomBuilder();
	out3.startDocument();
	out3.characters("next");
	out3.endDocument();
	
	String[] noStringParams3 = new String[0];
	nextStr = new DOMAdapter(treeFrag3, noStringParams3,
	    noStringParams3);
	
	DOMImpl treeFrag4 = new DOMImpl(64);
	final TransletOutputHandler out4 = treeFrag4.getOutputDomBuilder();
	out4.startDocument();
	out4.characters("prev");
	out4.endDocument();
	
	String[] noStringParams4 = new String[0];
	prevStr = new DOMAdapter(treeFrag4, noStringParams4,
	    noStringParams4);
	
	DOMImpl treeFrag5 = new DOMImpl(64);
	final TransletOutputHandler out5 = treeFrag5.getOutputDomBuilder();
	out5.startDocument();
	out5.characters("show next Function Block");
	out5.endDocument();
	
	String[] noStringParams5 = new String[0];
	showNextFBStr = new DOMAdapter(treeFrag5, noStringParams5,
	    noStringParams5);
	
	DOMImpl treeFrag6 = new DOMImpl(64);
	final TransletOutputHandler out6 = treeFrag6.getOutputDomBuilder();
	out6.startDocument();
	out6.characters("show previous Function Block");
	out6.endDocument();
	
	String[] noStringParams6 = new String[0];
	showPrevFBStr = new DOMAdapter(treeFrag6, noStringParams6,
	    noStringParams6);
	
	DOMImpl treeFrag7 = new DOMImpl(64);
	final TransletOutputHandler out7 = treeFrag7.getOutputDomBuilder();
	out7.startDocument();
	out7.characters("goto top of page");
	out7.endDocument();
	
	String[] noStringParams7 = new String[0];
	toTopStr = new DOMAdapter(treeFrag7, noStringParams7,
	    noStringParams7);
	
	DOMImpl treeFrag8 = new DOMImpl(64);
	// This fragment has the same wording as printStr but is a separate object, used only for the
	// print button's status text.
	final TransletOutputHandler out8 = treeFrag8.getOutputDomBuilder();
	out8.startDocument();
	out8.characters("print page");
	out8.endDocument();
	
	String[] noStringParams8 = new String[0];
	toPrintStr = new DOMAdapter(treeFrag8, noStringParams8,
	    noStringParams8);
	
	DOMImpl treeFrag9 = new DOMImpl(64);
	final TransletOutputHandler out9 = treeFrag9.getOutputDomBuilder();
	out9.startDocument();
	out9.characters("show Legend");
	out9.endDocument();
	
	String[] noStringParams9 = new String[0];
	toLegendStr = new DOMAdapter(treeFrag9, noStringParams9,
	    noStringParams9);
	
	DOMImpl treeFrag10 = new DOMImpl(64);
	final TransletOutputHandler out10 = treeFrag10.getOutputDomBuilder();
	out10.startDocument();
	out10.characters("legend");
	out10.endDocument();
	
	String[] noStringParams10 = new String[0];
	legendStr = new DOMAdapter(treeFrag10, noStringParams10,
	    noStringParams10);
    }

    /**
     * Fixes the order that every run depends on. It adapts the input so that its type numbers
     * match this translet's names, copies the output settings from the constructor onto the
     * handler, and then builds the labels. Only after that does it open the output document and
     * apply the templates to the iterator's nodes.
     */
    public void transform(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler) throws TransletException 
    {
        // makeDOMAdapter maps the input's names onto this translet's type numbers, which the
        // switch in applyTemplates and every typed axis call rely on.
        _dom = makeDOMAdapter(document);
	// Copies the html method and indentation chosen in the constructor onto the handler before any
	// output is written.
	transferOutputSettings(handler);
	buildKeys(_dom, iterator, handler, 1);
	// Labels must exist before applyTemplates, because the page template and PrintPage read them.
	topLevel(_dom, iterator, handler);
	// startDocument and endDocument bracket all output, so everything applyTemplates writes lands
	// inside one document.
	handler.startDocument();
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }

    /**
     * Writes one product term. It walks the nodes reached by one typed step from the pterm node
     * set and prints each through PrintSignal, putting a non-breaking-space ampersand between
     * items and wrapping an item in !( ) when its typed attribute equals ON. For example, items A
     * (plain) and B (ON) print as A & !(B). The iterator argument is replaced by this local walk,
     * so the value the caller passes there is never read.
     */
    public void WriteOnePT(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler, int node0) throws TransletException 
    {
	// With the default flag set, addParameter returns the value that the caller pushed under this
	// name, or the empty string if the caller added none.
	final Object titleParam = addParameter("sigArray", "", true);
	final Object ptItem = addParameter("pterm", "", true);
	
	// referenceToNodeSet turns the pterm value into a node set and reset rewinds it, in case the
	// caller walked it already. orderNodes then puts the step results in document order relative
	// to node0.
	iterator = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(
	    ptItem).reset(), document.getTypedAxisIterator(3, 13)), 
	    node0).setStartNode(node0);
	int node1;
	while ((node1 = iterator.next()) != 0) 
	{
	    // Position 1 is the first item, so the separator goes only between items and never before
	    // the first one.
	    if ((iterator.getPosition() != 1)) 
	    {
		handler.characters("\u00a0&\u00a0");
	    }
	    // Negation test: it is true when the typed attribute's string value equals ON. The same
	    // test runs again after printing to close the parenthesis, so the brackets stay balanced.
	    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 14).setStartNode(node1), 
		"ON", 0, document)) 
	    {
		handler.characters("!(");
	    }
	    // A fresh frame scopes sigArray and signal to this one PrintSignal call. popParamFrame
	    // restores this method's own frame, so the next item still sees the original sigArray and
	    // pterm.
	    pushParamFrame();
	    addParameter("sigArray", titleParam, false);
	    addParameter("signal", document.getTypedAxisIterator(2, 15).setStartNode(node1), 
		false);
	    PrintSignal(document, iterator, handler, node1);
	    popParamFrame();
	    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 14).setStartNode(node1), 
		"ON", 0, document)) 
	    {
		handler.characters(")");
	    }
	}
    }

    /**
     * Writes the button bar inside form, span and table elements. A left cell holds the
     * back-to-top button, an optional centre cell holds the function-block navigation buttons, and
     * a right cell holds an optional legend button and the print button. The four parameters come
     * from the caller's frame. Attribute strings are assembled in the shared stringValueHandler,
     * whose getValue returns the built text and empties the buffer for the next attribute.
     */
    public void PrintPage(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler, int node0) throws TransletException 
    {
	final Object _type = addParameter("type", "", true);
	final Object _legendOn = addParameter("legendOn", "", true);
	final Object _prevFB = addParameter("prevFB", "", true);
	final Object _nextFB = addParameter("nextFB", "", true);
	// Elements are closed in reverse order at the end. Each attribute call must come right after
	// the startElement it belongs to, before any child element or text.
	handler.startElement("form");
	handler.startElement("span");
	handler.attribute("class", "pgRef");
	handler.startElement("table");
	handler.attribute("width", "90%");
	handler.attribute("align", "center");
	handler.startElement("tr");
	handler.startElement("td");
	handler.attribute("align", "left");
	handler.startElement("input");
	handler.attribute("type", "button");
	// The click runs showTop in the leftnav frame of the parent window.
	handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
	// The same handler is reused for every attribute value; this works because each getValue
	// drains it before the next value is built.
	StringValueHandler stringValueHandler0 = stringValueHandler;
	final TransletOutputHandler out0 = stringValueHandler0;
	// Builds window.status='<toTopStr text>'; return true; piece by piece, so hovering shows the
	// label in the status bar.
	out0.characters("window.status='");
	characters(toTopStr.getStringValue(), out0);
	out0.characters("'; return true;");
	handler.attribute("onmouseover", stringValueHandler0.getValue());
	final TransletOutputHandler out1 = handler;
	StringValueHandler stringValueHandler1 = stringValueHandler;
	final TransletOutputHandler out2 = stringValueHandler1;
	// The mouse-out handler clears the status bar again.
	out2.characters("window.status=''");
	out1.attribute("onmouseout", stringValueHandler1.getValue());
	final TransletOutputHandler out3 = out1;
	StringValueHandler stringValueHandler2 = stringValueHandler;
	final TransletOutputHandler out4 = stringValueHandler2;
	// The button caption is the text of the topStr fragment.
	characters(topStr.getStringValue(), out4);
	out3.attribute("value", stringValueHandler2.getValue());
	final TransletOutputHandler out5 = out3;
	handler.endElement("input");
	handler.endElement("td");
	// The centre cell is written only when the type comparison against 0 holds. Inside it, type 1
	// gives a next button, type 2 a previous button, and any other value both buttons.
	if (BasisLibrary.compare(_type, new Double(0.0), 1, 
	    node0, document)) 
	{
	    final TransletOutputHandler out6 = out5;
	    out6.startElement("td");
	    out5.attribute("align", "center");
	    final TransletOutputHandler out7 = out5;
	    out7.startElement("table");
	    out5.attribute("align", "center");
	    out5.attribute("width", "90%");
	    out5.attribute("border", "0");
	    out5.attribute("cellpadding", "0");
	    out5.attribute("cellspacing", "0");
	    final TransletOutputHandler out8 = out5;
	    out8.startElement("tr");
	    // Comparison code 0 is the one the ON tests also use, matching a single value; here it
	    // selects the next-block-only layout.
	    if (BasisLibrary.compare(_type, new Integer(1), 0, node0, 
		document)) 
	    {
		final TransletOutputHandler out9 = out5;
		out9.startElement("td");
		out5.attribute("width", "100%");
		out5.attribute("align", "center");
		final TransletOutputHandler out10 = out5;
		out10.startElement("input");
		out5.attribute("type", "button");
		StringValueHandler stringValueHandler3 = stringValueHandler;
		final TransletOutputHandler out11 = stringValueHandler3;
		// The click handler becomes javascript:showFB('<nextFB as string>'), with nextFB converted
		// relative to node0. For example, a nextFB fragment holding 0 gives
		// javascript:showFB('0').
		out11.characters("javascript:showFB('");
		characters(BasisLibrary.stringF(_nextFB, node0, 
		    document), out11);
		out11.characters("')");
		out5.attribute("onclick", stringValueHandler3.getValue());
		final TransletOutputHandler out12 = out5;
		StringValueHandler stringValueHandler4 = stringValueHandler;
		final TransletOutputHandler out13 = stringValueHandler4;
		out13.characters("window.status='");
		characters(showNextFBStr.getStringValue(), out13);
		out13.characters("'; return true;");
		out12.attribute("onmouseover", stringValueHandler4.getValue());
		final TransletOutputHandler out14 = out12;
		StringValueHandler stringValueHandler5 = stringValueHandler;
		final TransletOutputHandler out15 = stringValueHandler5;
		out15.characters("window.status=''");
		out14.attribute("onmouseout", stringValueHandler5.getValue());
		final TransletOutputHandler out16 = out14;
		StringValueHandler stringValueHandler6 = stringValueHandler;
		final TransletOutputHandler out17 = stringValueHandler6;
		characters(nextStr.getStringValue(), out17);
		out16.attribute("value", stringValueHandler6.getValue());
		final TransletOutputHandler out18 = out16;
		out18.endElement("input");
		out18.endElement("td");
	    }
	    else if (BasisLibrary.compare(_type, new Integer(2), 0, 
		node0, document)) 
	    {
		final TransletOutputHandler out19 = out5;
		out19.startElement("td");
		out5.attribute("width", "100%");
		out5.attribute("align", "center");
		final TransletOutputHandler out20 = out5;
		out20.startElement("input");
		out5.attribute("type", "button");
		StringValueHandler stringValueHandler7 = stringValueHandler;
		final TransletOutputHandler out21 = stringValueHandler7;
		out21.characters("javascript:showFB('");
		characters(BasisLibrary.stringF(_prevFB, node0, 
		    document), out21);
		out21.characters("')");
		out5.attribute("onclick", stringValueHandler7.getValue());
		final TransletOutputHandler out22 = out5;
		StringValueHandler stringValueHandler8 = stringValueHandler;
		final TransletOutputHandler out23 = stringValueHandler8;
		out23.characters("window.status='");
		characters(showPrevFBStr.getStringValue(), out23);
		out23.characters("'; return true;");
		out22.attribute("onmouseover", stringValueHandler8.getValue());
		final TransletOutputHandler out24 = out22;
		StringValueHandler stringValueHandler9 = stringValueHandler;
		final TransletOutputHandler out25 = stringValueHandler9;
		out25.characters("window.status=''");
		out24.attribute("onmouseout", stringValueHandler9.getValue());
		final TransletOutputHandler out26 = out24;
		StringValueHandler stringValueHandler10 = stringValueHandler;
		final TransletOutputHandler out27 = stringValueHandler10;
		characters(prevStr.getStringValue(), out27);
		out26.attribute("value", stringValueHandler10.getValue());
		final TransletOutputHandler out28 = out26;
		out28.endElement("input");
		out28.endElement("td");
	    }
	    else 
	    {
		// Any other type puts the previous button and then the next button in one cell.
		final TransletOutputHandler out99 = out5;
		out99.startElement("td");
		out5.attribute("width", "100%");
		out5.attribute("align", "center");
		out5.startElement("input");
		out5.attribute("type", "button");
		StringValueHandler stringValueHandler99 = stringValueHandler;
		final TransletOutputHandler out98 = stringValueHandler99;
		out98.characters("javascript:showFB('");
		characters(BasisLibrary.stringF(_prevFB, node0, 
		    document), out98);
		out98.characters("')");
		out5.attribute("onclick", stringValueHandler99.getValue());
		final TransletOutputHandler out97 = out5;
		StringValueHandler stringValueHandler98 = stringValueHandler;
		final TransletOutputHandler out96 = stringValueHandler98;
		out96.characters("window.status='");
		characters(showPrevFBStr.getStringValue(), out96);
		out96.characters("'; return true;");
		out97.attribute("onmouseover", stringValueHandler98.getValue());
		final TransletOutputHandler out95 = out97;
		StringValueHandler stringValueHandler97 = stringValueHandler;
		final TransletOutputHandler out94 = stringValueHandler97;
		out94.characters("window.status=''");
		out95.attribute("onmouseout", stringValueHandler97.getValue());
		final TransletOutputHandler out93 = out95;
		StringValueHandler stringValueHandler96 = stringValueHandler;
		final TransletOutputHandler out92 = stringValueHandler96;
		characters(prevStr.getStringValue(), out92);
		out93.attribute("value", stringValueHandler96.getValue());
		final TransletOutputHandler out91 = out93;
		out91.endElement("input");
		// The whitespace text with two non-breaking spaces keeps the two buttons apart.
		out91.characters("\n                  \u00A0\u00A0\n                  ");
		out91.startElement("input");
		out91.attribute("type", "button");
		StringValueHandler stringValueHandler95 = stringValueHandler;
		final TransletOutputHandler out90 = stringValueHandler95;
		out90.characters("javascript:showFB('");
		characters(BasisLibrary.stringF(_nextFB, node0, 
		    document), out90);
		out90.characters("')");
		out91.attribute("onclick", stringValueHandler95.getValue());
		final TransletOutputHandler out89 = out91;
		StringValueHandler stringValueHandler94 = stringValueHandler;
		final TransletOutputHandler out88 = stringValueHandler94;
		out88.characters("window.status='");
		characters(showNextFBStr.getStringValue(), out88);
		out88.characters("'; return true;");
		out89.attribute("onmouseover", stringValueHandler94.getValue());
		final TransletOutputHandler out87 = out89;
		StringValueHandler stringValueHandler93 = stringValueHandler;
		final TransletOutputHandler out86 = stringValueHandler93;
		out86.characters("window.status=''");
		out87.attribute("onmouseout", stringValueHandler93.getValue());
		final TransletOutputHandler out85 = out87;
		StringValueHandler stringValueHandler92 = stringValueHandler;
		final TransletOutputHandler out84 = stringValueHandler92;
		characters(nextStr.getStringValue(), out84);
		out85.attribute("value", stringValueHandler92.getValue());
		final TransletOutputHandler out83 = out85;
		out83.endElement("input");
		out83.endElement("td");
	    }
	    // Closes the centre cell's inner row, table and cell in the reverse of their opening
	    // order.
	    out8.endElement("tr");
	    out7.endElement("table");
	    out6.endElement("td");
	}
	// The right cell is always written; it holds the optional legend button and the print button.
	final TransletOutputHandler out82 = out5;
	out82.startElement("td");
	out5.attribute("align", "right");
	// The legend button appears only when legendOn passes the same comparison against 0 that type
	// uses.
	if (BasisLibrary.compare(_legendOn, new Double(0.0), 1, 
	    node0, document)) 
	{
	    final TransletOutputHandler out81 = out5;
	    // The legend text is first written into a temporary fragment, so that its string value can
	    // be spliced into the click handler.
	    DOMImpl treeFrag0 = new DOMImpl(64);
	    final TransletOutputHandler out80 = treeFrag0.getOutputDomBuilder();
	    out80.startDocument();
	    // legendOn = 1 selects the logic legend, anything else the pin legend
	    if (BasisLibrary.compare(_legendOn, new Integer(1), 0, node0, 
		document)) 
	    {
		// Takes the first node of a multi-step path anchored at the document root, with duplicates
		// filtered out; when the path finds nothing, the empty string is written.
		int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 8)), 
		    document.getTypedAxisIterator(2, 9)), node0))).setStartNode(node0).next();
		characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", out80);
	    }
	    else 
	    {
		int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 8)), 
		    document.getTypedAxisIterator(2, 10)), node0))).setStartNode(node0).next();
		characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", out80);
	    }
	    out80.endDocument();
	    String[] noStringParams0 = new String[0];
	    DOM treeFrag_w0 = new DOMAdapter(treeFrag0, noStringParams0,
		noStringParams0);
	    final TransletOutputHandler out79 = out81;
	    final DOM treeFrag_w1 = treeFrag_w0;
	    out79.startElement("input");
	    out79.attribute("type", "button");
	    StringValueHandler stringValueHandler91 = stringValueHandler;
	    final TransletOutputHandler out78 = stringValueHandler91;
	    out78.characters("javascript:showLegend('");
	    // The click handler becomes javascript:showLegend('<legend text>').
	    characters(treeFrag_w1.getStringValue(), out78);
	    out78.characters("')");
	    out79.attribute("onclick", stringValueHandler91.getValue());
	    final TransletOutputHandler out77 = out79;
	    StringValueHandler stringValueHandler90 = stringValueHandler;
	    final TransletOutputHandler out76 = stringValueHandler90;
	    out76.characters("window.status='");
	    characters(toLegendStr.getStringValue(), out76);
	    out76.characters("'; return true;");
	    out77.attribute("onmouseover", stringValueHandler90.getValue());
	    final TransletOutputHandler out75 = out77;
	    StringValueHandler stringValueHandler89 = stringValueHandler;
	    final TransletOutputHandler out74 = stringValueHandler89;
	    out74.characters("window.status=''");
	    out75.attribute("onmouseout", stringValueHandler89.getValue());
	    final TransletOutputHandler out73 = out75;
	    StringValueHandler stringValueHandler88 = stringValueHandler;
	    final TransletOutputHandler out72 = stringValueHandler88;
	    characters(legendStr.getStringValue(), out72);
	    out73.attribute("value", stringValueHandler88.getValue());
	    final TransletOutputHandler out71 = out73;
	    out71.endElement("input");
	}
	final TransletOutputHandler out69 = out5;
	// The print button calls window.print() and uses toPrintStr and printStr for its status text
	// and caption.
	out69.startElement("input");
	out5.attribute("type", "button");
	StringValueHandler stringValueHandler87 = stringValueHandler;
	final TransletOutputHandler out68 = stringValueHandler87;
	out68.characters("window.print()");
	out5.attribute("onclick", stringValueHandler87.getValue());
	final TransletOutputHandler out67 = out5;
	StringValueHandler stringValueHandler86 = stringValueHandler;
	final TransletOutputHandler out66 = stringValueHandler86;
	out66.characters("window.status='");
	characters(toPrintStr.getStringValue(), out66);
	out66.characters("'; return true;");
	out67.attribute("onmouseover", stringValueHandler86.getValue());
	final TransletOutputHandler out65 = out67;
	StringValueHandler stringValueHandler85 = stringValueHandler;
	final TransletOutputHandler out64 = stringValueHandler85;
	out64.characters("window.status=''");
	out65.attribute("onmouseout", stringValueHandler85.getValue());
	final TransletOutputHandler out63 = out65;
	StringValueHandler stringValueHandler84 = stringValueHandler;
	final TransletOutputHandler out62 = stringValueHandler84;
	characters(printStr.getStringValue(), out62);
	out63.attribute("value", stringValueHandler84.getValue());
	final TransletOutputHandler out61 = out63;
	out61.endElement("input");
	out61.endElement("td");
	// Closes the outer row, table, span and form that were opened at the start.
	handler.endElement("tr");
	handler.endElement("table");
	handler.endElement("span");
	handler.endElement("form");
    }

    /**
     * Writes one signal name, taken from the signal parameter as a string. The _SPECSIG_EQN test
     * must come before the _SPECSIG test, because a value such as X_SPECSIG_EQN contains both
     * substrings and would otherwise be handled by the second branch. A value with neither
     * substring is printed unchanged, so A1 prints A1.
     */
    public void PrintSignal(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler, final int node0) throws TransletException 
    {
	final Object titleParam = addParameter("sigArray", "", true);
	final Object sig = addParameter("signal", "", true);
	NodeIterator iterator1;
	int node1;
	int node2;
	// special signals are resolved through the sigArray node-set, others are printed as they are
	if ((BasisLibrary.stringF(sig, node0, document).indexOf("_SPECSIG_EQN") >= 0)) 
	{
	    // The sigArray node set is reset and filtered against node0 through the printEqns$0
	    // filter; the true flag asks CurrentNodeListIterator for document order.
	    iterator1 = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(
		titleParam).reset().setStartNode(node0), true, new printEqns$0(), 
		node0, this).setStartNode(node0);
	    while ((node1 = iterator1.next()) != 0) 
	    {
		// Only the first matching typed attribute of each node is printed, and a node without one
		// contributes nothing.
		node2 = document.getTypedAxisIterator(2, 12).setStartNode(node1).next();
		characters(node2 != 0 ? document.getNodeValue(node2) : "", handler);
	    }
	}
	else if ((BasisLibrary.stringF(sig, node0, document).indexOf("_SPECSIG") >= 0)) 
	{
	    // The second special case uses the same walk but filters with printEqns$1.
	    iterator1 = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(
		titleParam).reset().setStartNode(node0), true, new printEqns$1(), 
		node0, this).setStartNode(node0);
	    while ((node1 = iterator1.next()) != 0) 
	    {
		node2 = document.getTypedAxisIterator(2, 12).setStartNode(node1).next();
		characters(node2 != 0 ? document.getNodeValue(node2) : "", handler);
	    }
	}
	else 
	{
	    characters(BasisLibrary.stringF(sig, node0, document), handler);
	}
    }

    /**
     * Dispatches on each node's type number. Type 0 writes the whole HTML page, one group of types
     * writes the node's text, another group recurses into the node's children, and any type not
     * listed writes nothing. Because recursion passes the children iterator, nested nodes go
     * through the same switch.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator, 
	TransletOutputHandler handler) throws TransletException 
    {
	// The calls below go through current for parameters, variables and the helper methods.
	final printEqns current = this;
	int node0;
	while ((node0 = iterator.next()) != 0) 
	{
	    switch (document.getType(node0)) 
	    {
	    case 0: 
		{
		// Reserves one variable slot. Slot 0 is rewritten with a fresh iterator just before each
		// filtered lookup below, and popVarFrame releases it at the end of the page.
		current.pushVarFrame(1);
		final TransletOutputHandler out0 = handler;
		out0.startElement("html");
		handler.startElement("head");
		handler.startElement("script");
		// Script and stylesheet are referenced by relative path, so the page expects eqns.js and
		// style.css beside it.
		handler.attribute("src", "eqns.js");
		final TransletOutputHandler out1 = handler;
		out1.endElement("script");
		final TransletOutputHandler out2 = out1;
		out2.startElement("link");
		out2.attribute("rel", "stylesheet");
		out2.attribute("type", "text/css");
		out2.attribute("href", "style.css");
		final TransletOutputHandler out3 = out2;
		out3.endElement("link");
		handler.endElement("head");
		final TransletOutputHandler out4 = out3;
		out4.startElement("body");
		out4.attribute("class", "pgBgnd");
		// The body id is the value of the first node found on an absolute path from the root; if
		// that path is empty, the id is empty.
		StringValueHandler stringValueHandler0 = stringValueHandler;
		final TransletOutputHandler out5 = stringValueHandler0;
		int node1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 16)), 
		    document.getTypedAxisIterator(2, 17)), node0))).setStartNode(node0).next();
		characters(node1 != 0 ? document.getNodeValue(node1) : "", out5);
		out4.attribute("id", stringValueHandler0.getValue());
		final TransletOutputHandler out6 = out4;
		out6.startElement("span");
		// iterator2 unions an absolute path with a path relative to node0; after sorting, each of
		// these nodes gets one equation row.
		NodeIterator iterator2 = new UnionIterator(document).addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 18)), 
		    document.getTypedAxisIterator(3, 19)), node0)))).addIterator(new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 
		    7), document.getTypedAxisIterator(3, 20)), 
		    document.getTypedAxisIterator(3, 21)), 
		    document.getTypedAxisIterator(3, 19))).setStartNode(node0);
		// iterator3 unions three paths and is the pool that every filtered lookup below searches.
		// It is reset and cloned before each use, so one lookup never moves another's position.
		NodeIterator iterator3 = new UnionIterator(document).addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 18)), 
		    document.getTypedAxisIterator(3, 22)), node0)))).addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 18)), 
		    document.getTypedAxisIterator(3, 23)), 
		    document.getTypedAxisIterator(3, 22)), node0)))).addIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 
		    7), document.getTypedAxisIterator(3, 20)), 
		    document.getTypedAxisIterator(3, 22))).setStartNode(node0);
		// iterator4 is passed as sigArray to every PrintSignal and WriteOnePT call; it is reset
		// and cloned on each pass because an iterator keeps its position.
		NodeIterator iterator4 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 24)), node0))).setStartNode(node0);
		// iterator5 holds the nodes that get the later rows headed ; FC Node.
		NodeIterator iterator5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), 
		    document.getTypedAxisIterator(3, 7)).includeSelf(), 
		    document.getTypedAxisIterator(3, 25)), node0))).setStartNode(node0);
		// The span with id eqn wraps the heading and the whole equations table.
		out6.attribute("id", "eqn");
		out6.attribute("class", "pgRef");
		out6.startElement("h3");
		out6.attribute("align", "center");
		characters(eqnStr.getStringValue(), out6);
		out6.endElement("h3");
		out6.startElement("table");
		out6.attribute("width", "90%");
		out6.attribute("align", "center");
		out6.attribute("border", "1");
		out6.attribute("cellspacing", "0");
		out6.attribute("cellpadding", "0");
		// Rows are sorted ascending by a text key computed through the printEqns$2 sort record
		// class. cloneIterator gives this loop its own position, and the loop passes it on as the
		// current iterator.
		NodeIterator iterator6 = new SortingIterator(iterator2.reset(), 
		    new NodeSortRecordFactory(document, 
			"printEqns$2", current, 
			new String[]{"ascending"}, 
			new String[]{"text"})).cloneIterator();
		int node2;
		while ((node2 = iterator6.next()) != 0) 
		{
		    // Each equation sits in a single-column inner table whose rows are optional comment
		    // lines, then the equation line, then optional control lines.
		    out6.startElement("tr");
		    final TransletOutputHandler out19 = out6;
		    out19.startElement("td");
		    final TransletOutputHandler out18 = out6;
		    out18.startElement("table");
		    out18.attribute("width", "100%");
		    out18.attribute("align", "left");
		    out18.attribute("border", "0");
		    out18.attribute("cellspacing", "0");
		    out18.attribute("cellpadding", "0");
		    // next() returning non-zero means at least one child of that type exists; in that case
		    // a ; Input Register comment row is added.
		    if (document.getTypedAxisIterator(3, 26).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out16 = out6;
			out16.startElement("tr");
			final TransletOutputHandler out15 = out6;
			out15.startElement("td");
			out6.characters("; Input Register");
			final TransletOutputHandler out14 = out6;
			out14.endElement("td");
			final TransletOutputHandler out13 = out6;
			out13.endElement("tr");
		    }
		    // A child of this type adds a ; FoldBack NAND comment row and, further down, a
		    // right-hand side found through a filtered lookup.
		    if (document.getTypedAxisIterator(3, 27).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out10 = out6;
			out10.startElement("tr");
			final TransletOutputHandler out9 = out6;
			out9.startElement("td");
			out6.characters("; FoldBack NAND");
			final TransletOutputHandler out8 = out6;
			out8.endElement("td");
			final TransletOutputHandler out7 = out6;
			out7.endElement("tr");
		    }
		    // The equation line holds the left side (the signal, optionally negated and suffixed),
		    // then = or :=, then the right-hand parts.
		    final TransletOutputHandler out23 = out6;
		    out23.startElement("tr");
		    final TransletOutputHandler out22 = out6;
		    out22.startElement("td");
		    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
			14).setStartNode(node2), "ON", 0, 
			document)) 
		    {
			out6.characters("!(");
		    }
		    // The signal is printed with the row node as context, so its special-signal filters
		    // are evaluated relative to this node.
		    current.pushParamFrame();
		    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
			false);
		    current.addParameter("signal", document.getTypedAxisIterator(2, 
			15).setStartNode(node2), false);
		    current.PrintSignal(document, iterator6, 
			out6, node2);
		    current.popParamFrame();
		    // The suffix comes from a typed attribute: values starting with D add .D, values
		    // starting with T add .T, and exactly LATCH adds .LH. For example, DFF gives .D, TDFF
		    // gives .T, and LATCH gives only .LH because it starts with L.
		    int regNode0 = document.getTypedAxisIterator(2, 28).setStartNode(node2).next();
		    if ((regNode0 != 0 ? document.getNodeValue(regNode0) : "").startsWith("D")) 
		    {
			out6.characters(".D");
		    }
		    int regNode1 = document.getTypedAxisIterator(2, 28).setStartNode(node2).next();
		    if ((regNode1 != 0 ? document.getNodeValue(regNode1) : "").startsWith("T")) 
		    {
			out6.characters(".T");
		    }
		    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
			28).setStartNode(node2), "LATCH", 0, 
			document)) 
		    {
			out6.characters(".LH");
		    }
		    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
			14).setStartNode(node2), "ON", 0, 
			document)) 
		    {
			out6.characters(")");
		    }
		    // The colon appears only when a child of the same type tested for the CLK row exists,
		    // giving :=; otherwise the line shows =.
		    out6.characters("\u00a0");
		    if (document.getTypedAxisIterator(3, 29).setStartNode(node2).next() != 0) 
		    {
			out6.characters(":");
		    }
		    out6.characters("=\u00a0");
		    // Input-register case: prints the signal reached through a two-step path from the row
		    // node, followed by a semicolon.
		    if (document.getTypedAxisIterator(3, 26).setStartNode(node2).next() != 0) 
		    {
			current.pushParamFrame();
			current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
			    false);
			current.addParameter("signal", new StepIterator(document.getTypedAxisIterator(3, 
			    26), document.getTypedAxisIterator(2, 
			    11)).setStartNode(node2), false);
			current.PrintSignal(document, iterator6, 
			    out6, node2);
			current.popParamFrame();
			out6.characters(";");
		    }
		    // Slot 0 is set to a typed value reached through two steps. If a node in iterator3
		    // passes printEqns$3, the nodes kept by printEqns$4 are printed as a product term;
		    // otherwise the first value of that two-step path is printed unchanged.
		    if (document.getTypedAxisIterator(3, 27).setStartNode(node2).next() != 0) 
		    {
			NodeIterator iterator7 = null;
			current.addVariable(0, iterator7 = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 
			    27), document.getTypedAxisIterator(3, 30)), 
			    document.getTypedAxisIterator(2, 31)).setStartNode(node2));
			// The filter object is built with node2 as context, and setStartNode then runs the
			// lookup; only whether it finds a node matters here.
			final NodeIterator fbNode_w0 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
			    true, new printEqns$3(), node2, current);
			if (fbNode_w0.setStartNode(node2).next() != 0) 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				true, new printEqns$4(), node2, current).setStartNode(node2), 
				false);
			    current.WriteOnePT(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			else 
			{
			    // Fallback: the stored path is reset and cloned so that earlier reads do not skip
			    // its first node; an empty path prints nothing.
			    int valueNode0 = iterator7.reset().cloneIterator().next();
			    characters(valueNode0 != 0 ? document.getNodeValue(valueNode0) : "", out6);
			}
			out6.characters(";");
		    }
		    // Same pattern for another child type, using printEqns$5 and printEqns$6. It ends
		    // without a semicolon because the shared one below closes both this part and the #
		    // list.
		    if (document.getTypedAxisIterator(3, 32).setStartNode(node2).next() != 0) 
		    {
			NodeIterator iterator8 = null;
			current.addVariable(0, iterator8 = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 
			    32), document.getTypedAxisIterator(3, 30)), 
			    document.getTypedAxisIterator(2, 31)).setStartNode(node2));
			final NodeIterator fbNode_w1 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
			    true, new printEqns$5(), node2, current);
			if (fbNode_w1.setStartNode(node2).next() != 0) 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				true, new printEqns$6(), node2, current).setStartNode(node2), 
				false);
			    current.WriteOnePT(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			else 
			{
			    int valueNode1 = iterator8.reset().cloneIterator().next();
			    characters(valueNode1 != 0 ? document.getNodeValue(valueNode1) : "", out6);
			}
		    }
		    // A $ separator is written only when both kinds of right-hand part are present,
		    // placing it between them.
		    if ((document.getTypedAxisIterator(3, 32).setStartNode(node2).next() != 0) && (document.getTypedAxisIterator(3, 33).setStartNode(node2).next() != 0)) 
		    {
			out6.characters("\u00a0$\u00a0");
		    }
		    // Each child term prints either as a product term or as a raw value, and successive
		    // terms are joined by # with non-breaking spaces; position 1 gets no separator.
		    if (document.getTypedAxisIterator(3, 33).setStartNode(node2).next() != 0) 
		    {
			// node2 is saved here and restored after the loop, so the checks that follow still
			// test the outer row's node.
			final int temp0 = node2;
			final NodeIterator evalIterator_w0 = new StepIterator(document.getTypedAxisIterator(3, 
			    33), document.getTypedAxisIterator(3, 30));
			evalIterator_w0.setStartNode(node2);
			int node3;
			while ((node3 = evalIterator_w0.next()) != 0) 
			{
			    if (evalIterator_w0.getPosition() != 1) 
			    {
				out6.characters("\u00a0#\u00a0");
			    }
			    NodeIterator iterator10 = null;
			    current.addVariable(0, iterator10 = document.getTypedAxisIterator(2, 
				31).setStartNode(node3));
			    final NodeIterator cNode_w1 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				true, new printEqns$7(), node3, current);
			    if (cNode_w1.setStartNode(node3).next() != 0) 
			    {
				current.pushParamFrame();
				current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				    false);
				current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				    true, new printEqns$8(), node3, current).setStartNode(node3), 
				    false);
				// The inner walk is passed as the current iterator, but WriteOnePT replaces it
				// with its own walk.
				current.WriteOnePT(document, evalIterator_w0, 
				    out6, node3);
				current.popParamFrame();
			    }
			    else 
			    {
				int valueNode2 = iterator10.reset().cloneIterator().next();
				characters(valueNode2 != 0 ? document.getNodeValue(valueNode2) : "", out6);
			    }
			}
			node2 = temp0;
		    }
		    // One semicolon ends either or both parts. If the attribute exists, a register
		    // description follows: for example, DEFF adds D-flip-flop with clock enable, and any
		    // value not listed adds nothing after the semicolon.
		    if ((document.getTypedAxisIterator(3, 32).setStartNode(node2).next() != 0) || (document.getTypedAxisIterator(3, 33).setStartNode(node2).next() != 0)) 
		    {
			out6.characters(";");
			if (document.getTypedAxisIterator(2, 28).setStartNode(node2).next() != 0) 
			{
			    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "DFF", 0, 
				document)) 
			    {
				out6.characters("\u00a0D-flip-flop");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), 
				"DEFF", 0, document)) 
			    {
				out6.characters("\u00a0D-flip-flop with clock enable");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "TFF", 0, 
				document)) 
			    {
				out6.characters("\u00a0T-flip-flop");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "TDFF", 
				0, document)) 
			    {
				out6.characters("\u00a0Dual-edge-triggered T-flip-flop");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "DDFF", 
				0, document)) 
			    {
				out6.characters("\u00a0Dual-edge-triggered flip-flop");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "DDEFF", 
				0, document)) 
			    {
				out6.characters("\u00a0Dual-edge-triggered flip-flop with clock enable");
			    }
			    else if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
				28).setStartNode(node2), "LATCH", 
				0, document)) 
			    {
				out6.characters("\u00a0Transparent latch");
			    }
			}
		    }
		    final TransletOutputHandler out21 = out6;
		    out21.endElement("td");
		    final TransletOutputHandler out20 = out6;
		    out20.endElement("tr");
		    // CLK row, with the same structure as the AP, AR and OE rows: an optional !( ), then
		    // either a # list of terms from the child's own children or, when the child has the
		    // typed sub-child, the signal under that sub-child. Then comes ; and, in the sub-child
		    // case, a global tag, GCK here.
		    if (document.getTypedAxisIterator(3, 29).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out32 = out6;
			out32.startElement("tr");
			final TransletOutputHandler out31 = out6;
			out31.startElement("td");
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0CLK\u00a0=\u00a0");
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    29), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters("!(");
			}
			// Without the typed sub-child, the terms are printed as a # list; with it, the signal
			// under it goes through PrintSignal and GCK is appended after the semicolon.
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    29), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() == 0) 
			{
			    final int temp1 = node2;
			    final NodeIterator evalIterator_w1 = new StepIterator(document.getTypedAxisIterator(3, 
				29), document.getTypedAxisIterator(3, 
				30));
			    evalIterator_w1.setStartNode(node2);
			    int node4;
			    while ((node4 = evalIterator_w1.next()) != 0) 
			    {
				if (evalIterator_w1.getPosition() != 1) 
				{
				    out6.characters("\u00a0#\u00a0");
				}
				NodeIterator iterator12 = null;
				current.addVariable(0, iterator12 = document.getTypedAxisIterator(2, 
				    31).setStartNode(node4));
				final NodeIterator cNode_w2 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				    true, new printEqns$9(), node4, current);
				if (cNode_w2.setStartNode(node4).next() != 0) 
				{
				    current.pushParamFrame();
				    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
					false);
				    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
					true, new printEqns$10(), node4, 
					current).setStartNode(node4), false);
				    current.WriteOnePT(document, evalIterator_w1, 
					out6, node4);
				    current.popParamFrame();
				}
				else 
				{
				    int valueNode3 = iterator12.reset().cloneIterator().next();
				    characters(valueNode3 != 0 ? document.getNodeValue(valueNode3) : "", out6);
				}
			    }
			    // The row node is restored, so the closing parenthesis test and the GCK test read
			    // the right node.
			    node2 = temp1;
			}
			else 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("signal", new StepIterator((new StepIterator(document.getTypedAxisIterator(3, 
				29), document.getTypedAxisIterator(3, 34))), document.getTypedAxisIterator(2, 
				11)).setStartNode(node2), false);
			    current.PrintSignal(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    29), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters(")");
			}
			out6.characters(";");
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    29), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() != 0) 
			{
			    out6.characters("\u00a0GCK");
			}
			final TransletOutputHandler out30 = out6;
			out30.endElement("td");
			final TransletOutputHandler out29 = out6;
			out29.endElement("tr");
		    }
		    // AP row, following the CLK pattern, with GSR as its global tag.
		    if (document.getTypedAxisIterator(3, 35).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out40 = out6;
			out40.startElement("tr");
			final TransletOutputHandler out39 = out6;
			out39.startElement("td");
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0AP\u00a0=\u00a0");
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    35), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters("!(");
			}
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    35), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() == 0) 
			{
			    final int temp2 = node2;
			    final NodeIterator evalIterator_w2 = new StepIterator(document.getTypedAxisIterator(3, 
				35), document.getTypedAxisIterator(3, 
				30));
			    evalIterator_w2.setStartNode(node2);
			    int node5;
			    while ((node5 = evalIterator_w2.next()) != 0) 
			    {
				if (evalIterator_w2.getPosition() != 1) 
				{
				    out6.characters("\u00a0#\u00a0");
				}
				NodeIterator iterator14 = null;
				current.addVariable(0, iterator14 = document.getTypedAxisIterator(2, 
				    31).setStartNode(node5));
				final NodeIterator cNode_w3 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				    true, new printEqns$11(), node5, current);
				if (cNode_w3.setStartNode(node5).next() != 0) 
				{
				    current.pushParamFrame();
				    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
					false);
				    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
					true, new printEqns$12(), node5, 
					current).setStartNode(node5), false);
				    current.WriteOnePT(document, evalIterator_w2, 
					out6, node5);
				    current.popParamFrame();
				}
				else 
				{
				    int valueNode4 = iterator14.reset().cloneIterator().next();
				    characters(valueNode4 != 0 ? document.getNodeValue(valueNode4) : "", out6);
				}
			    }
			    node2 = temp2;
			}
			else 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("signal", new StepIterator((new StepIterator(document.getTypedAxisIterator(3, 
				35), document.getTypedAxisIterator(3, 34))), document.getTypedAxisIterator(2, 
				11)).setStartNode(node2), false);
			    current.PrintSignal(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    35), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters(")");
			}
			out6.characters(";");
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    35), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() != 0) 
			{
			    out6.characters("\u00a0GSR");
			}
			final TransletOutputHandler out38 = out6;
			out38.endElement("td");
			final TransletOutputHandler out37 = out6;
			out37.endElement("tr");
		    }
		    // AR row, following the same pattern and also tagged GSR.
		    if (document.getTypedAxisIterator(3, 36).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out48 = out6;
			out48.startElement("tr");
			final TransletOutputHandler out47 = out6;
			out47.startElement("td");
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0AR\u00a0=\u00a0");
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    36), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters("!(");
			}
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    36), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() == 0) 
			{
			    final int temp3 = node2;
			    final NodeIterator evalIterator_w3 = new StepIterator(document.getTypedAxisIterator(3, 
				36), document.getTypedAxisIterator(3, 
				30));
			    evalIterator_w3.setStartNode(node2);
			    int node6;
			    while ((node6 = evalIterator_w3.next()) != 0) 
			    {
				if (evalIterator_w3.getPosition() != 1) 
				{
				    out6.characters("\u00a0#\u00a0");
				}
				NodeIterator iterator16 = null;
				current.addVariable(0, iterator16 = document.getTypedAxisIterator(2, 
				    31).setStartNode(node6));
				final NodeIterator cNode_w4 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				    true, new printEqns$13(), node6, current);
				if (cNode_w4.setStartNode(node6).next() != 0) 
				{
				    current.pushParamFrame();
				    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
					false);
				    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
					true, new printEqns$14(), node6, 
					current).setStartNode(node6), false);
				    current.WriteOnePT(document, evalIterator_w3, 
					out6, node6);
				    current.popParamFrame();
				}
				else 
				{
				    int valueNode5 = iterator16.reset().cloneIterator().next();
				    characters(valueNode5 != 0 ? document.getNodeValue(valueNode5) : "", out6);
				}
			    }
			    node2 = temp3;
			}
			else 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("signal", new StepIterator((new StepIterator(document.getTypedAxisIterator(3, 
				36), document.getTypedAxisIterator(3, 34))), document.getTypedAxisIterator(2, 
				11)).setStartNode(node2), false);
			    current.PrintSignal(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    36), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters(")");
			}
			out6.characters(";");
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    36), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() != 0) 
			{
			    out6.characters("\u00a0GSR");
			}
			final TransletOutputHandler out46 = out6;
			out46.endElement("td");
			final TransletOutputHandler out45 = out6;
			out45.endElement("tr");
		    }
		    // OE row, following the same pattern and tagged GTS.
		    if (document.getTypedAxisIterator(3, 37).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out56 = out6;
			out56.startElement("tr");
			final TransletOutputHandler out55 = out6;
			out55.startElement("td");
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0OE\u00a0=\u00a0");
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    37), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters("!(");
			}
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    37), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() == 0) 
			{
			    final int temp4 = node2;
			    final NodeIterator evalIterator_w4 = new StepIterator(document.getTypedAxisIterator(3, 
				37), document.getTypedAxisIterator(3, 
				30));
			    evalIterator_w4.setStartNode(node2);
			    int node7;
			    while ((node7 = evalIterator_w4.next()) != 0) 
			    {
				if (evalIterator_w4.getPosition() != 1) 
				{
				    out6.characters("\u00a0#\u00a0");
				}
				NodeIterator iterator18 = null;
				current.addVariable(0, iterator18 = document.getTypedAxisIterator(2, 
				    31).setStartNode(node7));
				final NodeIterator cNode_w5 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				    true, new printEqns$15(), node7, current);
				if (cNode_w5.setStartNode(node7).next() != 0) 
				{
				    current.pushParamFrame();
				    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
					false);
				    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
					true, new printEqns$16(), node7, 
					current).setStartNode(node7), false);
				    current.WriteOnePT(document, evalIterator_w4, 
					out6, node7);
				    current.popParamFrame();
				}
				else 
				{
				    int valueNode6 = iterator18.reset().cloneIterator().next();
				    characters(valueNode6 != 0 ? document.getNodeValue(valueNode6) : "", out6);
				}
			    }
			    node2 = temp4;
			}
			else 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("signal", new StepIterator((new StepIterator(document.getTypedAxisIterator(3, 
				37), document.getTypedAxisIterator(3, 34))), document.getTypedAxisIterator(2, 
				11)).setStartNode(node2), false);
			    current.PrintSignal(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 
			    37), document.getTypedAxisIterator(2, 
			    14)).setStartNode(node2), "ON", 0, 
			    document)) 
			{
			    out6.characters(")");
			}
			out6.characters(";");
			if (new StepIterator(document.getTypedAxisIterator(3, 
			    37), document.getTypedAxisIterator(3, 
			    34)).setStartNode(node2).next() != 0) 
			{
			    out6.characters("\u00a0GTS");
			}
			final TransletOutputHandler out54 = out6;
			out54.endElement("td");
			final TransletOutputHandler out53 = out6;
			out53.endElement("tr");
		    }
		    // CE row: a single filtered lookup through printEqns$17 and printEqns$18, like the
		    // second right-hand part, with no negation and no global tag.
		    if (document.getTypedAxisIterator(3, 38).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out64 = out6;
			out64.startElement("tr");
			final TransletOutputHandler out63 = out6;
			out63.startElement("td");
			NodeIterator iterator19 = null;
			current.addVariable(0, iterator19 = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 
			    38), document.getTypedAxisIterator(3, 30)), 
			    document.getTypedAxisIterator(2, 31)).setStartNode(node2));
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0CE\u00a0=\u00a0");
			final NodeIterator cNode_w6 = new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
			    true, new printEqns$17(), node2, current);
			if (cNode_w6.setStartNode(node2).next() != 0) 
			{
			    current.pushParamFrame();
			    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
				false);
			    current.addParameter("pterm", new CurrentNodeListIterator(iterator3.reset().cloneIterator(), 
				true, new printEqns$18(), node2, current).setStartNode(node2), 
				false);
			    current.WriteOnePT(document, iterator6, 
				out6, node2);
			    current.popParamFrame();
			}
			else 
			{
			    int valueNode7 = iterator19.reset().cloneIterator().next();
			    characters(valueNode7 != 0 ? document.getNodeValue(valueNode7) : "", out6);
			}
			out6.characters(";");
			final TransletOutputHandler out62 = out6;
			out62.endElement("td");
			final TransletOutputHandler out61 = out6;
			out61.endElement("tr");
		    }
		    if (document.getTypedAxisIterator(3, 39).setStartNode(node2).next() != 0) 
		    {
			final TransletOutputHandler out72 = out6;
			out72.startElement("tr");
			final TransletOutputHandler out71 = out6;
			out71.startElement("td");
			// INIT shows R when the signal under the typed sub-child equals GND. Otherwise it
			// shows S, including when the sub-child is missing, because comparing an empty node
			// set gives false.
			out6.characters("\u00a0\u00a0\u00a0\u00a0\u00a0INIT\u00a0=\u00a0");
			if (BasisLibrary.compare(new StepIterator((new StepIterator(document.getTypedAxisIterator(3, 
			    39), document.getTypedAxisIterator(3, 34))), document.getTypedAxisIterator(2, 
			    11)).setStartNode(node2), "GND", 0, 
			    document)) 
			{
			    out6.characters("R");
			}
			else 
			{
			    out6.characters("S");
			}
			out6.characters(";");
			final TransletOutputHandler out70 = out6;
			out70.endElement("td");
			final TransletOutputHandler out69 = out6;
			out69.endElement("tr");
		    }
		    // Closes the inner table and the row's cell and row, matching the openings at the top
		    // of the loop.
		    final TransletOutputHandler out68 = out6;
		    out68.endElement("table");
		    final TransletOutputHandler out67 = out6;
		    out67.endElement("td");
		    final TransletOutputHandler out66 = out6;
		    out66.endElement("tr");
		}
		// Second group of rows: iterator5 nodes sorted ascending by keys from printEqns$19. Each
		// row reads ; FC Node, then the signal, =, and a product term.
		NodeIterator iterator20 = new SortingIterator(iterator5.reset(), 
		    new NodeSortRecordFactory(document, 
			"printEqns$19", current, 
			new String[]{"ascending"}, 
			new String[]{"text"})).cloneIterator();
		int node8;
		while ((node8 = iterator20.next()) != 0) 
		{
		    out6.startElement("tr");
		    final TransletOutputHandler out96 = out6;
		    out96.startElement("td");
		    final TransletOutputHandler out95 = out6;
		    out95.startElement("table");
		    out95.attribute("width", "100%");
		    out95.attribute("align", "left");
		    out95.attribute("border", "0");
		    out95.attribute("cellspacing", "0");
		    out95.attribute("cellpadding", "0");
		    final TransletOutputHandler out94 = out6;
		    out94.startElement("tr");
		    final TransletOutputHandler out93 = out6;
		    out93.startElement("td");
		    out6.characters("; FC Node");
		    final TransletOutputHandler out92 = out6;
		    out92.endElement("td");
		    final TransletOutputHandler out91 = out6;
		    out91.endElement("tr");
		    final TransletOutputHandler out90 = out6;
		    out90.startElement("tr");
		    final TransletOutputHandler out89 = out6;
		    out89.startElement("td");
		    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
			14).setStartNode(node8), "ON", 0, 
			document)) 
		    {
			out6.characters("!(");
		    }
		    current.pushParamFrame();
		    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
			false);
		    current.addParameter("signal", document.getTypedAxisIterator(2, 
			15).setStartNode(node8), false);
		    current.PrintSignal(document, iterator20, 
			out6, node8);
		    current.popParamFrame();
		    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 
			14).setStartNode(node8), "ON", 0, 
			document)) 
		    {
			out6.characters(")");
		    }
		    out6.characters("\u00a0=\u00a0");
		    current.pushParamFrame();
		    current.addParameter("sigArray", iterator4.reset().cloneIterator(), 
			false);
		    // Here pterm is the row node's own typed children rather than the result of a filtered
		    // lookup.
		    current.addParameter("pterm", document.getTypedAxisIterator(3, 
			22).setStartNode(node8), false);
		    current.WriteOnePT(document, iterator20, 
			out6, node8);
		    current.popParamFrame();
		    out6.characters(";");
		    final TransletOutputHandler out88 = out6;
		    out88.endElement("td");
		    final TransletOutputHandler out87 = out6;
		    out87.endElement("tr");
		    final TransletOutputHandler out86 = out6;
		    out86.endElement("table");
		    final TransletOutputHandler out85 = out6;
		    out85.endElement("td");
		    final TransletOutputHandler out84 = out6;
		    out84.endElement("tr");
		}
		// The table and the eqn span close before the button bar, so PrintPage writes directly
		// into the body.
		final TransletOutputHandler out79 = out6;
		out79.endElement("table");
		final TransletOutputHandler out78 = out6;
		out78.endElement("span");
		// PrintPage receives all four parameters as fragments holding the text 0, each built the
		// same way as the label fields.
		current.pushParamFrame();
		DOMImpl treeFrag0 = new DOMImpl(64);
		final TransletOutputHandler out83 = treeFrag0.getOutputDomBuilder();
		out83.startDocument();
		out83.characters("0");
		out83.endDocument();
		String[] noStringParams0 = new String[0];
		DOM treeFrag_w2 = new DOMAdapter(treeFrag0, noStringParams0,
		    noStringParams0);
		final TransletOutputHandler out82 = out6;
		current.addParameter("type", treeFrag_w2, false);
		DOMImpl treeFrag1 = new DOMImpl(64);
		final TransletOutputHandler out101 = treeFrag1.getOutputDomBuilder();
		out101.startDocument();
		out101.characters("0");
		out101.endDocument();
		String[] noStringParams1 = new String[0];
		DOM treeFrag_w3 = new DOMAdapter(treeFrag1, noStringParams1,
		    noStringParams1);
		final TransletOutputHandler out100 = out82;
		current.addParameter("legendOn", treeFrag_w3, false);
		DOMImpl treeFrag2 = new DOMImpl(64);
		final TransletOutputHandler out108 = treeFrag2.getOutputDomBuilder();
		out108.startDocument();
		out108.characters("0");
		out108.endDocument();
		String[] noStringParams2 = new String[0];
		DOM treeFrag_w4 = new DOMAdapter(treeFrag2, noStringParams2,
		    noStringParams2);
		final TransletOutputHandler out114 = out100;
		current.addParameter("prevFB", treeFrag_w4, false);
		DOMImpl treeFrag3 = new DOMImpl(64);
		final TransletOutputHandler out120 = treeFrag3.getOutputDomBuilder();
		out120.startDocument();
		out120.characters("0");
		out120.endDocument();
		String[] noStringParams3 = new String[0];
		DOM treeFrag_w5 = new DOMAdapter(treeFrag3, noStringParams3,
		    noStringParams3);
		final TransletOutputHandler out126 = out114;
		current.addParameter("nextFB", treeFrag_w5, false);
		// PrintPage gets the original iterator and the page node as context.
		current.PrintPage(document, iterator, out126, node0);
		current.popParamFrame();
		out4.endElement("body");
		out0.endElement("html");
		// Closes body and html, then drops the variable frame reserved at the start of the page.
		current.popVarFrame();
	    }
		break;
	    case 1: 
	    case 4: 
	    case 9: 
	    case 10: 
	    case 11: 
	    case 12: 
	    case 14: 
	    case 15: 
	    case 17: 
	    case 28: 
	    case 31: 
		{
		// Copies the node's text content to the output without any markup.
		document.characters(node0, handler);
	    }
		break;
	    case 3: 
	    case 7: 
	    case 8: 
	    case 13: 
	    case 16: 
	    case 18: 
	    case 19: 
	    case 20: 
	    case 21: 
	    case 22: 
	    case 23: 
	    case 24: 
	    case 25: 
	    case 26: 
	    case 27: 
	    case 29: 
	    case 30: 
	    case 32: 
	    case 33: 
	    case 34: 
	    case 35: 
	    case 36: 
	    case 37: 
	    case 38: 
	    case 39: 
		{
		// Recurses over the children through the same switch.
		applyTemplates(document, document.getChildren(node0), handler);
	    }
		break;
	    }
	}
    }

    /**
     * Sets up the names that the runtime matches against the input when adapting it, plus the
     * output settings that transform copies onto the handler: html method, no doctype and
     * indentation on.
     */
    public printEqns() 
    {
	// The order matters: adapting the input assigns type numbers by position in this array, and
	// the numbers used throughout this class depend on that order.
	super.namesArray = new String[]{"document", "htmlFile", "@logic_legend", 
	    "@pin_legend", "@signal", "@value", "signal", "@negated", 
	    "@id", "header", "@device", "fblock", "equation", "unmapped_logic", 
	    "unmapped_eqn", "pterm", "PAL", "specSig", "uim", "inreg", 
	    "fbnand", "@regUse", "clk", "eq_pterm", "@ptindx", "d1", 
	    "d2", "fastsig", "set", "reset", "oe", "ce", "prld"};
	super.namespaceArray = new String[0];
	super._method = "html";
	super._doctypeSystem = null;
	super._doctypePublic = null;
	super._indent = true;
    }
}
