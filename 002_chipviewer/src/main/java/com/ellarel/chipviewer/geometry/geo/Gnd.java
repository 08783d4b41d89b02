/*
 * Builds a ground symbol as two paths in the caller's coordinates: a vertical stem and a closed
 * triangle at its end. Scale and Translate each replace one stored transform. Draw applies the
 * scale first and the translation second to copies of both paths, so the stored paths never
 * change.
 */
package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.io.IOException;

public class Gnd {

private GeneralPath m_triangle;
private GeneralPath m_line;
private AffineTransform m_scale;
private AffineTransform m_translate;
private float  m_x;
private float  m_y;
private float  m_length;
private float  m_base;
private float  m_h;

public
Gnd( float x , float y , float length , float base , float h ) {

m_x        =  x;
m_y        =  y;
m_length   =  length;
m_base     =  base;
m_h        =  h;

// The stem runs from (x, y) to (x, y + length); for x=10, y=0, length=8 it ends at (10, 8).
m_line = new GeneralPath( GeneralPath.WIND_EVEN_ODD , 2 );
m_line.moveTo( x , y );
m_line.lineTo( x , (y + m_length) );
m_triangle = new GeneralPath( GeneralPath.WIND_EVEN_ODD , 4 );
m_triangle.moveTo( x , (y + m_length) );
// The triangle's apex sits on the stem's end, and its base of width base lies h units back toward
// y; with base=4 and h=3 the corners are (10,8), (8,5) and (12,5).
m_triangle.lineTo( (x - (m_base/(float)2)) , ((y + m_length) - m_h) );
m_triangle.lineTo( (x + (m_base/(float)2)) , ((y + m_length) - m_h) );
m_triangle.lineTo( x , (y + m_length) );

m_scale = new AffineTransform();
m_translate = new AffineTransform();

}

public void
Scale( int x , int y ) {
                       
  // Replaces any earlier scale rather than combining with it.
  m_scale.setToScale( x , y );


}

public void
Translate( int x , int y ) {
                       
  m_translate.setToTranslation( x , y );


}

public void
Draw( Graphics2D g ) {
                       

  Shape shape;
  Shape tshape;

  shape = m_scale.createTransformedShape( m_line );
  tshape =  m_translate.createTransformedShape( shape );
  g.draw( tshape );

  shape = m_scale.createTransformedShape( m_triangle );
  tshape =  m_translate.createTransformedShape( shape );
  // Filling and then drawing the same shape strokes the triangle's edge as well as its inside.
  g.fill( tshape );
  g.draw( tshape );


}

public void
Dump( OutStream out ) {

  try {

      if( out == null ) {

          return;

      }

      out.Write( "Gnd\n" );
      out.Write( "\n"    );

  } catch ( IOException ioe ) {

      System.out.println( new StringBuffer().append( "Gnd:Dump() ==> "   ).
                                             append( ioe                  ).
                                             toString                     (  )
                        );

  }


}

}
