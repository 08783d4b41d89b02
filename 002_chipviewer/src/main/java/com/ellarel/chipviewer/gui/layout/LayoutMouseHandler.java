package com.ellarel.chipviewer.gui.layout;

import com.ellarel.chipviewer.gui.glasspane.Glass;

import java.awt.event.MouseAdapter;

/**
 * Base of the layout mouse handlers: it listens to mouse and mouse motion events (Layout.SetHandler
 * registers it as both) and keeps the glass pane installed over the handled window, so the
 * subclasses can hand it the point under the cursor.
 */
public class LayoutMouseHandler extends MouseAdapter
{
	/**
	 * The glass is fixed at construction; subclasses reach it only through RetGlass.
	 */
	private Glass m_glass;

	public LayoutMouseHandler(Glass glass)
	{
		m_glass = glass;
	}

	protected Glass RetGlass()
	{
		return m_glass;
	}
}
