/*
 * Builds the viewer's popup menu from a thirty-six-row table of names, actions and type codes
 * taken from NameAndAction, plus a ten-entry checkbox submenu. CreateMenu wraps each row in a
 * PopUpItemInfo; row 5 has type 7, and constructing it calls back into CreateSubMenu, which fills
 * m_subMenuInfos with ten unchecked checkbox items. Rows of type 6 become separators. The
 * remaining public methods find submenu items in m_subMenuInfos by action or display name to
 * return, enable or check them.
 */
package com.ellarel.chipviewer.gui.menu;

import com.ellarel.chipviewer.gui.action.NameAndAction;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NGDPopupMenu extends PopupMenu
{
    /**
     * Parallel with actions and types: each row index must line up in all three arrays, and every
     * null row pairs with type 6.
     */
    private static final String[] names = 
    {NameAndAction.names[44], NameAndAction.names[46], 
     NameAndAction.names[48], NameAndAction.names[50], null,
     NameAndAction.names[65], null,
     NameAndAction.names[38], NameAndAction.names[34], NameAndAction.names[36], null, 
     NameAndAction.names[52], NameAndAction.names[53], null, 
     NameAndAction.names[55], NameAndAction.names[56], null, 
     NameAndAction.names[57], NameAndAction.names[58], null, 
     NameAndAction.names[59], NameAndAction.names[60], null, 
     NameAndAction.names[61], NameAndAction.names[62], null, 
     NameAndAction.names[63], NameAndAction.names[64], null, 
     NameAndAction.names[76], NameAndAction.names[77], null, 
     NameAndAction.names[78], NameAndAction.names[79], null,    
     NameAndAction.names[21]
    };

    private static final String[] iostd_names = 
    {NameAndAction.names[66], NameAndAction.names[67], 
     NameAndAction.names[68], NameAndAction.names[69], NameAndAction.names[70],
     NameAndAction.names[71], NameAndAction.names[72], NameAndAction.names[73],
     NameAndAction.names[74], NameAndAction.names[75]
    };

    private static final String[] actions = 
    {NameAndAction.actions[44], NameAndAction.actions[46], 
     NameAndAction.actions[48], NameAndAction.actions[50], null,
     NameAndAction.actions[65], null,
     NameAndAction.actions[38], NameAndAction.actions[34], 
     NameAndAction.actions[36], null, 
     NameAndAction.actions[52], NameAndAction.actions[53], null, 
     NameAndAction.actions[55], NameAndAction.actions[56], null, 
     NameAndAction.actions[57], NameAndAction.actions[58], null, 
     NameAndAction.actions[59], NameAndAction.actions[60], null, 
     NameAndAction.actions[61], NameAndAction.actions[62], null, 
     NameAndAction.actions[63], NameAndAction.actions[64], null, 
     NameAndAction.actions[76], NameAndAction.actions[77], null, 
     NameAndAction.actions[78], NameAndAction.actions[79], null,     
     NameAndAction.actions[21]
    };

    private static final String[] iostd_actions =
    {NameAndAction.actions[66], NameAndAction.actions[67], 
     NameAndAction.actions[68], NameAndAction.actions[69], NameAndAction.actions[70],
     NameAndAction.actions[71], NameAndAction.actions[72], NameAndAction.actions[73],
     NameAndAction.actions[74], NameAndAction.actions[75]
    };

    private static final int[] types =
    {
     0, 0, 
     0, 0, 
     6,
     7, 6,
     0, 0, 
     0, 6,
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0, 0,  
     6, 
     0
    };
    
    private static final int[] iostd_types =
    {
     3, 3, 
     3, 3, 
     3, 3, 
     3, 3, 
     3, 3
    };

    /**
     * Filled by CreateSubMenu, one slot per iostd row; its fixed size of 10 matches iostd_names,
     * so adding an entry without growing it throws ArrayIndexOutOfBoundsException. As an instance
     * initializer it runs after the superclass constructor, so CreateMenu must be called on a
     * fully constructed popup for this array to exist.
     */
    protected PopupMenu.PopUpItemInfo[] m_subMenuInfos
        = new PopupMenu.PopUpItemInfo[10];
    
    /**
     * Ignores menuName and always builds the ten iostd rows; all are type 3, so each becomes an
     * unchecked JCheckBoxMenuItem wired to al and none takes the separator branch.
     */
    protected void CreateSubMenu(String menuName, 
                                 JMenu subMenu, ActionListener al)
    {
        for (int m=0; m<iostd_names.length; m++)
        {
            m_subMenuInfos[m] = new PopUpItemInfo(iostd_names[m], 
                                                  iostd_actions[m], 
                                                  iostd_types[m], al);
            if (m_subMenuInfos[m].RetType() != 6)
            {
                subMenu.add(m_subMenuInfos[m].RetMenuItem());
            }
            else
                subMenu.addSeparator();
        }
    }

    public JMenuItem RetSubMenuItem(String action)
    {
        if (m_subMenuInfos == null)
            return null;

        for (int i=0; i<m_subMenuInfos.length; i++)
        {
            // The type check comes before equals so a separator's null action is never
            // dereferenced.
            if (m_subMenuInfos[i] != null && 
                m_subMenuInfos[i].RetType() != 6 && 
               m_subMenuInfos[i].RetAction().equals(action))
                return m_subMenuInfos[i].RetMenuItem();
        }
        return null;   
    }

    /**
     * index is a NameAndAction index, not a submenu position: SetIOStandardSelected(66) clears all
     * ten checkboxes and checks the one whose action is NameAndAction.actions[66], the first iostd
     * row. An index matching no row leaves all unchecked. Every slot must already be filled by
     * CreateSubMenu.
     */
    public void SetIOStandardSelected(int index)
    {
        if (m_subMenuInfos == null)
            return;

        for (int i=0; i<m_subMenuInfos.length; i++)
        {
            m_subMenuInfos[i].RetMenuItem().setSelected(false);

            if (m_subMenuInfos[i].RetAction().equals(NameAndAction.actions[index]))
                m_subMenuInfos[i].RetMenuItem().setSelected(true);
        }
    }

    /**
     * Matches by display name rather than action and changes only the first matching item.
     */
    public void SetSubMenuItemOnOff(String itemName, boolean OnOff)
    {
        if (m_subMenuInfos == null)
            return;

        for (int i=0; i<m_subMenuInfos.length; i++)
        {
            String iName = m_subMenuInfos[i].RetName();
            if (iName != null && iName.equals(itemName))
            {
                m_subMenuInfos[i].RetMenuItem().setEnabled(OnOff);                 
                return;
            }
        }
    }
    
    /**
     * Replaces m_menuInfos with a new array on each call; separator rows still get a
     * PopUpItemInfo, so indices in m_menuInfos stay aligned with names.
     */
    public void CreateMenu(ActionListener al)
    {
        m_menuInfos = new PopupMenu.PopUpItemInfo[names.length];

        for (int i=0; i<names.length; i++)
        {
            m_menuInfos[i] = new PopUpItemInfo(names[i], actions[i],
                                               types[i], al);
            if (m_menuInfos[i].RetType() != 6)
            {
                add(m_menuInfos[i].RetMenuItem());
            }
            else
                addSeparator();
        }
    }
}
