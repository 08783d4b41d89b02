/*
 * Pairs a rectangle with the block and macrocell numbers parsed from a name, so a point can be
 * tested against it.
 */
package com.ellarel.chipviewer.gui.chip;

import java.awt.Rectangle;

//**** CLASS ****
public class MCExportBox {
  public MCExportBox(Rectangle rec, String comp_name) {
    m_rec = rec;
    m_mc = -1;
    m_fb = -1;
    if (comp_name == null)
      return;
    int index = comp_name.indexOf('_');
    if (index == -1)
      return;
    // The two leading characters are skipped, so "FB3_12" gives block 3 and macrocell 12; with a
    // null name or no underscore, both stay -1.
    String tmp = comp_name.substring(2, index);
    m_fb = Integer.parseInt(tmp);
    tmp = comp_name.substring(index+1);
    m_mc = Integer.parseInt(tmp);    
  }

  public boolean Contains(int x, int y) {
    return m_rec.contains(x, y);
  }

  public int RetFB() {
    return m_fb;
  }

  public int RetMC() {    
    return m_mc;
  }

  ///
  /// data
  ///

  private Rectangle m_rec;
  private int m_fb;
  private int m_mc;
}
