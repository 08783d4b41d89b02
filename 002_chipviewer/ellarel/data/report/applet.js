// The page side of the ChipViewer applet (applet.htm, in the hidden frame "applet" of index.htm).
// A command waits in msg until the applet's paint() reads it with getMsg() and clears it with
// resetMsg(). The navigation frame includes this file too and sends the commands of the pages.
var msg = null;

function getMsg() { return msg; }
function resetMsg() { msg = null; }
function setPermission() { }

function sendApplet(cmd) {
  var win = parent.applet;
  win.msg = cmd;
  var applet = win.document.getElementsByName("ChipViewerApplet")[0];
  if (applet && applet.repaint) applet.repaint();
}

// The applet skips a fixed-length prefix: 12 characters for showMac and showPin, 11 for showFB.
function showMC(mc) { sendApplet("showMacCell " + mc); }
function showFBApplet(fb) { sendApplet("showFBlock " + fb); }
function showAppletPin(pin) { sendApplet("showPinView " + pin); }
function printAppletPkg() { sendApplet("printPkg"); }
