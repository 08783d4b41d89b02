/*
 * Wraps a Swing tree whose root node and DefaultTreeModel are created in the constructor.
 * Subclasses add string nodes through AddObject and AddNode, which insert through the model so the
 * displayed tree gets change events and redraws.
 */
package com.ellarel.chipviewer.gui.hierarchy;

import com.ellarel.chipviewer.utility.string.StringArray;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class Hierarchy extends JTree
{
	protected DefaultTreeModel m_treeModel;
	protected DefaultMutableTreeNode m_root;
	
	/**
	 * Inserts a node labelled str under node at index. An index larger than the child count is
	 * replaced by that count, so with 3 children an index of 7 appends at position 3.
	 */
	protected DefaultMutableTreeNode AddObject(DefaultMutableTreeNode node, String str, int index)
	{
		DefaultMutableTreeNode newTree = new DefaultMutableTreeNode(str);
		if(m_treeModel.getChildCount(node) < index)
		{
			m_treeModel.insertNodeInto(newTree, node, m_treeModel.getChildCount(node));
		}
		else
		{	
		    m_treeModel.insertNodeInto(newTree, node, index);
        }
		return newTree;
	}
	
	protected void AddNode(DefaultMutableTreeNode node, StringArray strs)
	{
		for(int i = 0;i < strs.size();i++)
			AddObject(node, strs.ElementAt(i), node.getChildCount());
	}
	
	protected void AddNode(DefaultMutableTreeNode node, String str)
	{
		AddObject(node, str, node.getChildCount());
	}
	public Hierarchy(String rootName)
	{
		m_root = new DefaultMutableTreeNode(rootName);
		m_treeModel = new DefaultTreeModel(m_root);
		
		setModel(m_treeModel);
	}
	
	/**
	 * Expands the path at row 0, which is the root while the root is shown. Does nothing when no
	 * row is displayed.
	 */
	public void Expand()
	{
		TreePath vPath = getPathForRow(0);
        if (vPath != null)
            expandPath(vPath);
	}
}
