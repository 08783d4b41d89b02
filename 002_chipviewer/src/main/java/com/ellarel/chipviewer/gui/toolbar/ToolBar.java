/*
 * Builds a non-floating toolbar of icon buttons from three parallel tables holding image path,
 * action command and tooltip, where a null entry becomes a 5-pixel gap. SetType then enables or
 * disables buttons for the current document state, and RetButton finds a button by its action
 * command. Both look up components by table index, so they depend on each table position having
 * produced exactly one toolbar component, in table order.
 */
package com.ellarel.chipviewer.gui.toolbar;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBar extends JToolBar{

	/**
	 * Document states passed to SetType: CLOSE disables the state-dependent buttons, while the two
	 * open states enable them and then disable one button each.
	 */
	public static final int CLOSE    = 0;
	public static final int OPEN_NDS = 1;
	public static final int OPEN_NGD = 2;
	
	/**
	 * Null entries mark separators; all three tables must stay the same length and keep their
	 * nulls at the same positions.
	 */
	private static final String imageFile[] = {
		"chipviewer/data/images/open.gif",
		"chipviewer/data/images/save.gif",
		null,
		"chipviewer/data/images/print.gif",
		"chipviewer/data/images/about.gif",
		"chipviewer/data/images/help.gif",
		null,
		"chipviewer/data/images/zoomin.gif",
		"chipviewer/data/images/zoomout.gif",
		"chipviewer/data/images/zoomfull.gif",
		"chipviewer/data/images/zoombox.gif",
		null,
		"chipviewer/data/images/topview.gif",
		"chipviewer/data/images/botview.gif",
		null,
		"chipviewer/data/images/timing.gif"
	};
	
	/**
	 * Action commands come from NameAndAction by fixed index, and imageTip uses the same indexes,
	 * so each button's command and tooltip belong together.
	 */
	private static final String imageAction[] = {
		NameAndAction.actions[16],
		NameAndAction.actions[24],
		null,
		NameAndAction.actions[17],
		NameAndAction.actions[0],	
		NameAndAction.actions[14],	
		null,
		NameAndAction.actions[45],
		NameAndAction.actions[47],
		NameAndAction.actions[43],
		NameAndAction.actions[49],
		null,
		NameAndAction.actions[40],
		NameAndAction.actions[3],	
		null,
		NameAndAction.actions[39]	
	};
	
	private static final String imageTip[] = {
		NameAndAction.tips[16],
		NameAndAction.tips[24],
		null,
		NameAndAction.tips[17],
		NameAndAction.tips[0],	
		NameAndAction.tips[14],	
		null,
		NameAndAction.tips[45],
		NameAndAction.tips[47],
		NameAndAction.tips[43],
		NameAndAction.tips[49],
		null,
		NameAndAction.tips[40],
		NameAndAction.tips[3],	
		null,
		NameAndAction.tips[39]	
	};
		
	/** Constructor the toolbar while providing the listener
	 *
	 * @param listener  The action listener that will be appended to each button
	 */
	public ToolBar(ActionListener listener){			
		String path, actionCommand, tip;
		
		boolean isApplet = Utils.IsApplet();
		
		for (int i = 0; i < imageFile.length; i++){
			if (imageFile[i] == null){
				add(Box.createHorizontalStrut(5));
				continue;
			}
						
			ImageIcon icon = null;
			
			// In an applet the located file is read as a URL, otherwise as a local path; an
			// exception there is printed and leaves icon null, so no button is added for that
			// entry.
			path = Utils.FindFile(imageFile[i]);
			
			if (isApplet){
		        URL url = null;
				try {
					url = new URL(path);
					icon = new ImageIcon(url);
				} 
				catch (Exception e){System.out.println(e);}
			}
			else
				icon = new ImageIcon(path);
			
			if (icon != null){
				JButton button = new JButton(icon){
					public float getAlignment() { return 0.5f; }
				};
				
	            // Buttons do not take focus when clicked, and a one-pixel margin keeps them close
	            // to their icon size.
	            button.setRequestFocusEnabled(false);
				button.setMargin(new Insets(1, 1, 1, 1));
	
	            actionCommand = imageAction[i];
	            // An entry with no action command gets no listener, so its button does nothing
	            // when clicked.
	            if (actionCommand != null) {
	                button.setActionCommand(actionCommand);
	                button.addActionListener(listener);
	            }
	
	    		if ((tip = imageTip[i]) != null)
	    			button.setToolTipText(tip);
	    				
				add(button);
			}			
		}	
		setFloatable(false);
	}
	
	/**
	 * Component index i is read as entry i of the tables, which is why separators, which also add
	 * a component, count toward the index. For example, with OPEN_NDS the loop enables every
	 * non-null entry except the three always-on buttons, and then the button for actions[24] is
	 * disabled.
	 */
	public void SetType(int type){
		JButton button;
		
		for (int i = 0; i < imageFile.length; i++){
			
			if (imageAction[i] == null)
				continue;
			
			// Skip buttons that always stay enabled
			if (imageAction[i].equals(NameAndAction.actions[16]) ||
			    imageAction[i].equals(NameAndAction.actions[0]) ||
				imageAction[i].equals(NameAndAction.actions[14]))
				continue;
			
			// The instanceof check skips anything at this index that is not a button, such as a
			// strut.
			Component c = getComponentAtIndex(i);
			if (c instanceof JButton){
				if (type == CLOSE){
					c.setEnabled(false);
				}
				else
					c.setEnabled(true);
			}
		}
		
		if (type == OPEN_NDS){
			button = RetButton(NameAndAction.actions[24]);
			if (button != null)
				button.setEnabled(false);
		}
		else if (type == OPEN_NGD){
			button = RetButton(NameAndAction.actions[39]);
			if (button != null)
				button.setEnabled(false);		
		}
	
		// In an applet the button for actions[16] ends up disabled whatever the type, because this
		// runs after the loop.
		if (Utils.IsApplet()){
			button = RetButton(NameAndAction.actions[16]);
			if (button != null)
				button.setEnabled(false);								  
		}			
	 
	}
	
	/**
	 * Returns the component at the first table index whose action equals the given one. It returns
	 * null if that component is not a JButton or if no entry matches. The action must not be null,
	 * because equals is called on it.
	 */
	public JButton RetButton(String action){
		JButton button;
		for (int i = 0; i < imageFile.length; i++){
			if (imageAction[i] == null)
				continue;
			
			if (action.equals(imageAction[i])){
				Component c = getComponentAtIndex(i);
				if (c instanceof JButton){
					button = (JButton)c;
					return button;
				}
				else
					return null;
			}
		}
		
		return null;
	}

}
