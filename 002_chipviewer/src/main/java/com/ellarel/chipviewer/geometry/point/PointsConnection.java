/*
 * Pairs a start point and an end point with a type code, which callers take from the three public
 * constants; the constructor does not check the code. Compare orders connections by their
 * endpoints, and Dump prints both endpoints.
 */
package com.ellarel.chipviewer.geometry.point;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

public class PointsConnection {

public static final int MacroCellToMacroCell = 0;
public static final int MacroCellToInput     = 1;
public static final int MacroCellToOutput    = 2;

private Point m_from;
private Point m_to;
private int   m_type;

public
PointsConnection( Point p1 , Point p2 , int t ) {

// The given Point objects are kept by reference, so a caller's later changes to them show up here.
m_from = p1;
m_to   = p2;
m_type = t;

}

public Point
From() {

  return( m_from );

}

public Point
To() {

  return( m_to );

}

public int 
RetType() {

return( m_type );

}

/**
 * Orders by from.x, then from.y, then to.x, then to.y, and returns -1 or 1 at the first
 * difference, else 0; a start of (1,5) against a start of (1,7) gives -1 whatever the end points
 * are.
 */
public static int 
Compare( PointsConnection p1 , PointsConnection p2 ) {


  Point op1 , op2;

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

public void
Dump( OutStream out ) {


  try {

      if( out == null ) {

          return;

      }

      // Writes "From: (x,y)" and then "To  : (x,y)", each on its own line.
      out.Write( new StringBuffer().append( "From: (" ).
                                    append( m_from.x   ).
                                    append( ','        ).
                                    append( m_from.y   ).
                                    append( ")\n"      ).
                                    toString           (  )
               );

      out.Write( new StringBuffer().append( "To  : (" ).
                                    append( m_to.x    ).
                                    append( ','       ).
                                    append( m_to.y    ).
                                    append( ")\n"     ).
                                    toString          (  )
               );

  } catch ( IOException ioe ) {

      // Write failures are printed to standard output and not passed to the caller.
      System.out.println( new StringBuffer().append( "PointsConnection:Dump() ==> " ).
                                             append( ioe                   ).
                                             toString                     (  )
                        );

  }


}

}
