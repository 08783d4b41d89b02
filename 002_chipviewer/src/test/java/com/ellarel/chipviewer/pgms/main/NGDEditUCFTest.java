/*
 * Checks that an edit made in the viewer's own UCF editor moves a pin assignment once the editor
 * closes. The design and UCF are copied, and the viewer is started for a fixed device. The test
 * holds the chip's pad array from before the edit. It then edits q1 from pin 4 to pin 5, saves and
 * exits, and expects that same array to show the new pins.
 */
package com.ellarel.chipviewer.pgms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ellarel.chipviewer.ViewerTestSupport;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.editor.EditorDialog;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class NGDEditUCFTest
{
	/** Edit UCF File opens the internal editor; the pins follow the file once it closes. */
	@Test
	public void EditedUcfIsReadBackAfterTheEditorCloses() throws Exception
	{
		File dir = ViewerTestSupport.CopyDesign("demo.ngd", "demo.ucf");
		// The copied folder, then the extra folder, joined with a colon.
		String ellarel = ViewerTestSupport.CopyEllarel() + ":" + new File("../stubs/ellarel").getAbsolutePath();
		ChipViewer viewer = ViewerTestSupport.StartViewer("-ELLAREL", ellarel, "-f", new File(dir, "demo.ngd").getPath(),
						"-dev", "XC9508-5-PC20");
		PadArray pads = ViewerTestSupport.Find(viewer, NGDLayout.class).RetChip().RetPads();

		// invokeLater lets the test go on while the action's dialog opens; Idle then gives it time
		// to show.
		SwingUtilities.invokeLater(() -> ((MenuBar) viewer.getJMenuBar()).RetItem("edit-ucf-file").doClick());
		ViewerTestSupport.Idle();
		EditorDialog editor = ViewerTestSupport.FindShowing(EditorDialog.class);
		// The edit and the save run in one event-thread task, so the save sees the replaced text.
		// If the old line is not in the UCF, replace changes nothing and the asserts fail.
		SwingUtilities.invokeAndWait(() -> {
			JTextComponent text = ViewerTestSupport.Find(editor, JTextComponent.class);
			text.setText(text.getText().replace("NET q1 LOC=P4;", "NET q1 LOC=P5;"));
			Button(editor, "save-design").doClick();
		});
		// The exit also runs later on the event thread, and Idle lets the reread after it finish
		// before the asserts.
		SwingUtilities.invokeLater(() -> Button(editor, "exit").doClick());
		ViewerTestSupport.Idle();

		assertNull(Pad.FindPadWithPin("4", pads).RetData());
		assertEquals("q1", Pad.FindPadWithPin("5", pads).RetData().RetName());
	}

	/**
	 * Searches the nested containers depth-first and returns the first button with that action
	 * command, or null.
	 */
	private static JButton Button(Container c, String action)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && action.equals(((JButton) child).getActionCommand())) return (JButton) child;
			JButton found = child instanceof Container ? Button((Container) child, action) : null;
			if (found != null) return found;
		}
		return null;
	}
}
