/*
 * Holds the geometry of one LCT block: a bounding rectangle plus up to six optional signal lines,
 * each picked by an integer selector. Lines are filled in one at a time through SetLine after
 * construction. Scale, Translate and Dump then walk the rectangle and every line that has been
 * set, skipping the nulls.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class LCTNetList {
	/**
	 * Selector values for SetLine and RetLine; each maps to exactly one line field, and any other
	 * value is ignored or yields null.
	 */
	public static final int	DT		= 0;
	public static final int	BUF_CE	= 1;
	public static final int	CLK		= 2;
	public static final int	SET		= 3;
	public static final int	RST		= 4;
	public static final int	TRST	= 5;


	//	Attributes
	private GeoRectangle	m_lct;
	private GeoLine			m_dt;
	private GeoLine			m_ce;
	private GeoLine			m_clk;
	private GeoLine			m_set;
	private GeoLine			m_rst;
	private GeoLine			m_trst;


	//	Class functions
	//	Initialize the attributes
	public LCTNetList(GeoRectangle lct) {
		// The rectangle is required, since Scale, Translate and Dump call it without a null check;
		// every line starts null until SetLine supplies it.
		m_lct		= lct;
		m_dt		= null;
		m_ce		= null;
		m_clk		= null;
		m_set		= null;
		m_rst		= null;
		m_trst		= null;

	}

	//	Return the bounding rectangle
	public GeoRectangle RetBound() {
		return m_lct;
	}

	//	Set the line
	public void SetLine(int which, GeoLine line) {
		// An unknown selector matches no case, so the call leaves all lines unchanged.
		switch (which) {
		case DT:
			m_dt	= line;
			break;
		case BUF_CE:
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
		}
	}

	//	Return the enumerated line
	public GeoLine RetLine(int which) {
		switch (which) {
		case DT:
			return m_dt;
		case BUF_CE:
			return m_ce;
		case CLK:
			return m_clk;
		case SET:
			return m_set;
		case RST:
			return m_rst;
		case TRST:
			return m_trst;
		}
		// Reached only for a selector outside DT to TRST.
		return null;
	}

	//	Scale the LCT
	public void Scale(int x, int y) {
		m_lct.Scale(x, y);
		if (m_dt != null)
		m_dt.Scale(x, y);
		if (m_ce != null)
		m_ce.Scale(x, y);
		if (m_clk != null)
		m_clk.Scale(x, y);
		if (m_set != null)
		m_set.Scale(x, y);
		if (m_rst != null)
		m_rst.Scale(x, y);
		if (m_trst != null)
		m_trst.Scale(x, y);
	}

	//	Translates the LCT in the X and Y axis
	public void Translate(int x, int y) {
		m_lct.Translate(x, y);
		if (m_dt != null)
		m_dt.Translate(x, y);
		if (m_ce != null)
		m_ce.Translate(x, y);
		if (m_clk != null)
		m_clk.Translate(x, y);
		if (m_set != null)
		m_set.Translate(x, y);
		if (m_rst != null)
		m_rst.Translate(x, y);
		if (m_trst != null)
		m_trst.Translate(x, y);
	}

	//	Algorithms
	//	Save the contents of a LCT_netList
	public void Dump(OutStream out) {
		if (out==null)
			return;
		try {
			out.Write("Input: ");
			m_lct.Dump(out);
			
			// Each present line is written as its label followed by its own dump; an absent line
			// produces no output.
			if (m_dt!=null) {
				out.Write("DT: ");
				m_dt.Dump(out);
			}
			if (m_ce!=null) {
				out.Write("BUF_CE: ");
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
		}
		catch (IOException e) {
			// A write failure ends the dump at that point and is only printed, so the stream may
			// hold part of the block.
			System.out.println("ChipNetList:Dump() ==> " + e);
		}		
	}
}
