package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PadDataArray extends PTArray
{
  protected int Compare(Object p1, Object p2)
  {
    return 0;
  }

  public PadDataArray()
  {
    super();
  }

  public PadDataArray(int initialCapacity)
  {
    super(initialCapacity);
  }

  public PadData ElementAt(int index)
  {
    return (PadData)super.RetElementAt(index);
  }
}
