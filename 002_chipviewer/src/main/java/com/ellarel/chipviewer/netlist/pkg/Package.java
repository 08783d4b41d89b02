/*
 * Names a package and holds up to two PackageData views, one for the top and one for the bottom,
 * stored and fetched by the TOP or BOTTOM side code; Dump writes the name, then the top view, then
 * the bottom view.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class Package
{
	public static final int TOP    = 0;
	public static final int BOTTOM = 1;

	private PackageData m_top;
	private PackageData m_bottom;
	private String     m_name;

	public Package(String a_name)
	{
		m_name   = a_name;
		m_bottom = null;
		m_top    = null;
	}

	public String RetName()
	{
		return m_name;
	}

	/**
	 * Any side value other than TOP, not only BOTTOM, replaces the bottom view.
	 */
	public void SetSide(PackageData package_data,int side)
	{
		if(side == TOP)
			m_top = package_data;
		else
			m_bottom = package_data;
	}

	public PackageData RetSide(int side)
	{
		if(side == TOP)
			return m_top;
		return m_bottom;
	}

	public void Dump(OutStream a_outstream)
	{
		if(a_outstream ==null)
			return;
		try
		{
			a_outstream.Write("PACKAGE: "+ m_name + "\n");
			if(m_top !=null)
				m_top.Dump(a_outstream);
			if(m_bottom !=null)
				m_bottom.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("Package:Dump() ==> " + e);}
	}
}
