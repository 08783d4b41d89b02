// The lists the errors page (errs.htm) fills, and the links of the printable page printErrors.htm.
var infoList = new Array();
var warnList = new Array();
var errorList = new Array();

function showFB(fb) { parent.leftnav.showFB(fb); }
function showLegend(file) { parent.leftnav.showLegend(file); }
function popWin(url) { window.open(url, "solution"); }
