/*
 * Builds the application's menu bar from parallel static tables, one group per menu, where a row
 * index picks the matching entry from the name, action, mnemonic, keystroke and type arrays taken
 * from NameAndAction. CreateMenu turns each group's rows into MenuBarItemInfo objects that share
 * one ActionListener, hands them to a MenuInfo, and builds the menus in the order file, edit,
 * view, help. In applet mode the file menu uses a shorter three-row table and the recent-file step
 * is skipped. CreateSubMenu fills a given parent item with the four zoom entries.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class NGDMenuBar extends MenuBar
{
    /**
     * Row of fileName where the recent-file slots begin: rows 10 to 13 are null with type -1 and
     * row 14 is a null row of type 6, so changing the file table layout means moving this index
     * too.
     */
    private static final int FILE_START_INDEX = 10;

    /**
     * The five file tables are parallel: the loop in CreateMenu indexes all of them up to the
     * length of fileName, so each must keep sixteen entries, and a shorter sibling would throw
     * ArrayIndexOutOfBoundsException. Rows 2, 5, 9 and 14 are null and paired with type 6.
     */
    private static final String[] fileName =
    {NameAndAction.names[16], NameAndAction.names[6], null, 
     NameAndAction.names[24], NameAndAction.names[25], null,
     NameAndAction.names[17], NameAndAction.names[18], NameAndAction.names[19], null,
     null, null, null, null, null, NameAndAction.names[10]};

    private static final String[] fileAction =
    {NameAndAction.actions[16], NameAndAction.actions[6], null, 
     NameAndAction.actions[24], NameAndAction.actions[25], null,
     NameAndAction.actions[17], NameAndAction.actions[18], NameAndAction.actions[19], null,
     null, null, null, null, null, NameAndAction.actions[10]};
    
    private static final int[] fileMnemonic =
    {NameAndAction.mnemonics[16], NameAndAction.mnemonics[6], 0, 
     NameAndAction.mnemonics[24], NameAndAction.mnemonics[25], 0,
     NameAndAction.mnemonics[17], NameAndAction.mnemonics[18], NameAndAction.mnemonics[19], 0,
     0, 0, 0, 0, 0, NameAndAction.mnemonics[10]};
    
    private static final KeyStroke[] fileFastkey =
    {NameAndAction.fastkeys[16], NameAndAction.fastkeys[6], null,
     NameAndAction.fastkeys[24], NameAndAction.fastkeys[25], null,
     NameAndAction.fastkeys[17], NameAndAction.fastkeys[18], NameAndAction.fastkeys[19], null,
     null, null, null, null, null, NameAndAction.fastkeys[10]};
    
    /**
     * Type codes per row, passed unchanged to MenuBarItemInfo; -1 appears only in the four
     * recent-file slots, rows 10 to 13.
     */
    private static final int[] fileType =
    {
     0, 0, 6,
     0, 0, 6,
     1, 1, 1,
     6, -1, -1, -1, -1, 6,
     0
    };

    /**
     * Three-row file table used when Utils.IsApplet() returns true; it keeps only the entries at
     * NameAndAction indices 24 and 10, with a type 6 row between them, and has no recent-file
     * slots.
     */
    private static final String[] fileNameApplet =
    {NameAndAction.names[24], null, NameAndAction.names[10]};

    private static final String[] fileActionApplet =
    {NameAndAction.actions[24], null, NameAndAction.actions[10]};
    
    private static final int[] fileMnemonicApplet =
    {NameAndAction.mnemonics[24], 0, NameAndAction.mnemonics[10]};

    private static final KeyStroke[] fileFastkeyApplet =
    {NameAndAction.fastkeys[24], null, NameAndAction.fastkeys[10]};

    private static final int[] fileTypeApplet =
    {
     0, 6,
     0
    };

    private static final String[] editName =
    {
        NameAndAction.names[22], null, NameAndAction.names[1],
        NameAndAction.names[54], null, NameAndAction.names[9],
        null, NameAndAction.names[5]
    };

    private static final String[] editAction =
    {
        NameAndAction.actions[22], null, NameAndAction.actions[1],
        NameAndAction.actions[54], null, NameAndAction.actions[9],
        null, NameAndAction.actions[5]
    };
    
    private static final int[] editMnemonic =
    {
        NameAndAction.mnemonics[22], 0, NameAndAction.mnemonics[1],
	NameAndAction.mnemonics[54], 0, NameAndAction.mnemonics[9],
	0, NameAndAction.mnemonics[5]
    };
    
    private static final KeyStroke[] editFastkey =
    {
        NameAndAction.fastkeys[22], null, NameAndAction.fastkeys[1],
        NameAndAction.fastkeys[54], null, NameAndAction.fastkeys[9],
        null, NameAndAction.fastkeys[5]
    };
    
    /**
     * Must line up row by row with editName and its siblings, so inserting an edit entry means
     * inserting into all five arrays at the same position.
     */
    private static final int[] editType =
    {
        1, 6, 3,
        3, 6, 0,
        6, 0
    };

    private static final String[] viewName =
    {
        NameAndAction.names[20], NameAndAction.names[42], null,
        NameAndAction.names[40], NameAndAction.names[3], null,
        NameAndAction.names[28], NameAndAction.names[26], null, 
	NameAndAction.names[31], NameAndAction.names[30]
    };

    private static final String[] viewAction =
    {
        NameAndAction.actions[20], NameAndAction.actions[42], null,
        NameAndAction.actions[40], NameAndAction.actions[3], null,
        NameAndAction.actions[28], NameAndAction.actions[26], null, 
	NameAndAction.actions[31], NameAndAction.actions[30]
    };
    
    private static final int[] viewMnemonic =
    {
        NameAndAction.mnemonics[20], NameAndAction.mnemonics[42], 0,
	NameAndAction.mnemonics[40], NameAndAction.mnemonics[3], 0,
	NameAndAction.mnemonics[28], NameAndAction.mnemonics[26], 0, 
	NameAndAction.mnemonics[31], NameAndAction.mnemonics[30]
    };
    
    private static final KeyStroke[] viewFastkey =
    {
        NameAndAction.fastkeys[20], NameAndAction.fastkeys[42], null,
        NameAndAction.fastkeys[40], NameAndAction.fastkeys[3], null,
        NameAndAction.fastkeys[28], NameAndAction.fastkeys[26], null, 
	NameAndAction.fastkeys[31], NameAndAction.fastkeys[30]
    };

    /**
     * Row 1 carries type 7, the only such code in the menu bar tables, while rows 6, 7, 9 and 10
     * use type 2.
     */
    private static final int[] viewType =
    {
        0, 7, 6, 
	0, 0, 6,
	2, 2, 6, 
	2, 2
    };
    
    /**
     * Rows read by CreateSubMenu; unlike the other groups they hold no null rows, so every row
     * becomes a real item.
     */
    private static final String[] zoomName =
    {
        NameAndAction.names[43], NameAndAction.names[45], 
	NameAndAction.names[47], NameAndAction.names[49]
    };

    private static final String[] zoomAction =
    {
        NameAndAction.actions[43], NameAndAction.actions[45],
        NameAndAction.actions[47], NameAndAction.actions[49]
    };
    
    private static final int[] zoomMnemonic =
    {
        NameAndAction.mnemonics[43], NameAndAction.mnemonics[45],
        NameAndAction.mnemonics[47], NameAndAction.mnemonics[49]
    };
    
    private static final KeyStroke[] zoomFastkey =
    {
        NameAndAction.fastkeys[43], NameAndAction.fastkeys[45], 
        NameAndAction.fastkeys[47], NameAndAction.fastkeys[49]
    };

    private static final int[] zoomType =
    {
        0, 0,
        0, 0
    };

    private static final String[] helpName =
    {NameAndAction.names[14], null, NameAndAction.names[0]};

    private static final String[] helpAction =
    {NameAndAction.actions[14], null, NameAndAction.actions[0]};

    private static final int[] helpMnemonic =
    {NameAndAction.mnemonics[14], 0, NameAndAction.mnemonics[0]};
    
    private static final KeyStroke[] helpFastkey =
    {NameAndAction.fastkeys[14], null, NameAndAction.fastkeys[0]};

    private static final int[] helpType =
    {0, 6, 0};
    
    /**
     * Appends one JMenuItem per zoom row to parent, each wired to al with the row's action
     * command; menuName is not consulted, so every call adds the same four items, and calling it
     * twice on one parent adds them twice.
     */
    protected void CreateSubMenu(String menuName, 
                                 JMenuItem parent, ActionListener al)
    {
        for (int m=0; m<zoomName.length; m++)
        {
            JMenuItem child = new JMenuItem(zoomName[m]);
            child.setActionCommand(zoomAction[m]);

	    // A zero mnemonic and a null keystroke each mean the row has none, so the setter is
	    // skipped rather than called with that value.
	    if (zoomMnemonic[m] != 0)
		child.setMnemonic(zoomMnemonic[m]);
	
	    if (zoomFastkey[m] != null)
		child.setAccelerator(zoomFastkey[m]);

            child.addActionListener(al);

            parent.add(child);
        }
    }

    /**
     * For each group it sizes a MenuBarItemInfo array to the name table, fills it row by row with
     * al as the listener, stores it in the MenuInfo with SetMenuItem, and then calls add with the
     * MenuInfo's menu and Add with the MenuInfo itself.
     */
    public void CreateMenu(ActionListener al)
    {
	// Read once so the recent-file step and the file table choice agree. AddRecentFile receives
	// the static file arrays themselves before any MenuBarItemInfo is built, so whatever it writes
	// from FILE_START_INDEX on is what the loop below reads; being static, those arrays are shared
	// by every NGDMenuBar.
	boolean isApplet = Utils.IsApplet();

	// Add recent file name
	if (!isApplet)
	    AddRecentFile(fileName, fileAction, fileMnemonic, fileType, 
                          FILE_START_INDEX);

        MenuInfo fileMenu =
	    new MenuInfo(NameAndAction.names[11], NameAndAction.mnemonics[11]);

	MenuBarItemInfo[] fileItemInfos;

	// Applet mode takes three rows from the applet tables; row 1, for example, gets a null name,
	// null action, mnemonic 0, null keystroke and type 6.
	if (isApplet)
	{
	    fileItemInfos = new MenuBarItemInfo[fileNameApplet.length];
	    for (int i=0; i<fileNameApplet.length; i++)
                fileItemInfos[i] =
                    new MenuBarItemInfo(fileNameApplet[i], fileActionApplet[i], 
					fileMnemonicApplet[i],
					fileFastkeyApplet[i],
					fileTypeApplet[i], al);
	}
	else
	{
	    fileItemInfos = new MenuBarItemInfo[fileName.length];
	    for (int i=0; i<fileName.length; i++)
                fileItemInfos[i] =
                    new MenuBarItemInfo(fileName[i], fileAction[i],
					fileMnemonic[i],
					fileFastkey[i],
					fileType[i], al);
	}
        fileMenu.SetMenuItem(fileItemInfos);
        add(fileMenu.RetMenu()); 
        Add(fileMenu);

        // The edit, view and help menus have no applet variant and are built the same way in both
        // modes.
        MenuInfo editMenu =
	    new MenuInfo(NameAndAction.names[8], NameAndAction.mnemonics[8]);
        MenuBarItemInfo[] editItemInfos = new MenuBarItemInfo[editName.length];
        for (int i=0; i<editName.length; i++)
        {
            editItemInfos[i] = 
                 new MenuBarItemInfo(editName[i], editAction[i],
				     editMnemonic[i],
				     editFastkey[i],
				     editType[i], al);
        }

        editMenu.SetMenuItem(editItemInfos);
        add(editMenu.RetMenu()); 
        Add(editMenu);

        MenuInfo viewMenu =
	    new MenuInfo(NameAndAction.names[41], NameAndAction.mnemonics[41]);

        MenuBarItemInfo[] viewItemInfos = new MenuBarItemInfo[viewName.length];
        for (int i=0; i<viewName.length; i++)
        {
            viewItemInfos[i] = 
                 new MenuBarItemInfo(viewName[i], viewAction[i],
				     viewMnemonic[i],
				     viewFastkey[i],
				     viewType[i], al);
        }
        viewMenu.SetMenuItem(viewItemInfos);
        add(viewMenu.RetMenu()); 
        Add(viewMenu);

        MenuInfo helpMenu =
	    new MenuInfo(NameAndAction.names[13], NameAndAction.mnemonics[13]);

        MenuBarItemInfo[] helpItemInfos = new MenuBarItemInfo[helpName.length];
	for (int i=0; i<helpName.length; i++)
        {
            helpItemInfos[i] =
                new MenuBarItemInfo(helpName[i], helpAction[i],
				    helpMnemonic[i],
				    helpFastkey[i],
				    helpType[i], al);
        }
        helpMenu.SetMenuItem(helpItemInfos);
        add(helpMenu.RetMenu()); 
        Add(helpMenu);
    }
}
