package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

/**
 * Pin symbol: a hexagon of width w and height h centred vertically on y, with its left point at
 * (x, y).
 */
public class PinSymbol {

private GeneralPath m_hex;
private Point2D.Float  m_origin;
private Rectangle2D m_bound;
private AffineTransform m_scale;
private AffineTransform m_translate;

/**
 * This class defines a new PIN object.
 *
 */
public PinSymbol( float x , float y , Dimension ds ) {


//
//
// The below declarations represent the
// Hexagon Shape of the pin.
//
//
  m_origin = new Point2D.Float( x , y );

  // Dimension holds ints; converting to float keeps w/3 and h/2 from being truncated by integer
  // division.
  float w = (float)ds.width;
  float h = (float)ds.height;

  m_hex = new GeneralPath( GeneralPath.WIND_EVEN_ODD , 6 );


  m_hex.moveTo( x , y );
  // Vertices go clockwise on screen: left point, top-left, top-right, right point, bottom-right,
  // bottom-left; with w 9 and h 4 the top edge runs x+3 to x+6 at y-2.
  m_hex.lineTo( x + w/3 , y - h/2 );
  m_hex.lineTo( x + 2*w/3    , y - h/2 );
  m_hex.lineTo( x + w    , y );
  m_hex.lineTo( x + 2*w/3    , y + h/2 );
  m_hex.lineTo( x + w/3    , y + h/2 );
  m_hex.closePath();

  // The box has the same extent as the hexagon, so RetCon and Draw share one outline.
  m_bound  = new Rectangle2D.Float( x , (y - h/2) , w , h );

  m_scale = new AffineTransform();
  m_translate = new AffineTransform();

}
/**
 * Return the connection point: the middle of the left edge of the
 * transformed bounding box.
 */
public Point2D
RetCon() {

  Shape           shape;
  Shape           tshape;
  Rectangle2D rect;

  // Uses the same scale-then-translate order as Draw so the connection point matches what is
  // shown.
  shape  = m_scale.createTransformedShape( m_bound );
  tshape = m_translate.createTransformedShape( shape );
  rect = tshape.getBounds2D();

  // Left edge, vertical middle: a box from y 10 to 30 at minX 5 gives (5, 20).
  return( new Point2D.Double( rect.getMinX()  , 
                              rect.getMinY() + 
                              ( ( rect.getMaxY() - rect.getMinY() ) / 2 ) ) );

}
/**
 * Update the points working location with scaling.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Scale( int x , int y ) {

// setToScale replaces the previous scale; calls do not compound.
m_scale.setToScale( x , y );


}

/**
 * Update the points working location and translate location.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Translate( int x , int y ) {

// Replaces the previous translation.
m_translate.setToTranslation( x , y );

}

/**
 * Draw the pin symbol.
 */
public void
Draw( Graphics2D g ) {


  Shape shape;
  Shape tshape;
  // The bounding box is drawn as well as the hexagon, so both outlines appear.
  shape  = m_scale.createTransformedShape( m_bound );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );

  shape  = m_scale.createTransformedShape( m_hex );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );

}

/**
 * This function will display the pin symbol information.
 *
 * @param out - The output stream to display information to.
 */
public void
Dump( OutStream out ) {

  try {

      // A null stream is ignored and nothing is written.
      if( out == null ) {

          return;

      }

      out.Write( "PinSymbol\n" );
      out.Write( "\n"          );

  } catch ( IOException ioe ) {

      System.out.println( new StringBuffer().append( "PinSymbol:Dump() ==> " ).
                                             append( ioe                   ).
                                             toString                     (  )
                        );

  }


}

}
