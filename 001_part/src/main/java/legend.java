/*
 * Renders an HTML legend page as an XSLTC translet. transform wraps the input DOM and has topLevel
 * fill the global parameters and fixed label fragments, then walks the input with applyTemplates.
 * The node of type 0 produces the whole page: a heading, a button that switches view by jumping to
 * linkName, and a two-column table. The table's rows are data elements flagged "1" under an
 * attribute chosen by which label texts occur in the device parameter. Other node types either
 * recurse into their children or copy their text. PrintPage separately writes a navigation form
 * whose buttons depend on its own parameters, and every attribute value is assembled in the
 * inherited stringValueHandler and read out before the next one is built.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Node;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Holds the parameter values and label fragments that topLevel fills and that applyTemplates and
 * PrintPage read, so one instance running two transforms at once would have them overwritten
 * mid-run.
 */
public class legend extends AbstractTranslet
{
    /**
     * Adapter over the input set at the start of transform, before buildKeys and topLevel run.
     */
    public DOM _dom;
    /**
     * Its string value is searched for the prefix labels to pick which legend rows to show. By
     * default it is an iterator over typed children of node 1, so its string value is that of the
     * first such child.
     */
    public Object device;
    /**
     * Numeric switch. Equal to 1 selects the verbose column and a button offering the brief view;
     * any other value, including the default 0.0, selects the brief column.
     */
    public Object verOn;
    /**
     * Target of the view-switch button's document.location.href. The default is a Node object, and
     * BasisLibrary.stringF turns it into text where it is used.
     */
    public Object linkName;
    /**
     * Each DOM field from here down is a fragment holding one text node, made in topLevel; callers
     * only read getStringValue, so the text is the caption or status message shown.
     */
    public DOM topStr;
    public DOM printStr;
    public DOM nextStr;
    public DOM prevStr;
    public DOM showNextFBStr;
    public DOM showPrevFBStr;
    public DOM toTopStr;
    public DOM toPrintStr;
    public DOM toLegendStr;
    public DOM legendStr;
    public DOM legStr;
    public DOM acronymStr;
    public DOM briefStr;
    public DOM verboseStr;
    public DOM briefViewStr;
    public DOM verboseViewStr;
    public DOM xc95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;
    
    /**
     * Sets the name table that node type ids are resolved against, no namespaces, and HTML output
     * with indentation and no DOCTYPE. These settings reach the output handler through
     * transferOutputSettings in transform.
     */
    public legend() {
        super.namesArray = new String[] { "XC9536", "document", "htmlFile", "@logic_legend", "@pin_legend", "@saturn", "data", "@acronym", "@verbose", "@brief", "@xbr", "@xpla3", "@xc9500xl", "@xc9500xv", "@xc9500" };
        super.namespaceArray = new String[0];
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
    
    /**
     * Called from transform with root id 1, after _dom is set and before topLevel.
     */
    public void buildKeys(final DOM document, final NodeIterator iterator, final TransletOutputHandler handler, final int xsltc_root) throws TransletException {
        // the stylesheet declares no keys
        final DOM currentDom = this._dom;
    }
    
    /**
     * Resolves the three global parameters and builds the 22 label fragments. It must run before
     * applyTemplates or PrintPage, which read these fields and would find them null otherwise.
     */
    public void topLevel(final DOM document, final NodeIterator iterator, final TransletOutputHandler handler) throws TransletException {
        // addParameter with the flag true keeps a value already supplied under the same name and
        // only otherwise stores this default, so the field holds the caller's value when one was
        // given.
        this.device = super.addParameter("device", document.getTypedAxisIterator(3, 7).setStartNode(1), true);
        this.verOn = super.addParameter("verOn", new Double(0.0), true);
        this.linkName = super.addParameter("linkName", new Node(1, -1), true);
        // each label variable is built as its own result tree fragment
        final DOMImpl doc = new DOMImpl(64);
        final TransletOutputHandler builder = doc.getOutputDomBuilder();
        builder.startDocument();
        builder.characters("back to top");
        builder.endDocument();
        // endDocument has to finish the fragment before it is wrapped, since later reads go
        // through this adapter.
        this.topStr = new DOMAdapter(doc, new String[0], new String[0]);
        final DOMImpl doc2 = new DOMImpl(64);
        final TransletOutputHandler builder2 = doc2.getOutputDomBuilder();
        builder2.startDocument();
        builder2.characters("print page");
        builder2.endDocument();
        this.printStr = new DOMAdapter(doc2, new String[0], new String[0]);
        final DOMImpl doc3 = new DOMImpl(64);
        final TransletOutputHandler builder3 = doc3.getOutputDomBuilder();
        builder3.startDocument();
        builder3.characters("next");
        builder3.endDocument();
        this.nextStr = new DOMAdapter(doc3, new String[0], new String[0]);
        final DOMImpl doc4 = new DOMImpl(64);
        final TransletOutputHandler builder4 = doc4.getOutputDomBuilder();
        builder4.startDocument();
        builder4.characters("prev");
        builder4.endDocument();
        this.prevStr = new DOMAdapter(doc4, new String[0], new String[0]);
        final DOMImpl doc5 = new DOMImpl(64);
        final TransletOutputHandler builder5 = doc5.getOutputDomBuilder();
        builder5.startDocument();
        builder5.characters("show next Function Block");
        builder5.endDocument();
        this.showNextFBStr = new DOMAdapter(doc5, new String[0], new String[0]);
        final DOMImpl doc6 = new DOMImpl(64);
        final TransletOutputHandler builder6 = doc6.getOutputDomBuilder();
        builder6.startDocument();
        builder6.characters("show previous Function Block");
        builder6.endDocument();
        this.showPrevFBStr = new DOMAdapter(doc6, new String[0], new String[0]);
        final DOMImpl doc7 = new DOMImpl(64);
        final TransletOutputHandler builder7 = doc7.getOutputDomBuilder();
        builder7.startDocument();
        builder7.characters("goto top of page");
        builder7.endDocument();
        this.toTopStr = new DOMAdapter(doc7, new String[0], new String[0]);
        final DOMImpl doc8 = new DOMImpl(64);
        final TransletOutputHandler builder8 = doc8.getOutputDomBuilder();
        builder8.startDocument();
        builder8.characters("print page");
        builder8.endDocument();
        this.toPrintStr = new DOMAdapter(doc8, new String[0], new String[0]);
        final DOMImpl doc9 = new DOMImpl(64);
        final TransletOutputHandler builder9 = doc9.getOutputDomBuilder();
        builder9.startDocument();
        builder9.characters("show Legend");
        builder9.endDocument();
        this.toLegendStr = new DOMAdapter(doc9, new String[0], new String[0]);
        final DOMImpl doc10 = new DOMImpl(64);
        final TransletOutputHandler builder10 = doc10.getOutputDomBuilder();
        builder10.startDocument();
        builder10.characters("legend");
        builder10.endDocument();
        this.legendStr = new DOMAdapter(doc10, new String[0], new String[0]);
        final DOMImpl doc11 = new DOMImpl(64);
        final TransletOutputHandler builder11 = doc11.getOutputDomBuilder();
        builder11.startDocument();
        builder11.characters("Legends");
        builder11.endDocument();
        this.legStr = new DOMAdapter(doc11, new String[0], new String[0]);
        final DOMImpl doc12 = new DOMImpl(64);
        final TransletOutputHandler builder12 = doc12.getOutputDomBuilder();
        builder12.startDocument();
        builder12.characters("Acronym");
        builder12.endDocument();
        this.acronymStr = new DOMAdapter(doc12, new String[0], new String[0]);
        final DOMImpl doc13 = new DOMImpl(64);
        final TransletOutputHandler builder13 = doc13.getOutputDomBuilder();
        builder13.startDocument();
        builder13.characters("Brief Description");
        builder13.endDocument();
        this.briefStr = new DOMAdapter(doc13, new String[0], new String[0]);
        final DOMImpl doc14 = new DOMImpl(64);
        final TransletOutputHandler builder14 = doc14.getOutputDomBuilder();
        builder14.startDocument();
        builder14.characters("Verbose Description");
        builder14.endDocument();
        this.verboseStr = new DOMAdapter(doc14, new String[0], new String[0]);
        final DOMImpl doc15 = new DOMImpl(64);
        final TransletOutputHandler builder15 = doc15.getOutputDomBuilder();
        builder15.startDocument();
        builder15.characters("brief");
        builder15.endDocument();
        this.briefViewStr = new DOMAdapter(doc15, new String[0], new String[0]);
        final DOMImpl doc16 = new DOMImpl(64);
        final TransletOutputHandler builder16 = doc16.getOutputDomBuilder();
        builder16.startDocument();
        builder16.characters("verbose");
        builder16.endDocument();
        this.verboseViewStr = new DOMAdapter(doc16, new String[0], new String[0]);
        final DOMImpl doc17 = new DOMImpl(64);
        final TransletOutputHandler builder17 = doc17.getOutputDomBuilder();
        builder17.startDocument();
        builder17.characters("XC95");
        builder17.endDocument();
        this.xc95PreStr = new DOMAdapter(doc17, new String[0], new String[0]);
        final DOMImpl doc18 = new DOMImpl(64);
        final TransletOutputHandler builder18 = doc18.getOutputDomBuilder();
        builder18.startDocument();
        // applyTemplates tests the XL and XV substrings with string literals rather than these
        // fields, so editing xlPreStr or xvPreStr does not change which rows are chosen.
        builder18.characters("XL");
        builder18.endDocument();
        this.xlPreStr = new DOMAdapter(doc18, new String[0], new String[0]);
        final DOMImpl doc19 = new DOMImpl(64);
        final TransletOutputHandler builder19 = doc19.getOutputDomBuilder();
        builder19.startDocument();
        builder19.characters("XV");
        builder19.endDocument();
        this.xvPreStr = new DOMAdapter(doc19, new String[0], new String[0]);
        final DOMImpl doc20 = new DOMImpl(64);
        final TransletOutputHandler builder20 = doc20.getOutputDomBuilder();
        builder20.startDocument();
        builder20.characters("XC2C");
        builder20.endDocument();
        // xbrPreStr, xpla3PreStr and sPreStr are the prefix fields that applyTemplates searches
        // for in the device value.
        this.xbrPreStr = new DOMAdapter(doc20, new String[0], new String[0]);
        final DOMImpl doc21 = new DOMImpl(64);
        final TransletOutputHandler builder21 = doc21.getOutputDomBuilder();
        builder21.startDocument();
        builder21.characters("XCR3");
        builder21.endDocument();
        this.xpla3PreStr = new DOMAdapter(doc21, new String[0], new String[0]);
        final DOMImpl doc22 = new DOMImpl(64);
        final TransletOutputHandler builder22 = doc22.getOutputDomBuilder();
        builder22.startDocument();
        builder22.characters("S");
        builder22.endDocument();
        this.sPreStr = new DOMAdapter(doc22, new String[0], new String[0]);
    }
    
    /**
     * Entry point, and the order matters. The adapter must exist before keys and parameters are
     * built, output settings go to the handler before startDocument, and topLevel fills the label
     * fields before any template reads them.
     */
    public void transform(final DOM document, final NodeIterator iterator, final TransletOutputHandler handler) throws TransletException {
        // makeDOMAdapter maps the input's names onto this translet's namesArray, so the type ids
        // tested in applyTemplates refer to that table.
        this._dom = super.makeDOMAdapter(document);
        super.transferOutputSettings(handler);
        this.buildKeys(this._dom, iterator, handler, 1);
        this.topLevel(this._dom, iterator, handler);
        handler.startDocument();
        // Starts from the caller's iterator; the page itself is written when a node of type 0
        // comes up.
        this.applyTemplates(this._dom, iterator, handler);
        handler.endDocument();
    }
    
    /**
     * Writes a one-row navigation form with three parts: a back-to-top button on the left, an
     * optional centre cell of function-block buttons, and a right cell with an optional legend
     * button and a print button. Its four inputs come from the translet parameter table with
     * empty-string defaults. xsltc_root is the context node used for comparisons and string
     * conversion.
     */
    public void PrintPage(final DOM document, final NodeIterator iterator, final TransletOutputHandler handler, final int xsltc_root) throws TransletException {
        final Object type = super.addParameter("type", "", true);
        final Object legendOn = super.addParameter("legendOn", "", true);
        final Object prevFB = super.addParameter("prevFB", "", true);
        final Object nextFB = super.addParameter("nextFB", "", true);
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
        // This onclick calls showTop on the parent frame's leftnav, unlike the footer in
        // applyTemplates, which calls the showTop defined in its own page head.
        handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
        // All these handler variables are the same inherited buffer. getValue returns the text
        // gathered so far and empties it, so each attribute value must be fully built and read
        // before the next one starts, or the texts would run together.
        final StringValueHandler stringValueHandler = super.stringValueHandler;
        // With toTopStr's text, the mouse-over script becomes window.status='goto top of page';
        // return true;.
        stringValueHandler.characters("window.status='");
        this.characters(this.toTopStr.getStringValue(), stringValueHandler);
        stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", stringValueHandler.getValue());
        final StringValueHandler stringValueHandler2 = super.stringValueHandler;
        stringValueHandler2.characters("window.status=''");
        handler.attribute("onmouseout", stringValueHandler2.getValue());
        final StringValueHandler stringValueHandler3 = super.stringValueHandler;
        // The value attribute is the button's visible caption, here topStr's text.
        this.characters(this.topStr.getStringValue(), stringValueHandler3);
        handler.attribute("value", stringValueHandler3.getValue());
        handler.endElement("input");
        handler.endElement("td");
        // Operator 1 tests inequality, so the centre cell is written for any type not equal to 0;
        // operator 0 in the tests below checks equality against the same parameter.
        if (BasisLibrary.compare(type, new Double(0.0), 1, xsltc_root, document)) {
            handler.startElement("td");
            handler.attribute("align", "center");
            handler.startElement("table");
            handler.attribute("align", "center");
            handler.attribute("width", "90%");
            handler.attribute("border", "0");
            handler.attribute("cellpadding", "0");
            handler.attribute("cellspacing", "0");
            handler.startElement("tr");
            // type 1 gives only a next button and type 2 only a previous button; any other
            // non-zero value falls to the last branch, which writes both.
            if (BasisLibrary.compare(type, new Integer(1), 0, xsltc_root, document)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                final StringValueHandler stringValueHandler4 = super.stringValueHandler;
                stringValueHandler4.characters("javascript:showFB('");
                // stringF turns nextFB into text, so a nextFB of FB2 gives the onclick
                // javascript:showFB('FB2').
                this.characters(BasisLibrary.stringF(nextFB, xsltc_root, document), stringValueHandler4);
                stringValueHandler4.characters("')");
                handler.attribute("onclick", stringValueHandler4.getValue());
                final StringValueHandler stringValueHandler5 = super.stringValueHandler;
                stringValueHandler5.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), stringValueHandler5);
                stringValueHandler5.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler5.getValue());
                final StringValueHandler stringValueHandler6 = super.stringValueHandler;
                stringValueHandler6.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler6.getValue());
                final StringValueHandler stringValueHandler7 = super.stringValueHandler;
                this.characters(this.nextStr.getStringValue(), stringValueHandler7);
                handler.attribute("value", stringValueHandler7.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            else if (BasisLibrary.compare(type, new Integer(2), 0, xsltc_root, document)) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                final StringValueHandler stringValueHandler8 = super.stringValueHandler;
                stringValueHandler8.characters("javascript:showFB('");
                // The previous button passes prevFB to showFB in the same way that the next button
                // passes nextFB.
                this.characters(BasisLibrary.stringF(prevFB, xsltc_root, document), stringValueHandler8);
                stringValueHandler8.characters("')");
                handler.attribute("onclick", stringValueHandler8.getValue());
                final StringValueHandler stringValueHandler9 = super.stringValueHandler;
                stringValueHandler9.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), stringValueHandler9);
                stringValueHandler9.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler9.getValue());
                final StringValueHandler stringValueHandler10 = super.stringValueHandler;
                stringValueHandler10.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler10.getValue());
                final StringValueHandler stringValueHandler11 = super.stringValueHandler;
                this.characters(this.prevStr.getStringValue(), stringValueHandler11);
                handler.attribute("value", stringValueHandler11.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            else {
                // Both buttons go in one cell: previous first, then next.
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                final StringValueHandler stringValueHandler12 = super.stringValueHandler;
                stringValueHandler12.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB, xsltc_root, document), stringValueHandler12);
                stringValueHandler12.characters("')");
                handler.attribute("onclick", stringValueHandler12.getValue());
                final StringValueHandler stringValueHandler13 = super.stringValueHandler;
                stringValueHandler13.characters("window.status='");
                this.characters(this.showPrevFBStr.getStringValue(), stringValueHandler13);
                stringValueHandler13.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler13.getValue());
                final StringValueHandler stringValueHandler14 = super.stringValueHandler;
                stringValueHandler14.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler14.getValue());
                final StringValueHandler stringValueHandler15 = super.stringValueHandler;
                this.characters(this.prevStr.getStringValue(), stringValueHandler15);
                handler.attribute("value", stringValueHandler15.getValue());
                handler.endElement("input");
                // Whitespace and two non-breaking spaces keep the two buttons visibly apart inside
                // the shared cell.
                handler.characters("\n                  \u00a0\u00a0\n                  ");
                handler.startElement("input");
                handler.attribute("type", "button");
                final StringValueHandler stringValueHandler16 = super.stringValueHandler;
                stringValueHandler16.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(nextFB, xsltc_root, document), stringValueHandler16);
                stringValueHandler16.characters("')");
                handler.attribute("onclick", stringValueHandler16.getValue());
                final StringValueHandler stringValueHandler17 = super.stringValueHandler;
                stringValueHandler17.characters("window.status='");
                this.characters(this.showNextFBStr.getStringValue(), stringValueHandler17);
                stringValueHandler17.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler17.getValue());
                final StringValueHandler stringValueHandler18 = super.stringValueHandler;
                stringValueHandler18.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler18.getValue());
                final StringValueHandler stringValueHandler19 = super.stringValueHandler;
                this.characters(this.nextStr.getStringValue(), stringValueHandler19);
                handler.attribute("value", stringValueHandler19.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            handler.endElement("tr");
            handler.endElement("table");
            handler.endElement("td");
        }
        // The right cell is always written; only the legend button inside it is conditional.
        handler.startElement("td");
        handler.attribute("align", "right");
        // The legend button appears only when legendOn is not 0. legendOn 1 reads one attribute of
        // the matched element, and any other non-zero value reads a different one.
        if (BasisLibrary.compare(legendOn, new Double(0.0), 1, xsltc_root, document)) {
            // The button's argument is first written into a temporary fragment, then read back as
            // a string for the onclick value.
            final DOMImpl doc = new DOMImpl(64);
            final TransletOutputHandler builder = doc.getOutputDomBuilder();
            builder.startDocument();
            if (BasisLibrary.compare(legendOn, new Integer(1), 0, xsltc_root, document)) {
                // The path starts from the root whatever xsltc_root is: a descendant-or-self step,
                // child steps of types 8 and 9, then the attribute of type 10. orderNodes sorts
                // the matches into document order and DupFilterIterator drops repeats, so next()
                // yields the first match, or 0 when there is none.
                final int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getTypedAxisIterator(3, 9)), document.getTypedAxisIterator(2, 10)), xsltc_root))).setStartNode(xsltc_root).next();
                // Node id 0 means no match, in which case the name is empty and the onclick
                // becomes javascript:showLegend('').
                this.characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", builder);
            }
            else {
                // Same path as above, but it ends in the attribute of type 11.
                final int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getTypedAxisIterator(3, 9)), document.getTypedAxisIterator(2, 11)), xsltc_root))).setStartNode(xsltc_root).next();
                this.characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", builder);
            }
            builder.endDocument();
            final DOM dom = new DOMAdapter(doc, new String[0], new String[0]);
            handler.startElement("input");
            handler.attribute("type", "button");
            final StringValueHandler stringValueHandler20 = super.stringValueHandler;
            stringValueHandler20.characters("javascript:showLegend('");
            // The fragment's string value is the legend name found above, placed between the
            // quotes of the showLegend call.
            this.characters(dom.getStringValue(), stringValueHandler20);
            stringValueHandler20.characters("')");
            handler.attribute("onclick", stringValueHandler20.getValue());
            final StringValueHandler stringValueHandler21 = super.stringValueHandler;
            stringValueHandler21.characters("window.status='");
            this.characters(this.toLegendStr.getStringValue(), stringValueHandler21);
            stringValueHandler21.characters("'; return true;");
            handler.attribute("onmouseover", stringValueHandler21.getValue());
            final StringValueHandler stringValueHandler22 = super.stringValueHandler;
            stringValueHandler22.characters("window.status=''");
            handler.attribute("onmouseout", stringValueHandler22.getValue());
            final StringValueHandler stringValueHandler23 = super.stringValueHandler;
            this.characters(this.legendStr.getStringValue(), stringValueHandler23);
            handler.attribute("value", stringValueHandler23.getValue());
            handler.endElement("input");
        }
        // The print button is written whether or not the legend button was.
        handler.startElement("input");
        handler.attribute("type", "button");
        final StringValueHandler stringValueHandler24 = super.stringValueHandler;
        stringValueHandler24.characters("window.print()");
        handler.attribute("onclick", stringValueHandler24.getValue());
        final StringValueHandler stringValueHandler25 = super.stringValueHandler;
        stringValueHandler25.characters("window.status='");
        this.characters(this.toPrintStr.getStringValue(), stringValueHandler25);
        stringValueHandler25.characters("'; return true;");
        handler.attribute("onmouseover", stringValueHandler25.getValue());
        final StringValueHandler stringValueHandler26 = super.stringValueHandler;
        stringValueHandler26.characters("window.status=''");
        handler.attribute("onmouseout", stringValueHandler26.getValue());
        final StringValueHandler stringValueHandler27 = super.stringValueHandler;
        this.characters(this.printStr.getStringValue(), stringValueHandler27);
        handler.attribute("value", stringValueHandler27.getValue());
        handler.endElement("input");
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }
    
    /**
     * Handles each node from the iterator according to its type id and writes to handler; nested
     * element types are reached by recursion through getChildren. The iterator is consumed until
     * next() returns 0.
     */
    public final void applyTemplates(final DOM document, NodeIterator iterator, final TransletOutputHandler handler) throws TransletException {
        int xsltc_root;
        while ((xsltc_root = iterator.next()) != 0) {
            // dispatch on the node type index from namesArray
            switch (document.getType(xsltc_root)) {
                // These types write their string value straight to the output through
                // document.characters.
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21: {
                    document.characters(xsltc_root, handler);
                    continue;
                }
                // These types write nothing themselves and pass their children back through
                // applyTemplates, so the text beneath them reaches the output.
                case 3:
                case 7:
                case 8:
                case 9:
                case 13: {
                    this.applyTemplates(document, document.getChildren(xsltc_root), handler);
                    continue;
                }
                // These types also copy their text unchanged.
                case 1:
                case 4: {
                    document.characters(xsltc_root, handler);
                    continue;
                }
                // Type 0 writes the whole page. The data shown inside it is reached only through
                // the explicit paths below, not by recursion.
                case 0: {
                    handler.startElement("html");
                    handler.startElement("head");
                    handler.startElement("link");
                    handler.attribute("rel", "stylesheet");
                    handler.attribute("type", "text/css");
                    handler.attribute("href", "style.css");
                    handler.endElement("link");
                    handler.startElement("script");
                    // showTop defined here is what the footer's back-to-top button calls to jump
                    // to the top of the page.
                    handler.characters("\n      function showTop() { document.location.href = '#'; }\n    ");
                    handler.endElement("script");
                    handler.endElement("head");
                    handler.startElement("body");
                    handler.attribute("class", "pgBgnd");
                    handler.startElement("span");
                    handler.attribute("id", "legend");
                    handler.attribute("class", "pgRef");
                    handler.startElement("h3");
                    handler.attribute("align", "center");
                    // The heading text is legStr's value.
                    this.characters(this.legStr.getStringValue(), handler);
                    handler.endElement("h3");
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "0");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "0");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("align", "right");
                    handler.startElement("form");
                    // With verOn equal to 1 the page is in verbose mode and the button offers the
                    // brief view; otherwise it offers the verbose view. Both navigate to
                    // linkName's string value, so a linkName of p.htm gives
                    // javascript:document.location.href='p.htm'.
                    if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                        handler.startElement("input");
                        handler.attribute("type", "button");
                        final StringValueHandler stringValueHandler = super.stringValueHandler;
                        stringValueHandler.characters("javascript:document.location.href='");
                        this.characters(BasisLibrary.stringF(this.linkName, xsltc_root, document), stringValueHandler);
                        stringValueHandler.characters("'");
                        handler.attribute("onclick", stringValueHandler.getValue());
                        final StringValueHandler stringValueHandler2 = super.stringValueHandler;
                        this.characters(this.briefViewStr.getStringValue(), stringValueHandler2);
                        handler.attribute("value", stringValueHandler2.getValue());
                        handler.endElement("input");
                    }
                    else {
                        handler.startElement("input");
                        handler.attribute("type", "button");
                        final StringValueHandler stringValueHandler3 = super.stringValueHandler;
                        stringValueHandler3.characters("javascript:document.location.href='");
                        this.characters(BasisLibrary.stringF(this.linkName, xsltc_root, document), stringValueHandler3);
                        stringValueHandler3.characters("'");
                        handler.attribute("onclick", stringValueHandler3.getValue());
                        final StringValueHandler stringValueHandler4 = super.stringValueHandler;
                        this.characters(this.verboseViewStr.getStringValue(), stringValueHandler4);
                        handler.attribute("value", stringValueHandler4.getValue());
                        handler.endElement("input");
                    }
                    handler.endElement("form");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.endElement("table");
                    // Second table: one heading row, then one row per selected data element.
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "1");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "0");
                    handler.startElement("tr");
                    handler.startElement("th");
                    handler.attribute("width", "20%");
                    this.characters(this.acronymStr.getStringValue(), handler);
                    handler.endElement("th");
                    // The column heading uses the same verOn test as the rows, so the heading
                    // always matches what the second cells hold.
                    if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                        handler.startElement("th");
                        handler.attribute("width", "80%");
                        this.characters(this.verboseStr.getStringValue(), handler);
                        handler.endElement("th");
                    }
                    else {
                        handler.startElement("th");
                        handler.attribute("width", "80%");
                        this.characters(this.briefStr.getStringValue(), handler);
                        handler.endElement("th");
                    }
                    handler.endElement("tr");
                    // The device value picks which flag attribute marks the rows to show. The test
                    // for both xbrPreStr and sPreStr must come before the xbrPreStr-only test,
                    // which would otherwise catch such devices first. stringF is re-evaluated in
                    // each test.
                    if (BasisLibrary.stringF(this.device, xsltc_root, document).indexOf(this.xbrPreStr.getStringValue()) >= 0 && BasisLibrary.stringF(this.device, xsltc_root, document).indexOf(this.sPreStr.getStringValue()) >= 0) {
                        // Keeps the outer iterator. The loop below reuses xsltc_root for each row,
                        // so when it ends xsltc_root is 0, and iterator is set back before the
                        // outer while continues.
                        final NodeIterator nodeIterator = iterator;
                        // Starting from the root, takes a descendant-or-self step and a child step
                        // of type 8 (including self), then child elements of type 13 whose
                        // attribute of type 12 has the string value "1". Return type 1 yields the
                        // element that owns the attribute, so the row lookups below run on that
                        // element. Results come in document order with no duplicates.
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 12)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            // A leading non-breaking space keeps each cell non-empty even when the
                            // attribute is missing.
                            handler.characters("\u00a0");
                            // Takes the first attribute of type 14 on the row, or 0 when absent;
                            // in that case the cell holds only the space.
                            final int xsltc_root2 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root2 != 0) ? document.getNodeValue(xsltc_root2) : "", handler);
                            handler.endElement("td");
                            // For each row, verOn 1 takes the attribute of type 15 and any other
                            // value type 16. The comparison runs once per row, with the row as
                            // context.
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root3 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root3 != 0) ? document.getNodeValue(xsltc_root3) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root4 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root4 != 0) ? document.getNodeValue(xsltc_root4) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    else if (BasisLibrary.stringF(this.device, xsltc_root, document).indexOf(this.xbrPreStr.getStringValue()) >= 0) {
                        final NodeIterator nodeIterator = iterator;
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 17)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.characters("\u00a0");
                            final int xsltc_root5 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root5 != 0) ? document.getNodeValue(xsltc_root5) : "", handler);
                            handler.endElement("td");
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root6 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root6 != 0) ? document.getNodeValue(xsltc_root6) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root7 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root7 != 0) ? document.getNodeValue(xsltc_root7) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    else if (BasisLibrary.stringF(this.device, xsltc_root, document).indexOf(this.xpla3PreStr.getStringValue()) >= 0) {
                        final NodeIterator nodeIterator = iterator;
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 18)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.characters("\u00a0");
                            final int xsltc_root8 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root8 != 0) ? document.getNodeValue(xsltc_root8) : "", handler);
                            handler.endElement("td");
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "60%");
                                handler.characters("\u00a0");
                                final int xsltc_root9 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root9 != 0) ? document.getNodeValue(xsltc_root9) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root10 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root10 != 0) ? document.getNodeValue(xsltc_root10) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    else if (BasisLibrary.stringF(this.device, xsltc_root, document).indexOf("XL") >= 0) {
                        final NodeIterator nodeIterator = iterator;
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 19)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.characters("\u00a0");
                            final int xsltc_root11 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root11 != 0) ? document.getNodeValue(xsltc_root11) : "", handler);
                            handler.endElement("td");
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "60%");
                                handler.characters("\u00a0");
                                final int xsltc_root12 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root12 != 0) ? document.getNodeValue(xsltc_root12) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root13 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root13 != 0) ? document.getNodeValue(xsltc_root13) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    else if (BasisLibrary.stringF(this.device, xsltc_root, document).indexOf("XV") >= 0) {
                        final NodeIterator nodeIterator = iterator;
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 20)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.characters("\u00a0");
                            final int xsltc_root14 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root14 != 0) ? document.getNodeValue(xsltc_root14) : "", handler);
                            handler.endElement("td");
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "60%");
                                handler.characters("\u00a0");
                                final int xsltc_root15 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root15 != 0) ? document.getNodeValue(xsltc_root15) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root16 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root16 != 0) ? document.getNodeValue(xsltc_root16) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    else {
                        final NodeIterator nodeIterator = iterator;
                        final NodeIterator iterator2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8))).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 21)), 1, "1", true)), xsltc_root))).setStartNode(xsltc_root);
                        while ((xsltc_root = iterator2.next()) != 0) {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.characters("\u00a0");
                            final int xsltc_root17 = document.getTypedAxisIterator(2, 14).setStartNode(xsltc_root).next();
                            this.characters((xsltc_root17 != 0) ? document.getNodeValue(xsltc_root17) : "", handler);
                            handler.endElement("td");
                            if (BasisLibrary.compare(this.verOn, new Integer(1), 0, xsltc_root, document)) {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root18 = document.getTypedAxisIterator(2, 15).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root18 != 0) ? document.getNodeValue(xsltc_root18) : "", handler);
                                handler.endElement("td");
                            }
                            else {
                                handler.startElement("td");
                                handler.attribute("width", "80%");
                                handler.characters("\u00a0");
                                final int xsltc_root19 = document.getTypedAxisIterator(2, 16).setStartNode(xsltc_root).next();
                                this.characters((xsltc_root19 != 0) ? document.getNodeValue(xsltc_root19) : "", handler);
                                handler.endElement("td");
                            }
                            handler.endElement("tr");
                        }
                        iterator = nodeIterator;
                    }
                    // Closes the legend table and its span, then writes a footer form with the
                    // same back-to-top and print buttons as PrintPage, without the centre and
                    // legend controls.
                    handler.endElement("table");
                    handler.endElement("span");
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
                    // Calls the showTop defined in this page's head rather than one in a parent
                    // frame.
                    handler.attribute("onclick", "showTop()");
                    final StringValueHandler stringValueHandler5 = super.stringValueHandler;
                    stringValueHandler5.characters("window.status='");
                    this.characters(this.toTopStr.getStringValue(), stringValueHandler5);
                    stringValueHandler5.characters("'; return true;");
                    handler.attribute("onmouseover", stringValueHandler5.getValue());
                    final StringValueHandler stringValueHandler6 = super.stringValueHandler;
                    stringValueHandler6.characters("window.status=''");
                    handler.attribute("onmouseout", stringValueHandler6.getValue());
                    final StringValueHandler stringValueHandler7 = super.stringValueHandler;
                    this.characters(this.topStr.getStringValue(), stringValueHandler7);
                    handler.attribute("value", stringValueHandler7.getValue());
                    handler.endElement("input");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("align", "right");
                    handler.startElement("input");
                    handler.attribute("type", "button");
                    final StringValueHandler stringValueHandler8 = super.stringValueHandler;
                    stringValueHandler8.characters("window.print()");
                    // The print button's onclick is a fixed script, built through the buffer like
                    // the other attribute values.
                    handler.attribute("onclick", stringValueHandler8.getValue());
                    final StringValueHandler stringValueHandler9 = super.stringValueHandler;
                    stringValueHandler9.characters("window.status='");
                    this.characters(this.toPrintStr.getStringValue(), stringValueHandler9);
                    stringValueHandler9.characters("'; return true;");
                    handler.attribute("onmouseover", stringValueHandler9.getValue());
                    final StringValueHandler stringValueHandler10 = super.stringValueHandler;
                    stringValueHandler10.characters("window.status=''");
                    handler.attribute("onmouseout", stringValueHandler10.getValue());
                    final StringValueHandler stringValueHandler11 = super.stringValueHandler;
                    this.characters(this.printStr.getStringValue(), stringValueHandler11);
                    handler.attribute("value", stringValueHandler11.getValue());
                    handler.endElement("input");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.endElement("table");
                    handler.endElement("span");
                    handler.endElement("form");
                    handler.endElement("body");
                    handler.endElement("html");
                    // Moves on to the next node of the outer iterator.
                    continue;
                }
                // Any other type id writes nothing, and its subtree is not visited.
                default: {
                    continue;
                }
            }
        }
    }
}
