/*
 * Mouse handling for one macrocell layout. The layout feeds it export boxes through Add while
 * drawing and shares its tooltip list. A double-click inside an export box opens a macrocell
 * window for that box; moving the pointer shows a hand cursor over export boxes and otherwise the
 * tooltip of the first tip region under it; enter events go to the layout's owner.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.layout.LayoutMouseHandler;
import com.ellarel.chipviewer.gui.tooltip.ToolTip;
import com.ellarel.chipviewer.gui.tooltip.ToolTipArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

public class MCLayoutMouseHandler extends LayoutMouseHandler
{
	private JComponent m_owner;
	private JLayeredPane m_desktop;
	private ChipNetList m_chipinfo;
	private MCExportBoxArray m_exports;
	private ToolTipArray m_tips;
	
	
	public MCLayoutMouseHandler( JComponent  comp, 
                                 JLayeredPane dt, 
                                 ChipNetList chip_info,
                                 ToolTipArray tip )
	{
		super(null);
		m_owner = comp;
		m_tips = tip;
		m_desktop= dt;
		m_chipinfo = chip_info;
		m_exports= new MCExportBoxArray();
	}
	
	public void Add( MCExportBox item)
	{
		m_exports.addElement(item);	
	}
	
    public void mouseClicked( MouseEvent e )
    { 
    	// AddMCWindow needs the desktop, so clicks are ignored when it is null.
    	if ( m_desktop == null )
    	{
    		return;
    	}
    	if(e.getClickCount()==2)
        {  
            // find the export box that was double-clicked
            for(int i=0, n=m_exports.size(); i<n; i++)
            {	
                MCExportBox bexport= m_exports.ElementAt(i);
                if(bexport.Contains(e.getX(), e.getY()) == true )
                {            	
                    m_owner.setCursor( Utils.m_waitCursor );
					// The box's block and macrocell numbers are passed one lower, so a box
					// reporting block 3, macrocell 5 opens with 2 and 4; only the first matching
					// box is used, and the wait cursor shows while it opens.
					LayoutDB.AddMCWindow(m_chipinfo, m_desktop, bexport.RetFB()-1, bexport.RetMC()-1);
					m_owner.setCursor( Utils.m_defaultCursor );
					return ;
                }
            }
        }
    }
	public void mouseMoved( MouseEvent e )
    {
		if (m_owner == null)
		{
			return;
		}
		int x = e.getX(), y = e.getY();
		int i, n;
		if(m_tips == null)
		{
			return;
		}
		
		// show the hand cursor over an export box
           for(i=0, n=m_exports.size(); i<n; i++)
		{	
	 		MCExportBox bexport= m_exports.ElementAt(i);
    		if ( bexport.Contains(e.getX(), e.getY())== true)
			{
				m_owner.setCursor( Utils.m_handCursor );
				return;
	    	}
		}
		
		// Export boxes take precedence over tooltips; when the pointer is over neither, the cursor
		// resets but the last tooltip text is left as it was.
		m_owner.setCursor(Utils.m_defaultCursor);
		for ( i = 0, n = m_tips.size(); i < n; i++ )
		{
			ToolTip tip = m_tips.ElementAt( i );
			if ( tip.Contains( x, y ) )
			{
    		        m_owner.setToolTipText( tip.RetTip() );
        	        return;
			}
		}
	        
    }
    /**
     * Forwards enter events to the layout's owner component, but only when the owner is an
     * MCLayout, and not in the applet, whose frame would hand the event back to the layout.
     */
    public void mouseEntered(MouseEvent e)
    {
		if ((m_owner == null) || !(m_owner instanceof MCLayout) )
		{
	    		return;
		}
	 
		Component component = ((MCLayout) m_owner).RetOwner();
		if ( component != null && Utils.IsApplet() == false )
		{
			component.dispatchEvent( e );
		}
    }
}
