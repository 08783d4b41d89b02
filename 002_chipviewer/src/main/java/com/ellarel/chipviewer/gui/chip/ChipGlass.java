/*
 * Zooms the chip view to a box dragged on a glass pane over it. Zoom turns the box size into a new
 * scale, then resizes and recenters the layout. It sets a font sized from the resize result on
 * both the layout and the glass. When the container is a JScrollPane, it scrolls the view so the
 * box's corner lands near the top left, within the scrollable range.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class ChipGlass extends Glass {
   protected ChipNetList   m_chip;
   protected ChipLayout    m_layout;

   public ChipGlass(Container c, ChipNetList chip, ChipLayout layout) {
      super(c);
      m_chip = chip;
      m_layout = layout;
   }

   public void Zoom() {
      // The old scale and translation are kept so the dragged corner, measured in the old screen
      // coordinates, can be turned back into chip units and re-mapped with the values read after
      // the resize.
      int preScaleX = m_chip.RetScaleX();
      int preScaleY = m_chip.RetScaleY();
      int preTranX = m_chip.RetTranX();
      int preTranY = m_chip.RetTranY();
      Point leftCorner = RetGlassPoint();
      Point dragCorner = RetDragPoint();
      if ( leftCorner == null || dragCorner == null) {
         return;
      }
      // A box with zero width or height is ignored, since the divisions below need both nonzero.
      int zoomBoxWidth  = Math.abs(leftCorner.x - dragCorner.x);
      int zoomBoxHeight = Math.abs(leftCorner.y - dragCorner.y);
      if ( zoomBoxWidth == 0 || zoomBoxHeight == 0) {
         return;
      }
      Dimension commSize = m_layout.RetOwner().getSize();
      // Example: an 800x600 owner and a 200x100 box give scaleX 4 and scaleY 6. The smaller ratio,
      // 4, is added to the current scale so the whole box fits.
      int scaleX = commSize.width/zoomBoxWidth;
      int scaleY = commSize.height/zoomBoxHeight;
      int scale  = Utils.RetScale() + scaleX;
      if ( scaleY < scaleX) {
         scale = Utils.RetScale() + scaleY;
      }
      Utils.SetScale(scale);
      float zoom = Utils.ScaleToZoomValue(scale);
      int zoomValue = m_layout.Resize(commSize.width, commSize.height, zoom);
      GeoRectangle chipBox = m_chip.RetChipPos();
      // The chip's offset is counted on both sides, so the margin left of and above the chip is
      // repeated to the right and below it.
      Dimension preferredSize = new Dimension(chipBox.WWidth() + Math.abs(chipBox.WLeft())*2, chipBox.WHeight() + Math.abs(chipBox.WTop())*2);
      m_layout.setPreferredSize(preferredSize);
      m_layout.Center(preferredSize.width, preferredSize.height, commSize.width, commSize.height);
      m_layout.revalidate();
      Font font = new Font("Monospaced", Font.BOLD, zoomValue);
      m_layout.SetFont(font);
      this.SetFont(font);
      m_layout.repaint();
      int scalex = m_chip.RetScaleX();
      int scaley = m_chip.RetScaleY();
      int transx = m_chip.RetTranX();
      int transy = m_chip.RetTranY();
      Point p1 = RetDragLeftCorner();
      if ( m_container instanceof JScrollPane) {
         ((JScrollPane)m_container).validate();
         JViewport viewport = ((JScrollPane)m_container).getViewport();
         int offsetX = (p1.x - preTranX)/preScaleX;
         int offsetY = (p1.y - preTranY)/preScaleY;
         int newViewPosx = offsetX*scalex + transx;
         // Keeps a 10 pixel margin. With preferred width 1000, view width 800 and position 300,
         // the sum 1110 exceeds 1000, so the position becomes 1000 - 800 - 10 = 190. A negative
         // result is then raised to 0.
         if ( newViewPosx + commSize.width + 10 > preferredSize.width) {
            newViewPosx -= newViewPosx + commSize.width - preferredSize.width + 10;
         }
         if ( newViewPosx < 0) newViewPosx = 0;
         int newViewPosy = offsetY*scaley + transy;
         if ( newViewPosy + commSize.height + 10 > preferredSize.height) {
            newViewPosy -= newViewPosy + commSize.height - preferredSize.height + 10;
         }
         if ( newViewPosy < 0) newViewPosy = 0;
         viewport.setViewPosition(new Point(newViewPosx, newViewPosy));
      }
   }

   /**
    * The container must be a JScrollPane; any other container makes the cast throw
    * ClassCastException.
    */
   public JViewport retViewport() {
      return ((JScrollPane)m_container).getViewport();
   }
}
