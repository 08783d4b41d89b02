/*
 * Chooses the concrete macrocell layout for a chip: IsXC95, IsXC2C and IsXC2CS are tried in that
 * order, the first true check decides, and a chip matching none gets MCLayoutXpla3. Every layout
 * gets the window's GetWin() component as owner plus the same netlists, desktop and block and
 * macrocell indices.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;

import javax.swing.JLayeredPane;

public class MCLayoutFactory
{
	public static MCLayout GetMCLayout(InternalWindow MCWindow,
                                         ChipNetList chipinfo,
                                    MacroCellNetList macincell,
                                  JLayeredPane desktop,
								                 int      sFB,
									             int      sMC )
	{
		chipinfo.RetDevice();
		if (chipinfo.IsXC95())
		{
			return new MCLayout9500(MCWindow.GetWin(), chipinfo, macincell, desktop, sFB, sMC);
		}
		else
		{
			if (chipinfo.IsXC2C())
			{
				return new MCLayoutXbr(MCWindow.GetWin(), chipinfo, macincell, desktop, sFB, sMC);
			}
			else
			{
				if (chipinfo.IsXC2CS())
				{
					return new MCLayoutCr2s(MCWindow.GetWin(), chipinfo, macincell, desktop, sFB, sMC);
				}
				else
				{
					return new MCLayoutXpla3(MCWindow.GetWin(), chipinfo, macincell, desktop, sFB, sMC);
				}
			}
		}
	}
}
