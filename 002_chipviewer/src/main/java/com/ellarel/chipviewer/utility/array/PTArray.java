package com.ellarel.chipviewer.utility.array;

import com.ellarel.chipviewer.utility.vector.Vector;

public abstract class PTArray extends Vector{
	private void Swap(Object [] arr, int i, int j){
		Object t = arr[i];
		arr[i] = arr[j];
		arr[j] = t;
	}

	protected abstract int Compare(Object a, Object b);

	private void QuickSort(Object [] v, int left, int right){
		int i;
		Object tempObj = null;
		if (right <= left) return;

		// Middle element as pivot, so already sorted input still splits evenly.
		Object pivot = v[(left+right)/2];
		i = left; int j = right;
		// partition
		while (i <= j){
			while (i < right && Compare(v[i],pivot) < 0) i++;
			while (j > left && Compare(v[j],pivot) > 0) j--;
			// Equal elements are swapped too, which keeps i and j moving and ends the loop on runs
			// of duplicates.
			if (i <= j) {
				Swap(v, i, j);
				i++;j--;
			}
		}

		// recursively sort two sub parts
		if (left < j) QuickSort(v, left, j);
		if (i < right) QuickSort(v, i, right);
	}

	/**
	 * Returns null instead of throwing for a position out of range.
	 */
	protected Object RetElementAt(int pos){
		try{
			return this.elementAt(pos);
		}catch(ArrayIndexOutOfBoundsException e){
			return null;
		}
	}

	public PTArray(){
	}

	public PTArray(int iIncrement){
		super(iIncrement);
	}

	public void AddElementAt(Object obj, int pos){
		if (pos < 0) return;

		// A position inside replaces that entry; one at or past the end pads with null entries up
		// to pos, then appends, so obj always lands at index pos.
		if (pos < size()) this.setElementAt(obj, pos);
		else{
			setSize(pos);
			addElement(obj);
		}
	}

	public void Sort(){
		// Sorts a snapshot, then rebuilds the vector in sorted order; Compare decides the order.
		Object [] objs = ToArray();
		// ToArray returns null for an empty array; nothing to sort
		if (objs == null) return;
		QuickSort(objs, 0, objs.length-1);
		removeAllElements();
		for(int i=0; i<objs.length; i++)
			addElement(objs[i]);
	}

	public Object [] ToArray(){
		if (size() == 0) return null;
		Object [] objs = new Object[size()];
		for (int i=0; i<size(); i++)
			objs[i] = elementAt(i);
		return objs;
	}

	public static void Copy(PTArray dest, PTArray source){
		// dest is cleared first, so copying an array onto itself leaves it empty.
		dest.removeAllElements();
		for(int i=0; i<source.size(); i++)
			dest.addElement(source.RetElementAt(i));
	}
}
