/*
 * Defines the viewer's command-line switches: an integer code for each option, the matching switch
 * string, and names, which lists the strings in code order so that a code indexes its own string.
 * An Argument pairs one code with the text that follows the switch. ProcessArgument reads the
 * program arguments as switch-value pairs, copies environment switches into Environment, and keeps
 * each recognised pair. It then fills in default release-version and serial-number values. The -h
 * switch and a bad -intstyle value print usage and end the program.
 */
package com.ellarel.chipviewer.utility.argument;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

/**
 * <PRE>
 * This class is mainly parsing the command line arguments.
 *
 * First it sets static variables which are possible command line arguments. 
 * Then try to do command line parsing depending on the argument.
 * If the help option or a wrong intstyle value is found, print the usage and exit.
 * </PRE>
 */

public class Argument
{
  /** 
   * The list defined for the command line arguments
   */
  
  public static final int F_OPT = 0;
  
  /**
   * Each code is the previous one plus one, giving F_OPT 0 through INTSTYLE_OPT 16; a new option
   * must take the same position here and in names, because the applet uses the names index as the
   * code.
   */
  public static final int H_OPT = F_OPT + 1;
  
  public static final int UC_OPT = H_OPT + 1;
  public static final int DEV_OPT = UC_OPT + 1;
  public static final int ELLAREL_OPT = DEV_OPT + 1;
  public static final int MYXILINX_OPT = ELLAREL_OPT + 1;
  public static final int PLATFORM_OPT = MYXILINX_OPT + 1;
  public static final int RELEASEVER_OPT = PLATFORM_OPT + 1;
  public static final int APPLICATIONVER_OPT = RELEASEVER_OPT + 1;
  public static final int SERIALNUM_OPT = APPLICATIONVER_OPT + 1;
  public static final int EDITOR_OPT = SERIALNUM_OPT + 1;
  public static final int BROWSER_OPT = EDITOR_OPT + 1;
  public static final int WORKINGDIR_OPT= BROWSER_OPT + 1;
  public static final int OUTPUTDIR_OPT= WORKINGDIR_OPT + 1;
  public static final int CGISCRIPT_OPT= OUTPUTDIR_OPT + 1;
  public static final int QUERYBUILDXML_OPT= CGISCRIPT_OPT + 1;
  public static final int INTSTYLE_OPT= QUERYBUILDXML_OPT + 1;
  
  /** The list of command line arguments */
  public static final String F_OPT_STR = "-f";
  
  public static final String H_OPT_STR = "-h";
  
  /**
   * These three switches are literal strings; ProcessArgument creates no Environment entry for
   * them.
   */
  public static final String UC_OPT_STR = "-uc";
  public static final String DEV_OPT_STR = "-dev";
  public static final String INTSTYLE_OPT_STR = "-intstyle";
  /**
   * Each environment switch is a dash followed by Environment.strs at that key, so the switch name
   * comes from the Environment key it sets.
   */
  public static final String ELLAREL_OPT_STR = "-" + Environment.strs[Environment.ELLAREL];
  public static final String MYXILINX_OPT_STR = "-"+ Environment.strs[Environment.MYXILINX];
  public static final String PLATFORM_OPT_STR = "-"+ Environment.strs[Environment.PLATFORM];
  public static final String RELEASEVER_OPT_STR = "-"+ Environment.strs[Environment.RELEASEVER];
  public static final String APPLICATIONVER_OPT_STR = "-"+ Environment.strs[Environment.APPLICATIONVER];
  public static final String SERIALNUM_OPT_STR = "-"+ Environment.strs[Environment.SERIALNUM];
  public static final String EDITOR_OPT_STR = "-"+ Environment.strs[Environment.EDITOR];
  public static final String BROWSER_OPT_STR = "-"+ Environment.strs[Environment.BROWSER];
  public static final String WORKINGDIR_OPT_STR= "-"+ Environment.strs[Environment.WORKINGDIR];
  public static final String OUTPUTDIR_OPT_STR= "-"+ Environment.strs[Environment.OUTPUTDIR];
  public static final String CGISCRIPT_OPT_STR= "-"+ Environment.strs[Environment.CGISCRIPT];
  public static final String QUERYBUILDXML_OPT_STR= "-"+ Environment.strs[Environment.QUERYBUILDXML];


  /* read together with Environment.xxx_OPT_STR */
  public static final String names[] = { F_OPT_STR, H_OPT_STR, UC_OPT_STR, DEV_OPT_STR,
                                 ELLAREL_OPT_STR, MYXILINX_OPT_STR, PLATFORM_OPT_STR,
                                 RELEASEVER_OPT_STR, APPLICATIONVER_OPT_STR, SERIALNUM_OPT_STR,
                                 EDITOR_OPT_STR, BROWSER_OPT_STR, WORKINGDIR_OPT_STR,
                                 OUTPUTDIR_OPT_STR, CGISCRIPT_OPT_STR, QUERYBUILDXML_OPT_STR, INTSTYLE_OPT_STR};
  
  /* Internal variables */
  private int m_option;
  /**
   * m_option holds one of the codes above, and m_str the text that followed the switch.
   */
  private String m_str;
  
  /*
   * Method: Argument(int, String)
   *
   * <PRE>
   * A constructor
   * </PRE>
   *
   * @param val parameter keyword
   * @param str parameter value
   */
  
  public Argument(int val, String str) 
  {m_option=val;m_str=str;}
  
  /*
   * Method: RetName()
   *
   * <PRE>
   * return parameter value
   * </PRE>
   *
   * @return parameter value
   */
  
  public String RetName() 
  {return m_str;}
  
  /*
   * Method: RetOption()
   *
   * <PRE>
   * return parameter keyword
   * </PRE>
   *
   * @return parameter keyword
   */
  
  public int RetOption() 
  {return m_option;}
  
  /*
   * Method: Usage()
   *
   * <PRE>
   * Command line usage.
   * </PRE>
   */
  
  private static void Usage()
  {
    // Usage ends with System.exit(0), so a caller that reaches it never resumes.
    System.out.println("Usage: ChipView [-f design] [-uc ucf] [-dev device] [-intstyle ise|xflow|silent] [-h]");
    System.out.println("       -f design       : design file (*.ngd or *.vm6)");
    System.out.println("       -uc ucf         : ucf file (*.ucf)");
    System.out.println("       -instyle ise|xflow|silent  : flow switch");
    System.out.println("       -dev      : device name (XC9536-4-PC44)");
    System.out.println("       -h              : print this message");
    
    System.out.println("The following options are for internal usage:");
    
    System.out.println("       -ELLAREL         : $ELLAREL path");
    System.out.println("       -MYXILINX       : $MYXILINX path");
    System.out.println("       -RELEASEVER     : release version");
    System.out.println("       -APPLICATIONVER : application version");
    System.out.println("       -SERIALNUM      : serial number");
    System.out.println("       -EDITOR         : editor to be used");
    System.out.println("       -BROWSER        : browser to be used");
    System.out.println("       -WORKINGDIR     : working directory (applet only)");
    System.out.println("       -OUTPUTDIR      : output directory (applet only)");
    System.out.println("       -CGISCRIPT      : cgi srcipt (applet only)");
          
    System.exit(0);    
  }
  
  /*
   * Method: ProcessArgument(String*)
   *
   * <PRE>
   * Process command line arguments.
   * </PRE>
   *
   * @parameter argArray parameter list
   * @return command line parameter list
   */
  
  public static ArgumentArray ProcessArgument(String argArray[])
  {
    int c, i;
    ArgumentArray inputArray;
    
    // An empty list returns here, before the release-version and serial-number defaults below are
    // set.
    if(argArray.length == 0)
      return null;
    
    inputArray=new ArgumentArray();
    
    // The index moves two at a time because each switch is followed by its value at i+1.
    for(i=0; i<argArray.length; i = i+2) 
    {
      c=-1;
      // -h exits inside Usage, so the chain below is never reached for it.
      if(argArray[i].equals(H_OPT_STR)) 
        Usage();
      
      /*-----------------------------------------------------------------------*/
      /* this section is for potential user-specified arguments */
      
      if(argArray[i].equals(F_OPT_STR))
      { c= F_OPT; }
      
      else if(argArray[i].equals(UC_OPT_STR))
      { c= UC_OPT; }
      
      else if(argArray[i].equals(DEV_OPT_STR))
      { c= DEV_OPT; }
          
      /*-----------------------------------------------------------------------*/
      
      else if(argArray[i].equals(ELLAREL_OPT_STR)) 
      {
        // Each environment switch is stored in Environment and also kept as an Argument for the
        // caller.
        c= ELLAREL_OPT;
        Environment.SetEnv(Environment.ELLAREL, argArray[i+1]);
      }
      else if(argArray[i].equals(MYXILINX_OPT_STR)) 
      {
        c= MYXILINX_OPT;
        Environment.SetEnv(Environment.MYXILINX, argArray[i+1]);
      }
      else if(argArray[i].equals(PLATFORM_OPT_STR)) 
      {
        c= PLATFORM_OPT;
        Environment.SetEnv(Environment.PLATFORM, argArray[i+1]);
      }
      else if(argArray[i].equals(RELEASEVER_OPT_STR)) 
      {
        c= RELEASEVER_OPT;
        Environment.SetEnv(Environment.RELEASEVER, argArray[i+1]);
      }
      else if(argArray[i].equals(APPLICATIONVER_OPT_STR)) 
      {
        c= APPLICATIONVER_OPT;
        Environment.SetEnv(Environment.APPLICATIONVER, argArray[i+1]);
      }
      else if(argArray[i].equals(SERIALNUM_OPT_STR)) 
      {
        c= SERIALNUM_OPT;
        Environment.SetEnv(Environment.SERIALNUM, argArray[i+1]);
      }
      else if(argArray[i].equals(EDITOR_OPT_STR)) 
      {
        c= EDITOR_OPT;
        Environment.SetEnv(Environment.EDITOR, argArray[i+1]);
      }
      else if(argArray[i].equals(BROWSER_OPT_STR)) 
      {
        c= BROWSER_OPT;
        Environment.SetEnv(Environment.BROWSER, argArray[i+1]);
      }
      else if(argArray[i].equals(WORKINGDIR_OPT_STR)) 
      {
        c= WORKINGDIR_OPT;
        Environment.SetEnv(Environment.WORKINGDIR, argArray[i+1]);
      }
      else if(argArray[i].equals(OUTPUTDIR_OPT_STR)) 
      {
        c= OUTPUTDIR_OPT;
        Environment.SetEnv(Environment.OUTPUTDIR, argArray[i+1]);
      }
      else if(argArray[i].equals(CGISCRIPT_OPT_STR)) 
      {
        c= CGISCRIPT_OPT;
        Environment.SetEnv(Environment.CGISCRIPT, argArray[i+1]);
      }
      else if(argArray[i].equals(QUERYBUILDXML_OPT_STR)) 
      {
        // Only the given file name is stored; this branch reads no XML.
        c= QUERYBUILDXML_OPT;
        Environment.SetEnv(Environment.QUERYBUILDXML, argArray[i+1]);
      }
      else if(argArray[i].equals(INTSTYLE_OPT_STR)) 
      {
        String Intstyle;
        
        c= INTSTYLE_OPT;
        Intstyle= argArray[i+1];
        
        // The comparison ignores case, so ISE or Silent are accepted, while any other value, such
        // as gui, prints usage and exits.
        if(!Intstyle.equalsIgnoreCase("ise") && !Intstyle.equalsIgnoreCase("xflow") && 
           !Intstyle.equalsIgnoreCase("silent"))
          Usage();
      }
      else if(argArray[i].startsWith("-D"))
      {
        // A -D switch carries its value in the same token, so -Dtrace passes trace to SetDebug.
        // The decrement cancels one of the loop's two steps: for -Dx -f top.vm6 the index goes 0,
        // -1, then 1 and reaches -f.
        Utils.SetDebug(argArray[i].substring(2, argArray[i].length()));
        i--;
        continue;
      }
      else
        continue;
      
      // Pairs are added in the order they appear, and a switch given twice produces two entries.
      if(c!= -1)
        inputArray.addElement(new Argument(c, argArray[i+1]));
    }
    
    // Defaults from Utils fill any release version or serial number that no switch supplied, even
    // when no argument was kept.
    if(Environment.RetEnv(Environment.RELEASEVER)==null)
      Environment.SetEnv(Environment.RELEASEVER, Utils.RetReleaseVersion());
    
    if(Environment.RetEnv(Environment.SERIALNUM)==null)
    {
      Environment.SetEnv(Environment.SERIALNUM, Utils.RetSerialNumber());
    }
    
    // Null is also returned when the list held only -D switches or unrecognised switches, which
    // are skipped together with the token after them.
    if(inputArray.size() == 0)
      return null;
    
    return inputArray;
  } 
}
