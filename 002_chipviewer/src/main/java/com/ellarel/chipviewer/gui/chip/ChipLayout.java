/*
 * Draws a chip netlist as nested boxes: the package outline, each function block labelled FB1, FB2
 * and so on above its box, each macrocell labelled MC1, MC2 and so on above its box, and a pin box
 * beside each macrocell whose pad has a pin name, labelled with that pin and its bank when
 * present. Resize and Center change the positions held in the shared netlist in place, and paint
 * only reads them, so a redraw shows whatever scale and offset the last of those calls left. The
 * drawing helpers return quietly when the area, text or graphics is null.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.layout.Layout;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class ChipLayout extends Layout {
  /**
   * Placement codes for DrawString; BOTTOM has no case there, so it draws nothing.
   */
  protected static final int LEFT = 0;
  protected static final int RIGHT = 1;
  protected static final int TOP = 2;
  protected static final int BOTTOM = 3;

  //**** FUNCTION ****
  protected void DrawString(GeoRectangle area, String s, int posFlag, Graphics2D g) {
    if (area == null || s == null || g == null) {
      return;
    }
    int x;
    int y;
    int wi;
    int mid;
    int len;
    // LEFT right-aligns the text so it ends 2 pixels left of the box, and RIGHT starts it 2 pixels
    // right of the box, both on the box's bottom line; TOP centres it on the box's top line. For a
    // box at left 100 and width 40 with text 20 wide, TOP starts the text at 100 + (20 - 10) =
    // 110.
    switch (posFlag) {
    case LEFT:
      x = area.WLeft();
      y = area.WBottom();
      len = g.getFontMetrics(g.getFont()).stringWidth(s);
      g.drawString(s, x - len - 2, y);
      break;
    case RIGHT:
      x = area.WLeft();
      y = area.WBottom();
      g.drawString(s, x + area.WWidth() + 2, y);
      break;
    case TOP:
      x = area.WLeft();
      y = area.WTop();
      wi = area.WWidth();
      len = g.getFontMetrics(g.getFont()).stringWidth(s);
      mid = len / 2;
      g.drawString(s, x + (wi / 2 - mid), y);
      break;
    default:
      break;
    }
  }

  //**** FUNCTION ****
  protected void DrawBox(GeoRectangle area, Graphics2D g) {
    if (area == null || g == null) {
      return;
    }
    area.Draw(g);
  }

  //**** FUNCTION ****
  protected void FillBox(GeoRectangle area, Color c, Graphics2D g) {
    if (area == null || g == null) {
      return;
    }
    // The previous colour is put back after the fill, so callers keep their colour; a null colour
    // fills with the current one.
    Color prevc = g.getColor();
    if (c != null) {
      g.setColor(c);
    }
    area.Fill(g);
    g.setColor(prevc);
  }

  ///
  /// Class
  ///

  //**** CONSTRUCTOR ****
  public ChipLayout(Component c, ChipNetList chip) {
    super(c);
    m_chip = chip;
  }

  //**** CONSTRUCTOR END ****

  //**** FUNCTION ****
  public ChipNetList RetChip() {
    return m_chip;
  }

  //**** FUNCTION ****
  public int Resize(int width, int height, float zoom) {
    // resize according to zoom value
    Dimension size = m_chip.RetChipPos().Size();
    // Fits the chip into five sixths of the given area times zoom on each axis, then keeps the
    // smaller value, so both axes share one integer scale and the aspect ratio holds. With 600 by
    // 480, zoom 1 and a chip 50 by 80, x gives 10 and y gives 5, so 5 is used.
    int scalex = (int)((float)width * 5.0 * zoom / ((float)size.width * 6.0));
    int scaley = (int)((float)height * 5.0 * zoom / ((float)size.height * 6.0));
    int scale;
    if (scalex > scaley) {
      scalex = scaley;
      scale = scaley;
    } else {
      scaley = scalex;
      scale = scalex;
    }
    m_chip.Scale(scalex, scaley);
    return scale;
  }

  //**** FUNCTION ****
  public void Center(int outw_, int outh_, int inw_, int inh_) {
    // Each offset is half the spare room and is never negative, so a chip larger than the area
    // stays at its left or top edge; inner 800 and outer 600 give a shift of 100.
    int dx = (inw_ - outw_) / 2;
    if (dx < 0) {
      dx = 0;
    }
    int dy = (inh_ - outh_) / 2;
    if (dy < 0) {
      dy = 0;
    }
    m_chip.Translate(dx, dy);
  }

  //**** FUNCTION ****
  public void paint(Graphics g1) {
    Graphics2D g = (Graphics2D)g1;
    if (m_chip == null) {
      return;
    }
    // set screen color
    SetFont(g);
    SetColor(g);
    GeoRectangle chippos;
    // draw package
    chippos = m_chip.RetChipPos();
    DrawBox(chippos, g);
    // draw FBs
    FBNetListArray fbs = m_chip.RetFBs();
    if (fbs == null) {
      return;
    }
    for (int i = 0; i < fbs.size(); i++) {
      FBNetList fb = fbs.ElementAt(i);
      GeoRectangle fbpos = fb.RetFBPos();
      String s = "FB" + (i + 1);
      DrawBox(fbpos, g);
      DrawString(fbpos, s, TOP, g);
      // draw MCs
      MCNetListArray mcs = fb.RetMCs();
      if (mcs != null) {
        for (int j = 0; j < mcs.size(); j++) {
          MCNetList mc = mcs.ElementAt(j);
          GeoRectangle mcpos = mc.RetMCPos();
          s = "MC" + (j + 1);
          DrawBox(mcpos, g);
          DrawString(mcpos, s, TOP, g);
          // draw Pin boxes
          GeoRectangle pinpos = mc.RetPinPos();
          Pad pad = mc.RetPad();
          if (pad != null) {
            // Right-facing macrocells put the bank after the pin and left-facing ones put it
            // before, so the pin name sits next to the box in both cases.
            s = pad.RetPin();
            if (s != null) {
              DrawBox(pinpos, g);
              if (mc.IsOrientRight() == true) {
                if (pad.RetBank() == null)
                  DrawString(pinpos, s, RIGHT, g);
                else
                  DrawString(pinpos, s + " " + pad.RetBank(), RIGHT, g);
              } else {
                if (pad.RetBank() == null)
                  DrawString(pinpos, s, LEFT, g);
                else
                  DrawString(pinpos, pad.RetBank() + " " + s, LEFT, g);
              }
            }
          }
        }
      }
    }
    // restore screen color
    RestoreColor(g);
    RestoreFont(g);
  }

  ///
  /// Data
  ///

  private ChipNetList m_chip;
}
