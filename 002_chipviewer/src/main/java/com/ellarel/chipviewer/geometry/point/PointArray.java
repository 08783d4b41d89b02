package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Point;

/**
 * This class defines an array of <CODE>Point</CODE> objects. Each element
 * is of type as listed above.
 *
 * <P><EM>Relative Classes:</EM></P>
 *
 * <OL>
 *
 * <LI><CODE>PTArray</CODE></LI>
 *
 * <LI><CODE>Point</CODE></LI>
 *
 * </OL>
 *
 */
public class PointArray extends PTArray {
/**
 * This function will compare two (2) Point objects.
 *
 * <P>Return values are as follows:</P>
 *<BR>
 *
 * <UL>
 *
 * <LI>0 ==> Equal.</LI>
 *
 * <LI>1 ==> Higher.</LI>
 *
 * <LI>-1 ==> Lower.</LI>
 *
 * </UL>
 *
 */

protected
int Compare( Object o1 , Object o2 ) {

Point p1;
Point p2;

// Both arguments must be Point; anything else throws ClassCastException.
p1 = ( Point ) o1;
p2 = ( Point ) o2;

// Ordering is by x first, then by y only when x values are equal, so (1,9) sorts before (2,0).
if( p1.x < p2.x ) {

     return( -1 );

} else if( p1.x > p2.x ) {

     return( 1 );

}

if( p1.y < p2.y ) {

     return( -1 );

} else if( p1.y > p2.y ) {

     return( 1 );

}

  return( 0 );

}

public PointArray() {

super();

}

 /**
  * This function will create a array (vector) class object of the
  * specified capacity.
  *
  * @param capacity ( int ) - The capacity of the vector.
  */

public PointArray( int capacity ) {

super( capacity );

}

/**
 * This function will return the Point object specified in
 * the '_index' parameter.
 *
 *@param _index ( int ) - Specifies the array index.
 */
public Point
ElementAt( int _index ) {


// The cast assumes only Point objects were stored; any other element type throws
// ClassCastException here.
return( ( Point ) super.RetElementAt( _index ) );

}

}
