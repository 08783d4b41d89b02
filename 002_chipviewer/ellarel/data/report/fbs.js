// Links of the function block pages (fbs.htm, fbs_<FB>.htm) and of the mapped logic and inputs
// pages (maplogic*.htm, mapinput*.htm), carried out by the navigation frame
// and the applet (applet.js in leftnav.htm).
function showFB(fb) { parent.leftnav.showFB(fb); }
function showFBDetail(fb) { parent.leftnav.showFB(fb); }
function showEqn(sig) { parent.leftnav.showEqn(sig); }
function showLegend(file) { parent.leftnav.showLegend(file); }
function showFBApplet(fb) { parent.leftnav.showFBApplet(fb); }
function showMC(mc) { parent.leftnav.showMC(mc); }
function showPin(pin) { parent.leftnav.showAppletPin(pin); }

// A product term link shows the term's name in the tip box (tooltips.js).
function showPT(pt) { showTip("Product term " + pt); }
