/*
 * A PTArray of DevicePads that casts on retrieval and compares entries by link name with
 * String.compareTo.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

class DevicePadsArray extends PTArray {
  protected int Compare(Object o1, Object o2) {
    DevicePads data1 = (DevicePads)o1;
    DevicePads data2 = (DevicePads)o2;
    return data1.RetLink().compareTo(data2.RetLink());
  }

  DevicePadsArray() {}
  DevicePadsArray(int capacity) { super(capacity); }

  public DevicePads ElementAt(int index) {
    return (DevicePads)super.RetElementAt(index);
  }
}
