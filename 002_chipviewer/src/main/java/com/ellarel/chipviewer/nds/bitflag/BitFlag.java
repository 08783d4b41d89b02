/*
 * Keeps a long as a set of bit flags that callers replace with Set, mask with And, merge with Or
 * and query with Test.
 */
package com.ellarel.chipviewer.nds.bitflag;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class BitFlag
{
    private long m_bit;

public BitFlag()
{
    m_bit = 0;
}

public void Clear()
{
    m_bit = 0;
}

public void Set(long bit)
{
    m_bit = bit;
}

public void And(long bit)
{
    m_bit &= bit;
}

public void Or(long bit)
{
    m_bit |= bit;
}

public boolean Test(long bit)
{
    // True when any one of the given bits is set, so Test(6) on a value of 4 is true.
    if ((bit & m_bit) == 0)
	return false;
    else
	return true;
}

public void Dump(OutStream os)
{
    if (os == null)
	return;

    try
    {
	os.Write("BIT FLAG: " + m_bit + '\n');
    }
    catch (IOException e)
    {
	System.out.println("BitFlag:Dump() ==> " + e);
    }
}

}
