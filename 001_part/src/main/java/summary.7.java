import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.DupFilterIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class summary extends AbstractTranslet
{
public DOM xc95PreStr;
public DOM xlPreStr;
public DOM xvPreStr;
public DOM xbrPreStr;
public DOM xpla3PreStr;
public DOM sPreStr;
public DOM comOptStr;
public DOM optionStr;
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
 * Writes the option-summary section: one table inside span id="options", with a header row and a
 * block of label/value rows for every node that optionsIterator yields. Each option node gets its
 * own header row. With no such node, only the heading and an empty table are written.
 */
public void PrintOptions(DOM document, NodeIterator iterator, TransletOutputHandler handler, int root ) {
int optionNode;
int valueNode;

// device attribute; its value is tested against the family prefixes to pick the rows
NodeIterator deviceIterator = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(5),
document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 32)),
document.getTypedAxisIterator(2, 34)), root))).setStartNode(root);
// The text of every label comes from the DOM fields of this translet, read through
// getStringValue(). Only the markup and the range suffixes are fixed in this code.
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
// Option nodes are collected from the document root, in document order and without duplicates. The
// loop ends when next() returns 0.
NodeIterator optionsIterator = new DupFilterIterator(new AbsoluteIterator(document.orderNodes(new StepIterator(new StepIterator(document.getAxisIterator(5),
document.getTypedAxisIterator(3, 7)).includeSelf(), document.getTypedAxisIterator(3, 66)), root))).setStartNode(root);

// The heading row sits inside the loop, so it is repeated before each option node's rows.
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
// The value cell uses the first attribute of the given type on the current option node. Node 0
// means there is none, and then an empty string is written. The cell and its leading no-break
// space are still emitted, so every row keeps two columns.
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
// The slew row is left out only when the device contains both xbrPreStr and sPreStr. With any
// other device, including one with no device attribute, the row is written.
slewRow: {
// The device string is read again from deviceIterator for each test. reset() and then
// cloneIterator() start from the first node every time. A clone is advanced so the shared iterator
// is never consumed. A missing device attribute gives "", and then every indexOf test here is
// false for a non-empty prefix.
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
// The pwr row is written only when the device string contains xc95PreStr.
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
// The nouct row is written only when the device string contains xpla3PreStr.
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
// The tr is opened before the choice of label, so both branches share one value cell. The label is
// unusedStr only for a device that contains xc95PreStr and neither xlPreStr nor xvPreStr. Every
// other device, including one with no device attribute, gets unusedXLStr.
handler.startElement("tr");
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
// The gclk, gsr and gts rows are left out for any device that contains xpla3PreStr. They are
// written for all others, including when there is no device attribute.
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
// The uim, lfbk and pfbk rows are written only for a device that contains xc95PreStr and neither
// xlPreStr nor xvPreStr. This is the same condition used for the unusedStr label.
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
// The fbn and isp rows are written only when the device string contains xpla3PreStr.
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
// The inreg and blkfan rows are written for any device that contains xpla3PreStr. Otherwise they
// appear only when the device contains xbrPreStr and not sPreStr. The inreg value is read from
// attribute type 29, which is outside the 67–94 run used by the other rows.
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
// The termination row appears only when the device contains xbrPreStr, xlPreStr or xvPreStr.
// Inside it, xbr takes precedence for the label, then xpla3, then termXLStr. The xpla3 branch is
// reached only when xbr is absent and xl or xv is present.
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
// The datagate row requires xbrPreStr without sPreStr. The tckTerm row further down requires both,
// so at most one of the two is written for a given device.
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
// The iostd row is written for any device containing xbrPreStr, whether or not it also contains
// sPreStr.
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
// The input-limit label carries a range suffix chosen by family, tested in order. xc95 without
// xl/xv gives (2-36). Other xc95 gives (2-54). xpla3 gives (4-40). xbr with s gives (4-32).
// Anything else gives (4-40). The break after the first match stops the later xc95 test from
// adding a second label cell.
handler.startElement("tr");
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
// The P-term limit suffix uses the same order of tests. xc95 gives (1-90) on both xc95 paths.
// xpla3 gives (3-48). xbr with s gives (3-52). Any other device gives (3-56). Exactly one label
// cell is written before the shared value cell.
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
// The table and span are closed after the loop, once per call. This balances the two opened before
// the loop, whatever the number of option nodes.
handler.endElement("table");
handler.endElement("span");
}
}
