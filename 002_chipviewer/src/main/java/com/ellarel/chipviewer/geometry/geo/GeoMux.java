package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.io.IOException;

/**
*   GeoMux
*   <pre>
*   Describes the geometry of a mux.
*   
*   Each mux has four corner points: two on its wide side
*   and two on its narrow side, and four connection lines:
*   muxain, muxbin and muxcin on the wide side, muxout on
*   the narrow side.
*   </pre>
*/
public class GeoMux
{
/**
 * Index values accepted by RetCon; any other value returns null.
 */
public static final    int MUXA_IN                  = 0;
public static final    int MUXB_IN                  = 1;
public static final    int MUX_OUT                  = 2;
public static final    int MUXC_IN                  = 3;

// side of the mux on which the output is drawn
public static final    int LEFT                     = 0;
public static final    int RIGHT                    = 1;

// private members
    private static final    int NUMBER_OF_POINTS         = 4;
    /**
     * The four corners, in the order set by the constructor; Draw joins them in that order to
     * close the outline.
     */
    private                 GeoPoint[] m_points          = new GeoPoint[NUMBER_OF_POINTS];
   
// all the connection lines on this mux are here
    private                 GeoLine m_muxain;
    private                 GeoLine m_muxbin;
    private                 GeoLine m_muxcin;
    private                 GeoLine m_muxout;
        
/**
*   Constructor: Params are the center point, the dimension and the side
*                of the output.  If the side is RIGHT, the wide side with
*                the input connections is on the left and the output is
*                drawn on the right; otherwise it is mirrored.
*   
*   @param center       center of the mux
*   @param s_dim        size of the mux
*   @param outputSide      RIGHT for the output on the right, otherwise on the left
*/
public GeoMux(Point center, Dimension s_dim, int outputSide) 
{
    // Any value other than RIGHT, not just LEFT, gives the mirrored layout.
    if (outputSide == RIGHT)
    {
        // The top-left corner: half the size up and left from the centre.
        Point topLeft = new Point(center.x - s_dim.width/2,
                                      center.y - s_dim.height/2);

        // create the corner points ordered counter clockwise
        m_points[0] = new GeoPoint(topLeft);
        m_points[1] = new GeoPoint(new Point(topLeft.x, 
                                             topLeft.y + s_dim.height));
        // Lower input height, three quarters down the wide side. For height 40 and top 0 this is
        // 30, and y_center2 is 10.
        int  y_center1 = topLeft.y + 3*(s_dim.height / 4);
        // The narrow side runs from a quarter to three quarters of the height. Points 0 and 2 are
        // not diagonal corners of a rectangle.
        m_points[2] = new GeoPoint(new Point(topLeft.x + s_dim.width, 
                                             y_center1));
        int     y_center2   = topLeft.y + s_dim.height/4;
        m_points[3] = new GeoPoint(new Point(topLeft.x + s_dim.width, 
                                             topLeft.y + s_dim.height/4));

        //   create the muxout (the output wire from the Mux)
        Point p1 = new Point(topLeft.x + s_dim.width,
                             (y_center1 + y_center2)/2);
        // Each connection is only one pixel long; it marks a position and direction, and callers
        // draw the wiring from its ends.
        Point p2 = new Point(topLeft.x + s_dim.width +1,
                             (y_center1 + y_center2)/2);
        m_muxout = new GeoLine(p1, p2);  

        // create the muxcin (the connection to the cinterm 
        p1 = new Point(topLeft.x, (y_center1 + y_center2)/2 );
        p2 = new Point(topLeft.x - 1, (y_center1 + y_center2)/2 );
        // Inputs are built outside-to-inside, so point 0 is the outer end and point 1 touches the
        // mux. The output runs from the mux outward.
        m_muxcin = new GeoLine(p2, p1);                           

        //  create the muxain (the connection to the muxa)
        p1 = new Point(topLeft.x, y_center2);
        p2 = new Point(topLeft.x - 1,  y_center2);
        m_muxain = new GeoLine(p2, p1);                         

        //  create the muxbin (the connection to the muxb)
        p1 = new Point(topLeft.x, y_center1 );
        p2 = new Point(topLeft.x - 1, y_center1 );            
        m_muxbin = new GeoLine(p2, p1);                           
    }
    else
    {
        // The top-right corner; the mirrored branch builds the same shape with x reversed.
        Point topRight = new Point(center.x + s_dim.width/2,
                                      center.y - s_dim.height/2);

        // Clockwise order  Set the four points.
        m_points[0] = new GeoPoint(topRight);                    // x, y
        m_points[1] = new GeoPoint(new Point(topRight.x, 
                                             topRight.y + s_dim.height));

        // y values start from the upper right hand corner.          
        int y_center1   = topRight.y + 3*(s_dim.height / 4);
        m_points[2]     = new GeoPoint(new Point(topRight.x - s_dim.width, 
                                                 y_center1 ));
        int     y_center2   = topRight.y + s_dim.height/4;
        // With the wide side on the right, index 2 is on the left. Left() and Right() take the
        // smaller and larger x of the corners, so Width() stays positive.
        m_points[3] = 
            new GeoPoint(new Point(topRight.x - s_dim.width, 
                                   topRight.y +s_dim.height/4));

        //   create the muxout (the output wire from the Mux)
        Point p1 = new Point(topRight.x - s_dim.width,
                             (y_center1 + y_center2)/2);
        Point p2 = new Point(topRight.x - s_dim.width - 1,
                             (y_center1 + y_center2)/2);
        m_muxout = new GeoLine(p1, p2);   

        //  create the muxcin (the connection to the cinterm 
        p1 = new Point(topRight.x  , (y_center1 + y_center2)/2 );
        p2 = new Point(topRight.x + 1, (y_center1 + y_center2)/2 );
        m_muxcin = new GeoLine(p2, p1);                           

        //  create the muxain (the connection to muxa)
        p1 = new Point(topRight.x, y_center2 );
        p2 = new Point(topRight.x + 1, y_center2 );
        m_muxain = new GeoLine(p2, p1);                           

        //  create the muxbin (the connection to muxb)
        p1 = new Point(topRight.x, y_center1);
        p2 = new Point(topRight.x + 1, y_center1);
        m_muxbin = new GeoLine(p2, p1);                            
    }
}

/**
*   Returns a certain point as referenced in the arrays above.
*   
*   @param index   an integer value telling which point to return
*                  the integer should be within the range of 0-3
*/
public Point RetLoc(int index){

   Point location = null;
   if ( (index >= 0) && (index < NUMBER_OF_POINTS))  {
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
*                  the integer should be within the range of 0-3
*/
public Point RetWLoc(int index){

   Point location = null;
   if ( (index >= 0) && (index < NUMBER_OF_POINTS))  {
      // get the GeoPoint for this point
      GeoPoint point = m_points[index];            
      location = point.RetWLoc();
   }
   return location;
}

/**
*   Retuns the connection (a GeoLine) to the mux.
*   
*   @param index   an integer value telling the connection (GeoLine)
*                  to return.
*/
public GeoLine RetCon(int index){

    // Returns the stored line itself, so scaling or translating it also changes this mux.
    GeoLine con;

    switch(index){
    case MUXA_IN:   con = m_muxain; break;
    case MUXB_IN:   con = m_muxbin; break;
    case MUX_OUT:   con = m_muxout; break;
    case MUXC_IN:   con = m_muxcin; break;
    default:        con= null; break;
        
    }     
    return con;
}

/**
*   <pre>
*   Scale the entire mux shape
*   </pre>
*   
*   @param sx       scaling in x direction
*   @param sy       scaling in y direction
*   @return void  
*/
public void  Scale(int sx,      int sy)
{    
   // point array scales
   for(int i = 0; i < NUMBER_OF_POINTS; i++)
   {
      m_points[i].Scale(sx,sy);
   }

   // connection scales
   m_muxcin.Scale(sx, sy);
   m_muxain.Scale(sx, sy);
   m_muxbin.Scale(sx, sy);
   m_muxout.Scale(sx, sy);
}

/**
*   Translate the entire mux shape
*   
*   @param tx       translation in x direction
*   @param ty       translation in y direction
*   @return void
*/
public void  Translate(int tx,      int ty){    
   // point array translations
   for(int i = 0; i < NUMBER_OF_POINTS; i++)
   {
      m_points[i].Translate(tx,ty);
   }

   // connection translations
   m_muxcin.Translate(tx,ty);
   m_muxain.Translate(tx,ty);
   m_muxbin.Translate(tx,ty);
   m_muxout.Translate(tx,ty);
}

/**
*   Draws the entire mux geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Draw(Graphics2D g){
   
   // Draws only the outline. The connection lines are not drawn here.
   GeneralPath p = new GeneralPath(GeneralPath.WIND_EVEN_ODD,4);
   p.moveTo(m_points[0].RetWLoc().x,m_points[0].RetWLoc().y);
   for(int i = 1; i < NUMBER_OF_POINTS; i++){
      p.lineTo(m_points[i].RetWLoc().x, m_points[i].RetWLoc().y);
   }
   p.closePath();
   g.draw(p);
   }

/**
*   Fills the entire mux geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Fill(Graphics2D g){
   //  this is the rectangle
   Point l_top   = new Point(WLeft(), WTop());
   Point r_bot   = new Point(WRight(), WBottom());
   g.fillRect(l_top.x, 
              l_top.y,
              r_bot.x - l_top.x,
              r_bot.y - l_top.y);
}

/**
*   Determines if the point is in this geometry
*   
*   @param p    the point to test
*   @return true if p is in the area of this shape, 
*           false if it is not.  Note: each geometry only
*           finds out if a point is in its rectangle
*           points on the connecting lines are not taken into
*           account
*/
public boolean IsIn(Point p){
   
   // Same bounding box as Fill.
   Point l_top   = new Point(WLeft(), WTop());
   Point r_bot   = new Point(WRight(), WBottom());

   if ( p.x < l_top.x || p.x > r_bot.x)
   {
      return false;
   }
   else
   {
      if (p.y < l_top.y || p.y > r_bot.y)
      {
         return false;
      }
   }

   return true;
}


/**
*   Retrieves the left value
*
*   @return the left value of the rectangle bounding box 
*           for the geometry
*/
public int Left(){
    // Original coordinates come from corner 0 and the W variants come from world coordinates;
    // mixing the two gives meaningless sizes.
    return Math.min(m_points[0].RetLoc().x, m_points[2].RetLoc().x);
    }

/**
*   Retrieves the transformed left value
*
*   @return the transformed left value of the rectangle bounding box 
*           for the geometry
*/
public int WLeft(){
    return Math.min(m_points[0].RetWLoc().x, m_points[2].RetWLoc().x);
    }

/**
*   Retrieves the right value
*
*   @return the right value of the rectangle bounding box 
*           for the geometry
*/
public int Right(){
    return Math.max(m_points[0].RetLoc().x, m_points[2].RetLoc().x);
    }

public int WRight(){
    return Math.max(m_points[0].RetWLoc().x, m_points[2].RetWLoc().x);
    }

public int Top(){
    return m_points[0].RetLoc().y;
    }

public int WTop(){
    return m_points[0].RetWLoc().y;
    }
    
public int Bottom(){
    // Point 1 is the bottom corner of the wide side, so Bottom and Height cover the whole mux.
    return m_points[1].RetLoc().y;
    }

public int WBottom(){
    return m_points[1].RetWLoc().y;
    }

public int Width(){
    return Right() - Left();
    }

public int WWidth(){
    return WRight() - WLeft();
    }

public int Height(){
    return Bottom() - Top();
    }

public int WHeight(){
    return WBottom() - WTop();
    }


public Dimension Size(){
    return new Dimension(Width(),Height());
    }

public Dimension WSize(){
    return new Dimension(WWidth(),WHeight());
    }


// Various locations      
public Point Center(){
    // Integer division rounds toward zero; centres of odd spans move by half a pixel.
    return new Point( (Left() + Right()  )/2,  (Top() + Bottom()) /2 );
    }
        
public Point WCenter(){
    return new Point( (WLeft() + WRight() )/2, (WTop() + WBottom())/2 );
    }
 
public Point LeftCenter(){
    return new Point( Left(), (Top() + Bottom()) /2);
    }
 
public Point WLeftCenter(){
    return new Point( WLeft(), (WTop() + WBottom())/2);
    }
 
public Point RightCenter(){
    return new Point( Right(), (Top() + Bottom()) /2);
    }
 
public Point WRightCenter(){
    return new Point( WRight(), (WTop() + WBottom()) /2);
    }
 
public Point TopCenter(){
    return new Point ((Left() + Right()  )/2, Top());
    }

public Point WTopCenter(){
    return new Point ((WLeft() + WRight()  )/2, WTop());
    }

public Point BottomCenter(){
    return new Point ((Left() + Right()  )/2, Bottom());
    }

public Point  WBottomCenter(){
    return new Point ((WLeft() + WRight()  )/2, WBottom());
    }
    
/**
*   Dumps objects to output stream
*   
*   @param stream   Write objects to this output stream 
*   @return void
*/
public void  Dump(OutStream stream){
    // A null stream is ignored. The message still names GeoRectangle.
    if(stream == null)return;
    try {
         for(int i = 0; i < NUMBER_OF_POINTS; i++){
            stream.Write("\nP" + i + " => "); m_points[i].Dump(stream);
         }
         stream.Write("\n");        
    }catch(IOException e){
        System.out.println("GeoRectangle:Dump() ==> " + e); 
        }
    }
}
