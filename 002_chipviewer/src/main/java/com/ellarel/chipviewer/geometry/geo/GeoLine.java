package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

/**
*   GeoLine
*   <pre>
*   Describes the geometry of a line.
*   
*   It is defined by two points and its used mainly to draw
*   connections between shapes (i.e. the connections of a mux)
*   </pre>
*/
public class GeoLine
{
// private members

    private static final    int NUMBER_OF_POINTS         = 2;
    /**
     * Slot 0 holds p1 and slot 1 holds p2, as given to the constructor.
     */
    private                 GeoPoint[] m_points          = new GeoPoint[NUMBER_OF_POINTS];
   
/**
*   Constructor: Params are the two end points of the line.
*     
*     p1 (x,y) __________________________ p2 (x,y)
*
*   
*   @param p1       first end point
*   @param p2       second end point
*/
public GeoLine(Point p1, Point p2)
{
   // GeoPoint keeps the Point passed in as its original location, so later changes to p1 or p2
   // also move this line.
   m_points[0] = new GeoPoint(p1);
   m_points[1] = new GeoPoint(p2);
}

/**
*   Returns a certain point as referenced in the arrays above.
*   
*   @param index   an integer value telling which point to return
*                  the integer should be either 0 or 1.
*/
public Point RetLoc(int index)
{
   Point location = null;

   // Out-of-range indexes return null and do not throw; callers must check for null.
   if ( (index >= 0) && (index < NUMBER_OF_POINTS))
   {
      // get the GeoPoint for this point
      GeoPoint point = m_points[index];
      location = point.RetLoc();
   }

   return location;
}

/**
*   Returns a certain world point as referenced in the arrays above.
*   
*   @param index   an integer value telling which world point to return
*                  the integer should be either 0 or 1.
*/
public Point RetWLoc(int index)
{
   Point location = null;
   if ( (index >= 0) && (index < NUMBER_OF_POINTS))
   {
      // get the GeoPoint for this point
      GeoPoint point = m_points[index];            
      // Returns the point after the last Scale and Translate, not a copy; changing it moves the
      // line.
      location = point.RetWLoc();
   }
   return location;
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
    // Each point scales from its original position, so after a scale the translation must be
    // applied again.
    for(int i = 0; i < NUMBER_OF_POINTS; i++)
        m_points[i].Scale(sx,sy);
}

/**
*   Translate the entire shape
*   
*   @param tx       translation in x direction
*   @param ty       translation in y direction
*   @return void
*/
public void  Translate(int tx,      int ty){    
    for(int i = 0; i < NUMBER_OF_POINTS; i++)
        m_points[i].Translate(tx,ty);
    }

/**
*   Draws the entire geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Draw(Graphics2D g){
   
   // Drawn from world coordinates only, so nothing shows the shift until Scale or Translate is
   // called.
   Point p1 = m_points[0].RetWLoc(); 
   Point p2 = m_points[1].RetWLoc(); 
   g.drawLine(p1.x, p1.y, p2.x, p2.y); 

   }


/**
*   Dumps objects to output stream
*   
*   @param stream   Write objects to this output stream 
*   @return void
*/
public void  Dump(OutStream stream){
    if(stream == null)return;
    try {
         for(int i = 0; i < NUMBER_OF_POINTS; i++){
            stream.Write("\nP" + i + " => "); m_points[i].Dump(stream);
         }
         stream.Write("\n");        
    }catch(IOException e){
        System.out.println("GeoLine:Dump() ==> " + e); 
        }
    }
}
