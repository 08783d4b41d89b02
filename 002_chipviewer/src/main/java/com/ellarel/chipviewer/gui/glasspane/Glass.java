package com.ellarel.chipviewer.gui.glasspane;

import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * Glass Pane. Basic class for simulating a custom Glass Pane, used to
 * display tool tips and a drag selection rectangle.
 */

public class Glass extends JComponent {

	/**
	 * Constants.
	 */
	private static final String DEFAULT_FONT_TYPE = "Monospaced";

	/**
	 * Point size of the tip font; DrawTip always uses this size, whatever SetFont was given.
	 */
	private static final int DEFAULT_FONT_SIZE = 11;

	/** Tip location. */
	private Point m_point;
	
	/** Glass point. */
	private Point m_glassPoint;

	/** Dragging point. */
	private Point m_dragPoint;

	/** Font for display tip. */
	private Font m_font;

	/** Dragging on or off. */
	private boolean m_dragOn = false;

	/** Parent container. */
	protected Container m_container;

	/** Clear Flag. */
	protected boolean m_clear = false;

	/**
	 * Display Tip.
	 * @param tips - Message to display.
	 * @param g The graphics context.
	 */
	protected void DrawTip(StringArray tips, Graphics2D g) {

		// Check Point.
		if(m_glassPoint == null) return;

		// Font.
		Font oldFont = g.getFont();

		// Font.
		Font nfont = null;

		// Check font.
		if(RetFont() != null) {

			// Use this font.
			nfont = RetFont();

		} else {

			// Use the one in the graphics context.
			nfont = oldFont;

		}        	

		// Default.
		nfont = new Font(DEFAULT_FONT_TYPE, Font.BOLD, DEFAULT_FONT_SIZE);

		// Set tip font.
		g.setFont(nfont);

		// Font metrics.
		FontMetrics fm = g.getFontMetrics(nfont);

		// Font height.
		int h = fm.getHeight();

		// Width.
		int w = fm.stringWidth(tips.ElementAt(0));

		// Calculate string width.
		for(int i = 1; i < tips.size(); i++) {

			// Get string width.
			int tmpW = fm.stringWidth(tips.ElementAt(i));

			// Check if we found a bigger string.
			if(tmpW > w) {

				// New string.
				w = tmpW;

			}

		}

		// Save old color.
		Color old = g.getColor();

		// Set info color.
		g.setColor(ColorData.RetColor(2));

		// Draw background.
		g.fillRect(m_glassPoint.x + 10, m_glassPoint.y + 20,
				w + 4, h * tips.size() + 2);       

		// Set color.
		g.setColor(ColorData.RetColor(3));

		// Display message.
		for(int i = 0; i < tips.size(); i++) {

			// Draw string.
			g.drawString(tips.ElementAt(i), m_glassPoint.x + 12,
						 m_glassPoint.y + 24 + h / 2 + h * (i));

		}			

		// Restore font.
		g.setFont(oldFont);

		// Restore color.
		g.setColor(old);

	}

	/**
	 * Draw window rectangle
	 * 
	 * @param g Graphics context.
	 */
	protected void DrawRect(Graphics2D g) {

		// Check drawing point.
		if(m_glassPoint == null || m_dragPoint == null) return;

		// Draw rectangle.
		int x[] = new int[4];
		// The four corners go in order anchor, anchor x with drag y, drag point, drag x with
		// anchor y, so the outline closes whichever way the mouse moved from the anchor.
		int y[] = new int[4];
		x[0] = m_glassPoint.x;
		y[0] = m_glassPoint.y;
		x[1] = m_glassPoint.x;
		y[1] = m_dragPoint.y;
		x[2] = m_dragPoint.x;
		y[2] = m_dragPoint.y;
		x[3] = m_dragPoint.x;
		y[3] = m_glassPoint.y;
		g.drawPolygon(x, y, 4);

	}

	/**
	 * Ret drag rect. left upper corner.
	 * @return drag rect. left upper corner.
	 */
	protected Point RetDragLeftCorner() {

		// Check parameters.
		if(m_point == null || m_glassPoint == null || m_dragPoint == null) {

			// Error.
			return null;

		}

		// Calculate drag corner.
		Point rval = new Point(m_point);

		// Calculate x, y displacement.
		if(m_glassPoint.x > m_dragPoint.x){

			// Fix x.
			rval.x -= (m_glassPoint.x - m_dragPoint.x);

		}

		// The tip point is shifted by the drag extent only on axes where the drag went up or left
		// of the anchor; on other axes the tip point is already the upper-left corner. Example:
		// tip (100,100), anchor x 50, drag x 30 gives corner x 80.
		if(m_glassPoint.y > m_dragPoint.y){

			// Fix y.
			rval.y -= (m_glassPoint.y - m_dragPoint.y);

		}

		// Return drag corner.
		return rval;

	}

	/**
	 * Constructor.
	 * Initialize Glass Pane.
	 * @param c - Parent container.
	 */
	public Glass(Container c) {

		// Save container.
		m_container = c;
		
		// Init. drag point.
		m_dragPoint = null;

		// Init. glass point.
		m_glassPoint = null;
		
		// Init. point.
		m_point = null;

		// Create listener.
		GlassMouseHandler ml = new GlassMouseHandler(this, m_container);

		// Register listener.
		addMouseListener(ml);

		// Register listener.
		addMouseMotionListener(ml);

	}

	/**
	 * Set tip point.
	 * @param point - Tip location.
	 */
	public void SetPoint(Point point) {

		// Save point.
		m_point = point;

	}

	/**
	 * Return tip point.
	 * @return point
	 */
	public Point RetPoint() {

		// Return point.
		return m_point;

	}

	/**
	 * Set glassPoint.
	 * 
	 * @param point
	 *            - Glass location.
	 */
	public void SetGlassPoint(Point point) {

		// Save point.
		m_glassPoint = point;

	}

	/**
	 * Set dragPoint.
	 * 
	 * @param point
	 *            - Drag Point location.
	 */
	public void SetDragPoint(Point point) {

		// Save point.
		m_dragPoint = point;

	}
	
	/**
	 * Returns the anchor point, which the mouse handler stops updating while a drag is on; may be
	 * null before the first mouse event.
	 */
	public Point RetGlassPoint(){
		return m_glassPoint;
	}
	
	/**
	 * Returns the current drag end point; null before a drag starts and again after the mouse is
	 * released.
	 */
	public Point RetDragPoint(){
		return m_dragPoint;
	}

	/**
	 * Set tip font.
	 * @param font - Tip font.
	 */
	public void SetFont(Font font) {

		// Save font.
		m_font = font;

	}

	/**
	 * Return tip font.
	 * @return font. 
	 */
	public Font RetFont() {

		// Return font.
		return m_font;

	}

	/**
	 * Zoom when the mouse is released.
	 */
	public void Zoom(){

	}

	/**
	 * Set drag flag.
	 * @param v
	 */
	public void SetDrag(boolean v) {   

		// Check drag mode.
		if(v){

			// Change cursor.
			this.setCursor(Utils.m_crossHairCursor);

		} else {

			// Change cursor.
			this.setCursor(Utils.m_defaultCursor);

		}

		// Save drag.
		m_dragOn = v;

	}

	/**
	 * Return drag flag.
	 * @return drag flag.
	 */
	public boolean IsDrag() {

		// Return drag flag.
		return m_dragOn;

	}

	/**
	 * Clear.
	 */
	public void Clear() {

		// Clear Flag.
		m_clear = true;

		// Repaint.
		repaint();

		// Clear.
		m_clear = false;

	}

}
