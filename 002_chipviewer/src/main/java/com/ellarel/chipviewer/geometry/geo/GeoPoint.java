package com.ellarel.chipviewer.geometry.geo;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Point;
import java.io.IOException;

/**
*   GeoPoint
*   <pre>
*   A GeoPoint maintains the x,y coordinates of a hardware 
*   construct on a plane.  it alse maintains a transformed
*   set of coordinates.
*
*   </pre>
*/
public class GeoPoint
{
 /**
  * The caller's Point is stored, not copied, and is shared with whoever else holds it.
  */
 private Point             m_original;
 private Point             m_world;

/**
*   Constructor: maintains orginal input coordinates
*   
*   @param pt   the original hardware point
*   
*/
public GeoPoint(Point pt){
    m_original  = pt;
    // The world point is a separate copy, so Scale and Translate never change the original.
    m_world     = new Point(m_original);
    }

/**
*   Retrieves the unscaled & untranslated coordinate position
*   @return point
*/
public Point RetLoc(){return m_original;}
    
/**
*   Retrieves the scaled & transformed coordinate position
*   @return point
*/
public Point RetWLoc(){return m_world;}

/**
*   <pre>
*   Scale the point from its origional location
*   </pre>
*   
*   @param sx       scaling in the x direction
*   @param sy       scaling in the y direction
*/
public void  Scale(int sx, int sy){    
   // Rebuilds the world point from the original, so any earlier translation is lost; call
   // Translate after Scale. For original (3,4), scale 2 then translate 5 gives (11,13).
   m_world.x =  m_original.x * sx; 
   m_world.y =  m_original.y * sy;
   }

/**
*   Translate the point's transformed location
*   @param tx       translation in x direction
*   @param ty       translation in y direction
*/
public void  Translate(int tx, int ty){    
   // Adds to the current world point, so calling Translate twice with no Scale between adds both
   // offsets.
   m_world.x += tx;
   m_world.y += ty; 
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
    // Values are written as "O: (x,y) W: (x,y)", with no newline; the caller adds its own
    // separators.
    stream.Write("O: (" + m_original.x + "," + m_original.y + ") ");
    stream.Write("W: (" + m_world.x + "," + m_world.y + ")");
    }catch(IOException e){
        System.out.println("GeoPoint:Dump() ==> " + e); 
        }
     }
}
