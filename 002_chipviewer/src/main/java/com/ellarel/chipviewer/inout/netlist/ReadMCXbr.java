/*
 * Reads the macrocell netlist section in the XBR layout, reusing the base section readers and
 * adding the extra sections, muxes and input lines this layout has. ReadMacroCell seeks the
 * section marker, then calls the readers in a fixed order, because each one consumes tokens where
 * the previous one stopped and some need objects built earlier. The finished netlist is cached in
 * m_mcNet, so one reader object parses a stream only once.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.LCTNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>Description: Read the XBR file to put macrocell info into a nice form</p>
 */
public class ReadMCXbr extends ReadMCNetList
{
  /**
   * Set once the marker is found. Later ReadMacroCell calls return it as-is and neither read nor
   * close their stream.
   */
  private MacroCellNetList m_mcNet = null;

  /**
   * Same shape as ReadInput: a header, a label word, then one rectangle for the LCT block.
   */
  protected LCTNetList ReadLCT( InStream pInf)
  {
    pInf.GetLine();		// Skip LCT
    pInf.GetWord();		// Skip X
    Point pnt = new Point( pInf.GetInt(), pInf.GetInt());
    Dimension dim = new Dimension( pInf.GetInt(), pInf.GetInt());
    GeoRectangle rect = new GeoRectangle( pnt, dim);
    return new LCTNetList( rect);
  }



  /**
   * The XOR symbol takes four ints. ReadD1, ReadD2 and ReadVFMout then continue in the same
   * section without skipping a header.
   */
  protected XorSymbol ReadXor( InStream pInf)
  {
    pInf.GetLine();		// Skip XOR
    pInf.GetWord();		// Skip X
    return new XorSymbol( pInf.GetInt(), pInf.GetInt(), pInf.GetInt(),
                          pInf.GetInt());
  }



  /**
   * Skips no header, so its four ints are the next tokens after the previous reader; moving this
   * call in ReadMacroCell would shift every later coordinate.
   */
  protected GeoLine ReadD1( InStream pInf)
  {
    return new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                        new Point( pInf.GetInt(), pInf.GetInt()));
  }



  protected GeoLine ReadD2( InStream pInf)
  {
    return new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                        new Point( pInf.GetInt(), pInf.GetInt()));
  }



  protected GeoLine ReadVFMout( InStream pInf)
  {
    return new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                        new Point( pInf.GetInt(), pInf.GetInt()));
  }



  public MuxNetList ReadMuxes( InStream pInf, InputNetList pInput, RegisterNetList pRegister)
  {
    MuxNetList pMux = super.ReadMuxes( pInf, pInput, pRegister);
    Dimension dim = pMux.GetMuxDim();
    GeoLine  ln = pRegister.RetLine( 0);
    Point p = new Point( pInf.GetInt(), ln.RetLoc( 1).y);
    pMux.SetMux( 5, new GeoMux( p, dim, 1));
    // read in the remaining muxes
    p = new Point( pInf.GetInt(), pInf.GetInt());
    pMux.SetMux( 6, new GeoMux( p, dim, 0));
    p = new Point( pInf.GetInt(), pInf.GetInt());
    pMux.SetMux( 7, new GeoMux( p, dim, 0));
    ln = pRegister.RetLine( 1);
    p = new Point( pInf.GetInt(), ln.RetLoc( 1).y);
    pMux.SetMux( 8, new GeoMux( p, dim, 1));
    p = new Point( pInf.GetInt(), pInf.GetInt());
    pMux.SetMux( 9, new GeoMux( p, dim, 0));
    return pMux;
  }



  /**
   * Replaces the base version: nothing is computed, and all sixteen lines come from the stream in
   * the order 0, 1, 6 to 10, 3 to 5, 13, 11, 12, 14, 15 and finally 2. Each call pairs the next
   * four ints with its index, so the order of the calls must be kept.
   */
  public void ReadInputConnections( InStream pInf, InputNetList pInput, RegisterNetList pRegister)
  {
    pInf.GetLine();		// Skip IN-CON
    pInf.GetWord();		// Skip X
    pInput.SetLine( 0, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 1, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 6, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 7, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 8, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 9, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 10, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 3, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 4, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 5, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 13, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 11, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 12, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 14, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));
    pInput.SetLine( 15, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                     new Point( pInf.GetInt(), pInf.GetInt())));

    pInput.SetLine( 2, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                    new Point( pInf.GetInt(), pInf.GetInt())));

  }

  /**
   * The ZIA section's eight lines fill indices 0, 1, 3 to 6, 8 and 9, in that stream order.
   */
  protected ZiaNetList ReadZia(InStream pInf)
  {
    ZiaNetList pZia = new ZiaNetList();

    pInf.GetLine(); 		// Skip ZIA
    pInf.GetWord(); 		// Skip X
    pZia.SetLine( 0, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 1, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 3, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 4, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 5, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 6, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 8, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));
    pZia.SetLine( 9, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                  new Point( pInf.GetInt(), pInf.GetInt())));

    return pZia;
  }


  protected DualEdge ReadDualEdge( InStream pInf)
  {
    pInf.GetLine();		// Skip Dual Edge
    pInf.GetWord();		// Skip X
    return new DualEdge( pInf.GetInt(), pInf.GetInt(), pInf.GetInt(),
                         pInf.GetInt());
  }



  /**
   * Five ints plus a fixed radius of 0.35, the same value ReadGlobal uses for terminator circles.
   */
  protected DataGate ReadDataGate( InStream pInf)
  {
    pInf.GetLine();		// Skip Data Gates
    pInf.GetWord();		// Skip X
    double r = 0.35;
    return new DataGate( pInf.GetInt(), pInf.GetInt(), pInf.GetInt(),
                         pInf.GetInt(), pInf.GetInt(), r);
  }

  /**
   * Unlike the other readers, this one reads the inverter's position and radius as doubles, not
   * ints.
   */
  protected Inv ReadClkInv(InStream pInf)
  {
    pInf.GetLine();		// Skip INV
    pInf.GetWord();		// Skip X
    double x,y,r;
    x = pInf.GetDouble();
    y = pInf.GetDouble();
    r = pInf.GetDouble();
    Inv pInv = new Inv(x,y,r);

    return pInv;
  }


  /**
   * A cached netlist is returned at once; otherwise a non-null stream is needed, and the netlist
   * section is located by its marker.
   */
  public MacroCellNetList ReadMacroCell( InStream pInf)
  {
    if (m_mcNet != null)
      return m_mcNet;

    if (pInf == null)
      return null;
    // A missing marker closes the stream and returns null, leaving the cache empty so a later call
    // can try again.
    if (!pInf.Goto( "[MACROCELL_NETLIST]"))
    {
      pInf.Close();
      return null;
    }

    // Order matters: the register comes before the muxes and input connections, the input comes
    // before its connections, and the muxes come before ReadGlobal, which reads mux connectors.
    m_mcNet = new MacroCellNetList( ReadMacrocell(  pInf));
    RegisterNetList pRegister = ReadRegister(  pInf);
    m_mcNet.SetRegister( pRegister);
    m_mcNet.SetBuffer( ReadBuffer(  pInf));
    InputNetList pInput = ReadInput( pInf);
    MuxNetList pMux = ReadMuxes( pInf, pInput, pRegister);
    m_mcNet.SetMuxes(  pMux);
    m_mcNet.SetPin( ReadPin(   pInf));
    ReadInputConnections(  pInf, pInput, pRegister);
    m_mcNet.SetInput( pInput);
    // Empty holders are created here and filled by ReadGlobal.
    GlobalNetList pGlob = new GlobalNetList();
    TerminatorNetList pTerm = new TerminatorNetList();
    ReadGlobal(  pInf, pTerm, pGlob, pMux);
    m_mcNet.SetGlobal( pGlob);
    m_mcNet.SetTerminators( pTerm);
    m_mcNet.SetFeedback( ReadFeedback(  pInf));
    m_mcNet.SetLCT( ReadLCT(  pInf));
    m_mcNet.SetXor( ReadXor( pInf ));
    m_mcNet.SetD1( ReadD1( pInf));
    m_mcNet.SetD2( ReadD2( pInf));
    m_mcNet.SetVFMout( ReadVFMout( pInf));
    m_mcNet.SetZia( ReadZia( pInf));
    m_mcNet.SetDualEdge( ReadDualEdge( pInf));
    m_mcNet.SetDataGate( ReadDataGate( pInf));
    m_mcNet.SetClkInv(ReadClkInv(pInf));

    // dump
    if (Utils.IsDebug( "MacroCell_NetList"))
    {
      // With the MacroCell_NetList debug flag set, the netlist is dumped to a file; a null from
      // OpenOutputFile skips the dump.
      OutStream pOut = Utils.OpenOutputFile( "MacroCell_NetList."+FileType.fileExt[4]);
      if (pOut != null)
      {
        m_mcNet.Dump( pOut);
        pOut.Close();
      }
    }

    // The stream is closed on this path and on the missing-marker path; a cached return leaves the
    // caller's stream open.
    pInf.Close();
    return m_mcNet;
  }

}
