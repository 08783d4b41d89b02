/*
 * Reacts to internal-frame events: it shows the frame's Glass overlay on activation, hides it on
 * deactivation, hides the window on closing or closed, and records the activated source through
 * Utils.SetSelectedObject. Activation accepts a JInternalFrame or a JFrame as source, while the
 * other handlers act only when the event source is an InternalWindow. Each handler catches and
 * drops its own exceptions.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class InternalWindowListener implements InternalFrameListener{

	public InternalWindowListener(){
	}
	
	public void internalFrameActivated(InternalFrameEvent e) {
		
		Object obj = e.getSource();
		
		try{
			Component c = null;
			
			// The glass pane is taken from whichever frame type raised the event; any other source
			// leaves c null.
			if (obj instanceof JInternalFrame)
				c = ((JInternalFrame)obj).getGlassPane();
			else if (obj instanceof JFrame)
				c = ((JFrame)obj).getGlassPane();
			
			if ((c != null) || (c instanceof Glass)){
				((Glass)c).setVisible(true);
			}	
		}
		catch(Exception ex) 
		{
		}
		
		// Runs outside the try, so the source is recorded as selected even if showing the glass
		// pane failed.
		Utils.SetSelectedObject(obj);
	}

	public void internalFrameClosing(InternalFrameEvent e) {
		
    	Object obj = e.getSource();
    	
    	// Only an InternalWindow source is hidden; any other source returns without action.
    	if (!(obj instanceof InternalWindow))
    		return;
    	
    	try{
    		((InternalWindow)obj).setVisible(false);
    	}
    	catch (Exception ex){}
		
	}

	public void internalFrameClosed(InternalFrameEvent e) {

    	Object obj = e.getSource();
    	
    	if (!(obj instanceof InternalWindow))
    		return;
    	
    	try{
    		((InternalWindow)obj).setVisible(false);		
    	}
    	catch (Exception ex){}
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
		
    	Object obj = e.getSource();
    	
    	if (!(obj instanceof InternalWindow))
    		return;

    	try{		
    		Component c = ((InternalWindow)obj).getGlassPane();
		    		
    		if ((c != null) || (c instanceof Glass)){			
    			((Glass)c).setVisible(false);
    		}	
    	}
    	catch(Exception ex) 
    	{
    	}					
	}

	/**
	 * Iconify, deiconify and open events need no handling.
	 */
	public void internalFrameDeiconified(InternalFrameEvent e) {

	}

	public void internalFrameIconified(InternalFrameEvent e) {

	}

	public void internalFrameOpened(InternalFrameEvent e) {

	}

}
