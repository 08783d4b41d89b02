package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.editor.Editor;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.inout.timing.TimeAnalyzer;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;
import com.ellarel.chipviewer.netlist.chip.NetListConnection;
import com.ellarel.chipviewer.netlist.chip.NetListConnectionArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

/** 
 * This class represents a chip layout. 
 * Most of the members and methods in this class are inherited by its parent class:
 * chip layout.<br>  
 *
 */

public class NDSLayout extends ChipLayout {


   // Connections
   private NetListConnectionArray m_cons = new NetListConnectionArray();
   /**
    * True while clicks choose the source and destination of a timing path. It is set from the GUI
    * thread and cleared by the analyzer thread.
    */
   private boolean m_timing;

   private String m_fromName, m_toName;
   /**
    * A from-type of -1 means no source has been chosen yet; see ClearFromType.
    */
   private int    m_fromType,  m_toType;

   ///////////////////////////////////////////////////////////////////////////
   // DrawConnections
   //
   // This method draws acutal connections.
   ///////////////////////////////////////////////////////////////////////////
   private void DrawConnections(Graphics2D g2d) 
   {
      Color ocolor = g2d.getColor();

      // Each connection runs from its From cell to its To cell, and the type picks the anchor
      // points and colour. Cases 2 and 3 end at the destination pin, cases 4 and 5 start at the
      // source pin, and all others join two macrocells.
      for (int i=0; i<m_cons.size(); i++) {
      
         Point p1, p2;
         NetListConnection con = m_cons.ElementAt(i);

         MCNetList s = con.From();
         MCNetList e = con.To();

         // A connection missing either end is skipped instead of raising an exception.
         if (s == null || e == null) {
            continue;
         }
                  
         switch (con.Type()) {
         case 2:

            // For types 2 and 3 and the default, a Connection() of -1 flips which side of the
            // source macrocell the line leaves from. Type 3 uses the opposite side from types 2
            // and default.
            if (con.Connection() == -1) {
               p1 = s.RetMCPos().WLeftCenter();
            } 
            else {
               p1 = s.RetMCPos().WRightCenter();
            }

            p2 = e.RetPinPos().WCenter();
            g2d.setColor(ColorData.RetColor(10));
            break;

         case 3:

            if (con.Connection() == -1) {
               p1 = s.RetMCPos().WRightCenter();
            }
            else {
               p1 = s.RetMCPos().WLeftCenter();
            }
            p2 = e.RetPinPos().WCenter();
            g2d.setColor(ColorData.RetColor(11));
            break;

         case 4:

            p1 = s.RetPinPos().WCenter();
            p2 = e.RetMCPos().WCenter();
            g2d.setColor(ColorData.RetColor(10));
            break;

         case 5:

            p1 = s.RetPinPos().WCenter();
            p2 = e.RetMCPos().WCenter();
            g2d.setColor(ColorData.RetColor(11));
            break;

         default:
      
            if (con.Connection() == -1) {
               p1 = s.RetMCPos().WLeftCenter();
            }
            else {
               p1 = s.RetMCPos().WRightCenter(); 
            }

            p2 = e.RetMCPos().WCenter();
            g2d.setColor(ColorData.RetColor(12));
            break;
         } //switch

         g2d.drawLine(p1.x, p1.y, p2.x, p2.y);  
      }

      // Restores the caller's colour so that the per-type colours do not leak into later drawing.
      g2d.setColor(ocolor);
   }
   
   /**
    * Constructor.
    *
    * @param parent parent container.
    * @param netlist netlist database object.
    */
   public NDSLayout(Component parent, ChipNetList netlist) {
      super(parent, netlist);

      // Starts with no timing source, so IsFromSet is false until the first timing click.
      ClearFromType(); 
   }   
      
   /**
    * This method removes all connection between two MCs.
    */
   
   public void ClearConnections() {
      m_cons.removeAllElements();
   }

   /**
    * Add a connection between two MCs.
    *
    * @param con a connection.
    */
   
   public void AddConnection(NetListConnection con) {            
      
      // A linear scan with IsEqual keeps the list free of duplicates. Repeated requests therefore
      // draw each line once, at a cost of O(n) per add.
      boolean dup = false;
      for (int i=0; i< m_cons.size(); i++) {
         NetListConnection ncon = m_cons.ElementAt(i);
         if (con.IsEqual(ncon)) {
            dup = true;
            break;
         }
      }      
      if (!dup) {
         m_cons.addElement(con);
      }
   }

   /**
    * Overwrite the parent's <em>paint</em> method.
    * This method draws the devices in the chip pictorial view.
    *
    * @param g graphic/painter object.
    */

   public void paint(Graphics g) {      

      Graphics2D g2d = (Graphics2D)g;
      ChipNetList chip = RetChip();
      if (chip == null) {
         return;
      }

      // Set color and font
      SetFont(g2d);
      SetColor(g2d);
      // The parent draws first so that boxes, labels and connection lines end up on top of it.
      super.paint(g2d);

      // Draw all FB boxes     
      FBNetListArray nlfs = chip.RetFBs();
      if (nlfs == null) {
         return;
      }

      for (int i=0; i<nlfs.size(); i++) {           
               
         Pad pad;
         String buf;
         Color fill;
         GeoRectangle r;

         MCNetListArray mcs = nlfs.ElementAt(i).RetMCs();
         if (mcs == null) {
            continue;
         }

         // Draw pins and MCs
         for (int j=0; j<mcs.size(); j++) {
         
            MCNetList mc = mcs.ElementAt(j);

            if (mc.IsUsed()) {
               FillBox(mc.RetMCPos(), ColorData.RetColor(9), g2d);
            }

            pad = mc.RetPad();
            if (pad == null || !pad.IsUsed()) {
               continue;
            }

            // Draw MC pads
            fill = null;
            // Pad fill priority is output, then input, then global. A pad that is none of these is
            // outlined only, with no fill.
            if (pad.IsOutput()) {           
               fill = ColorData.RetColor(5);
            } 
            else if (pad.IsInput()) {
               fill = ColorData.RetColor(4);
            } 
            else if ((pad.IsGlobalFastClk() == true) || (pad.IsGlobalOE() == true) || 
                  (pad.IsGlobalSR() == true)) {
               fill = ColorData.RetColor(7);
            }

            r = mc.RetPinPos();
            if (fill != null) {
               FillBox(r, fill, g2d);
            }

            // The label order follows orientation. Right-facing reads "pin bank (name)", for
            // example "P12 B1 (clk)". Left-facing mirrors it as "(clk) B1 P12", with mode 1 or 0
            // passed to DrawString.
            if (mc.IsOrientRight()) {           
               if (pad.RetBank() == null) {
                  buf = pad.RetPin() + " (" + pad.RetPadName() + ')';
               }                                    
               else {
                  buf = pad.RetPin() + " " + pad.RetBank() + " " + "(" + pad.RetPadName() + ')';
               }
               DrawString(r, buf, 1, g2d);
            } 
            else {
               if (pad.RetBank() == null) {
                  buf = '(' + pad.RetPadName() + ") " + pad.RetPin();
               }
               else {        
                  buf = '(' + pad.RetPadName() + ") " + pad.RetBank() + " " + pad.RetPin();
               }
               DrawString(r, buf, 0, g2d);
            }                              
         }
      }
      
      // Draw global signals
      PadArray pads = chip.RetDevicePads();
      for (int j=0; j<pads.size(); j++) {

         Pad pad = pads.ElementAt(j);
      
         // Only pads carrying at least one of these four type bits are drawn as global pins. All
         // other device pads are skipped.
         if (pad.TestType(16777216L) == false && 
            pad.TestType(33554432L) == false &&
            pad.TestType(67108864L) == false &&
            pad.TestType(134217728L) == false) {
            continue;
         }
      
         int index = pad.RetGlobalIndex();
         GeoRectangle r2 = chip.RetGlobalPin(index);
         String pname = pad.RetPin();
         DrawBox(r2, g2d);

         Color f2 = ColorData.RetColor(7);
         String buf2;
            
         // Check orientation
         if (chip.RetGlobalOrientation(index) == true) {
            // A global pin without a pad name is outlined only. It is filled only when a pad name
            // exists.
            if (pad.RetPadName() == null) {
               if (pad.RetBank() == null) {
                  buf2 = pname;
               }
               else {
                  buf2 = pname + " " + pad.RetBank();
               }
            }
            else if (pad.RetBank() == null) {
               buf2 = pname + " (" + pad.RetPadName() + ')';
               FillBox(r2, f2, g2d);
            }
            else {        
               buf2 = pname + " " + pad.RetBank() + " (" + pad.RetPadName() + ')';
               FillBox(r2, f2, g2d);
            }
             
            DrawString(r2, buf2, 1, g2d);
         } 
         else {
            if (pad.RetPadName() == null) {
               if (pad.RetBank() == null) {
                  buf2 = pname;
               }
               else {
                  buf2 = pname + " " + pad.RetBank();
               }
            }
            else if (pad.RetBank() == null) {
               buf2 = '(' + pad.RetPadName() + ") " + pname;
               FillBox(r2, f2, g2d);
            }
            else {        
               buf2 = '(' + pad.RetPadName() + ") " + pad.RetBank() + " " + pname;
               FillBox(r2, f2, g2d);
            }
            DrawString(r2, buf2, 0, g2d);
         }         
      }
      
      // Connections are drawn after all boxes so that the lines stay visible above the fills.
      DrawConnections(g2d);

      RestoreColor(g2d);
      RestoreFont(g2d);      
   }

   ///////////////////////////////////////////////////////////////////////////
   // SetTimingMode
   //
   // Set the timing mode. Once the mode is active, the mouse click will 
   // be used as a selection of source and destination of a timing path.
   //
   // @param flag the timing mode flag.
   ///////////////////////////////////////////////////////////////////////////

   public void SetTimingMode(boolean flag) {
      // The hand cursor is set even when the flag turns timing mode off.
      Utils.RetRoot().setCursor(Utils.m_handCursor);
      m_timing = flag;
      if (m_timing) {
         StatusBar.SetStatus(
            Message.RetMessage("4002") + ' ' + Message.RetMessage("4000"), 
                               0);
      }
   }   

   ///////////////////////////////////////////////////////////////////////////
   // IsTimingMode
   //
   // Check whether it is in Timing mode or it is not.
   //
   // @return true if timing mode is active; false otherwise.
   ///////////////////////////////////////////////////////////////////////////

   public boolean IsTimingMode() {
      return m_timing;
   }

   ///////////////////////////////////////////////////////////////////////////
   // SetFrom
   //
   // This method specifies the source of the timing path.
   //
   // @param type source type: PAD or MC.
   // @param name source name.
   ///////////////////////////////////////////////////////////////////////////

   public void SetFrom(int type, String name) {
      m_fromType = type;
      m_fromName = name;
      StatusBar.SetStatus(Message.RetMessage("4002") + ' ' +
         Message.RetMessage("4000") + ' ' +
         m_fromName + "     " + 
         Message.RetMessage("4001"), 0);
   }

   ///////////////////////////////////////////////////////////////////////////
   // SetTo
   //
   // Specify the destination of the timing path.
   //
   // @param type destination type: PAD or MC.
   // @param name destination name.
   ///////////////////////////////////////////////////////////////////////////

   public void SetTo(int type, String name) {
      m_toType = type;
      m_toName = name;
      StatusBar.SetStatus(Message.RetMessage("4002") + ' ' +
         Message.RetMessage("4000") + ' ' +
         m_fromName + "     " +
         Message.RetMessage("4001") + ' ' +
         m_toName, 25);

      // The analysis runs on its own thread so that the GUI is not blocked. The thread reads this
      // layout's from and to fields, so they must not change until it finishes.
      Thread thread = new TimeAnalyzerThread(this);
      thread.start();
   }

   ///////////////////////////////////////////////////////////////////////////
   // IsFromSet
   //
   // Check whether the "from" has been specified. If "from" is valid, 
   // this mouse click will be used as the destination of the 
   // timing path; otherwise, as the source of the timing path.
   //
   // @return true if the source has been set; false otherwise.
   ///////////////////////////////////////////////////////////////////////////

   public boolean IsFromSet() {
      // -1 is the reset value set by ClearFromType. Any other type counts as a chosen source.
      if (m_fromType != -1) {
         return true;
      }
      return false;
   }

   ///////////////////////////////////////////////////////////////////////////
   // ClearFromType
   //
   // Reset the source type of the timing path to invalid.
   ///////////////////////////////////////////////////////////////////////////

   public void ClearFromType() {
      m_fromType = -1;
   }


   ///////////////////////////////////////////////////////////////////////////
   //
   // This thread performs the time analyzer task.
   //
   ///////////////////////////////////////////////////////////////////////////
   private static class TimeAnalyzerThread extends Thread {

      // NDSLayout
      private final NDSLayout layout;

      /**
       * Constructor.
       * @param layout NDSLayout object.
       */
      public TimeAnalyzerThread(NDSLayout layout) {
         this.layout = layout;
      }

      /**
       * run method of the thread.
       */
      public void run() {
         Utils.TimerOn();

         // Use time analyzer to get timing information between source and destination.
         TimeAnalyzer analyzer = new TimeAnalyzer();
         ChipNetList chip = layout.RetChip();
         String file = analyzer.RetTime(chip.RetDesignName(),
                                       "-" + chip.RetDevice().RetSpeed(),
                                       layout.m_fromType, layout.m_fromName,
                                       layout.m_toType, layout.m_toName);

         // Update status bar
         StatusBar.SetStatus(Message.RetMessage("4002") + ' ' +
                             Message.RetMessage("4000") + ' ' +
                             layout.m_fromName + "     " +
                             Message.RetMessage("4001") + ' ' +
                             layout.m_toName, 100);

         // Open the timing file
         if (file != null) {
            Editor editor = new Editor(Utils.RetRoot());
            editor.Edit(file, 1, true);

            if (Utils.IsApplet()) {
               // In applet mode only the part after the last '/' is kept, slash included, for
               // example "/dir/t.tim" becomes "/t.tim". It is then deleted under environment entry
               // 9. If there is no '/', index is -1 and substring would throw.
               int index = file.lastIndexOf("/");
               String tmp = file.substring(index);
               Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) + tmp);
            }
            else {
               Utils.Delete(file);
            }
         }

         // Disable timing mode
         layout.ClearFromType();
         layout.m_timing = false;

         StatusBar.SetStatus(Message.RetMessage("0000"), 0);

         Utils.TimerOff();
      }
   }
}
