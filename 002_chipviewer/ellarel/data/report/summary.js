// Links of the summary and options pages, carried out by the navigation frame.
function showFB(fb) { parent.leftnav.showFB(fb); }
function showLegend(file) { parent.leftnav.showLegend(file); }

// The device line opens the pin list of the device.
function showDoc(device) { parent.leftnav.showPinOut(10); }
