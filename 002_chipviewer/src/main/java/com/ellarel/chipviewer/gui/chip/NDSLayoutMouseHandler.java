package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.inout.timing.TimeAnalyzer;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLayeredPane;

/** 
*
* This class handles mouse clicks and mouse moves for the chip view.
* Following mouse functions are supported:<br>
* Signal connection<br>
* MC window<br>
* Timing path selection.<br>
*
*/

public class NDSLayoutMouseHandler extends ChipLayoutMouseHandler {

   private JLayeredPane m_desktop;
   private NDSHierarchy m_tree;

   // Show connections
   private void ShowConnections(MCNetList mc, Point p, boolean forward) {
      // The forward flag chooses the direction in which connections are traced from mc.
      ChipConnection.ShowConnections(RetLayout(), RetChip(), mc, p, forward);
   }

   // Show MC layout
   private void ShowMacroCell(MCNetList mc, Point point) {
 
      // Check layout
      ChipLayout layout = RetLayout();
      if (layout == null) {
         return;
      }

      // Check chipnetlist
      ChipNetList chip = RetChip();
      if (chip == null) {
         return;
      }

      // Check if MC is selected
      if (mc == null || mc.IsMCSelected(point) == false) {
         return;
      }

      if (!mc.IsUsed()) {
         return;
      }

      int fb = chip.RetFBNumber(mc);
      int mcIndex = chip.RetMCNumber(mc);

      // Open the MC window
      layout.setCursor(Utils.m_waitCursor);

      // The wait cursor stays until this returns, so the window build is shown as busy.
      LayoutDB.AddMCWindow(chip, m_desktop, fb, mcIndex);

      layout.setCursor(Utils.m_defaultCursor);
   }


   ///////////////////////////////////////////////////////////////////////////
   // ShowTiming
   // 
   // This method shows the time between source and destination.
   //
   // @param layout the NDS layout.
   // @param mc MC cell.
   // @param point mouse location.
   ///////////////////////////////////////////////////////////////////////////
   private void ShowTiming(NDSLayout layout, MCNetList mc, Point point) 
   {

      ChipNetList ncl;
      Pad pad;
      // -1 and null act as "nothing selected" sentinels and are checked before the path is set.
      int type = -1;
      String name = null;

      if ((ncl = RetChip()) == null) {
         return;
      }

      if (mc == null) {
         return;
      }

      boolean from = layout.IsFromSet();

      // Select MC
      if (mc.IsMCSelected(point)) {
         // The return values of these two calls are discarded.
         ncl.RetFBNumber(mc);
         ncl.RetMCNumber(mc);

         // The first click picks the source and the second picks the destination. SetTo then
         // starts the timing analysis.
         if (from) {
            type = TimeAnalyzer.TO_MC;
         }
         else {
            type = TimeAnalyzer.FROM_MC;
         }

         name = mc.RetMCInstanceName();
      }
      // Select PAD
      else {
         pad = mc.RetPad();
         if (pad == null) {
            return;
         }
         // A pad without a name leaves name null, and the click is ignored.
         name = pad.RetPadName();
         if (from) {
            type = TimeAnalyzer.TO_PAD;
         }
         else {
            type = TimeAnalyzer.FROM_PAD;
         }
      }
      
      if (type == -1 || name == null) {
         return;
      }

      if (from) {
         layout.SetTo(type, name);
      }
      else {
         layout.SetFrom(type, name);
      }
   }
   
   /**
    * Handle mouse click
    * @param point mouse position.
    * @param clickCount number of clicks.
    * @param forward connection direction.
    */
   protected void ClickHandler(Point point, int clickCount, boolean forward) {

      // Get layout
      ChipLayout layout = RetLayout();
      if (layout == null) {
         return;
      }

      // Get chip
      ChipNetList chip = RetChip();
      if (chip == null) {
         return;
      }

      // First check if we are selecting MC/FB
      MCNetList selectedMC = chip.RetSelectedMacroCell(point);
      Pad selectedPad = chip.RetSelectedPin(point);

      // If no MC and no PIN are selected, just return
      if (selectedMC == null && selectedPad == null) {
         return;
      }

      // NDS Specific

      if (((NDSLayout)layout).IsTimingMode()) {
         ShowTiming((NDSLayout)layout, selectedMC, point);
      }
      else {

         // Clears the tree selection before showing connections or opening a macrocell window.
         m_tree.clearSelection();

         if (clickCount == 1) {
            // A single click shows the connections
            ShowConnections(selectedMC, point, forward);
         }
         else {
            ShowMacroCell(selectedMC, point);
         }
      }
   }
   
   /**
    * Constructor.
    *
    * @param desktop global desktop object.
    * @param chip   chip netlist data object.    
    * @param layout the layout associated with this mouse handler.
    * @param menu popup menu.
    * @param glass mouse glass.
    * @param tree hierarchy tree.
    */
   public NDSLayoutMouseHandler(JLayeredPane desktop, 
      ChipNetList chip,
      NDSLayout   layout,
      NDSPopupMenu menu,
      NDSChipGlass glass,
      NDSHierarchy tree) {

      super(chip, layout, menu, glass);

      m_desktop = desktop;
      m_tree = tree;
   }                                            

   /**
    * Handle Mouse moved event.
    * @param e mouse event.
    */

   public void mouseMoved(MouseEvent e) {
      ChipLayout layout;
      ChipNetList chip;
      Glass gpane;

      if ((layout = RetLayout()) == null) {
         return;
      }

      if ((chip = RetChip()) == null) {
         return;
      }
         
      Point point = new Point(e.getX(), e.getY());

      // When the glass pane is visible it takes over the cursor and the tip. Otherwise only the
      // cursor is updated here.
      if ((gpane = RetGlass()) != null && gpane.isVisible()) {            
         gpane.SetPoint(point);
         gpane.repaint();
      }
      else {
         if (chip.RetSelectedMacroCell(point) != null) {
            layout.setCursor(Utils.m_handCursor);
         }            
         else {
            layout.setCursor(Utils.m_defaultCursor);
         }
      }
   }   
}
