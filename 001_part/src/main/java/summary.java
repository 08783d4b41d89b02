/*
 * Builds an HTML device-fitting report page from an XSLTC DOM. transform wraps the input in a
 * MultiDOM, copies the output settings and runs topLevel, which reads the sumOn, optOn and
 * legendOn parameters and stores every label and device-family prefix as a one-text-node DOM; it
 * then walks the input with applyTemplates. For type-0 nodes applyTemplates writes the page shell
 * and calls PrintSummary, PrintOptions and PrintPage, which call the other section templates.
 * Values pass between templates through pushParamFrame, addParameter and popParamFrame, and
 * several templates keep per-node values in variable frames. Counting helpers write unary "1" text
 * (or, for CountIOPins, a decimal) into temporary DOMs that callers measure or parse.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.MultiDOM;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Extends AbstractTranslet, whose parameter stack, variable frames, shared stringValueHandler and
 * characters helper every template here uses. Apart from _dom, which transform sets, the public
 * DOM fields are assigned only in topLevel, and the templates then read them with getStringValue.
 */
public class summary extends AbstractTranslet
{




    /**
     * Holds the MultiDOM built in transform. PrintSummary hands it to LoadDocument, so a document
     * loaded during the run can be read through the same dom object that the templates navigate.
     */
    public DOM _dom;
    /**
     * sumOn and optOn hold the parameter values, or the defaults set in topLevel. applyTemplates
     * compares each with 1 to decide whether the summary and options sections are written.
     */
    public Object sumOn;
    public Object optOn;
    /**
     * Defaults to the double 0, so PrintPage leaves out the legend button unless a caller supplies
     * another value. applyTemplates forwards this field as PrintPage's legendOn parameter.
     */
    public Object legendOn;

    /**
     * Each Str field is a small DOM whose only content is one text string, built in topLevel.
     * Templates write its text with getStringValue. The family-prefix fields (xc95PreStr to
     * sPreStr) are instead searched for inside the device value to choose rows.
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
    public DOM xc95PreStr;
    public DOM xlPreStr;
    public DOM xvPreStr;
    public DOM xbrPreStr;
    public DOM xpla3PreStr;
    public DOM sPreStr;
    public DOM sumStr;
    public DOM dsgnNameStr;
    public DOM fitStatStr;
    public DOM swVerStr;
    public DOM devUsedStr;
    public DOM comTimeStr;
    public DOM resStr;
    public DOM mcUsedStr;
    public DOM regUsedStr;
    public DOM ptUsedStr;
    public DOM pinUsedStr;
    public DOM fbiUsedStr;
    public DOM buyStr;
    public DOM showDocStr;
    public DOM priceDevStr;
    public DOM pinresStr;
    public DOM sigTypeStr;
    public DOM requireStr;
    public DOM mapStr;
    public DOM inStr;
    public DOM outStr;
    public DOM biStr;
    public DOM pingckStr;
    public DOM pingtsStr;
    public DOM pingsrStr;
    public DOM pinTypeStr;
    public DOM useStr;
    public DOM remainStr;
    public DOM ioStr;
    public DOM gckioStr;
    public DOM gtsioStr;
    public DOM gsrioStr;
    public DOM cdrioStr;
    public DOM dgeioStr;
    public DOM mcresStr;
    public DOM mcavailStr;
    public DOM mcregStr;
    public DOM mcnonregStr;
    public DOM glbresStr;
    public DOM nogckresStr;
    public DOM nogtsresStr;
    public DOM nogsrresStr;
    public DOM glbgckresStr;
    public DOM glbgtsresStr;
    public DOM glbgsrresStr;
    public DOM uctStr;
    public DOM pwrresStr;
    public DOM mchpStr;
    public DOM mclpStr;
    public DOM mcuseStr;
    public DOM blkresStr;
    public DOM blkbctStr;
    public DOM blkfbnStr;
    public DOM divbyStr;
    public DOM withStr;
    public DOM withoutStr;
    public DOM delayStr;
    public DOM glbcdrresStr;
    public DOM reservedStr;
    public DOM comOptStr;
    public DOM optionStr;
    public DOM defaultStr;
    public DOM valueStr;
    public DOM devSpecStr;
    public DOM optMedStr;
    public DOM multiOptStr;
    public DOM timeConstStr;
    public DOM initStr;
    public DOM locStr;
    public DOM wysiStr;
    public DOM ptLimitStr;
    public DOM inLimitStr;
    public DOM keepioStr;
    public DOM exhaustStr;
    public DOM unusedStr;
    public DOM slewStr;
    public DOM unusedXLStr;
    public DOM pwrStr;
    public DOM termXLStr;
    public DOM gclkStr;
    public DOM gsrStr;
    public DOM gtsStr;
    public DOM uimStr;
    public DOM lfbkStr;
    public DOM pfbkStr;
    public DOM inregStr;
    public DOM blkfanStr;
    public DOM nouctStr;
    public DOM termXPLA3Str;
    public DOM fbnStr;
    public DOM ispStr;
    public DOM datagateStr;
    public DOM termStr;
    public DOM iostdStr;
    public DOM tckTermStr;
    /**
     * The dash fields hold option-switch text, built at the end of topLevel in the same way as the
     * labels.
     */
    public DOM dashp;
    public DOM dashopt;
    public DOM dashmlopt;
    public DOM dashtspec;
    public DOM dashinit;
    public DOM dashloc;
    public DOM dashwys;
    public DOM dashexh;
    public DOM dashkeep;
    public DOM dashpt;
    public DOM dashinp;
    public DOM dashslew;
    public DOM dashpwr;
    public DOM dashunused;
    public DOM dashgclk;
    public DOM dashgsr;
    public DOM dashgts;
    public DOM dashnouim;
    public DOM dashlocalfbk;
    public DOM dashpinfbk;
    public DOM dashnouct;
    public DOM dashinreg;
    public DOM dashblkfanin;
    public DOM dashnofbnand;
    public DOM dashnoisp;
    public DOM dashignoredatagate;
    public DOM dashterminate;
    public DOM dashiostd;
    public DOM dashtckterminate;




    /**
     * Defines no keys because the body is empty, so the call from transform has no effect on
     * output.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {

}

    /**
     * Must run before any template, because every template dereferences the fields set here; a
     * skipped call would surface as a NullPointerException at the first getStringValue. transform
     * calls it once per run, after buildKeys and before the output document starts.
     */
    public void topLevel(DOM dom, NodeIterator iterator, final TransletOutputHandler handler)
        throws TransletException
    {
        
        //Stylesheet params
        sumOn = addParameter("sumOn", new Integer(1), true);
        // With the default flag true, addParameter returns the value already supplied under that
        // name and otherwise stores and returns the default. sumOn and optOn default to the
        // integer 1, so both sections print unless a caller passes another value.
        optOn = addParameter("optOn", new Integer(1), true);
        // Defaults to the double 0, which fails PrintPage's "not equal to 0" test, so the legend
        // button stays off by default.
        legendOn = addParameter("legendOn", new Double(0), true);

        // string
        DOMImpl myDOM = new DOMImpl(64);
        // Each label is built in five steps: a fresh DOMImpl, its output DOM builder,
        // startDocument, one characters call and endDocument, then a DOMAdapter with empty name
        // and namespace arrays. getStringValue on the adapter later returns exactly the text given
        // here. The builder must be ended before the adapter is read. myDOM is reassigned for
        // every label, so each adapter keeps its own tree. topStr is the value of the back-to-top
        // button in PrintPage.
        TransletOutputHandler handlerTopStr;
        handlerTopStr = myDOM.getOutputDomBuilder();
        handlerTopStr.startDocument();
        handlerTopStr.characters("back to top");
        handlerTopStr.endDocument();
        topStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Value of the print button, which PrintPage writes at the right end of the bar on every
        // call.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPrintStr;
        handlerPrintStr = myDOM.getOutputDomBuilder();
        handlerPrintStr.startDocument();
        handlerPrintStr.characters("print page");
        handlerPrintStr.endDocument();
        printStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Value of the next button, which PrintPage writes when type is 1, or when type is nonzero
        // and neither 1 nor 2.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNextStr;
        handlerNextStr = myDOM.getOutputDomBuilder();
        handlerNextStr.startDocument();
        handlerNextStr.characters("next");
        handlerNextStr.endDocument();
        nextStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Value of the previous button, which PrintPage writes when type is 2, or when type is
        // nonzero and neither 1 nor 2.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPrevStr;
        handlerPrevStr = myDOM.getOutputDomBuilder();
        handlerPrevStr.startDocument();
        handlerPrevStr.characters("prev");
        handlerPrevStr.endDocument();
        prevStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text that the next button's onmouseover sets in PrintPage.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerShowNextFBStr;
        handlerShowNextFBStr = myDOM.getOutputDomBuilder();
        handlerShowNextFBStr.startDocument();
        handlerShowNextFBStr.characters("show next Function Block");
        handlerShowNextFBStr.endDocument();
        showNextFBStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text that the previous button's onmouseover sets in PrintPage.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerShowPrevFBStr;
        handlerShowPrevFBStr = myDOM.getOutputDomBuilder();
        handlerShowPrevFBStr.startDocument();
        handlerShowPrevFBStr.characters("show previous Function Block");
        handlerShowPrevFBStr.endDocument();
        showPrevFBStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text for the back-to-top button; the button's visible value is topStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToTopStr;
        handlerToTopStr = myDOM.getOutputDomBuilder();
        handlerToTopStr.startDocument();
        handlerToTopStr.characters("goto top of page");
        handlerToTopStr.endDocument();
        toTopStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text for the print button; the button's visible value is printStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToPrintStr;
        handlerToPrintStr = myDOM.getOutputDomBuilder();
        handlerToPrintStr.startDocument();
        handlerToPrintStr.characters("print page");
        handlerToPrintStr.endDocument();
        toPrintStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text for the legend button, which PrintPage adds only when legendOn is not 0.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToLegendStr;
        handlerToLegendStr = myDOM.getOutputDomBuilder();
        handlerToLegendStr.startDocument();
        handlerToLegendStr.characters("show Legend");
        handlerToLegendStr.endDocument();
        toLegendStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Visible value of the legend button.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLegendStr;
        handlerLegendStr = myDOM.getOutputDomBuilder();
        handlerLegendStr.startDocument();
        handlerLegendStr.characters("legend");
        handlerLegendStr.endDocument();
        legendStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Family prefix. Templates test whether the device value contains this text with indexOf,
        // so a match anywhere in the value counts, not only at the start. It gates the power
        // section, the xc95-only option rows, the type-43 global rows and the shortcut in
        // CountNonRegMC that scores every surviving macrocell.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXc95PreStr;
        handlerXc95PreStr = myDOM.getOutputDomBuilder();
        handlerXc95PreStr.startDocument();
        handlerXc95PreStr.characters("XC95");
        handlerXc95PreStr.endDocument();
        xc95PreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Used as an exclusion. Several rows require the xc95 prefix while the device value
        // contains neither this text nor the xvPreStr text.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXlPreStr;
        handlerXlPreStr = myDOM.getOutputDomBuilder();
        handlerXlPreStr.startDocument();
        handlerXlPreStr.characters("XL");
        handlerXlPreStr.endDocument();
        xlPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // The second exclusion text, always tested together with xlPreStr after a positive xc95
        // test.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXvPreStr;
        handlerXvPreStr = myDOM.getOutputDomBuilder();
        handlerXvPreStr.startDocument();
        handlerXvPreStr.characters("XV");
        handlerXvPreStr.endDocument();
        xvPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Prefix that enables the CDR/IO pin row, the CDRST global rows, the extra output-enable
        // row in PrintGlobalResources and the xbr-only option rows.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXbrPreStr;
        handlerXbrPreStr = myDOM.getOutputDomBuilder();
        handlerXbrPreStr.startDocument();
        handlerXbrPreStr.characters("XC2C");
        handlerXbrPreStr.endDocument();
        xbrPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Prefix that adds the function-block section and the universal-control-term row. It also
        // removes the output-enable and set/reset rows from the pin table and from the zero-count
        // global rows.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXpla3PreStr;
        handlerXpla3PreStr = myDOM.getOutputDomBuilder();
        handlerXpla3PreStr.startDocument();
        handlerXpla3PreStr.characters("XCR3");
        handlerXpla3PreStr.endDocument();
        xpla3PreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // A single letter tested inside the device value together with xbrPreStr. Because indexOf
        // matches anywhere, any device value that contains this letter takes the S branch of those
        // tests.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSPreStr;
        handlerSPreStr = myDOM.getOutputDomBuilder();
        handlerSPreStr.startDocument();
        handlerSPreStr.characters("S");
        handlerSPreStr.endDocument();
        sPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Heading of the summary table that PrintSummaryReport writes.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSumStr;
        handlerSumStr = myDOM.getOutputDomBuilder();
        handlerSumStr.startDocument();
        handlerSumStr.characters("Summary");
        handlerSumStr.endDocument();
        sumStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Bold label of the first PrintSummaryReport row, whose value is the type-50 value under
        // the header nodes.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDsgnNameStr;
        handlerDsgnNameStr = myDOM.getOutputDomBuilder();
        handlerDsgnNameStr.startDocument();
        handlerDsgnNameStr.characters("Design Name");
        handlerDsgnNameStr.endDocument();
        dsgnNameStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the row that shows the type-51 header value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerFitStatStr;
        handlerFitStatStr = myDOM.getOutputDomBuilder();
        handlerFitStatStr.startDocument();
        handlerFitStatStr.characters("Fitting Status");
        handlerFitStatStr.endDocument();
        fitStatStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the row that shows the type-52 header value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSwVerStr;
        handlerSwVerStr = myDOM.getOutputDomBuilder();
        handlerSwVerStr.startDocument();
        handlerSwVerStr.characters("SW Version");
        handlerSwVerStr.endDocument();
        swVerStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the device row. That row's value cell is a link built from the type-34, type-53
        // and type-33 values and an optional type-54 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDevUsedStr;
        handlerDevUsedStr = myDOM.getOutputDomBuilder();
        handlerDevUsedStr.startDocument();
        handlerDevUsedStr.characters("Device Used");
        handlerDevUsedStr.endDocument();
        devUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the row that joins the type-55 and type-56 values with a comma.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerComTimeStr;
        handlerComTimeStr = myDOM.getOutputDomBuilder();
        handlerComTimeStr.startDocument();
        handlerComTimeStr.characters("Date");
        handlerComTimeStr.endDocument();
        comTimeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of the five-column usage table in PrintSummaryResources.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerResStr;
        handlerResStr = myDOM.getOutputDomBuilder();
        handlerResStr.startDocument();
        handlerResStr.characters("RESOURCES SUMMARY");
        handlerResStr.endDocument();
        resStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Column header over the macrocells used/total cell.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMCUsedStr;
        handlerMCUsedStr = myDOM.getOutputDomBuilder();
        handlerMCUsedStr.startDocument();
        handlerMCUsedStr.characters("Macrocells Used");
        handlerMCUsedStr.endDocument();
        mcUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Column header over the registers cell. That cell divides by the same macrocell total.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRegUsedStr;
        handlerRegUsedStr = myDOM.getOutputDomBuilder();
        handlerRegUsedStr.startDocument();
        handlerRegUsedStr.characters("Registers Used");
        handlerRegUsedStr.endDocument();
        regUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Column header over the product-term cell, whose total depends on the device family.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPtUsedStr;
        handlerPtUsedStr = myDOM.getOutputDomBuilder();
        handlerPtUsedStr.startDocument();
        handlerPtUsedStr.characters("Pterms Used");
        handlerPtUsedStr.endDocument();
        ptUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Column header over the pins cell, whose total comes from CountIOPins with type 0.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinUsedStr;
        handlerPinUsedStr = myDOM.getOutputDomBuilder();
        handlerPinUsedStr.startDocument();
        handlerPinUsedStr.characters("Pins Used");
        handlerPinUsedStr.endDocument();
        pinUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Column header over the function-block-input cell, whose used figure is a sum or a count
        // depending on the family.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerFbiUsedStr;
        handlerFbiUsedStr = myDOM.getOutputDomBuilder();
        handlerFbiUsedStr.startDocument();
        handlerFbiUsedStr.characters("Function Block Inputs Used");
        handlerFbiUsedStr.endDocument();
        fbiUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBuyStr;
        handlerBuyStr = myDOM.getOutputDomBuilder();
        handlerBuyStr.startDocument();
        handlerBuyStr.characters("(Purchase Samples)");
        handlerBuyStr.endDocument();
        buyStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Status-bar text inserted into the onmouseover script of the device link in
        // PrintSummaryReport.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerShowDocStr;
        handlerShowDocStr = myDOM.getOutputDomBuilder();
        handlerShowDocStr.startDocument();
        handlerShowDocStr.characters("show Device Info");
        handlerShowDocStr.endDocument();
        showDocStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPriceDevStr;
        handlerPriceDevStr = myDOM.getOutputDomBuilder();
        handlerPriceDevStr.startDocument();
        handlerPriceDevStr.characters("Purchase Sample");
        handlerPriceDevStr.endDocument();
        priceDevStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of the PrintPinResources section.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinresStr;
        handlerPinresStr = myDOM.getOutputDomBuilder();
        handlerPinresStr.startDocument();
        handlerPinresStr.characters("PIN RESOURCES");
        handlerPinresStr.endDocument();
        pinresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // First column header of the left pin table; the next two labels head the required and
        // mapped columns.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSigTypeStr;
        handlerSigTypeStr = myDOM.getOutputDomBuilder();
        handlerSigTypeStr.startDocument();
        handlerSigTypeStr.characters("Signal Type");
        handlerSigTypeStr.endDocument();
        sigTypeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Second column header of the left pin table, over the required counts.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRequireStr;
        handlerRequireStr = myDOM.getOutputDomBuilder();
        handlerRequireStr.startDocument();
        handlerRequireStr.characters("Required");
        handlerRequireStr.endDocument();
        requireStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Third column header of the left pin table, over the mapped counts.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMapStr;
        handlerMapStr = myDOM.getOutputDomBuilder();
        handlerMapStr.startDocument();
        handlerMapStr.characters("Mapped");
        handlerMapStr.endDocument();
        mapStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label whose required count is the length of CountInReq's output and whose mapped
        // count is the pins matching "I".
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInStr;
        handlerInStr = myDOM.getOutputDomBuilder();
        handlerInStr.startDocument();
        handlerInStr.characters("Input");
        handlerInStr.endDocument();
        inStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label whose required count adds the type-16 and type-35 nodes matching "O".
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerOutStr;
        handlerOutStr = myDOM.getOutputDomBuilder();
        handlerOutStr.startDocument();
        handlerOutStr.characters("Output");
        handlerOutStr.endDocument();
        outStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label whose counts come from the summary$2, summary$3 and summary$4 filters.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBiStr;
        handlerBiStr = myDOM.getOutputDomBuilder();
        handlerBiStr.startDocument();
        handlerBiStr.characters("Bidirectional");
        handlerBiStr.endDocument();
        biStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label for the type-36 and type-16 counts kept by summary$5 and summary$6.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingckStr;
        handlerPingckStr = myDOM.getOutputDomBuilder();
        handlerPingckStr.startDocument();
        handlerPingckStr.characters("GCK");
        handlerPingckStr.endDocument();
        pingckStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Left-table row label, written only when the device value lacks xpla3PreStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingtsStr;
        handlerPingtsStr = myDOM.getOutputDomBuilder();
        handlerPingtsStr.startDocument();
        handlerPingtsStr.characters("GTS");
        handlerPingtsStr.endDocument();
        pingtsStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Left-table row label under the same xpla3 condition as the row above.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingsrStr;
        handlerPingsrStr = myDOM.getOutputDomBuilder();
        handlerPingsrStr.startDocument();
        handlerPingsrStr.characters("GSR");
        handlerPingsrStr.endDocument();
        pingsrStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // First header of the right pin table; useStr and remainStr follow it.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinTypeStr;
        handlerPinTypeStr = myDOM.getOutputDomBuilder();
        handlerPinTypeStr.startDocument();
        handlerPinTypeStr.characters("Pin Type");
        handlerPinTypeStr.endDocument();
        pinTypeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Header over the used column, whose cells are a filtered count plus a CountIOUsed length.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUseStr;
        handlerUseStr = myDOM.getOutputDomBuilder();
        handlerUseStr.startDocument();
        handlerUseStr.characters("Used");
        handlerUseStr.endDocument();
        useStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Header over the remaining column, whose cells subtract the used figures from
        // CountIOPins' decimal.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRemainStr;
        handlerRemainStr = myDOM.getOutputDomBuilder();
        handlerRemainStr.startDocument();
        handlerRemainStr.characters("Remaining");
        handlerRemainStr.endDocument();
        remainStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label pairing CountIOPins type 1 with CountIOUsed type 0.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIoStr;
        handlerIoStr = myDOM.getOutputDomBuilder();
        handlerIoStr.startDocument();
        handlerIoStr.characters("I/O");
        handlerIoStr.endDocument();
        ioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Row label pairing CountIOPins type 2 with CountIOUsed type 1.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGckioStr;
        handlerGckioStr = myDOM.getOutputDomBuilder();
        handlerGckioStr.startDocument();
        handlerGckioStr.characters("GCK/IO");
        handlerGckioStr.endDocument();
        gckioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label pairing CountIOPins type 3 with CountIOUsed type 2; the row is skipped for
        // xpla3 devices.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGtsioStr;
        handlerGtsioStr = myDOM.getOutputDomBuilder();
        handlerGtsioStr.startDocument();
        handlerGtsioStr.characters("GTS/IO");
        handlerGtsioStr.endDocument();
        gtsioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Row label pairing CountIOPins type 4 with CountIOUsed type 3; the row is skipped for
        // xpla3 devices.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGsrioStr;
        handlerGsrioStr = myDOM.getOutputDomBuilder();
        handlerGsrioStr.startDocument();
        handlerGsrioStr.characters("GSR/IO");
        handlerGsrioStr.endDocument();
        gsrioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Row label pairing CountIOPins type 5 with CountIOUsed type 4; the row is written only
        // for xbr devices.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerCdrioStr;
        handlerCdrioStr = myDOM.getOutputDomBuilder();
        handlerCdrioStr.startDocument();
        handlerCdrioStr.characters("CDR/IO");
        handlerCdrioStr.endDocument();
        cdrioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Row label pairing CountIOPins type 6 with CountIOUsed type 5; the row is written for xbr
        // devices whose value lacks sPreStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDgeioStr;
        handlerDgeioStr = myDOM.getOutputDomBuilder();
        handlerDgeioStr.startDocument();
        handlerDgeioStr.characters("DGE/IO");
        handlerDgeioStr.endDocument();
        dgeioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of PrintMCResources.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcresStr;
        handlerMcresStr = myDOM.getOutputDomBuilder();
        handlerMcresStr.startDocument();
        handlerMcresStr.characters("MACROCELL RESOURCES");
        handlerMcresStr.endDocument();
        mcresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside mcAvailTotal, the product of two chipData values.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcavailStr;
        handlerMcavailStr = myDOM.getOutputDomBuilder();
        handlerMcavailStr.startDocument();
        handlerMcavailStr.characters("Total Macrocells Available");
        handlerMcavailStr.endDocument();
        mcavailStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside usedmc, the count of type-28 children of type-27 nodes.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcregStr;
        handlerMcregStr = myDOM.getOutputDomBuilder();
        handlerMcregStr.startDocument();
        handlerMcregStr.characters("Registered Macrocells");
        handlerMcregStr.endDocument();
        mcregStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside the length of CountNonRegMC's captured output.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcnonregStr;
        handlerMcnonregStr = myDOM.getOutputDomBuilder();
        handlerMcnonregStr.startDocument();
        handlerMcnonregStr.characters("Non-registered Macrocells driving I/O");
        handlerMcnonregStr.endDocument();
        mcnonregStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of PrintGlobalResources.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbresStr;
        handlerGlbresStr = myDOM.getOutputDomBuilder();
        handlerGlbresStr.startDocument();
        handlerGlbresStr.characters("GLOBAL RESOURCES");
        handlerGlbresStr.endDocument();
        glbresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the first fallback row, which shows 0 when none of the clock, output-enable or
        // set/reset pin sets has a node.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogckresStr;
        handlerNogckresStr = myDOM.getOutputDomBuilder();
        handlerNogckresStr.startDocument();
        handlerNogckresStr.characters("Global clock net(s) used");
        handlerNogckresStr.endDocument();
        nogckresStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Label of the second fallback row, which is dropped for xpla3 devices.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogtsresStr;
        handlerNogtsresStr = myDOM.getOutputDomBuilder();
        handlerNogtsresStr.startDocument();
        handlerNogtsresStr.characters("Global output enable net(s) used");
        handlerNogtsresStr.endDocument();
        nogtsresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the third fallback row, which has the same xpla3 exclusion.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogsrresStr;
        handlerNogsrresStr = myDOM.getOutputDomBuilder();
        handlerNogsrresStr.startDocument();
        handlerNogsrresStr.characters("Global set/rest net(s) used");
        handlerNogsrresStr.endDocument();
        nogsrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of clock rows; a pin name in parentheses follows it.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgckresStr;
        handlerGlbgckresStr = myDOM.getOutputDomBuilder();
        handlerGlbgckresStr.startDocument();
        handlerGlbgckresStr.characters("Signal mapped onto global clock net");
        handlerGlbgckresStr.endDocument();
        glbgckresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of output-enable rows. It is also used for type-43 rows whose type-15 value lacks
        // "GCK" and for the extra xbr row.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgtsresStr;
        handlerGlbgtsresStr = myDOM.getOutputDomBuilder();
        handlerGlbgtsresStr.startDocument();
        handlerGlbgtsresStr.characters("Signal mapped onto global output enable net");
        handlerGlbgtsresStr.endDocument();
        glbgtsresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of set/reset rows.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgsrresStr;
        handlerGlbgsrresStr = myDOM.getOutputDomBuilder();
        handlerGlbgsrresStr.startDocument();
        handlerGlbgsrresStr.characters("Signal mapped onto global set/reset net");
        handlerGlbgsrresStr.endDocument();
        glbgsrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the xpla3-only row, which shows a type-45 count over the type-44 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUctStr;
        handlerUctStr = myDOM.getOutputDomBuilder();
        handlerUctStr.startDocument();
        handlerUctStr.characters("Universal Control Terms (Used/Total)");
        handlerUctStr.endDocument();
        uctStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of PrintPwrResources.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPwrresStr;
        handlerPwrresStr = myDOM.getOutputDomBuilder();
        handlerPwrresStr.startDocument();
        handlerPwrresStr.characters("POWER DATA");
        handlerPwrresStr.endDocument();
        pwrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside int0, the summary$21 count plus the STD ones from CountPwrUsed.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMchpStr;
        handlerMchpStr = myDOM.getOutputDomBuilder();
        handlerMchpStr.startDocument();
        handlerMchpStr.characters("Macrocells in high performance mode (MCHP)");
        handlerMchpStr.endDocument();
        mchpStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside int1, the summary$22 count plus the LOW ones from CountPwrUsed.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMclpStr;
        handlerMclpStr = myDOM.getOutputDomBuilder();
        handlerMclpStr.startDocument();
        handlerMclpStr.characters("Macrocells in low power mode (MCLP)");
        handlerMclpStr.endDocument();
        mclpStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside int0 + int1.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcuseStr;
        handlerMcuseStr = myDOM.getOutputDomBuilder();
        handlerMcuseStr.startDocument();
        handlerMcuseStr.characters("Total macrocells used (MC)");
        handlerMcuseStr.endDocument();
        mcuseStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of PrintFBResources.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkresStr;
        handlerBlkresStr = myDOM.getOutputDomBuilder();
        handlerBlkresStr.startDocument();
        handlerBlkresStr.characters("BLOCK RESOURCES");
        handlerBlkresStr.endDocument();
        blkresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside instfbbctids/fbblkres.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkbctStr;
        handlerBlkbctStr = myDOM.getOutputDomBuilder();
        handlerBlkbctStr.startDocument();
        handlerBlkbctStr.characters("Function Block Local Control Terms (Used/Total)");
        handlerBlkbctStr.endDocument();
        blkbctStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label beside instfbbctids2/fbblkres2.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkfbnStr;
        handlerBlkfbnStr = myDOM.getOutputDomBuilder();
        handlerBlkfbnStr.startDocument();
        handlerBlkfbnStr.characters("Foldback NANDs (Used/Total)");
        handlerBlkfbnStr.endDocument();
        blkfbnStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Placed between the clock name and the divisor value when a resource has a type-41 node.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDivbyStr;
        handlerDivbyStr = myDOM.getOutputDomBuilder();
        handlerDivbyStr.startDocument();
        handlerDivbyStr.characters("and divided by");
        handlerDivbyStr.endDocument();
        divbyStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Chosen when the resource also has a type-42 node.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWithStr;
        handlerWithStr = myDOM.getOutputDomBuilder();
        handlerWithStr.startDocument();
        handlerWithStr.characters("with");
        handlerWithStr.endDocument();
        withStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Chosen when the resource has no type-42 node.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWithoutStr;
        handlerWithoutStr = myDOM.getOutputDomBuilder();
        handlerWithoutStr.startDocument();
        handlerWithoutStr.characters("without");
        handlerWithoutStr.endDocument();
        withoutStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Always written after the with/without word inside the divisor text.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDelayStr;
        handlerDelayStr = myDOM.getOutputDomBuilder();
        handlerDelayStr.startDocument();
        handlerDelayStr.characters("phase delay");
        handlerDelayStr.endDocument();
        delayStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of CDRST rows on xbr devices.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbcdrresStr;
        handlerGlbcdrresStr = myDOM.getOutputDomBuilder();
        handlerGlbcdrresStr.startDocument();
        handlerGlbcdrresStr.characters("Signal mapped onto CDRST control pin");
        handlerGlbcdrresStr.endDocument();
        glbcdrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Appended to a CDRST label when the signal value contains "_DEFAULT_"; in that case the
        // signal cell stays empty.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerReservedStr;
        handlerReservedStr = myDOM.getOutputDomBuilder();
        handlerReservedStr.startDocument();
        handlerReservedStr.characters("reserved");
        handlerReservedStr.endDocument();
        reservedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Heading of PrintOptions.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerComOptStr;
        handlerComOptStr = myDOM.getOutputDomBuilder();
        handlerComOptStr.startDocument();
        handlerComOptStr.characters("Compiler Options");
        handlerComOptStr.endDocument();
        comOptStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Left header, repeated at the top of every option block.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerOptionStr;
        handlerOptionStr = myDOM.getOutputDomBuilder();
        handlerOptionStr.startDocument();
        handlerOptionStr.characters("Option");
        handlerOptionStr.endDocument();
        optionStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDefaultStr;
        handlerDefaultStr = myDOM.getOutputDomBuilder();
        handlerDefaultStr.startDocument();
        handlerDefaultStr.characters("Default");
        handlerDefaultStr.endDocument();
        defaultStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Right header of each option block.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerValueStr;
        handlerValueStr = myDOM.getOutputDomBuilder();
        handlerValueStr.startDocument();
        handlerValueStr.characters("Value");
        handlerValueStr.endDocument();
        valueStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // The options-table row labels start here. Each is paired with the value of one typed node
        // under the current option node; this one uses type 67.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDevSpecStr;
        handlerDevSpecStr = myDOM.getOutputDomBuilder();
        handlerDevSpecStr.startDocument();
        handlerDevSpecStr.characters("Device(s) Specified");
        handlerDevSpecStr.endDocument();
        devSpecStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-68 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerOptMedStr;
        handlerOptMedStr = myDOM.getOutputDomBuilder();
        handlerOptMedStr.startDocument();
        handlerOptMedStr.characters("Optimization Method");
        handlerOptMedStr.endDocument();
        optMedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-69 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMultiOptStr;
        handlerMultiOptStr = myDOM.getOutputDomBuilder();
        handlerMultiOptStr.startDocument();
        handlerMultiOptStr.characters("Multi-Level Logic Optimization");
        handlerMultiOptStr.endDocument();
        multiOptStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-70 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTimeConstStr;
        handlerTimeConstStr = myDOM.getOutputDomBuilder();
        handlerTimeConstStr.startDocument();
        handlerTimeConstStr.characters("Ignore Timing Specifications");
        handlerTimeConstStr.endDocument();
        timeConstStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-71 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInitStr;
        handlerInitStr = myDOM.getOutputDomBuilder();
        handlerInitStr.startDocument();
        handlerInitStr.characters("Default Register Power Up Value");
        handlerInitStr.endDocument();
        initStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-73 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLocStr;
        handlerLocStr = myDOM.getOutputDomBuilder();
        handlerLocStr.startDocument();
        handlerLocStr.characters("Keep User Location Constraints");
        handlerLocStr.endDocument();
        locStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-74 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWysiStr;
        handlerWysiStr = myDOM.getOutputDomBuilder();
        handlerWysiStr.startDocument();
        handlerWysiStr.characters("What-You-See-Is-What-You-Get");
        handlerWysiStr.endDocument();
        wysiStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the product-term limit row. The range text written after it depends on the
        // family, and its value comes from type 94.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPtLimitStr;
        handlerPtLimitStr = myDOM.getOutputDomBuilder();
        handlerPtLimitStr.startDocument();
        handlerPtLimitStr.characters("Pterm Limit");
        handlerPtLimitStr.endDocument();
        ptLimitStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the input limit row. The range text depends on the family, and its value comes
        // from type 93.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInLimitStr;
        handlerInLimitStr = myDOM.getOutputDomBuilder();
        handlerInLimitStr.startDocument();
        handlerInLimitStr.characters("Input Limit");
        handlerInLimitStr.endDocument();
        inLimitStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-76 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerKeepioStr;
        handlerKeepioStr = myDOM.getOutputDomBuilder();
        handlerKeepioStr.startDocument();
        handlerKeepioStr.characters("Keep Unused Inputs");
        handlerKeepioStr.endDocument();
        keepioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Paired with the type-75 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerExhaustStr;
        handlerExhaustStr = myDOM.getOutputDomBuilder();
        handlerExhaustStr.startDocument();
        handlerExhaustStr.characters("Exhaustive Fitting");
        handlerExhaustStr.endDocument();
        exhaustStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Used instead of unusedXLStr for xc95 devices that lack the XL and XV texts; the row's
        // value is type 79.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUnusedStr;
        handlerUnusedStr = myDOM.getOutputDomBuilder();
        handlerUnusedStr.startDocument();
        handlerUnusedStr.characters("Ground on Unused IOs");
        handlerUnusedStr.endDocument();
        unusedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the slew row, which is left out for xbr devices whose value contains sPreStr;
        // its value is type 72.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSlewStr;
        handlerSlewStr = myDOM.getOutputDomBuilder();
        handlerSlewStr.startDocument();
        handlerSlewStr.characters("Slew Rate");
        handlerSlewStr.endDocument();
        slewStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of the type-79 row for every device outside the group that gets unusedStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUnusedXLStr;
        handlerUnusedXLStr = myDOM.getOutputDomBuilder();
        handlerUnusedXLStr.startDocument();
        handlerUnusedXLStr.characters("Set Unused I/O Pin Termination");
        handlerUnusedXLStr.endDocument();
        unusedXLStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Label of an xc95-only row with the type-77 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPwrStr;
        handlerPwrStr = myDOM.getOutputDomBuilder();
        handlerPwrStr.startDocument();
        handlerPwrStr.characters("Power Mode");
        handlerPwrStr.endDocument();
        pwrStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // Termination label used when the row is written but neither the xbr test nor the xpla3
        // test matches; its value is type 89.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermXLStr;
        handlerTermXLStr = myDOM.getOutputDomBuilder();
        handlerTermXLStr.startDocument();
        handlerTermXLStr.characters("Set I/O Pin Termination");
        handlerTermXLStr.endDocument();
        termXLStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // The rows from here through gtsStr are left out for xpla3 devices; this one uses type 80.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGclkStr;
        handlerGclkStr = myDOM.getOutputDomBuilder();
        handlerGclkStr.startDocument();
        handlerGclkStr.characters("Global Clock Optimization");
        handlerGclkStr.endDocument();
        gclkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Paired with the type-81 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGsrStr;
        handlerGsrStr = myDOM.getOutputDomBuilder();
        handlerGsrStr.startDocument();
        handlerGsrStr.characters("Global Set/Reset Optimization");
        handlerGsrStr.endDocument();
        gsrStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Paired with the type-82 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGtsStr;
        handlerGtsStr = myDOM.getOutputDomBuilder();
        handlerGtsStr.startDocument();
        handlerGtsStr.characters("Global Ouput Enable Optimization");
        handlerGtsStr.endDocument();
        gtsStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Written for xc95 devices without XL or XV, with the type-83 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUimStr;
        handlerUimStr = myDOM.getOutputDomBuilder();
        handlerUimStr.startDocument();
        handlerUimStr.characters("FASTConnect/UIM optimzation");
        handlerUimStr.endDocument();
        uimStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Same condition as the row above, with the type-84 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLfbkStr;
        handlerLfbkStr = myDOM.getOutputDomBuilder();
        handlerLfbkStr.startDocument();
        handlerLfbkStr.characters("Local Feedback");
        handlerLfbkStr.endDocument();
        lfbkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Same condition as the row above, with the type-85 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPfbkStr;
        handlerPfbkStr = myDOM.getOutputDomBuilder();
        handlerPfbkStr.startDocument();
        handlerPfbkStr.characters("Pin Feedback");
        handlerPfbkStr.endDocument();
        pfbkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Written for xpla3 devices and for xbr devices without sPreStr; its value comes from the
        // type-29 node.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInregStr;
        handlerInregStr = myDOM.getOutputDomBuilder();
        handlerInregStr.startDocument();
        handlerInregStr.characters("Enable Input Registers");
        handlerInregStr.endDocument();
        inregStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Same condition as the row above, with the type-88 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkfanStr;
        handlerBlkfanStr = myDOM.getOutputDomBuilder();
        handlerBlkfanStr.startDocument();
        handlerBlkfanStr.characters("Function Block Fan-in Limit");
        handlerBlkfanStr.endDocument();
        blkfanStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // xpla3-only row with the type-78 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNouctStr;
        handlerNouctStr = myDOM.getOutputDomBuilder();
        handlerNouctStr.startDocument();
        handlerNouctStr.characters("Set Universal Control Term Optimization");
        handlerNouctStr.endDocument();
        nouctStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Termination label for the xpla3 branch of the termination row.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermXPLA3Str;
        handlerTermXPLA3Str = myDOM.getOutputDomBuilder();
        handlerTermXPLA3Str.startDocument();
        handlerTermXPLA3Str.characters("Set Input-Only Termination");
        handlerTermXPLA3Str.endDocument();
        termXPLA3Str = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // xpla3-only row with the type-86 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerFbnStr;
        handlerFbnStr = myDOM.getOutputDomBuilder();
        handlerFbnStr.startDocument();
        handlerFbnStr.characters("Enable Foldback NANDs");
        handlerFbnStr.endDocument();
        fbnStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // xpla3-only row with the type-87 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIspStr;
        handlerIspStr = myDOM.getOutputDomBuilder();
        handlerIspStr.startDocument();
        handlerIspStr.characters("Reserve ISP Pins");
        handlerIspStr.endDocument();
        ispStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Row for xbr devices without sPreStr, with the type-90 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDatagateStr;
        handlerDatagateStr = myDOM.getOutputDomBuilder();
        handlerDatagateStr.startDocument();
        handlerDatagateStr.characters("Use DATA_GATE Attribute");
        handlerDatagateStr.endDocument();
        datagateStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Termination label chosen when the device value contains xbrPreStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermStr;
        handlerTermStr = myDOM.getOutputDomBuilder();
        handlerTermStr.startDocument();
        handlerTermStr.characters("Set Tristate Outputs to Termination Mode");
        handlerTermStr.endDocument();
        termStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // xbr-only row with the type-91 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIostdStr;
        handlerIostdStr = myDOM.getOutputDomBuilder();
        handlerIostdStr.startDocument();
        handlerIostdStr.characters("Default Voltage Standard for All Outputs");
        handlerIostdStr.endDocument();
        iostdStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // Row for xbr devices with sPreStr, with the type-92 value.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTckTermStr;
        handlerTckTermStr = myDOM.getOutputDomBuilder();
        handlerTckTermStr.startDocument();
        handlerTckTermStr.characters("Tck Termination");
        handlerTckTermStr.endDocument();
        tckTermStr = new DOMAdapter(myDOM,new String[0],new String[0]);

        // option switches
        myDOM = new DOMImpl(64);
        // The switch texts are built with the same five steps as the labels above, each into its
        // own DOMImpl.
        TransletOutputHandler handlerDashpScript;
        handlerDashpScript = myDOM.getOutputDomBuilder();
        handlerDashpScript.startDocument();
        handlerDashpScript.characters("-p");
        handlerDashpScript.endDocument();
        dashp = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashoptScript;
        handlerDashoptScript = myDOM.getOutputDomBuilder();
        handlerDashoptScript.startDocument();
        handlerDashoptScript.characters("-optimize");
        handlerDashoptScript.endDocument();
        dashopt = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashmloptScript;
        handlerDashmloptScript = myDOM.getOutputDomBuilder();
        handlerDashmloptScript.startDocument();
        handlerDashmloptScript.characters("-nomlopt");
        handlerDashmloptScript.endDocument();
        dashmlopt = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashtspecScript;
        handlerDashtspecScript = myDOM.getOutputDomBuilder();
        handlerDashtspecScript.startDocument();
        handlerDashtspecScript.characters("-ignoretspec");
        handlerDashtspecScript.endDocument();
        dashtspec = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashinitScript;
        handlerDashinitScript = myDOM.getOutputDomBuilder();
        handlerDashinitScript.startDocument();
        handlerDashinitScript.characters("-init");
        handlerDashinitScript.endDocument();
        dashinit = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashlocScript;
        handlerDashlocScript = myDOM.getOutputDomBuilder();
        handlerDashlocScript.startDocument();
        handlerDashlocScript.characters("-loc");
        handlerDashlocScript.endDocument();
        dashloc = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashwysScript;
        handlerDashwysScript = myDOM.getOutputDomBuilder();
        handlerDashwysScript.startDocument();
        handlerDashwysScript.characters("-wysiwyg");
        handlerDashwysScript.endDocument();
        dashwys = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashexhScript;
        handlerDashexhScript = myDOM.getOutputDomBuilder();
        handlerDashexhScript.startDocument();
        handlerDashexhScript.characters("-exhaust");
        handlerDashexhScript.endDocument();
        dashexh = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashkeepScript;
        handlerDashkeepScript = myDOM.getOutputDomBuilder();
        handlerDashkeepScript.startDocument();
        handlerDashkeepScript.characters("-keepio");
        handlerDashkeepScript.endDocument();
        dashkeep = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashptScript;
        handlerDashptScript = myDOM.getOutputDomBuilder();
        handlerDashptScript.startDocument();
        handlerDashptScript.characters("-pterms");
        handlerDashptScript.endDocument();
        dashpt = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashinpScript;
        handlerDashinpScript = myDOM.getOutputDomBuilder();
        handlerDashinpScript.startDocument();
        handlerDashinpScript.characters("-inputs");
        handlerDashinpScript.endDocument();
        dashinp = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashslewScript;
        handlerDashslewScript = myDOM.getOutputDomBuilder();
        handlerDashslewScript.startDocument();
        handlerDashslewScript.characters("-slew");
        handlerDashslewScript.endDocument();
        dashslew = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashpwrScript;
        handlerDashpwrScript = myDOM.getOutputDomBuilder();
        handlerDashpwrScript.startDocument();
        handlerDashpwrScript.characters("-power");
        handlerDashpwrScript.endDocument();
        dashpwr = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashunusedScript;
        handlerDashunusedScript = myDOM.getOutputDomBuilder();
        handlerDashunusedScript.startDocument();
        handlerDashunusedScript.characters("-unused");
        handlerDashunusedScript.endDocument();
        dashunused = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashgclkScript;
        handlerDashgclkScript = myDOM.getOutputDomBuilder();
        handlerDashgclkScript.startDocument();
        handlerDashgclkScript.characters("-nogclkopt");
        handlerDashgclkScript.endDocument();
        dashgclk = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashgsrScript;
        handlerDashgsrScript = myDOM.getOutputDomBuilder();
        handlerDashgsrScript.startDocument();
        handlerDashgsrScript.characters("-nogsropt");
        handlerDashgsrScript.endDocument();
        dashgsr = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashgtsScript;
        handlerDashgtsScript = myDOM.getOutputDomBuilder();
        handlerDashgtsScript.startDocument();
        handlerDashgtsScript.characters("-nogtsopt");
        handlerDashgtsScript.endDocument();
        dashgts = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashnouimScript;
        handlerDashnouimScript = myDOM.getOutputDomBuilder();
        handlerDashnouimScript.startDocument();
        handlerDashnouimScript.characters("-nouim");
        handlerDashnouimScript.endDocument();
        dashnouim = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashlocalfbkScript;
        handlerDashlocalfbkScript = myDOM.getOutputDomBuilder();
        handlerDashlocalfbkScript.startDocument();
        handlerDashlocalfbkScript.characters("-localfbk");
        handlerDashlocalfbkScript.endDocument();
        dashlocalfbk = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashpinfbkScript;
        handlerDashpinfbkScript = myDOM.getOutputDomBuilder();
        handlerDashpinfbkScript.startDocument();
        handlerDashpinfbkScript.characters("-pinfbk");
        handlerDashpinfbkScript.endDocument();
        dashpinfbk = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashnouctScript;
        handlerDashnouctScript = myDOM.getOutputDomBuilder();
        handlerDashnouctScript.startDocument();
        handlerDashnouctScript.characters("-nouctclkopt");
        handlerDashnouctScript.endDocument();
        dashnouct = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashinregScript;
        handlerDashinregScript = myDOM.getOutputDomBuilder();
        handlerDashinregScript.startDocument();
        handlerDashinregScript.characters("-inreg");
        handlerDashinregScript.endDocument();
        dashinreg = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashblkfaninScript;
        handlerDashblkfaninScript = myDOM.getOutputDomBuilder();
        handlerDashblkfaninScript.startDocument();
        handlerDashblkfaninScript.characters("-blkfanin");
        handlerDashblkfaninScript.endDocument();
        dashblkfanin = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashnofbnandScript;
        handlerDashnofbnandScript = myDOM.getOutputDomBuilder();
        handlerDashnofbnandScript.startDocument();
        handlerDashnofbnandScript.characters("-nofbnand");
        handlerDashnofbnandScript.endDocument();
        dashnofbnand = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashnoispScript;
        handlerDashnoispScript = myDOM.getOutputDomBuilder();
        handlerDashnoispScript.startDocument();
        handlerDashnoispScript.characters("-noisp");
        handlerDashnoispScript.endDocument();
        dashnoisp = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashignoredatagateScript;
        handlerDashignoredatagateScript = myDOM.getOutputDomBuilder();
        handlerDashignoredatagateScript.startDocument();
        handlerDashignoredatagateScript.characters("-ignoredatagate");
        handlerDashignoredatagateScript.endDocument();
        dashignoredatagate = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashterminateScript;
        handlerDashterminateScript = myDOM.getOutputDomBuilder();
        handlerDashterminateScript.startDocument();
        handlerDashterminateScript.characters("-terminate");
        handlerDashterminateScript.endDocument();
        dashterminate = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashiostdScript;
        handlerDashiostdScript = myDOM.getOutputDomBuilder();
        handlerDashiostdScript.startDocument();
        handlerDashiostdScript.characters("-iostd");
        handlerDashiostdScript.endDocument();
        dashiostd = new DOMAdapter(myDOM,new String[0],new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDashtckterminateScript;
        handlerDashtckterminateScript = myDOM.getOutputDomBuilder();
        handlerDashtckterminateScript.startDocument();
        handlerDashtckterminateScript.characters("-tckterminate");
        handlerDashtckterminateScript.endDocument();
        dashtckterminate = new DOMAdapter(myDOM,new String[0],new String[0]);

    }

    /**
     * The order matters. The MultiDOM must exist before topLevel and applyTemplates receive _dom.
     * Output settings are copied before the document starts. topLevel must fill the label fields
     * before any template reads them.
     */
    public void transform(DOM document, NodeIterator iterator,
                          final TransletOutputHandler handler)
        throws TransletException 
    {
	// makeDOMAdapter maps the input through namesArray and namespaceArray. The MultiDOM wrapper
	// lets documents loaded later in PrintSummary be reached through the same object.
	_dom = new MultiDOM(makeDOMAdapter(document));
	
	// Copies the html method and indent flag set in the constructor onto the handler before the
	// first startDocument.
	transferOutputSettings(handler);
	buildKeys(_dom, iterator, handler, 1);

	topLevel(_dom, iterator, handler);

	handler.startDocument();
	// Everything written between this startDocument and endDocument is the whole page; the
	// iterator is the one the caller supplied.
	applyTemplates(_dom, iterator, handler);
	handler.endDocument();
    }

    /**
     * Writes the function-block table. Each of its two rows shows a document-wide count over a
     * capacity computed from chipData; for example, 3 used against the values 4 and 8 prints
     * "3/32".
     */
    public void PrintFBResources(DOM document, NodeIterator iterator,
				 final TransletOutputHandler handler, int node)
		throws TransletException
	{
		Object device;
		NodeIterator availfbArray;
		int availfbArrayStr, devicefbblkresStr;
		NodeIterator devicefbblkres;
		double availfb, fbblkres;
		int availfbArray2Str, devicefbblkres2Str;
		NodeIterator devicefbblkres2;
		double availfb2, fbblkres2;
		int instfbbctids;
		int instfbbctids2;

		// Reads the chipData parameter that the caller pushed. PrintSummary passes an iterator
		// over the loaded chip nodes; with nothing pushed, the default is an empty string.
		device = addParameter("chipData", "", true);
		handler.startElement("span");
		handler.attribute("id","fbres");
		handler.attribute("class","pgRef");
		handler.startElement("h5");
		handler.attribute("align","center");
		characters(blkresStr.getStringValue(),handler);
		handler.endElement("h5");
		// The table's attributes are added further down, after the counts are computed. That still
		// attaches them to this table, because nothing is written to the handler between
		// startElement and those attribute calls.
		handler.startElement("table");
		
		// The type-37 node under the chipData nodes, reached through axis 2. orderNodes returns
		// the results in document order relative to node.
		availfbArray = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 37))), node).setStartNode(node);
		devicefbblkres = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 46))), node).setStartNode(node);
		// Only the first node is read, from a clone so availfbArray can be read again later. A
		// missing node gives 0, which becomes the empty string and then NaN in stringToReal.
		availfbArrayStr = (availfbArray.reset()).cloneIterator().next();
		availfb = BasisLibrary.stringToReal((availfbArrayStr != 0 ?document.getNodeValue(availfbArrayStr) : ""));
		devicefbblkresStr = (devicefbblkres.reset()).cloneIterator().next();
		// The capacity is the product of the two values; for example, 4 and 8 give 32. If either
		// value is missing, the product is NaN.
		fbblkres = availfb * BasisLibrary.stringToReal((devicefbblkresStr != 0 ? document.getNodeValue(devicefbblkresStr) : ""));

		// Counts type-47 nodes across the whole document. AbsoluteIterator starts from the root
		// whatever node is, and DupFilterIterator drops repeats so each node counts once.
		instfbbctids = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 47))).includeSelf()), node)))))).setStartNode(node)));

		// The second row's capacity pairs the type-48 value with the same type-37 value, which is
		// read again from availfbArray.
		devicefbblkres2 = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 48))), node).setStartNode(node);
		availfbArray2Str = (availfbArray.reset()).cloneIterator().next();
		availfb2 = BasisLibrary.stringToReal((availfbArray2Str != 0 ?document.getNodeValue(availfbArray2Str) : ""));
		devicefbblkres2Str = (devicefbblkres2.reset()).cloneIterator().next();
		fbblkres2 = availfb2 * BasisLibrary.stringToReal((devicefbblkres2Str != 0 ? document.getNodeValue(devicefbblkres2Str) : ""));

		// The same document-wide count as above, for type-49 nodes.
		instfbbctids2 = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 49))).includeSelf()), node)))))).setStartNode(node)));

		handler.attribute("align","center");
		handler.attribute("width","90%");
		handler.attribute("border","1");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		// Every cell begins with a non-breaking space, so a cell whose value is empty still holds
		// one character.
		handler.characters("\u00a0");
		characters(blkbctStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(instfbbctids),handler);
		handler.characters("/");
		// realToString prints a whole-number double without a fraction, so 32.0 appears as 32.
		characters(BasisLibrary.realToString(fbblkres),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(blkfbnStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(instfbbctids2),handler);
		handler.characters("/");
		characters(BasisLibrary.realToString(fbblkres2),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");

		return ;
	}

    // Writes one "1" for each qualifying macrocell; the caller counts the characters.
    public void CountNonRegMC(DOM document, NodeIterator iterator,
			      final TransletOutputHandler handler, int node)
		throws TransletException
	{
		// One variable slot. Slot 0 holds the current macrocell's type-19 node and is read back in
		// the non-xc95 branch. The frame is popped once the loop ends.
		pushVarFrame(1);
		Object device;
		NodeIterator mcReservedNum;
		NodeIterator availmcArray;
		int availmcArrayNextNode, availmcArrayStr;
		NodeIterator mcReservedNumNonPrv;
		NodeIterator matchingNodes;
		NodeIterator availmcArray2;

		// Reads the device parameter that PrintMCResources pushes, the type-34 values of the
		// type-32 nodes. Without it the default "" contains no prefix, so every surviving
		// macrocell goes through the second branch.
		device = addParameter("device", "", true);

		// Document-wide type-16 nodes kept by summary$0. It is built once and then cloned for each
		// macrocell, so every test starts from the first node.
		mcReservedNum = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),new CurrentNodeListIterator((document.getTypedAxisIterator(3, 16)),new summary$0(),node,this))).includeSelf()), node))))))).setStartNode(node);
		// Every type-27 node in the document with duplicates removed, cloned so the loop consumes
		// a copy.
		availmcArray = (((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 27))).includeSelf()), node)))))).setStartNode(node)).reset()).cloneIterator();
		for(;((availmcArrayNextNode = availmcArray.next()) != 0);)
		{
			// Skips macrocells that have any type-28 child. PrintMCResources counts those
			// separately as usedmc.
			if(((document.getTypedAxisIterator(3, 28)).setStartNode(availmcArrayNextNode)).next() != 0) continue;
			// Stores the type-19 node before the filtered count that follows, which is evaluated
			// with this macrocell as its current node.
			addVariable(0,document.getTypedAxisIterator(2, 19).setStartNode(availmcArrayNextNode));
			// Keeps only macrocells for which at least one mcReservedNum node passes summary$1
			// relative to the macrocell; a count of 0 skips it.
			if((BasisLibrary.countF(((new CurrentNodeListIterator((((mcReservedNum.reset()).cloneIterator())),true,new summary$1(),availmcArrayNextNode, this)).setStartNode(availmcArrayNextNode)))) == 0.0) continue;
			// When the device value contains xc95PreStr, every macrocell that gets this far scores
			// one. The device value is read with the macrocell as the context node.
			if (!(BasisLibrary.stringF(device,availmcArrayNextNode,document).indexOf(xc95PreStr.getStringValue()) == -1))
			{
				handler.characters("1");
			}
			else
			{
				// Type-18 children followed by their type-11 nodes on axis 2. The value iterator
				// below keeps those whose value equals slot 0's value, searched across the whole
				// document.
				mcReservedNumNonPrv = new StepIterator(document.getTypedAxisIterator(3, 18),document.getTypedAxisIterator(2, 11));
				// Reads back the type-19 node stored in slot 0 for this macrocell. An absent node
				// makes the empty string the value to match.
				availmcArrayStr = (((NodeIterator)getVariable(0)).reset()).cloneIterator().next();
				matchingNodes = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes(((new StepIterator(document.getAxisIterator(5),document.getNodeValueIterator(mcReservedNumNonPrv,1,(availmcArrayStr != 0 ?document.getNodeValue(availmcArrayStr) : ""),true))).includeSelf()), availmcArrayNextNode))))))).setStartNode(availmcArrayNextNode);
				// Type-29 nodes on the matched nodes; the macrocell scores only when there are
				// none.
				availmcArray2 = document.orderNodes((new StepIterator(matchingNodes.reset(),document.getTypedAxisIterator(2, 29))), availmcArrayNextNode).setStartNode(availmcArrayNextNode);
				if(availmcArray2.next() == 0)
				{
					handler.characters("1");
				}
			}
		}
		// Balances the pushVarFrame at entry. Every iteration ends through continue or the loop
		// test, so this line is always reached.
		popVarFrame();		
		return ;
	}

    /**
     * Writes the macrocell table: a capacity from chipData, a document-wide register count, and
     * CountNonRegMC's score measured as the length of its text.
     */
    public void PrintMCResources(DOM document, NodeIterator iterator,
			      final TransletOutputHandler handler, int node)
		throws TransletException
	{
		Object device;
		NodeIterator availmcArray;
		int availmcArrayStr;
		double availmc;
		NodeIterator availmcArray2;
		int availmcArray2Str;
		double mcAvailTotal;
		int usedmc;
		NodeIterator deviceNodes;

		// Uses the same chipData parameter as the other section templates; PrintSummary pushes it
		// before each call.
		device = addParameter("chipData", "", true);

		availmcArray = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 37))), node).setStartNode(node);
		availmcArray2 = document.orderNodes((new StepIterator((BasisLibrary.referenceToNodeSet(device)).reset(),document.getTypedAxisIterator(2, 38))), node).setStartNode(node);
		availmcArrayStr = (availmcArray.reset()).cloneIterator().next();
		availmc = BasisLibrary.stringToReal((availmcArrayStr != 0 ?document.getNodeValue(availmcArrayStr) : ""));
		availmcArray2Str = (availmcArray2.reset()).cloneIterator().next();
		// mcAvailTotal is the availmc attribute times the type-38 factor; for example 36 times 0.5
		// gives 18. A missing attribute turns into an empty string, which converts to NaN and
		// makes the product NaN.
		mcAvailTotal = availmc * BasisLibrary.stringToReal((availmcArray2Str != 0 ?document.getNodeValue(availmcArray2Str) : ""));
		// Counts type-28 children of every type-27 node across the document; DupFilterIterator
		// stops a node that is reached twice from counting twice.
		usedmc = BasisLibrary.countF(((new DupFilterIterator((new AbsoluteIterator((document.orderNodes((new StepIterator(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 27))).includeSelf()),document.getTypedAxisIterator(3, 28))),node))))))).setStartNode(node));
		DOMImpl mcResult = null;
		// The device values (type 34 of type-32 nodes), handed to CountNonRegMC as its device
		// parameter.
		deviceNodes = ((new DupFilterIterator((new AbsoluteIterator((document.orderNodes((new StepIterator(((new StepIterator(document.getAxisIterator(5),document.getTypedAxisIterator(3, 32))).includeSelf()),document.getTypedAxisIterator(2, 34))),node))))))).setStartNode(node);
		      // collect the output of CountNonRegMC in a temporary DOM
		      mcResult = new DOMImpl(64);
		      // CountNonRegMC writes into this builder instead of handler, so its ones never reach
		      // the page.
		      TransletOutputHandler mcResultHandler = mcResult.getOutputDomBuilder();
		      mcResultHandler.startDocument();
		// The frame is pushed before addParameter so that CountNonRegMC sees device. It is popped
		// right after the call so that later templates do not see it.
		pushParamFrame();
		// A fresh clone is passed so that CountNonRegMC works on its own copy and deviceNodes
		// stays unread.
		addParameter("device", ((deviceNodes.reset()).cloneIterator()), false);
		CountNonRegMC(document,iterator,mcResultHandler,node);
		popParamFrame(); 
		// The captured tree must be ended before the adapter reads its text.
		mcResultHandler.endDocument();

		String[] array=new String[0];
		// The adapter's string value is the ones joined together; for example, four scoring
		// macrocells give "1111".
		DOM nonRegMcResult = new DOMAdapter(mcResult, array, array);
		handler.startElement("span");
		handler.attribute("id","mcres");
		handler.attribute("class","pgRef");
		handler.startElement("h5");
		handler.attribute("align","center");
		characters(mcresStr.getStringValue(),handler);
		handler.endElement("h5");
		handler.startElement("table");
		handler.attribute("align","center");
		handler.attribute("width","90%");
		handler.attribute("border","1");
		handler.attribute("cellspacing","0");
		handler.attribute("cellpadding","0");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcavailStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(BasisLibrary.realToString(mcAvailTotal),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcregStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(Integer.toString(usedmc),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.startElement("tr");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		characters(mcnonregStr.getStringValue(),handler);
		handler.endElement("td");
		handler.startElement("td");
		handler.attribute("width","50%");
		handler.characters("\u00a0");
		// The count is the character count of the captured text. This works because CountNonRegMC
		// writes only single "1" characters; "1111" prints 4.
		characters(Integer.toString(nonRegMcResult.getStringValue().length()),handler);
		handler.endElement("td");
		handler.endElement("tr");
		handler.endElement("table");
		handler.endElement("span");
		return ;
	}

    /**
     * Writes the pin section as an outer table with two cells. The left inner table compares
     * required and mapped counts per signal kind. The right one shows used and remaining pins per
     * pin kind, using CountIOPins and CountIOUsed. Some rows depend on the device prefixes.
     */
    public void PrintPinResources(DOM context, NodeIterator current,
                                  TransletOutputHandler output, int node) throws TransletException
    {
        // chipData is read once here and forwarded unchanged to every CountIOPins and CountIOUsed
        // call below.
        Object param0 = addParameter("chipData", "", true);
        // The package values (type 33 of type-32 nodes), passed as pkg. A fresh clone is passed to
        // each counter call so that each starts from the first node.
        NodeIterator i1 = new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(new StepIterator(context.getAxisIterator(5), context.getTypedAxisIterator(3, 32)).includeSelf(), context.getTypedAxisIterator(2, 33)), node))).setStartNode(node);
        // The device values (type 34 of type-32 nodes), read again from a clone before each family
        // test.
        NodeIterator i2 = new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(new StepIterator(context.getAxisIterator(5), context.getTypedAxisIterator(3, 32)).includeSelf(), context.getTypedAxisIterator(2, 34)), node))).setStartNode(node);
        output.startElement("span");
        output.attribute("id", "pinres");
        output.attribute("class", "pgRef");
        output.startElement("h5");
        output.attribute("align", "center");
        characters(pinresStr.getStringValue(), output);
        output.endElement("h5");
        output.startElement("table");
        output.attribute("align", "center");
        output.attribute("width", "90%");
        output.attribute("border", "0");
        output.attribute("cellspacing", "0");
        output.attribute("cellpadding", "0");
        output.startElement("tr");
        output.startElement("td");
        output.attribute("width", "50%");
        output.attribute("valign", "top");
        output.startElement("table");
        output.attribute("align", "center");
        output.attribute("width", "100%");
        output.attribute("border", "1");
        output.attribute("cellspacing", "0");
        output.attribute("cellpadding", "0");
        output.startElement("tr");
        output.attribute("class", "pgHeader");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(sigTypeStr.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(requireStr.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "33%");
        characters(mapStr.getStringValue(), output);
        output.endElement("th");
        output.endElement("tr");
        output.startElement("tr");
        // render CountInReq into a temporary tree; the length of its text is used as the count
        DOMImpl t1 = new DOMImpl(64);
        TransletOutputHandler h1 = t1.getOutputDomBuilder();
        h1.startDocument();
        // CountInReq reads no parameters, so this empty frame only keeps the pushes and pops
        // paired.
        pushParamFrame();
        CountInReq(context, current, h1, node);
        popParamFrame();
        h1.endDocument();
        DOM result2 = new DOMAdapter(t1, new String[0], new String[0]);
        // h2 is another name for output. Later aliases (h4, h12, h16, h24, h28, h36, h40, h48a,
        // h56, h60, h68) also resolve to output. h3, h5, h11 and their like write into temporary
        // trees instead.
        TransletOutputHandler h2 = output;
        DOM tmp2Result = result2;
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(inStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Required inputs equal the length of CountInReq's text; for example, "111" gives 3.
        characters(java.lang.Integer.toString(tmp2Result.getStringValue().length()), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Mapped inputs are the document-wide type-16 nodes whose type-15 value matches "I";
        // CountInReq tests its matches against this same set.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "I", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        // output and h2 are the same handler, so this closes the row that was opened through
        // output.
        output.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(outStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Required outputs add two document-wide counts: type-16 nodes and type-35 nodes whose
        // type-15 value matches "O". For example, 10 + 2 gives 12. The mapped cell counts only the
        // type-16 part.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node)) + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 35), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), context.getNodeValueIterator(new StepIterator(context.getTypedAxisIterator(3, 16), context.getTypedAxisIterator(2, 15)), 1, "O", true)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(biStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // Required bidirectional pins add the summary$2 count over type-16 nodes to the summary$3
        // count over type-35 nodes; the mapped cell uses summary$4 over type-16 nodes.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$2(), node, this)).includeSelf(), node))).setStartNode(node)) + BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 35), new summary$3(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$4(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        h2.startElement("tr");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.characters("\u00a0");
        characters(pingckStr.getStringValue(), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        // In the clock row, required comes from type-36 nodes kept by summary$5 and mapped from
        // type-16 nodes kept by summary$6.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$5(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "33%");
        h2.attribute("align", "center");
        h2.characters("\u00a0");
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$6(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
        h2.endElement("td");
        h2.endElement("tr");
        // The device value is read again from a fresh clone of i2. An absent device gives "",
        // which never contains the prefix, so the two rows below are then written.
        int root2 = i2.reset().cloneIterator().next();
        String str2 = (root2 != 0) ? context.getNodeValue(root2) : "";
        if (str2.indexOf(xpla3PreStr.getStringValue()) < 0)
        {
            h2.startElement("tr");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.characters("\u00a0");
            characters(pingtsStr.getStringValue(), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            // The output-enable row uses summary$7 over type-36 nodes and summary$8 over type-16
            // nodes; the set/reset row below uses summary$9 and summary$10 the same way.
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$7(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$8(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.endElement("tr");
            h2.startElement("tr");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.characters("\u00a0");
            characters(pingsrStr.getStringValue(), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 36), new summary$9(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.startElement("td");
            h2.attribute("width", "33%");
            h2.attribute("align", "center");
            h2.characters("\u00a0");
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$10(), node, this)).includeSelf(), node))).setStartNode(node))), h2);
            h2.endElement("td");
            h2.endElement("tr");
        }
        // Closes the left inner table and its outer cell before the right cell opens.
        output.endElement("table");
        output.endElement("td");
        h2.startElement("td");
        h2.attribute("width", "50%");
        h2.attribute("valign", "top");
        h2.startElement("table");
        h2.attribute("align", "center");
        h2.attribute("width", "100%");
        h2.attribute("border", "1");
        h2.attribute("cellspacing", "0");
        h2.attribute("cellpadding", "0");
        h2.startElement("tr");
        h2.attribute("class", "pgHeader");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(pinTypeStr.getStringValue(), h2);
        h2.endElement("th");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(useStr.getStringValue(), h2);
        h2.endElement("th");
        h2.startElement("th");
        h2.attribute("width", "33%");
        characters(remainStr.getStringValue(), h2);
        h2.endElement("th");
        h2.endElement("tr");
        h2.startElement("tr");
        // available pins (CountIOPins) and used pins (CountIOUsed) for the given "type"
        DOMImpl t3 = new DOMImpl(64);
        TransletOutputHandler h3 = t3.getOutputDomBuilder();
        h3.startDocument();
        // Each pin figure is captured the same way: push a frame, add chipData, pkg and a type
        // tree, run the counter into its own DOMImpl, pop the frame, end the tree and wrap it.
        // Parameters are looked up by name, so the order of the three addParameter calls does not
        // matter.
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        // type is itself a one-text tree holding "1"; CountIOPins compares its text numerically
        // with 1.
        DOMImpl t7 = new DOMImpl(64);
        TransletOutputHandler h7 = t7.getOutputDomBuilder();
        h7.startDocument();
        h7.characters("1");
        h7.endDocument();
        DOM result7 = new DOMAdapter(t7, new String[0], new String[0]);
        TransletOutputHandler h5 = h3;
        addParameter("type", result7, false);
        CountIOPins(context, current, h5, node);
        // Popped straight after the call, so the next capture pushes a clean frame with its own
        // type.
        popParamFrame();
        // h5 is the temporary builder h3, so this ends the captured tree before result5 reads it.
        h5.endDocument();
        DOM result5 = new DOMAdapter(t3, new String[0], new String[0]);
        TransletOutputHandler h4 = h2;
        DOM tmp4Result = result5;
        // The used count for this row comes from CountIOUsed with type "0", which falls into that
        // method's final else branch.
        DOMImpl t11 = new DOMImpl(64);
        TransletOutputHandler h11 = t11.getOutputDomBuilder();
        h11.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t15 = new DOMImpl(64);
        TransletOutputHandler h15 = t15.getOutputDomBuilder();
        h15.startDocument();
        h15.characters("0");
        h15.endDocument();
        DOM result15 = new DOMAdapter(t15, new String[0], new String[0]);
        TransletOutputHandler h13 = h11;
        addParameter("type", result15, false);
        CountIOUsed(context, current, h13, node);
        popParamFrame();
        h13.endDocument();
        DOM result13 = new DOMAdapter(t11, new String[0], new String[0]);
        TransletOutputHandler h12 = h4;
        DOM tmp12Result = result13;
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.characters("\u00a0");
        characters(ioStr.getStringValue(), h12);
        h12.endElement("td");
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.attribute("align", "center");
        h12.characters("\u00a0");
        // Used I/O is the length of CountIOUsed's ones.
        characters(java.lang.Integer.toString(tmp12Result.getStringValue().length()), h12);
        h12.endElement("td");
        h12.startElement("td");
        h12.attribute("width", "33%");
        h12.attribute("align", "center");
        h12.characters("\u00a0");
        // Remaining is CountIOPins' decimal minus the used length; for example, "34" and "1111"
        // give 30. If CountIOPins wrote nothing, stringToReal returns NaN and the cell shows that.
        characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp4Result.getStringValue()) - tmp12Result.getStringValue().length()), h12);
        h12.endElement("td");
        h2.endElement("tr");
        h12.startElement("tr");
        // The clock/IO row pairs CountIOPins type 2 with CountIOUsed type 1, each in its own
        // frame.
        DOMImpl t15a = new DOMImpl(64);
        TransletOutputHandler h15a = t15a.getOutputDomBuilder();
        h15a.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t19 = new DOMImpl(64);
        TransletOutputHandler h19 = t19.getOutputDomBuilder();
        h19.startDocument();
        h19.characters("2");
        h19.endDocument();
        DOM result19 = new DOMAdapter(t19, new String[0], new String[0]);
        TransletOutputHandler h17 = h15a;
        addParameter("type", result19, false);
        CountIOPins(context, current, h17, node);
        popParamFrame();
        h17.endDocument();
        DOM result17 = new DOMAdapter(t15a, new String[0], new String[0]);
        TransletOutputHandler h16 = h12;
        DOM tmp16Result = result17;
        DOMImpl t23 = new DOMImpl(64);
        TransletOutputHandler h23 = t23.getOutputDomBuilder();
        h23.startDocument();
        pushParamFrame();
        addParameter("chipData", param0, false);
        addParameter("pkg", i1.reset().cloneIterator(), false);
        DOMImpl t27 = new DOMImpl(64);
        TransletOutputHandler h27 = t27.getOutputDomBuilder();
        h27.startDocument();
        h27.characters("1");
        h27.endDocument();
        DOM result27 = new DOMAdapter(t27, new String[0], new String[0]);
        TransletOutputHandler h25 = h23;
        addParameter("type", result27, false);
        CountIOUsed(context, current, h25, node);
        popParamFrame();
        h25.endDocument();
        DOM result25 = new DOMAdapter(t23, new String[0], new String[0]);
        TransletOutputHandler h24 = h16;
        DOM tmp24Result = result25;
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.characters("\u00a0");
        characters(gckioStr.getStringValue(), h24);
        h24.endElement("td");
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.attribute("align", "center");
        h24.characters("\u00a0");
        // Used clock/IO pins add the summary$11 count to the CountIOUsed length; for example, 1 +
        // 2 gives 3.
        characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$11(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp24Result.getStringValue().length()), h24);
        h24.endElement("td");
        h24.startElement("td");
        h24.attribute("width", "33%");
        h24.attribute("align", "center");
        h24.characters("\u00a0");
        // Remaining subtracts the summary$12 count and the CountIOUsed length from the available
        // figure; for example, 8 − 1 − 2 gives 5.
        characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp16Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$12(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp24Result.getStringValue().length()), h24);
        h24.endElement("td");
        h12.endElement("tr");
        // The output-enable and set/reset pin rows appear only for devices whose value lacks the
        // xpla3 prefix.
        int root3 = i2.reset().cloneIterator().next();
        String str3 = (root3 != 0) ? context.getNodeValue(root3) : "";
        if (str3.indexOf(xpla3PreStr.getStringValue()) < 0)
        {
            h24.startElement("tr");
            // Captures CountIOPins with type 3 for the output-enable pin row.
            DOMImpl t27a = new DOMImpl(64);
            TransletOutputHandler h27a = t27a.getOutputDomBuilder();
            h27a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t31 = new DOMImpl(64);
            TransletOutputHandler h31 = t31.getOutputDomBuilder();
            h31.startDocument();
            h31.characters("3");
            h31.endDocument();
            DOM result31 = new DOMAdapter(t31, new String[0], new String[0]);
            TransletOutputHandler h29 = h27a;
            addParameter("type", result31, false);
            CountIOPins(context, current, h29, node);
            popParamFrame();
            h29.endDocument();
            DOM result29 = new DOMAdapter(t27a, new String[0], new String[0]);
            TransletOutputHandler h28 = h24;
            DOM tmp28Result = result29;
            // Captures CountIOUsed with type 2 for the same row.
            DOMImpl t35 = new DOMImpl(64);
            TransletOutputHandler h35 = t35.getOutputDomBuilder();
            h35.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t39 = new DOMImpl(64);
            TransletOutputHandler h39 = t39.getOutputDomBuilder();
            h39.startDocument();
            h39.characters("2");
            h39.endDocument();
            DOM result39 = new DOMAdapter(t39, new String[0], new String[0]);
            TransletOutputHandler h37 = h35;
            addParameter("type", result39, false);
            CountIOUsed(context, current, h37, node);
            popParamFrame();
            h37.endDocument();
            DOM result37 = new DOMAdapter(t35, new String[0], new String[0]);
            TransletOutputHandler h36 = h28;
            DOM tmp36Result = result37;
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.characters("\u00a0");
            characters(gtsioStr.getStringValue(), h36);
            h36.endElement("td");
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.attribute("align", "center");
            h36.characters("\u00a0");
            // Used output-enable pins: the summary$13 count plus the CountIOUsed length.
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$13(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp36Result.getStringValue().length()), h36);
            h36.endElement("td");
            h36.startElement("td");
            h36.attribute("width", "33%");
            h36.attribute("align", "center");
            h36.characters("\u00a0");
            // Remaining: the available figure minus the summary$14 count and the CountIOUsed
            // length.
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp28Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$14(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp36Result.getStringValue().length()), h36);
            h36.endElement("td");
            h24.endElement("tr");
            h36.startElement("tr");
            // The set/reset row captures CountIOPins with type 4 and, below, CountIOUsed with type
            // 3.
            DOMImpl t39a = new DOMImpl(64);
            TransletOutputHandler h39a = t39a.getOutputDomBuilder();
            h39a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t43 = new DOMImpl(64);
            TransletOutputHandler h43 = t43.getOutputDomBuilder();
            h43.startDocument();
            h43.characters("4");
            h43.endDocument();
            DOM result43 = new DOMAdapter(t43, new String[0], new String[0]);
            TransletOutputHandler h41 = h39a;
            addParameter("type", result43, false);
            CountIOPins(context, current, h41, node);
            popParamFrame();
            h41.endDocument();
            DOM result41 = new DOMAdapter(t39a, new String[0], new String[0]);
            TransletOutputHandler h40 = h36;
            DOM tmp40Result = result41;
            DOMImpl t47 = new DOMImpl(64);
            TransletOutputHandler h47 = t47.getOutputDomBuilder();
            h47.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t51 = new DOMImpl(64);
            TransletOutputHandler h51 = t51.getOutputDomBuilder();
            h51.startDocument();
            h51.characters("3");
            h51.endDocument();
            DOM result51 = new DOMAdapter(t51, new String[0], new String[0]);
            TransletOutputHandler h49 = h47;
            addParameter("type", result51, false);
            CountIOUsed(context, current, h49, node);
            popParamFrame();
            h49.endDocument();
            DOM result49 = new DOMAdapter(t47, new String[0], new String[0]);
            // h24 is reassigned here, but every alias in the chain is output, so later writes
            // through h24 still reach the page.
            h24 = h40;
            DOM tmp48Result = result49;
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.characters("\u00a0");
            characters(gsrioStr.getStringValue(), h24);
            h24.endElement("td");
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.attribute("align", "center");
            h24.characters("\u00a0");
            // The summary$15 count plus the CountIOUsed length.
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$15(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp48Result.getStringValue().length()), h24);
            h24.endElement("td");
            h24.startElement("td");
            h24.attribute("width", "33%");
            h24.attribute("align", "center");
            h24.characters("\u00a0");
            // The available figure minus the summary$16 count and the CountIOUsed length.
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp40Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$16(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp48Result.getStringValue().length()), h24);
            h24.endElement("td");
            h36.endElement("tr");
        }
        // The CDR/IO row appears only for device values containing xbrPreStr. This test is
        // independent of the xpla3 test above.
        int root4 = i2.reset().cloneIterator().next();
        String str4 = (root4 != 0) ? context.getNodeValue(root4) : "";
        if (str4.indexOf(xbrPreStr.getStringValue()) >= 0)
        {
            h24.startElement("tr");
            // Captures CountIOPins with type 5; CountIOUsed with type 4 follows.
            DOMImpl t47a = new DOMImpl(64);
            TransletOutputHandler h47a = t47a.getOutputDomBuilder();
            h47a.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t51a = new DOMImpl(64);
            TransletOutputHandler h51a = t51a.getOutputDomBuilder();
            h51a.startDocument();
            h51a.characters("5");
            h51a.endDocument();
            DOM result51a = new DOMAdapter(t51a, new String[0], new String[0]);
            TransletOutputHandler h49a = h47a;
            addParameter("type", result51a, false);
            CountIOPins(context, current, h49a, node);
            popParamFrame();
            h49a.endDocument();
            DOM result49a = new DOMAdapter(t47a, new String[0], new String[0]);
            TransletOutputHandler h48a = h24;
            DOM tmp48aResult = result49a;
            DOMImpl t55 = new DOMImpl(64);
            TransletOutputHandler h55 = t55.getOutputDomBuilder();
            h55.startDocument();
            pushParamFrame();
            addParameter("chipData", param0, false);
            addParameter("pkg", i1.reset().cloneIterator(), false);
            DOMImpl t59 = new DOMImpl(64);
            TransletOutputHandler h59 = t59.getOutputDomBuilder();
            h59.startDocument();
            h59.characters("4");
            h59.endDocument();
            DOM result59 = new DOMAdapter(t59, new String[0], new String[0]);
            TransletOutputHandler h57 = h55;
            addParameter("type", result59, false);
            CountIOUsed(context, current, h57, node);
            popParamFrame();
            h57.endDocument();
            DOM result57 = new DOMAdapter(t55, new String[0], new String[0]);
            TransletOutputHandler h56 = h48a;
            DOM tmp56Result = result57;
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.characters("\u00a0");
            characters(cdrioStr.getStringValue(), h56);
            h56.endElement("td");
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.attribute("align", "center");
            h56.characters("\u00a0");
            // The summary$17 count plus the CountIOUsed length.
            characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$17(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp56Result.getStringValue().length()), h56);
            h56.endElement("td");
            h56.startElement("td");
            h56.attribute("width", "33%");
            h56.attribute("align", "center");
            h56.characters("\u00a0");
            // The available figure minus the summary$18 count and the CountIOUsed length.
            characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp48aResult.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$18(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp56Result.getStringValue().length()), h56);
            h56.endElement("td");
            h24.endElement("tr");
            // Within the xbr branch, the DGE/IO row is added only when the device value also lacks
            // sPreStr.
            int root6 = i2.reset().cloneIterator().next();
            String str6 = (root6 != 0) ? context.getNodeValue(root6) : "";
            if (str6.indexOf(sPreStr.getStringValue()) < 0)
            {
                h56.startElement("tr");
                // Captures CountIOPins with type 6; CountIOUsed with type 5 follows.
                DOMImpl t59a = new DOMImpl(64);
                TransletOutputHandler h59a = t59a.getOutputDomBuilder();
                h59a.startDocument();
                pushParamFrame();
                addParameter("chipData", param0, false);
                addParameter("pkg", i1.reset().cloneIterator(), false);
                DOMImpl t63 = new DOMImpl(64);
                TransletOutputHandler h63 = t63.getOutputDomBuilder();
                h63.startDocument();
                h63.characters("6");
                h63.endDocument();
                DOM result63 = new DOMAdapter(t63, new String[0], new String[0]);
                TransletOutputHandler h61 = h59a;
                addParameter("type", result63, false);
                CountIOPins(context, current, h61, node);
                popParamFrame();
                h61.endDocument();
                DOM result61 = new DOMAdapter(t59a, new String[0], new String[0]);
                TransletOutputHandler h60 = h56;
                DOM tmp60Result = result61;
                DOMImpl t67 = new DOMImpl(64);
                TransletOutputHandler h67 = t67.getOutputDomBuilder();
                h67.startDocument();
                pushParamFrame();
                addParameter("chipData", param0, false);
                addParameter("pkg", i1.reset().cloneIterator(), false);
                DOMImpl t71 = new DOMImpl(64);
                TransletOutputHandler h71 = t71.getOutputDomBuilder();
                h71.startDocument();
                h71.characters("5");
                h71.endDocument();
                DOM result71 = new DOMAdapter(t71, new String[0], new String[0]);
                TransletOutputHandler h69 = h67;
                addParameter("type", result71, false);
                CountIOUsed(context, current, h69, node);
                popParamFrame();
                h69.endDocument();
                DOM result69 = new DOMAdapter(t67, new String[0], new String[0]);
                TransletOutputHandler h68 = h60;
                DOM tmp68Result = result69;
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.characters("\u00a0");
                characters(dgeioStr.getStringValue(), h68);
                h68.endElement("td");
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.attribute("align", "center");
                h68.characters("\u00a0");
                // The summary$19 count plus the CountIOUsed length.
                characters(java.lang.Integer.toString(BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$19(), node, this)).includeSelf(), node))).setStartNode(node)) + tmp68Result.getStringValue().length()), h68);
                h68.endElement("td");
                h68.startElement("td");
                h68.attribute("width", "33%");
                h68.attribute("align", "center");
                h68.characters("\u00a0");
                // The available figure minus the summary$20 count and the CountIOUsed length.
                characters(BasisLibrary.realToString(BasisLibrary.stringToReal(tmp60Result.getStringValue()) - BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(context.orderNodes(new StepIterator(context.getAxisIterator(5), new CurrentNodeListIterator(context.getTypedAxisIterator(3, 16), new summary$20(), node, this)).includeSelf(), node))).setStartNode(node)) - tmp68Result.getStringValue().length()), h68);
                h68.endElement("td");
                h56.endElement("tr");
            }
        }
        // Closes the right inner table, its cell, the outer row, the outer table and the span, in
        // the reverse of the order they were opened.
        h2.endElement("table");
        h2.endElement("td");
        output.endElement("tr");
        output.endElement("table");
        output.endElement("span");
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Apply templates for named templates
    ///////////////////////////////////////////////////////////////////////////////

    // Name: PrintSummary
    public void PrintSummary(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) throws TransletException {
        // Loads the document named by the type-64 children of type-7 nodes, passing LoadDocument
        // the current node's document URI and a fixed stylesheet location. Passing _dom lets the
        // loaded document join the MultiDOM, so dom can read its nodes.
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
        
        // Steps from the loaded roots into type-7 children and then their type-65 children. Every
        // section below receives this as its chipData parameter.
        final NodeIterator chipData = 
            (dom.orderNodes(
            new StepIterator(
            document.reset(), 
            new StepIterator(dom.getTypedAxisIterator(3, 7), 
                             dom.getTypedAxisIterator(3, 65))), node))
            .setStartNode(node);
        
        // The device value (type 34 of type-32 nodes), used for the family tests at the end.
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
        // Each section gets a fresh clone, so none of them can exhaust chipData for the next.
        addParameter("chipData", chipData.reset().cloneIterator(), false);
        // <xsl:call-template name="PrintSummaryReport"/>
        PrintSummaryReport(dom, iterator, output, node);
        popParamFrame();
        
        // The resource sections are written only when at least one type-16 child exists under a
        // type-7 node; otherwise the page carries only the report table.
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
            addParameter("chipData", chipData.reset().cloneIterator(), false);
            // PrintSummaryResources pushes its own frames for its calls to CountPwrUsed and
            // CountIOPins.
            PrintSummaryResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintPinResources"/>
            // <xsl:with-param name="chipData"/>            
            pushParamFrame();
            addParameter("chipData", chipData.reset().cloneIterator(), false);
            PrintPinResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintMCResources"/>
            // <xsl:with-param name="chipData"/>
            pushParamFrame();
            addParameter("chipData", chipData.reset().cloneIterator(), false);
            PrintMCResources(dom, iterator, output, node);
            popParamFrame();
            
            // <br/>
            output.startElement("br");
            output.endElement("br");
            
            // <xsl:call-template name="PrintGlobalResources"/>
            // <xsl:with-param name="chipData"/>
            pushParamFrame();
            addParameter("chipData", chipData.reset().cloneIterator(), false);
            PrintGlobalResources(dom, iterator, output, node);
            popParamFrame();
            
            // Value contains $xc95PreStr
            if ((spec.reset().cloneIterator().next() != DOM.NULL ? dom.getNodeValue(spec.reset().cloneIterator().next()) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
                // <br/>
                output.startElement("br");
                output.endElement("br");
                
                // <xsl:call-template name="PrintPwrResources"/>
                pushParamFrame();
                // PrintPwrResources takes no chipData, so its frame is pushed empty and only keeps
                // the stack balanced.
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
                // PrintFBResources needs chipData for its per-block capacities.
                addParameter("chipData", chipData.reset().cloneIterator(), false);
                PrintFBResources(dom, iterator, output, node);
                popParamFrame();
            }
        }
    }
    
    // Name: PrintSummaryReport
    public void PrintSummaryReport(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) {
        // The type-32 children of type-7 nodes anywhere in the document. Each value in the table
        // is the first node of a given type under them, or "" when there is none.
        final NodeIterator headerNodes = 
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
                    // The step is built twice, once to test for a node and once to read it,
                    // because next() consumes the iterator. The same pattern repeats for every
                    // value in this method.
                    characters((dom.orderNodes(
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 50)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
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
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 51)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                    new StepIterator(headerNodes.reset(), 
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
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 52)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                    new StepIterator(headerNodes.reset(), 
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
                        // Attribute text is gathered in the shared stringValueHandler and handed
                        // over with getValue, because attribute takes a finished string. Each
                        // value is completed before the next begins, so one handler serves all
                        // three attributes. The attributes are added before any text goes into the
                        // link element.
                        final StringValueHandler output1 = stringValueHandler;
                        output1.characters("showDoc('");
                        
                        characters((dom.orderNodes(
                                            new StepIterator(headerNodes.reset(), 
                                                    dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                                                new StepIterator(headerNodes.reset(), 
                                                                                                                                dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next()) : "", output1);

                        // <xsl:text>&apos;)</xsl:text>
                        output1.characters("')");
                        // onclick becomes showDoc('…') with the type-34 value inside; for example,
                        // ABC gives showDoc('ABC').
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
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 34)), node)).setStartNode(node).next()) : "", output);
                    
                    // The link text is the type-34 value followed directly by the type-53 value,
                    // then a hyphen and the type-33 value; for example, ABC, 10 and XY give
                    // ABC10-XY.
                    characters((dom.orderNodes(
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 53)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 53)), node)).setStartNode(node).next()) : "", output);
                    
                    // <xsl:text>-</xsl:text>
                    output.characters("-");
                    
                    characters((dom.orderNodes(
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 33)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 33)), node)).setStartNode(node).next()) : "", output);
                    
                    // Optional value shown as "(...V)"
                    if ((dom.orderNodes(
                        new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 54)), node)).setStartNode(node).next() != DOM.NULL) {
                        // <xsl:text>&nbsp;</xsl:text>
                        output.characters("\u00A0");
                        
                        // <xsl:text>(</xsl:text>
                        output.characters("(");
                        
                        // When a type-54 node exists, its value follows a non-breaking space as
                        // "(…V)"; for example, 3.3 gives "(3.3V)".
                        characters((dom.orderNodes(
                                    new StepIterator(headerNodes.reset(), 
                                            dom.getTypedAxisIterator(2, 54)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                               new StepIterator(headerNodes.reset(), 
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
                    // Joins the type-55 and type-56 values with a comma and no space.
                    characters((dom.orderNodes(
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 55)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
                                                                                                                        dom.getTypedAxisIterator(2, 55)), node)).setStartNode(node).next()) : "", output);
                    output.characters(",");
                    characters((dom.orderNodes(
                                new StepIterator(headerNodes.reset(), 
                                        dom.getTypedAxisIterator(2, 56)), node)).setStartNode(node).next() != DOM.NULL ? dom.getNodeValue((dom.orderNodes(
                                                                                                        new StepIterator(headerNodes.reset(), 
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
    public void PrintPwrResources(DOM dom, NodeIterator iterator, TransletOutputHandler output, int node) throws TransletException {
        // Result of CountPwrUsed with type 1
        final DOMImpl image = new DOMImpl(64);
        // CountPwrUsed's type-1 run, the STD matches, goes into image and is measured by its
        // length. output2 never reaches the page.
        TransletOutputHandler output2 = image.getOutputDomBuilder();
        output2.startDocument();
        {
            // <xsl:with-param name="type">1</xsl:with-param>
            pushParamFrame();
            final DOMImpl typeImage = new DOMImpl(64);
            TransletOutputHandler typeOutput = typeImage.getOutputDomBuilder();
            typeOutput.startDocument();
            typeOutput.characters("1");
            typeOutput.endDocument();
            // type is a tree holding "1", which CountPwrUsed compares numerically with the integer
            // 1.
            addParameter("type", new DOMAdapter(typeImage, new String[0], new String[0]), false);
            // <xsl:call-template name="CountPwrUsed"/>
            CountPwrUsed(dom, iterator, output2, node);
            popParamFrame();
        }

        output2.endDocument();
        final DOM ones = new DOMAdapter(image, new String[0], new String[0]);
        
        // Result of CountPwrUsed with type 0
        final DOMImpl image1 = new DOMImpl(64);
        TransletOutputHandler output3 = image1.getOutputDomBuilder();
        output3.startDocument();
        {
            // <xsl:with-param name="type">0</xsl:with-param>
            pushParamFrame();
            final DOMImpl typeImage1 = new DOMImpl(64);
            TransletOutputHandler typeOutput1 = typeImage1.getOutputDomBuilder();
            typeOutput1.startDocument();
            // Type "0" selects the LOW matches, because CountPwrUsed compares the type with the
            // double 0 in that test.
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
                    // The total row sums the two counts; for example, 5 + 7 gives 12.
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
        // sigArray and signal come from the caller's frame. PrintGlobalResources pushes the
        // type-39 nodes and the resource's type-19 node; both default to empty strings.
        final Object sigArray = addParameter("sigArray", "", true);
        final Object signal = addParameter("signal", "", true);
        
        // The longer marker is tested first because any value containing "_SPECSIG_EQN" also
        // contains "_SPECSIG". Swapping the tests would send equation signals through summary$24.
        if (BasisLibrary.stringF(signal, node, dom).indexOf("_SPECSIG_EQN") >= 0) {
            // sigArray filtered by summary$23 against node. Each node kept writes its type-12
            // value, and the values run together with no separator.
            final NodeIterator signalNodes = 
                (new CurrentNodeListIterator(
                BasisLibrary.referenceToNodeSet(sigArray).reset()
                .setStartNode(node), true, new summary$23(), node, this))
                .setStartNode(node);
            
            // <xsl:for-each select="$sigArray">
            int signalNode;
            while ((signalNode = signalNodes.next()) != DOM.NULL) {
                // Attribute value of the current node
                characters((dom.getTypedAxisIterator(2, 12)).setStartNode(signalNode).next() != DOM.NULL ? dom.getNodeValue((dom.getTypedAxisIterator(2, 12)).setStartNode(signalNode).next()) : "", output);
            }
        }
        else {
            // A plain "_SPECSIG" value uses summary$24 over the same sigArray.
            if (BasisLibrary.stringF(signal, node, dom).indexOf("_SPECSIG") >= 0) {
                final NodeIterator signalNodes = 
                    (new CurrentNodeListIterator(
                    BasisLibrary.referenceToNodeSet(sigArray).reset()
                    .setStartNode(node), true, new summary$24(), node, this))
                    .setStartNode(node);
                
                // <xsl:for-each select="$sigArray">
                int signalNode;
                while ((signalNode = signalNodes.next()) != DOM.NULL) {
                    // Attribute value of the current node
                    characters((dom.getTypedAxisIterator(2, 12)).setStartNode(signalNode).next() != DOM.NULL ? dom.getNodeValue((dom.getTypedAxisIterator(2, 12)).setStartNode(signalNode).next()) : "", output);
                }
            }
            else {
                // Any other signal is written as its own string value.
                characters(BasisLibrary.stringF(signal, node, dom), output);
            }
        }
    }

    /**
     * Writes the global-resources table. When any clock, output-enable or set/reset pin set is
     * non-empty, it writes clock rows, xc95 type-43 rows, xbr CDRST rows, output-enable rows and
     * set/reset rows; otherwise it writes zero-count rows. An xpla3 used/total row is added after
     * either branch.
     */
    public void PrintGlobalResources(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException
    {
        // Three slots: 0 holds the package node, 1 the current resource's type-19 node and 2 the
        // current match's type-30 node. Slots 1 and 2 are overwritten on each pass.
        pushVarFrame(3);
        // chipData is read from the caller's frame; PrintSummary pushes a clone of its chip
        // iterator.
        Object chipData = addParameter("chipData", "", true);

        NodeIterator deviceAttr = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 34)), current))).setStartNode(current);
        // Slot 0 is set before matchingChipData is built, because its value is the key that
        // matchingChipData filters on.
        addVariable(0, new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 32)).includeSelf(), document.getTypedAxisIterator(2, 33)), current))).setStartNode(current));
        // Type-39 nodes anywhere in the document, handed to PrintSignal as sigArray.
        NodeIterator signalArray = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 39)).includeSelf(), current))).setStartNode(current);
        NodeIterator chipDataSet = BasisLibrary.referenceToNodeSet(chipData).reset();
        // Type-22 children and then type-23 children under the chipData nodes; below, their
        // type-24 children are kept only when their value equals the package value.
        StepIterator chipDataSteps = new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23));
        NodeIterator keyNodes = document.getTypedAxisIterator(3, 24);
        // The package node read back from slot 0; a missing one makes the key the empty string.
        int keyNode = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        NodeIterator matchingChipData = document.orderNodes(new StepIterator(chipDataSet, new StepIterator(chipDataSteps, document.getNodeValueIterator(keyNodes, 0, keyNode != 0 ? document.getNodeValue(keyNode) : "", true))), current).setStartNode(current);
        // Type-36 nodes anywhere in the document. Each section loop below walks a fresh clone.
        NodeIterator resourceNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 36)).includeSelf(), current))).setStartNode(current);
        // Type-16 nodes kept by summary$25, summary$26 and summary$27 for clock, output-enable and
        // set/reset. cdrstNodes instead keeps type-16 nodes whose type-15 value matches "CDRST".
        NodeIterator gckNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$25(), current, this)).includeSelf(), current))).setStartNode(current);
        NodeIterator gtsNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$26(), current, this)).includeSelf(), current))).setStartNode(current);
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
        // Any nonzero count selects the detailed branch. The CDRST set is not part of this test,
        // so CDRST rows appear only when one of the other three sets is non-empty.
        if (BasisLibrary.countF(gckNodes.reset().cloneIterator()) != 0
                || BasisLibrary.countF(gtsNodes.reset().cloneIterator()) != 0
                || BasisLibrary.countF(gsrNodes.reset().cloneIterator()) != 0)
        {
            NodeIterator resources = resourceNodes.reset().cloneIterator();
            int resource;
            while ((resource = resources.next()) != 0)
            {
                // The resource's type-40 node, tested for "ON" to decide whether a slash goes
                // before the signal.
                NodeIterator onAttr = document.getTypedAxisIterator(2, 40).setStartNode(resource);
                NodeIterator signalAttr;
                // Slot 1 receives the type-19 node before the filters below run against this
                // resource.
                addVariable(1, signalAttr = document.getTypedAxisIterator(2, 19).setStartNode(resource));
                // PrintSignal output is collected in a temporary DOM and used as text below
                DOMImpl signalImpl = new DOMImpl(64);
                // PrintSignal writes into signalImpl, so its text can go into every row for this
                // resource without being computed again.
                TransletOutputHandler outputDomBuilder = signalImpl.getOutputDomBuilder();
                outputDomBuilder.startDocument();
                pushParamFrame();
                addParameter("sigArray", signalArray.reset().cloneIterator(), false);
                addParameter("signal", signalAttr.reset().cloneIterator(), false);
                // PrintSignal never reads its iterator argument, so passing resources does not
                // move the outer loop.
                PrintSignal(document, resources, outputDomBuilder, resource);
                popParamFrame();
                outputDomBuilder.endDocument();
                String[] noNames = new String[0];
                DOM signalDom = new DOMAdapter(signalImpl, noNames, noNames);
                // The type-41 and type-42 nodes of the resource decide whether divisor and delay
                // text is added.
                NodeIterator divisorAttr = document.getTypedAxisIterator(2, 41).setStartNode(resource);
                NodeIterator delayAttr = document.getTypedAxisIterator(2, 42).setStartNode(resource);
                // Clock pins related to this resource through summary$28; each one can add rows.
                NodeIterator matches = new CurrentNodeListIterator(gckNodes.reset().cloneIterator(), true, new summary$28(), resource, this).setStartNode(resource);
                int match;
                while ((match = matches.next()) != 0) {
                    // Slot 2 holds the match's type-30 node for the chipData filter that follows.
                    addVariable(2, document.getTypedAxisIterator(2, 30).setStartNode(match));
                    // chipData package entries kept by summary$29 for this match; each entry
                    // writes one row.
                    NodeIterator dataMatches = new CurrentNodeListIterator(matchingChipData.reset().cloneIterator(), true, new summary$29(), match, this).setStartNode(match);
                    int dataNode;
                    while ((dataNode = dataMatches.next()) != 0) {
                        // The name is the type-26 value of the entry's type-23 node on axis 10.
                        NodeIterator nameAttr = new StepIterator(document.getTypedAxisIterator(10, 23), document.getTypedAxisIterator(2, 26)).setStartNode(dataNode);
                        handler.startElement("tr");
                        int deviceNode = deviceAttr.reset().cloneIterator().next();
                        // For xpla3 devices the clock cell shows only the label and name; other
                        // devices may also get divisor text.
                        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
                            handler.startElement("td");
                            handler.attribute("width", "50%");
                            handler.characters("\u00a0");
                            characters(glbgckresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int nameNode = nameAttr.reset().cloneIterator().next();
                            // substringF with 5 drops the first four characters, as XPath
                            // substring does; for example, "abcdXY" becomes "XY". Shorter values
                            // become empty.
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
                            // Divisor text appears only when the resource has a type-41 node. It
                            // then reads "and divided by", the value, and "with" or "without"
                            // "phase delay" depending on a type-42 node. The literal newlines and
                            // spaces become part of the cell text.
                            if (divisorAttr.reset().cloneIterator().next() != 0) {
                                handler.characters("\u00a0");
                                characters(divbyStr.getStringValue(), handler);
                                handler.characters("\u00a0");
                                int divisorNode = divisorAttr.reset().cloneIterator().next();
                                characters(divisorNode != 0 ? document.getNodeValue(divisorNode) : "", handler);
                                handler.characters("\u00a0\n                      ");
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
                        // The existence check runs first, so a resource without a type-40 node
                        // never reaches compare; a value equal to "ON" puts "/" before the signal.
                        if (onAttr.reset().cloneIterator().next() != 0
                                && BasisLibrary.compare(onAttr.reset().cloneIterator(), "ON", 0, document)) {
                            handler.characters("/");
                        }
                        // The signal text comes from the captured PrintSignal tree.
                        characters(signalDom.getStringValue(), handler);
                        handler.endElement("td");
                        handler.endElement("tr");
                    }
                }
            }
            // Type-43 rows are written for xc95 devices whose value contains neither the XL nor
            // the XV text.
            int deviceNode = deviceAttr.reset().cloneIterator().next();
            if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
                deviceNode = deviceAttr.reset().cloneIterator().next();
                if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
                    deviceNode = deviceAttr.reset().cloneIterator().next();
                    if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
                        // Type-43 nodes anywhere in the document; each writes one row.
                        NodeIterator globalNodes = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 43)).includeSelf(), current))).setStartNode(current);
                        int globalNode;
                        while ((globalNode = globalNodes.next()) != 0) {
                            handler.startElement("tr");
                            int typeNode = document.getTypedAxisIterator(2, 15).setStartNode(globalNode).next();
                            // A type-15 value containing "GCK" gets the clock label. Any other
                            // value, including an empty one, gets the output-enable label. The
                            // value itself goes in parentheses.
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
                            // No separate existence test is made here. An empty node set never
                            // equals "ON" under XPath comparison, so no slash is written in that
                            // case.
                            if (BasisLibrary.compare(document.getTypedAxisIterator(2, 40).setStartNode(globalNode), "ON", 0, document)) {
                                handler.characters("/");
                            }
                            // This signal cell shows the raw type-19 value, not PrintSignal's
                            // output.
                            int signalNode = document.getTypedAxisIterator(2, 19).setStartNode(globalNode).next();
                            characters(signalNode != 0 ? document.getNodeValue(signalNode) : "", handler);
                            handler.endElement("td");
                            handler.endElement("tr");
                        }
                    }
                }
            }
            // CDRST rows, for xbr devices only.
            deviceNode = deviceAttr.reset().cloneIterator().next();
            if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
                resources = resourceNodes.reset().cloneIterator();
                while ((resource = resources.next()) != 0) {
                    NodeIterator signalAttr;
                    // Slot 1 is refreshed for the current resource, as in the clock loop.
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
                    // CDRST pins related to the resource through summary$30, then package entries
                    // through summary$31.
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
                            characters(glbcdrresStr.getStringValue(), handler);
                            handler.characters(" (");
                            int nameNode = nameAttr.reset().cloneIterator().next();
                            characters(BasisLibrary.substringF(nameNode != 0 ? document.getNodeValue(nameNode) : "", 5), handler);
                            handler.characters(")");
                            int signalNode = signalAttr.reset().cloneIterator().next();
                            // A signal value containing "_DEFAULT_" adds the reserved note to the
                            // label cell and leaves the signal cell empty. The two tests are
                            // complementary, so exactly one of them writes.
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
            // Output-enable rows, written for every device family.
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
                // Matching uses summary$32 for pins and summary$33 for chipData entries.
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
                // After a resource's pin rows, xbr devices get one more row when the resource
                // itself has a type-30 node. The label shows that raw value, and the signal cell
                // reuses signalDom.
                int brDeviceNode = deviceAttr.reset().cloneIterator().next();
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
            // Set/reset rows use summary$34 and summary$35, with the same slash rule for "ON".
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
                        characters(glbgsrresStr.getStringValue(), handler);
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
            // Each fallback value cell holds a non-breaking space followed by the digit 0.
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(nogckresStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a00");
            handler.endElement("td");
            handler.endElement("tr");
            // The output-enable and set/reset zero rows are left out for xpla3 devices.
            int deviceNode = deviceAttr.reset().cloneIterator().next();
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
        // Runs after either branch: xpla3 devices get a row showing the universal control term
        // usage as used/total.
        if ((deviceNode != 0 ? document.getNodeValue(deviceNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
            // uctTotal is chipData's type-44 value, and usedUcts counts type-45 nodes anywhere in
            // the document; for example, 3 and 8 print "3/8".
            NodeIterator uctTotal = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(), document.getTypedAxisIterator(2, 44)), current).setStartNode(current);
            int usedUcts = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 45)).includeSelf(), current))).setStartNode(current));
            handler.startElement("tr");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(uctStr.getStringValue(), handler);
            handler.endElement("td");
            handler.startElement("td");
            handler.attribute("width", "50%");
            handler.characters("\u00a0");
            characters(Integer.toString(usedUcts), handler);
            handler.characters("/");
            int totalNode = uctTotal.reset().cloneIterator().next();
            characters(totalNode != 0 ? document.getNodeValue(totalNode) : "", handler);
            handler.endElement("td");
            handler.endElement("tr");
        }
        handler.endElement("table");
        handler.endElement("span");
        // Pops the frame pushed at entry. No branch returns early, so every path reaches this
        // line.
        popVarFrame();
    }

/**
 * Writes one option block per type-66 node under a type-7 node: a header row, then rows pairing a
 * label with a typed value of that node. Family prefixes in the device value decide which rows
 * appear and which range text follows the input and product-term limit labels. A missing value
 * gives an empty cell.
 */
public void PrintOptions(DOM document, NodeIterator iterator, TransletOutputHandler handler, int root ) {
// optionNode is the current type-66 node. valueNode is scratch, reused for both device lookups and
// option values.
int optionNode;
int valueNode;

// device attribute; its value is tested against the family prefixes to pick the rows
NodeIterator deviceIterator = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)),
document.getTypedAxisIterator(2, 34)), root))).setStartNode(root);
handler.startElement("span");
handler.attribute("id", "options");
handler.attribute("class", "pgRef");
handler.startElement("h3");
handler.attribute("align", "center");
this.characters(comOptStr.getStringValue(),handler);
handler.endElement("h3");
handler.startElement("table");
handler.attribute("align", "center");
handler.attribute("width", "90%");
handler.attribute("border", "1");
handler.attribute("cellpadding", "0");
handler.attribute("cellspacing", "0");
// Document-wide type-66 children of type-7 nodes; their count sets how many blocks are written.
NodeIterator optionsIterator = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5),
document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 66)), root))).setStartNode(root);

// The Option/Value header sits inside the loop, so each block starts with its own header row.
while ((optionNode = optionsIterator.next()) != 0) {
handler.startElement("tr");
handler.startElement("th");
handler.attribute("width", "50%");
this.characters(optionStr.getStringValue(),handler);
handler.endElement("th");
handler.startElement("th");
handler.attribute("width", "30%");
this.characters(valueStr.getStringValue(),handler);
handler.endElement("th");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(devSpecStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
// Each value cell reads the first node of a fixed type under the option node; when it is absent,
// the cell holds only the non-breaking space.
this.characters(((valueNode = document.getTypedAxisIterator(2, 67).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(optMedStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 68).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(multiOptStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 69).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(timeConstStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 70).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(initStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 71).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
// The labelled block lets the nested tests skip the slew row with break. Only a device value that
// contains both the xbr prefix and the S letter skips it.
slewRow: {
// Every device test takes a fresh clone of deviceIterator, so repeated tests always see its first
// node.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) >= 0) {
break slewRow;
}
}
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(slewStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 72).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(locStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 73).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(wysiStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 74).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(exhaustStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 75).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(keepioStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 76).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
// The power row appears only when the device value contains the xc95 prefix.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(pwrStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 77).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// The universal-control-term row appears only for xpla3 devices.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(nouctStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 78).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// The row opens before the label choice, so both label branches share the one value cell below.
handler.startElement("tr");
// Devices with the xc95 prefix but neither the XL nor the XV text get unusedStr and leave the
// block with break; every other device falls through to unusedXLStr.
unusedLabel: {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(unusedStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
break unusedLabel;
}
}
}
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(unusedXLStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
}
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 79).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
// The clock, set/reset and output-enable optimisation rows are left out for xpla3 devices.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) < 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(gclkStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 80).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(gsrStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 81).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(gtsStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 82).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// The three rows below need the xc95 prefix and neither the XL nor the XV text.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(uimStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 83).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(lfbkStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 84).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(pfbkStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 85).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
}
}
// The two rows below appear only for xpla3 devices.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(fbnStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 86).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ispStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 87).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// Both rows are skipped unless the device value contains xpla3PreStr, or contains xbrPreStr
// without the S letter; for example, an xbr value with S skips them.
inregRows: {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
break inregRows;
}
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) >= 0) {
break inregRows;
}
}
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inregStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 29).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(blkfanStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 88).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// Written only when the device value contains the xbr, XL or XV text. Inside, xbr picks termStr,
// then xpla3 picks termXPLA3Str, and anything else gets termXLStr.
termRow: {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
break termRow;
}
}
}
handler.startElement("tr");
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(termStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
}else {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(termXPLA3Str.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
}else {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(termXLStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
}
}
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 89).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// The row appears for xbr devices without the S letter.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) < 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(datagateStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 90).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
}
// The row appears for every xbr device.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(iostdStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 91).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
// The row appears for xbr devices with the S letter.
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) >= 0) {
handler.startElement("tr");
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(tckTermStr.getStringValue(),handler);
handler.endElement("b");
handler.endElement("td");
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 92).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
}
// The input-limit range text is chosen in this order: xc95 without XL or XV gives 2-36, any other
// xc95 gives 2-54, xpla3 gives 4-40, xbr with S gives 4-32, and anything else gives 4-40.
handler.startElement("tr");
// break leaves the block once a range has been written, so only one label cell is added before the
// shared value cell.
inLimitLabel: {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(2-36)");
handler.endElement("td");
break inLimitLabel;
}
}
}
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(2-54)");
handler.endElement("td");
}else {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(4-40)");
handler.endElement("td");
}else {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(4-32)");
handler.endElement("td");
break inLimitLabel;
}
}
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(inLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(4-40)");
handler.endElement("td");
}
}
}
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 93).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
// The product-term limit row follows the same order: xc95 gives 1-90 in both cases, xpla3 gives
// 3-48, xbr with S gives 3-52, and anything else gives 3-56.
handler.startElement("tr");
ptLimitLabel: {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xlPreStr.getStringValue()) < 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xvPreStr.getStringValue()) < 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ptLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(1-90)");
handler.endElement("td");
break ptLimitLabel;
}
}
}
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xc95PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ptLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(1-90)");
handler.endElement("td");
}else {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xpla3PreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ptLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(3-48)");
handler.endElement("td");
}else {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
if (((valueNode = deviceIterator.reset().cloneIterator().next()) != 0 ? document.getNodeValue(valueNode) : "").indexOf(sPreStr.getStringValue()) >= 0) {
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ptLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(3-52)");
handler.endElement("td");
break ptLimitLabel;
}
}
handler.startElement("td");
handler.attribute("width", "50%");
handler.characters("\u00A0");
handler.startElement("b");
this.characters(ptLimitStr.getStringValue(),handler);
handler.endElement("b");
handler.characters("\u00A0(3-56)");
handler.endElement("td");
}
}
}
handler.startElement("td");
handler.attribute("width", "30%");
handler.characters("\u00A0");
this.characters(((valueNode = document.getTypedAxisIterator(2, 94).setStartNode(optionNode).next()) != 0 ? document.getNodeValue(valueNode) : ""),handler);
handler.endElement("td");
handler.endElement("tr");
}
NodeIterator savedIterator = iterator;
int savedRoot = root;
// The table and span close after all blocks, so every option block shares one table.
handler.endElement("table");
handler.endElement("span");
}

    /**
     * PrintPage
     * Writes the page's button bar.
     * Parameters: type, legendOn, prevFB, nextFB
     */
    public void PrintPage(DOM document, NodeIterator iterator, TransletOutputHandler output, int current)
    {
        // Prepare the parameters to be passed to this template
        java.lang.Object type = addParameter("type","",true); 
        // The parameters are read by name from the caller's frame. This local legendOn hides the
        // field of the same name; applyTemplates passes the field's value in.
        java.lang.Object legendOn = addParameter("legendOn","",true); 
        java.lang.Object prevFB = addParameter("prevFB","",true); 
        java.lang.Object nextFB = addParameter("nextFB","",true); 

        // The bar is a form around a span and a one-row table: the top button at the left,
        // optional navigation in the middle, and the legend and print buttons at the right.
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
        // Each attribute value is collected in the shared stringValueHandler and taken with
        // getValue before the next one starts.
        handler.characters("window.status='");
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
        // Operator 1 tests inequality, so the middle cell appears for any type other than 0.
        // applyTemplates passes "0", which leaves the cell out.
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
            // Operator 0 tests equality: type 1 shows only next, type 2 only previous, and any
            // other nonzero value both buttons.
            if(BasisLibrary.compare(type,new java.lang.Integer(1),0,current,document))
            {
                output.startElement("td");
                output.attribute("width","100%");
                output.attribute("align","center");
                output.startElement("input");
                output.attribute("type","button");

                handler = super.stringValueHandler;
                handler.characters("javascript:showFB('");
                // onclick becomes javascript:showFB('…') with nextFB's string value, evaluated
                // with current as the context node.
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
                // Two non-breaking spaces, with the surrounding newlines and indentation, separate
                // the previous and next buttons when both are shown.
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
            output.endElement("td");
        }
        output.startElement("td");
        output.attribute("align","right");
        // The legend button appears only when legendOn is not 0.
        if(BasisLibrary.compare(legendOn,new java.lang.Double(0.0),1,current,document))
        {
            // Build a result tree holding the legend reference selected by legendOn
            DOMImpl legendTree = new DOMImpl(64);
            TransletOutputHandler treeBuilder = legendTree.getOutputDomBuilder();
            treeBuilder.startDocument();
            // legendOn equal to 1 takes the type-9 value under type-8 children of type-7 nodes;
            // any other nonzero value takes the type-10 value from the same nodes.
            if(BasisLibrary.compare(legendOn,new java.lang.Integer(1),0,current,document))
            {
                int legendNode = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 8)),
                        document.getTypedAxisIterator(2, 9)), current))).setStartNode(current).next();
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
            DOM legendDom = new DOMAdapter(legendTree, noNames, noNames);

            output.startElement("input");
            output.attribute("type","button");

            handler = super.stringValueHandler;
            handler.characters("javascript:showLegend('");
            // onclick becomes javascript:showLegend('…') using the text captured in legendTree; if
            // no node was found, the quotes are empty.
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
        // The print button is written on every call, whatever type and legendOn are.
        output.startElement("input");
        output.attribute("type","button");
        handler = super.stringValueHandler;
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
        // chipData, pkg and type come from the caller's frame. With pkg not pushed, its string is
        // "", and only type-24 entries with an empty value would be selected.
        java.lang.Object pkg = addParameter("pkg","",true); 
        java.lang.Object type = addParameter("type","",true); 

        // Type-22 and then type-23 children under the chipData nodes, then their type-24 children
        // whose value equals pkg's string value.
        NodeIterator pkgIter = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
                new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
                document.getNodeValueIterator(document.getTypedAxisIterator(3, 24), 0, BasisLibrary.stringF(pkg, current, document),
                true))), current).setStartNode(current);
        // summary$36 narrows the package entries once; each type branch then applies its own
        // filter to a fresh clone.
        NodeIterator validPinIter = (new CurrentNodeListIterator(pkgIter.reset().cloneIterator(),true,new summary$36(),current,this)).setStartNode(current);
        // Type 0 is compared with a double and the others with integers. Either way compare tests
        // the tree's text as a number, so a tree holding "0" matches here.
        if(BasisLibrary.compare(type,new java.lang.Double(0.0),0,current,document))
        {
            // Writes the count as a decimal string, for example "34", not the unary ones of the
            // other counters; callers convert it with stringToReal.
            characters(java.lang.Integer.toString(BasisLibrary.countF((new CurrentNodeListIterator(validPinIter.reset().cloneIterator(),true,new summary$37(),current,this)).setStartNode(current))), output);
        }
        // These are separate ifs, but a number can equal only one of 0 to 6, so at most one count
        // is written. Any other type writes nothing, which callers then read as NaN.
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

	/**
	 * Writes one "1" per qualifying chain of a type-14 node, a pin and a type-18 node. Type 1
	 * counts STD chains, type 0 counts LOW chains, and type 3 counts every chain; callers use the
	 * text length.
	 */
	public void CountPwrUsed(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		// Two slots: 0 holds the outer node's type-19 node and 1 the pin's type-19 node, each set
		// before the next level's filter runs.
		pushVarFrame(2);
		Object type = addParameter("type", "", true);

		// Type-14 children of type-13 nodes anywhere in the document.
		NodeIterator _tmp4 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getTypedAxisIterator(3, 13))).includeSelf(), document.getTypedAxisIterator(3, 14)), current))).setStartNode(current);

		// Type-16 nodes whose type-15 value is checked against "O". The flag is false here, which
		// makes this the only value filter in the class that does not pass true.
		NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "O", false))).includeSelf(), current))).setStartNode(current);

		// Type-18 children of type-17 nodes anywhere in the document.
		NodeIterator _tmp6 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getTypedAxisIterator(3, 17))).includeSelf(), document.getTypedAxisIterator(3, 18)), current))).setStartNode(current);

		NodeIterator varPtr0 = _tmp4.reset().cloneIterator();
		int n1;
		while ((n1 = varPtr0.next()) != 0){
			addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(n1));

			// Pins related to n1 through summary$44.
			NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp5.reset().cloneIterator(), true, new summary$44(), n1, this).setStartNode(n1);
			int n2;
			while ((n2 = varPtr1.next()) != 0){
				addVariable(1, document.getTypedAxisIterator(2, 19).setStartNode(n2));

				// Type-18 nodes related to n2 through summary$45.
				NodeIterator varPtr2 = new CurrentNodeListIterator(_tmp6.reset().cloneIterator(), true, new summary$45(), n2, this).setStartNode(n2);
				int n3;
				while ((n3 = varPtr2.next()) != 0){
					// The three tests are independent. For type 1 only a type-21 value of "STD"
					// scores, for type 0 only "LOW", and type 3 scores every chain. For example,
					// chains valued STD, LOW and LOW give "1", "11" and "111".
					if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(n3), "STD", 0, document)
							&& BasisLibrary.compare(type, new Integer(1), 0, n3, document)) {
						handler.characters("1");
					}

					if (BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(n3), "LOW", 0, document)
							&& BasisLibrary.compare(type, new Double(0.0), 0, n3, document)) {
						handler.characters("1");
					}

					if (BasisLibrary.compare(type, new Integer(3), 0, n3, document)) {
						handler.characters("1");
					}
				}
			}
		}
		// Balances the pushVarFrame at entry; the loops have no early exit.
		popVarFrame();
	}
	
	/**
	 * Writes one "1" for each type-31 node kept by summary$46 that has at least one related input
	 * pin. PrintPinResources uses the length as the required input count.
	 */
	public void CountInReq(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		// Slot 0 holds the current node's type-19 node while summary$47 is applied.
		pushVarFrame(1);
		
		// Type-16 nodes whose type-15 value matches "I", the same set that PrintPinResources
		// counts as mapped inputs.
		NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "I", true))).includeSelf(), current))).setStartNode(current);

		NodeIterator _tmp7 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
				new CurrentNodeListIterator(document.getTypedAxisIterator(3, 31), new summary$46(), current, this))).includeSelf(), current))).setStartNode(current);

		int n1;
		while ((n1 = _tmp7.next()) != 0){
			addVariable(0, document.getTypedAxisIterator(2, 19).setStartNode(n1));

			// one "1" per node that has at least one match
			if (new CurrentNodeListIterator(_tmp5.reset().cloneIterator(), true, new summary$47(), n1, this).setStartNode(n1).next() != 0){
				handler.characters("1");
			}
		}

		// Balances the pushVarFrame at entry.
		popVarFrame();
	}
	
	/**
	 * Writes one "1" per pair of a pin and a package entry, chosen by type. Types 1 to 5 each have
	 * their own filter set, and any other type, including 0, uses the last set.
	 */
	public void CountIOUsed(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
		// Slot 0 holds the current pin's type-30 node.
		pushVarFrame(1);

		Object chipData = addParameter("chipData", "", true);
		addParameter("pkg", "", true);
		Object type = addParameter("type", "", true);

		// Each type is compared as a number with an integer constant, so a tree holding "1"
		// matches 1.
		if (BasisLibrary.compare(type, new Integer(1), 0, current, document))
		{
			// Package entries along chipData's type-22/type-23 path, with type-24 nodes kept by
			// summary$48.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$48(), current, this))), current).setStartNode(current);

			// Type-16 pins kept by summary$49.
			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$49(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				// Slot 0 is set before summary$50 runs against the package entries for this pin.
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$50(), n1, this).setStartNode(n1);
				// Every matching entry writes a "1", so one pin can add several; for example, two
				// pins with one and two matches give "111".
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(2), 0, current, document)){
			// Type 2 uses summary$51 to summary$53 in the same three places.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$51(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$52(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$53(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(3), 0, current, document)){
			// Type 3 uses summary$54 to summary$56.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$54(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$55(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$56(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(4), 0, current, document)){
			// Type 4 uses summary$57 to summary$59.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$57(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$58(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$59(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else if(BasisLibrary.compare(type, new Integer(5), 0, current, document)){
			// Type 5 uses summary$60 to summary$62.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$60(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$61(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$62(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}

		}else{
			// Every other type uses summary$63 to summary$65; PrintPinResources relies on this
			// branch for type 0.
			NodeIterator _tmp2 = document.orderNodes(new StepIterator(BasisLibrary.referenceToNodeSet(chipData).reset(),
					new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 22), document.getTypedAxisIterator(3, 23)),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 24), new summary$63(), current, this))), current).setStartNode(current);

			NodeIterator _tmp5 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(((NodeIteratorBase) new StepIterator(document.getAxisIterator(5),
					new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$64(), current, this))).includeSelf(), current))).setStartNode(current);

			int n1;
			while ((n1 = _tmp5.next()) != 0){
				addVariable(0, document.getTypedAxisIterator(2, 30).setStartNode(n1));

				NodeIterator varPtr1 = new CurrentNodeListIterator(_tmp2.reset().cloneIterator(), true, new summary$65(), n1, this).setStartNode(n1);
				while (varPtr1.next() != 0){
					handler.characters("1");
				}
			}
		}

		// Balances the pushVarFrame at entry.
		popVarFrame();
	}

    /**
     * Writes the five-column usage table. Each cell shows used/total and a rounded-up percentage.
     * Totals come from chipData values or helper output, and used counts come from document-wide
     * counts or captured helper text.
     */
    public void PrintSummaryResources(DOM document, NodeIterator iterator,
                                      TransletOutputHandler handler, int current) throws TransletException
    {
        Object chipData = addParameter("chipData", "", true);
        NodeIterator device = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)),
                        document.getTypedAxisIterator(2, 34)), current))).setStartNode(current);
        // The type-37 value under chipData, used as the multiplier for the macrocell, product-term
        // and input totals.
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

        int blockNode = blockCount.reset().cloneIterator().next();
        double blocks = BasisLibrary.stringToReal(blockNode != 0 ? document.getNodeValue(blockNode) : "");
        int mcNode = mcPerBlock.reset().cloneIterator().next();
        // The macrocell total is the product of the type-37 and type-38 values; for example, 4 ×
        // 18 gives 72. A missing value gives NaN.
        double totalMacrocells = blocks * BasisLibrary.stringToReal(mcNode != 0 ? document.getNodeValue(mcNode) : "");

        // CountPwrUsed with type 3 writes a "1" for every chain, whatever its power value; that
        // length is added to the used count.
        DOMImpl pwrTree = new DOMImpl(64);
        TransletOutputHandler pwrBuilder = pwrTree.getOutputDomBuilder();
        pwrBuilder.startDocument();
        pushParamFrame();
        DOMImpl pwrTypeTree = new DOMImpl(64);
        TransletOutputHandler pwrTypeBuilder = pwrTypeTree.getOutputDomBuilder();
        pwrTypeBuilder.startDocument();
        pwrTypeBuilder.characters("3");
        pwrTypeBuilder.endDocument();
        String[] pwrTypeNames = new String[0];
        DOMAdapter pwrType = new DOMAdapter(pwrTypeTree, pwrTypeNames, pwrTypeNames);
        addParameter("type", pwrType, false);
        CountPwrUsed(document, iterator, pwrBuilder, current);
        popParamFrame();
        pwrBuilder.endDocument();
        String[] pwrNames = new String[0];
        DOM pwrUsed = new DOMAdapter(pwrTree, pwrNames, pwrNames);

        // Used macrocells: type-59 nodes on type-18 nodes anywhere, plus the CountPwrUsed length;
        // for example, 40 + 10 gives 50.
        int macrocellsUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 18)).includeSelf(), document.getTypedAxisIterator(2, 59)), current))).setStartNode(current))
                + pwrUsed.getStringValue().length();

        // Percentages are rounded up to whole numbers
        DOMImpl mcPercentTree = new DOMImpl(64);
        TransletOutputHandler mcPercentBuilder = mcPercentTree.getOutputDomBuilder();
        mcPercentBuilder.startDocument();
        // macrocellsUsed * 100 is integer arithmetic, then divided as a double; for example, 50 of
        // 72 gives 69.44, rounded up to 70. A result of exactly 1 is written as a literal "1";
        // anything else goes through realToString. A zero total gives Infinity, or NaN when
        // nothing is used.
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
        int deviceNode = device.reset().cloneIterator().next();
        // For xpla3 devices the product-term total is the type-37 value times the sum of the
        // type-58 and type-46 values, for example 4 × (48 + 8) = 224. For other devices it is
        // type-37 × type-58.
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

        // Used product terms: type-60 children of type-17 nodes plus type-60 children of type-61
        // children of type-17 nodes.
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
        // The total is read back from its tree with stringToReal; for example, 100 of 224 gives
        // 44.64, shown as 45.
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
        // CountIOPins with type 0 gives the pin total. Here pkg is the type-33 value of type-32
        // nodes under type-7 nodes, and chipData is forwarded as received.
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
        CountIOPins(document, iterator, pinTotalBuilder, current);
        popParamFrame();
        pinTotalBuilder.endDocument();
        String[] pinTotalNames = new String[0];
        DOM pinTotal = new DOMAdapter(pinTotalTree, pinTotalNames, pinTotalNames);

        // Used pins: type-16 nodes kept by summary$66.
        int pinsUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(document.getAxisIterator(5),
                        new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new summary$66(), current, this)).includeSelf(),
                current))).setStartNode(current));

        DOMImpl pinPercentTree = new DOMImpl(64);
        TransletOutputHandler pinPercentBuilder = pinPercentTree.getOutputDomBuilder();
        pinPercentBuilder.startDocument();
        // The pin total comes back as a decimal string; for example, 30 of 34 gives 88.2, shown as
        // 89. If CountIOPins wrote nothing, the total is NaN.
        if (Math.ceil(pinsUsed * 100 / BasisLibrary.stringToReal(pinTotal.getStringValue())) == 1) {
            pinPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(pinsUsed * 100
                    / BasisLibrary.stringToReal(pinTotal.getStringValue()))), pinPercentBuilder);
        }
        pinPercentBuilder.endDocument();
        String[] pinPercentNames = new String[0];
        DOM pinPercent = new DOMAdapter(pinPercentTree, pinPercentNames, pinPercentNames);

        // Registers: type-28 children of type-27 nodes, measured against the same macrocell total.
        int registersUsed = BasisLibrary.countF(new DupFilterIterator(new AbsoluteIterator(document.orderNodes(
                new StepIterator(new StepIterator(document.getAxisIterator(5),
                        document.getTypedAxisIterator(3, 27)).includeSelf(), document.getTypedAxisIterator(3, 28)), current))).setStartNode(current));

        DOMImpl regPercentTree = new DOMImpl(64);
        TransletOutputHandler regPercentBuilder = regPercentTree.getOutputDomBuilder();
        regPercentBuilder.startDocument();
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
        int deviceNode1 = device.reset().cloneIterator().next();
        // For xc95 devices without XL or XV, the used inputs are the sum of the type-62 values on
        // type-17 nodes (sumF). Otherwise they are the count of type-63 nodes.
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
        // The input total is type-37 × type-57; for example, 4 × 54 gives 216.
        double fbiTotal = blocks2 * BasisLibrary.stringToReal(fbiNode != 0 ? document.getNodeValue(fbiNode) : "");

        DOMImpl fbiPercentTree = new DOMImpl(64);
        TransletOutputHandler fbiPercentBuilder = fbiPercentTree.getOutputDomBuilder();
        fbiPercentBuilder.startDocument();
        // Used inputs are parsed back from text; for example, a sum of 120 against 216 gives 55.6,
        // shown as 56.
        if (Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue()) * 100 / fbiTotal) == 1) {
            fbiPercentBuilder.characters("1");
        } else {
            characters(BasisLibrary.realToString(Math.ceil(BasisLibrary.stringToReal(fbiUsed.getStringValue())
                    * 100 / fbiTotal)), fbiPercentBuilder);
        }
        fbiPercentBuilder.endDocument();
        String[] fbiPercentNames = new String[0];
        DOM fbiPercent = new DOMAdapter(fbiPercentTree, fbiPercentNames, fbiPercentNames);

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
        // Each cell holds used/total, two non-breaking spaces and the percentage in parentheses,
        // for example 50/72 (70%).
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

    /**
     * Walks iterator node by node and dispatches on type. The first case group writes the node's
     * text, the second recurses into its children, type 0 writes the whole HTML page, and any
     * other type is skipped together with its subtree.
     */
    public final void applyTemplates(DOM dom, NodeIterator iterator,
            TransletOutputHandler handler) throws TransletException {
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
                // dom.characters writes the node's text straight to the handler.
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
                // Recursion goes through getChildren, so nested nodes of the first group's types
                // also have their text written.
                applyTemplates(dom, dom.getChildren(node), handler);
                break;
                
            case 0:
                // Type 0 builds the page shell: a head with two script references and a stylesheet
                // link, then a body.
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
                // The body id is the type-34 value of type-32 children of type-7 nodes, collected
                // in stringValueHandler and read with getValue.
                int node1 = new DupFilterIterator(new AbsoluteIterator(dom.orderNodes(new StepIterator(new StepIterator(new StepIterator(dom.getAxisIterator(5), dom.getTypedAxisIterator(3, 7)).includeSelf(), dom.getTypedAxisIterator(3, 32)), dom.getTypedAxisIterator(2, 34)), node))).setStartNode(node).next();
                characters((node1 != 0) ? dom.getNodeValue(node1) : "", stringValue);
                handler.attribute("id", stringValue.getValue());
                // Each section runs in its own parameter frame, so parameters it reads or adds do
                // not leak into the next.
                if (BasisLibrary.compare(sumOn, new Integer(1), 0, node, dom)) {
                    pushParamFrame();
                    PrintSummary(dom, iterator, handler, node);
                    popParamFrame();
                }
                if (BasisLibrary.compare(optOn, new Integer(1), 0, node, dom)) {
                    pushParamFrame();
                    PrintOptions(dom, iterator, handler, node);
                    popParamFrame();
                }
                // PrintPage receives type "0", which drops the navigation cell, the legendOn
                // field, and "0" for both prevFB and nextFB. Each value is a one-text tree built
                // the same way as the topLevel labels.
                pushParamFrame();
                DOMImpl domTree = new DOMImpl(64);
                TransletOutputHandler hndClass;
                (hndClass = domTree.getOutputDomBuilder()).startDocument();
                hndClass.characters("0");
                hndClass.endDocument();
                String namesArray0[] = new String[0];
                DOMAdapter adapter = new DOMAdapter(domTree, namesArray0, namesArray0);
                addParameter("type", adapter, false);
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

            // Unlisted types write nothing, and their children are not visited.
            default:
                break;
            }
        }
    }

    /**
     * Sets the names and output settings that transform later applies through makeDOMAdapter and
     * transferOutputSettings.
     */
    public summary()
    {
        // makeDOMAdapter in transform maps the document's names onto the translet through this
        // array. The typed iterators use numbers that depend on that mapping, so reordering or
        // removing entries changes what every iterator selects.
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
        // HTML output with indentation and no DOCTYPE; transferOutputSettings copies these
        // settings onto the handler at the start of transform.
        _method = "html";
        _doctypeSystem = null;
        _doctypePublic = null;
        _indent = true;
    }

}// End of summary
