/*
 * Holds InputData entries in a PTArray. Compare orders signals by name, and ElementAt casts stored
 * elements back to InputData.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class InputDataArray extends PTArray
{
protected int Compare(Object o1, Object o2)
{
    return ((InputData)o1).RetName().compareTo(((InputData)o2).RetName());
}

public InputDataArray()
{
}

public InputDataArray(int cap)
{
    super(cap);
}

public InputData ElementAt(int index)
{
    return (InputData)super.RetElementAt(index);
}

}
