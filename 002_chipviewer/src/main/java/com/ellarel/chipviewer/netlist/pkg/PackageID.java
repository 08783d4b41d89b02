/*
 * Wraps the rectangle that marks a package's identification area and passes scaling, translation
 * and dumping straight to it.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageID
{
	private GeoRectangle m_loc;

	/**
	 * Scale, Translate and Dump call the rectangle without a null check, so loc must not be null.
	 */
	public PackageID(GeoRectangle loc)
	{
		m_loc = loc;
	}

	public GeoRectangle RetLoc()
	{
		return m_loc;
	}

	public void Scale(int x_scale,int y_scale)
	{
		m_loc.Scale(x_scale,y_scale);
	}

	public void Translate(int x_trans,int y_trans)
	{
		m_loc.Translate(x_trans,y_trans);
	}

	public void Dump(OutStream a_outstream)
	{
		if(a_outstream == null)
			return;

		try
		{
			a_outstream.Write("ID: \n");
			m_loc.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackageID:Dump() ==> " + e);}
	}
}
