/*
 * Shows a modal editor for twenty global colors. It copies the ColorData colors into the local
 * m_colors array and shows each as a clickable swatch with its name. Clicking a swatch opens
 * JColorChooser, and the picked color is stored locally. OK writes all local colors back through
 * ColorData.SetColor and hides the dialog; Reset reinitializes ColorData at once and reloads it;
 * Cancel only hides. After the modal call returns, the caller reads IsChanged to see whether OK or
 * Reset was used.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.color.ColorData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

//////////////////////////////////////////////////////////////////////////////////////////////
// This class shows color template. Application can use this component and associate it with
// component to provide color information. It shows color template and allows user to modify
// each item's color.
//////////////////////////////////////////////////////////////////////////////////////////////

public class ColorDialog extends JDialog implements ActionListener
{
   private static final int INITIAL_WIDTH   = 350;
   private static final int INITIAL_HEIGHT  = 300;

   /**
    * Indexes into names and actions; actionPerformed compares the incoming command with actions at
    * these positions.
    */
   private static final int OK     = 0;
   private static final int RESET  = 1;
   private static final int CANCEL = 2;
   private static final int HELP   = 3;

   /**
    * Button labels, paired by index with the action commands below, taken from NameAndAction
    * entries 15, 23, 4 and 13.
    */
   private static final String[] names = { 
      NameAndAction.names[15], NameAndAction.names[23], 
      NameAndAction.names[4], NameAndAction.names[13]
   };

   private static final String[] actions = { 
      NameAndAction.actions[15], NameAndAction.actions[23], 
      NameAndAction.actions[4], NameAndAction.actions[13]
   };

   // color codes, matching the names below
   private static final int[] m_colorCode = { 
      0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19
   };

   /**
    * Paired by index with m_colorCode; since the codes are 0 to 19 in order, swatch i edits
    * ColorData code i.
    */
   private static final String[] m_colorName = { 
     "Background", "Foreground", "Tip Background", "Tip Foreground",
     "Input", "Output", "Bidirectional", "Global", "Prohibit", "Pin Selected",
     "Input Connections", "Output Connections", "MacroCell Connections", "MC Export", 
     "GND", "VCC", "TDI", "TMS", "TCK", "TDO"
   };

   /**
    * A working copy sized from m_colorCode when the object is created; edits stay here until Ok
    * copies them back.
    */
   private Color[] m_colors = new Color[m_colorCode.length];

   private JButton[] m_buttons; 
   private JLabel[] m_labels; 
   private JFrame m_owner;

   /**
    * Set to true by Ok and Reset and to false by Cancel and construction; read through IsChanged.
    */
   private boolean m_changed;

   // Get color from global storage...
   private void ReloadColor()
   {
      // Overwrites every local edit with the current global color.
      for (int i=0; i<m_colorCode.length; ++i)
         m_colors[i] = ColorData.RetColor(m_colorCode[i]);
   }

   /**
    * Recolors the dialog itself through ColorData, then paints each swatch from the local copy.
    */
   private void UpdateColor()
   { 
      ColorData.UpdateScreenColor(this); 

      for(int i=0; i<m_colorCode.length; ++i)
      {
         m_buttons[i].setBackground(m_colors[i]);
         m_buttons[i].setForeground(m_colors[i]);
      }
   }

   private JPanel CreateDataPanel()
   {
      // Loads the colors first, because the swatches below are painted from m_colors.
      ReloadColor();

      Color bColor = getBackground();
      Color fColor = getForeground();

      Font newFont = new Font("Monospaced", Font.BOLD, 10);

      JPanel dataPanel = new JPanel(new GridLayout(0, 2));
      dataPanel.setBackground(bColor);
      dataPanel.setForeground(fColor);

      Border newBorder = new CompoundBorder(new LineBorder(getForeground()),
                                            new EmptyBorder(5,5,5,5)); 
      dataPanel.setBorder(newBorder);

      // create a color template...
      m_buttons = new JButton[m_colorCode.length];
      m_labels = new JLabel[m_colorCode.length];

      for (int i=0; i<m_colorCode.length; ++i)
      {
         JPanel tempPanel = new JPanel(new BorderLayout());

         tempPanel.setBackground(bColor);
         tempPanel.setForeground(fColor);
         
         m_buttons[i] = new JButton();
         // Enabled, unlike ColorTemplate's swatches, so clicks reach actionPerformed.
         m_buttons[i].setEnabled(true);
         m_buttons[i].setPreferredSize(new Dimension(10, 10));
         m_buttons[i].setOpaque(true);

         m_buttons[i].setBackground(m_colors[i]);
         m_buttons[i].setForeground(m_colors[i]);

         // The index as text, e.g. "7", becomes the command that actionPerformed parses back into
         // an index.
         m_buttons[i].setActionCommand(String.valueOf(i));
         m_buttons[i].addActionListener(this);

         m_labels[i] = new JLabel( new StringBuffer("  ").append(m_colorName[i]).toString() );
         m_labels[i].setFont(newFont);
         m_labels[i].setHorizontalAlignment(SwingConstants.LEFT);

         tempPanel.add(m_buttons[i], "West");
         tempPanel.add(m_labels[i], "Center");

         dataPanel.add(tempPanel);
         // Uses the same blank-row rule as ColorTemplate: with 20 entries, gaps follow indices 1,
         // 3 and so on up to 17, and none follows index 19.
         if (i%2 != 0 && i != m_colorCode.length-1) // skip a line...
         {
            dataPanel.add(new JPanel());
            dataPanel.add(new JPanel());
         }
      }

      return dataPanel;
   }

   private JPanel CreateControlPanel()
   {
      Color bColor = getBackground();
      Color fColor = getForeground();

      JPanel andPanel = new JPanel();

      // One row with any number of columns, so the four buttons share the width equally.
      andPanel.setLayout(new GridLayout(1, 0)); 
      andPanel.setBackground(bColor);
      andPanel.setForeground(fColor);

      Border newBorder = new CompoundBorder(new LineBorder(fColor),
                                            new EmptyBorder(5,5,5,5)); 
      andPanel.setBorder(newBorder);

      for (int i=0; i<names.length; ++i)
      {
         JButton button = new JButton(names[i]);
         button.setBackground(bColor);
         button.setForeground(fColor);

         button.setActionCommand(actions[i]);
         button.addActionListener(this);

         andPanel.add(button);
      }

      return andPanel;
   }

   private void ResetColor()
   {
      // restore the default colors...
      ColorData.InitializeColor();
      // Pulls the freshly initialized defaults into the local copy, discarding the user's edits.
      ReloadColor();

      for(int i=0; i<m_colorCode.length; ++i)
      {
         m_buttons[i].setBackground(m_colors[i]);
         m_buttons[i].setForeground(m_colors[i]);
      }
   }

   /**
    * Writes every local color back to ColorData, including ones the user left unchanged.
    */
   private void Ok() 
   { 
      // overwrite the default color...
      for (int i=0; i<m_colorCode.length; ++i)
         ColorData.SetColor(m_colorCode[i], m_colors[i]);

      m_changed = true;
      setVisible(false);
   }

   /**
    * ColorData is reset right away rather than on Ok, and the dialog stays open.
    */
   private void Reset() { m_changed = true; ResetColor(); }
   private void Cancel() { m_changed = false; setVisible(false); }
   private void Help() { MessageDialog.Info(m_owner, "Help is not available at this time..."); }

   /**
    * Unknown indexes are ignored. The chooser starts from the current local color, and a null
    * result means the user cancelled, so nothing changes.
    */
   private void ChangeButtonColor(int index)
   {
      if (index < 0 || index >= m_colorCode.length) return;

       Color newColor = JColorChooser.showDialog(this, "Color Chooser", m_colors[index]);
       if (newColor == null) return; // no color change

       m_colors[index] = newColor;

       m_buttons[index].setBackground(m_colors[index]);
       m_buttons[index].setForeground(m_colors[index]);
   }

   public ColorDialog(JFrame owner)
   {
      super(owner, "Color Template", true);

      Color bColor = owner.getBackground();
      Color fColor = owner.getForeground();

      setBackground(bColor);
      setForeground(fColor);

      m_owner = owner;

      Container cp = getContentPane();
      cp.setBackground(bColor);
      cp.setForeground(fColor);

    	//set layout manager
      cp.setLayout(new BorderLayout());

      cp.add(CreateDataPanel(), "Center");
      cp.add(CreateControlPanel(), "South");

      setSize(new Dimension(INITIAL_WIDTH,INITIAL_HEIGHT));

      Point ploc = owner.getLocation();
      Dimension pdim = owner.getSize();
      setLocation((pdim.width/2)-(INITIAL_WIDTH/2) + ploc.x, 
		            (pdim.height/2)-(INITIAL_HEIGHT/2) + ploc.y);

      setResizable(false);

      // Only Ok, Reset and Cancel change this flag afterwards.
      m_changed = false;

      // update background and foreground color...
      UpdateColor();
  }

  /**
   * Named commands are checked first; any other command is parsed as a swatch index, so a
   * non-numeric unknown command would throw NumberFormatException.
   */
  public void actionPerformed(ActionEvent evt)
  {
      String event = evt.getActionCommand();

      if (event.equals(actions[OK]))
         Ok();
      else if (event.equals(actions[RESET]))
         Reset();
      else if (event.equals(actions[CANCEL]))
         Cancel();
      else if (event.equals(actions[HELP]))
         Help();
      else
      {
         int nIndex = Integer.parseInt(event);
         ChangeButtonColor(nIndex);
      }
   }

   /**
    * Valid once the modal dialog has been hidden; reports whether Ok or Reset ran last rather than
    * Cancel.
    */
   public boolean IsChanged() { return m_changed; }
}
