/*
 * Typed wrapper over PTArray that casts stored elements back to PackageName; its comparison treats
 * every pair as equal.
 */
package com.ellarel.chipviewer.netlist.pkg;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PackageNameArray extends PTArray
{
	protected int Compare(Object  a_one,Object  a_two)
	{
		return 0;
	}

	public PackageNameArray(){}

	public PackageNameArray(int nbSlot)
	{
		super(nbSlot);
	}

	public PackageName ElementAt(int index)
	{
		return(PackageName)super.RetElementAt(index);
	}
}
