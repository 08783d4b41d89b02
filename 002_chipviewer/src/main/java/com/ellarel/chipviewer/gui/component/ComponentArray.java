package com.ellarel.chipviewer.gui.component;

import com.ellarel.chipviewer.utility.array.PTArray;

import java.awt.Component;

//////////////////////////////////////////////////////////////////////////////////////////////
// A class define an array of components can be used for AWT/Swing window management.
//////////////////////////////////////////////////////////////////////////////////////////////

public class ComponentArray extends PTArray
{
  // Comparator: all components compare as equal...
  protected int Compare(Object obj1, Object obj2) { return 0; }

  /**
   * Compare returns 0 for every pair, so the base array cannot tell any two components apart by
   * ordering.
   */
  public ComponentArray() { super(); }
  public ComponentArray(int size) { super(size); }

  // Return true if matched item is found in the container...
  public boolean contains(Component item)
  {
     // Searches linearly with equals() rather than the base comparator, because that comparator
     // treats everything as equal. A null item throws here.
     for (int i=0; i<size(); ++i)
        if (item.equals(ElementAt(i)))
           return true;

     return false;
  }

  // forced return Component type.
  public Component ElementAt(int index)
  {
      // The cast fails if a non-Component element was stored through the base class.
      return (Component) super.RetElementAt(index);
  }
}
