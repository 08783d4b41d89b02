/*
 * Turns an XML report of validation messages into an HTML page with a heading, a summary sentence
 * that counts errors, warnings and info entries, a table with one row per message, and a strip of
 * back-to-top, navigation, legend and print buttons. transform drives each run: it wraps the input
 * DOM, copies the output settings set in the constructor, fills the label fields in topLevel, and
 * then walks the nodes in applyTemplates. applyTemplates writes the page skeleton for a node of
 * type 0, recurses through element children, copies text for attribute and text node types, and
 * calls PrintPage to draw the button strip. Fixed labels are stored in per-instance single-text
 * fragments that are read through getStringValue. Computed attribute values are built up in the
 * inherited stringValueHandler before they are emitted.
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
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * This translet renders the validation messages (info, warnings and errors)
 * as an HTML page with a summary line and navigation and print buttons.
 *
 * It is converted to Java by XALAN 
 *
 */
public class printErrors extends org.apache.xalan.xsltc.runtime.AbstractTranslet
{

    /**
     * Text of the page heading. The value is a one-node fragment built in topLevel, so it stays
     * null until transform has called topLevel, and any read before that throws
     * NullPointerException.
     */
    public DOM errStr;
    /**
     * Adapter around the input document, made by makeDOMAdapter at the start of transform. The
     * same adapter is then passed to buildKeys, topLevel and applyTemplates, so every node lookup
     * in a run goes through it.
     */
    public DOM _dom;
    /**
     * Labels written in front of each message row: the info label for rows from type-14 nodes,
     * warnStr for type-15 and errorStr for type-16. The label is followed by a colon and the
     * node's text.
     */
    public DOM infoStr;
    public DOM warnStr;
    public DOM errorStr;
    /**
     * Header words filled in topLevel together with the other fragments. No shown method writes
     * them to the page.
     */
    public DOM infoHdr;
    public DOM warnHdr;
    public DOM errorHdr;
    /**
     * Pieces of the summary sentence, joined in the order optMsg1, error count, optMsg2, warning
     * count, optMsg3, info count, optMsg4. For example, 3 errors, 1 warning and 2 info entries
     * give "There are 3 error(s), 1 warning(s), and 2 information."
     */
    public DOM optMsg1;
    public DOM optMsg2;
    public DOM optMsg3;
    public DOM optMsg4;
    /**
     * Visible button captions and window.status hover texts used by PrintPage. The captions go
     * into value attributes and the hover texts into onmouseover handlers.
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
     * Builds no keys. transform still calls it before topLevel, so any key setup added here would
     * be in place before templates run.
     */
    public void buildKeys(DOM document,
                  NodeIterator iterator,
                  TransletOutputHandler handler,
                  int current) throws TransletException {
    }

    /**
     * Builds each fixed label as its own small result tree fragment and stores it in an instance
     * field. The fields are overwritten on every transform, so each run rebuilds the same texts
     * before applyTemplates reads them.
     */
    public void topLevel(DOM document,
                  NodeIterator iterator,
                  TransletOutputHandler handler)
        throws TransletException {
        // Each block follows the same four steps: make a DOMImpl with an initial size of 64, write
        // one text node between startDocument and endDocument through its output builder, wrap it
        // in a DOMAdapter, and store the adapter in a field. endDocument must come before the
        // adapter is read, or the fragment would be incomplete.
        final DOMImpl dom24G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp00 = dom24G.getOutputDomBuilder();
        tmp00.startDocument();
        tmp00.characters("Errors and Warnings");
        tmp00.endDocument();
        // The fragments hold only a text node and no elements, so the adapter gets empty name and
        // namespace mapping arrays.
        final String[] names5G = new String[0];
        final DOMAdapter dom5G = new DOMAdapter(dom24G, names5G, names5G);
        final TransletOutputHandler output6G = handler;
        // The fields do not depend on one another, so the blocks can be reordered. Each block
        // needs its own DOMImpl and adapter, because a fragment's string value is its whole text
        // content.
        errStr = dom5G;
        final DOMImpl dom25G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp01 = dom25G.getOutputDomBuilder();
        tmp01.startDocument();
        tmp01.characters("[Info]");
        tmp01.endDocument();
        final String[] names6G = new String[0];
        final DOMAdapter dom6G = new DOMAdapter(dom25G, names6G, names6G);
        final TransletOutputHandler output7G = output6G;
        infoStr = dom6G;
        final DOMImpl dom26G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp02 = dom26G.getOutputDomBuilder();
        tmp02.startDocument();
        tmp02.characters("[Warning]");
        tmp02.endDocument();
        final String[] names7G = new String[0];
        final DOMAdapter dom7G = new DOMAdapter(dom26G, names7G, names7G);
        final TransletOutputHandler output8G = output7G;
        warnStr = dom7G;
        final DOMImpl dom27G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp03 = dom27G.getOutputDomBuilder();
        tmp03.startDocument();
        tmp03.characters("[Error]");
        tmp03.endDocument();
        final String[] names8G = new String[0];
        final DOMAdapter dom8G = new DOMAdapter(dom27G, names8G, names8G);
        final TransletOutputHandler output9G = output8G;
        errorStr = dom8G;
        final DOMImpl dom28G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp04 = dom28G.getOutputDomBuilder();
        tmp04.startDocument();
        tmp04.characters("Info");
        tmp04.endDocument();
        final String[] names9G = new String[0];
        final DOMAdapter dom9G = new DOMAdapter(dom28G, names9G, names9G);
        final TransletOutputHandler output10G = output9G;
        infoHdr = dom9G;
        final DOMImpl dom29G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp05 = dom29G.getOutputDomBuilder();
        tmp05.startDocument();
        tmp05.characters("Warning");
        tmp05.endDocument();
        final String[] names10G = new String[0];
        final DOMAdapter dom10G = new DOMAdapter(dom29G, names10G, names10G);
        final TransletOutputHandler output11G = output10G;
        warnHdr = dom10G;
        final DOMImpl dom30G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp06 = dom30G.getOutputDomBuilder();
        tmp06.startDocument();
        tmp06.characters("Error");
        tmp06.endDocument();
        final String[] names11G = new String[0];
        final DOMAdapter dom11G = new DOMAdapter(dom30G, names11G, names11G);
        final TransletOutputHandler output12G = output11G;
        errorHdr = dom11G;
        // The summary fragments keep their leading and trailing spaces, because the counts are
        // written directly between them without any separator.
        final DOMImpl dom31G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp07 = dom31G.getOutputDomBuilder();
        tmp07.startDocument();
        tmp07.characters("There are ");
        tmp07.endDocument();
        final String[] names12G = new String[0];
        final DOMAdapter dom12G = new DOMAdapter(dom31G, names12G, names12G);
        final TransletOutputHandler output13G = output12G;
        optMsg1 = dom12G;
        final DOMImpl dom32G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp08 = dom32G.getOutputDomBuilder();
        tmp08.startDocument();
        tmp08.characters(" error(s), ");
        tmp08.endDocument();
        final String[] names13G = new String[0];
        final DOMAdapter dom13G = new DOMAdapter(dom32G, names13G, names13G);
        final TransletOutputHandler output14G = output13G;
        optMsg2 = dom13G;
        final DOMImpl dom33G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp09 = dom33G.getOutputDomBuilder();
        tmp09.startDocument();
        tmp09.characters(" warning(s), and ");
        tmp09.endDocument();
        final String[] names14G = new String[0];
        final DOMAdapter dom14G = new DOMAdapter(dom33G, names14G, names14G);
        final TransletOutputHandler output15G = output14G;
        optMsg3 = dom14G;
        final DOMImpl dom34G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0A = dom34G.getOutputDomBuilder();
        tmp0A.startDocument();
        tmp0A.characters(" information.");
        tmp0A.endDocument();
        final String[] names15G = new String[0];
        final DOMAdapter dom15G = new DOMAdapter(dom34G, names15G, names15G);
        final TransletOutputHandler output16G = output15G;
        optMsg4 = dom15G;
        final DOMImpl dom35G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0B = dom35G.getOutputDomBuilder();
        tmp0B.startDocument();
        tmp0B.characters("back to top");
        tmp0B.endDocument();
        final String[] names16G = new String[0];
        final DOMAdapter dom16G = new DOMAdapter(dom35G, names16G, names16G);
        final TransletOutputHandler output17G = output16G;
        topStr = dom16G;
        final DOMImpl dom36G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0C = dom36G.getOutputDomBuilder();
        tmp0C.startDocument();
        tmp0C.characters("print page");
        tmp0C.endDocument();
        final String[] names17G = new String[0];
        final DOMAdapter dom17G = new DOMAdapter(dom36G, names17G, names17G);
        final TransletOutputHandler output18G = output17G;
        printStr = dom17G;
        final DOMImpl dom37G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0D = dom37G.getOutputDomBuilder();
        tmp0D.startDocument();
        tmp0D.characters("next");
        tmp0D.endDocument();
        final String[] names18G = new String[0];
        final DOMAdapter dom18G = new DOMAdapter(dom37G, names18G, names18G);
        final TransletOutputHandler output19G = output18G;
        nextStr = dom18G;
        final DOMImpl dom38G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0E = dom38G.getOutputDomBuilder();
        tmp0E.startDocument();
        tmp0E.characters("prev");
        tmp0E.endDocument();
        final String[] names19G = new String[0];
        final DOMAdapter dom19G = new DOMAdapter(dom38G, names19G, names19G);
        final TransletOutputHandler output20G = output19G;
        prevStr = dom19G;
        // The hover text for the two function-block buttons, shown in the status bar by the
        // onmouseover handlers that PrintPage builds.
        final DOMImpl dom39G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0F = dom39G.getOutputDomBuilder();
        tmp0F.startDocument();
        tmp0F.characters("show next Function Block");
        tmp0F.endDocument();
        final String[] names20G = new String[0];
        final DOMAdapter dom20G = new DOMAdapter(dom39G, names20G, names20G);
        final TransletOutputHandler output21G = output20G;
        showNextFBStr = dom20G;
        final DOMImpl dom40G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0G = dom40G.getOutputDomBuilder();
        tmp0G.startDocument();
        tmp0G.characters("show previous Function Block");
        tmp0G.endDocument();
        final String[] names21G = new String[0];
        final DOMAdapter dom21G = new DOMAdapter(dom40G, names21G, names21G);
        final TransletOutputHandler output22G = output21G;
        showPrevFBStr = dom21G;
        final DOMImpl dom41G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0H = dom41G.getOutputDomBuilder();
        tmp0H.startDocument();
        tmp0H.characters("goto top of page");
        tmp0H.endDocument();
        final String[] names22G = new String[0];
        final DOMAdapter dom22G = new DOMAdapter(dom41G, names22G, names22G);
        final TransletOutputHandler output23G = output22G;
        toTopStr = dom22G;
        final DOMImpl dom42G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0I = dom42G.getOutputDomBuilder();
        tmp0I.startDocument();
        tmp0I.characters("print page");
        tmp0I.endDocument();
        final String[] names23G = new String[0];
        final DOMAdapter dom23G = new DOMAdapter(dom42G, names23G, names23G);
        final TransletOutputHandler output24G = output23G;
        toPrintStr = dom23G;
        final DOMImpl dom43G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0J = dom43G.getOutputDomBuilder();
        tmp0J.startDocument();
        tmp0J.characters("show Legend");
        tmp0J.endDocument();
        final String[] names24G = new String[0];
        final DOMAdapter dom24G2 = new DOMAdapter(dom43G, names24G, names24G);
        final TransletOutputHandler output25G = output24G;
        toLegendStr = dom24G2;
        final DOMImpl dom44G = new org.apache.xalan.xsltc.dom.DOMImpl(64);
        final TransletOutputHandler tmp0K = dom44G.getOutputDomBuilder();
        tmp0K.startDocument();
        tmp0K.characters("legend");
        tmp0K.endDocument();
        final String[] names25G = new String[0];
        final DOMAdapter dom25G2 = new DOMAdapter(dom44G, names25G, names25G);
        final TransletOutputHandler output26G = output25G;
        legendStr = dom25G2;
    }

    /**
     * Entry point for one document. The order of steps matters: output settings must reach the
     * handler before startDocument, and topLevel must fill the label fields before applyTemplates
     * reads them through getStringValue.
     */
    public void transform(DOM document, 
                                    NodeIterator iterator,
                                    final TransletOutputHandler handler)
                                    throws TransletException
    {
        // Every later step in this method receives _dom rather than the raw document.
        _dom = makeDOMAdapter(document);
        // Copies the html method, the null doctype values and the indent flag set in the
        // constructor onto the handler.
        transferOutputSettings(handler);
        // The final argument is the start node passed as current. buildKeys does not use it.
        buildKeys(_dom, iterator, handler, 1);
        topLevel(_dom, iterator, handler);
        // startDocument and endDocument bracket all template output, including the html element
        // written by case 0 in applyTemplates.
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
    }

    /**
     * Writes the button strip inside a form: a back-to-top button on the left, an optional centred
     * cell with previous/next function-block buttons, and on the right an optional legend button
     * followed by a print button. Its four inputs come from the parameter frame that the caller
     * pushes. Text is built in stringValueHandler and emitted as attributes of the most recently
     * started element.
     */
    public void PrintPage(DOM document,
                                  NodeIterator iterator,
                                  TransletOutputHandler handler,
                                  int current) throws TransletException {
        // Each call reads the value the caller pushed under that name in the current parameter
        // frame, falling back to an empty string. The result is an Object, so it may be a fragment
        // adapter rather than a String.
        final Object type = addParameter("type","",true);
        final Object legendOn = addParameter("legendOn","",true);
        final Object prevFB = addParameter("prevFB","",true);
        final Object nextFB = addParameter("nextFB","",true);
        // Elements are opened form, span, table, tr, and they are closed in the reverse order at
        // the end of the method.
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
        // The click handler calls showTop on the frame named leftnav in the parent window. This
        // requires the page to be shown inside a frameset that provides that frame.
        handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
        // stringValueHandler is one shared buffer. Each attribute value is fully written and then
        // taken with getValue before the next value starts, so interleaving two of these builds
        // would mix their texts.
        final StringValueHandler tmp08I = stringValueHandler;
        final TransletOutputHandler output37II = tmp08I;
        output37II.characters("window.status='");
        this.characters(toTopStr.getStringValue(), output37II);
        output37II.characters("'; return true;");
        // Text sent to the buffer does not reach handler, so this attribute still belongs to the
        // input element opened above.
        handler.attribute("onmouseover", tmp08I.getValue());
        final StringValueHandler tmp09I = stringValueHandler;
        final TransletOutputHandler output38II = handler;
        // Clears the status bar when the pointer leaves, undoing the onmouseover text.
        tmp09I.characters("window.status=''");
        output38II.attribute("onmouseout", tmp09I.getValue());
        final StringValueHandler tmp0AI = stringValueHandler;
        final TransletOutputHandler output39II = output38II;
        // The caption comes from topStr, while the hover text above comes from toTopStr.
        this.characters(topStr.getStringValue(), tmp0AI);
        output39II.attribute("value", tmp0AI.getValue());
        TransletOutputHandler output400I = output39II;
        // The input and its cell are closed before the optional middle cell, so that cell becomes
        // a sibling td in the same row.
        handler.endElement("input");
        handler.endElement("td");
        // The middle cell is written only when type passes the comparison against 0 with operator
        // code 1. Inside the cell, code 0 comparisons then choose which buttons to draw.
        if (BasisLibrary.compare(type, new Double(0.0), 1, current, document)) {
            final TransletOutputHandler output40II = output400I;
            output40II.startElement("td");
            output400I.attribute("align", "center");
            final TransletOutputHandler output41II = output400I;
            output41II.startElement("table");
            output400I.attribute("align", "center");
            output400I.attribute("width", "90%");
            output400I.attribute("border", "0");
            output400I.attribute("cellpadding", "0");
            output400I.attribute("cellspacing", "0");
            final TransletOutputHandler output42II = output400I;
            output42II.startElement("tr");
            // Type 1 draws only a next button. Its click handler is showFB with the nextFB
            // parameter's string value as a quoted argument.
            if (BasisLibrary.compare(type, new Integer(1), 0, current, document)) {
                final TransletOutputHandler output43II = output400I;
                output43II.startElement("td");
                output400I.attribute("width", "100%");
                output400I.attribute("align", "center");
                final TransletOutputHandler output44II = output400I;
                output44II.startElement("input");
                output400I.attribute("type", "button");
                final StringValueHandler tmp0BI = stringValueHandler;
                final TransletOutputHandler output45II = tmp0BI;
                output45II.characters("javascript:showFB('");
                // stringF turns the parameter, whether a string, number or fragment, into its
                // XPath string value, evaluated against current in document.
                this.characters(BasisLibrary.stringF(nextFB,current,document), output45II);
                output45II.characters("')");
                output400I.attribute("onclick", tmp0BI.getValue());
                final StringValueHandler tmp0CI = stringValueHandler;
                final TransletOutputHandler output46II = tmp0CI;
                output46II.characters("window.status='");
                this.characters(showNextFBStr.getStringValue(), output46II);
                output46II.characters("'; return true;");
                output400I.attribute("onmouseover", tmp0CI.getValue());
                final StringValueHandler tmp0DI = stringValueHandler;
                final TransletOutputHandler output47II = output400I;
                tmp0DI.characters("window.status=''");
                output47II.attribute("onmouseout", tmp0DI.getValue());
                final StringValueHandler tmp0EI = stringValueHandler;
                final TransletOutputHandler output48II = output400I;
                this.characters(nextStr.getStringValue(), tmp0EI);
                output48II.attribute("value", tmp0EI.getValue());
                output400I = output48II;
                output44II.endElement("input");
                output43II.endElement("td");
            }
            else if (BasisLibrary.compare(type, new Integer(2), 0, current, document)) {
                // Type 2 draws only a previous button, built like the next button but using
                // prevFB, showPrevFBStr and prevStr.
                final TransletOutputHandler output43II = output400I;
                output43II.startElement("td");
                output400I.attribute("width", "100%");
                output400I.attribute("align", "center");
                final TransletOutputHandler output44II = output400I;
                output44II.startElement("input");
                output400I.attribute("type", "button");
                final StringValueHandler tmp0BI = stringValueHandler;
                final TransletOutputHandler output45II = tmp0BI;
                output45II.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB,current,document), output45II);
                output45II.characters("')");
                output400I.attribute("onclick", tmp0BI.getValue());
                final StringValueHandler tmp0CI = stringValueHandler;
                final TransletOutputHandler output46II = tmp0CI;
                output46II.characters("window.status='");
                this.characters(showPrevFBStr.getStringValue(), output46II);
                output46II.characters("'; return true;");
                output400I.attribute("onmouseover", tmp0CI.getValue());
                final StringValueHandler tmp0DI = stringValueHandler;
                final TransletOutputHandler output47II = output400I;
                tmp0DI.characters("window.status=''");
                output47II.attribute("onmouseout", tmp0DI.getValue());
                final StringValueHandler tmp0EI = stringValueHandler;
                final TransletOutputHandler output48II = output400I;
                this.characters(prevStr.getStringValue(), tmp0EI);
                output48II.attribute("value", tmp0EI.getValue());
                output400I = output48II;
                output44II.endElement("input");
                output43II.endElement("td");
            }
            else {
                // Any other type that passed the outer test draws both buttons in one cell:
                // previous first, then next.
                final TransletOutputHandler output43II = output400I;
                output43II.startElement("td");
                output400I.attribute("width", "100%");
                output400I.attribute("align", "center");
                output400I.startElement("input");
                output400I.attribute("type", "button");
                final StringValueHandler tmp0BI = stringValueHandler;
                final TransletOutputHandler output44II = tmp0BI;
                output44II.characters("javascript:showFB('");
                this.characters(BasisLibrary.stringF(prevFB,current,document), output44II);
                output44II.characters("')");
                output400I.attribute("onclick", tmp0BI.getValue());
                final StringValueHandler tmp0CI = stringValueHandler;
                final TransletOutputHandler output45II = tmp0CI;
                output45II.characters("window.status='");
                this.characters(showPrevFBStr.getStringValue(), output45II);
                output45II.characters("'; return true;");
                output400I.attribute("onmouseover", tmp0CI.getValue());
                final StringValueHandler tmp0DI = stringValueHandler;
                final TransletOutputHandler output46II = output400I;
                tmp0DI.characters("window.status=''");
                output46II.attribute("onmouseout", tmp0DI.getValue());
                final StringValueHandler tmp0EI = stringValueHandler;
                final TransletOutputHandler output47II = output400I;
                this.characters(prevStr.getStringValue(), tmp0EI);
                output47II.attribute("value", tmp0EI.getValue());
                TransletOutputHandler output48II = output400I;
                output48II.endElement("input");
                // Puts a newline, two non-breaking spaces and indentation between the two buttons,
                // so they stay visibly apart when the HTML is rendered.
                output48II.characters("\n                  \u00a0\u00a0\n                  ");
                output48II.startElement("input");
                output48II.attribute("type", "button");
                final StringValueHandler tmp0FI = stringValueHandler;
                final TransletOutputHandler output49II = tmp0FI;
                output49II.characters("javascript:showFB('");
                // The next button gets the nextFB value, while the previous button above got
                // prevFB. Swapping these would make each button jump the wrong way.
                this.characters(BasisLibrary.stringF(nextFB,current,document), output49II);
                output49II.characters("')");
                output48II.attribute("onclick", tmp0FI.getValue());
                final StringValueHandler tmp0GI = stringValueHandler;
                final TransletOutputHandler output500I = tmp0GI;
                output500I.characters("window.status='");
                this.characters(showNextFBStr.getStringValue(), output500I);
                output500I.characters("'; return true;");
                output48II.attribute("onmouseover", tmp0GI.getValue());
                final StringValueHandler tmp0HI = stringValueHandler;
                final TransletOutputHandler output501I = output48II;
                tmp0HI.characters("window.status=''");
                output501I.attribute("onmouseout", tmp0HI.getValue());
                final StringValueHandler tmp0II = stringValueHandler;
                final TransletOutputHandler output502I = output501I;
                this.characters(nextStr.getStringValue(), tmp0II);
                output502I.attribute("value", tmp0II.getValue());
                output48II = output502I;
                output48II.endElement("input");
                output43II.endElement("td");
            }
            // Closes tr, the inner table and the middle td in that order. This matches the nesting
            // opened at the start of the branch.
            output42II.endElement("tr");
            output41II.endElement("table");
            output40II.endElement("td");
        }
        // The right-hand cell is always written. It holds the optional legend button and, after
        // it, the print button.
        final TransletOutputHandler output503I = output400I;
        output503I.startElement("td");
        output400I.attribute("align", "right");
        // The legend button appears only when legendOn passes the same comparison against 0 used
        // for type.
        if (BasisLibrary.compare(legendOn, new Double(0.0), 1, current, document)) {
            final TransletOutputHandler output43II = output400I;
            // the legend name is collected into a result tree fragment
            final DOMImpl thisDom1I = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            // The legend name is written into a new fragment so that the chosen branch's text can
            // be read back as one string.
            final TransletOutputHandler tmp00I = thisDom1I.getOutputDomBuilder();
            tmp00I.startDocument();
            // legendOn 1 selects the node of type 9 and any other accepted value selects type 10.
            // Using the mapping noted in applyTemplates, these are the logic_legend and pin_legend
            // attributes of the header under the document element.
            if (BasisLibrary.compare(legendOn, new Integer(1), 0, current, document)) {
                // Builds an absolute path from the root, puts its nodes into document order,
                // removes duplicates, and takes the first match. A result of 0 means the path
                // found nothing.
                final int legendNode =
                new org.apache.xalan.xsltc.dom.DupFilterIterator(
                new org.apache.xalan.xsltc.dom.AbsoluteIterator(
                document.orderNodes(
                new org.apache.xalan.xsltc.dom.StepIterator(
                new org.apache.xalan.xsltc.dom.StepIterator(
                ((org.apache.xalan.xsltc.dom.NodeIteratorBase)
                new org.apache.xalan.xsltc.dom.StepIterator(
                document.getAxisIterator(5),
                document.getTypedAxisIterator(
                3,7)
                )).includeSelf(),
                document.getTypedAxisIterator(
                3,8)
                ),
                document.getTypedAxisIterator(
                2,9)
                )
, current))
).setStartNode(current).next();
                // When the attribute is missing, an empty string is written, so showLegend is then
                // called with an empty argument.
                this.characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", tmp00I);
            }
            else {
                final int legendNode =
                new org.apache.xalan.xsltc.dom.DupFilterIterator(
                new org.apache.xalan.xsltc.dom.AbsoluteIterator(
                document.orderNodes(
                new org.apache.xalan.xsltc.dom.StepIterator(
                new org.apache.xalan.xsltc.dom.StepIterator(
                ((org.apache.xalan.xsltc.dom.NodeIteratorBase)
                new org.apache.xalan.xsltc.dom.StepIterator(
                document.getAxisIterator(5),
                document.getTypedAxisIterator(
                3,7)
                )).includeSelf(),
                document.getTypedAxisIterator(
                3,8)
                ),
                document.getTypedAxisIterator(
                2,10)
                )
, current))
).setStartNode(current).next();
                // Same lookup as the other branch, but ending at node type 10 instead of 9.
                this.characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", tmp00I);
            }
            // The fragment must be closed before the adapter is built and read in the click
            // handler below.
            tmp00I.endDocument();
            final String[] names2I = new String[0];
            final DOMAdapter dom1I = new DOMAdapter(thisDom1I, names2I, names2I);
            final TransletOutputHandler output44II = output43II;
            final DOMAdapter adapter4I = dom1I;
            output44II.startElement("input");
            output44II.attribute("type", "button");
            final StringValueHandler tmp01I = stringValueHandler;
            final TransletOutputHandler output45II = tmp01I;
            output45II.characters("javascript:showLegend('");
            // The legend name becomes the quoted argument of showLegend. With a logic_legend value
            // of L1 the handler reads javascript:showLegend('L1').
            this.characters(adapter4I.getStringValue(), output45II);
            output45II.characters("')");
            output44II.attribute("onclick", tmp01I.getValue());
            final StringValueHandler tmp02I = stringValueHandler;
            final TransletOutputHandler output46II = tmp02I;
            output46II.characters("window.status='");
            this.characters(toLegendStr.getStringValue(), output46II);
            output46II.characters("'; return true;");
            output44II.attribute("onmouseover", tmp02I.getValue());
            final StringValueHandler tmp03I = stringValueHandler;
            final TransletOutputHandler output47II = output44II;
            tmp03I.characters("window.status=''");
            output47II.attribute("onmouseout", tmp03I.getValue());
            final StringValueHandler tmp04I = stringValueHandler;
            final TransletOutputHandler output48II = output47II;
            // The caption comes from legendStr, while the hover text comes from toLegendStr.
            this.characters(legendStr.getStringValue(), tmp04I);
            output48II.attribute("value", tmp04I.getValue());
            output400I = output48II;
            // Only the input element is closed here. The enclosing right-hand td stays open for
            // the print button.
            output44II.endElement("input");
        }
        // The print button is written whether or not the legend button was.
        final TransletOutputHandler output43II = output400I;
        output43II.startElement("input");
        output43II.attribute("type", "button");
        final StringValueHandler tmp07I = stringValueHandler;
        // Clicking calls the browser's window.print on the current page.
        tmp07I.characters("window.print()");
        output43II.attribute("onclick", tmp07I.getValue());
        final StringValueHandler tmp0CI = stringValueHandler;
        final TransletOutputHandler output46II = tmp0CI;
        output46II.characters("window.status='");
        this.characters(toPrintStr.getStringValue(), output46II);
        output46II.characters("'; return true;");
        output43II.attribute("onmouseover", tmp0CI.getValue());
        final StringValueHandler tmp0DI = stringValueHandler;
        final TransletOutputHandler output47II = output43II;
        tmp0DI.characters("window.status=''");
        output47II.attribute("onmouseout", tmp0DI.getValue());
        final StringValueHandler tmp0EI = stringValueHandler;
        final TransletOutputHandler output48II = output47II;
        // The caption comes from printStr and the hover text from toPrintStr. Both hold the same
        // words but are filled separately in topLevel.
        this.characters(printStr.getStringValue(), tmp0EI);
        output48II.attribute("value", tmp0EI.getValue());
        final TransletOutputHandler output508I = output48II;
        output508I.endElement("input");
        output503I.endElement("td");
        // Closes the row, table, span and form opened at the start of PrintPage, in reverse order.
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }

    /**
     * Walks the nodes from iterator and dispatches on each node's type. Page structure is written
     * for type 0, text is copied for the listed text and attribute types, and the children of the
     * listed element types are walked recursively with a fresh child iterator. Any other type
     * produces no output.
     */
    public final void applyTemplates(DOM document,
                                    final NodeIterator iterator,
                                    final TransletOutputHandler handler)
                                    throws TransletException
    {
        int current;
        // An iterator signals the end by returning 0, so node 0 itself is never processed by this
        // loop.
        while ((current = iterator.next()) != 0) {
            // node types from 7 on are the entries of namesArray
            switch (document.getType(current)) {
                // Writes the whole page: head with script and stylesheet, body, heading, one
                // summary and message table per messages node or a zero summary if there is none,
                // and the button strip. Processing ends with continue, so this node's children are
                // not walked by the switch.
                case 0: {
                    final TransletOutputHandler output49II = handler;
                    output49II.startElement("html");
                    handler.startElement("head");
                    // The page loads errors.js and style.css by relative path, so both must sit
                    // next to the generated HTML. The script must provide the showFB, showLegend
                    // and popWin functions used by the buttons.
                    handler.startElement("script");
                    handler.attribute("src", "errors.js");
                    final TransletOutputHandler output51II = handler;
                    handler.endElement("script");
                    output51II.startElement("link");
                    output51II.attribute("rel", "stylesheet");
                    output51II.attribute("type", "text/css");
                    output51II.attribute("href", "style.css");
                    final TransletOutputHandler output54II = output51II;
                    output51II.endElement("link");
                    handler.endElement("head");
                    output54II.startElement("body");
                    output54II.attribute("class", "pgBgnd");
                    final StringValueHandler tmp0II = stringValueHandler;
                    // Uses type 7, then 11, then 12, that is the device attribute of the header
                    // under the document element, through the same absolute, ordered,
                    // duplicate-free path used for the legend.
                    final int deviceNode =
                    new org.apache.xalan.xsltc.dom.DupFilterIterator(
                    new org.apache.xalan.xsltc.dom.AbsoluteIterator(
                    document.orderNodes(
                    new org.apache.xalan.xsltc.dom.StepIterator(
                    new org.apache.xalan.xsltc.dom.StepIterator(
                    ((org.apache.xalan.xsltc.dom.NodeIteratorBase)
                    new org.apache.xalan.xsltc.dom.StepIterator(
                    document.getAxisIterator(5),
                    document.getTypedAxisIterator(
                    3,7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(
                    3,11)
                    ),
                    document.getTypedAxisIterator(
                    2,12)
                    )
, current))
).setStartNode(current).next();
                    // The device name becomes the body id. If the attribute is missing, the id is
                    // an empty string.
                    this.characters(deviceNode != 0 ? document.getNodeValue(deviceNode) : "", tmp0II);
                    output54II.attribute("id", tmp0II.getValue());
                    final TransletOutputHandler output52II = output54II;
                    output52II.startElement("span");
                    // This id and class belong to the span opened just above, not to the body.
                    output54II.attribute("id", "error");
                    output54II.attribute("class", "pgRef");
                    output54II.startElement("h3");
                    output54II.attribute("align", "center");
                    // The heading text comes from errStr, which holds the page title.
                    this.characters(errStr.getStringValue(), output54II);
                    output54II.endElement("h3");
                    
                    // Tests whether at least one type-13 node, the messages element under the
                    // document element, exists. This decides between the full report and the zero
                    // summary in the else branch.
                    if (new org.apache.xalan.xsltc.dom.DupFilterIterator(
                    new org.apache.xalan.xsltc.dom.AbsoluteIterator(
                    document.orderNodes(
                    new org.apache.xalan.xsltc.dom.StepIterator(
                    ((org.apache.xalan.xsltc.dom.NodeIteratorBase)
                    new org.apache.xalan.xsltc.dom.StepIterator(
                    document.getAxisIterator(5),
                    document.getTypedAxisIterator(
                    3,7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(
                    3,13)
                    )
, current))
).setStartNode(current).next() != 0) {
                     TransletOutputHandler output63II = output54II;
                     // Re-runs the same path to visit every messages node. Each one produces its
                     // own summary line and table, so two messages elements give two sections.
                     final NodeIterator iter15I = new org.apache.xalan.xsltc.dom.DupFilterIterator(
                     new org.apache.xalan.xsltc.dom.AbsoluteIterator(
                     document.orderNodes(
                     new org.apache.xalan.xsltc.dom.StepIterator(
                     ((org.apache.xalan.xsltc.dom.NodeIteratorBase)
                     new org.apache.xalan.xsltc.dom.StepIterator(
                     document.getAxisIterator(5),
                     document.getTypedAxisIterator(
                     3,7)
                     )).includeSelf(),
                     document.getTypedAxisIterator(
                     3,13)
                     )
, current))
).setStartNode(current);
                     // The three totals are recomputed for each messages node, so one node's
                     // counts never carry over to the next.
                     int node16I = 0;
                     int total17I = 0;
                     int total18I = 0;
                     int total19I = 0;
                     while ((node16I = iter15I.next()) != 0) {
                     
                     // Counts the children of types 14, 15 and 16 of the current messages node,
                     // that is info, warning and error entries.
                     total17I = BasisLibrary.countF(
                     document.getTypedAxisIterator(
                     3,14).setStartNode(node16I));
                     total18I = BasisLibrary.countF(
                     document.getTypedAxisIterator(
                     3,15).setStartNode(node16I));
                     total19I = BasisLibrary.countF(
                     document.getTypedAxisIterator(
                     3,16).setStartNode(node16I));
                     
                     // The sentence lists errors first, then warnings, then info. For example,
                     // total19I=3, total18I=1 and total17I=2 give "There are 3 error(s), 1
                     // warning(s), and 2 information."
                     final TransletOutputHandler output57II = output63II;
                     output57II.startElement("b");
                     this.characters(optMsg1.getStringValue(), output57II);
                     this.characters(Integer.toString(total19I), output57II);
                     this.characters(optMsg2.getStringValue(), output57II);
                     this.characters(Integer.toString(total18I), output57II);
                     this.characters(optMsg3.getStringValue(), output57II);
                     this.characters(Integer.toString(total17I), output57II);
                     this.characters(optMsg4.getStringValue(), output57II);
                     output57II.endElement("b");
                     output57II.startElement("br");
                     output57II.endElement("br");
                     output57II.startElement("br");
                     output57II.endElement("br");
                     
                     // One bordered table per messages node. Its rows are written in three passes:
                     // every info entry, then every warning, then every error, regardless of their
                     // order in the input.
                     final TransletOutputHandler output62II = output57II;
                     output62II.startElement("table");
                     output57II.attribute("width", "90%");
                     output57II.attribute("border", "1");
                     output57II.attribute("cellpadding", "0");
                     output57II.attribute("cellspacing", "0");
                     
                     // Info rows never get a link. Each row is the info label, a colon and the
                     // entry's text.
                     final NodeIterator iter02I = document.getTypedAxisIterator(3,14).setStartNode(node16I);
                     int node02I = 0;
                     while ((node02I = iter02I.next()) != 0) {
                         output63II.startElement("tr");
                         output63II.startElement("td");
                         this.characters(infoStr.getStringValue(), output63II);
                         output63II.characters(":");
                         this.characters(document.getNodeValue(node02I), output63II);
                         output63II.endElement("td");
                         output63II.endElement("tr");
                         }
                         
                         // Warning rows may get a link. The label is wrapped in an anchor only
                         // when the entry has a type-17 (solLink) attribute.
                         final NodeIterator iter03I = document.getTypedAxisIterator(3,15).setStartNode(node16I);
                         int node03I = 0;
                         while ((node03I = iter03I.next()) != 0) {
                             final TransletOutputHandler output58II = output63II;
                             output58II.startElement("tr");
                             final TransletOutputHandler output59II = output63II;
                             output59II.startElement("td");
                             // A non-zero first node from this attribute iterator means the
                             // solLink attribute exists on this entry.
                             if (
                             document.getTypedAxisIterator(
                             2,17).setStartNode(node03I).next() != 0) {
                                 final TransletOutputHandler output60II = output63II;
                                 output60II.startElement("a");
                                 final TransletOutputHandler output61II = output63II;
                                 final StringValueHandler tmp02II = stringValueHandler;
                                 final TransletOutputHandler output62II2 = tmp02II;
                                 output62II2.characters("javascript:popWin('");
                                 // Runs the same attribute lookup again to read its value. A
                                 // non-empty result is certain here because the test above
                                 // succeeded.
                                 final int node04I = 
                                 document.getTypedAxisIterator(
                                 2,17).setStartNode(node03I).next();
                                 this.characters(node04I != 0 ? document.getNodeValue(node04I) : "", output62II2);
                                 output62II2.characters("')");
                                 // The href runs popWin with the solLink value. A solLink of S1
                                 // produces javascript:popWin('S1').
                                 output61II.attribute("href", tmp02II.getValue());
                                 output63II = output61II;
                                 this.characters(warnStr.getStringValue(), output63II);
                                 output60II.endElement("a");
                                 }
                                 else {
                                     this.characters(warnStr.getStringValue(), output63II);
                                 }
                                 
                                 // The colon and the message text are written outside the anchor,
                                 // so only the label is clickable.
                                 output63II.characters(":");
                                 this.characters(document.getNodeValue(node03I), output63II);
                                 output59II.endElement("td");
                                 output58II.endElement("tr");
                                 }
                                 // Error rows use the same link rule as warnings, with errorStr as
                                 // the label.
                                 final NodeIterator iter05I = document.getTypedAxisIterator(3,16).setStartNode(node16I);
                                 int node05I = 0;
                                 while ((node05I = iter05I.next()) != 0) {
                                     final TransletOutputHandler output58II = output63II;
                                     output58II.startElement("tr");
                                     final TransletOutputHandler output59II = output63II;
                                     output59II.startElement("td");
                                     if (
                                     document.getTypedAxisIterator(
                                     2,17).setStartNode(node05I).next() != 0) {
                                         final TransletOutputHandler output60II = output63II;
                                         output60II.startElement("a");
                                         final TransletOutputHandler output61II = output63II;
                                         final StringValueHandler tmp02II = stringValueHandler;
                                         final TransletOutputHandler output62II2 = tmp02II;
                                         output62II2.characters("javascript:popWin('");
                                         final int node06I = 
                                         document.getTypedAxisIterator(
                                         2,17).setStartNode(node05I).next();
                                         this.characters(node06I != 0 ? document.getNodeValue(node06I) : "", output62II2);
                                         output62II2.characters("')");
                                         output61II.attribute("href", tmp02II.getValue());
                                         output63II = output61II;
                                         this.characters(errorStr.getStringValue(), output63II);
                                         output60II.endElement("a");
                                     }
                                     else {
                                         this.characters(errorStr.getStringValue(), output63II);
                                     }
                                     
                                     output63II.characters(":");
                                     this.characters(
                                     document.getNodeValue(node05I), output63II);
                                     output59II.endElement("td");
                                     output58II.endElement("tr");
                                     }
                                     // The table is closed inside the loop, so it ends before the
                                     // next messages node starts its own summary.
                                     output62II.endElement("table");
                                     }
                                     }
                                     else {
                                         // Reached when no messages node exists. It writes the
                                         // same sentence with literal zeros: "There are 0
                                         // error(s), 0 warning(s), and 0 information."
                                         final TransletOutputHandler output64II = output54II;
                                         final TransletOutputHandler output66II = output64II;
                                         output66II.startElement("b");
                                         this.characters(optMsg1.getStringValue(), output66II);
                                         output66II.characters("0");
                                         this.characters(optMsg2.getStringValue(), output66II);
                                         output66II.characters("0");
                                         this.characters(optMsg3.getStringValue(), output66II);
                                         output66II.characters("0");
                                         this.characters(optMsg4.getStringValue(), output66II);
                                         output66II.endElement("b");
                                         output66II.startElement("br");
                                         output66II.endElement("br");
                                         output66II.startElement("br");
                                         output66II.endElement("br");
                                         }
                                         final TransletOutputHandler output170II = output54II;
                                         // Closes the span opened after the body element. The
                                         // button strip below therefore sits outside it, directly
                                         // in the body.
                                         output52II.endElement("span");
                                         
                                         // The new frame holds the four parameters read by
                                         // PrintPage. popParamFrame after the call removes them,
                                         // so they do not leak into later template calls.
                                         pushParamFrame();
                                         // Each parameter is a fragment holding the text 0, built
                                         // the same way as the labels in topLevel.
                                         final DOMImpl dom32I = new org.apache.xalan.xsltc.dom.DOMImpl(64);
                                         final TransletOutputHandler output171II = dom32I.getOutputDomBuilder();
                                         output171II.startDocument();
                                         output171II.characters("0");
                                         output171II.endDocument();
                                         final String[] names40I = new String[0];
                                         final DOMAdapter dom40I = new DOMAdapter(dom32I, names40I, names40I);
                                         addParameter("type",dom40I,false);
                                         final DOMImpl dom33I = new org.apache.xalan.xsltc.dom.DOMImpl(64);
                                         final TransletOutputHandler output172II = dom33I.getOutputDomBuilder();
                                         output172II.startDocument();
                                         output172II.characters("0");
                                         output172II.endDocument();
                                         final String[] names41I = new String[0];
                                         final DOMAdapter dom41I = new DOMAdapter(dom33I, names41I, names41I);
                                         addParameter("legendOn",dom41I,false);
                                         final DOMImpl dom34I = new org.apache.xalan.xsltc.dom.DOMImpl(64);
                                         final TransletOutputHandler output173II = dom34I.getOutputDomBuilder();
                                         output173II.startDocument();
                                         output173II.characters("0");
                                         output173II.endDocument();
                                         final String[] names42I = new String[0];
                                         final DOMAdapter dom42I = new DOMAdapter(dom34I, names42I, names42I);
                                         addParameter("prevFB",dom42I,false);
                                         final DOMImpl dom35I = new org.apache.xalan.xsltc.dom.DOMImpl(64);
                                         final TransletOutputHandler output174II = dom35I.getOutputDomBuilder();
                                         output174II.startDocument();
                                         output174II.characters("0");
                                         output174II.endDocument();
                                         final String[] names43I = new String[0];
                                         final DOMAdapter dom43I = new DOMAdapter(dom35I, names43I, names43I);
                                         addParameter("nextFB",dom43I,false);
                                         // With type and legendOn both 0, the two guarded blocks
                                         // in PrintPage are skipped, so only the back-to-top and
                                         // print buttons are written.
                                         PrintPage(document, iterator, output170II, current);
                                         popParamFrame();
                                         // body and html are closed only after the button strip,
                                         // so the strip is the last content of the body.
                                         output54II.endElement("body");
                                         output49II.endElement("html");
                                         // Skips the rest of the switch and moves straight to the
                                         // next node from iterator.
                                         continue;
                                         }
                                         // These node types are written out as their text value.
                                         // For types 9, 10, 12 and 17, which are attribute names
                                         // in namesArray, this means the attribute value itself is
                                         // output as text.
                                         case 1:
                                         case 4:
                                         case 9:
                                         case 10:
                                         case 12:
                                         case 17:
                                         document.characters(current, handler);
                                         continue;
                                         // These types are walked through their children with the
                                         // same handler and produce no markup of their own. Their
                                         // text reaches the output only through the copying cases
                                         // above.
                                         case 3:
                                         case 7:
                                         case 8:
                                         case 11:
                                         case 13:
                                         case 14:
                                         case 15:
                                         case 16:
                                         final TransletOutputHandler output74II = handler;
                                         applyTemplates(document, document.getChildren(current), output74II);
                                         continue;
                                         // Any other node type produces no output and its children
                                         // are not visited.
                                         default:
                                         continue;
                                         }
					 }
                                         }
                                         /**
                                          * Sets the name table and the output settings that
                                          * transform later copies onto the handler with
                                          * transferOutputSettings.
                                          */
                                         public printErrors() {
                                         // Entries map, in order, to node types 7 upward: document
                                         // is 7, header is 11, messages is 13, info, warning and
                                         // error are 14 to 16, and @solLink is 17. The type
                                         // numbers in the switch and in the path lookups depend on
                                         // this order.
                                         super.namesArray = new String[]{"document","htmlFile","@logic_legend","@pin_legend","header","@device","messages","info","warning","error","@solLink"};
                                         super.namespaceArray = new String[]{};
                                         // Produces HTML output, so the empty br elements and the
                                         // non-breaking spaces are serialized in HTML form.
                                         super._method = "html";
                                         // Both doctype values are null, so no doctype identifiers
                                         // are passed on to the handler.
                                         super._doctypeSystem = (String)null;
                                         super._doctypePublic = (String)null;
                                         // Turns on indented output for readability. The
                                         // whitespace inside element content, such as the gap
                                         // between the two function-block buttons, is written as
                                         // given.
                                         super._indent = true;
                                         }
}
