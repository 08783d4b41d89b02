/*
 * Turns an input document into an HTML page with a head of script elements; the last script
 * defines JavaScript arrays and lookup tables of equation signals, product terms and uim entries,
 * plus a getEqnList function. transform adapts the input DOM and copies the constructor's output
 * settings to the handler, then calls buildKeys, topLevel and applyTemplates in that order.
 * topLevel fills the label fields with one-text fragments that the root template reads, so it must
 * run first. applyTemplates dispatches on node type, and the five ordered arrays take their sort
 * keys from the classes named eqns$0 to eqns$4.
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
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class eqns extends AbstractTranslet {
  /**
   * Adapter over the input document, set by transform before any template runs; applyTemplates
   * itself works on the DOM passed to it rather than on this field.
   */
  public DOM _dom;
  /**
   * Label fields, each a fragment holding one text node, are built in topLevel and read through
   * getStringValue. They stay null until topLevel runs, which is why transform calls topLevel
   * before applyTemplates.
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
  public DOM eqnStr;
  public DOM xc95PreStr;
  public DOM xlPreStr;
  public DOM xvPreStr;
  public DOM xbrPreStr;
  public DOM xpla3PreStr;
  public DOM sPreStr;

  /**
   * Defines no keys. transform still calls it, before topLevel, with root node 1.
   */
  public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int root) throws TransletException {
  }

  /**
   * Every label is built in the same steps: a DOMImpl sized 64, its output builder, one text node
   * between startDocument and endDocument, then a DOMAdapter around it. Each call reassigns all
   * label fields.
   */
  public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
    final int current = 1;

    {
      // getStringValue on the finished adapter returns exactly the text written here, which the
      // root template copies into the page script.
      final DOMImpl dom6 = new DOMImpl(64);
      final TransletOutputHandler handler6 = dom6.getOutputDomBuilder();
      handler6.startDocument();
      handler6.characters("back to top");
      handler6.endDocument();

      // Empty name and URI arrays are enough because the fragment holds only text, with no element
      // or attribute names to map.
      final String[] names = new String[0];
      final String[] uris = new String[0];
      topStr = new DOMAdapter(dom6, names, uris);
    }
    {
      final DOMImpl dom7 = new DOMImpl(64);
      final TransletOutputHandler handler7 = dom7.getOutputDomBuilder();
      handler7.startDocument();
      handler7.characters("print page");
      handler7.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      printStr = new DOMAdapter(dom7, names, uris);
    }
    {
      final DOMImpl dom8 = new DOMImpl(64);
      final TransletOutputHandler handler8 = dom8.getOutputDomBuilder();
      handler8.startDocument();
      handler8.characters("next");
      handler8.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      nextStr = new DOMAdapter(dom8, names, uris);
    }
    {
      final DOMImpl dom9 = new DOMImpl(64);
      final TransletOutputHandler handler9 = dom9.getOutputDomBuilder();
      handler9.startDocument();
      handler9.characters("prev");
      handler9.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      prevStr = new DOMAdapter(dom9, names, uris);
    }
    {
      final DOMImpl dom10 = new DOMImpl(64);
      final TransletOutputHandler handler10 = dom10.getOutputDomBuilder();
      handler10.startDocument();
      handler10.characters("show next Function Block");
      handler10.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      showNextFBStr = new DOMAdapter(dom10, names, uris);
    }
    {
      final DOMImpl dom11 = new DOMImpl(64);
      final TransletOutputHandler handler11 = dom11.getOutputDomBuilder();
      handler11.startDocument();
      handler11.characters("show previous Function Block");
      handler11.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      showPrevFBStr = new DOMAdapter(dom11, names, uris);
    }
    {
      final DOMImpl dom12 = new DOMImpl(64);
      final TransletOutputHandler handler12 = dom12.getOutputDomBuilder();
      handler12.startDocument();
      // Shown as the status-bar text while hovering over the back-to-top button; topStr supplies
      // that button's label.
      handler12.characters("goto top of page");
      handler12.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      toTopStr = new DOMAdapter(dom12, names, uris);
    }
    {
      final DOMImpl dom13 = new DOMImpl(64);
      final TransletOutputHandler handler13 = dom13.getOutputDomBuilder();
      handler13.startDocument();
      // Holds the same text as printStr, but is used in a different place. printStr becomes a
      // button label or link text, while toPrintStr becomes the print button's status-bar message.
      handler13.characters("print page");
      handler13.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      toPrintStr = new DOMAdapter(dom13, names, uris);
    }
    {
      final DOMImpl dom14 = new DOMImpl(64);
      final TransletOutputHandler handler14 = dom14.getOutputDomBuilder();
      handler14.startDocument();
      handler14.characters("show Legend");
      handler14.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      toLegendStr = new DOMAdapter(dom14, names, uris);
    }
    {
      final DOMImpl dom15 = new DOMImpl(64);
      final TransletOutputHandler handler15 = dom15.getOutputDomBuilder();
      handler15.startDocument();
      handler15.characters("legend");
      handler15.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      legendStr = new DOMAdapter(dom15, names, uris);
    }
    {
      final DOMImpl dom16 = new DOMImpl(64);
      final TransletOutputHandler handler16 = dom16.getOutputDomBuilder();
      handler16.startDocument();
      handler16.characters("Equations");
      handler16.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      eqnStr = new DOMAdapter(dom16, names, uris);
    }
    {
      final DOMImpl dom17 = new DOMImpl(64);
      final TransletOutputHandler handler17 = dom17.getOutputDomBuilder();
      handler17.startDocument();
      // applyTemplates checks whether the device attribute contains this text. When it does not,
      // product terms are read through the PAL path and inreg tables are written.
      handler17.characters("XC95");
      handler17.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      xc95PreStr = new DOMAdapter(dom17, names, uris);
    }
    {
      final DOMImpl dom18 = new DOMImpl(64);
      final TransletOutputHandler handler18 = dom18.getOutputDomBuilder();
      handler18.startDocument();
      handler18.characters("XL");
      handler18.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      xlPreStr = new DOMAdapter(dom18, names, uris);
    }
    {
      final DOMImpl dom19 = new DOMImpl(64);
      final TransletOutputHandler handler19 = dom19.getOutputDomBuilder();
      handler19.startDocument();
      handler19.characters("XV");
      handler19.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      xvPreStr = new DOMAdapter(dom19, names, uris);
    }
    {
      final DOMImpl dom20 = new DOMImpl(64);
      final TransletOutputHandler handler20 = dom20.getOutputDomBuilder();
      handler20.startDocument();
      handler20.characters("XC2C");
      handler20.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      xbrPreStr = new DOMAdapter(dom20, names, uris);
    }
    {
      final DOMImpl dom21 = new DOMImpl(64);
      final TransletOutputHandler handler21 = dom21.getOutputDomBuilder();
      handler21.startDocument();
      // When the device attribute contains this text, applyTemplates writes fbnand tables.
      handler21.characters("XCR3");
      handler21.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      xpla3PreStr = new DOMAdapter(dom21, names, uris);
    }
    {
      final DOMImpl dom22 = new DOMImpl(64);
      final TransletOutputHandler handler22 = dom22.getOutputDomBuilder();
      handler22.startDocument();
      handler22.characters("S");
      handler22.endDocument();

      final String[] names = new String[0];
      final String[] uris = new String[0];
      sPreStr = new DOMAdapter(dom22, names, uris);
    }
  }

  public void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
    // Wraps the input so its names resolve against namesArray, which gives the numeric types used
    // in applyTemplates their meaning.
    _dom = this.makeDOMAdapter(document);
    final int current = 1;

    // Copies the html method and indent flag from the constructor to the handler before
    // startDocument is called on it.
    this.transferOutputSettings(handler);
    buildKeys(_dom, iterator, handler, 1);

    // Must come before applyTemplates, because the root template reads the label fields filled
    // here. Without it the first getStringValue call, on xpla3PreStr, throws NullPointerException.
    topLevel(_dom, iterator, handler);
    // startDocument and endDocument bracket the whole template pass, so the handler sees one
    // output document; the label fragments each have their own separate documents.
    handler.startDocument();
    applyTemplates(_dom, iterator, handler);
    handler.endDocument();
  }

  // Writes the "signal" parameter, cutting "_SPECSIG_EQN" names back to the part before "_EQN"
  public void GetRawSignal(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) {
    Object signal;
    {
      // With the default flag set, this keeps any value a caller already added to the current
      // parameter frame (here an attribute iterator) and falls back to "" only when none was
      // added.
      signal = addParameter("signal", "", true);
    }
    {
      // Example: "A_SPECSIG_EQN" contains the marker, so only the text before the first "_EQN" is
      // written, giving "A_SPECSIG". "B_EQN" lacks the marker and is written unchanged. stringF
      // turns the iterator parameter into the string value of its first node.
      if (BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG_EQN") >= 0)
        characters(BasisLibrary.substring_beforeF(BasisLibrary.stringF(signal, current, document), "_EQN"), handler);
      else
        characters(BasisLibrary.stringF(signal, current, document), handler);
    }
  }

  /**
   * Reads the iterator until next returns 0 and chooses output by node type. The root type writes
   * the whole page, the listed types either copy their text or recurse into their children, and
   * any other type writes nothing.
   */
  public final void applyTemplates(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException {
    int node;
    while ((node = iterator.next()) != 0) {
      switch (document.getType(node)) {
        case 0: {
          // The page gets two external scripts, paths.js and eqns.js, then an inline script whose
          // text is built by everything below, up to the closing tags.
          handler.startElement("html");
          handler.startElement("head");
          handler.startElement("script");
          handler.attribute("src", "paths.js");
          handler.endElement("script");
          handler.startElement("script");
          handler.attribute("src", "eqns.js");
          handler.endElement("script");
          handler.startElement("script");

          // /document/header/@device
          final int xpla3Device = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
              new StepIterator(
                  new StepIterator(
                      ((NodeIteratorBase) new StepIterator(
                          document.getAxisIterator(5),
                          document.getTypedAxisIterator(3, 7)
                      )).includeSelf(),
                      document.getTypedAxisIterator(3, 8)
                  ),
                  document.getTypedAxisIterator(2, 9)
              ),
              node
          ))).setStartNode(node).next();
          // Only the first matching device attribute is used. If there is none, the value is "",
          // which contains neither prefix, so isXpla3 becomes false and notXc95 becomes true.
          final boolean isXpla3 = (xpla3Device != 0 ? document.getNodeValue(xpla3Device) : "")
              .indexOf(xpla3PreStr.getStringValue()) >= 0;

          // Evaluates the same device path again, this time for the XC95 test.
          final int xc95Device = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
              new StepIterator(
                  new StepIterator(
                      ((NodeIteratorBase) new StepIterator(
                          document.getAxisIterator(5),
                          document.getTypedAxisIterator(3, 7)
                      )).includeSelf(),
                      document.getTypedAxisIterator(3, 8)
                  ),
                  document.getTypedAxisIterator(2, 9)
              ),
              node
          ))).setStartNode(node).next();
          final boolean notXc95 = !((xc95Device != 0 ? document.getNodeValue(xc95Device) : "")
              .indexOf(xc95PreStr.getStringValue()) >= 0);

          // /document/fblock/equation | /document/unmapped_logic/unmapped_eqn/equation
          final NodeIterator equations = new UnionIterator(document)
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                  new StepIterator(
                      new StepIterator(
                          ((NodeIteratorBase) new StepIterator(
                              document.getAxisIterator(5),
                              document.getTypedAxisIterator(3, 7)
                          )).includeSelf(),
                          document.getTypedAxisIterator(3, 10)
                      ),
                      document.getTypedAxisIterator(3, 11)
                  ),
                  node
              ))))
              .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                  new StepIterator(
                      new StepIterator(
                          new StepIterator(
                              ((NodeIteratorBase) new StepIterator(
                                  document.getAxisIterator(5),
                                  document.getTypedAxisIterator(3, 7)
                              )).includeSelf(),
                              document.getTypedAxisIterator(3, 12)
                          ),
                          document.getTypedAxisIterator(3, 13)
                      ),
                      document.getTypedAxisIterator(3, 11)
                  ),
                  node
              ))))
              .setStartNode(node);

          // The equations union merges equation nodes from both paths. Each of its four uses below
          // calls reset first so the pass starts from the first node. The three arrays that follow
          // list every equation once, sorted ascending by the type-14 attribute through eqns$0,
          // eqns$1 and eqns$2.
          handler.characters("\n      signals = new Array(");
          {
            // NodeSortRecordFactory loads the sort class by this name string, so renaming eqns$0
            // without updating the string makes the sort fail at run time.
            final NodeIterator sorted = new SortingIterator(equations.reset(),
                new NodeSortRecordFactory(document, "eqns$0", this, new String[] {"ascending"}, new String[] {"text"}))
                .cloneIterator();
            int equation;
            while ((equation = sorted.next()) != 0) {
              // getPosition counts from 1, so a comma precedes every entry except the first; three
              // equations give "a","b","c".
              if (sorted.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              // A fresh parameter frame keeps this "signal" value local to the GetRawSignal call.
              // Popping it afterwards stops it from leaking into the next iteration or later
              // templates.
              pushParamFrame();
              // Passes the attribute iterator itself, not its text; GetRawSignal converts it with
              // stringF.
              addParameter("signal", document.getTypedAxisIterator(2, 14).setStartNode(equation), false);
              GetRawSignal(document, sorted, handler, equation);
              popParamFrame();
              handler.characters("\"");
            }
          }

          handler.characters(");\n      sigNegs = new Array(");
          {
            // Sorted by the same attribute and order as signals, through eqns$1. For distinct
            // keys, each index here therefore refers to the same equation as in signals.
            final NodeIterator sorted = new SortingIterator(equations.reset(),
                new NodeSortRecordFactory(document, "eqns$1", this, new String[] {"ascending"}, new String[] {"text"}))
                .cloneIterator();
            int equation;
            while ((equation = sorted.next()) != 0) {
              if (sorted.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              // Writes the value of the equation's first type-15 attribute, or "" when it has
              // none. Either way each equation adds exactly one entry, keeping the count equal to
              // signals.
              final int negated = document.getTypedAxisIterator(2, 15).setStartNode(equation).next();
              characters(negated != 0 ? document.getNodeValue(negated) : "", handler);
              handler.characters("\"");
            }
          }

          handler.characters(");\n      sigTypes = new Array(");
          {
            // Same ordering again through eqns$2, so sigTypes lines up with signals and sigNegs.
            final NodeIterator sorted = new SortingIterator(equations.reset(),
                new NodeSortRecordFactory(document, "eqns$2", this, new String[] {"ascending"}, new String[] {"text"}))
                .cloneIterator();
            int equation;
            while ((equation = sorted.next()) != 0) {
              if (sorted.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              // Type-16 attribute value, written as "" when the attribute is absent.
              final int regUse = document.getTypedAxisIterator(2, 16).setStartNode(equation).next();
              characters(regUse != 0 ? document.getNodeValue(regUse) : "", handler);
              handler.characters("\"");
            }
          }

          // Closes the three arrays. The specSig entries that follow are written in document order
          // with no separators, each as its own statement.
          handler.characters(");\n\n      ");
          {
            // /document/specSig
            final NodeIterator specSigs = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(
                    ((NodeIteratorBase) new StepIterator(
                        document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(3, 17)
                ),
                node
            ))).setStartNode(node);
            int specSig;
            while ((specSig = specSigs.next()) != 0) {
              // Each node writes specSig["<type-18 value>"]=new Array("<type-19 value>"); an
              // absent attribute leaves empty quotes.
              handler.characters("\n        specSig[\"");
              final int signalName = document.getTypedAxisIterator(2, 18).setStartNode(specSig).next();
              characters(signalName != 0 ? document.getNodeValue(signalName) : "", handler);
              handler.characters("\"]=new Array(\"");
              final int value = document.getTypedAxisIterator(2, 19).setStartNode(specSig).next();
              characters(value != 0 ? document.getNodeValue(value) : "", handler);
              handler.characters("\");\n      ");
            }
          }

          // Both branches write identical pterms statements and differ only in their first path.
          // When the device is not XC95 it goes through the PAL level; otherwise it reads pterm
          // directly under fblock. Product terms under unmapped_logic are included in both cases.
          if (notXc95) {
            // /document/fblock/PAL/pterm | /document/unmapped_logic/pterm
            final NodeIterator pterms = new UnionIterator(document)
                .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            new StepIterator(
                                ((NodeIteratorBase) new StepIterator(
                                    document.getAxisIterator(5),
                                    document.getTypedAxisIterator(3, 7)
                                )).includeSelf(),
                                document.getTypedAxisIterator(3, 10)
                            ),
                            document.getTypedAxisIterator(3, 20)
                        ),
                        document.getTypedAxisIterator(3, 21)
                    ),
                    node
                ))))
                .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            ((NodeIteratorBase) new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7)
                            )).includeSelf(),
                            document.getTypedAxisIterator(3, 12)
                        ),
                        document.getTypedAxisIterator(3, 21)
                    ),
                    node
                ))))
                .setStartNode(node).reset().cloneIterator();
            int pterm;
            // Each product term writes pterms["<type-14 value>"]=new Array(...), listing its
            // signals in document order.
            while ((pterm = pterms.next()) != 0) {
              handler.characters("\n            pterms[\"");
              final int ptermId = document.getTypedAxisIterator(2, 14).setStartNode(pterm).next();
              characters(ptermId != 0 ? document.getNodeValue(ptermId) : "", handler);
              handler.characters("\"]=new Array(");
              // Type-22 children of this product term. A term with none still writes new Array().
              final NodeIterator signals = document.getTypedAxisIterator(3, 22).setStartNode(pterm);
              int signal;
              while ((signal = signals.next()) != 0) {
                if (signals.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                // The comparison is equality against the signal's type-15 attribute; a match with
                // "ON" prefixes the name with "/". For example, A with "ON" and B without it give
                // "/A","B".
                if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(signal), "ON", 0, document)) {
                  handler.characters("/");
                }
                final int signalId = document.getTypedAxisIterator(2, 14).setStartNode(signal).next();
                characters(signalId != 0 ? document.getNodeValue(signalId) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n          ");
            }
          }
          else {
            // /document/fblock/pterm | /document/unmapped_logic/pterm
            final NodeIterator pterms = new UnionIterator(document)
                .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            ((NodeIteratorBase) new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7)
                            )).includeSelf(),
                            document.getTypedAxisIterator(3, 10)
                        ),
                        document.getTypedAxisIterator(3, 21)
                    ),
                    node
                ))))
                .addIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                    new StepIterator(
                        new StepIterator(
                            ((NodeIteratorBase) new StepIterator(
                                document.getAxisIterator(5),
                                document.getTypedAxisIterator(3, 7)
                            )).includeSelf(),
                            document.getTypedAxisIterator(3, 12)
                        ),
                        document.getTypedAxisIterator(3, 21)
                    ),
                    node
                ))))
                .setStartNode(node).reset().cloneIterator();
            int pterm;
            // Same per-term output as the PAL branch above.
            while ((pterm = pterms.next()) != 0) {
              handler.characters("\n            pterms[\"");
              final int ptermId = document.getTypedAxisIterator(2, 14).setStartNode(pterm).next();
              characters(ptermId != 0 ? document.getNodeValue(ptermId) : "", handler);
              handler.characters("\"]=new Array(");
              // The same comma and "/" rules apply to these type-22 children.
              final NodeIterator signals = document.getTypedAxisIterator(3, 22).setStartNode(pterm);
              int signal;
              while ((signal = signals.next()) != 0) {
                if (signals.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(signal), "ON", 0, document)) {
                  handler.characters("/");
                }
                final int signalId = document.getTypedAxisIterator(2, 14).setStartNode(signal).next();
                characters(signalId != 0 ? document.getNodeValue(signalId) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n          ");
            }
          }

          {
            // Second pass over all equations, in document order rather than sorted. Every table
            // entry below is keyed by the equation's raw signal name.
            final NodeIterator allEquations = equations.reset().cloneIterator();
            int equation;
            while ((equation = allEquations.next()) != 0) {
              // Raw signal name of this equation, kept as a result tree fragment
              final DOMImpl rawSignalDom = new DOMImpl(64);
              // The raw name is written once per equation into a temporary fragment, so every
              // table below can reuse it through getStringValue instead of calling GetRawSignal
              // again.
              final TransletOutputHandler rawSignalHandler = rawSignalDom.getOutputDomBuilder();
              rawSignalHandler.startDocument();
              // The push and pop bracket the call as in the signals loop, keeping the "signal"
              // parameter local to it.
              pushParamFrame();
              addParameter("signal", document.getTypedAxisIterator(2, 14).setStartNode(equation), false);
              GetRawSignal(document, allEquations, rawSignalHandler, equation);
              popParamFrame();
              rawSignalHandler.endDocument();
              // One empty array serves as both the name map and the URI map, because the fragment
              // holds only text.
              final String[] names = new String[0];
              final DOM rawSignal = new DOMAdapter(rawSignalDom, names, names);

              // d1
              if (document.getTypedAxisIterator(3, 23).setStartNode(equation).next() != 0) {
                handler.characters("\n          d1[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                // StepIterator visits each type-23 child and then that child's type-24 children,
                // so entries from several type-23 children are joined into one array.
                final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 23),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                int eqPterm;
                while ((eqPterm = eqPterms.next()) != 0) {
                  if (eqPterms.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                  characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n        ");
              }

              // d2
              if (document.getTypedAxisIterator(3, 26).setStartNode(equation).next() != 0) {
                handler.characters("\n          d2[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 26),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                int eqPterm;
                while ((eqPterm = eqPterms.next()) != 0) {
                  if (eqPterms.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                  characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n        ");
              }

              // clk
              if (document.getTypedAxisIterator(3, 27).setStartNode(equation).next() != 0) {
                // Node-set equality: true when any type-15 attribute on any type-27 child equals
                // "ON".
                if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 27),
                    document.getTypedAxisIterator(2, 15)).setStartNode(equation), "ON", 0, document)) {
                  handler.characters("clkNegs[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=1;");
                }
                // The test and the loop each build their own StepIterator over the same path, so
                // the test does not consume entries the loop needs.
                if (new StepIterator(document.getTypedAxisIterator(3, 27),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation).next() != 0) {
                  handler.characters("\n              clk[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(");
                  final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 27),
                      document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                  int eqPterm;
                  while ((eqPterm = eqPterms.next()) != 0) {
                    if (eqPterms.getPosition() != 1) {
                      handler.characters(",");
                    }
                    handler.characters("\"");
                    final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                    characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                    handler.characters("\"");
                  }
                  handler.characters(");\n            ");
                }
                else {
                  // Used when no type-24 child exists. Writes the first type-18 attribute found
                  // under type-28 children of type-27. If there is none, the array holds one empty
                  // string: gblclk["Q"]=new Array("").
                  handler.characters("\n              gblclk[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(\"");
                  final int fastSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 27),
                      document.getTypedAxisIterator(3, 28)), document.getTypedAxisIterator(2, 18))
                      .setStartNode(equation).next();
                  characters(fastSignal != 0 ? document.getNodeValue(fastSignal) : "", handler);
                  handler.characters("\");\n            ");
                }
              }

              // set
              if (document.getTypedAxisIterator(3, 29).setStartNode(equation).next() != 0) {
                if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 29),
                    document.getTypedAxisIterator(2, 15)).setStartNode(equation), "ON", 0, document)) {
                  handler.characters("setNegs[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=1;");
                }
                if (new StepIterator(document.getTypedAxisIterator(3, 29),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation).next() != 0) {
                  handler.characters("\n              set[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(");
                  final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 29),
                      document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                  int eqPterm;
                  while ((eqPterm = eqPterms.next()) != 0) {
                    if (eqPterms.getPosition() != 1) {
                      handler.characters(",");
                    }
                    handler.characters("\"");
                    final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                    characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                    handler.characters("\"");
                  }
                  handler.characters(");\n            ");
                }
                else {
                  handler.characters("\n              gblset[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(\"");
                  final int fastSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 29),
                      document.getTypedAxisIterator(3, 28)), document.getTypedAxisIterator(2, 18))
                      .setStartNode(equation).next();
                  characters(fastSignal != 0 ? document.getNodeValue(fastSignal) : "", handler);
                  handler.characters("\");\n            ");
                }
              }

              // reset
              if (document.getTypedAxisIterator(3, 30).setStartNode(equation).next() != 0) {
                if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 30),
                    document.getTypedAxisIterator(2, 15)).setStartNode(equation), "ON", 0, document)) {
                  handler.characters("rstNegs[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=1;");
                }
                if (new StepIterator(document.getTypedAxisIterator(3, 30),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation).next() != 0) {
                  handler.characters("\n              rst[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(");
                  final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 30),
                      document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                  int eqPterm;
                  while ((eqPterm = eqPterms.next()) != 0) {
                    if (eqPterms.getPosition() != 1) {
                      handler.characters(",");
                    }
                    handler.characters("\"");
                    final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                    characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                    handler.characters("\"");
                  }
                  handler.characters(");\n            ");
                }
                else {
                  handler.characters("\n              gblrst[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(\"");
                  final int fastSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 30),
                      document.getTypedAxisIterator(3, 28)), document.getTypedAxisIterator(2, 18))
                      .setStartNode(equation).next();
                  characters(fastSignal != 0 ? document.getNodeValue(fastSignal) : "", handler);
                  handler.characters("\");\n            ");
                }
              }

              // oe
              if (document.getTypedAxisIterator(3, 31).setStartNode(equation).next() != 0) {
                if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 31),
                    document.getTypedAxisIterator(2, 15)).setStartNode(equation), "ON", 0, document)) {
                  handler.characters("trstNegs[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=1;");
                }
                if (new StepIterator(document.getTypedAxisIterator(3, 31),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation).next() != 0) {
                  handler.characters("\n              trst[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(");
                  final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 31),
                      document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                  int eqPterm;
                  while ((eqPterm = eqPterms.next()) != 0) {
                    if (eqPterms.getPosition() != 1) {
                      handler.characters(",");
                    }
                    handler.characters("\"");
                    final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                    characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                    handler.characters("\"");
                  }
                  handler.characters(");\n            ");
                }
                else {
                  handler.characters("\n              gbltrst[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=new Array(\"");
                  final int fastSignal = new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 31),
                      document.getTypedAxisIterator(3, 28)), document.getTypedAxisIterator(2, 18))
                      .setStartNode(equation).next();
                  characters(fastSignal != 0 ? document.getNodeValue(fastSignal) : "", handler);
                  handler.characters("\");\n            ");
                }
              }

              // ce
              if (document.getTypedAxisIterator(3, 32).setStartNode(equation).next() != 0) {
                if (BasisLibrary.compare(new StepIterator(document.getTypedAxisIterator(3, 32),
                    document.getTypedAxisIterator(2, 15)).setStartNode(equation), "ON", 0, document)) {
                  handler.characters("ceNegs[\"");
                  characters(rawSignal.getStringValue(), handler);
                  handler.characters("\"]=1;");
                }
                handler.characters("\n          ce[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 32),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                int eqPterm;
                while ((eqPterm = eqPterms.next()) != 0) {
                  if (eqPterms.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                  characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n        ");
              }

              // prld
              if (document.getTypedAxisIterator(3, 33).setStartNode(equation).next() != 0) {
                handler.characters("prld[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=\"");
                final int ptIndex = new StepIterator(document.getTypedAxisIterator(3, 33),
                    document.getTypedAxisIterator(2, 25)).setStartNode(equation).next();
                characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                handler.characters("\";");
              }

              // fbnand
              if (isXpla3 && document.getTypedAxisIterator(3, 34).setStartNode(equation).next() != 0) {
                handler.characters("\n          fbnand[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(");
                final NodeIterator eqPterms = new StepIterator(document.getTypedAxisIterator(3, 34),
                    document.getTypedAxisIterator(3, 24)).setStartNode(equation);
                int eqPterm;
                while ((eqPterm = eqPterms.next()) != 0) {
                  if (eqPterms.getPosition() != 1) {
                    handler.characters(",");
                  }
                  handler.characters("\"");
                  final int ptIndex = document.getTypedAxisIterator(2, 25).setStartNode(eqPterm).next();
                  characters(ptIndex != 0 ? document.getNodeValue(ptIndex) : "", handler);
                  handler.characters("\"");
                }
                handler.characters(");\n        ");
              }

              // inreg
              if (notXc95 && document.getTypedAxisIterator(3, 35).setStartNode(equation).next() != 0) {
                handler.characters("\n          inreg[\"");
                characters(rawSignal.getStringValue(), handler);
                handler.characters("\"]=new Array(\"");
                final int inputs = new StepIterator(document.getTypedAxisIterator(3, 35),
                    document.getTypedAxisIterator(2, 36)).setStartNode(equation).next();
                characters(inputs != 0 ? document.getNodeValue(inputs) : "", handler);
                handler.characters("\");\n        ");
              }
            }
          }

          // uimSignals and uimSigNegs list every uim node sorted ascending by its type-14
          // attribute, through eqns$3 and eqns$4. For distinct keys, their indexes therefore line
          // up.
          handler.characters("\n\n      uimSignals = new Array(");
          {
            // /document/uim sorted by @id
            final NodeIterator sorted = new SortingIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(
                    ((NodeIteratorBase) new StepIterator(
                        document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(3, 37)
                ),
                node
            ))), new NodeSortRecordFactory(document, "eqns$3", this, new String[] {"ascending"}, new String[] {"text"}))
                .setStartNode(node);
            int uim;
            // Same comma rule as signals; each entry is the uim node's type-14 value, or "".
            while ((uim = sorted.next()) != 0) {
              if (sorted.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              final int uimId = document.getTypedAxisIterator(2, 14).setStartNode(uim).next();
              characters(uimId != 0 ? document.getNodeValue(uimId) : "", handler);
              handler.characters("\"");
            }
          }

          // Ordered through eqns$4 with the same key; each entry is the type-15 value, or "" when
          // it is missing.
          handler.characters(");\n\n      uimSigNegs = new Array(");
          {
            final NodeIterator sorted = new SortingIterator(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(
                    ((NodeIteratorBase) new StepIterator(
                        document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(3, 37)
                ),
                node
            ))), new NodeSortRecordFactory(document, "eqns$4", this, new String[] {"ascending"}, new String[] {"text"}))
                .setStartNode(node);
            int uim;
            while ((uim = sorted.next()) != 0) {
              if (sorted.getPosition() != 1) {
                handler.characters(",");
              }
              handler.characters("\"");
              final int negated = document.getTypedAxisIterator(2, 15).setStartNode(uim).next();
              characters(negated != 0 ? document.getNodeValue(negated) : "", handler);
              handler.characters("\"");
            }
          }

          // uimPterms is declared empty and then filled per uim in document order. Because entries
          // are keyed by the type-14 value, this order does not need to match uimSignals.
          handler.characters(");\n\n      uimPterms = new Array();\n      ");
          {
            final NodeIterator uims = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(
                    ((NodeIteratorBase) new StepIterator(
                        document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)
                    )).includeSelf(),
                    document.getTypedAxisIterator(3, 37)
                ),
                node
            ))).setStartNode(node);
            int uim;
            while ((uim = uims.next()) != 0) {
              handler.characters("\n        uimPterms[\"");
              final int uimId = document.getTypedAxisIterator(2, 14).setStartNode(uim).next();
              characters(uimId != 0 ? document.getNodeValue(uimId) : "", handler);
              handler.characters("\"]=new Array(");
              // Visits each type-21 child of the uim and then its type-22 children. All product
              // terms' signals are merged into one array, with the same "/" rule as pterms.
              final NodeIterator signals = new StepIterator(document.getTypedAxisIterator(3, 21),
                  document.getTypedAxisIterator(3, 22)).setStartNode(uim);
              int signal;
              while ((signal = signals.next()) != 0) {
                if (signals.getPosition() != 1) {
                  handler.characters(",");
                }
                handler.characters("\"");
                if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(signal), "ON", 0, document)) {
                  handler.characters("/");
                }
                final int signalId = document.getTypedAxisIterator(2, 14).setStartNode(signal).next();
                characters(signalId != 0 ? document.getNodeValue(signalId) : "", handler);
                handler.characters("\"");
              }
              handler.characters(");\n      ");
            }
          }

          // The rest of the script is a getEqnList function whose HTML string is built in the
          // browser; only the label values are filled in here.
          handler.characters("\n\n      \n        function getEqnList() {\n          var str = \"<html><head><link type='text/css' href='style.css' rel='stylesheet'></head><body class='pgBgnd'>\";\n          str += \"<center><h3>");
          characters(eqnStr.getStringValue(), handler);
          // getEqnList appends the result of retUimEqn for each uim row, as it does with retEqn
          // for each equation row.
          handler.characters("</h3></center>\";\n          str += \"<table width='90%' align='center' border='1' cellpadding='0' cellspacing='0'>\";\n          for (s=0; s<uimSignals.length; s++) {\n            str += \"<tr><td>\";\n            str += retUimEqn(uimSignals[s]);\n            str += \"</td></tr>\";\n          }\n          for (s=0; s<signals.length; s++) {\n            str += \"<tr><td>\";\n            str += retEqn(signals[s]);\n            str += \"</td></tr>\";\n          }\n\n          str += \"</table>\";\n          str += \"<form><span class='pgRef'>\";\n\n          if (!parent.leftnav.IsNS()) {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><input type='button' value='");
          // When parent.leftnav.IsNS() returns false, each action is a button: topStr is its label
          // and toTopStr its status-bar text.
          characters(topStr.getStringValue(), handler);
          handler.characters("' \";\n            str += \"onclick='javascript:parent.leftnav.showEqnAll()' \";\n            str += \"onmouseover=\\\"window.status='");
          characters(toTopStr.getStringValue(), handler);
          handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<input type='button' value='");
          // The print button calls window.print(); printStr gives its label and toPrintStr its
          // hover text.
          characters(printStr.getStringValue(), handler);
          handler.characters("' \";\n            str += \"onclick='javascript:window.print()' \";\n            str += \"onmouseover=\\\"window.status='");
          characters(toPrintStr.getStringValue(), handler);
          handler.characters("'; return true;\\\" \";\n            str += \"onmouseout=\\\"window.status=''\\\">\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n          else {\n            str += \"<table width='90%' align='center'>\";\n            str += \"<tr><td align='left'><a href='javascript:parent.leftnav.showEqnAll()'>");
          // When IsNS() returns true, the same two actions become plain links labelled with topStr
          // and printStr, with no status-bar text.
          characters(topStr.getStringValue(), handler);
          handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"<td align='right'>\";\n            str += \"<a href='javascript:window.print()'>\";\n            str += \"");
          characters(printStr.getStringValue(), handler);
          handler.characters("</a>\";\n            str += \"</td>\";\n            str += \"</tr></table>\";\n          }\n\n          str += \"</span></form>\";\n          str += \"</body></html>\";\n          return str;\n        }\n      \n    ");

          // These closing tags pair with the ones opened at the start of this case; the page is
          // written without a body element.
          handler.endElement("script");
          handler.endElement("head");
          handler.endElement("html");
          break;
        }

        // These types write their node's text through document.characters and are not descended
        // into.
        case 1:
        case 4:
        case 9:
        case 14:
        case 15:
        case 16:
        case 18:
        case 19:
        case 25:
        case 36:
          document.characters(node, handler);
          break;

        // These types write nothing of their own; only their children are processed, by a
        // recursive call. The root case never recurses, so these nodes are reached only from an
        // iterator that yields non-root nodes, directly or through this recursion.
        case 3:
        case 7:
        case 8:
        case 10:
        case 11:
        case 12:
        case 13:
        case 17:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 37:
          applyTemplates(document, document.getChildren(node), handler);
          break;

        // Any other type is ignored, together with its children.
        default:
          break;
      }
    }
  }

  public eqns() {
    // makeDOMAdapter maps the document's names through this array in order. Inserting, removing or
    // reordering entries therefore shifts what the numeric types throughout applyTemplates select.
    namesArray = new String[] {"document","header","@device","fblock","equation","unmapped_logic","unmapped_eqn","@id","@negated","@regUse","specSig","@signal","@value","PAL","pterm","signal","d1","eq_pterm","@ptindx","d2","clk","fastsig","set","reset","oe","ce","prld","fbnand","inreg","@inputs","uim"};
    namespaceArray = new String[] {};
    // transferOutputSettings in transform passes this html method and the indent flag on to the
    // output handler.
    _method = "html";
    _doctypeSystem = null;
    _doctypePublic = null;
    _indent = true;
  }
}
