/*
 * Builds the program's concrete menu bar of four menus from parallel static arrays of names,
 * actions, mnemonics, accelerator keys and item types, each entry taken by index from
 * NameAndAction. CreateMenu walks each group of arrays in step and turns every index into a
 * MenuBarItemInfo. It hands the finished array to a MenuInfo that fills its JMenu, adds that JMenu
 * to this bar and registers the MenuInfo so the lookups inherited from MenuBar can find its items.
 * Outside applet mode the File arrays are first patched in place with up to four recent files read
 * through Attribute. The View menu's SUBMENU entry calls back into CreateSubMenu while that entry
 * is being built, which fills it with the zoom items and records them in the submenu list.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/***************************************************************************************
 * The class composes the menu bar for the program NDS
 *
 *
 ***************************************************************************************/
public class NDSMenuBar 
    extends MenuBar
{
    /**
     * The start index of file element in file Menu
     */
    private static final int FILE_START_INDEX  = 10;    
    /**
     * The name array for file menu
     */    
    private static final String[] fileName = { 
                                               NameAndAction.names[16],
                                               NameAndAction.names[6],
                                               null,
                                               NameAndAction.names[24],
                                               NameAndAction.names[25],
                                               null,
                                               NameAndAction.names[17],
                                               NameAndAction.names[18],
                                               NameAndAction.names[19],
                                               null, 
                                               null,
                                               null,
                                               null,
                                               null,
                                               null,
                                               NameAndAction.names[10]
                                             };
    /**
     * The action array for the file menu
     */    
    private static final String[] fileAction = { 
                                                 NameAndAction.actions[16],
                                                 NameAndAction.actions[6],
                                                 null,
                                                 NameAndAction.actions[24],
                                                 NameAndAction.actions[25],
                                                 null,
                                                 NameAndAction.actions[17],
                                                 NameAndAction.actions[18],
                                                 NameAndAction.actions[19],
                                                 null, 
                                                 null, 
                                                 null, 
                                                 null, 
                                                 null, 
                                                 null, 
                                                 NameAndAction.actions[10]
                                               };
    /**
     * The mnemonic array for the file menu
     */
    private static final int[] fileMnemonic = { 
                                                NameAndAction.mnemonics[16],
                                                NameAndAction.mnemonics[6],
                                                0,
                                                NameAndAction.mnemonics[24],
                                                NameAndAction.mnemonics[25],
                                                0,
                                                NameAndAction.mnemonics[17],
                                                NameAndAction.mnemonics[18],
                                                NameAndAction.mnemonics[19],
                                                0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                0,
                                                NameAndAction.mnemonics[10]
                                              };
    /**
     * The fastkey array for the file menu
     */
    private static final KeyStroke[] fileFastkey = {
                                                      NameAndAction.fastkeys[16],
                                                      NameAndAction.fastkeys[6], 
                                                      null, 
                                                      NameAndAction.fastkeys[24], 
                                                      NameAndAction.fastkeys[25], 
                                                      null, 
                                                      NameAndAction.fastkeys[17], 
                                                      NameAndAction.fastkeys[18], 
                                                      NameAndAction.fastkeys[19], 
                                                      null, 
                                                      null, null, null, null, null, 
                                                      NameAndAction.fastkeys[10]
                                                   };    
    /**
     * The category array for the file menu
     */
    private static final int[] fileType    = {
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR_OFF,
                                               MenuItemInfo.REGULAR_OFF,
                                               MenuItemInfo.REGULAR_OFF,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.BLANK,
                                               MenuItemInfo.BLANK,                                               
                                               MenuItemInfo.BLANK,
                                               MenuItemInfo.BLANK,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR
                                             };
    /**
     * It represents a case, when it is running as an applet
     */
    private static final String[] fileNameApplet   = {
                                                         NameAndAction.names[10]
                                                     };
    /**
     * It represents a case, when it is running as an applet
     */
    private static final String[] fileActionApplet = {
                                                         NameAndAction.actions[10]
                                                     };
    /**
     * It represents a case, when it is running as an applet
     */
    private static final int[] fileMnemonicApplet   = {
                                                         NameAndAction.mnemonics[10]
                                                      };
    /**
     * It represents a case, when it is running as an applet
     */
    private static final  KeyStroke[] fileFastkeyApplet  = {
                                                              NameAndAction.fastkeys[10]
                                                           };
    /**
     * It represents a case, when it is running as an applet
     */
    private static final int[] fileTypeApplet     = {
                                                         MenuItemInfo.REGULAR
                                                    };    
    /**
     * The name array for edit menu
     */    
    private static final String[] editName = { 
                                               NameAndAction.names[5]
                                             };
    /**
     * The action array for the edit menu
     */    
    private static final String[] editAction = { 
                                                 NameAndAction.actions[5]
                                               };
    /**
     * The mnemonic array for the edit menu
     */
    private static final int[] editMnemonic = {
                                                 NameAndAction.mnemonics[5]
                                              };
    /**
     * The fastkey array for the edit menu
     */
    private static final KeyStroke[] editFastkey = {
                                                      NameAndAction.fastkeys[5]
                                                   };
    /**
     * The type for the edit menu
     */
    private static final int[] editType    = {
                                               MenuItemInfo.REGULAR
                                             };                                             
    /**
     * The name array for view menu
     */    
    private static final String[] viewName = { 
                                               NameAndAction.names[20],
                                               NameAndAction.names[42],
                                               null,
                                               NameAndAction.names[39],
                                               null,
                                               NameAndAction.names[27],
                                               NameAndAction.names[29],
                                               NameAndAction.names[51],
                                               null,
                                               NameAndAction.names[40],
                                               NameAndAction.names[3],
                                               null,
                                               NameAndAction.names[28],
                                               NameAndAction.names[26],
                                               null,
                                               NameAndAction.names[31],
                                               NameAndAction.names[30],
                                             };
    /**
     * The action array for the View menu
     */    
    private static final String[] viewAction = { 
                                                 NameAndAction.actions[20],
                                                 NameAndAction.actions[42],
                                                 null,
                                                 NameAndAction.actions[39],
                                                 null,
                                                 NameAndAction.actions[27],
                                                 NameAndAction.actions[29],
                                                 NameAndAction.actions[51],
                                                 null,
                                                 NameAndAction.actions[40],
                                                 NameAndAction.actions[3],
                                                 null,
                                                 NameAndAction.actions[28],
                                                 NameAndAction.actions[26],
                                                 null,
                                                 NameAndAction.actions[31],
                                                 NameAndAction.actions[30],
                                               };
    /**
     * The mnemonic array for the View menu
     */
    private static final int[] viewMnemonic = {
                                                NameAndAction.mnemonics[20],
                                                NameAndAction.mnemonics[42],
                                                0,
                                                NameAndAction.mnemonics[39],
                                                0,
                                                NameAndAction.mnemonics[27],
                                                NameAndAction.mnemonics[29],
                                                NameAndAction.mnemonics[51],
                                                0,
                                                NameAndAction.mnemonics[40],
                                                NameAndAction.mnemonics[3],
                                                0,
                                                NameAndAction.mnemonics[28],                                                
                                                NameAndAction.mnemonics[26],
                                                0,
                                                NameAndAction.mnemonics[31],                                                
                                                NameAndAction.mnemonics[30],
                                              };
    /**
     * The fastkey array for the View menu
     */
    private static final KeyStroke[] viewFastkey = {
                                                     NameAndAction.fastkeys[20], 
                                                     NameAndAction.fastkeys[42], 
                                                     null, 
                                                     NameAndAction.fastkeys[39], 
                                                     null, 
                                                     NameAndAction.fastkeys[27], 
                                                     NameAndAction.fastkeys[29], 
                                                     NameAndAction.fastkeys[51], 
                                                     null, 
                                                     NameAndAction.fastkeys[40], 
                                                     NameAndAction.fastkeys[3], 
                                                     null, 
                                                     NameAndAction.fastkeys[28], 
                                                     NameAndAction.fastkeys[26],
                                                     null,                                                    
                                                     NameAndAction.fastkeys[31], 
                                                     NameAndAction.fastkeys[30]
                                                  };    
    /**
     * The category array for the View menu
     */
    private static final int[] viewType    = {
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SUBMENU,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.CHECKBOX_OFF,
                                               MenuItemInfo.CHECKBOX_OFF,                                               
                                               MenuItemInfo.CHECKBOX_ON,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.CHECKBOX_ON,                                               
                                               MenuItemInfo.CHECKBOX_ON,
                                               MenuItemInfo.SEPARATOR,  
                                               MenuItemInfo.CHECKBOX_ON,
                                               MenuItemInfo.CHECKBOX_ON,
                                             };                                                
    /**
     * The name array for zoom sub menu
     */
    private static final String[] zoomName = { 
                                               NameAndAction.names[43],
                                               NameAndAction.names[45],
                                               NameAndAction.names[47],
                                               NameAndAction.names[49]
                                             };
    /**
     * The action array for the zoom sub menu
     */
    private static final String[] zoomAction = { 
                                                 NameAndAction.actions[43],
                                                 NameAndAction.actions[45],
                                                 NameAndAction.actions[47],
                                                 NameAndAction.actions[49]
                                               };
    /**
     * The mnemonic array for the zoom sub menu
     */
    private static final int[] zoomMnemonic = {
                                                 NameAndAction.mnemonics[43],
                                                 NameAndAction.mnemonics[45],
                                                 NameAndAction.mnemonics[47],
                                                 NameAndAction.mnemonics[49]
                                              };
    /**
     * The fastkey array for the zoom sub menu
     */
    private static final KeyStroke[] zoomFastkey = {
                                                      NameAndAction.fastkeys[43],
                                                      NameAndAction.fastkeys[45],
                                                      NameAndAction.fastkeys[47],
                                                      NameAndAction.fastkeys[49]
                                                   };   
    /**
     * The category array for the zoom sub menu
     */
    private static final int[] zoomType    = {
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.REGULAR 
                                             };
    /**
     * The name array for help menu
     */    
    private static final String[] helpName = {
                                                 NameAndAction.names[14],
                                                 null,
                                                 NameAndAction.names[0]
                                             };
    /**
     * The action array for the Help menu
     */    
    private static final String[] helpAction = {
                                                  NameAndAction.actions[14],
                                                  null,
                                                  NameAndAction.actions[0]
                                               };
    /**
     * The mnemonic array for the Help menu
     */
    private static final int[] helpMnemonic = {
                                                NameAndAction.mnemonics[14],
                                                0,
                                                NameAndAction.mnemonics[0]
                                              };
    /**
     * The fastkey array for the Help menu
     */
    private static final KeyStroke[] helpFastkey = {
                                                     NameAndAction.fastkeys[14],
                                                     null, 
                                                     NameAndAction.fastkeys[0]
                                                   };    
    /**
     * The category array for the Help menu
     */
    private static final int[] helpType    = {
                                               MenuItemInfo.REGULAR,
                                               MenuItemInfo.SEPARATOR,
                                               MenuItemInfo.REGULAR                                               
                                             };
    /***************************************************************************
     * Method to create the sub menu of menu view
     * <P>
     * @param name     - Name of the menu item
     * @param menuitem - The menu item handle
     * @param listener - The action listener of this menu item
     **************************************************************************/    
    protected void CreateSubMenu( String          name, 
                                  JMenuItem       menuitem, 
                                  ActionListener  listener )
    {   
        // Runs while the View menu's SUBMENU entry is still being constructed, after its JMenu
        // exists but before its mnemonic and accelerator are set. It always builds the zoom group,
        // whatever name is passed. This MenuInfo wraps its own JMenu with the same label and
        // mnemonic as that SUBMENU entry, and SetMenuItem fills it below.
        MenuBar.MenuInfo info = new MenuInfo( NameAndAction.names[42],
                                              NameAndAction.mnemonics[42]);

        // One slot per zoom entry. The five zoom arrays are parallel and are all read with an
        // index bounded by zoomName.length, so they must keep the same length.
        MenuBar.MenuBarItemInfo[] items = 
            new MenuBarItemInfo[ zoomName.length ];
        // Every zoom type is REGULAR, so each constructor makes a plain JMenuItem wired to
        // listener with its action string as command. Because none is SUBMENU, this loop never
        // recurses back into CreateSubMenu.
        for( int i = 0; i < zoomName.length; i++ ) {
            // Unlike the popup menu's zoom entries, these carry both a mnemonic and an accelerator
            // key taken from the zoom arrays.
            items[i] = new MenuBarItemInfo( zoomName[i],
                                            zoomAction[i],
                                            zoomMnemonic[i],
                                            zoomFastkey[i],
                                            zoomType[i],
                                            listener );
        }
        // Keeps the array in info so that lookups by name can reach these items later, and adds
        // each item to info's own JMenu in array order.
        info.SetMenuItem( items );
        // Puts info in the submenu list, which SetMenuItemOnOff searches after the top-level
        // menus. RetItem looks only at the top-level list, so a lookup by action does not reach
        // these zoom items.
        AddSub( info ); 

        // Swing lets a component have only one parent, so adding each item to menuitem moves it
        // out of info's JMenu and into the View menu's submenu, which is what the user sees.
        // menuitem is the JMenu made for the SUBMENU type, and its add puts the item into that
        // JMenu's popup.
        for( int i = 0; i < zoomName.length; i++ ) {
            menuitem.add( items[i].RetMenuItem() );
        }
    }
    /***************************************************************************
     * Create the menu bar and all components.
     * <p>
     * The method implements the parent method.
     * @param listener - listener of action.
     **************************************************************************/    
    public void CreateMenu( ActionListener listener )
    {
        // The flag is read once and reused at the end of the method, so the File menu that gets
        // built and the two items disabled afterwards always come from the same mode.
        boolean isApplet = Utils.IsApplet();
        // AddRecentFile reloads Attribute and writes into the static file arrays from index 10 on.
        // Example: with files stored under keys 0 and 2 only, index 10 gets the name "1  " plus
        // the first path, the action "file: " plus that path and VK_1. Index 11 gets "3  " plus
        // the other path and VK_3, and indices 12 and 13 stay BLANK. With no file stored, index 10
        // becomes a disabled "Recent File".
        if( ! isApplet ) {
            //Initialize recent file name
            AddRecentFile( fileName, fileAction, fileMnemonic, fileType, FILE_START_INDEX );  
        }

        //Menu file
        MenuInfo menuinfo = 
            new MenuInfo( NameAndAction.names[11],
                          NameAndAction.mnemonics[11]);
        // Declared with the base type so either branch can assign to it. Java array covariance
        // lets it hold a MenuBarItemInfo array, and SetMenuItem takes it as MenuItemInfo[].
        MenuItemInfo[] items = null;
        // The applet File menu has a single entry, the NameAndAction index 10 entry that also
        // closes the full File menu, and it has no recent files.
        if( isApplet ) {
            // The applet arrays hold one element each, so this array has length one.
            items = new MenuBarItemInfo[ fileNameApplet.length ];
            for( int i = 0; i < fileNameApplet.length; i++ ){
                // The constructor creates the Swing item that matches the type, sets the mnemonic
                // when it is nonzero and the accelerator when it is non-null, and wires listener
                // with the action string as the command.
                items[i] = new MenuBarItemInfo( fileNameApplet[i], 
                                                fileActionApplet[i], 
                                                fileMnemonicApplet[i], 
                                                fileFastkeyApplet[i], 
                                                fileTypeApplet[i], 
                                                listener );
            }
        } else {
            // Sixteen slots: fixed entries, separators, three entries built disabled at indices 6
            // to 8, four recent-file slots at indices 10 to 13 and a final entry at 15. The length
            // comes from fileName, so all five file arrays must stay the same size.
            items = new MenuBarItemInfo[ fileName.length ];
            // By this point the arrays already hold whatever AddRecentFile wrote, so the recent
            // files are read here as ordinary entries.
            for( int i = 0; i < fileName.length; i++ ){
                // BLANK slots left over after AddRecentFile get no Swing item, so they take no
                // space in the menu, and their null names make SetMenuItemOnOff skip them.
                // Recent-file slots keep a null accelerator, so they get a mnemonic only.
                items[i] = new MenuBarItemInfo( fileName[i],
                                                fileAction[i], 
                                                fileMnemonic[i], 
                                                fileFastkey[i], 
                                                fileType[i],
                                                listener );
            }
        }
        // SetMenuItem adds each non-null Swing item in array order, turns SEPARATOR entries into
        // separators and skips the null items left by BLANK, so the order of the array is the
        // order of the menu.
        menuinfo.SetMenuItem( items );
        // Each add appends to this bar, so the order of the four blocks in this method sets the
        // left-to-right order of the menus.
        add( menuinfo.RetMenu() );
        // Without this registration, RetItem and SetMenuItemOnOff could not find this menu's
        // items, including the two that are disabled at the end of this method.
        Add( menuinfo );


        //Menu Edit
        menuinfo = new MenuInfo( NameAndAction.names[8],
                                 NameAndAction.mnemonics[8]);
        // Edit holds a single REGULAR entry, so this loop runs once and the menu has no
        // separators.
        items = new MenuBarItemInfo[ editName.length ]; 
        for( int i = 0; i < editName.length; i++ ) {
            items[i] = new MenuBarItemInfo( editName[i], 
                                            editAction[i], 
                                            editMnemonic[i],
                                            editFastkey[i], 
                                            editType[i],
                                            listener );
        }
        menuinfo.SetMenuItem( items );
        add( menuinfo.RetMenu() );
        // The add to the bar and this registration are independent of each other; both are needed,
        // one for display and one for lookups.
        Add( menuinfo );
        
        //Menu View
        menuinfo = new MenuInfo( NameAndAction.names[41],
                                 NameAndAction.mnemonics[41]);
        // Seventeen View entries, with separators at indices 2, 4, 8, 11 and 14. Each checkbox
        // starts selected or unselected as its type says, CHECKBOX_ON or CHECKBOX_OFF.
        items = new MenuBarItemInfo[ viewName.length ]; 
        for( int i = 0; i < viewName.length; i++ ) {
            // At index 1 the type is SUBMENU, so this constructor makes a JMenu and calls
            // CreateSubMenu. That call fills the JMenu with the zoom items and adds them to the
            // submenu list before this loop moves on. The SUBMENU item itself gets no action
            // command and no listener; only its children do.
            items[i] = new MenuBarItemInfo( viewName[i], 
                                            viewAction[i], 
                                            viewMnemonic[i],
                                            viewFastkey[i], 
                                            viewType[i],
                                            listener );
        }
        // The SUBMENU entry is a JMenu, which is itself a JMenuItem, so SetMenuItem adds it like
        // any other item and it appears as a cascading menu.
        menuinfo.SetMenuItem( items );
        add( menuinfo.RetMenu() );
        // From here on, a lookup by name also covers the View checkboxes, so their state can be
        // switched through SetMenuItemOnOff.
        Add( menuinfo );        

        //Menu Help
        menuinfo = new MenuInfo( NameAndAction.names[13],
                                 NameAndAction.mnemonics[13]);
        // Help has two entries with a separator at index 1. For a SEPARATOR entry the null name,
        // action and zero mnemonic are never used, because that type gets no Swing item of its
        // own.
        items = new MenuBarItemInfo[ helpName.length ]; 
        for( int i = 0; i < helpName.length; i++ ) {
            items[i] = new MenuBarItemInfo( helpName[i], 
                                            helpAction[i], 
                                            helpMnemonic[i],
                                            helpFastkey[i], 
                                            helpType[i],
                                            listener );
        }
        menuinfo.SetMenuItem( items );
        add( menuinfo.RetMenu() );
        // Help is registered last, so a lookup by name scans the top-level menus in the order they
        // were added and returns at the first matching name.
        Add( menuinfo );
        
        // This must run after all four menus are registered, because SetMenuItemOnOff finds items
        // only through the registered lists. The applet File menu holds no entries from
        // NameAndAction indices 24 or 25, so there is nothing to disable in that mode.
        if( ! isApplet ) { 
            // Disables the File entries at array indices 3 and 4 by their names. They were built
            // as REGULAR, so they start enabled and are switched off here instead of through their
            // type. A later SetMenuItemOnOff call with true enables them again.
            SetMenuItemOnOff( NameAndAction.names[24], false );
            SetMenuItemOnOff( NameAndAction.names[25], false );
        }
    }
}
