/*
 * Holds up to two feedback lines, selected by FDBK1 (0) or FDBK2 (1), and passes scaling,
 * translation and tagged text output on to whichever lines are set.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class FeedbackNetList {
	public static final int FDBK1 = 0;
	public static final int FDBK2 = 1;

	private GeoLine  m_fdbk1;
	private GeoLine  m_fdbk2 = null;

	public FeedbackNetList()
	   { m_fdbk1 = null; }

	/**
	 * Any other code is ignored, and the reference is stored, not copied.
	 */
	public void SetLine(int type, GeoLine g)
		{
		switch (type)
			{
			case FDBK1:
			   m_fdbk1 = g;
			   break;
			case FDBK2:
			   m_fdbk2 = g;
			   break;
			}
		}

	/**
	 * Returns null for an unset line or an unknown code.
	 */
	public GeoLine RetLine(int type)
		{
		switch (type)
			{
			case FDBK1:
			   return(m_fdbk1);
			case FDBK2:
			   return(m_fdbk2);
			}
		return(null);
		}

	public void Scale(int x, int y)
		{
		if (m_fdbk1 != null)
		   { m_fdbk1.Scale(x, y); }
	   if (m_fdbk2 != null)
	      { m_fdbk2.Scale(x, y); }
		}

	public void Translate(int dx, int dy)
		{
		if (m_fdbk1 != null)
			{ m_fdbk1.Translate(dx, dy); }
		if (m_fdbk2 != null)
			{ m_fdbk2.Translate(dx, dy); }
		}

	/**
	 * With both lines set, the output is "FDBK1: " plus its dump, then "FDBK2: " plus its dump; an
	 * IOException is printed, not rethrown.
	 */
	public void Dump(OutStream os)
		{
		if (os == null)
		   { return; }
		try
		   {
		   if (m_fdbk1 != null)
		      {
		      os.Write("FDBK1: ");
		      m_fdbk1.Dump(os);
		      }
		   if (m_fdbk2 != null)
		      {
		      os.Write("FDBK2: ");
		      m_fdbk2.Dump(os);
		      }
		   }
		catch (IOException err)
		   { System.out.println("ChipNetList:Dump() ==> " + err); }
		}
}
