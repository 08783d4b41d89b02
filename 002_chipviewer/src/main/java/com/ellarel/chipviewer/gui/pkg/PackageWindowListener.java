/*
 * Runs when a package window becomes active. After the base activation handling, it switches off
 * the menu item and toolbar button at entry 49 of NameAndAction. Each bar is revalidated only if
 * it exists and has the expected type.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.event.InternalFrameEvent;

/**
 *   A class to handle package window events.
 */
public class PackageWindowListener extends InternalWindowListener{
	    
	   public void internalFrameActivated(InternalFrameEvent e)
       {		  		                
       	  super.internalFrameActivated(e);		  
		  Component menuBar=Utils.RetMenuBar();
		  if (menuBar!=null)
		  {
		  	if (menuBar instanceof MenuBar)
			{
				((MenuBar)menuBar).SetMenuItemOnOff(NameAndAction.names[49],false);
				menuBar.validate();
			}
		  }
		  Component toolBar=Utils.RetToolBar();
		  if (toolBar!=null)
		  {
		  	if (toolBar instanceof ToolBar)
			{
				// The button is looked up by action name rather than by display name, and a
				// missing button is skipped.
				JButton button=((ToolBar)toolBar).RetButton(NameAndAction.actions[49]);
				if (button!=null) button.setEnabled(false);
				toolBar.validate();
			}
		  }
		  		  	 
		  
       }
}
