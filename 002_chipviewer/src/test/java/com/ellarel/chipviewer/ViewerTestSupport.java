package com.ellarel.chipviewer;

import com.ellarel.chipviewer.pgms.main.ChipViewer;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

/** Test helper: a scratch copy of the shipped data directory and a viewer started through main. */
public class ViewerTestSupport
{
	/** Copies the module's ellarel/ data directory to a new temporary directory. */
	public static File CopyEllarel() throws IOException
	{
		// The path is relative to the working directory, so tests must run from the module
		// directory.
		Path src = new File("ellarel").toPath();
		Path dst = Files.createTempDirectory("ellarel");
		try (Stream<Path> paths = Files.walk(src)) {
			for (Path p : (Iterable<Path>) paths::iterator) {
				// The first entry is src itself. Its empty relative path resolves to dst, which
				// createDirectories accepts as existing.
				Path target = dst.resolve(src.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(target);
				else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
			}
		}
		return dst.toFile();
	}

	/** Runs ChipViewer.main and waits until the event queue has handled what it started. */
	public static ChipViewer StartViewer(String... args) throws Exception
	{
		ChipViewer.main(args);
		// main may leave work on the event queue, so wait before reading the root window.
		Idle();
		return (ChipViewer) Utils.RetRoot();
	}

	/** Waits for the viewer's loader threads and the event queue to settle. */
	public static void Idle() throws Exception
	{
		// This is a fixed wait of at least 0.9 s with no check that the loaders have finished.
		// invokeAndWait returns only after earlier events are handled, and it is repeated because
		// those events may queue more.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> { });
		}
	}

	/** Depth-first search for the first component of the given class. */
	public static <T> T Find(Component root, Class<T> type)
	{
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				T found = Find(c, type);
				if (found != null) return found;
			}
		return null;
	}

	/** Depth-first search for the first component of the given class that passes the test (menus not entered). */
	public static <T> T Find(Component root, Class<T> type, java.util.function.Predicate<T> match)
	{
		if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
		// match is still tested on a JMenu itself, but its items are not searched.
		if (root instanceof javax.swing.JMenu) return null;
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				T found = Find(c, type, match);
				if (found != null) return found;
			}
		return null;
	}

	/** Copies sample designs of src/test/resources/design/ to a new temporary directory. */
	public static File CopyDesign(String... names) throws IOException
	{
		File dir = Files.createTempDirectory("design").toFile();
		for (String name : names)
			Files.copy(new File("src/test/resources/design", name).toPath(), new File(dir, name).toPath());
		return dir;
	}

	/** The first component of the given class in any showing window (dialogs, popup menus). */
	public static <T> T FindShowing(Class<T> type)
	{
		for (java.awt.Window w : java.awt.Window.getWindows())
			if (w.isShowing() && Find(w, type) != null) return Find(w, type);
		return null;
	}

	/** Clicks the menu item (in submenus too) with this action command, later: it may open a modal dialog. */
	public static void Menu(ChipViewer viewer, String action) throws Exception
	{
		// The search is breadth-first; only the first matching item is clicked.
		java.util.ArrayDeque<javax.swing.MenuElement> todo = new java.util.ArrayDeque<>();
		todo.add(viewer.getJMenuBar());
		while (!todo.isEmpty()) {
			javax.swing.MenuElement e = todo.remove();
			if (e instanceof javax.swing.JMenuItem
					&& action.equals(((javax.swing.JMenuItem) e).getActionCommand())) {
				// invokeLater keeps a modal dialog opened by the click from blocking the test
				// thread. If nothing matches, nothing is clicked and no error is raised.
				SwingUtilities.invokeLater(() -> ((javax.swing.JMenuItem) e).doClick(0));
				break;
			}
			todo.addAll(java.util.Arrays.asList(e.getSubElements()));
		}
		Idle();
	}
}
