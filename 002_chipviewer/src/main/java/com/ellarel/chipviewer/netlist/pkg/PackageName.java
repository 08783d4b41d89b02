/*
 * Text label placed at a point, with the location held as a GeoPoint so it can be scaled and
 * translated with the rest of the package drawing.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

public class PackageName
{
	private GeoPoint m_loc;
	private String m_name;

	public PackageName(String name,Point loc)
	{
		m_name = name;
		m_loc  = new GeoPoint(loc);
	}

	public String RetName()
	{
		return m_name;
	}

	/**
	 * RetLoc and RetWLoc return whatever the wrapped GeoPoint reports under the same name.
	 */
	public Point RetLoc()
	{
		return m_loc.RetLoc();
	}

	public Point RetWLoc()
	{
		return m_loc.RetWLoc();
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
			a_outstream.Write("NAME: " + m_name + ":\n");
			m_loc.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackageName:Dump() ==> " + e);}
	}
}
