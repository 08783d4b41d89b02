/*
 * Wraps either a JFrame or a JInternalFrame behind one set of window methods, choosing which at
 * construction from Utils.IsApplet(). Every delegating method asks IsApplet() again and forwards
 * to the matching frame, so that answer must not change after construction, or a method would
 * reach the field that was never created. Settings specific to one frame kind do nothing on the
 * other. The class also keeps an optional list of components to resize, and remembers the last
 * frame listener added so dispose can remove it.
 */
package com.ellarel.chipviewer.gui.window;

import com.ellarel.chipviewer.gui.component.ComponentArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.event.InternalFrameListener;

public class InternalWindow {

	/**
	 * Created lazily by the first AddResizeComponent, so it stays null until then.
	 */
	private ComponentArray m_resizeComp;
	private JFrame m_jframe;
	private JInternalFrame m_iframe;
	/**
	 * Only the most recent listener is kept, so dispose removes just that one.
	 */
	private InternalFrameListener m_iframeListener;
	private WindowListener m_jframeListener;

	public InternalWindow(String name) {
		if (Utils.IsApplet()) {
			m_jframe = new JFrame(name);
			m_jframe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		} else {
			// The four flags make the internal frame resizable, closable, maximizable and
			// iconifiable.
			m_iframe = new JInternalFrame(name, true, true, true, true);
		}

		m_resizeComp = null;
	}

	public void addComponentListener(ComponentListener cl) {
		if (Utils.IsApplet())
			m_jframe.addComponentListener(cl);
		else
			m_iframe.addComponentListener(cl);
	}

	public void setGlassPane(Component glassPane) {
		if (Utils.IsApplet())
			m_jframe.setGlassPane(glassPane);
		else
			m_iframe.setGlassPane(glassPane);
	}

	/**
	 * Adds to the content pane; RetComponent later reads back index 0, so the first component
	 * added here is the one it returns.
	 */
	public void SetComponent(Component comp) {
		if (Utils.IsApplet())
			m_jframe.getContentPane().add(comp);
		else
			m_iframe.getContentPane().add(comp);
	}

	public boolean isEnabled() {
		if (Utils.IsApplet())
			return m_jframe.isEnabled();
		else
			return m_iframe.isEnabled();
	}

	/**
	 * For a JFrame this reports whether the frame is enabled, which pairs with setSelected
	 * enabling or disabling the JFrame instead of selecting it.
	 */
	public boolean isActive() {
		if (Utils.IsApplet())
			return m_jframe.isEnabled();
		else
			return m_iframe.isSelected();

	}

	public Component GetWin() {
		if (Utils.IsApplet())
			return m_jframe;
		else
			return m_iframe;
	}

	/**
	 * An empty content pane makes getComponent throw, which is caught so the method returns null
	 * instead.
	 */
	public Component RetComponent() {
		try {
			if (Utils.IsApplet())
				return m_jframe.getContentPane().getComponent(0);
			else
				return m_iframe.getContentPane().getComponent(0);
		} catch (ArrayIndexOutOfBoundsException e) {
		}

		return null;
	}

	public void AddResizeComponent(Component comp) {
		if (m_resizeComp == null)
			m_resizeComp = new ComponentArray();

		m_resizeComp.addElement(comp);
	}

	public ComponentArray RetResizeComponents() {
		return m_resizeComp;
	}

	/**
	 * Returns null for a missing list or for an index outside 0 to size minus one, rather than
	 * throwing.
	 */
	public Component RetResizeComponent(int i) {
		if (m_resizeComp == null)
			return null;

		if (i < 0 || i >= m_resizeComp.size())
			return null;

		return m_resizeComp.ElementAt(i);
	}

	/**
	 * If a listener vetoes the change, the selection stays as it was and the veto is ignored.
	 */
	public void setSelected(boolean s) {
		if (Utils.IsApplet())
			m_jframe.setEnabled(s);
		else {
			try {
				m_iframe.setSelected(s);
			} catch (PropertyVetoException e) {
			}
		}
	}

	public void setSize(int w, int h) {
		if (Utils.IsApplet())
			m_jframe.setSize(w, h);
		else
			m_iframe.setSize(w, h);
	}

	public void setBackground(Color color) {
		if (Utils.IsApplet())
			m_jframe.setBackground(color);
		else
			m_iframe.setBackground(color);
	}

	public Color getBackground() {
		if (Utils.IsApplet())
			return m_jframe.getBackground();
		else
			return m_iframe.getBackground();
	}

	public void setForeground(Color color) {
		if (Utils.IsApplet())
			m_jframe.setForeground(color);
		else
			m_iframe.setForeground(color);
	}

	public Color getForeground() {
		if (Utils.IsApplet())
			return m_jframe.getForeground();
		else
			return m_iframe.getForeground();
	}

	public void setFrameIcon(Icon icon) {
		if (Utils.IsApplet())
			return;
		else
			m_iframe.setFrameIcon(icon);
	}

	public void setIconImage(Image image) {
		if (Utils.IsApplet())
			m_jframe.setIconImage(image);
		else
			return;
	}

	public void setResizable(boolean r) {
		if (Utils.IsApplet())
			m_jframe.setResizable(r);
		else
			m_iframe.setResizable(r);
	}

	public void dispatchEvent(AWTEvent arg0) {
		if (Utils.IsApplet())
			m_jframe.dispatchEvent(arg0);
		else
			m_iframe.dispatchEvent(arg0);
	}

	public void setBounds(int x, int y, int w, int h) {
		if (Utils.IsApplet())
			m_jframe.setBounds(x, y, w, h);
		else
			m_iframe.setBounds(x, y, w, h);
	}

	public void setVisible(boolean v) {
		if (Utils.IsApplet())
			m_jframe.setVisible(v);
		else
			m_iframe.setVisible(v);

	}

	public Dimension getSize() {
		if (Utils.IsApplet())
			return m_jframe.getSize();
		else
			return m_iframe.getSize();
	}

	public Component getGlassPane() {
		if (Utils.IsApplet())
			return m_jframe.getGlassPane();
		else
			return m_iframe.getGlassPane();
	}

	public Container getContentPane() {
		if (Utils.IsApplet())
			return m_jframe.getContentPane();
		else
			return m_iframe.getContentPane();
	}

	public String getTitle() {
		if (Utils.IsApplet())
			return m_jframe.getTitle();
		else
			return m_iframe.getTitle();
	}

	public void validate() {
		if (Utils.IsApplet())
			m_jframe.validate();
		else
			m_iframe.validate();
	}

	/**
	 * Removes the remembered listener before disposing, so it gets no further events from this
	 * frame.
	 */
	public void dispose() {
		if (Utils.IsApplet()) {
			m_jframe.removeWindowListener(m_jframeListener);
			m_jframe.dispose();
		} else {
			m_iframe.removeInternalFrameListener(m_iframeListener);
			m_iframe.dispose();
		}
	}

	/**
	 * This setter and the three after it affect only the internal frame and do nothing when a
	 * JFrame is in use.
	 */
	public void setClosable(boolean clo) {
		if (m_iframe != null) {
			m_iframe.setClosable(clo);
		}
	}

	public void setIconifiable(boolean iconifiable) {
		if (m_iframe != null) {
			m_iframe.setIconifiable(iconifiable);
		}
	}

	public void setMaximizable(boolean maximizable) {
		if (m_iframe != null) {
			m_iframe.setMaximizable(maximizable);
		}
	}

	public void addInternalFrameListener(InternalFrameListener listener) {
		if (m_iframe != null) {
			m_iframe.addInternalFrameListener(listener);
			m_iframeListener = listener;
		}
	}

	public void setDefaultCloseOperation(int operation) {
		if (m_iframe != null) {
			m_iframe.setDefaultCloseOperation(operation);
		}
	}

	/**
	 * setJMenuBar and addFrameListener are the JFrame-only counterparts and do nothing for an
	 * internal frame.
	 */
	public void setJMenuBar(JMenuBar menubar) {
		if (m_jframe != null) {
			m_jframe.setJMenuBar(menubar);
		}
	}

	public void addFrameListener(WindowListener listener) {
		if (m_jframe != null) {
			m_jframe.addWindowListener(listener);
			m_jframeListener = listener;
		}
	}
}
