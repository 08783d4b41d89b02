/*
 * Pairs a package outline rectangle with the PackageSide that holds its pins and labels. Scale and
 * Translate go to both, so outline and pins stay in the same coordinates, and points can be
 * hit-tested against pin rectangles.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;

public class PackageData
{
	private GeoRectangle m_size;
	private PackageSide  m_pkg;
	private String  m_name;

	public PackageData(PackageSide pkg,GeoRectangle size)
	{
		m_pkg  = pkg;
		m_size = size;
	}

	public GeoRectangle RetSize()
	{
		return m_size;
	}

	public PackageSide RetPackage()
	{
		return m_pkg;
	}

	public void Scale(int x_scale,int y_scale)
	{
		if(m_size!=null)
			m_size.Scale(x_scale,y_scale);
		if(m_pkg!=null)
			m_pkg.Scale(x_scale,y_scale);
	}

	public void Translate(int x_trans,int y_trans)
	{
		if(m_size!=null)
			m_size.Translate(x_trans,y_trans);
		if(m_pkg!=null)
			m_pkg.Translate(x_trans,y_trans);

	}

	/**
	 * Returns the first pin, in the order pins were added, whose rectangle contains the point, so
	 * overlapping pins resolve to the earlier one; null when there is no side, no pins or no hit.
	 */
	public PackagePin RetSelectedPin(Point a_pt)
	{
		if(m_pkg == null)
			return null;

		PackagePinArray package_array = m_pkg.RetPin();
		if(package_array == null)
			return null;

		for(int i=0;i<package_array.size();i++)
		{
			PackagePin package_pin = package_array.ElementAt(i);
			if(package_pin != null)
			{
				GeoRectangle pt_rectangle = package_pin.RetLoc();
				if(pt_rectangle != null)
				{
					if(pt_rectangle.IsIn(a_pt))
						return package_pin;
				}
			}
		}
		return null;
	}

	public void Dump(OutStream a_outstream)
	{
		if(m_pkg!=null)
			m_pkg.Dump(a_outstream);
		if(m_size!=null)
			m_size.Dump(a_outstream);
	}
}
