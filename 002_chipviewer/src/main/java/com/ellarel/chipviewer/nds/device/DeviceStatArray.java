/*
 * Holds DeviceStat entries in a PTArray. Compare orders entries by device name alone, and
 * ElementAt casts stored elements back to DeviceStat.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceStatArray extends PTArray
{
    protected int Compare(Object o1, Object o2)
    {
	return ((DeviceStat)o1).RetName().compareTo(((DeviceStat)o2).RetName());
    }

    public DeviceStatArray()
    {
    }
    
    public DeviceStatArray(int cap)
    {
	super(cap);
    }
    
    public DeviceStat ElementAt(int index)
    {
	return (DeviceStat)super.RetElementAt(index);
    }
}
