/*
 * Typed PTArray of InternalWindow objects; ElementAt casts the stored element back to
 * InternalWindow.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.utility.array.PTArray;

public class InternalWindowArray extends PTArray{
	
	public InternalWindowArray(){
		super();
	}
	
	public InternalWindowArray(int piInitialCapacity){
		super(piInitialCapacity);
	}
	
	/**
	 * Every pair compares equal, so this subclass gives PTArray no ordering.
	 */
	@Override
	public int Compare(Object o1, Object o2) {
		return 0;
	}
	
	public InternalWindow ElementAt(int i){
		return (InternalWindow)super.RetElementAt(i);
	}
}
