/*
 * Builds the HTML left-hand navigation page of a fitter report on the XSLTC runtime, writing
 * elements and attributes straight to a TransletOutputHandler. transform drives each run: it wraps
 * the input DOM, copies output settings to the handler, calls buildKeys and topLevel, then runs
 * applyTemplates between startDocument and endDocument. topLevel must run first, because it fills
 * the label fields and the result parameter that applyTemplates reads. For a node of type 0,
 * applyTemplates writes the whole page: a script holding the document's eqnType value, a table of
 * navigation links, an equation-style selector shown under the same test as some links, and hidden
 * form fields.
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

/**
 * Instance fields carry state from topLevel to applyTemplates within one transform call, so
 * reusing an instance recomputes every field on the next run.
 */
public class leftnav extends AbstractTranslet 
{
    /**
     * Set by transform to the adapter around the input document; applyTemplates gets the same DOM
     * through its document argument.
     */
    public DOM _dom;
    /**
     * Holds the value of the "result" parameter; both conditional blocks in applyTemplates compare
     * it against 10, and nothing in this class changes it after topLevel sets it.
     */
    public Object result;
    /**
     * Each of these DOM fields wraps a one-text-node fragment built in topLevel, and
     * applyTemplates only ever reads it back with getStringValue as link text or a heading.
     */
    public DOM tocStr;
    public DOM sumStr;
    public DOM errStr;
    public DOM mapLogicStr;
    public DOM mapInputStr;
    public DOM unmapLogicStr;
    public DOM unmapInputStr;
    public DOM fbStr;
    public DOM eqnStr;
    public DOM pinStr;
    public DOM optionStr;
    public DOM asciiStr;
    public DOM timingStr;
    public DOM helpStr;
    public DOM eqnFormatStr;
    /**
     * The show* fields hold the hover texts; each one is inserted between "window.status='" and
     * "'; return true;" to build a link's onmouseover value.
     */
    public DOM showSumStr;
    public DOM showErrStr;
    public DOM showMapLogStr;
    public DOM showMapInStr;
    public DOM showUnMapLogStr;
    public DOM showUnMapInStr;
    public DOM showFBStr;
    public DOM showEqnStr;
    public DOM showPinStr;
    public DOM showOptStr;
    public DOM showAsciiStr;
    public DOM showTimingStr;
    public DOM showHelpStr;

    /**
     * Left empty, so no key tables exist for the input; transform still calls it before topLevel.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int root) throws TransletException {
    }

    /**
     * Computes the values the page needs before any output is written: the result parameter and
     * twenty-nine text fragments. Every fragment follows the same five steps with a different
     * literal, so a new label means a new field, a new block here and a read in applyTemplates.
     */
    public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
        int current = 1;
        // The true flag marks 0.0 as the default, so a value already supplied by the caller under
        // the name "result" is returned instead; with no caller value, result is the Double 0.0.
        this.result = this.addParameter("result", new Double(0.0), true);
        // A fresh DOMImpl per label keeps each fragment separate; 64 is only the starting node
        // capacity, not a size limit.
        DOMImpl docbuilder = new DOMImpl(64);
        // Events sent to this handler build the fragment's tree instead of going to the page
        // output.
        TransletOutputHandler docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        // The fragment holds a single text node, so its string value later read by getStringValue
        // is exactly this literal.
        docHandler.characters("Fitter Report");
        docHandler.endDocument();
        // One empty array is passed as both the names and namespaces arrays, so the adapter maps
        // no extra names for this fragment.
        String[] dtds = new String[0];
        DOMAdapter adapter = new DOMAdapter(docbuilder, dtds, dtds);
        // Storing the adapter is what makes the text reachable; the docbuilder and docHandler
        // locals are reused for the next label straight after.
        this.tocStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Summary");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.sumStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Errors/Warnings");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.errStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Logic");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.mapLogicStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Inputs");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.mapInputStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("UnMapped Logic");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.unmapLogicStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("UnMapped Inputs");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.unmapInputStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Function Blocks");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.fbStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Equations");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.eqnStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Pin List");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.pinStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Compiler Options");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.optionStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Text Report");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.asciiStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Timing Report");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.timingStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Help");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.helpStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("Equation Display Style");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.eqnFormatStr = adapter;
        // From here on the literals are the "goto ..." hover texts kept in the show* fields; the
        // earlier ones are the visible link and heading texts.
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Summary");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showSumStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Errors/Warnings");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showErrStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Logic");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showMapLogStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Inputs");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showMapInStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Unmapped Logic");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showUnMapLogStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Unmapped Inputs");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showUnMapInStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Function Blocks Summary");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showFBStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Equations");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showEqnStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Pin List");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showPinStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Compiler Options");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showOptStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Text Report");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showAsciiStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Timing Report");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        this.showTimingStr = adapter;
        docbuilder = new DOMImpl(64);
        docHandler = docbuilder.getOutputDomBuilder();
        docHandler.startDocument();
        docHandler.characters("goto Help");
        docHandler.endDocument();
        dtds = new String[0];
        adapter = new DOMAdapter(docbuilder, dtds, dtds);
        // showHelpStr is the last field set, so every field applyTemplates reads is filled once
        // this method returns.
        this.showHelpStr = adapter;
    }

    /**
     * Entry point for one run. The order matters: the DOM adapter must exist before the later
     * steps use it, and topLevel must finish before applyTemplates reads the fields it fills.
     */
    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
        // Wraps the caller's DOM so this class's namesArray can be used to look up its node types;
        // the wrapper is stored in _dom and passed on to every later step.
        this._dom = this.makeDOMAdapter(document);
        int current = 1;
        // Copies the settings set in the constructor (html method, indenting, no doctype) to the
        // handler before any document event is sent.
        this.transferOutputSettings(handler);
        // The final argument 1 is passed as the root, but buildKeys ignores all its arguments.
        this.buildKeys(this._dom, iterator, handler, 1);
        this.topLevel(this._dom, iterator, handler);
        // The page output is bracketed here, so applyTemplates must only emit element, attribute
        // and text events, never start or end the document itself.
        handler.startDocument();
        this.applyTemplates(this._dom, iterator, handler);
        handler.endDocument();
    }

    /**
     * Walks the nodes one at a time until next() returns 0, choosing output by node type. Type 0
     * writes the complete page; types 1, 4 and 9 copy the node's text; types 3, 7 and 8 recurse
     * into their children with this same method; any other type writes nothing and the loop moves
     * on.
     */
    public final void applyTemplates(DOM document, NodeIterator nodes, TransletOutputHandler handler) throws TransletException {
        int current;
        // A node handle of 0 ends the walk, so an empty iterator returns at once with no output.
        while ((current = nodes.next()) != 0) {
            switch (document.getType(current)) {
                // All HTML of the page comes from this one branch, so input with several type-0
                // nodes yields the page more than once.
                case 0: {
                    handler.startElement("html");
                    handler.startElement("head");
                    // The first script holds one JavaScript statement, "var currEqnType = "
                    // followed by the value found below.
                    handler.startElement("script");
                    handler.characters("var currEqnType = ");
                    // absolute path to the eqnType attribute of the header element
                    NodeIterator descendants = document.getAxisIterator(5);
                    // The three steps are chained so each one's results become the start points of
                    // the next; includeSelf lets the first step's matches also be tested as
                    // candidates for the second step.
                    StepIterator documentStep = new StepIterator(descendants, document.getTypedAxisIterator(3, 7));
                    StepIterator headerStep = new StepIterator(documentStep.includeSelf(), document.getTypedAxisIterator(3, 8));
                    StepIterator eqnTypeStep = new StepIterator(headerStep, document.getTypedAxisIterator(2, 9));
                    // orderNodes puts the matches in document order for the current node, and
                    // AbsoluteIterator makes the path start from the root, not from the current
                    // node.
                    AbsoluteIterator absolute = new AbsoluteIterator(document.orderNodes(eqnTypeStep, current));
                    // Filters out duplicate nodes that the chained steps can reach more than once,
                    // so next() returns each eqnType node only once.
                    DupFilterIterator unique = new DupFilterIterator(absolute);
                    NodeIterator eqnTypeIter = unique;
                    // setStartNode can return a different iterator, so its return value must be
                    // kept rather than the old reference.
                    eqnTypeIter = eqnTypeIter.setStartNode(current);
                    // Only the first match is used; any later eqnType nodes are never read.
                    int eqnTypeNode = eqnTypeIter.next();
                    // When no eqnType node is found, next() returns 0 and the empty string is
                    // used, so the script gets nothing after "var currEqnType = ".
                    String eqnTypeValue = eqnTypeNode != 0 ? document.getNodeValue(eqnTypeNode) : "";
                    // The value goes through this.characters, not handler.characters, so it is
                    // written as text of the script element.
                    this.characters(eqnTypeValue, handler);
                    handler.endElement("script");
                    // Two script tags load applet.js and leftnav.js by relative path; both have a
                    // src and no body text.
                    handler.startElement("script");
                    handler.attribute("src", "applet.js");
                    handler.endElement("script");
                    handler.startElement("script");
                    handler.attribute("src", "leftnav.js");
                    handler.endElement("script");
                    // The stylesheet path ../tim/toc.css is relative to where the page is served
                    // and must match the file layout on disk.
                    handler.startElement("link");
                    handler.attribute("rel", "stylesheet");
                    handler.attribute("type", "text/css");
                    handler.attribute("href", "../tim/toc.css");
                    handler.endElement("link");
                    handler.endElement("head");
                    // The body colours are fixed literals and do not depend on the input.
                    handler.startElement("body");
                    handler.attribute("bgcolor", "#CCCCCC");
                    handler.attribute("text", "#000000");
                    // The form is named "options" and closes only after the hidden inputs at the
                    // end, so every link, the select and all hidden fields sit inside it.
                    handler.startElement("form");
                    handler.attribute("name", "options");
                    handler.startElement("span");
                    handler.attribute("class", "tocRef");
                    // The link table is 105 wide with two columns: a 7-wide spacer cell and a link
                    // cell, except the heading row, which spans both columns.
                    handler.startElement("table");
                    handler.attribute("width", "105");
                    handler.attribute("border", "0");
                    handler.attribute("cellspacing", "0");
                    handler.attribute("cellpadding", "0");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("colspan", "2");
                    handler.startElement("div");
                    handler.attribute("align", "left");
                    handler.startElement("span");
                    handler.attribute("class", "HEADING");
                    // The heading text is read back from the fragment that topLevel built, here
                    // "Fitter Report".
                    this.characters(this.tocStr.getStringValue(), handler);
                    handler.endElement("span");
                    handler.endElement("div");
                    handler.endElement("td");
                    handler.endElement("tr");
                    // Every link row that follows has the same shape: spacer cell, then an anchor
                    // with a javascript: href, class SECONDARY-NAV, hover handlers and the visible
                    // label.
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "7");
                    // U+00A0 is a non-breaking space, which keeps the spacer cell from collapsing
                    // as an empty cell would.
                    handler.characters("\u00a0");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.startElement("a");
                    handler.attribute("href", "javascript:showSummary();");
                    handler.attribute("class", "SECONDARY-NAV");
                    // handler2 is the translet's shared StringValueHandler; text streamed into it
                    // is joined into a single attribute value, and getValue reads it back.
                    StringValueHandler handler2 = this.stringValueHandler;
                    handler2.characters("window.status='");
                    this.characters(this.showSumStr.getStringValue(), handler2);
                    handler2.characters("'; return true;");
                    // For the summary link the onmouseover value becomes "window.status='goto
                    // Summary'; return true;".
                    handler.attribute("onmouseover", handler2.getValue());
                    // The same shared handler builds the onmouseout value, which sets the status
                    // text back to an empty string.
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status=''");
                    handler.attribute("onmouseout", handler2.getValue());
                    // The visible link text goes to the page handler, not to handler2, so it
                    // appears as anchor text.
                    this.characters(this.sumStr.getStringValue(), handler);
                    handler.endElement("a");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "7");
                    handler.characters("\u00a0");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.startElement("a");
                    // The error and pin-list links pass the number 10 to their script functions;
                    // the mapped-logic and mapped-input links pass 0; all other links pass no
                    // argument.
                    handler.attribute("href", "javascript:showError(10);");
                    handler.attribute("class", "SECONDARY-NAV");
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status='");
                    this.characters(this.showErrStr.getStringValue(), handler2);
                    handler2.characters("'; return true;");
                    handler.attribute("onmouseover", handler2.getValue());
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status=''");
                    handler.attribute("onmouseout", handler2.getValue());
                    this.characters(this.errStr.getStringValue(), handler);
                    handler.endElement("a");
                    handler.endElement("td");
                    handler.endElement("tr");
                    // Decides whether the five rows for mapped logic, mapped inputs, function
                    // blocks, equations and pin list are written; unmapped logic and unmapped
                    // inputs get no rows anywhere in this method.
                    if (BasisLibrary.compare(this.result, new Integer(10), 1, current, document)) {
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.startElement("a");
                        // Each javascript: href is written as a fixed literal, so the named
                        // function must exist in the page's scripts for the link to do anything.
                        handler.attribute("href", "javascript:showMappedLogics(0);");
                        handler.attribute("class", "SECONDARY-NAV");
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status='");
                        this.characters(this.showMapLogStr.getStringValue(), handler2);
                        handler2.characters("'; return true;");
                        handler.attribute("onmouseover", handler2.getValue());
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status=''");
                        handler.attribute("onmouseout", handler2.getValue());
                        this.characters(this.mapLogicStr.getStringValue(), handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.startElement("a");
                        handler.attribute("href", "javascript:showMappedInputs(0);");
                        handler.attribute("class", "SECONDARY-NAV");
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status='");
                        this.characters(this.showMapInStr.getStringValue(), handler2);
                        handler2.characters("'; return true;");
                        handler.attribute("onmouseover", handler2.getValue());
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status=''");
                        handler.attribute("onmouseout", handler2.getValue());
                        this.characters(this.mapInputStr.getStringValue(), handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.startElement("a");
                        // The function-block link uses showFBStr, whose text is "goto Function
                        // Blocks Summary", while its visible label from fbStr is just "Function
                        // Blocks".
                        handler.attribute("href", "javascript:showFBSum();");
                        handler.attribute("class", "SECONDARY-NAV");
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status='");
                        this.characters(this.showFBStr.getStringValue(), handler2);
                        handler2.characters("'; return true;");
                        handler.attribute("onmouseover", handler2.getValue());
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status=''");
                        handler.attribute("onmouseout", handler2.getValue());
                        this.characters(this.fbStr.getStringValue(), handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.startElement("a");
                        handler.attribute("href", "javascript:showEqnAll();");
                        handler.attribute("class", "SECONDARY-NAV");
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status='");
                        this.characters(this.showEqnStr.getStringValue(), handler2);
                        handler2.characters("'; return true;");
                        handler.attribute("onmouseover", handler2.getValue());
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status=''");
                        handler.attribute("onmouseout", handler2.getValue());
                        this.characters(this.eqnStr.getStringValue(), handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.startElement("a");
                        // Last row inside the conditional block; the rows after it are written
                        // whatever the result parameter holds.
                        handler.attribute("href", "javascript:showPinOut(10);");
                        handler.attribute("class", "SECONDARY-NAV");
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status='");
                        this.characters(this.showPinStr.getStringValue(), handler2);
                        handler2.characters("'; return true;");
                        handler.attribute("onmouseover", handler2.getValue());
                        handler2 = this.stringValueHandler;
                        handler2.characters("window.status=''");
                        handler.attribute("onmouseout", handler2.getValue());
                        this.characters(this.pinStr.getStringValue(), handler);
                        handler.endElement("a");
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                    // The options, text report and help rows are always written, so even when the
                    // test above fails the list still holds summary, errors, options, text report
                    // and help.
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "7");
                    handler.characters("\u00a0");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.startElement("a");
                    handler.attribute("href", "javascript:showOptions();");
                    handler.attribute("class", "SECONDARY-NAV");
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status='");
                    this.characters(this.showOptStr.getStringValue(), handler2);
                    handler2.characters("'; return true;");
                    handler.attribute("onmouseover", handler2.getValue());
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status=''");
                    handler.attribute("onmouseout", handler2.getValue());
                    this.characters(this.optionStr.getStringValue(), handler);
                    handler.endElement("a");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "7");
                    handler.characters("\u00a0");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.startElement("a");
                    handler.attribute("href", "javascript:showAscii();");
                    handler.attribute("class", "SECONDARY-NAV");
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status='");
                    this.characters(this.showAsciiStr.getStringValue(), handler2);
                    handler2.characters("'; return true;");
                    handler.attribute("onmouseover", handler2.getValue());
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status=''");
                    handler.attribute("onmouseout", handler2.getValue());
                    this.characters(this.asciiStr.getStringValue(), handler);
                    handler.endElement("a");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "7");
                    handler.characters("\u00a0");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.startElement("a");
                    // The page has no row for the timing report, so timingStr and showTimingStr
                    // are filled in topLevel but never read here.
                    handler.attribute("href", "javascript:showHelp();");
                    handler.attribute("class", "SECONDARY-NAV");
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status='");
                    this.characters(this.showHelpStr.getStringValue(), handler2);
                    handler2.characters("'; return true;");
                    handler.attribute("onmouseover", handler2.getValue());
                    handler2 = this.stringValueHandler;
                    handler2.characters("window.status=''");
                    handler.attribute("onmouseout", handler2.getValue());
                    this.characters(this.helpStr.getStringValue(), handler);
                    handler.endElement("a");
                    handler.endElement("td");
                    handler.endElement("tr");
                    // The link table and its tocRef span close here, before the optional selector,
                    // which sits in its own div.
                    handler.endElement("table");
                    handler.endElement("span");
                    // Uses the same test as the row block above and result does not change between
                    // the two calls, so the mapped-section links and the equation-style selector
                    // appear together or not at all.
                    if (BasisLibrary.compare(this.result, new Integer(10), 1, current, document)) {
                        handler.startElement("div");
                        handler.attribute("align", "left");
                        handler.startElement("br");
                        handler.endElement("br");
                        handler.startElement("br");
                        handler.endElement("br");
                        handler.startElement("br");
                        handler.endElement("br");
                        // The selector table has the same 105 width and two-column layout as the
                        // link table, with the heading spanning both columns.
                        handler.startElement("table");
                        handler.attribute("width", "105");
                        handler.attribute("border", "0");
                        handler.attribute("cellspacing", "0");
                        handler.attribute("cellpadding", "0");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("colspan", "2");
                        handler.startElement("b");
                        handler.startElement("span");
                        handler.attribute("class", "HEADING");
                        // The heading text comes from eqnFormatStr, here "Equation Display Style".
                        this.characters(this.eqnFormatStr.getStringValue(), handler);
                        handler.endElement("span");
                        handler.endElement("b");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "7");
                        handler.characters("\u00a0");
                        handler.endElement("td");
                        handler.startElement("td");
                        // Picking a different option calls doEqnFormat(); the select is named
                        // eqnType, so the form exposes it under that name.
                        handler.startElement("select");
                        handler.attribute("name", "eqnType");
                        handler.attribute("onchange", "doEqnFormat()");
                        // Option 0 is never marked selected here, so when neither later test
                        // matches it is the one shown, since HTML shows the first option when none
                        // is selected.
                        handler.startElement("option");
                        handler.attribute("value", "0");
                        handler.characters("ABEL");
                        handler.endElement("option");
                        // Option 1 is marked selected only when the comparison below, of the
                        // eqnType node-set with the number 1, holds.
                        handler.startElement("option");
                        handler.attribute("value", "1");
                        // The path iterator is rebuilt from scratch because the one used for the
                        // script has already been read and cannot be rewound here.
                        descendants = document.getAxisIterator(5);
                        documentStep = new StepIterator(descendants, document.getTypedAxisIterator(3, 7));
                        headerStep = new StepIterator(documentStep.includeSelf(), document.getTypedAxisIterator(3, 8));
                        eqnTypeStep = new StepIterator(headerStep, document.getTypedAxisIterator(2, 9));
                        absolute = new AbsoluteIterator(document.orderNodes(eqnTypeStep, current));
                        unique = new DupFilterIterator(absolute);
                        eqnTypeIter = unique;
                        eqnTypeIter = eqnTypeIter.setStartNode(current);
                        // Comparing a node-set with a number tests the number values of the nodes
                        // in the set; an empty set matches nothing, so no option gets the selected
                        // attribute.
                        if (BasisLibrary.compare(eqnTypeIter, 1, 0, current, document)) {
                            handler.attribute("selected", "selected");
                        }
                        handler.characters("VHDL");
                        handler.endElement("option");
                        // Option 2 repeats the same path build and comparison, using the number 2.
                        handler.startElement("option");
                        handler.attribute("value", "2");
                        descendants = document.getAxisIterator(5);
                        documentStep = new StepIterator(descendants, document.getTypedAxisIterator(3, 7));
                        headerStep = new StepIterator(documentStep.includeSelf(), document.getTypedAxisIterator(3, 8));
                        eqnTypeStep = new StepIterator(headerStep, document.getTypedAxisIterator(2, 9));
                        absolute = new AbsoluteIterator(document.orderNodes(eqnTypeStep, current));
                        unique = new DupFilterIterator(absolute);
                        eqnTypeIter = unique;
                        eqnTypeIter = eqnTypeIter.setStartNode(current);
                        // If eqnType is 2, only this option is marked; a value of 1 marks only the
                        // option above, and any other value marks neither.
                        if (BasisLibrary.compare(eqnTypeIter, 2, 0, current, document)) {
                            handler.attribute("selected", "selected");
                        }
                        handler.characters("Verilog");
                        handler.endElement("option");
                        handler.endElement("select");
                        handler.endElement("td");
                        handler.endElement("tr");
                        handler.endElement("table");
                        // A break and a bold non-breaking space close the selector block with some
                        // blank space before the div ends.
                        handler.startElement("br");
                        handler.endElement("br");
                        handler.startElement("b");
                        handler.characters("\u00a0");
                        handler.endElement("b");
                        handler.endElement("div");
                    }
                    // The hidden inputs are always written with fixed start values: each name
                    // ending in "On", plus info, warn and error, start at "1".
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "info");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "warn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "error");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "inOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "outOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "glbOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "ispOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "vccOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "gndOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "prohibitOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "unuseOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "ncOn");
                    handler.attribute("value", "1");
                    handler.endElement("input");
                    // The four string fields htmlStr, pinStr, eqnStr and errStr start empty; their
                    // names match some DOM field names but they are unrelated to them and take
                    // none of their text.
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "htmlStr");
                    handler.attribute("value", "");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "pinStr");
                    handler.attribute("value", "");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "eqnStr");
                    handler.attribute("value", "");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "errStr");
                    handler.attribute("value", "");
                    handler.endElement("input");
                    // pinSel starts at "0" and currPage starts empty; nothing in this class reads
                    // any hidden field back.
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "pinSel");
                    handler.attribute("value", "0");
                    handler.endElement("input");
                    handler.startElement("input");
                    handler.attribute("type", "hidden");
                    handler.attribute("name", "currPage");
                    handler.attribute("value", "");
                    handler.endElement("input");
                    // The form, body and html elements close in reverse order of opening, which
                    // keeps the streamed output well formed.
                    handler.endElement("form");
                    handler.endElement("body");
                    handler.endElement("html");
                    // continue goes back to nodes.next(), so the walk carries on after the page is
                    // written.
                    continue;
                }
                // These types copy their text content straight to the output with no markup around
                // it.
                case 1: case 4: case 9: {
                    document.characters(current, handler);
                    continue;
                }
                // These types write nothing for themselves and recurse over their children; output
                // only comes from descendants whose type matches a branch that writes.
                case 3: case 7: case 8: {
                    // Recursion depth follows the depth of the tree, and each child is handled by
                    // the same switch.
                    this.applyTemplates(document, document.getChildren(current), handler);
                    continue;
                }
                // Nodes of any other type, and everything under them, are skipped.
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Sets the tables and output settings that transform and the adapter rely on; all must be in
     * place before transform runs.
     */
    public leftnav() {
        // These names are registered with the DOM adapter so the input's nodes can be matched
        // against the types this class tests for.
        this.namesArray = new String[] { "document", "header", "@eqnType" };
        this.namespaceArray = new String[0];
        // HTML output method, with the doctype system and public ids left null so no identifiers
        // are set for the page.
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        // Indenting only changes the whitespace of the serialized page, not its elements or text.
        super._indent = true;
    }
}
