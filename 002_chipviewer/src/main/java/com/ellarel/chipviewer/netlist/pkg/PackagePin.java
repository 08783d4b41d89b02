/*
 * Ties a device Pad to the rectangle where its pin is drawn on the package, plus an orientation
 * code that labels the pin in dumps.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackagePin
{
	public static final int ORIENT_TOP    = 0;
	public static final int ORIENT_BOTTOM = 1;
	public static final int ORIENT_LEFT   = 2;
	public static final int ORIENT_RIGHT  = 3;
	public static final int ORIENT_NONE   = 4;

	/**
	 * Indexed by the ORIENT_ constants, so orient must be 0 to 4 or Dump throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] orients = {"TOP","BOTTOM","LEFT","RIGHT","NONE"};

	private GeoRectangle m_loc;
	private int          m_orient;
	private Pad          m_pad;

	public PackagePin(Pad pad,GeoRectangle loc,int orient)
	{
		m_pad    = pad;
		m_loc    = loc;
		m_orient = orient;
	}

	public Pad RetPad()
	{
		return m_pad;
	}

	public GeoRectangle RetLoc()
	{
		return m_loc;
	}

	public int RetOrient()
	{
		return m_orient;
	}

	public void Scale(int x_scale,int y_scale)
	{
		m_loc.Scale(x_scale,y_scale);
	}

	public void Translate(int x_trans,int y_trans)
	{
		m_loc.Translate(x_trans,y_trans);
	}

	/**
	 * Nothing is written without a pad, because the heading uses the pad's pin value; the
	 * rectangle is dumped only when present.
	 */
	public void Dump(OutStream a_outstream)
	{
		if((a_outstream == null) || (m_pad == null))
			return;

		try
		{
			a_outstream.Write("PIN "+m_pad.RetPin()+" | "+orients[m_orient] + "\n");
			if(m_loc !=null)
				m_loc.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackagePin:Dump() ==> " + e);}

	}
}
