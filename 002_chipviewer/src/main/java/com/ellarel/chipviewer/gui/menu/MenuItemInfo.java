package com.ellarel.chipviewer.gui.menu;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/***************************************************************************************
 * This abstract class defines all types of menu items in a menu bar
 *
 ***************************************************************************************/
public abstract class MenuItemInfo 
{
    /**
     * Blank means the menu item has not specified the concrete type 
     */
    public static final int BLANK             = -1;
    /**
     * Regular item is turn on
     */
    public static final int REGULAR           = 0;
    /**
     * Turn off the regular item
     */
    public static final int REGULAR_OFF       = 1;
    /**
     * Check box item is turn on
     */
    public static final int CHECKBOX_ON       = 2;
    /**
     * Turn off the check box item
     */
    public static final int CHECKBOX_OFF      = 3;
    /**
     * Radio button item is turn on
     */
    public static final int RADIOBUTTON_ON    = 4;
    /**
     * Turn off the radio button item
     */
    public static final int RADIOBUTTON_OFF   = 5;
    /**
     * Add a separator between different menu items
     */
    public static final int SEPARATOR         = 6;
    /**
     * The item with the menu
     */
    public static final int SUBMENU           = 7;

    /**
     * The name of the menu item
     */
    protected String    m_name;
    /**
     * The action signature of the menu item
     */
    protected String    m_action;
    /**
     * The type of the menu item
     */
    protected int       m_type;
    /**
     * The handle of the menu item
     */
    protected JMenuItem m_menuItem;
    
    /***************************************************************************
     * Constructor
     * <P>
     * @param name - String - Name of the menu item
     * @param action - String - Action signature related to the menu item
     * @param type - int - Type of the menu item
     * @param listener - ActionListener - The action listener
     **************************************************************************/
    public MenuItemInfo( String name, String action, int type, ActionListener listener )
    {
    }     
    
    /***************************************************************************
     * Getter for "m_name"
     **************************************************************************/    
    public String RetName()
    {
        // This is the display name, and SetMenuItemOnOff matches against it.
        return m_name;
    }    
    /***************************************************************************
     * Getter for "m_action"
     **************************************************************************/      
    public String RetAction()
    {
        // This is the action string, and RetItem matches against it; it can be null for separator
        // and blank entries.
        return m_action;
    }
    /***************************************************************************
     * Getter for "m_type"
     **************************************************************************/          
    public int RetType()
    {
        // This holds one of the constants above; values outside them are treated like BLANK and
        // give no menu item.
        return m_type;
    }
    /***************************************************************************
     * Getter for "m_menuItem"
     **************************************************************************/              
    public JMenuItem RetMenuItem()
    {
        // This is null for BLANK, SEPARATOR and unknown types.
        return m_menuItem;
    }
}
