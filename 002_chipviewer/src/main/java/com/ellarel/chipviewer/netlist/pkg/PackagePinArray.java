/*
 * Typed wrapper over PTArray that casts stored elements back to PackagePin; its comparison treats
 * every pair as equal.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackagePinArray extends PTArray
{
	protected int Compare(Object  a_one,Object  a_two)
	{
		return 0;
	}

	public PackagePinArray(){}

	public PackagePinArray(int nbSlot)
	{
		super(nbSlot);
	}

	public PackagePin ElementAt(int index)
	{
		return(PackagePin)super.RetElementAt(index);
	}
}
