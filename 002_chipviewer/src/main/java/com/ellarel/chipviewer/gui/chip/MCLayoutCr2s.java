/*
 * Draws the schematic of one macrocell: a gray layout of every element, then the routes that this
 * macrocell actually uses in black. paint sets the shared instance name m_mcname first. When
 * Utils.RetMCDetail() is true, DrawAll draws the full layout. DrawRegister then calls one method
 * per register signal (data type, CE, CLK, SET, RST, output enable), followed by the control terms
 * box, the XOR, the ZIA routes and the data gate. Each signal method takes its multiplexer from
 * MuxNetList by a fixed index and tests attribute bits of m_mcinfo in a fixed order; the first bit
 * that is set decides which input is wired and labelled. All coordinates come from the netlists of
 * m_macrocell, read through RetWLoc(0) for the start of a line and RetWLoc(1) for its end.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JLayeredPane;

/**
 * Has no fields of its own; every drawing method reads the netlists of m_macrocell, the attribute
 * bits of m_mcinfo and m_chipinfo, all held by MCLayout.
 */
public class MCLayoutCr2s extends MCLayout 
{
	///////////////////////////////////////////
	// constructor
	public MCLayoutCr2s(Component comp,
                      ChipNetList netlist,
                      MacroCellNetList macrocell,
                      JLayeredPane lpane,
                      int fb, 
                      int mc)
	{
		// Passes every argument unchanged to MCLayout, which keeps the component, netlists, pane
		// and the fb and mc numbers.
		super(comp, netlist, macrocell, lpane, fb, mc);
	}

 	/**
 	 * Draws the control terms box when bDrawAll is true or when any of five attribute bits is set.
 	 * Four of them (16777216, 33554432, 67108864, 134217728) are the bits that DrawSET, DrawRST,
 	 * DrawTRST and DrawCLK test before wiring mux input 3. So the box appears whenever one of
 	 * those signals takes that route.
 	 */
 	protected void DrawLCT(boolean bDrawAll, Graphics2D g2d) 
 	{
 		if (bDrawAll || 
 				m_mcinfo.TestAttr(16777216L) ||
 				m_mcinfo.TestAttr(268435456L) ||
 				m_mcinfo.TestAttr(134217728L) ||
 				m_mcinfo.TestAttr(67108864L) ||
 				m_mcinfo.TestAttr(33554432L))
 		{
      GeoRectangle geo = m_macrocell.RetLCT().RetBound();
      geo.Draw(g2d);
      // The three words get the same center point and differ only in the third argument, so their
      // placement around that point depends on how DrawString handles that argument.
      DrawString(geo.WCenter(), "Local", 2, 0, false, false, g2d);
      DrawString(geo.WCenter(), "Control", 5, 0, false, false, g2d);
      DrawString(geo.WCenter(), "Terms", 3, 0, false, false, g2d);
    }
  }

	/**
	 * Called from the global branch of CLK, SET, RST and TRST, and from DrawAll, so one paint can
	 * draw the same box more than once.
	 */
	protected void DrawGlobalBox(Graphics2D g2d)
	{
	 	GeoRectangle geo = m_macrocell.RetGlobal().RetGlobalLabel();
	 	geo.Draw(g2d);
	 	DrawString(geo.WCenter(), "Global", 5, 0, false, false, g2d);
	}

 	/**
 	 * Draws the register's Q line with its label, then wires it to mux 4. If the macrocell has no
 	 * muxes it stops after the Q line and label.
 	 */
 	protected void DrawQ(GeoLine geoline, Graphics2D g2d)
 	{
    if ( geoline == null || g2d == null )
    {
      return;
    }
 		geoline.Draw(g2d);	
		Point pt1 = geoline.RetWLoc(0);
		Point pt2 = geoline.RetWLoc(1);
    DrawString(pt1, "Q", 0, 0, false, false, g2d);
    
    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
    {
      return;
    }
 		GeoMux geomux = muxes.RetMux(4);
		geomux.Draw(g2d);
    GeoLine con = geomux.RetCon(1);
    Point pt3 = con.RetWLoc(0);
    Point pt4 = con.RetWLoc(1);
    // Joins the Q line to connector 1 of mux 4, the same pair that DrawAll wires in gray, so this
    // black line lies over the gray one.
    DrawLine(pt1, pt2, pt4, pt3, g2d);
		geomux.RetCon(2).Draw(g2d);
    // The same bit also makes DrawRegister draw the pin symbol and DrawTRST draw the output
    // buffer.
    if (m_mcinfo.TestAttr(262144L))
    {
			m_macrocell.RetBuffer().RetLine(3).Draw(g2d);
    }	
 	}
 	
 	/**
 	 * Draws the register input wedge only when a VFM bit (256 or 512) is set and bit 1073741824 is
 	 * clear. That same bit makes DrawRegister skip the Q line and the register box.
 	 */
 	protected void DrawDT(GeoLine geo1, GeoLine geo2, boolean bDrawAll, Graphics2D g2d)
 	{
 		boolean bVFM1 = m_mcinfo.TestAttr(256L);
 		boolean bVFM2 = m_mcinfo.TestAttr(512L);
 		if ((bVFM1 || bVFM2) && !m_mcinfo.TestAttr(1073741824L))
 		{
      GeoLine wedge = m_macrocell.RetRegister().RetLine(0);
      wedge.Draw(g2d);
    }
 		
 		// Only the first set bit of 4194304, 8388608 and 524288 labels the input. For example,
 		// with both 4194304 and 8388608 set only "T" is drawn; with none of the three set, no
 		// letter is drawn.
 		if (m_mcinfo.TestAttr(4194304L))
 			DrawString(geo1.RetWLoc(0), "T", 1, 0, false, false, g2d);
 		else if (m_mcinfo.TestAttr(8388608L))
 			DrawString(geo1.RetWLoc(0), "D", 1, 0, false, false, g2d);
 		else if (m_mcinfo.TestAttr(524288L))
 			DrawString(geo1.RetWLoc(0), "L", 1, 0, false, false, g2d);
 	}
 	
 	protected void DrawCE(GeoLine geo1, GeoLine geo2, Graphics2D g2d)
 	{
    if (geo1 == null || geo2 == null)
    {
      return;
    }
 		boolean bOn = m_mcinfo.TestAttr(64L);
 		if (bOn)
 		{
	 		Point pt1 = geo1.RetWLoc(0);
		 	Point pt2 = geo1.RetWLoc(1);
      DrawString(pt1, "CE", 1, 0, false, false, g2d);
      DrawString(pt1, m_mcname+".CE", 4, 0, false, false, g2d);
		 	DrawLine(pt1, pt2, geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
 		}	
 	}
 	
 	protected void DrawCLK(GeoTriangle geotriangle, GeoLine geo1, GeoLine geo2, GeoLine geo3, GeoLine geo4, Graphics2D g2d)
 	{
    if (geo1 == null || geo2 == null || geo4 == null)
    {
      return;
    }
    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
    {
      return;
    }
 		Point pt1 = geo1.RetWLoc(0);
	 	Point pt2 = geo1.RetWLoc(1);
	 	GeoMux geomux = muxes.RetMux(0);
	 	GeoLine con = geomux.RetCon(2);
	 	// labels always sit at the start of the mux output
	 	Point ptLabel = con.RetWLoc(0);
	 	// In detail mode, or when the inverter bit is set, pt4 is moved to the connector end and
	 	// becomes equal to pt3. The first pair passed to DrawLine below then spans no distance, so
	 	// the start of the mux output is not drawn in black.
	 	Point pt4 = con.RetWLoc(0);
		if ( Utils.RetMCDetail() || m_mcinfo.TestAttr(137438953472L) )
 			pt4 = con.RetWLoc(1);
	 	
		if (m_mcinfo.TestAttr(137438953472L))
		{	
	 		m_macrocell.RetClkInv().Draw(g2d);
    }
	 	// pt3 is always the connector end, whichever case chose pt4.
	 	Point pt3 = con.RetWLoc(1);
	 	if (m_mcinfo.TestAttr(32L))
	 	{
	 		DrawTriangle(geotriangle, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt4, pt3, pt1, pt2, g2d);
	 		DrawString(ptLabel, "CLK", 0, 0, false, false, g2d);
	 		DrawString(ptLabel, m_mcname+".CLKF", 1, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(0);
	 		pt1 = geo.RetWLoc(0);
	 		pt2 = geo.RetWLoc(1);
	 		// The elbow point takes its x from the end of the input line and its y from the end of
	 		// connector 0. For example, an input end at (40,100) and a connector end at (60,120)
	 		// give (40,120).
	 		Point pt = new Point(geo2.RetWLoc(1).x, pt2.y);
      DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), pt2, pt, g2d);
	 	}
	 	else if (m_mcinfo.TestAttr(32768L))
	 	{
	 		DrawTriangle(geotriangle, g2d);
	 		DrawGlobalBox(g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt4, pt3, pt1, pt2, g2d);
	 		DrawString(ptLabel, "CLK", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(1);
	 		DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo4.RetWLoc(0), geo4.RetWLoc(1), g2d);
	 		TerminatorNetList tinfo = m_macrocell.RetTerminators();
    	// Terminator 0 belongs to the clock. SET, RST and TRST draw terminators 1, 3 and 2.
    	tinfo.Draw(0, g2d);
    	// Index 2 holds the clock's global net name. The label is skipped when it is null.
    	String s = m_mcinfo.RetGlobals(2);
    	if (s != null)
    		DrawString(geo4.RetWLoc(0), s, 1, 0, false, false, g2d);
	 	}
	 	else if (m_mcinfo.TestAttr(134217728L))
	 	{
	 		DrawTriangle(geotriangle, g2d);
	 		DrawLCT(true, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt4, pt3, pt1, pt2, g2d);
	 		DrawString(ptLabel, "CLK", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(3);
	 		Point pt = new Point(geo3.RetWLoc(1).x, geo.RetWLoc(1).y);
      DrawLine(geo3.RetWLoc(0), geo3.RetWLoc(1), geo.RetWLoc(1), pt, g2d);
	 	}
 	}
 		
 	protected void DrawRST( GeoLine geo1, GeoLine geo2, GeoLine geo3, Graphics2D g2d )
 	{
    InputNetList inputs = m_macrocell.RetInput();
  	GeoLine geoinputs = inputs.RetLine(4);
    if (geo1 == null || geo2 == null || geoinputs == null || geo3 == null)
    {
      return;
    }
    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
    {
      return;
    }
  	Point pt1 = geo1.RetWLoc(0);
 		Point pt2 = geo1.RetWLoc(1);
 		
 		GeoMux geomux = muxes.RetMux(3);
	 	GeoLine con = geomux.RetCon(2);
	 	Point pt3 = con.RetWLoc(0);
	 	Point pt4 = con.RetWLoc(1);
	 	if (m_mcinfo.TestAttr(33554432L))
 		{
 			DrawString(pt1, "R", 2, 0, false, false, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "RST", 0, 0, false, false, g2d);
	 		DrawString(pt3, m_mcname+".RSTF", 1, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(3);
	 		pt3 = geo.RetWLoc(0);
		 	pt4 = geo.RetWLoc(1);
		 	Point pt = new Point(geo2.RetWLoc(1).x, pt4.y);
	 		DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), pt4, pt, g2d);
 		}
 		else if (m_mcinfo.TestAttr(8192L))
 		{
 			DrawString(pt1, "R", 2, 0, false, false, g2d);
 			DrawGlobalBox(g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "RST", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(1);
	 		DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo3.RetWLoc(0), geo3.RetWLoc(1), g2d);
	 		TerminatorNetList tinfo = m_macrocell.RetTerminators();
	 		tinfo.Draw(3, g2d);
	 		// Index 4 holds the reset's global net name. The label is drawn without a null check
	 		// here.
	 		String s = m_mcinfo.RetGlobals(4);
    	DrawString(geo3.RetWLoc(0), s, 1, 0, false, false, g2d);
 		}
 		else if (m_mcinfo.TestAttr(16L))
 		{
 			DrawString(pt1, "R", 2, 0, false, false, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "RST", 0, 0, false, false, g2d);
	 		DrawString(pt3, m_mcname+".RSTF", 1, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(0);
	 		pt1 = geo.RetWLoc(0);
		 	pt2 = geo.RetWLoc(1);
		 	Point pt = new Point(geoinputs.RetWLoc(1).x, pt2.y);
	 		DrawLine(geoinputs.RetWLoc(0), geoinputs.RetWLoc(1), pt2, pt, g2d);
 		}
 	}
 	
 	protected void DrawTRST(GeoTriangle geotriangle, GeoLine geo1, GeoLine geo2, GeoLine geo3, GeoLine geo4, Graphics2D g2d)
 	{
 		InputNetList inputs = m_macrocell.RetInput();
 		BufferNetList buffers = m_macrocell.RetBuffer();
  	GeoLine geoinputs = inputs.RetLine(5);
		GeoLine geobuflines = buffers.RetLine(6);
    if (geo1 == null || geo2 == null || geoinputs == null || geo3 == null || g2d == null)
    {
      return;
    }
    MuxNetList muxes = m_macrocell.RetMuxes();
    if (muxes == null)
    {
      return;
    }
  	Point pt1 = geo1.RetWLoc(0);
 		Point pt2 = geo1.RetWLoc(1);
 		
 		GeoMux geomux = muxes.RetMux(2);
	 	GeoLine con = geomux.RetCon(2);
	 	Point pt3 = con.RetWLoc(0);
	 	Point pt4 = con.RetWLoc(1);
	 	
	 	if (m_mcinfo.TestAttr(67108864L))
 		{
 			DrawTRSTBuffer(geotriangle, geo4, g2d);
	 		geobuflines.Draw(g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "OE", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(3);
	 		pt1 = geo.RetWLoc(0);
	 		pt2 = geo.RetWLoc(1);
	 		Point pt = new Point(geo2.RetWLoc(1).x, pt2.y);
 			DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), pt2, pt, g2d);
 			// The label gets position code 11 at the start of the mux output, the same code
 			// DrawSET uses for its name label.
 			DrawString(con.RetWLoc(0), m_mcname+".TRST", 11, 0, false, false, g2d);
 		}
 		else if (m_mcinfo.TestAttr(16384L))
 		{
 			DrawTRSTBuffer(geotriangle, geo4, g2d);
	 		geobuflines.Draw(g2d);
 			geomux.Draw(g2d);
 			DrawLine(pt3, pt4, pt1, pt2, g2d);
 			DrawString(pt3, "OE", 0, 0, false, false, g2d);
 			GeoLine geo = geomux.RetCon(1);
    	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo3.RetWLoc(0), geo3.RetWLoc(1), g2d);
    	DrawGlobalBox(g2d);
    	TerminatorNetList tinfo = m_macrocell.RetTerminators();
    	tinfo.Draw(2, g2d);
    	String s = m_mcinfo.RetGlobals(5);
    	DrawString(geo3.RetWLoc(0), s, 1, 0, false, false, g2d);
		}
    else if (m_mcinfo.TestAttr(1024L))
    {
		  DrawTRSTBuffer(geotriangle, geo4, g2d);
	 		geobuflines.Draw(g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "OE", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(0);
	 		pt1 = geo.RetWLoc(0);
	 		pt2 = geo.RetWLoc(1);
	 		Point pt = new Point(geoinputs.RetWLoc(1).x, pt2.y);
	 		DrawLine(geoinputs.RetWLoc(0), geoinputs.RetWLoc(1), pt2, pt, g2d);
	 		DrawString(con.RetWLoc(0), m_mcname+".TRST", 11, 0, false, false, g2d);
    }
    else if (!m_mcinfo.TestAttr(1024L) &&!m_mcinfo.TestAttr(16384L) &&
 		         !m_mcinfo.TestAttr(67108864L) && m_mcinfo.TestAttr(262144L))
    {
    	 DrawTRSTBuffer(geotriangle, geo4, g2d);
    }
 	}

	/**
	 * Draws the black layer. The input box, Q line and register box come first, then each register
	 * signal, then the control terms box, XOR, ZIA, dual edge and data gate. A null register bound
	 * returns right after DrawQ, which skips everything below.
	 */
	protected void DrawRegister(Graphics2D g2d)
	{
 		RegisterNetList registers = m_macrocell.RetRegister();
 		InputNetList inputs = m_macrocell.RetInput();
	  GlobalNetList globals = m_macrocell.RetGlobal();
	 	m_macrocell.RetBuffer();
 	 	MuxNetList muxes = m_macrocell.RetMuxes();
	 	ZiaNetList zia = m_macrocell.RetZia();
 	 	
 	 	if (registers == null || inputs == null || globals == null || g2d == null)
 	 	{
      return;
    }

 		StringArray inputstring = m_mcinfo.RetInputs();
 		// The input box is drawn only when the first input name is present and non-empty.
 		if (inputstring.ElementAt(0) != null && 
 			!inputstring.ElementAt(0).equals(""))
			DrawInputBox(inputs.RetBound(), g2d);
 		// With bit 1073741824 set, the Q line, mux 4 wiring and register box are skipped. DrawZia
 		// draws a mux 4 route to the ZIA for that bit instead.
 		if (!m_mcinfo.TestAttr(1073741824L))
 		{
			DrawQ(registers.RetLine(6), g2d);
			GeoRectangle geo = registers.RetBound();
		 	if (geo == null)
		 	{
		 		return;
		 	}
	    geo.Draw(g2d);
  	}
  	// The pin symbol is drawn when the buffer bit or either of the two pin-related ZIA bits
  	// (8589934592, 17179869184) is set.
  	if (m_mcinfo.TestAttr(262144L) || 
  	    m_mcinfo.TestAttr(8589934592L) || 
  	    m_mcinfo.TestAttr(17179869184L)) 
  	  DrawPinSymbol(1, g2d);
 		DrawDT(registers.RetLine(0), inputs.RetLine(0), false, g2d);
 		DrawCE(registers.RetLine(1), inputs.RetLine(1), g2d);
 		DrawCLK(registers.RetTriangle(1), registers.RetLine(2), inputs.RetLine(2), inputs.RetLine(12), globals.RetLine(0), g2d);
 		DrawSET(registers.RetLine(3), inputs.RetLine(13), globals.RetLine(1), g2d);
 		DrawRST(registers.RetLine(4), inputs.RetLine(14), globals.RetLine(2), g2d);
 		DrawTRST(registers.RetTriangle(0), registers.RetLine(5), inputs.RetLine(15), globals.RetLine(3), registers.RetLine(7), g2d);
 		// Passing false means the box is drawn only for its five bits. The clock branch may
 		// already have drawn it with true, in which case it is drawn a second time.
 		DrawLCT(false, g2d);
	
 		// Type 1 draws only the XOR inputs whose bits are set.
 		DrawXor(1, g2d);
 		
		DrawZia(g2d, muxes, zia, false);
		
 		// The dual edge element is drawn only for bit 34359738368, and only if the macrocell
 		// provides one.
 		if (m_mcinfo.TestAttr(34359738368L))
		{
			DualEdge dualedge = m_macrocell.RetDualEdge();
			if (dualedge != null)
		 		dualedge.Draw(g2d);
		}	
 		if (m_chipinfo.hasDataGate())
 		{
  		DrawDataGate(1, g2d);
 		}	
	}
	
	/**
	 * Any missing netlist, or null graphics, draws nothing. Input line 15 is passed here, as
	 * DrawRegister passes input line 15.
	 */
	protected void DrawBuffer(Graphics2D g2d)
	{
 		BufferNetList buffer = m_macrocell.RetBuffer();
 		InputNetList inputs = m_macrocell.RetInput();
	 	GlobalNetList globals = m_macrocell.RetGlobal();
	 	MuxNetList muxes = m_macrocell.RetMuxes();
	 	RegisterNetList registers = m_macrocell.RetRegister();
	 	
	 	if (buffer == null || inputs == null || globals == null || g2d == null || registers == null || muxes == null)
	 	{
	 		return;
	 	}
	 	StringArray inputstring = m_mcinfo.RetInputs();
	 	if (inputstring.ElementAt(0) != null && 
	 			!inputstring.ElementAt(0).equals(""))
	 		DrawInputBox(inputs.RetBound(), g2d);
	 	// The same geometry as in DrawRegister, so a buffer-only macrocell shows its output-enable
	 	// path exactly where a registered one does.
	 	DrawTRST(registers.RetTriangle(0), registers.RetLine(5), inputs.RetLine(15), globals.RetLine(3), 
	 		registers.RetLine(7), g2d);
	 	if (m_mcinfo.TestAttr(262144L) || m_mcinfo.TestAttr(8589934592L) || 
	 			m_mcinfo.TestAttr(17179869184L)) 
	 		DrawPinSymbol(1, g2d);
	}
	
 	protected void DrawSET(GeoLine geo1, GeoLine geo2, GeoLine geo3, Graphics2D g2d)
 	{
 		InputNetList inputs = m_macrocell.RetInput();
  	GeoLine geoinputs = inputs.RetLine(3);
    if (geo1 == null || geo2 == null || geoinputs == null || geo3 == null)
    {
      return;
    }		 	
	 	
	 	MuxNetList muxes = m_macrocell.RetMuxes();
	 	
    if (muxes == null)
    {
      return;
    }

 		Point pt1 = geo1.RetWLoc(0);
 		Point pt2 = geo1.RetWLoc(1);
 		
 		GeoMux geomux = muxes.RetMux(1);
	 	GeoLine con = geomux.RetCon(2);
	 	Point pt3 = con.RetWLoc(0);
	 	Point pt4 = con.RetWLoc(1);
	 	
	 	if (m_mcinfo.TestAttr(16777216L))
 		{
 			DrawString(pt1, "S", 3, 0, false, false, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "SET", 0, 0, false, false, g2d);
	 		DrawString(con.RetWLoc(0), m_mcname+".SETF", 11, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(3);
	 		pt3 = geo.RetWLoc(0);
		 	pt4 = geo.RetWLoc(1);
		 	Point pt = new Point(geo2.RetWLoc(1).x, pt4.y);
	 		DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), pt4, pt, g2d);
 		}
 		else if (m_mcinfo.TestAttr(4096L))
 		{
 			DrawString(pt1, "S", 3, 0, false, false, g2d);
 			DrawGlobalBox(g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "SET", 0, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(1);
	 		pt3 = geo.RetWLoc(0);
	 		pt4 = geo.RetWLoc(1);
	 		// The connector points are passed end first, unlike the matching call in DrawRST.
	 		DrawLine(pt4, pt3, geo3.RetWLoc(0), geo3.RetWLoc(1), g2d);
	 		TerminatorNetList tinfo = m_macrocell.RetTerminators();
	 		tinfo.Draw(1, g2d);
	 		// Index 1 holds the set signal's global net name.
	 		String s = m_mcinfo.RetGlobals(1);
    	DrawString(geo3.RetWLoc(0), s, 1, 0, false, false, g2d);
 		}
 		else if (m_mcinfo.TestAttr(128L))
 		{
 			DrawString(pt1, "S", 3, 0, false, false, g2d);
	 		geomux.Draw(g2d);
	 		DrawLine(pt3, pt4, pt1, pt2, g2d);
	 		DrawString(pt3, "SET", 0, 0, false, false, g2d);
	 		DrawString(con.RetWLoc(0), m_mcname+".SETF", 11, 0, false, false, g2d);
	 		GeoLine geo = geomux.RetCon(0);
	 		pt3 = geo.RetWLoc(0);
		 	pt4 = geo.RetWLoc(1);
		 	DrawLine(geoinputs.RetWLoc(0), geoinputs.RetWLoc(1), pt4, pt4, g2d);
 		}
 	}
	
 	protected void DrawZia(Graphics2D g2d, MuxNetList muxes, ZiaNetList zia, boolean bDrawAll)
	{
	    if (bDrawAll || m_mcinfo.TestAttr(8589934592L))
	    {
	    	DataGate datagate = m_macrocell.RetDataGate();
	    	
	      GeoMux geomux;
	    	if (!m_chipinfo.hasDataGate())
	      {  
	    	  geomux = muxes.RetMux(6);
		    	geomux.Draw(g2d);
		    	GeoLine con = geomux.RetCon(0);
		    	GeoLine geo = zia.RetLine(6);
		    	DrawLine(con.RetWLoc(0), con.RetWLoc(1), geo.RetWLoc(0), geo.RetWLoc(1), g2d);
		    	// connect ZIA and pin
		      Point2D pin_con = m_macrocell.RetPin().RetCon();
		      g2d.draw(new Line2D.Double(geo.RetWLoc(0).x, geo.RetWLoc(0).y, pin_con.getX(), pin_con.getY() ));
	    	} 
	    	else 
	    	{ 
	    // draw data gate connection
	    	geomux = muxes.RetMux(6);
	    	geomux.Draw(g2d);
	    	// draw Q connection.
	    	GeoLine con = geomux.RetCon(0);
	    	// Runs from the end of mux 6 connector 0 to the gate's Q connection.
	    	g2d.draw(new Line2D.Double(con.RetWLoc(1).x, con.RetWLoc(1).y, datagate.RetQCon().getX(), datagate.RetQCon().getY()));
	    	// draw L connection.
	    	Point2D con_end = datagate.RetLCon();
	    	GeoLine geo0 = zia.RetLine(6);
	    	g2d.draw(new Line2D.Double(con_end.getX(), con_end.getY(), geo0.RetWLoc(0).x, con_end.getY()) );
	    	g2d.draw(new Line2D.Double(geo0.RetWLoc(0).x, con_end.getY(), geo0.RetWLoc(0).x, geo0.RetWLoc(0).y) );
	      // connect ZIA and pin
	      Point2D pin_con = m_macrocell.RetPin().RetCon();
	      g2d.draw(new Line2D.Double(geo0.RetWLoc(0).x, geo0.RetWLoc(0).y, pin_con.getX(), pin_con.getY() ));
    	}
	    	geomux.RetCon(2).Draw(g2d);
	    	GeoLine geo1 = zia.RetLine(9);
	    	geo1.Draw(g2d);
	    	DrawArrow(geo1.RetWLoc(0), 0, true, g2d);
        DrawString(geo1.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);
	    }	
		
	    if (bDrawAll || m_mcinfo.TestAttr(1073741824L))
		  {
			 GeoMux geomux = muxes.RetMux(4);
			 geomux.Draw(g2d);
			 GeoLine geo = geomux.RetCon(0);
			 GeoLine geo1 = zia.RetLine(1);
			 DrawLine(geo.RetWLoc(1), geo.RetWLoc(0), geo1.RetWLoc(0), geo1.RetWLoc(1), g2d);
				//connect fbmux to xor
			 GeoLine geo3 = m_macrocell.RetVFMout();
	     GeoLine geo4 = zia.RetLine(0);
	     DrawLine(geo3.RetWLoc(0), geo4.RetWLoc(0), geo4.RetWLoc(0), geo1.RetWLoc(0), g2d);
			 GeoLine con = geomux.RetCon(2);
			 con.Draw(g2d);
		        if (m_mcinfo.TestAttr(262144L))
			   {
			 	    m_macrocell.RetBuffer().RetLine(3).Draw(g2d);
			   }	
		  }	
	    	
		  if (bDrawAll || m_mcinfo.TestAttr(17179869184L))
		  {
		    	GeoLine geo = zia.RetLine(5);
		    	GeoLine geo2 = zia.RetLine(6);
		    	DrawLine(geo.RetWLoc(0), geo.RetWLoc(0), geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
		      // connect ZIA and pin
		      Point2D pin_con = m_macrocell.RetPin().RetCon();
		      g2d.draw(new Line2D.Double(geo2.RetWLoc(0).x, geo2.RetWLoc(0).y, pin_con.getX(), pin_con.getY() ));

	    }
		  // Bit 4294967296 draws mux 6 with connector 1 and its ground line, plus the "To ZIA"
		  // arrow.
		  if (bDrawAll || m_mcinfo.TestAttr(4294967296L))
	    {
        zia.RetLine(8);
        GeoLine geo1 = zia.RetLine(9);
        geo1.Draw(g2d);
        DrawArrow(geo1.RetWLoc(0), 0, true, g2d);
        DrawString(geo1.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);
        GeoMux mux = muxes.RetMux(6);
      	mux.Draw(g2d);
      	mux.RetCon(2).Draw(g2d);
      	GeoLine geo3 = mux.RetCon(1);
      	zia.RetLine(4);
      	geo3.Draw(g2d);
      	m_macrocell.RetZiaImuxGnd().Draw(g2d);
    	}
   		if (bDrawAll || m_mcinfo.TestAttr(2147483648L))
   		{
			  GeoMux mux = muxes.RetMux(7);
        mux.Draw(g2d);
      	GeoLine geo = mux.RetCon(0);
     		GeoLine geo2 = zia.RetLine(3);
     		DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
     		mux.RetCon(2).Draw(g2d);
      	GeoLine con = zia.RetLine(8);
      	con.Draw(g2d);
      	GeoLine geo1 = zia.RetLine(9);
      	geo1.Draw(g2d);
      	DrawArrow(geo1.RetWLoc(0), 0, true, g2d);
      	DrawString(geo1.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);
	    	DrawLine(con.RetWLoc(0), con.RetWLoc(0), geo1.RetWLoc(0), geo1.RetWLoc(1), g2d);
   		}
   		if (bDrawAll || m_mcinfo.TestAttr(536870912L))
   		{
			  GeoMux mux = muxes.RetMux(7);
        mux.Draw(g2d);
     		mux.RetCon(1).Draw(g2d);
      	// draw line from qmux to gnd
      	m_macrocell.RetZiaQmuxGnd().Draw(g2d);
     		mux.RetCon(2).Draw(g2d);
      	GeoLine con = zia.RetLine(8);
      	con.Draw(g2d);
      	GeoLine geo1 = zia.RetLine(9);
      	geo1.Draw(g2d);
      	DrawArrow(geo1.RetWLoc(0), 0, true, g2d);
      	DrawString(geo1.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);
	    	DrawLine(con.RetWLoc(0), con.RetWLoc(0), geo1.RetWLoc(0), geo1.RetWLoc(1), g2d);
   		}
	}
	
	/**
	 * Bits 256 and 512 each draw their own input (D1 or D2), then the VFM box, label and output.
	 * With both bits set, the box and output are drawn twice.
	 */
	protected void DrawVFM(boolean bDraw, Graphics2D g2d)
	{
		 GeoRectangle vfm = m_macrocell.RetVFM();
	   if (bDraw || m_mcinfo.TestAttr(256L))
	   {
			 m_macrocell.RetD1().Draw(g2d);
       vfm.Draw(g2d);
       DrawString(vfm.WCenter(), "VFM", 5, 0, false, false, g2d);
       m_macrocell.RetVFMout().Draw(g2d);
    }
	   if (bDraw || m_mcinfo.TestAttr(512L))
	   {
			 m_macrocell.RetD2().Draw(g2d);
       vfm.Draw(g2d);
       DrawString(vfm.WCenter(), "VFM", 5, 0, false, false, g2d);
       m_macrocell.RetVFMout().Draw(g2d);
     }
	}
	
	/**
	 * Type 0 forces both inputs on. Otherwise each input depends on its bit. The XOR and VFM
	 * output are drawn only when at least one input was drawn.
	 */
	protected void DrawXor(int type, Graphics2D g2d)
	{
		boolean bOn = false;
		if (m_mcinfo.TestAttr(256L) || type == 0)
		{	
      m_macrocell.RetD1().Draw(g2d);
			bOn = true;
    }	
			
		if (m_mcinfo.TestAttr(512L) || type == 0)
		{	
      m_macrocell.RetD2().Draw(g2d);
			bOn = true;
		}	
		
		if (bOn)
		{	
      m_macrocell.RetXor().Draw(g2d);
        m_macrocell.RetVFMout().Draw(g2d);
		}
	}
	
	protected void DrawDataGate(int type, Graphics2D g2d)
	{
		DataGate datagate = m_macrocell.RetDataGate();
		// For type 1 with bit 68719476736 clear, the gate body is not drawn. Outside detail mode
		// only a direct Q-to-L line is drawn; in detail mode nothing is drawn here, and the gray
		// gate from DrawAll is left showing.
		if (type != 0 && !m_mcinfo.TestAttr(68719476736L))
		{
		 // connect Q and L.
		  if (type == 1 && !Utils.RetMCDetail())
		  {
		    Point2D q_con = datagate.RetQCon();
		    Point2D l_con = datagate.RetLCon();
			g2d.draw(new Line2D.Double(q_con.getX(), q_con.getY(), l_con.getX(), l_con.getY()) );
		  }
		}
		else if (datagate != null)
		{
		  datagate.Draw(g2d);
			DrawString(datagate.RetQCon(), "Q", 1, 0, false, false, g2d);
			DrawString(datagate.RetLCon(), "L", 0, 0, false, false, g2d);
			DrawString(datagate.RetCECon(), "CE", 2, 0, false, false, g2d);
			DrawString(datagate.RetTerminatorCon(), "Data Gate", 12, 1, false, false, g2d);
			DrawString(datagate.RetTerminatorCon(), "Control", 12, 2, false, false, g2d);
		}

	}
	
	
	protected void DrawInputBox(GeoRectangle rect, Graphics2D g2d)
	{
		if (rect != null && g2d != null)
		{
	  	rect.Draw(g2d);
	  	int width = rect.WWidth();
	  	int height = rect.WHeight() ;
	  	int left = rect.WLeft();
	  	int top = rect.WTop();
	  	// This is the vertical center, top + height/2. For example, top 10 and height 40 give 30.
	  	top = ( top + ( top + height) ) / 2;
	  	Point pt = new Point( left + width / 2,  top);
	  	DrawString(pt, "AIM", 5, 0, false, false, g2d);
		
	  	// Seven points trace an arrow shape that ends at the box's left edge. For example, left
	  	// 30, width 60, height 40 and center y 30 give (0,17) (40,17) (40,10) (30,30) (40,50)
	  	// (40,43) (0,43). The x values 0 and width*2/3 are absolute, while the tip uses left.
	  	int x[] = new int[7];
	  	int y[] = new int[7];
	  	x[0] = 0;
	 	y[0] = top - height / 3;	
	  	x[1] = width * 2 / 3;
	  	y[1] = y[0];
	  	x[2] = x[1];
	  	y[2] = top - height / 2;
	  	x[3] = left;
	  	y[3] = top;
	  	x[4] = x[1];
	  	y[4] = top + height / 2;
	  	x[5] = x[1];
	 	y[5] = top + height / 3;
	  	x[6] = 0;
	  	y[6] = y[5];
	  	g2d.drawPolyline(x,y,7);
		
	  	// The "Inputs" label sits halfway between x 0 and the box's left edge, at the center
	  	// height.
	  	pt.x = x[3] / 2;
	  	pt.y = y[3];
	  	DrawString(pt, "Inputs", 5, 0, false, false, g2d);
		}
	}
		
	/**
	 * Draws every element of the macrocell regardless of attribute bits. paint calls it in gray,
	 * under the black layer. It makes no null checks, so every netlist of m_macrocell must be
	 * present.
	 */
	public void DrawAll(Graphics2D g2d)
	{
	 	BufferNetList buffers = m_macrocell.RetBuffer();
	 	RegisterNetList registers = m_macrocell.RetRegister();
	 	InputNetList inputs = m_macrocell.RetInput();
	 	GlobalNetList globals = m_macrocell.RetGlobal();
	 	TerminatorNetList terminators = m_macrocell.RetTerminators();
	 	MuxNetList muxes = m_macrocell.RetMuxes();
	 	ZiaNetList zia = m_macrocell.RetZia();

	 	m_chipinfo.RetDevice();
		GeoRectangle geo1 = registers.RetBound();
		geo1.Draw(g2d);
		GeoLine geoline = registers.RetLine(6);
		DrawString(geoline.RetWLoc(0), "Q", 0, 0, false, false, g2d);
		geoline = registers.RetLine(3);
		DrawString(geoline.RetWLoc(0), "S", 3, 0, false, false, g2d);
		geoline = registers.RetLine(4);
		DrawString(geoline.RetWLoc(0), "R", 2, 0, false, false, g2d);
		geoline = registers.RetLine(1);
		DrawString(geoline.RetWLoc(0), "CE", 1, 0, false, false, g2d);
		geoline = registers.RetLine(0);
		// The three-letter label starts with whichever type the bits select. With neither bit set
		// it starts with "L".
		if (m_mcinfo.TestAttr(4194304L))
			DrawString(geoline.RetWLoc(0), "T/D/L", 1, 0, false, false, g2d);
		else if (m_mcinfo.TestAttr(8388608L))
			DrawString(geoline.RetWLoc(0), "D/L/T", 1, 0, false, false, g2d);
		else
			DrawString(geoline.RetWLoc(0), "L/T/D", 1, 0, false, false, g2d);
		GeoTriangle geoTri = registers.RetTriangle(0);
		
		geoTri.Draw(g2d);
		geoTri = registers.RetTriangle(1);
		geoTri.Draw(g2d);
		geoline = buffers.RetLine(3);
		geoline.Draw(g2d);
		geoline = buffers.RetLine(6);
		geoline.Draw(g2d);
    DrawInputBox(inputs.RetBound(), g2d);
  	
  	
  	DrawPinSymbol(0, g2d);
    // Wires all four inputs of each mux from 0 to 4 to the same sources that the signal methods
    // use, so any route chosen later in black lies over its gray copy.
    GeoMux geomux = muxes.RetMux(0);
	 	geomux.Draw(g2d);
	 	m_macrocell.RetClkInv().Draw(g2d);
	 	GeoLine geo = geomux.RetCon(0);	
	 	GeoLine geo2 = inputs.RetLine(2);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo = geomux.RetCon(3);
	 	geo2 = inputs.RetLine(12);
	 	Point pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(1);	
	 	geo2 = globals.RetLine(0);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo2 = geomux.RetCon(2);
	 	geo = registers.RetLine(2);
	 	DrawLine(geo2.RetWLoc(1), geo2.RetWLoc(1), geo.RetWLoc(0), geo.RetWLoc(1), g2d);
	 	DrawString(geo2.RetWLoc(0), "CLK", 0, 0, false, false, g2d);
	 	geo = inputs.RetLine(1);
	 	geo2 = registers.RetLine(1);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 		
	 	geomux = muxes.RetMux(1);
	 	geomux.Draw(g2d);
	 	geo = geomux.RetCon(3);
	 	geo2 = inputs.RetLine(13);
	 	pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), 
	 		            geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(0);
	 	geo2 = inputs.RetLine(3);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo = geomux.RetCon(1);
	 	geo2 = globals.RetLine(1);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo = geomux.RetCon(2);
	 	g2d.drawLine(geo.RetWLoc(0).x, geo.RetWLoc(0).y, geo.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	geo2 = registers.RetLine(3);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1),
	 		             geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	DrawString(geo.RetWLoc(0), "SET", 0, 0, false, false, g2d);
	 		
	 	geomux = muxes.RetMux(2);
	 	geomux.Draw(g2d);
	 	geo = geomux.RetCon(3);
	 	geo2 = inputs.RetLine(15);
	 	pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), 
	 		            geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(0);
	 	geo2 = inputs.RetLine(5);
	 	pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), 
		            geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(1);
	 	geo2 = globals.RetLine(3);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo = geomux.RetCon(2);
	 	geo2 = registers.RetLine(5);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	DrawString(geo.RetWLoc(0), "OE", 0, 0, false, false, g2d);
		 		
	 	geomux = muxes.RetMux(3);
	 	geomux.Draw(g2d);
	 	geo = geomux.RetCon(3);
	 	geo2 = inputs.RetLine(14);
	 	pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), 
	 		            geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(0);
	 	geo2 = inputs.RetLine(4);
	 	pt = new Point(geo2.RetWLoc(1).x, geo.RetWLoc(1).y);
	 	DrawLine(geo2.RetWLoc(0), geo2.RetWLoc(1), 
		            geo.RetWLoc(1), pt, g2d);
	 	geo = geomux.RetCon(1);
	 	geo2 = globals.RetLine(2);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	geo = geomux.RetCon(2);
	 	geo2 = registers.RetLine(4);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	DrawString(geo.RetWLoc(0), "RST", 0, 0, false, false, g2d);
	 		
	 	geomux = muxes.RetMux(4);
	 	geomux.Draw(g2d);
	 	geo = geomux.RetCon(1);
	 	geo2 = registers.RetLine(6);
	 	DrawLine(geo.RetWLoc(0), geo.RetWLoc(1), 
		            geo2.RetWLoc(0), geo2.RetWLoc(1), g2d);
	 	
	 	geoline = geomux.RetCon(2);
	 	geoline.Draw(g2d);
      
    geoline = registers.RetLine(0);
    geoline.Draw(g2d);
        
    // Passing true draws every ZIA route and both mux 6 and mux 7 paths.
    DrawZia(g2d, muxes, zia, true);

    geoline = registers.RetLine(7);
    g2d.drawLine(geoline.RetWLoc(0).x, geoline.RetWLoc(0).y, geoline.RetWLoc(1).x, geoline.RetWLoc(1).y);
        	
    // Terminators 0 to 3 belong to clock, set, output enable and reset, matching the indices used
    // by the global branches.
    terminators.Draw(0, g2d);
    terminators.Draw(1, g2d);
    terminators.Draw(2, g2d);
    terminators.Draw(3, g2d);

    DrawGlobalBox(g2d);
    DrawLCT(true, g2d);
    // Type 0 draws both XOR inputs, the XOR and the VFM output.
    DrawXor(0, g2d);
	     	
    DualEdge dualedge = m_macrocell.RetDualEdge();
	  if (dualedge != null)
	  {
	    dualedge.Draw(g2d);
	  }
	    	
	  if (m_chipinfo.hasDataGate())
	  {
	    DrawDataGate(0, g2d);
	  }
	}
	 	

	/**
	 * m_macrocell must be set, or nothing is drawn. m_mcname is read before any drawing because
	 * the labels use it.
	 */
	public void paint(Graphics g)
	{
   Graphics2D g2d = (Graphics2D)g;

	 if (m_macrocell == null)
		return;
	 m_mcname = m_mcinfo.RetMCInstanceName();
   SetFont(g2d);
   SetColor(g2d);
	 // The detail layer is drawn in gray first, so the black layer drawn afterwards lies on top.
	 g2d.setPaint(Color.gray);
	 if ( Utils.RetMCDetail() )
	 {
		DrawAll(g2d);
	 }
   g2d.setPaint(Color.black);
   // m_tips is emptied on every paint, before the black pass.
   m_tips.removeAllElements();
	 DrawRegister(g2d);
   
   // Color and font are restored after drawing, so later painting on the same Graphics is
   // unaffected.
   RestoreColor(g2d);
   RestoreFont(g2d);	
	}
}
