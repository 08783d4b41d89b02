/*
 * Shows signal names grouped by kind under a root named Signals, with one subtree each for kinds
 * 0, 1, 2, 4, 5 and 6, taken from the matching slot of the input array; kind 3 is never shown.
 * Each kind keeps its sorted name list and its subtree node in paired fields. RemoveNode and
 * AddNode use these to map a kind's display name back to its subtree and to put an item back at
 * its sorted position.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.tree.DefaultMutableTreeNode;

public class NGDHierarchy extends Hierarchy
{
	/**
	 * One subtree per kind; it stays null when that kind had no entries, and AddNode and
	 * RemoveNode then ignore that kind.
	 */
	DefaultMutableTreeNode m_inTree, m_outTree, m_biTree,
	    m_regTree, m_glbFCLKTree, m_glbFOETree, m_glbFSRTree;
	/**
	 * Sorted names per kind as built at construction. Later AddNode and RemoveNode calls never
	 * reassign them, so they still give each item's original position.
	 */
	StringArray m_inputs, m_outputs, m_bidirects, m_registers,
	    m_glbFCLKs, m_glbFOEs, m_glbFSRs;
	
	private DefaultMutableTreeNode CreateSubTree(StringArray strs, String rootName)
	{
		if(strs.size() == 0)
			return null;
		else
		{
			DefaultMutableTreeNode node = AddObject(m_root, rootName, m_root.getChildCount());
			AddNode(node, strs);
			return node;
		}
	}
	
	/**
	 * Turns one kind's entries into a sorted name list. For each handled kind it stores the list
	 * and a subtree titled with InputData.typeName for that kind. A null or empty array leaves
	 * both fields null.
	 */
	private void CreateDataNode(int dataType, InputDataArray strs)
	{
		if(strs == null || strs.size() == 0)
			return;
		StringArray names = new StringArray();
		for(int i = 0;i < strs.size(); i ++)
			names.addElement(strs.ElementAt(i).RetName());
		names.Sort();
		
		switch(dataType)
		{
			case 0:
				m_inputs = names;
			    m_inTree = CreateSubTree(names, InputData.typeName[dataType]);
			    break;
			case 1:
				m_outputs = names;
			    m_outTree = CreateSubTree(names, InputData.typeName[dataType]);
			    break;
			case 2:
				m_bidirects = names;
			    m_biTree = CreateSubTree(names, InputData.typeName[dataType]);
			    break;
			case 4:
				m_glbFCLKs = names;
			     m_glbFCLKTree = CreateSubTree(names, InputData.typeName[dataType]);
			     break;
			case 5:
				m_glbFOEs = names;
			     m_glbFOETree = CreateSubTree(names, InputData.typeName[dataType]);
			     break;
			case 6:
				m_glbFSRs = names;
			     m_glbFSRTree = CreateSubTree(names, InputData.typeName[dataType]);
			     break;
			}
	}
	
	/**
	 * The array needs at least seven slots because index 6 is read. The order of these calls fixes
	 * the order of the subtrees under the root.
	 */
	private void CreateNodes(InputDataArray []dataArray)
	{
		if(dataArray == null)
			return;
		CreateDataNode(0, dataArray[0]);
		CreateDataNode(1, dataArray[1]);
		CreateDataNode(2, dataArray[2]);
		CreateDataNode(4, dataArray[4]);
		CreateDataNode(5,dataArray[5]);
		CreateDataNode(6, dataArray[6]);
	}
	
	public NGDHierarchy(InputDataArray []dataArray)
	{
		super("Signals");
		
		CreateNodes(dataArray);
	}
	
	public void RemoveNode(String type, String itemName)
	{
		// Maps the display name to a kind. An unknown name gives -1 and ends the call, and so does
		// a kind with no subtree.
		int dataType = InputData.RetTypeWithName(type);
		if(dataType == -1)
			return;
		DefaultMutableTreeNode node;
		node = null;
		switch(dataType)
		{
			case 0:
			    node = m_inTree;
			    break;
			case 1:
			    node = m_outTree;
			    break;
			case 2:
			    node = m_biTree;
			    break;
			case 4:
			     node = m_glbFCLKTree;
			     break;
			case 5:
			     node = m_glbFOETree;
			     break;
			case 6:
			     node = m_glbFSRTree;
			     break;
			}
		if(node == null)
			return;
		// Removes only the first leaf child whose label equals itemName, through the model so the
		// view updates. A missing name changes nothing.
		for(int j = 0;j < node.getChildCount(); j++)
		{
			DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)node.getChildAt(j);
			if(leaf.isLeaf() && itemName.equals(leaf.getUserObject().toString()))
			{
	            m_treeModel.removeNodeFromParent(leaf);
	            break;
			}
		}
	}
	
	public void AddNode(String type, String itemName)
	{
		int dataType = InputData.RetTypeWithName(type);
		if(dataType == -1)
			return;
		
		DefaultMutableTreeNode node;
		node = null;int index = 0;
		switch(dataType)
		{
			case 0:
			    node = m_inTree;
			    // The index is the position in the sorted list built at construction, not the
			    // position in the current subtree.
			    index = m_inputs == null ? -1 : m_inputs.indexOf(itemName);
			    break;
			case 1:
			    node = m_outTree;
			    index = m_outputs == null ? -1 : m_outputs.indexOf(itemName);
			    break;
			case 2:
			    node = m_biTree;
			    index = m_bidirects == null ? -1 : m_bidirects.indexOf(itemName);
			    break;
			case 4:
			     node = m_glbFCLKTree;
			     index = m_glbFCLKs == null ? -1 : m_glbFCLKs.indexOf(itemName);
			     break;
			case 5:
			     node = m_glbFOETree;
			     index = m_glbFOEs == null ? -1 : m_glbFOEs.indexOf(itemName);
			     break;
			case 6:
			     node = m_glbFSRTree;
			     index = m_glbFSRs == null ? -1 : m_glbFSRs.indexOf(itemName);
			     break;
			}
		if(node == null)
			return;
		// Removed items leave gaps, so the index can exceed the current child count, and AddObject
		// then appends. With names A, B, C and with B and C removed, re-adding C gives index 2
		// against one child, so C goes to position 1.
		AddObject(node, itemName, index);
	}
}
