// The lists the pin page (pins.htm) fills, the texts of its special pins, and the links of the
// printable page printPins.htm.
var pins = new Array();
var pinsAssign = new Array();
var prohibit = new Array();
var specSig = new Array();
var unusedStr = "";
var vccStr = "VCC";
var gndStr = "GND";
var tdiStr = "TDI";
var tdoStr = "TDO";
var tmsStr = "TMS";
var tckStr = "TCK";

function showEqn(sig) { parent.leftnav.showEqn(sig); }
function showFB(fb) { parent.leftnav.showFB(fb); }
function showLegend(file) { parent.leftnav.showLegend(file); }
function showPin(pin) { parent.leftnav.showAppletPin(pin); }
