/*
 * Keeps menu and toolbar state in step with macrocell frames: when a frame becomes active, after
 * the parent's handling, the menu item for entry 49 of NameAndAction.names and the toolbar button
 * for entry 49 of NameAndAction.actions are turned off; when a frame closes it is removed from
 * LayoutDB.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindowListener;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;

public class MCWindowListener extends InternalWindowListener
{
	public void internalFrameActivated( InternalFrameEvent evt )
  	{
		// Let parent do something first
		super.internalFrameActivated( evt );
		   	
        Component mb = Utils.RetMenuBar( );
		
		// Disable Add MC Window
    	if ( mb != null )
    	{
        	if (mb instanceof MenuBar)
        	{
				(( MenuBar )mb).SetMenuItemOnOff( NameAndAction.names[ 49 ], false);
				mb.validate( );
        	}
    	}

    	Component tb = Utils.RetToolBar( );
        if ( tb != null )
    	{
    		if (tb instanceof ToolBar)
            {
				JButton jb = ((ToolBar )tb).RetButton( NameAndAction.actions[ 49 ] );
				if ( jb != null )
                {
	                jb.setEnabled(false);
					}
    		}
        	// Validated whenever a toolbar exists, even one that is not a ToolBar.
        	tb.validate( );
    	}
	}
    
	public void internalFrameClosed( InternalFrameEvent evt )
    {
			// The event source must be a JInternalFrame, or the cast throws ClassCastException.
			LayoutDB.Remove((JInternalFrame) evt.getSource() ); 
	}
}
