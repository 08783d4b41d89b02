// Java plug-in check of applet.htm: the page needs nothing from it in a current browser.
