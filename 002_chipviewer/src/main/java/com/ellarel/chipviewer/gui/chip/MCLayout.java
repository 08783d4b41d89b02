/*
 * Abstract Swing label that draws the schematic of one macrocell, picked by function block and
 * macrocell index, and leaves the drawing of each part to subclasses through the abstract Draw
 * methods, DrawAll and paint. The constructor looks up the macrocell's netlist entry and name,
 * then builds a mouse handler that shares this object's tooltip list and is registered for both
 * click and motion events. DrawString is the shared text path: it shortens long labels and records
 * a tooltip with the full text, and for export labels it draws a box and hands it to the handler
 * so a double-click inside it can open that macrocell. Resize derives one uniform integer scale
 * and applies it to the macrocell geometry.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.tooltip.ToolTip;
import com.ellarel.chipviewer.gui.tooltip.ToolTipArray;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public abstract class MCLayout extends JLabel
{
    private static final String DEFAULT_FONT_TYPE = "Monospaced";
    private static final int DEFAULT_FONT_SIZE = 5;
    
    
    
        /**
         * Each attribute and MCD_ flag is a distinct single bit of a long, so any set of them can
         * be OR-ed into one mask and tested with AND.
         */
        protected static final long MC_ATTR_LOW_POWER	= 0x0000000000000001L;
        protected static final long MC_ATTR_PAD_SLEW	= 0x0000000000000002L;
    protected static final long MC_ATTR_PRELOAD_HIGH	= 0x0000000000000004L;
    
    protected static final long MCD_PTARST	= 0x0000000000000010L;
    protected static final long MCD_PTACLK	= 0x0000000000000020L;
    protected static final long MCD_PTACE	= 0x0000000000000040L;
    protected static final long MCD_PTASET	= 0x0000000000000080L;
    protected static final long MCD_PTAD1	= 0x0000000000000100L;
    protected static final long MCD_PTAD2 	= 0x0000000000000200L;
    protected static final long MCD_PTAOE	= 0x0000000000000400L;
    protected static final long MCD_PTAQMUX	= 0x0000000000000800L;
    protected static final long MCD_GLOBSET	= 0x0000000000001000L;
    protected static final long MCD_GLOBRST	= 0x0000000000002000L;
    protected static final long MCD_GLOBOE	= 0x0000000000004000L;
    protected static final long MCD_GLOBCLK	= 0x0000000000008000L;
    protected static final long MCD_LOCALFDBK= 0x0000000000010000L;
    protected static final long MCD_UIMFDBK	= 0x0000000000020000L;
    protected static final long MCD_QOUTPAD	= 0x0000000000040000L;
    protected static final long MCD_LFLOP	= 0x0000000000080000L;
    protected static final long MCD_TFLOP	= 0x0000000000400000L;
    protected static final long MCD_DFLOP	= 0x0000000000800000L;
    protected static final long MCD_LCTSET	= 0x0000000001000000L;
    protected static final long MCD_LCTRST	= 0x0000000002000000L;
    protected static final long MCD_LCTOE	= 0x0000000004000000L;
    protected static final long MCD_LCTCLK	= 0x0000000008000000L;
    protected static final long MCD_LCTCE	= 0x0000000010000000L;
    protected static final long MCD_VFMZIA	= 0x0000000020000000L;
    protected static final long MCD_VFMQMUX	= 0x0000000040000000L;
    protected static final long MCD_QZIA    = 0x0000000080000000L;
    protected static final long MCD_QINZIA	= 0x0000000100000000L;
    protected static final long MCD_PINZIA	= 0x0000000200000000L;
    protected static final long MCD_PINFLOP	= 0x0000000400000000L;
    protected static final long MCD_DUALEDGE= 0x0000000800000000L;
    protected static final long MCD_DATAGATE= 0x0000001000000000L;
    protected static final long MCD_CLKINV	= 0x0000002000000000L;
    
	/**
	 * Plain integer codes from 1 to 5, unlike the bit flags above, so each picks one choice and
	 * they cannot be combined.
	 */
	protected static final int MCD_SIGNAME_GLOB_SET	= 1;
	protected static final int MCD_SIGNAME_GLOB_CLK	= 2;
	protected static final int MCD_SIGNAME_GLOB_CE	= 3;
    protected static final int MCD_SIGNAME_GLOB_RST	= 4;
    protected static final int MCD_SIGNAME_GLOB_OE	= 5;
                
    /**
     * Alignment codes read by DrawString and DrawArrow; DrawString applies no offset for a value
     * it does not list, and DrawArrow only tells TOP, BOTTOM and LEFT apart and treats any other
     * value as its last case.
     */
    protected static final int LEFT 				= 0;
    protected static final int RIGHT 				= 1;
    protected static final int TOP 					= 2;
    protected static final int BOTTOM 				= 3;
    protected static final int TOP_LEFT 			= 4;
	protected static final int CENTER	 			= 5;
	protected static final int RIGHT_UP				= 6;
	protected static final int LEFT_UP				= 7;
	protected static final int RIGHT_DOWN			= 8;
	protected static final int LEFT_DOWN			= 9;
	protected static final int RIGHT_CENTER			= 10;
	protected static final int TOP_RIGHT			= 11;
	protected static final int MBOTTOM 				= 12;
    
    protected static final int UNIMPLEMENTED = 0;
    protected static final int IMPLEMENTED = 1;
    
    
        /**
         * Component whose colors are copied at construction and whose enter events the mouse
         * handler forwards through RetOwner.
         */
        private Component	m_owner;
        
        private Font              m_font;
        /**
         * Single saved-font slot filled by SetFont(Graphics2D); a second SetFont before
         * RestoreFont overwrites it, so save and restore calls cannot be nested.
         */
        private Font              m_oldFont;
        /**
         * Saved by SetColor and put back by RestoreColor, with the same one-slot rule as the font.
         */
        private Color             m_oldColor;
    
        protected MacroCellNetList      m_macrocell;
        
        private int m_ScaleX;  // Scale Factor to X Direction
        
        private int m_ScaleY;  // Scale Factor to Y Direction
        
        protected ChipNetList        m_chipinfo;
        
        protected MCNetList        m_mcinfo;
        
    protected int m_fb;
    protected int m_mc;
    protected String m_mcname;
    /**
     * Tooltip list shared with m_handler: DrawString adds to it and the handler's mouseMoved reads
     * it, so both must hold this same instance.
     */
    protected ToolTipArray m_tips;
    private boolean m_firstTime;
    private MCLayoutMouseHandler m_handler;
    /**
     * Zoom step changed only through SetScale, IncrementScale and DecrementScale; Resize does not
     * read or change it.
     */
    private int              m_scale;
	private AffineTransform m_transform;
    
       
              /// *** Constructor *** ///
        public MCLayout(Component owner,
    		                    ChipNetList chipinfo,
        				  MacroCellNetList macrocell,
        						 JLayeredPane desktop,
    		                        int fb,
    		                        int mc)
        {
            m_owner= owner;
    	    m_chipinfo = chipinfo;
          m_macrocell = macrocell;
              m_fb= fb;
              m_mc= mc;
              // The chip netlist and both indices must be stored before this lookup; if RetMC
              // returns null, the next line throws NullPointerException.
              m_mcinfo= m_chipinfo.RetMC(m_fb, m_mc);
              m_mcname= m_mcinfo.RetMCInstanceName();
              // Created before the handler because the handler keeps this same list for its
              // tooltip lookups.
              m_tips = new ToolTipArray();
              m_firstTime = true; 
    		    m_font = new Font(DEFAULT_FONT_TYPE, Font.PLAIN, DEFAULT_FONT_SIZE);
    		    m_handler = new MCLayoutMouseHandler(this, desktop, m_chipinfo, m_tips);
    		    SetHandler(m_handler);
    		    // Background and foreground are copied once from the owner; later changes to the
    		    // owner's colors are not followed.
    		    setBackground(m_owner.getBackground());
    		    setForeground(m_owner.getForeground());
            }
 
	public MacroCellNetList RetMacroCell()
	{
		return m_macrocell;
	}
        
        /**
         * Saves the context's current font in m_oldFont and switches to m_font; pair each call
         * with RestoreFont on the same context.
         */
        protected void SetFont(Graphics2D g)
        {
            m_oldFont = g.getFont();
            g.setFont(m_font);
        }
        
        protected void RestoreFont(Graphics2D g)
        {
        	g.setFont(m_oldFont);
        }
                
        /**
         * Only records the current color and does not change it, so drawing code sets its own
         * color and RestoreColor later puts this one back.
         */
        protected void SetColor(Graphics2D g)
        {
        	m_oldColor = g.getColor();
        }      
        
        protected void RestoreColor(Graphics2D g)
        {
        	g.setColor(m_oldColor);
        }
    
	/**
	 * Records a hover region; the handler's mouseMoved shows the first tooltip whose rectangle
	 * contains the pointer.
	 */
	private void AddToolTip(Rectangle bounds, String tiptxt)
	{
		ToolTip temp = new ToolTip(bounds, tiptxt);
		m_tips.addElement(temp);        	
	}
	    
    /**
     * Draws start1 to end1 and start2 to end2, then joins end1 to end2, giving a three-segment
     * path that connects both branches at their end points.
     */
    protected void DrawLine(Point start1, Point end1, Point start2, Point end2,
		 	   	  Graphics2D g)
        {
                  g.drawLine(start1.x, start1.y, end1.x, end1.y);
                  g.drawLine(start2.x, start2.y, end2.x, end2.y);
                  g.drawLine(end1.x, end1.y, end2.x, end2.y);
        }
        /**
         * Draws text at an offset from point chosen by align, where position multiplies the step
         * for the UP, DOWN and MBOTTOM codes; a null point, text or graphics draws nothing. With
         * isExport a box is drawn around the label and registered with the mouse handler.
         */
        protected void DrawString(Point point,
                        String text,
                        int align,
                        int position,
                        boolean isExport,
                        boolean fullString,
		 	   	        Graphics2D g)
	{
        if (point == null || text == null || g == null)
        {
            return;
        }

		int x= point.x;
		int y= point.y;
    	// Sizes come from the context's current font, so callers set the font, for example with
    	// SetFont, before calling.
    	FontMetrics fm = g.getFontMetrics(g.getFont());
    	int text_width = fm.stringWidth(text);
    	int text_height = fm.getHeight();
    	boolean shrinkString = false;
    	
    	// sometimes the string is too long in the drawing
    	// area. We need to shrink that string.
    	String newText = text;
    	// Example: a 12-character name such as ABCDEFGHIJKL is drawn as ABCDEFG... when fullString
    	// is false, while a 10-character name is drawn unchanged.
    	if (text.length() > 10 && !fullString)
    	{
    	    shrinkString = true;
    	    newText = new String(text.substring(0, 7) + "...");
    	}
    	
		int xx, yy;
		if ( align == RIGHT )
		{
		    // RIGHT leaves an 8 pixel gap right of the anchor, while LEFT ends the text 2 pixels
		    // before it.
		    x += 8;
		}
		else if ( align == LEFT )
		{
		    x-= (text_width+2);
		}
		else if ( align == TOP)
		{
		    x-= (text_width/2);
		    y-= text_height/2;
		}
		else if ( align == BOTTOM)
		{
		    x-= (text_width/2);
		    y+= text_height/2;
	        }
	        else if (align == TOP_LEFT)
	        {
	            x-= text_width;
	            y-= text_height/2;
	        }
		else if ( align == RIGHT_UP)
		{
		    x+= 8;
		    // Each position step is three quarters of the line height using integer division: with
		    // a 12 pixel height, 6 plus 3 gives 9, so position 2 lifts the text 18 pixels.
		    y-= position*(text_height/2 + text_height/4);
	        }
	        else if (align == LEFT_UP)
	        {
    	     	x-= (text_width+2);
	        	y-= position*(text_height/2 + text_height/4);
	        }
		else if (align == RIGHT_DOWN)
		{
		    x+= 8;
		    y+= position*(text_height/2 + text_height/4);
	        }
	        else if (align == LEFT_DOWN)
	        {
    	     	x-= (text_width+2);
	        	y+= position*(text_height/2 + text_height/4);
	        }
	        else if (align == RIGHT_CENTER )
	        {
		    x += 8;
		    y += text_height/4;
	        }
	        else if (align == TOP_RIGHT)
	        {
		    	x += text_width/2;
		    	y -= text_height/2;
	        }
	        else if (align == CENTER)
	        {
		    x-= (text_width/2);
	        }
	        else if(align == MBOTTOM)
	        {
		    x-= (text_width/2);
		    // MBOTTOM steps down by half a line height per position instead of three quarters.
		    y+= position*(text_height/2);
	        }
	        
		g.drawString(newText, x, y);// New Text
				
		if (shrinkString == true)
		{
    		// add a tooltip showing the full text
    		Rectangle bounds = new Rectangle(x, y-text_height, fm.stringWidth(newText), text_height);
    		AddToolTip(bounds, text);

    	}
	        
		if (isExport)
		{
		    xx = x;
		    Color oldColor = g.getColor();

		    // For TOP the box's top edge sits one text height above the anchor; for every other
		    // alignment it starts at the anchor's y. Both boxes begin one pixel left of the drawn
		    // text and are two pixels wider than its measured width.
		    if ( align == TOP)
		    {
			g.setColor(ColorData.RetColor(13));
			yy= point.y-text_height;
			g.drawRect(xx-1, yy, text_width+2, text_height);
			//Add the Export position record...
			Rectangle br= new Rectangle(xx-1, yy, text_width+2, text_height);
			// The drawn rectangle is the one stored, so the handler's double-click test uses
			// exactly the boxed area.
			MCExportBox brr = new MCExportBox(br, text);
			m_handler.Add(brr);
			g.setColor(oldColor);
		    }
		    else
		    {
			g.setColor(ColorData.RetColor(13));
			yy= point.y;
			g.drawRect(xx-1, yy, text_width+2, text_height);
			//Add the Export position record...
			Rectangle br= new Rectangle(xx-1, yy, text_width+2, text_height);
			MCExportBox brr = new MCExportBox(br, text);
			m_handler.Add(brr);
			g.setColor(oldColor);
		    }
	        }
	 
        }
   
	    protected void DrawTriangle(GeoTriangle a,
		 	   	  Graphics2D g)
        {
        	if (a == null || g == null)
	        {
    	        return;
        	}
            a.Draw( g);
    	}
    
        abstract void DrawQ(GeoLine a,
		 	   	  Graphics2D g);
        abstract void DrawDT(GeoLine a,
	        				 GeoLine b,
	        				 boolean flag,
		 	   	  Graphics2D g);
        abstract void DrawCE(GeoLine a,GeoLine b,
		 	   	  Graphics2D g);
        abstract void DrawSET(GeoLine a,GeoLine b, GeoLine c,
		 	   	  Graphics2D g);
        abstract void DrawRST(GeoLine a,GeoLine b, GeoLine c,
		 	   	  Graphics2D g);

        /**
         * Both shapes must be non-null, but only the triangle is drawn here.
         */
        protected void DrawTRSTBuffer(GeoTriangle a,
        						GeoLine b,
                       			Graphics2D g)
    	{
    		if (a == null || b == null || g == null)
	        {
    	        return;
        	}
        	
            DrawTriangle(a, g);
	 	}
	 	
    	abstract void DrawTRST(GeoTriangle a, GeoLine b, GeoLine c,
    	GeoLine d, GeoLine e, Graphics2D g);
	
    	/**
    	 * Draws two 4 pixel strokes (size/6 with size 24) back from the tip p. With direction
    	 * true, TOP gives a head pointing down, BOTTOM pointing up, LEFT pointing left and any
    	 * other value pointing right; with direction false, TOP points up and any other value
    	 * points down. A null p draws nothing.
    	 */
    	protected void DrawArrow(Point p, int align, boolean direction,
                        Graphics2D g)
    	{
       	int x=0, y=0;
		int size = 24;
	
		if (p == null)
	   	{
	   		return;
	   	}
		else
		{
	    		x = p.x; y = p.y;
		}
	
		if (direction == true)
		{
		    if (align == TOP)
		    {
		        g.drawLine(x, y, x-size/6, y-size/6);
				g.drawLine(x, y, x+size/6, y-size/6);
		    }
		    else if (align== BOTTOM)
		    {
				g.drawLine(x, y, x-size/6, y+size/6);
		 	 	g.drawLine(x, y, x+size/6, y+size/6);
		    }
		    else if (align == LEFT)
		    {
				g.drawLine(x, y, x+size/6, y-size/6);
		 	 	g.drawLine(x, y, x+size/6, y+size/6);
		    }
		    else
		    {
				g.drawLine(x, y, x-size/6, y-size/6);
		 	 	g.drawLine(x, y, x-size/6, y+size/6);
		    }
		}
		else
		{
		    if (align == TOP)
		    {
		        g.drawLine(x, y, x-size/6, y+size/6);
				g.drawLine(x, y, x+size/6, y+size/6);
		    }
		    else
		    {
				g.drawLine(x, y, x-size/6, y-size/6);
		 	 	g.drawLine(x, y, x+size/6, y-size/6);
		    }
		}
	}
    
        /**
         * Draws the rectangle with its three-word label stacked around the centre, then an arrow
         * outline from the component's left edge to the rectangle's left edge, labelled Inputs.
         */
        protected void DrawInputBox( GeoRectangle a,
                                     Graphics2D g)                          
        {
        	if (a == null || g == null)
	        {
    	        return;
        	}
	 
			a.Draw( g);
            
    	int w= a.WWidth();
    	int h= a.WHeight();
    	
    		
            int left= a.WLeft();
    	// Vertical centre of the rectangle, that is top plus h/2.
    	int y= (a.WTop()+ (a.WTop()+h))/2;

    	Point p = new Point(left+ w/2, y);
    	DrawString(p, "Product", TOP, 0, false, false, g);
    	DrawString(p, "Term", CENTER, 0, false, false, g);
    	DrawString(p, "Allocator", BOTTOM, 0, false, false, g);
            
    	// Draw PRODUCT Lines
    	int[] pointx, pointy;
    	// Seven points trace an arrow whose tip touches the rectangle's left edge at its centre:
    	// with left 100, top 30, w 60 and h 90, y is 75 and the points are (0,45), (40,45),
    	// (40,30), (100,75), (40,120), (40,105), (0,105).
    	pointx= new int[7];
    	pointy= new int[7];
		
    	pointx[0]= 0;
    	pointy[0]= y- h/3;
    	pointx[1]= w*2/3;
    	pointy[1]= pointy[0];
    	pointx[2]= pointx[1];
    	pointy[2]= y- h/2;
    	pointx[3]= left;
    	pointy[3]= y;
    	pointx[4]= pointx[1];
    	pointy[4]= y+ h/2;
    	pointx[5]= pointx[1];
    	pointy[5]= y+ h/3;
    	pointx[6]= 0;
    	pointy[6]= pointy[5];

    	g.drawPolyline(pointx, pointy, 7);
			
    	// The Inputs label is centred halfway between the component's left edge and the rectangle.
    	p.x = pointx[3]/2;
    	p.y = pointy[3];
    	DrawString(p, "Inputs", CENTER, 0, false, false, g);
        }

    private void DrawMux(GeoMux muxo,
		 	   	  Graphics2D g)
        {
                  muxo.Draw( g);
        }

    protected void DrawPinSymbol(int kind,
		 	   	  Graphics2D g)
	{
		if (kind == 1)
		{
            Pad pad = Pad.FindPad(m_chipinfo.RetDevice().RetPads(), m_fb, m_mc);
            if (pad != null)
            {
    			m_macrocell.RetPin().Draw(g);
				GeoLine bufferout = m_macrocell.RetBuffer().RetLine(3);
        		Point p = bufferout.RetWLoc(1);
        		
				String pinname = pad.RetPin();
				DrawString(p, pinname, RIGHT_CENTER, 1, false, false, g);
            }
		}
		else
		{
			m_macrocell.RetPin().Draw(g);
			GeoLine bufferout = m_macrocell.RetBuffer().RetLine(3);
		}
        
    }

        abstract void DrawGlobalBox(Graphics2D g);

        abstract void DrawRegister(Graphics2D g);

       private void DrawBufOut(GeoLine a,
                           Graphics2D g)
    { 	
        if (a == null || g == null)
        {
	        return;
        }
    	
        a.Draw(g);
     }
    
       
    /**
     * The listener must also implement MouseMotionListener, or the cast throws ClassCastException.
     */
    protected void SetHandler(MouseListener ml)
    {
        addMouseListener(ml);
        addMouseMotionListener((MouseMotionListener )ml);	
    }
    
    protected Component RetOwner()
    {
    	return m_owner;
    }
    
    /**
     * Fits the macrocell into five sixths of the owner times new_scale, truncating to int, then
     * uses the smaller of the X and Y factors for both so the drawing keeps its proportions.
     * Example: owner 600 by 400, macrocell 100 by 100, new_scale 1: X is 3000/600 = 5, Y is
     * 2000/600 = 3.33 truncated to 3, so both become 3 and 3 is returned.
     */
    public int Resize( int owner_width,
                        int owner_height,
                        float new_scale)
    {
        int scale_X, scale_Y;
		Dimension macrocell_size = m_macrocell.RetPos().Size();
    	scale_X = (int) (owner_width*5.0 * new_scale/((macrocell_size.width)*6.0));
    	scale_Y = (int) (owner_height*5.0 * new_scale/((macrocell_size.height)*6.0));
		
    	if ( scale_X > scale_Y ) 
    		scale_X= scale_Y;
    	else
    		scale_Y= scale_X;
    	m_ScaleX= scale_X;
    	m_ScaleY= scale_Y;
	m_macrocell.Scale(scale_X, scale_Y);
	return scale_X;
    }
    
    public void SetFont(Font f)
    {
        m_font = f;
    }
    
    public Font RetFont()
    {
        return m_font;
    }
    
    public void SetScale(int s)
    {
        m_scale = s;
    }
    
    public int RetScale()
    {
        return m_scale;
    }
    
    /**
     * Steps m_scale by one with no range check and returns the new value.
     */
    public int IncrementScale()
    {
    	m_scale++;
    	return m_scale;
    }
    
    public int DecrementScale()
    {
    	m_scale--;
    	return m_scale;
    }
    
    abstract void DrawAll(Graphics2D g);

	public abstract void paint(Graphics g);
}
