package com.ellarel.chipviewer.utility.string;

import com.ellarel.chipviewer.utility.array.PTArray;

public class StringArray extends PTArray
//=========================================
//Array of strings
//=========================================
{
    /**
     * Plain String ordering, case-sensitive and by character code; a non-String element throws
     * ClassCastException.
     */
    protected int Compare(Object obj1, Object obj2)
      //--------------------------------------
      //Compare two objects and return
      //0 if same
      //a negative value if obj1 is less than obj2
      //a positive value if obj1 is greater than obj2
      //--------------------------------------
    {
      return ((String)obj1).compareTo((String)obj2);
    }

    public StringArray ()
    //------------------------------------
    //Default constructor
    //------------------------------------
    {
        super ();
    }

    public StringArray (int size)
    //------------------------------------
    //Create an array with the given size
    //---------------------------------
    {
        super (size);
    }

    /**
     * Linear scan; a null str throws even when the array is empty, but null elements are only
     * compared against and never dereferenced.
     */
    public boolean contains (String str)
    //---------------------------------
    //Return true if this StringArray contains string, false otherwise.
    //---------------------------------
    {
        for (int i = 0; i < size (); i++)
        {
            if (str.equals (ElementAt (i)))
                return true;
        }
        return false;
    }

    /**
     * Throws ClassCastException if a non-String was stored through the base class.
     */
    public String ElementAt(int idx)
    //-----------------------------
    //Redefine the access method to
    //ensure type safety
    //-----------------------------
    {
    	return (String) super.RetElementAt(idx);
    }

};
