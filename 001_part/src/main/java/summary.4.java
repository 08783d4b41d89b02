import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Translet that writes an HTML summary of signal and pin resources. Each DOM field supplies a text
 * label or a prefix string through getStringValue().
 */
public class summary extends AbstractTranslet
{
    public DOM xbrPreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;
    public DOM pinresStr;
    public DOM sigTypeStr;
    public DOM requireStr;
    public DOM mapStr;
    public DOM inStr;
    public DOM outStr;
    public DOM biStr;
    public DOM pingckStr;
    public DOM pingtsStr;
    public DOM pingsrStr;
    public DOM pinTypeStr;
    public DOM useStr;
    public DOM remainStr;
    public DOM ioStr;
    public DOM gckioStr;
    public DOM gtsioStr;
    public DOM gsrioStr;
    public DOM cdrioStr;
    public DOM dgeioStr;

    /**
     * Writes a span with two side-by-side tables: signal counts on the left, pin usage on the
     * right. Every h-named handler below is an alias of output, so start and end tags pair up even
     * where the alias names differ.
     */
    public void PrintPinResources(DOM context, NodeIterator current,
                                  TransletOutputHandler output, int node)
    {
        // The chipData value is read once here with an empty-string default. It is then passed on
        // to every CountIOPins and CountIOUsed call, so all of them see the same value.
        Object param0 = addParameter("chipData", "", true);
        // i1 is the node-set passed as "pkg" to each counting call. It is reset and cloned at each
        // use, so every call starts from the first node.
        NodeIterator i1 = new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(new StepIterator(context.getAxisIterator(5), context.getTypedAxisIterator(3, 32)).includeSelf(), context.getTypedAxisIterator(2, 33)), node))).setStartNode(node);
        // i2 supplies the string that is tested against the xpla3, xbr and s prefixes to decide
        // which optional rows appear. It is reset and cloned at each test, so each test reads its
        // first node.
        NodeIterator i2 = new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(new StepIterator(context.getAxisIterator(5), context.getTypedAxisIterator(3, 32)).includeSelf(), context.getTypedAxisIterator(2, 34)), node))).setStartNode(node);
        output.startElement("span");
        output.attribute("id", "pinres");
        output.attribute("class", "pgRef");
        output.startElement("h5");
        output.attribute("align", "center");
        characters(pinresStr.getStringValue(), output);
        output.endElement("h5");
        // The outer table has one row of two 50% cells. The left cell holds the signal table and
        // the right cell holds the pin table.
        output.startElement("table");
        output.attribute("align", "center");
        output.attribute("width", "90%");
        output.attribute("border", "0");
        output.attribute("cellspacing", "0");
        output.attribute("cellpadding", "0");
        output.startElement("tr");
        output.startElement("td");
        output.attribute("width", "50%");
        output.attribute("valign", "top");
        output.startElement("table");
        output.attribute("align", "center");
        output.attribute("width", "100%");
        output.attribute("border", "1");
        output.attribute("cellspacing", "0");
        output.attribute("cellpadding", "0");
        output.startElement("tr");
        output.attribute("class", "pgHeader");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(sigTypeStr.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(requireStr.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(mapStr.getStringValue(), output);
        output.endElement("th");
        output.endElement("tr");
        output.startElement("tr");
        // render CountInReq into a temporary tree; the length of its text is used as the count
        DOMImpl t1 = new DOMImpl(64);
        // CountInReq writes into this temporary tree instead of the page. The count shown later is
        // the length of that text, so it must write exactly one character per counted item.
        TransletOutputHandler h1 = t1.getOutputDomBuilder();
        h1.startDocument();
        // The param frame is pushed before the call and popped right after it. Any parameters
        // CountInReq adds are then discarded and do not leak into later calls.
        pushParamFrame();
        CountInReq(context, current, h1, node);
        popParamFrame();
        // The tree must be closed before the DOMAdapter wraps it, or its string value may be
        // incomplete.
        h1.endDocument();
        DOM result2 = new DOMAdapter(t1, new String[0], new String[0]);
        TransletOutputHandler h2 = output;
        DOM tmp2Result = result2;
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(inStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Example: if CountInReq wrote "xxx", this cell shows 3.
        characters(java.lang.Integer.toString(tmp2Result.getStringValue().length()), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Counts distinct nodes whose value under the typed step equals "I", taken over the whole
        // document via orderNodes and the duplicate filter. The same pattern with "O" is used for
        // outputs below.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "I", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        output.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(outStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // The output count adds two separately counted node-sets that are filtered on the same
        // value "O". A node found by both searches is counted twice.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node)) + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 35), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(biStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Each summary$N object is a node-list filter for one count. The two counts are added
        // exactly as in the output row.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$2(), node, this)).includeSelf(), node))).setStartNode(node)) + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 35), new summary$3(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$4(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(pingckStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$5(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$6(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        // If i2 is empty, next() returns 0 and the string becomes empty. A non-empty prefix is
        // then not found, so the optional rows are written.
        int root2 = i2.reset().cloneIterator().next();
        String str2 = (root2 != 0) ? context.getNodeValue(root2) : "";
        // The rows for pingts and pingsr appear only when the xpla3 prefix is absent from that
        // string.
        if (str2.indexOf(xpla3PreStr.getStringValue()) < 0)
        {
            h2.startElement("tr");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.characters("\u00a0");
            characters(pingtsStr.getStringValue(), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$7(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$8(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.endElement("tr");
            h2.startElement("tr");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.characters("\u00a0");
            characters(pingsrStr.getStringValue(), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$9(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$10(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.endElement("tr");
        }
        // Closes the left inner table and its cell before the right cell is opened. Reordering
        // these end tags would nest the pin table inside the signal table.
        output.endElement("table");
        output.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "50%");
        h2.attribute("valign", "top");
        h2.startElement("table");
        h2.attribute("align", "center");
        h2.attribute("width", "100%");
        h2.attribute("border", "1");
        h2.attribute("cellspacing", "0");
        h2.attribute("cellpadding", "0");
        h2.startElement("tr");
        h2.attribute("class", "pgHeader");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(pinTypeStr.getStringValue(), h2);
        h2.endElement("th");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(useStr.getStringValue(), h2);
        h2.endElement("th");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(remainStr.getStringValue(), h2);
        h2.endElement("th");
        h2.endElement("tr");
        h2.startElement("tr");
        // available pins (CountIOPins) and used pins (CountIOUsed) for the given "type"
        DOMImpl t3 = new DOMImpl(64);
        TransletOutputHandler h3 = t3.getOutputDomBuilder();
        h3.startDocument();
        pushParamFrame();
        // Parameters are added only after pushParamFrame, so they are visible to the single call
        // that follows and are removed by popParamFrame.
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        // The "type" parameter is passed as a small result tree holding one digit rather than as a
        // number. The digit passed to CountIOPins in each row is one more than the digit passed to
        // CountIOUsed in the same row.
        DOMImpl t7 = new DOMImpl(64);
        TransletOutputHandler h7 = t7.getOutputDomBuilder();
        h7.startDocument();
        h7.characters("1");
        h7.endDocument();
        DOM result7 = new DOMAdapter(t7, new String[0], new String[0]);
        TransletOutputHandler h5 = h3;
        addParameter("type", result7, false);
        CountIOPins(context, current, h5, node);
        popParamFrame();
        // endDocument runs after popParamFrame. The frame change does not touch the tree, but the
        // tree must be closed before line 258 wraps it.
        h5.endDocument();
        DOM result5 = new DOMAdapter(t3, new String[0], new String[0]);
        TransletOutputHandler h4 = h2;
        DOM tmp4Result = result5;
        DOMImpl t11 = new DOMImpl(64);
        TransletOutputHandler h11 = t11.getOutputDomBuilder();
        h11.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t15 = new DOMImpl(64);
        TransletOutputHandler h15 = t15.getOutputDomBuilder();
        h15.startDocument();
        h15.characters("0");
        h15.endDocument();
        DOM result15 = new DOMAdapter(t15, new String[0], new String[0]);
        TransletOutputHandler h13 = h11;
        addParameter("type", result15, false);
        CountIOUsed(context, current, h13, node);
        popParamFrame();
        h13.endDocument();
        DOM result13 = new DOMAdapter(t11, new String[0], new String[0]);
        TransletOutputHandler h12 = h4;
        DOM tmp12Result = result13;
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.characters("\u00a0");
        characters(ioStr.getStringValue(), h12);
        h12.endElement("td");
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.attribute("align", "center");
        h12.characters("\u00a0");
        // Used I/O equals the length of CountIOUsed's text.
        characters(java.lang.Integer.toString(tmp12Result.getStringValue().length()), h12);
        h12.endElement("td");
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.attribute("align", "center");
        h12.characters("\u00a0");
        // Remaining equals available minus used. Example: an available text of "10" and used text
        // "xxx" give 7. If the available text is not numeric, stringToReal gives NaN and the cell
        // shows NaN.
        characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp4Result.getStringValue()) - tmp12Result.getStringValue().length()), h12);
        h12.endElement("td");
        h2.endElement("tr");
        h12.startElement("tr");
        DOMImpl t15a = new DOMImpl(64);
        TransletOutputHandler h15a = t15a.getOutputDomBuilder();
        h15a.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t19 = new DOMImpl(64);
        TransletOutputHandler h19 = t19.getOutputDomBuilder();
        h19.startDocument();
        h19.characters("2");
        h19.endDocument();
        DOM result19 = new DOMAdapter(t19, new String[0], new String[0]);
        TransletOutputHandler h17 = h15a;
        addParameter("type", result19, false);
        CountIOPins(context, current, h17, node);
        popParamFrame();
        h17.endDocument();
        DOM result17 = new DOMAdapter(t15a, new String[0], new String[0]);
        TransletOutputHandler h16 = h12;
        DOM tmp16Result = result17;
        DOMImpl t23 = new DOMImpl(64);
        TransletOutputHandler h23 = t23.getOutputDomBuilder();
        h23.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t27 = new DOMImpl(64);
        TransletOutputHandler h27 = t27.getOutputDomBuilder();
        h27.startDocument();
        h27.characters("1");
        h27.endDocument();
        DOM result27 = new DOMAdapter(t27, new String[0], new String[0]);
        TransletOutputHandler h25 = h23;
        addParameter("type", result27, false);
        CountIOUsed(context, current, h25, node);
        popParamFrame();
        h25.endDocument();
        DOM result25 = new DOMAdapter(t23, new String[0], new String[0]);
        TransletOutputHandler h24 = h16;
        DOM tmp24Result = result25;
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.characters("\u00a0");
        characters(gckioStr.getStringValue(), h24);
        h24.endElement("td");
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.attribute("align", "center");
        h24.characters("\u00a0");
        // For this row, used is a node count from the document plus the length of CountIOUsed's
        // text. The remaining cell subtracts both from the available total.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$11(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp24Result.getStringValue().length()), h24);
        h24.endElement("td");
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.attribute("align", "center");
        h24.characters("\u00a0");
        // Example: available "8", filtered count 2, used text "x" give 8 - 2 - 1 = 5.
        characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp16Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$12(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp24Result.getStringValue().length()), h24);
        h24.endElement("td");
        h12.endElement("tr");
        // The same xpla3 test as line 172, read again from a fresh clone of i2. It gates the gtsio
        // and gsrio rows.
        int root3 = i2.reset().cloneIterator().next();
        String str3 = (root3 != 0) ? context.getNodeValue(root3) : "";
        if (str3.indexOf(xpla3PreStr.getStringValue()) < 0)
        {
            h24.startElement("tr");
            DOMImpl t27a = new DOMImpl(64);
            TransletOutputHandler h27a = t27a.getOutputDomBuilder();
            h27a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t31 = new DOMImpl(64);
            TransletOutputHandler h31 = t31.getOutputDomBuilder();
            h31.startDocument();
            h31.characters("3");
            h31.endDocument();
            DOM result31 = new DOMAdapter(t31, new String[0], new String[0]);
            TransletOutputHandler h29 = h27a;
            addParameter("type", result31, false);
            CountIOPins(context, current, h29, node);
            popParamFrame();
            h29.endDocument();
            DOM result29 = new DOMAdapter(t27a, new String[0], new String[0]);
            TransletOutputHandler h28 = h24;
            DOM tmp28Result = result29;
            DOMImpl t35 = new DOMImpl(64);
            TransletOutputHandler h35 = t35.getOutputDomBuilder();
            h35.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t39 = new DOMImpl(64);
            TransletOutputHandler h39 = t39.getOutputDomBuilder();
            h39.startDocument();
            h39.characters("2");
            h39.endDocument();
            DOM result39 = new DOMAdapter(t39, new String[0], new String[0]);
            TransletOutputHandler h37 = h35;
            addParameter("type", result39, false);
            CountIOUsed(context, current, h37, node);
            popParamFrame();
            h37.endDocument();
            DOM result37 = new DOMAdapter(t35, new String[0], new String[0]);
            TransletOutputHandler h36 = h28;
            DOM tmp36Result = result37;
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.characters("\u00a0");
            characters(gtsioStr.getStringValue(), h36);
            h36.endElement("td");
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.attribute("align", "center");
            h36.characters("\u00a0");
            // Used count for this row, formed the same way as at line 349.
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$13(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp36Result.getStringValue().length()), h36);
            h36.endElement("td");
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.attribute("align", "center");
            h36.characters("\u00a0");
            // Remaining count for this row, formed the same way as at line 355.
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp28Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$14(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp36Result.getStringValue().length()), h36);
            h36.endElement("td");
            h24.endElement("tr");
            h36.startElement("tr");
            DOMImpl t39a = new DOMImpl(64);
            TransletOutputHandler h39a = t39a.getOutputDomBuilder();
            h39a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t43 = new DOMImpl(64);
            TransletOutputHandler h43 = t43.getOutputDomBuilder();
            h43.startDocument();
            h43.characters("4");
            h43.endDocument();
            DOM result43 = new DOMAdapter(t43, new String[0], new String[0]);
            TransletOutputHandler h41 = h39a;
            addParameter("type", result43, false);
            CountIOPins(context, current, h41, node);
            popParamFrame();
            h41.endDocument();
            DOM result41 = new DOMAdapter(t39a, new String[0], new String[0]);
            TransletOutputHandler h40 = h36;
            DOM tmp40Result = result41;
            DOMImpl t47 = new DOMImpl(64);
            TransletOutputHandler h47 = t47.getOutputDomBuilder();
            h47.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t51 = new DOMImpl(64);
            TransletOutputHandler h51 = t51.getOutputDomBuilder();
            h51.startDocument();
            h51.characters("3");
            h51.endDocument();
            DOM result51 = new DOMAdapter(t51, new String[0], new String[0]);
            TransletOutputHandler h49 = h47;
            addParameter("type", result51, false);
            CountIOUsed(context, current, h49, node);
            popParamFrame();
            h49.endDocument();
            DOM result49 = new DOMAdapter(t47, new String[0], new String[0]);
            // h24 is reassigned here, but h40 is the same handler, so output after this block
            // still goes to the page.
            h24 = h40;
            DOM tmp48Result = result49;
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.characters("\u00a0");
            characters(gsrioStr.getStringValue(), h24);
            h24.endElement("td");
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.attribute("align", "center");
            h24.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$15(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp48Result.getStringValue().length()), h24);
            h24.endElement("td");
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.attribute("align", "center");
            h24.characters("\u00a0");
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp40Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$16(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp48Result.getStringValue().length()), h24);
            h24.endElement("td");
            h36.endElement("tr");
        }
        int root4 = i2.reset().cloneIterator().next();
        String str4 = (root4 != 0) ? context.getNodeValue(root4) : "";
        // The cdrio row appears only when the xbr prefix is found. Unlike the xpla3 test, an empty
        // string from i2 hides this row when the prefix is non-empty.
        if (str4.indexOf(xbrPreStr.getStringValue()) >= 0)
        {
            h24.startElement("tr");
            DOMImpl t47a = new DOMImpl(64);
            TransletOutputHandler h47a = t47a.getOutputDomBuilder();
            h47a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t51a = new DOMImpl(64);
            TransletOutputHandler h51a = t51a.getOutputDomBuilder();
            h51a.startDocument();
            h51a.characters("5");
            h51a.endDocument();
            DOM result51a = new DOMAdapter(t51a, new String[0], new String[0]);
            TransletOutputHandler h49a = h47a;
            addParameter("type", result51a, false);
            CountIOPins(context, current, h49a, node);
            popParamFrame();
            h49a.endDocument();
            DOM result49a = new DOMAdapter(t47a, new String[0], new String[0]);
            TransletOutputHandler h48a = h24;
            DOM tmp48aResult = result49a;
            DOMImpl t55 = new DOMImpl(64);
            TransletOutputHandler h55 = t55.getOutputDomBuilder();
            h55.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t59 = new DOMImpl(64);
            TransletOutputHandler h59 = t59.getOutputDomBuilder();
            h59.startDocument();
            h59.characters("4");
            h59.endDocument();
            DOM result59 = new DOMAdapter(t59, new String[0], new String[0]);
            TransletOutputHandler h57 = h55;
            addParameter("type", result59, false);
            CountIOUsed(context, current, h57, node);
            popParamFrame();
            h57.endDocument();
            DOM result57 = new DOMAdapter(t55, new String[0], new String[0]);
            TransletOutputHandler h56 = h48a;
            DOM tmp56Result = result57;
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.characters("\u00a0");
            characters(cdrioStr.getStringValue(), h56);
            h56.endElement("td");
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.attribute("align", "center");
            h56.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$17(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp56Result.getStringValue().length()), h56);
            h56.endElement("td");
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.attribute("align", "center");
            h56.characters("\u00a0");
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp48aResult.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$18(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp56Result.getStringValue().length()), h56);
            h56.endElement("td");
            h24.endElement("tr");
            // Nested test: the dgeio row needs both the xbr prefix present and the s prefix
            // absent.
            int root6 = i2.reset().cloneIterator().next();
            String str6 = (root6 != 0) ? context.getNodeValue(root6) : "";
            if (str6.indexOf(sPreStr.getStringValue()) < 0)
            {
                h56.startElement("tr");
                DOMImpl t59a = new DOMImpl(64);
                TransletOutputHandler h59a = t59a.getOutputDomBuilder();
                h59a.startDocument();
                pushParamFrame();
                addParameter("chipData", param0, false);
                addParameter("pkg", i1.reset().cloneIterator(), false);
                DOMImpl t63 = new DOMImpl(64);
                TransletOutputHandler h63 = t63.getOutputDomBuilder();
                h63.startDocument();
                h63.characters("6");
                h63.endDocument();
                DOM result63 = new DOMAdapter(t63, new String[0], new String[0]);
                TransletOutputHandler h61 = h59a;
                addParameter("type", result63, false);
                // This block is the same two-call pattern, with types 6 and 5.
                CountIOPins(context, current, h61, node);
                popParamFrame();
                h61.endDocument();
                DOM result61 = new DOMAdapter(t59a, new String[0], new String[0]);
                TransletOutputHandler h60 = h56;
                DOM tmp60Result = result61;
                DOMImpl t67 = new DOMImpl(64);
                TransletOutputHandler h67 = t67.getOutputDomBuilder();
                h67.startDocument();
                pushParamFrame();
                addParameter("chipData", param0, false);
                addParameter("pkg", i1.reset().cloneIterator(), false);
                DOMImpl t71 = new DOMImpl(64);
                TransletOutputHandler h71 = t71.getOutputDomBuilder();
                h71.startDocument();
                h71.characters("5");
                h71.endDocument();
                DOM result71 = new DOMAdapter(t71, new String[0], new String[0]);
                TransletOutputHandler h69 = h67;
                addParameter("type", result71, false);
                CountIOUsed(context, current, h69, node);
                popParamFrame();
                h69.endDocument();
                DOM result69 = new DOMAdapter(t67, new String[0], new String[0]);
                TransletOutputHandler h68 = h60;
                DOM tmp68Result = result69;
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.characters("\u00a0");
                characters(dgeioStr.getStringValue(), h68);
                h68.endElement("td");
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.attribute("align", "center");
                h68.characters("\u00a0");
                characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$19(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp68Result.getStringValue().length()), h68);
                h68.endElement("td");
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.attribute("align", "center");
                h68.characters("\u00a0");
                characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp60Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$20(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp68Result.getStringValue().length()), h68);
                h68.endElement("td");
                h56.endElement("tr");
            }
        }
        // Closes the right inner table, its cell, the shared row, the outer table and the span, in
        // reverse order of opening.
        h2.endElement("table");
        h2.endElement("td");
        output.endElement("tr");
        output.endElement("table");
        output.endElement("span");
    }

}
