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
 * Builds the resource-summary table for this translet. The five localized strings in fields ending
 * in "Str" label the header row, and the three fields ending in "PreStr" are matched against the
 * device name to pick per-family rules.
 */
public class summary extends AbstractTranslet {
    public DOM xc95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xpla3PreStr;
    public DOM resStr;
    public DOM mcUsedStr;
    public DOM regUsedStr;
    public DOM ptUsedStr;
    public DOM pinUsedStr;
    public DOM fbiUsedStr;

    public void PrintSummaryResources(DOM document, NodeIterator iterator,
                                      TransletOutputHandler handler, int current)
    {
        // Defaults to the empty string when no "chipData" parameter has been passed. Every
        // per-block lookup below starts from this value.
        Object chipData = addParameter("chipData", "", true);
        NodeIterator device = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)),
                        document.getTypedAxisIterator(2, 34)), current))).setStartNode(current);
        NodeIterator blockCount = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                document.getTypedAxisIterator(2, 37)), current).setStartNode(current);
        NodeIterator fbiPerBlock = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                document.getTypedAxisIterator(2, 57)), current).setStartNode(current);
        NodeIterator mcPerBlock = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                document.getTypedAxisIterator(2, 38)), current).setStartNode(current);
        NodeIterator ptPerBlock = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                document.getTypedAxisIterator(2, 58)), current).setStartNode(current);
        NodeIterator extraPtPerBlock = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                document.getTypedAxisIterator(2, 46)), current).setStartNode(current);

        // Each first-node read resets and then clones the iterator, so the shared iterator is not
        // advanced and every later reuse starts again from its first node. A result of 0 is
        // treated as "no node", and the empty string is parsed in its place.
        int blockNode = blockCount.reset().cloneIterator().next();
        double blocks = BasisLibrary.stringToReal(blockNode != 0 ? document.getNodeValue(blockNode) : "");
        int mcNode = mcPerBlock.reset().cloneIterator().next();
        // Total macrocells is blocks times macrocells per block, for example 4 * 36 = 144. It is
        // also the denominator for the register percentage further down.
        double totalMacrocells = blocks * BasisLibrary.stringToReal(mcNode != 0 ? document.getNodeValue(mcNode) : "");

        DOMImpl pwrTree = new DOMImpl(64);
        TransletOutputHandler pwrBuilder = pwrTree.getOutputDomBuilder();
        pwrBuilder.startDocument();
        // The "type" parameter exists only inside this frame. Popping it straight after the call
        // stops it from leaking into later template calls that also read "type".
        pushParamFrame();
        DOMImpl pwrTypeTree = new DOMImpl(64);
        TransletOutputHandler pwrTypeBuilder = pwrTypeTree.getOutputDomBuilder();
        pwrTypeBuilder.startDocument();
        pwrTypeBuilder.characters("3");
        pwrTypeBuilder.endDocument();
        String[] pwrTypeNames = new String[0];
        DOMAdapter pwrType = new DOMAdapter(pwrTypeTree, pwrTypeNames, pwrTypeNames);
        addParameter("type", pwrType, false);
        // Writes into a separate tree rather than the page. Only the length of that tree's text is
        // used below, so each character it emits counts as one macrocell.
        CountPwrUsed(document, iterator, pwrBuilder, current);
        popParamFrame();
        pwrBuilder.endDocument();
        String[] pwrNames = new String[0];
        DOM pwrUsed = new DOMAdapter(pwrTree, pwrNames, pwrNames);

        // Macrocells used is the node count plus that character count.
        int macrocellsUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 18)).includeSelf(), document.getTypedAxisIterator(2, 59)), current))).setStartNode(current))
                + pwrUsed.getStringValue().length();

        // Percentages are rounded up to whole numbers
        DOMImpl mcPercentTree = new DOMImpl(64);
        TransletOutputHandler mcPercentBuilder = mcPercentTree.getOutputDomBuilder();
        mcPercentBuilder.startDocument();
        // The percentage is rounded up. For example, 37 used of 144 gives 25.69, which is written
        // as 26, and any nonzero usage below 1% is written as 1. A total of 0 makes the division
        // yield Infinity, or NaN when usage is also 0.
        if (Math.ceil(macrocellsUsed * 100 / totalMacrocells) == 1) {
            mcPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(macrocellsUsed * 100 / totalMacrocells)), mcPercentBuilder);
        }
        mcPercentBuilder.endDocument();
        String[] mcPercentNames = new String[0];
        DOM mcPercent = new DOMAdapter(mcPercentTree, mcPercentNames, mcPercentNames);

        DOMImpl ptTotalTree = new DOMImpl(64);
        TransletOutputHandler ptTotalBuilder = ptTotalTree.getOutputDomBuilder();
        ptTotalBuilder.startDocument();
        // Only device names containing the xpla3PreStr text add extra product terms per block. For
        // example, 4 blocks * (48 + 8) = 224, whereas other devices give 4 * 48 = 192.
        int deviceNode = device.reset().cloneIterator().next();
        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
            int blockNode1 = blockCount.reset().cloneIterator().next();
            double blocks1 = BasisLibrary.stringToReal(blockNode1 != 0 ? document.getNodeValue(blockNode1) : "");
            int ptNode = ptPerBlock.reset().cloneIterator().next();
            double pts = BasisLibrary.stringToReal(ptNode != 0 ? document.getNodeValue(ptNode) : "");
            int extraPtNode = extraPtPerBlock.reset().cloneIterator().next();
            characters(BasisLibrary.realToString(blocks1
                    * (pts + BasisLibrary.stringToReal(extraPtNode != 0 ? document.getNodeValue(extraPtNode) : ""))),
                    ptTotalBuilder);
        } else {
            int blockNode1 = blockCount.reset().cloneIterator().next();
            double blocks1 = BasisLibrary.stringToReal(blockNode1 != 0 ? document.getNodeValue(blockNode1) : "");
            int ptNode = ptPerBlock.reset().cloneIterator().next();
            characters(BasisLibrary.realToString(blocks1
                    * BasisLibrary.stringToReal(ptNode != 0 ? document.getNodeValue(ptNode) : "")), ptTotalBuilder);
        }
        ptTotalBuilder.endDocument();
        String[] ptTotalNames = new String[0];
        DOM ptTotal = new DOMAdapter(ptTotalTree, ptTotalNames, ptTotalNames);

        // Product terms used is the sum of two separate node counts. A node reached by both paths
        // is counted twice.
        int ptUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 17)).includeSelf(), document.getTypedAxisIterator(3, 60)), current))).setStartNode(current))
                + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 17)).includeSelf(), document.getTypedAxisIterator(3, 61)),
                        document.getTypedAxisIterator(3, 60)), current))).setStartNode(current));

        DOMImpl ptPercentTree = new DOMImpl(64);
        TransletOutputHandler ptPercentBuilder = ptPercentTree.getOutputDomBuilder();
        ptPercentBuilder.startDocument();
        // The total here is read back as text from the ptTotal tree and parsed again, so it has to
        // stay a plain number string.
        if (Math.ceil(ptUsed * 100 / BasisLibrary.stringToReal(ptTotal.getStringValue())) == 1) {
            ptPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(ptUsed * 100
                    / BasisLibrary.stringToReal(ptTotal.getStringValue()))), ptPercentBuilder);
        }
        ptPercentBuilder.endDocument();
        String[] ptPercentNames = new String[0];
        DOM ptPercent = new DOMAdapter(ptPercentTree, ptPercentNames, ptPercentNames);

        DOMImpl pinTotalTree = new DOMImpl(64);
        TransletOutputHandler pinTotalBuilder = pinTotalTree.getOutputDomBuilder();
        pinTotalBuilder.startDocument();
        // CountIOPins sees "chipData", "pkg" and a "type" of "0" only within this frame. The frame
        // is popped before the result tree is closed.
        pushParamFrame();
        addParameter("chipData", chipData, false);
        addParameter("pkg",
                new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)),
                        document.getTypedAxisIterator(2, 33)), current))).setStartNode(current), false);
        DOMImpl pinTypeTree = new DOMImpl(64);
        TransletOutputHandler pinTypeBuilder = pinTypeTree.getOutputDomBuilder();
        pinTypeBuilder.startDocument();
        pinTypeBuilder.characters("0");
        pinTypeBuilder.endDocument();
        String[] pinTypeNames = new String[0];
        DOMAdapter pinType = new DOMAdapter(pinTypeTree, pinTypeNames, pinTypeNames);
        addParameter("type", pinType, false);
        // The pin total is whatever text CountIOPins writes. It is parsed as a number for the
        // percentage and shown as-is in the table.
        CountIOPins(document, iterator, pinTotalBuilder, current);
        popParamFrame();
        pinTotalBuilder.endDocument();
        String[] pinTotalNames = new String[0];
        DOM pinTotal = new DOMAdapter(pinTotalTree, pinTotalNames, pinTotalNames);

        // The node filter is supplied by summary$66, and each node it accepts counts as one used
        // pin.
        int pinsUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(document.getAxisIterator(5),
                        new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$66(), current, this)).includeSelf(),
                current))).setStartNode(current));

        DOMImpl pinPercentTree = new DOMImpl(64);
        TransletOutputHandler pinPercentBuilder = pinPercentTree.getOutputDomBuilder();
        pinPercentBuilder.startDocument();
        if (Math.ceil(pinsUsed * 100 / BasisLibrary.stringToReal(pinTotal.getStringValue())) == 1) {
            pinPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(pinsUsed * 100
                    / BasisLibrary.stringToReal(pinTotal.getStringValue()))), pinPercentBuilder);
        }
        pinPercentBuilder.endDocument();
        String[] pinPercentNames = new String[0];
        DOM pinPercent = new DOMAdapter(pinPercentTree, pinPercentNames, pinPercentNames);

        int registersUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 27)).includeSelf(), document.getTypedAxisIterator(3, 28)), current))).setStartNode(current));

        DOMImpl regPercentTree = new DOMImpl(64);
        TransletOutputHandler regPercentBuilder = regPercentTree.getOutputDomBuilder();
        regPercentBuilder.startDocument();
        // Registers share the macrocell total as their denominator, so 144 registers available
        // means 144 macrocells.
        if (Math.ceil(registersUsed * 100 / totalMacrocells) == 1) {
            regPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(registersUsed * 100 / totalMacrocells)), regPercentBuilder);
        }
        regPercentBuilder.endDocument();
        String[] regPercentNames = new String[0];
        DOM regPercent = new DOMAdapter(regPercentTree, regPercentNames, regPercentNames);

        DOMImpl fbiUsedTree = new DOMImpl(64);
        TransletOutputHandler fbiUsedBuilder = fbiUsedTree.getOutputDomBuilder();
        fbiUsedBuilder.startDocument();
        // Function-block inputs are summed from node values only for devices whose name contains
        // xc95PreStr but neither xlPreStr nor xvPreStr. Every other device falls through to a
        // plain node count.
        int deviceNode1 = device.reset().cloneIterator().next();
        done: {
            if ((deviceNode1 != 0 ? document.getNodeValue(deviceNode1) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
                int deviceNode2 = device.reset().cloneIterator().next();
                if ((deviceNode2 != 0 ? document.getNodeValue(deviceNode2) : "").indexOf(xlPreStr.getStringValue()) < 0) {
                    int deviceNode3 = device.reset().cloneIterator().next();
                    if ((deviceNode3 != 0 ? document.getNodeValue(deviceNode3) : "").indexOf(xvPreStr.getStringValue()) < 0) {
                        characters(BasisLibrary.realToString(BasisLibrary.sumF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                                new StepIterator(new StepIterator(document.getAxisIterator(5),
                                        document.getTypedAxisIterator(3, 17)).includeSelf(), document.getTypedAxisIterator(2, 62)), current)))
                                .setStartNode(current), document)), fbiUsedBuilder);
                        // Leaves the block so the count below is not also written after the sum.
                        break done;
                    }
                }
            }
            characters(Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                    new StepIterator(document.getAxisIterator(5),
                            document.getTypedAxisIterator(3, 63)).includeSelf(), current))).setStartNode(current))), fbiUsedBuilder);
        }
        fbiUsedBuilder.endDocument();
        String[] fbiUsedNames = new String[0];
        DOM fbiUsed = new DOMAdapter(fbiUsedTree, fbiUsedNames, fbiUsedNames);

        int blockNode2 = blockCount.reset().cloneIterator().next();
        double blocks2 = BasisLibrary.stringToReal(blockNode2 != 0 ? document.getNodeValue(blockNode2) : "");
        int fbiNode = fbiPerBlock.reset().cloneIterator().next();
        // Available function-block inputs are blocks times inputs per block, for example 8 * 54 =
        // 432.
        double fbiTotal = blocks2 * BasisLibrary.stringToReal(fbiNode != 0 ? document.getNodeValue(fbiNode) : "");

        DOMImpl fbiPercentTree = new DOMImpl(64);
        TransletOutputHandler fbiPercentBuilder = fbiPercentTree.getOutputDomBuilder();
        fbiPercentBuilder.startDocument();
        // fbiUsed may hold a summed real or an integer count, so it is parsed back to a number
        // before dividing.
        if (Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue()) * 100 / fbiTotal) == 1) {
            fbiPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue())
                    * 100 / fbiTotal)), fbiPercentBuilder);
        }
        fbiPercentBuilder.endDocument();
        String[] fbiPercentNames = new String[0];
        DOM fbiPercent = new DOMAdapter(fbiPercentTree, fbiPercentNames, fbiPercentNames);

        // Emits a span containing a centered heading and a table of one header row and one value
        // row, each with five 20%-wide columns in a fixed order. The header order must match the
        // order of the value cells below.
        handler.startElement("span");
        handler.attribute("id", "sumres");
        handler.attribute("class", "pgRef");
        handler.startElement("h5");
        handler.attribute("align", "center");
        characters(resStr.getStringValue(), handler);
        handler.endElement("h5");
        handler.startElement("table");
        handler.attribute("align", "center");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellspacing", "0");
        handler.attribute("cellpadding", "0");
        handler.startElement("tr");
        handler.attribute("class", "pgHeader");
        handler.startElement("th");
        handler.attribute("width", "20%");
        characters(mcUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        characters(ptUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        characters(regUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        characters(pinUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.startElement("th");
        handler.attribute("width", "20%");
        characters(fbiUsedStr.getStringValue(), handler);
        handler.endElement("th");
        handler.endElement("tr");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        // Each cell is written as "used/total" followed by two non-breaking spaces and the
        // percentage in parentheses, for example "37/144  (26%)".
        characters(Integer.toString(macrocellsUsed), handler);
        handler.characters("/");
        characters(BasisLibrary.realToString(totalMacrocells), handler);
        handler.characters("\u00a0\u00a0(");
        characters(mcPercent.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        characters(Integer.toString(ptUsed), handler);
        handler.characters("/");
        // The product-term and pin totals are echoed from their built trees, while the macrocell
        // and function-block totals are formatted from doubles.
        characters(ptTotal.getStringValue(), handler);
        handler.characters("\u00a0\u00a0(");
        characters(ptPercent.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        characters(Integer.toString(registersUsed), handler);
        handler.characters("/");
        characters(BasisLibrary.realToString(totalMacrocells), handler);
        handler.characters("\u00a0\u00a0(");
        characters(regPercent.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        characters(Integer.toString(pinsUsed), handler);
        handler.characters("/");
        characters(pinTotal.getStringValue(), handler);
        handler.characters("\u00a0\u00a0(");
        characters(pinPercent.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.startElement("td");
        handler.attribute("width", "20%");
        handler.attribute("align", "center");
        characters(fbiUsed.getStringValue(), handler);
        handler.characters("/");
        characters(BasisLibrary.realToString(fbiTotal), handler);
        handler.characters("\u00a0\u00a0(");
        characters(fbiPercent.getStringValue(), handler);
        handler.characters("%)");
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
    }
}
