package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

/**
 * This class defines the basic XOR Logic Symbol.
 *
 */
public class XorSymbol {

private GeneralPath      m_hex;
private Point2D.Float    m_origin;
private Rectangle2D      m_bound;
private Line2D.Float     m_inputA;
private Line2D.Float     m_inputB;
private Arc2D.Float      m_bline;
private AffineTransform  m_scale;
private AffineTransform  m_translate;
private GeneralPath      m_or;

public
XorSymbol( float x , float y , float length , float base ) {

// RetCon returns this same untransformed object, so it does not follow Scale or Translate.
m_origin = new Point2D.Float( x , y );

// 
// The below declarations represent the
// the Basic "XOR" Logic_Symbol Shape.
//

m_bline = new Arc2D.Float( (x - 2) , y , 2 , base , -90 , 180 , Arc2D.OPEN );

// The outline goes from the top-left corner to the tip at (x + length, y + base/2), back to the
// bottom-left, then along a concave back edge to close.
m_or = new GeneralPath( GeneralPath.WIND_EVEN_ODD , 4 );

m_or.moveTo   ( x , y );
m_or.quadTo   ( (x + length - 1) , y , (x + length) , (y + base/2) );
m_or.quadTo   ( (x + length - 1) , (y + base) , x , (y + base) );
// The back edge has three curves, each controlled from (x+2, y+base/2), passing near (x+1, y+3)
// and (x+1, y+1) on the way back to the start.
m_or.quadTo   ( (x + 2) , (y + base/2) , (x + 1), (y + 3) );
m_or.quadTo   ( (x + 2) , (y + base/2) , (x + 1) , (y + 1) );
m_or.quadTo   ( (x + 2) , (y + base/2) , x , y );
m_or.closePath();

// Input stubs sit at a quarter and two thirds of the base height; with base 12 they are at y+3 and
// y+8.
m_inputA = new Line2D.Float( (x - 1) , (y + base/4) , (x + 1) , (y + base/4) );
m_inputB = new Line2D.Float( (x - 1) , (y + 2*(base/3)) , (x + 1) , (y + 2*(base/3)) );

m_scale  = new AffineTransform();
m_translate = new AffineTransform();

}

/**
 * Return the connection point (the symbol's origin).
 *
 * @param direction ( int ) - Connection direction (currently unused).
 */
public Point2D
RetCon( int direction ) {

  // Returns the shared field itself, not a copy, in constructor coordinates; the direction
  // argument has no effect.
  return( m_origin );

}

/**
 * Update the points working location with scaling.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Scale( int x , int y ) {

// setToScale replaces the previous scale; repeated calls do not accumulate.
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
 * Draw the Xor symbol.
 */
public void
Draw( Graphics2D g ) {


  Shape shape;
  Shape tshape;
  // Only the body and the extra back arc are drawn; the input stub lines are not.
  shape  = m_scale.createTransformedShape( m_or );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );

  shape  = m_scale.createTransformedShape( m_bline );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );

}

/**
 * This function will display the xor symbol information.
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

      out.Write( "XorSymbol\n" );
      out.Write( "\n"      );

  } catch ( IOException ioe ) {

      System.out.println( new StringBuffer().append( "XorSymbol:Dump() ==> " ).
                                             append( ioe                    ).
                                             toString                      (  )
                        );

  }


}

}
