/*
 * Collects everything drawn along one package side: outline points, pins, and two label lists, top
 * and right. Pins and labels are appended with the overloaded Add. Scale, Translate and Dump walk
 * points, pins, top labels and right labels in that order, so all elements stay aligned. Getters
 * return the live lists, but return null instead of an empty list.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageSide
{
	/**
	 * Stored as given and returned by RetType; nothing in this class branches on it.
	 */
	public static final int ROW_TYPE = 0;
	public static final int SIDE_TYPE = 1;

	public static final int TOP_NAME = 0;
	public static final int RIGHT_NAME = 1;
	/**
	 * LOC_NAME has no list: Add ignores it and RetName returns null for it.
	 */
	public static final int LOC_NAME = 2;

	private GeoPointArray    m_loc;
	private PackagePinArray  m_pins;
	private int              m_type;
	private PackageNameArray m_top;
	private PackageNameArray m_right;

	/**
	 * loc must not be null, because Scale, Translate and Dump call size() on it without a check.
	 */
	public PackageSide(GeoPointArray loc,int type)
	{
		m_loc   = loc;
		m_type  = type;
		m_top   = new PackageNameArray();
		m_right = new PackageNameArray();
		m_pins  = new PackagePinArray();
	}

	public GeoPointArray RetLoc()
	{
		return m_loc;
	}

	public int RetType()
	{
		return m_type;
	}

	public void Add(PackagePin pin)
	{
		m_pins.addElement(pin);
	}

	/**
	 * PackageData.RetSelectedPin tests for null, which covers the empty case.
	 */
	public PackagePinArray RetPin()
	{
		if(m_pins.size() == 0) return null;
		return m_pins;
	}

	public void Add(PackageName name,int type)
	{
		switch(type)
		{
			case TOP_NAME:
				m_top.addElement(name);
				break;
			case RIGHT_NAME:
				m_right.addElement(name);
				break;
		}
	}

	public PackageNameArray RetName(int type)
	{
		switch(type)
		{
			case TOP_NAME:
				if(m_top.size() == 0) return null;
				return m_top;
			case RIGHT_NAME:
				if(m_right.size() == 0) return null;
				return m_right;
		}
		return null;
	}

	public void Scale(int x_scale,int y_scale)
	{
		int i;

		for(i=0;i<m_loc.size();i++)
		{
			GeoPoint point = m_loc.ElementAt(i);
			point.Scale(x_scale,y_scale);
		}

		for(i=0;i<m_pins.size();i++)
		{
			PackagePin pin = m_pins.ElementAt(i);
			pin.Scale(x_scale,y_scale);
		}

		for(i=0;i<m_top.size();i++)
		{
			PackageName name = m_top.ElementAt(i);
			name.Scale(x_scale,y_scale);
		}

		for(i=0;i<m_right.size();i++)
		{
			PackageName name = m_right.ElementAt(i);
			name.Scale(x_scale,y_scale);
		}
	}


	public void Translate(int x_trans,int y_trans)
	{
		int i;

		for(i=0;i<m_loc.size();i++)
		{
			GeoPoint point = m_loc.ElementAt(i);
			point.Translate(x_trans,y_trans);
		}

		for(i=0;i<m_pins.size();i++)
		{
			PackagePin pin = m_pins.ElementAt(i);
			pin.Translate(x_trans,y_trans);
		}

		for(i=0;i<m_top.size();i++)
		{
			PackageName name = m_top.ElementAt(i);
			name.Translate(x_trans,y_trans);
		}

		for(i=0;i<m_right.size();i++)
		{
			PackageName name = m_right.ElementAt(i);
			name.Translate(x_trans,y_trans);
		}
	}

	/**
	 * Prints a "SIDE:" heading, then each point, pin, top label and right label; an IOException
	 * ends the dump and is printed.
	 */
	public void Dump(OutStream a_outstream)
	{
		if(a_outstream == null)
			return;

		try
		{
			a_outstream.Write("SIDE:\n");
			int i;

			for(i=0;i<m_loc.size();i++)
				m_loc.ElementAt(i).Dump(a_outstream);
			for(i=0;i<m_pins.size();i++)
				m_pins.ElementAt(i).Dump(a_outstream);
			for(i=0;i<m_top.size();i++)
				m_top.ElementAt(i).Dump(a_outstream);
			for(i=0;i<m_right.size();i++)
				m_right.ElementAt(i).Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackageSide:Dump() ==> " + e);}
	}
}
