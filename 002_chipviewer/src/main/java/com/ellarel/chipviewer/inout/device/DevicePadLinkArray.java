/*
 * A PTArray of DevicePadLink that casts on retrieval and compares elements by link name with
 * String.compareTo.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

class DevicePadLinkArray extends PTArray {
  protected int Compare(Object o1, Object o2) {
    DevicePadLink data1 = (DevicePadLink)o1;
    DevicePadLink data2 = (DevicePadLink)o2;
    return data1.RetLink().compareTo(data2.RetLink());
  }

  DevicePadLinkArray() {}
  DevicePadLinkArray(int capacity) { super(capacity); }

  public DevicePadLink ElementAt(int index) {
    return (DevicePadLink)super.RetElementAt(index);
  }
}
