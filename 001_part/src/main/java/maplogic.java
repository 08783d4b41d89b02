import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * The mapped logic page (logicOn 1: the signals placed in macrocells, with their product-term
 * counts and pins) and the mapped inputs page (logicOn 0: the input signals with their pins),
 * listed by signal name, location or pin number (sort 0, 1, 2). The header cells of the three
 * columns show the page again in their order (leftnav's showMappedLogics / showMappedInputs).
 * The pads come from the device file named by devFile, as in fbs and printPins.
 */
public class maplogic extends AbstractTranslet
{
    public DOM  _dom;
    public Object  logicOn;
    public Object  sort;
    public DOM  logicStr;
    public DOM  inputStr;
    public DOM  SignalName;
    public DOM  TotalPt;
    public DOM  Location;
    public DOM  PinNum;
    public DOM  PinType;
    public DOM  PinUse;
    public DOM  Bank;
    public DOM  sortStr;
    public DOM  showEqnStr;
    public DOM  showFBStr;
    public DOM  showPinStr;
    public DOM  topStr;
    public DOM  printStr;
    public DOM  toTopStr;
    public DOM  toPrintStr;
    public DOM  toLegendStr;
    public DOM  legendStr;
    public DOM  xc95PreStr;
    public DOM  xbrPreStr;
    // The node sets the tables join, read from the root (global variables of the stylesheet):
    // every equation, macrocell and pin of the design, the device file's pkg entries of the
    // design's package, and the special signals for PrintSignal.
    private NodeIterator eqnIter;
    private NodeIterator mcIter;
    private NodeIterator pinIter;
    private NodeIterator padIter;
    private NodeIterator specSigIter;
    // header/@device holds XC95 (all nine kinds of product terms counted) or XC2C (bank column)
    private boolean isXC95;
    private boolean isXC2C;

    /**
     * No keys are defined; the method only keeps the hook that transform calls.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        DOM _dom = this._dom;
    }

    /** A label: a result tree holding the one text. */
    private static DOM Label(String text) {
        DOMImpl domImpl = new DOMImpl(64);
        TransletOutputHandler builder = domImpl.getOutputDomBuilder();
        builder.startDocument();
        builder.characters(text);
        builder.endDocument();
        return new DOMAdapter(domImpl, new String[0], new String[0]);
    }

    public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
        // logicOn 1 writes the mapped logic page, 0 the mapped inputs page; sort picks the order.
        logicOn = addParameter("logicOn", new Integer(1), true);
        sort = addParameter("sort", new Integer(0), true);
        logicStr = Label("Mapped Logic");
        inputStr = Label("Mapped Inputs");
        SignalName = Label("Signal Name");
        TotalPt = Label("Total Pterms");
        Location = Label("Loc");
        PinNum = Label("Pin No.");
        PinType = Label("Pin Type");
        PinUse = Label("Pin Use");
        Bank = Label("Bank");
        sortStr = Label("sort the list by this column");
        showEqnStr = Label("show Equation");
        showFBStr = Label("goto Function Block detail");
        showPinStr = Label("show Pin Diagram");
        topStr = Label("back to top");
        printStr = Label("print page");
        toTopStr = Label("goto top of page");
        toPrintStr = Label("print page");
        toLegendStr = Label("show Legend");
        legendStr = Label("legend");
        xc95PreStr = Label("XC95");
        xbrPreStr = Label("XC2C");
    }

    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
        // The MultiDOM also holds the device file loaded through LoadDocument.
        _dom = new MultiDOM(makeDOMAdapter(document));
        transferOutputSettings(handler);
        buildKeys(_dom, iterator, handler, 1);
        // Parameters and labels are set before output starts, so they exist when the first row is
        // written.
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
    }

    /** The nodes of source that filter keeps (a predicate step), started at current. */
    private NodeIterator Filter(NodeIterator source, CurrentNodeListFilter filter, int current) {
        // The source is reset and cloned, so the shared field iterators can be filtered again for
        // every row, and by nested filters, without moving each other. The filter runs with
        // current as its context node.
        return new CurrentNodeListIterator(source.reset().cloneIterator(), true, filter, current, this).setStartNode(current);
    }

    /**
     * source in the order of the sort record class record: as text, or when byNumber as a number
     * and then as text (so "9" comes before "10").
     */
    private NodeIterator Sorted(DOM document, NodeIterator source, String record, boolean byNumber, int current) {
        return new SortingIterator(source, new NodeSortRecordFactory(document, record, this,
                byNumber ? new String[] {"ascending", "ascending"} : new String[] {"ascending"},
                byNumber ? new String[] {"number", "text"} : new String[] {"text"})).setStartNode(current);
    }

    /** The first node of a copy of nodes, 0 when there is none. */
    private static int First(NodeIterator nodes) {
        // Cloning leaves the caller's iterator at its position for later uses. A result of 0 marks
        // the end here, as in every loop of this class.
        return nodes.reset().cloneIterator().next();
    }

    /** The value of node's attribute of type type, "" when node is 0 or has none. */
    private static String Attr(DOM document, int node, int type) {
        int attr = node != 0 ? document.getTypedAxisIterator(2, type).setStartNode(node).next() : 0;
        return attr != 0 ? document.getNodeValue(attr) : "";
    }

    /** The attribute of type type of each of the nodes (a variable's value). */
    private static NodeIterator Attrs(DOM document, NodeIterator nodes, int type, int current) {
        // The step is lazy: the variable holds this iterator, and its nodes are produced only when
        // it is read.
        return new StepIterator(nodes.reset().cloneIterator(), document.getTypedAxisIterator(2, type)).setStartNode(current);
    }

    /** The onmouseover and onmouseout attributes that show status in the status bar. */
    private void Status(TransletOutputHandler handler, DOM status) {
        // stringValueHandler gathers the attribute text, and each getValue takes the text gathered
        // so far. The onmouseover and onmouseout strings must therefore be built one after the
        // other, never interleaved.
        stringValueHandler.characters("window.status='");
        characters(status.getStringValue(), stringValueHandler);
        stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", stringValueHandler.getValue());
        stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", stringValueHandler.getValue());
    }

    /** An a element with href, status and text. */
    private void Link(TransletOutputHandler handler, String href, DOM status, String text) {
        handler.startElement("a");
        handler.attribute("href", href);
        Status(handler, status);
        characters(text, handler);
        handler.endElement("a");
    }

    /** A centered table cell: an a element when href is given, else text (a space when empty). */
    private void Cell(TransletOutputHandler handler, String width, String text, String href, DOM status) {
        handler.startElement("td");
        handler.attribute("align", "center");
        handler.attribute("width", width);
        // An empty text is never a link, even when href is given. The no-break space keeps the td
        // from being empty.
        if (text.length() != 0 && href != null)
            Link(handler, href, status, text);
        else
            characters(text.length() != 0 ? text : "\u00a0", handler);
        handler.endElement("td");
    }

    /** The widths of the columns: signal, pterms, loc, pin number, pin type, pin use, bank. */
    private String[] Widths(boolean logic) {
        // Both arrays have seven entries, indexed like the labels in PrintHeader. The inputs page
        // leaves the pterms width empty because that column is never written there.
        return logic ? new String[] {"20%", "10%", "10%", "10%", "20%", "20%", "10%"}
                : new String[] {"25%", "", "15%", "15%", "20%", "15%", "10%"};
    }

    /**
     * The header row. Signal Name, Loc and Pin No. show the page again ordered by that column
     * (sort key 0, 1, 2); the logic page has Total Pterms, XC2C devices a Bank column.
     */
    public void PrintHeader(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        boolean logic = BasisLibrary.compare(logicOn, new Integer(1), 0, current, document);
        DOM[] labels = {SignalName, TotalPt, Location, PinNum, PinType, PinUse, Bank};
        // -1 marks a column with no sort link. The other values are passed to leftnav and match
        // the sort branches in applyTemplates: 0 name, 1 location, 2 pin.
        int[] keys = {0, -1, 1, 2, -1, -1, -1};
        String[] widths = Widths(logic);
        handler.startElement("tr");
        handler.attribute("class", "pgHeader");
        for (int i = 0; i < labels.length; i++) {
            // Column 1 appears only on the logic page and column 6 only on XC2C devices. The rows
            // follow the same rule (PrintPterms, PrintPinCells), so header and rows keep the same
            // number of cells.
            if ((i == 1 && !logic) || (i == 6 && !isXC2C))
                continue;
            handler.startElement("th");
            handler.attribute("width", widths[i]);
            if (keys[i] >= 0)
                Link(handler, "javascript:parent.leftnav." + (logic ? "showMappedLogics(" : "showMappedInputs(") + keys[i] + ")",
                        sortStr, labels[i].getStringValue());
            else
                characters(labels[i].getStringValue(), handler);
            handler.endElement("th");
        }
        handler.endElement("tr");
    }

    /**
     * The signal name cell: PrintSignal's text of signal (a special signal shows its value), as a
     * link to the equation eqn (its @id) when eqn is not 0.
     */
    private void PrintSignalCell(DOM document, TransletOutputHandler handler, NodeIterator signal, int eqn, boolean logic, int current) {
        // PrintSignal writes into a scratch result tree so its text can be read back as one
        // string. Cell needs that string to choose between a link and a no-break space.
        DOMImpl domImpl = new DOMImpl(64);
        TransletOutputHandler text = domImpl.getOutputDomBuilder();
        text.startDocument();
        // The two parameters go into a fresh frame as non-defaults, so PrintSignal's own
        // addParameter defaults of "" give way to them. Popping the frame keeps them from reaching
        // the next row.
        pushParamFrame();
        // Both node sets are passed as clones, so PrintSignal's walk leaves specSigIter and the
        // row's signal iterator at their start.
        addParameter("sigArray", specSigIter.reset().cloneIterator(), false);
        addParameter("signal", signal.reset().cloneIterator(), false);
        PrintSignal(document, signal, text, current);
        popParamFrame();
        text.endDocument();
        String name = new DOMAdapter(domImpl, new String[0], new String[0]).getStringValue();
        // With eqn 0 the name is plain text; otherwise it links to showEqn with the equation's
        // @id.
        Cell(handler, Widths(logic)[0], name, eqn != 0 ? "javascript:showEqn('" + Attr(document, eqn, 27) + "')" : null, showEqnStr);
    }

    // the children of an equation that hold product terms: d1, d2, clk, set, reset, oe, ce, fbnand
    private static final int[] PTERM_PARENTS = {31, 32, 33, 34, 35, 36, 37, 40};

    /**
     * The Total Pterms cell of equation eqn (blank when 0), the power and ground terms (@ptindx
     * VCC or GND) left out. XC95 devices count the eq_pterm children of d1, d2, clk, set, reset,
     * oe, ce and fbnand and a prld term (nine filters); the other families (nine is null for input
     * registers, which only they have) count the sum terms of d1 and d2 (pair), as their control
     * terms are the block's.
     */
    private void PrintPterms(DOM document, TransletOutputHandler handler, int eqn, CurrentNodeListFilter[] nine, CurrentNodeListFilter[] pair) {
        String count = "";
        if (eqn != 0) {
            int total = 0;
            // nine[i] filters the eq_pterm children of the i-th PTERM_PARENTS element and nine[8]
            // the prld children, so nine needs nine entries in that order. A null nine on an XC95
            // device falls through to the d1/d2 count.
            if (isXC95 && nine != null) {
                for (int i = 0; i < PTERM_PARENTS.length; i++)
                    total += BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, PTERM_PARENTS[i]),
                            new CurrentNodeListIterator(document.getTypedAxisIterator(3, 30), nine[i], eqn, this)).setStartNode(eqn));
                // prld terms are counted as direct children of eqn, not under a parent element.
                total += BasisLibrary.countF(new CurrentNodeListIterator(document.getTypedAxisIterator(3, 39), nine[8], eqn, this).setStartNode(eqn));
            }
            else {
                // pair[0] and pair[1] go with PTERM_PARENTS[0] and [1], which are d1 and d2.
                // Example: two kept eq_pterm children under d1 and one under d2 give 3.
                for (int i = 0; i < 2; i++)
                    total += BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, PTERM_PARENTS[i]),
                            new CurrentNodeListIterator(document.getTypedAxisIterator(3, 30), pair[i], eqn, this)).setStartNode(eqn));
            }
            // A placed equation with no counted terms shows 0; only eqn 0 leaves the cell blank.
            count = Integer.toString(total);
        }
        Cell(handler, "10%", count, null, null);
    }

    /** The Loc cell: the macrocell's id, a link to the page of its function block (from href). */
    private void PrintLoc(DOM document, TransletOutputHandler handler, int mc, int href, boolean logic) {
        // The block is href's parent, kept only when that parent is an fblock. With href 0, or any
        // other parent, the showFB link gets an empty id. With mc 0 the cell is blank and has no
        // link at all.
        int block = href != 0 ? document.getTypedAxisIterator(10, 23).setStartNode(href).next() : 0;
        Cell(handler, Widths(logic)[2], Attr(document, mc, 27), "javascript:showFB('" + Attr(document, block, 27) + "')", showFBStr);
    }

    /**
     * The Pin No. (a link to the pin diagram, from href), Pin Type and Pin Use cells of pin, and
     * on XC2C devices the Bank cell; pad and bank are the device file's pkg entries of the pin.
     */
    private void PrintPinCells(DOM document, TransletOutputHandler handler, int pin, int href, int pad, int bank, boolean logic) {
        String[] widths = Widths(logic);
        // href gives the pin number for the showPin link and pin the number shown. Callers pass
        // the same node unless the link needs another pin.
        Cell(handler, widths[3], Attr(document, pin, 45), "javascript:showPin('" + Attr(document, href, 45) + "')", showPinStr);
        // pad and bank are pkg entries; 0 for either gives an empty cell.
        Cell(handler, widths[4], Attr(document, pad != 0 ? document.getTypedAxisIterator(10, 19).setStartNode(pad).next() : 0, 21), null, null);
        Cell(handler, widths[5], Attr(document, pin, 43), null, null);
        if (isXC2C)
            Cell(handler, widths[6], Attr(document, bank != 0 ? document.getTypedAxisIterator(10, 19).setStartNode(bank).next() : 0, 22), null, null);
    }

    /** The first node of value when test holds any, else 0 (an xsl:choose on the same path). */
    private static int Choose(NodeIterator test, NodeIterator value) {
        // test and value are each walked on their own clone, and value is not read when test is
        // empty. Example: a test with no match gives 0 even when value has nodes.
        return First(test) != 0 ? First(value) : 0;
    }

    /** The function blocks, in the order of their macrocells' ids (sort record record). */
    private NodeIterator Blocks(DOM document, String record, int current) {
        return Sorted(document, new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 23)), record, false, current);
    }

    /**
     * Mapped logic by signal name: every equation placed in a function block with its macrocell
     * (holding it as logic or as input register) and the pin of that macrocell. Variables: 1 and
     * 2 the signal, 3 the pin number, 4 the macrocell's pin.
     */
    public void PrintLogicByName(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        // A frame must be larger than the highest slot it writes; slots 1 to 4 are written here.
        pushVarFrame(5);
        // eqnIter is cloned because the sorting iterator consumes its source.
        NodeIterator eqns = Sorted(document, eqnIter.reset().cloneIterator(), "maplogic$80", false, current);
        int eqn;
        while ((eqn = eqns.next()) != 0) {
            addVariable(1, document.getTypedAxisIterator(2, 27).setStartNode(eqn));
            addVariable(2, document.getTypedAxisIterator(2, 27).setStartNode(eqn));
            NodeIterator mcs = Filter(mcIter, new maplogic$114(), eqn);
            // mcs is both the fallback of this choice and the source of variable 4. Every user
            // clones it, so each one sees it from the start.
            int mc = Choose(Filter(mcIter, new maplogic$90(), eqn), mcs);
            addVariable(4, Attrs(document, mcs, 42, eqn));
            NodeIterator pins = Sorted(document, Filter(pinIter, new maplogic$95(), eqn), "maplogic$5", false, eqn);
            int pin = Choose(Filter(pinIter, new maplogic$94(), eqn), pins);
            addVariable(3, Attrs(document, pins, 45, eqn));
            int pad = Choose(Filter(padIter, new maplogic$78(), eqn), Filter(padIter, new maplogic$79(), eqn));
            int bank = First(Filter(padIter, new maplogic$3(), eqn));
            handler.startElement("tr");
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 27).setStartNode(eqn), First(Filter(eqnIter, new maplogic$104(), eqn)), true, eqn);
            PrintPterms(document, handler, eqn,
                    new CurrentNodeListFilter[] {new maplogic$81(), new maplogic$82(), new maplogic$83(), new maplogic$84(), new maplogic$85(), new maplogic$86(), new maplogic$87(), new maplogic$88(), new maplogic$89()},
                    new CurrentNodeListFilter[] {new maplogic$98(), new maplogic$99()});
            PrintLoc(document, handler, mc, mc, true);
            PrintPinCells(document, handler, pin, pin, pad, bank, true);
            handler.endElement("tr");
        }
        popVarFrame();
    }

    /**
     * Mapped logic by location: block by block, the macrocells holding a signal, then those used
     * as input registers (@inreg). Variables of the signals: 1 the macrocell's pin, 2 its signal,
     * 3 the pin number; of the input registers: 1 the register, 2 the pin number, 3 the pin.
     */
    public void PrintLogicByLoc(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        // Two passes share this frame: signal rows first, then input register rows. The second
        // pass reuses slots 1 to 3 with other meanings.
        pushVarFrame(4);
        NodeIterator blocks = Blocks(document, "maplogic$100", current);
        int block, mc;
        while ((block = blocks.next()) != 0) {
            NodeIterator mcs = Sorted(document, new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), true, new maplogic$59(), block, this), "maplogic$103", false, block);
            while ((mc = mcs.next()) != 0) {
                addVariable(1, document.getTypedAxisIterator(2, 42).setStartNode(mc));
                addVariable(2, document.getTypedAxisIterator(2, 11).setStartNode(mc));
                int eqn = Choose(Filter(eqnIter, new maplogic$6(), mc), Filter(eqnIter, new maplogic$58(), mc));
                // the pin of the macrocell when it carries the signal (else the pin serves another)
                NodeIterator pins = Filter(pinIter, new maplogic$2(), mc);
                int pin = Choose(Filter(pinIter, new maplogic$7(), mc), pins);
                addVariable(3, Attrs(document, pins, 45, mc));
                int pad = Choose(Filter(padIter, new maplogic$16(), mc), Filter(padIter, new maplogic$17(), mc));
                int bank = Choose(Filter(padIter, new maplogic$66(), mc), Filter(padIter, new maplogic$67(), mc));
                handler.startElement("tr");
                PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 11).setStartNode(mc),
                        Choose(Filter(eqnIter, new maplogic$91(), mc), Filter(eqnIter, new maplogic$119(), mc)), true, mc);
                PrintPterms(document, handler, eqn,
                        new CurrentNodeListFilter[] {new maplogic$105(), new maplogic$106(), new maplogic$107(), new maplogic$108(), new maplogic$109(), new maplogic$110(), new maplogic$111(), new maplogic$112(), new maplogic$113()},
                        new CurrentNodeListFilter[] {new maplogic$101(), new maplogic$102()});
                PrintLoc(document, handler, mc, mc, true);
                PrintPinCells(document, handler, pin, pin, pad, bank, true);
                handler.endElement("tr");
            }
        }
        // Blocks is built again because the first pass ran its sorted iterator to the end.
        blocks = Blocks(document, "maplogic$39", current);
        while ((block = blocks.next()) != 0) {
            NodeIterator mcs = Sorted(document, document.getTypedAxisIterator(3, 24), "maplogic$35", false, block);
            while ((mc = mcs.next()) != 0) {
                // Macrocells without @inreg are skipped. The test and the slot value each read the
                // attribute afresh.
                if (document.getTypedAxisIterator(2, 38).setStartNode(mc).next() == 0)
                    continue;
                addVariable(1, document.getTypedAxisIterator(2, 38).setStartNode(mc));
                addVariable(3, document.getTypedAxisIterator(2, 42).setStartNode(mc));
                // eqnTest is used twice, once to pick eqn and once for the equation link. Choose
                // clones it each time, so both uses see every node.
                NodeIterator eqnTest = Filter(eqnIter, new maplogic$120(), mc);
                int eqn = Choose(eqnTest, Filter(eqnIter, new maplogic$121(), mc));
                NodeIterator pins = Sorted(document, Filter(pinIter, new maplogic$115(), mc), "maplogic$10", false, mc);
                int pin = Choose(Filter(pinIter, new maplogic$56(), mc), pins);
                addVariable(2, Attrs(document, pins, 45, mc));
                int pad = Choose(Filter(padIter, new maplogic$30(), mc), Filter(padIter, new maplogic$31(), mc));
                int bank = Choose(Filter(padIter, new maplogic$33(), mc), Filter(padIter, new maplogic$34(), mc));
                handler.startElement("tr");
                PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 38).setStartNode(mc),
                        Choose(eqnTest, Filter(eqnIter, new maplogic$96(), mc)), true, mc);
                // Input registers pass no nine filters, so their count is always the d1/d2 count,
                // on XC95 devices too.
                PrintPterms(document, handler, eqn, null, new CurrentNodeListFilter[] {new maplogic$40(), new maplogic$41()});
                PrintLoc(document, handler, mc, mc, true);
                PrintPinCells(document, handler, pin, pin, pad, bank, true);
                handler.endElement("tr");
            }
        }
        popVarFrame();
    }

    /**
     * Mapped logic by pin number: the pins whose macrocell holds a signal, then those whose
     * macrocell is an input register. Variables of the signals: 1 the pin, 2 the macrocell's
     * signal, 3 the pin's signal, 4 the pin number; of the input registers: 1 the register, 2 the
     * pin, 4 the pin number.
     */
    public void PrintLogicByPin(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        pushVarFrame(5);
        // pinIter is cloned for the sort, and the second pass sorts it again from the start.
        NodeIterator pins = Sorted(document, pinIter.reset().cloneIterator(), "maplogic$42", true, current);
        int pin;
        while ((pin = pins.next()) != 0) {
            addVariable(1, document.getTypedAxisIterator(2, 27).setStartNode(pin));
            NodeIterator mcs = Filter(mcIter, new maplogic$43(), pin);
            int mc = First(mcs);
            // Pins with no macrocell, or whose macrocell has no @signal, get no logic row; slot 1
            // has already been written and is rewritten by the next pin.
            if (mc == 0 || document.getTypedAxisIterator(2, 11).setStartNode(mc).next() == 0)
                continue;
            addVariable(2, Attrs(document, mcs, 11, pin));
            addVariable(3, document.getTypedAxisIterator(2, 11).setStartNode(pin));
            addVariable(4, document.getTypedAxisIterator(2, 45).setStartNode(pin));
            int eqn = Choose(Filter(eqnIter, new maplogic$44(), pin), Filter(eqnIter, new maplogic$57(), pin));
            int pad = Choose(Filter(padIter, new maplogic$54(), pin), Filter(padIter, new maplogic$55(), pin));
            int bank = Choose(Filter(padIter, new maplogic$116(), pin), Filter(padIter, new maplogic$117(), pin));
            handler.startElement("tr");
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 11).setStartNode(mc),
                    Choose(Filter(eqnIter, new maplogic$62(), pin), Filter(eqnIter, new maplogic$118(), pin)), true, pin);
            PrintPterms(document, handler, eqn,
                    new CurrentNodeListFilter[] {new maplogic$45(), new maplogic$46(), new maplogic$47(), new maplogic$48(), new maplogic$49(), new maplogic$50(), new maplogic$51(), new maplogic$52(), new maplogic$53()},
                    new CurrentNodeListFilter[] {new maplogic$60(), new maplogic$61()});
            PrintLoc(document, handler, mc, mc, true);
            PrintPinCells(document, handler, pin, pin, pad, bank, true);
            handler.endElement("tr");
        }
        pins = Sorted(document, pinIter.reset().cloneIterator(), "maplogic$63", true, current);
        while ((pin = pins.next()) != 0) {
            addVariable(2, document.getTypedAxisIterator(2, 27).setStartNode(pin));
            NodeIterator mcs = Filter(mcIter, new maplogic$65(), pin);
            int mc = First(mcs);
            // Only pins whose macrocell has @inreg reach these rows. A macrocell with both @signal
            // and @inreg gives one row in each pass.
            if (mc == 0 || document.getTypedAxisIterator(2, 38).setStartNode(mc).next() == 0)
                continue;
            addVariable(1, Attrs(document, mcs, 38, pin));
            addVariable(4, document.getTypedAxisIterator(2, 45).setStartNode(pin));
            int eqn = Choose(Filter(eqnIter, new maplogic$64(), pin), Filter(eqnIter, new maplogic$69(), pin));
            // One pkg entry serves as both the pad and the bank here.
            int pad = First(Filter(padIter, new maplogic$4(), pin));
            handler.startElement("tr");
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 38).setStartNode(mc),
                    Choose(Filter(eqnIter, new maplogic$97(), pin), Filter(eqnIter, new maplogic$74(), pin)), true, pin);
            PrintPterms(document, handler, eqn, null, new CurrentNodeListFilter[] {new maplogic$19(), new maplogic$20()});
            PrintLoc(document, handler, mc, mc, true);
            PrintPinCells(document, handler, pin, pin, pad, pad, true);
            handler.endElement("tr");
        }
        popVarFrame();
    }

    /**
     * Mapped inputs by signal name: the inputs, then the global inputs (GCK, GSR, GTS ...), with
     * their pins. An input on an input-only pin (macrocell NOFB_NOMC) or on a CDRST or DGE pin has
     * no location; a global input driven by logic shows its macrocell and links to its equation
     * (named like the signal, e.g. with _EQN). Variables: 1 the signal, 2 the pin number, 3 the
     * pin; of the global inputs also 4 the signal and 5 the signal its net carries.
     */
    public void PrintInputsByName(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        // Six slots, because the global inputs also write slots 4 and 5.
        pushVarFrame(6);
        NodeIterator inputs = Sorted(document, new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 41)), "maplogic$123", false, current);
        int input;
        while ((input = inputs.next()) != 0) {
            addVariable(1, document.getTypedAxisIterator(2, 27).setStartNode(input));
            NodeIterator pins = Sorted(document, Filter(pinIter, new maplogic$125(), input), "maplogic$23", false, input);
            int pin = Choose(Filter(pinIter, new maplogic$124(), input), pins);
            addVariable(2, Attrs(document, pins, 45, input));
            addVariable(3, Attrs(document, pins, 27, input));
            NodeIterator mcs = Filter(mcIter, new maplogic$128(), input);
            int mc = First(mcs);
            // Either match blanks the location. mc 0 gives an empty Loc cell with no showFB link.
            if (First(Filter(mcs, new maplogic$32(), input)) != 0 || First(Filter(pins, new maplogic$28(), input)) != 0)
                mc = 0;
            int pad = Choose(Filter(padIter, new maplogic$126(), input), Filter(padIter, new maplogic$127(), input));
            int bank = Choose(Filter(padIter, new maplogic$129(), input), Filter(padIter, new maplogic$130(), input));
            handler.startElement("tr");
            // Inputs never link to an equation.
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 27).setStartNode(input), 0, false, input);
            PrintLoc(document, handler, mc, mc, false);
            PrintPinCells(document, handler, pin, pin, pad, bank, false);
            handler.endElement("tr");
        }
        NodeIterator globals = Sorted(document, new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 44)), "maplogic$68", false, current);
        while ((input = globals.next()) != 0) {
            addVariable(1, document.getTypedAxisIterator(2, 27).setStartNode(input));
            addVariable(4, document.getTypedAxisIterator(2, 27).setStartNode(input));
            addVariable(5, document.getTypedAxisIterator(2, 11).setStartNode(input));
            NodeIterator pins = Sorted(document, Filter(pinIter, new maplogic$75(), input), "maplogic$73", false, input);
            int pin = Choose(Filter(pinIter, new maplogic$70(), input), pins);
            addVariable(2, Attrs(document, pins, 45, input));
            int mc = First(Filter(mcIter, new maplogic$36(), input));
            int pad = First(Filter(padIter, new maplogic$26(), input));
            int bank = First(Filter(padIter, new maplogic$37(), input));
            handler.startElement("tr");
            // Global inputs link to the equation maplogic$29 finds. Their pin link comes from
            // maplogic$76, not from the pin shown.
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 27).setStartNode(input), First(Filter(eqnIter, new maplogic$29(), input)), false, input);
            PrintLoc(document, handler, mc, mc, false);
            PrintPinCells(document, handler, pin, First(Filter(pinIter, new maplogic$76(), input)), pad, bank, false);
            handler.endElement("tr");
        }
        popVarFrame();
    }

    /**
     * Mapped inputs by location: block by block, the macrocells whose pin is an input pin (its
     * use without "O", not b_SPECSIG or VREF). Variables: 1 the macrocell's pin, 2 the pin number.
     */
    public void PrintInputsByLoc(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        pushVarFrame(3);
        NodeIterator blocks = Blocks(document, "maplogic$18", current);
        int block, mc;
        while ((block = blocks.next()) != 0) {
            NodeIterator mcs = Sorted(document, new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), true, new maplogic$1(), block, this), "maplogic$0", false, block);
            while ((mc = mcs.next()) != 0) {
                addVariable(1, document.getTypedAxisIterator(2, 42).setStartNode(mc));
                // The three filters are chained, each applied to the result of the one before.
                NodeIterator pins = Filter(Filter(Filter(pinIter, new maplogic$13(), mc), new maplogic$22(), mc), new maplogic$21(), mc);
                int pin = Choose(Filter(Filter(pinIter, new maplogic$12(), mc), new maplogic$8(), mc), pins);
                // A macrocell whose pin fails the filters gets no row; slot 1 is rewritten by the
                // next macrocell.
                if (pin == 0)
                    continue;
                addVariable(2, Attrs(document, pins, 45, mc));
                int pad = Choose(Filter(padIter, new maplogic$131(), mc), Filter(padIter, new maplogic$132(), mc));
                int bank = Choose(Filter(padIter, new maplogic$133(), mc), Filter(padIter, new maplogic$134(), mc));
                handler.startElement("tr");
                // The signal shown is the pin's @signal, not the macrocell's.
                PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 11).setStartNode(pin), 0, false, mc);
                PrintLoc(document, handler, mc, mc, false);
                PrintPinCells(document, handler, pin, First(Filter(pinIter, new maplogic$25(), mc)), pad, bank, false);
                handler.endElement("tr");
            }
        }
        popVarFrame();
    }

    /**
     * Mapped inputs by pin number: the input pins with their macrocells. Variables: 2 the pin, 3
     * the pin number.
     */
    public void PrintInputsByPin(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        pushVarFrame(4);
        // The input pins are picked once for the page, with the root as context, then ordered by
        // number.
        NodeIterator pins = Sorted(document, Filter(Filter(pinIter, new maplogic$9(), current), new maplogic$122(), current), "maplogic$11", true, current);
        int pin;
        while ((pin = pins.next()) != 0) {
            addVariable(2, document.getTypedAxisIterator(2, 27).setStartNode(pin));
            addVariable(3, document.getTypedAxisIterator(2, 45).setStartNode(pin));
            // When the test holds, the first macrocell in maplogic$24 order is shown. The showFB
            // block comes from a separate filter.
            int mc = Choose(Filter(mcIter, new maplogic$14(), pin), Sorted(document, Filter(mcIter, new maplogic$15(), pin), "maplogic$24", false, pin));
            int pad = Choose(Filter(padIter, new maplogic$27(), pin), Filter(padIter, new maplogic$38(), pin));
            int bank = Choose(Filter(padIter, new maplogic$92(), pin), Filter(padIter, new maplogic$93(), pin));
            handler.startElement("tr");
            PrintSignalCell(document, handler, document.getTypedAxisIterator(2, 11).setStartNode(pin), 0, false, pin);
            PrintLoc(document, handler, mc, First(Filter(mcIter, new maplogic$77(), pin)), false);
            PrintPinCells(document, handler, pin, pin, pad, bank, false);
            handler.endElement("tr");
        }
        popVarFrame();
    }

    /**
     * Writes signal, or for a special signal (name with _SPECSIG, or _SPECSIG_EQN) the value of
     * its specSig entry in sigArray.
     */
    public void PrintSignal(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        Object sigArray = addParameter("sigArray", "", true);
        Object signal = addParameter("signal", "", true);
        // "_SPECSIG" is part of "_SPECSIG_EQN", so that one is tested first.
        CurrentNodeListFilter filter = null;
        if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG_EQN") >= 0)
            filter = new maplogic$71();
        else if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG") >= 0)
            filter = new maplogic$72();
        if (filter == null) {
            // A name without either marker is written as it stands.
            characters(BasisLibrary.stringF(signal, current, document), handler);
            return;
        }
        // This branch needs sigArray as a node set, and PrintSignalCell always passes one. Each
        // matching specSig writes its @value, one after another; with no match nothing is written,
        // and the cell shows a no-break space.
        NodeIterator specSigs = new CurrentNodeListIterator(BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current), true, filter, current, this).setStartNode(current);
        int specSig;
        while ((specSig = specSigs.next()) != 0)
            characters(Attr(document, specSig, 12), handler);
    }

    /**
     * The bar at the foot of the page: back to top, the legend (legendOn 1 the logic legend, 2
     * the pin legend) and print page.
     */
    public void PrintPage(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
        // The "" default applies only when no legendOn was passed. Any value but 1 picks the pin
        // legend.
        Object legendOn = addParameter("legendOn", "", true);
        handler.startElement("form");
        handler.startElement("span");
        handler.attribute("class", "pgRef");
        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("align", "center");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("align", "left");
        Button(handler, "javascript:parent.leftnav.showTop()", toTopStr, topStr);
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("align", "right");
        // /document/htmlFile/@logic_legend or @pin_legend
        int legend = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 8)),
                document.getTypedAxisIterator(2, BasisLibrary.compare(legendOn, new Integer(1), 0, current, document) ? 9 : 10)).setStartNode(current).next();
        // A missing legend attribute gives showLegend('').
        Button(handler, "javascript:showLegend('" + (legend != 0 ? document.getNodeValue(legend) : "") + "')", toLegendStr, legendStr);
        Button(handler, "window.print()", toPrintStr, printStr);
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }

    /** An input button calling onclick, with status and label. */
    private void Button(TransletOutputHandler handler, String onclick, DOM status, DOM label) {
        handler.startElement("input");
        handler.attribute("type", "button");
        handler.attribute("onclick", onclick);
        Status(handler, status);
        // The label goes through stringValueHandler to become an attribute value. Status has
        // already taken its strings, so this text starts on its own.
        characters(label.getStringValue(), stringValueHandler);
        handler.attribute("value", stringValueHandler.getValue());
        handler.endElement("input");
    }

    /**
     * Walks the nodes from iterator and dispatches on node type. Type 0 is the root and writes the
     * whole page; the attribute and text types are copied; the element types only recurse into
     * their children.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException
    {
        int current;
        while ((current = iterator.next()) != 0) {
            // A node type not named in this switch is dropped together with its children.
            switch (document.getType(current)) {
                case 0: {
                    // slot 0: header/@pkg, the package whose pads the device file lists
                    pushVarFrame(1);
                    NodeIterator documentIter = document.getTypedAxisIterator(3, 7).setStartNode(current);
                    NodeIterator header = new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 13)).setStartNode(current);
                    int device = new StepIterator(header.reset().cloneIterator(), document.getTypedAxisIterator(2, 14)).setStartNode(current).next();
                    String deviceName = device != 0 ? document.getNodeValue(device) : "";
                    // These flags, and the node-set fields below, are filled here for each root
                    // node before PrintHeader and the Print* methods read them. A device name
                    // holding neither prefix leaves both false: no Bank column, and the d1/d2
                    // pterm count.
                    isXC95 = deviceName.indexOf(xc95PreStr.getStringValue()) >= 0;
                    isXC2C = deviceName.indexOf(xbrPreStr.getStringValue()) >= 0;
                    // getVariable(0) further down reads this slot back to pick the package, so
                    // this assignment has to come first.
                    addVariable(0, new StepIterator(header.reset().cloneIterator(), document.getTypedAxisIterator(2, 15)).setStartNode(current));
                    eqnIter = new StepIterator(new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 23)), document.getTypedAxisIterator(3, 28)).setStartNode(current);
                    mcIter = new StepIterator(new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 23)), document.getTypedAxisIterator(3, 24)).setStartNode(current);
                    pinIter = new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 26)).setStartNode(current);
                    specSigIter = new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 25)).setStartNode(current);
                    // the device file named by devFile: document/chip/pads/pad/pkg of the package
                    NodeIterator devFile = LoadDocument.document(new StepIterator(documentIter.reset().cloneIterator(), document.getTypedAxisIterator(3, 16)).setStartNode(current),
                            document.getDocumentURI(current), "maplogic.xsl", this, _dom).setStartNode(current);
                    int pkg = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
                    // padIter holds the device file's pkg elements under document/chip/pads/pad
                    // whose text equals header/@pkg. The pin cells read @pinType and @IOBANK from
                    // the parent pad of such an entry.
                    padIter = new StepIterator(devFile, new StepIterator(new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 17)),
                            document.getTypedAxisIterator(3, 18)), document.getTypedAxisIterator(3, 19)),
                            document.getNodeValueIterator(document.getTypedAxisIterator(3, 20), 0, pkg != 0 ? document.getNodeValue(pkg) : "", true))).setStartNode(current);
                    // Only a logicOn equal to 1 gives the logic page; any other value, 0 included,
                    // gives the inputs page.
                    boolean logic = BasisLibrary.compare(logicOn, new Integer(1), 0, current, document);
                    handler.startElement("html");
                    handler.startElement("head");
                    // fbs.js carries the links to the equation, function block, pin and legend pages
                    handler.startElement("script");
                    handler.attribute("src", "fbs.js");
                    handler.endElement("script");
                    handler.startElement("link");
                    handler.attribute("rel", "stylesheet");
                    handler.attribute("type", "text/css");
                    handler.attribute("href", "style.css");
                    handler.endElement("link");
                    handler.endElement("head");
                    handler.startElement("body");
                    handler.attribute("class", "pgBgnd");
                    handler.attribute("id", deviceName);
                    handler.startElement("span");
                    handler.attribute("id", "maplogic");
                    handler.attribute("class", "pgRef");
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "0");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "0");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.startElement("h3");
                    characters((logic ? logicStr : inputStr).getStringValue(), handler);
                    handler.endElement("h3");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.endElement("table");
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "1");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "1");
                    PrintHeader(document, iterator, handler, current);
                    // sort 1 orders by location and 2 by pin number; any other value falls back to
                    // signal name.
                    if (BasisLibrary.compare(sort, new Integer(1), 0, current, document)) {
                        if (logic)
                            PrintLogicByLoc(document, iterator, handler, current);
                        else
                            PrintInputsByLoc(document, iterator, handler, current);
                    }
                    else if (BasisLibrary.compare(sort, new Integer(2), 0, current, document)) {
                        if (logic)
                            PrintLogicByPin(document, iterator, handler, current);
                        else
                            PrintInputsByPin(document, iterator, handler, current);
                    }
                    else if (logic)
                        PrintLogicByName(document, iterator, handler, current);
                    else
                        PrintInputsByName(document, iterator, handler, current);
                    handler.endElement("table");
                    handler.endElement("span");
                    // legendOn is passed as a non-default in its own frame, so PrintPage's ""
                    // default gives way to it. Popping the frame ends it with the call.
                    pushParamFrame();
                    addParameter("legendOn", new Integer(logic ? 1 : 2), false);
                    PrintPage(document, iterator, handler, current);
                    popParamFrame();
                    handler.endElement("body");
                    handler.endElement("html");
                    popVarFrame();
                    break;
                }
                case 1:
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 21:
                case 22:
                case 27:
                case 29:
                case 38:
                case 42:
                case 43:
                case 45:
                case 46: {
                    // These node types only copy their text to the output.
                    document.characters(current, handler);
                    break;
                }
                case 3:
                case 7:
                case 8:
                case 13:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 23:
                case 24:
                case 25:
                case 26:
                case 28:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 39:
                case 40:
                case 41:
                case 44: {
                    // These node types produce no markup of their own; their children are
                    // processed with the same dispatch.
                    applyTemplates(document, document.getChildren(current), handler);
                    break;
                }
            }
        }
    }

    /**
     * Sets the names table (type 7 + i is namesArray[i]) and the output method: html with
     * indentation and no doctype.
     */
    public maplogic() {
        // A name's position fixes its type number, so inserting or reordering entries shifts every
        // typed axis and case label in this class. Example: "@id" is entry 20, so its type is 27.
        super.namesArray = new String[] {"document", "htmlFile", "@logic_legend", "@pin_legend", "@signal", "@value",
                "header", "@device", "@pkg", "devFile", "chip", "pads", "pad", "pkg", "@pinType", "@IOBANK",
                "fblock", "macrocell", "specSig", "pin", "@id", "equation", "@ptindx", "eq_pterm",
                "d1", "d2", "clk", "set", "reset", "oe", "ce", "@inreg", "prld", "fbnand", "inputs",
                "@pin", "@use", "global_inputs", "@pinnum", "@pinNum"};
        super.namespaceArray = new String[0];
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
}
