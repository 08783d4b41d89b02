/*
 * Typed list of macrocell links: ElementAt casts each stored element to NetListConnection, and
 * Compare treats every pair as equal.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class NetListConnectionArray extends PTArray {

    protected int Compare(Object a,Object b){
        return 0;
    }

    public NetListConnectionArray(){ }

    public NetListConnectionArray(int n) {
        super(n);
    }

    public NetListConnection ElementAt(int n){
        return (NetListConnection)super.RetElementAt(n);
    }

}
