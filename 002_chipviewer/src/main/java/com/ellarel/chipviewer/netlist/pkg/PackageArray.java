/*
 * Typed wrapper over PTArray that casts stored elements back to Package; its comparison reports
 * every pair as equal.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackageArray extends PTArray
{
	protected int Compare(Object  a_one,Object  a_two)
	{
		return 0;
	}

	public PackageArray(){}

	public PackageArray(int nbSlot)
	{
		super(nbSlot);
	}

	public Package ElementAt(int index)
	{
		return(Package)super.RetElementAt(index);
	}
}
