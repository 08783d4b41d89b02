package com.ellarel.chipviewer.pgms.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.chip.ChipLayout;
import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.inout.xslt.XSLTProcess;
import com.ellarel.chipviewer.pgms.main.ChipViewer;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The applet in its report page (AppletPage), on the sample design demo, one test per page command. */
public class ChipViewerAppletTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static ChipViewerApplet applet;
	private static JSObject page;

	/** The README's steps: the design and build file in a project folder, the page laid out by XSLTProcess -mode 3. */
	@BeforeClass
	public static void OpenPage() throws Exception
	{
		File dir = tmp.newFolder();
		for (String name : new String[] {"demo.vm6", "demo.mfd"})
			Files.copy(new File("src/test/resources/design", name).toPath(), new File(dir, name).toPath());
		File build = new File(dir, "demo_build.xml");
		String text = new String(Files.readAllBytes(new File("src/test/resources/applet/demo_build.xml").toPath()), StandardCharsets.UTF_8);
		Files.write(build.toPath(), text.replace("SAMPLES", dir.getPath())
			.replace("ELLAREL", ViewerTestSupport.CopyEllarel().getPath()).getBytes(StandardCharsets.UTF_8));
		// Mode 3 lays out the _html folder before the page opens. TestFileExists relies on
		// fit/applet.js being in it.
		XSLTProcess.main(new String[] {"-f", build.getPath(), "-mode", "3"});
		AppletPage.main(new String[] {build.getPath()});
		applet = (ChipViewerApplet) Utils.RetApplet();
		page = JSObject.getWindow(applet);
	}

	/** Polls until the supplier gives a value (not null, not false). */
	private static <T> T Await(Supplier<T> found) throws Exception
	{
		// 150 tries 200 ms apart give about 30 seconds before the test fails.
		for (int i = 0; i < 150; i++) {
			T value = found.get();
			// Boolean.FALSE counts as not found, so a Supplier<Boolean> condition can be polled
			// like a lookup.
			if (value != null && !Boolean.FALSE.equals(value)) return value;
			Thread.sleep(200);
		}
		throw new AssertionError("timed out");
	}

	/** The showing frame whose title contains the text and that holds a component of the given class passing the test. */
	private static <T> T InFrame(String title, Class<T> type, java.util.function.Predicate<T> match) throws Exception
	{
		return Await(() -> {
			// Windows are searched again on every poll because the frame may only appear later.
			// Hidden frames and frames with other titles are skipped.
			for (Window w : Window.getWindows())
				if (w instanceof Frame && w.isShowing() && ((Frame) w).getTitle().contains(title)) {
					T found = ViewerTestSupport.Find(w, type);
					if (found != null && match.test(found)) return found;
				}
			return null;
		});
	}

	@Test
	public void ShowMacrocell() throws Exception
	{
		page.Post("showMC('FB2_MC3')");
		assertNotNull(InFrame("Macrocell FB2_3", MCLayout.class, l -> true));
	}

	/**
	 * The chip window shows, scrolled to the function block asked for, while the page commands that
	 * follow on the event thread clear the applet-call flag (as ShowPin and PrintPkg do).
	 */
	@Test
	public void ShowFunctionBlock() throws Exception
	{
		ChipViewer viewer = (ChipViewer) Utils.RetRoot();
		// Keeps clearing the flag from another thread. The finally block must interrupt it, or it
		// spins on through the later tests.
		Thread following = new Thread(() -> { while (!Thread.interrupted()) viewer.setAppletCall(false); });
		following.start();
		try {
			page.Post("showFBApplet(2)");
			ChipLayout layout = InFrame("Device Layout", ChipLayout.class, l -> true);
			// showFBApplet(2) asks for the second block, which is element 1.
			GeoRectangle fb = layout.RetChip().RetFBs().ElementAt(1).RetFBPos();
			assertTrue(Await(() -> layout.getVisibleRect().contains(new Rectangle(fb.WLeft(), fb.WTop(), fb.WWidth(), fb.WHeight()))));
		}
		finally {
			following.interrupt();
		}
	}

	/** The package window shows only the pin asked for, at the applet's place for it. */
	@Test
	public void ShowPin() throws Exception
	{
		page.Post("showAppletPin('3')");
		PackageLayout layout = InFrame("Top View", PackageLayout.class, l -> "3".equals(l.RetPin()));
		assertEquals(new Point(400, 400), SwingUtilities.getWindowAncestor(layout).getLocation());
	}

	/** Print package prints without a dialog, to the default printer (the PDF queue of .ci/run). */
	@Test
	public void PrintPackage() throws Exception
	{
		File out = new File(System.getProperty("user.home"), "PDF");
		// One second of slack, so a PDF whose timestamp is rounded down still counts as new.
		long start = System.currentTimeMillis() - 1000;
		page.Post("printAppletPkg()");
		assertNotNull(InFrame("Top View", PackageLayout.class, l -> "0".equals(l.RetPin())));
		assertNotNull(Await(() -> {
			File[] pdfs = out.listFiles((d, name) -> name.endsWith(".pdf") && new File(d, name).lastModified() >= start);
			return (pdfs != null && pdfs.length > 0) ? pdfs : null;
		}));
	}

	@Test
	public void About() throws Exception
	{
		// invokeLater leaves the test thread free to poll, even if DoAbout blocks until the dialog
		// closes.
		SwingUtilities.invokeLater(applet::DoAbout);
		JDialog about = Await(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && "About Chip Viewer".equals(((JDialog) w).getTitle())) return (JDialog) w;
			return null;
		});
		// the version and registration of the data directory's fileset.txt, as on the desktop
		List<String> texts = new ArrayList<>();
		// The callback always returns false, so Find visits every label and collects all their
		// texts.
		ViewerTestSupport.Find(about, JLabel.class, l -> { texts.add(l.getText()); return false; });
		assertTrue(texts.toString(), texts.contains("Release Version: G.25a"));
		assertTrue(texts.toString(), texts.contains("Registration ID: EXAMPLE-0000"));
		// Hidden so later tests do not find this dialog still showing.
		SwingUtilities.invokeAndWait(() -> about.setVisible(false));
	}

	/** The page asks for report files under <projDir>/<design>_html. */
	@Test
	public void TestFileExists()
	{
		// 1 means the file exists under the report folder, 0 means it does not.
		assertEquals(1, applet.TestFileExists("fit/applet.js"));
		assertEquals(0, applet.TestFileExists("fit/none.htm"));
	}
}
