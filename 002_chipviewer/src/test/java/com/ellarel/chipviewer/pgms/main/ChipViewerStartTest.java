package com.ellarel.chipviewer.pgms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.gui.color.ColorData;

import java.io.File;

import javax.swing.JMenuBar;

import org.junit.Test;

public class ChipViewerStartTest
{
	/** main opens the empty main window with its menu bar and toolbar. */
	@Test
	public void StartsToEmptyMainWindow() throws Exception
	{
		File ellarel = ViewerTestSupport.CopyEllarel();
		// isShowing is asserted with no waiting loop, so StartViewer has to return only once the
		// main window is visible.
		ChipViewer viewer = ViewerTestSupport.StartViewer("-ELLAREL", ellarel.getPath());

		assertNotNull(viewer);
		assertTrue(viewer.isShowing());
		assertEquals("Acme ChipViewer", viewer.getTitle());
		JMenuBar bar = viewer.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		// Help is expected as the last menu, however many menus come between.
		assertEquals("Help", bar.getMenu(bar.getMenuCount() - 1).getText());
		// the colours come from ColorData (default background white)
		assertEquals(java.awt.Color.white, ColorData.RetColor(0));
	}
}
