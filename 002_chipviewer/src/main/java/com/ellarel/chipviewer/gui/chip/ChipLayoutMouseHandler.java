package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Routes mouse events for a chip view: popup triggers open the menu, other clicks go to
 * ClickHandler, and mouse-enter is forwarded to the layout owner.
 */
public class ChipLayoutMouseHandler
    extends LayoutMouseHandler {
  //**** FUNCTION ****
  protected void ShowPopupMenu(MouseEvent e) {
    // Both press and release call this because which of the two is the popup trigger depends on
    // the platform.
    if (e.isPopupTrigger()==true && m_popup!=null) {
      // The stored location and the shown position both use the event's x and y values, so
      // RetPopupLocation matches where the menu appears.
      m_popupLoc = new Point(e.getX(), e.getY());
      m_popup.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  //**** FUNCTION ****
  protected void ClickHandler(Point clickLoc, int clickCount, boolean leftClick) {
    // to be implemented in subclass
  }

  //**** FUNCTION ****
  protected Point RetPopupLocation() {
    return m_popupLoc;
  }

  //***********************************************
  ///
  /// Class
  ///
  //***********************************************

  //**** CONSTRUCTOR ****
  public ChipLayoutMouseHandler(ChipNetList chip, ChipLayout layout, PopupMenu popup, ChipGlass glass) {
    super(glass);
    m_chip = chip;
    m_layout = layout;
    m_popup = popup;
    m_popupLoc = null;
  }

  //**** CONSTRUCTOR END ****

  //**** FUNCTION ****
  public ChipNetList RetChip() {
    return m_chip;
  }

  //**** FUNCTION ****
  public ChipLayout RetLayout() {
    return m_layout;
  }

  //**** FUNCTION ****
  public void mousePressed(MouseEvent e) {
    // show popup
    ShowPopupMenu(e);
  }

  //**** FUNCTION ****
  public void mouseReleased(MouseEvent e) {
    // show popup
    ShowPopupMenu(e);
  }

  //**** FUNCTION ****
  public void mouseClicked(MouseEvent e) {
    if (e.isPopupTrigger())
      return;
    // A click without Control counts as a left click; a click with Control is passed on as not
    // left.
    ClickHandler(new Point(e.getX(), e.getY()), e.getClickCount(), !e.isControlDown());
  }

  //**** FUNCTION ****
  public void mouseEntered(MouseEvent e) {
    if (m_layout == null) {
      return;
    }
    Component owner = m_layout.RetOwner();
    if (owner == null) {
      return;
    }
    // The same event object is re-dispatched to the owner component.
    owner.dispatchEvent(e);
  }

  ///
  /// data
  ///

  private ChipNetList m_chip;
  private ChipLayout m_layout;
  protected PopupMenu m_popup;
  protected Point m_popupLoc;
}
