/*
 * A PTArray of DeviceFamilyTree that casts on retrieval and compares elements by family name with
 * String.compareTo.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class DeviceFamilyTreeArray  extends PTArray {
  /**
   * Throws ClassCastException if handed anything but DeviceFamilyTree objects.
   */
  protected int Compare(Object o1, Object o2) {
    DeviceFamilyTree data1 = (DeviceFamilyTree)o1;
    DeviceFamilyTree data2 = (DeviceFamilyTree)o2;
    return data1.RetName().compareTo(data2.RetName());
  }

  public DeviceFamilyTreeArray() {}
  public DeviceFamilyTreeArray(int capacity) { super(capacity); }

  public DeviceFamilyTree ElementAt(int index) {
    return (DeviceFamilyTree)super.RetElementAt(index);
  }
}
