/*
 * Renders an HTML navigation bar of buttons as an XSLTC translet. transform wraps the input DOM,
 * calls topLevel to build fixed label fragments, then walks the nodes with applyTemplates. On a
 * node of type 0, applyTemplates pushes a parameter frame holding type, prevFB, nextFB and
 * legendOn and calls PrintPage. PrintPage reads those parameters back and writes a form with a top
 * button, optional previous/next buttons, an optional legend button and a print button. The label
 * fields are shared state, so topLevel must fill them before PrintPage runs.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class print extends AbstractTranslet
{
    /**
     * Label fragments set once by topLevel. PrintPage takes each one's string value as a button
     * label or as status-bar text; for example, topStr gives "back to top" as a label and toTopStr
     * gives "goto top of page" for the status bar. All of them stay null until topLevel runs.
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
    /**
     * Value of the legendOn parameter: 0.0 unless supplied from outside before transform.
     * applyTemplates forwards it into the frame PrintPage reads.
     */
    public Object legendOn;
    /**
     * Input DOM as wrapped by makeDOMAdapter in transform, and the DOM handed to buildKeys,
     * topLevel and applyTemplates.
     */
    public DOM _dom;

    public void buildKeys(final DOM dom, final NodeIterator iterator, final TransletOutputHandler transletOutputHandler, final int n) throws TransletException {
        final DOM dom2 = this._dom;
    }

    /**
     * Registers legendOn and builds ten fragments, each holding one text node. Every fragment
     * follows the same steps: start a document on a fresh DOMImpl's builder, write the text, end
     * the document, and wrap it in a DOMAdapter. Its string value is then exactly that text; e.g.
     * showNextFBStr yields "show next Function Block".
     */
    public void topLevel(final DOM dom, final NodeIterator nodeIterator, final TransletOutputHandler transletOutputHandler) throws TransletException {
        // Passing true marks 0.0 as a default, so a legendOn value already set on the translet
        // before transform is kept and returned instead.
        this.legendOn = super.addParameter("legendOn", new Double(0.0), true);
        final DOMImpl domImpl = new DOMImpl(64);
        final TransletOutputHandler domBuilder = domImpl.getOutputDomBuilder();
        domBuilder.startDocument();
        domBuilder.characters("back to top");
        domBuilder.endDocument();
        final String[] array = new String[0];
        // One empty array serves as both the names and the namespaces list, since the fragment
        // holds only text and needs no name mapping.
        this.topStr = new DOMAdapter(domImpl, array, array);
        final DOMImpl domImpl2 = new DOMImpl(64);
        final TransletOutputHandler domBuilder2 = domImpl2.getOutputDomBuilder();
        domBuilder2.startDocument();
        domBuilder2.characters("print page");
        domBuilder2.endDocument();
        final String[] array2 = new String[0];
        this.printStr = new DOMAdapter(domImpl2, array2, array2);
        final DOMImpl domImpl3 = new DOMImpl(64);
        final TransletOutputHandler domBuilder3 = domImpl3.getOutputDomBuilder();
        domBuilder3.startDocument();
        domBuilder3.characters("next");
        domBuilder3.endDocument();
        final String[] array3 = new String[0];
        this.nextStr = new DOMAdapter(domImpl3, array3, array3);
        final DOMImpl domImpl4 = new DOMImpl(64);
        final TransletOutputHandler domBuilder4 = domImpl4.getOutputDomBuilder();
        domBuilder4.startDocument();
        domBuilder4.characters("prev");
        domBuilder4.endDocument();
        final String[] array4 = new String[0];
        this.prevStr = new DOMAdapter(domImpl4, array4, array4);
        final DOMImpl domImpl5 = new DOMImpl(64);
        final TransletOutputHandler domBuilder5 = domImpl5.getOutputDomBuilder();
        domBuilder5.startDocument();
        domBuilder5.characters("show next Function Block");
        domBuilder5.endDocument();
        final String[] array5 = new String[0];
        this.showNextFBStr = new DOMAdapter(domImpl5, array5, array5);
        final DOMImpl domImpl6 = new DOMImpl(64);
        final TransletOutputHandler domBuilder6 = domImpl6.getOutputDomBuilder();
        domBuilder6.startDocument();
        domBuilder6.characters("show previous Function Block");
        domBuilder6.endDocument();
        final String[] array6 = new String[0];
        this.showPrevFBStr = new DOMAdapter(domImpl6, array6, array6);
        final DOMImpl domImpl7 = new DOMImpl(64);
        final TransletOutputHandler domBuilder7 = domImpl7.getOutputDomBuilder();
        domBuilder7.startDocument();
        domBuilder7.characters("goto top of page");
        domBuilder7.endDocument();
        final String[] array7 = new String[0];
        this.toTopStr = new DOMAdapter(domImpl7, array7, array7);
        final DOMImpl domImpl8 = new DOMImpl(64);
        final TransletOutputHandler domBuilder8 = domImpl8.getOutputDomBuilder();
        domBuilder8.startDocument();
        // Same text as printStr: this copy feeds the print button's status-bar text, while
        // printStr supplies its visible label.
        domBuilder8.characters("print page");
        domBuilder8.endDocument();
        final String[] array8 = new String[0];
        this.toPrintStr = new DOMAdapter(domImpl8, array8, array8);
        final DOMImpl domImpl9 = new DOMImpl(64);
        final TransletOutputHandler domBuilder9 = domImpl9.getOutputDomBuilder();
        domBuilder9.startDocument();
        domBuilder9.characters("show Legend");
        domBuilder9.endDocument();
        final String[] array9 = new String[0];
        this.toLegendStr = new DOMAdapter(domImpl9, array9, array9);
        final DOMImpl domImpl10 = new DOMImpl(64);
        final TransletOutputHandler domBuilder10 = domImpl10.getOutputDomBuilder();
        domBuilder10.startDocument();
        domBuilder10.characters("legend");
        domBuilder10.endDocument();
        final String[] array10 = new String[0];
        this.legendStr = new DOMAdapter(domImpl10, array10, array10);
    }

    @Override
    public void transform(final DOM dom, final NodeIterator nodeIterator, final TransletOutputHandler transletOutputHandler) throws TransletException {
        // The order matters. The adapter must be in _dom first, and topLevel must set legendOn and
        // the label fields before applyTemplates reaches PrintPage, which reads them. Without
        // topLevel the fields stay null and the first getStringValue call throws
        // NullPointerException.
        this._dom = super.makeDOMAdapter(dom);
        // Copies the output settings from the constructor (HTML method, indentation, no doctype)
        // to the handler before any output is written.
        super.transferOutputSettings(transletOutputHandler);
        this.buildKeys(this._dom, nodeIterator, transletOutputHandler, 1);
        this.topLevel(this._dom, nodeIterator, transletOutputHandler);
        transletOutputHandler.startDocument();
        this.applyTemplates(this._dom, nodeIterator, transletOutputHandler);
        // Closes the output document only after every node from nodeIterator has been processed.
        transletOutputHandler.endDocument();
    }

    /**
     * Writes one form holding a single table row. The row has a left cell with the top button, an
     * optional middle cell with function-block navigation, and a right cell with the optional
     * legend button and the print button. n is the current node, used by every comparison, string
     * conversion and the legend path.
     */
    public void PrintPage(final DOM dom, final NodeIterator nodeIterator, final TransletOutputHandler transletOutputHandler, final int n) throws TransletException {
        // Called with isDefault true, each addParameter returns the value already in the current
        // frame if the caller pushed one, as applyTemplates does for all four names. The
        // empty-string default applies only when the name is absent.
        final Object addParameter = super.addParameter("type", "", true);
        final Object addParameter2 = super.addParameter("legendOn", "", true);
        final Object addParameter3 = super.addParameter("prevFB", "", true);
        final Object addParameter4 = super.addParameter("nextFB", "", true);
        transletOutputHandler.startElement("form");
        transletOutputHandler.startElement("span");
        transletOutputHandler.attribute("class", "pgRef");
        transletOutputHandler.startElement("table");
        transletOutputHandler.attribute("width", "90%");
        transletOutputHandler.attribute("align", "center");
        transletOutputHandler.startElement("tr");
        transletOutputHandler.startElement("td");
        transletOutputHandler.attribute("align", "left");
        transletOutputHandler.startElement("input");
        transletOutputHandler.attribute("type", "button");
        transletOutputHandler.attribute("onclick", "javascript:parent.leftnav.showTop()");
        // Every StringValueHandler local in this method is the same shared
        // super.stringValueHandler. Each attribute value is therefore built completely and read
        // with getValue before the next build starts; interleaving two builds would mix their
        // text. Here the result is window.status='goto top of page'; return true;
        final StringValueHandler stringValueHandler = super.stringValueHandler;
        stringValueHandler.characters("window.status='");
        super.characters(this.toTopStr.getStringValue(), stringValueHandler);
        stringValueHandler.characters("'; return true;");
        transletOutputHandler.attribute("onmouseover", stringValueHandler.getValue());
        final StringValueHandler stringValueHandler2 = super.stringValueHandler;
        stringValueHandler2.characters("window.status=''");
        transletOutputHandler.attribute("onmouseout", stringValueHandler2.getValue());
        final StringValueHandler stringValueHandler3 = super.stringValueHandler;
        super.characters(this.topStr.getStringValue(), stringValueHandler3);
        transletOutputHandler.attribute("value", stringValueHandler3.getValue());
        transletOutputHandler.endElement("input");
        transletOutputHandler.endElement("td");
        // Comparing type against 0.0 decides whether the middle navigation cell is written at all.
        // Its nested borderless table fills the cell and holds one row.
        if (BasisLibrary.compare(addParameter, new Double(0.0), 1, n, dom)) {
            transletOutputHandler.startElement("td");
            transletOutputHandler.attribute("align", "center");
            transletOutputHandler.startElement("table");
            transletOutputHandler.attribute("align", "center");
            transletOutputHandler.attribute("width", "90%");
            transletOutputHandler.attribute("border", "0");
            transletOutputHandler.attribute("cellpadding", "0");
            transletOutputHandler.attribute("cellspacing", "0");
            transletOutputHandler.startElement("tr");
            // The type tests choose the buttons: matching 1 gives only a next button, matching 2
            // only a previous button, and any other value both, previous first.
            if (BasisLibrary.compare(addParameter, new Integer(1), 0, n, dom)) {
                transletOutputHandler.startElement("td");
                transletOutputHandler.attribute("width", "100%");
                transletOutputHandler.attribute("align", "center");
                transletOutputHandler.startElement("input");
                transletOutputHandler.attribute("type", "button");
                final StringValueHandler stringValueHandler4 = super.stringValueHandler;
                stringValueHandler4.characters("javascript:showFB('");
                // stringF converts nextFB to its string value at node n. With the "0" fragment
                // from applyTemplates, onclick becomes javascript:showFB('0').
                super.characters(BasisLibrary.stringF(addParameter4, n, dom), stringValueHandler4);
                stringValueHandler4.characters("')");
                transletOutputHandler.attribute("onclick", stringValueHandler4.getValue());
                final StringValueHandler stringValueHandler5 = super.stringValueHandler;
                stringValueHandler5.characters("window.status='");
                super.characters(this.showNextFBStr.getStringValue(), stringValueHandler5);
                stringValueHandler5.characters("'; return true;");
                transletOutputHandler.attribute("onmouseover", stringValueHandler5.getValue());
                final StringValueHandler stringValueHandler6 = super.stringValueHandler;
                stringValueHandler6.characters("window.status=''");
                transletOutputHandler.attribute("onmouseout", stringValueHandler6.getValue());
                final StringValueHandler stringValueHandler7 = super.stringValueHandler;
                super.characters(this.nextStr.getStringValue(), stringValueHandler7);
                transletOutputHandler.attribute("value", stringValueHandler7.getValue());
                transletOutputHandler.endElement("input");
                transletOutputHandler.endElement("td");
            }
            else if (BasisLibrary.compare(addParameter, new Integer(2), 0, n, dom)) {
                transletOutputHandler.startElement("td");
                transletOutputHandler.attribute("width", "100%");
                transletOutputHandler.attribute("align", "center");
                transletOutputHandler.startElement("input");
                transletOutputHandler.attribute("type", "button");
                final StringValueHandler stringValueHandler8 = super.stringValueHandler;
                stringValueHandler8.characters("javascript:showFB('");
                // The previous button is built the same way from prevFB, with showPrevFBStr as
                // status text and prevStr as label.
                super.characters(BasisLibrary.stringF(addParameter3, n, dom), stringValueHandler8);
                stringValueHandler8.characters("')");
                transletOutputHandler.attribute("onclick", stringValueHandler8.getValue());
                final StringValueHandler stringValueHandler9 = super.stringValueHandler;
                stringValueHandler9.characters("window.status='");
                super.characters(this.showPrevFBStr.getStringValue(), stringValueHandler9);
                stringValueHandler9.characters("'; return true;");
                transletOutputHandler.attribute("onmouseover", stringValueHandler9.getValue());
                final StringValueHandler stringValueHandler10 = super.stringValueHandler;
                stringValueHandler10.characters("window.status=''");
                transletOutputHandler.attribute("onmouseout", stringValueHandler10.getValue());
                final StringValueHandler stringValueHandler11 = super.stringValueHandler;
                super.characters(this.prevStr.getStringValue(), stringValueHandler11);
                transletOutputHandler.attribute("value", stringValueHandler11.getValue());
                transletOutputHandler.endElement("input");
                transletOutputHandler.endElement("td");
            }
            else {
                // Fallback branch: both buttons share one cell, previous then next, each built
                // exactly as in the single-button branches.
                transletOutputHandler.startElement("td");
                transletOutputHandler.attribute("width", "100%");
                transletOutputHandler.attribute("align", "center");
                transletOutputHandler.startElement("input");
                transletOutputHandler.attribute("type", "button");
                final StringValueHandler stringValueHandler12 = super.stringValueHandler;
                stringValueHandler12.characters("javascript:showFB('");
                super.characters(BasisLibrary.stringF(addParameter3, n, dom), stringValueHandler12);
                stringValueHandler12.characters("')");
                transletOutputHandler.attribute("onclick", stringValueHandler12.getValue());
                final StringValueHandler stringValueHandler13 = super.stringValueHandler;
                stringValueHandler13.characters("window.status='");
                super.characters(this.showPrevFBStr.getStringValue(), stringValueHandler13);
                stringValueHandler13.characters("'; return true;");
                transletOutputHandler.attribute("onmouseover", stringValueHandler13.getValue());
                final StringValueHandler stringValueHandler14 = super.stringValueHandler;
                stringValueHandler14.characters("window.status=''");
                transletOutputHandler.attribute("onmouseout", stringValueHandler14.getValue());
                final StringValueHandler stringValueHandler15 = super.stringValueHandler;
                super.characters(this.prevStr.getStringValue(), stringValueHandler15);
                transletOutputHandler.attribute("value", stringValueHandler15.getValue());
                transletOutputHandler.endElement("input");
                // Two non-breaking spaces, with surrounding newlines, keep the previous and next
                // buttons apart in the rendered cell.
                transletOutputHandler.characters("\n                  \u00a0\u00a0\n                  ");
                transletOutputHandler.startElement("input");
                transletOutputHandler.attribute("type", "button");
                final StringValueHandler stringValueHandler16 = super.stringValueHandler;
                stringValueHandler16.characters("javascript:showFB('");
                super.characters(BasisLibrary.stringF(addParameter4, n, dom), stringValueHandler16);
                stringValueHandler16.characters("')");
                transletOutputHandler.attribute("onclick", stringValueHandler16.getValue());
                final StringValueHandler stringValueHandler17 = super.stringValueHandler;
                stringValueHandler17.characters("window.status='");
                super.characters(this.showNextFBStr.getStringValue(), stringValueHandler17);
                stringValueHandler17.characters("'; return true;");
                transletOutputHandler.attribute("onmouseover", stringValueHandler17.getValue());
                final StringValueHandler stringValueHandler18 = super.stringValueHandler;
                stringValueHandler18.characters("window.status=''");
                transletOutputHandler.attribute("onmouseout", stringValueHandler18.getValue());
                final StringValueHandler stringValueHandler19 = super.stringValueHandler;
                super.characters(this.nextStr.getStringValue(), stringValueHandler19);
                transletOutputHandler.attribute("value", stringValueHandler19.getValue());
                transletOutputHandler.endElement("input");
                transletOutputHandler.endElement("td");
            }
            transletOutputHandler.endElement("tr");
            transletOutputHandler.endElement("table");
            transletOutputHandler.endElement("td");
        }
        // The right cell is always written; only the legend button inside it depends on legendOn.
        transletOutputHandler.startElement("td");
        transletOutputHandler.attribute("align", "right");
        // Comparing legendOn against 0.0 decides whether a legend button appears. Its argument
        // text comes from the input document through a path evaluated from node n.
        if (BasisLibrary.compare(addParameter2, new Double(0.0), 1, n, dom)) {
            // The legend text is collected into a temporary fragment so the onclick value below
            // can take its string value.
            final DOMImpl domImpl = new DOMImpl(64);
            final TransletOutputHandler domBuilder = domImpl.getOutputDomBuilder();
            domBuilder.startDocument();
            // legendOn = 1 picks the logic legend attribute, anything else the pin legend attribute
            if (BasisLibrary.compare(addParameter2, new Integer(1), 0, n, dom)) {
                // The nested StepIterators chain the path's steps, orderNodes sorts the matches
                // into document order, AbsoluteIterator starts the path at the root of n's
                // document, and DupFilterIterator drops repeated nodes. next() takes only the
                // first match; 0 means nothing matched, and then an empty string is written.
                final int next = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 8)), dom.getTypedAxisIterator(2, 9)), n))).setStartNode(n).next();
                super.characters(next != 0 ? dom.getNodeValue(next) : "", domBuilder);
            }
            else {
                final int next = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 8)), dom.getTypedAxisIterator(2, 10)), n))).setStartNode(n).next();
                super.characters(next != 0 ? dom.getNodeValue(next) : "", domBuilder);
            }
            domBuilder.endDocument();
            final String[] array = new String[0];
            // Wrapped like the topLevel labels. For example, a legend value of abc gives onclick
            // javascript:showLegend('abc'), and no match gives showLegend('').
            final DOM dom2 = new DOMAdapter(domImpl, array, array);
            transletOutputHandler.startElement("input");
            transletOutputHandler.attribute("type", "button");
            final StringValueHandler stringValueHandler20 = super.stringValueHandler;
            stringValueHandler20.characters("javascript:showLegend('");
            super.characters(dom2.getStringValue(), stringValueHandler20);
            stringValueHandler20.characters("')");
            transletOutputHandler.attribute("onclick", stringValueHandler20.getValue());
            final StringValueHandler stringValueHandler21 = super.stringValueHandler;
            stringValueHandler21.characters("window.status='");
            super.characters(this.toLegendStr.getStringValue(), stringValueHandler21);
            stringValueHandler21.characters("'; return true;");
            transletOutputHandler.attribute("onmouseover", stringValueHandler21.getValue());
            final StringValueHandler stringValueHandler22 = super.stringValueHandler;
            stringValueHandler22.characters("window.status=''");
            transletOutputHandler.attribute("onmouseout", stringValueHandler22.getValue());
            final StringValueHandler stringValueHandler23 = super.stringValueHandler;
            super.characters(this.legendStr.getStringValue(), stringValueHandler23);
            transletOutputHandler.attribute("value", stringValueHandler23.getValue());
            transletOutputHandler.endElement("input");
        }
        // The print button is always written, after any legend button. Its onclick is the fixed
        // call window.print().
        transletOutputHandler.startElement("input");
        transletOutputHandler.attribute("type", "button");
        final StringValueHandler stringValueHandler24 = super.stringValueHandler;
        stringValueHandler24.characters("window.print()");
        transletOutputHandler.attribute("onclick", stringValueHandler24.getValue());
        final StringValueHandler stringValueHandler25 = super.stringValueHandler;
        stringValueHandler25.characters("window.status='");
        super.characters(this.toPrintStr.getStringValue(), stringValueHandler25);
        stringValueHandler25.characters("'; return true;");
        transletOutputHandler.attribute("onmouseover", stringValueHandler25.getValue());
        final StringValueHandler stringValueHandler26 = super.stringValueHandler;
        stringValueHandler26.characters("window.status=''");
        transletOutputHandler.attribute("onmouseout", stringValueHandler26.getValue());
        final StringValueHandler stringValueHandler27 = super.stringValueHandler;
        super.characters(this.printStr.getStringValue(), stringValueHandler27);
        transletOutputHandler.attribute("value", stringValueHandler27.getValue());
        transletOutputHandler.endElement("input");
        // Elements close in reverse order of opening (td, tr, table, span, form), keeping the
        // output well nested.
        transletOutputHandler.endElement("td");
        transletOutputHandler.endElement("tr");
        transletOutputHandler.endElement("table");
        transletOutputHandler.endElement("span");
        transletOutputHandler.endElement("form");
    }

    /**
     * Walks nodeIterator until next() returns 0, dispatching on each node's type. Type 0 runs the
     * PrintPage step; types 1, 4, 9 and 10 copy the node's text to the output; types 3, 7 and 8
     * recurse into their children. Any other type writes nothing.
     */
    public final void applyTemplates(final DOM dom, final NodeIterator nodeIterator, final TransletOutputHandler handler) throws TransletException {
        int next;
        while ((next = nodeIterator.next()) != 0) {
            switch (dom.getType(next)) {
                case 0: {
                    // A fresh parameter frame holds the values for PrintPage. Popping it
                    // afterwards removes them, so they do not carry over to later nodes.
                    super.pushParamFrame();
                    // type, prevFB and nextFB each get their own one-text fragment containing 0,
                    // built the same way as the topLevel labels.
                    final DOMImpl domImpl = new DOMImpl(64);
                    final TransletOutputHandler domBuilder = domImpl.getOutputDomBuilder();
                    domBuilder.startDocument();
                    domBuilder.characters("0");
                    domBuilder.endDocument();
                    final String[] array = new String[0];
                    final DOM dom2 = new DOMAdapter(domImpl, array, array);
                    // handler2, handler3 and handler4 all refer to the original handler; no new
                    // output target is created.
                    final TransletOutputHandler handler2 = handler;
                    // false stores this as the real value rather than a default, so PrintPage's
                    // default-flagged lookups return it.
                    super.addParameter("type", dom2, false);
                    // legendOn is forwarded from the top-level field, so a value supplied from
                    // outside reaches PrintPage.
                    super.addParameter("legendOn", this.legendOn, false);
                    final DOMImpl domImpl2 = new DOMImpl(64);
                    final TransletOutputHandler domBuilder2 = domImpl2.getOutputDomBuilder();
                    domBuilder2.startDocument();
                    domBuilder2.characters("0");
                    domBuilder2.endDocument();
                    final String[] array2 = new String[0];
                    final DOM dom3 = new DOMAdapter(domImpl2, array2, array2);
                    final TransletOutputHandler handler3 = handler2;
                    super.addParameter("prevFB", dom3, false);
                    final DOMImpl domImpl3 = new DOMImpl(64);
                    final TransletOutputHandler domBuilder3 = domImpl3.getOutputDomBuilder();
                    domBuilder3.startDocument();
                    domBuilder3.characters("0");
                    domBuilder3.endDocument();
                    final String[] array3 = new String[0];
                    final DOM dom4 = new DOMAdapter(domImpl3, array3, array3);
                    final TransletOutputHandler handler4 = handler3;
                    super.addParameter("nextFB", dom4, false);
                    // next is passed as PrintPage's current node, the one its comparisons and
                    // legend path are evaluated against.
                    this.PrintPage(dom, nodeIterator, handler4, next);
                    super.popParamFrame();
                    continue;
                }
                case 1:
                case 4:
                case 9:
                case 10: {
                    // Writes the node's text content straight to the handler, without any markup.
                    dom.characters(next, handler);
                    continue;
                }
                case 3:
                case 7:
                case 8: {
                    // Recursion uses a new child iterator, so the outer loop's position in
                    // nodeIterator is unaffected.
                    this.applyTemplates(dom, dom.getChildren(next), handler);
                    continue;
                }
            }
        }
    }

    /**
     * Sets the translet's name table and output settings, which transferOutputSettings copies to
     * the handler in transform: HTML output, indentation on, and no public or system doctype.
     */
    public print() {
        super.namesArray = new String[] { "document", "htmlFile", "@logic_legend", "@pin_legend" };
        super.namespaceArray = new String[0];
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
}
