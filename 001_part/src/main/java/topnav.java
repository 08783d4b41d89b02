/*
 * Turns an input document into the HTML of a top navigation bar: a page that loads two scripts and
 * shows a table with a logo image and a black cell holding a 1-by-1 image. transform wraps the
 * input in a DOMAdapter and copies the HTML output settings from the constructor onto the handler.
 * It then lets topLevel build one small text-only tree per image file name into the DOM fields,
 * and walks the nodes with applyTemplates between startDocument and endDocument. applyTemplates
 * dispatches on each node's type code: some codes copy the node's text, some recurse into the
 * children, and one emits the whole page. The logo source is read from the input document while
 * the blank image name comes from the blankStr field, so topLevel has to run before
 * applyTemplates.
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
import org.apache.xalan.xsltc.runtime.StringValueHandler;

public class topnav extends AbstractTranslet
{
    /**
     * Each of these DOM fields stays null until topLevel runs, which sets it to a tree holding one
     * text node with an image file name; getStringValue on that tree returns the name.
     */
    public DOM xlogoStr;

    public DOM headerStr;

    public DOM xcenterStr;

    public DOM beginstraightStr;

    public DOM homeStr;

    public DOM productsStr;

    public DOM endmktStr;

    public DOM supportStr;

    public DOM educationStr;

    public DOM purchaseStr;

    public DOM contactStr;

    public DOM searchStr;

    public DOM spacerStr;

    public DOM blankStr;
    /**
     * Adapter over the input document, set by transform through makeDOMAdapter; topLevel and
     * applyTemplates take a parameter of the same name that shadows this field.
     */
    public DOM _dom;

    /**
     * transform still calls this before topLevel and applyTemplates, so any keys added here would
     * be built before any template runs.
     */
    public void buildKeys(DOM document, NodeIterator iterator, 
      TransletOutputHandler handler, int root) throws TransletException
    {
        // The stylesheet declares no keys.
    }

    /**
     * Builds every global in one fixed pattern: get the output builder of a fresh DOMImpl, write
     * the file name as a single character run between startDocument and endDocument, wrap the tree
     * in a DOMAdapter, and store it in the matching field. A second call replaces each field with
     * a new tree.
     */
    public void topLevel(DOM _dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        // Global variables: each image file name is held as a result tree fragment.
        DOMImpl xlogoTree = new DOMImpl(64);
        TransletOutputHandler xlogoBuilder = xlogoTree.getOutputDomBuilder();
        xlogoBuilder.startDocument();
        xlogoBuilder.characters("xlogo.gif");
        xlogoBuilder.endDocument();
        // The tree is closed by endDocument before it is wrapped; the empty arrays give the
        // adapter no name or namespace mappings, which a tree of plain text does not need.
        DOMAdapter xlogoDom = new DOMAdapter(xlogoTree, new String[0], 
          new String[0]);
        xlogoStr = xlogoDom;
        DOMImpl headerTree = new DOMImpl(64);
        TransletOutputHandler headerBuilder = headerTree.getOutputDomBuilder();
        headerBuilder.startDocument();
        headerBuilder.characters("header.gif");
        headerBuilder.endDocument();
        DOMAdapter headerDom = new DOMAdapter(headerTree, new String[0], 
          new String[0]);
        headerStr = headerDom;
        DOMImpl xcenterTree = new DOMImpl(64);
        TransletOutputHandler xcenterBuilder = xcenterTree.getOutputDomBuilder();
        xcenterBuilder.startDocument();
        xcenterBuilder.characters("xcenter.gif");
        xcenterBuilder.endDocument();
        DOMAdapter xcenterDom = new DOMAdapter(xcenterTree, new String[0], 
          new String[0]);
        xcenterStr = xcenterDom;
        DOMImpl beginstraightTree = new DOMImpl(64);
        TransletOutputHandler beginstraightBuilder = beginstraightTree.getOutputDomBuilder();
        beginstraightBuilder.startDocument();
        beginstraightBuilder.characters("beginstraight.gif");
        beginstraightBuilder.endDocument();
        DOMAdapter beginstraightDom = new DOMAdapter(beginstraightTree, 
          new String[0], new String[0]);
        beginstraightStr = beginstraightDom;
        DOMImpl homeTree = new DOMImpl(64);
        TransletOutputHandler homeBuilder = homeTree.getOutputDomBuilder();
        homeBuilder.startDocument();
        homeBuilder.characters("home.gif");
        homeBuilder.endDocument();
        DOMAdapter homeDom = new DOMAdapter(homeTree, new String[0], 
          new String[0]);
        homeStr = homeDom;
        DOMImpl productsTree = new DOMImpl(64);
        TransletOutputHandler productsBuilder = productsTree.getOutputDomBuilder();
        productsBuilder.startDocument();
        productsBuilder.characters("products.gif");
        productsBuilder.endDocument();
        DOMAdapter productsDom = new DOMAdapter(productsTree, new String[0], 
          new String[0]);
        productsStr = productsDom;
        DOMImpl endmktTree = new DOMImpl(64);
        TransletOutputHandler endmktBuilder = endmktTree.getOutputDomBuilder();
        endmktBuilder.startDocument();
        endmktBuilder.characters("endmkt.gif");
        endmktBuilder.endDocument();
        DOMAdapter endmktDom = new DOMAdapter(endmktTree, new String[0], 
          new String[0]);
        endmktStr = endmktDom;
        DOMImpl supportTree = new DOMImpl(64);
        TransletOutputHandler supportBuilder = supportTree.getOutputDomBuilder();
        supportBuilder.startDocument();
        supportBuilder.characters("support.gif");
        supportBuilder.endDocument();
        DOMAdapter supportDom = new DOMAdapter(supportTree, new String[0], 
          new String[0]);
        supportStr = supportDom;
        DOMImpl educationTree = new DOMImpl(64);
        TransletOutputHandler educationBuilder = educationTree.getOutputDomBuilder();
        educationBuilder.startDocument();
        educationBuilder.characters("education.gif");
        educationBuilder.endDocument();
        DOMAdapter educationDom = new DOMAdapter(educationTree, new String[0], 
          new String[0]);
        educationStr = educationDom;
        DOMImpl purchaseTree = new DOMImpl(64);
        TransletOutputHandler purchaseBuilder = purchaseTree.getOutputDomBuilder();
        purchaseBuilder.startDocument();
        purchaseBuilder.characters("purchase.gif");
        purchaseBuilder.endDocument();
        DOMAdapter purchaseDom = new DOMAdapter(purchaseTree, new String[0], 
          new String[0]);
        purchaseStr = purchaseDom;
        DOMImpl contactTree = new DOMImpl(64);
        TransletOutputHandler contactBuilder = contactTree.getOutputDomBuilder();
        contactBuilder.startDocument();
        contactBuilder.characters("contact.gif");
        contactBuilder.endDocument();
        DOMAdapter contactDom = new DOMAdapter(contactTree, new String[0], 
          new String[0]);
        contactStr = contactDom;
        DOMImpl searchTree = new DOMImpl(64);
        TransletOutputHandler searchBuilder = searchTree.getOutputDomBuilder();
        searchBuilder.startDocument();
        searchBuilder.characters("search.gif");
        searchBuilder.endDocument();
        DOMAdapter searchDom = new DOMAdapter(searchTree, new String[0], 
          new String[0]);
        searchStr = searchDom;
        DOMImpl spacerTree = new DOMImpl(64);
        TransletOutputHandler spacerBuilder = spacerTree.getOutputDomBuilder();
        spacerBuilder.startDocument();
        spacerBuilder.characters("spacer.gif");
        spacerBuilder.endDocument();
        DOMAdapter spacerDom = new DOMAdapter(spacerTree, new String[0], 
          new String[0]);
        spacerStr = spacerDom;
        DOMImpl blankTree = new DOMImpl(64);
        TransletOutputHandler blankBuilder = blankTree.getOutputDomBuilder();
        blankBuilder.startDocument();
        blankBuilder.characters("blank.gif");
        // blankStr is the global that applyTemplates reads, for the src of the 1-by-1 image in the
        // black cell.
        blankBuilder.endDocument();
        DOMAdapter blankDom = new DOMAdapter(blankTree, new String[0], 
          new String[0]);
        blankStr = blankDom;
    }

    /**
     * The call order matters: topLevel has to fill blankStr before applyTemplates reads it, or
     * getStringValue is called on a null field and throws a NullPointerException.
     */
    public void transform(DOM dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        _dom = makeDOMAdapter(dom);
        // Copies the settings made in the constructor (HTML method, indenting, no doctype) onto
        // the handler before any output is written.
        transferOutputSettings(handler);
        buildKeys(_dom, iterator, handler, 1);
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
    }

    /**
     * Pulls nodes from the iterator until next returns 0 and acts on each node's type code; a code
     * with no case writes nothing, and the children of that node are not visited.
     */
    public final void applyTemplates(DOM _dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        int node;
        StringValueHandler stringValueHandler;
        while ((node = iterator.next()) != 0)
            switch (_dom.getType(node))
            {
                // These three codes write the node's text straight to the output.
                case 1 :
                case 4 :
                case 9 :
                    _dom.characters(node, handler);
                    break;
                // These codes write nothing themselves but recurse over the node's children, so
                // text and page-producing nodes below them are still reached.
                case 3 :
                case 7 :
                case 8 :
                    applyTemplates(_dom, _dom.getChildren(node), handler);
                    break;
                // This code emits the whole page once for each such node; the head loads topnav.js
                // before paths.js, in that order.
                case 0 :
                    handler.startElement("html");
                    handler.startElement("head");
                    handler.startElement("script");
                    handler.attribute("src", "topnav.js");
                    handler.endElement("script");
                    handler.startElement("script");
                    handler.attribute("src", "paths.js");
                    handler.endElement("script");
                    handler.endElement("head");
                    handler.startElement("body");
                    handler.attribute("bgcolor", "#FFFFFF");
                    handler.attribute("text", "#000000");
                    handler.startElement("table");
                    handler.attribute("width", "100%");
                    handler.attribute("border", "0");
                    handler.attribute("cellspacing", "0");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("vspace", "0");
                    handler.attribute("hspace", "0");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("valign", "top");
                    handler.startElement("img");
                    // Attribute values have to be plain strings, so the text is gathered in the
                    // shared stringValueHandler and read back with getValue before
                    // handler.attribute is called.
                    stringValueHandler = super.stringValueHandler;
                    // Looks up the logo attribute value in the input document.
                    int nodeList = (new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(_dom.getAxisIterator(5), _dom.getTypedAxisIterator(3, 7)).includeSelf(), _dom.getTypedAxisIterator(3, 8)), _dom.getTypedAxisIterator(2, 9)), node)))).setStartNode(node).next();
                    
                    // nodeList is the first node the chain yields: AbsoluteIterator starts the
                    // steps from the document root whatever node is passed to setStartNode,
                    // orderNodes sorts into document order and DupFilterIterator drops repeats.
                    // When nothing matches, next returns 0 and src becomes the empty string.
                    characters(((nodeList != 0) ? _dom.getNodeValue(nodeList) : ""
                      ), stringValueHandler);
                    handler.attribute("src", stringValueHandler.getValue());
                    handler.endElement("img");
                    handler.endElement("td");
                    handler.endElement("tr");
                    handler.startElement("td");
                    handler.attribute("height", "25");
                    handler.attribute("bgcolor", "#000000");
                    handler.startElement("img");
                    handler.attribute("align", "center");
                    handler.attribute("width", "1");
                    handler.attribute("height", "1");
                    // With the value set in topLevel, blankStr.getStringValue returns blank.gif,
                    // so this image gets src blank.gif.
                    stringValueHandler = super.stringValueHandler;
                    characters(blankStr.getStringValue(), stringValueHandler);
                    handler.attribute("src", stringValueHandler.getValue());
                    handler.endElement("img");
                    handler.endElement("td");
                    handler.endElement("table");
                    handler.endElement("body");
                    handler.endElement("html");
                    break;
            }
    }
    /**
     * Sets the tables that makeDOMAdapter reads in transform and the output settings that
     * transferOutputSettings copies; building the object puts them in place before transform can
     * run.
     */
    public topnav()
    {

        super.namesArray = new String[]{
          "document", "htmlFile", 
          "@logo"
        };
        super.namespaceArray = new String[0];
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        // Asks the handler to indent the generated HTML; with both doctype fields null no doctype
        // is written.
        super._indent = true;
    }
}
