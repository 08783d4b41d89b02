/*
 * Typed PTArray holding ToolTip objects; ElementAt casts the stored element back to ToolTip.
 */
package com.ellarel.chipviewer.gui.tooltip;

import com.ellarel.chipviewer.utility.array.PTArray;

public class ToolTipArray extends PTArray{

	public ToolTipArray() {
		super();
	}

	public ToolTipArray(int capacity) {
		super(capacity);
	}

	/**
	 * Returns 0 for every pair, so all tooltips compare as equal for any ordering PTArray applies.
	 */
	@Override
	protected int Compare(Object o1, Object o2) {
		return 0;
	}
	
	public ToolTip ElementAt(int i){
		return (ToolTip)super.RetElementAt(i);
	}
	
}
