/*
 * Holds the CLK, SET, RST and TRST lines of a cell, the import and export lines in up and down
 * directions, and a rectangle used as its label. Lines are stored and read through an integer code
 * 0-7 in SetLine and RetLine, while the label has its own accessor pair. Scale and Translate pass
 * their arguments on to every non-null element, label included, and Dump writes tagged text for
 * the lines.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class GlobalNetList {
	public static final int CLK = 0;
	public static final int SET = 1;
	public static final int RST = 2;
	/**
	 * TRST is 3 here, while BufferNetList.TRST is 2 and InputNetList.TRST is 5, so codes must come
	 * from this class's own constants.
	 */
	public static final int TRST = 3;
	public static final int IMPORT_UP = 4;
	public static final int IMPORT_DOWN = 5;
	public static final int EXPORT_UP = 6;
	public static final int EXPORT_DOWN = 7;

	private GeoLine  m_clk;
	private GeoLine  m_set;
	private GeoLine  m_rst;
	private GeoLine  m_trst = null;
	private GeoLine  m_impDwn;
	private GeoLine  m_impUp;
	private GeoLine  m_expDwn;
	private GeoLine  m_expUp;
	/**
	 * The label rectangle has no type code and is reachable only through SetGlobalLabel and
	 * RetGlobalLabel.
	 */
	private GeoRectangle m_globalbox;

	public GlobalNetList()
	   {
	   m_rst       = null;
	   m_set       = null;
	   m_clk       = null;
	   m_expUp     = null;
	   m_expDwn    = null;
	   m_impUp     = null;
	   m_impDwn    = null;
	   m_globalbox = null;
	   }

	/**
	 * Stores the reference in the slot for the code; codes outside 0-7 are ignored without error.
	 */
	public void SetLine(int type, GeoLine g)
		{
		switch (type)
		   {
		   case CLK:
		      m_clk = g;
		      break;
		   case SET:
		      m_set = g;
		      break;
		   case RST:
		      m_rst = g;
		      break;
		   case TRST:
		      m_trst = g;
		      break;
		   case IMPORT_UP:
		      m_impUp = g;
		      break;
		   case IMPORT_DOWN:
		      m_impDwn = g;
		      break;
		   case EXPORT_UP:
		      m_expUp = g;
		      break;
		   case EXPORT_DOWN:
		      m_expDwn = g;
		      break;
		   }
		}

	public void SetGlobalLabel(GeoRectangle b)
		{ m_globalbox = b; }

	public GeoRectangle RetGlobalLabel()
		{ return(m_globalbox); }

	/**
	 * Returns null for an unset slot or for a code outside 0-7, so callers cannot tell the two
	 * apart.
	 */
	public GeoLine RetLine(int type)
		{
		switch (type)
		   {
		   case CLK:
		   	return(m_clk);
		   case SET:
		   	return(m_set);
		   case RST:
		   	return(m_rst);
		   case TRST:
		   	return(m_trst);
		   case IMPORT_UP:
		   	return(m_impUp);
		   case IMPORT_DOWN:
		   	return(m_impDwn);
		   case EXPORT_UP:
		   	return(m_expUp);
		   case EXPORT_DOWN:
		   	return(m_expDwn);
		   }
		return(null);
		}

	/**
	 * The label rectangle receives the same factors as the lines, so all nine elements are
	 * transformed together.
	 */
	public void Scale(int x, int y)
		{
		if (m_clk != null)
		   { m_clk.Scale(x, y); }
		if (m_set != null)
		   { m_set.Scale(x, y); }
		if (m_rst != null)
			{ m_rst.Scale(x, y); }
		if (m_trst != null)
			{ m_trst.Scale(x, y); }
		if (m_impDwn != null)
			{ m_impDwn.Scale(x, y); }
		if (m_impUp != null)
			{ m_impUp.Scale(x, y); }
		if (m_expDwn != null)
			{ m_expDwn.Scale(x, y); }
		if (m_expUp != null)
			{ m_expUp.Scale(x, y); }
		if (m_globalbox != null)
			{ m_globalbox.Scale(x, y); }
		}

	public void Translate(int dx, int dy)
		{
		if (m_clk != null)
			{ m_clk.Translate(dx, dy); }
		if (m_set != null)
			{ m_set.Translate(dx, dy); }
		if (m_rst != null)
			{ m_rst.Translate(dx, dy); }
		if (m_trst != null)
			{ m_trst.Translate(dx, dy); }
		if (m_impDwn != null)
		   { m_impDwn.Translate(dx, dy); }
		if (m_impUp != null)
			{ m_impUp.Translate(dx, dy); }
		if (m_expDwn != null)
			{ m_expDwn.Translate(dx, dy); }
		if (m_expUp != null)
			{ m_expUp.Translate(dx, dy); }
		if (m_globalbox != null)
			{ m_globalbox.Translate(dx, dy); }
		}

	/**
	 * Writes in the order CLK, SET, RST, TRST, IMPORT_DOWN, IMPORT_UP, EXPORT_DOWN, EXPORT_UP,
	 * which differs from the constant order for the import and export pairs; null lines write
	 * nothing, and an IOException is printed, not rethrown.
	 */
	public void Dump(OutStream os)
		{
		if (os == null)
		   { return; }
		try
		   {
		   if (m_clk != null)
		      {
		      os.Write("CLK: ");
		      m_clk.Dump(os);
		      }
		   if (m_set != null)
			   {
			   os.Write("SET: ");
			   m_set.Dump(os);
			   }
		   if (m_rst != null)
		      {
		      os.Write("RST: ");
		      m_rst.Dump(os);
		      }
		   if (m_trst != null)
		      {
		      os.Write("TRST: ");
		      m_trst.Dump(os);
		      }
		   if (m_impDwn != null)
		      {
		      os.Write("IMPORT_DOWN: ");
		      m_impDwn.Dump(os);
		      }
		   if (m_impUp != null)
		      {
		      os.Write("IMPORT_UP: ");
		      m_impUp.Dump(os);
		      }
		   if (m_expDwn != null)
		      {
		      os.Write("EXPORT_DOWN: ");
		      m_expDwn.Dump(os);
		      }
		   if (m_expUp != null)
		      {
		      os.Write("EXPORT_UP: ");
		      m_expUp.Dump(os);
		      }
		   }
		catch (IOException err)
		   { System.out.println("ChipNetList:Dump() ==> " + err); }
		}
}
