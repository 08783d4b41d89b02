/*
 * Typed list of macrocells: ElementAt casts each stored element to MCNetList, and Compare treats
 * every pair as equal.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class MCNetListArray extends PTArray {

    protected int Compare(Object a,Object b){
        return 0;
    }

    public MCNetListArray(){ }

    public MCNetListArray(int n) {
        super(n);
    }

    public MCNetList ElementAt(int n){
        return (MCNetList)super.RetElementAt(n);
    }

}
