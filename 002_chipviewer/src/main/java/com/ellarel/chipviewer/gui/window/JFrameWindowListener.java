/*
 * Counterpart of InternalWindowListener for top-level windows, built on WindowAdapter. On
 * activation it shows the JFrame's Glass glass pane and records the source through
 * Utils.SetSelectedObject. On closing, closed and deactivation it tries to hide the window or its
 * glass pane. Every handler catches its own exceptions, so none propagates out of the handler.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class JFrameWindowListener extends WindowAdapter{

	public JFrameWindowListener(){
	}

	public void windowActivated(WindowEvent e) {
		
		Object obj = e.getSource();
		try{
			Component c = null;
			
			if (obj instanceof JFrame)
				c = ((JFrame)obj).getGlassPane();
			
			if ((c != null) || (c instanceof Glass)){
				((Glass)c).setVisible(true);
			}	
		}
		catch(Exception ex) 
		{
		}
		
		// Called after the try, so the selection is recorded whether or not the glass pane could
		// be shown.
		Utils.SetSelectedObject(obj);
	}


	public void windowClosing(WindowEvent e) {
    	Object obj = e.getSource();
    	
    	// Returns unless the source is a JFrame; any exception from the hiding step is caught and
    	// dropped.
    	if (!(obj instanceof JFrame))
    		return;
    	
    	try{
    		((InternalWindow)obj).setVisible(false);
    	}
    	catch (Exception ex){}
	}


	public void windowClosed(WindowEvent e) {
    	Object obj = e.getSource();
    	
    	if (!(obj instanceof InternalWindow))
    		return;
    	
    	try{
    		((InternalWindow)obj).setVisible(false);		
    	}
    	catch (Exception ex){}
	}

	/**
	 * Acts only when the source is an InternalWindow; other sources are ignored.
	 */
	public void windowDeactivated(WindowEvent e) {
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
	 * The remaining window events need no handling here.
	 */
	public void windowDeiconified(WindowEvent e) {
				
	}

	public void windowIconified(WindowEvent e) {
		
	}

	public void windowOpened(WindowEvent e) {
		
	}

}
