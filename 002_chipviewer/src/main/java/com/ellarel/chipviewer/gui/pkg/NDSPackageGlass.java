/*
 * Shows a tooltip for the package pin under the mouse pointer. A mouse handler stores the pointer
 * position on this glass pane and repaints it. paint then finds the pin at that point in the
 * shared package data and builds text lines from the pin's pad. It passes those lines to DrawTip.
 * Non-constant pads list their pad name and properties, while constant pads list their constant
 * type name and bank.
 */
package com.ellarel.chipviewer.gui.pkg;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class NDSPackageGlass extends PackageGlass {
	private PackageLayout m_layout;
	private ChipNetList m_chip;
	
	/**
	 * Adds each property the pad reports, in a fixed order, followed by the bank. Input pads then
	 * add at most one global-role label, tested in the order fast clock, set/reset, OE. They
	 * return before the output test, so a pad that is both input and output gets no slew line. A
	 * pad that is neither returns null, and paint then shows only the pin line.
	 */
	private StringArray RetPinAttribute(MCNetList mc,Pad pad)
	{	 
		String iostd=pad.RetIOStd();
		StringArray attr=new StringArray();
		if (iostd!=null) attr.addElement(iostd);
		if (pad.IsVref()) attr.addElement(pad.RetVref());
		if (pad.IsKeeper()) attr.addElement(pad.RetKeeper());
		if (pad.IsSchmitt()) attr.addElement(pad.RetSchmitt());
		if (pad.IsInreg()) attr.addElement(pad.RetInreg());
		if (pad.IsPullup()) attr.addElement(pad.RetPullup());
		if (pad.IsOpenDrain()) attr.addElement(pad.RetOpenDrain());
		if (pad.IsClkDivider()) attr.addElement(pad.RetClkDivider());
		if (pad.IsCoolClock()) attr.addElement(pad.RetCoolClock());
		if (pad.IsDataGate()) attr.addElement(pad.RetDataGate());
		if (pad.IsDGE()) attr.addElement(pad.RetDGE());
		if (pad.RetBank()!=null) attr.addElement(pad.RetBank());
		if (pad.IsInput())
		{
			if (pad.IsGlobalFastClk()) attr.addElement("Global Fast Clock");
			else if (pad.IsGlobalSR()) attr.addElement("Global Set/Reset");
			else if (pad.IsGlobalOE()) attr.addElement("Global Trst");				  
			return attr;
		}
		if (pad.IsOutput())
		{
			if (pad.IsFastSlew()) attr.addElement("Slew  = FAST");
			else  attr.addElement("Slew  = SLOW");			  				
			return attr;
		}
		return null;
	}
	
	public NDSPackageGlass(Container owner,PackageLayout layout,ChipNetList chip)
	{		   
		 super(owner,layout.RetPackage());
		 this.m_layout=layout;
		 this.m_chip=chip;
		 	
	} 
	
	public void paint(Graphics g)
	{
	 
	  Graphics2D g2=(Graphics2D) g;
	  // Resets the cursor on every repaint, so it only turns into a hand while a tip is actually
	  // drawn.
	  setCursor(Utils.m_defaultCursor);		 	  	  		  					  	 
	  Point loc=RetPoint();	  
	  if (loc==null) return;	  
	 	   
	  PackagePin pin=m_pkg.RetSelectedPin(loc);
  	  if (pin==null) return;
	  Pad pad=pin.RetPad();	  
	  if (pad==null) return;
									  
	  MCNetList mc=m_chip.RetMC(pad.RetFB(),pad.RetMC());
	  String name=null;
	  StringArray tip=new StringArray();
	  
	  // Constant pads take their label from RetConstName instead of the pad name, and get only the
	  // bank as an extra line.
	  if (pad.IsConstant()==false)
	  {
		  name=pad.RetPadName();
		  if (name!=null)
			tip.addElement("("+pad.RetPin()+") "+name);
			else tip.addElement("("+pad.RetPin()+") ");
		  // The attribute list may be null for pads that are neither input nor output, so it is
		  // checked before copying.
		  StringArray attr=RetPinAttribute(mc,pad);
			if (attr!=null)
			{	 
				for (int i=0;i<attr.size();i++) tip.addElement(attr.ElementAt(i));
			}			 
	  }
	  else 
	  {	
	    name=RetConstName(pad);
	    if (name==null) tip.addElement("("+pad.RetPin()+")");
		else tip.addElement("("+pad.RetPin()+") "+name);
	    if (pad.RetBank()!=null) tip.addElement(pad.RetBank());
	  }	 
	  		  
	  if (tip.size()>0)
	  {
		  setCursor(Utils.m_handCursor);
		  DrawTip(tip, g2);
	  }
	}

}
