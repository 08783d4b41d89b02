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

// Main template walk: for the root node it writes the HTML page shell and calls the print
// helpers for the summary, options and page sections; other text nodes are copied through
// and element children are walked.
public class summary extends AbstractTranslet
{
    public Object sumOn;

    public Object optOn;

    public Object legendOn;

    public final void applyTemplates(DOM dom, NodeIterator iterator,
            TransletOutputHandler handler) throws TransletException {
        // A node id of 0 ends the iteration. Each node is dispatched on its DOM type.
        for (int node; (node = iterator.next()) != 0;) {
            switch (dom.getType(node)) {
            case 1:
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 19:
            case 20:
            case 21:
            case 25:
            case 26:
            case 29:
            case 30:
            case 33:
            case 34:
            case 37:
            case 38:
            case 40:
            case 41:
            case 42:
            case 44:
            case 46:
            case 48:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 62:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
                // Node types in this group have their text copied straight to the output.
                dom.characters(node, handler);
                break;

            case 3:
            case 7:
            case 8:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            case 31:
            case 32:
            case 35:
            case 36:
            case 39:
            case 43:
            case 45:
            case 47:
            case 49:
            case 60:
            case 61:
            case 63:
            case 64:
            case 65:
            case 66:
                // Node types in this group produce no output of their own; only their children are
                // walked, recursively.
                applyTemplates(dom, dom.getChildren(node), handler);
                break;
                
            case 0:
                // The root node produces the whole page shell. The two scripts and the stylesheet
                // in head are emitted in this order, ahead of body.
                handler.startElement("html");
                handler.startElement("head");
                handler.startElement("script");
                handler.attribute("src", "paths.js");
                handler.endElement("script");
                handler.startElement("script");
                handler.attribute("src", "summary.js");
                handler.endElement("script");
                handler.startElement("link");
                handler.attribute("rel", "stylesheet");
                handler.attribute("type", "text/css");
                handler.attribute("href", "../tim/toc.css");
                handler.endElement("link");
                handler.endElement("head");
                handler.startElement("body");
                handler.attribute("class", "pgBgnd");
                StringValueHandler stringValue = stringValueHandler;
                // Reads the first node the absolute path expression finds from this node, after
                // document-order sorting and duplicate removal. If nothing is found, 0 comes back
                // and the id falls back to an empty string.
                int node1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 32)), dom.getTypedAxisIterator(2, 34)), node))).setStartNode(node).next();
                // The node's text goes into the shared string buffer, and that buffered value
                // becomes the body's id attribute. It has to be read before anything else writes
                // into stringValueHandler.
                characters((node1 != 0) ? dom.getNodeValue(node1) : "", stringValue);
                handler.attribute("id", stringValue.getValue());
                // The summary section is printed only when sumOn compares equal to 1. Any other
                // value, including an unset parameter, skips it.
                if (BasisLibrary.compare(sumOn, new Integer(1), 0, node, dom)) {
                    // Each print helper runs inside its own parameter frame, so parameters added
                    // for one call do not leak into the next.
                    pushParamFrame();
                    PrintSummary(dom, iterator, handler, node);
                    popParamFrame();
                }
                if (BasisLibrary.compare(optOn, new Integer(1), 0, node, dom)) {
                    pushParamFrame();
                    PrintOptions(dom, iterator, handler, node);
                    popParamFrame();
                }
                // This frame carries the parameters added below into PrintPage, and popParamFrame
                // after the call discards them. Pushing it after the two optional sections keeps
                // their frames separate.
                pushParamFrame();
                // A parameter whose value is the literal "0" is passed as a tiny result tree: a
                // new document holding only that text, wrapped in an adapter with empty name and
                // namespace tables. The same pattern repeats for prevFB and nextFB, each with its
                // own tree.
                DOMImpl domTree = new DOMImpl(64);
                TransletOutputHandler hndClass;
                (hndClass = domTree.getOutputDomBuilder()).startDocument();
                hndClass.characters("0");
                hndClass.endDocument();
                String namesArray0[] = new String[0];
                DOMAdapter adapter = new DOMAdapter(domTree, namesArray0, namesArray0);
                addParameter("type", adapter, false);
                // legendOn is passed to PrintPage unchanged, as given to this translet.
                addParameter("legendOn", legendOn, false);
                DOMImpl domTree1 = new DOMImpl(64);
                TransletOutputHandler hndClass1;
                (hndClass1 = domTree1.getOutputDomBuilder()).startDocument();
                hndClass1.characters("0");
                hndClass1.endDocument();
                String namesArray1[] = new String[0];
                DOMAdapter adapter1 = new DOMAdapter(domTree1, namesArray1, namesArray1);
                addParameter("prevFB", adapter1, false);
                DOMImpl domTree2 = new DOMImpl(64);
                TransletOutputHandler hndClass2;
                (hndClass2 = domTree2.getOutputDomBuilder()).startDocument();
                hndClass2.characters("0");
                hndClass2.endDocument();
                String namesArray2[] = new String[0];
                DOMAdapter adapter2 = new DOMAdapter(domTree2, namesArray2, namesArray2);
                addParameter("nextFB", adapter2, false);
                PrintPage(dom, iterator, handler, node);
                popParamFrame();
                handler.endElement("body");
                handler.endElement("html");
                break;

            default:
                // Any type not listed above produces no output and no descent.
                break;
            }
        }
    }

    public summary()
    {
        // The position of each name in this array gives the node type numbers that the switch
        // cases depend on. Reordering or inserting entries shifts those types, so the case lists
        // must change with it.
        namesArray = new String[]
        { "document", "htmlFile", "@logic_legend", "@pin_legend", "@signal",
                "@value", "unmapped_logic", "unmapped_input", "@use", "pin",
                "fblock", "macrocell", "@id", "@pin", "@pwr", "pads", "pad",
                "pkg", "@pinNum", "@pinType", "equation", "clk", "@inreg",
                "@pinnum", "inputs", "header", "@pkg", "@device",
                "unmapped_equation", "global_inputs", "@num_of_fbs",
                "@mcs_per_fb", "specSig", "@negated", "@divby", "@delay",
                "global_inverts", "@num_of_uct", "uct", "@bct_per_fb", "bct",
                "@fbn_per_fb", "fbnand", "@design", "@statusStr", "@swVersion",
                "@speed", "@voltage", "@date", "@time", "@num_of_fb_inputs",
                "@pts_per_fb", "@sigUse", "pterm", "PAL", "@inputUse",
                "fbinput", "devFile", "chip", "compOpts", "@part",
                "@optimize", "@mlopt", "@ignorets", "@prld", "@slew", "@loc",
                "@wysiwyg", "@exhaust", "@keepio", "@power", "@nouct",
                "@unused", "@gclkopt", "@gsropt", "@gtsopt", "@uim",
                "@localfbk", "@pinfbk", "@fbnand", "@isp", "@blkfanin",
                "@terminate", "@datagate", "@iostd", "@tckterminate",
                "@inputs", "@pterms"};
        namespaceArray = new String[0];
        // The output is written as indented HTML with no DOCTYPE.
        _method = "html";
        _doctypeSystem = null;
        _doctypePublic = null;
        _indent = true;
    }

}
