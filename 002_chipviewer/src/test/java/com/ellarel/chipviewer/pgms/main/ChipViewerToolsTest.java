/*
 * Checks the timing analyzer, package-view printing, help and About on a fitted design that one
 * viewer loads for the whole class. Start copies the design files into a fresh temporary folder,
 * writes a fileset.txt and waits for the chip layout to appear. The tests press menu items and
 * toolbar buttons through Click, then find the dialogs that open with Await. All tests share the
 * static viewer and layout, so a view that one test switches to stays switched for the tests run
 * after it.
 */
package com.ellarel.chipviewer.pgms.main;

import static com.ellarel.chipviewer.ViewerTestSupport.Find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.dialog.AboutDialog;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Timing analyzer, print of the package view, help and About, on a fitted design. */
public class ChipViewerToolsTest
{
	/**
	 * One viewer for every test in the class, set once by Start.
	 */
	private static ChipViewer viewer;
	/**
	 * The chip layout of the loaded design; Start fails unless it turns up.
	 */
	private static NDSLayout layout;

	@BeforeClass
	public static void Start() throws Exception
	{
		File ellarel = ViewerTestSupport.CopyEllarel();
		// The About test expects these two values to come back as the release version and
		// registration ID.
		Files.writeString(new File(ellarel, "fileset.txt").toPath(), "version=T.42x\nserial#=TEST-4711\n");
		Path design = Files.createTempDirectory("design");
		// The viewer works on copies in a new temporary folder, so the design files under the test
		// resources are not opened directly.
		for (String f : new String[] { "demo.vm6", "demo.mfd" })
			Files.copy(new File("src/test/resources/design", f).toPath(), design.resolve(f));
		// Appended to the -ELLAREL value with the platform path separator, so the viewer looks in
		// the copied folder first and then in this one.
		String stubs = new File("../stubs/ellarel").getAbsolutePath();
		viewer = ViewerTestSupport.StartViewer("-ELLAREL", ellarel.getPath() + File.pathSeparator + stubs,
				"-f", design.resolve("demo.vm6").toString());
		// The design can finish loading after StartViewer returns, so this waits up to 50 idle
		// rounds for the layout.
		for (int i = 0; i < 50 && (layout = ViewerTestSupport.Find(viewer, NDSLayout.class)) == null; i++)
			ViewerTestSupport.Idle();
		assertNotNull(layout);
	}

	/** Timing Analyzer, a pad then a macrocell: the stand-in's report opens in the editor. */
	@Test
	public void TimingReportOpensInEditor() throws Exception
	{
		// Scans every second pixel, row by row, and stops taking new rows once both points are
		// found. The first point inside a macrocell becomes mc. The first other point on a
		// macrocell whose pad has a name becomes pad. If either point stays null, building its
		// click below throws a NullPointerException.
		Point pad = null, mc = null;
		for (int y = 0; y < layout.getHeight() && (pad == null || mc == null); y += 2)
			for (int x = 0; x < layout.getWidth(); x += 2) {
				Point p = new Point(x, y);
				MCNetList m = layout.RetChip().RetSelectedMacroCell(p);
				if (m == null) continue;
				if (m.IsMCSelected(p)) { if (mc == null) mc = p; }
				else if (pad == null && m.RetPad() != null && m.RetPad().RetPadName() != null) pad = p;
			}
		// The analyzer is switched on before the clicks, so the pad click gives From and the
		// macrocell click gives To.
		Click(Item("View", "Timing Analyzer..."));
		for (Point p : new Point[] { pad, mc }) {
			// A single left click with no modifiers, dispatched on the event thread; the test
			// waits for it to be handled.
			MouseEvent e = new MouseEvent(layout, MouseEvent.MOUSE_CLICKED, 0, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1);
			SwingUtilities.invokeAndWait(() -> layout.dispatchEvent(e));
		}
		// Await polls up to 300 times at 100 ms, about 30 s in all.
		JDialog editor = Await(d -> ViewerTestSupport.Find(d, JTextArea.class) != null);
		JTextArea text = ViewerTestSupport.Find(editor, JTextArea.class);
		// The report can fill in after the dialog shows, so this waits up to 5 s for its To line.
		for (int i = 0; i < 50 && !text.getText().contains("To:"); i++) Thread.sleep(100);
		assertTrue(text.getText(), text.getText().contains("Timing report for design demo, speed grade -5"));
		assertTrue(text.getText(), text.getText().contains("From: pad "));
		assertTrue(text.getText(), text.getText().contains("To:   macrocell "));
		// The dialog is hidden so that a later Await for a text area does not find it again.
		SwingUtilities.invokeAndWait(() -> editor.setVisible(false));
	}

	/** Toolbar Print on the Top View prints the package layout to the PDF queue. */
	@Test
	public void PrintPackageViewToPdf() throws Exception
	{
		File out = new File(System.getProperty("user.home"), "PDF");
		// One second earlier, so a PDF whose timestamp is rounded down still counts as new.
		long start = System.currentTimeMillis() - 1000;
		// The print comes from the package view, so the test waits for that layout to show and
		// then gives it one more idle round.
		Click(Item("View", "Top View"));
		for (int i = 0; i < 20 && Find(viewer, PackageLayout.class, PackageLayout::isShowing) == null; i++)
			ViewerTestSupport.Idle();
		ViewerTestSupport.Idle();
		AbstractButton print = Find(viewer, AbstractButton.class, b -> "print-design".equals(b.getActionCommand()));
		Click(print);
		JDialog dialog = Await(d -> Find(d, AbstractButton.class, b -> "Print".equals(b.getText())) != null);
		Click(Find(dialog, AbstractButton.class, b -> "Print".equals(b.getText())));
		List<Path> pdfs = new ArrayList<>();
		// Polls every 0.5 s, 120 times, about 60 s in all; the folder may not exist until the
		// first file is written.
		for (int i = 0; i < 120 && pdfs.isEmpty(); i++) {
			Thread.sleep(500);
			if (out.isDirectory())
				try (Stream<Path> s = Files.list(out.toPath())) {
					s.filter(p -> p.toString().endsWith(".pdf") && p.toFile().lastModified() >= start).forEach(pdfs::add);
				}
		}
		// Exactly one new file; two new PDFs also fail the test.
		assertEquals("one new PDF in " + out, 1, pdfs.size());
	}

	/** Help Topics runs the help program (stand-in xilhelp on the PATH) for "chipviewer". */
	@Test
	public void HelpRunsHelpProgram() throws Exception
	{
		Path log = Path.of("/tmp/xilhelp.log");
		// The log may already hold lines from earlier runs, so only the count after this click is
		// compared.
		long before = Files.exists(log) ? Files.readAllLines(log).size() : 0;
		Click(Item("Help", "Help Topics"));
		// Waits up to 5 s for the log to exist and grow.
		for (int i = 0; i < 50 && (!Files.exists(log) || Files.readAllLines(log).size() == before); i++) Thread.sleep(100);
		List<String> lines = Files.readAllLines(log);
		assertEquals(before + 1, lines.size());
		assertEquals("xilhelp: chipviewer", lines.get(lines.size() - 1));
	}

	/** About shows the logo, and the version and registration from fileset.txt. */
	@Test
	public void AboutShowsFilesetVersion() throws Exception
	{
		Click(Item("Help", "About ChipViewer"));
		JDialog about = Await(d -> d instanceof AboutDialog);
		List<String> texts = new ArrayList<>();
		// Find serves as a walk over every label: the predicate records each text and returns
		// false, so the search never stops early.
		Find(about, JLabel.class, l -> { texts.add(l.getText()); return false; });
		assertTrue(texts.toString(), texts.contains("Release Version: T.42x"));
		assertTrue(texts.toString(), texts.contains("Registration ID: TEST-4711"));
		// At least one label carries an icon whose width is greater than zero.
		assertTrue(Find(about, JLabel.class, l -> l.getIcon() != null).getIcon().getIconWidth() > 0);
		Click(Find(about, AbstractButton.class, b -> "Ok".equals(b.getText())));
		for (int i = 0; i < 20 && about.isShowing(); i++) Thread.sleep(100);
		assertTrue(!about.isShowing());
	}

	/**
	 * Only the direct items of the first menu with that title are searched, so items inside a
	 * submenu are not found; if nothing matches, the test fails with an AssertionError.
	 */
	private static JMenuItem Item(String menu, String text)
	{
		JMenuBar bar = viewer.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			if (menu.equals(bar.getMenu(i).getText()))
				for (Component c : bar.getMenu(i).getMenuComponents())
					if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
		throw new AssertionError("no menu item " + menu + " > " + text);
	}

	/** Clicks later on the event thread (the action may open a modal dialog), once the viewer is not busy. */
	private static void Click(AbstractButton b) throws Exception
	{
		// Waits up to 10 s while the viewer reports busy, then clicks anyway.
		for (int i = 0; i < 100 && Utils.IsWaitOn(); i++) Thread.sleep(100);
		SwingUtilities.invokeLater(b::doClick);
		ViewerTestSupport.Idle();
	}

	/**
	 * Returns the first showing JDialog that the predicate accepts, checking every 100 ms up to
	 * 300 times, about 30 s, before failing.
	 */
	private static JDialog Await(Predicate<JDialog> match) throws Exception
	{
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && match.test((JDialog) w)) return (JDialog) w;
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog");
	}
}
