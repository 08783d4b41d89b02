/*
 * Base class for popup menus built from PopUpItemInfo rows: a subclass implements CreateMenu to
 * fill m_menuInfos and CreateSubMenu to populate submenus, while RetItem and SetMenuItemOnOff look
 * items up in that array by action or name. Each row's integer type decides which Swing component
 * is made.
 */
package com.ellarel.chipviewer.gui.menu;

import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public abstract class PopupMenu extends JPopupMenu
{
    /**
     * Type codes: 0 plain item, 1 disabled item, 2 and 3 checkbox checked or unchecked, 4 and 5
     * radio item selected or not, 7 submenu; any code other than these also leaves m_menuItem
     * null.
     */
    protected class PopUpItemInfo extends MenuItemInfo
    {
        public PopUpItemInfo(String mName, String mAction, int mType, 
                             ActionListener al)
        {
            super(mName, mAction, mType, al);
            m_name = mName;
            m_action = mAction;
            m_type = mType;
            
            // 6 is a separator and gets no menu item
            switch(m_type)
            {
            case 0:
                m_menuItem = new JMenuItem(m_name);
                break;
            case 1:
                m_menuItem = new JMenuItem(m_name);
                m_menuItem.setEnabled(false);
                break;
            case 2:
                m_menuItem = new JCheckBoxMenuItem(m_name);
                m_menuItem.setSelected(true);
                break;
            case 3:
                m_menuItem = new JCheckBoxMenuItem(m_name);
                m_menuItem.setSelected(false);
                break;
            case 4:
                m_menuItem = new JRadioButtonMenuItem(m_name);
                m_menuItem.setSelected(true);
                break;
            case 5:
                m_menuItem = new JRadioButtonMenuItem(m_name);
                m_menuItem.setSelected(false);
                break;
            // The submenu is filled before this constructor returns, through the enclosing popup's
            // CreateSubMenu, so any subclass fields that method uses must already be initialized.
            case 7:
                m_menuItem = new JMenu(m_name);
                PopupMenu.this.CreateSubMenu(mName, (JMenu)m_menuItem, al);
                break;  
            default:
                m_menuItem = null;
                break;                               
            }

            // A submenu gets no action command or listener of its own; al reaches its children
            // through CreateSubMenu instead.
            if (m_menuItem != null && m_type != 7)
            {
                m_menuItem.setActionCommand(m_action);
                m_menuItem.addActionListener(al);
            }
        }
    }

    protected PopUpItemInfo[] m_menuInfos = null;

    public PopupMenu()
    {
        super();
    }
    
    protected abstract void CreateSubMenu(String menuName, JMenu subMenu, 
                                          ActionListener al);
    
    public abstract void CreateMenu(ActionListener al);

    public JMenuItem RetItem(String action)
    {
        if (m_menuInfos == null)
            return null;

        for (int i=0; i<m_menuInfos.length; i++)
        {
            // Separators keep a null action, so type 6 is checked before equals to avoid a
            // NullPointerException.
            if (m_menuInfos[i] != null && 
                m_menuInfos[i].RetType() != 6 && 
               m_menuInfos[i].RetAction().equals(action))
                return m_menuInfos[i].RetMenuItem();
        }
        return null;
    }

    public void SetMenuItemOnOff(String itemName, boolean OnOff)
    {
        if (m_menuInfos == null)
            return;

        for (int i=0; i<m_menuInfos.length; i++)
        {
            // A null name, as on the separator rows of the tables, is skipped here, so a
            // separator's null menu item is never touched.
            String iName = m_menuInfos[i].RetName();
            if (iName != null && iName.equals(itemName))
            {
                m_menuInfos[i].RetMenuItem().setEnabled(OnOff);                 
                return;
            }
        }
    }
}
