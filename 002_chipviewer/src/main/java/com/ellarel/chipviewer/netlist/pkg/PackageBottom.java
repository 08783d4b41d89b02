/*
 * Bottom-side PackageData that only puts a "PACKAGE BOTTOM:" heading in front of the inherited
 * dump, keeping the inherited scaling and translation unchanged.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PackageBottom extends PackageData
{
	public PackageBottom(PackageSide pkg,GeoRectangle size)
	{
		super(pkg,size);
	}

	public void Dump(OutStream a_outstream)
	{
		if(a_outstream==null)
			return;

		try
		{
			a_outstream.Write("PACKAGE BOTTOM:\n");
			super.Dump(a_outstream);
		}
		catch(IOException e)
				{System.out.println("PackageBottom:Dump() ==> " + e);}
	}
}
