/*
 * Turns a parsed XML message document into an HTML page whose head holds a script that lists the
 * document's info, warning and error messages and defines a getMsgStr function that builds a
 * report page. transform drives each run: it wraps the input, copies output settings, calls
 * topLevel to fill the label fields, then walks nodes with applyTemplates. topLevel has to finish
 * before applyTemplates, because the root case reads every label it uses through getStringValue.
 * Message text passes through escapeJs before it lands inside JavaScript string literals.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Extends the runtime base class, which supplies makeDOMAdapter, transferOutputSettings and the
 * characters helper called below; the constructor fills the base class's name table and output
 * settings.
 */
public class errors extends AbstractTranslet {

    /**
     * Each label field holds a small tree with one text node, built in topLevel; the fields stay
     * null until topLevel runs, and applyTemplates pastes their text into the generated script
     * through getStringValue.
     */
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
    public DOM errStr;
    public DOM infoStr;
    public DOM warnStr;
    public DOM errorStr;
    public DOM infoHdr;
    public DOM warnHdr;
    public DOM errorHdr;
    public DOM optMsg1;
    public DOM optMsg2;
    public DOM optMsg3;
    public DOM optMsg4;
    /**
     * Set by transform to the wrapped input; this is the DOM handed to buildKeys, topLevel and
     * applyTemplates.
     */
    public DOM _dom;

    /**
     * Called by transform with current set to 1; the body is empty, so none of the arguments has
     * any effect.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current)
            throws TransletException {
        // the stylesheet defines no keys
    }

    /**
     * Builds each label as its own tree: a fresh DOMImpl is filled through its output builder with
     * startDocument, one characters call and endDocument, then wrapped in a DOMAdapter with empty
     * name and namespace arrays. It runs again on every transform call and replaces the previous
     * trees. The document, iterator and handler arguments are not read.
     */
    public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler)
            throws TransletException {
        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            // Text written to this builder goes into optree, not into the page output.
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("back to top");
            output.endDocument();
            // endDocument has already closed the tree, so getStringValue on the wrapper later
            // returns the whole label text.
            topStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("print page");
            output.endDocument();
            printStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("next");
            output.endDocument();
            nextStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("prev");
            output.endDocument();
            prevStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("show next Function Block");
            output.endDocument();
            showNextFBStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("show previous Function Block");
            output.endDocument();
            showPrevFBStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("goto top of page");
            output.endDocument();
            toTopStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("print page");
            output.endDocument();
            toPrintStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("show Legend");
            output.endDocument();
            toLegendStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("legend");
            output.endDocument();
            legendStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("Errors and Warnings");
            output.endDocument();
            errStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("[Info]");
            output.endDocument();
            infoStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("[Warning]");
            output.endDocument();
            warnStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("[Error]");
            output.endDocument();
            errorStr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("Info");
            output.endDocument();
            infoHdr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("Warning");
            output.endDocument();
            warnHdr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("Error");
            output.endDocument();
            errorHdr = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            // The four optMsg fragments are pieces of one sentence that the script joins with the
            // three list lengths; for example, 2 errors, 1 warning and 0 info give "There are 2
            // error(s), 1 warning(s), and 0 information."
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters("There are ");
            output.endDocument();
            optMsg1 = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters(" error(s), ");
            output.endDocument();
            optMsg2 = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters(" warning(s), and ");
            output.endDocument();
            optMsg3 = new DOMAdapter(optree, new String[0], new String[0]);
        }

        {
            DOMImpl optree = new org.apache.xalan.xsltc.dom.DOMImpl(64);
            TransletOutputHandler output = optree.getOutputDomBuilder();
            output.startDocument();
            output.characters(" information.");
            output.endDocument();
            optMsg4 = new DOMAdapter(optree, new String[0], new String[0]);
        }

    }

    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler)
            throws TransletException {
        // Wraps the input with this translet's namesArray, so the type codes that applyTemplates
        // switches on refer to those names.
        _dom = makeDOMAdapter(document);
        // Copies the html method, indent flag and doctype values set in the constructor onto the
        // handler, before anything is written.
        transferOutputSettings(handler);
        buildKeys(_dom, iterator, handler, 1);
        // Must come before applyTemplates, because the root case dereferences label fields that
        // are null until this call.
        topLevel(_dom, iterator, handler);
        // Nothing has reached the handler before this point; topLevel writes only into its own
        // trees.
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        // Reached only after every node from the iterator has been handled; a TransletException
        // from an earlier step skips this call.
        handler.endDocument();
    }

    // Escapes text for use inside a double-quoted JavaScript string within a script element.
    private static String escapeJs(String value) {
        // Null is returned unchanged instead of causing an exception.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. Quotes and line breaks are escaped so the value stays a single
        // double-quoted literal, and the sequence </ becomes <\/ so message text cannot end the
        // script element early; for example, the text a"b</x> comes out as a\"b<\/x>.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")
                .replace("</", "<\\/");
    }

    /**
     * Takes each node from iterator and dispatches on its type code; a type with no case is
     * skipped and produces no output.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator, TransletOutputHandler handler)
            throws TransletException {
        int current;
        while ((current = iterator.next()) != 0) {
            switch (document.getType(current)) {
                // Type 0 writes the whole page, an html element that holds only a head with two
                // scripts and no body; this case does not visit the node's children.
                case 0:
                    handler.startElement("html");
                    {
                        handler.startElement("head");
                        {
                            // The external errors.js script is emitted before the inline one, so
                            // whatever it defines is available when the inline assignments run.
                            handler.startElement("script");
                            handler.attribute("src", "errors.js");
                            handler.endElement("script");
                        }

                        {
                            // The inline script is a run of indexed assignments into infoList,
                            // warnList and errorList, which it never declares, so those arrays
                            // must already exist when it runs; the getMsgStr function follows.
                            handler.startElement("script");
                            {
                                {
                                    // info nodes below document/messages, relative to the current node
                                    NodeIterator iter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                                            new StepIterator(new StepIterator(((NodeIteratorBase) new StepIterator(
                                                    document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)))
                                                    .includeSelf(), document.getTypedAxisIterator(3, 8)),
                                                    document.getTypedAxisIterator(3, 9)), current))).setStartNode(current);
                                    int var;
                                    // The iterator starts from the root through AbsoluteIterator,
                                    // orderNodes puts its results in document order, and
                                    // DupFilterIterator drops repeats, so each matching node is
                                    // written once and in document order.
                                    while ((var = iter.next()) != 0) {
                                        handler.characters(
                                                "\n         infoList[");
                                        // getPosition counts from 1, so subtracting 1 makes the
                                        // indexes start at 0; three info nodes become infoList[0],
                                        // infoList[1] and infoList[2].
                                        characters(Integer.toString((iter.getPosition() - 1)), handler);
                                        handler.characters("] = new Array(\"");
                                        // The node's text value is escaped so that quotes and line
                                        // breaks in it stay inside the quoted literal.
                                        characters(escapeJs(document.getNodeValue(var)), handler);
                                        handler.characters("\");\n       ");
                                    }
                                }

                                {
                                    // warning nodes below document/messages, relative to the current node
                                    NodeIterator iter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                                            new StepIterator(new StepIterator(((NodeIteratorBase) new StepIterator(
                                                    document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)))
                                                    .includeSelf(), document.getTypedAxisIterator(3, 8)),
                                                    document.getTypedAxisIterator(3, 10)), current))).setStartNode(current);
                                    // Same pattern as the info pass, with a different last typed
                                    // step and target list; the indexes restart at 0 because a new
                                    // iterator is built.
                                    int var;
                                    while ((var = iter.next()) != 0) {
                                        handler.characters(
                                                "\n         warnList[");
                                        characters(Integer.toString((iter.getPosition() - 1)), handler);
                                        handler.characters("] = new Array(\"");
                                        characters(escapeJs(document.getNodeValue(var)), handler);
                                        handler.characters("\");\n       ");
                                    }
                                }

                                {
                                    // error nodes below document/messages, relative to the current node
                                    NodeIterator iter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                                            new StepIterator(new StepIterator(((NodeIteratorBase) new StepIterator(
                                                    document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)))
                                                    .includeSelf(), document.getTypedAxisIterator(3, 8)),
                                                    document.getTypedAxisIterator(3, 11)), current))).setStartNode(current);
                                    // Third pass, for errorList; each of the three passes builds
                                    // its own iterator over the input.
                                    int var;
                                    while ((var = iter.next()) != 0) {
                                        handler.characters(
                                                "\n         errorList[");
                                        characters(Integer.toString((iter.getPosition() - 1)), handler);
                                        handler.characters("] = new Array(\"");
                                        characters(escapeJs(document.getNodeValue(var)), handler);
                                        handler.characters("\");\n       ");
                                    }
                                }

                                // Opens getMsgStr, which returns a complete HTML report page as a
                                // string; each of its three flags adds that category's rows only
                                // when it equals 1.
                                handler.characters(
                                        "\n\n      \n        function getMsgStr(infoOn, warnOn, errorOn) {\n          var str = \"<html><head><link type='text/css' href='style.css' rel='stylesheet'></link>\";\n          str += \"<script src='errors.js'><\\/script>\";\n          str += \"</head><body class='pgBgnd'>\";\n          str += \"<center><h3>");
                                // The title label becomes the text of the generated h3 heading.
                                characters(errStr.getStringValue(), handler);
                                // The checkbox row appears only when parent.leftnav.IsNS() is
                                // false and at least one message exists; the checkboxes call
                                // showError with 0, 1 or 2, and each is pre-checked when its flag
                                // is 1.
                                handler.characters(
                                        "</h3></center>\";\n          str += \"<form name='options'><span class='pgRef'>\";\n          if (!parent.leftnav.IsNS() && (errorList.length + warnList.length + infoList.length) > 0) {\n            str += \"<table align='center' width='30' border='0' cellpadding='0' cellspacing='1'><tr>\";\n            str += \"<td width='33%'><input type='checkbox' name='info' onclick='javascript:parent.leftnav.showError(0);'\";\n            if (infoOn == 1) str += \" checked='checked'\";\n            str += \">");
                                characters(infoHdr.getStringValue(), handler);
                                handler.characters(
                                        "</input></td>\";\n            str += \"<td width='33%'><input type='checkbox' name='warn' onclick='javascript:parent.leftnav.showError(1);'\";\n            if (warnOn == 1) str += \" checked='checked'\";\n            str += \">");
                                characters(warnHdr.getStringValue(), handler);
                                handler.characters(
                                        "</input></td>\";\n            str += \"<td width='33%'><input type='checkbox' name='error' onclick='javascript:parent.leftnav.showError(2);'\";\n            if (errorOn == 1) str += \" checked='checked'\";\n            str += \">");
                                characters(errorHdr.getStringValue(), handler);
                                handler.characters(
                                        "</input></td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"<b>");
                                // Places the expressions errorList.length, warnList.length and
                                // infoList.length between the four sentence pieces, so the browser
                                // fills in the counts when getMsgStr runs, not at transform time.
                                characters(optMsg1.getStringValue(), handler);
                                handler.characters("\" + errorList.length + \"");
                                characters(optMsg2.getStringValue(), handler);
                                handler.characters("\" + warnList.length + \"");
                                characters(optMsg3.getStringValue(), handler);
                                handler.characters("\" + infoList.length + \"");
                                characters(optMsg4.getStringValue(), handler);
                                // The message table is built only when the total count is above
                                // zero and lists info, then warning, then error rows, each
                                // prefixed by its bracketed label and a colon, for example
                                // [Error]: followed by the message.
                                handler.characters(
                                        "</b><br>\";\n\n          if ((errorList.length + warnList.length + infoList.length) > 0) {\n            str += \"<table width='90%' border='1' cellpadding='0' cellspacing='0'>\";\n            if (infoOn == 1) {\n              for (i=0; i<infoList.length; i++) {\n                str += \"<tr><td>\";\n                str += \"");
                                characters(infoStr.getStringValue(), handler);
                                handler.characters(
                                        ": \" + infoList[i];\n                str += \"</td></tr>\";\n              }\n            }\n  \n            if (warnOn == 1) {\n              for (i=0; i<warnList.length; i++) {\n                str += \"<tr><td>\";\n                str += \"");
                                characters(warnStr.getStringValue(), handler);
                                handler.characters(
                                        ": \" + warnList[i];\n                str += \"</td></tr>\";\n              }\n            }\n\n            if (errorOn == 1) {\n              for (i=0; i<errorList.length; i++) {\n                str += \"<tr><td>\";\n                str += \"");
                                characters(errorStr.getStringValue(), handler);
                                // The footer depends on IsNS(): when it is false, two buttons show
                                // status-bar text on hover; when it is true, two plain links are
                                // used instead. Both forms call showError(10) for the top action
                                // and window.print() for printing.
                                handler.characters(
                                        ": \" + errorList[i];\n                str += \"</td></tr>\";\n              }\n            }\n            str += \"</table>\";\n          }\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><input type='button' value='");
                                // topStr and printStr each appear twice, as the button value here
                                // and as link text in the other branch.
                                characters(topStr.getStringValue(), handler);
                                handler.characters(
                                        "' \";\n            str += \"onclick='javascript:parent.leftnav.showError(10)' \";\n            str += \"onmouseover=\\\"window.status='");
                                characters(toTopStr.getStringValue(), handler);
                                handler.characters(
                                        "'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<input type='button' value='");
                                characters(printStr.getStringValue(), handler);
                                handler.characters(
                                        "' \";\n            str += \"onclick='javascript:window.print()' \";\n            str += \"onmouseover=\\\"window.status='");
                                characters(toPrintStr.getStringValue(), handler);
                                handler.characters(
                                        "'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n          else {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><a href='javascript:parent.leftnav.showError(10)'>");
                                characters(topStr.getStringValue(), handler);
                                handler.characters(
                                        "</a>\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<a href='javascript:window.print()'>\";\n            str += \"");
                                characters(printStr.getStringValue(), handler);
                                handler.characters(
                                        "</a>\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"</span></form>\";\n          str += \"</body></html>\";\n          return str;\n        }\n      \n    ");
                            }

                            // Closes the inline script after getMsgStr's closing brace has been
                            // written as text.
                            handler.endElement("script");
                        }

                        handler.endElement("head");
                        handler.endElement("html");
                        break;

                    }

                // Types 3 and 7 to 11 write nothing themselves and only recurse into their
                // children, so any text below them reaches the output through the text cases.
                case 3:
                    applyTemplates(document, document.getChildren(current), handler);
                    break;
                // Types 1 and 4 copy the node's text straight to the handler.
                case 1:
                    document.characters(current, handler);
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    applyTemplates(document, document.getChildren(current), handler);
                    break;
                case 4:
                    document.characters(current, handler);
                    break;
            }
        }
    }

    /**
     * Prepares the base class before any transform: the names that type codes map to, and the
     * output settings that transferOutputSettings later copies onto the handler.
     */
    public errors() {
        super.namesArray = new String[]{"document", "messages", "info", "warning", "error"};
        super.namespaceArray = new String[]{};
        // HTML output method with indentation on and no doctype.
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }

}
