/*
 * Draws a device package outline, its side names, pins and ID mark, both on screen and to a
 * printer. paint and print run the same drawing chain: DrawSide builds the outline, then calls
 * DrawSideName and DrawPins. DrawPins calls DrawPad, which colours each pad through GetPadColor.
 * State shared along this chain decides which pins get a number label, whether unselected pads are
 * filled white or black, and which single pin, if any, is highlighted. Resize and Center scale and
 * shift the package data in place to fit a window.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.geometry.geo.GeoPoint;
import com.ellarel.chipviewer.geometry.geo.GeoPointArray;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.layout.Layout;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackageData;
import com.ellarel.chipviewer.netlist.pkg.PackageID;
import com.ellarel.chipviewer.netlist.pkg.PackageName;
import com.ellarel.chipviewer.netlist.pkg.PackageNameArray;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackagePinArray;
import com.ellarel.chipviewer.netlist.pkg.PackageSide;
import com.ellarel.chipviewer.netlist.pkg.PackageTop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * A  class to maintain layout information of a package of a device.
 */

public class PackageLayout extends Layout implements Printable {

	private Component m_owner;
	private String    m_name;
	private PackageData m_pkg;
	private int m_type;  
	/**
	 * Only pins whose number equals m_firstPin or m_lastPin get a text label. paint and print set
	 * both before drawing.
	 */
	private String m_firstPin;
	private String m_lastPin; 
	/**
	 * "0" means every pad is coloured. Any other value colours only the pad with that pin number
	 * and leaves the rest as outlines.
	 */
	private String m_showPin;
	private int m_scale;
	/**
	 * Set only for the duration of print, so unmatched pads are filled black rather than white on
	 * paper.
	 */
	private boolean m_print;
	private String m_title;
	/**
	 *   Draw an package ID.
	 *   @param id A PackageID object. 
	 *   @param g2 A Graphics2D object .
	 */	 
    private void DrawID(PackageID id,Graphics2D g2)
	{
		if ((id==null)||(g2==null)) return;
		GeoRectangle loc=id.RetLoc();
		g2.fillOval(loc.WLeft(),loc.WTop(),loc.WWidth(),loc.WHeight());
	}
	/**
	 *   Draw a package side.
	 *   @param side A PackageSide object. 
	 *   @param g2 A Graphics2D object .
	 */	 
	private void DrawSide(PackageSide side,Graphics2D g2)
	{
		if ((side==null)||(g2==null)) return;
		Polygon poly=new Polygon();
		GeoPointArray loc=side.RetLoc();
		for (int i=0;i<loc.size();i++)
		{
			GeoPoint pt=loc.ElementAt(i);
			Point wPt=pt.RetWLoc();
			poly.addPoint(wPt.x,wPt.y);
		}				
		g2.drawPolygon(poly);
		// Side names are drawn only for sides of type 0. Pins are drawn after the outline so they
		// overlay it.
		if (side.RetType()==0) DrawSideName(side,g2);
		DrawPins(side.RetPin(),g2);
	}
	/**
	 *   Draw the pin names of a package side.
	 *   @param side A PackageSide object. 
	 *   @param g2 A Graphics2D object .
	 */	 
	private void DrawSideName(PackageSide side,Graphics2D g2)
	{
		if ((side==null)||(g2==null)) return;
		for (int type=0;type<2;type++)
		{
			PackageNameArray names=null;
			if (type==0) names=side.RetName(0);
			else names=side.RetName(1);
			if (names==null) continue;
			FontMetrics metrics=g2.getFontMetrics(g2.getFont());
			int strHeight=metrics.getHeight();
			for (int i=0;i<names.size();i++)
			{
				PackageName name=names.ElementAt(i);
				Point wpt=name.RetWLoc();
				// Type 0 names sit above their anchor by the font height plus 2 pixels. Type 1
				// names start 2 pixels to its right.
				if (type==0)
				{
					g2.drawString(name.RetName(),wpt.x,wpt.y-strHeight-2);
				}
				else 
				{
					g2.drawString(name.RetName(),wpt.x+2,wpt.y);
				}
				
			}
		}//end for type	
		
	}
	/**
	 *   Draw package pins.
	 *   @param pins A PackagePinArray object. 
	 *   @param g2 A Graphics2D object .
	 */	 
	private void DrawPins(PackagePinArray pins,Graphics2D g2)
	{
		if ((pins==null)||(g2==null)) return;
		for (int i=0;i<pins.size();i++)
		{
			PackagePin pin=pins.ElementAt(i);
			if (pin==null) continue;									
			GeoRectangle loc=pin.RetLoc();
			Pad pad=pin.RetPad();
			int type=pin.RetOrient();
			// Called before the null-pad check, so empty pin positions are still outlined.
			DrawPad(pad,type,loc,g2);		
			if (pad==null)  continue;
			String pinName=pad.RetPin();
			// Skips labelling every pin except the first and last numbers. For example, with
			// m_firstPin "1" and m_lastPin "144", only pins 1 and 144 are labelled.
			if ((pinName==null)||(!(pinName.equals(m_firstPin))&&!(pinName.equals(m_lastPin)))) continue;			  
			FontMetrics metrics=g2.getFontMetrics(g2.getFont());
			int strWidth=metrics.stringWidth(pinName);
			int strHeight=metrics.getHeight();
			int top=loc.WTop();
			int bottom=loc.WBottom();
			int left=loc.WLeft();
			int right=loc.WRight();
			int width=right-left;
			
			// orientation: 0 up, 1 down, 2 left, 3 right
			switch (type)
			{					  
				case 0:
					g2.drawString(pinName,left,top-2);
					break;
				case 1:
					g2.drawString(pinName,left,bottom+2);
					break;
				case 2:
					// Left-side labels are shifted left by twice the text width so they clear the
					// pad.
					g2.drawString(pinName,left-2*(strWidth),bottom);
					break;
				case 3:
					g2.drawString(pinName,right+4,bottom);
					break;
				default:
					break;
			}
					  				
				
		}//end for i	
	}
	/**
	 *   Draw a package pad.
	 *   @param pad A Pad object. 
	 *   @param orient the orientation of the pad.
	 *   @param loc the WORLD location of the pad.
	 *   @param g2 A Graphics2D object .
	 */	 
	private void DrawPad(Pad pad,int orient,GeoRectangle loc,Graphics2D g2)
	{
		int top=loc.WTop();
		int bottom=loc.WBottom();
		int left=loc.WLeft();
		int right=loc.WRight();
		int width=right-left;
		int height=bottom-top;
				
		// orientation 4 is a centered (round) pad
		if (orient==4)
		{
		  if (pad!=null)
		  { 
		    Color color=GetPadColor(pad,g2);
		    if (color!=null)
		    { 
		      // The previous colour is saved and restored so that later outlines and text keep the
		      // layout's drawing colour.
		      Color c1=g2.getColor();
			  g2.setColor(color);
			  g2.fillOval(left,top,width,height);
			  g2.setColor(c1);
		    }
		    else g2.drawOval(left,top,width,height);
		  }
		  else g2.drawOval(left,top,width,height);
		}
		else 
		{
		  if (pad!=null)
		  { 
		    Color color=GetPadColor(pad,g2);
		    if (color!=null)
		    { 
		      Color c1=g2.getColor();
			  g2.setColor(color);
			  g2.fillRect(left,top,width,height);
			  g2.setColor(c1);
		    }
		    else g2.drawRect(left,top,width,height);
		  }
		  else g2.drawRect(left,top,width,height);
		}						  						
		
	}
	/**
	 *   Get the color of a pad.
	 *   @param pad A Pad object. 
	 *   @param g2 A Graphics2D object .
	 *   @return the color.
	 */	 
	private Color GetPadColor(Pad pad,Graphics2D g2)
	{
		Color color=Color.WHITE;		
		if (m_print) color=Color.BLACK;
		// With a specific pin selected, every other pad returns null and is drawn unfilled.
		if (m_showPin.equals("0")==false)
		{
			String pin=pad.RetPin();
			if (pin==null) return null;
			if (m_showPin.equals(pin)==false) return null;
		}
		if (pad.IsConstant())
		{
		  // Type bits are tested in a fixed order and the first match wins. A constant pad
		  // matching none of them gets colour 15.
		  if (pad.TestType(131072L))
		  {
		  	color=ColorData.RetColor(14);
		  }
		  else if (pad.TestType(8L)||pad.TestType(32L))
		  {
		  	color=ColorData.RetColor(15);
		  }
		  else if (pad.TestType(1048576L))
		  {
		  	color=ColorData.RetColor(19);
		  }
		  else if (pad.TestType(2097152L))
		  {
		  	color=ColorData.RetColor(16);
		  }
		  else if (pad.TestType(4194304L))
		  {
		  	color=ColorData.RetColor(17);
		  }
		  else if (pad.TestType(8388608L))
		  {
		  	color=ColorData.RetColor(18);
		  }
		  else if (pad.TestType(524288L)||pad.TestType(262144L))
		  {
		  	color=ColorData.RetColor(15);
		  }
		  else if (pad.TestType(562949953421312L)||pad.TestType(1125899906842624L))
		  {
		  	color=ColorData.RetColor(14);
		  }
		  else if (pad.TestType(268435456L))						  
		  {
		  	color=ColorData.RetColor(20);
		  }
		  else  color=ColorData.RetColor(15);
		}
		else if (pad.IsOutput())
		{
		  color=ColorData.RetColor(5);										
		}
		else if (pad.IsInput())
		{
		  color=ColorData.RetColor(4);
		}
		else if (pad.IsGlobalFastClk()||pad.IsGlobalOE()||pad.IsGlobalSR())
		{
			color=ColorData.RetColor(7);
		}
		return color;
		
	}
	
	  public PackageLayout(Component owner,String name,PackageData pkg,String title)
	  {
	  	  super(owner);
		  m_owner=owner;
		  m_name=name;
		  m_pkg=pkg;
		  // "0" starts the layout with all pads coloured.
		  m_showPin=new String("0");
		  m_title=title;
		  
	  }		  
	  public Component RetOwner()
	  {
	  	return m_owner;
	  }
	  public PackageData RetPackage()
	  {
	  	return m_pkg;
	  }
	  
	  public int Resize(int w,int h,float fillfactor)
	  {
	  	  // Takes the smaller of the horizontal and vertical ratios so the package fits both ways.
	  	  // For example, w=600, h=400, fillfactor 1.0 and a 100 by 100 package give s1=4 and s2=2,
	  	  // so the rate is 2.
	  	  Dimension size=m_pkg.RetSize().Size();
		  
	  	  int s1=(int)(((float)w*2.0*fillfactor)/(3.0*(float)size.width));
		  int s2=(int)(((float)h*2.0*fillfactor)/(3.0*(float)size.height));
		  int rate=0;
		  
		  if (s1>s2) rate=s2; else rate=s1;
		  m_pkg.Scale(rate,rate);
		  return rate;
		  
	  }
	  
	  public void Center(int w,int h,int new_w,int new_h)
	  {
	  	// Halves the spare space on each axis and clamps at 0. For example, w=200 and new_w=500
	  	// shift x by 150, while a narrower window gives no shift.
	  	int x=(new_w-w)/2; if (x<0) x=0;
		int y=(new_h-h)/2; if (y<0) y=0;
		m_pkg.Translate(x,y);
	  }
	  
	  public void SetPin(String pin)
	  {
	  	m_showPin=pin;
	  }
	  public String RetPin()
	  {
	  	return m_showPin;
	  }
	  public void SetScale(int scale)
	  {
	  	m_scale=scale;
	  }
	  public int RetScale()
	  {
	  	return m_scale;
	  }
	  public int IncrementScale()
	  {
	  	m_scale++; return m_scale;
	  }
	  public int DecrementScale()
	  {
	  	m_scale--; return m_scale;
	  }
	  
	  public void paint(Graphics g){
	  	  
	  	  Graphics2D g2=(Graphics2D)g;	  	  
		  if (m_pkg==null) return;
		  SetFont(g2);
		  SetColor(g2);
		 	
		 
		  // The last pin number is the name without its first two characters, so for example
		  // "XX144" gives "144". The name must hold at least two characters, or substring throws.
		  // These must be set before DrawSide, because DrawPins reads them.
		  m_lastPin=m_name.substring(2,m_name.length());		  
		  m_firstPin="1";
		  DrawSide(m_pkg.RetPackage(),g2);
		  // Only top views carry the ID mark.
		  if (m_pkg instanceof PackageTop)
		  {
		  	PackageTop pkg=(PackageTop)m_pkg;
			DrawID(pkg.RetID(),g2);
		  }
		  RestoreColor(g2);
		  RestoreFont(g2);			
		  
	  }
 
	  public int print(Graphics g,PageFormat format,int pageIndex)
	  {  		  	  	
	  	  // The layout fits on a single page, so any index but 0 ends printing.
	  	  if (pageIndex!=0) return Printable.NO_SUCH_PAGE;
	  	  
		  Graphics2D g2=(Graphics2D)g;
		  if (m_pkg==null) return Printable.NO_SUCH_PAGE;
		  SetFont(g2);
		  SetColor(g2);
																		 
		 // Moves the origin into the printable area so the drawing is not clipped by the page
		 // margins.
		 g2.translate(format.getImageableX(),format.getImageableY());
		 m_print=true;
		 SetFont(new Font("Monospaced", Font.BOLD ,14));
		  SetFont(new Font("Monospaced", Font.BOLD ,8));
	 	  
		  m_lastPin=m_name.substring(2,m_name.length());		  
		  m_firstPin="1";
		  DrawSide(m_pkg.RetPackage(),g2);
		  if (m_pkg instanceof PackageTop)
		  {
		  	PackageTop pkg=(PackageTop)m_pkg;
			DrawID(pkg.RetID(),g2);
		  }
		  RestoreColor(g2);
		  RestoreFont(g2);			
		  // Cleared so that later screen paints fill unselected pads white again.
		  m_print=false;
		  return Printable.PAGE_EXISTS;
	  }
 
   
 
}
