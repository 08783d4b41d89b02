/*
 * Shows a modal, fixed-size dialog centered on its owner frame. It holds an optional icon and a
 * close button at the top, then one centered label per string in the supplied StringArray.
 * Background and foreground are copied from the owner to the dialog, its content pane and each
 * child. Every action event, including the single button's, hides the dialog, so the caller can
 * show it again later.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//////////////////////////////////////////////////////////////////////////////////////////////
// This dialog displays information about the application. There is a logo panel at the top 
// of the window.
//////////////////////////////////////////////////////////////////////////////////////////////

public class AboutDialog extends JDialog implements ActionListener
{
   private static final int INITIAL_WIDTH   = 300;
   private static final int INITIAL_HEIGHT  = 250;

   /**
    * Index 15 pairs the button text with its action command; ColorDialog uses the same index for
    * its first button.
    */
   private static final String name = NameAndAction.names[15];
   private static final String action = NameAndAction.actions[15];

   /**
    * Lays out a horizontal row with 10-pixel side and bottom padding; with a null icon only the
    * button is added.
    */
   private void AddControlPanel(Container cp, Icon icon)
   {
      Color bColor = getBackground();
      Color fColor = getForeground();

      JPanel andPanel;

      andPanel = new JPanel();
      andPanel.setLayout(new BoxLayout(andPanel, BoxLayout.X_AXIS));
      andPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));

      andPanel.setBackground(bColor);
      andPanel.setForeground(fColor);

      if (icon != null)
      {
         JLabel l = new JLabel(icon);
         l.setBackground(bColor);
         l.setForeground(fColor);

         andPanel.add(l);
         // A 200-pixel rigid gap separates the icon from the button, pushing the button to the
         // right.
         andPanel.add(Box.createRigidArea(new Dimension(200, 0)));
      }

      JButton button = new JButton(name);
      button.setBackground(bColor);
      button.setForeground(fColor);

      button.setActionCommand(action);
      button.addActionListener(this);

      andPanel.add(button);
      andPanel.setAlignmentX(Component.CENTER_ALIGNMENT);

      cp.add(andPanel);
   }

   /**
    * Each string becomes a label followed by a 10-pixel vertical strut; an empty array adds no
    * labels.
    */
   private void AddDataPanel(Container cp, StringArray data)
   {
      Color bColor = getBackground();
      Color fColor = getForeground();

      for (int i=0; i<data.size(); ++i) 
      {
         JLabel newLabel = new JLabel(data.ElementAt(i));
         newLabel.setBackground(bColor);
         newLabel.setForeground(fColor);
         newLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

         cp.add(newLabel);
         cp.add(Box.createVerticalStrut(10));
      }
   }

   public AboutDialog(JFrame owner,String title,Icon icon,StringArray data)
   {
     // Modal, so making the dialog visible blocks the caller until actionPerformed hides it.
     super(owner, title, true);

     // The owner must be non-null, since its colors, location and size are all read.
     Color bColor = owner.getBackground();
     Color fColor = owner.getForeground();

     setBackground(bColor);
     setForeground(fColor);

     Container cp = getContentPane();
     cp.setBackground(bColor);
     cp.setForeground(fColor);

    	//set layout manager
     cp.setLayout(new BoxLayout(cp, BoxLayout.Y_AXIS));
     cp.add(Box.createVerticalStrut(10));

     AddControlPanel(cp, icon); 
     AddDataPanel(cp, data);

     setSize(new Dimension(INITIAL_WIDTH,INITIAL_HEIGHT));

     Point ploc = owner.getLocation();
     Dimension pdim = owner.getSize();
     // Centers on the owner: an owner at (100,50) sized 800x600 gives x = 400-150+100 = 350 and y
     // = 300-125+50 = 225.
     setLocation((pdim.width/2)-(INITIAL_WIDTH/2) + ploc.x, 
		         (pdim.height/2)-(INITIAL_HEIGHT/2) + ploc.y);

     setResizable(false);
  }

  /**
   * Hides instead of disposing, so the same dialog instance keeps its components.
   */
  public void actionPerformed(ActionEvent evt) { setVisible(false); }
}
