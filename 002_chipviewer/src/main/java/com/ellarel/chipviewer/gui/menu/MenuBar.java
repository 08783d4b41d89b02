package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.utility.array.PTArray;
import com.ellarel.chipviewer.utility.attribute.Attribute;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

/***************************************************************************************
 * This class gives the interfaces of composing a menu bar.
 * <p>
 * Basically, an application menu bar consists of two sub-elements.
 * <p>
 * One is menu. The other is menu item. For example, the upper frames
 * are one main menu bar and the following elements are menu items:
 * <p>
 * File Edit View Window
 * UDP1
 * TCP1
 * Send Socket
 * Recv Socket
 * Server Socket
 * <p>
 * This class could create a menu bar. But, it doesn't define any
 * menu item. It depends the concrete programs. This class have
 * to be extended and the concrete program need to implement the
 * abstract method CreateMenu() by creating menu items and other 
 * elements of the menu bar.
 *
 *
 ***************************************************************************************/
public abstract class MenuBar 
    extends JMenuBar
{
    /**
     * The member to save the all menue items
     */
    private MenuInfoArray m_menuInfos = null;    
    /**
     * The array to save all menu items with sub menus
     */
    private MenuInfoArray m_subInfos = null;    
    
    /***************************************************************************
     * Method to create the general kind of submenu
     * <P>
     * @param name - String - Name of the menu item
     * @param menuitem - JMenuItem - The menu item
     * @param listener - ActionListener - The listener of the menu item
     **************************************************************************/
    protected abstract void CreateSubMenu( String           name, 
                                           JMenuItem        menuitem, 
                                           ActionListener   listener );
    
    /***************************************************************************
     * To add the menu item into the member array
     * <P>
     * @param info - MenuInfo - The menu item object
     **************************************************************************/
    protected void Add(MenuInfo info)
    {
        // Entries keep insertion order, so RetItem and SetMenuItemOnOff search menus in the order
        // they were added to the bar.
        m_menuInfos.addElement(info);
    }
    /***************************************************************************
     * To add the menu item to the end of the member array
     * <P>
     * @param info - MenuInfo - The menu item
     **************************************************************************/    
    protected void AddSub(MenuInfo info)
    {
        // Sub menus are kept apart from top-level menus; RetItem never looks here, only
        // SetMenuItemOnOff does, after the main list has no match.
        m_subInfos.addElement(info);
    }
    /***************************************************************************
     * This method is to get the recent file list from attribute for all menu
     * <P>
     * @param name - String[] - Name array of the menu item
     * @param action - String[] - Action array of the menu item
     * @param mnemonic - int[] - Mnemonic array of the menu item
     * @param type - int[] - Type array of the menu item
     * @param pos - int - Position of the menu
     **************************************************************************/
    protected void AddRecentFile(String[] name, String[] action, int[] mnemonic, int[] type, int pos)
    {
        // Tracks whether any recent file was found, so a disabled placeholder can fill the first
        // slot when the list is empty.
        boolean flag = false;
        // Loads the stored attributes before reading the keys "0" to "3", which hold the recent
        // files from newest to oldest.
        Attribute.Load();
        String file;
        // Up to four recent files are read; the caller's arrays need four free slots from pos
        // onward or the writes overflow them.
        for( int i = 0; i < 4; i++ ) {
            file = Attribute.Find( String.valueOf(i) );
            if( file != null ) {
                // The shown label has the one-based slot number in front, for example slot 0
                // holding "a.ncd" becomes "1  a.ncd".
                name[pos] = String.valueOf( i + 1 ) + "  " + file ;
                // The mnemonic follows the label's leading digit, so the keys 1 to 4 pick the
                // entries in order.
                switch( i ) {
                    case 0:
                        mnemonic[pos] = KeyEvent.VK_1;
                        break;
                    case 1:
                        mnemonic[pos] = KeyEvent.VK_2;
                        break;
                    case 2:
                        mnemonic[pos] = KeyEvent.VK_3;
                        break;
                    case 3:
                        mnemonic[pos] = KeyEvent.VK_4;
                        break;
                }
                // The action string carries the file name after the "file: " prefix so the
                // listener can tell which file to open.
                action[pos] = "file: " + file;
                type[pos] = MenuItemInfo.REGULAR;
                // Found files are packed into consecutive slots, so a missing key leaves no gap
                // among the shown entries.
                pos++;
                flag = true;
            }
        }
        // With no stored file, only the slot at pos is changed; its action and mnemonic keep
        // whatever the caller's arrays held.
        if( !flag ) {
            name[pos] = "Recent File";
            type[pos] = MenuItemInfo.REGULAR_OFF;
        }
    }        
    /***************************************************************************
     * Constructor
     **************************************************************************/    
    public MenuBar()
    {
        // Both arrays are created here, so Add and AddSub work before CreateMenu runs.
        super();
        m_menuInfos = new MenuInfoArray();
        m_subInfos = new MenuInfoArray();        
    }
    /***************************************************************************
     * Create menu bar and all components.
     * <p>
     * This method is abstract.
     * You have to implement this to create the real application menu bar.
     * 
     * @param listener - listener of action.
     **************************************************************************/
    public abstract void CreateMenu( ActionListener listener );

    /***************************************************************************
     * Update recent file list when open a file.
     * <p>
     * Invoke "UpdateRecentFile" whenever a file is opened.
     * <p>
     * @param file - the newest selected file
     **************************************************************************/
    public void UpdateRecentFile( String file ) 
    {
        // A null file leaves the recent list unchanged.
        if( file == null ) {
            return;
        }
        int i;
        String temp;
        // Stops at the first empty slot or at the slot already holding this file; i ends as 4 when
        // all four slots are full and none match.
        for( i = 0; i < 4; i++ ) {
            temp = Attribute.Find( String.valueOf(i) );
            if( temp == null || file.equals( temp ) ) {
                break;
            }
        }
        // Shifts entries 0 to i-1 down one slot, which drops the oldest entry when the list is
        // full or removes the old copy of a reopened file. For example, with "a","b","c" stored
        // and "c" reopened, the result is "c","a","b".
        for( int j = i; j > 0 ; j-- ) {
             Attribute.Set( String.valueOf(j), Attribute.Find( String.valueOf(j - 1) ) );
        }
        // The newest file always goes in slot 0; this runs after the shift so it is not
        // overwritten.
        Attribute.Set( "0", file );
    }    
    /***************************************************************************
     * The method to find the menu item through the sigature.
     * <p>
     * @param action - String - The input signature for the menu item
     * @return JMenuItem    - The matched item
     **************************************************************************/    
    public JMenuItem RetItem( String action )
    {
        // The arrays are set in the constructor, so this check only matters if a subclass resets
        // them.
        if( m_menuInfos == null ) {
            return null;
        }
        
        MenuInfo subinfo;
        MenuItemInfo items[];
        for( int i = 0; i < m_menuInfos.size(); i++ ) {
            subinfo = m_menuInfos.ElementAt( i );
            items = subinfo.RetMenuItems();
            if( items == null ) {
                continue;
            }
            for( int j = 0; j < items.length; j++ ) {
                // Separator and blank entries are skipped because they have no usable menu item.
                if( items[j].RetType() != MenuItemInfo.SEPARATOR  &&
                    items[j].RetType() != MenuItemInfo.BLANK ) {
                    // The first match by action string wins; later duplicates are never returned.
                    if( items[j].RetAction() != null && items[j].RetAction().equals( action ) ) {
                        return items[j].RetMenuItem();
                    }
                }
            }
        }
        return null;
    }
    /***************************************************************************
     * Turn on or off a menu item through the sigature.
     * <p>
     * @param name - String - The input signature for the menu item
     * @param isOn - boolean   - true - turn on; false - off
     **************************************************************************/    
    public void SetMenuItemOnOff(String name, boolean isOn)
    {
        // The lookup is by display name, not by action, and only the first item with that name is
        // switched.
        if( m_menuInfos == null ) {
            return;
        }
        
        MenuItemInfo items[];
        String temp;
        MenuInfo subinfo;
        for( int i = 0; i < m_menuInfos.size(); i++ ) {
            subinfo = m_menuInfos.ElementAt( i );
            items = subinfo.RetMenuItems();
            if( items == null ) {
                continue;
            }
            for( int j = 0; j < items.length; j++ ) {
                temp = items[j].RetName();
                if( temp == null ) {
                    continue;
                }
                if( temp.equals( name ) ) {
                    // If the matched item is a blank entry, its menu item is null and this call
                    // throws.
                    items[j].RetMenuItem().setEnabled( isOn );
                    return;
                }
            }
        }
        
        // Sub menu items are searched only when no top-level item matched.
        for( int i = 0; i < m_subInfos.size(); i++ ) {
            subinfo = m_subInfos.ElementAt( i );
            items = subinfo.RetMenuItems();
            if( items == null ) {
                continue;
            }
            for( int j = 0; j < items.length; j++ ) {
                temp = items[j].RetName();
                if( temp == null ) {
                    continue;
                }
                if( temp.equals( name ) ) {
                    items[j].RetMenuItem().setEnabled( isOn );
                    return;
                }
            }
        }
    }
    /***************************************************************************
     * Local class represents menu items array in the MenuBar
     **************************************************************************/    
    protected class MenuInfoArray 
        extends PTArray
    {
        /**
         * Always reports elements as equal, so sorting or searching by order in PTArray gives no
         * real ordering.
         */
        protected int Compare( Object left, Object right )
        {
            return 0;
        }
        /***********************************************************************
         * Constructor
         **********************************************************************/        
        MenuInfoArray()
        {
            super();
        }
        /***********************************************************************
         * Constructor
         * <p>
         * @param initialCapacity - int - The number of initial size
         **********************************************************************/        
        MenuInfoArray( int initialCapacity )
        {
            super( initialCapacity );
        }
        /***********************************************************************
         * Get an element from the input pos
         * <p>
         * @param pos - int - indicate which element
         **********************************************************************/        
        public MenuInfo ElementAt( int pos )
        {
            // The cast assumes only MenuInfo objects are ever stored here.
            return ( MenuInfo )super.RetElementAt( pos );
        }        
    }
    /***************************************************************************
     * Local class representes an object of menu item in the MenuBar
     **************************************************************************/        
    protected class MenuInfo
    {
        private MenuItemInfo[] m_menuItems;
        private JMenu m_menu;
        private String m_name;
        
        private void CreateMenuInfo( String name, int mnemonic )
        {
            m_name = name;
            m_menu = new JMenu( name );
            // A mnemonic of 0 means none, matching the zero fillers in the menu tables.
            if( mnemonic != 0 ) {
                m_menu.setMnemonic( mnemonic );
            }
            // Items stay null until SetMenuItem is called, and the lookup methods skip menus in
            // that state.
            m_menuItems = null;
        }
        /***********************************************************************
         * Constructor, no mnemonic
         * <p>
         * @param name - String - The signature of this megnu item
         **********************************************************************/                
        public MenuInfo( String name )
        {
            CreateMenuInfo( name, 0 );
        }
        /***********************************************************************
         * Constructor
         * <p>
         * @param name - String - The signature 
         * @param mnemonic - int - The full mnemonic 
         **********************************************************************/                
        public MenuInfo( String name, int mnemonic )
        {
            CreateMenuInfo( name,mnemonic);
        }
        /***********************************************************************
         * Set the array of all menu items
         * <p>
         * @param items - MenuItemInfo[] - The array of menu items
         **********************************************************************/                
        public void SetMenuItem( MenuItemInfo[] items )
        {
            // Items with a null menu item, such as blank entries, are left out of the JMenu but
            // kept in the array, so array indexes and menu positions can differ.
            for( int i = 0; i < items.length; i++ ) {
                if( items[i].RetType() != MenuItemInfo.SEPARATOR )  {
                    JMenuItem temp = items[i].RetMenuItem();
                    if( temp != null ) {
                        m_menu.add( temp );
                    }
                } else {
                    m_menu.addSeparator();
                }
            }
            m_menuItems = items;
        }
        /***********************************************************************
         * Get the sigature of this item
         **********************************************************************/                        
        public String RetName()
        {
            return m_name;
        }
        /***********************************************************************
         * Get the menu object of this menu item
         **********************************************************************/                        
        public JMenu RetMenu()
        {
            return m_menu;
        }
        /***********************************************************************
         * Get the menu item array
         **********************************************************************/                                
        public MenuItemInfo[] RetMenuItems()
        {
            return m_menuItems;
        }
        /***********************************************************************
         * Get an menu item from the array based on an input index
         * <p>
         * @param index - int - The input index
         **********************************************************************/                                
        public MenuItemInfo RetMenuItem( int index )
        {
            // Throws if it is called before SetMenuItem, because m_menuItems is still null then.
            if( index < 0 || index >= m_menuItems.length ) {
                return null;
            }
            return m_menuItems[index];
        }
    }
    /***************************************************************************
     * Local class represents a menu item in the MenuBar
     **************************************************************************/        
    protected class MenuBarItemInfo 
        extends MenuItemInfo
    {
        /**
         * This sets the inherited fields, because the MenuItemInfo constructor leaves them unset.
         */
        private void CreateMenuBarItemInfo( String name, String action, 
                                            int mnemonic, KeyStroke fastkey, 
                                            int type, ActionListener listener )
        {
            m_name = name;
            m_action = action;   
            m_type = type;
            // The type picks the Swing class and its starting state; REGULAR_OFF items are created
            // disabled, and the ON and OFF kinds differ only in whether they start selected.
            switch( m_type ) {
                case MenuItemInfo.REGULAR:
                    m_menuItem = new JMenuItem( m_name );
                    break;
                case MenuItemInfo.REGULAR_OFF:
                    m_menuItem = new JMenuItem( m_name );
                    m_menuItem.setEnabled( false );
                    break;
                case MenuItemInfo.CHECKBOX_ON:
                    m_menuItem = new JCheckBoxMenuItem( m_name );
                    m_menuItem.setSelected( true );
                    break;
                case MenuItemInfo.CHECKBOX_OFF:
                    m_menuItem = new JCheckBoxMenuItem( m_name );
                    m_menuItem.setSelected( false );
                    break;
                case MenuItemInfo.RADIOBUTTON_ON:
                    m_menuItem = new JRadioButtonMenuItem( m_name );
                    m_menuItem.setSelected( true );
                    break;
                case MenuItemInfo.RADIOBUTTON_OFF:
                    m_menuItem = new JRadioButtonMenuItem( m_name );
                    m_menuItem.setSelected( false );
                    break;        
                case MenuItemInfo.SUBMENU:
                    m_menuItem = new JMenu( m_name );
                    // The sub menu is filled right away through the subclass hook, which must not
                    // depend on subclass fields that are not yet set.
                    CreateSubMenu( name, m_menuItem, listener );
                    break;
                case MenuItemInfo.BLANK: //goto default
                default:    
                    // SEPARATOR also ends up here; MenuInfo.SetMenuItem adds the actual separator
                    // line itself.
                    m_menuItem = null;
                    break;
            }
            if( m_menuItem == null ) {
                return;
            }
            if( mnemonic != 0 ) {
                m_menuItem.setMnemonic( mnemonic );
            }
            if( fastkey != null ) {
                m_menuItem.setAccelerator( fastkey );
            }
            // A JMenu only opens its children, so it gets no action command or listener.
            if( m_type != MenuItemInfo.SUBMENU ) { //submenu not add any action
                m_menuItem.setActionCommand( m_action );
                m_menuItem.addActionListener( listener ); 
            }
        }
        /***********************************************************************
         * Constructor of the menu bar item without mnemonic and fastkey
         * <p>
         * @param name - String - The signature of this menu bar item
         * @param action - String - The action signature of this item
         * @param type - int - The type of this menu item
         * @param listener - ActionListener - The action listener's handle
         **********************************************************************/                        
        public MenuBarItemInfo( String name, String action, int type, ActionListener listener )
        {
            // The parent constructor does nothing, so the fields are filled only by the call that
            // follows.
            super( name, action, type, listener );
            CreateMenuBarItemInfo( name, action, 0, null, type, listener );
        }
        /***********************************************************************
         * Constructor of the menu bar item without fastkey
         * <p>
         * @param name - String - The signature of this menu bar item
         * @param action - String - The action signature of this item
         * @param mnemonic - int - The mnemonic of this item from "KeyEvent"
         * @param type - int - The type of this menu item
         * @param listener - ActionListener - The action listener's handle
         **********************************************************************/                                
        public MenuBarItemInfo( String name, String action, int mnemonic, int type, ActionListener listener )
        {
            super( name, action, type, listener );
            CreateMenuBarItemInfo( name, action, mnemonic, null, type, listener );
        }
        /***********************************************************************
         * Constructor of the menu bar item with mnemonic and fastkey
         * <p>
         * @param name - String - The signature of this menu bar item
         * @param action - String - The action signature of this item
         * @param mnemonic - int - The mnemonic of this item from "KeyEvent"
         * @param fastkey - KeyStroke - The fastkey of this item
         * @param type - int - The type of this menu item
         * @param listener - ActionListener - The action listener's handle
         **********************************************************************/                                        
        public MenuBarItemInfo( String name, String action, int mnemonic, KeyStroke fastkey, int type, ActionListener listener )
        {
            super( name, action, type, listener );
            CreateMenuBarItemInfo( name, action, mnemonic, fastkey, type, listener );
        }
    }    
}
