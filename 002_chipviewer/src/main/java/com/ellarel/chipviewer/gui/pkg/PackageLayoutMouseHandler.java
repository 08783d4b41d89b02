/*
 * Base mouse handler for package views. It keeps the package and layout for subclasses that update
 * the glass pane on mouse movement. It also passes mouse-enter events on to the layout's owner
 * component.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;
import com.ellarel.chipviewer.netlist.pkg.Package;

import java.awt.Component;
import java.awt.event.MouseEvent;

public class PackageLayoutMouseHandler  extends LayoutMouseHandler {
	  private Package m_pkg;
	  private PackageLayout m_layout;

	  public PackageLayoutMouseHandler(Package pkg, PackageLayout layout,PackageGlass glass)
	  {
		  super(glass);
		  this.m_pkg=pkg;
	      this.m_layout=layout;
	  } 
	  public Package RetPackage()
	  {
	  	return m_pkg;
	  }
	  public PackageLayout RetLayout()
	  {
	  	return m_layout;
	  }
	
	  public void mouseEntered(MouseEvent e)
	  {		  
		  // Forwards the enter event to the owner so that it receives entries even though the
		  // glass pane is on top.
		  if (m_layout==null) return;
		  Component owner=m_layout.RetOwner();
		  if (owner!=null) owner.dispatchEvent(e);
	  }
}
