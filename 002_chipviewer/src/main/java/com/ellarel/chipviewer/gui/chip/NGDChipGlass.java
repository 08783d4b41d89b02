package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.nds.device.InputData;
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
 *
 * This class represents a mouse glass.
 * Most of the members and methods are inherited by the parent class: chip glass.
 *
 */
public class NGDChipGlass extends ChipGlass {

   /**
    * A preset tip from SetData. When it is non-null it replaces the pin tip entirely.
    */
   String m_tip;
   
   private StringArray RetPinAttribute(InputData data) {

      StringArray sa = new StringArray();
      int slew;

      // Add IO Standard         
      if (data.RetIOStandard() != null) {
         sa.addElement(data.RetIOStandard());
      }

      // Add slew
      slew = data.RetSlewRate();
      // A slew rate of 2 is left out of the tip. Any other value indexes InputData.slewRate, so it
      // must lie within that array.
      if (slew != 2) {
         sa.addElement("Slew = " + InputData.slewRate[slew]);
      }

      // Add schmitt
      if (data.RetSchmitt() == true) {
         sa.addElement("Schmitt Trigger");
      }

      // Add pullup
      if (data.RetPullup() == true) {
         sa.addElement("Pullup");
      }

      // Add keeper
      if (data.RetKeeper() == true) {
         sa.addElement("Keeper");
      }

      // Add open drain
      if (data.RetOpenDrain() == true) {
         sa.addElement("Open Drain");
      }

      // Add inreg
      if (data.RetInreg() == true) {
         sa.addElement("Inreg");
      }

      // Add data gate
      if (data.RetDataGate() == true) {
         sa.addElement("Data Gate");
      }

      // Add CoolClock
      if (data.RetCoolClock() == true) {
         sa.addElement("Cool Clock");
      }

      // Add data gate enable
      if (data.RetDGE() == true) {
         sa.addElement("Data Gate Enable");
      }

      // Returns null instead of an empty list when no attribute applies.
      return (sa.size() > 0? sa:null); 
   }


   /*
    * Constructor.
    *
    * @param container parent container.
    * @param chip chip netlist.
    * @param layout chip layout.
    */
   public NGDChipGlass(Container container, ChipNetList chip, ChipLayout layout) {
      super(container, chip, layout);
   }

      
   /**
    * Overwrite the <em>paint</em> method in the parent class.
    * This method checks where the mouse is located, changes
    * the mouse cursor accordingly and shows the pin attributes
    * or the preset tip.
    *
    * @param g graphic/painter object.
    */
   public void paint(Graphics g) {
      Graphics2D g2d = (Graphics2D)g;

      if (IsDrag()) { 
         DrawRect(g2d);
         return;
      }

      setCursor(Utils.m_defaultCursor);
      
      // When m_clear is set, the parent's paint runs and no tip is drawn.
      if (m_clear) {
         super.paint(g2d);
         return;
      }

      Point p = RetPoint();
      if (p == null) {
         return;
      }

      if (m_chip == null) {
         return;
      }

      // The preset tip is shown wherever the mouse is, before any macrocell is looked up.
      if (m_tip != null) {
         StringArray sa = new StringArray();
         sa.addElement(m_tip);
         DrawTip(sa, g2d);
         return;
      }

      MCNetList mc = m_chip.RetSelectedMacroCell(p);
      if (mc == null) {
         return;
      }

      // Add Pad information
      if (mc.IsPinSelected(p)) {
 
         Pad pad = mc.RetPad();
         if (pad == null) {
            return;
         }

         InputData data = pad.RetData();
         if (data == null) {
            return;
         }

         StringArray sa = RetPinAttribute(data);
         // The hand cursor is set even when there are no attributes to show.
         setCursor(Utils.m_handCursor);

         if (sa != null && sa.size() > 0) {
            DrawTip(sa, g2d);
         }
      }
   }

   public void SetData(String tip) {
      m_tip = tip;
   }
}
