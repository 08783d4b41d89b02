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
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class summary extends AbstractTranslet
{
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
     * PrintPage
     * Writes the page's button bar.
     * Parameters: type, legendOn, prevFB, nextFB
     */
    public void PrintPage(DOM document, NodeIterator iterator, TransletOutputHandler output, int current)
    {
        // Prepare the parameters to be passed to this template
        java.lang.Object type = addParameter("type","",true); 
        java.lang.Object legendOn = addParameter("legendOn","",true); 
        java.lang.Object prevFB = addParameter("prevFB","",true); 
        java.lang.Object nextFB = addParameter("nextFB","",true); 

        // Every start tag here is closed later in reverse order: input, td, tr, table, span, form.
        // Adding or moving an element means keeping that nesting balanced in every branch.
        output.startElement("form");
        output.startElement("span");
        output.attribute("class","pgRef");
        output.startElement("table");
        output.attribute("width","90%");
        output.attribute("align","center");
        output.startElement("tr");
        output.startElement("td");
        output.attribute("align","left");
        output.startElement("input");
        output.attribute("type","button");
        output.attribute("onclick","javascript:parent.leftnav.showTop()");

        // Attribute values are collected in the translet's string value handler
        StringValueHandler handler = super.stringValueHandler;
        handler.characters("window.status='");
        // The status and label strings are placed inside quoted JavaScript without escaping. Their
        // text must therefore not contain a single quote, or the generated script breaks.
        characters(toTopStr.getStringValue(), handler);
        handler.characters("'; return true;");
        output.attribute("onmouseover", handler.getValue());

        handler = super.stringValueHandler;
        handler.characters("window.status=''");
        output.attribute("onmouseout", handler.getValue());

        handler = super.stringValueHandler;
        characters(topStr.getStringValue(), handler);
        output.attribute("value", handler.getValue());

        output.endElement("input");
        output.endElement("td");
        // Compare operator 1 is "not equal", so the middle cell is left out only when type is
        // numerically 0. Under XPath rules the default empty string becomes NaN, which is not
        // equal to 0. With no type given, the page still gets the cell and falls into the final
        // else branch, which shows both buttons.
        if(BasisLibrary.compare(type,new java.lang.Double(0.0),1,current,document))
        {
            output.startElement("td");
            output.attribute("align","center");
            output.startElement("table");
            output.attribute("align","center");
            output.attribute("width","90%");
            output.attribute("border","0");
            output.attribute("cellpadding","0");
            output.attribute("cellspacing","0");
            output.startElement("tr");
            // Compare operator 0 is "equal". Type 1 shows only the next button and type 2 only the
            // previous one. Any other nonzero type shows both.
            if(BasisLibrary.compare(type,new java.lang.Integer(1),0,current,document))
            {
                output.startElement("td");
                output.attribute("width","100%");
                output.attribute("align","center");
                output.startElement("input");
                output.attribute("type","button");

                handler = super.stringValueHandler;
                handler.characters("javascript:showFB('");
                // nextFB is converted with XPath string rules. The empty default gives showFB('').
                characters(BasisLibrary.stringF(nextFB, current, document), handler);
                handler.characters("')");
                output.attribute("onclick", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status='");
                characters(showNextFBStr.getStringValue(), handler);
                handler.characters("'; return true;");
                output.attribute("onmouseover", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status=''");
                output.attribute("onmouseout", handler.getValue());

                handler = super.stringValueHandler;
                characters(nextStr.getStringValue(), handler);
                output.attribute("value", handler.getValue());

                output.endElement("input");
                output.endElement("td");
            }
            else
            if(BasisLibrary.compare(type,new java.lang.Integer(2),0,current,document))
            {
                output.startElement("td");
                output.attribute("width","100%");
                output.attribute("align","center");
                output.startElement("input");
                output.attribute("type","button");

                handler = super.stringValueHandler;
                handler.characters("javascript:showFB('");
                characters(BasisLibrary.stringF(prevFB, current, document), handler);
                handler.characters("')");
                output.attribute("onclick", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status='");
                characters(showPrevFBStr.getStringValue(), handler);
                handler.characters("'; return true;");
                output.attribute("onmouseover", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status=''");
                output.attribute("onmouseout", handler.getValue());

                handler = super.stringValueHandler;
                characters(prevStr.getStringValue(), handler);
                output.attribute("value", handler.getValue());

                output.endElement("input");
                output.endElement("td");
            }
            else
            {
                output.startElement("td");
                output.attribute("width","100%");
                output.attribute("align","center");
                output.startElement("input");
                output.attribute("type","button");

                handler = super.stringValueHandler;
                handler.characters("javascript:showFB('");
                characters(BasisLibrary.stringF(prevFB, current, document), handler);
                handler.characters("')");
                output.attribute("onclick", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status='");
                characters(showPrevFBStr.getStringValue(), handler);
                handler.characters("'; return true;");
                output.attribute("onmouseover", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status=''");
                output.attribute("onmouseout", handler.getValue());

                handler = super.stringValueHandler;
                characters(prevStr.getStringValue(), handler);
                output.attribute("value", handler.getValue());

                output.endElement("input");
                // Two non-breaking spaces keep the previous and next buttons apart. Ordinary
                // spaces could collapse to one when the HTML is rendered.
                output.characters("\n                  \u00A0\u00A0\n                  ");
                output.startElement("input");
                output.attribute("type","button");

                handler = super.stringValueHandler;
                handler.characters("javascript:showFB('");
                characters(BasisLibrary.stringF(nextFB, current, document), handler);
                handler.characters("')");
                output.attribute("onclick", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status='");
                characters(showNextFBStr.getStringValue(), handler);
                handler.characters("'; return true;");
                output.attribute("onmouseover", handler.getValue());

                handler = super.stringValueHandler;
                handler.characters("window.status=''");
                output.attribute("onmouseout", handler.getValue());

                handler = super.stringValueHandler;
                characters(nextStr.getStringValue(), handler);
                output.attribute("value", handler.getValue());

                output.endElement("input");
                output.endElement("td");
            }
            output.endElement("tr");
            output.endElement("table");
            // This closes the center cell opened above. It must stay inside the type check so the
            // open and close tags always pair.
            output.endElement("td");
        }
        // The right-hand cell is always written. The print button below is unconditional, and only
        // the legend button depends on legendOn.
        output.startElement("td");
        output.attribute("align","right");
        // The legend button appears only when legendOn is not numerically 0. Its value then picks
        // which attribute the legend reference is read from: 1 takes one attribute and any other
        // value takes the other.
        if(BasisLibrary.compare(legendOn,new java.lang.Double(0.0),1,current,document))
        {
            // Build a result tree holding the legend reference selected by legendOn
            DOMImpl legendTree = new DOMImpl(64);
            TransletOutputHandler treeBuilder = legendTree.getOutputDomBuilder();
            treeBuilder.startDocument();
            if(BasisLibrary.compare(legendOn,new java.lang.Integer(1),0,current,document))
            {
                // Nodes are put in document order and deduplicated before next() runs, so the
                // legend reference comes from the first match in document order.
                int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
                        document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
                // A node value of 0 means nothing matched. The tree then holds an empty string,
                // and the onclick below becomes showLegend('').
                characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", treeBuilder);
            }
            else
            {
                int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
                        document.getTypedAxisIterator(2, 10)), current))).setStartNode(current).next();
                characters(legendNode != 0 ? document.getNodeValue(legendNode) : "", treeBuilder);
            }
            treeBuilder.endDocument();
            String[] noNames = new String[0];
            // The adapter gets empty name tables because only the string value of this tree is
            // read.
            DOM legendDom = new DOMAdapter(legendTree, noNames, noNames);

            output.startElement("input");
            output.attribute("type","button");

            handler = super.stringValueHandler;
            handler.characters("javascript:showLegend('");
            characters(legendDom.getStringValue(), handler);
            handler.characters("')");
            output.attribute("onclick", handler.getValue());

            handler = super.stringValueHandler;
            handler.characters("window.status='");
            characters(toLegendStr.getStringValue(), handler);
            handler.characters("'; return true;");
            output.attribute("onmouseover", handler.getValue());

            handler = super.stringValueHandler;
            handler.characters("window.status=''");
            output.attribute("onmouseout", handler.getValue());

            handler = super.stringValueHandler;
            characters(legendStr.getStringValue(), handler);
            output.attribute("value", handler.getValue());

            output.endElement("input");
        }
        output.startElement("input");
        output.attribute("type","button");
        handler = super.stringValueHandler;
        // Printing runs in the current window, while the top button calls into the parent leftnav
        // frame.
        handler.characters("window.print()");
        output.attribute("onclick", handler.getValue());

        handler = super.stringValueHandler;
        handler.characters("window.status='");
        characters(toPrintStr.getStringValue(), handler);
        handler.characters("'; return true;");
        output.attribute("onmouseover", handler.getValue());

        handler = super.stringValueHandler;
        handler.characters("window.status=''");
        output.attribute("onmouseout", handler.getValue());

        handler = super.stringValueHandler;
        characters(printStr.getStringValue(), handler);
        output.attribute("value", handler.getValue());

        output.endElement("input");
        output.endElement("td");
        output.endElement("tr");
        output.endElement("table");
        output.endElement("span");
        output.endElement("form");
    }

    /**
     * CountIOPins
     * Writes the number of pins of the package pkg that pass the filter chosen by type.
     * Parameters: chipData, pkg, type
     */
    public void CountIOPins(DOM document, NodeIterator iterator, TransletOutputHandler output, int current)
    {
        // Prepare the parameters to be passed to this template
        java.lang.Object chipData = addParameter("chipData","",true); 
        java.lang.Object pkg = addParameter("pkg","",true); 
        java.lang.Object type = addParameter("type","",true); 

        // The pin set is found by stepping from the chipData node set and keeping only nodes whose
        // value equals pkg as a string. The result is put in document order from the current node,
        // so a package that matches nothing gives an empty set and every count below writes "0".
        NodeIterator pkgIter = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
                document.getNodeValueIterator(document.getTypedAxisIterator(3, 24), 0, BasisLibrary.stringF(pkg, current, document),
                true))), current).setStartNode(current);
        // validPinIter is the first filter and is shared by every count below. Each branch resets
        // and clones it, so one count's iteration never moves the position another count starts
        // from.
        NodeIterator validPinIter = (new CurrentNodeListIterator(pkgIter.reset().cloneIterator(),true,new summary$36(),current,this)).setStartNode(current);
        // These are separate ifs, not an else chain, so at most one matches a single numeric type.
        // A type outside 0 to 6, or one that is not numeric, writes nothing at all.
        if(BasisLibrary.compare(type,new java.lang.Double(0.0),0,current,document))
        {
            // The count is written as a decimal integer with no padding. For example, three
            // matching pins write "3".
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$37(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(1),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$38(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(2),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$39(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(3),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$40(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(4),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$41(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(5),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$42(),current,this)).setStartNode(current))), output);
        }
        if(BasisLibrary.compare(type,new java.lang.Integer(6),0,current,document))
        {
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$43(),current,this)).setStartNode(current))), output);
        }
    }

}
