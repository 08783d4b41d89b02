/*
 * Builds one shared status strip, a read-only text field beside a 0–100 progress bar, and offers
 * static setters that update it. All state lives in static fields, so only one status bar exists
 * at a time. CreateStatusBar must run before any other method, because the others dereference
 * fields that stay null until it does.
 */
package com.ellarel.chipviewer.gui.statusbar;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class StatusBar {
	
	private static JTextField m_textArea = null;
	private static JProgressBar m_progressBar = null;
	private static JPanel m_panel = null;
	
	public static JPanel CreateStatusBar(int width, int height){
		
		m_panel = new JPanel();
        m_panel.setPreferredSize(new Dimension(width, height));
		
        // A one-pixel line in the panel's own background colour acts as padding without showing a
        // visible edge.
        Border emptyBorder = BorderFactory.createLineBorder
            (m_panel.getBackground(), 1);
        m_panel.setBorder(emptyBorder);
		m_panel.setLayout(new BoxLayout(m_panel, BoxLayout.X_AXIS));
		
		m_textArea = new JTextField();
		m_textArea.setEditable(false);
		// Width is split three quarters to the text and one quarter to the bar; for width 400 that
		// gives 300 and 100, and with integer division 401 also gives 300 and 100.
		m_textArea.setPreferredSize(new Dimension((width * 3/ 4), height));
		m_panel.add(m_textArea);
		
		m_panel.add(Box.createHorizontalStrut(5));
		
		m_progressBar = new JProgressBar(0, 100);
		m_progressBar.setPreferredSize(new Dimension((width / 4), height));
		m_progressBar.setValue(0);
		m_panel.add(m_progressBar);
		
		return m_panel;
	}
	
	public static void SetText(String message){
		m_textArea.setText(message);
	}

	public static void ClearText(){
		m_textArea.setText(null);
	}

	public static void SetValue(int value){
		m_progressBar.setValue(value);			// 0 ~ 100
	}

	public static void ClearValue(){
		m_progressBar.setValue(0);
	}
	
	public static void Revalidate(){
		m_panel.revalidate();
	}

	/**
	 * Sets the text and the progress together and revalidates once, instead of calling SetText,
	 * SetValue and Revalidate separately.
	 */
	public static void SetStatus(String message, int value){
		m_textArea.setText(message);
		m_progressBar.setValue(value);			// 0 ~ 100
		m_panel.revalidate();
	}

	public static void ClearStatus(){
		m_textArea.setText(null);
		m_progressBar.setValue(0);			// 0 ~ 100
		m_panel.revalidate();
	}

}
