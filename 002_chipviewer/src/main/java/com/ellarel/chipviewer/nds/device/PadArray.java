/*
 * Holds Pad objects in a PTArray, compares them by pad number and hands each element back already
 * cast to Pad.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.array.PTArray;

public class PadArray extends PTArray {

    /**
     * Orders pads by RetPad: -1 if lower, 1 if higher, 0 if equal.
     */
    protected int Compare (Object o1, Object o2)
    {
        if ( ((Pad) o1).RetPad() < ((Pad) o2).RetPad())
           return(-1);
        else if ( ((Pad) o1).RetPad() > ((Pad) o2).RetPad())
           return(1);
        else
           return(0);
    }


    // constructor
    public PadArray() {super();}
    public PadArray(int initSize) {super(initSize);}
    public Pad ElementAt (int index) {return( (Pad) super.RetElementAt(index));}

}
