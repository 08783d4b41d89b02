/*
 * Describes one input block: a bounding rectangle given at construction plus up to sixteen lines,
 * each addressed by a code 0-15. SetLine and RetLine map codes to fields through parallel
 * switches, so adding a line needs a constant, a field, a case in both switches and a branch in
 * Scale, Translate and Dump. Scale and Translate move the rectangle and every line that is set,
 * and Dump writes the rectangle followed by tagged lines.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class InputNetList {
	/**
	 * Codes run 0-15 without gaps, and their numbers mean different things in other netlist
	 * classes; CLK, for example, is 2 here but 0 in GlobalNetList.
	 */
	public static final int DT = 0;
	public static final int BUF_CE = 1;
	public static final int CLK = 2;
	public static final int SET = 3;
	public static final int RST = 4;
	public static final int TRST = 5;
	public static final int IMPORT_UP = 6;
	public static final int IMPORT_DOWN = 7;
	public static final int EXPORT_UP = 8;
	public static final int EXPORT_DOWN = 9;
	public static final int QMUXA = 10;
	public static final int LCTCE = 11;
	public static final int LCTCLK = 12;
	public static final int LCTSET = 13;
	public static final int LCTRST = 14;
	public static final int LCTTRST = 15;

	/**
	 * Bound of the block; it is never reassigned after construction, and Scale, Translate and Dump
	 * use it without a null check.
	 */
	private GeoRectangle m_input;
	private GeoLine m_lctclk;
	private GeoLine m_dt;
	private GeoLine m_ce;
	private GeoLine m_lctce;
	private GeoLine m_clk;
	private GeoLine m_set;
	private GeoLine m_rst;
	private GeoLine m_trst;
	private GeoLine m_impUp;
	private GeoLine m_impDwn;
	private GeoLine m_expUp;
	private GeoLine m_expDwn;
	private GeoLine m_qmuxa;
	private GeoLine m_lctset;
	private GeoLine m_lctrst;
	private GeoLine m_lcttrst;

	/**
	 * The rectangle reference is kept as given, and all sixteen lines start unset.
	 */
	public InputNetList(GeoRectangle input)
	   {
	   m_input    = input;
	   m_trst     = null;
	   m_rst      = null;
	   m_set      = null;
	   m_clk      = null;
      m_ce       = null;
      m_dt       = null;
      m_qmuxa    = null;
	   m_expDwn   = null;
	   m_expUp    = null;
	   m_impDwn   = null;
	   m_impUp    = null;
      m_lcttrst  = null;
      m_lctrst   = null;
      m_lctset   = null;
      m_lctce    = null;
      m_lctclk   = null;
      }

	/**
	 * Returns the same rectangle object passed to the constructor, not a copy.
	 */
	public GeoRectangle RetBound()
		{ return(m_input); }

	/**
	 * A code outside 0-15 matches no case and is dropped; a later call with the same code replaces
	 * the earlier line.
	 */
	public void SetLine(int type, GeoLine g)
	   {
	   switch (type)
	      {
	      case DT:
	         m_dt = g;
	         break;
	      case BUF_CE:
	         m_ce = g;
	         break;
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
	      case QMUXA:
	         m_qmuxa = g;
	         break;
	      case LCTCE:
	      	m_lctce = g;
	      	break;
	      case LCTCLK:
	         m_lctclk = g;
	         break;
	      case LCTSET:
	      	m_lctset = g;
	      	break;
	      case LCTRST:
	         m_lctrst = g;
	         break;
	      case LCTTRST:
	         m_lcttrst = g;
	         break;
	      }
	   }

	/**
	 * Null means either that the line was never set or that the code is outside 0-15.
	 */
	public GeoLine RetLine(int type)
	   {
	   switch (type)
	   	{
	   	case DT:
	   	   return(m_dt);
	      case BUF_CE:
	         return(m_ce);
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
	      case QMUXA:
	      	return(m_qmuxa);
	      case LCTCE:
	      	return(m_lctce);
	      case LCTCLK:
	         return(m_lctclk);
	      case LCTSET:
	      	return(m_lctset);
	      case LCTRST:
	         return(m_lctrst);
	      case LCTTRST:
	         return(m_lcttrst);
	   	}
	   return(null);
	   }

	/**
	 * The bound is scaled unconditionally, so a null bound throws NullPointerException here; lines
	 * are scaled only when set.
	 */
	public void Scale(int x, int y)
	   {
	   m_input.Scale(x, y);
	   if (m_dt != null)
	   	{ m_dt.Scale(x, y); }
	   if (m_ce != null)
		   { m_ce.Scale(x, y); }
		if (m_clk != null)
		   { m_clk.Scale(x, y); }
		if (m_set != null)
		   { m_set.Scale(x, y); }
		if (m_rst != null)
			{ m_rst.Scale(x, y); }
		if (m_trst != null)
			{ m_trst.Scale(x, y); }
		if (m_impUp != null)
			{ m_impUp.Scale(x, y); }
		if (m_impDwn != null)
			{ m_impDwn.Scale(x, y); }
		if (m_expUp != null)
			{ m_expUp.Scale(x, y); }
		if (m_expDwn != null)
			{ m_expDwn.Scale(x, y); }
		if (m_qmuxa != null)
		   { m_qmuxa.Scale(x, y); }
		if (m_lctce != null)
		   { m_lctce.Scale(x, y); }
		if (m_lctclk != null)
		   { m_lctclk.Scale(x, y); }
		if (m_lctrst != null)
		   { m_lctrst.Scale(x, y); }
		if (m_lctset != null)
		   { m_lctset.Scale(x, y); }
		if (m_lcttrst != null)
		   { m_lcttrst.Scale(x, y); }
	   }

	/**
	 * Same pattern as Scale: the bound always moves, and lines move by the same dx and dy only if
	 * they are set.
	 */
	public void Translate(int dx, int dy)
	   {
	   m_input.Translate(dx, dy);
	   if (m_dt != null)
	   	{ m_dt.Translate(dx, dy); }
	   if (m_ce != null)
		   { m_ce.Translate(dx, dy); }
		if (m_clk != null)
		   { m_clk.Translate(dx, dy); }
		if (m_set != null)
		   { m_set.Translate(dx, dy); }
		if (m_rst != null)
		   { m_rst.Translate(dx, dy); }
		if (m_trst != null)
		   { m_trst.Translate(dx, dy); }
		if (m_impUp != null)
		   { m_impUp.Translate(dx, dy); }
		if (m_impDwn != null)
		   { m_impDwn.Translate(dx, dy); }
		if (m_expUp != null)
		   { m_expUp.Translate(dx, dy); }
		if (m_expDwn != null)
		   { m_expDwn.Translate(dx, dy); }
		if (m_qmuxa != null)
		   { m_qmuxa.Translate(dx, dy); }
		if (m_lctce != null)
		   { m_lctce.Translate(dx, dy); }
		if (m_lctclk != null)
		   { m_lctclk.Translate(dx, dy); }
		if (m_lctset != null)
		   { m_lctset.Translate(dx, dy); }
		if (m_lctrst != null)
		   { m_lctrst.Translate(dx, dy); }
		if (m_lcttrst != null)
		   { m_lcttrst.Translate(dx, dy); }
	   }

	/**
	 * Writes "Input: " and the bound's dump, then a tag and dump for each listed line in the order
	 * DT, BUF_CE, CLK, SET, RST, TRST, IMPORT_UP, IMPORT_DOWN, EXPORT_UP, EXPORT_DOWN, QMUXA; null
	 * lines are skipped.
	 */
	public void Dump(OutStream os)
	   {
	   if (os == null)
	      { return; }
	   try
	      {
	      os.Write("Input: ");
	      // A null bound throws NullPointerException here, and it escapes the method because only
	      // IOException is caught.
	      m_input.Dump(os);
	      if (m_dt != null)
	      	{
	      	os.Write("DT: ");
	   	   m_dt.Dump(os);
	      	}
	      if (m_ce != null)
	      	{
	         os.Write("BUF_CE: ");
	         m_ce.Dump(os);
	      	}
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
		   if (m_impUp != null)
		      {
		      os.Write("IMPORT_UP: ");
		      m_impUp.Dump(os);
		      }
		   if (m_impDwn != null)
		      {
		      os.Write("IMPORT_DOWN: ");
		      m_impDwn.Dump(os);
			   }
		   if (m_expUp != null)
		      {
		      os.Write("EXPORT_UP: ");
		      m_expUp.Dump(os);
			   }
		   if (m_expDwn != null)
		      {
		      os.Write("EXPORT_DOWN: ");
		      m_expDwn.Dump(os);
			   }
		   if (m_qmuxa != null)
		      {
		      os.Write("QMUXA: ");
		      m_qmuxa.Dump(os);
			   }
	      }
	   catch (IOException err)
	      { System.out.println("ChipNetList:Dump() ==> " + err); }
	   }
}
