package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;

/**
 * Inverter bubble: a circle of diameter size whose bounding box starts at (x, y).
 */
public class Inv {

private Ellipse2D.Double m_inv;
private double         m_x;
private double         m_y;
private double         m_w;
private double         m_h;
private AffineTransform m_scale;
private AffineTransform m_translate;

/**
 * This class defines the basic Inverter Logic Symbol.
 *
 */
public Inv( double x , double y , double size ) {

m_inv = new Ellipse2D.Double( x , y , size , size );


m_scale = new AffineTransform();
m_translate = new AffineTransform();

}

/**
 * Update the points working location with scaling.
 *
 * @param x ( int ) - X parameter.
 * @param y ( int ) - Y parameter.
 */
public void
Scale( int x , int y ) {

// setToScale replaces the previous scale, so calls do not accumulate.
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

// Replaces the previous translation rather than adding to it.
m_translate.setToTranslation( x , y );

}

/**
 * Draw the inverter symbol.
 */
public void
Draw( Graphics2D g ) {


  Shape shape;
  Shape tshape;

  // Scaling first and translating second keeps the offset in unscaled screen units.
  shape  = m_scale.createTransformedShape( m_inv );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );


}

/**
 * This function will display the inverter symbol information.
 *
 * @param out - The output stream to display information to.
 */
public void
Dump( OutStream out ) {

  try {

      // A null stream is ignored; write errors below are printed and swallowed.
      if( out == null ) {

          return;

      }

      out.Write( "Inv\n" );
      out.Write( "\n"   );

  } catch ( IOException ioe ) {

      System.out.println( new StringBuffer().append( "Inv:Dump() ==> "   ).
                                             append( ioe                  ).
                                             toString                     (  )
                        );

  }


}

}
