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
 * Translet that writes a summary report as HTML-like elements through a TransletOutputHandler; the
 * DOM fields hold label text that is copied into the output with getStringValue().
 */
public class summary extends AbstractTranslet
{
    public DOM xc95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM xpla3PreStr;
    public DOM glbresStr;
    public DOM nogckresStr;
    public DOM nogtsresStr;
    public DOM nogsrresStr;
    public DOM glbgckresStr;
    public DOM glbgtsresStr;
    public DOM uctStr;
    public DOM divbyStr;
    public DOM withStr;
    public DOM withoutStr;
    public DOM delayStr;
    public DOM reservedStr;
    /**
     * Emits one span holding a centred heading and a table of global resource rows. Branching
     * depends on which of the gck, gts and gsr node sets are non-empty and on substrings of the
     * first node in deviceAttr.
     */
    public void PrintGlobalResources(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)  throws org.xml.sax.SAXException
    {
        // Three variable slots are used: 0 holds the node set read once to build keyNode, 1 the
        // current resource's type-19 attribute, and 2 the current match's type-30 attribute.
        // popVarFrame at the end must stay paired with this push.
        pushVarFrame(3);
        // When the caller passes no chipData, the default "" is used, and the node-set conversions
        // further on operate on that value.
        Object chipData = addParameter("chipData", "", true);

        // Document-wide search from the root: type-32 nodes, then their type-34 attributes.
        // DupFilterIterator and AbsoluteIterator make the result document-ordered and free of
        // duplicates.
        NodeIterator deviceAttr = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 34)), current))).setStartNode(current);
        // Only the first node of this set is ever read, when keyNode is computed.
        addVariable(0, new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 33)), current))).setStartNode(current));
        NodeIterator signalArray = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 39)).includeSelf(), current))).setStartNode(current);
        NodeIterator chipDataSet = BasisLibrary.referenceToNodeSet(chipData).reset();
        StepIterator chipDataSteps = new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23));
        NodeIterator keyNodes = document.getTypedAxisIterator(3, 24);
        // A node handle of 0 means the set is empty; in that case the empty string becomes the
        // lookup key below, so matchingChipData selects only nodes whose type-24 value is empty.
        int keyNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // chipData nodes filtered to type-24 nodes whose value equals the key, reached through the
        // type-22 and type-23 steps. This set is built once and then rescanned for every match.
        NodeIterator matchingChipData = document.orderNodes(new StepIterator(chipDataSet, new StepIterator(chipDataSteps, document.getNodeValueIterator(keyNodes, 0, keyNode != 0 ? document.getNodeValue(keyNode) : "", true))), current).setStartNode(current);
        NodeIterator resourceNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 36)).includeSelf(), current))).setStartNode(current);
        // The predicates in summary$25, $26 and $27 filter the type-16 nodes into the gck, gts and
        // gsr sets. The body tests these sets for emptiness, so a change to a predicate alters
        // which branch runs.
        NodeIterator gckNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$25(), current, this)).includeSelf(), current))).setStartNode(current);
        NodeIterator gtsNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$26(), current, this)).includeSelf(), current))).setStartNode(current);
        // Type-16 nodes whose type-15 attribute equals "CDRST" (comparison op 1). These are
        // iterated only for devices that contain xbrPreStr.
        NodeIterator cdrstNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "CDRST", true)).includeSelf(), current))).setStartNode(current);
        NodeIterator gsrNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$27(), current, this)).includeSelf(), current))).setStartNode(current);
        handler.startElement("span");
        handler.attribute("id", "glbres");
        handler.attribute("class", "pgRef");
        handler.startElement("h5");
        handler.attribute("align", "center");
        characters(glbresStr.getStringValue(), handler);
        handler.endElement("h5");
        handler.startElement("table");
        handler.attribute("align", "center");
        handler.attribute("width", "90%");
        handler.attribute("border", "1");
        handler.attribute("cellspacing", "0");
        handler.attribute("cellpadding", "0");
        // Each count is taken on a clone, so the shared iterators stay unconsumed for the loops
        // that follow. If all three sets are empty, the else branch writes fixed rows with a count
        // of 0.
        if (BasisLibrary.countF(gckNodes.reset().cloneIterator()) != 0
                || BasisLibrary.countF(gtsNodes.reset().cloneIterator()) != 0
                || BasisLibrary.countF(gsrNodes.reset().cloneIterator()) != 0)
        {
            // The first pass covers the gck rows. Every pass over resourceNodes takes a fresh
            // clone, because the loops consume the iterator.
            NodeIterator resources = resourceNodes.reset().cloneIterator();
            int resource;
            while ((resource = resources.next()) != 0)
            {
                NodeIterator onAttr = document.getTypedAxisIterator(2, 40).setStartNode(resource);
                NodeIterator signalAttr;
                // Stored in slot 1 as well, where the predicate classes can read it through this
                // translet.
                addVariable(1, signalAttr = document.getTypedAxisIterator(2, 19).setStartNode(resource));
                // PrintSignal output is collected in a temporary DOM and used as text below
                DOMImpl signalImpl = new DOMImpl(64);
                TransletOutputHandler outputDomBuilder = signalImpl.getOutputDomBuilder();
                outputDomBuilder.startDocument();
                // pushParamFrame and popParamFrame must enclose the call exactly, so that sigArray
                // and signal do not leak into later calls.
                pushParamFrame();
                addParameter("sigArray", signalArray.reset().cloneIterator(), false);
                addParameter("signal", signalAttr.reset().cloneIterator(), false);
                PrintSignal(document, resources, outputDomBuilder, resource);
                popParamFrame();
                outputDomBuilder.endDocument();
                String[] noNames = new String[0];
                DOM signalDom = new DOMAdapter(signalImpl, noNames, noNames);
                NodeIterator divisorAttr = document.getTypedAxisIterator(2, 41).setStartNode(resource);
                NodeIterator delayAttr = document.getTypedAxisIterator(2, 42).setStartNode(resource);
                // Uses the summary$28 predicate, evaluated with the resource as context, to choose
                // the gck nodes for this resource.
                NodeIterator matches = new CurrentNodeListIterator(gckNodes.reset().cloneIterator(), true, new summary$28(), resource, this).setStartNode(resource);
                int match;
                while ((match = matches.next()) != 0) {
                    // Slot 2 is overwritten on every match; summary$29 runs while it holds that
                    // match's type-30 attribute.
                    addVariable(2, document.getTypedAxisIterator(2, 30).setStartNode(match));
                    NodeIterator dataMatches = new CurrentNodeListIterator(matchingChipData.reset().cloneIterator(), true, new summary$29(), match, this).setStartNode(match);
                    int dataNode;
                    while ((dataNode = dataMatches.next()) != 0) {
                        // Walks type-23 nodes from the data node and takes their type-26
                        // attribute. Only the first one is printed.
                        NodeIterator nameAttr = new StepIterator(document.getTypedAxisIterator(10, 23), document.getTypedAxisIterator(2, 26)).setStartNode(dataNode);
                        handler.startElement("tr");
                        int deviceNode = deviceAttr.reset().cloneIterator().next();
                        // The name is printed in both branches. Only non-xpla3 devices add the
                        // divisor text, and only when a type-41 attribute exists.
                        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int nameNode = nameAttr.reset().cloneIterator().next();
                            // XPath substring from position 5 onward, 1-based, so the first four
                            // characters are dropped; "ABCDsig" becomes "sig".
                            characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                            handler.characters(")");
                            handler.endElement("td");
                        } else {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int nameNode = nameAttr.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                            handler.characters(")");
                            if (divisorAttr.reset().cloneIterator().next() != 0) {
                                handler.characters("\u00a0");
                                characters(divbyStr.getStringValue(), handler);
                                handler.characters("\u00a0");
                                int divisorNode = divisorAttr.reset().cloneIterator().next();
                                characters(divisorNode != 0 ? document.getNodeValue(divisorNode) : "", handler);
                                handler.characters("\u00a0\n                      ");
                                // Chooses the with or the without label according to whether a
                                // type-42 attribute exists.
                                if (delayAttr.reset().cloneIterator().next() != 0) {
                                    characters(withStr.getStringValue(), handler);
                                } else {
                                    characters(withoutStr.getStringValue(), handler);
                                }
                                handler.characters("\n                      \u00a0");
                                characters(delayStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                        }
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        // Checking for existence first means a resource with no type-40 attribute
                        // gets no "/". The "/" comes before the signal text when the attribute
                        // equals "ON".
                        if (onAttr.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(onAttr.reset().cloneIterator(), "ON", 0, document)) {
                            handler.characters("/");
                        }
                        characters(signalDom.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
            int deviceNode = deviceAttr.reset().cloneIterator().next();
            // The fixed global list is written only for xc95 devices whose value does not also
            // contain xlPreStr or xvPreStr.
            if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
                deviceNode = deviceAttr.reset().cloneIterator().next();
                if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
                    deviceNode = deviceAttr.reset().cloneIterator().next();
                    if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
                        NodeIterator globalNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 43)).includeSelf(), current))).setStartNode(current);
                        int globalNode;
                        while ((globalNode = globalNodes.next()) != 0) {
                            handler.startElement("tr");
                            int typeNode = document.getTypedAxisIterator(2, 15).setStartNode(globalNode).next();
                            // A type-15 value containing "GCK" gets the gck label; every other
                            // value gets the gts label. The cell shows that same type-15 value.
                            if ((typeNode != 0 ? document.getNodeValue(typeNode) : "").indexOf("GCK") >= 0) {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgckresStr.getStringValue(), handler);
                                handler.characters(" (");
                                int valueNode = document.getTypedAxisIterator(2, 15).setStartNode(globalNode).next();
                                characters(valueNode != 0 ? document.getNodeValue(valueNode) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            } else {
                                handler.startElement("td");
                                handler.attribute("width", "50%");
                                handler.characters("\u00a0");
                                characters(glbgtsresStr.getStringValue(), handler);
                                handler.characters(" (");
                                int valueNode = document.getTypedAxisIterator(2, 15).setStartNode(globalNode).next();
                                characters(valueNode != 0 ? document.getNodeValue(valueNode) : "", handler);
                                handler.characters(")");
                                handler.endElement("td");
                            }
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            // No separate existence check is made here; compare on an empty
                            // iterator is false, so no "/" is written.
                            if (BasisLibrary.compare(document.getTypedAxisIterator(2, 40).setStartNode(globalNode), "ON", 0, document)) {
                                handler.characters("/");
                            }
                            int signalNode = document.getTypedAxisIterator(2, 19).setStartNode(globalNode).next();
                            characters(signalNode != 0 ? document.getNodeValue(signalNode) : "", handler);
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            deviceNode = deviceAttr.reset().cloneIterator().next();
            // xbr-only pass: rows for the CDRST nodes that match each resource.
            if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
                resources = resourceNodes.reset().cloneIterator();
                while ((resource = resources.next()) != 0) {
                    NodeIterator signalAttr;
                    addVariable(1, signalAttr = document.getTypedAxisIterator(2, 19).setStartNode(resource));
                    DOMImpl signalImpl = new DOMImpl(64);
                    TransletOutputHandler outputDomBuilder = signalImpl.getOutputDomBuilder();
                    outputDomBuilder.startDocument();
                    pushParamFrame();
                    addParameter("sigArray", signalArray.reset().cloneIterator(), false);
                    addParameter("signal", signalAttr.reset().cloneIterator(), false);
                    PrintSignal(document, resources, outputDomBuilder, resource);
                    popParamFrame();
                    outputDomBuilder.endDocument();
                    String[] noNames = new String[0];
                    DOM signalDom = new DOMAdapter(signalImpl, noNames, noNames);
                    NodeIterator matches = new CurrentNodeListIterator(cdrstNodes.reset().cloneIterator(), true, new summary$30(), resource, this).setStartNode(resource);
                    int match;
                    while ((match = matches.next()) != 0) {
                        addVariable(2, document.getTypedAxisIterator(2, 30).setStartNode(match));
                        NodeIterator dataMatches = new CurrentNodeListIterator(matchingChipData.reset().cloneIterator(), true, new summary$31(), match, this).setStartNode(match);
                        int dataNode;
                        while ((dataNode = dataMatches.next()) != 0) {
                            NodeIterator nameAttr = new StepIterator(document.getTypedAxisIterator(10, 23), document.getTypedAxisIterator(2, 26)).setStartNode(dataNode);
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgtsresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int nameNode = nameAttr.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                            handler.characters(")");
                            int signalNode = signalAttr.reset().cloneIterator().next();
                            // Signals containing "_DEFAULT_" are marked with the reserved label
                            // and have an empty right cell. These two tests are complementary, so
                            // exactly one of the two cells holds text.
                            if ((signalNode != 0 ? document.getNodeValue(signalNode) : "").indexOf("_DEFAULT_") >= 0) {
                                handler.characters("\u00a0");
                                characters(reservedStr.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            signalNode = signalAttr.reset().cloneIterator().next();
                            if ((signalNode != 0 ? document.getNodeValue(signalNode) : "").indexOf("_DEFAULT_") < 0) {
                                characters(signalDom.getStringValue(), handler);
                            }
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            // The gts pass runs for every device, including xbr devices, which have already been
            // given CDRST rows above.
            resources = resourceNodes.reset().cloneIterator();
            while ((resource = resources.next()) != 0) {
                NodeIterator onAttr = document.getTypedAxisIterator(2, 40).setStartNode(resource);
                NodeIterator signalAttr;
                addVariable(1, signalAttr = document.getTypedAxisIterator(2, 19).setStartNode(resource));
                DOMImpl signalImpl = new DOMImpl(64);
                TransletOutputHandler outputDomBuilder = signalImpl.getOutputDomBuilder();
                outputDomBuilder.startDocument();
                pushParamFrame();
                addParameter("sigArray", signalArray.reset().cloneIterator(), false);
                addParameter("signal", signalAttr.reset().cloneIterator(), false);
                PrintSignal(document, resources, outputDomBuilder, resource);
                popParamFrame();
                outputDomBuilder.endDocument();
                String[] noNames = new String[0];
                DOM signalDom = new DOMAdapter(signalImpl, noNames, noNames);
                NodeIterator matches = new CurrentNodeListIterator(gtsNodes.reset().cloneIterator(), true, new summary$32(), resource, this).setStartNode(resource);
                int match;
                while ((match = matches.next()) != 0) {
                    addVariable(2, document.getTypedAxisIterator(2, 30).setStartNode(match));
                    NodeIterator dataMatches = new CurrentNodeListIterator(matchingChipData.reset().cloneIterator(), true, new summary$33(), match, this).setStartNode(match);
                    int dataNode;
                    while ((dataNode = dataMatches.next()) != 0) {
                        NodeIterator nameAttr = new StepIterator(document.getTypedAxisIterator(10, 23), document.getTypedAxisIterator(2, 26)).setStartNode(dataNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        int nameNode = nameAttr.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (onAttr.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(onAttr.reset().cloneIterator(), "ON", 0, document)) {
                            handler.characters("/");
                        }
                        characters(signalDom.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
                int brDeviceNode = deviceAttr.reset().cloneIterator().next();
                // For xbr devices, a resource that has its own type-30 attribute gets one extra
                // row showing that attribute's value in place of a chip-data name.
                if ((brDeviceNode != 0 ? document.getNodeValue(brDeviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0
                        && document.getTypedAxisIterator(2, 30).setStartNode(resource).next() != 0) {
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(glbgtsresStr.getStringValue(), handler);
                    handler.characters(" (");
                    int keyAttrNode = document.getTypedAxisIterator(2, 30).setStartNode(resource).next();
                    characters(keyAttrNode != 0 ? document.getNodeValue(keyAttrNode) : "", handler);
                    handler.characters(")");
                    handler.endElement("td");
                    handler.startElement("td");
                    handler.attribute("width", "50%");
                    handler.characters("\u00a0");
                    characters(signalDom.getStringValue(), handler);
                    handler.endElement("td");
                    handler.endElement("tr");
                }
            }
            // The gsr pass follows the same pattern as the gts pass, with the summary$34 and $35
            // predicates.
            resources = resourceNodes.reset().cloneIterator();
            while ((resource = resources.next()) != 0) {
                NodeIterator onAttr = document.getTypedAxisIterator(2, 40).setStartNode(resource);
                NodeIterator signalAttr;
                addVariable(1, signalAttr = document.getTypedAxisIterator(2, 19).setStartNode(resource));
                DOMImpl signalImpl = new DOMImpl(64);
                TransletOutputHandler outputDomBuilder = signalImpl.getOutputDomBuilder();
                outputDomBuilder.startDocument();
                pushParamFrame();
                addParameter("sigArray", signalArray.reset().cloneIterator(), false);
                addParameter("signal", signalAttr.reset().cloneIterator(), false);
                PrintSignal(document, resources, outputDomBuilder, resource);
                popParamFrame();
                outputDomBuilder.endDocument();
                String[] noNames = new String[0];
                DOM signalDom = new DOMAdapter(signalImpl, noNames, noNames);
                NodeIterator matches = new CurrentNodeListIterator(gsrNodes.reset().cloneIterator(), true, new summary$34(), resource, this).setStartNode(resource);
                int match;
                while ((match = matches.next()) != 0) {
                    addVariable(2, document.getTypedAxisIterator(2, 30).setStartNode(match));
                    NodeIterator dataMatches = new CurrentNodeListIterator(matchingChipData.reset().cloneIterator(), true, new summary$35(), match, this).setStartNode(match);
                    int dataNode;
                    while ((dataNode = dataMatches.next()) != 0) {
                        NodeIterator nameAttr = new StepIterator(document.getTypedAxisIterator(10, 23), document.getTypedAxisIterator(2, 26)).setStartNode(dataNode);
                        handler.startElement("tr");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        characters(glbgtsresStr.getStringValue(), handler);
                        handler.characters(" (");
                        int nameNode = nameAttr.reset().cloneIterator().next();
                        characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                        handler.characters(")");
                        handler.endElement("td");
                        handler.startElement("td");
                        handler.attribute("width", "50%");
                        handler.characters("\u00a0");
                        if (onAttr.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(onAttr.reset().cloneIterator(), "ON", 0, document)) {
                            handler.characters("/");
                        }
                        characters(signalDom.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
        } else {
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(nogckresStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            // A non-breaking space followed by the digit 0 reports a count of zero.
            handler.characters("\u00a00");
            handler.endElement("td");
            handler.endElement("tr");
            int deviceNode = deviceAttr.reset().cloneIterator().next();
            // xpla3 devices show only the gck zero row; the other devices also get the gts and gsr
            // zero rows.
            if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) < 0) {
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogtsresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
                handler.startElement("tr");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a0");
                characters(nogsrresStr.getStringValue(), handler);
                handler.endElement("td");
                handler.startElement("td");
                handler.attribute("width", "50%");
                handler.characters("\u00a00");
                handler.endElement("td");
                handler.endElement("tr");
            }
        }
        int deviceNode = deviceAttr.reset().cloneIterator().next();
        // Runs after either branch: xpla3 devices get a row showing the carry-term usage as
        // used/total.
        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
            NodeIterator carryTermTotal = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), document.getTypedAxisIterator(2, 44)), current).setStartNode(current);
            // Counts the distinct type-45 nodes in the whole document. For example, 3 used out of
            // a total of 64 prints "3/64".
            int usedCarryTerms = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 45)).includeSelf(), current))).setStartNode(current));
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(uctStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(Integer.toString(usedCarryTerms), handler);
            handler.characters("/");
            // The total comes from the type-44 attribute of the chipData nodes. If it is absent,
            // the cell reads "3/".
            int totalNode = carryTermTotal.reset().cloneIterator().next();
            characters(totalNode != 0 ? document.getNodeValue(totalNode) : "", handler);
            handler.endElement("td");
            handler.endElement("tr");
        }
        handler.endElement("table");
        handler.endElement("span");
        // Must follow the last use of the variable slots, and must match the pushVarFrame at the
        // top.
        popVarFrame();
    }

}
