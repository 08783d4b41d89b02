/*
 * Top-side PackageData that also carries an optional PackageID and moves it together with the
 * inherited side and outline on Scale and Translate.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageTop extends PackageData
{
	private PackageID m_id;

	public PackageTop(PackageSide pkg,GeoRectangle loc,PackageID id)
	{
		super(pkg,loc);
		m_id = id;
	}

	public PackageID RetID()
	{
		return m_id;
	}

	public void Scale(int x_scale,int y_scale)
	{
		super.Scale(x_scale,y_scale);
		if(m_id!=null)
			m_id.Scale(x_scale,y_scale);
	}

	public void Translate(int x_trans,int y_trans)
	{
		super.Translate(x_trans,y_trans);
		if(m_id!=null)
			m_id.Translate(x_trans,y_trans);
	}

	/**
	 * Writes the heading, then the ID, then the inherited side and outline, so the ID comes before
	 * the pins in the output.
	 */
	public void Dump(OutStream a_outstream)
	{
		if(a_outstream==null)
			return;
		try
		{
			a_outstream.Write("PACKAGE TOP:\n");
			if(m_id!=null)
				m_id.Dump(a_outstream);
			super.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackageTop:Dump() ==> " + e);}
	}
}
