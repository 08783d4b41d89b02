/*
 * Renders an HTML page for one Function Block, the one named by the fb parameter, as an XSLTC
 * translet. transform wraps the input in a MultiDOM and runs buildKeys and then topLevel. topLevel
 * reads the global parameters and builds every fixed label as a tiny text-only DOM. applyTemplates
 * then walks the nodes, and its page case writes the HTML shell and hands off to PrintFBs.
 * PrintFBs calls PrintFBTable, PrintFBSigUsed and PrintPage in that order, helped by PrintFbsHdr
 * and PrintSignal. Values pass between methods through parameter frames and numbered variable
 * slots, and attribute strings are built in the shared stringValueHandler buffer.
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
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;

/**
 * Each template is a public method taking the DOM, an iterator and the output handler, and all but
 * transform and topLevel also take a current node. AbstractTranslet supplies the parameter,
 * variable and output helpers they call. The fields below are global state: topLevel sets them
 * once and every template reads them afterwards.
 */
public class fbs extends AbstractTranslet
{
    /**
     * Set by transform to the MultiDOM around the input. PrintFBTable passes it to LoadDocument so
     * that loaded documents join the same DOM. buildKeys only copies it to a local.
     */
    public DOM  _dom;
    /**
     * Global parameter values taken in topLevel. A value supplied by the caller wins; otherwise
     * the default given there applies (type 3, legendOn 0.0, appletOn 1). applyTemplates forwards
     * all four of them to PrintFBs.
     */
    public Object  type;
    /**
     * fb defaults to a node iterator rather than a string, so every template reads it through
     * BasisLibrary.stringF. That call yields the string value of the set's first node, or an empty
     * string when the set is empty.
     */
    public Object  fb;
    public Object  legendOn;
    public Object  appletOn;
    /**
     * Fixed label texts, each a DOM holding a single text node built in topLevel. Templates only
     * call getStringValue on them, so each yields exactly the text given there; for example,
     * topStr gives back to top. They stay null until topLevel runs, which is why transform calls
     * topLevel before applying any template.
     */
    public DOM  topStr;
    public DOM  printStr;
    public DOM  nextStr;
    public DOM  prevStr;
    public DOM  showNextFBStr;
    public DOM  showPrevFBStr;
    public DOM  toTopStr;
    public DOM  toPrintStr;
    public DOM  toLegendStr;
    public DOM  legendStr;
    /**
     * Column and caption labels read by PrintFbsHdr and PrintFBTable. Zero, unusedStr and Buried
     * fill the cells of rows that have no name or no pin attribute.
     */
    public DOM  ResSuccess;
    public DOM  logicStr;
    public DOM  inputsStr;
    public DOM  SignalName;
    public DOM  PtUsed;
    public DOM  InputsUsed;
    public DOM  Location;
    public DOM  PwrMode;
    public DOM  SlewRate;
    public DOM  Bank;
    public DOM  PinNum;
    public DOM  PinType;
    public DOM  PinUse;
    public DOM  FBRes;
    public DOM  FBStr;
    public DOM  NumMC;
    public DOM  FBInpsUsed;
    public DOM  PtsUsed;
    public DOM  PinsUsed;
    public DOM  PinsAv;
    public DOM  bctUsedStr;
    public DOM  fbnUsedStr;
    public DOM  TotalPt;
    public DOM  Zero;
    public DOM  Pts;
    public DOM  unusedStr;
    public DOM  Buried;
    public DOM  Up;
    public DOM  Down;
    public DOM  STD;
    public DOM  SigUsed;
    public DOM  slash;
    public DOM  viewStr;
    public DOM  showFBDetailStr;
    public DOM  showFBStr;
    public DOM  showMCStr;
    public DOM  showEqnStr;
    public DOM  showPTStr;
    public DOM  showPinStr;
    public DOM  showInputStr;
    /**
     * Device id fragments, set once by topLevel and matched against the device id to choose table
     * columns and link formats.
     */
    public DOM  xc95PreStr;
    public DOM  xlPreStr;
    public DOM  xvPreStr;
    public DOM  xbrPreStr;
    public DOM  xpla3PreStr;
    public DOM  sPreStr;
    
    
	/**
	 * Defines no keys. The body copies _dom into a local and returns, so the call in transform
	 * leaves all state as it was.
	 */
	public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        DOM _dom = this._dom;
    }
    
    /**
     * Runs once per transform, before any template. It first registers the four global parameters.
     * It then builds every label field in one repeated pattern: a fresh DOMImpl, whose output
     * builder gets startDocument, one characters call and endDocument, wrapped in a DOMAdapter. To
     * change a label, edit only its characters string; adding a label needs a new field as well as
     * a new block here.
     */
    public void topLevel(DOM document, NodeIterator iterator, TransletOutputHandler output) throws TransletException{
        // addParameter with true as its last argument returns the value the caller already set
        // under this name. Only when none was set does it store and return the default given here.
        type = addParameter("type", new Integer(3), true);
        // Without a caller value, the block chosen is the string value of the first node of this
        // set, which starts at node 1 of the input.
        fb = addParameter("fb", document.getTypedAxisIterator(3, 7).setStartNode(1), true);
        // legendOn defaults to 0.0, and PrintPage compares legendOn with 0.0 to decide on the
        // legend button. appletOn defaults to 1, the value PrintFBTable compares it with before
        // adding applet and macrocell links.
        legendOn = addParameter("legendOn", new Double(0.0), true);
        appletOn = addParameter("appletOn", new Integer(1), true);
        // The argument is the initial size given to the new DOM. Every label holds one text node,
        // so all of them use the same 64.
        DOMImpl domBuilder = new DOMImpl(64);
        TransletOutputHandler handler = domBuilder.getOutputDomBuilder();
        handler.startDocument();
        handler.characters("back to top");
        handler.endDocument();
        // The two empty arrays give the adapter no name or namespace mapping. These documents hold
        // one text node and no elements, so they have no names to map.
        DOMAdapter domAdp = new DOMAdapter(domBuilder, new String[0], new String[0]);
        topStr = domAdp;
        DOMImpl domBuilder1 = new DOMImpl(64);
        TransletOutputHandler handler1 = domBuilder1.getOutputDomBuilder();
        handler1.startDocument();
        handler1.characters("print page");
        handler1.endDocument();
        DOMAdapter domAdp1 = new DOMAdapter(domBuilder1, new String[0], new String[0]);
        printStr = domAdp1;
        DOMImpl domBuilder2 = new DOMImpl(64);
        TransletOutputHandler handler2 = domBuilder2.getOutputDomBuilder();
        handler2.startDocument();
        handler2.characters("next");
        handler2.endDocument();
        DOMAdapter domAdp2 = new DOMAdapter(domBuilder2, new String[0], new String[0]);
        nextStr = domAdp2;
        DOMImpl domBuilder3 = new DOMImpl(64);
        TransletOutputHandler handler3 = domBuilder3.getOutputDomBuilder();
        handler3.startDocument();
        handler3.characters("prev");
        handler3.endDocument();
        DOMAdapter domAdp3 = new DOMAdapter(domBuilder3, new String[0], new String[0]);
        prevStr = domAdp3;
        DOMImpl domBuilder4 = new DOMImpl(64);
        TransletOutputHandler handler4 = domBuilder4.getOutputDomBuilder();
        handler4.startDocument();
        handler4.characters("show next Function Block");
        handler4.endDocument();
        DOMAdapter domAdp4 = new DOMAdapter(domBuilder4, new String[0], new String[0]);
        showNextFBStr = domAdp4;
        DOMImpl domBuilder5 = new DOMImpl(64);
        TransletOutputHandler handler5 = domBuilder5.getOutputDomBuilder();
        handler5.startDocument();
        handler5.characters("show previous Function Block");
        handler5.endDocument();
        DOMAdapter domAdp5 = new DOMAdapter(domBuilder5, new String[0], new String[0]);
        showPrevFBStr = domAdp5;
        DOMImpl domBuilder6 = new DOMImpl(64);
        TransletOutputHandler handler6 = domBuilder6.getOutputDomBuilder();
        handler6.startDocument();
        handler6.characters("goto top of page");
        handler6.endDocument();
        DOMAdapter domAdp6 = new DOMAdapter(domBuilder6, new String[0], new String[0]);
        toTopStr = domAdp6;
        DOMImpl domBuilder7 = new DOMImpl(64);
        TransletOutputHandler handler7 = domBuilder7.getOutputDomBuilder();
        handler7.startDocument();
        handler7.characters("print page");
        handler7.endDocument();
        DOMAdapter domAdp7 = new DOMAdapter(domBuilder7, new String[0], new String[0]);
        toPrintStr = domAdp7;
        DOMImpl domBuilder8 = new DOMImpl(64);
        TransletOutputHandler handler8 = domBuilder8.getOutputDomBuilder();
        handler8.startDocument();
        handler8.characters("show Legend");
        handler8.endDocument();
        DOMAdapter domAdp8 = new DOMAdapter(domBuilder8, new String[0], new String[0]);
        toLegendStr = domAdp8;
        DOMImpl domBuilder9 = new DOMImpl(64);
        TransletOutputHandler handler9 = domBuilder9.getOutputDomBuilder();
        handler9.startDocument();
        handler9.characters("legend");
        handler9.endDocument();
        DOMAdapter domAdp9 = new DOMAdapter(domBuilder9, new String[0], new String[0]);
        legendStr = domAdp9;
        DOMImpl domBuilder10 = new DOMImpl(64);
        TransletOutputHandler handler10 = domBuilder10.getOutputDomBuilder();
        handler10.startDocument();
        handler10.characters("Successfully Mapped Logic");
        handler10.endDocument();
        DOMAdapter domAdp10 = new DOMAdapter(domBuilder10, new String[0], new String[0]);
        ResSuccess = domAdp10;
        DOMImpl domBuilder11 = new DOMImpl(64);
        TransletOutputHandler handler11 = domBuilder11.getOutputDomBuilder();
        handler11.startDocument();
        handler11.characters("LOGIC");
        handler11.endDocument();
        DOMAdapter domAdp11 = new DOMAdapter(domBuilder11, new String[0], new String[0]);
        logicStr = domAdp11;
        DOMImpl domBuilder12 = new DOMImpl(64);
        TransletOutputHandler handler12 = domBuilder12.getOutputDomBuilder();
        handler12.startDocument();
        handler12.characters("INPUTS");
        handler12.endDocument();
        DOMAdapter domAdp12 = new DOMAdapter(domBuilder12, new String[0], new String[0]);
        inputsStr = domAdp12;
        DOMImpl domBuilder13 = new DOMImpl(64);
        TransletOutputHandler handler13 = domBuilder13.getOutputDomBuilder();
        handler13.startDocument();
        handler13.characters("Signal Name");
        handler13.endDocument();
        DOMAdapter domAdp13 = new DOMAdapter(domBuilder13, new String[0], new String[0]);
        SignalName = domAdp13;
        DOMImpl domBuilder14 = new DOMImpl(64);
        TransletOutputHandler handler14 = domBuilder14.getOutputDomBuilder();
        handler14.startDocument();
        handler14.characters("Pterms Used");
        handler14.endDocument();
        DOMAdapter domAdp14 = new DOMAdapter(domBuilder14, new String[0], new String[0]);
        PtUsed = domAdp14;
        DOMImpl domBuilder15 = new DOMImpl(64);
        TransletOutputHandler handler15 = domBuilder15.getOutputDomBuilder();
        handler15.startDocument();
        handler15.characters("Inputs Used");
        handler15.endDocument();
        DOMAdapter domAdp15 = new DOMAdapter(domBuilder15, new String[0], new String[0]);
        InputsUsed = domAdp15;
        DOMImpl domBuilder16 = new DOMImpl(64);
        TransletOutputHandler handler16 = domBuilder16.getOutputDomBuilder();
        handler16.startDocument();
        handler16.characters("Location");
        handler16.endDocument();
        DOMAdapter domAdp16 = new DOMAdapter(domBuilder16, new String[0], new String[0]);
        Location = domAdp16;
        DOMImpl domBuilder17 = new DOMImpl(64);
        TransletOutputHandler handler17 = domBuilder17.getOutputDomBuilder();
        handler17.startDocument();
        handler17.characters("Power Mode");
        handler17.endDocument();
        DOMAdapter domAdp17 = new DOMAdapter(domBuilder17, new String[0], new String[0]);
        PwrMode = domAdp17;
        DOMImpl domBuilder18 = new DOMImpl(64);
        TransletOutputHandler handler18 = domBuilder18.getOutputDomBuilder();
        handler18.startDocument();
        handler18.characters("Slew Rate");
        handler18.endDocument();
        DOMAdapter domAdp18 = new DOMAdapter(domBuilder18, new String[0], new String[0]);
        SlewRate = domAdp18;
        DOMImpl domBuilder19 = new DOMImpl(64);
        TransletOutputHandler handler19 = domBuilder19.getOutputDomBuilder();
        handler19.startDocument();
        handler19.characters("Bank");
        handler19.endDocument();
        DOMAdapter domAdp19 = new DOMAdapter(domBuilder19, new String[0], new String[0]);
        Bank = domAdp19;
        DOMImpl domBuilder20 = new DOMImpl(64);
        TransletOutputHandler handler20 = domBuilder20.getOutputDomBuilder();
        handler20.startDocument();
        handler20.characters("Pin Number");
        handler20.endDocument();
        DOMAdapter domAdp20 = new DOMAdapter(domBuilder20, new String[0], new String[0]);
        PinNum = domAdp20;
        DOMImpl domBuilder21 = new DOMImpl(64);
        TransletOutputHandler handler21 = domBuilder21.getOutputDomBuilder();
        handler21.startDocument();
        handler21.characters("PinType");
        handler21.endDocument();
        DOMAdapter domAdp21 = new DOMAdapter(domBuilder21, new String[0], new String[0]);
        PinType = domAdp21;
        DOMImpl domBuilder22 = new DOMImpl(64);
        TransletOutputHandler handler22 = domBuilder22.getOutputDomBuilder();
        handler22.startDocument();
        handler22.characters("Pin Use");
        handler22.endDocument();
        DOMAdapter domAdp22 = new DOMAdapter(domBuilder22, new String[0], new String[0]);
        PinUse = domAdp22;
        DOMImpl domBuilder23 = new DOMImpl(64);
        TransletOutputHandler handler23 = domBuilder23.getOutputDomBuilder();
        handler23.startDocument();
        handler23.characters("Function Blocks");
        handler23.endDocument();
        DOMAdapter domAdp23 = new DOMAdapter(domBuilder23, new String[0], new String[0]);
        FBRes = domAdp23;
        DOMImpl domBuilder24 = new DOMImpl(64);
        TransletOutputHandler handler24 = domBuilder24.getOutputDomBuilder();
        handler24.startDocument();
        handler24.characters("Function Block");
        handler24.endDocument();
        DOMAdapter domAdp24 = new DOMAdapter(domBuilder24, new String[0], new String[0]);
        FBStr = domAdp24;
        DOMImpl domBuilder25 = new DOMImpl(64);
        TransletOutputHandler handler25 = domBuilder25.getOutputDomBuilder();
        handler25.startDocument();
        handler25.characters("Macrocells Used/Total");
        handler25.endDocument();
        DOMAdapter domAdp25 = new DOMAdapter(domBuilder25, new String[0], new String[0]);
        NumMC = domAdp25;
        DOMImpl domBuilder26 = new DOMImpl(64);
        TransletOutputHandler handler26 = domBuilder26.getOutputDomBuilder();
        handler26.startDocument();
        handler26.characters("Function Block Inputs Used/Total");
        handler26.endDocument();
        DOMAdapter domAdp26 = new DOMAdapter(domBuilder26, new String[0], new String[0]);
        FBInpsUsed = domAdp26;
        DOMImpl domBuilder27 = new DOMImpl(64);
        TransletOutputHandler handler27 = domBuilder27.getOutputDomBuilder();
        handler27.startDocument();
        handler27.characters("Product Terms Used/Total");
        handler27.endDocument();
        DOMAdapter domAdp27 = new DOMAdapter(domBuilder27, new String[0], new String[0]);
        PtsUsed = domAdp27;
        DOMImpl domBuilder28 = new DOMImpl(64);
        TransletOutputHandler handler28 = domBuilder28.getOutputDomBuilder();
        handler28.startDocument();
        handler28.characters("Pins Used/Total");
        handler28.endDocument();
        DOMAdapter domAdp28 = new DOMAdapter(domBuilder28, new String[0], new String[0]);
        PinsUsed = domAdp28;
        DOMImpl domBuilder29 = new DOMImpl(64);
        TransletOutputHandler handler29 = domBuilder29.getOutputDomBuilder();
        handler29.startDocument();
        handler29.characters("Pins Available");
        handler29.endDocument();
        DOMAdapter domAdp29 = new DOMAdapter(domBuilder29, new String[0], new String[0]);
        PinsAv = domAdp29;
        DOMImpl domBuilder30 = new DOMImpl(64);
        TransletOutputHandler handler30 = domBuilder30.getOutputDomBuilder();
        handler30.startDocument();
        handler30.characters("Local Control Terms Used/Total");
        handler30.endDocument();
        DOMAdapter domAdp30 = new DOMAdapter(domBuilder30, new String[0], new String[0]);
        bctUsedStr = domAdp30;
        DOMImpl domBuilder31 = new DOMImpl(64);
        TransletOutputHandler handler31 = domBuilder31.getOutputDomBuilder();
        handler31.startDocument();
        handler31.characters("Foldback NANDs Used/Total");
        handler31.endDocument();
        DOMAdapter domAdp31 = new DOMAdapter(domBuilder31, new String[0], new String[0]);
        fbnUsedStr = domAdp31;
        DOMImpl domBuilder32 = new DOMImpl(64);
        TransletOutputHandler handler32 = domBuilder32.getOutputDomBuilder();
        handler32.startDocument();
        handler32.characters("Total Product Terms");
        handler32.endDocument();
        DOMAdapter domAdp32 = new DOMAdapter(domBuilder32, new String[0], new String[0]);
        TotalPt = domAdp32;
        DOMImpl domBuilder33 = new DOMImpl(64);
        TransletOutputHandler handler33 = domBuilder33.getOutputDomBuilder();
        handler33.startDocument();
        // Zero fills the Total Product Terms cell of a row with no name attribute, where no count
        // is computed.
        handler33.characters("0");
        handler33.endDocument();
        DOMAdapter domAdp33 = new DOMAdapter(domBuilder33, new String[0], new String[0]);
        Zero = domAdp33;
        DOMImpl domBuilder34 = new DOMImpl(64);
        TransletOutputHandler handler34 = domBuilder34.getOutputDomBuilder();
        handler34.startDocument();
        handler34.characters("Product Terms");
        handler34.endDocument();
        DOMAdapter domAdp34 = new DOMAdapter(domBuilder34, new String[0], new String[0]);
        Pts = domAdp34;
        DOMImpl domBuilder35 = new DOMImpl(64);
        TransletOutputHandler handler35 = domBuilder35.getOutputDomBuilder();
        handler35.startDocument();
        // unusedStr stands in the Signal Name cell of rows with no name attribute. Buried, built
        // just below, marks PinType and Pin Use cells of rows that lack the pin attribute.
        handler35.characters("(unused)");
        handler35.endDocument();
        DOMAdapter domAdp35 = new DOMAdapter(domBuilder35, new String[0], new String[0]);
        unusedStr = domAdp35;
        DOMImpl domBuilder36 = new DOMImpl(64);
        TransletOutputHandler handler36 = domBuilder36.getOutputDomBuilder();
        handler36.startDocument();
        handler36.characters("(b)");
        handler36.endDocument();
        DOMAdapter domAdp36 = new DOMAdapter(domBuilder36, new String[0], new String[0]);
        Buried = domAdp36;
        DOMImpl domBuilder37 = new DOMImpl(64);
        TransletOutputHandler handler37 = domBuilder37.getOutputDomBuilder();
        handler37.startDocument();
        handler37.characters("^");
        handler37.endDocument();
        DOMAdapter domAdp37 = new DOMAdapter(domBuilder37, new String[0], new String[0]);
        Up = domAdp37;
        DOMImpl domBuilder38 = new DOMImpl(64);
        TransletOutputHandler handler38 = domBuilder38.getOutputDomBuilder();
        handler38.startDocument();
        handler38.characters("v");
        handler38.endDocument();
        DOMAdapter domAdp38 = new DOMAdapter(domBuilder38, new String[0], new String[0]);
        Down = domAdp38;
        DOMImpl domBuilder39 = new DOMImpl(64);
        TransletOutputHandler handler39 = domBuilder39.getOutputDomBuilder();
        handler39.startDocument();
        handler39.characters("STD");
        handler39.endDocument();
        DOMAdapter domAdp39 = new DOMAdapter(domBuilder39, new String[0], new String[0]);
        STD = domAdp39;
        DOMImpl domBuilder40 = new DOMImpl(64);
        TransletOutputHandler handler40 = domBuilder40.getOutputDomBuilder();
        handler40.startDocument();
        handler40.characters("Signals Used By Logic in Function Block");
        handler40.endDocument();
        DOMAdapter domAdp40 = new DOMAdapter(domBuilder40, new String[0], new String[0]);
        SigUsed = domAdp40;
        DOMImpl domBuilder41 = new DOMImpl(64);
        TransletOutputHandler handler41 = domBuilder41.getOutputDomBuilder();
        handler41.startDocument();
        handler41.characters(" / ");
        handler41.endDocument();
        DOMAdapter domAdp41 = new DOMAdapter(domBuilder41, new String[0], new String[0]);
        slash = domAdp41;
        DOMImpl domBuilder42 = new DOMImpl(64);
        TransletOutputHandler handler42 = domBuilder42.getOutputDomBuilder();
        handler42.startDocument();
        // viewStr is appended directly after the filePath parameter to form the applet image
        // source. A filePath of images/ gives images/fbview.jpg; an empty filePath leaves just
        // fbview.jpg, because no separator is added.
        handler42.characters("fbview.jpg");
        handler42.endDocument();
        DOMAdapter domAdp42 = new DOMAdapter(domBuilder42, new String[0], new String[0]);
        viewStr = domAdp42;
        DOMImpl domBuilder43 = new DOMImpl(64);
        TransletOutputHandler handler43 = domBuilder43.getOutputDomBuilder();
        handler43.startDocument();
        handler43.characters("goto Function Block detail");
        handler43.endDocument();
        DOMAdapter domAdp43 = new DOMAdapter(domBuilder43, new String[0], new String[0]);
        showFBDetailStr = domAdp43;
        DOMImpl domBuilder44 = new DOMImpl(64);
        TransletOutputHandler handler44 = domBuilder44.getOutputDomBuilder();
        handler44.startDocument();
        handler44.characters("show Function Block Diagram");
        handler44.endDocument();
        DOMAdapter domAdp44 = new DOMAdapter(domBuilder44, new String[0], new String[0]);
        showFBStr = domAdp44;
        DOMImpl domBuilder45 = new DOMImpl(64);
        TransletOutputHandler handler45 = domBuilder45.getOutputDomBuilder();
        handler45.startDocument();
        handler45.characters("show Macrocell Diagram");
        handler45.endDocument();
        DOMAdapter domAdp45 = new DOMAdapter(domBuilder45, new String[0], new String[0]);
        showMCStr = domAdp45;
        DOMImpl domBuilder46 = new DOMImpl(64);
        TransletOutputHandler handler46 = domBuilder46.getOutputDomBuilder();
        handler46.startDocument();
        handler46.characters("show Equation");
        handler46.endDocument();
        DOMAdapter domAdp46 = new DOMAdapter(domBuilder46, new String[0], new String[0]);
        showEqnStr = domAdp46;
        DOMImpl domBuilder47 = new DOMImpl(64);
        TransletOutputHandler handler47 = domBuilder47.getOutputDomBuilder();
        handler47.startDocument();
        handler47.characters("show Pterm");
        handler47.endDocument();
        DOMAdapter domAdp47 = new DOMAdapter(domBuilder47, new String[0], new String[0]);
        showPTStr = domAdp47;
        DOMImpl domBuilder48 = new DOMImpl(64);
        TransletOutputHandler handler48 = domBuilder48.getOutputDomBuilder();
        handler48.startDocument();
        handler48.characters("show Pin Diagram");
        handler48.endDocument();
        DOMAdapter domAdp48 = new DOMAdapter(domBuilder48, new String[0], new String[0]);
        showPinStr = domAdp48;
        DOMImpl domBuilder49 = new DOMImpl(64);
        TransletOutputHandler handler49 = domBuilder49.getOutputDomBuilder();
        handler49.startDocument();
        handler49.characters("Input Signal");
        handler49.endDocument();
        DOMAdapter domAdp49 = new DOMAdapter(domBuilder49, new String[0], new String[0]);
        showInputStr = domAdp49;
        DOMImpl domBuilder50 = new DOMImpl(64);
        TransletOutputHandler handler50 = domBuilder50.getOutputDomBuilder();
        handler50.startDocument();
        // xc95PreStr, xbrPreStr and xpla3PreStr are looked for in the device id with indexOf, so a
        // match anywhere in the id counts, not only at its start. xc95PreStr adds the Power Mode
        // column, xbrPreStr adds the Bank column, and xpla3PreStr switches PrintFBTable to its
        // longer product term link path.
        handler50.characters("XC95");
        handler50.endDocument();
        DOMAdapter domAdp50 = new DOMAdapter(domBuilder50, new String[0], new String[0]);
        xc95PreStr = domAdp50;
        DOMImpl domBuilder51 = new DOMImpl(64);
        TransletOutputHandler handler51 = domBuilder51.getOutputDomBuilder();
        handler51.startDocument();
        handler51.characters("XL");
        handler51.endDocument();
        DOMAdapter domAdp51 = new DOMAdapter(domBuilder51, new String[0], new String[0]);
        xlPreStr = domAdp51;
        DOMImpl domBuilder52 = new DOMImpl(64);
        TransletOutputHandler handler52 = domBuilder52.getOutputDomBuilder();
        handler52.startDocument();
        handler52.characters("XV");
        handler52.endDocument();
        DOMAdapter domAdp52 = new DOMAdapter(domBuilder52, new String[0], new String[0]);
        xvPreStr = domAdp52;
        DOMImpl domBuilder53 = new DOMImpl(64);
        TransletOutputHandler handler53 = domBuilder53.getOutputDomBuilder();
        handler53.startDocument();
        handler53.characters("XC2C");
        handler53.endDocument();
        DOMAdapter domAdp53 = new DOMAdapter(domBuilder53, new String[0], new String[0]);
        xbrPreStr = domAdp53;
        DOMImpl domBuilder54 = new DOMImpl(64);
        TransletOutputHandler handler54 = domBuilder54.getOutputDomBuilder();
        handler54.startDocument();
        handler54.characters("XCR3");
        handler54.endDocument();
        DOMAdapter domAdp54 = new DOMAdapter(domBuilder54, new String[0], new String[0]);
        xpla3PreStr = domAdp54;
        DOMImpl domBuilder55 = new DOMImpl(64);
        TransletOutputHandler handler55 = domBuilder55.getOutputDomBuilder();
        handler55.startDocument();
        handler55.characters("S");
        handler55.endDocument();
        DOMAdapter domAdp55 = new DOMAdapter(domBuilder55, new String[0], new String[0]);
        sPreStr = domAdp55;
    }
    
    public void transform(DOM document, NodeIterator iterator, TransletOutputHandler output)
    throws org.apache.xalan.xsltc.TransletException {
        // Wrapping the adapter in a MultiDOM lets documents loaded later by LoadDocument in
        // PrintFBTable join the same DOM. Node handles from the input and from loaded files can
        // then be mixed in one iterator. makeDOMAdapter maps the input's names onto this
        // translet's type codes using the arrays set in the constructor.
        _dom = new MultiDOM(makeDOMAdapter(document));
        
        // Copies the output settings from the constructor (html method, indentation, null doctype)
        // onto the handler. It sits ahead of startDocument so the settings are in place before
        // anything is written.
        transferOutputSettings(output);
        // buildKeys and then topLevel must both run before applyTemplates. topLevel fills the
        // label fields and global parameters that every template reads; without it, the first
        // getStringValue call on a label would throw a NullPointerException.
        buildKeys(_dom, iterator, output, 1);
        topLevel(_dom, iterator, output);
        
        output.startDocument();
        // The iterator passed in drives the whole walk. applyTemplates reacts to the type of each
        // node it yields, and only its page case writes the HTML shell.
        applyTemplates(_dom, iterator, output);
        output.endDocument();
    }
    
    /**
     * Writes the header row of the block table. Its columns must match, in order and in number,
     * the cells PrintFBTable writes for each row: Signal Name, Total Product Terms, Product Terms
     * and Location; then Power Mode when the device id contains xc95PreStr and Bank when it
     * contains xbrPreStr; then Pin Number, PinType and Pin Use. Both tests read the xmlDev
     * parameter, which PrintFBTable sets to the device id.
     */
    public void PrintFbsHdr(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        // With no caller value, xmlDev is an empty string. Neither indexOf test then finds its
        // fragment, and the header keeps only its seven fixed columns.
        Object xmlDev = addParameter("xmlDev", "", true);
        output.startElement("tr");
        output.attribute("class", "pgHeader");
        output.startElement("th");
        output.attribute("width", "10%");
        characters(SignalName.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "10%");
        characters(TotalPt.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "30%");
        characters(Pts.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "10%");
        characters(Location.getStringValue(), output);
        output.endElement("th");
        // The fixed columns' widths add up to 90%, and each optional column adds another 10%.
        if(BasisLibrary.stringF(xmlDev, current, document).indexOf(xc95PreStr.getStringValue()) >= 0) {
            output.startElement("th");
            output.attribute("width", "10%");
            characters(PwrMode.getStringValue(), output);
            output.endElement("th");
        }
        if(BasisLibrary.stringF(xmlDev, current, document).indexOf(xbrPreStr.getStringValue()) >= 0) {
            output.startElement("th");
            output.attribute("width", "10%");
            characters(Bank.getStringValue(), output);
            output.endElement("th");
        }
        output.startElement("th");
        output.attribute("width", "10%");
        characters(PinNum.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "10%");
        characters(PinType.getStringValue(), output);
        output.endElement("th");
        output.startElement("th");
        output.attribute("width", "10%");
        characters(PinUse.getStringValue(), output);
        output.endElement("th");
        output.endElement("tr");
    }
    
    /**
     * Under the heading Signals Used By Logic in Function Block, writes one numbered list per
     * block whose id equals fb, with one item per entry reached by a typed child step from that
     * block. Each item shows the signal text from PrintSignal. The item becomes a showEqn link
     * when either of two document-wide node sets has a node that passes its filter for that entry.
     */
    public void PrintFBSigUsed(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        // One variable slot is enough: only slot 0 is written, once per list item, and each write
        // replaces the previous iterator.
        pushVarFrame(1);
        Object fb = addParameter("fb", "", true);
        // These three node sets start from the document root, not from the current node.
        // orderNodes puts them in document order, AbsoluteIterator restarts them at the root, and
        // DupFilterIterator drops repeats. They are built once here, and each use calls
        // reset().cloneIterator() so every loop pass reads the full set from its start.
        NodeIterator signalIter2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 14)), document.getTypedAxisIterator(3, 15)), current))).setStartNode(current);
        NodeIterator signalIter7 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 16)), current))).setStartNode(current);
        NodeIterator signal2Array = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 17)), current))).setStartNode(current);
        
        output.startElement("span");
        output.attribute("id", "fbsiguse");
        output.attribute("class", "pgRef");
        output.startElement("b");
            characters(SigUsed.getStringValue(), output);
            output.endElement("b");
            
            output.startElement("br");
            output.endElement("br");
            
            // Keeps only the block nodes whose id attribute equals the string value of fb. If fb
            // names no block, nothing is written after the heading and line break; two blocks with
            // equal ids would give two lists.
            NodeIterator signal2Eqn = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 18)), 1, BasisLibrary.stringF(fb, current, document), true)), current))).setStartNode(current);
            int mycontext;
            while((mycontext = signal2Eqn.next()) != 0) {
                output.startElement("ol");
                NodeIterator signalIter3 = document.getTypedAxisIterator(3, 19).setStartNode(mycontext);
                int mycontext2;
                while((mycontext2 = signalIter3.next()) != 0) {
                    // The entry's name attribute goes into slot 0, so the showEqn argument and
                    // PrintSignal's signal parameter come from the same node.
                    NodeIterator signalIter = document.getTypedAxisIterator(2, 12).setStartNode(mycontext2);
                    addVariable(0, signalIter);
                    output.startElement("li");
                    // CurrentNodeListIterator runs the fbs$0 filter over a fresh clone of
                    // signalIter2, with the list entry as the current node. The fbs$1 filter over
                    // signalIter7 runs only when the first finds nothing, because ||
                    // short-circuits. Any node found turns the item into a link.
                    if(new CurrentNodeListIterator(signalIter2.reset().cloneIterator(), true, new fbs$0(), mycontext2, this).setStartNode(mycontext2).next() != 0 || new CurrentNodeListIterator(signalIter7.reset().cloneIterator(), true, new fbs$1(), mycontext2, this).setStartNode(mycontext2).next() != 0) {
                        output.startElement("a");
                        // stringValueHandler collects text until getValue hands it back. The code
                        // relies on each getValue call leaving the buffer empty, because the href,
                        // onmouseover and onmouseout values are built one after another in it. For
                        // an entry named A, the href becomes Javascript:showEqn('A').
                        stringValueHandler.characters("Javascript:showEqn('");
                        // A missing name attribute gives showEqn('') rather than skipping the
                        // link.
                        int context = signalIter.reset().cloneIterator().next();
                        characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                        stringValueHandler.characters("')");
                        output.attribute("href", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status='");
                        characters(showEqnStr.getStringValue(), stringValueHandler);
                        stringValueHandler.characters("'; return true;");
                        output.attribute("onmouseover", stringValueHandler.getValue());
                        stringValueHandler.characters("window.status=''");
                        output.attribute("onmouseout", stringValueHandler.getValue());
                        // The parameter frame limits sigArray and signal to this PrintSignal call,
                        // where its own addParameter calls pick them up. Popping right afterwards
                        // keeps them out of the next item. PrintSignal reads only the current node
                        // and these parameters, so the iterator it is given has no effect on the
                        // text.
                        pushParamFrame();
                        addParameter("sigArray", signal2Array.reset().cloneIterator(), false);
                        addParameter("signal", signalIter.reset().cloneIterator(), false);
                        PrintSignal(document, signalIter3, output, mycontext2);
                        popParamFrame();
                        output.endElement("a");
                    } else {
                        pushParamFrame();
                        addParameter("sigArray", signal2Array.reset().cloneIterator(), false);
                        addParameter("signal", signalIter.reset().cloneIterator(), false);
                        PrintSignal(document, signalIter3, output, mycontext2);
                        popParamFrame();
                    }
                    output.endElement("li");
                }
                output.endElement("ol");
            }
            output.endElement("span");
        
        // Must stay paired with the pushVarFrame at the top of the method, so the caller's
        // variable slots are in place again on return.
        popVarFrame();
    }
    
    /**
     * Writes the block selector bar and then, for each block whose id equals fb, a table with the
     * PrintFbsHdr header and one row per row entry of the block. Node sets that do not depend on
     * the row are computed once at the top and cloned at each use. Per-row values go into numbered
     * variable slots, and getVariable reads slots 0, 1 and 2 back by number. The device id in
     * devId1 decides which columns and link formats appear, in step with the header.
     */
    public void PrintFBTable(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        // Eight slots, 0 to 7, are written in this method: 0 holds the signal node set, 1 a row's
        // name, 2 a product term's attribute, 3 to 6 per-entry attributes, and 7 the row attribute
        // that decides the Pin Use link. Renumbering a slot means changing every getVariable that
        // reads it.
        pushVarFrame(8);
        Object fb = addParameter("fb", "", true);
        Object filePath = addParameter("filePath", "", true);
        // These locals shadow the fields of the same names, so the table reacts only to values
        // PrintFBs passes in. A caller that passes nothing leaves them as empty strings.
        Object appletOn = addParameter("appletOn", "", true);
        int context;
        NodeIterator signal = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 20)), document.getTypedAxisIterator(2, 21)), current))).setStartNode(current);
        addVariable(0, signal);
        NodeIterator devId1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 20)), document.getTypedAxisIterator(2, 22)), current))).setStartNode(current);
        NodeIterator devIdIter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 23)), current))).setStartNode(current);
        NodeIterator signalIter4 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 17)), current))).setStartNode(current);
        NodeIterator signalIter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 24)), current))).setStartNode(current);
        NodeIterator uctIter = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 14)), document.getTypedAxisIterator(3, 25)), current))).setStartNode(current);
        NodeIterator signal2Array = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 26)), current))).setStartNode(current);
        // LoadDocument.document applies the XSLT document() function to signal2Array. Each node's
        // string value is taken as a URI, resolved against the input document's URI, loaded and
        // added to _dom. The result is read only through signal2Iter3 below.
        NodeIterator pkgDoc = LoadDocument.document(signal2Array.reset().cloneIterator(), document.getDocumentURI(current), "file:/build/xfndry5/G.25a/env/Jobs/Cpld/ChipViewer/data/xsl/printFBs.xsl", this, _dom).setStartNode(current);
        // pads of the loaded device file whose package matches the design's package
        NodeIterator signal2Iter = new StepIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 8), document.getTypedAxisIterator(3, 27)), document.getTypedAxisIterator(3, 28)), document.getTypedAxisIterator(3, 29));
        // Reads slot 0, which was just set to the signal node set. If that set is empty, the pad
        // values are compared against an empty string.
        int pkgContext = ((NodeIterator) getVariable(0)).reset().cloneIterator().next();
        // Built once for all blocks. The fbs$18 and fbs$19 filters narrow this node set of loaded
        // pads for each pin entry when writing the Bank and PinType cells.
        NodeIterator signal2Iter3 = document.orderNodes(new StepIterator(pkgDoc.reset(), new StepIterator(signal2Iter, document.getNodeValueIterator(document.getTypedAxisIterator(3, 30), 0, pkgContext != 0 ? document.getNodeValue(pkgContext) : "", true))), current).setStartNode(current);
        
        // The selector bar is a borderless table of three 33% cells: an empty left cell, the block
        // drop-down in the middle and, only when appletOn compares with 1, an image link on the
        // right.
        output.startElement("span");
        output.attribute("id", "fbsel");
        output.attribute("class", "pgRef");
            output.startElement("table");
            output.attribute("cellspacing", "0");
            output.attribute("cellpadding", "0");
            output.attribute("border", "0");
            output.attribute("width", "90%");
            output.attribute("align", "center");
                output.startElement("tr");
                    output.startElement("td");
                    output.attribute("width", "33%");
                    output.attribute("valign", "center");
                    output.attribute("align", "left");
                    output.endElement("td");
                    
                    output.startElement("td");
                    output.attribute("width", "33%");
                    output.attribute("valign", "center");
                    output.attribute("align", "center");
                        output.startElement("form");
                        output.attribute("name", "fbopt");
                            output.startElement("select");
                            // Changing the choice calls showFB with the selected option's value,
                            // which is a block id read from the same attribute used to match fb.
                            output.attribute("onchange", "javascript:showFB(document.fbopt.fbType.options[document.fbopt.fbType.options.selectedIndex].value)");
                            output.attribute("name", "fbType");
                            // Lists every block in the document, in document order and without
                            // repeats, whichever one fb names. An option whose block lacks the id
                            // attribute gets an empty value and empty text.
                            NodeIterator fb1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 14)).includeSelf(), current))).setStartNode(current);
                            int optionContext;
                            while((optionContext = fb1.next()) != 0) {
                                output.startElement("option");
                                // The value and the text each read the id attribute through their
                                // own new iterator, so the first read does not consume the second.
                                context = document.getTypedAxisIterator(2, 18).setStartNode(optionContext).next();
                                characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                output.attribute("value", stringValueHandler.getValue());
                                // Node-set comparison of the option's id attribute with fb. When
                                // it holds, the option is marked selected, so the drop-down opens
                                // on the block being shown.
                                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 18).setStartNode(optionContext), fb, 0, optionContext, document))
                                {
                                    output.attribute("selected", "selected");
                                }
                                context = document.getTypedAxisIterator(2, 18).setStartNode(optionContext).next();
                                characters(context != 0 ? document.getNodeValue(context) : "", output);
                                output.endElement("option");
                            }
                            output.endElement("select");
                        output.endElement("form");
                    output.endElement("td");
                    
                    output.startElement("td");
                    output.attribute("width", "33%");
                    output.attribute("valign", "center");
                    output.attribute("align", "right");
                    // For an fb of FB2, the anchor's onclick becomes
                    // javascript:showFBApplet('FB2') while its href stays #. The image inside it
                    // takes its source from filePath followed by viewStr.
                    if(BasisLibrary.compare(appletOn, new Integer(1), 0, current, document)) {
                        output.startElement("form");
                            output.startElement("a");
                            output.attribute("href", "#");
                            stringValueHandler.characters("javascript:showFBApplet('");
                            characters(BasisLibrary.stringF(fb, current, document), stringValueHandler);
                            stringValueHandler.characters("')");
                            output.attribute("onclick", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status='");
                            characters(showFBStr.getStringValue(), stringValueHandler);
                            stringValueHandler.characters("'; return true;");
                            output.attribute("onmouseover", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status=''");
                            output.attribute("onmouseout", stringValueHandler.getValue());
                                output.startElement("img");
                                characters(BasisLibrary.stringF(filePath, current, document), stringValueHandler);
                                characters(viewStr.getStringValue(), stringValueHandler);
                                output.attribute("src", stringValueHandler.getValue());
                                output.endElement("img");
                            output.endElement("a");
                        output.endElement("form");
                    }
                    output.endElement("td");
                output.endElement("tr");
            output.endElement("table");
        output.endElement("span");
        
        // Same id match as in PrintFBSigUsed: one table per block whose id equals fb, and none
        // when fb matches no block.
        NodeIterator fb2 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 18)), 1, BasisLibrary.stringF(fb, current, document), true)), current))).setStartNode(current);
        int mycontext;
        while((mycontext = fb2.next()) != 0) {
            // Both are made relative to the block. Fresh clones of them are later filtered per
            // product term (fbs$12) and for the FastIR test of a pin entry (fbs$20).
            NodeIterator logicIter = new StepIterator(document.getTypedAxisIterator(3, 31), document.getTypedAxisIterator(3, 32)).setStartNode(mycontext);
            NodeIterator logicEqn2Exp = document.getTypedAxisIterator(3, 15).setStartNode(mycontext);
            output.startElement("div");
            output.startElement("span");
            output.attribute("id", "fbdata");
            output.attribute("class", "pgRef");
            output.startElement("table");
            // Reads the device id three times, each from a fresh clone, because next() consumes a
            // cloned iterator. A missing id gives an empty string, so all three flags come out
            // false and the generic layout is used. The flags stay the same for every row of this
            // table.
            int context1 = devId1.reset().cloneIterator().next();
            boolean hasXC95PreStr = (context1 != 0 ? document.getNodeValue(context1) : "").indexOf(xc95PreStr.getStringValue()) >= 0;
            context1 = devId1.reset().cloneIterator().next();
            boolean hasXPLA3PreStr = (context1 != 0 ? document.getNodeValue(context1) : "").indexOf(xpla3PreStr.getStringValue()) >= 0;
            context1 = devId1.reset().cloneIterator().next();
            boolean hasXBRPreStr = (context1 != 0 ? document.getNodeValue(context1) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
            // Attributes can only follow startElement before any child content, so the table's
            // attributes are set here, ahead of the header row. The flag computations above write
            // nothing, so they do not break that order.
            output.attribute("align", "center");
            output.attribute("width", "90%");
            output.attribute("border", "1");
            output.attribute("cellpadding", "0");
            output.attribute("cellspacing", "0");
            pushParamFrame();
                // xmlDev is passed as a node set, so PrintFbsHdr's stringF yields the device id
                // itself. Its indexOf tests therefore agree with the flags computed here.
                addParameter("xmlDev", devId1.reset().cloneIterator(), false);
                PrintFbsHdr(document, fb2, output, mycontext);
            popParamFrame();
            
            // Each row entry of the block becomes one table row, with its cells written in the
            // header's column order.
            NodeIterator signalIter5 = document.getTypedAxisIterator(3, 33).setStartNode(mycontext);
            int mycontext1;
            while((mycontext1 = signalIter5.next()) != 0) {
                output.startElement("tr");
                    NodeIterator signalIter1 = document.getTypedAxisIterator(2, 34).setStartNode(mycontext1);
                    addVariable(7, signalIter1);
                    NodeIterator nameIter = document.getTypedAxisIterator(2, 12).setStartNode(mycontext1);
                    addVariable(1, nameIter);
                    // Counts one kind of child of the row. The count is read only near the end,
                    // where a row without a pin attribute still gets Buried in its Pin Use cell if
                    // the count is above zero.
                    double cnt = BasisLibrary.countF(document.getTypedAxisIterator(3, 35).setStartNode(mycontext1));
                    // A row with a name gets a signal cell, product term cells and a location
                    // cell. A row without a name gets fixed cells holding unusedStr, Zero and a
                    // blank instead.
                    if(nameIter.reset().cloneIterator().next() != 0) {
                        output.startElement("td");
                            // The PrintSignal text is captured in a temporary DOM instead of being
                            // written out, so the .FBK check can run on it as a string. All
                            // PrintSignal output goes to handler56, leaving the td element in
                            // output open for the attributes that follow.
                            DOMImpl domBuilder56 = new DOMImpl(64);
                            TransletOutputHandler handler56 = domBuilder56.getOutputDomBuilder();
                            handler56.startDocument();
                            pushParamFrame();
                                addParameter("sigArray", signalIter4.reset().cloneIterator(), false);
                                addParameter("signal", nameIter.reset().cloneIterator(), false);
                                PrintSignal(document, signalIter5, handler56, mycontext1);
                            popParamFrame();
                            handler56.endDocument();
                            DOMAdapter domAdp56 = new DOMAdapter(domBuilder56, new String[0], new String[0]);
                            DOM signalEqn = domAdp56;
                            
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            output.startElement("a");
                                stringValueHandler.characters("Javascript:showEqn('");
                                context = nameIter.reset().cloneIterator().next();
                                characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                stringValueHandler.characters("')");
                                output.attribute("href", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status='");
                                characters(showEqnStr.getStringValue(), stringValueHandler);
                                stringValueHandler.characters("'; return true;");
                                output.attribute("onmouseover", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status=''");
                                output.attribute("onmouseout", stringValueHandler.getValue());
                                // A signal text such as Q.FBK is shown as Q. substring_before cuts
                                // at the first .FBK, so A.FBK.FBK also becomes A; text without
                                // .FBK is shown whole.
                                if(signalEqn.getStringValue().indexOf(".FBK") >= 0) {
                                    characters(BasisLibrary.substring_beforeF(signalEqn.getStringValue(), ".FBK"), output);
                                } else {
                                    characters(signalEqn.getStringValue(), output);
                                }
                            output.endElement("a");
                            
                        output.endElement("td");
                        
                        // Finds nodes, reached by typed steps from the row, whose attribute equals
                        // the row's name read back from slot 1. Each such node writes the count
                        // cell and the Product Terms cell, so a row name that matches nothing
                        // writes neither.
                        NodeIterator pinIter1 = document.getTypedAxisIterator(10, 14);
                        NodeIterator pinIter2 = new StepIterator(document.getTypedAxisIterator(3, 15), document.getTypedAxisIterator(2, 18));
                        int context2 = ((NodeIterator) getVariable(1)).reset().cloneIterator().next();
                        NodeIterator pinDevId = new StepIterator(pinIter1, document.getNodeValueIterator(pinIter2, 1, context2 != 0 ? document.getNodeValue(context2) : "", true)).setStartNode(mycontext1);
                        int mycontext3;
                        while((mycontext3 = pinDevId.next()) != 0) {
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            // The count adds seven counts, one per kind of child of the matched
                            // node, each stepping on to its signal children. When the device id
                            // contains xc95PreStr, every group passes through its own filter,
                            // fbs$2 to fbs$8. Otherwise only the first two groups are filtered and
                            // the other five are counted as they are. Group counts of 2, 1, 0, 0,
                            // 1, 0 and 0 make the cell show 4.
                            if(hasXC95PreStr) {
                                characters(Integer.toString(
                                        BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 36), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$2(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 39), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$3(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 40), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$4(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 41), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$5(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 42), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$6(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 43), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$7(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 44), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$8(), mycontext3, this)).setStartNode(mycontext3))), output);
                            } else {
                                characters(Integer.toString(
                                        BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 36), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$9(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 39), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 38), new fbs$10(), mycontext3, this)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 40), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 41), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 42), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 43), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3))
                                        + BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 44), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3))), output);
                            }
                            output.endElement("td");
                            
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "30%");
                            // A sorted list is written only when the matched node has at least one
                            // signal under this child kind. A count of zero gives a single
                            // non-breaking space instead.
                            if(BasisLibrary.countF(new StepIterator(document.getTypedAxisIterator(3, 3), document.getTypedAxisIterator(3, 38)).setStartNode(mycontext3)) != 0.0) {
                                // Sorts those signals ascending as text, using the sort record
                                // class that the factory loads by the name fbs$11. Each sorted
                                // signal writes a non-breaking space and then its link or text.
                                NodeIterator pinDevId1 = new SortingIterator(new StepIterator(document.getTypedAxisIterator(3, 3), document.getTypedAxisIterator(3, 38)), new NodeSortRecordFactory(document, "fbs$11", this, new String[] {"ascending"}, new String[] {"text"})).setStartNode(mycontext3);
                                int mycontext4;
                                while((mycontext4 = pinDevId1.next()) != 0) {
                                    // When the device id contains xpla3PreStr, product term links
                                    // are resolved through the block's logic below. Other devices
                                    // get a plain showPT link.
                                    if(hasXPLA3PreStr) {
                                        NodeIterator vrefSigIter = document.getTypedAxisIterator(2, 37).setStartNode(mycontext4);
                                        // Slot 2 holds the signal's attribute, so getVariable(2)
                                        // further down reads this same iterator.
                                        addVariable(2, vrefSigIter);
                                        // Narrows the block's logic nodes to those fbs$12 keeps
                                        // for this signal, then to their children that fbs$13
                                        // keeps, and reads the first id attribute of the result.
                                        // An id containing xPUP_0 gets plain text and no link.
                                        NodeIterator macroData = new CurrentNodeListIterator(logicIter.reset().cloneIterator(), true, new fbs$12(), mycontext4, this).setStartNode(mycontext4);
                                        NodeIterator logicEqn2Exp1 = document.orderNodes(new StepIterator(macroData.reset(), new CurrentNodeListIterator(document.getTypedAxisIterator(3, 45), new fbs$13(), mycontext4, this)), mycontext4).setStartNode(mycontext4);
                                        context = document.orderNodes(new StepIterator(logicEqn2Exp1.reset(), document.getTypedAxisIterator(2, 18)), mycontext4).setStartNode(mycontext4).next();
                                        if((context != 0 ? document.getNodeValue(context) : "").indexOf("xPUP_0") >= 0) {
                                            output.characters("\u00a0");
                                            context = vrefSigIter.reset().cloneIterator().next();
                                            // Shows only the text after the first underscore: an
                                            // attribute value FB2_7 shows 7, and a value with no
                                            // underscore shows nothing.
                                            characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                                        } else {
                                            output.characters("\u00a0");
                                            output.startElement("a");
                                                context = vrefSigIter.reset().cloneIterator().next();
                                                // Compares the part before the first underscore (FB2
                                                // for FB2_7) with fb. When the comparison holds, the
                                                // href comes from the loop below, which appends one
                                                // showPT('attribute','id') call for each node fbs$14
                                                // keeps. Two matches therefore put two calls side by
                                                // side in one href.
                                                if(BasisLibrary.compare(BasisLibrary.substring_beforeF(context != 0 ? document.getNodeValue(context) : "", "_"), fb, 1, mycontext4, document)) {
                                                    // getVariable(2) returns the iterator stored from
                                                    // vrefSigIter, so ptContext is this signal's
                                                    // attribute node.
                                                    int ptContext = ((NodeIterator) getVariable(2)).reset().cloneIterator().next();
                                                    // Keeps the nodes of uctIter whose signal children
                                                    // carry an attribute equal to that value, in
                                                    // document order.
                                                    NodeIterator chipIter3 = document.orderNodes(new StepIterator(uctIter.reset(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 38), document.getTypedAxisIterator(2, 37)), 1, ptContext != 0 ? document.getNodeValue(ptContext) : "", true)), mycontext4).setStartNode(mycontext4);
                                                    int mycontext5;
                                                    while((mycontext5 = chipIter3.next()) != 0) {
                                                        // Slot 3 is written again for each matched node, so
                                                        // it always holds the attribute of the node
                                                        // currently in the loop.
                                                        NodeIterator macroData1 = new StepIterator(document.getTypedAxisIterator(10, 25), document.getTypedAxisIterator(2, 18)).setStartNode(mycontext5);
                                                        addVariable(3, macroData1);
                                                        int mycontext6;
                                                        NodeIterator macroData2 = new CurrentNodeListIterator(signalIter.reset().cloneIterator(), true, new fbs$14(), mycontext5, this).setStartNode(mycontext5);
                                                        while((mycontext6 = macroData2.next()) != 0) {
                                                            stringValueHandler.characters("Javascript:showPT('");
                                                            context = vrefSigIter.reset().cloneIterator().next();
                                                            characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                                            stringValueHandler.characters("','");
                                                            context = document.getTypedAxisIterator(2, 18).setStartNode(mycontext6).next();
                                                            characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                                            stringValueHandler.characters("')");
                                                        }
                                                    }
                                                } else {
                                                    // Otherwise the href is a single showPT call with
                                                    // the full attribute value, for example
                                                    // Javascript:showPT('FB2_7').
                                                    stringValueHandler.characters("Javascript:showPT('");
                                                    context = vrefSigIter.reset().cloneIterator().next();
                                                    characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                                    stringValueHandler.characters("')");
                                                }
                                                // The href is written only after the whole
                                                // conditional above has filled the buffer.
                                                // onmouseover and onmouseout follow with the shared
                                                // status text.
                                                output.attribute("href", stringValueHandler.getValue());
                                                stringValueHandler.characters("window.status='");
                                                characters(showPTStr.getStringValue(), stringValueHandler);
                                                stringValueHandler.characters("'; return true;");
                                                output.attribute("onmouseover", stringValueHandler.getValue());
                                                stringValueHandler.characters("window.status=''");
                                                output.attribute("onmouseout", stringValueHandler.getValue());
                                                context = vrefSigIter.reset().cloneIterator().next();
                                                // The link text repeats the same test. When it
                                                // holds, the text is the id of each node fbs$15
                                                // keeps; otherwise it is the part after the first
                                                // underscore.
                                                if(BasisLibrary.compare(BasisLibrary.substring_beforeF(context != 0 ? document.getNodeValue(context) : "", "_"), fb, 1, mycontext4, document)) {
                                                    int ptContext = ((NodeIterator) getVariable(2)).reset().cloneIterator().next();
                                                    NodeIterator chipIter4 = document.orderNodes(new StepIterator(uctIter.reset(), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 38), document.getTypedAxisIterator(2, 37)), 1, ptContext != 0 ? document.getNodeValue(ptContext) : "", true)), mycontext4).setStartNode(mycontext4);
                                                    int mycontext7;
                                                    while((mycontext7 = chipIter4.next()) != 0) {
                                                        NodeIterator macroData3 = new StepIterator(document.getTypedAxisIterator(10, 25), document.getTypedAxisIterator(2, 18)).setStartNode(mycontext7);
                                                        addVariable(3, macroData3);
                                                        int mycontext8;
                                                        NodeIterator macroData4 = new CurrentNodeListIterator(signalIter.reset().cloneIterator(), true, new fbs$15(), mycontext7, this).setStartNode(mycontext7);
                                                        while((mycontext8 = macroData4.next()) != 0) {
                                                            context = document.getTypedAxisIterator(2, 18).setStartNode(mycontext8).next();
                                                            characters(context != 0 ? document.getNodeValue(context) : "", output);
                                                        }
                                                    }
                                                } else {
                                                    context = vrefSigIter.reset().cloneIterator().next();
                                                    characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                                                }
                                            output.endElement("a");
                                        }
                                    } else {
                                        // For devices whose id lacks xpla3PreStr, the link calls
                                        // showPT with the whole attribute value and shows the part
                                        // after its first underscore. FB3_12 thus links
                                        // showPT('FB3_12') with the text 12.
                                        output.characters("\u00a0");
                                        output.startElement("a");
                                            stringValueHandler.characters("Javascript:showPT('");
                                            context = document.getTypedAxisIterator(2, 37).setStartNode(mycontext4).next();
                                            characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                            stringValueHandler.characters("')");
                                            output.attribute("href", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status='");
                                            characters(showPTStr.getStringValue(), stringValueHandler);
                                            stringValueHandler.characters("'; return true;");
                                            output.attribute("onmouseover", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status=''");
                                            output.attribute("onmouseout", stringValueHandler.getValue());
                                            context = document.getTypedAxisIterator(2, 37).setStartNode(mycontext4).next();
                                            characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                                        output.endElement("a");
                                    }
                                }
                            } else {
                                output.characters("\u00a0");
                            }
                            output.endElement("td");
                        }
                    } else {
                        // A row without a name fills the signal, count and product term columns
                        // with unusedStr, Zero and a blank, so it keeps the same cell count as the
                        // header.
                        output.startElement("td");
                        output.attribute("align", "center");
                        output.attribute("width", "10%");
                        characters(unusedStr.getStringValue(), output);
                        output.endElement("td");
                        output.startElement("td");
                        output.attribute("align", "center");
                        output.attribute("width", "10%");
                        characters(Zero.getStringValue(), output);
                        output.endElement("td");
                        output.startElement("td");
                        output.attribute("align", "center");
                        output.attribute("width", "30%");
                        output.characters("\u00a0");
                        output.endElement("td");
                    }
                    
                    // Location cell: shows the row's id attribute from after its first underscore,
                    // so FB1_3 shows 3. Creating pinDevId2 writes nothing, so the td attributes
                    // after it still attach.
                    output.startElement("td");
                    NodeIterator pinDevId2 = document.getTypedAxisIterator(2, 18).setStartNode(mycontext1);
                    output.attribute("align", "center");
                    output.attribute("width", "10%");
                    // A row with a name, or with any child of the counted kind, links to showMC
                    // when appletOn compares with 1. Otherwise, devices matching xc95PreStr or
                    // xbrPreStr show plain text, and other devices look up pin entries through
                    // slot 4 and the fbs$16 filter.
                    if(document.getTypedAxisIterator(2, 12).setStartNode(mycontext1).next() != 0 || document.getTypedAxisIterator(3, 35).setStartNode(mycontext1).next() != 0) {
                        if(BasisLibrary.compare(appletOn, new Integer(1), 0, mycontext1, document)) {
                            output.startElement("a");
                                stringValueHandler.characters("Javascript:showMC('");
                                context = pinDevId2.reset().cloneIterator().next();
                                characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                stringValueHandler.characters("')");
                                output.attribute("href", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status='");
                                characters(showMCStr.getStringValue(), stringValueHandler);
                                stringValueHandler.characters("'; return true;");
                                output.attribute("onmouseover", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status=''");
                                output.attribute("onmouseout", stringValueHandler.getValue());
                                context = pinDevId2.reset().cloneIterator().next();
                                characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                            output.endElement("a");
                        } else {
                            context = pinDevId2.reset().cloneIterator().next();
                            characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                        }
                    } else if(hasXC95PreStr || hasXBRPreStr) {
                        context = pinDevId2.reset().cloneIterator().next();
                        characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                    } else if(document.getTypedAxisIterator(2, 47).setStartNode(mycontext1).next() != 0) {
                        NodeIterator macroData5 = document.getTypedAxisIterator(2, 47).setStartNode(mycontext1);
                        addVariable(4, macroData5);
                        int mycontext9;
                        NodeIterator macroData6 = new CurrentNodeListIterator(devIdIter.reset().cloneIterator(), true, new fbs$16(), mycontext1, this).setStartNode(mycontext1);
                        while((mycontext9 = macroData6.next()) != 0) {
                            if(document.getTypedAxisIterator(2, 12).setStartNode(mycontext9).next() != 0) {
                                if(BasisLibrary.compare(appletOn, new Integer(1), 0, mycontext9, document)) {
                                    output.startElement("a");
                                        stringValueHandler.characters("Javascript:showMC('");
                                        context = pinDevId2.reset().cloneIterator().next();
                                        characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                        stringValueHandler.characters("')");
                                        output.attribute("href", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status='");
                                        characters(showMCStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        context = pinDevId2.reset().cloneIterator().next();
                                        characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                                    output.endElement("a");
                                } else {
                                    context = pinDevId2.reset().cloneIterator().next();
                                    characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                                }
                            } else {
                                context = pinDevId2.reset().cloneIterator().next();
                                characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                            }
                        }
                    } else {
                        context = pinDevId2.reset().cloneIterator().next();
                        characters(BasisLibrary.substring_afterF(context != 0 ? document.getNodeValue(context) : "", "_"), output);
                    }
                    output.endElement("td");
                    
                    // The Power Mode cell exists only when the id contains xc95PreStr, in step
                    // with the optional header column. A named row shows its own attribute when
                    // present, or STD when not; a row without a name shows a blank.
                    if(hasXC95PreStr) {
                        if(nameIter.reset().cloneIterator().next() != 0) {
                            if(document.getTypedAxisIterator(2, 48).setStartNode(mycontext1).next() != 0) {
                                output.startElement("td");
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                context = document.getTypedAxisIterator(2, 48).setStartNode(mycontext1).next();
                                characters(context != 0 ? document.getNodeValue(context) : "", output);
                                output.endElement("td");
                            } else {
                                output.startElement("td");
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                characters(STD.getStringValue(), output);
                                output.endElement("td");
                            }
                        } else {
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            output.characters("\u00a0");
                            output.endElement("td");
                        }
                    }
                    
                    // Rows that carry the pin attribute fill Bank (for xbrPreStr devices only),
                    // Pin Number, PinType and Pin Use from each devIdIter node that fbs$17 keeps.
                    // Rows without it write blanks and Buried markers instead.
                    if(document.getTypedAxisIterator(2, 47).setStartNode(mycontext1).next() != 0) {
                        NodeIterator macroData7 = document.getTypedAxisIterator(2, 47).setStartNode(mycontext1);
                        addVariable(5, macroData7);
                        int mycontext10;
                        NodeIterator macroData8 = new CurrentNodeListIterator(devIdIter.reset().cloneIterator(), true, new fbs$17(), mycontext1, this).setStartNode(mycontext1);
                        while((mycontext10 = macroData8.next()) != 0) {
                            // Slot 6 holds this pin entry's attribute, and the same iterator
                            // supplies both the showPin argument and the shown pin text.
                            NodeIterator fastSigIter2 = document.getTypedAxisIterator(2, 49).setStartNode(mycontext10);
                            addVariable(6, fastSigIter2);
                            context = devId1.reset().cloneIterator().next();
                            // Repeats the hasXBRPreStr test on the same device id, so it gives the
                            // same result as the flag used for the header.
                            boolean hasXBRPreStr2 = (context != 0 ? document.getNodeValue(context) : "").indexOf(xbrPreStr.getStringValue()) >= 0;
                            if(hasXBRPreStr2) {
                                output.startElement("td");
                                    DOMImpl domBuilder57 = new DOMImpl(64);
                                    TransletOutputHandler handler57 = domBuilder57.getOutputDomBuilder();
                                    handler57.startDocument();
                                    // Collects into a temporary DOM an attribute from each loaded
                                    // pad node that fbs$18 keeps for this pin entry, reached by a
                                    // typed step from the pad. Values from several matches are
                                    // joined with no separator.
                                    NodeIterator macroData10 = new CurrentNodeListIterator(signal2Iter3.reset().cloneIterator(), true, new fbs$18(), mycontext10, this).setStartNode(mycontext10);
                                    int mycontext11;
                                    while((mycontext11 = macroData10.next()) != 0) {
                                        context = new StepIterator(document.getTypedAxisIterator(10, 29), document.getTypedAxisIterator(2, 51)).setStartNode(mycontext11).next();
                                        characters(context != 0 ? document.getNodeValue(context) : "", handler57);
                                    }
                                    handler57.endDocument();
                                    DOMAdapter domAdp57 = new DOMAdapter(domBuilder57, new String[0], new String[0]);
                                    DOM signalDoc3 = domAdp57;
                                    output.attribute("align", "center");
                                    output.attribute("width", "10%");
                                    if(true) {
                                        characters(signalDoc3.getStringValue(), output);
                                    } else {
                                        output.characters("\u00a0");
                                    }
                                output.endElement("td");
                            }
                            output.startElement("td");
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                // When appletOn compares with 1, the pin becomes a link: an
                                // attribute value P12 gives Javascript:showPin('P12') with the
                                // text P12. Otherwise only the text appears.
                                if(BasisLibrary.compare(appletOn, new Integer(1), 0, mycontext10, document)) {
                                    output.startElement("a");
                                        stringValueHandler.characters("Javascript:showPin('");
                                        context = fastSigIter2.reset().cloneIterator().next();
                                        characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                        stringValueHandler.characters("')");
                                        output.attribute("href", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status='");
                                        characters(showPinStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        context = fastSigIter2.reset().cloneIterator().next();
                                        characters(context != 0 ? document.getNodeValue(context) : "", output);
                                    output.endElement("a");
                                } else {
                                    context = fastSigIter2.reset().cloneIterator().next();
                                    characters(context != 0 ? document.getNodeValue(context) : "", output);
                                }
                            output.endElement("td");
                            int mycontext12;
                            // Each pad node fbs$19 keeps adds one 8% cell, holding an attribute of
                            // the node reached by a typed step. No match adds no cell, and several
                            // matches add several.
                            NodeIterator macroData12 = new CurrentNodeListIterator(signal2Iter3.reset().cloneIterator(), true, new fbs$19(), mycontext10, this).setStartNode(mycontext10);
                            while((mycontext12 = macroData12.next()) != 0) {
                                output.startElement("td");
                                    output.attribute("width", "8%");
                                    output.attribute("align", "center");
                                    context = new StepIterator(document.getTypedAxisIterator(10, 29), document.getTypedAxisIterator(2, 52)).setStartNode(mycontext12).next();
                                    characters(context != 0 ? document.getNodeValue(context) : "", output);
                                output.endElement("td");
                            }
                            // Pin Use is decided in this order. A row with the attribute held in
                            // slot 7 gets a showEqn link. Next comes the VREF case. Then a named
                            // row gets Buried, and anything else gets a blank.
                            if(signalIter1.reset().cloneIterator().next() != 0) {
                                output.startElement("td");
                                    output.attribute("align", "center");
                                    output.attribute("width", "10%");
                                    output.startElement("a");
                                        stringValueHandler.characters("javascript:showEqn('");
                                        context = signalIter1.reset().cloneIterator().next();
                                        characters(context != 0 ? document.getNodeValue(context) : "", stringValueHandler);
                                        stringValueHandler.characters("')");
                                        output.attribute("href", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status='");
                                        characters(showEqnStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        // FastIR is shown when the block nodes that fbs$20 keeps
                                        // for this pin entry lead, through two more typed child
                                        // steps, to at least one node; otherwise the text is IR.
                                        if(document.orderNodes(new StepIterator(new CurrentNodeListIterator(logicEqn2Exp.reset().cloneIterator(), true, new fbs$20(), mycontext10, this), new StepIterator(document.getTypedAxisIterator(3, 40), document.getTypedAxisIterator(3, 53))), mycontext10).setStartNode(mycontext10).next() != 0) {
                                            output.characters("FastIR");
                                        } else {
                                            output.characters("IR");
                                        }
                                    output.endElement("a");
                                output.endElement("td");
                            } else if(document.getTypedAxisIterator(2, 54).setStartNode(mycontext10).next() != 0 && BasisLibrary.compare(document.getTypedAxisIterator(2, 54).setStartNode(mycontext10), "VREF", 1, document)) {
                                output.startElement("td");
                                DOMImpl domBuilder58 = new DOMImpl(64);
                                TransletOutputHandler handler59 = domBuilder58.getOutputDomBuilder();
                                handler59.startDocument();
                                pushParamFrame();
                                    addParameter("sigArray", signalIter4.reset().cloneIterator(), false);
                                    addParameter("signal", document.getTypedAxisIterator(2, 54).setStartNode(mycontext10), false);
                                    PrintSignal(document, macroData8, handler59, mycontext10);
                                popParamFrame();
                                handler59.endDocument();
                                DOMAdapter domAdp58 = new DOMAdapter(domBuilder58, new String[0], new String[0]);
                                DOM signalVrefDoc = domAdp58;
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                // When the rendered text is exactly I, the cell shows a tooltip
                                // anchor whose onmouseover stores the name signal's PrintSignal
                                // text in this._tip. Any other text is written as it is.
                                if(signalVrefDoc.getStringValue().equals("I")) {
                                    DOMImpl domBuilder59 = new DOMImpl(64);
                                    TransletOutputHandler handler60 = domBuilder59.getOutputDomBuilder();
                                    handler60.startDocument();
                                    pushParamFrame();
                                        addParameter("sigArray", signalIter4.reset().cloneIterator(), false);
                                        addParameter("signal", document.getTypedAxisIterator(2, 12).setStartNode(mycontext10), false);
                                        PrintSignal(document, macroData8, handler60, mycontext10);
                                    popParamFrame();
                                    handler60.endDocument();
                                    DOMAdapter domAdp59 = new DOMAdapter(domBuilder59, new String[0], new String[0]);
                                    DOM signalIDoc = domAdp59;
                                    output.startElement("a");
                                    output.attribute("href", "#");
                                        stringValueHandler.characters("this._tip = '");
                                        characters(signalIDoc.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; window.status='");
                                        characters(showInputStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        output.attribute("class", "tipBoxCursor");
                                        output.characters("I");
                                    output.endElement("a");
                                } else {
                                    characters(signalVrefDoc.getStringValue(), output);
                                }
                                output.endElement("td");
                            } else if(nameIter.reset().cloneIterator().next() != 0) {
                                output.startElement("td");
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                characters(Buried.getStringValue(), output);
                                output.endElement("td");
                            } else {
                                output.startElement("td");
                                output.attribute("align", "center");
                                output.attribute("width", "10%");
                                output.characters("\u00a0");
                                output.endElement("td");
                            }
                        }
                    } else {
                        // Rows without the pin attribute still fill every pin column: a blank Bank
                        // cell for xbrPreStr devices, a blank Pin Number, Buried for PinType, and
                        // Buried for Pin Use when the row has a name or cnt is above zero.
                        context = devId1.reset().cloneIterator().next();
                        if((context != 0 ? document.getNodeValue(context) : "").indexOf(xbrPreStr.getStringValue()) >= 0) {
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            output.characters("\u00a0");
                            output.endElement("td");
                        }
                        output.startElement("td");
                        output.attribute("align", "center");
                        output.attribute("width", "10%");
                        output.characters("\u00a0");
                        output.endElement("td");
                        output.startElement("td");
                        output.attribute("align", "center");
                        output.attribute("width", "10%");
                        characters(Buried.getStringValue(), output);
                        output.endElement("td");
                        if(nameIter.reset().cloneIterator().next() != 0 || cnt > 0.0) {
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            characters(Buried.getStringValue(), output);
                            output.endElement("td");
                        } else {
                            output.startElement("td");
                            output.attribute("align", "center");
                            output.attribute("width", "10%");
                            output.characters("\u00a0");
                            output.endElement("td");
                        }
                    }
                output.endElement("tr");
            }
            output.endElement("table");
            output.endElement("span");
            output.endElement("div");
            // An empty div with id tipBox follows each block table.
            output.startElement("div");
            output.attribute("id", "tipBox");
            output.endElement("div");
        }
        popVarFrame();
    }
    
    /**
     * Writes the navigation form. On the left is a back to top button. In the middle, when type
     * compares with 0.0, come previous and next block buttons. On the right, a legend button
     * appears when legendOn compares with 0.0, followed by a print button. prevFB and nextFB
     * arrive from PrintFBs as text DOMs and are read through stringF.
     */
    public void PrintPage(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        Object type = addParameter("type", "", true);
        Object legendOn = addParameter("legendOn", "", true);
        Object prevFB = addParameter("prevFB", "", true);
        Object nextFB = addParameter("nextFB", "", true);
        output.startElement("form");
            output.startElement("span");
            output.attribute("class", "pgRef");
                output.startElement("table");
                output.attribute("width", "90%");
                output.attribute("align", "center");
                    output.startElement("tr");
                        output.startElement("td");
                        output.attribute("align", "left");
                            output.startElement("input");
                            output.attribute("type", "button");
                            // The onclick is fixed text calling showTop on the parent's leftnav
                            // frame. The button label comes from topStr and its status text from
                            // toTopStr.
                            output.attribute("onclick", "javascript:parent.leftnav.showTop()");
                            stringValueHandler.characters("window.status='");
                            characters(toTopStr.getStringValue(), stringValueHandler);
                            stringValueHandler.characters("'; return true;");
                            output.attribute("onmouseover", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status=''");
                            output.attribute("onmouseout", stringValueHandler.getValue());
                            characters(topStr.getStringValue(), stringValueHandler);
                            output.attribute("value", stringValueHandler.getValue());
                            output.endElement("input");
                        output.endElement("td");
                        
                        // The middle cell, with its own inner table, is written only when this
                        // comparison of type with 0.0 holds; otherwise the row has just the left
                        // and right cells.
                        if(BasisLibrary.compare(type, new Double(0.0), 1, current, document)) {
                            output.startElement("td");
                                output.attribute("align", "center");
                                output.startElement("table");
                                output.attribute("align", "center");
                                output.attribute("width", "90%");
                                output.attribute("border", "0");
                                output.attribute("cellpadding", "0");
                                output.attribute("cellspacing", "0");
                                output.startElement("tr");
                                    // A comparison of type with 1 that holds gives a single next
                                    // button; one with 2 gives a single previous button. When
                                    // neither holds, including for the default type of 3, both
                                    // buttons are written, previous first.
                                    if(BasisLibrary.compare(type, new Integer(1), 0, current, document)) {
                                        output.startElement("td");
                                            output.attribute("width", "100%");
                                            output.attribute("align", "center");
                                            output.startElement("input");
                                            output.attribute("type", "button");
                                            stringValueHandler.characters("javascript:showFB('");
                                            // For a nextFB of FB4, the onclick becomes
                                            // javascript:showFB('FB4').
                                            characters(BasisLibrary.stringF(nextFB, current, document), stringValueHandler);
                                            stringValueHandler.characters("')");
                                            output.attribute("onclick", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status='");
                                            characters(showNextFBStr.getStringValue(), stringValueHandler);
                                            stringValueHandler.characters("'; return true;");
                                            output.attribute("onmouseover", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status=''");
                                            output.attribute("onmouseout", stringValueHandler.getValue());
                                            characters(nextStr.getStringValue(), stringValueHandler);
                                            output.attribute("value", stringValueHandler.getValue());
                                            output.endElement("input");
                                        output.endElement("td");
                                    } else if(BasisLibrary.compare(type, new Integer(2), 0, current, document)) {
                                        output.startElement("td");
                                            output.attribute("width", "100%");
                                            output.attribute("align", "center");
                                            output.startElement("input");
                                            output.attribute("type", "button");
                                            stringValueHandler.characters("javascript:showFB('");
                                            characters(BasisLibrary.stringF(prevFB, current, document), stringValueHandler);
                                            stringValueHandler.characters("')");
                                            output.attribute("onclick", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status='");
                                            characters(showPrevFBStr.getStringValue(), stringValueHandler);
                                            stringValueHandler.characters("'; return true;");
                                            output.attribute("onmouseover", stringValueHandler.getValue());
                                            stringValueHandler.characters("window.status=''");
                                            output.attribute("onmouseout", stringValueHandler.getValue());
                                            characters(prevStr.getStringValue(), stringValueHandler);
                                            output.attribute("value", stringValueHandler.getValue());
                                            output.endElement("input");
                                        output.endElement("td");
                                    } else {
                                        output.startElement("td");
                                        output.attribute("width", "100%");
                                        output.attribute("align", "center");
                                        output.startElement("input");
                                        output.attribute("type", "button");
                                        stringValueHandler.characters("javascript:showFB('");
                                        characters(BasisLibrary.stringF(prevFB, current, document), stringValueHandler);
                                        stringValueHandler.characters("')");
                                        output.attribute("onclick", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status='");
                                        characters(showPrevFBStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        characters(prevStr.getStringValue(), stringValueHandler);
                                        output.attribute("value", stringValueHandler.getValue());
                                        output.endElement("input");
                                        // The text between the two buttons holds newlines and two
                                        // non-breaking spaces, which leave a small gap between
                                        // them.
                                        output.characters("\n                  \u00a0\u00a0\n                  ");
                                        output.startElement("input");
                                        output.attribute("type", "button");
                                        stringValueHandler.characters("javascript:showFB('");
                                        characters(BasisLibrary.stringF(nextFB, current, document), stringValueHandler);
                                        stringValueHandler.characters("')");
                                        output.attribute("onclick", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status='");
                                        characters(showNextFBStr.getStringValue(), stringValueHandler);
                                        stringValueHandler.characters("'; return true;");
                                        output.attribute("onmouseover", stringValueHandler.getValue());
                                        stringValueHandler.characters("window.status=''");
                                        output.attribute("onmouseout", stringValueHandler.getValue());
                                        characters(nextStr.getStringValue(), stringValueHandler);
                                        output.attribute("value", stringValueHandler.getValue());
                                        output.endElement("input");
                                        output.endElement("td");
                                    }
                                output.endElement("tr");
                            output.endElement("table");
                        output.endElement("td");
                    }
                    output.startElement("td");
                        output.attribute("align", "right");
                        // The legend argument comes from one of two attributes under the document
                        // path, chosen by comparing legendOn with 1. It is captured in a temporary
                        // DOM so it can be quoted into showLegend('...'); a missing attribute
                        // yields showLegend('').
                        if(BasisLibrary.compare(legendOn, new Double(0.0), 1, current, document)) {
                            DOMImpl domBuilder60 = new DOMImpl(64);
                            TransletOutputHandler handler61 = domBuilder60.getOutputDomBuilder();
                            handler61.startDocument();
                            int context;
                            if(BasisLibrary.compare(legendOn, new Integer(1), 0, current, document)) {
                                NodeIterator _context = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 9)), document.getTypedAxisIterator(2, 10)), current))).setStartNode(current);
                                context = _context.next();
                                characters(context != 0 ? document.getNodeValue(context) : "", handler61);
                            } else {
                                NodeIterator _context1 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 9)), document.getTypedAxisIterator(2, 11)), current))).setStartNode(current);
                                context = _context1.next();
                                characters(context != 0 ? document.getNodeValue(context) : "", handler61);
                            }
                            handler61.endDocument();
                            DOMAdapter domAdp60 = new DOMAdapter(domBuilder60, new String[0], new String[0]);
                            DOM legendSignal = domAdp60;
                                output.startElement("input");
                                output.attribute("type", "button");
                                stringValueHandler.characters("javascript:showLegend('");
                                characters(legendSignal.getStringValue(), stringValueHandler);
                                stringValueHandler.characters("')");
                                output.attribute("onclick", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status='");
                                characters(toLegendStr.getStringValue(), stringValueHandler);
                                stringValueHandler.characters("'; return true;");
                                output.attribute("onmouseover", stringValueHandler.getValue());
                                stringValueHandler.characters("window.status=''");
                                output.attribute("onmouseout", stringValueHandler.getValue());
                                characters(legendStr.getStringValue(), stringValueHandler);
                                output.attribute("value", stringValueHandler.getValue());
                                output.endElement("input");
                            }
                            // The print button sits outside the legend test, so it is written
                            // whatever legendOn holds, and its onclick calls window.print().
                            output.startElement("input");
                            output.attribute("type", "button");
                            stringValueHandler.characters("window.print()");
                            output.attribute("onclick", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status='");
                            characters(toPrintStr.getStringValue(), stringValueHandler);
                            stringValueHandler.characters("'; return true;");
                            output.attribute("onmouseover", stringValueHandler.getValue());
                            stringValueHandler.characters("window.status=''");
                            output.attribute("onmouseout", stringValueHandler.getValue());
                            characters(printStr.getStringValue(), stringValueHandler);
                            output.attribute("value", stringValueHandler.getValue());
                            output.endElement("input");
                        output.endElement("td");
                    output.endElement("tr");
                output.endElement("table");
            output.endElement("span");
        output.endElement("form");
    }
    
    /**
     * Runs the three page parts in a fixed order: the table, a line break, the signals-used list
     * and the navigation bar. Each gets only the parameters it reads, through its own parameter
     * frame. It also derives the neighbouring block ids from the number that follows the first two
     * characters of fb.
     */
    public void PrintFBs(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        Object fb = addParameter("fb", "", true);
        Object type = addParameter("type", "", true);
        Object filePath = addParameter("filePath", "", true);
        Object legendOn = addParameter("legendOn", "", true);
        Object appletOn = addParameter("appletOn", "", true);
        
        // Each push, add, call and pop group holds the parameters for one callee. A parameter not
        // added here reaches the callee as its empty-string default.
        pushParamFrame();
            addParameter("fb", fb, false);
            addParameter("filePath", filePath, false);
            addParameter("appletOn", appletOn, false);
            PrintFBTable(document, iterator, output, current);
        popParamFrame();
        
        output.startElement("br");
        output.endElement("br");
        
        pushParamFrame();
            addParameter("fb", fb, false);
            PrintFBSigUsed(document, iterator, output, current);
        popParamFrame();
        
        // substringF(s, 3) is XPath substring from the third character on, so fb FB3 gives 3,
        // making the local prevFB 4 and nextFB 2. A non-numeric remainder turns both into NaN.
        double prevFB = BasisLibrary.stringToReal(BasisLibrary.substringF(BasisLibrary.stringF(fb, current, document), 3)) + 1;
        double nextFB = BasisLibrary.stringToReal(BasisLibrary.substringF(BasisLibrary.stringF(fb, current, document), 3)) - 1;
        
        pushParamFrame();
            addParameter("type", type, false);
            addParameter("filePath", filePath, false);
            addParameter("legendOn", legendOn, false);
            DOMImpl domBuilder61 = new DOMImpl(64);
            TransletOutputHandler handler63 = domBuilder61.getOutputDomBuilder();
            handler63.startDocument();
            // The DOM built from nextFB is passed as prevFB, and the one built from prevFB is
            // passed as nextFB. For fb FB3, PrintPage receives prevFB FB2 and nextFB FB4; for FB12
            // it receives FB11 and FB13. realToString writes whole numbers without a decimal part.
            handler63.characters("FB");
            characters(BasisLibrary.realToString(nextFB), handler63);
            handler63.endDocument();
            DOMAdapter domAdp61 = new DOMAdapter(domBuilder61, new String[0], new String[0]);
            addParameter("prevFB", domAdp61, false);
            DOMImpl domBuilder62 = new DOMImpl(64);
            TransletOutputHandler handler64 = domBuilder62.getOutputDomBuilder();
            handler64.startDocument();
            handler64.characters("FB");
            characters(BasisLibrary.realToString(prevFB), handler64);
            handler64.endDocument();
            DOMAdapter domAdp62 = new DOMAdapter(domBuilder62, new String[0], new String[0]);
            addParameter("nextFB", domAdp62, false);
            PrintPage(document, iterator, output, current);
        popParamFrame();
    }
    
    /**
     * Writes a signal's text. A name containing _SPECSIG_EQN or _SPECSIG is replaced by an
     * attribute of each sigArray entry that fbs$21 or fbs$22 keeps for the current node, joined
     * together when several match. Any other name is written as given.
     */
    public void PrintSignal(DOM document, NodeIterator iterator, TransletOutputHandler output, int current) throws TransletException {
        Object sigArray = addParameter("sigArray", "", true);
        Object signal = addParameter("signal", "", true);
        
        // _SPECSIG_EQN is tested first because it contains _SPECSIG. Swapping the tests would send
        // equation signals down the plain _SPECSIG branch.
        if(BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG_EQN") >= 0) {
            // sigArray arrives as an iterator cloned by the caller. referenceToNodeSet turns it
            // back into a node set, and reset makes the scan start from its first node.
            NodeIterator specSigEqnList = BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current);
            NodeIterator specSigIter = new CurrentNodeListIterator(specSigEqnList, true, new fbs$21(), current, this).setStartNode(current);
            int mycontext;
            while((mycontext = specSigIter.next()) != 0) {
                int context = document.getTypedAxisIterator(2, 13).setStartNode(mycontext).next();
                characters(context != 0 ? document.getNodeValue(context) : "", output);
            }
        } else if(BasisLibrary.stringF(signal, current, document).indexOf("_SPECSIG") >= 0) {
            NodeIterator specSigList = BasisLibrary.referenceToNodeSet(sigArray).reset().setStartNode(current);
            NodeIterator specSigIter = new CurrentNodeListIterator(specSigList, true, new fbs$22(), current, this).setStartNode(current);
            int mycontext;
            while((mycontext = specSigIter.next()) != 0) {
                int context = document.getTypedAxisIterator(2, 13).setStartNode(mycontext).next();
                characters(context != 0 ? document.getNodeValue(context) : "", output);
            }
        } else {
            // A plain signal such as A is written as A, and an empty signal writes nothing.
            characters(BasisLibrary.stringF(signal, current, document), output);
        }
    }
    
    /**
     * Walks the given iterator and dispatches on each node's type code. Type 0 gets the whole
     * page, the first group of codes has its text copied, the second group is descended into, and
     * any other code writes nothing.
     */
    public final void applyTemplates(DOM document, NodeIterator iterator, TransletOutputHandler output)
    throws org.apache.xalan.xsltc.TransletException {
        int child;
        while((child = iterator.next()) != 0) {
            switch(document.getType(child)) {
                case 0 : {
                    // The head loads tooltips.js, fbs.js and style.css by relative path, so they
                    // are looked up next to the written page.
                    output.startElement("html");
                        output.startElement("head");
                            output.startElement("script");
                            output.attribute("src", "tooltips.js");
                            output.endElement("script");
                            output.startElement("script");
                            output.attribute("src", "fbs.js");
                            output.endElement("script");
                            
                            output.startElement("link");
                            output.attribute("rel", "stylesheet");
                            output.attribute("type", "text/css");
                            output.attribute("href", "style.css");
                            output.endElement("link");
                        output.endElement("head");
                        output.startElement("body");
                        output.attribute("class", "pgBgnd");
                        // The body's id is the first value of an attribute found along a path from
                        // the document root. It is the same path PrintFBTable uses for devId1, so
                        // the body id matches the device id used there.
                        int context8 = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5), document.getTypedAxisIterator(3, 8)).includeSelf(), document.getTypedAxisIterator(3, 20)), document.getTypedAxisIterator(2, 22)), child))).setStartNode(child).next();
                        characters(context8 != 0 ? document.getNodeValue(context8) : "", stringValueHandler);
                        output.attribute("id", stringValueHandler.getValue());
                        // The global parameter fields from topLevel are forwarded in a fresh
                        // frame, and PrintFBs receives the walking iterator and the current node.
                        pushParamFrame();
                            addParameter("fb", fb, false);
                            addParameter("type", type, false);
                            addParameter("legendOn", legendOn, false);
                            addParameter("appletOn", appletOn, false);
                            PrintFBs(document, iterator, output, child);
                        popParamFrame();
                        output.endElement("body");
                    output.endElement("html");
                } break;
                case 1 :
                case 4 :
                case 10 :
                case 11 :
                case 12 :
                case 13 :
                case 18 :
                case 21 :
                case 22 :
                case 34 :
                case 37 :
                case 46 :
                case 47 :
                case 48 :
                case 49 :
                case 50 :
                case 51 :
                case 52 :
                case 54 : {
                    // Copies the node's text value straight to the output.
                    document.characters(child, output);
                } break;
                case 3 :
                case 7 :
                case 8 :
                case 9 :
                case 14 :
                case 15 :
                case 16 :
                case 17 :
                case 19 :
                case 20 :
                case 23 :
                case 24 :
                case 25 :
                case 26 :
                case 27 :
                case 28 :
                case 29 :
                case 30 :
                case 31 :
                case 32 :
                case 33 :
                case 35 :
                case 36 :
                case 38 :
                case 39 :
                case 40 :
                case 41 :
                case 42 :
                case 43 :
                case 44 :
                case 45 :
                case 53 : {
                    // Descends into the node's children under the same rules, so text deep in the
                    // tree is still copied.
                    applyTemplates(document, document.getChildren(child), output);
                } break;
                default :
                    break;
            }
        }
    }
    
    /**
     * Sets the names and namespaces the typed iterators depend on. makeDOMAdapter in transform
     * uses these arrays to map the input's element and attribute names onto the numeric type codes
     * used throughout, so reordering or editing an entry changes what those codes match. The
     * output settings ask for HTML with indentation and no doctype, and transferOutputSettings
     * copies them to the handler.
     */
    public fbs() {
        String[] theNamesArray = {"FB1", "document", "htmlFile", "@logic_legend", "@pin_legend", "@signal", "@value", "fblock", "equation", "uim", "specSig", "@id", "fbinput", "header", "@pkg", "@device", "pin", "uct", "bct", "devFile", "chip", "pads", "pad", "pkg", "PAL", "pterm", "macrocell", "@inreg", "pterms", "d1", "@ptindx", "eq_pterm", "d2", "clk", "set", "reset", "oe", "ce", "signal", "@bct", "@pin", "@pwr", "@pinnum", "@pinNum", "@IOBANK", "@pinType", "fastsig", "@use", };
        super.namesArray = theNamesArray;
        String[] theNamespaceArray = {};
        super.namespaceArray = theNamespaceArray;
        super._method = "html";
        super._doctypeSystem = null;
        super._doctypePublic = null;
        super._indent = true;
    }
}
