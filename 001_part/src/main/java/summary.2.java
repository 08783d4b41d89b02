import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Translet subclass whose topLevel fills the public fields below before any output is written.
 * Each DOM field holds a one-text-node document built from a fixed label, so the stylesheet can
 * use these labels as result-tree fragments instead of literal strings.
 */
public class summary extends AbstractTranslet
{
// stylesheet parameters
    public Object sumOn;
    public Object optOn;
    public Object legendOn;

// string 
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

// option switches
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
     * Runs once before the transformation body. It registers the three parameters, then builds one
     * fragment per DOM field in declaration order. The dom and iterator arguments are not read,
     * and neither is the handler. Every fragment is built only from literal text, so the result is
     * the same for any input document.
     */
    public void topLevel(DOM dom, NodeIterator iterator, final TransletOutputHandler handler)
        throws TransletException
    {
        
        //Stylesheet params
        sumOn = addParameter("sumOn", new Integer(1), true);
        optOn = addParameter("optOn", new Integer(1), true);
        legendOn = addParameter("legendOn", new Double(0), true);

        // string
        DOMImpl myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTopStr;
        handlerTopStr = myDOM.getOutputDomBuilder();
        handlerTopStr.startDocument();
        handlerTopStr.characters("back to top");
        handlerTopStr.endDocument();
        topStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // myDOM is reassigned here rather than reused. Writing a second
        // startDocument/characters/endDocument sequence into the same DOMImpl would put it inside
        // the document already wrapped by topStr.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPrintStr;
        handlerPrintStr = myDOM.getOutputDomBuilder();
        handlerPrintStr.startDocument();
        handlerPrintStr.characters("print page");
        handlerPrintStr.endDocument();
        printStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNextStr;
        handlerNextStr = myDOM.getOutputDomBuilder();
        handlerNextStr.startDocument();
        handlerNextStr.characters("next");
        handlerNextStr.endDocument();
        nextStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPrevStr;
        handlerPrevStr = myDOM.getOutputDomBuilder();
        handlerPrevStr.startDocument();
        handlerPrevStr.characters("prev");
        handlerPrevStr.endDocument();
        prevStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerShowNextFBStr;
        handlerShowNextFBStr = myDOM.getOutputDomBuilder();
        handlerShowNextFBStr.startDocument();
        handlerShowNextFBStr.characters("show next Function Block");
        handlerShowNextFBStr.endDocument();
        showNextFBStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerShowPrevFBStr;
        handlerShowPrevFBStr = myDOM.getOutputDomBuilder();
        handlerShowPrevFBStr.startDocument();
        handlerShowPrevFBStr.characters("show previous Function Block");
        handlerShowPrevFBStr.endDocument();
        showPrevFBStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToTopStr;
        handlerToTopStr = myDOM.getOutputDomBuilder();
        handlerToTopStr.startDocument();
        handlerToTopStr.characters("goto top of page");
        handlerToTopStr.endDocument();
        toTopStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        // This holds the same text as printStr but lives in a separate document, so the two fields
        // can be changed independently.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToPrintStr;
        handlerToPrintStr = myDOM.getOutputDomBuilder();
        handlerToPrintStr.startDocument();
        handlerToPrintStr.characters("print page");
        handlerToPrintStr.endDocument();
        toPrintStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerToLegendStr;
        handlerToLegendStr = myDOM.getOutputDomBuilder();
        handlerToLegendStr.startDocument();
        handlerToLegendStr.characters("show Legend");
        handlerToLegendStr.endDocument();
        toLegendStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLegendStr;
        handlerLegendStr = myDOM.getOutputDomBuilder();
        handlerLegendStr.startDocument();
        handlerLegendStr.characters("legend");
        handlerLegendStr.endDocument();
        legendStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        // This group of short texts is kept separate from the sentence-style labels. The field
        // names end in PreStr, and each text is copied exactly as given.
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXc95PreStr;
        handlerXc95PreStr = myDOM.getOutputDomBuilder();
        handlerXc95PreStr.startDocument();
        handlerXc95PreStr.characters("XC95");
        handlerXc95PreStr.endDocument();
        xc95PreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXlPreStr;
        handlerXlPreStr = myDOM.getOutputDomBuilder();
        handlerXlPreStr.startDocument();
        handlerXlPreStr.characters("XL");
        handlerXlPreStr.endDocument();
        xlPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXvPreStr;
        handlerXvPreStr = myDOM.getOutputDomBuilder();
        handlerXvPreStr.startDocument();
        handlerXvPreStr.characters("XV");
        handlerXvPreStr.endDocument();
        xvPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXbrPreStr;
        handlerXbrPreStr = myDOM.getOutputDomBuilder();
        handlerXbrPreStr.startDocument();
        handlerXbrPreStr.characters("XC2C");
        handlerXbrPreStr.endDocument();
        xbrPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerXpla3PreStr;
        handlerXpla3PreStr = myDOM.getOutputDomBuilder();
        handlerXpla3PreStr.startDocument();
        handlerXpla3PreStr.characters("XCR3");
        handlerXpla3PreStr.endDocument();
        xpla3PreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSPreStr;
        handlerSPreStr = myDOM.getOutputDomBuilder();
        handlerSPreStr.startDocument();
        handlerSPreStr.characters("S");
        handlerSPreStr.endDocument();
        sPreStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSumStr;
        handlerSumStr = myDOM.getOutputDomBuilder();
        handlerSumStr.startDocument();
        handlerSumStr.characters("Summary");
        handlerSumStr.endDocument();
        sumStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDsgnNameStr;
        handlerDsgnNameStr = myDOM.getOutputDomBuilder();
        handlerDsgnNameStr.startDocument();
        handlerDsgnNameStr.characters("Design Name");
        handlerDsgnNameStr.endDocument();
        dsgnNameStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerFitStatStr;
        handlerFitStatStr = myDOM.getOutputDomBuilder();
        handlerFitStatStr.startDocument();
        handlerFitStatStr.characters("Fitting Status");
        handlerFitStatStr.endDocument();
        fitStatStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSwVerStr;
        handlerSwVerStr = myDOM.getOutputDomBuilder();
        handlerSwVerStr.startDocument();
        handlerSwVerStr.characters("SW Version");
        handlerSwVerStr.endDocument();
        swVerStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDevUsedStr;
        handlerDevUsedStr = myDOM.getOutputDomBuilder();
        handlerDevUsedStr.startDocument();
        handlerDevUsedStr.characters("Device Used");
        handlerDevUsedStr.endDocument();
        devUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerComTimeStr;
        handlerComTimeStr = myDOM.getOutputDomBuilder();
        handlerComTimeStr.startDocument();
        handlerComTimeStr.characters("Date");
        handlerComTimeStr.endDocument();
        comTimeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerResStr;
        handlerResStr = myDOM.getOutputDomBuilder();
        handlerResStr.startDocument();
        handlerResStr.characters("RESOURCES SUMMARY");
        handlerResStr.endDocument();
        resStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMCUsedStr;
        handlerMCUsedStr = myDOM.getOutputDomBuilder();
        handlerMCUsedStr.startDocument();
        handlerMCUsedStr.characters("Macrocells Used");
        handlerMCUsedStr.endDocument();
        mcUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRegUsedStr;
        handlerRegUsedStr = myDOM.getOutputDomBuilder();
        handlerRegUsedStr.startDocument();
        handlerRegUsedStr.characters("Registers Used");
        handlerRegUsedStr.endDocument();
        regUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPtUsedStr;
        handlerPtUsedStr = myDOM.getOutputDomBuilder();
        handlerPtUsedStr.startDocument();
        handlerPtUsedStr.characters("Pterms Used");
        handlerPtUsedStr.endDocument();
        ptUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinUsedStr;
        handlerPinUsedStr = myDOM.getOutputDomBuilder();
        handlerPinUsedStr.startDocument();
        handlerPinUsedStr.characters("Pins Used");
        handlerPinUsedStr.endDocument();
        pinUsedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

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

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinresStr;
        handlerPinresStr = myDOM.getOutputDomBuilder();
        handlerPinresStr.startDocument();
        handlerPinresStr.characters("PIN RESOURCES");
        handlerPinresStr.endDocument();
        pinresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSigTypeStr;
        handlerSigTypeStr = myDOM.getOutputDomBuilder();
        handlerSigTypeStr.startDocument();
        handlerSigTypeStr.characters("Signal Type");
        handlerSigTypeStr.endDocument();
        sigTypeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRequireStr;
        handlerRequireStr = myDOM.getOutputDomBuilder();
        handlerRequireStr.startDocument();
        handlerRequireStr.characters("Required");
        handlerRequireStr.endDocument();
        requireStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMapStr;
        handlerMapStr = myDOM.getOutputDomBuilder();
        handlerMapStr.startDocument();
        handlerMapStr.characters("Mapped");
        handlerMapStr.endDocument();
        mapStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInStr;
        handlerInStr = myDOM.getOutputDomBuilder();
        handlerInStr.startDocument();
        handlerInStr.characters("Input");
        handlerInStr.endDocument();
        inStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerOutStr;
        handlerOutStr = myDOM.getOutputDomBuilder();
        handlerOutStr.startDocument();
        handlerOutStr.characters("Output");
        handlerOutStr.endDocument();
        outStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBiStr;
        handlerBiStr = myDOM.getOutputDomBuilder();
        handlerBiStr.startDocument();
        handlerBiStr.characters("Bidirectional");
        handlerBiStr.endDocument();
        biStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingckStr;
        handlerPingckStr = myDOM.getOutputDomBuilder();
        handlerPingckStr.startDocument();
        handlerPingckStr.characters("GCK");
        handlerPingckStr.endDocument();
        pingckStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingtsStr;
        handlerPingtsStr = myDOM.getOutputDomBuilder();
        handlerPingtsStr.startDocument();
        handlerPingtsStr.characters("GTS");
        handlerPingtsStr.endDocument();
        pingtsStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPingsrStr;
        handlerPingsrStr = myDOM.getOutputDomBuilder();
        handlerPingsrStr.startDocument();
        handlerPingsrStr.characters("GSR");
        handlerPingsrStr.endDocument();
        pingsrStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPinTypeStr;
        handlerPinTypeStr = myDOM.getOutputDomBuilder();
        handlerPinTypeStr.startDocument();
        handlerPinTypeStr.characters("Pin Type");
        handlerPinTypeStr.endDocument();
        pinTypeStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUseStr;
        handlerUseStr = myDOM.getOutputDomBuilder();
        handlerUseStr.startDocument();
        handlerUseStr.characters("Used");
        handlerUseStr.endDocument();
        useStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerRemainStr;
        handlerRemainStr = myDOM.getOutputDomBuilder();
        handlerRemainStr.startDocument();
        handlerRemainStr.characters("Remaining");
        handlerRemainStr.endDocument();
        remainStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIoStr;
        handlerIoStr = myDOM.getOutputDomBuilder();
        handlerIoStr.startDocument();
        handlerIoStr.characters("I/O");
        handlerIoStr.endDocument();
        ioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGckioStr;
        handlerGckioStr = myDOM.getOutputDomBuilder();
        handlerGckioStr.startDocument();
        handlerGckioStr.characters("GCK/IO");
        handlerGckioStr.endDocument();
        gckioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGtsioStr;
        handlerGtsioStr = myDOM.getOutputDomBuilder();
        handlerGtsioStr.startDocument();
        handlerGtsioStr.characters("GTS/IO");
        handlerGtsioStr.endDocument();
        gtsioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGsrioStr;
        handlerGsrioStr = myDOM.getOutputDomBuilder();
        handlerGsrioStr.startDocument();
        handlerGsrioStr.characters("GSR/IO");
        handlerGsrioStr.endDocument();
        gsrioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerCdrioStr;
        handlerCdrioStr = myDOM.getOutputDomBuilder();
        handlerCdrioStr.startDocument();
        handlerCdrioStr.characters("CDR/IO");
        handlerCdrioStr.endDocument();
        cdrioStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDgeioStr;
        handlerDgeioStr = myDOM.getOutputDomBuilder();
        handlerDgeioStr.startDocument();
        handlerDgeioStr.characters("DGE/IO");
        handlerDgeioStr.endDocument();
        dgeioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcresStr;
        handlerMcresStr = myDOM.getOutputDomBuilder();
        handlerMcresStr.startDocument();
        handlerMcresStr.characters("MACROCELL RESOURCES");
        handlerMcresStr.endDocument();
        mcresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcavailStr;
        handlerMcavailStr = myDOM.getOutputDomBuilder();
        handlerMcavailStr.startDocument();
        handlerMcavailStr.characters("Total Macrocells Available");
        handlerMcavailStr.endDocument();
        mcavailStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcregStr;
        handlerMcregStr = myDOM.getOutputDomBuilder();
        handlerMcregStr.startDocument();
        handlerMcregStr.characters("Registered Macrocells");
        handlerMcregStr.endDocument();
        mcregStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcnonregStr;
        handlerMcnonregStr = myDOM.getOutputDomBuilder();
        handlerMcnonregStr.startDocument();
        handlerMcnonregStr.characters("Non-registered Macrocells driving I/O");
        handlerMcnonregStr.endDocument();
        mcnonregStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbresStr;
        handlerGlbresStr = myDOM.getOutputDomBuilder();
        handlerGlbresStr.startDocument();
        handlerGlbresStr.characters("GLOBAL RESOURCES");
        handlerGlbresStr.endDocument();
        glbresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogckresStr;
        handlerNogckresStr = myDOM.getOutputDomBuilder();
        handlerNogckresStr.startDocument();
        handlerNogckresStr.characters("Global clock net(s) used");
        handlerNogckresStr.endDocument();
        nogckresStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogtsresStr;
        handlerNogtsresStr = myDOM.getOutputDomBuilder();
        handlerNogtsresStr.startDocument();
        handlerNogtsresStr.characters("Global output enable net(s) used");
        handlerNogtsresStr.endDocument();
        nogtsresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNogsrresStr;
        handlerNogsrresStr = myDOM.getOutputDomBuilder();
        handlerNogsrresStr.startDocument();
        handlerNogsrresStr.characters("Global set/rest net(s) used");
        handlerNogsrresStr.endDocument();
        nogsrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgckresStr;
        handlerGlbgckresStr = myDOM.getOutputDomBuilder();
        handlerGlbgckresStr.startDocument();
        handlerGlbgckresStr.characters("Signal mapped onto global clock net");
        handlerGlbgckresStr.endDocument();
        glbgckresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgtsresStr;
        handlerGlbgtsresStr = myDOM.getOutputDomBuilder();
        handlerGlbgtsresStr.startDocument();
        handlerGlbgtsresStr.characters("Signal mapped onto global output enable net");
        handlerGlbgtsresStr.endDocument();
        glbgtsresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbgsrresStr;
        handlerGlbgsrresStr = myDOM.getOutputDomBuilder();
        handlerGlbgsrresStr.startDocument();
        handlerGlbgsrresStr.characters("Signal mapped onto global set/reset net");
        handlerGlbgsrresStr.endDocument();
        glbgsrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUctStr;
        handlerUctStr = myDOM.getOutputDomBuilder();
        handlerUctStr.startDocument();
        handlerUctStr.characters("Universal Control Terms (Used/Total)");
        handlerUctStr.endDocument();
        uctStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPwrresStr;
        handlerPwrresStr = myDOM.getOutputDomBuilder();
        handlerPwrresStr.startDocument();
        handlerPwrresStr.characters("POWER DATA");
        handlerPwrresStr.endDocument();
        pwrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMchpStr;
        handlerMchpStr = myDOM.getOutputDomBuilder();
        handlerMchpStr.startDocument();
        handlerMchpStr.characters("Macrocells in high performance mode (MCHP)");
        handlerMchpStr.endDocument();
        mchpStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMclpStr;
        handlerMclpStr = myDOM.getOutputDomBuilder();
        handlerMclpStr.startDocument();
        handlerMclpStr.characters("Macrocells in low power mode (MCLP)");
        handlerMclpStr.endDocument();
        mclpStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMcuseStr;
        handlerMcuseStr = myDOM.getOutputDomBuilder();
        handlerMcuseStr.startDocument();
        handlerMcuseStr.characters("Total macrocells used (MC)");
        handlerMcuseStr.endDocument();
        mcuseStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkresStr;
        handlerBlkresStr = myDOM.getOutputDomBuilder();
        handlerBlkresStr.startDocument();
        handlerBlkresStr.characters("BLOCK RESOURCES");
        handlerBlkresStr.endDocument();
        blkresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkbctStr;
        handlerBlkbctStr = myDOM.getOutputDomBuilder();
        handlerBlkbctStr.startDocument();
        handlerBlkbctStr.characters("Function Block Local Control Terms (Used/Total)");
        handlerBlkbctStr.endDocument();
        blkbctStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkfbnStr;
        handlerBlkfbnStr = myDOM.getOutputDomBuilder();
        handlerBlkfbnStr.startDocument();
        handlerBlkfbnStr.characters("Foldback NANDs (Used/Total)");
        handlerBlkfbnStr.endDocument();
        blkfbnStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDivbyStr;
        handlerDivbyStr = myDOM.getOutputDomBuilder();
        handlerDivbyStr.startDocument();
        handlerDivbyStr.characters("and divided by");
        handlerDivbyStr.endDocument();
        divbyStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWithStr;
        handlerWithStr = myDOM.getOutputDomBuilder();
        handlerWithStr.startDocument();
        handlerWithStr.characters("with");
        handlerWithStr.endDocument();
        withStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWithoutStr;
        handlerWithoutStr = myDOM.getOutputDomBuilder();
        handlerWithoutStr.startDocument();
        handlerWithoutStr.characters("without");
        handlerWithoutStr.endDocument();
        withoutStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDelayStr;
        handlerDelayStr = myDOM.getOutputDomBuilder();
        handlerDelayStr.startDocument();
        handlerDelayStr.characters("phase delay");
        handlerDelayStr.endDocument();
        delayStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGlbcdrresStr;
        handlerGlbcdrresStr = myDOM.getOutputDomBuilder();
        handlerGlbcdrresStr.startDocument();
        handlerGlbcdrresStr.characters("Signal mapped onto CDRST control pin");
        handlerGlbcdrresStr.endDocument();
        glbcdrresStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerReservedStr;
        handlerReservedStr = myDOM.getOutputDomBuilder();
        handlerReservedStr.startDocument();
        handlerReservedStr.characters("reserved");
        handlerReservedStr.endDocument();
        reservedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerComOptStr;
        handlerComOptStr = myDOM.getOutputDomBuilder();
        handlerComOptStr.startDocument();
        handlerComOptStr.characters("Compiler Options");
        handlerComOptStr.endDocument();
        comOptStr = new DOMAdapter(myDOM, new String[0], new String[0]);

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

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerValueStr;
        handlerValueStr = myDOM.getOutputDomBuilder();
        handlerValueStr.startDocument();
        handlerValueStr.characters("Value");
        handlerValueStr.endDocument();
        valueStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDevSpecStr;
        handlerDevSpecStr = myDOM.getOutputDomBuilder();
        handlerDevSpecStr.startDocument();
        handlerDevSpecStr.characters("Device(s) Specified");
        handlerDevSpecStr.endDocument();
        devSpecStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerOptMedStr;
        handlerOptMedStr = myDOM.getOutputDomBuilder();
        handlerOptMedStr.startDocument();
        handlerOptMedStr.characters("Optimization Method");
        handlerOptMedStr.endDocument();
        optMedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerMultiOptStr;
        handlerMultiOptStr = myDOM.getOutputDomBuilder();
        handlerMultiOptStr.startDocument();
        handlerMultiOptStr.characters("Multi-Level Logic Optimization");
        handlerMultiOptStr.endDocument();
        multiOptStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTimeConstStr;
        handlerTimeConstStr = myDOM.getOutputDomBuilder();
        handlerTimeConstStr.startDocument();
        handlerTimeConstStr.characters("Ignore Timing Specifications");
        handlerTimeConstStr.endDocument();
        timeConstStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInitStr;
        handlerInitStr = myDOM.getOutputDomBuilder();
        handlerInitStr.startDocument();
        handlerInitStr.characters("Default Register Power Up Value");
        handlerInitStr.endDocument();
        initStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLocStr;
        handlerLocStr = myDOM.getOutputDomBuilder();
        handlerLocStr.startDocument();
        handlerLocStr.characters("Keep User Location Constraints");
        handlerLocStr.endDocument();
        locStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerWysiStr;
        handlerWysiStr = myDOM.getOutputDomBuilder();
        handlerWysiStr.startDocument();
        handlerWysiStr.characters("What-You-See-Is-What-You-Get");
        handlerWysiStr.endDocument();
        wysiStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPtLimitStr;
        handlerPtLimitStr = myDOM.getOutputDomBuilder();
        handlerPtLimitStr.startDocument();
        handlerPtLimitStr.characters("Pterm Limit");
        handlerPtLimitStr.endDocument();
        ptLimitStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInLimitStr;
        handlerInLimitStr = myDOM.getOutputDomBuilder();
        handlerInLimitStr.startDocument();
        handlerInLimitStr.characters("Input Limit");
        handlerInLimitStr.endDocument();
        inLimitStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerKeepioStr;
        handlerKeepioStr = myDOM.getOutputDomBuilder();
        handlerKeepioStr.startDocument();
        handlerKeepioStr.characters("Keep Unused Inputs");
        handlerKeepioStr.endDocument();
        keepioStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerExhaustStr;
        handlerExhaustStr = myDOM.getOutputDomBuilder();
        handlerExhaustStr.startDocument();
        handlerExhaustStr.characters("Exhaustive Fitting");
        handlerExhaustStr.endDocument();
        exhaustStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUnusedStr;
        handlerUnusedStr = myDOM.getOutputDomBuilder();
        handlerUnusedStr.startDocument();
        handlerUnusedStr.characters("Ground on Unused IOs");
        handlerUnusedStr.endDocument();
        unusedStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerSlewStr;
        handlerSlewStr = myDOM.getOutputDomBuilder();
        handlerSlewStr.startDocument();
        handlerSlewStr.characters("Slew Rate");
        handlerSlewStr.endDocument();
        slewStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUnusedXLStr;
        handlerUnusedXLStr = myDOM.getOutputDomBuilder();
        handlerUnusedXLStr.startDocument();
        handlerUnusedXLStr.characters("Set Unused I/O Pin Termination");
        handlerUnusedXLStr.endDocument();
        unusedXLStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPwrStr;
        handlerPwrStr = myDOM.getOutputDomBuilder();
        handlerPwrStr.startDocument();
        handlerPwrStr.characters("Power Mode");
        handlerPwrStr.endDocument();
        pwrStr = new DOMAdapter(myDOM, new String[0], new String[0]);

        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermXLStr;
        handlerTermXLStr = myDOM.getOutputDomBuilder();
        handlerTermXLStr.startDocument();
        handlerTermXLStr.characters("Set I/O Pin Termination");
        handlerTermXLStr.endDocument();
        termXLStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGclkStr;
        handlerGclkStr = myDOM.getOutputDomBuilder();
        handlerGclkStr.startDocument();
        handlerGclkStr.characters("Global Clock Optimization");
        handlerGclkStr.endDocument();
        gclkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGsrStr;
        handlerGsrStr = myDOM.getOutputDomBuilder();
        handlerGsrStr.startDocument();
        handlerGsrStr.characters("Global Set/Reset Optimization");
        handlerGsrStr.endDocument();
        gsrStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerGtsStr;
        handlerGtsStr = myDOM.getOutputDomBuilder();
        handlerGtsStr.startDocument();
        handlerGtsStr.characters("Global Ouput Enable Optimization");
        handlerGtsStr.endDocument();
        gtsStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerUimStr;
        handlerUimStr = myDOM.getOutputDomBuilder();
        handlerUimStr.startDocument();
        handlerUimStr.characters("FASTConnect/UIM optimzation");
        handlerUimStr.endDocument();
        uimStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerLfbkStr;
        handlerLfbkStr = myDOM.getOutputDomBuilder();
        handlerLfbkStr.startDocument();
        handlerLfbkStr.characters("Local Feedback");
        handlerLfbkStr.endDocument();
        lfbkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerPfbkStr;
        handlerPfbkStr = myDOM.getOutputDomBuilder();
        handlerPfbkStr.startDocument();
        handlerPfbkStr.characters("Pin Feedback");
        handlerPfbkStr.endDocument();
        pfbkStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerInregStr;
        handlerInregStr = myDOM.getOutputDomBuilder();
        handlerInregStr.startDocument();
        handlerInregStr.characters("Enable Input Registers");
        handlerInregStr.endDocument();
        inregStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerBlkfanStr;
        handlerBlkfanStr = myDOM.getOutputDomBuilder();
        handlerBlkfanStr.startDocument();
        handlerBlkfanStr.characters("Function Block Fan-in Limit");
        handlerBlkfanStr.endDocument();
        blkfanStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerNouctStr;
        handlerNouctStr = myDOM.getOutputDomBuilder();
        handlerNouctStr.startDocument();
        handlerNouctStr.characters("Set Universal Control Term Optimization");
        handlerNouctStr.endDocument();
        nouctStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermXPLA3Str;
        handlerTermXPLA3Str = myDOM.getOutputDomBuilder();
        handlerTermXPLA3Str.startDocument();
        handlerTermXPLA3Str.characters("Set Input-Only Termination");
        handlerTermXPLA3Str.endDocument();
        termXPLA3Str = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerFbnStr;
        handlerFbnStr = myDOM.getOutputDomBuilder();
        handlerFbnStr.startDocument();
        handlerFbnStr.characters("Enable Foldback NANDs");
        handlerFbnStr.endDocument();
        fbnStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIspStr;
        handlerIspStr = myDOM.getOutputDomBuilder();
        handlerIspStr.startDocument();
        handlerIspStr.characters("Reserve ISP Pins");
        handlerIspStr.endDocument();
        ispStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerDatagateStr;
        handlerDatagateStr = myDOM.getOutputDomBuilder();
        handlerDatagateStr.startDocument();
        handlerDatagateStr.characters("Use DATA_GATE Attribute");
        handlerDatagateStr.endDocument();
        datagateStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTermStr;
        handlerTermStr = myDOM.getOutputDomBuilder();
        handlerTermStr.startDocument();
        handlerTermStr.characters("Set Tristate Outputs to Termination Mode");
        handlerTermStr.endDocument();
        termStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerIostdStr;
        handlerIostdStr = myDOM.getOutputDomBuilder();
        handlerIostdStr.startDocument();
        handlerIostdStr.characters("Default Voltage Standard for All Outputs");
        handlerIostdStr.endDocument();
        iostdStr = new DOMAdapter(myDOM, new String[0], new String[0]);
        
        myDOM = new DOMImpl(64);
        TransletOutputHandler handlerTckTermStr;
        handlerTckTermStr = myDOM.getOutputDomBuilder();
        handlerTckTermStr.startDocument();
        handlerTckTermStr.characters("Tck Termination");
        handlerTckTermStr.endDocument();
        // This is the last label fragment. The option switch fragments follow and use the
        // identical build sequence.
        tckTermStr = new DOMAdapter(myDOM,new String[0],new String[0]);

        // option switches
        myDOM = new DOMImpl(64);
        // The handler variables here carry a Script suffix, unlike the label handlers above. Each
        // one is still used only for its own fragment and is not touched again after endDocument.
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
        // This is the final assignment. After it returns, every DOM field declared in the class is
        // non-null.
        dashtckterminate = new DOMAdapter(myDOM,new String[0],new String[0]);

    }

}
