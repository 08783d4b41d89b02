package com.ellarel.chipviewer.pgms.main;

import static com.ellarel.chipviewer.ViewerTestSupport.Find;
import static com.ellarel.chipviewer.ViewerTestSupport.Idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.LayoutDB;
import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.color.NDSColorTemplate;
import com.ellarel.chipviewer.gui.layout.Layout;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.gui.window.InternalWindow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/** The viewer on the 9500 sample design opened with -f, through the viewer's menus and mouse handlers. */
public class ChipViewerNDSTest
{
	static final String CHIP = "demo.vm6 Device Layout XC9508-5-PC20";
	static ChipViewer viewer;

	@BeforeClass
	public static void Start() throws Exception
	{
		viewer = ViewerTestSupport.StartViewer("-ELLAREL", ViewerTestSupport.CopyEllarel().getPath(),
			"-f", new File("target/test-classes/design/demo.vm6").getAbsolutePath());
		Await(CHIP);
	}

	/** Waits for the window with this title (a design or view loads on its own thread). */
	static InternalWindow Await(String title) throws Exception
	{
		// Up to 20 Idle rounds. The result is null if the window never appears.
		for (int i = 0; i < 20 && LayoutDB.RetWindowWithTitle(title) == null; i++) Idle();
		return LayoutDB.RetWindowWithTitle(title);
	}

	static void Menu(int action) throws Exception
	{
		ViewerTestSupport.Menu(viewer, NameAndAction.actions[action]);
	}

	/** Sends a mouse event to the component (to the frame: it goes to whatever is shown at that point). */
	static void Mouse(Component c, int id, Point p, int clicks) throws Exception
	{
		// The button mask is set only for clicks, so a move carries no button. Posting to the
		// system queue sends the event through normal dispatch, and Idle lets it be handled.
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(c, id, 0,
			clicks == 0 ? 0 : InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, clicks, false, MouseEvent.BUTTON1));
		Idle();
	}

	static void Select(InternalWindow win) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			win.setSelected(true);
			((JInternalFrame) win.GetWin()).moveToFront();
		});
	}

	/** Counts the pixels of this colour in the component's own drawing. */
	static int Pixels(Component c, Color color) throws Exception
	{
		// An opaque image type makes getRGB return full alpha, so it matches Color.getRGB exactly.
		// A translucent colour would never match.
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Paints off screen on the event thread, so overlapping windows do not change the count.
		SwingUtilities.invokeAndWait(() -> c.paint(img.getGraphics()));
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == color.getRGB()) n++;
		return n;
	}

	static int Font(Component layout)
	{
		// Font size serves as the zoom measure. MCLayout is handled on its own, apart from Layout.
		return (layout instanceof MCLayout ? ((MCLayout) layout).RetFont() : ((Layout) layout).RetFont()).getSize();
	}

	static NDSLayout Chip()
	{
		return (NDSLayout) LayoutDB.RetWindowWithTitle(CHIP).RetResizeComponent(0);
	}

	static TreePath Path(JTree tree, String... names)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
		// A name that is not found leaves the node where it was, so a misspelt name yields its
		// parent's path rather than a failure.
		for (String name : names)
			for (int i = 0; i < node.getChildCount(); i++)
				if (node.getChildAt(i).toString().equals(name)) {
					node = (DefaultMutableTreeNode) node.getChildAt(i);
					break;
				}
		return new TreePath(node.getPath());
	}

	/**
	 * A click on a macrocell, View > Inputs Connection and a tree node draw connections. The
	 * click is a real one (Robot) on the chip window while the hierarchy window is the active one.
	 */
	@Test
	public void ShowsConnections() throws Exception
	{
		NDSLayout chip = Chip();
		// The chip window is the one the menu acts on. The hierarchy window is then made active,
		// so the click has to reach a window that is not active.
		Select(LayoutDB.RetWindowWithTitle(CHIP));
		Menu(43);
		Select(LayoutDB.RetWindowWithTitle("demo.vm6 Design Hierarchy"));
		Point p = chip.RetChip().RetMC(0, 0).RetMCPos().WCenter();
		SwingUtilities.convertPointToScreen(p, chip);
		// A real click through Robot, not a posted event, so the handling of the inactive window
		// is exercised too.
		Robot robot = new Robot();
		robot.mouseMove(p.x, p.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Idle();
		assertTrue(Pixels(chip, ColorData.RetColor(12)) > 0);   // q0 feeds q1, carry and tc

		Menu(27);
		assertTrue(Pixels(chip, ColorData.RetColor(10)) > 0);   // en pad into its macrocells
		// A second use toggles the drawing off, and the following assertion checks that.
		Menu(27);
		assertEquals(0, Pixels(chip, ColorData.RetColor(10)));

		// A macrocell under INPUTS shows its inputs (q0, q1 -> buried tc)
		JTree tree = Find(viewer, JTree.class);
		// The tree is changed on the event thread. The selection alone must draw the connections.
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(Path(tree, "FB2", "INPUTS", "tc")));
		Idle();
		assertTrue(Pixels(chip, ColorData.RetColor(12)) > 0);
	}

	/** A right-click on the chip opens its popup menu at the pointer. */
	@Test
	public void OpensPopupAtPointer() throws Exception
	{
		NDSLayout chip = Chip();
		Point p = chip.RetChip().RetMC(0, 2).RetMCPos().WCenter();
		// A press flagged as popup trigger with button 3, as a right-click sends it.
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(chip, MouseEvent.MOUSE_PRESSED, 0,
			InputEvent.BUTTON3_DOWN_MASK, p.x, p.y, 1, true, MouseEvent.BUTTON3));
		Idle();
		NDSPopupMenu popup = ViewerTestSupport.FindShowing(NDSPopupMenu.class);
		// Converted only after posting, since the event took component coordinates and the popup
		// reports screen ones.
		SwingUtilities.convertPointToScreen(p, chip);
		assertEquals(p, popup.getLocationOnScreen());
		SwingUtilities.invokeAndWait(() -> popup.setVisible(false));
	}

	/** A double-click opens the macrocell window; View > Macrocell Detail drops the grey skeleton. */
	@Test
	public void OpensMacrocellWindow() throws Exception
	{
		NDSLayout chip = Chip();
		// A click count of 2 makes this a double-click.
		Mouse(chip, MouseEvent.MOUSE_CLICKED, chip.RetChip().RetMC(0, 2).RetMCPos().WCenter(), 2);
		InternalWindow win = LayoutDB.RetWindowWithTitle("demo.vm6 Macrocell FB1_3 (PWR_MODE = STD)");

		JList<?> inputs = Find(win.GetWin(), JList.class);
		assertEquals("q0", inputs.getModel().getElementAt(1));
		assertTrue(inputs.getParent().getWidth() > 50);   // the list is not squeezed by the drawing
		assertTrue(Find(win.GetWin(), JTextArea.class).getText().contains("q1.T = en * q0;"));
		MCLayout mc = (MCLayout) win.RetResizeComponent(0);
		int detail = Pixels(mc, Color.gray);
		Menu(51);
		assertTrue(Pixels(mc, Color.gray) < detail);
		// Switched back so other tests, run in any order, see the full detail.
		Menu(51);
	}

	/** Top and Bottom View open package windows with pins and legend; a resize re-fits them. */
	@Test
	public void ShowsPackageViews() throws Exception
	{
		Menu(40);
		InternalWindow top = LayoutDB.RetWindowWithTitle("XC9508-5-PC20 Top View");
		assertTrue(top.RetResizeComponent(0) instanceof NDSColorTemplate);
		PackageLayout pkg = (PackageLayout) top.RetResizeComponent(1);
		assertTrue(Pixels(pkg, ColorData.RetColor(4)) > 0);   // input pins
		Menu(3);
		assertTrue(LayoutDB.RetWindowWithTitle("XC9508-5-PC20 Bottom View").RetResizeComponent(1) instanceof PackageLayout);

		// Resizing the package window re-fits its layout
		int font = Font(pkg);
		// Doubling both sides must give a larger font once the layout re-fits.
		SwingUtilities.invokeAndWait(() -> top.setSize(top.getSize().width * 2, top.getSize().height * 2));
		Idle();
		assertTrue(Font(pkg) > font);
	}

	/** Zoom in, out, full and to box on the chip; in and full on package and macrocell windows. */
	@Test
	public void Zooms() throws Exception
	{
		InternalWindow win = LayoutDB.RetWindowWithTitle(CHIP);
		NDSLayout chip = Chip();
		Select(win);
		Menu(43);
		int full = Font(chip);
		Menu(45);
		assertTrue(Font(chip) > full);
		Menu(43);
		Menu(47);
		assertTrue(Font(chip) < full);
		Menu(43);
		assertEquals(full, Font(chip));

		Menu(49);   // to box: drag over FB1, the mouse going through the chip window's glass pane
		GeoRectangle fb = chip.RetChip().RetFBs().ElementAt(0).RetFBPos();
		// Converted to viewer coordinates because the events go to the frame and reach the chip
		// through the glass pane.
		Point from = SwingUtilities.convertPoint(chip, fb.WLeft(), fb.WTop(), viewer);
		Point to = SwingUtilities.convertPoint(chip, fb.WRight(), fb.WBottom(), viewer);
		// The move comes first so the drag starts from a known pointer position.
		Mouse(viewer, MouseEvent.MOUSE_MOVED, from, 0);
		Mouse(viewer, MouseEvent.MOUSE_PRESSED, from, 1);
		Mouse(viewer, MouseEvent.MOUSE_DRAGGED, to, 1);
		Mouse(viewer, MouseEvent.MOUSE_RELEASED, to, 1);
		assertTrue(Font(chip) > full);

		Menu(40);
		Component pkg = LayoutDB.RetWindowWithTitle("XC9508-5-PC20 Top View").RetResizeComponent(1);
		// Full view first, so zoom is measured from the same starting point each time.
		Menu(43);
		full = Font(pkg);
		Menu(45);
		assertTrue(Font(pkg) > full);
		Menu(43);
		assertEquals(full, Font(pkg));

		// Zoom Full View also works on a macrocell window
		Mouse(chip, MouseEvent.MOUSE_CLICKED, chip.RetChip().RetMC(0, 0).RetMCPos().WCenter(), 2);
		InternalWindow mcWin = LayoutDB.RetWindowWithTitle("demo.vm6 Macrocell FB1_1 (PWR_MODE = STD)");
		Select(mcWin);
		Menu(43);
		full = Font(mcWin.RetResizeComponent(0));
		Menu(45);
		assertTrue(Font(mcWin.RetResizeComponent(0)) > full);
		Menu(43);
		assertEquals(full, Font(mcWin.RetResizeComponent(0)));
	}
}
