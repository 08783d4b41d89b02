/*
 * A PTArray of DeviceTree that casts on retrieval and compares elements by device name with
 * String.compareTo.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceTreeArray extends PTArray {
  protected int Compare(Object o1, Object o2) {
    DeviceTree data1 = (DeviceTree)o1;
    DeviceTree data2 = (DeviceTree)o2;
    return data1.RetName().compareTo(data2.RetName());
  }

  public DeviceTreeArray() {}
  public DeviceTreeArray(int capacity) { super(capacity); }

  public DeviceTree ElementAt(int index) {
    return (DeviceTree)super.RetElementAt(index);
  }
}
