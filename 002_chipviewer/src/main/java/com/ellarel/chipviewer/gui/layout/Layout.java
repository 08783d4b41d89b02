/*
 * A label that takes its owner's colours and carries a font for painting. Its save-and-restore
 * helpers let painting code switch the Graphics2D font and colour and then put back the previous
 * ones.
 */
package com.ellarel.chipviewer.gui.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

public class Layout extends JLabel
{
	protected static final String DEFAULT_FONT_TYPE = "Monospaced";
	private static final int DEFAULT_FONT_SIZE = 5;

	private Component m_owner;
	
	//for paint
	protected Font m_font, m_oldFont;
	protected Color m_oldColor;
	
	/**
	 * Saves the current font in a single slot and then switches to m_font. A second call before
	 * RestoreFont overwrites the saved font.
	 */
	protected void SetFont(Graphics2D g2d)
	{
		m_oldFont = g2d.getFont();
		g2d.setFont(m_font);
	}
	
	protected void RestoreFont(Graphics2D g2d)
	{
		g2d.setFont(m_oldFont);
	}
	
	/**
	 * Only records the current colour for RestoreColor; it does not change the colour.
	 */
	protected void SetColor(Graphics2D g2d)
	{
		m_oldColor = g2d.getColor();
	}
	
	protected void RestoreColor(Graphics2D g2d)
	{
		g2d.setColor(m_oldColor);
	}
	
	public Layout(Component owner)
	{	
		m_owner = owner;
		
		// Default font for painting; SetFont(Font) replaces it for later paints.
		m_font = new Font(DEFAULT_FONT_TYPE, Font.BOLD, DEFAULT_FONT_SIZE);
		
		setBackground(owner.getBackground());
		setForeground(owner.getForeground());
	}
	
	/**
	 * The handler must also implement MouseMotionListener. Otherwise the cast throws after the
	 * mouse listener has already been added.
	 */
	public void SetHandler(MouseListener handler)
	{
		addMouseListener(handler);
		addMouseMotionListener((MouseMotionListener)handler);
	}
	
	public Component RetOwner()
	{
		return m_owner;
	}
	
	public void SetFont(Font font)
	{
		m_font = font;
	}
	
	public Font RetFont()
	{
		return m_font;
	}
}
