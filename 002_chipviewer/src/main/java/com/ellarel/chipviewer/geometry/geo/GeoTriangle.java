package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

/**
 * This class places a Triangle object.
 *
 * <P><EM>Relative Classes:</EM></P>
 *
 * <OL>
 *
 * <LI><CODE>GeoPoint</CODE></LI>
 *
 * <LI><CODE>OutStream</CODE></LI>
 *
 * </OL>
 *
 */
public class GeoTriangle {

/** All Triangles are composed of three(3) vertex's */
private static final int NUMBER_OF_POINTS = 3;

/**
 * Always holds exactly NUMBER_OF_POINTS entries, filled once by the constructor; the drawing loops
 * index it without bounds checks.
 */
private GeoPoint [] m_points;

/**
 * Constructor for this class.
 *
 * @param p1 ( Point ) - Point object for the first vertex.
 * @param p2 ( Point ) - Point object for the second vertex.
 * @param p3 ( Point ) - Point object for the third vertex.
 */
public
GeoTriangle( Point p1 , Point p2 , Point p3 ) {

m_points = new GeoPoint [ 3 ];

// Each vertex is wrapped in its own GeoPoint, so Scale and Translate act on every vertex
// independently.
m_points[ 0 ] = new GeoPoint( p1 );
m_points[ 1 ] = new GeoPoint( p2 );
m_points[ 2 ] = new GeoPoint( p3 );

}

/**
 * Return the current location.
 *
 * @return Point - Points current location.
 */
public Point
RetLoc( int number ) {

  // An index outside 0..2 returns null rather than throwing, so callers must check the result.
  if( (number >= 0) && (number < 3) ) {

      return( m_points[ number ].RetLoc() );

  }

  return( null );

}

/**
 * Return the current working location.
 *
 * @return Point - Points current working location.
 */
public Point
RetWLoc( int number ) {

  // Same range rule as RetLoc: an index outside 0..2 yields null.
  if( (number >= 0) && (number < 3) ) {

      return( m_points[ number ].RetWLoc() );

  }
     
  return( null );

}

/**
 * Update the points working location with scaling.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Scale( int x , int y ) {

for( int i = 0; i < NUMBER_OF_POINTS; i++ ) {

     m_points[ i ].Scale( x , y );

}


}

/**
 * Update the points working location and translate location.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Translate( int x , int y ) {

for( int i = 0; i < NUMBER_OF_POINTS; i++ ) {

     m_points[ i ].Translate( x , y );

}

}

/**
 * Draw the polygon.
 */
public void
Draw( Graphics2D g ) {


  int [] pX;
  int [] pY;
  Point p;

  pX = new int [ NUMBER_OF_POINTS ];
  pY = new int [ NUMBER_OF_POINTS ];


  // Polygons are built from working locations, so only Scale and Translate results show on screen,
  // not the original vertices.
  for( int i = 0; i < NUMBER_OF_POINTS; i++ ) {

       p = m_points[ i ].RetWLoc();
       pX[ i ] = p.x;
       pY[ i ] = p.y;

  }


  // drawPolygon closes the outline itself, so three vertices make a full triangle with no repeated
  // first point.
  g.drawPolygon( pX , pY , NUMBER_OF_POINTS );

}

/**
 * Fill the polygon.
 */
public void
Fill( Graphics2D g ) {


  int [] pX;
  int [] pY;
  Point p;

  pX = new int [ NUMBER_OF_POINTS ];
  pY = new int [ NUMBER_OF_POINTS ];


  for( int i = 0; i < NUMBER_OF_POINTS; i++ ) {

       p = m_points[ i ].RetWLoc();
       pX[ i ] = p.x;
       pY[ i ] = p.y;

  }


  g.fillPolygon( pX , pY , NUMBER_OF_POINTS );


}

/**
 * This function will display the triangle's vertex information.
 *
 * @param out - The output stream to display information to.
 */
public void
Dump( OutStream out ) {

  try {

      // A null stream is quietly ignored; nothing is written and no exception is raised.
      if( out == null ) {

          return;

      }

      for( int i = 0; i < NUMBER_OF_POINTS; i++ ) {

           out.Write( new StringBuffer().append(  "\nP" ).
                                         append( i        ).
                                         append( " => "   ).
                                         toString       ()
                    );

           m_points[ i ].Dump( out );

      }

      out.Write( "\n" );

  } catch ( IOException ioe ) {

      // Write failures are reported to the console and swallowed, so Dump never throws to its
      // caller.
      System.out.println( new StringBuffer().append( "GeoTriangle:Dump() ==> " ).
                                             append( ioe                       ).
                                             toString                       (  )
                        );

  }


}


}
