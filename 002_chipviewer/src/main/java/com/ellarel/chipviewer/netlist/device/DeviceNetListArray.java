/*
 * Typed PTArray of DeviceNetList entries, compared by name through String.compareTo, so "ALU"
 * orders before "alu".
 */
package com.ellarel.chipviewer.netlist.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceNetListArray extends PTArray {
	protected int Compare(Object a, Object b)
		{
		DeviceNetList na = (DeviceNetList)a;
		DeviceNetList nb = (DeviceNetList)b;
		return(na.RetName().compareTo(nb.RetName()));
		}

	public DeviceNetListArray()
	   { }

	public DeviceNetListArray(int size)
	   { super(size); }

	/**
	 * Casts the stored element, so an entry that is not a DeviceNetList throws ClassCastException.
	 */
	public DeviceNetList ElementAt(int index)
		{ return (DeviceNetList) super.RetElementAt(index); }
}
