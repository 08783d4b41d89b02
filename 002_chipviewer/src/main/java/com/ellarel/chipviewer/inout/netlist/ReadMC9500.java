/*
 * Reads the macrocell netlist section of an input stream into a MacroCellNetList, consuming tokens
 * strictly in file order. ReadMacroCell finds the section header and then calls the inherited
 * readers followed by the local ReadXor, ReadD1, ReadD2 and ReadVFMout, so each reader starts
 * where the previous one stopped. The parsed result is cached in a field and returned on later
 * calls.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Point;

public class ReadMC9500 extends ReadMCNetList
{
  /**
   * Set on the first successful parse; while it is non-null, ReadMacroCell returns it at once
   * without reading from the given stream.
   */
  private MacroCellNetList m_mcNet = null;

  /**
   * Skips the rest of the current line and one leading label word, then reads x, y, length and
   * base as four integers.
   */
  protected XorSymbol ReadXor(InStream in)
  {
    in.GetLine();
    in.GetWord();

    int x = in.GetInt();
    int y = in.GetInt();
    int length = in.GetInt();
    int base = in.GetInt();
    XorSymbol xor = new XorSymbol(x, y, length, base);
    return xor;
  }

  /**
   * Reads two endpoints as four integers with no line or label skip, so it continues directly from
   * where ReadXor stopped; ReadD2 and ReadVFMout work the same way, each following the one before.
   */
  protected GeoLine ReadD1(InStream in)
  {
    int x1 = in.GetInt();
    int y1 = in.GetInt();
    int x2 = in.GetInt();
    int y2 = in.GetInt();
    GeoLine d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
    return d;
  }

  protected GeoLine ReadD2(InStream in)
  {
    int x1 = in.GetInt();
    int y1 = in.GetInt();
    int x2 = in.GetInt();
    int y2 = in.GetInt();
    GeoLine d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
    return d;
  }

  protected GeoLine ReadVFMout(InStream in)
  {
    int x1 = in.GetInt();
    int y1 = in.GetInt();
    int x2 = in.GetInt();
    int y2 = in.GetInt();
    GeoLine vfm = new GeoLine(new Point(x1, y1), new Point(x2, y2));
    return vfm;
  }

  public MacroCellNetList ReadMacroCell(InStream in)
  {
    if(m_mcNet != null)
      return m_mcNet ;
    
    if (in == null)
      return null;

    // A missing header closes the stream and returns null, leaving the cache empty so a later call
    // parses again.
    if (!in.Goto("[MACROCELL_NETLIST]"))
    {
      in.Close();
      return null;
    }
    m_mcNet = new MacroCellNetList(ReadMacrocell(in));

    RegisterNetList registerList = ReadRegister(in);
    m_mcNet.SetRegister(registerList);
    m_mcNet.SetBuffer(ReadBuffer(in));

    // iNet is passed to ReadMuxes and later to ReadInputConnections, and is stored only after both
    // have run.
    InputNetList iNet = ReadInput(in);
    MuxNetList muxList = ReadMuxes(in, iNet, registerList);
    m_mcNet.SetMuxes(muxList);

    m_mcNet.SetPin(ReadPin(in));

    ReadInputConnections(in, iNet, registerList);
    m_mcNet.SetInput(iNet);

    GlobalNetList gn = new GlobalNetList();
    TerminatorNetList terminators = new TerminatorNetList();
    ReadGlobal(in, terminators, gn, muxList);
    m_mcNet.SetGlobal(gn);
    m_mcNet.SetTerminators(terminators);
    m_mcNet.SetFeedback(ReadFeedback(in));
    m_mcNet.SetXor(ReadXor(in));
    m_mcNet.SetD1(ReadD1(in));
    m_mcNet.SetD2(ReadD2(in));
    m_mcNet.SetVFMout(ReadVFMout(in));

    // When the MacroCell_NetList debug flag is on, the parsed netlist is also dumped to a file; a
    // null file handle skips the dump.
    if (Utils.IsDebug("MacroCell_NetList"))
    {
      OutStream debugFile = Utils.OpenOutputFile("MacroCell_NetList." + FileType.fileExt[4]);
      if (debugFile != null)
      {
        m_mcNet.Dump(debugFile);
        debugFile.Close();
      }
    }

    in.Close();
    return m_mcNet;
  }
}
