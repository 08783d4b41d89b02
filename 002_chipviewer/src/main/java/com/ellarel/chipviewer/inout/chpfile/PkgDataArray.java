package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
 * An array of PkgData objects
 */
public class PkgDataArray extends PTArray 
{
	/**
	 * Always reports equal, so any sort leaves the order unchanged.
	 */
	protected int Compare(Object array, Object target) {
		//Empty function, PkgDataArray doesn't support Sort method
		//It's only here so that PkgDataArray can extend PTArray,
		//Otherwise it'll be a lot of wasted code
		return(0);
	}

	public PkgDataArray() {
		super();
	}

	public PkgDataArray(int i) {
		super(i);
	}

	public PkgData ElementAt(int i) {
		return (PkgData)super.RetElementAt(i);
	}
}
