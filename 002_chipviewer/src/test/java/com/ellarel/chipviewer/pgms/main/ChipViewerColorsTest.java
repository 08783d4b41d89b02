/*
 * Drives Edit > Colors on a running viewer. It opens the colour dialog and can pick a new colour
 * for entry 9 through the JColorChooser. It then presses dialog buttons by their NameAndAction
 * labels and checks the chip drawing by counting pixels of a colour. Finally it exits through the
 * menu, with System.exit turned into an exception, and reads ChipViewer.ini to check what was
 * saved.
 */
package com.ellarel.chipviewer.pgms.main;

import static com.ellarel.chipviewer.ViewerTestSupport.Find;
import static com.ellarel.chipviewer.ViewerTestSupport.Idle;
import static com.ellarel.chipviewer.pgms.main.ChipViewerNDSTest.Await;
import static com.ellarel.chipviewer.pgms.main.ChipViewerNDSTest.Pixels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.dialog.ColorDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.security.Permission;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Edit > Colors. */
public class ChipViewerColorsTest
{
	/**
	 * Set by the test before Colors is called, because Colors opens its menu on this viewer.
	 */
	static ChipViewer viewer;

	/** The showing window holding a component of this class. */
	static Window Showing(Class<?> type)
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && Find(w, type) != null) return w;
		return null;
	}

	/** Presses the button with this action command (or label) in the container, later, then waits. */
	static void Press(Container c, String command) throws Exception
	{
		for (Component b : c.getComponents()) {
			if (b instanceof AbstractButton && (command.equals(((AbstractButton) b).getActionCommand())
					|| command.equals(((AbstractButton) b).getText()))) {
				// Clicks later on the event thread so that a modal dialog opened by the click does
				// not block this thread; Idle then lets it appear.
				SwingUtilities.invokeLater(((AbstractButton) b)::doClick);
				Idle();
				return;
			}
			// Recurses into child containers that hold a button; the return above ends only the
			// current level of the search.
			if (b instanceof Container && Find(b, AbstractButton.class) != null) Press((Container) b, command);
		}
	}

	/** Edit > Colors..., optionally a new "Pin Selected" colour from the chooser, then the dialog's buttons. */
	static void Colors(Color pick, int... buttons) throws Exception
	{
		ViewerTestSupport.Menu(viewer, NameAndAction.actions[5]);
		Window dialog = Showing(ColorDialog.class);
		if (pick != null) {
			// Command 9 opens the chooser for colour 9, the entry saved as color.9.
			Press(dialog, "9");
			Window chooser = Showing(JColorChooser.class);
			Find(chooser, JColorChooser.class).setColor(pick);
			Press(chooser, "OK");
		}
		for (int b : buttons) Press(dialog, NameAndAction.actions[b]);
	}

	/** A new colour shows at once, Cancel drops one, Reset gives the defaults, Exit keeps the colours. */
	@Test
	public void ChangesColorsAndKeepsThemOnExit() throws Exception
	{
		File ellarel = ViewerTestSupport.CopyEllarel();
		viewer = ViewerTestSupport.StartViewer("-ELLAREL", ellarel.getPath(),
			"-f", new File("target/test-classes/design/demo.vm6").getAbsolutePath());
		Component chip = Await("demo.vm6 Device Layout XC9508-5-PC20").RetResizeComponent(0);
		Color orange = new Color(255, 140, 0), blue = new Color(0, 51, 255);
		assertTrue(Pixels(chip, orange) > 0);   // used macrocells

		// Action 15 applies the change: blue pixels appear and the orange ones are gone.
		Colors(blue, 15);
		assertTrue(Pixels(chip, blue) > 0);
		assertEquals(0, Pixels(chip, orange));
		// Action 4 drops the pick, so no red is drawn.
		Colors(Color.red, 4);
		assertEquals(0, Pixels(chip, Color.red));
		// Action 23 restores the defaults, which action 15 then applies.
		Colors(null, 23, 15);
		assertTrue(Pixels(chip, orange) > 0);
		Colors(blue, 15);

		// Lets every other check pass but throws on exit, so the test goes on after the viewer has
		// written its ini.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission p) { }
			@Override public void checkExit(int status) { throw new SecurityException("exit"); }
		});
		ViewerTestSupport.Menu(viewer, NameAndAction.actions[10]);
		System.setSecurityManager(null);
		Properties ini = new Properties();
		ini.load(new FileInputStream(new File(ellarel, "data/ChipViewer.ini")));
		// The colour is stored as a decimal RGB without alpha, hence the mask: blue 0x0033FF reads
		// back as 13311.
		assertEquals(blue.getRGB() & 0xffffff, Integer.parseInt(ini.getProperty("color.9")));
		// Key 0 holds the path of the design opened with -f.
		assertTrue(ini.getProperty("0").endsWith("demo.vm6"));
	}
}
