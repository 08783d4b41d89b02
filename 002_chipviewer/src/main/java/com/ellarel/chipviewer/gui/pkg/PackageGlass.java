/*
 * Base glass pane for package views. It holds the package data that subclasses search for the
 * hovered pin, and gives them a constant-pad label helper.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackageData;

import java.awt.Container;

public class PackageGlass extends Glass {

    protected PackageData m_pkg;
   
	protected String RetConstName(Pad pad)
	{
		
		// Non-constant pads yield null, which callers treat as "show the pin number only".
		if (pad.IsConstant()==false) return null;
		return pad.RetStringType();
		
	}  
	 
	public PackageGlass(Container owner,PackageData pkg)
	{		   
		 super(owner);		  
		 this.m_pkg=pkg;
		 	
	} 
}
