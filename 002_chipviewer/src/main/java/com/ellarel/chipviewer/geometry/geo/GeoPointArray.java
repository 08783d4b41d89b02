package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
*   <pre>
*   GeoPointArray
*    This class maintains a simple array of GeoPoint objects.  This is a list of
*   points that may form a particular geometry.
*   </pre>
*/

public class GeoPointArray extends PTArray
{
/**
*   <pre>
*   Default constructor.
*   </pre>   
*/
    public GeoPointArray(){
    
        super();
    }

/**
*   <pre>
*   Constructor: sets the array of the integer size.
*   </pre>
*   @param size    an int defining the size of the array
*/
    public GeoPointArray(int size){
    
        // The size is passed on to PTArray; what it means there is set by that class.
        super(size);
    }
    
         
/**
*   <pre>
*   Compare is really not needes so it return 0
*   </pre> 
*   @return 0
*/
    protected int     Compare             (Object    p1, 
                                           Object    p2)
    {    
        // Every pair compares as equal, so any ordering PTArray applies through Compare does not
        // put the points in order.
        return 0;               
    }

/**
*   <pre>
*   ElementAt returns a specific GeoPoint at index position
*   </pre> 
*   @param index    an integer value related to the position of the geopoint element
*                   in the array  
*/
public GeoPoint       ElementAt           (    int index){ 
    // The cast fails with ClassCastException if something other than a GeoPoint was stored.
    return (GeoPoint) super.RetElementAt(index);
}
}
