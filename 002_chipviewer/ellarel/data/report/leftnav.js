// Navigation of the fitter report (index.htm): each function shows a page in the main frame. The
// data pages (eqns.htm, errs.htm, pins.htm) hold arrays and a function that builds the page from
// them; once such a page has loaded, its built page is written over it. The hidden fields of the
// form "options" in leftnav.htm keep the check box settings.

function IsNS() {
  return false;
}

function showPage(page, build) {
  var frame = parent.document.getElementsByName("main")[0];
  frame.onload = build ? function () {
    frame.onload = null;
    var html = build(parent.main);
    parent.main.document.open();
    parent.main.document.write(html);
    parent.main.document.close();
  } : null;
  document.options.currPage.value = page;
  frame.src = page;
}

function showTop() {
  parent.main.scrollTo(0, 0);
}

function flag(name) {
  return document.options[name].value;
}

// n names the check box clicked (its flag is toggled); 10 shows the page as it is set
function toggle(names, n) {
  if (n >= 0 && n < names.length)
    document.options[names[n]].value = flag(names[n]) == 1 ? 0 : 1;
}

function showSummary() { showPage("summary.htm"); }
function showOptions() { showPage("options.htm"); }
function showFBSum() { showPage("fbs.htm"); }
function showFB(fb) { showPage("fbs_" + fb + ".htm"); }
function showFBDetail(fb) { showFB(fb); }
function showAscii() { showPage("ascii.htm"); }
function showTiming() { showPage("time.htm"); }
function showHelp() { showPage("help.htm"); }
function showLegend(file) { showPage(file); }
// n: the order of the mapped logic or inputs page, 0 by signal name, 1 by location, 2 by pin number
function showMappedLogics(n) { showPage(n > 0 ? "maplogic_" + n + ".htm" : "maplogic.htm"); }
function showMappedInputs(n) { showPage(n > 0 ? "mapinput_" + n + ".htm" : "mapinput.htm"); }

function showError(n) {
  var names = new Array("info", "warn", "error");
  toggle(names, n);
  showPage("errs.htm", function (w) { return w.getMsgStr(flag("info"), flag("warn"), flag("error")); });
}

function showPinOut(n) {
  var names = new Array("inOn", "outOn", "glbOn", "ispOn", "vccOn", "gndOn", "prohibitOn", "unuseOn", "ncOn");
  toggle(names, n);
  showPage("pins.htm", function (w) {
    return w.getPinStr(flag("inOn"), flag("outOn"), flag("glbOn"), flag("ispOn"), flag("vccOn"),
                       flag("gndOn"), flag("prohibitOn"), flag("unuseOn"), flag("ncOn"));
  });
}

function showEqnAll() {
  showPage("eqns.htm", function (w) { return w.getEqnList(); });
}

function showEqn(sig) {
  showPage("eqns.htm", function (w) {
    return "<html><head><link type='text/css' href='style.css' rel='stylesheet'></head><body class='pgBgnd'>" +
      "<center><h3>Equation</h3></center><table width='90%' align='center' border='1' cellpadding='0' cellspacing='0'>" +
      "<tr><td>" + w.retEqn(sig) + "</td></tr></table>" +
      "<p align='center'><a href='javascript:parent.leftnav.showEqnAll()'>all equations</a></p></body></html>";
  });
}

// the equation style chosen in leftnav.htm: 0 ABEL, 1 VHDL, 2 Verilog
function doEqnFormat() {
  currEqnType = document.options.eqnType.selectedIndex;
  if (document.options.currPage.value == "eqns.htm")
    showEqnAll();
}
