/*
 * Keeps a static list of open internal windows, found by title, and builds the window that shows
 * one macrocell of a chip. AddMCWindow derives a title and, outside applet mode, reuses a
 * registered window with that title. Otherwise it creates a window, registers it and scales an
 * MCLayout to a share of the desktop; outside applet mode it also places the layout in a split
 * pane beside the macrocell's inputs and above its equation. The Remove methods and RemoveAll
 * dispose windows as they drop them from the list, and UpdateScreenColor reapplies colours to
 * every registered window.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.gui.window.InternalWindowArray;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.WindowConstants;

//**** CLASS ****
public class LayoutDB {
  /**
   * The title acts as the key, since every lookup compares titles, and RetWindowWithTitle returns
   * the first window with a given title.
   */
  private static InternalWindowArray m_wins = new InternalWindowArray();
  /**
   * Cascade step for new windows: each gets an offset of 20 pixels times this count, which wraps
   * from 5 back to 0.
   */
  private static int winCnt = 0;
  
  /**
   * A linear scan that returns the first match or null; title must not be null, since equals is
   * called on it.
   */
  public static InternalWindow RetWindowWithTitle(String title) {
    for (int i = 0; i < m_wins.size(); i++) {
      if (title.equals((m_wins.ElementAt(i)).getTitle()))
        return m_wins.ElementAt(i);
    }
    return null;
  }
  
  public static void Add(InternalWindow win) {
    m_wins.addElement(win);
  }
  
  public static void UpdateScreenColor() {
    for (int i = 0; i < m_wins.size(); i++) {
      InternalWindow tmp = m_wins.ElementAt(i);
      ColorData.UpdateScreenColor(tmp.GetWin());
    }
  }
  
  public static void Remove(JInternalFrame win) {
    if (win!=null) {
      String s = win.getTitle();
      // The window to dispose is looked up before the list entries are removed, so it is still
      // reachable afterwards.
      InternalWindow win_ = RetWindowWithTitle(s);
      for (int i = 0; i < m_wins.size(); i++) {
        if (s.equals((m_wins.ElementAt(i)).getTitle()))
          m_wins.removeElementAt(i);
      }
      if (win_ != null)
        win_.dispose();
    }
  }
  
  /**
   * Removes every entry that has the frame's title, and disposes only the first one found.
   */
  public static void Remove(JFrame win) {
    if (win!=null) {
      String s = win.getTitle();
      InternalWindow win_ = RetWindowWithTitle(s);
      for (int i = 0; i < m_wins.size(); i++) {
        if (s.equals((m_wins.ElementAt(i)).getTitle())) {
          // After removeElementAt, i steps back so the element that moved into slot i is checked too.
          m_wins.removeElementAt(i);
          i--;
        }
      }
      if (win_ != null)
        win_.dispose();
    }
  }
  
  public static void RemoveAll() {
    // Each window is disposed first, then the list is emptied in one step.
    for (int i = m_wins.size()-1; i >= 0; i--) {
      InternalWindow win_ = m_wins.ElementAt(i);
      win_.dispose();
    }
    m_wins.removeAllElements();
  }
  
  //**** FUNCTION ****
  public static void AddMCWindow(ChipNetList chip, JLayeredPane desktop,
                           int fbIndex, int mcIndex) {
    if (desktop == null) {
      return;
    }

    // read macrocell netlist
    DeviceStat device = chip.RetDevice();
    MCNetList mc = chip.RetMC(fbIndex, mcIndex);
    MacroCellNetList macrocellnl = ReadNetList.ReadMacroCellNetList((device.RetName()));
    if (macrocellnl == null) {
      return;
    }
    
    // draw mc layout
    String chipfname = Utils.RetFileName();
    // Block and macrocell numbers in the title are one-based, so indexes 0 and 3 read FB1_4. For
    // device names containing 95, bit 1 of the macrocell attributes selects LOW or STD power mode
    // in the title, so the two modes get separate windows.
    String title = chipfname + ' ' + Message.RetMessage("1006") + " FB" + (fbIndex+1) + '_' + (mcIndex+1);
    if (device.RetName().indexOf("95") != -1) {
      String title2 = title + " (PWR_MODE = ";
      if (mc.TestAttr(1L))
        title = title2 + "LOW" + ')';
      else
        title = title2 + "STD" + ')';
    }
    InternalWindow win_ = RetWindowWithTitle(title);
      // In applet mode a new window is built each time, even when one with this title exists.
      if (Utils.IsApplet()) {
        win_ = null;
      }
    if (win_ == null) {
      // The status bar shows progress at 0, 30 and 60 as the window, layout and equation are
      // built.
      StatusBar.SetStatus(Message.RetMessage("0007"), 0);
      win_ = new InternalWindow(title);
      if (win_ == null) {
        return;
      }
      ImageIcon icon = Utils.RetIcon(3);
      if (icon != null)
        win_.setFrameIcon(icon);
      win_.setBackground(ColorData.RetColor(0));
      win_.setForeground(ColorData.RetColor(1));
      win_.setResizable(true);
      win_.setClosable(true);
      win_.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      win_.setIconifiable(true);
      win_.setMaximizable(true);
      win_.addInternalFrameListener(new MCWindowListener());
      LayoutDB.Add(win_);

      StatusBar.SetStatus(Message.RetMessage("0006"), 30);
      
      // create MC layout
      Dimension size = desktop.getSize();
      // Outside applet mode the window takes 18/21 of the desktop width and 7/8 of its height: a
      // 1050 by 800 desktop gives 900 by 700, which leaves 150 for the input list.
      int width = size.width + 800;
      int height = size.height + 600;
      if (Utils.IsApplet() == false) {
        width = size.width*18/21;
        height = size.height*7/8;
      }
      MCLayout mclayout = MCLayoutFactory.GetMCLayout(win_, chip, macrocellnl, desktop, fbIndex, mcIndex);
      // Scale 0 is turned into a zoom value for Resize, and the layout is then shifted right by a
      // tenth of the window width.
      mclayout.SetScale(0);
      // scale mc layout to the window size
      int scale = mclayout.Resize(width, height, Utils.ScaleToZoomValue(mclayout.RetScale()));
      macrocellnl.Translate(width/10, 0);
      // set preferred size of macrocell layout according to its scaled size
      GeoRectangle pos = macrocellnl.RetPos();
      // The preferred size follows the scaled macrocell plus four scale units of height, and the
      // font size tracks the scale, so the scroll pane and the text match the zoom.
      mclayout.setPreferredSize(new Dimension(pos.WWidth(), pos.WHeight() + 4*scale));
      if (Utils.IsApplet() == false)
        mclayout.SetFont(new  Font("Monospaced", Font.BOLD, scale - 2));
      else
        mclayout.SetFont(new  Font("Monospaced", Font.BOLD, scale - 1));

      JScrollPane paneLayout = new JScrollPane(mclayout,  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JViewport vp = new JViewport();
      vp.setView(mclayout);
      paneLayout.setViewport(vp);
      if (Utils.IsApplet() == true)
        win_.getContentPane().add(paneLayout);

      // create text list & equation
      JSplitPane splitListEquation = null;
      if (Utils.IsApplet() == false) {
        StringArray inputs = mc.RetInputs();
        if (inputs == null) {
          inputs = new StringArray();
        }
        // The empty entry means the list always has at least one row, even when the macrocell has
        // no inputs.
        inputs.addElement("");
        JList list = new JList<Object>(inputs.ToArray());
        list.setBackground(win_.getBackground());
        list.setForeground(win_.getForeground());
        list.setPreferredSize(new Dimension(size.width - width, height));
        JScrollPane paneList = new JScrollPane(list,  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JSplitPane splitListLayout = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,  paneList, paneLayout);
  
        // create text field for display MC equation
        StatusBar.SetStatus(Message.RetMessage("0004"), 60);
        JTextArea text = new JTextArea(mc.RetEquation());
        text.setBackground(win_.getBackground());
        text.setForeground(win_.getForeground());
        text.setEditable(false);
        JScrollPane paneText = new JScrollPane(text,  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        splitListEquation = new JSplitPane(JSplitPane.VERTICAL_SPLIT,  splitListLayout, paneText);
      }

      // add mc layout into window
      // show window on desktop
      win_.setBounds(20*winCnt, 20*winCnt, width, height);
      if (Utils.IsApplet() == true)
        win_.SetComponent(mclayout);
      else
        win_.SetComponent(splitListEquation);
      win_.AddResizeComponent(mclayout);
      win_.setVisible(true);
      if (Utils.IsApplet() == false)
        desktop.add(win_.GetWin(), JLayeredPane.PALETTE_LAYER);
      winCnt++;
      if (winCnt == 5)
        winCnt = 0;
      // show window on active position
      win_.validate();
      // The divider is set after validate, giving the layout and list 85 percent of the height and
      // the equation the rest.
      if (Utils.IsApplet() == false)
        splitListEquation.setDividerLocation(0.85);
      StatusBar.ClearStatus();
      win_.setVisible(true);
      mclayout.repaint();
    }
    else {
      win_.setVisible(true);
    }
    // Both new and reused windows end up shown and selected, and outside applet mode they are
    // moved to the front.
    if (Utils.IsApplet() == false)
      desktop.moveToFront(win_.GetWin());
    // select mc window currently
    win_.setSelected(true);
  }
}
