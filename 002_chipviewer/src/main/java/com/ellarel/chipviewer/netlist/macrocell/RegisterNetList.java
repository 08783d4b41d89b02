/*
 * Holds the geometry of a register drawing: a bounding rectangle, two optional buffer triangles
 * and eight optional signal lines. Triangles and lines are addressed by integer selectors through
 * separate Set and Ret pairs and are set after construction. Scale, Translate and Dump then apply
 * to the rectangle plus whichever parts are non-null, in a fixed order.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class RegisterNetList {
	/**
	 * Triangle selectors, used only by SetTriangle and RetTriangle; their values overlap the line
	 * selectors below, so 0 means FOE_BUFFER there but DT in SetLine.
	 */
	public static final int		FOE_BUFFER	= 0;
	public static final int		CLK_BUFFER	= 1;
	/**
	 * Line selectors for SetLine and RetLine; the values 0 to 7 are distinct within this set, one
	 * per line field.
	 */
	public static final int		DT			= 0;
	public static final int		CE			= 1;
	public static final int		CLK			= 2;
	public static final int		SET			= 3;
	public static final int		RST			= 4;
	public static final int		TRST		= 5;
	public static final int		Q			= 6;
	public static final int		FOE			= 7;

	//	Attributes
	private GeoRectangle		m_register;
	private GeoTriangle			m_foeBuffer;
	private GeoTriangle			m_clkBuffer;
	private GeoLine				m_dt;
	private GeoLine				m_ce;
	private GeoLine				m_clk;
	private GeoLine				m_set;
	private GeoLine				m_rst;
	private GeoLine				m_trst;
	private GeoLine				m_q;
	private GeoLine				m_foe;


	//	Class functions
	//	Initialize the attributes
	public RegisterNetList(GeoRectangle regrect) {
		// Only the rectangle is set here, and Scale, Translate and Dump use it without a null
		// check; every triangle and line stays null until its setter runs.
		m_register	= regrect;
		m_clkBuffer	= null;
		m_foeBuffer	= null;
		m_dt		= null;
		m_ce		= null;
		m_clk		= null;
		m_set		= null;
		m_rst		= null;
		m_trst		= null;
		m_q			= null;
		m_foe		= null;

	}

	//	Return the bounding rectangle
	public GeoRectangle RetBound() {
		return m_register;
	}

	//	Set the triangle
	public void SetTriangle(int which, GeoTriangle tri) {
		// A selector other than FOE_BUFFER or CLK_BUFFER matches no case and changes nothing.
		switch (which) {
		case FOE_BUFFER:
			m_foeBuffer		= tri;
			break;
		case CLK_BUFFER:
			m_clkBuffer		= tri;
			break;
		}
	}

	//	Return the enumerated triangle
	public GeoTriangle RetTriangle(int which) {
		switch (which) {
		case FOE_BUFFER:
			return m_foeBuffer;
		case CLK_BUFFER:
			return m_clkBuffer;
		}
		// Null both for an unknown selector and for a triangle not yet set.
		return null;
	}

	//	Set the line
	public void SetLine(int which, GeoLine line) {
		// The selector is read as a line selector only, so passing CLK_BUFFER, whose value is 1,
		// sets the CE line.
		switch (which) {
		case DT:
			m_dt	= line;
			break;
		case CE:
			m_ce	= line;
			break;
		case CLK:
			m_clk	= line;
			break;
		case SET:
			m_set	= line;
			break;
		case RST:
			m_rst	= line;
			break;
		case TRST:
			m_trst	= line;
			break;
		case Q:
			m_q		= line;
			break;
		case FOE:
			m_foe	= line;
			break;
		}
	}

	//	Return the enumerated line
	public GeoLine RetLine(int which) {
		switch (which) {
		case DT:
			return m_dt;
		case CE:
			return m_ce;
		case CLK:
			return m_clk;
		case SET:
			return m_set;
		case RST:
			return m_rst;
		case TRST:
			return m_trst;
		case Q:
			return m_q;
		case FOE:
			return m_foe;
		}
		// Null for a selector outside 0 to 7 as well as for a line not yet set.
		return null;
	}

	//	Scale the register
	public void Scale(int x, int y) {
		// The rectangle is scaled unconditionally; each optional part is scaled only if present,
		// so missing pieces are skipped.
		m_register.Scale(x, y);
		if (m_foeBuffer!=null)
			m_foeBuffer.Scale(x, y);
		if (m_clkBuffer!=null)
			m_clkBuffer.Scale(x, y);
		if (m_dt!=null)
			m_dt.Scale(x, y);
		if (m_ce!=null)
			m_ce.Scale(x, y);
		if (m_clk!=null)
			m_clk.Scale(x, y);
		if (m_set!=null)
			m_set.Scale(x, y);
		if (m_rst!=null)
			m_rst.Scale(x, y);
		if (m_trst!=null)
			m_trst.Scale(x, y);
		if (m_q!=null)
			m_q.Scale(x, y);
		if (m_foe!=null)
			m_foe.Scale(x, y);
	}

	//	Translates the register in the X and Y axis
	public void Translate(int x, int y) {
		m_register.Translate(x, y);
		if (m_foeBuffer!=null)
			m_foeBuffer.Translate(x, y);
		if (m_clkBuffer!=null)
			m_clkBuffer.Translate(x, y);
		if (m_dt!=null)
			m_dt.Translate(x, y);
		if (m_ce!=null)
			m_ce.Translate(x, y);
		if (m_clk!=null)
			m_clk.Translate(x, y);
		if (m_set!=null)
			m_set.Translate(x, y);
		if (m_rst!=null)
			m_rst.Translate(x, y);
		if (m_trst!=null)
			m_trst.Translate(x, y);
		if (m_q!=null)
			m_q.Translate(x, y);
		if (m_foe!=null)
			m_foe.Translate(x, y);
	}

	//	Algorithms
	//	Save the contents of a RegisterNetList
	public void Dump(OutStream out) {
		if (out==null)
			return;
		try {
			// Output order is the rectangle, the two buffers, then lines DT through FOE, with each
			// optional part preceded by its label.
			out.Write("Register: ");
			m_register.Dump(out);
			if (m_foeBuffer!=null) {
				out.Write("FOE Buffer: ");
				m_foeBuffer.Dump(out);
			}
			if (m_clkBuffer!=null) {
				out.Write("CLK Buffer: ");
				m_clkBuffer.Dump(out);
			}
			if (m_dt!=null) {
				out.Write("DT: ");
				m_dt.Dump(out);
			}
			if (m_ce!=null) {
				out.Write("CE: ");
				m_ce.Dump(out);
			}
			if (m_clk!=null) {
				out.Write("CLK: ");
				m_clk.Dump(out);
			}
			if (m_set!=null) {
				out.Write("SET: ");
				m_set.Dump(out);
			}
			if (m_rst!=null) {
				out.Write("RST: ");
				m_rst.Dump(out);
			}
			if (m_trst!=null) {
				out.Write("TRST: ");
				m_trst.Dump(out);
			}
			if (m_q!=null) {
				out.Write("Q: ");
				m_q.Dump(out);
			}
			if (m_foe!=null) {
				out.Write("FOE: ");
				m_foe.Dump(out);
			}
		}
		catch (IOException e) {
			// An IOException ends the dump at the failing write and is only printed, so callers
			// get no signal that the output is incomplete.
			System.out.println("ChipNetList:Dump() ==> " + e);
		}		
	}
}
