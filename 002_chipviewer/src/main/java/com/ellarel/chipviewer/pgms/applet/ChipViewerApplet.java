/*
 * Runs the chip viewer as an applet inside a browser page. init reads the page parameters through
 * ProcessArgument and FindArgument, which store recognised values in Environment and gather them
 * into an ArgumentArray. It then loads colors and messages, creates the ChipViewer window when
 * granted() returns 1, and hands the arguments to that window. paint reads a command from the
 * page's JavaScript getMsg(), routes it to ShowMac, ShowFB, PrintPkg or ShowPin, and clears it
 * with resetMsg(). The static isAlive flag lets init do its setup once, until destroy clears the
 * flag.
 */
package com.ellarel.chipviewer.pgms.applet;

import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.inout.xslt.XSLTProcess;
import com.ellarel.chipviewer.pgms.main.ChipViewer;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JApplet;
import javax.swing.UIManager;

import netscape.javascript.JSObject;

public class ChipViewerApplet extends JApplet
{
  final private static int INITIAL_WIDTH = 800;
  final private static int INITIAL_HEIGHT = 600;

  private ChipViewerApplet m_this;
  private static boolean isAlive=false; 
  private ChipViewer win=null;
  private boolean initDone;

  private JSObject jswin;

  /**
   * Looks up one page parameter by its switch name, such as "-f", and returns it as an Argument
   * with the given option code, or null when the page does not set it; environment options are
   * also written to Environment.
   */
  private Argument FindArgument(String argument, int type)
  {
    String str;
    
    str=m_this.getParameter(argument);
    
    if(str==null)
      return null;
    
    if(type==Argument.ELLAREL_OPT)
      Environment.SetEnv(Environment.ELLAREL, str);
    else if(type==Argument.MYXILINX_OPT)
      Environment.SetEnv(Environment.MYXILINX, str);
    else if(type==Argument.PLATFORM_OPT) 
      Environment.SetEnv(Environment.PLATFORM, str);
    else if(type==Argument.RELEASEVER_OPT)
      Environment.SetEnv(Environment.RELEASEVER, str);
    else if(type==Argument.APPLICATIONVER_OPT)
      Environment.SetEnv(Environment.APPLICATIONVER, str);
    else if(type==Argument.SERIALNUM_OPT) 
      Environment.SetEnv(Environment.SERIALNUM, str);
    else if(type==Argument.EDITOR_OPT)
      Environment.SetEnv(Environment.EDITOR, str);
    else if(type==Argument.BROWSER_OPT)
      Environment.SetEnv(Environment.BROWSER, str);
    else if(type==Argument.WORKINGDIR_OPT)
      Environment.SetEnv(Environment.WORKINGDIR, str);
    else if(type==Argument.OUTPUTDIR_OPT)
      Environment.SetEnv(Environment.OUTPUTDIR, str);
    else if(type==Argument.CGISCRIPT_OPT)
      Environment.SetEnv(Environment.CGISCRIPT, str);
    else if(type==Argument.QUERYBUILDXML_OPT)
    {
      // A query-build XML file supplies the ELLAREL path, the optional MYXILINX path, the
      // project directory and the design name, and is turned into a design file argument.
      XSLTProcess xslt;
      String myEllarel;

      xslt=new XSLTProcess();
      xslt.ReadXML(str);
      Environment.SetEnv(Environment.ELLAREL, xslt.getEllarel());
      myEllarel=xslt.getMyEllarel();
      if(myEllarel!=null)
        Environment.SetEnv(Environment.MYXILINX, myEllarel);
      Environment.SetEnv(Environment.WORKINGDIR, xslt.getProjDir());
      Environment.SetEnv(Environment.DESIGNNAME, xslt.getDesignName());

      return new Argument(Argument.F_OPT, "file:///"+xslt.getProjDir()+
                          "/"+xslt.getDesignName()+".vm6");
    }

    // The F, H, UC, DEV and INTSTYLE codes reach here without any Environment entry.
    return new Argument(type, str);
  }
  
  private ArgumentArray ProcessArgument()
  {
    Argument arg;
    ArgumentArray argArray;
    int i;
    
    argArray=new ArgumentArray();
    
    // The loop index is used as the option code, which holds because Argument.names lists the
    // switch strings in the same order as the option constants, e.g. index 0 is "-f" for F_OPT.
    for(i=0; i< Argument.names.length; i++) 
    {
      arg=FindArgument(Argument.names[i], i);
      if(arg!=null)
        argArray.addElement(arg);
    }
    
    // Release version and serial number fall back to Utils defaults when the page passes none.
    if(Environment.RetEnv(Environment.RELEASEVER)==null)
      Environment.SetEnv(Environment.RELEASEVER, Utils.RetReleaseVersion());
    
    if(Environment.RetEnv(Environment.SERIALNUM)==null)
      Environment.SetEnv(Environment.SERIALNUM, Utils.RetSerialNumber());
    
    // A null result makes init skip CommandLineAction.
    if(argArray.size()== 0)
      return null;
    
    return argArray;
  }

  public void init()
  {
    ArgumentArray argArray;
    
    super.init();
    
    // isAlive is static, so a second init in the same JVM returns here and creates no window until
    // destroy resets the flag.
    if(isAlive)
      return;
    
    isAlive=true;
    
    m_this=this;
    
    Utils.SetApplet(m_this);
    
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      
      // Runs before the window is built, so Environment already holds the page values when
      // ChipViewer is constructed.
      argArray=ProcessArgument();
      
      ColorData.InitializeColor();
      Message.Load();
      
      // granted() returns 0 only when deleting a probe file throws, for example a
      // SecurityException in a browser sandbox; then win stays null and every Show and Print
      // method does nothing.
      if(granted()==1)
      {
        this.win=new ChipViewer(this);
        this.win.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
        
        Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
        
        // The offsets 400 and 300 are half of INITIAL_WIDTH and INITIAL_HEIGHT and centre the
        // window; on a 1280x1024 screen it is placed at (240, 212).
        this.win.setLocation(d.width/2-400,d.height/2-300);
        
        if(argArray!=null)
          this.win.CommandLineAction(argArray);
      }
    }
    catch(Throwable a_throwable)
    {
      System.out.println("Assert Main::main(): "+a_throwable);
      a_throwable.printStackTrace();
    }    
    
    try
    {
      // If this fails, jswin stays null; each paint then prints the failed eval, and msg stays
      // null so no command is handled.
      jswin=JSObject.getWindow(this);
    }
    catch (Exception e)
    {
      System.out.println("Can't get object "+ e.getMessage());
    }
    
  }
  
  public void destroy() 
  {
    super.destroy();

    isAlive=false;
  }
  
  public void paint (Graphics g) 
  {
    String msg=null;
    
    try
    {
      // The page holds one pending command; paint acts on it and then clears it with resetMsg()
      // below, so a later repaint does not repeat it.
      msg=(String)jswin.eval("getMsg()");
    }
    catch (Exception e)
    {    
      System.out.println("Can't get msg "+ e.getMessage());
    }
    if(msg!=null) 
    {
      // Skipped when init did not create win.
      if(win!=null)
        win.setBrowser("netscape");
      // The fixed offsets 12, 11 and 12 skip the command text in front of each argument.
      if(msg.indexOf("showMac")!=-1)
        ShowMac(msg.substring(12));
      else if(msg.indexOf("showFB")!=-1)
        ShowFB(msg.substring(11));
      else if(msg.indexOf("printPkg")!=-1)
        PrintPkg();
      else if(msg.indexOf("showPin")!=-1)
        ShowPin(msg.substring(12));
    }
                                    
    try
    {
      jswin.eval("resetMsg()");
    }         
    catch (Exception e)
    {
      System.out.println("Can't get msg "+ e.getMessage());
    }
  }
  
  
  public int granted()
  {
    File f;
    
    try
    {       
      f=new File("permission.test");
      f.delete();
      return 1;
    }          
    catch (Exception se)
    {
      return 0;
    }              
  }
  
  public int TestFileExists(String name) 
  {
    String tWorkDir, tProjName;
    
    try
    {
      tWorkDir=Environment.RetEnv(Environment.WORKINGDIR);
      tProjName=Environment.RetEnv(Environment.DESIGNNAME);
      
      // Checks the design's HTML folder under the working directory; for WORKINGDIR /w, DESIGNNAME
      // top and name a.htm the path is /w/top_html/a.htm. Any exception counts as not readable.
      if((new File(tWorkDir+"/"+tProjName+"_html/"+name)).canRead())
        return 1;
    }
    catch(Exception e1)
    {
    }
    
    return 0;
  }    
  
  public void ShowMac(String str) 
  {
    int fbNum, mcNum, tmp;
    
    // For an argument such as FB3_MC12, the digits between the second character and the underscore
    // give 3, and the digits after the underscore plus two more characters give 12; both become
    // zero-based, 2 and 11.
    tmp=str.indexOf("_");
    
    fbNum=Integer.parseInt(str.substring(2, tmp))-1;
    mcNum=Integer.parseInt(str.substring(tmp+3))-1;
    
    if(win!=null)
      win.ShowMacrocell(fbNum, mcNum);
  }
  
  public void ShowFB(String str) 
  {
    if(win!=null) 
    {
      // The applet-call flag is set only around showFB and is lowered right after.
      win.setAppletCall(true);
      win.showFB(Integer.parseInt(str));
      win.setAppletCall(false);
    }
  }

  public void ShowPin(String str) 
  {
    if(win!=null) 
    {
      win.setAppletCall(false);
      win.showPin(str);
    }
  }

  public void PrintPkg() 
  {
    if(win!=null) 
    {
      win.setAppletCall(false);
      win.printPackage();
    }
  }

  public void DoAbout() 
  {
    if(win!=null)
      win.About();
  }

  public void setInit()
  {
    initDone=true;
  }
}
