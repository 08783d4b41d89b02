/*
 * Handles mouse input on a chip's pin layout. A click places the pending signal (m_data) on a free
 * pad, or toggles the selection of pads that already carry a signal. A popup trigger opens a
 * context menu whose items are enabled by the pad's signal type and the chip family. Menu actions
 * then remove assignments or set pad attributes. ShowPopupMenu records the click point in
 * m_popupLoc, and the action methods find their pad through RetPopupLocation, so a menu must be
 * shown before its actions run. m_selCnt counts the selected assigned pads and decides whether
 * m_menuItem is enabled.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetListArray;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetListArray;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;

/** This class implements the mouse handler of NGDLayout. It handles mouse clicking events. <p>
 */
public class NGDLayoutMouseHandler extends ChipLayoutMouseHandler
{
	/**
	 * Signal waiting to be placed. SetData sets it; it is cleared after placement, except for
	 * PROHIBIT and VREF signals, which stay pending so they can be placed again.
	 */
	private InputData	m_data;
	/**
	 * Tree of unplaced signals: a node is removed when its signal is placed on a pad and added
	 * back when the assignment is removed.
	 */
	private NGDHierarchy	m_tree;
	/**
	 * Item that is enabled only while m_selCnt is above zero; it stays null until SetMenuItem is
	 * called, and every use checks for that.
	 */
	private JMenuItem	m_menuItem;
	/**
	 * Count of selected pads that carry a signal, updated step by step rather than recounted from
	 * the chip, so every select or unselect path must adjust it.
	 */
	private int		m_selCnt;
	/**
	 * Kept with its concrete type so ShowPopupMenu can reach the viewport.
	 */
	private NGDChipGlass	m_glass;

	/**
	 * Returns the signal on the pad under the stored popup location. It returns null if there is
	 * no location, no chip, a non-NGD layout, no pad at that point, or an unassigned pad. Every
	 * attribute setter below goes through it.
	 */
	private InputData getInputData()
	{
		Point p = RetPopupLocation();
		if (p == null) return null;

		ChipNetList chip = RetChip();
		if (chip == null) return null;

		ChipLayout layout = RetLayout();
		if (layout == null || (layout instanceof NGDLayout) == false) return null;

		Pad pad = chip.RetSelectedPin(p);
		if (pad == null) return null;

		return pad.RetData();
	}

/**
 * Handles the popping up of menu.
 */
	protected void ShowPopupMenu(MouseEvent e)
	{
		if (e.isPopupTrigger() == false || m_popup == null) return;

		// Items are looked up by their action names; a top-level item that is missing comes back
		// null and is skipped by the null checks below.
		JMenuItem mi = m_popup.RetItem(NameAndAction.actions[36]);
		JMenuItem mi1 = m_popup.RetItem(NameAndAction.actions[34]);
		JMenuItem mi2 = m_popup.RetItem(NameAndAction.actions[38]);
		JMenuItem mi3 = m_popup.RetItem(NameAndAction.actions[52]);
		JMenuItem mi4 = m_popup.RetItem(NameAndAction.actions[53]);
		JMenuItem mi5 = m_popup.RetItem(NameAndAction.actions[55]);
		JMenuItem mi6 = m_popup.RetItem(NameAndAction.actions[56]);
		JMenuItem mi7 = m_popup.RetItem(NameAndAction.actions[57]);
		JMenuItem mi8 = m_popup.RetItem(NameAndAction.actions[58]);
		JMenuItem mi9 = m_popup.RetItem(NameAndAction.actions[59]);
		JMenuItem mi10 = m_popup.RetItem(NameAndAction.actions[60]);
		JMenuItem mi11 = m_popup.RetItem(NameAndAction.actions[61]);
		JMenuItem mi12 = m_popup.RetItem(NameAndAction.actions[62]);
		JMenuItem mi13 = m_popup.RetItem(NameAndAction.actions[63]);
		JMenuItem mi14 = m_popup.RetItem(NameAndAction.actions[64]);
		JMenuItem mi15 = m_popup.RetItem(NameAndAction.actions[76]);
		JMenuItem mi16 = m_popup.RetItem(NameAndAction.actions[77]);
		JMenuItem mi17 = m_popup.RetItem(NameAndAction.actions[78]);
		JMenuItem mi18 = m_popup.RetItem(NameAndAction.actions[79]);
		JMenuItem mi19 = m_popup.RetItem(NameAndAction.actions[21]);
		JMenuItem mi20 = m_popup.RetItem(NameAndAction.actions[65]);
		// The cast requires the popup to be an NGDPopupMenu; these submenu items are the
		// I/O-standard choices matched by string further down.
		NGDPopupMenu menu = (NGDPopupMenu)m_popup;
		JMenuItem mi21 = menu.RetSubMenuItem(NameAndAction.actions[68]);
		JMenuItem mi22 = menu.RetSubMenuItem(NameAndAction.actions[67]);
		JMenuItem mi23 = menu.RetSubMenuItem(NameAndAction.actions[66]);
		JMenuItem mi24 = menu.RetSubMenuItem(NameAndAction.actions[69]);
		JMenuItem mi25 = menu.RetSubMenuItem(NameAndAction.actions[70]);
		JMenuItem mi26 = menu.RetSubMenuItem(NameAndAction.actions[71]);
		JMenuItem mi27 = menu.RetSubMenuItem(NameAndAction.actions[72]);
		JMenuItem mi28 = menu.RetSubMenuItem(NameAndAction.actions[75]);
		JMenuItem mi29 = menu.RetSubMenuItem(NameAndAction.actions[73]);
		JMenuItem mi30 = menu.RetSubMenuItem(NameAndAction.actions[74]);
		// Every attribute item starts disabled, so only the items re-enabled below for this pad's
		// type and chip remain usable.
		if (mi != null)
			mi.setEnabled(false);
		if (mi1 != null)
			mi1.setEnabled(false);
		if (mi2 != null)
			mi2.setEnabled(false);
		if (mi19 != null)
			mi19.setEnabled(false);
		if (mi3 != null)
			mi3.setEnabled(false);
		if (mi4 != null)
			mi4.setEnabled(false);
		if (mi5 != null)
			mi5.setEnabled(false);
		if (mi6 != null)
			mi6.setEnabled(false);
		if (mi7 != null)
			mi7.setEnabled(false);
		if (mi8 != null)
			mi8.setEnabled(false);
		if (mi9 != null)
			mi9.setEnabled(false);
		if (mi10 != null)
			mi10.setEnabled(false);
		if (mi11 != null)
			mi11.setEnabled(false);
		if (mi12 != null)
			mi12.setEnabled(false);
		if (mi13 != null)
			mi13.setEnabled(false);
		if (mi14 != null)
			mi14.setEnabled(false);
		if (mi15 != null)
			mi15.setEnabled(false);
		if (mi16 != null)
			mi16.setEnabled(false);
		if (mi20 != null)
			mi20.setEnabled(false);
		if (mi17 != null)
			mi17.setEnabled(false);
		if (mi18 != null)
			mi18.setEnabled(false);

		ChipNetList chip = RetChip();

		// The click point is recorded before getInputData is called, because getInputData finds
		// its pad through RetPopupLocation.
		int x = e.getX(), y = e.getY();
		m_popupLoc = new Point(x, y);

		InputData data = getInputData();
		// Over an unassigned pad or empty space the method returns here, and no menu is shown at
		// all.
		if (data == null) return;

		Pad pad = chip.RetSelectedPin(m_popupLoc);
		if (pad == null) return;

		// All I/O-standard marks are cleared, then the one whose literal equals the pad's standard
		// is checked; a null or unmatched string leaves none checked.
		mi23.setSelected(false);
		mi22.setSelected(false);
		mi21.setSelected(false);
		mi24.setSelected(false);
		mi25.setSelected(false);
		mi26.setSelected(false);
		mi27.setSelected(false);
		mi29.setSelected(false);
		mi30.setSelected(false);
		mi28.setSelected(false);
		// PROHIBIT and VREF pads never get an I/O-standard mark.
		if (data != null && data.RetType() != InputData.PROHIBIT && data.RetType() != InputData.VREF)
		{
			String s = data.RetIOStandard();
			if (s != null)
			{
				if (s.equals("LVTTL") == true)
					mi23.setSelected(true);
				if (s.equals("LVCMOS2") == true)
					mi22.setSelected(true);
				if (s.equals("X25TO18") == true)
					mi21.setSelected(true);
				if (s.equals("LVCMOS15") == true)
					mi24.setSelected(true);
				if (s.equals("LVCMOS18") == true)
					mi25.setSelected(true);
				if (s.equals("LVCMOS25") == true)
					mi26.setSelected(true);
				if (s.equals("LVCMOS33") == true)
					mi27.setSelected(true);
				if (s.equals("SSTL2_I") == true)
					mi29.setSelected(true);
				if (s.equals("SSTL3_I") == true)
					mi30.setSelected(true);
				if (s.equals("HSTL_I") == true)
					mi28.setSelected(true);
			}
		}

		// On an XC95XV chip only X25TO18, LVCMOS2 and LVTTL are enabled, and the other standards
		// are disabled. This branch applies to every assigned pad, PROHIBIT and VREF included.
		if (chip.IsXC95XV() == true && data != null)
		{
			if (mi20 != null)
				mi20.setEnabled(true);
			if (mi21 != null)
				mi21.setEnabled(true);
			if (mi22 != null)
				mi22.setEnabled(true);
			if (mi23 != null)
				mi23.setEnabled(true);
			if (mi24 != null)
				mi24.setEnabled(false);
			if (mi25 != null)
				mi25.setEnabled(false);
			if (mi26 != null)
				mi26.setEnabled(false);
			if (mi27 != null)
				mi27.setEnabled(false);
			if (mi29 != null)
				mi29.setEnabled(false);
			if (mi30 != null)
				mi30.setEnabled(false);
			if (mi28 != null)
				mi28.setEnabled(false);
		}
		// On an XC2C chip, LVTTL and LVCMOS15 through LVCMOS33 are enabled, while the SSTL and
		// HSTL standards follow hasVref. For example, an output pad on a chip without Vref set to
		// "LVCMOS33" shows that item checked and enabled, with SSTL2_I, SSTL3_I and HSTL_I
		// disabled.
		if (chip.IsXC2C() == true && data != null && data.RetType() != InputData.PROHIBIT && data.RetType() != InputData.VREF)
		{
			if (mi20 != null)
				mi20.setEnabled(true);
			if (mi21 != null)
				mi21.setEnabled(false);
			if (mi22 != null)
				mi22.setEnabled(false);
			if (mi23 != null)
				mi23.setEnabled(true);
			if (mi24 != null)
				mi24.setEnabled(true);
			if (mi25 != null)
				mi25.setEnabled(true);
			if (mi26 != null)
				mi26.setEnabled(true);
			if (mi27 != null)
				mi27.setEnabled(true);
			if (chip.hasVref() == true)
			{
				if (mi29 != null)
					mi29.setEnabled(true);
				if (mi30 != null)
					mi30.setEnabled(true);
				if (mi28 != null)
					mi28.setEnabled(true);
			}
			else
			{
				if (mi29 != null)
					mi29.setEnabled(false);
				if (mi30 != null)
					mi30.setEnabled(false);
				if (mi28 != null)
					mi28.setEnabled(false);
			}
		}

		if (data != null)
		{
			mi19.setEnabled(true);
			// OUTPUT and BIDIRECTIONAL pads get the first three items; on XC2C chips they also get
			// the output-side attribute items.
			if (data.RetType() == InputData.OUTPUT || data.RetType() == InputData.BIDIRECTIONAL)
			{
				if (mi != null)
					mi.setEnabled(true);
				if (mi1 != null)
					mi1.setEnabled(true);
				if (mi2 != null)
					mi2.setEnabled(true);
				if (chip.IsXC2C() == true)
				{
					if (mi20 != null)
						mi20.setEnabled(true);
					if (mi9 != null)
						mi9.setEnabled(true);
					if (mi10 != null)
						mi10.setEnabled(true);
					if (mi7 != null)
						mi7.setEnabled(true);
					if (mi8 != null)
						mi8.setEnabled(true);
					if (mi5 != null)
						mi5.setEnabled(true);
					if (mi6 != null)
						mi6.setEnabled(true);
					if (mi11 != null)
						mi11.setEnabled(true);
					if (mi12 != null)
						mi12.setEnabled(true);
				}
			}
			// Input-like types, BIDIRECTIONAL included, get the input-side items on XC2C chips.
			// The data-gate items require hasDataGate, and the last two also require the pad to
			// pass TestType with this mask.
			if (data.RetType() == InputData.INPUT || data.RetType() == InputData.GLOBAL_FCLK || data.RetType() == InputData.GLOBAL_FOE || data.RetType() == InputData.GLOBAL_FSR || data.RetType() == InputData.BIDIRECTIONAL)
			{
				if (chip.IsXC2C() == true)
				{
					if (mi3 != null)
						mi3.setEnabled(true);
					if (mi4 != null)
						mi4.setEnabled(true);
					if (mi5 != null)
						mi5.setEnabled(true);
					if (mi6 != null)
						mi6.setEnabled(true);
					if (mi7 != null)
						mi7.setEnabled(true);
					if (mi8 != null)
						mi8.setEnabled(true);
					if (chip.hasDataGate() == true)
					{
						if (mi13 != null)
							mi13.setEnabled(true);
						if (mi14 != null)
							mi14.setEnabled(true);
						if (mi15 != null)
							mi15.setEnabled(true);
						if (mi16 != null)
							mi16.setEnabled(true);
						if (pad.TestType(35184372088832L) == true && mi17 != null)
							mi17.setEnabled(true);
						if (pad.TestType(35184372088832L) == true && mi18 != null)
							mi18.setEnabled(true);
					}
				}
			}
		}

		// The menu opens at the click's x, but its y is the top of the visible region of the
		// scrolled view.
		Point p = m_glass.retViewport().getViewPosition();
		int ypos = (int)p.getY();

		m_popup.show(e.getComponent(), x, ypos);
	}

/**
 * Handles the clicking on a pin. If an input signal is waiting to be assigned and the pin is free,
 * the signal is assigned to the pin; otherwise, when no signal is waiting, the selection of the pin is toggled. <p>
 */
	protected void ClickHandler(Point p, int clickCount, boolean clearSelection)
	{
		if (p == null) return;

		ChipNetList chip = RetChip();
		if (chip == null) return;

		ChipLayout layout = RetLayout();
		if (layout == null || (layout instanceof NGDLayout) == false) return;

		Pad pad = null;
		MCNetList mc = null;
		// A macro cell is tried first. Its pad is used only if IsPinSelected confirms the point
		// lies on that pin; otherwise the pad is looked up directly on the chip.
		mc = chip.RetSelectedMacroCell(p);
		if (mc == null)
		{
			pad = chip.RetSelectedPin(p);
			if (pad == null) return;
		}
		else
		{
			pad = mc.RetPad();
			if (pad == null) return;
			if (mc.IsPinSelected(p) == false) return;
		}

		// A free pad receives the pending signal; with nothing pending, clicking a free pad does
		// nothing.
		if (pad.RetData() == null)
		{
			if (m_data == null) return;
			pad.SetData(m_data);
			// Ordinary signals leave the tree and stop being pending, and the glass label is
			// cleared. PROHIBIT and VREF markers stay pending and in the tree, so they can be
			// placed on further pads.
			if (m_data.RetType() != InputData.PROHIBIT && m_data.RetType() != InputData.VREF)
			{
				if (m_tree != null)
					m_tree.RemoveNode(InputData.typeName[m_data.RetType()], m_data.RetName());
				m_data = null;
				((NGDChipGlass)RetGlass()).SetData(null);
			}
			layout.repaint();
		}
		else
		{
			// Clicking an assigned pad while a signal is pending has no effect.
			if (m_data == null)
			{
				if (pad.IsSelected() == true)
				{
					pad.Unselected();
					m_selCnt--;
				}
				else
				{
					// With clearSelection set, every other selected assigned pad in all function
					// blocks is unselected first. For example, with 3 pads selected, clicking a
					// fourth takes the count from 3 to 0 and then to 1.
					if (clearSelection == true)
					{
						FBNetListArray fbs = chip.RetFBs();
						if (fbs == null) return;
						for (int i = 0; i < fbs.size(); i++)
						{
							MCNetListArray mcs = fbs.ElementAt(i).RetMCs();
							if (mcs == null) continue;
							for (int j = 0; j < mcs.size(); j++)
							{
								Pad other = mcs.ElementAt(j).RetPad();
								if (other != null && other.RetData() != null && other.IsSelected() == true)
								{
									other.Unselected();
									m_selCnt--;
								}
							}
						}
					}
					pad.Selected();
					m_selCnt++;
				}
				if (m_menuItem != null)
				{
					if (m_selCnt > 0)
						m_menuItem.setEnabled(true);
					else
						m_menuItem.setEnabled(false);
				}
				layout.repaint();
			}
		}
	}

/**
 * The constructor stores the hierarchy tree and the layout glass. <p>
 */
	public NGDLayoutMouseHandler(JLayeredPane pane, ChipNetList chip, NGDLayout layout, NGDPopupMenu menu, NGDChipGlass glass, NGDHierarchy tree)
	{
		super(chip, layout, menu, glass);
		m_data = null;
		m_tree = tree;
		m_menuItem = null;
		m_selCnt = 0;
		m_glass = glass;
	}

	/**
	 * Also shows the pending signal's name on the glass, or clears it when given null.
	 */
	public void SetData(InputData data)
	{
		m_data = data;
		if (m_data != null)
			((NGDChipGlass)RetGlass()).SetData(m_data.RetName());
		else
			((NGDChipGlass)RetGlass()).SetData(null);
	}

	public void SetMenuItem(JMenuItem item) {m_menuItem = item;}

	public InputData RetData() {return m_data;}

	/**
	 * The cursor position goes to the glass for drawing; the layout and chip checks only gate the
	 * update.
	 */
	public void mouseMoved(MouseEvent e)
	{
		ChipLayout layout = RetLayout();
		if (layout == null) return;

		ChipNetList chip = RetChip();
		if (chip == null) return;

		Glass glass = RetGlass();
		if (glass == null) return;
		glass.SetPoint(new Point(e.getX(), e.getY()));
		glass.repaint();
	}

/**
 * Remove the assignment of selected signals. <p>
 */
	public void RemoveSelectedAssignment()
	{
		// Walks every macro cell pad in every function block and strips the signal from each
		// selected assigned pad. Ordinary signals are returned to the tree. Repaint and the
		// menu-item update happen only if at least one pad changed.
		ChipNetList chip = RetChip();
		if (chip == null) return;

		ChipLayout layout = RetLayout();
		if (layout == null || (layout instanceof NGDLayout) == false) return;

		FBNetListArray fbs = chip.RetFBs();
		if (fbs == null) return;
		MCNetListArray mcs = null;
		MCNetList mc = null;
		Pad pad = null;
		boolean repaint = false;
		InputData data = null;
		for (int i = 0; i < fbs.size(); i++)
		{
			mcs = fbs.ElementAt(i).RetMCs();
			if (mcs == null) continue;
			for (int j = 0; j < mcs.size(); j++)
			{
				mc = mcs.ElementAt(j);
				pad = mc.RetPad();
				if (pad != null)
				{
					data = pad.RetData();
					if (data != null && pad.IsSelected() == true)
					{
						pad.Unselected();
						pad.RemoveData();
						if (data.RetType() != InputData.PROHIBIT && data.RetType() != InputData.VREF)
							m_tree.AddNode(InputData.typeName[data.RetType()], data.RetName());

						m_selCnt--;
						repaint = true;
					}
				}
			}
		}
		if (repaint == true)
		{
			if (m_selCnt == 0 && m_menuItem != null)
				m_menuItem.setEnabled(false);
			layout.repaint();
		}
	}

	/**
	 * Clears the assignment on the pad under the popup location. The count drops only when that
	 * pad was selected, which keeps m_selCnt equal to the number of selected assigned pads.
	 */
	public void RemoveAssignment()
	{
		Point p = RetPopupLocation();
		if (p == null) return;

		ChipNetList chip = RetChip();
		if (chip == null) return;

		ChipLayout layout = RetLayout();
		if (layout == null || (layout instanceof NGDLayout) == false) return;

		Pad pad = null;
		pad = chip.RetSelectedPin(p);
		if (pad == null) return;

		InputData data = pad.RetData();
		if (data != null)
		{
			if (pad.IsSelected() == true)
			{
				m_selCnt--;
				if (m_selCnt == 0 && m_menuItem != null) m_menuItem.setEnabled(false);
			}
			pad.Unselected();
			pad.RemoveData();
			if (data.RetType() != InputData.PROHIBIT && data.RetType() != InputData.VREF)
				m_tree.AddNode(InputData.typeName[data.RetType()], data.RetName());

			layout.repaint();
		}
	}

	/**
	 * Only an OUTPUT signal takes the slew rate. Any other type, BIDIRECTIONAL included, shows an
	 * info dialog and leaves the data unchanged.
	 */
	public void AssignSlewRate(int type)
	{
		Point p = RetPopupLocation();
		if (p == null) return;

		ChipNetList chip = RetChip();
		if (chip == null) return;

		ChipLayout layout = RetLayout();
		if (layout == null || (layout instanceof NGDLayout) == false) return;

		Pad pad = null;
		pad = chip.RetSelectedPin(p);
		if (pad == null) return;

		InputData data = pad.RetData();
		if (data == null) return;
		if (data.RetType() == InputData.OUTPUT)
			data.SetSlewRate(type);
		else
			MessageDialog.Info(null, "Slew Rate can only be assigned to output(s).");
	}

	/**
	 * Writes the flag straight to the signal under the popup location, with no type or chip check,
	 * unlike AssignSlewRate.
	 */
	public void AssignSchmitt(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetSchmitt(select);
	}

	public void AssignVref(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetVref(select);
	}

	public void AssignPullup(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetPullup(select);
	}

	public void AssignKeeper(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetKeeper(select);
	}

	public void AssignOpenDrain(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetOpenDrain(select);
	}

	public void AssignInreg(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetInreg(select);
	}

	public void AssignDataGate(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetDataGate(select);
	}

	public void AssignCoolClock(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetCoolClock(select);
	}

	public void AssignDGE(boolean select)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetDGE(select);
	}

	/**
	 * Stores the string as given. ShowPopupMenu checks a submenu item only for an exact literal
	 * match, so any other spelling leaves no standard marked.
	 */
	public void AssignIOStd(String standard)
	{
		InputData data = getInputData();
		if (data == null) return;

		data.SetIOStandard(standard);
	}

	/**
	 * Forwards to the popup, which must be an NGDPopupMenu for the cast to succeed.
	 */
	public void iostdSetSelected(int id)
	{
		NGDPopupMenu menu = (NGDPopupMenu)m_popup;
		menu.SetIOStandardSelected(id);
	}
}
