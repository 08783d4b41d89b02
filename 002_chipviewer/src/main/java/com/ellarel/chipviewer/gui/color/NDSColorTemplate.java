/*
 * Supplies eleven entries to the ColorTemplate grid, pairing each name with the ColorData code at
 * the same index. RetColor looks the color up in ColorData on every call, so a later UpdateColor
 * picks up global color changes.
 */
package com.ellarel.chipviewer.gui.color;

import java.awt.Color;

//////////////////////////////////////////////////////////////////////////////////////////////
// This class shows color template for NDS Viewer.
//////////////////////////////////////////////////////////////////////////////////////////////

public class NDSColorTemplate extends ColorTemplate
{
   // color codes, matching the names below
   private static final int[] m_colorCode = { 
     4, 5, 6, 7, 16, 19, 18, 17, 15, 14, 20
   };

   private static final String[] m_colorName = { 
     "Input", "Output", "Bidirectional", "Global", 
     "TDI", "TDO", "TCK", "TMS", "VCC", "GND", "PORT_EN"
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
    * Uses the same bounds as the codes, which holds because both arrays have eleven entries.
    */
   protected String RetName(int nIndex)
   {
      if (nIndex < 0 || nIndex >= m_colorCode.length)
         return null;

      return m_colorName[nIndex];
   }

   public NDSColorTemplate(int nFontSize) { super(nFontSize); }
}
