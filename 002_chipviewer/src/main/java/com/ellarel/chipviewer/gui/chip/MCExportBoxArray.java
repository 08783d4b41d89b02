/*
 * A typed list of MCExportBox entries over PTArray; Compare returns 0, so any two entries compare
 * as equal.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

//**** CLASS ****
public class MCExportBoxArray
    extends PTArray {
  public MCExportBoxArray() {
    super();
  }

  public MCExportBoxArray(int cap) {
    super(cap);
  }

  //**** FUNCTION ****
  public int Compare(Object a, Object b) {
    return 0;
  }

  //**** FUNCTION ****
  public MCExportBox ElementAt(int i) {
    return (MCExportBox)RetElementAt(i);
  }

}
