/*
 * Builds a menu bar of up to four menus from parallel static tables drawn from the shared
 * NameAndAction tables. Row i of a menu's name, action, mnemonic, key and type arrays describes
 * that menu's item i. CreateMenu turns each row into a MenuBarItemInfo bound to one listener and
 * hands the items to a MenuInfo. It then places that menu on the bar and passes the MenuInfo to
 * the base class's Add. When Utils.IsApplet reports true, the file menu shrinks to one entry and
 * the edit menu is left out.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class CloseMenuBar extends MenuBar
{
	/**
	 * Passed to AddRecentFile together with the file tables. Slots 4 to 7 of those tables have
	 * null names and type -1.
	 */
	private static final int FILE_START_INDEX = 4;

	/**
	 * File menu rows. The five file arrays must stay the same length, ten, because CreateMenu
	 * indexes all of them with the loop bound taken from fileName.
	 */
	private static final String[] fileName ={
        NameAndAction.names[16],
        null,
        NameAndAction.names[19],
        null,
        null,
        null,
        null,
        null,
        null,
        NameAndAction.names[10]
	};

	private static final String[] fileAction ={
	    NameAndAction.actions[16],
	    null,
	    NameAndAction.actions[19],
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    NameAndAction.actions[10]
	};

	private static final int fileMnemonic[] ={
	    NameAndAction.mnemonics[16],
	    0,
	    NameAndAction.mnemonics[19],
	    0,
	    0,
	    0,
	    0,
	    0,
	    0,
	    NameAndAction.mnemonics[10]
	};

	private static final KeyStroke[] fileFastkey ={
	    NameAndAction.fastkeys[16],
	    null,
	    NameAndAction.fastkeys[19],
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    NameAndAction.fastkeys[10]
	};

	/**
	 * Row types sent to MenuBarItemInfo. The null-named rows use 6 or -1, while the named rows use
	 * 0 or 1.
	 */
	private static final int fileType[] ={
	    0,
	    6,
	    1,
	    6,
	    -1,
	    -1,
	    -1,
	    -1,
	    6,
	    0
	};

	/**
	 * Applet variant of the file menu. It holds only the entry at NameAndAction index 10, which is
	 * also the last row of the full file table.
	 */
	private static final String[] fileNameApplet ={
        NameAndAction.names[10]
	};
	private static final String[] fileActionApplet ={
        NameAndAction.actions[10]
	};

	private static final int fileMnemonicApplet[] ={
	    NameAndAction.mnemonics[10]
	};

	private static final KeyStroke[] fileFastkeyApplet ={
        NameAndAction.fastkeys[10]
	};

	private static final int fileTypeApplet[] ={
	    0
	};

	//for edit
	private static final String[] editName ={
        NameAndAction.names[5]
	};

	private static final String[] editAction ={
        NameAndAction.actions[5]
	};

	private static final int editMnemonic[] ={
	    NameAndAction.mnemonics[5]
	};

	private static final KeyStroke[] editFastkey ={
        NameAndAction.fastkeys[5]
	};

	private static final int editType[] ={
	    0
	};	
	
	//for view
	private static final String[] viewName ={
	    NameAndAction.names[31],
        NameAndAction.names[30]
	};

	private static final String[] viewAction ={
        NameAndAction.actions[31],
        NameAndAction.actions[30]
	};

	private static final int viewMnemonic[] ={
	    NameAndAction.mnemonics[31],
	    NameAndAction.mnemonics[30]
	};

	private static final KeyStroke[] viewFastkey ={
        NameAndAction.fastkeys[31],
        NameAndAction.fastkeys[30]
	};

	/**
	 * Both view rows share type 2.
	 */
	private static final int viewType[] ={
	    2,
	    2
	};

	//for help
	private static final String[] helpName ={
        NameAndAction.names[14],
        null,
        NameAndAction.names[0]
	};

	/**
	 * The middle help row is empty: null name, action and key, mnemonic 0 and type 6, the same
	 * pattern as the empty file rows.
	 */
	private static final String[] helpAction ={
        NameAndAction.actions[14],
        null,
        NameAndAction.actions[0]
	};

	private static final int helpMnemonic[] ={
	    NameAndAction.mnemonics[14],
	    0,
	    NameAndAction.mnemonics[0]
	};

	private static final KeyStroke[] helpFastkey ={
	    NameAndAction.fastkeys[14],
	    null,
	    NameAndAction.fastkeys[0]
	};

	private static final int helpType[] ={
	    0,
	    6,
	    0
	};

	
	/**
	 * Empty here, so nothing happens when this hook is called for an item.
	 */
	protected void CreateSubMenu(String param, JMenuItem menuItem, ActionListener listener)
	{}
	
	public void CreateMenu(ActionListener listener)
	{
		// Read once so the file and edit sections use the same mode.
		boolean isApplet = Utils.IsApplet();
		
		//for file menu
		if(!isApplet)
			AddRecentFile(fileName, fileAction, fileMnemonic, fileType, FILE_START_INDEX);
			// Only the AddRecentFile call above belongs to the if. Every line from here on runs in
			// both modes, despite the indentation.
			MenuInfo menuInfo = new MenuInfo(NameAndAction.names[11],
			                                 NameAndAction.mnemonics[11]);
			MenuBarItemInfo[] items;
			if(isApplet)
			{
				// The array is sized from fileNameApplet, so each other applet array needs at
				// least that many entries.
				items = new MenuBarItemInfo[fileNameApplet.length];
			    for(int i = 0;i < fileNameApplet.length; i ++)
					items[i] = new MenuBarItemInfo(fileNameApplet[i],
						                           fileActionApplet[i],
						                           fileMnemonicApplet[i],
						                           fileFastkeyApplet[i],
						                           fileTypeApplet[i],
						                           listener);
			    
			}
			else
			{				
				items = new MenuBarItemInfo[fileName.length];
			    for(int i = 0;i < fileName.length; i ++)
					items[i] = new MenuBarItemInfo(fileName[i],
						                           fileAction[i],
						                           fileMnemonic[i],
						                           fileFastkey[i],
						                           fileType[i],
						                           listener);
			}
			menuInfo.SetMenuItem(items);
			// The menu is placed on the bar first, then its MenuInfo is passed to the base class's
			// Add. The same pair of calls follows every menu.
			add(menuInfo.RetMenu());
			Add(menuInfo);
			
			//for edit menu
			if(!isApplet)
			{
				menuInfo = new MenuInfo(NameAndAction.names[8],
			                            NameAndAction.mnemonics[8]);
				items = new MenuBarItemInfo[editName.length];
			    for(int i = 0;i < editName.length; i ++)
					items[i] = new MenuBarItemInfo(editName[i],
						                           editAction[i],
						                           editMnemonic[i],
						                           editFastkey[i],
						                           editType[i],
						                           listener);
			    menuInfo.SetMenuItem(items);
				add(menuInfo.RetMenu());
				Add(menuInfo);
			}

			//for view
			menuInfo = new MenuInfo(NameAndAction.names[41],
			                        NameAndAction.mnemonics[41]);
			// Built in both modes. Menus go onto the bar in the order added: file, edit, view,
			// help.
			items = new MenuBarItemInfo[viewName.length];
			for(int i = 0;i < viewName.length; i ++)
				items[i] = new MenuBarItemInfo(viewName[i],
				                               viewAction[i],
				                               viewMnemonic[i],
				                               viewFastkey[i],
				                               viewType[i],
				                               listener);

		    menuInfo.SetMenuItem(items);
			add(menuInfo.RetMenu());
			Add(menuInfo);
			//for help
			menuInfo = new MenuInfo(NameAndAction.names[13],
			                        NameAndAction.mnemonics[13]);
			// Help is added last, so it is the final menu on the bar.
			items = new MenuBarItemInfo[helpName.length];
			for(int i = 0;i < helpName.length; i ++)
				items[i] = new MenuBarItemInfo(helpName[i],
				                               helpAction[i],
				                               helpMnemonic[i],
				                               helpFastkey[i],
				                               helpType[i],
				                               listener);
			menuInfo.SetMenuItem(items);
			add(menuInfo.RetMenu());
			Add(menuInfo);						
	} 
}
