/*
 * Renders an HTML summary page from the input XML. The page holds one table row per node found by
 * the fb iterator, with counts taken from that node and per-block totals read from a second
 * document that devFile names, followed by a navigation form. transform wraps the input in a
 * MultiDOM, fills the label fields in topLevel, and then walks the input through applyTemplates,
 * whose type-0 case writes the html head and body. That case calls PrintFBSum, which calls
 * PrintFBSumHdr, and then calls PrintPage. Inputs reach these methods through parameter frames
 * pushed and popped around each call, not through Java arguments, and every printing method reads
 * label fields that only topLevel assigns.
 */
import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.LoadDocument;
import org.apache.xalan.xsltc.dom.NodeIteratorBase;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

/**
 * Each public DOM field holds a fragment with a single text node. The methods read these fields
 * through getStringValue wherever they print a label, a separator or a device-name fragment, or
 * compare against one.
 */
public class fbsum extends org.apache.xalan.xsltc.runtime.AbstractTranslet
{

    /**
     * topStr through showPrevFBStr are the captions and status-bar hints of the PrintPage buttons.
     * Each field is null until topLevel assigns it.
     */
    public org.apache.xalan.xsltc.DOM topStr;
    public org.apache.xalan.xsltc.DOM printStr;
    public org.apache.xalan.xsltc.DOM nextStr;
    public org.apache.xalan.xsltc.DOM prevStr;
    public org.apache.xalan.xsltc.DOM showNextFBStr;
    public org.apache.xalan.xsltc.DOM showPrevFBStr;
    public org.apache.xalan.xsltc.DOM toTopStr;
    public org.apache.xalan.xsltc.DOM toPrintStr;
    public org.apache.xalan.xsltc.DOM toLegendStr;
    public org.apache.xalan.xsltc.DOM legendStr;
    /**
     * ResSuccess through unusedStr are heading and column label texts. Of these, PrintFBSum and
     * PrintFBSumHdr read FBRes, FBStr, NumMC, FBInpsUsed, PtsUsed, PinsUsed, bctUsedStr and
     * fbnUsedStr.
     */
    public org.apache.xalan.xsltc.DOM ResSuccess;
    public org.apache.xalan.xsltc.DOM logicStr;
    public org.apache.xalan.xsltc.DOM inputsStr;
    public org.apache.xalan.xsltc.DOM SignalName;
    public org.apache.xalan.xsltc.DOM PtUsed;
    public org.apache.xalan.xsltc.DOM InputsUsed;
    public org.apache.xalan.xsltc.DOM Location;
    public org.apache.xalan.xsltc.DOM PwrMode;
    public org.apache.xalan.xsltc.DOM SlewRate;
    public org.apache.xalan.xsltc.DOM Bank;
    public org.apache.xalan.xsltc.DOM PinNum;
    public org.apache.xalan.xsltc.DOM PinType;
    public org.apache.xalan.xsltc.DOM PinUse;
    public org.apache.xalan.xsltc.DOM FBRes;
    public org.apache.xalan.xsltc.DOM FBStr;
    public org.apache.xalan.xsltc.DOM NumMC;
    public org.apache.xalan.xsltc.DOM FBInpsUsed;
    public org.apache.xalan.xsltc.DOM PtsUsed;
    public org.apache.xalan.xsltc.DOM PinsUsed;
    public org.apache.xalan.xsltc.DOM PinsAv;
    public org.apache.xalan.xsltc.DOM bctUsedStr;
    public org.apache.xalan.xsltc.DOM fbnUsedStr;
    public org.apache.xalan.xsltc.DOM TotalPt;
    public org.apache.xalan.xsltc.DOM Zero;
    public org.apache.xalan.xsltc.DOM Pts;
    public org.apache.xalan.xsltc.DOM unusedStr;
    public org.apache.xalan.xsltc.DOM Buried;
    public org.apache.xalan.xsltc.DOM Up;
    public org.apache.xalan.xsltc.DOM Down;
    public org.apache.xalan.xsltc.DOM STD;
    public org.apache.xalan.xsltc.DOM SigUsed;
    /**
     * Separator written between the two figures of each data cell, with a space on each side, so a
     * cell reads like 12 / 18.
     */
    public org.apache.xalan.xsltc.DOM slash;
    public org.apache.xalan.xsltc.DOM viewStr;
    /**
     * showFBDetailStr is the hover hint on each row link in PrintFBSum.
     */
    public org.apache.xalan.xsltc.DOM showFBDetailStr;
    public org.apache.xalan.xsltc.DOM showFBStr;
    public org.apache.xalan.xsltc.DOM showMCStr;
    public org.apache.xalan.xsltc.DOM showEqnStr;
    public org.apache.xalan.xsltc.DOM showPTStr;
    public org.apache.xalan.xsltc.DOM showPinStr;
    public org.apache.xalan.xsltc.DOM showInputStr;
    /**
     * Device-name fragments. PrintFBSumHdr and PrintFBSum test them with indexOf against the
     * device string to choose which columns appear and how the inputs and product-term columns are
     * counted.
     */
    public org.apache.xalan.xsltc.DOM xc95PreStr;
    public org.apache.xalan.xsltc.DOM xlPreStr;
    public org.apache.xalan.xsltc.DOM xvPreStr;
    public org.apache.xalan.xsltc.DOM xbrPreStr;
    public org.apache.xalan.xsltc.DOM xpla3PreStr;
    public org.apache.xalan.xsltc.DOM sPreStr;
    /**
     * Holds whatever addParameter returned for legendOn in topLevel: a value supplied by the
     * caller, or the number 0. applyTemplates forwards this field to PrintPage.
     */
    public Object legendOn;
    /**
     * MultiDOM over the input, assigned first thing in transform. FbTermFilter and FbUseFilter
     * read this field rather than the DOM handed to their test method, so it must be set before
     * any row is counted.
     */
    public org.apache.xalan.xsltc.DOM _dom;

    /**
     * Builds no key indexes; transform still calls it before topLevel, with _dom already set.
     */
    public void buildKeys(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler, int node) throws org.apache.xalan.xsltc.TransletException
    {
        org.apache.xalan.xsltc.DOM dom = _dom;
    }

    /**
     * Runs once per transform, before any output is started. Each block below creates its own
     * DOMImpl, writes one literal text into it, wraps it in a DOMAdapter and stores it in a field,
     * so a later getStringValue on that field returns exactly that literal.
     */
    public void topLevel(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException
    {
        int current = 1;
        // Registers legendOn globally with the number 0 as default. With the default flag set,
        // addParameter hands back a value of that name that the caller already supplied instead of
        // the default.
        legendOn = addParameter("legendOn",new Double(0),true);
        {
            // Every fragment follows the same order: take the builder, call startDocument, add the
            // text, call endDocument, then wrap. The adapter is created only after endDocument has
            // closed the fragment.
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // topStr becomes the caption of the back-to-top button; toTopStr further down is that
            // button's hover hint.
            built.characters("back to top");
            built.endDocument();
            // Empty name and namespace arrays are enough here because the fragment holds only text
            // and no elements or attributes.
            String[] stringArray = new String[0];
            topStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("print page");
            built.endDocument();
            String[] stringArray = new String[0];
            printStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("next");
            built.endDocument();
            String[] stringArray = new String[0];
            nextStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("prev");
            built.endDocument();
            String[] stringArray = new String[0];
            prevStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // showNextFBStr and showPrevFBStr are the hover hints of the next and previous
            // buttons; nextStr and prevStr above are their captions.
            built.characters("show next Function Block");
            built.endDocument();
            String[] stringArray = new String[0];
            showNextFBStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show previous Function Block");
            built.endDocument();
            String[] stringArray = new String[0];
            showPrevFBStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("goto top of page");
            built.endDocument();
            String[] stringArray = new String[0];
            toTopStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // toPrintStr holds the same text as printStr. PrintPage uses toPrintStr in the status
            // hint and printStr as the button caption, so either can be changed without touching
            // the other.
            built.characters("print page");
            built.endDocument();
            String[] stringArray = new String[0];
            toPrintStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // toLegendStr is the hover hint of the legend button and legendStr its caption; the
            // button appears only when PrintPage's legendOn test holds.
            built.characters("show Legend");
            built.endDocument();
            String[] stringArray = new String[0];
            toLegendStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("legend");
            built.endDocument();
            String[] stringArray = new String[0];
            legendStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Successfully Mapped Logic");
            built.endDocument();
            String[] stringArray = new String[0];
            ResSuccess=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("LOGIC");
            built.endDocument();
            String[] stringArray = new String[0];
            logicStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("INPUTS");
            built.endDocument();
            String[] stringArray = new String[0];
            inputsStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Signal Name");
            built.endDocument();
            String[] stringArray = new String[0];
            SignalName=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Pterms Used");
            built.endDocument();
            String[] stringArray = new String[0];
            PtUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Inputs Used");
            built.endDocument();
            String[] stringArray = new String[0];
            InputsUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Location");
            built.endDocument();
            String[] stringArray = new String[0];
            Location=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Power Mode");
            built.endDocument();
            String[] stringArray = new String[0];
            PwrMode=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Slew Rate");
            built.endDocument();
            String[] stringArray = new String[0];
            SlewRate=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Bank");
            built.endDocument();
            String[] stringArray = new String[0];
            Bank=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Pin Number");
            built.endDocument();
            String[] stringArray = new String[0];
            PinNum=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("PinType");
            built.endDocument();
            String[] stringArray = new String[0];
            PinType=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Pin Use");
            built.endDocument();
            String[] stringArray = new String[0];
            PinUse=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // FBRes is the centered heading that PrintFBSum writes above the summary table.
            built.characters("Function Blocks");
            built.endDocument();
            String[] stringArray = new String[0];
            FBRes=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // FBStr, NumMC, FBInpsUsed, PtsUsed and PinsUsed head the five fixed columns in
            // PrintFBSumHdr, in this order. The data cells of each row in PrintFBSum follow the
            // same order.
            built.characters("Function Block");
            built.endDocument();
            String[] stringArray = new String[0];
            FBStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Macrocells Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            NumMC=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Function Block Inputs Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            FBInpsUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Product Terms Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            PtsUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Pins Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            PinsUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Pins Available");
            built.endDocument();
            String[] stringArray = new String[0];
            PinsAv=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // bctUsedStr and fbnUsedStr head the two optional trailing columns; the device-name
            // tests decide whether they appear.
            built.characters("Local Control Terms Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            bctUsedStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Foldback NANDs Used/Total");
            built.endDocument();
            String[] stringArray = new String[0];
            fbnUsedStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Total Product Terms");
            built.endDocument();
            String[] stringArray = new String[0];
            TotalPt=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // Zero stores the text 0 as a fragment, so comparing it goes through string or number
            // conversion rather than integer equality.
            built.characters("0");
            built.endDocument();
            String[] stringArray = new String[0];
            Zero=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Product Terms");
            built.endDocument();
            String[] stringArray = new String[0];
            Pts=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("(unused)");
            built.endDocument();
            String[] stringArray = new String[0];
            unusedStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("(b)");
            built.endDocument();
            String[] stringArray = new String[0];
            Buried=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("^");
            built.endDocument();
            String[] stringArray = new String[0];
            Up=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("v");
            built.endDocument();
            String[] stringArray = new String[0];
            Down=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("STD");
            built.endDocument();
            String[] stringArray = new String[0];
            STD=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Signals Used By Logic in Function Block");
            built.endDocument();
            String[] stringArray = new String[0];
            SigUsed=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // The spaces around the slash are part of the separator text and appear in every
            // used/total cell.
            built.characters(" / ");
            built.endDocument();
            String[] stringArray = new String[0];
            slash=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("fbview.jpg");
            built.endDocument();
            String[] stringArray = new String[0];
            viewStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("goto Function Block detail");
            built.endDocument();
            String[] stringArray = new String[0];
            showFBDetailStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show Function Block Diagram");
            built.endDocument();
            String[] stringArray = new String[0];
            showFBStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show Macrocell Diagram");
            built.endDocument();
            String[] stringArray = new String[0];
            showMCStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show Equation");
            built.endDocument();
            String[] stringArray = new String[0];
            showEqnStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show Pterm");
            built.endDocument();
            String[] stringArray = new String[0];
            showPTStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("show Pin Diagram");
            built.endDocument();
            String[] stringArray = new String[0];
            showPinStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("Input Signal");
            built.endDocument();
            String[] stringArray = new String[0];
            showInputStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            // The prefix fragments from here on are matched with indexOf, so they count as found
            // anywhere in the device string, not only at its start.
            built.characters("XC95");
            built.endDocument();
            String[] stringArray = new String[0];
            xc95PreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("XL");
            built.endDocument();
            String[] stringArray = new String[0];
            xlPreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("XV");
            built.endDocument();
            String[] stringArray = new String[0];
            xvPreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("XC2C");
            built.endDocument();
            String[] stringArray = new String[0];
            xbrPreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("XCR3");
            built.endDocument();
            String[] stringArray = new String[0];
            xpla3PreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
        {
            org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
            org.apache.xalan.xsltc.TransletOutputHandler built;
            (built=dom.getOutputDomBuilder()).startDocument();
            built.characters("S");
            built.endDocument();
            String[] stringArray = new String[0];
            sPreStr=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
        }
    }

    /**
     * Entry point. _dom must be assigned before buildKeys, topLevel and the filters run, and
     * output settings are moved to the handler before startDocument, so they apply to the whole
     * page.
     */
    public void transform(org.apache.xalan.xsltc.DOM document, org.apache.xalan.xsltc.NodeIterator iterator, org.apache.xalan.xsltc.TransletOutputHandler handler) throws org.apache.xalan.xsltc.TransletException
    {
        // makeDOMAdapter maps the input onto this translet's namesArray, which is what lets the
        // numeric type codes in the iterators below match names in the input.
        _dom = new org.apache.xalan.xsltc.dom.MultiDOM(makeDOMAdapter(document));
        final int current = 1;
        transferOutputSettings(handler);
        // buildKeys and topLevel run before handler.startDocument, so every label field is filled
        // before applyTemplates writes anything.
        buildKeys(_dom,iterator,handler,1);
        topLevel(_dom,iterator,handler);
        handler.startDocument();
        // The caller's iterator is passed through unchanged; applyTemplates pulls nodes from it
        // until next returns 0.
        applyTemplates(_dom,iterator,handler);
        handler.endDocument();
    }

    /**
     * Writes the header row of the summary table. The column choice rests on the string value of
     * xmlDev, which PrintFBSum pushes as a copy of its device iterator.
     */
    public void PrintFBSumHdr(org.apache.xalan.xsltc.DOM _dom, org.apache.xalan.xsltc.NodeIterator _iterator, org.apache.xalan.xsltc.TransletOutputHandler _handler, int current) throws TransletException
    {
        // The empty-string default applies only when no caller has pushed xmlDev into the current
        // frame. With an empty string, indexOf finds no prefix, so the local-control column is
        // written and the seventh is not.
        final Object xmlDev=addParameter("xmlDev","",true);
        // The pgHeader class on the row is the only styling the header gets here; the cells carry
        // no attributes.
        _handler.startElement("tr");
        _handler.attribute("class","pgHeader");
        _handler.startElement("th");
        characters(FBStr.getStringValue(),_handler);
        _handler.endElement("th");
        _handler.startElement("th");
        characters(NumMC.getStringValue(),_handler);
        _handler.endElement("th");
        _handler.startElement("th");
        characters(FBInpsUsed.getStringValue(),_handler);
        _handler.endElement("th");
        _handler.startElement("th");
        characters(PtsUsed.getStringValue(),_handler);
        _handler.endElement("th");
        _handler.startElement("th");
        characters(PinsUsed.getStringValue(),_handler);
        _handler.endElement("th");
        // Example: a device string containing the xc95PreStr text stops after the five fixed
        // columns. A string without it gains the local-control column, and also a seventh column
        // when it contains the xpla3PreStr text. PrintFBSum repeats both tests for its last two
        // cells, so header and rows keep the same width only while the two places are changed
        // together.
        if(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,current,_dom).indexOf(xc95PreStr.getStringValue())<0)
        {
            _handler.startElement("th");
            characters(bctUsedStr.getStringValue(),_handler);
            _handler.endElement("th");
            if(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(xmlDev,current,_dom).indexOf(xpla3PreStr.getStringValue())>=0)
            {
                _handler.startElement("th");
                characters(fbnUsedStr.getStringValue(),_handler);
                _handler.endElement("th");
            }
        }
        // The row is closed after both optional tests, so the tr stays balanced whichever columns
        // were written.
        _handler.endElement("tr");
    }

    /**
     * Writes the navigation form. A back-to-top button sits on the left, an optional centered cell
     * holds previous and next buttons depending on type, and on the right come an optional legend
     * button and a print button. type, legendOn, prevFB and nextFB come from the frame
     * applyTemplates pushes; each defaults to an empty string.
     */
    public void PrintPage(org.apache.xalan.xsltc.DOM _dom, org.apache.xalan.xsltc.NodeIterator _iterator, org.apache.xalan.xsltc.TransletOutputHandler _handler, int current) throws TransletException
    {
        final Object type=addParameter("type","",true);
        // This local shadows the legendOn field. Every legendOn test below reads the local,
        // meaning whatever the caller pushed.
        final Object legendOn=addParameter("legendOn","",true);
        final Object prevFB=addParameter("prevFB","",true);
        final Object nextFB=addParameter("nextFB","",true);
        _handler.startElement("form");
        _handler.startElement("span");
        _handler.attribute("class","pgRef");
        _handler.startElement("table");
        _handler.attribute("width","90%");
        _handler.attribute("align","center");
        _handler.startElement("tr");
        _handler.startElement("td");
        _handler.attribute("align","left");
        _handler.startElement("input");
        _handler.attribute("type","button");
        _handler.attribute("onclick","javascript:parent.leftnav.showTop()");
        // stringValueHandler gathers text for one attribute at a time. Each getValue call below
        // ends one value, and the next characters call starts the following one, so the characters
        // calls and getValue calls must stay paired in this order.
        super.stringValueHandler.characters("window.status='");
        characters(toTopStr.getStringValue(),super.stringValueHandler);
        super.stringValueHandler.characters("'; return true;");
        // Example: with the toTopStr text this yields window.status='goto top of page'; return
        // true; as the onmouseover value.
        _handler.attribute("onmouseover",super.stringValueHandler.getValue());
        super.stringValueHandler.characters("window.status=''");
        _handler.attribute("onmouseout",super.stringValueHandler.getValue());
        characters(topStr.getStringValue(),super.stringValueHandler);
        _handler.attribute("value",super.stringValueHandler.getValue());
        _handler.endElement("input");
        _handler.endElement("td");
        // The whole centered cell, with its nested table, is written only when this compare on
        // type holds. Otherwise the row has just the left and right cells.
        if(org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Double(0),1,current,_dom))
        {
            _handler.startElement("td");
            _handler.attribute("align","center");
            _handler.startElement("table");
            _handler.attribute("align","center");
            _handler.attribute("width","90%");
            _handler.attribute("border","0");
            _handler.attribute("cellpadding","0");
            _handler.attribute("cellspacing","0");
            _handler.startElement("tr");
            // A type that compares to the integer 1 gives a next-only button, and one that
            // compares to 2 gives a previous-only button. Any other value writes both buttons,
            // previous first.
            if(org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Integer(1),0,current,_dom))
            {
                _handler.startElement("td");
                _handler.attribute("width","100%");
                _handler.attribute("align","center");
                _handler.startElement("input");
                _handler.attribute("type","button");
                // Example: a nextFB string of FB3 makes the onclick value
                // javascript:showFB('FB3'). stringF converts whatever nextFB holds, whether a
                // fragment, node set or number, to its string form.
                super.stringValueHandler.characters("javascript:showFB('");
                characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(nextFB,current,_dom),super.stringValueHandler);
                super.stringValueHandler.characters("')");
                _handler.attribute("onclick",super.stringValueHandler.getValue());
                super.stringValueHandler.characters("window.status='");
                characters(showNextFBStr.getStringValue(),super.stringValueHandler);
                super.stringValueHandler.characters("'; return true;");
                _handler.attribute("onmouseover",super.stringValueHandler.getValue());
                super.stringValueHandler.characters("window.status=''");
                _handler.attribute("onmouseout",super.stringValueHandler.getValue());
                characters(nextStr.getStringValue(),super.stringValueHandler);
                _handler.attribute("value",super.stringValueHandler.getValue());
                _handler.endElement("input");
                _handler.endElement("td");
            }
            else
            {
                if(org.apache.xalan.xsltc.runtime.BasisLibrary.compare(type,new Integer(2),0,current,_dom))
                {
                    _handler.startElement("td");
                    _handler.attribute("width","100%");
                    _handler.attribute("align","center");
                    _handler.startElement("input");
                    _handler.attribute("type","button");
                    super.stringValueHandler.characters("javascript:showFB('");
                    characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(prevFB,current,_dom),super.stringValueHandler);
                    super.stringValueHandler.characters("')");
                    _handler.attribute("onclick",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status='");
                    characters(showPrevFBStr.getStringValue(),super.stringValueHandler);
                    super.stringValueHandler.characters("'; return true;");
                    _handler.attribute("onmouseover",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status=''");
                    _handler.attribute("onmouseout",super.stringValueHandler.getValue());
                    characters(prevStr.getStringValue(),super.stringValueHandler);
                    _handler.attribute("value",super.stringValueHandler.getValue());
                    _handler.endElement("input");
                    _handler.endElement("td");
                }
                else
                {
                    _handler.startElement("td");
                    _handler.attribute("width","100%");
                    _handler.attribute("align","center");
                    _handler.startElement("input");
                    _handler.attribute("type","button");
                    super.stringValueHandler.characters("javascript:showFB('");
                    characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(prevFB,current,_dom),super.stringValueHandler);
                    super.stringValueHandler.characters("')");
                    _handler.attribute("onclick",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status='");
                    characters(showPrevFBStr.getStringValue(),super.stringValueHandler);
                    super.stringValueHandler.characters("'; return true;");
                    _handler.attribute("onmouseover",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status=''");
                    _handler.attribute("onmouseout",super.stringValueHandler.getValue());
                    characters(prevStr.getStringValue(),super.stringValueHandler);
                    _handler.attribute("value",super.stringValueHandler.getValue());
                    _handler.endElement("input");
                    // Two no-break spaces, wrapped in newline-indented whitespace, separate the
                    // previous and next buttons in the same cell.
                    _handler.characters("\n                  \u00A0\u00A0\n                  ");
                    _handler.startElement("input");
                    _handler.attribute("type","button");
                    super.stringValueHandler.characters("javascript:showFB('");
                    characters(org.apache.xalan.xsltc.runtime.BasisLibrary.stringF(nextFB,current,_dom),super.stringValueHandler);
                    super.stringValueHandler.characters("')");
                    _handler.attribute("onclick",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status='");
                    characters(showNextFBStr.getStringValue(),super.stringValueHandler);
                    super.stringValueHandler.characters("'; return true;");
                    _handler.attribute("onmouseover",super.stringValueHandler.getValue());
                    super.stringValueHandler.characters("window.status=''");
                    _handler.attribute("onmouseout",super.stringValueHandler.getValue());
                    characters(nextStr.getStringValue(),super.stringValueHandler);
                    _handler.attribute("value",super.stringValueHandler.getValue());
                    _handler.endElement("input");
                    _handler.endElement("td");
                }
            }
            _handler.endElement("tr");
            _handler.endElement("table");
            _handler.endElement("td");
        }
        // The right-hand cell always exists; only the legend button inside it is conditional.
        _handler.startElement("td");
        _handler.attribute("align","right");
        // The legend button is written only when this compare on legendOn holds; the print button
        // after it is written in every case.
        if(org.apache.xalan.xsltc.runtime.BasisLibrary.compare(legendOn,new Double(0),1,current,_dom))
        {
            {
                // The legend argument is built as a small fragment, like the topLevel fields, so
                // it can be read back with getStringValue.
                org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
                org.apache.xalan.xsltc.TransletOutputHandler built;
                (built=dom.getOutputDomBuilder()).startDocument();
                // legendOn 1 selects the logic legend, anything else the pin legend
                if(org.apache.xalan.xsltc.runtime.BasisLibrary.compare(legendOn,new Integer(1),0,current,_dom))
                {
                    // Takes the first node, in document order and without duplicates, of a path
                    // that AbsoluteIterator starts from the root of current's document. The result
                    // therefore does not depend on where current sits. A result of 0 puts an empty
                    // string into the fragment.
                    final int legendNode=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,8)),_dom.getTypedAxisIterator(2,9)),current))).setStartNode(current).next();
                    characters((legendNode!=0?_dom.getNodeValue(legendNode):""),built);
                }
                else
                {
                    // The path is the same as in the branch above except for the type code of its
                    // last attribute step.
                    final int legendNode=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,8)),_dom.getTypedAxisIterator(2,10)),current))).setStartNode(current).next();
                    characters((legendNode!=0?_dom.getNodeValue(legendNode):""),built);
                }
                built.endDocument();
                String[] stringArray = new String[0];
                final org.apache.xalan.xsltc.DOM toLegend=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
                _handler.startElement("input");
                _handler.attribute("type","button");
                // Example: a legend value of L1 gives the onclick value
                // javascript:showLegend('L1'); an empty lookup gives showLegend('').
                super.stringValueHandler.characters("javascript:showLegend('");
                characters(toLegend.getStringValue(),super.stringValueHandler);
                super.stringValueHandler.characters("')");
                _handler.attribute("onclick",super.stringValueHandler.getValue());
                super.stringValueHandler.characters("window.status='");
                characters(toLegendStr.getStringValue(),super.stringValueHandler);
                super.stringValueHandler.characters("'; return true;");
                _handler.attribute("onmouseover",super.stringValueHandler.getValue());
                super.stringValueHandler.characters("window.status=''");
                _handler.attribute("onmouseout",super.stringValueHandler.getValue());
                characters(legendStr.getStringValue(),super.stringValueHandler);
                _handler.attribute("value",super.stringValueHandler.getValue());
                _handler.endElement("input");
            }
        }
        // The print button calls window.print() directly, while the other buttons call functions
        // defined by the page's script.
        _handler.startElement("input");
        _handler.attribute("type","button");
        super.stringValueHandler.characters("window.print()");
        _handler.attribute("onclick",super.stringValueHandler.getValue());
        super.stringValueHandler.characters("window.status='");
        characters(toPrintStr.getStringValue(),super.stringValueHandler);
        super.stringValueHandler.characters("'; return true;");
        _handler.attribute("onmouseover",super.stringValueHandler.getValue());
        super.stringValueHandler.characters("window.status=''");
        _handler.attribute("onmouseout",super.stringValueHandler.getValue());
        characters(printStr.getStringValue(),super.stringValueHandler);
        _handler.attribute("value",super.stringValueHandler.getValue());
        _handler.endElement("input");
        // Closes cell, row, table, span and form in reverse order of opening; the handler expects
        // every startElement to be matched.
        _handler.endElement("td");
        _handler.endElement("tr");
        _handler.endElement("table");
        _handler.endElement("span");
        _handler.endElement("form");
    }

    /**
     * Writes the heading and summary table. It resolves the device name and the description
     * document once, then writes one row per node of the fb iterator. Each row mixes counts and
     * attributes read from that node with totals looked up in the description document.
     */
    public void PrintFBSum(org.apache.xalan.xsltc.DOM _dom, org.apache.xalan.xsltc.NodeIterator _iterator, org.apache.xalan.xsltc.TransletOutputHandler _handler, int current) throws TransletException
    {
        // devFile, device, bctPerFb and fbnPerFb are built once and then reset or cloned at each
        // use, so one read does not use them up for later rows.
        final NodeIterator devFile=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,11)),current))).setStartNode(current);
        // device is the attribute whose string every prefix test reads. Each test takes only the
        // first node that next returns.
        final NodeIterator device=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,12)),_dom.getTypedAxisIterator(2,13)),current))).setStartNode(current);
        // device description document named by devFile
        final NodeIterator devDoc=LoadDocument.document(devFile.reset().cloneIterator(),_dom.getDocumentURI(current),"file:/build/xfndry5/G.25a/env/Jobs/Cpld/ChipViewer/data/xsl/printFBSum.xsl",this,this._dom).setStartNode(current);
        // bctPerFb and fbnPerFb each read one attribute from the description document. They start
        // at the caller's current node, not at a row, so every row shows the same total for them.
        final NodeIterator bctPerFb=_dom.orderNodes(new StepIterator(devDoc.reset(),new StepIterator(new StepIterator(_dom.getTypedAxisIterator(3,7),_dom.getTypedAxisIterator(3,14)),_dom.getTypedAxisIterator(2,15))),current).setStartNode(current);
        final NodeIterator fbnPerFb=_dom.orderNodes(new StepIterator(devDoc.reset(),new StepIterator(new StepIterator(_dom.getTypedAxisIterator(3,7),_dom.getTypedAxisIterator(3,14)),_dom.getTypedAxisIterator(2,16))),current).setStartNode(current);
        new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,17))).includeSelf(),_dom.getTypedAxisIterator(3,18)),_dom.getTypedAxisIterator(3,19)),current))).setStartNode(current);
        _handler.startElement("span");
        _handler.attribute("id","fbsum");
        _handler.attribute("class","pgRef");
        _handler.startElement("h3");
        _handler.attribute("align","center");
        characters(FBRes.getStringValue(),_handler);
        _handler.endElement("h3");
        _handler.startElement("table");
        _handler.attribute("align","center");
        _handler.attribute("width","90%");
        _handler.attribute("border","1");
        _handler.attribute("cellpadding","0");
        _handler.attribute("cellspacing","0");
        // The header gets its own parameter frame, so xmlDev is visible only while PrintFBSumHdr
        // runs. popParamFrame must follow the call, or later addParameter lookups would still see
        // this frame.
        pushParamFrame();
        // A clone is passed, so reading it in PrintFBSumHdr leaves device free to be reset and
        // read again for the rows.
        addParameter("xmlDev",device.reset().cloneIterator(),false);
        PrintFBSumHdr(_dom,_iterator,_handler,current);
        popParamFrame();
        // fb visits the matching nodes in document order without duplicates, starting from the
        // root. An empty set leaves the table with only its header row.
        final NodeIterator fb=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,20)),current))).setStartNode(current);
        int fb_current = 0;
        // next returns 0 after the last node, which ends the loop.
        while ((fb_current = fb.next()) != 0) {
            // value is reused for each single-node lookup in the row. A result of 0 always becomes
            // the empty string instead of a node value.
            int value;
            _handler.startElement("tr");
            _handler.startElement("td");
            _handler.attribute("align","center");
            _handler.startElement("a");
            // The same attribute of the row node feeds both the link target and the visible link
            // text. Example: FB1 gives href javascript:showFBDetail('FB1'); and the text FB1.
            super.stringValueHandler.characters("javascript:showFBDetail('");
            characters((value=_dom.getTypedAxisIterator(2,21).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):"",super.stringValueHandler);
            super.stringValueHandler.characters("');");
            _handler.attribute("href",super.stringValueHandler.getValue());
            super.stringValueHandler.characters("window.status='");
            characters(showFBDetailStr.getStringValue(),super.stringValueHandler);
            super.stringValueHandler.characters("'; return true;");
            _handler.attribute("onmouseover",super.stringValueHandler.getValue());
            super.stringValueHandler.characters("window.status=''");
            _handler.attribute("onmouseout",super.stringValueHandler.getValue());
            // The attribute is looked up again rather than reused, because the stringValueHandler
            // call above has already consumed the first lookup's text.
            characters((value=_dom.getTypedAxisIterator(2,21).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):"",_handler);
            _handler.endElement("a");
            _handler.endElement("td");
            _handler.startElement("td");
            _handler.attribute("align","center");
            // Macrocell cell: the number of nodes on the row's typed axis that FbTermFilter
            // accepts, then the separator, then a total from the description document. Example: 12
            // accepted nodes and a total of 18 print 12 / 18.
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(_dom.getTypedAxisIterator(3,23),new FbTermFilter(),fb_current,this).setStartNode(fb_current))),_handler);
            characters(slash.getStringValue(),_handler);
            // devDoc.reset() rewinds the shared iterator before each lookup, and only the first
            // match is printed; 0 gives an empty total.
            characters(((value=_dom.orderNodes(new StepIterator(devDoc.reset(),new StepIterator(new StepIterator(_dom.getTypedAxisIterator(3,7),_dom.getTypedAxisIterator(3,14)),_dom.getTypedAxisIterator(2,24))),fb_current).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):""),_handler);
            _handler.endElement("td");
            _handler.startElement("td");
            _handler.attribute("align","center");
            // Inputs cell. When the device string contains the xc95PreStr text but neither the
            // xlPreStr nor the xvPreStr text, the row's own attribute value is printed. In every
            // other case the row's typed nodes are counted. Example: a string holding only the
            // xc95PreStr text takes the attribute branch, while one also holding the xlPreStr text
            // is counted.
            if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xc95PreStr.getStringValue())>=0)
            {
                if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xlPreStr.getStringValue())<0)
                {
                    if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xvPreStr.getStringValue())<0)
                    {
                        characters(((value=_dom.getTypedAxisIterator(2,25).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):""),_handler);
                    }
                    else
                    {
                        characters(Integer.toString(BasisLibrary.countF(_dom.getTypedAxisIterator(3,26).setStartNode(fb_current))),_handler);
                    }
                }
                else
                {
                    characters(Integer.toString(BasisLibrary.countF(_dom.getTypedAxisIterator(3,26).setStartNode(fb_current))),_handler);
                }
            }
            else
            {
                characters(Integer.toString(BasisLibrary.countF(_dom.getTypedAxisIterator(3,26).setStartNode(fb_current))),_handler);
            }
            // The inputs total after the separator comes from the description document, whichever
            // branch produced the first figure.
            characters(slash.getStringValue(),_handler);
            characters(((value=_dom.orderNodes(new StepIterator(devDoc.reset(),new StepIterator(new StepIterator(_dom.getTypedAxisIterator(3,7),_dom.getTypedAxisIterator(3,14)),_dom.getTypedAxisIterator(2,27))),fb_current).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):""),_handler);
            _handler.endElement("td");
            _handler.startElement("td");
            _handler.attribute("align","center");
            // Product-term cell. With the xc95PreStr text in the device string, the nodes one
            // typed step from the row are counted; otherwise a two-step path is counted.
            if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xc95PreStr.getStringValue())>=0)
            {
                characters(Integer.toString(BasisLibrary.countF(_dom.getTypedAxisIterator(3,18).setStartNode(fb_current))),_handler);
            }
            else
            {
                characters(Integer.toString(BasisLibrary.countF(new StepIterator(_dom.getTypedAxisIterator(3,28),_dom.getTypedAxisIterator(3,18)).setStartNode(fb_current))),_handler);
            }
            // The separator and total follow the same pattern as the macrocell cell, with a
            // different attribute of the description document.
            characters(slash.getStringValue(),_handler);
            characters(((value=_dom.orderNodes(new StepIterator(devDoc.reset(),new StepIterator(new StepIterator(_dom.getTypedAxisIterator(3,7),_dom.getTypedAxisIterator(3,14)),_dom.getTypedAxisIterator(2,29))),fb_current).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):""),_handler);
            _handler.endElement("td");
            _handler.startElement("td");
            _handler.attribute("align","center");
            // Pins cell: the row's own attribute comes first and the FbUseFilter count follows the
            // separator, the reverse of the macrocell cell, where the count leads.
            characters(((value=_dom.getTypedAxisIterator(2,30).setStartNode(fb_current).next())!=0?_dom.getNodeValue(value):""),_handler);
            characters(slash.getStringValue(),_handler);
            characters(Integer.toString(BasisLibrary.countF(new CurrentNodeListIterator(_dom.getTypedAxisIterator(3,23),new FbUseFilter(),fb_current,this).setStartNode(fb_current))),_handler);
            _handler.endElement("td");
            // These two optional cells use the same prefix tests as PrintFBSumHdr, which keeps
            // each row as wide as the header.
            if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xc95PreStr.getStringValue())<0)
            {
                _handler.startElement("td");
                _handler.attribute("align","center");
                // The local-control cell counts the row's typed nodes and then prints the
                // device-wide bctPerFb value.
                characters(Integer.toString(BasisLibrary.countF(_dom.getTypedAxisIterator(3,32).setStartNode(fb_current))),_handler);
                characters(slash.getStringValue(),_handler);
                // bctPerFb does not depend on fb_current, so this figure is identical in every
                // row.
                characters(((value=bctPerFb.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):""),_handler);
                _handler.endElement("td");
                if(((value=device.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):"").indexOf(xpla3PreStr.getStringValue())>=0)
                {
                    _handler.startElement("td");
                    _handler.attribute("align","center");
                    // The foldback cell counts a two-step path from the row and prints fbnPerFb as
                    // its total, which is likewise identical in every row.
                    characters(Integer.toString(BasisLibrary.countF(new StepIterator(_dom.getTypedAxisIterator(3,33),_dom.getTypedAxisIterator(3,34)).setStartNode(fb_current))),_handler);
                    characters(slash.getStringValue(),_handler);
                    characters(((value=fbnPerFb.reset().cloneIterator().next())!=0?_dom.getNodeValue(value):""),_handler);
                    _handler.endElement("td");
                }
            }
            _handler.endElement("tr");
        }
        // Table and span close after the loop, so they are written even when fb found no nodes.
        _handler.endElement("table");
        _handler.endElement("span");
    }

    /**
     * Dispatches each node from the iterator by its type code. Type 0 writes the whole page, the
     * first list of codes copies the node's text to the output, the second list recurses into the
     * node's children, and any other code is skipped. Each recursion gets a fresh child iterator,
     * so the caller's loop keeps its position.
     */
    public final void applyTemplates(org.apache.xalan.xsltc.DOM _dom, org.apache.xalan.xsltc.NodeIterator _iterator, org.apache.xalan.xsltc.TransletOutputHandler _handler) throws org.apache.xalan.xsltc.TransletException
    {
        int current;
        while((current=_iterator.next())!=0)
        {
            switch(_dom.getType(current))
            {
            case 0:
            {
                // html, head and body open here and close at the end of this case, around both the
                // summary and the navigation form.
                _handler.startElement("html");
                _handler.startElement("head");
                _handler.startElement("script");
                _handler.attribute("src","fbs.js");
                _handler.endElement("script");
                _handler.startElement("link");
                _handler.attribute("rel","stylesheet");
                _handler.attribute("type","text/css");
                _handler.attribute("href","style.css");
                _handler.endElement("link");
                _handler.endElement("head");
                _handler.startElement("body");
                _handler.attribute("class","pgBgnd");
                // The body id is the device attribute, found by the same absolute path PrintFBSum
                // uses for device; it is empty when nothing is found.
                final int deviceNode=new DupFilterIterator(new AbsoluteIterator(_dom.orderNodes(new StepIterator(new StepIterator(((NodeIteratorBase)new StepIterator(_dom.getAxisIterator(5),_dom.getTypedAxisIterator(3,7))).includeSelf(),_dom.getTypedAxisIterator(3,12)),_dom.getTypedAxisIterator(2,13)),current))).setStartNode(current).next();
                characters((deviceNode!=0?_dom.getNodeValue(deviceNode):""),super.stringValueHandler);
                _handler.attribute("id",super.stringValueHandler.getValue());
                // PrintFBSum gets an empty frame, so PrintFBSumHdr sees only the xmlDev that
                // PrintFBSum pushes.
                pushParamFrame();
                PrintFBSum(_dom,_iterator,_handler,current);
                popParamFrame();
                // One frame carries all four inputs of PrintPage. They must be added after
                // pushParamFrame and before the call, and the frame is dropped right afterwards.
                pushParamFrame();
                {
                    org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
                    org.apache.xalan.xsltc.TransletOutputHandler built;
                    (built=dom.getOutputDomBuilder()).startDocument();
                    // type, prevFB and nextFB are passed as fragments holding the text 0, not as
                    // numbers. PrintPage compares type through BasisLibrary.compare and turns
                    // prevFB and nextFB into strings with stringF.
                    built.characters("0");
                    built.endDocument();
                    String[] stringArray = new String[0];
                    final org.apache.xalan.xsltc.DOM type__0=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
                    addParameter("type",type__0,false);
                }
                // The global legendOn goes in unchanged: the caller's value, or the default number
                // 0 from topLevel.
                addParameter("legendOn",legendOn,false);
                {
                    org.apache.xalan.xsltc.dom.DOMImpl dom=new org.apache.xalan.xsltc.dom.DOMImpl(64);
                    org.apache.xalan.xsltc.TransletOutputHandler built;
                    (built=dom.getOutputDomBuilder()).startDocument();
                    built.characters("0");
                    built.endDocument();
                    String[] stringArray = new String[0];
                    final org.apache.xalan.xsltc.DOM prevFB=new org.apache.xalan.xsltc.dom.DOMAdapter(dom,stringArray,stringArray);
                    addParameter("prevFB",prevFB,false);
                }
                {
                    // The nextFB fragment uses its own builder and DOMImpl, so it is independent
                    // of the prevFB fragment.
                    org.apache.xalan.xsltc.dom.DOMImpl dom1=new org.apache.xalan.xsltc.dom.DOMImpl(64);
                    org.apache.xalan.xsltc.TransletOutputHandler built1;
                    (built1=dom1.getOutputDomBuilder()).startDocument();
                    built1.characters("0");
                    built1.endDocument();
                    String[] stringArray2 = new String[0];
                    final org.apache.xalan.xsltc.DOM nextFB=new org.apache.xalan.xsltc.dom.DOMAdapter(dom1,stringArray2,stringArray2);
                    addParameter("nextFB",nextFB,false);
                }
                PrintPage(_dom,_iterator,_handler,current);
                popParamFrame();
                _handler.endElement("body");
                _handler.endElement("html");
                break;
            }
            case 1:
            case 4:
            case 9:
            case 10:
            case 13:
            case 15:
            case 16:
            case 21:
            case 22:
            case 24:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
                // Nodes of these types write their text value directly to the output, with no
                // markup of their own.
                _dom.characters(current,_handler);
                break;
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 23:
            case 26:
            case 28:
            case 32:
            case 33:
            case 34:
                // These types write nothing themselves; their children are run through this same
                // dispatch.
                applyTemplates(_dom,_dom.getChildren(current),_handler);
                break;
            // Nodes of types in neither list produce no output, and their children are not
            // visited.
            default:
                break;
            }
        }
    }

    /**
     * namesArray lists the element and attribute names this translet matches, with attributes
     * marked by a leading @. The order of entries fixes the numeric type codes used in the
     * iterators and in the switch, so inserting or reordering an entry changes what every code
     * refers to.
     */
    public fbsum()
    {
        super.namesArray = new String[]{"document","htmlFile","@logic_legend","@pin_legend","devFile","header","@device","chip","@bct_per_fb","@fbn_per_fb","uim","pterm","signal","fblock","@id","@sigUse","macrocell","@mcs_per_fb","@inputUse","fbinput","@num_of_fb_inputs","PAL","@pts_per_fb","@pinUse","@pin","bct","equation","fbnand"};
        super.namespaceArray = new String[]{};
        // Output is written as indented HTML with no doctype.
        _method="html";
        _doctypeSystem=null;
        _doctypePublic=null;
        _indent=true;
    }
}
