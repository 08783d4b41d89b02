/*
 * Pairs a screen rectangle with tooltip text, so a caller can test a point against the rectangle
 * and then fetch the text; Dump writes both to an OutStream for inspection.
 */
package com.ellarel.chipviewer.gui.tooltip;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Rectangle;
import java.io.IOException;

public class ToolTip {
	
	private Rectangle m_loc;
	private String m_tip;
	
	public ToolTip(Rectangle loc, String tip){
		m_loc = loc;
		m_tip = tip;
	}
	
	public boolean Contains(int x, int y){
		return m_loc.contains(x, y);
	}
	
	public String RetTip(){
		return m_tip;
	}
	
	/**
	 * A null stream is ignored, and a write failure is printed rather than thrown, so Dump never
	 * raises IOException.
	 */
	public void Dump(OutStream outStream){
		
		if (outStream == null)
			return;
		
		try {
			outStream.Write("Location: ( " + m_loc.x + ", " + m_loc.y + ", " + 
					m_loc.width + ", " + m_loc.height + " )\n");
			outStream.Write("Tip: " + m_tip);
		} catch (IOException e) {
			System.out.println("ToolTip:Dump() ==> " + e);
		}	
	}
}
