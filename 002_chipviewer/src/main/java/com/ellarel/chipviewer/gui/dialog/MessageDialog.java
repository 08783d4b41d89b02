/*
 * Static wrappers around JOptionPane that fix the title and message type per kind. Each call is
 * modal and returns only when the user dismisses the dialog.
 */
package com.ellarel.chipviewer.gui.dialog;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

//////////////////////////////////////////////////////////////////////////////////////////////
// Message dialog class. 
//////////////////////////////////////////////////////////////////////////////////////////////

public class MessageDialog
{
   /**
    * A null icon lets JOptionPane use the look-and-feel default icon for the message type.
    */
   private static void ShowDialog(Component parent, String msg, String title, 
                                  int msgType, Icon icon)
   {
      if (icon == null)
         JOptionPane.showMessageDialog(parent, msg, title, msgType);
      else
         JOptionPane.showMessageDialog(parent, msg, title, msgType, icon);
   }

   public static void Error(Component parent, String msg)
   {
      ShowDialog(parent, msg, "Error", JOptionPane.ERROR_MESSAGE, null);
   }

   public static void Info(Component parent, String msg)
   {
      ShowDialog(parent, msg, "Info", JOptionPane.INFORMATION_MESSAGE, null);
   }

   /**
    * Returns null when the user cancels; with a non-null selectionItem array a choice list is
    * shown. The cast to String throws if the chosen item is not a String.
    */
   public static String Input(Component parent, String msg, 
                              String title, Object[] selectionItem, Object defItem)
   {
      return (String) JOptionPane.showInputDialog(parent, msg, title,  JOptionPane.PLAIN_MESSAGE,
                                                  null, selectionItem, defItem);
   }

   /**
    * Returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION if the window is closed without
    * choosing.
    */
   public static int Question(Component parent, String msg)
   {
      return JOptionPane.showConfirmDialog(parent, msg, "Question", JOptionPane.YES_NO_OPTION);
   }
}
