/*
 * Drives the NGD pin editor through pin clicks, hierarchy picks, menu actions and pin popups, then
 * checks the saved UCF line by line. It also checks that Save As writes the same lines to another
 * file. Where turns a pin number into the layout point of its macrocell's pin. Click and Popup
 * send synthetic mouse events at that point on the event thread. The viewer and layout fields are
 * set at the start of the test, and every helper reads them.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.Assert.assertEquals;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.nds.device.Pad;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class NGDPinConstraintTest
{
	/**
	 * Set by the test before any helper runs; the helpers read it.
	 */
	private ChipViewer m_viewer;
	private NGDLayout m_layout;

	/** Pin assignments, prohibit, Vref and the popup attributes end up in the saved UCF. */
	@Test
	public void PinConstraintsAreSavedToTheUcf() throws Exception
	{
		File dir = ViewerTestSupport.CopyDesign("demo.ngd", "demo.ucf");
		String ellarel = ViewerTestSupport.CopyEllarel() + ":" + new File("../stubs/ellarel").getAbsolutePath();
		m_viewer = ViewerTestSupport.StartViewer("-ELLAREL", ellarel, "-f", new File(dir, "demo.ngd").getPath(),
						"-dev", "XC2C08-4-PC20");
		m_layout = ViewerTestSupport.Find(m_viewer, NGDLayout.class);

		// Selecting pins 13 and 12 and removing them frees both. Picking a signal and then
		// clicking a pin places it, so en goes to P13 and carry to P12.
		Click("13", 0);								// carry
		Click("12", InputEvent.CTRL_DOWN_MASK);		// and en
		Menu("remove-selected");
		Pick("en");
		Click("13", 0);
		Pick("carry");
		Click("12", 0);
		// The popup removes the prohibit on pin 14, so pin 14 can take the Vref. Each add action
		// then applies to the next pin clicked: PROHIBIT to P5 and VREF to P14.
		Popup("14", "remove-assignment");			// the PROHIBIT of demo.ucf
		Menu("add-prohibit");
		Click("5", 0);
		Menu("add-vref");
		Click("14", 0);
		// Every action opens the popup anew, so the attributes on 12 and 13 are set one per popup.
		Popup("12", "set-lvcmos25", "slew-rate-slow", "add-pullup", "add-keeper", "add-opendrain", "add-inreg");
		Popup("13", "add-schmitt", "add-datagate", "add-coolclock", "add-datagate-enable");
		Menu("save-design");

		// The first four lines are the file's leading comments. The expected order is the order in
		// which the save writes the constraints.
		List<String> lines = Files.readAllLines(new File(dir, "demo.ucf").toPath());
		assertEquals(Arrays.asList("NET \"clk\" BUFG=CLK;", "TIMESPEC TS_clk = PERIOD \"clk\" 20 ns HIGH 50%;",
			"NET q0 LOC=P2;", "NET q0 FAST;", "NET clk LOC=P3;", "NET q1 LOC=P4;", "NET q1 SLOW;",
			"CONFIG PROHIBIT=P5;",
			"NET carry LOC=P12;", "NET carry SLOW;", "NET carry PULLUP;", "NET carry KEEPER;",
			"NET carry OPEN_DRAIN;", "NET carry INREG;", "NET carry IOSTANDARD=LVCMOS25;",
			"NET en LOC=P13;", "NET en SCHMITT_TRIGGER;", "NET en BUFG=DATA_GATE;", "NET en DATA_GATE;",
			"NET en COOL_CLK;",
			"CONFIG VREF=P14;", "NET rst LOC=P15;"), lines.subList(4, lines.size()));	// after the comments

		// Save As writes the same constraints to the file chosen
		SwingUtilities.invokeLater(() -> MenuItem("save-design-as").doClick());
		// Lets the file chooser show before the next task looks it up.
		ViewerTestSupport.Idle();
		File other = new File(dir, "other.ucf");
		SwingUtilities.invokeAndWait(() -> {
			JFileChooser chooser = ViewerTestSupport.FindShowing(JFileChooser.class);
			// Approving the chosen file closes the chooser and lets the save go ahead.
			chooser.setSelectedFile(other);
			chooser.approveSelection();
		});
		ViewerTestSupport.Idle();
		// The whole file, comments included, must match.
		assertEquals(lines, Files.readAllLines(other.toPath()));
	}

	private JMenuItem MenuItem(String action)
	{
		return ((MenuBar) m_viewer.getJMenuBar()).RetItem(action);
	}

	/**
	 * Waits for the action to finish, so the next step sees its result.
	 */
	private void Menu(String action) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> MenuItem(action).doClick());
	}

	/** Selects the signal in the hierarchy tree. */
	private void Pick(String signal) throws Exception
	{
		// Every leaf whose text matches is selected in turn, so if the name appears twice, the
		// last match in depth-first order stays selected.
		SwingUtilities.invokeAndWait(() -> {
			NGDHierarchy tree = ViewerTestSupport.Find(m_viewer, NGDHierarchy.class);
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
			for (Object n : Collections.list(node.depthFirstEnumeration()))
				if (((DefaultMutableTreeNode) n).isLeaf() && signal.equals(n.toString()))
					tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) n).getPath()));
		});
	}

	/**
	 * The pad with that pin number gives its function block and macrocell, and the centre of that
	 * macrocell's pin shape is the point to use. An unknown pin leaves pad null and throws.
	 */
	private Point Where(String pin)
	{
		Pad pad = Pad.FindPadWithPin(pin, m_layout.RetChip().RetPads());
		return m_layout.RetChip().RetMC(pad.RetFB(), pad.RetMC()).RetPinPos().WCenter();
	}

	/**
	 * A single left click; CTRL_DOWN_MASK adds the pin to the selection instead of replacing it.
	 */
	private void Click(String pin, int modifiers) throws Exception
	{
		Point p = Where(pin);
		SwingUtilities.invokeAndWait(() -> m_layout.dispatchEvent(new MouseEvent(m_layout, MouseEvent.MOUSE_CLICKED,
						0, modifiers, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
	}

	/** Opens the pin's popup menu and picks the items, one popup each. */
	private void Popup(String pin, String... actions) throws Exception
	{
		// A right-button press flagged as a popup trigger must show the popup within the same
		// task. Each action is looked up among the top-level items first, then in the submenus.
		Point p = Where(pin);
		for (String action : actions)
			SwingUtilities.invokeAndWait(() -> {
				m_layout.dispatchEvent(new MouseEvent(m_layout, MouseEvent.MOUSE_PRESSED, 0, 0, p.x, p.y, 1, true,
								MouseEvent.BUTTON3));
				NGDPopupMenu popup = ViewerTestSupport.FindShowing(NGDPopupMenu.class);
				JMenuItem item = popup.RetItem(action);
				(item != null ? item : popup.RetSubMenuItem(action)).doClick();
			});
	}
}
