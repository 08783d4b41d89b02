import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

// Summary-section printers: the report table, the power resource table and the signal output.
public class summary extends AbstractTranslet {
    public DOM _dom;
    public DOM xc95PreStr;
    public DOM xpla3PreStr;
    public DOM sumStr;
    public DOM dsgnNameStr;
    public DOM fitStatStr;
    public DOM swVerStr;
    public DOM devUsedStr;
    public DOM comTimeStr;
    public DOM showDocStr;
    public DOM pwrresStr;
    public DOM mchpStr;
    public DOM mclpStr;
    public DOM mcuseStr;

    ///////////////////////////////////////////////////////////////////////////////
    // Apply templates for named templates
    ///////////////////////////////////////////////////////////////////////////////

    
    // Name: PrintSummary
    public void PrintSummary(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) {
        // The nodes selected from the current node are loaded as a document URI through
        // LoadDocument. The stylesheet path and the source document's URI are used as base URIs.
        // The result is fixed to the current node so that the later reset calls restart from it.
        final NodeIterator document = 
            LoadDocument.document(new DupFilterIterator(
            new AbsoluteIterator(
            dom.orderNodes(
            new StepIterator(new StepIterator(dom.getAxisIterator(5),
                       dom.getTypedAxisIterator(3, 7)).includeSelf(),
                       dom.getTypedAxisIterator(3, 64)), node)))
            .setStartNode(node).reset().cloneIterator(),
            dom.getDocumentURI(node),
            "file:/build/xfndry5/G.25a/env/Jobs/Cpld/ChipViewer/data/xsl/printSummary.xsl",
            this, _dom).setStartNode(node);
        
        // The path is built once and reused as the chipData parameter for every section. Each use
        // calls reset() and cloneIterator() so that every callee starts at the first node and
        // advancing one copy does not use up another.
        final NodeIterator cloned = 
            (dom.orderNodes(
            new StepIterator(
            document.reset(), 
            new StepIterator(dom.getTypedAxisIterator(3, 7), 
                             dom.getTypedAxisIterator(3, 65))), node))
            .setStartNode(node);
        
        // The node set is read only through the string value of its first node, to choose which
        // device-family sections appear. It is reset before every read.
        final NodeIterator spec = 
            (new DupFilterIterator(
            new AbsoluteIterator(
            dom.orderNodes(
            new StepIterator(new StepIterator(dom.getAxisIterator(5),
                       dom.getTypedAxisIterator(3, 32)).includeSelf(),
                       dom.getTypedAxisIterator(2, 34)), node))))
            .setStartNode(node);
        
        // <xsl:with-param name="chipData"/>
        pushParamFrame();
        // The frame is pushed before addParameter and popped after the call, so chipData is
        // visible only to the called template and does not carry over into later calls.
        addParameter("chipData", cloned.reset().cloneIterator(), false);
        // <xsl:call-template name="PrintSummaryReport"/>
        PrintSummaryReport(dom, iterator, output, node);
        popParamFrame();
        
        // All the resource sections, and the line breaks between them, appear only if this path
        // finds at least one node. Otherwise the output ends after the summary report.
        if ((new DupFilterIterator(
        new AbsoluteIterator(
        dom.orderNodes(
        new StepIterator(new StepIterator(dom.getAxisIterator(5),
                   dom.getTypedAxisIterator(3, 7)).includeSelf(),
                   dom.getTypedAxisIterator(3, 16)), node))))
            .setStartNode(node).next() != DOM.NULL)
        {
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintSummaryResources"/>
            // <xsl:with-param name="chipData"/>            
            pushParamFrame();
            addParameter("chipData", cloned.reset().cloneIterator(), false);
            PrintSummaryResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintPinResources"/>
            // <xsl:with-param name="chipData"/>            
            pushParamFrame();
            addParameter("chipData", cloned.reset().cloneIterator(), false);
            PrintPinResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintMCResources"/>
            // <xsl:with-param name="chipData"/>
            pushParamFrame();
            addParameter("chipData", cloned.reset().cloneIterator(), false);
            PrintMCResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintGlobalResources"/>
            // <xsl:with-param name="chipData"/>
            pushParamFrame();
            addParameter("chipData", cloned.reset().cloneIterator(), false);
            PrintGlobalResources(dom, iterator, output, node);
            popParamFrame();
            
            // Value contains $xc95PreStr
            if ((spec.reset().cloneIterator().next() != DOM.NULL ? dom.getNodeValue(spec.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
                // <br/>
                output.startElement("br");
                output.endElement("br");
                
                // <xsl:call-template name="PrintPwrResources"/>
                pushParamFrame();
                PrintPwrResources(dom, iterator, output, node);
                popParamFrame();
            }
            
            // Value contains $xpla3PreStr
            if ((spec.reset().cloneIterator().next() != DOM.NULL ? dom.getNodeValue(spec.reset().cloneIterator().next()) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
                // <br/>
                output.startElement("br");
                output.endElement("br");
                
                // <xsl:call-template name="PrintFBResources"/>
                // <xsl:with-param name="chipData"/>
                pushParamFrame();
                addParameter("chipData", cloned.reset().cloneIterator(), false);
                PrintFBResources(dom, iterator, output, node);
                popParamFrame();
            }
        }
    }
    
    // Name: PrintSummaryReport
    public void PrintSummaryReport(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) {
        // The path is built once and reset before each attribute lookup, so every row reads from
        // the same starting node.
        final NodeIterator cat = 
            (new DupFilterIterator(
            new AbsoluteIterator(
            dom.orderNodes(
            new StepIterator(new StepIterator(dom.getAxisIterator(5),
                       dom.getTypedAxisIterator(3, 7)).includeSelf(),
                       dom.getTypedAxisIterator(3, 32)), node))))
            .setStartNode(node);
        
        // <span id="summary" class="pgRef">
        output.startElement("span");
        output.attribute("id", "summary");
        output.attribute("class", "pgRef");
        {
            // <h3 align="center">
            output.startElement("h3");
            output.attribute("align", "center");
            characters(sumStr.getStringValue(), output);
            // </h3>
            output.endElement("h3");
            
            // <table align="center" width="75%" border="1" cellspacing="0" cellpadding="3">
            output.startElement("table");
            output.attribute("align", "center");
            output.attribute("width", "75%");
            output.attribute("border", "1");
            output.attribute("cellspacing", "0");
            output.attribute("cellpadding", "3");
            {
                // <tr>
                output.startElement("tr");
                {
                    // <td width="40%">&nbsp;<b><xsl:value-of select="$dsgnNameStr"/></b></td>
                    output.startElement("td");
                    output.attribute("width", "40%");
                    output.characters("\u00A0");
                    output.startElement("b");
                    characters(dsgnNameStr.getStringValue(), output);
                    output.endElement("b");
                    output.endElement("td");

                    // <td width="60%">&nbsp;attribute value</td>
                    output.startElement("td");
                    output.attribute("width", "60%");
                    output.characters("\u00A0");
                    // Each value is looked up twice, once to check for DOM.NULL and once to read
                    // it. A missing attribute prints as an empty cell after the non-breaking space
                    // instead of failing.
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 50)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 50)), node)).setStartNode(node).next()) : "", output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="40%">&nbsp;<b><xsl:value-of select="$fitStatStr"/></b></td>
                    output.startElement("td");
                    output.attribute("width", "40%");
                    output.characters("\u00A0");
                    output.startElement("b");
                    characters(fitStatStr.getStringValue(), output);
                    output.endElement("b");
                    output.endElement("td");

                    // <td width="60%">&nbsp;attribute value</td>
                    output.startElement("td");
                    output.attribute("width", "60%");
                    output.characters("\u00A0");
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 51)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                    new StepIterator(cat.reset(), 
                                                                                                                    dom.getTypedAxisIterator(2, 51)), node)).setStartNode(node).next()) : "", output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="40%">&nbsp;<b><xsl:value-of select="$swVerStr"/></b></td>
                    output.startElement("td");
                    output.attribute("width", "40%");
                    output.characters("\u00A0");
                    output.startElement("b");
                    characters(swVerStr.getStringValue(), output);
                    output.endElement("b");
                    output.endElement("td");

                    // <td width="60%">&nbsp;attribute value</td>
                    output.startElement("td");
                    output.attribute("width", "60%");
                    output.characters("\u00A0");
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 52)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                    new StepIterator(cat.reset(), 
                                                                                                                    dom.getTypedAxisIterator(2, 52)), node)).setStartNode(node).next()) : "", output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="40%">&nbsp;<b><xsl:value-of select="$devUsedStr"/></b></td>
                    output.startElement("td");
                    output.attribute("width", "40%");
                    output.characters("\u00A0");
                    output.startElement("b");
                    characters(devUsedStr.getStringValue(), output);
                    output.endElement("b");
                    output.endElement("td");
                    
                    // <td width="60%">&nbsp;<a href="#">
                    output.startElement("td");
                    output.attribute("width", "60%");
                    output.characters("\u00A0");
                    output.startElement("a");
                    output.attribute("href", "#");
                    
                    // <xsl:attribute name="onclick">
                    // <xsl:text>showDoc('</xsl:text>
                    {
                        // stringValueHandler is a single shared buffer, and the attribute value is
                        // taken from it with getValue(). Each attribute block must finish with
                        // getValue() before the next one starts writing, or the texts would run
                        // together.
                        final StringValueHandler output1 = stringValueHandler;
                        output1.characters("showDoc('");
                        
                        // The attribute value is written between the quotes with no escaping, so a
                        // value that contains a quote character changes the script text in
                        // onclick.
                        characters((dom.orderNodes(
                                            new StepIterator(cat.reset(), 
                                                    dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                                                new StepIterator(cat.reset(), 
                                                                                                                                dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next()) : "", output1);

                        // <xsl:text>&apos;)</xsl:text>
                        output1.characters("')");
                        // Attributes must be added before any character content of the anchor.
                        // This is why onclick, onmouseover and onmouseout come before the link
                        // text.
                        output.attribute("onclick", output1.getValue());
                    }
                    // </xsl:attribute>
                    
                    // <xsl:attribute name="onmouseover">
                    // <xsl:text>window.status=&apos;</xsl:text>
                    {
                        final StringValueHandler output1 = stringValueHandler;
                        output1.characters("window.status='");
                        
                        // <xsl:value-of select="$showDocStr"/>
                        characters(showDocStr.getStringValue(), output1);
                        
                        // <xsl:text>&apos;; return true;</xsl:text>
                        output1.characters("'; return true;");
                        output.attribute("onmouseover", output1.getValue());
                    }
                    // </xsl:attribute>
                    
                    // <xsl:attribute name="onmouseout">
                    // <xsl:text>window.status=&apos;&apos;</xsl:text>
                    {
                        final StringValueHandler output1 = stringValueHandler;
                        output1.characters("window.status=''");
                        output.attribute("onmouseout", output1.getValue());
                    }
                    // </xsl:attribute>
                    
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next()) : "", output);
                    
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 53)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 53)), node)).setStartNode(node).next()) : "", output);
                    
                    // <xsl:text>-</xsl:text>
                    output.characters("-");
                    
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 33)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 33)), node)).setStartNode(node).next()) : "", output);
                    
                    // Optional value shown as "(...V)"
                    if ((dom.orderNodes(
                        new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 54)), node)).setStartNode(node).next() != DOM.NULL) {
                        // <xsl:text>&nbsp;</xsl:text>
                        output.characters("\u00A0");
                        
                        // <xsl:text>(</xsl:text>
                        output.characters("(");
                        
                        characters((dom.orderNodes(
                                    new StepIterator(cat.reset(), 
                                            dom.getTypedAxisIterator(2, 54)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                               new StepIterator(cat.reset(), 
                                                                                                                               dom.getTypedAxisIterator(2, 54)), node)).setStartNode(node).next()) : "", output);
                        
                        // <xsl:text>V)</xsl:text>
                        output.characters("V)");
                    }
                }
                
                // </a></td>
                output.endElement("a");
                output.endElement("td");
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="40%">&nbsp;<b><xsl:value-of select="$comTimeStr"/></b></td>
                    output.startElement("td");
                    output.attribute("width", "40%");
                    output.characters("\u00A0");
                    output.startElement("b");
                    characters(comTimeStr.getStringValue(), output);
                    output.endElement("b");
                    output.endElement("td");
                    
                    // <td width="60%">&nbsp;value,value</td>
                    output.startElement("td");
                    output.attribute("width", "60%");
                    output.characters("\u00A0");
                    // The two values are joined by a comma with no space. If either attribute is
                    // missing it is empty, so the cell can show a lone comma.
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 55)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 55)), node)).setStartNode(node).next()) : "", output);
                    output.characters(",");
                    characters((dom.orderNodes(
                                new StepIterator(cat.reset(), 
                                        dom.getTypedAxisIterator(2, 56)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(cat.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 56)), node)).setStartNode(node).next()) : "", output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
            }
            
            // </table>
            output.endElement("table");
        }
        
        // </span>
        output.endElement("span");
    }
    
    // Name: PrintPwrResources
    public void PrintPwrResources(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) {
        // Result of CountPwrUsed with type 1
        final DOMImpl image = new DOMImpl(64);
        TransletOutputHandler output2 = image.getOutputDomBuilder();
        output2.startDocument();
        {
            // <xsl:with-param name="type">1</xsl:with-param>
            pushParamFrame();
            // The value of the type parameter is passed as a result tree fragment that holds the
            // text "1", not as a number.
            final DOMImpl typeImage = new DOMImpl(64);
            TransletOutputHandler typeOutput = typeImage.getOutputDomBuilder();
            typeOutput.startDocument();
            typeOutput.characters("1");
            typeOutput.endDocument();
            addParameter("type", new DOMAdapter(typeImage, new String[0], new String[0]), false);
            // <xsl:call-template name="CountPwrUsed"/>
            CountPwrUsed(dom, iterator, output2, node);
            popParamFrame();
        }

        output2.endDocument();
        // Wrapped as a DOM so that its string value can be read when the counts are formed below.
        final DOM ones = new DOMAdapter(image, new String[0], new String[0]);
        
        // Result of CountPwrUsed with type 0
        final DOMImpl image1 = new DOMImpl(64);
        TransletOutputHandler output3 = image1.getOutputDomBuilder();
        output3.startDocument();
        {
            // <xsl:with-param name="type">0</xsl:with-param>
            pushParamFrame();
            // Same as above, but the type text is "0".
            final DOMImpl typeImage1 = new DOMImpl(64);
            TransletOutputHandler typeOutput1 = typeImage1.getOutputDomBuilder();
            typeOutput1.startDocument();
            typeOutput1.characters("0");
            typeOutput1.endDocument();
            addParameter("type", new DOMAdapter(typeImage1, new String[0], new String[0]), false);
            
            // <xsl:call-template name="CountPwrUsed"/>
            CountPwrUsed(dom, iterator, output3, node);
            popParamFrame();
        }

        output3.endDocument();
        final DOM zeros = new DOMAdapter(image1, new String[0], new String[0]);
        
        // Count of nodes matching summary$21 plus the length of the type-1 result
        final int int0 = BasisLibrary.countF(
                (new DupFilterIterator(
                new AbsoluteIterator(
                dom.orderNodes(
                new StepIterator(dom.getAxisIterator(5),
                        new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 18), new summary$21(), node, this)).includeSelf(),
                        node)))).setStartNode(node))+ones.getStringValue().length();
        
        // Count of nodes matching summary$22 plus the length of the type-0 result
        final int int1 = BasisLibrary.countF(
                (new DupFilterIterator(
                new AbsoluteIterator(
                dom.orderNodes( 
                new StepIterator(dom.getAxisIterator(5),
                       new CurrentNodeListIterator(dom.getTypedAxisIterator(3, 18), new summary$22(), node, this)).includeSelf(),
                       node)))).setStartNode(node))+zeros.getStringValue().length();
        
        // <span id="pwrres" class="pgRef">
        output.startElement("span");
        output.attribute("id", "pwrres");
        output.attribute("class", "pgRef");
        {
            // <h5 align="center">
            output.startElement("h5");
            output.attribute("align", "center");
            characters(pwrresStr.getStringValue(), output);
            // </h5>
            output.endElement("h5");
            
            // <table align="center" width="90%" border="1" cellspacing="0" cellpadding="0">
            output.startElement("table");
            output.attribute("align", "center");
            output.attribute("width", "90%");
            output.attribute("border", "1");
            output.attribute("cellspacing", "0");
            output.attribute("cellpadding", "0");
            {
                // <tr>
                output.startElement("tr");
                {
                    // <td width="50%">&nbsp;<xsl:value-of select="$mchpStr"/></td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    characters(mchpStr.getStringValue(), output);
                    output.endElement("td");
                    
                    // <td width="50%">&nbsp;first count</td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    // Integer.toString writes the count as a plain decimal number, with no locale
                    // grouping.
                    characters(Integer.toString(int0), output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="50%">&nbsp;<xsl:value-of select="$mclpStr"/></td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    characters(mclpStr.getStringValue(), output);
                    output.endElement("td");
                    
                    // <td width="50%">&nbsp;second count</td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    characters(Integer.toString(int1), output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
                
                // <tr>
                output.startElement("tr");
                {
                    // <td width="50%">&nbsp;<xsl:value-of select="$mcuseStr"/></td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    characters(mcuseStr.getStringValue(), output);
                    output.endElement("td");

                    // <td width="50%">&nbsp;sum of both counts</td>
                    output.startElement("td");
                    output.attribute("width", "50%");
                    output.characters("\u00A0");
                    // The total is int1 + int0. With the examples above it is 5 + 3 = 8.
                    characters(Integer.toString(int1 + int0), output);
                    output.endElement("td");
                }
                
                // </tr>
                output.endElement("tr");
            }
            
            // </table>
            output.endElement("table");
        }
        
        // </span>
        output.endElement("span");
    }
    
    // Name: PrintSignal
    public void PrintSignal(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) {
        // Both parameters are looked up with a default of an empty string, so a caller that omits
        // them gets an empty signal and an empty node set instead of a failure.
        final Object sigArray = addParameter("sigArray", "", true);
        final Object signal = addParameter("signal", "", true);
        
        // The more specific "_SPECSIG_EQN" test has to come first, because any name that contains
        // it also contains "_SPECSIG". If the two tests were swapped, the EQN branch could never
        // run.
        if (BasisLibrary.stringF(signal, node, dom).indexOf("_SPECSIG_EQN") >= 0) {
            final NodeIterator remove = 
                (new CurrentNodeListIterator(
                BasisLibrary.referenceToNodeSet(sigArray).reset()
                .setStartNode(node), true, new summary$23(), node, this))
                .setStartNode(node);
            
            // <xsl:for-each select="$sigArray">
            int countDown;
            // The loop ends when the filtered iterator returns DOM.NULL. An empty sigArray, or one
            // where no node passes the filter, writes nothing.
            while ((countDown = remove.next()) != DOM.NULL) {
                // Attribute value of the current node
                characters((dom.getTypedAxisIterator(2, 12)).setStartNode(countDown).next() != DOM.NULL ? dom.getNodeValue((dom.getTypedAxisIterator(2, 12)).setStartNode(countDown).next()) : "", output);
            }
        }
        else {
            // This branch runs only for names that contain "_SPECSIG" but not "_SPECSIG_EQN".
            // Those names use the summary$24 filter instead of summary$23.
            if (BasisLibrary.stringF(signal, node, dom).indexOf("_SPECSIG") >= 0) {
                final NodeIterator remove = 
                    (new CurrentNodeListIterator(
                    BasisLibrary.referenceToNodeSet(sigArray).reset()
                    .setStartNode(node), true, new summary$24(), node, this))
                    .setStartNode(node);
                
                // <xsl:for-each select="$sigArray">
                int countDown;
                // The loop ends when the filtered iterator returns DOM.NULL. An empty sigArray, or
                // one where no node passes the filter, writes nothing.
                while ((countDown = remove.next()) != DOM.NULL) {
                    // Attribute value of the current node
                    characters((dom.getTypedAxisIterator(2, 12)).setStartNode(countDown).next() != DOM.NULL ? dom.getNodeValue((dom.getTypedAxisIterator(2, 12)).setStartNode(countDown).next()) : "", output);
                }
            }
            else {
                // A signal whose name has neither marker is written out as its own string value,
                // and the sigArray parameter is never read.
                characters(BasisLibrary.stringF(signal, node, dom), output);
            }
        }
    }
}
