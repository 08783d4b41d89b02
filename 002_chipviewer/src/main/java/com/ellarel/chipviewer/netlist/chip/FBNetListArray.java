/*
 * Typed list of functional blocks: ElementAt casts each stored element to FBNetList, and Compare
 * treats every pair as equal.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class FBNetListArray extends PTArray {

    protected int Compare(Object a, Object b) {
        return 0;
    }

    public FBNetListArray() {
    }

    public FBNetListArray(int n) {
        super(n);
    }

    public FBNetList ElementAt(int n) {
        return (FBNetList) super.RetElementAt(n);
    }

}
