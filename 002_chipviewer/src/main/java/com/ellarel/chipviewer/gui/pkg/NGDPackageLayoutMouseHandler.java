/*
 * Stores each mouse movement as a point on the glass pane and repaints it, so the glass redraws
 * the tooltip for the pin under the pointer. Movement is skipped if the package, layout or glass
 * is absent.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.netlist.pkg.Package;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class NGDPackageLayoutMouseHandler extends PackageLayoutMouseHandler {
	public  NGDPackageLayoutMouseHandler(Package pkg, PackageLayout layout, PackageGlass glass)
	{
		super(pkg,layout,glass);

	} 


	public void mouseMoved(MouseEvent e) {	
		
		if (this.RetPackage()==null) return;
		if (this.RetLayout()==null) return;						
		Glass glass=this.RetGlass();
		if (glass==null) return;				  
        glass.SetPoint(new Point(e.getX(),e.getY()));					  
        glass.repaint();		  	  	    		     
	}

}
