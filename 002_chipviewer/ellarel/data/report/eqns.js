// The lists the equations page (eqns.htm) fills, and retEqn/retUimEqn, which write one equation
// from them in the style chosen in the navigation frame (currEqnType: 0 ABEL, 1 VHDL, 2 Verilog).
// Product terms are lists of signals, "/" before a negated one.
var specSig = new Array();
var pterms = new Array();
var d1 = new Array(), d2 = new Array(), fbnand = new Array(), inreg = new Array(), prld = new Array();
var clk = new Array(), gblclk = new Array(), rst = new Array(), gblrst = new Array();
var set = new Array(), gblset = new Array(), trst = new Array(), gbltrst = new Array(), ce = new Array();
var clkNegs = new Array(), rstNegs = new Array(), setNegs = new Array(), trstNegs = new Array(), ceNegs = new Array();

var eqnOps = new Array(
  new Array(" & ", " # ", "!", " $ ", " := "),
  new Array(" AND ", " OR ", "NOT ", " XOR ", " <= "),
  new Array(" & ", " | ", "~", " ^ ", " = "));

function eqnOp(i) {
  var type = parent.leftnav && parent.leftnav.currEqnType ? parent.leftnav.currEqnType : 0;
  return eqnOps[type][i];
}

function retTerm(pt) {
  if (!pterms[pt]) return pt;
  var t = new Array();
  for (var i = 0; i < pterms[pt].length; i++) {
    var sig = pterms[pt][i];
    t[i] = sig.charAt(0) == "/" ? eqnOp(2) + "(" + sig.substring(1) + ")" : sig;
  }
  return t.join(eqnOp(0));
}

function retSum(list) {
  var t = new Array();
  for (var i = 0; i < list.length; i++) t[i] = retTerm(list[i]);
  return t.join(eqnOp(1));
}

function retEqn(s) {
  var i = 0;
  while (i < signals.length && signals[i] != s) i++;
  var name = (specSig[s] ? specSig[s] : s) + (sigTypes[i] ? "." + sigTypes[i] : "");
  var str = (sigNegs[i] == "ON" ? eqnOp(2) + "(" + name + ")" : name) + eqnOp(4);
  str += (d1[s] ? retSum(d1[s]) : "0") + (d2[s] ? eqnOp(3) + retSum(d2[s]) : "") + ";";
  var ctl = new Array(clk, "CLK", gblclk, "CLK", rst, "AR", gblrst, "AR", set, "AP", gblset, "AP",
                      trst, "OE", gbltrst, "OE", ce, "CE", fbnand, "FBNAND", inreg, "INREG");
  for (var c = 0; c < ctl.length; c += 2)
    if (ctl[c][s]) str += "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + ctl[c + 1] + " = " + retSum(ctl[c][s]) + ";";
  if (prld[s]) str += "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;INIT = " + prld[s] + ";";
  return str;
}

function retUimEqn(s) {
  return s + eqnOp(4) + (uimPterms[s] ? retSum(uimPterms[s]) : "") + ";";
}

function showFB(fb) { parent.leftnav.showFB(fb); }
function showLegend(file) { parent.leftnav.showLegend(file); }
