/*
 * Fills the tree from a chip netlist with one child per entry of RetFBs, named FB1, FB2 and so on.
 * Each child can hold an INPUTS group and an OUTPUTS group of distinct names gathered from that
 * entry's RetMCs list. A group is added only when its collecting method returns a non-null list,
 * so an entry with nothing used gets no group.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.tree.DefaultMutableTreeNode;

public class NDSHierarchy extends Hierarchy
{
	private ChipNetList m_chip;
	
	/**
	 * Collects the names of pads that are used and marked as output, once each, in the order met.
	 * The list stays null when no pad qualifies, and CreateNodes reads that as no OUTPUTS group.
	 */
	private StringArray AddOutputs(FBNetList fbNL)
	{
		StringArray strs = null;
		for(int i = 0;i < fbNL.RetMCs().size(); i++)
		{
			Pad p = fbNL.RetMCs().ElementAt(i).RetPad();
			if(p == null || !p.IsUsed() || !p.IsOutput())
					continue;
			String pName = p.RetPadName();
			if(strs == null)
				strs= new StringArray();
			if(!strs.contains(pName))
				strs.addElement(pName);
		}
		return strs;
	}
	
	/**
	 * Like AddOutputs, but puts both the instance name of every used entry and the names of used
	 * input pads into one list without duplicates. Returns null when neither kind is found.
	 */
	private StringArray AddInputs(FBNetList fbNL)
	{
		StringArray strs = null;
		for(int i = 0;i < fbNL.RetMCs().size(); i++)
		{
			MCNetList mc = fbNL.RetMCs().ElementAt(i);
			if(mc.IsUsed())
			{
				String mcName = mc.RetMCInstanceName();
				if(strs == null)
					strs= new StringArray();
				if(!strs.contains(mcName))
					strs.addElement(mcName);
			}
			
			Pad p = mc.RetPad();
			if(p == null || !p.IsUsed() || !p.IsInput())
					continue;
			String pName = p.RetPadName();
			if(strs == null)
				strs= new StringArray();
			if(!strs.contains(pName))
				strs.addElement(pName);
		}
		return strs;
	}
	
	private void CreateNodes()
	{
		int count = m_chip.RetFBs().size();
		for(int i = 0;i < count;i++)
		{
			FBNetList fbNL = m_chip.RetFBs().ElementAt(i);
			DefaultMutableTreeNode node = 
			    AddObject(m_root, "FB" + (i + 1), m_root.getChildCount());
			DefaultMutableTreeNode node1;
			
			StringArray strs = AddInputs(fbNL);
			if(strs != null)
			{
				node1 = AddObject(node, "INPUTS", node.getChildCount());
				AddNode(node1, strs);
			}	
			
			strs = AddOutputs(fbNL);
			if(strs != null)
			{
				node1 = AddObject(node, "OUTPUTS", node.getChildCount());
				AddNode(node1, strs);
			}
		}
	}
	
	public NDSHierarchy(ChipNetList cNL, String rootName)
	{
		// The base constructor runs first so m_root and m_treeModel exist. m_chip must be set
		// before CreateNodes reads it.
		super(rootName);
		
		m_chip = cNL;
		
		CreateNodes();
	}
}
