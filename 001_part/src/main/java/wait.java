/*
 * Turns any input into a small HTML waiting page: a head linking style.css and a centred h3 that
 * shows the text held in waitStr. transform follows the same order as topnav: wrap the input, copy
 * output settings, build the global in topLevel, then run applyTemplates between startDocument and
 * endDocument. applyTemplates copies text for two type codes, recurses into children for one, and
 * emits the page for another.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class wait extends AbstractTranslet
{
    /**
     * Null until topLevel runs; afterwards a tree whose string value is Processing...
     */
    public DOM waitStr;
    public DOM _dom;

    public void buildKeys(DOM document, NodeIterator iterator, 
      TransletOutputHandler handler, int root) throws TransletException
    {
        // The stylesheet declares no keys.
    }

    /**
     * Builds the single global the same way topnav builds each image name: one character run in a
     * fresh DOMImpl, closed by endDocument, then wrapped with empty name and namespace tables.
     */
    public void topLevel(DOM _dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        // Global variable holding the wait message as a result tree fragment.
        DOMImpl waitTree = new DOMImpl(64);
        TransletOutputHandler waitBuilder = waitTree.getOutputDomBuilder();
        waitBuilder.startDocument();
        waitBuilder.characters("Processing...");
        waitBuilder.endDocument();
        DOMAdapter waitDom = new DOMAdapter(waitTree, new String[0], 
          new String[0]);
        waitStr = waitDom;
    }

    /**
     * topLevel has to run before applyTemplates, because the page body reads waitStr.
     */
    public void transform(DOM dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        _dom = makeDOMAdapter(dom);
        transferOutputSettings(handler);
        buildKeys(_dom, iterator, handler, 1);
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
    }

    /**
     * Loops until next returns 0; a node whose type code has no case is skipped together with its
     * children.
     */
    public final void applyTemplates(DOM _dom, NodeIterator iterator, 
      TransletOutputHandler handler) throws TransletException
    {
        int node;
        while ((node = iterator.next()) != 0)
            switch (_dom.getType(node))
            {
                case 1 :
                case 4 :
                    _dom.characters(node, handler);
                    break;
                case 3 :
                    applyTemplates(_dom, _dom.getChildren(node), handler);
                    break;
                case 0 :
                    handler.startElement("html");
                    handler.startElement("head");
                    handler.startElement("link");
                    handler.attribute("rel", "stylesheet");
                    handler.attribute("type", "text/css");
                    handler.attribute("href", "style.css");
                    handler.endElement("link");
                    handler.endElement("head");
                    handler.startElement("body");
                    handler.attribute("class", "pgBgnd");
                    handler.startElement("center");
                    handler.startElement("h3");
                    // The message is element text, so it goes straight to the output handler, not
                    // through a string value handler as the attribute values in topnav do.
                    characters(waitStr.getStringValue(), handler);
                    handler.endElement("h3");
                    handler.endElement("center");
                    handler.endElement("body");
                    handler.endElement("html");
                    break;
            }
    }
    public wait()
    {

        // makeDOMAdapter receives an empty names table here; applyTemplates only uses type codes
        // and children and reads no named nodes of the input.
        super.namesArray = new String[0];
        super.namespaceArray = new String[0];
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
}
