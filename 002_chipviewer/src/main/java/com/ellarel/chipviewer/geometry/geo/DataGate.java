package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

/**
*   DataGate
*   <pre>
*   This class graphically represents a latch.
*   
*   Each gate has a latch, ceterm, and ce which simulate the basic drawings 
*   of the gate.  These are created in the constructor and then
*   nothing can change the shape of the particular gate.
*   </pre>
*/
public class DataGate
{
// private members
   private Rectangle2D.Double   m_latch;
   /**
    * Centred on the latch's bottom edge, with its lowest point at the far end of m_ce, so the line
    * ends on the ellipse's bottom rim rather than at its centre.
    */
   private Ellipse2D.Double     m_ceterm;
   private Line2D               m_ce;
   
// geometric properties
   private     double  m_x                 ;
   private     double  m_y                 ;
   private     double  m_w                 ;
   private     double  m_h                 ;
   
// scaling and translation
   private     AffineTransform   m_scale   ;
   private     AffineTransform   m_translate;

/**
*   <pre>
*   Constructor: assume (x,y) = origin upperleft hand corner
*                initialize the scale and translate to identity matrices
*                create all the two-d shapes for the gate based on specifications.
*     
*     variables:
*     ----------
*     x,y        ->         corner of the rectangle for the latch
*     w,h        ->         width, heigth for the latch
*     ceLength   ->         length of drawn line to ceterm
*     radius     ->         radius of ellipse for ceterm
*
*   </pre>
*   
*   @param x            x position of the upper left hand corner of the latch rectangle.
*   @param y            y position of the upper left hand corner of the latch rectangle.
*   @param w            width of latch rectangle
*   @param h            heigth of latch rectangle
*   @param ceLength     length of line extending from latch to ceterm (the ellipse)
*   @param radius       radius of ellipse (ceterm)
*/
public DataGate( double       x, 
                 double         y, 
                 double         w, 
                 double         h, 
                 double         ceLength, 
                 double      radius){

   // The three shapes are fixed here in untransformed coordinates; Scale and Translate only
   // replace the transforms applied when drawing or querying.
   m_latch= new Rectangle2D.Double (x, y, w, h);
   m_ce   =  new Line2D.Double   ( x + w/2.0, y+h, x+w/2.0, y+h+ceLength);
   // The ellipse sits inside the end of the line: for y=0, h=10, ceLength=8, radius=2 it spans y
   // 12 to 16, so the line from 10 to 18 runs through it.
   m_ceterm= new Ellipse2D.Double (x + w/2.0 - radius, 
                                   y+h+ceLength - 2*radius, 2*radius, 2*radius);
   
   // These copies are not read by any method here; changing them does not move the drawn shapes.
   m_x = x; m_y = y; m_w = w; m_h = h;

   m_scale     = new AffineTransform();
   m_translate = new AffineTransform();
   }

/**
*   <pre>
*   connection methods
*   ------------------
*   RetXCon  - these functions return the positions of the connections
*              to the latch.  The calculations always take the bounds2D of
*              the shape AFTER scaling and translation, so they return the
*              connection positions on the scaled & translated shape.  
*      
*   </pre>
*/
public Point RetQCon(){
   // Scale is applied before translation, so a translation is in final pixels and is not
   // multiplied by the scale.
   Shape             s          = m_scale.createTransformedShape(m_latch);
   Shape             sTrans     = m_translate.createTransformedShape(s);
   Rectangle2D       q          = sTrans.getBounds2D();
   double            qxpt       = q.getMinX();
   // One third down the latch's left edge; for a transformed box from y=30 to y=60 this gives 40.
   double            qypt       = q.getMinY() + (q.getMaxY() - q.getMinY())/3.0;
   // Truncating to int rounds toward zero, so negative coordinates move right or down by up to a
   // pixel.
   return new Point((int)qxpt, (int)qypt);
   }
      
public Point RetLCon(){
   Shape             s          = m_scale.createTransformedShape(m_latch);
   Shape             sTrans     = m_translate.createTransformedShape(s);
   Rectangle2D       l          = sTrans.getBounds2D();
   double            lxpt       = l.getMaxX();
   // Same height as the Q connection but on the right edge, so the two line up horizontally.
   double            lypt       = l.getMinY() + (l.getMaxY() - l.getMinY())/3.0;
   return new Point((int)lxpt, (int)lypt);
   }

public Point RetCECon(){
   Shape             s          = m_scale.createTransformedShape(m_latch);
   Shape             sTrans     = m_translate.createTransformedShape(s);
   Rectangle2D       ce         = sTrans.getBounds2D();
   // Midpoint of the bottom edge, the same point where m_ce starts before transformation.
   double            cexpt      = ce.getMinX() + (ce.getMaxX() - ce.getMinX())/2.0;
   double            ceypt      = ce.getMaxY();
   return new Point((int)cexpt, (int)ceypt);
   }

public Point RetTerminatorCon(){
   // Uses the bounds of the vertical line, so min X is the line's x and max Y is its far end,
   // where the ellipse bottom also lies.
   Shape             s          = m_scale.createTransformedShape(m_ce);
   Shape             sTrans     = m_translate.createTransformedShape(s);
   Rectangle2D       ce         = sTrans.getBounds2D();
   double            cexpt      = ce.getMinX();
   double            ceypt      = ce.getMaxY();
   return new Point((int)cexpt, (int)ceypt);
   }
   
/**
*   <pre>
*   Scale the entire shape
*   </pre>
*   
*   @param sx       scaling in x direction
*   @param sy       scaling in y direction
*   @return void  
*/
public void  Scale(int sx,      int sy){    
    // setToScale replaces the whole scale rather than composing with it, so repeated calls do not
    // accumulate.
    m_scale.setToScale(sx,sy);
    }

/**
*   Translate the entire shape
*   
*   @param tx       translation in x direction
*   @param ty       translation in y direction
*   @return void
*/
public void  Translate(int tx,      int ty){    
    // setToTranslation replaces the earlier translation; it is not added to it.
    m_translate.setToTranslation(tx,ty);
    }

/**
*   Draws the entire geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Draw(Graphics2D g){
   
   Shape             s          = m_scale.createTransformedShape(m_latch);
   g.draw(  m_translate.createTransformedShape(s));

   s                            = m_scale.createTransformedShape(m_ce);
   g.draw(  m_translate.createTransformedShape(s));

   s                            = m_scale.createTransformedShape(m_ceterm);
   Shape sTrans                 = m_translate.createTransformedShape(s);
   // The ellipse is both outlined and filled; the latch and line are outlined only.
   g.draw(sTrans); g.fill(sTrans);
   }

/**
*   Dumps objects to output stream
*   
*   @param stream   Write objects to this output stream 
*   @return void
*/
public void Dump(OutStream stream){
   // A null stream is ignored silently.
   if(stream == null)return;
   try {
       stream.Write("DataGate\n");     
       stream.Write("\n");     
   }catch(IOException e){
        // Write errors are printed and dropped; the caller is never told the dump failed.
        System.out.println("DataGate:Dump() ==> " + e); 
   }
 }
}
