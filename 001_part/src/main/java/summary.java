import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * Transformation class whose settings and label texts are public fields. Callers fill them in
 * directly, with no setters or checks between them and the values used.
 */
public class summary extends AbstractTranslet
{




    public DOM _dom;
    /**
     * The three switches are typed Object, so nothing here limits them to booleans. Any value,
     * including null, can be stored.
     */
    public Object sumOn;
    public Object optOn;
    public Object legendOn;

    /**
     * Every label field from here on is a DOM tree, not a String. Reading its text means walking
     * the tree, and a null field holds no text at all.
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
     * The dash fields are DOM trees too, under the same rule as the labels above.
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
     * The document, iterator, handler and current node passed in are never read. The method builds
     * no key index from them.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int current) throws TransletException {
  // This reads _dom into a local and goes no further, so calling the method changes no state.
  DOM xsample = _dom;

}

}// End of summary
