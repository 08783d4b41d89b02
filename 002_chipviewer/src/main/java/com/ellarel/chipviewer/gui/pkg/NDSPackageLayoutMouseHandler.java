/*
 * Forwards each mouse movement to the glass pane as a point and repaints it, so the glass
 * recomputes the pin tooltip. Movement is ignored when the package, layout or glass is missing.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.netlist.pkg.Package;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class NDSPackageLayoutMouseHandler extends PackageLayoutMouseHandler {
	public  NDSPackageLayoutMouseHandler(Package pkg, PackageLayout layout, PackageGlass glass)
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
