package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/***************************************************************************************
 * The class composes a popup menu for NDS program
 *
 *
 ***************************************************************************************/
public class NDSPopupMenu 
    extends PopupMenu
{
    /**
     * The name array of the popup menu
     */
    private static final String[] names   = {
                                                 NameAndAction.names[44],
                                                 NameAndAction.names[46],
                                                 NameAndAction.names[48],
                                                 NameAndAction.names[50],
                                                 null,
                                                 NameAndAction.names[27],
                                                 NameAndAction.names[29],
                                                 NameAndAction.names[51]
                                            };
    /**
     * The action array of the popup menu
     */
    private static final String[] actions = {
                                                NameAndAction.actions[44],
                                                NameAndAction.actions[46],
                                                NameAndAction.actions[48],
                                                NameAndAction.actions[50],
                                                null,
                                                NameAndAction.actions[27],
                                                NameAndAction.actions[29],
                                                NameAndAction.actions[51]
                                            };    
    /**
     * The category array of the popup menu
     */
    private static final int[] types = {   
                                            MenuItemInfo.REGULAR,
                                            MenuItemInfo.REGULAR,
                                            MenuItemInfo.REGULAR,
                                            MenuItemInfo.REGULAR,
                                            MenuItemInfo.SEPARATOR,
                                            MenuItemInfo.CHECKBOX_OFF,
                                            MenuItemInfo.CHECKBOX_OFF,                                               
                                            MenuItemInfo.CHECKBOX_ON
                                       };
    
    /***************************************************************************
     * Method to create the general kind of submenu
     * <P>
     * @param name - String - Name of the menu item
     * @param menu - JMenu - The sub menu in a popup menu
     * @param listener - ActionListener - The listener of the menu item
     **************************************************************************/
    protected void CreateSubMenu( String            name, 
                                  JMenu             menu, 
                                  ActionListener    listener )
    {}
    /***************************************************************************
     * Method to create all of menu items of the popup menu
     * <P>
     * @param listener - ActionListener - The action listener for all menu items
     **************************************************************************/
    public void CreateMenu( ActionListener listener )
    {       
        // m_menuInfos here is an array field of PopupMenu, not the MenuBar list, and is replaced
        // on every call.
        m_menuInfos = new PopUpItemInfo[names.length];
        for( int i = 0; i < names.length; i++ ) {
            m_menuInfos[i] = new PopUpItemInfo( names[i],
                                                actions[i],
                                                types[i], 
                                                listener );
            // Separator entries have a null menu item, so they are added as a separator line
            // instead.
            if( m_menuInfos[i].RetType() != MenuItemInfo.SEPARATOR ) {
                add( ( m_menuInfos[i] ).RetMenuItem() );
            } else {
                addSeparator();
            }
        }
    }    
}
