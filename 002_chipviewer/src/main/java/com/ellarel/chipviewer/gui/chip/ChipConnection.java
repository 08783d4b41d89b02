/*
 * Builds the connection lines drawn on an NDSLayout for one macrocell, its pad, or every macrocell
 * of the chip. The public ShowConnections and ShowAllConnections methods check their arguments and
 * ignore any layout that is not an NDSLayout. They optionally clear the old lines, then hand off
 * to AddMCConnections for macrocell inputs and outputs or to ShowPinConnections for pad links.
 * Each of these adds NetListConnection objects to the layout and then repaints it. The whole-chip
 * input and output flags persist in static fields between calls.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;
import com.ellarel.chipviewer.netlist.chip.NetListConnection;

import java.awt.Point;

public class ChipConnection  {
   /**
    * Last chosen state of the whole-chip input and output views. Being static, it is shared across
    * all layouts and kept between ShowAllConnections calls, and each call changes only one of the
    * two flags.
    */
   static private boolean  m_showInputs = false;
   static private boolean  m_showOutputs = false;

   // orient 2: point lies right of the first quarter of the macrocell,
   // orient 3: point lies left of the last quarter
   static private boolean ShowConnection(MCNetList mc, Point point, int orient) {
      // Worked case: a box with left 100 and width 42 gives blockWidth 10 after integer division.
      // Orient 2 is then true for x above 110 and orient 3 for x below 130, and any other orient
      // returns false.
      GeoRectangle rect = mc.RetMCPos();

      int left = rect.WLeft();
      int blockWidth = rect.WWidth()/4;
      switch ( orient) {
      case 2: if ( point.x > left + blockWidth) return true;
      break;
      case 3:  if ( point.x < left + blockWidth*3) return true;
      break;
      }
      return false;
   }

   static private void ShowMCConnections(NDSLayout layout, ChipNetList chip, MCNetList mc, Point point, boolean repaint) {
      if ( layout == null || chip == null || mc == null || point == null ) {
         return;
      }
      boolean showInputs = true;
      boolean showOutputs = true;
      // For a left-oriented macrocell, inputs show when the point is right of its first quarter
      // and outputs when it is left of its last quarter; otherwise the two tests swap. A point in
      // the middle half passes both tests, so both sets are shown.
      if ( mc.IsOrientLeft()) {
         showInputs = ShowConnection(mc, point, 2);
         showOutputs = ShowConnection(mc, point, 3);
      } else {
         showInputs = ShowConnection(mc, point, 3);
         showOutputs = ShowConnection(mc, point, 2);
      }
      AddMCConnections(layout, chip, mc, showInputs, showOutputs, repaint);
   }

   /**
    * Adds lines from mc without clearing, leaving it to the caller whether old lines are removed
    * first. The last int of each connection is 1 for a left-oriented macrocell and -1 otherwise.
    * The third int is 2 for pin inputs, 1 for links to other macrocells and 3 for mc's own output
    * pad. If chip.RetFBs() is null it returns before any repaint.
    */
   static private void AddMCConnections(NDSLayout layout, ChipNetList chip, MCNetList mc, boolean showInputs, boolean showOutputs, boolean repaint) {
      if (  chip.RetFBs() == null) {
         return;
      }
      int[][] mcnums;
      boolean orientLeft = false;
      if ( mc.IsOrientLeft()) {
         orientLeft = true;
      }
      if ( showInputs) {
         int[] pinnums = mc.RetMCPinInputs();
         if ( pinnums != null) {
            for ( int i = 0; i < pinnums.length; i++) {
               MCNetList mc1 = chip.RetMCByPinNum(pinnums[i]);
               if ( mc1 != null) {
                  if ( orientLeft) {
                     layout.AddConnection(new NetListConnection(mc, mc1, 2, 1));
                  } else {
                     layout.AddConnection(new NetListConnection(mc, mc1, 2, -1));
                  }
               }
            }
         }
         mcnums = mc.RetMCInputs();
         if ( mcnums != null) {
            for ( int i = 0; i < mcnums.length; i++) {
               // Each row holds two indices passed to RetMC in the same order as pad.RetFB() and
               // pad.RetMC() in ShowPinConnections, and rows that resolve to null are skipped.
               MCNetList mc1 = chip.RetMC(mcnums[i][0], mcnums[i][1]);
               if ( mc1 != null) {
                  if ( orientLeft) {
                     layout.AddConnection(new NetListConnection(mc, mc1, 1, 1));
                  } else {
                     layout.AddConnection(new NetListConnection(mc, mc1, 1, -1));
                  }
               }
            }
         }
      }

      // Outputs are added only for a used macrocell, and when its pad is an output the connection
      // runs from mc to itself.
      if ( showOutputs && mc.IsUsed()) {
         Pad pad = mc.RetPad();
         if ( pad != null && pad.IsOutput()) {
            MCNetList mc1 = mc;
            if ( orientLeft) {
               layout.AddConnection(new NetListConnection(mc, mc1, 3, 1));
            } else {
               layout.AddConnection(new NetListConnection(mc, mc1, 3, -1));
            }
         }
         mcnums = mc.RetMCOutputs();
         if ( mcnums != null) {
            for ( int i = 0; i < mcnums.length; i++) {
               MCNetList mc1 = chip.RetMC(mcnums[i][0], mcnums[i][1]);
               if ( mc1 != null) {
                  if ( orientLeft) {
                     layout.AddConnection(new NetListConnection(mc, mc1, 1,1));
                  } else {
                     layout.AddConnection(new NetListConnection(mc, mc1, 1, -1));
                  }
               }
            }
         }
      }
      layout.repaint();
   }

   /**
    * An input-type pad with a non-null connection table gets one line with code 4 per macrocell it
    * lists that resolves. Otherwise an output pad gets one line with code 5 to the macrocell named
    * by its own RetFB and RetMC. A missing pad returns with no repaint.
    */
   static private void ShowPinConnections(NDSLayout layout, ChipNetList chip, MCNetList mc) {
      if ( layout == null || chip == null || mc == null) {
         return;
      }
      Pad pad = mc.RetPad();
      if ( pad == null) {
         return;
      }
      int[][] pinstr = pad.RetPadConnections();
      if ( pad.IsInputType() && pinstr != null) {
         for (int i = 0; i < pinstr.length; i++) {
            MCNetList mcinput = chip.RetMC(pinstr[i][0], pinstr[i][1]);
            if (mcinput == null) {
               continue;
            }
            layout.AddConnection(new NetListConnection(mc, mcinput,
                  4, 0));
         }
      } else if (pad.IsOutput()) {
         MCNetList sctrMC = chip.RetMC(pad.RetFB(), pad.RetMC());
         if (sctrMC != null) {
            layout.AddConnection(new NetListConnection(mc, sctrMC,
                  5, 0));
         }
      }
      layout.repaint();
   }

   static private void ShowPinConnections(NDSLayout layout, ChipNetList chip, Pad pad) {
      if ( layout == null || chip == null || pad == null) {
         return;
      }
      int[][] pinstr = pad.RetPadConnections();
      if ( pad.IsInputType() && pinstr != null) {
         for (int i = 0; i < pinstr.length; i++) {
            chip.RetMC(pinstr[i][0], pinstr[i][1]);
         }
      }
      layout.repaint();
   }

   /**
    * With repaint true the old lines are cleared first, so the new set replaces them; with false
    * they accumulate. IsMCSelected(point) chooses between the macrocell's own links and its pad
    * links.
    */
   static public void ShowConnections(ChipLayout layout, ChipNetList chip, MCNetList mc, Point point, boolean repaint) {
      if ( layout == null || chip == null || mc == null || point == null) {
         return;
      }
      if ( !(layout instanceof NDSLayout)) {
         return;
      }
      if (repaint) {
         ((NDSLayout)layout).ClearConnections();
      }
      if ( mc.IsMCSelected(point)) {
         ShowMCConnections( (NDSLayout)layout, chip, mc, point, repaint);
      } else {
         ShowPinConnections( (NDSLayout)layout, chip, mc);
      }
   }

   static public void ShowConnections(ChipLayout layout, ChipNetList chip, MCNetList mc, boolean repaint) {
      if ( layout == null || chip == null || mc == null) {
         return;
      }
      if ( !(layout instanceof NDSLayout)) {
         return;
      }
      if (repaint) {
         ((NDSLayout)layout).ClearConnections();
      }
      ShowPinConnections( (NDSLayout)layout, chip, mc);
   }

   static public void ShowConnections(ChipLayout layout, ChipNetList chip, MCNetList mc,
                                      boolean showInputs, boolean showOutputs, boolean repaint) {
      if ( layout == null || chip == null || mc == null) {
         return;
      }
      if ( !(layout instanceof NDSLayout)) {
         return;
      }
      if (repaint) {
         ((NDSLayout)layout).ClearConnections();
      }
      AddMCConnections((NDSLayout)layout, chip, mc, showInputs, showOutputs, repaint);
   }


   /**
    * Always clears first, then adds lines for every macrocell using the remembered flags. A
    * selectedItem equal to SHOW_INPUTS sets the input flag and any other value sets the output
    * flag, so showing outputs and then inputs draws both sets. The flag is stored only inside the
    * loop, so if every RetFBs() entry returns null from RetMCs(), the flag stays unchanged.
    */
   static public void ShowAllConnections(ChipLayout layout, ChipNetList chip, int selectedItem, boolean selected) {
      if (layout == null || chip == null) {
         return;
      }
      if (! (layout instanceof NDSLayout)) {
         return;
      }
      ((NDSLayout) layout).ClearConnections();
      FBNetListArray fbs = chip.RetFBs();
      if (fbs == null) {
         return;
      }
      for (int i = 0; i < fbs.size(); i++) {
         MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
         if (mcs == null) {
            continue;
         }
         if (selectedItem == NameAndAction.SHOW_INPUTS) {
            m_showInputs = selected;
         } else {
            m_showOutputs = selected;
         }
         for (int j = 0; j < mcs.size(); j++) {
            AddMCConnections((NDSLayout) layout, chip,
                            mcs.ElementAt(j), m_showInputs, m_showOutputs, false);
         }
      }
   }

}
