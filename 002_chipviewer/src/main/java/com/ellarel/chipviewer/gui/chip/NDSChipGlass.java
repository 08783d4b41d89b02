package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * This class represents a mouse glass.
 * Most of the members and methods are inherited by its parent class:
 * chip glass.
 *
 */

public class NDSChipGlass extends ChipGlass {


   /**
    * Builds the macrocell tip lines, one for power and one for preload. Either line appears only
    * when it applies, so the result can be empty but is never null.
    */
   private StringArray RetMCAttribute(MCNetList mc) {
      StringArray sa = new StringArray();

      // Add power
      if (m_chip.IsXC95()) {
         // Attribute bit 1 selects low power. Power is listed only for XC95 chips.
         if (mc.TestAttr(1L)) {
            sa.addElement("Power   = LOW");
         }
         else {
            sa.addElement("Power   = STD");
         }
      }

      // Add register preload attribute
      if (mc.HasRegister()) {
         // Attribute bit 4 selects a high preload. Without a register there is no preload line.
         if (mc.TestAttr(4L)) {
            sa.addElement("Preload = HIGH");
         }
         else {
            sa.addElement("Preload = LOW");
         }
      }

      return sa;
   }


   /**
    * Returns null for a pad that is neither an input, a global pin nor an output, even when
    * earlier attributes were already collected. The caller treats null as nothing to show.
    */
   private StringArray RetPinAttribute(MCNetList mc, Pad pad) {
      String volt = pad.RetIOStd();
      StringArray sa = new StringArray();

      if (volt != null) {
         sa.addElement(volt);
      }

      // Add VREF
      if (pad.IsVref() != false) {
         sa.addElement(pad.RetVref());
      }

      // Add keeper
      if (pad.IsKeeper()) {
         sa.addElement(pad.RetKeeper());
      }

      // Add Schmitt
      if (pad.IsSchmitt()) {
         sa.addElement(pad.RetSchmitt());
      }

      // Add Pullup
      if (pad.IsPullup()) {
         sa.addElement(pad.RetPullup());
      }

      // Add inreg attribute
      if (pad.IsInreg()) {
         sa.addElement(pad.RetInreg());
      }

      // Add open drain attribute
      if (pad.IsOpenDrain()) {
         sa.addElement(pad.RetOpenDrain());
      }

      // Add clock divider attribute
      if (pad.IsClkDivider()) {
         sa.addElement(pad.RetClkDivider());
      }

      // Add CoolClock attribute
      if (pad.IsCoolClock()) {
         sa.addElement(pad.RetCoolClock());
      }         

      // Add data gate attributes
      if (pad.IsDataGate()) {
         sa.addElement(pad.RetDataGate());
      }

      if (pad.IsDGE()) {
         sa.addElement(pad.RetDGE());
      }

      // Pads that are neither inputs nor global pins: only outputs get a slew entry
      if (pad.IsInput() == false && pad.IsGlobalFastClk() == false &&
         pad.IsGlobalSR() == false && pad.IsGlobalOE() == false) {

         // An output pad gets a slew line and returns early, so the global labels below are never
         // added for it.
         if (pad.IsOutput()) {

            if (pad.IsFastSlew()) {
               sa.addElement("Slew  = FAST");
            }
            else {
               sa.addElement("Slew  = SLOW");
            }

            return sa;
         }
         else {
            // Every attribute gathered above is dropped here, not only the slew line.
            return null;
         }
      }

      // Only the first matching global role is named. The checks run in the order fast clock, then
      // set/reset, then output enable.
      if (pad.IsGlobalFastClk()) {
         sa.addElement("Global Fast Clock");
      }
      else if (pad.IsGlobalSR()) {
         sa.addElement("Global Set/Reset");
      }
      else if (pad.IsGlobalOE()) {
         sa.addElement("Global Trst");
      }

      return sa;
   }


   /*
    * Constructor.
    *
    * @param container parent container.
    * @param chip chip netlist.
    * @param layout chip layout.
    */
   public NDSChipGlass(Container container, ChipNetList chip, ChipLayout layout) {
      super(container, chip, layout);
   }

      
   /** 
    * Overwites the <em>paint</em> method in the parent class.
    * This method checks where the mouse is located, changes
    * the mouse cursor accordingly and shows the attributes
    * of the MC or pad under the mouse as a tip.
    *
    * @param g graphic/painter object.
    */
   public void paint(Graphics g) {
      Graphics2D g2d = (Graphics2D)g;

      // While dragging, only the selection rectangle is drawn and no tip is shown.
      if (IsDrag()) { 
         DrawRect(g2d);
         return;
      }

      // The cursor is reset first so that every early return below leaves the default cursor.
      setCursor(Utils.m_defaultCursor);

      Point p = RetPoint();
      if (p == null) {
         return;
      }

      if (m_chip == null) {
         return;
      }

      MCNetList mc = m_chip.RetSelectedMacroCell(p);
      if (mc == null) {
         return;
      }

      // Add MC information
      if (mc.IsMCSelected(p)) {

         // Unused macrocells get no tip and keep the default cursor.
         if (!mc.IsUsed()) {
            return;
         }

         StringArray sa = RetMCAttribute(mc);
         setCursor(Utils.m_handCursor);

         if (sa != null && sa.size() > 0) {
            DrawTip(sa, g2d);
         }

         return;
      }

      // Add Pad information
      Pad pad = mc.RetPad();

      if (pad != null) {

         if (pad.IsUsed()) {

            StringArray sa = RetPinAttribute(mc, pad);
            setCursor(Utils.m_handCursor);

            if (sa != null && sa.size() > 0) {
               DrawTip(sa, g2d);
            }

            return;
         }
      }

      setCursor(Utils.m_defaultCursor);
   }

}
