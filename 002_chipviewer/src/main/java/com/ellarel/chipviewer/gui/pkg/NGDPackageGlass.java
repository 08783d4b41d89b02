/*
 * Shows a pin tooltip from the pad's input data. It gives the pin number and signal name, plus a
 * slew line when the slew rate is known. Pads without input data fall back to the constant type
 * name from RetConstName.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class NGDPackageGlass  extends PackageGlass {
	PackageLayout m_layout;
  
	public NGDPackageGlass(Container owner,PackageLayout layout)
	{
		super(owner,layout.RetPackage());
		this.m_layout=layout;
	
	} 
	
	public void paint(Graphics g)
	{
	 
	  Graphics2D g2=(Graphics2D) g;
	  setCursor(Utils.m_defaultCursor);		 	  	  		  					  	 
	  Point loc=RetPoint();	  
	  if (loc==null) return;	  
	 	   
	  PackagePin pin=m_pkg.RetSelectedPin(loc);
  	  if (pin==null) return;
	  Pad pad=pin.RetPad();	  
	  if (pad==null) return;
									  
	  InputData input=pad.RetData();
	  
	  StringArray tip=new StringArray();
	  
	  if (input!=null)
	  {
		  tip.addElement("("+pad.RetPin()+") "+input.RetName());
		  int slewRate=input.RetSlewRate();
		  // The slew rate is used as an index into InputData.slewRate, so the unknown value must
		  // be filtered out first.
		  if (slewRate!=InputData.SLEW_UNKNOWN)
			  tip.addElement("Slew = "+InputData.slewRate[slewRate]);
	  }
	  else 
	  {	
	    // Returns null for a non-constant pad, so such a pad shows only its pin number.
	    String name=RetConstName(pad);	    
	    if (name==null) tip.addElement("("+pad.RetPin()+")");
		else tip.addElement("("+pad.RetPin()+") "+name);	   
	  }	 
	  
	  		  
	  if (tip.size()>0)
	  {
		  setCursor(Utils.m_handCursor);
		  DrawTip(tip, g2);
	  }
	}

}
