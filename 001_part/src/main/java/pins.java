/*
 * Turns an XML pin report into an HTML page whose head holds a script block with JavaScript data
 * and a getPinStr function that builds the pin table in the browser. transform wraps the input in
 * a MultiDOM kept in _dom, runs topLevel to set the appletOn parameter and fill every label field,
 * and then walks the tree with applyTemplates. The root-node case of applyTemplates writes the
 * page. It stores the pin node set as variable 0, and the pins$0 filter reads that variable back
 * through the translet while the ordered pin path is evaluated. The pins$1 and pins$2 sort records
 * order the pin and assignment loops. topLevel must run before applyTemplates, because the label
 * fields stay null until then and applyTemplates calls getStringValue on them.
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
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Translet generating the HTML page with the pin list script
 * from a pins XML file.
 */
public class pins extends AbstractTranslet
{
    // value returned by an iterator when no more nodes are left
    private static final int END = 0;

    /**
     * Assigned only in transform. pins$0 casts the translet and reads this field, so any filter
     * test made before transform assigns it would see null.
     */
    public DOM _dom;
/** @xsl:variable name="xc95PreStr" select="&apos;XC95&apos;"/>  */
    public DOM xc95PreStr = null;
/** @xsl:variable name="xlPreStr" select="&apos;XL&apos;"/>  */
    public DOM xlPreStr = null;
/** @xsl:variable name="xvPreStr" select="&apos;XV&apos;"/>  */
    public DOM xvPreStr = null;
/** @xsl:variable name="xbrPreStr" select="&apos;XC2C&apos;"/>  */
    public DOM xbrPreStr = null;
/** @xsl:variable name="xpla3PreStr" select="&apos;XCR3&apos;"/>  */
    public DOM xpla3PreStr = null;
/** @xsl:variable name="sPreStr" select="&apos;S&apos;"/>  */
    public DOM sPreStr = null;
/** @xsl:variable name="topStr" select="&apos;back to top&apos;"/>  */
    public DOM topStr = null;
/** @xsl:variable name="printStr" select="&apos;print page&apos;"/>  */
    public DOM printStr = null;
/** @xsl:variable name="nextStr" select="&apos;next&apos;"/>  */
    public DOM nextStr = null;
/** @xsl:variable name="prevStr" select="&apos;prev&apos;"/>  */
    public DOM prevStr = null;
/** @xsl:variable name="showNextFBStr" select="&apos;show next Function Block&apos;"/>  */
    public DOM showNextFBStr = null;
/** @xsl:variable name="showPrevFBStr" select="&apos;show previous Function Block&apos;"/>  */
    public DOM showPrevFBStr = null;
/** @xsl:variable name="toTopStr" select="&apos;goto top of page&apos;"/>  */
    public DOM toTopStr = null;
/** @xsl:variable name="toPrintStr" select="&apos;print page&apos;"/>  */
    public DOM toPrintStr = null;
/** @xsl:variable name="toLegendStr" select="&apos;show Legend&apos;"/>  */
    public DOM toLegendStr = null;
/** @xsl:variable name="legendStr" select="&apos;legend&apos;"/>  */
    public DOM legendStr = null;
/** @xsl:variable name="pinStr" select="&apos;Pin List&apos;"/>  */
    public DOM pinStr = null;
/** @xsl:variable name="pinNumStr" select="&apos;Pin Num&apos;"/>  */
    public DOM pinNumStr = null;
/** @xsl:variable name="pinTypeStr" select="&apos;Pin Type&apos;"/>  */
    public DOM pinTypeStr = null;
/** @xsl:variable name="signalStr" select="&apos;Assigned Signal&apos;"/>  */
    public DOM signalStr = null;
/** @xsl:variable name="showPinStr" select="&apos;Show Pin Out&apos;"/>  */
    public DOM showPinStr = null;
/** @xsl:variable name="showEqnStr" select="&apos;Show Equation&apos;"/>  */
    public DOM showEqnStr = null;
/** @xsl:variable name="ioStdStr" select="&apos;I/O Standard&apos;"/>  */
    public DOM ioStdStr = null;
/** @xsl:variable name="viewStr" select="&apos;pinview.jpg&apos;"/>  */
    public DOM viewStr = null;
/** @xsl:variable name="bankStr" select="&apos;Bank&apos;"/>  */
    public DOM bankStr = null;
/** @xsl:variable name="inHdr" select="&apos;Input&apos;"/>  */
    public DOM inHdr = null;
/** @xsl:variable name="outHdr" select="&apos;Output&apos;"/>  */
    public DOM outHdr = null;
/** @xsl:variable name="glbHdr" select="&apos;Global&apos;"/>  */
    public DOM glbHdr = null;
/** @xsl:variable name="ispHdr" select="&apos;ISP&apos;"/>  */
    public DOM ispHdr = null;
/** @xsl:variable name="vccHdr" select="&apos;VCC&apos;"/>  */
    public DOM vccHdr = null;
/** @xsl:variable name="gndHdr" select="&apos;GND&apos;"/>  */
    public DOM gndHdr = null;
/** @xsl:variable name="prohibitHdr" select="&apos;Prohibit&apos;"/>  */
    public DOM prohibitHdr = null;
/** @xsl:variable name="unuseHdr" select="&apos;Unused&apos;"/>  */
    public DOM unuseHdr = null;
/** @xsl:variable name="ncHdr" select="&apos;N/C&apos;"/>  */
    public DOM ncHdr = null;
    /**
     * Filled by topLevel through addParameter. The default Integer 1 applies when no value was
     * supplied under that name. applyTemplates writes its string form into the script, where the
     * JavaScript compares it with "1".
     */
    public Object appletOn;  /* xsl:param */

    // Key specifications (none defined)
    public void buildKeys(DOM document, NodeIterator iterator,
                          TransletOutputHandler handler, int current)
        throws TransletException
    {
    }

    /**
     * Sets the appletOn parameter and builds one small text-only tree per label field, each
     * wrapped in a DOMAdapter. applyTemplates later reads every label with getStringValue, so this
     * must complete first.
     */
    public void topLevel(DOM document, NodeIterator iterator,
                         TransletOutputHandler handler)
        throws TransletException
    {
	// The third argument marks 1 as a default, so a value passed in beforehand under the name
	// appletOn is kept rather than replaced.
	appletOn = addParameter("appletOn", new Integer(1), /* default */ true);
        DOMImpl treeFrag;
        TransletOutputHandler saveHandler;
        // One empty array serves as both the names and the namespaces mapping for every adapter,
        // because the fragments hold a single text node and no elements or attributes.
        final String[] names = new String[] {};
        DOMAdapter adapter;

        // Each label gets a fresh DOMImpl, so no two fields share a tree and every adapter's
        // string value is exactly the text written into it.
        treeFrag = new DOMImpl(64); // default mask size = 64
        // The caller's handler is saved so the text goes into the fragment's builder and not into
        // the real output.
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        // startDocument and endDocument bracket the single characters call; the fragment is only
        // usable as a complete document once endDocument has run.
        handler.startDocument();
        handler.characters("XC95");
        handler.endDocument();
        // Restoring here means the next block saves the caller's handler again rather than the
        // previous fragment builder.
        handler = saveHandler;
        // The adapter exposes the fragment as a DOM, and getStringValue on it yields the text
        // written above, here the prefix used later for substring tests.
        adapter = new DOMAdapter(treeFrag, names, names);
        xc95PreStr = adapter;

        // Each following block repeats the same save, build, restore and wrap steps, changing only
        // the text and the target field.
        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("XL");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        xlPreStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("XV");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        xvPreStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("XC2C");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // applyTemplates tests whether the chip value contains this text before it emits vccStr
        // and chooses the first unusedStr branch chain.
        xbrPreStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("XCR3");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // applyTemplates tests this text to decide whether useISP is overwritten and which
        // unusedStr rules apply.
        xpla3PreStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("S");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        sPreStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("back to top");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Used as the caption of the back-to-top control in both the button and the link layouts
        // that getPinStr builds.
        topStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("print page");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // printStr becomes the visible print caption, while toPrintStr below holds the same text
        // as the status-bar message for the print button.
        printStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("next");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        nextStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("prev");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        prevStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("show next Function Block");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        showNextFBStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("show previous Function Block");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        showPrevFBStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("goto top of page");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Shown in the window status bar while the pointer is over the back-to-top button.
        toTopStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("print page");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        toPrintStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("show Legend");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Status-bar text for the legend button; legendStr below is its visible caption.
        toLegendStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("legend");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        legendStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Pin List");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Becomes the h3 heading of the table that getPinStr builds.
        pinStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Pin Num");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // This field and the next two become the three column headers of the pin table.
        pinNumStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Pin Type");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        pinTypeStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Assigned Signal");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        signalStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Show Pin Out");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Inserted twice: once as status text for the top-right pin-out image link, and once for
        // each pin-number link when appletOn is "1".
        showPinStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Show Equation");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Status text for the signal links, which the script adds only for pins whose use is "O"
        // or contains "IO".
        showEqnStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("I/O Standard");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        ioStdStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("pinview.jpg");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Inserted as the src of the image in the top-right table cell, shown only when appletOn
        // is "1".
        viewStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Bank");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        bankStr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Input");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // The labels from here to ncHdr name the nine checkboxes, in the order of getPinStr's nine
        // flag arguments and showPinOut indexes 0 through 8.
        inHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Output");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        outHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Global");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        glbHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("ISP");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        ispHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("VCC");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        vccHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("GND");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        gndHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Prohibit");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        prohibitHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("Unused");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        unuseHdr = adapter;

        treeFrag = new DOMImpl(64); // default mask size = 64
        saveHandler = handler;
        handler = treeFrag.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("N/C");
        handler.endDocument();
        handler = saveHandler;
        adapter = new DOMAdapter(treeFrag, names, names);
        // Last label built; from this point every field read by applyTemplates is non-null.
        ncHdr = adapter;
    }

    /**
     * Entry point for one transformation. It prepares the DOM and the output settings, builds keys
     * and top-level values, and then drives the template walk between startDocument and
     * endDocument.
     */
    public void transform(DOM document, NodeIterator iterator,
                          final TransletOutputHandler handler)
        throws TransletException
    {
	// The MultiDOM lets nodes from the document loaded later through LoadDocument be reached from
	// the same DOM, since _dom is passed to that call.
	_dom = new MultiDOM(makeDOMAdapter(document));
        // Copies the settings fixed in the constructor, html method and indenting, onto the
        // handler before any output is written.
        transferOutputSettings(handler);

        // buildKeys has an empty body, so this call leaves all state unchanged.
        buildKeys(_dom, iterator, handler, 1);
        // Runs before startDocument so the label fragments write into their own builders before
        // the real output begins.
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        // The caller's iterator supplies the starting nodes; the root node takes the case 0 branch
        // that writes the whole page.
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
    }

    /**
     * Dispatches each node from the iterator on its type. One branch writes the page, some
     * branches copy text, some recurse into children, and all other types are skipped.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator,
                                     TransletOutputHandler handler)
        throws TransletException
    {
        int child;

	// END is 0, which the iterators return once exhausted; an empty iterator produces no output at
	// all.
	while ((child = iterator.next()) != END) {
            // Type ids come from the DOM's mapping of the names in namesArray, so reordering that
            // array changes which ids the cases match.
            switch (document.getType(child)) {
            // Case 0 handles the document node and emits the complete html, head and script
            // structure.
            case 0:
                // Reserves one variable slot for the pin node set stored as variable 0;
                // popVarFrame below releases it once the page is written.
                pushVarFrame(1);
                handler.startElement("html");
                handler.startElement("head");
                handler.startElement("script");
                // The shared pins.js script is referenced before the inline script, so the inline
                // code can use what that file defines.
                handler.attribute("src", "pins.js");
                handler.endElement("script");
                handler.startElement("script");
                {
                    // Holds the first node of whichever single-node lookup ran last; it is reused
                    // for every value and prefix test below.
                    int p;
                    // absolute context from which all paths below start
                    NodeIterator n0 = new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7));
                    // AbsoluteIterator restarts the path from the document root whatever child is,
                    // and DupFilterIterator removes nodes repeated by the two-step path.
                    NodeIterator n1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) n0).includeSelf(), child)));
                    NodeIterator n2 = n1.setStartNode(child);
                    // Every later path is built on this iterator and calls reset() on it first, so
                    // each path starts again from the full base set rather than from where a
                    // previous one stopped.
                    NodeIterator pinliXPathIter = n2;
                    NodeIterator n3 = document.getTypedAxisIterator(3, 8);
                    NodeIterator n4 = new StepIterator(n3, document.getTypedAxisIterator(2, 9));
                    NodeIterator n5 = new StepIterator(pinliXPathIter.reset(), n4);
                    NodeIterator n6 = document.orderNodes(n5, child);
                    NodeIterator n7 = n6.setStartNode(child);
                    // Stored as variable 0; pins$0 fetches it with getVariable(0) when
                    // htmlPinsOrderedVal is evaluated, so this must be set before that iterator
                    // runs.
                    Object pinsVal = n7;
            addVariable(0, pinsVal);
                    NodeIterator n8 = document.getTypedAxisIterator(3, 8);
                    NodeIterator n9 = new StepIterator(n8, document.getTypedAxisIterator(2, 10));
                    NodeIterator n10 = new StepIterator(pinliXPathIter.reset(), n9);
                    NodeIterator n11 = document.orderNodes(n10, child);
                    NodeIterator n12 = n11.setStartNode(child);
                    // The chip value is read three times below for prefix checks, each time
                    // through reset and clone so this iterator itself is not used up.
                    NodeIterator chipVal = n12;
                    // external legend document
                    NodeIterator n13 = document.getTypedAxisIterator(3, 11);
                    NodeIterator n14 = new StepIterator(pinliXPathIter.reset(), n13);
                    NodeIterator n15 = document.orderNodes(n14, child);
                    NodeIterator n16 = n15.setStartNode(child);
                    // The node value from n16 names a document that is loaded and resolved against
                    // child's document URI. Passing _dom joins the loaded tree to the MultiDOM so
                    // the steps below can walk into it.
                    NodeIterator htmlDocVal = LoadDocument.document(n16.reset().cloneIterator(), document.getDocumentURI(child), "file:/work/example/xsl/pins.xsl", this, _dom).setStartNode(child);
                    NodeIterator n17 = htmlDocVal.reset();
                    NodeIterator n18 = new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 12));
                    NodeIterator n19 = new StepIterator(n18, document.getTypedAxisIterator(3, 13));
                    NodeIterator n20 = new StepIterator(n19, document.getTypedAxisIterator(3, 14));
                    // pins$0 keeps a node only if it compares equal to some node of variable 0 and
                    // has the key attribute, so only entries matching the source's pin list
                    // remain.
                    NodeIterator n21 = new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new pins$0(), child, this);
                    NodeIterator n22 = new StepIterator(n20, n21);
                    NodeIterator n23 = new StepIterator(n17, n22);
                    NodeIterator n24 = document.orderNodes(n23, child);
                    NodeIterator n25 = n24.setStartNode(child);
                    // Nodes reached inside the loaded document after the filter, in document
                    // order; the pin loop below sorts them again.
                    NodeIterator htmlPinsOrderedVal = n25;
                    NodeIterator n30 = document.getTypedAxisIterator(3, 19);
                    NodeIterator n31 = new StepIterator(n30, document.getTypedAxisIterator(2, 30));
                    NodeIterator n32 = new StepIterator(pinliXPathIter.reset(), n31);
                    NodeIterator n33 = document.orderNodes(n32, child);
                    NodeIterator n34 = n33.setStartNode(child);
                    // Read only by the unusedStr branch chains below, each time through reset and
                    // clone.
                    NodeIterator ppkVal = n34;
                    // The script starts by defining appletOn, legFile and useISP as JavaScript
                    // strings that getPinStr reads later.
                    handler.characters("\n\n      var appletOn = \"");
                    // stringF converts the parameter to its string value; with the default Integer
                    // 1 the script gets appletOn = "1".
                    characters(BasisLibrary.stringF(
                                                   appletOn,
                                                   child, document), handler);
                    handler.characters("\";\n      var legFile = \"");
                    NodeIterator n35 = document.getTypedAxisIterator(3, 17);
                    NodeIterator n36 = new StepIterator(n35, document.getTypedAxisIterator(2, 18));
                    NodeIterator n37 = new StepIterator(pinliXPathIter.reset(), n36);
                    NodeIterator n38 = document.orderNodes(n37, child);
                    NodeIterator n39 = n38.setStartNode(child);
                    // Only the first node's value is written; if the path matches nothing, legFile
                    // becomes the empty string.
                    characters((p=n39.next())!=END?document.getNodeValue(p):"", handler);
                    // useISP starts as "ON" and is overwritten only when the chip test below
                    // succeeds.
                    handler.characters("\";\n      var useISP = \"ON\";\n      ");
                    // Cloning keeps chipVal reusable; p is the first chip node, or END when there
                    // is none, in which case the test string is empty.
                    p = chipVal.reset().cloneIterator().next();
                    // indexOf >= 0 is a containment test, not a prefix test: "XCR3" inside
                    // "A-XCR3-B" is found at index 2 and the branch runs. An empty chip value
                    // never matches.
                    if ((p!=END?document.getNodeValue(p):"").indexOf(xpla3PreStr.getStringValue())>=0) {
                        handler.characters("\n        useISP = \"");
                        NodeIterator n40 = document.getTypedAxisIterator(3, 19);
                        NodeIterator n41 = new StepIterator(n40, document.getTypedAxisIterator(2, 20));
                        NodeIterator n42 = new StepIterator(pinliXPathIter.reset(), n41);
                        NodeIterator n43 = document.orderNodes(n42, child);
                        NodeIterator n44 = n43.setStartNode(child);
                        // Writes the first matching value, or nothing, into the useISP string; the
                        // quotes around it were written just before.
                        characters((p=n44.next())!=END?document.getNodeValue(p):"", handler);
                        handler.characters("\";\n      ");
                    }
                    NodeIterator n45 = document.getTypedAxisIterator(3, 21);
                    NodeIterator n46 = new StepIterator(pinliXPathIter.reset(), n45);
                    NodeIterator n47 = document.orderNodes(n46, child);
                    NodeIterator n48 = n47.setStartNode(child);
                    // Each matching node becomes one entry in the specSig map that getPinStr uses
                    // to rename signals for display.
                    NodeIterator sigIterX = n48;
                    int specSig;
                    // The loop writes JavaScript text only; an attribute missing on a node
                    // produces an empty string key or value rather than skipping the node.
                    while((specSig=sigIterX.next())!=END){
			handler.characters("\n        specSig[\"");
			NodeIterator n49 = document.getTypedAxisIterator(2, 22).setStartNode(specSig);
			int n50 = n49.next();
			characters((n50)!=END?document.getNodeValue(n50):"", handler);
			handler.characters("\"] = new Array(\"");
			NodeIterator n51 = document.getTypedAxisIterator(2, 23).setStartNode(specSig);
			int n52 = n51.next();
			characters((n52)!=END?document.getNodeValue(n52):"", handler);
			handler.characters("\");\n      ");
                    }
                    // Two sort levels read the same attribute, first as a number and then as text.
                    // With values "10" and "9", numeric order puts "9" first, where text order
                    // alone would put "10" first; the text level orders ties left by the numeric
                    // level.
                    NodeIterator pinIterX = new SortingIterator(htmlPinsOrderedVal.reset(),
                        new NodeSortRecordFactory(document, "pins$1", this,
                            new String[] {"ascending", "ascending"},
                            new String[] {"number", "text"})).setStartNode(child).cloneIterator();
                    int pin;
                    while((pin=pinIterX.next())!=END){
			handler.characters("\n        pins[");
			// getPosition is 1-based, so subtracting 1 gives a 0-based JavaScript index: the first
			// sorted pin is written as pins[0], which getPinStr's loop from i=0 expects.
			characters(Integer.toString(pinIterX.getPosition() - 1), handler);
			handler.characters("] = new Array(\"");
			NodeIterator n53 = document.getTypedAxisIterator(2, 15).setStartNode(pin);
			int n54 = n53.next();
			characters((n54)!=END?document.getNodeValue(n54):"", handler);
			handler.characters("\", \"");
			// The second array entry comes through a further step from the pin node and is what
			// getPinStr reads as pinType.
			NodeIterator n55 = new StepIterator(document.getTypedAxisIterator(10, 14), document.getTypedAxisIterator(2, 24)).setStartNode(pin);
			int n56 = n55.next();
			characters((n56)!=END?document.getNodeValue(n56):"", handler);
			handler.characters("\");\n      ");
                    }
                    NodeIterator n67 = document.getTypedAxisIterator(3, 25);
                    NodeIterator n68 = new StepIterator(pinliXPathIter.reset(), n67);
                    NodeIterator n69 = document.orderNodes(n68, child);
                    // Sorted with pins$2, which uses the same two levels as the pin sort, so
                    // assignments come out ordered numerically by key with text breaking ties.
                    NodeIterator assignIterX = new SortingIterator(n69,
                        new NodeSortRecordFactory(document, "pins$2", this,
                            new String[] {"ascending", "ascending"},
                            new String[] {"number", "text"})).setStartNode(child);
                    int assign;
                    while((assign=assignIterX.next())!=END){
			// Writes pinsAssign[key] = new Array(first, second). getPinStr reads entry 0 as the
			// signal name and entry 1 as the use code for that pin.
			handler.characters("\n        pinsAssign[\"");
			NodeIterator n70 = document.getTypedAxisIterator(2, 26).setStartNode(assign);
			int n71 = n70.next();
			characters((n71)!=END?document.getNodeValue(n71):"", handler);
			handler.characters("\"] = new Array(\"");
			NodeIterator n72 = document.getTypedAxisIterator(2, 22).setStartNode(assign);
			int n73 = n72.next();
			characters((n73)!=END?document.getNodeValue(n73):"", handler);
			handler.characters("\", \"");
			NodeIterator n74 = document.getTypedAxisIterator(2, 27).setStartNode(assign);
			int n75 = n74.next();
			characters((n75)!=END?document.getNodeValue(n75):"", handler);
			handler.characters("\");\n      ");
                    }
                    // Nodes stay in document order here, since prohibit is a lookup map and the
                    // order of its entries has no effect.
                    NodeIterator n76 = document.getTypedAxisIterator(3, 28);
                    NodeIterator n77 = new StepIterator(pinliXPathIter.reset(), n76);
                    NodeIterator n78 = document.orderNodes(n77, child);
                    NodeIterator n79 = n78.setStartNode(child);
                    NodeIterator ppiIterX = n79;
                    int ppi;
                    while((ppi=ppiIterX.next())!=END){
			// Every matching node sets prohibit[key] = 1; duplicate keys just overwrite the same
			// entry.
			handler.characters("\n        prohibit[\"");
			NodeIterator n80 = document.getTypedAxisIterator(2, 26).setStartNode(ppi);
			int n81 = n80.next();
			characters((n81)!=END?document.getNodeValue(n81):"", handler);
			handler.characters("\"] = 1;\n      ");
                    }
                    // vccStr is emitted only when the chip value contains xbrPreStr; otherwise the
                    // script never assigns it in this block.
                    p = chipVal.reset().cloneIterator().next();
                    if ((p!=END?document.getNodeValue(p):"").indexOf(xbrPreStr.getStringValue())>=0) {
                        NodeIterator n82 = document.getTypedAxisIterator(3, 19);
                        NodeIterator n83 = new StepIterator(n82, document.getTypedAxisIterator(2, 29));
                        NodeIterator n84 = new StepIterator(pinliXPathIter.reset(), n83);
                        NodeIterator n85 = document.orderNodes(n84, child);
                        NodeIterator n86 = n85.setStartNode(child);
                        NodeIterator tlIterX = n86;
                        // Comparing a node set with a string is true when any node's value equals
                        // it, and the branches are tried in order. A set holding both "LVCMOS18"
                        // and "LVCMOS25" therefore yields VCCIO-1.8, and a value matching none of
                        // them falls through to VCCIO-3.3.
                        if (BasisLibrary.compare(tlIterX.reset().cloneIterator(), "LVCMOS18", /*=*/0, document)) {
                            handler.characters("vccStr = \"VCCIO-1.8\";");
                        } else if (BasisLibrary.compare(tlIterX.reset().cloneIterator(), "LVCMOS15", /*=*/0, document)
                                || BasisLibrary.compare(tlIterX.reset().cloneIterator(), "HSTL_I", /*=*/0, document)) {
                            handler.characters("vccStr = \"VCCIO-1.5\";");
                        } else if (BasisLibrary.compare(tlIterX.reset().cloneIterator(), "LVCMOS25", /*=*/0, document)
                                || BasisLibrary.compare(tlIterX.reset().cloneIterator(), "SSTL2_I", /*=*/0, document)) {
                            handler.characters("vccStr = \"VCCIO-2.5\";");
                        } else {
                            handler.characters("vccStr = \"VCCIO-3.3\";");
                        }
                    }
                    // unusedStr depends on the chip family. Chips containing xbrPreStr use the
                    // four-way chain, chips containing xpla3PreStr use the two-way chain, and all
                    // others use the chain at the end.
                    p = chipVal.reset().cloneIterator().next();
                    if ((p!=END?document.getNodeValue(p):"").indexOf(xbrPreStr.getStringValue())>=0) {
                        // The first comparison that matches any node of ppkVal decides unusedStr;
                        // no match in this chain gives PGND.
                        if (BasisLibrary.compare(ppkVal.reset().cloneIterator(), "PULLUP", /*=*/0,document)) {
                            handler.characters("unusedStr=\"WPU\";");
                        } else if (BasisLibrary.compare(ppkVal.reset().cloneIterator(), "KEPPER", /*=*/0,document)) {
                            handler.characters("unusedStr=\"KPR\";");
                        } else if (BasisLibrary.compare(ppkVal.reset().cloneIterator(), "FLOAT", /*=*/0,document)) {
                            handler.characters("unusedStr=\"TIE\";");
                        } else {
                            handler.characters("unusedStr=\"PGND\"");
                        }
                    } else {
                        // Only reached when the chip value does not contain xbrPreStr; the value
                        // is fetched again from a fresh clone.
                        p = chipVal.reset().cloneIterator().next();
                        if ((p!=END?document.getNodeValue(p):"").indexOf(xpla3PreStr.getStringValue())>=0) {
                            // For this family only a PULLUP value gives WPU; every other value,
                            // including none, gives TIE.
                            if (BasisLibrary.compare(ppkVal.reset().cloneIterator(), "PULLUP", /*=*/0,document)) {
                                handler.characters("unusedStr=\"WPU\";");
                            } else {
                                handler.characters("unusedStr=\"TIE\";");
                            }
                        } else if (BasisLibrary.compare(ppkVal.reset().cloneIterator(), "ON", /*=*/0,document)||BasisLibrary.compare(ppkVal.reset().cloneIterator(), "GROUND", /*=*/0,document)) {
                            handler.characters("unusedStr=\"PGND\";");
                        } else {
                            handler.characters("unusedStr=\"TIE\";");
                        }
                    }
                    // Writes getPinStr as JavaScript text in fixed pieces, with each label's
                    // string value placed between them. Labels go in as-is inside single-quoted
                    // HTML and JavaScript strings, so they must not contain quote characters.
                    handler.characters("\n\n      \n        function getPinStr(inOn, outOn, glbOn, ispOn, vccOn, gndOn, prohibitOn, unuseOn, ncOn) {\n          var str = \"<html><head><link type='text/css' href='style.css' rel='stylesheet'></link>\";\n          str += \"</head><body class='pgBgnd'>\";\n          str += \"<form name='options'><span class='pgRef'>\";\n\n          str += \"<table align='center' width='90%' border='0' cellpadding='0' cellspacing='0'><tr>\";\n          str += \"<td align='left' valign='center' width='33%'></td>\";\n          str += \"<td align='center' vlaign='bottom' width='33%'><h3>");
                    characters(pinStr.getStringValue(), handler);
                    // The pin-out image link is added only when the runtime appletOn string equals
                    // "1".
                    handler.characters("</h3></td>\";\n          str += \"<td align='right' valign='center' width='33%'>\";\n          if (appletOn == \"1\")\n            str += \"<a href='javascript:parent.leftnav.showAppletPin(0)' onmouseover=\\\"window.status='");
                    characters(showPinStr.getStringValue(), handler);
                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\"><img src='");
                    characters(viewStr.getStringValue(), handler);
                    // The checkbox row is built only when parent.leftnav.IsNS() is false, and each
                    // box passes its index to showPinOut.
                    handler.characters("'></a>\";\n          str += \"</td>\";\n          str += \"</tr></table>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table align='center' width='70%' border='0' cellpadding='0' cellspacing='1'><tr>\";\n            str += \"<td width='13%'><input type='checkbox' name='inp' onclick='javascript:parent.leftnav.showPinOut(0);'\";\n            if (inOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(inHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='out' onclick='javascript:parent.leftnav.showPinOut(1);'\";\n            if (outOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(outHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='glb' onclick='javascript:parent.leftnav.showPinOut(2);'\";\n            if (glbOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(glbHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='isp' onclick='javascript:parent.leftnav.showPinOut(3);'\";\n            if (ispOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(ispHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='vcc' onclick='javascript:parent.leftnav.showPinOut(4);'\";\n            if (vccOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(vccHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='gnd' onclick='javascript:parent.leftnav.showPinOut(5);'\";\n            if (gndOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(gndHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='prohibit' onclick='javascript:parent.leftnav.showPinOut(6);'\";\n            if (prohibitOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(prohibitHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='unuse' onclick='javascript:parent.leftnav.showPinOut(7);'\";\n            if (unuseOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(unuseHdr.getStringValue(), handler);
                    handler.characters("</input></td>\";\n            str += \"<td width='13%'><input type='checkbox' name='nc' onclick='javascript:parent.leftnav.showPinOut(8);'\";\n            if (ncOn == 1) str += \" checked='checked'\";\n            str += \">");
                    characters(ncHdr.getStringValue(), handler);
                    // The pin table starts here; its header cells take the column labels written
                    // between the pieces.
                    handler.characters("</input></td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"<table align='center' width='90%' border='1' cellpadding='0' cellspacing='1'>\";\n          str += \"<tr>\";\n          str += \"<th width='10%'>");
                    characters(pinNumStr.getStringValue(), handler);
                    handler.characters("</th>\";\n          str += \"<th width='20%'>");
                    characters(pinTypeStr.getStringValue(), handler);
                    handler.characters("</th>\";\n          str += \"<th width='80%'>");
                    characters(signalStr.getStringValue(), handler);
                    // In the script loop, later checks override earlier ones for the same pin. A
                    // pin with use "IO" is shown when either inOn or outOn is 1, but if
                    // prohibit[pin] is set and prohibitOn is 0 the pin is hidden and its signal
                    // becomes PROHIBIT. Pins whose type is xPUP_0 are skipped entirely.
                    handler.characters("</th>\";\n          str += \"</tr>\";\n          for (i=0; i<pins.length; i++) {\n            var pinType = pins[i][1];\n            if (pinType == \"xPUP_0\") continue;\n            var pin = pins[i][0];\n            var signal = \"\";\n            var use = \"\";\n            var showPin = 0;\n            if (pinsAssign[pin]) {\n              signal = pinsAssign[pin][0];\n              use = pinsAssign[pin][1];\n            }\n\n            if ((inOn == 1) &&  ((use == \"I\") || (use.indexOf(\"IO\") != -1))) showPin = 1;\n            if ((outOn == 1) &&  ((use == \"O\") || (use.indexOf(\"IO\") != -1))) showPin = 1;\n            if ((glbOn == 1) && ((use.indexOf(\"GCK\") != -1) || (use.indexOf(\"GTS\") != -1) ||\n                          (use.indexOf(\"GSR\") != -1) || (use.indexOf(\"DGE\") != -1) ||\n                          (use.indexOf(\"CDRST\") != -1))) showPin = 1;\n            if ((unuseOn == 1) && ((use == \"\") || (use == \"b_SPECSIG\")) && ((pinType.indexOf(\"I\") != -1) || (pinType ==\"PORT_EN\"))) {\n              showPin = 1;\n              if (pinType == \"PORT_EN\") signal = \"PE\";\n              else if ((pinType == \"I\") && (unusedStr ==\"PGND\")) signal = \"TIE\";\n              else if ((useISP == \"ON\") && ((pinType.indexOf(\"TDI\") != -1) || (pinType.indexOf(\"TDO\") != -1) ||\n                  (pinType.indexOf(\"TMS\") != -1) || (pinType.indexOf(\"TCK\") != -1))) { showPin = 0; }\n              else                                               signal = unusedStr;\n            }\n            if ((vccOn == 1) && ((pinType.indexOf(\"VAUX\") != -1) || (pinType.indexOf(\"VCC\") != -1))) {\n              showPin = 1;\n              signal = vccStr;\n            }\n            if ((gndOn == 1) && (pinType.indexOf(\"GND\") != -1)) {\n              showPin = 1;\n              signal = gndStr;\n            }\n            if ((ispOn == 1) && ((pinType.indexOf(\"TDI\") != -1) || (pinType.indexOf(\"TDO\") != -1) ||\n                          (pinType.indexOf(\"TMS\") != -1) || (pinType.indexOf(\"TCK\") != -1))) {\n              showPin = 1;\n              if (useISP == \"ON\") {\n                if (pinType.indexOf(\"TDI\") != -1) signal = tdiStr;\n                else if (pinType.indexOf(\"TDO\") != -1) signal = tdoStr;\n                else if (pinType.indexOf(\"TMS\") != -1) signal = tmsStr;\n                else if (pinType.indexOf(\"TCK\") != -1) signal = tckStr;\n              }\n              else signal = unusedStr;\n            }\n            if ((ncOn == 1) && (pinType == \".\")) { showPin = 1; pinType = \"N/C\"; signal = \"N/C\"; }\n            if (prohibit[pin]) {\n              if (prohibitOn == 1) showPin = 1;\n              else                 showPin = 0;\n              signal = \"PROHIBIT\";\n            }\n\n            if (showPin == 1) {\n              var oldSig = signal;\n              if (signal.indexOf(\"CDRST_DEFAULT_\") != -1) signal = \"CDRST\";\n              else if (signal.indexOf(\"DGE_DEFAULT_\") != -1) signal = \"DATA_GATE_CTR\";\n              else if (specSig[signal]) signal = specSig[signal];\n\n              str += \"<tr>\";\n              str += \"<td width='10%' align='center'>\";\n              if (appletOn == \"1\")\n                str += \"<a href=\\\"javascript:parent.leftnav.showAppletPin('\" + pin + \"')\\\" onmouseover=\\\"window.status='");
                    characters(showPinStr.getStringValue(), handler);
                    // The signal cell becomes an equation link only for use "O" or a use
                    // containing "IO". The link passes oldSig, the signal before the specSig or
                    // default-name rewrites.
                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\">\" + pin + \"</a>\";\n              else str += pin;\n              str += \"</td>\";\n              str += \"<td width='20%' align='center'>\";\n              if (pinType != \"\") str += pinType;\n              else               str += \"&nbsp;\";\n              str += \"</td>\";\n              str += \"<td width='60%' align='center'>\";\n              if ((use  == 'O') || (use.indexOf(\"IO\") != -1))\n                str += \"<a href=\\\"javascript:parent.leftnav.showEqn('\" + oldSig + \"')\\\" onmouseover=\\\"window.status='");
                    characters(showEqnStr.getStringValue(), handler);
                    // The closing navigation depends on IsNS(): buttons with status-bar text in
                    // one layout, plain links in the other.
                    handler.characters("'; return true;\\\" onmouseout=\\\"window.status=''\\\">\" + signal + \"</a>\";\n              else str += signal;\n              str += \"</td>\";\n              str += \"</tr>\";\n            }\n          }\n\n          str += \"</table>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><input type='button' value='");
                    characters(topStr.getStringValue(), handler);
                    handler.characters("' \";\n            str += \"onclick='javascript:parent.leftnav.showPinOut(10)' \";\n            str += \"onmouseover=\\\"window.status='");
                    characters(toTopStr.getStringValue(), handler);
                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<input type='button' value='");
                    characters(legendStr.getStringValue(), handler);
                    handler.characters("' \";\n            str += \"onclick=\\\"javascript:parent.leftnav.showLegend('\" + legFile + \"')\\\" \";\n            str += \"onmouseover=\\\"window.status='");
                    characters(toLegendStr.getStringValue(), handler);
                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"<input type='button' value='");
                    characters(printStr.getStringValue(), handler);
                    // With appletOn "1", print also calls printAppletPkg after window.print.
                    handler.characters("' \";\n            if (appletOn == \"1\") str += \"onclick='javascript:window.print(); parent.leftnav.printAppletPkg()' \";\n            else                 str += \"onclick='javascript:window.print()' \";\n            str += \"onmouseover=\\\"window.status='");
                    characters(toPrintStr.getStringValue(), handler);
                    handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n          else {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><a href='javascript:parent.leftnav.showPinOut(10)'>");
                    characters(topStr.getStringValue(), handler);
                    handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<a href=\\\"javascript:parent.leftnav.showLegend('\" + legFile + \"')\\\">");
                    characters(legendStr.getStringValue(), handler);
                    handler.characters("</a>\";\n            str += \"&nbsp;&nbsp;\";\n            if (appletOn == \"1\") str += \"<a href='javascript:window.print(); parent.leftnav.printAppletPkg()'>\";\n            else                 str += \"<a href='javascript:window.print()'>\";\n            str += \"");
                    characters(printStr.getStringValue(), handler);
                    // Closes getPinStr and the script text; the function is only defined here and
                    // runs when the page's script calls it.
                    handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"</form></span>\";\n          str += \"</body></html>\";\n\n          return str;\n        }\n      \n    ");
                }
                // Elements close in reverse order of opening, so the output stays well nested.
                handler.endElement("script");
                handler.endElement("head");
                handler.endElement("html");
                // Releases the frame pushed at the start of case 0, keeping the frame stack
                // balanced across repeated root matches.
                popVarFrame();
                break;
            // For these node types the node's text is written to the output and its children are
            // not visited separately.
            case 1:
            case 4:
            case 9:
            case 10:
            case 15:
            case 18:
            case 20:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            case 29:
            case 30:
                // DOM.characters writes the string value of child, which covers the text held
                // below it.
                document.characters(child, handler);
                break;
            // These types produce no output of their own; processing recurses into their children,
            // which are dispatched by this same switch.
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
            case 21:
            case 25:
            case 28:
                // The recursion depth follows the tree depth, and each child iterator is
                // independent of the caller's.
                applyTemplates(document, document.getChildren(child), handler);
                break;
            // Any other type, including ones missing from both lists, is skipped along with its
            // whole subtree.
            default:
                break;
            } // end of switch
        }
    }

    /**
     * Sets the names the translet refers to, which the runtime maps to the type ids used in the
     * switch and typed axis calls. It also sets the output settings that transform copies to the
     * handler.
     */
    public pins() {
        // Names beginning with "@" are attributes. Changing the order or content of this array
        // changes which ids the node tests match.
        super.namesArray = new String[] {"document", "header", "@pkg", "@device", "devFile", "chip", "pads", "pad", "@pinNum", "pkg", "htmlFile", "@pin_legend", "compOpts", "@isp", "specSig", "@signal", "@value", "@pinType", "pin", "@pinnum", "@use", "prohibit", "@iostd", "@unused"};
        super.namespaceArray = new String[]{ };
        // html output makes the serializer write HTML forms, such as the script element's end tag.
        super._method         = "html";
        super._doctypeSystem  = null;
        super._doctypePublic  = null;
        // Indenting is turned on; it affects only whitespace in the page structure around the
        // script text.
        super._indent         = true;
    }
}
