/*
 * Holds the drawn pieces of one buffer: two triangles and five lines, each addressed by an integer
 * type code. Triangle codes (BUFFER, FOE_BUF) and line codes (BUF_IN, BUF_OUT, TRST, FOE,
 * FOE_INPUT) share one numbering, so each setter and getter accepts only its own codes. Scale and
 * Translate pass their arguments on to every element that is set, and Dump writes tagged text.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class BufferNetList {
	/**
	 * Codes 0-3 and 6 select lines, while 4 and 5 select triangles; a code passed to the wrong
	 * kind of setter matches no case.
	 */
	public static final int BUF_IN = 0;
	public static final int BUF_OUT = 1;
	public static final int TRST = 2;
	public static final int FOE = 3;
	public static final int BUFFER = 4;
	public static final int FOE_BUF = 5;
	public static final int FOE_INPUT = 6;

	private GeoTriangle m_buf;
	private GeoTriangle m_foeb = null;
	private GeoLine m_foein;
	private GeoLine m_bufin;
	private GeoLine m_bufout;
	private GeoLine m_foe;
	private GeoLine m_trst;

	public BufferNetList()
	   {
	   m_buf     = null;
	   m_trst    = null;
	   m_foe     = null;
	   m_foein   = null;
	   m_bufout  = null;
	   m_bufin   = null;
	   }

	/**
	 * Stores the reference without copying it; an unmatched code is ignored, so
	 * SetTriangle(BUF_IN, t), with code 0, changes nothing.
	 */
	public void SetTriangle(int type, GeoTriangle g)
		{
		switch (type)
		   {
		   case BUFFER:
		      m_buf = g;
		      break;
		   case BufferNetList.FOE_BUF:
		   	m_foeb = g;
		   	break;
		   }
		}

	/**
	 * Returns null both for an unset slot and for a code that is not a triangle code.
	 */
	public GeoTriangle RetTriangle(int type)
		{
		switch (type)
			{
		   case BUFFER:
		      return(m_buf);
         case BufferNetList.FOE_BUF:
		   	return(m_foeb);
		   }
		return(null);
		}

	/**
	 * Same rule as SetTriangle: codes 4 and 5 fall through every case and are dropped.
	 */
	public void SetLine(int type, GeoLine g)
		{
		switch (type)
		   {
		   case BUF_IN:
		      m_bufin = g;
		      break;
		   case BUF_OUT:
		      m_bufout = g;
		      break;
		   case TRST:
		      m_trst = g;
		      break;
		   case FOE:
		      m_foe = g;
		      break;
		   case FOE_INPUT:
		   	m_foein = g;
		   	break;
		   }
		}

	public GeoLine RetLine(int type)
		{
		switch (type)
			{
			case BUF_IN:
			   return(m_bufin);
			case BUF_OUT:
			   return(m_bufout);
			case TRST:
			   return(m_trst);
			case FOE:
			   return(m_foe);
			case FOE_INPUT:
				return(m_foein);
			}

		return(null);
		}

	/**
	 * Passes the same factors to each non-null element; an object stored in two slots would
	 * receive the call twice.
	 */
	public void Scale(int x, int y)
		{
		if (m_buf != null)
		   { m_buf.Scale(x, y); }
		if (m_foeb != null)
		   { m_foeb.Scale(x, y); }
		if (m_bufin != null)
		   { m_bufin.Scale(x, y); }
	   if (m_bufout != null)
	      { m_bufout.Scale(x, y); }
	   if (m_foe != null)
	      { m_foe.Scale(x, y); }
	   if (m_foein != null)
	   	{ m_foein.Scale(x, y); }
	   if (m_trst != null)
	      { m_trst.Scale(x, y); }
		}

	public void Translate(int dx, int dy)
		{
		if (m_buf != null)
			{ m_buf.Translate(dx, dy); }
		if (m_foeb != null)
		   { m_foeb.Translate(dx, dy); }
		if (m_bufin != null)
		   { m_bufin.Translate(dx, dy); }
	   if (m_bufout != null)
			{ m_bufout.Translate(dx, dy); }
	   if (m_foe != null)
			{ m_foe.Translate(dx, dy); }
	   if (m_foein != null)
	   	{ m_foein.Translate(dx, dy); }
	   if (m_trst != null)
			{ m_trst.Translate(dx, dy); }
		}

	/**
	 * Output starts with "Buffer: ", then a tag such as "BUFFER: " before the Dump text of each
	 * element it lists; null elements write nothing, and an IOException is printed, not rethrown.
	 */
	public void Dump(OutStream os)
		{
		if (os == null)
		   { return; }
		try
		   {
			os.Write("Buffer: ");
			if (m_buf != null)
			   {
			   os.Write("BUFFER: ");
			   m_buf.Dump(os);
			   }
		   if (m_foeb != null)
		      {
		      os.Write("FOE_BUF: ");
		   	m_foeb.Dump(os);
		      }
			if (m_bufin != null)
			   {
			   os.Write("BUF_IN: ");
			   m_bufin.Dump(os);
			   }
			if (m_bufout != null)
			   {
			   os.Write("BUF_OUT: ");
			   m_bufout.Dump(os);
			   }
			if (m_foe != null)
			   {
			   os.Write("FOE: ");
			   m_foe.Dump(os);
			   }
			if (m_trst != null)
			   {
			   os.Write("TRST: ");
			   m_trst.Dump(os);
			   }
		   }
		catch (IOException err)
		   { System.out.println("ChipNetList:Dump() ==> " + err); }
		}
}
