/**
 * Turns the input XML into an HTML page with a title row, then a table with one row per package
 * pin, and then a form of navigation buttons. The pin rows come from a device file named in the
 * input and are sorted by number, then by text. transform wraps the input and runs topLevel, which
 * builds fixed labels and device prefixes as one-text-node fragments in the fields. It then walks
 * nodes with applyTemplates, whose case 0 writes the whole page. Each row shows the pin number,
 * the pin type, and either the assigned signals (through PrintSignal) or a status word.
 * PrintSignal and PrintPage read their inputs from a parameter frame the caller pushes.
 */
public class printPins extends org.apache.xalan.xsltc.runtime.AbstractTranslet
{
    /**
     * MultiDOM built in transform around the input; all later reads go through it, and it is
     * handed to LoadDocument.document when the device files named by devFile are loaded.
     */
    public org.apache.xalan.xsltc.DOM _dom;
    /**
     * Stylesheet parameter, default 1, set in topLevel; when it compares equal to 1,
     * applyTemplates adds the applet view link to the title row and turns each pin number into a
     * showPin link.
     */
    public Object  appletOn;
    /**
     * Device-name prefixes, one per field through sPreStr; the page branch of applyTemplates sets
     * its family flags by testing whether the header device string contains their text.
     */
    public org.apache.xalan.xsltc.DOM  xc95PreStr;
    public org.apache.xalan.xsltc.DOM  xlPreStr;
    public org.apache.xalan.xsltc.DOM  xvPreStr;
    public org.apache.xalan.xsltc.DOM  xbrPreStr;
    public org.apache.xalan.xsltc.DOM  xpla3PreStr;
    public org.apache.xalan.xsltc.DOM  sPreStr;
    /**
     * From here on each field holds a fixed label as a one-text-node tree built in topLevel, read
     * back with getStringValue for headings, button captions and window.status text; all are null
     * until topLevel runs.
     */
    public org.apache.xalan.xsltc.DOM  pinStr;
    public org.apache.xalan.xsltc.DOM  pinNumStr;
    public org.apache.xalan.xsltc.DOM  pinTypeStr;
    public org.apache.xalan.xsltc.DOM  signalStr;
    public org.apache.xalan.xsltc.DOM  showPinStr;
    public org.apache.xalan.xsltc.DOM  showEqnStr;
    public org.apache.xalan.xsltc.DOM  ioStdStr;
    public org.apache.xalan.xsltc.DOM  viewStr;
    public org.apache.xalan.xsltc.DOM  bankStr;
    public org.apache.xalan.xsltc.DOM  inHdr;
    public org.apache.xalan.xsltc.DOM  outHdr;
    public org.apache.xalan.xsltc.DOM  glbHdr;
    public org.apache.xalan.xsltc.DOM  ispHdr;
    public org.apache.xalan.xsltc.DOM  vccHdr;
    public org.apache.xalan.xsltc.DOM  gndHdr;
    public org.apache.xalan.xsltc.DOM  prohibitHdr;
    public org.apache.xalan.xsltc.DOM  unuseHdr;
    public org.apache.xalan.xsltc.DOM  ncHdr;
    /**
     * Button labels come in pairs: topStr is the caption of the back-to-top button and toTopStr
     * the status text shown while hovering it.
     */
    public org.apache.xalan.xsltc.DOM  topStr;
    public org.apache.xalan.xsltc.DOM  printStr;
    public org.apache.xalan.xsltc.DOM  nextStr;
    public org.apache.xalan.xsltc.DOM  prevStr;
    public org.apache.xalan.xsltc.DOM  showNextFBStr;
    public org.apache.xalan.xsltc.DOM  showPrevFBStr;
    public org.apache.xalan.xsltc.DOM  toTopStr;
    public org.apache.xalan.xsltc.DOM  toPrintStr;
    public org.apache.xalan.xsltc.DOM  toLegendStr;
    public org.apache.xalan.xsltc.DOM  legendStr;
    /**
     * Called by transform just before topLevel, with the same DOM, iterator and handler plus the
     * node value 1.
     */
    public void buildKeys(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, int node) throws org.apache.xalan.xsltc.TransletException
    {
        final org.apache.xalan.xsltc.DOM localDom = _dom;
    }
    /**
     * Sets appletOn and assigns every label field a separate result-tree fragment; transform calls
     * it once before applyTemplates, and the page branch depends on the fields being filled.
     */
    public void topLevel(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException
    {
        // The true flag marks 1 as a default: if a caller already supplied appletOn, that value is
        // kept and returned, so the field holds the caller's value rather than 1.
        appletOn = addParameter("appletOn", (new Integer(1)), true);
        // Each label follows the same steps: a fresh DOMImpl, its output builder wrapped in
        // startDocument/endDocument around a single characters call, then a DOMAdapter with empty
        // name and namespace arrays; getStringValue on the adapter returns exactly the text
        // written.
        org.apache.xalan.xsltc.dom.DOMImpl domImpl1  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler1  = domImpl1.getOutputDomBuilder();
        theTextHandler1.startDocument();
        // xc95PreStr: a device string containing this text sets isXC95, which selects the
        // ON/GROUND rule for unused pins.
        theTextHandler1.characters("XC95");
        theTextHandler1.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter1  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl1, new String[0], new String[0]);
        (this.xc95PreStr) = domAdapter1;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl2  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler2  = domImpl2.getOutputDomBuilder();
        theTextHandler2.startDocument();
        theTextHandler2.characters("XL");
        theTextHandler2.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter2  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl2, new String[0], new String[0]);
        (this.xlPreStr) = domAdapter2;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl3  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler3  = domImpl3.getOutputDomBuilder();
        theTextHandler3.startDocument();
        // xvPreStr: a device containing this text, like one containing xbrPreStr's text, gets the
        // Bank and I/O Standard columns.
        theTextHandler3.characters("XV");
        theTextHandler3.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter3  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl3, new String[0], new String[0]);
        (this.xvPreStr) = domAdapter3;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl4  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler4  = domImpl4.getOutputDomBuilder();
        theTextHandler4.startDocument();
        // Stored under xbrPreStr; containing it sets isXC2C, turns on the bank columns, and is the
        // precondition for the sPreStr test.
        theTextHandler4.characters("XC2C");
        theTextHandler4.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter4  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl4, new String[0], new String[0]);
        (this.xbrPreStr) = domAdapter4;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl5  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler5  = domImpl5.getOutputDomBuilder();
        theTextHandler5.startDocument();
        // Stored under xpla3PreStr; containing it sets isXCR3, which takes ispOption from
        // compOpts/@isp and skips the early JTAG labels for unassigned pins.
        theTextHandler5.characters("XCR3");
        theTextHandler5.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter5  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl5, new String[0], new String[0]);
        (this.xpla3PreStr) = domAdapter5;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl6  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler6  = domImpl6.getOutputDomBuilder();
        theTextHandler6.startDocument();
        // sPreStr is a single character, so the isXC2CS test passes whenever that letter appears
        // anywhere in a device string that also contains xbrPreStr's text.
        theTextHandler6.characters("S");
        theTextHandler6.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter6  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl6, new String[0], new String[0]);
        (this.sPreStr) = domAdapter6;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl7  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler7  = domImpl7.getOutputDomBuilder();
        theTextHandler7.startDocument();
        // pinStr is the h3 heading in the title row of the page.
        theTextHandler7.characters("Pin List");
        theTextHandler7.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter7  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl7, new String[0], new String[0]);
        (this.pinStr) = domAdapter7;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl8  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler8  = domImpl8.getOutputDomBuilder();
        theTextHandler8.startDocument();
        // pinNumStr, pinTypeStr and signalStr head the 10%, 20% and 70% columns of the pin table,
        // in that order.
        theTextHandler8.characters("Pin Num");
        theTextHandler8.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter8  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl8, new String[0], new String[0]);
        (this.pinNumStr) = domAdapter8;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl9  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler9  = domImpl9.getOutputDomBuilder();
        theTextHandler9.startDocument();
        theTextHandler9.characters("Pin Type");
        theTextHandler9.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter9  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl9, new String[0], new String[0]);
        (this.pinTypeStr) = domAdapter9;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl10  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler10  = domImpl10.getOutputDomBuilder();
        theTextHandler10.startDocument();
        theTextHandler10.characters("Assigned Signal");
        theTextHandler10.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter10  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl10, new String[0], new String[0]);
        (this.signalStr) = domAdapter10;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl11  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler11  = domImpl11.getOutputDomBuilder();
        theTextHandler11.startDocument();
        // showPinStr is the hover status text for both the applet view link and every pin-number
        // link.
        theTextHandler11.characters("Show Pin Out");
        theTextHandler11.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter11  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl11, new String[0], new String[0]);
        (this.showPinStr) = domAdapter11;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl12  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler12  = domImpl12.getOutputDomBuilder();
        theTextHandler12.startDocument();
        // showEqnStr is the hover text for the showEqn link placed around output and I/O signals.
        theTextHandler12.characters("Show Equation");
        theTextHandler12.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter12  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl12, new String[0], new String[0]);
        (this.showEqnStr) = domAdapter12;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl13  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler13  = domImpl13.getOutputDomBuilder();
        theTextHandler13.startDocument();
        theTextHandler13.characters("I/O Standard");
        theTextHandler13.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter13  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl13, new String[0], new String[0]);
        (this.ioStdStr) = domAdapter13;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl14  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler14  = domImpl14.getOutputDomBuilder();
        theTextHandler14.startDocument();
        // viewStr is used as an img src in the title row, not as visible text.
        theTextHandler14.characters("pinview.jpg");
        theTextHandler14.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter14  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl14, new String[0], new String[0]);
        (this.viewStr) = domAdapter14;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl15  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler15  = domImpl15.getOutputDomBuilder();
        theTextHandler15.startDocument();
        // bankStr and ioStdStr head the two optional columns that appear only for some device
        // prefixes.
        theTextHandler15.characters("Bank");
        theTextHandler15.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter15  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl15, new String[0], new String[0]);
        (this.bankStr) = domAdapter15;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl16  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler16  = domImpl16.getOutputDomBuilder();
        theTextHandler16.startDocument();
        theTextHandler16.characters("Input");
        theTextHandler16.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter16  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl16, new String[0], new String[0]);
        (this.inHdr) = domAdapter16;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl17  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler17  = domImpl17.getOutputDomBuilder();
        theTextHandler17.startDocument();
        theTextHandler17.characters("Output");
        theTextHandler17.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter17  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl17, new String[0], new String[0]);
        (this.outHdr) = domAdapter17;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl18  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler18  = domImpl18.getOutputDomBuilder();
        theTextHandler18.startDocument();
        theTextHandler18.characters("Global");
        theTextHandler18.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter18  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl18, new String[0], new String[0]);
        (this.glbHdr) = domAdapter18;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl19  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler19  = domImpl19.getOutputDomBuilder();
        theTextHandler19.startDocument();
        theTextHandler19.characters("ISP");
        theTextHandler19.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter19  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl19, new String[0], new String[0]);
        (this.ispHdr) = domAdapter19;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl20  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler20  = domImpl20.getOutputDomBuilder();
        theTextHandler20.startDocument();
        theTextHandler20.characters("VCC");
        theTextHandler20.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter20  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl20, new String[0], new String[0]);
        (this.vccHdr) = domAdapter20;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl21  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler21  = domImpl21.getOutputDomBuilder();
        theTextHandler21.startDocument();
        theTextHandler21.characters("GND");
        theTextHandler21.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter21  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl21, new String[0], new String[0]);
        (this.gndHdr) = domAdapter21;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl22  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler22  = domImpl22.getOutputDomBuilder();
        theTextHandler22.startDocument();
        theTextHandler22.characters("Prohibit");
        theTextHandler22.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter22  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl22, new String[0], new String[0]);
        (this.prohibitHdr) = domAdapter22;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl23  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler23  = domImpl23.getOutputDomBuilder();
        theTextHandler23.startDocument();
        theTextHandler23.characters("Unused");
        theTextHandler23.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter23  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl23, new String[0], new String[0]);
        (this.unuseHdr) = domAdapter23;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl24  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler24  = domImpl24.getOutputDomBuilder();
        theTextHandler24.startDocument();
        theTextHandler24.characters("N/C");
        theTextHandler24.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter24  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl24, new String[0], new String[0]);
        (this.ncHdr) = domAdapter24;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl25  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler25  = domImpl25.getOutputDomBuilder();
        theTextHandler25.startDocument();
        // topStr is the caption of the back-to-top button in PrintPage.
        theTextHandler25.characters("back to top");
        theTextHandler25.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter25  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl25, new String[0], new String[0]);
        (this.topStr) = domAdapter25;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl26  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler26  = domImpl26.getOutputDomBuilder();
        theTextHandler26.startDocument();
        // printStr and toPrintStr hold the same text; printStr is the print button caption and
        // toPrintStr its hover status text.
        theTextHandler26.characters("print page");
        theTextHandler26.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter26  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl26, new String[0], new String[0]);
        (this.printStr) = domAdapter26;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl27  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler27  = domImpl27.getOutputDomBuilder();
        theTextHandler27.startDocument();
        // nextStr and prevStr are button captions in PrintPage's navigation cell; showNextFBStr
        // and showPrevFBStr are the matching hover texts.
        theTextHandler27.characters("next");
        theTextHandler27.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter27  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl27, new String[0], new String[0]);
        (this.nextStr) = domAdapter27;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl28  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler28  = domImpl28.getOutputDomBuilder();
        theTextHandler28.startDocument();
        theTextHandler28.characters("prev");
        theTextHandler28.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter28  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl28, new String[0], new String[0]);
        (this.prevStr) = domAdapter28;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl29  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler29  = domImpl29.getOutputDomBuilder();
        theTextHandler29.startDocument();
        theTextHandler29.characters("show next Function Block");
        theTextHandler29.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter29  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl29, new String[0], new String[0]);
        (this.showNextFBStr) = domAdapter29;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl30  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler30  = domImpl30.getOutputDomBuilder();
        theTextHandler30.startDocument();
        theTextHandler30.characters("show previous Function Block");
        theTextHandler30.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter30  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl30, new String[0], new String[0]);
        (this.showPrevFBStr) = domAdapter30;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl31  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler31  = domImpl31.getOutputDomBuilder();
        theTextHandler31.startDocument();
        theTextHandler31.characters("goto top of page");
        theTextHandler31.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter31  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl31, new String[0], new String[0]);
        (this.toTopStr) = domAdapter31;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl32  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler32  = domImpl32.getOutputDomBuilder();
        theTextHandler32.startDocument();
        theTextHandler32.characters("print page");
        theTextHandler32.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter32  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl32, new String[0], new String[0]);
        (this.toPrintStr) = domAdapter32;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl33  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler33  = domImpl33.getOutputDomBuilder();
        theTextHandler33.startDocument();
        // toLegendStr is the hover text and legendStr the caption of PrintPage's legend button.
        theTextHandler33.characters("show Legend");
        theTextHandler33.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter33  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl33, new String[0], new String[0]);
        (this.toLegendStr) = domAdapter33;
        org.apache.xalan.xsltc.dom.DOMImpl domImpl34  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
        org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler34  = domImpl34.getOutputDomBuilder();
        theTextHandler34.startDocument();
        theTextHandler34.characters("legend");
        theTextHandler34.endDocument();
        org.apache.xalan.xsltc.dom.DOMAdapter domAdapter34  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl34, new String[0], new String[0]);
        (this.legendStr) = domAdapter34;
    }
    /**
     * The steps must run in this order: wrap the input, copy the output settings, build keys and
     * labels, then write a document whose body comes entirely from applyTemplates.
     */
    public void transform(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException
    {
        // Wrapping the input in a MultiDOM lets documents loaded later from devFile be read
        // through the same DOM; document0 is this wrapper, so every method below reads through it
        // rather than the raw input.
        _dom = new org.apache.xalan.xsltc.dom.MultiDOM((makeDOMAdapter(document)));
        final org.apache.xalan.xsltc.DOM document0 = _dom;
        final org.apache.xalan.xsltc.NodeIterator iterator0 = iterator;
        final org.apache.xalan.xsltc.TransletOutputHandler handler0 = handler;
        // Copies the output settings fixed in the constructor (html method, indentation, no
        // doctype) onto the handler before any output is written.
        transferOutputSettings(handler);
        buildKeys(document0, iterator0, handler0, 1);
        // topLevel must come before applyTemplates: the label fields stay null until it runs, and
        // the page branch calls getStringValue on them.
        topLevel(document0, iterator0, handler0);
        handler0.startDocument();
        // The caller's iterator decides where the walk starts; the page is written only when it
        // reaches a node whose type selects case 0.
        applyTemplates(document0, iterator0, handler0);
        handler0.endDocument();
    }
    public void PrintSignal(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, int current) throws org.apache.xalan.xsltc.TransletException {
        // The "" defaults apply only when no value is already in the frame; both callers set
        // sigArray and signal beforehand, so these calls return the caller's iterators.
        Object  sigArray = addParameter("sigArray", "", true);
        Object  signal = addParameter("signal", "", true);
        // The _SPECSIG_EQN test must come first because that text also contains _SPECSIG; with the
        // branches swapped such signals would go through printPins$1 instead. Example:
        // A_SPECSIG_EQN takes this branch, B_SPECSIG the next, and CLK the last.
        if ((org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(signal, current, document)).indexOf("_SPECSIG_EQN") >= 0) {
            // referenceToNodeSet turns the parameter into a node iterator and reset rewinds it;
            // the CurrentNodeListIterator keeps only the entries that printPins$0 accepts when
            // evaluated against current.
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator  eqnIter  = (new org.apache.xalan.xsltc.dom.CurrentNodeListIterator((org.apache.xalan.xsltc.runtime.BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current)), true, new printPins$0(), current, this));
            int temp;
            // Node handle 0 ends the iteration, so with no matching entry the loop body never runs
            // and nothing is written.
            int sigNode = (eqnIter).setStartNode(current).next();
            // print the @value of every matching special signal
            for (; sigNode != 0; characters((temp != 0)?document.getNodeValue(temp): "", handler), sigNode = (eqnIter).next()) {
                // First @value of the matched entry; when it has none, temp is 0 and the loop
                // update writes an empty string, so that entry adds no text.
                temp = document.getTypedAxisIterator(2, 12).setStartNode(sigNode).next();
            }
        }
        else if ((org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(signal, current, document)).indexOf("_SPECSIG") >= 0) {
            // Same shape as the branch above, but entries are filtered by printPins$1.
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator  specIter  = (new org.apache.xalan.xsltc.dom.CurrentNodeListIterator((org.apache.xalan.xsltc.runtime.BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current)), true, new printPins$1(), current, this));
            int temp;
            int sigNode = (specIter).setStartNode(current).next();
            for (; sigNode != 0; characters((temp != 0)?document.getNodeValue(temp): "", handler), sigNode = (specIter).next()) {
                temp = document.getTypedAxisIterator(2, 12).setStartNode(sigNode).next();
            }
        }
        else {
            // stringF gives the value of the first node in signal, or an empty string for an empty
            // set, so a pin entry without @signal writes nothing here.
            characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(signal, current, document), handler);
        }
    }
    /**
     * Writes the navigation form below the pin table. It is a single row: a left cell with a
     * back-to-top button, an optional centre cell of function-block buttons chosen by type, and a
     * right cell with an optional legend button chosen by legendOn plus the print button. All four
     * inputs come from the frame that applyTemplates pushes.
     */
    public void PrintPage(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, int current) throws org.apache.xalan.xsltc.TransletException {
        // All four parameters default to "" only if the caller has not set them; applyTemplates
        // always sets them before calling.
        Object  type = addParameter("type", "", true);
        Object  legendOn = addParameter("legendOn", "", true);
        Object  prevFB = addParameter("prevFB", "", true);
        Object  nextFB = addParameter("nextFB", "", true);
        handler.startElement("form");
        handler.startElement("span");
        handler.attribute("class", "pgRef");
        handler.startElement("table");
        handler.attribute("width", "90%");
        handler.attribute("align", "center");
        handler.startElement("tr");
        handler.startElement("td");
        handler.attribute("align", "left");
        handler.startElement("input");
        handler.attribute("type", "button");
        // The handler calls showTop on the parent window's leftnav frame.
        handler.attribute("onclick", "javascript:parent.leftnav.showTop()");
        // Each attribute value is built in stringValueHandler and taken with getValue before the
        // next one starts. Example: with toTopStr's text the onmouseover becomes
        // window.status='goto top of page'; return true;.
        stringValueHandler.characters("window.status='");
        characters(toTopStr.getStringValue(), stringValueHandler);
        stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", stringValueHandler.getValue());
        stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", stringValueHandler.getValue());
        // The value attribute is the visible caption of an input button.
        characters(topStr.getStringValue(), stringValueHandler);
        handler.attribute("value", stringValueHandler.getValue());
        handler.endElement("input");
        handler.endElement("td");
        // Operator 1 is a not-equal test, so the centre cell is written for any type other than 0;
        // applyTemplates passes 0, so its page has no centre cell.
        if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type, (new Double(0)), 1, current, document))) {
            handler.startElement("td");
            handler.attribute("align", "center");
            handler.startElement("table");
            handler.attribute("align", "center");
            handler.attribute("width", "90%");
            handler.attribute("border", "0");
            handler.attribute("cellpadding", "0");
            handler.attribute("cellspacing", "0");
            handler.startElement("tr");
            // type 1 gives only a next button, type 2 only a previous button, and any other
            // non-zero type both; each button calls showFB with nextFB or prevFB as a quoted
            // argument.
            if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type, (new Integer(1)), 0, current, document))) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                stringValueHandler.characters("javascript:showFB('");
                // Example: nextFB with text FB3 gives onclick javascript:showFB('FB3').
                characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(nextFB, current, document), stringValueHandler);
                stringValueHandler.characters("')");
                handler.attribute("onclick", stringValueHandler.getValue());
                stringValueHandler.characters("window.status='");
                characters(showNextFBStr.getStringValue(), stringValueHandler);
                stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler.getValue());
                stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler.getValue());
                characters(nextStr.getStringValue(), stringValueHandler);
                handler.attribute("value", stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            else if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type, (new Integer(2)), 0, current, document))) {
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                stringValueHandler.characters("javascript:showFB('");
                characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(prevFB, current, document), stringValueHandler);
                stringValueHandler.characters("')");
                handler.attribute("onclick", stringValueHandler.getValue());
                stringValueHandler.characters("window.status='");
                characters(showPrevFBStr.getStringValue(), stringValueHandler);
                stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler.getValue());
                stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler.getValue());
                characters(prevStr.getStringValue(), stringValueHandler);
                handler.attribute("value", stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            else {
                // Both-buttons case: the previous button first, then the next button, in the same
                // cell.
                handler.startElement("td");
                handler.attribute("width", "100%");
                handler.attribute("align", "center");
                handler.startElement("input");
                handler.attribute("type", "button");
                stringValueHandler.characters("javascript:showFB('");
                characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(prevFB, current, document), stringValueHandler);
                stringValueHandler.characters("')");
                handler.attribute("onclick", stringValueHandler.getValue());
                stringValueHandler.characters("window.status='");
                characters(showPrevFBStr.getStringValue(), stringValueHandler);
                stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler.getValue());
                stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler.getValue());
                characters(prevStr.getStringValue(), stringValueHandler);
                handler.attribute("value", stringValueHandler.getValue());
                handler.endElement("input");
                // Two non-breaking spaces plus the surrounding whitespace separate the two buttons
                // inside the single cell.
                handler.characters("\n                  \u00a0\u00a0\n                  ");
                handler.startElement("input");
                handler.attribute("type", "button");
                stringValueHandler.characters("javascript:showFB('");
                characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(nextFB, current, document), stringValueHandler);
                stringValueHandler.characters("')");
                handler.attribute("onclick", stringValueHandler.getValue());
                stringValueHandler.characters("window.status='");
                characters(showNextFBStr.getStringValue(), stringValueHandler);
                stringValueHandler.characters("'; return true;");
                handler.attribute("onmouseover", stringValueHandler.getValue());
                stringValueHandler.characters("window.status=''");
                handler.attribute("onmouseout", stringValueHandler.getValue());
                characters(nextStr.getStringValue(), stringValueHandler);
                handler.attribute("value", stringValueHandler.getValue());
                handler.endElement("input");
                handler.endElement("td");
            }
            handler.endElement("tr");
            handler.endElement("table");
            handler.endElement("td");
        }
        // The right cell is always written, and the print button inside it does not depend on any
        // parameter.
        handler.startElement("td");
        handler.attribute("align", "right");
        // The legend button appears only when legendOn is not 0; a value of 1 selects the logic
        // legend attribute and any other value the pin legend attribute. applyTemplates passes 2,
        // so its page links the pin legend.
        if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(legendOn, (new Double(0)), 1, current, document))) {
            final org.apache.xalan.xsltc.DOM legendFile;
            // The chosen attribute's text goes into a new fragment, legendFile, whose string value
            // becomes the argument of showLegend.
            org.apache.xalan.xsltc.dom.DOMImpl domImpl35  = new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4);
            org.apache.xalan.xsltc.TransletOutputHandler  theTextHandler35  = domImpl35.getOutputDomBuilder();
            theTextHandler35.startDocument();
            if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(legendOn, (new Integer(1)), 0, current, document))) {
                // /document/htmlFile/@logic_legend
                int legendNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
                characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", theTextHandler35);
            }
            else {
                // /document/htmlFile/@pin_legend
                int legendNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)), document.getTypedAxisIterator(2, 10)), current))).setStartNode(current).next();
                characters((legendNode != 0) ? document.getNodeValue(legendNode) : "", theTextHandler35);
            }
            theTextHandler35.endDocument();
            org.apache.xalan.xsltc.dom.DOMAdapter domAdapter35  = new org.apache.xalan.xsltc.dom.DOMAdapter(domImpl35, new String[0], new String[0]);
            legendFile = domAdapter35;
            handler.startElement("input");
            handler.attribute("type", "button");
            stringValueHandler.characters("javascript:showLegend('");
            characters(legendFile.getStringValue(), stringValueHandler);
            stringValueHandler.characters("')");
            handler.attribute("onclick", stringValueHandler.getValue());
            stringValueHandler.characters("window.status='");
            characters(toLegendStr.getStringValue(), stringValueHandler);
            stringValueHandler.characters("'; return true;");
            handler.attribute("onmouseover", stringValueHandler.getValue());
            stringValueHandler.characters("window.status=''");
            handler.attribute("onmouseout", stringValueHandler.getValue());
            characters(legendStr.getStringValue(), stringValueHandler);
            handler.attribute("value", stringValueHandler.getValue());
            handler.endElement("input");
        }
        // The print button calls window.print() and has its own hover text, toPrintStr.
        handler.startElement("input");
        handler.attribute("type", "button");
        stringValueHandler.characters("window.print()");
        handler.attribute("onclick", stringValueHandler.getValue());
        stringValueHandler.characters("window.status='");
        characters(toPrintStr.getStringValue(), stringValueHandler);
        stringValueHandler.characters("'; return true;");
        handler.attribute("onmouseover", stringValueHandler.getValue());
        stringValueHandler.characters("window.status=''");
        handler.attribute("onmouseout", stringValueHandler.getValue());
        characters(printStr.getStringValue(), stringValueHandler);
        handler.attribute("value", stringValueHandler.getValue());
        handler.endElement("input");
        // Elements close in reverse order of opening; each branch above closes whatever it opened,
        // so the form always ends balanced.
        handler.endElement("td");
        handler.endElement("tr");
        handler.endElement("table");
        handler.endElement("span");
        handler.endElement("form");
    }
    /**
     * Walks the nodes of iterator and dispatches on node type: case 0 writes the whole page, the
     * first list of types writes a node's text, and the second recurses into children. A type not
     * listed writes nothing. The recursive call makes the walk depth first.
     */
    public final void applyTemplates(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException
    {
        int current;
        // Handle 0 means the iterator is exhausted.
        while ((current = iterator.next()) != 0) {
            switch (document.getType(current)) {
                case 0:{
                    // Two variable slots: 0 for the header @pkg iterator and 1 for the current
                    // pin's @pinNum; the popVarFrame at the end of this case must stay paired with
                    // this call.
                    pushVarFrame(2);
                    // The head refers to pins.js and style.css by relative name, so both are
                    // resolved against the generated page's own location.
                    handler.startElement("html");
                    handler.startElement("head");
                    handler.startElement("script");
                    handler.attribute("src", "pins.js");
                    handler.endElement("script");
                    handler.startElement("link");
                    handler.attribute("rel", "stylesheet");
                    handler.attribute("type", "text/css");
                    handler.attribute("href", "style.css");
                    handler.endElement("link");
                    handler.endElement("head");
                    handler.startElement("body");
                    // /document
                    org.apache.xalan.xsltc.NodeIterator documentIter = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), current))).setStartNode(current);
                    // header/@pkg
                    addVariable(0, document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 15))), current).setStartNode(current));
                    // header/@device
                    final org.apache.xalan.xsltc.NodeIterator deviceIter = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 13), document.getTypedAxisIterator(2, 14))), current).setStartNode(current);
                    // /document/header/@device, looked up once per device family test
                    int deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    final boolean isXCR3 = ((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0;
                    deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    // The negation is kept as its own flag because the early JTAG labels for
                    // unassigned pins are guarded by it.
                    final boolean isNotXCR3 = !(((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0);
                    deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    final boolean isXC2C = ((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
                    deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    // isXC2CS needs both tests: the sPreStr check runs only after the xbrPreStr
                    // check passes, and the flag is false otherwise.
                    final boolean isXC2CS;
                    if (((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
                        deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                        isXC2CS = ((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(sPreStr.getStringValue()) >= 0;
                    }
                    else {
                        isXC2CS = false;
                    }
                    deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    // isXC95 selects the ON/GROUND rule for unused pins, but only after isXC2CS
                    // and isXC2C have been ruled out.
                    final boolean isXC95 = ((deviceNode != 0) ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0;
                    // the device file named by devFile
                    final org.apache.xalan.xsltc.NodeIterator devFileIter = org.apache.xalan.xsltc.dom.LoadDocument.document((document.orderNodes((new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), document.getTypedAxisIterator(3, 16))), current).setStartNode(current).reset().cloneIterator()), document.getDocumentURI(current), "file:/build/xfndry5/G.25a/env/Jobs/Cpld/ChipViewer/data/xsl/printPins.xsl", this, _dom).setStartNode((current));
                    // document/chip/pads/pad/pkg of the device file
                    final org.apache.xalan.xsltc.NodeIterator pkgIter = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(devFileIter.reset(), new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 7), document.getTypedAxisIterator(3, 17)), document.getTypedAxisIterator(3, 18)), document.getTypedAxisIterator(3, 19)), new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(document.getTypedAxisIterator(3, 21), new printPins$2(), current, this))), current).setStartNode((current));
                    // Root children kept by printPins$3; the row code tests this list against each
                    // pin through printPins$5, $6, $8 and $9.
                    final org.apache.xalan.xsltc.NodeIterator pinListIter = document.orderNodes((new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new printPins$3(), current, this))), current).setStartNode((current));
                    // Root children tested against each unassigned pin through printPins$7 to
                    // decide on PROHIBIT.
                    final org.apache.xalan.xsltc.NodeIterator prohibitIter = document.orderNodes((new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), document.getTypedAxisIterator(3, 25))), current).setStartNode((current));
                    // Passed to PrintSignal as sigArray for each assigned signal, cloned per call.
                    final org.apache.xalan.xsltc.NodeIterator specSigIter = document.orderNodes((new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), document.getTypedAxisIterator(3, 26))), current).setStartNode((current));
                    // ispOption is the compOpts/@isp text when isXCR3 holds (empty if absent) and
                    // the literal ON for every other device.
                    final org.apache.xalan.xsltc.dom.DOMImpl  ispImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                    final org.apache.xalan.xsltc.TransletOutputHandler ispBuilder  = ispImpl.getOutputDomBuilder();
                    ispBuilder.startDocument();
                    if (isXCR3) {
                        // compOpts/@isp
                        int ispNode = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 27), document.getTypedAxisIterator(2, 28))), current).setStartNode(current).next();
                        characters((ispNode != 0) ? document.getNodeValue(ispNode) : "", ispBuilder);
                    }
                    else {
                        ispBuilder.characters("ON");
                    }
                    ispBuilder.endDocument();
                    final org.apache.xalan.xsltc.DOM ispOption  = new org.apache.xalan.xsltc.dom.DOMAdapter(ispImpl, new String[0], new String[0]);
                    // The attribute lands on body, the last element started, because no child of
                    // body has been opened yet.
                    handler.attribute("class", "pgBgnd");
                    deviceNode = new org.apache.xalan.xsltc.dom.DupFilterIterator(new org.apache.xalan.xsltc.dom.AbsoluteIterator(document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 13)), document.getTypedAxisIterator(2, 14)), current))).setStartNode(current).next();
                    // The body id is the raw device string; a missing @device gives an empty id.
                    characters((deviceNode != 0) ? document.getNodeValue(deviceNode) : "", stringValueHandler);
                    handler.attribute("id", stringValueHandler.getValue());
                    handler.startElement("span");
                    handler.attribute("id", "pin");
                    handler.attribute("class", "pgRef");
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "0");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "0");
                    handler.startElement("tr");
                    handler.startElement("td");
                    handler.attribute("align", "center");
                    handler.attribute("valign", "bottom");
                    handler.attribute("width", "90%");
                    handler.startElement("h3");
                    characters(pinStr.getStringValue(), handler);
                    handler.endElement("h3");
                    handler.endElement("td");
                    // The applet view cell appears only when appletOn equals 1, so the title table
                    // then has two cells instead of one.
                    if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare((appletOn), (new Integer(1)), 0, current, document))) {
                        handler.startElement("td");
                        handler.attribute("align", "right");
                        handler.attribute("valign", "center");
                        handler.attribute("width", "10%");
                        handler.startElement("a");
                        // showAppletPin(0) is called on the parent window's leftnav frame.
                        handler.attribute("href", "javascript:parent.leftnav.showAppletPin(0)");
                        stringValueHandler.characters("window.status='");
                        characters(showPinStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        handler.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        handler.attribute("onmouseout", stringValueHandler.getValue());
                        handler.startElement("img");
                        // viewStr becomes the image source inside the link.
                        characters(viewStr.getStringValue(), stringValueHandler);
                        handler.attribute("src", stringValueHandler.getValue());
                        handler.endElement("img");
                        handler.endElement("a");
                        handler.endElement("td");
                    }
                    handler.endElement("tr");
                    handler.endElement("table");
                    // The pin table has border 1 and cellspacing 1, unlike the borderless title
                    // table above it.
                    handler.startElement("table");
                    handler.attribute("align", "center");
                    handler.attribute("width", "90%");
                    handler.attribute("border", "1");
                    handler.attribute("cellpadding", "0");
                    handler.attribute("cellspacing", "1");
                    handler.startElement("tr");
                    handler.startElement("th");
                    handler.attribute("width", "10%");
                    characters(pinNumStr.getStringValue(), handler);
                    handler.endElement("th");
                    handler.startElement("th");
                    handler.attribute("width", "20%");
                    characters(pinTypeStr.getStringValue(), handler);
                    handler.endElement("th");
                    handler.startElement("th");
                    handler.attribute("width", "70%");
                    characters(signalStr.getStringValue(), handler);
                    handler.endElement("th");
                    // bank and I/O standard columns only for XC2C and XV devices
                    int headerDeviceNode = deviceIter.reset().cloneIterator().next();
                    boolean showBankHeader = ((headerDeviceNode != 0) ? document.getNodeValue(headerDeviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
                    if (!showBankHeader) {
                        headerDeviceNode = deviceIter.reset().cloneIterator().next();
                        showBankHeader = ((headerDeviceNode != 0) ? document.getNodeValue(headerDeviceNode) : "").indexOf(xvPreStr.getStringValue()) >= 0;
                    }
                    if (showBankHeader) {
                        handler.startElement("th");
                        handler.attribute("width", "10%");
                        characters(bankStr.getStringValue(), handler);
                        handler.endElement("th");
                        handler.startElement("th");
                        handler.attribute("width", "20%");
                        characters(ioStdStr.getStringValue(), handler);
                        handler.endElement("th");
                    }
                    handler.endElement("tr");
                    // Sorts the package entries ascending on two keys defined in printPins$4, the
                    // first compared as a number and the second as text. Example: first keys 2 and
                    // 10 sort as 2, 10, where text order would give 10, 2; equal numbers fall back
                    // to the text key.
                    org.apache.xalan.xsltc.NodeIterator sortedPins  = new org.apache.xalan.xsltc.dom.SortingIterator(pkgIter.reset(), new org.apache.xalan.xsltc.dom.NodeSortRecordFactory(document,"printPins$4",this,new String[]{"ascending", "ascending"},new String[]{"number", "text"})).cloneIterator();
                    int pin;
                    // One pass per sorted pin; pins whose type is xPUP_0 are read but produce no
                    // row.
                    while ((pin = sortedPins.next()) != 0) {
                        // @pinNum
                        final org.apache.xalan.xsltc.NodeIterator pinNumIter;
                        // Slot 1 is overwritten for every pin, so it always holds the current
                        // pin's @pinNum iterator.
                        addVariable(1, (pinNumIter  = document.getTypedAxisIterator(2, 20).setStartNode(pin)));
                        // pinType is built as a fragment so that the tests below can compare its
                        // string value.
                        final org.apache.xalan.xsltc.dom.DOMImpl  pinTypeImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                        final org.apache.xalan.xsltc.TransletOutputHandler pinTypeBuilder  = pinTypeImpl.getOutputDomBuilder();
                        pinTypeBuilder.startDocument();
                        // ../@pinType, "." means not connected
                        if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(10, 19), document.getTypedAxisIterator(2, 29)).setStartNode(pin), ".", 0, document))) {
                            pinTypeBuilder.characters("NC");
                        }
                        else {
                            int pinTypeNode = new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(10, 19), document.getTypedAxisIterator(2, 29)).setStartNode(pin).next();
                            characters((pinTypeNode != 0) ? document.getNodeValue(pinTypeNode) : "", pinTypeBuilder);
                        }
                        pinTypeBuilder.endDocument();
                        final org.apache.xalan.xsltc.DOM pinType  = new org.apache.xalan.xsltc.dom.DOMAdapter(pinTypeImpl, new String[0], new String[0]);
                        // ../@IOBANK
                        final org.apache.xalan.xsltc.NodeIterator bankIter  = new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(10, 19), document.getTypedAxisIterator(2, 30)).setStartNode(pin);
                        // Pins whose type is exactly xPUP_0 get no row at all.
                        if (!pinType.getStringValue().equals("xPUP_0"))
                        {
                            handler.startElement("tr");
                            handler.startElement("td");
                            handler.attribute("width", "10%");
                            handler.attribute("align", "center");
                            // appletOn decides whether the pin number is a showPin link or plain
                            // text; the number is read twice because the href and the link text
                            // are written separately.
                            if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare((appletOn), (new Integer(1)), 0, pin, document))) {
                                handler.startElement("a");
                                stringValueHandler.characters("javascript:showPin('");
                                // Cloning the reset iterator reads the first @pinNum node each
                                // time without moving slot 1's iterator.
                                int pinNumNode = pinNumIter.reset().cloneIterator().next();
                                characters((pinNumNode != 0) ? document.getNodeValue(pinNumNode) : "", stringValueHandler);
                                stringValueHandler.characters("')");
                                handler.attribute("href", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status='");
                                characters(showPinStr.getStringValue(), stringValueHandler);
                                stringValueHandler.characters("'; return true;");
                                handler.attribute("onmouseover", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status=''");
                                handler.attribute("onmouseout", stringValueHandler.getValue());
                                pinNumNode = pinNumIter.reset().cloneIterator().next();
                                // Example: pinNum 12 gives href javascript:showPin('12') with 12
                                // as the link text.
                                characters((pinNumNode != 0) ? document.getNodeValue(pinNumNode) : "", handler);
                                handler.endElement("a");
                            }
                            else {
                                int pinNumNode = pinNumIter.reset().cloneIterator().next();
                                characters((pinNumNode != 0) ? document.getNodeValue(pinNumNode) : "", handler);
                            }
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("width", "20%");
                            handler.attribute("align", "center");
                            // The type column shows pinType's text, for example NC for a pin whose
                            // type is ".".
                            characters((pinType.getStringValue()), handler);
                            handler.endElement("td");
                            handler.startElement("td");
                            handler.attribute("width", "70%");
                            handler.attribute("align", "center");
                            // The signal column lists assigned signals when any root entry passes
                            // printPins$5 for this pin; otherwise a status word is chosen by the
                            // chain further below.
                            if (new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(pinListIter.reset().cloneIterator(), true, new printPins$5(), pin, this).setStartNode(pin).next() != 0) {
                                // The loop walks the entries that pass printPins$6; several
                                // matches write their texts one after another, with no separator.
                                final org.apache.xalan.xsltc.NodeIterator assignedIter  = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(pinListIter.reset().cloneIterator(), true, new printPins$6(), pin, this).setStartNode(pin);
                                int assigned;
                                // Each iteration works like a choose: the first test that matches
                                // writes its text and moves on to the next entry.
                                while ((assigned = assignedIter.next()) != 0) {
                                    // @signal
                                    int signalNode = document.getTypedAxisIterator(2, 11).setStartNode(assigned).next();
                                    // Signals containing VREF are written as plain text before any
                                    // @use test.
                                    if (((signalNode != 0) ? document.getNodeValue(signalNode) : "").indexOf("VREF") >= 0) {
                                        signalNode = document.getTypedAxisIterator(2, 11).setStartNode(assigned).next();
                                        characters((signalNode != 0) ? document.getNodeValue(signalNode) : "", handler);
                                        continue;
                                    }
                                    // @use
                                    int useNode = document.getTypedAxisIterator(2, 22).setStartNode(assigned).next();
                                    // Otherwise, a @use containing VCC writes the @use text
                                    // itself, not the signal.
                                    if (((useNode != 0) ? document.getNodeValue(useNode) : "").indexOf("VCC") >= 0) {
                                        useNode = document.getTypedAxisIterator(2, 22).setStartNode(assigned).next();
                                        characters((useNode != 0) ? document.getNodeValue(useNode) : "", handler);
                                        continue;
                                    }
                                    if (!org.apache.xalan.xsltc.runtime.BasisLibrary.compare(document.getTypedAxisIterator(2, 22).setStartNode(assigned), "O", 0, document)) {
                                        useNode = document.getTypedAxisIterator(2, 22).setStartNode(assigned).next();
                                        if (((useNode != 0) ? document.getNodeValue(useNode) : "").indexOf("IO") < 0) {
                                            signalNode = document.getTypedAxisIterator(2, 11).setStartNode(assigned).next();
                                            // Default-named control signals are shown by the short
                                            // names CDRST and DGE, tested in that order.
                                            if (((signalNode != 0) ? document.getNodeValue(signalNode) : "").indexOf("__CDRST_DEFAULT") >= 0) {
                                                handler.characters("CDRST");
                                                continue;
                                            }
                                            signalNode = document.getTypedAxisIterator(2, 11).setStartNode(assigned).next();
                                            if (((signalNode != 0) ? document.getNodeValue(signalNode) : "").indexOf("__DGE_DEFAULT") >= 0) {
                                                handler.characters("DGE");
                                                continue;
                                            }
                                            // A fresh frame keeps sigArray and signal from
                                            // reaching other calls; the false flag makes these
                                            // values override PrintSignal's defaults, and
                                            // popParamFrame discards them.
                                            pushParamFrame();
                                            addParameter("sigArray", specSigIter.reset().cloneIterator(), false);
                                            addParameter("signal", document.getTypedAxisIterator(2, 11).setStartNode(assigned), false);
                                            // Plain text with no link, for input-side signals.
                                            PrintSignal(document, assignedIter, handler, assigned);
                                            popParamFrame();
                                            continue;
                                        }
                                    }
                                    // output and I/O signals link to their equation
                                    handler.startElement("a");
                                    stringValueHandler.characters("javascript:showEqn('");
                                    signalNode = document.getTypedAxisIterator(2, 11).setStartNode(assigned).next();
                                    characters((signalNode != 0) ? document.getNodeValue(signalNode) : "", stringValueHandler);
                                    stringValueHandler.characters("')");
                                    handler.attribute("href", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status='");
                                    characters(showEqnStr.getStringValue(), stringValueHandler);
                                    stringValueHandler.characters("'; return true;");
                                    handler.attribute("onmouseover", stringValueHandler.getValue());
                                    stringValueHandler.characters("window.status=''");
                                    handler.attribute("onmouseout", stringValueHandler.getValue());
                                    pushParamFrame();
                                    addParameter("sigArray", specSigIter.reset().cloneIterator(), false);
                                    addParameter("signal", document.getTypedAxisIterator(2, 11).setStartNode(assigned), false);
                                    PrintSignal(document, assignedIter, handler, assigned);
                                    popParamFrame();
                                    handler.endElement("a");
                                }
                            }
                            else if ((pinType.getStringValue()).equals("NC")) {
                                characters((pinType.getStringValue()), handler);
                            }
                            else if (((pinType.getStringValue()).indexOf("VCC")) >= 0) {
                                handler.characters("VCC");
                            }
                            else if (((pinType.getStringValue()).equals("GND")) || ((pinType.getStringValue()).equals("GNDE"))) {
                                handler.characters("GND");
                            }
                            else if (new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(prohibitIter.reset().cloneIterator(), true, new printPins$7(), pin, this).setStartNode(pin).next() != 0) {
                                handler.characters("PROHIBIT");
                            }
                            else if (isNotXCR3  && ((pinType.getStringValue()).indexOf("TCK")) >= 0) {
                                handler.characters("TCK");
                            }
                            else if (isNotXCR3  && ((pinType.getStringValue()).indexOf("TDI")) >= 0) {
                                handler.characters("TDI");
                            }
                            else if (isNotXCR3  && ((pinType.getStringValue()).indexOf("TDO")) >= 0) {
                                handler.characters("TDO");
                            }
                            else if (isNotXCR3  && ((pinType.getStringValue()).indexOf("TMS")) >= 0) {
                                handler.characters("TMS");
                            }
                            else {
                                // compOpt/@unused decides how an unused pin is terminated
                                final org.apache.xalan.xsltc.NodeIterator unusedIter;
                                // unusedIter is cloned for each comparison below, so every test
                                // starts from its first node.
                                unusedIter = document.orderNodes(new org.apache.xalan.xsltc.dom.StepIterator(documentIter.reset(), new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(2, 32))), pin).setStartNode(pin);
                                // isXC2CS is tested before isXC2C because every device with
                                // isXC2CS also has isXC2C; in the reverse order the isXC2CS rule
                                // would never be reached.
                                if (isXC2CS) {
                                    // GROUND gives PGND; any other value, or none, gives TIE.
                                    if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "GROUND", 0, document))) {
                                        handler.characters("PGND");
                                    }
                                    else {
                                        handler.characters("TIE");
                                    }
                                }
                                else if (isXC2C) {
                                    if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "PULLUP", 0, document))) {
                                        handler.characters("WPU");
                                    }
                                    else if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "KEEPER", 0, document))) {
                                        handler.characters("KPR");
                                    }
                                    else if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "FLOAT", 0, document))) {
                                        handler.characters("TIE");
                                    }
                                    else if (((pinType.getStringValue()).equals("I"))) {
                                        handler.characters("TIE");
                                    }
                                    else {
                                        handler.characters("PGND");
                                    }
                                }
                                else if (isXC95) {
                                    // An @unused of ON or GROUND gives PGND; anything else gives
                                    // TIE.
                                    if (((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "ON", 0, document)) || (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "GROUND", 0, document)))) {
                                        handler.characters("PGND");
                                    }
                                    else {
                                        handler.characters("TIE");
                                    }
                                }
                                else if (((pinType.getStringValue()).equals("PORT_EN"))) {
                                    handler.characters("PE");
                                }
                                else if (ispOption.getStringValue().equals("ON") && ((pinType.getStringValue()).indexOf("TCK")) >= 0) {
                                    handler.characters("TCK");
                                }
                                else if (ispOption.getStringValue().equals("ON") && ((pinType.getStringValue()).indexOf("TDI")) >= 0) {
                                    handler.characters("TDI");
                                }
                                else if (ispOption.getStringValue().equals("ON") && ((pinType.getStringValue()).indexOf("TDO")) >= 0) {
                                    handler.characters("TDO");
                                }
                                else if (ispOption.getStringValue().equals("ON") && ((pinType.getStringValue()).indexOf("TMS")) >= 0) {
                                    handler.characters("TMS");
                                }
                                else if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(unusedIter.reset().cloneIterator(), "PULLUP", 0, document))) {
                                    handler.characters("WPU");
                                }
                                else {
                                    handler.characters("TIE");
                                }
                            }
                            handler.endElement("td");
                            // Same device test as for the header, repeated for each row, so each
                            // row has as many cells as the header.
                            int rowDeviceNode = deviceIter.reset().cloneIterator().next();
                            boolean showBankColumns = ((rowDeviceNode != 0) ? document.getNodeValue(rowDeviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
                            if (!showBankColumns) {
                                rowDeviceNode = deviceIter.reset().cloneIterator().next();
                                showBankColumns = ((rowDeviceNode != 0) ? document.getNodeValue(rowDeviceNode) : "").indexOf(xvPreStr.getStringValue()) >= 0;
                            }
                            if (showBankColumns) {
                                handler.startElement("td");
                                handler.attribute("width", "10%");
                                handler.attribute("align", "center");
                                // First ../@IOBANK value, or a non-breaking space when absent, so
                                // the cell is never empty.
                                if (((bankIter.reset().cloneIterator().next())) != 0) {
                                    int bankNode = bankIter.reset().cloneIterator().next();
                                    characters((bankNode != 0) ? document.getNodeValue(bankNode) : "", handler);
                                }
                                else {
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");
                                handler.startElement("td");
                                handler.attribute("width", "20%");
                                handler.attribute("align", "center");
                                // I/O standard cell: entries passing printPins$8 decide whether
                                // anything is listed, and the loop walks those passing
                                // printPins$9.
                                if (new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(pinListIter.reset().cloneIterator(), true, new printPins$8(), pin, this).setStartNode(pin).next() != 0) {
                                    final org.apache.xalan.xsltc.NodeIterator ioStdIter  = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(pinListIter.reset().cloneIterator(), true, new printPins$9(), pin, this).setStartNode(pin);
                                    int ioStdPin;
                                    while ((ioStdPin = ioStdIter.next()) != 0) {
                                        int useNode = document.getTypedAxisIterator(2, 22).setStartNode(ioStdPin).next();
                                        // A @use containing VCC writes a space in place of a
                                        // standard.
                                        if (((useNode != 0) ? document.getNodeValue(useNode) : "").indexOf("VCC") >= 0) {
                                            handler.characters("\u00a0");
                                            continue;
                                        }
                                        // @iostd
                                        if (document.getTypedAxisIterator(2, 33).setStartNode(ioStdPin).next() != 0) {
                                            int ioStdNode = document.getTypedAxisIterator(2, 33).setStartNode(ioStdPin).next();
                                            characters((ioStdNode != 0) ? document.getNodeValue(ioStdNode) : "", handler);
                                            continue;
                                        }
                                        handler.characters("\u00a0");
                                    }
                                }
                                else {
                                    // No matching entry: a single non-breaking space keeps the
                                    // cell non-empty.
                                    handler.characters("\u00a0");
                                }
                                handler.endElement("td");
                            }
                            // A row is closed only for pins that opened one; xPUP_0 pins open
                            // nothing.
                            handler.endElement("tr");
                        }
                    }
                    handler.endElement("table");
                    handler.endElement("span");
                    // PrintPage's inputs are text fragments in a new frame: type 0 drops the
                    // centre navigation cell, legendOn 2 selects the pin legend button, and prevFB
                    // and nextFB are 0.
                    pushParamFrame();
                    final org.apache.xalan.xsltc.dom.DOMImpl  typeImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                    final org.apache.xalan.xsltc.TransletOutputHandler typeBuilder  = typeImpl.getOutputDomBuilder();
                    typeBuilder.startDocument();
                    typeBuilder.characters("0");
                    typeBuilder.endDocument();
                    final org.apache.xalan.xsltc.dom.DOMAdapter typeParam  = new org.apache.xalan.xsltc.dom.DOMAdapter(typeImpl, new String[0], new String[0]);
                    // The false flag marks the value as set by the caller, so PrintPage's
                    // default-flagged addParameter returns this fragment instead of "".
                    addParameter("type", typeParam , false);
                    final org.apache.xalan.xsltc.dom.DOMImpl  legendOnImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                    final org.apache.xalan.xsltc.TransletOutputHandler legendOnBuilder  = legendOnImpl.getOutputDomBuilder();
                    legendOnBuilder.startDocument();
                    legendOnBuilder.characters("2");
                    legendOnBuilder.endDocument();
                    final org.apache.xalan.xsltc.dom.DOMAdapter legendOnParam  = new org.apache.xalan.xsltc.dom.DOMAdapter(legendOnImpl, new String[0], new String[0]);
                    addParameter("legendOn", legendOnParam , false);
                    final org.apache.xalan.xsltc.dom.DOMImpl  prevFBImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                    final org.apache.xalan.xsltc.TransletOutputHandler prevFBBuilder  = prevFBImpl.getOutputDomBuilder();
                    prevFBBuilder.startDocument();
                    prevFBBuilder.characters("0");
                    prevFBBuilder.endDocument();
                    final org.apache.xalan.xsltc.dom.DOMAdapter prevFBParam  = new org.apache.xalan.xsltc.dom.DOMAdapter(prevFBImpl, new String[0], new String[0]);
                    addParameter("prevFB", prevFBParam , false);
                    final org.apache.xalan.xsltc.dom.DOMImpl  nextFBImpl  = (new org.apache.xalan.xsltc.dom.DOMImpl(4 << 4));
                    final org.apache.xalan.xsltc.TransletOutputHandler nextFBBuilder  = nextFBImpl.getOutputDomBuilder();
                    nextFBBuilder.startDocument();
                    nextFBBuilder.characters("0");
                    nextFBBuilder.endDocument();
                    final org.apache.xalan.xsltc.dom.DOMAdapter nextFBParam  = new org.apache.xalan.xsltc.dom.DOMAdapter(nextFBImpl, new String[0], new String[0]);
                    addParameter("nextFB", nextFBParam , false);
                    // PrintPage receives the outer iterator and current but uses only current, in
                    // its comparisons.
                    PrintPage(document, iterator, handler, current);
                    // Drops the four parameters before the page is closed.
                    popParamFrame();
                    handler.endElement("body");
                    handler.endElement("html");
                    // Pairs with pushVarFrame(2); both slot values are discarded here.
                    popVarFrame();
                    break;
                }
                case 1:
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 20:
                case 22:
                case 23:
                case 28:
                case 29:
                case 30:
                case 32:
                case 33:{
                    // Writes the node's text value without descending into it.
                    document.characters(current, handler);
                    break;
                }
                case 3:
                case 7:
                case 8:
                case 13:
                case 16:
                case 17:
                case 18:
                case 19:
                case 21:
                case 24:
                case 25:
                case 26:
                case 27:
                case 31:{
                    // Recurses on the children; the same switch then decides what each child
                    // contributes.
                    applyTemplates(document, (document.getChildren((current))), handler);
                    break;
                }
            }
        }
    }
/**
 * Fixes the name table and output settings that transform copies onto the handler.
 */
public printPins(){
        // Names of the elements and attributes (attributes with a leading @) that the runtime
        // matches against the input when resolving the numeric types used by the iterators above.
        super.namesArray = new String[]{"document", "htmlFile", "@logic_legend", "@pin_legend", "@signal", "@value", "header", "@device", "@pkg", "devFile", "chip", "pads", "pad", "@pinNum", "pkg", "@use", "@pinnum", "pin", "prohibit", "specSig", "compOpts", "@isp", "@pinType", "@IOBANK", "compOpt", "@unused", "@iostd"};
        // Empty, because none of the names above has a namespace.
        super.namespaceArray = new String[]{};
        // html output; with _indent true the serialized page is indented.
        super._method = "html";
        // Both doctype identifiers are null, so no doctype declaration is written.
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
}
