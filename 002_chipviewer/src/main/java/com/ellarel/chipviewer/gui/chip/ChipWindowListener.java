/*
 * When a chip window gains focus, the base listener runs first, and then the menu entry and
 * toolbar button at entry 49 of the shared name and action tables are switched on.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.event.InternalFrameEvent;

//**** CLASS ****
public class ChipWindowListener
    extends InternalWindowListener {
  public void internalFrameActivated(InternalFrameEvent e) {
    super.internalFrameActivated(e);
    // reset menu and toolbar
    Component cm = Utils.RetMenuBar();
    // Each bar is checked for its expected type, and validate lays it out again after the change.
    if (cm!=null && (cm instanceof MenuBar)) {
      ((MenuBar)cm).SetMenuItemOnOff(NameAndAction.names[49], true);
      cm.validate();
    }
    Component ct = Utils.RetToolBar();
    if (ct!=null && (ct instanceof ToolBar)) {
      JButton b = ((ToolBar)ct).RetButton(NameAndAction.actions[49]);
      if (b != null)
        b.setEnabled(true);
      ct.validate();
    }
  }
}
