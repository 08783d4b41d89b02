/*
 * Holds up to ten GeoLine segments in a fixed array indexed by the public constants VFML through
 * ZIALINE, and applies scaling, translation and dumping to whichever slots are filled. Callers
 * fill slots with SetLine and read them back with RetLine; empty slots stay null and every bulk
 * operation skips them.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class ZiaNetList
{
	public static final int VFML     = 0;
	public static final int QMUXL    = 1;
	public static final int TMUX     = 2;
	public static final int QOUTL    = 3;
	public static final int QOUTL2   = 4;
	public static final int FLOPIN   = 5;
	public static final int PININ    = 6;
	public static final int ZIAQMUX  = 7;
	public static final int ZIAMUXOUT = 8;
	public static final int ZIALINE = 9;

	/**
	 * Sized as the highest index plus one, so ZIALINE (9) gives ten slots.
	 */
	private static int NUMBER_OF_MUXES = ZiaNetList.ZIALINE+1;

 	public ZiaNetList()
	{
		int i;

		for(i=0;i<ZiaNetList.NUMBER_OF_MUXES;i++)
			m_zialines[i] = null;
	}

  private GeoLine[] m_zialines = new GeoLine[ZiaNetList.NUMBER_OF_MUXES];

	/**
	 * Index must be 0 to 9 or this throws ArrayIndexOutOfBoundsException; passing null empties the
	 * slot.
	 */
	public void SetLine(int i,GeoLine zialine)
	{
		m_zialines[i] = zialine;
	}

	public GeoLine RetLine(int i)
	{
		return m_zialines[i];
	}

	public void Scale(int x_scale,int y_scale)
	{
		for(int i=0;i<NUMBER_OF_MUXES;i++)
			if(m_zialines[i]!=null)
				m_zialines[i].Scale(x_scale,y_scale);
	}

	public void Translate(int x_trans,int y_trans)
	{
		for(int i=0;i<NUMBER_OF_MUXES;i++)
			if(m_zialines[i]!=null)
				m_zialines[i].Translate(x_trans,y_trans);
	}

	/**
	 * Writes one "Buffer: " header, then "MUXFER: " and each non-null line's own dump; an
	 * IOException stops output and is printed rather than thrown.
	 */
	public void Dump(OutStream a_outstream)
	{
		if(a_outstream == null)
			return;

		try
		{
			a_outstream.Write("Buffer: ");
			for(int i=0;i<NUMBER_OF_MUXES;i++)
				if(m_zialines[i]!=null)
				{
					a_outstream.Write("MUXFER: ");
					m_zialines[i].Dump(a_outstream);
				}
		}
		catch(IOException e)
				{System.out.println("ChipNetList:Dump() ==> " + e);}
	}
}
