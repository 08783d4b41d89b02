package com.ellarel.chipviewer.gui.color;

import com.ellarel.chipviewer.utility.attribute.Attribute;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

/**
 * Global colour table of the viewer. Slots 0-19 are the ones the colour dialog edits (background,
 * foreground, tip colours, pad types, connections, MC export, GND/VCC and the JTAG pins), 20 is
 * PORT_EN and 21 VREF. The colours are kept in the settings file as "color.<slot>" = RGB.
 */
public class ColorData
{
	/**
	 * Each colour is stored under this prefix plus its slot number, e.g. "color.4" for Input.
	 */
	private static final String COLOR_KEY = "color.";

	private static final Color[] m_defaults = {
		Color.white,                 // 0  Background
		Color.black,                 // 1  Foreground
		new Color(255, 255, 204),    // 2  Tip Background
		Color.black,                 // 3  Tip Foreground
		new Color(0, 160, 0),        // 4  Input
		new Color(220, 0, 0),        // 5  Output
		new Color(200, 0, 200),      // 6  Bidirectional
		new Color(0, 0, 230),        // 7  Global
		Color.gray,                  // 8  Prohibit
		new Color(255, 140, 0),      // 9  Pin Selected
		new Color(0, 200, 200),      // 10 Input Connections
		new Color(255, 0, 128),      // 11 Output Connections
		new Color(128, 64, 0),       // 12 MacroCell Connections
		new Color(0, 128, 128),      // 13 MC Export
		new Color(64, 64, 64),       // 14 GND
		new Color(180, 0, 0),        // 15 VCC
		new Color(128, 128, 0),      // 16 TDI
		new Color(0, 100, 0),        // 17 TMS
		new Color(100, 0, 160),      // 18 TCK
		new Color(0, 90, 180),       // 19 TDO
		new Color(255, 200, 0),      // 20 PORT_EN
		new Color(150, 100, 255)     // 21 VREF
	};

	/**
	 * All slots are null until InitializeColor runs, so RetColor returns null before then.
	 */
	private static Color[] m_colors = new Color[m_defaults.length];

	/** The saved colours are read back once, at start-up; a later call (Reset) gives the defaults. */
	private static boolean m_savedRead = false;

	public static Color RetColor(int index)
	{
		// An out-of-range index gives null rather than throwing; callers must handle it.
		if (index < 0 || index >= m_colors.length) return null;
		return m_colors[index];
	}

	public static void SetColor(int index, Color color)
	{
		// An out-of-range index is ignored without notice.
		if (index >= 0 && index < m_colors.length) m_colors[index] = color;
	}

	public static void InitializeColor()
	{
		// Defaults go in first, so a slot that is missing from the settings or fails to parse
		// keeps its default.
		System.arraycopy(m_defaults, 0, m_colors, 0, m_defaults.length);
		if (m_savedRead) return;
		m_savedRead = true;

		// If the settings cannot be loaded, every slot keeps its default.
		if (!Attribute.Load()) return;
		for (int i = 0; i < m_colors.length; ++i)
		{
			String value = Attribute.Find(COLOR_KEY + i);
			if (value == null) continue;
			try{
				// The value is a decimal RGB int. This constructor makes the colour opaque, e.g.
				// "16777215" gives white.
				m_colors[i] = new Color(Integer.parseInt(value.trim()));
			}catch(NumberFormatException e){
			}
		}
	}

	public static boolean SaveColor()
	{
		// The result of Load is ignored: the colours are set and saved even when nothing could be
		// read.
		Attribute.Load();
		for (int i = 0; i < m_colors.length; ++i)
			Attribute.Set(COLOR_KEY + i, Integer.toString(m_colors[i].getRGB() & 0xFFFFFF));
		return Attribute.Save();
	}

	/**
	 * Sets the screen background and foreground on the component and all its children. A colour
	 * template met on the way repaints its own swatches instead.
	 */
	public static void UpdateScreenColor(Component comp)
	{
		comp.setBackground(m_colors[0]);
		comp.setForeground(m_colors[1]);
		if (!(comp instanceof Container)) return;

		Component[] children = ((Container)comp).getComponents();
		for (int i = 0; i < children.length; ++i)
		{
			// A ColorTemplate's children are not visited; it repaints itself.
			if (children[i] instanceof ColorTemplate)
				((ColorTemplate)children[i]).UpdateColor();
			else
				UpdateScreenColor(children[i]);
		}
	}
}
