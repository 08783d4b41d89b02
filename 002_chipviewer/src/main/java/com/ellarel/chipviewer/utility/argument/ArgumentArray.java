package com.ellarel.chipviewer.utility.argument;

import com.ellarel.chipviewer.utility.array.PTArray;

/**
 * <PRE>
 * This class provides arrayList for arguments.
 * </PRE>
 */

public class ArgumentArray extends PTArray
{
  /*
   * Method: Compare(Object, Object)
   *
   * <PRE>
   * Override compare for Argument array
   * </PRE>
   *
   * @param obj1 Argument 1
   * @param obj2 Argument 2
   * @return -1 if argument1's value is smaller;
            1 if argument1's value is bigger;
            0 if argument is equal
   */
  
  protected int Compare(Object obj1, Object obj2)
  {
    if(((Argument) obj1).RetOption() < ((Argument) obj2).RetOption())
      return -1;
    else if(((Argument) obj1).RetOption() > ((Argument) obj2).RetOption())
      return 1;
    return 0;
  }
  
  /*
   * Method: ArgumentArray()
   *
   * <PRE>
   * A constructor
   * </PRE>
   */

  public ArgumentArray()
  { super(); }
  
  /*
   * Method: ArgumentArray(int)
   *
   * <PRE>
   * A constructor
   * </PRE>
   */

  public ArgumentArray(int nr)
  { super(nr); }

  /*
   * Method: ElementAt(int)
   *
   * <PRE>
   * Specify the type of return parameter
   * </PRE>
   *
   * @param i index
   * @return Argument
   */

  public Argument ElementAt(int i)
  {
    // The cast assumes only Argument objects are added.
    return (Argument)(super.RetElementAt(i));
  }
}
