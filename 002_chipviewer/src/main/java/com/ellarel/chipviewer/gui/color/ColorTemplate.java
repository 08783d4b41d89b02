/*
 * Builds a bordered panel with a centered title above a two-column grid of disabled square
 * buttons, each filled with one color and followed by a name label. Subclasses supply the entry
 * count, colors and names through RetSize, RetColor and RetName. The constructor calls these
 * abstract methods while the superclass is still being built, before any subclass instance field
 * is initialized, so subclasses answer from static arrays. UpdateColor recolors the panel through
 * ColorData and refills every swatch, and Resize swaps the fonts and swatch sizes.
 */
package com.ellarel.chipviewer.gui.color;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

//////////////////////////////////////////////////////////////////////////////////////////////
// This class shows color template. Application can use this component and associate it with
// component to provide color information.
// The current implementation doesn't support editable component for color changing...
//////////////////////////////////////////////////////////////////////////////////////////////

public abstract class ColorTemplate extends JPanel
{
   /**
    * Current point size, also used as the swatch width and height; Resize compares against it to
    * skip redundant work.
    */
   private int m_fontSize; 

   private JButton[] m_buttons;
   private JLabel[] m_labels;
   private JLabel m_title;

   private static final EmptyBorder EMPTY_BORDER = new EmptyBorder(5,5,5,5);
   
   /**
    * Needs m_buttons to be built, so it is only valid after the constructor's loop; setting
    * background and foreground to the same color makes each button a solid swatch.
    */
   public void UpdateColor()
   { 
      ColorData.UpdateScreenColor(this); 

      int nLen = RetSize();
      for(int i=0; i<nLen; ++i)
      {
         Color newColor = RetColor(i);
         m_buttons[i].setBackground(newColor);
         m_buttons[i].setForeground(newColor);
      }
   }

   protected abstract int RetSize();
   protected abstract Color RetColor(int nIndex);
   protected abstract String RetName(int nIndex);
   
   public ColorTemplate(int nFontSize)
   {
      m_fontSize = nFontSize;
      Font newFont = new Font("Monospaced", Font.BOLD, m_fontSize);

      // background (0) and foreground (1) display colors
      ColorData.RetColor(0);
      // Only the foreground color (code 1) is kept; it draws a 5-pixel line outside the 5-pixel
      // empty padding.
      Color fColor = ColorData.RetColor(1);

      Border newBorder = new CompoundBorder(new LineBorder(fColor, 5), EMPTY_BORDER); 
      setBorder(newBorder);

      setLayout(new BorderLayout());

      // Zero rows with two columns lets the grid grow to any number of rows, filling entries left
      // to right in pairs.
      JPanel dataPanel = new JPanel(new GridLayout(0, 2));

      // create a color template...
      int nLen = RetSize();
      m_buttons = new JButton[nLen];
      m_labels = new JLabel[nLen];

      for (int i=0; i<nLen; ++i)
      {
         JPanel tempPanel = new JPanel(new BorderLayout());

         m_buttons[i] = new JButton();
         m_buttons[i].setEnabled(false);
         m_buttons[i].setBorder(EMPTY_BORDER);
         // The swatch is square and tracks the font, e.g. font size 12 gives a 12x12 button.
         m_buttons[i].setPreferredSize(new Dimension(m_fontSize, m_fontSize));
         m_buttons[i].setOpaque(true);
         // The two leading spaces separate the name text from the swatch on its left.
         m_labels[i] = new JLabel( new StringBuffer("  ").append(RetName(i)).toString() );
         m_labels[i].setFont(newFont);

         tempPanel.add(m_buttons[i], "West");
         tempPanel.add(m_labels[i], "Center");

         dataPanel.add(tempPanel);
         // After the second entry of each pair (odd index), two empty panels fill a whole grid
         // row, leaving a blank row between pairs, except after the final entry; with 11 entries
         // the gaps follow indices 1, 3, 5, 7 and 9, and index 10 sits alone on the last row.
         if (i%2 != 0 && i != nLen-1) // skip a line...
         {
            dataPanel.add(new JPanel());
            dataPanel.add(new JPanel());
         }
      }

      // Runs only after both arrays are filled, because UpdateColor indexes m_buttons for every
      // entry.
      UpdateColor();

      m_title = new JLabel("COLOR TEMPLATE");
      m_title.setFont(newFont);
      m_title.setHorizontalAlignment(SwingConstants.CENTER);

      add(m_title, "North");
      add(dataPanel, "Center");
   }

   public void Resize(int nFontSize)
   {
      if (nFontSize == m_fontSize) 
         return;

      m_fontSize = nFontSize;
      Font newFont = new Font("Monospaced", Font.BOLD, m_fontSize);

      int nLen = RetSize();
      for (int i=0; i<nLen; ++i)
      {
         m_buttons[i].setPreferredSize(new Dimension(m_fontSize, m_fontSize));
         m_labels[i].setFont(newFont);
      }

      m_title.setFont(newFont);
   }

   /**
    * The cast means a Graphics that is not a Graphics2D throws ClassCastException before JPanel
    * painting runs.
    */
   public void paint(Graphics g) 
   {
      super.paint((Graphics2D) g);
   }
}
