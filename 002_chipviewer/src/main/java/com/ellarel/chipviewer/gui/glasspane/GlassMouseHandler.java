package com.ellarel.chipviewer.gui.glasspane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

/**
 * GlassMouseHandler forwards mouse events from the glass pane to the
 * components below it and tracks the drag state of the glass pane.
 */
public class GlassMouseHandler extends MouseMotionAdapter implements
		MouseListener {

	/**
	 * Default toolkit.
	 */
	private Toolkit m_toolkit = Toolkit.getDefaultToolkit();

	/** Window glass pane. */
	private Glass m_glass;

	/** Parent content. */
	private Container m_content;

	/** Read drag mode. */
	private boolean m_dragMode;

	/** Drag mode on status. */
	private boolean m_dragOn;

	/**
	 * Re-dispatch mouse events.
	 */
	private void redispatchMouseEvent(MouseEvent e, boolean repaint) {

		// Source point.
		Point glassPoint = e.getPoint();

		// Drag.
		if (m_dragMode && m_dragOn) {

			// Set drag point.
			m_glass.SetDragPoint(glassPoint);

		}

		// Target component.
		Component c = null;

		// content point.
		Container contentPane = m_content;

		// Conver glass to content point.
		Point contentPoint = SwingUtilities.convertPoint(m_glass, glassPoint,
				m_content);

		// Mouse Event ID.
		int id = e.getID();

		// Find the component under the point.
		c = SwingUtilities.getDeepestComponentAt(contentPane, contentPoint.x,
				contentPoint.y);

		// Convert glass point to component coordinates.
		Point tip = SwingUtilities.convertPoint(m_glass, glassPoint, c);

		// Check mouse event over this component
		if (c != null) {

			// Generate new event
			c.dispatchEvent(new MouseEvent(c, id, e.getWhen(),
					e.getModifiers(), tip.x, tip.y, e.getClickCount(), e
							.isPopupTrigger()));

		}

		/**
		 * Update glass point.
		 */
		if (!m_dragOn) {

			// Set glass point
			m_glass.SetGlassPoint(glassPoint);

		}

		/**
		 * Repaint the Glass.
		 */
		if (repaint) {

			// Repaint the glassPane
			m_glass.repaint();

		}

	}

	/**
	 * Constructor.
	 * 
	 * @param glass
	 *            Glass Pane.
	 * @param content
	 *            Parent container.
	 */
	public GlassMouseHandler(Glass glass, Container content) {
		
		// Save glass.
		m_glass = glass;

		// Save content.
		m_content = content;

	}

	/**
	 * Plain moves keep the glass point following the cursor and repaint so the tip moves with it.
	 */
	public void mouseMoved(MouseEvent e) {

		// Mouse move event.
		redispatchMouseEvent(e, true);

	}

	/**
	 * Sets the flag before re-dispatching, so the glass point stays frozen at the press location
	 * and the event becomes the drag end point.
	 */
	public void mouseDragged(MouseEvent e) {

		// Set drag on.
		m_dragOn = true;

		// Mouse dragged event.
		redispatchMouseEvent(e, true);

	}

	/**
	 * Clicks, enters and exits only forward the event and need no repaint of the glass.
	 */
	public void mouseClicked(MouseEvent e) {

		// Mouse clicked event.
		redispatchMouseEvent(e, false);

	}

	/**
	 * Entering forwards the event and moves the glass point without a repaint.
	 */
	public void mouseEntered(MouseEvent e) {

		// Mouse entered event.
		redispatchMouseEvent(e, false);

	}

	/**
	 * Clear repaints with the clear flag set before the exit is forwarded, so the tip is removed
	 * when the mouse leaves.
	 */
	public void mouseExited(MouseEvent e) {

		// Clear.
		m_glass.Clear();

		// Mouse exited event.
		redispatchMouseEvent(e, false);

	}

	/**
	 * Drag mode is sampled once per press; turning drag on during a press has no effect until the
	 * next press.
	 */
	public void mousePressed(MouseEvent e) {

		// Get dragging mode.
		m_dragMode = m_glass.IsDrag();

		// Mouse pressed event.
		redispatchMouseEvent(e, true);

	}

	/**
	 * Zoom runs after the flags are reset but before the drag point is nulled, so it can still
	 * read the dragged rectangle; the last dispatch then moves the glass point to the release
	 * location.
	 */
	public void mouseReleased(MouseEvent e) {

		// Reset drag mode.
		m_dragMode = false;

		// Reset drag on
		m_dragOn = false;

		// Remove drag mode.
		m_glass.SetDrag(false);

		// Zoom when the drag is finished.
		m_glass.Zoom();

		// Reset drag max and min points.
		m_glass.SetDragPoint(null);

		// Mouse realeased event.
		redispatchMouseEvent(e, true);

	}

}
