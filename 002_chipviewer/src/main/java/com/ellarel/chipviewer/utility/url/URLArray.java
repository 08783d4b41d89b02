package com.ellarel.chipviewer.utility.url;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.net.URL;

public class URLArray extends PTArray
//=====================================
//Array of URLs
//=====================================
{
    /**
     * Orders URLs by their text form, so two URLs that differ only in letter case or in default
     * port spelling do not compare equal.
     */
    protected int Compare(Object obj1, Object obj2)
      //--------------------------------------
      //Compare two objects and return
      //0 if same
      //a negative value if obj1 is less than obj2
      //a positive value if obj1 is greater than obj2
      //--------------------------------------
    {
      return ((URL)obj1).toString().compareTo(((URL)obj2).toString());
    }

    public URLArray ()
    //------------------------------------
    //Default constructor
    //------------------------------------
    {
        super ();
    }

    public URLArray (int size)
    //------------------------------------
    //Create an array with the given size
    //---------------------------------
    {
        super (size);
    }

    /**
     * Throws ClassCastException if a non-URL was stored through the base class.
     */
    public URL ElementAt(int idx)
    //-----------------------------
    //Redefine the access method to
    //ensure type safety
    //-----------------------------
    {
        return (URL)super.RetElementAt(idx);
    }

};
