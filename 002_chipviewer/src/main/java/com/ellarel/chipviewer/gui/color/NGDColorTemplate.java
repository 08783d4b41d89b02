/*
 * Supplies fourteen entries to the ColorTemplate grid, pairing each name with the ColorData code
 * at the same index. Compared with the eleven NDS entries, it adds codes 8, 9 and 21. Colors are
 * read from ColorData on each call.
 */
package com.ellarel.chipviewer.gui.color;

import java.awt.Color;

//////////////////////////////////////////////////////////////////////////////////////////////
// This class shows color template for NGD Viewer.
//////////////////////////////////////////////////////////////////////////////////////////////

public class NGDColorTemplate extends ColorTemplate
{
   // color codes, matching the names below
   private static final int[] m_colorCode = { 
     4, 5, 6, 7, 8, 9, 16, 19, 18, 17, 15, 14, 20, 21
   };

   private static final String[] m_colorName = { 
     "Input", "Output", "Bidirectional", "Global", "Prohibit", "Pin Selected", 
     "TDI", "TDO", "TCK", "TMS", "VCC", "GND", "PORT_EN", "VREF"
   };

   protected int RetSize() { return m_colorCode.length; }
   /**
    * An index outside the code array returns null instead of throwing.
    */
   protected Color RetColor(int nIndex)
   { 
      if (nIndex < 0 || nIndex >= m_colorCode.length) 
         return null;

      return ColorData.RetColor(m_colorCode[nIndex]);
   }

   /**
    * Bounds checks use m_colorCode, which is valid because both arrays have fourteen entries.
    */
   protected String RetName(int nIndex)
   {
      if (nIndex < 0 || nIndex >= m_colorCode.length)
         return null;

      return m_colorName[nIndex];
   }

   public NGDColorTemplate(int nFontSize) { super(nFontSize); }
}
