package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;

/**
*   GeoRectangle
*   <pre>
*   Describes the geometry of a rectangle.
*   
*   It is defined by giving its four corners.  It can also be
*   defined using a point and dimension.
*   
*   Each rectangle has four points which are indexed by
*   0,1,2,3.  The points are labled topleft, topright, 
*   bottomright, bottom left.
*   </pre>
*/
public class GeoRectangle
{
// private members

    private static final    int NUMBER_OF_POINTS         = 4;
    private                 GeoPoint[] m_points          = new GeoPoint[NUMBER_OF_POINTS];
   
/**
*   Constructor: Params are the four corners in the order
*                topleft, topright, bottomright, bottomleft.
*     
*     p1 (x,y) __________________________ p2 (x,y)
*             |                          |
*             |                          |         
*     p4 (x,y)|__________________________| p3 (x,y)
*
*   
*   @param p1       upper left hand corner
*   @param p2       upper right hand corner
*   @param p3       lower right hand corner
*   @param p4       lower left hand corner
*/
public GeoRectangle(Point p1, Point p2, Point p3, Point p4){
   
   // Only indexes 0 and 2 are used for drawing and hit tests, so p1 must be top-left and p3
   // bottom-right; p2 and p4 are only scaled, translated and dumped.
   m_points[0] = new GeoPoint(p1);
   m_points[1] = new GeoPoint(p2);
   m_points[2] = new GeoPoint(p3);
   m_points[3] = new GeoPoint(p4);
   }

/**
*   Constructor: Params are a point and dimension.
*                the point is assumed to be the upper left point.
*   
*   @param p        upper left hand corner
*   @param s_dim    width and height
*/
public GeoRectangle(Point p, Dimension s_dim){
    m_points[0] = new GeoPoint(p);
    m_points[1] = new GeoPoint(new Point(p.x + s_dim.width, p.y));
    m_points[2] = new GeoPoint(new Point(p.x + s_dim.width, p.y + s_dim.height));
    // Corners go clockwise from the top left in screen coordinates, where y increases downward.
    m_points[3] = new GeoPoint(new Point(p.x              , p.y + s_dim.height));
    }

/**
*   Returns a certain point as referenced in the arrays above.
*   
*   @param index   an integer value telling which point to return
*                  the integer should be within the range of 0-3
*/
public Point RetLoc(int index){
   Point location = null;
   if ( (index >= 0) && (index < NUMBER_OF_POINTS)){
      // get the GeoPoint for this point
      GeoPoint point = m_points[index];
      location = point.RetLoc();
   }                  
   return location;
}

/**
*   Returns a certain world point as referenced in the arrays above.
*   
*   @param index   an integer value telling which point to return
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
*   <pre>
*   Scale the entire shape
*   </pre>
*   
*   @param sx       scaling in x direction
*   @param sy       scaling in y direction
*   @return void  
*/
public void  Scale(int sx,      int sy){    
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
   
   Point l_top   = m_points[0].RetWLoc(); 
   Point r_bot   = m_points[2].RetWLoc(); 
   // drawRect covers width+1 by height+1 pixels, one more than fillRect covers with the same
   // values.
   g.drawRect(l_top.x, 
              l_top.y,
              r_bot.x - l_top.x,
              r_bot.y - l_top.y);
   }

/**
*   Fills the entire geometry
*   
*   @param g    Graphics2D context
*   @return void
*/
public void Fill(Graphics2D g){
   Point l_top   = m_points[0].RetWLoc();
   Point r_bot   = m_points[2].RetWLoc();
   // If the corners are reversed, the width or height is negative and nothing is filled.
   g.fillRect(l_top.x, 
              l_top.y,
              r_bot.x - l_top.x,
              r_bot.y - l_top.y);
}

// Hit Test Methods. Returns true if the point is contained
// inside this Rectangle.
public boolean IsIn(Point p){
   
   Point l_top   = m_points[0].RetWLoc();
   Point r_bot   = m_points[2].RetWLoc();

   // Both edges are included, so points exactly on the border count as inside.
   if ( p.x < l_top.x || p.x > r_bot.x){
      return false;
   }else if (p.y < l_top.y || p.y > r_bot.y){
      return false;
   }else                                  {
      return true;
   }
}


public int Left(){
    return m_points[0].RetLoc().x;
    }

public int WLeft(){
    return m_points[0].RetWLoc().x;
    }

public int Right(){
    return m_points[2].RetLoc().x;
    }

public int WRight(){
    return m_points[2].RetWLoc().x;
    }

public int Top(){
    return m_points[0].RetLoc().y;
    }

public int WTop(){
    return m_points[0].RetWLoc().y;
    }
    
public int Bottom(){
    return m_points[2].RetLoc().y;
    }

public int WBottom(){
    return m_points[2].RetWLoc().y;
    }

public int Width(){
    // The width is taken from corners 0 and 2 only; for four-point rectangles that are not aligned
    // this is not the true width.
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
