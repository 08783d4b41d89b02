package com.ellarel.chipviewer.pgms.applet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import netscape.javascript.JSObject;

/**
 * Stand-in for the report's applet page (applet.htm, written by AppletHtml) in a browser with a
 * Java plug-in, which these machines lack; it does the page's part and no more. It gives
 * ChipViewerApplet the page's parameter -QUERYBUILDXML (the build file <projDir>/<design>_build.xml),
 * calls init() and start(), shows it in the page's frame, and posts the page commands that follow
 * the build file (calls of the page's script, such as showMC('FB1_MC2')) to the page window. The
 * page is <projDir>/<design>_html/fit/applet.htm, beside the page scripts that XSLTProcess -mode 3
 * copies there.
 * Usage: AppletPage design_build.xml [page command ...]
 */
public class AppletPage implements AppletStub
{
  private String m_buildXml;
  private URL m_page;

  private AppletPage(String buildXml) throws Exception
  {
    // The parameter is a file URL string, not a plain path.
    m_buildXml="file:///"+buildXml;
    // "demo_build.xml" becomes "demo_html/fit/applet.htm". A name without "_build.xml" makes
    // lastIndexOf -1, and substring throws.
    m_page=new URL("file:///"+buildXml.substring(0, buildXml.lastIndexOf("_build.xml"))+
                   "_html/fit/applet.htm");
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return m_page; }
  public URL getCodeBase() { return m_page; }
  /**
   * Applet code that asks for a context gets null.
   */
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }

  public String getParameter(String name)
  {
    // Any other parameter name gives null.
    return name.equals("-QUERYBUILDXML") ? m_buildXml : null;
  }

  public static void main(String[] args) throws Exception
  {
    ChipViewerApplet applet=new ChipViewerApplet();
    // args[0] is required; without it this throws ArrayIndexOutOfBoundsException.
    AppletPage page=new AppletPage(new File(args[0]).getAbsolutePath());
    JFrame frame;
    JSObject window;
    int i;

    // The stub must be set before init, so getParameter reaches this page.
    applet.setStub(page);
    applet.init();
    applet.start();

    // The page's embed tag gives the applet 50x50.
    frame=new JFrame(page.m_page.toString());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    applet.setPreferredSize(new Dimension(50, 50));
    frame.getContentPane().add(applet);
    frame.pack();
    frame.setVisible(true);

    // The commands are posted in command-line order, only after the applet is started and shown.
    window=JSObject.getWindow(applet);
    for(i=1; i<args.length; i++)
      window.Post(args[i]);
  }
}
