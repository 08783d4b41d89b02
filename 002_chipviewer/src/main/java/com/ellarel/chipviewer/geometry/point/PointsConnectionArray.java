package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Point;

public class PointsConnectionArray extends PTArray {

/**
 * Same ordering as PointsConnection.Compare: From x, From y, then To x, To y; both arguments must
 * be PointsConnection.
 */
protected 
int Compare( Object o1 , Object o2 ) {


  PointsConnection p1;
  PointsConnection p2;
  Point           op1 , op2;
  

  p1 = ( PointsConnection ) o1;
  p2 = ( PointsConnection ) o2;

  op1 = p1.From();
  op2 = p2.From();

  if( op1.x < op2.x ) {

      return( -1 );

  } else if( op1.x > op2.x ) {

      return( 1 );

  }

  if( op1.y < op2.y ) {

      return( -1 );

  } else if( op1.y > op2.y ) {

      return( 1 );

  }


op1 = p1.To();
op2 = p2.To();

  if( op1.x < op2.x ) {

      return( -1 );

  } else if( op1.x > op2.x ) {

      return( 1 );

  }

  if( op1.y < op2.y ) {

      return( -1 );

  } else if( op1.y > op2.y ) {

      return( 1 );

  }

  return( 0 );

}

public PointsConnectionArray() {

super();

}

 /**
  * This function will create a array (vector) class object of the
  * specified capacity.
  *
  * @param capacity ( int ) - The capacity of the vector.
  */

public 
PointsConnectionArray( int capacity ) {

super( capacity );

}

/**
 * This function will return the PointsConnection object specified in
 * the '_index' parameter.
 *
 *@param _index ( int ) - Specifies the array index.
 */
public
PointsConnection ElementAt( int _index ) {

// The cast assumes only PointsConnection objects were stored; anything else throws
// ClassCastException.
return( ( PointsConnection ) super.RetElementAt( _index ) );

}


}
