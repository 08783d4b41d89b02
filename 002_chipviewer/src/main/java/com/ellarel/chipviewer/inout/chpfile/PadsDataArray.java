package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
 * Array of PadsData
 */
public class PadsDataArray extends PTArray 
{
	/**
	 * Always reports equal, so any sort leaves the order unchanged.
	 */
	protected int Compare(Object array, Object target) {
		//Empty function, PadsDataArray doesn't support Sort method
		//It's only here so that PadsDataArray can extend PTArray,
		//Otherwise it'll be a lot of wasted code
		return(0);
	}

	public PadsDataArray() {
		super();
	}

	public PadsDataArray(int i) {
		super(i);
	}

	public PadsData ElementAt(int i) {
		return (PadsData)super.RetElementAt(i);
	}
}
