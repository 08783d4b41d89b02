package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

/**
*   DualEdge
*   <pre>
*   This class graphically represents a dual edge symbol:
*   two crossing lines labelled "Dual Edge", "1" and "0".
*   </pre>
*/
public class DualEdge
{
// private members
    private GeneralPath m_topline;
    private GeneralPath m_bottomline;
   
    /**
     * Unlike DataGate, the text labels are not shapes; they are placed from the transformed bounds
     * at draw time.
     */
    private String          m_dualedgestr   = "Dual Edge";
    
// geometric properties
    private     float  m_x                 ;
    private     float  m_y                 ;
    private     float  m_w                 ;
    private     float  m_h                 ;
   
// scaling and translation
    private     AffineTransform   m_scale   ;
    private     AffineTransform   m_translate;

    public DualEdge(float x, float y, float w, float h)
    {
        m_x = x;
        m_y = y;
        m_w = w;
        m_h = h;

        // Each path is an open polyline of four points: flat for a third of w, diagonal for a
        // third, flat for a third. The two paths mirror each other and cross at the centre.
        m_topline               = new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
        m_topline.moveTo(x,       y);
        m_topline.lineTo(x+w/3,   y);
        m_topline.lineTo(x+2*w/3, y+h);
        m_topline.lineTo(x+w    , y+h);
   
        m_bottomline            = new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
        m_bottomline.moveTo(x,       y+h);
        m_bottomline.lineTo(x+w/3,   y+h);
        m_bottomline.lineTo(x+2*w/3, y);
        m_bottomline.lineTo(x+w    , y);

        // Both start as identity, so Draw uses the constructor coordinates until Scale or
        // Translate is called.
        m_scale     = new AffineTransform();
        m_translate = new AffineTransform();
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
    m_translate.setToTranslation(tx,ty);
    }

/**
*   Draws the entire geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Draw(Graphics2D g){
   
   Shape             s = m_scale.createTransformedShape(m_topline);
   g.draw(  m_translate.createTransformedShape(s));

   Shape             s2         = m_scale.createTransformedShape(m_bottomline);
   Shape             sTrans     = m_translate.createTransformedShape(s2);
   g.draw(sTrans);
   Rectangle2D       q          = sTrans.getBounds2D();
   // m_h is untransformed, so the gap above the symbol does not scale with Scale; with h=30 it is
   // 10 pixels at any scale.
   g.drawString(m_dualedgestr,   (int)q.getMinX(), (int)(q.getMinY() - m_h/3.0f));
   // The "1" label is a quarter of the way down the right edge, next to the high end of the bottom
   // line.
   g.drawString("1", (int) q.getMaxX(), (int)(q.getMinY() + 0.25*(q.getMaxY() - q.getMinY()))); 
   g.drawString("0", (int) q.getMaxX(), (int) q.getMaxY()); 
   }

/**
*   Dumps objects to output stream
*   
*   @param stream   Write objects to this output stream 
*   @return void
*/
public void Dump(OutStream stream)
{
    if(stream == null)return;
    try
    {
        stream.Write("DualEdge\n");     
        stream.Write("\n");     
    }
    catch(IOException e)
    {
        System.out.println("DualEdge:Dump() ==> " + e); 
    }
}

}
