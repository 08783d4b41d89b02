/*
 * Loads a design database text file into an existing chip netlist line by line, dispatching on the
 * first word of each line. ReadDeviceInfo is a separate pass that stops at the first MDF_INFO
 * line, taking the design name and device name and looking the device up in DeviceDB.
 * SetChipNetList then hands over the netlist and stamps it with that design name, so it must come
 * after ReadDeviceInfo. Read must come after SetChipNetList, because macrocell and pin lines look
 * their entries up in the netlist. Each per-macrocell section writes into whichever macrocell the
 * last MACROCELL line selected.
 */
package com.ellarel.chipviewer.inout.mdf;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

public class MdfReader
{
  private static final String MDF_VER_STR         = "MDF Database";
  private static final String MDF_INFO_STR        = "MDF_INFO";
  private static final String MDF_MACROCELL_STR   = "MACROCELL";
  private static final String MDF_INPUT_STR       = "INPUTS";
  private static final String MDF_INPUTMC_STR     = "INPUTMC";
  private static final String MDF_OUTPUTMC_STR    = "OUTPUTMC";

  private static final String MDF_INPUTP_STR      = "INPUTP";
  private static final String MDF_LCT_STR         = "LTC";
  private static final String MDF_UCT_STR         = "UTC";
  private static final String MDF_ATTRIBUTE_STR   = "ATTRIBUTES";
  private static final String MDF_EXPORTS_STR     = "EXPORTS";
  private static final String MDF_IMPORTS_STR     = "IMPORTS";
  private static final String MDF_GLOBAL_STR      = "GLOBALS";
  private static final String MDF_EQUATION_STR    = "EQ";
  private static final String MDF_PAD_STR         = "PIN";

  /**
   * m_mcinfo starts null and only ReadMacrocell sets it, so the file must put a MACROCELL line
   * before any INPUTS, EQ, ATTRIBUTES or other per-macrocell line.
   */
  private ChipNetList  m_chipnet = null;
  private MCNetList    m_mcinfo = null;
  /**
   * Set true at the start of each pass; ReadMdfInfo is the only place that clears it, when the
   * device name word is missing.
   */
  private boolean      m_status = false;
  private DeviceStat   m_device = null;
  private String       m_designname = null;
  private String       m_longname = null;

  private boolean IsStatusOK()
  {
    return m_status;
  }

  private boolean ReadMdfInfo(InStream inStream)
  {
    // After the MDF_INFO keyword the line holds the design name, then the device long name.
    m_designname = inStream.GetWord();
    m_longname = inStream.GetWord();
    if (m_longname == null)
    {
      m_status = false;
    }

    // The lookup still runs when the long name is missing. A false return here with m_status still
    // true ends ReadDeviceInfo's scan all the same, so that method returns true and RetDevice
    // returns null.
    m_device = DeviceDB.RetDeviceWithName(m_longname, true);
    if (m_device == null)
    {
      return false;
    }
    return true;
  }

  public String RetDeviceLongName()
  {
    return m_longname;
  }

  private boolean ReadInputs(InStream inStream)
  {
    // A count comes first, then that many names, stored in file order.
    int n = inStream.GetInt();
    StringArray inputs = new StringArray(n);
    for (int i = 0; i < n; i++)
    {
      inputs.AddElementAt(inStream.GetWord(), i);
    }
    m_mcinfo.SetInputs(inputs);
    return true;
  }

  private boolean ReadEquations(InStream inStream)
  {
    int n = inStream.GetInt();
    StringArray eq = new StringArray(n);
    for (int i = 0; i < n; i++)
    {
      // Each of the n equations is taken with ReadLine instead of GetWord, one call per equation
      // after the count.
      eq.AddElementAt(inStream.ReadLine(), i);
    }
    m_mcinfo.SetEquations(eq);
    return true;

  }

  private boolean ReadImports(InStream inStream)
  {
    int n = inStream.GetInt();
    // The layout is a count, then n pairs of ints, each pair stored as one row of an n-by-2 array.
    // EXPORTS, INPUTMC, OUTPUTMC and pad connection lists use the same layout.
    int xx[][] = new int[n][2];
    for (int i = 0; i < n; i++)
    {
      xx[i][0] = inStream.GetInt();
      xx[i][1] = inStream.GetInt();
    }

    m_mcinfo.SetImports(xx);

    return true;
  }

  private boolean ReadExports(InStream inStream)
  {
    int n = inStream.GetInt();
    int xx[][] = new int[n][2];
    for (int i = 0; i < n; i++)
    {
      xx[i][0] = inStream.GetInt();
      xx[i][1] = inStream.GetInt();
    }
    m_mcinfo.SetExports(xx);
    return true;
  }

  private boolean ReadGlobals(InStream inStream)
  {
    int n = inStream.GetInt();
    StringArray ff = new StringArray();
    for (int i = 0; i < n; i++)
    {
      // Each entry carries its own index, and the name is stored at that index rather than at i.
      // For example, "2 0 clk 3 rst" puts clk at 0 and rst at 3.
      int ndx = inStream.GetInt();
      ff.AddElementAt(inStream.GetWord(), ndx);
    }

    m_mcinfo.SetGlobals(ff);
    return true;
  }

  private boolean ReadLCT(InStream inStream)
  {
    int n = inStream.GetInt();
    StringArray ff = new StringArray();
    for (int i = 0; i < n; i++)
    {
      // Same indexed layout as ReadGlobals.
      int ndx = inStream.GetInt();
      ff.AddElementAt(inStream.GetWord(), ndx);
    }

    m_mcinfo.SetLCT(ff);
    return true;

  }

  private boolean ReadUCT(InStream inStream)
  {
    int n = inStream.GetInt();
    StringArray ff = new StringArray();
    for (int i = 0; i < n; i++)
    {
      // Same indexed layout as ReadGlobals.
      int ndx = inStream.GetInt();
      ff.AddElementAt(inStream.GetWord(), ndx);
    }

    m_mcinfo.SetUCT(ff);
    return true;
  }

  private boolean ReadInputPins(InStream inStream)
  {
    int n = inStream.GetInt();
    // A plain list: the count, then n ints.
    int ff[] = new int[n];
    for (int i = 0; i < n; i++)
    {
      ff[i] = inStream.GetInt();
    }
    m_mcinfo.SetMCPinInputs(ff);
    return true;

  }

  private boolean ReadMCInputs(InStream inStream)
  {
    int n = inStream.GetInt();
    int xx[][] = new int[n][2];
    for (int i = 0; i < n; i++)
    {
      xx[i][0] = inStream.GetInt();
      xx[i][1] = inStream.GetInt();
    }
    m_mcinfo.SetMCInputs(xx);
    return true;
  }

  private boolean ReadMCOutputs(InStream inStream)
  {
    int n = inStream.GetInt();
    int xx[][] = new int[n][2];
    for (int i = 0; i < n; i++)
    {
      xx[i][0] = inStream.GetInt();
      xx[i][1] = inStream.GetInt();
    }
    m_mcinfo.SetMCOutputs(xx);
    return true;
  }

  private boolean ReadMacrocell(InStream inStream)
  {
    // Selects the macrocell by its two numbers and makes it current for the section lines that
    // follow; the third word becomes its instance name.
    int fb = inStream.GetInt();
    int mc = inStream.GetInt();
    String str = inStream.GetWord();
    m_mcinfo = m_chipnet.RetMC(fb, mc);
    m_mcinfo.SetMCInstanceName(str);

    return true;
  }

  private boolean ReadPad(InStream inStream)
  {
    String padname = inStream.GetWord();
    long flaglow = inStream.GetLong();
    long flaghigh = inStream.GetLong();
    // The 64-bit attribute word arrives as two halves. For example, low 5 and high 1 give (1 <<
    // 32) | 5 = 4294967301.
    long flag = flaglow | (flaghigh << 32);
    String iostd = inStream.GetWord();
    int pinnum = inStream.GetInt();

    // The pad is matched by pin number, not by name. An unknown pin returns false, which makes
    // Read skip its next GetLine and keep taking words from the current line.
    Pad pad = m_chipnet.RetPadByPinNum(pinnum);
    if (pad == null)
    {
      return false;
    }

    pad.SetPadName(padname);
    pad.SetAttr(flag);
    // "N/A" leaves the pad's IO standard unchanged.
    if (!iostd.equals("N/A"))
    {
      pad.SetIOStd(iostd);
    }

    // Only pads that test as input, or as one of the three global kinds, carry a connection list
    // after the pin number; for other pads the line ends here.
    if (pad.IsInput() || pad.IsGlobalFastClk() || pad.IsGlobalOE()
        || pad.IsGlobalSR())
    {
      int n = inStream.GetInt();
      // A zero count returns without calling SetPadConnections, so any connections already on the
      // pad stay.
      if (n == 0)
        return true;
      int xx[][] = new int[n][2];
      for (int i = 0; i < n; i++)
      {
        xx[i][0] = inStream.GetInt();
        xx[i][1] = inStream.GetInt();
      }

      pad.SetPadConnections(xx);
    }
    return true;
  }

  public boolean Read(String filename)
  {

    InStream inStream = Utils.OpenInputFile(filename);
    if (inStream == null)
    {
      return false;
    }

    m_status = true;
    boolean isOkay = true;
    boolean isDone = false;

    while (!isDone)
    {
      // When the previous handler returned false, the line is not advanced, and the next GetWord
      // continues on the same line.
      boolean gotLine = true;
      if (isOkay)
      {
        gotLine = inStream.GetLine();
      } else
      {
        isOkay = true;
      }

      if (!gotLine)
      {
        isDone = true;
      } else
      {
        String str = inStream.GetWord();
        // Blank lines are skipped, and lines whose first word matches no keyword fall through the
        // chain and are ignored.
        if (str == null)
        {
          continue;
        }
        if (str.equals(MDF_INPUT_STR))
        {
          isOkay = ReadInputs(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_EQUATION_STR))
        {
          isOkay = ReadEquations(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_ATTRIBUTE_STR))
        {
          // The attribute word goes to the current macrocell, combined from two halves the same
          // way as in ReadPad.
          long flaglow = inStream.GetLong();
          long flaghigh = inStream.GetLong();
          long flag = flaglow | (flaghigh << 32);
          m_mcinfo.SetAttr(flag);

        } else if (str.equals(MDF_MACROCELL_STR))
        {
          isOkay = ReadMacrocell(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_IMPORTS_STR))
        {
          isOkay = ReadImports(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_EXPORTS_STR))
        {
          isOkay = ReadExports(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_GLOBAL_STR))
        {
          isOkay = ReadGlobals(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_PAD_STR))
        {
          isOkay = ReadPad(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_LCT_STR))
        {
          isOkay = ReadLCT(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_UCT_STR))
        {
          isOkay = ReadUCT(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_INPUTP_STR))
        {
          isOkay = ReadInputPins(inStream);
          if (!IsStatusOK())
          {
            return false;
          }

        } else if (str.equals(MDF_INPUTMC_STR))
        {
          isOkay = ReadMCInputs(inStream);
          if (!IsStatusOK())
          {
            return false;
          }
        } else if (str.equals(MDF_OUTPUTMC_STR))
        {
          isOkay = ReadMCOutputs(inStream);
          if (!IsStatusOK())
          {
            return false;
          }
        }
      }
    }

    inStream.Close();

    if (Utils.IsDebug("Read_MDF"))
    {
      OutStream outStream = Utils.OpenOutputFile("Read_MDF."
          + FileType.fileExt[4]);
      if (outStream != null)
        outStream.Close();
    }
    // Returns true once the end of the file is reached, even if some pin lines matched no pad.
    return true;
  }

  public DeviceStat RetDevice()
  {
    return m_device;
  }

  public ChipNetList RetChipNetList()
  {
    return m_chipnet;
  }

  public void SetChipNetList(ChipNetList chip)
  {
    m_chipnet = chip;
    // Uses the design name read by ReadDeviceInfo; if called before that pass, it passes null.
    m_chipnet.SetDesignName(m_designname);
  }

  public boolean ReadDeviceInfo(String filename)
  {
    InStream inStream = Utils.OpenInputFile(filename);
    if (inStream == null)
    {
      return false;
    }

    m_status = true;
    boolean isOkay = true;
    boolean isDone = false;

    while (!isDone)
    {
      boolean gotLine = true;
      if (isOkay)
      {
        gotLine = inStream.GetLine();
      } else
      {
        isOkay = true;
      }
      if (!gotLine)
      {
        isDone = true;
      } else
      {
        String str = inStream.GetWord();
        // Only the first MDF_INFO line matters: isDone ends the scan after it, whatever
        // ReadMdfInfo returned, unless m_status was cleared.
        if (str != null && str.equals(MDF_INFO_STR))
        {
          isOkay = ReadMdfInfo(inStream);
          if (!IsStatusOK())
          {
            return false;
          }
          isDone = true;
        }
      }
    }

    inStream.Close();
    return true;

  }
};
