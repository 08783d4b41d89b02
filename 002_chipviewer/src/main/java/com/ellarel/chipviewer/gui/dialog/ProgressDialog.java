/*
 * Shows a white frame, titled with the given name, holding an indeterminate progress bar that
 * carries the same name as its string, inside a 50-pixel empty border at screen position 200,200.
 * The constructor does not size or show the frame, so the caller does both.
 */
package com.ellarel.chipviewer.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressDialog
    extends JFrame
 {
    private  JProgressBar progressBar = new JProgressBar();
    
    public ProgressDialog(String fname)
     {
    	super(fname);
    	progressBar.setString(fname);
    	progressBar.setIndeterminate(true);
    	progressBar.setBackground(Color.WHITE);
    	JPanel pan = new JPanel();
    	pan.add(progressBar);
    	pan.setBackground(Color.WHITE);
    	pan.setForeground(Color.WHITE);
    	JPanel labelBar = new JPanel();
    	labelBar.setLayout(new BorderLayout());
    	labelBar.add(pan,BorderLayout.NORTH);
    	labelBar.setBorder(BorderFactory.createEmptyBorder(50,50,50,50));
    	labelBar.setBackground(Color.WHITE);
    	labelBar.setForeground(Color.WHITE);
    	setContentPane(labelBar);
    	setBackground(Color.WHITE);
    	setForeground(Color.WHITE);
    	setLocation(200,200);
     }
 }
