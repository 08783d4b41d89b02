/*
 * Describes one device by a name, an optional speed and an optional package, parsed from or
 * rebuilt as a dash-separated string, and carries the device's pad list. The counting methods walk
 * the pads attached through SetPads, skip null entries and count pads whose type has certain bits
 * set; each returns 0 while no pads are attached. FindDeviceWithName parses a full name in a
 * similar way and searches a DeviceStatArray for a matching name and package. Dump writes the
 * device line, then each pad.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceStat
{
    private String m_name;        // ellarel device name
    private String m_speed;       // speed 
    private String m_pkg;         // package name
    private PadArray m_pads;      // the pads of this device

private void SetData(String name, String speed, String pkg)
{
    m_name = name;
    m_speed = speed;
    m_pkg = pkg;
    // Pads are not part of the parsed string, so they start cleared and SetPads attaches them
    // later.
    m_pads = null;
}

public DeviceStat(String name, String speed, String pkg)
{
    SetData(name, speed, pkg);
}

public DeviceStat(String str)
{
    int index;
    
    // Splits on the first dash. "A" gives a name only, "A-P" gives a name and a package, and
    // "A-S-P" gives a name, a speed and a package. Everything after the second dash, including any
    // further dashes, becomes the package.
    index = str.indexOf("-");
    if (index == -1)
    {
	SetData(str, null, null);
    }
    else
    {
	String left, right;
	
	left = str.substring(0, index);
	right = str.substring(index + 1);
	index = right.indexOf("-");
	if (index == -1)
	{
	    SetData(left, null, right);
	}
	else
	{
	    String sleft, sright;
	    
	    sleft = right.substring(0, index);
	    sright = right.substring(index + 1);
	    SetData(left, sleft, sright);
	}
    }
    
}

public String RetName()
{
    return m_name;
}

public String RetSpeed()
{
    return m_speed;
}

public String RetPackage()
{
    return m_pkg;
}

public String RetFullName()
{
    // A speed with no package is left out of the result.
    if (m_pkg == null)
	return m_name;
    else if (m_speed == null)
	return (m_name + "-" + m_pkg);
    else
	return (m_name + "-" + m_speed + "-" + m_pkg);
}

public boolean IsBGA()
{
    String name, lowername;

    // m_pkg must be non-null here. Case is ignored and any listed substring counts, so "FG256"
    // returns true on "fg".
    name = m_pkg;
    lowername = name.toLowerCase();
    if (lowername.indexOf("bg") != -1)
	return true;
    else if (lowername.indexOf("cp") != -1)
	return true;
    else if (lowername.indexOf("pga") != -1)
	return true;
    else if (lowername.indexOf("cs") != -1)
	return true;
    else if (lowername.indexOf("fg") != -1)
	return true;
    else if (lowername.indexOf("ft") != -1)
	return true;
    else if (lowername.indexOf("qf") != -1)
	return true;
    else
	return false;
}

public void SetPads(PadArray pads)
{
    m_pads = pads;
}

public PadArray RetPads()
{
    return m_pads;
}

public int RetNumOfCLKs()
{
    if (m_pads == null)
	return 0;
    else
    {
	int clk_num;
	clk_num = 0;
	// Because the four tests are joined by or, a pad counts only once even if more than one of the
	// clock bits is set.
	for (int i=0; i<m_pads.size(); i++)
	{
	    Pad pad;
	    
	    pad = m_pads.ElementAt(i);
	    if (pad != null)
	    {
		// clock pad type bits
		if (pad.TestType(4096L) ||
		    pad.TestType(8192L) ||
		    pad.TestType(16384L) ||
		    pad.TestType(32768L))
		    clk_num++;
	    }
	}
	return clk_num;
    }
}

public int RetNumOfOEs()
{
    if (m_pads == null)
	return 0;
    else
    {
	int oe_num;
	oe_num = 0;
	// As with clocks, each pad counts at most once however many of the four enable bits it has.
	for (int i=0; i<m_pads.size(); i++)
	{
	    Pad pad;
	    
	    pad = m_pads.ElementAt(i);
	    if (pad != null)
	    {
		// output enable pad type bits
		if (pad.TestType(256L) ||
		    pad.TestType(512L) ||
		    pad.TestType(1024L) ||
		    pad.TestType(2048L))
		    oe_num++;
	    }
	}
	return oe_num;
    }
}

public int RetNumOfSRs()
{
    if (m_pads == null)
	return 0;
    else
    {
	int sr_num;
	sr_num = 0;
	for (int i=0; i<m_pads.size(); i++)
	{
	    Pad pad;
	    
	    pad = m_pads.ElementAt(i);
	    if (pad != null)
	    {
		if (pad.TestType(65536L))
		    sr_num++;
	    }
	}
	return sr_num;
    }
}

public int RetNumOfInputs()
{
    if (m_pads == null)
	return 0;
    else
    {
	int inputs;
	 inputs = 0;
	for (int i=0; i<m_pads.size(); i++)
	{
	    Pad pad;
	    
	    pad = m_pads.ElementAt(i);
	    if (pad != null)
	    {
		if (pad.TestType(64L))
		    inputs++;
	    }
	}
	return inputs;
    }
}

public int RetNumOfOutputs()
{
    if (m_pads == null)
	return 0;
    else
    {
	int outputs;
	 outputs = 0;
	for (int i=0; i<m_pads.size(); i++)
	{
	    Pad pad;
	    
	    pad = m_pads.ElementAt(i);
	    if (pad != null)
	    {
		if (pad.TestType(128L))
		    outputs++;
	    }
	}
	return outputs;
    }
}

public void Dump(OutStream os)
{
    if (os == null)
	return;
    
    try
    {
	// A speed with a null package still prints, with the package written as "null" by string
	// concatenation.
	if (m_speed == null)
	{
	    if (m_pkg == null)
		os.Write("DEVICE: " + m_name + '\n');
	    else
		os.Write("DEVICE: " + m_name + '-' + m_pkg + '\n');
	}
	else
	{
	    os.Write("DEVICE: " + m_name + '-' + m_speed + '-' + m_pkg + '\n');
	}
	if (m_pads != null)
	{
	    for (int i=0; i<m_pads.size(); i++)
	    {
		Pad pad;

		pad = m_pads.ElementAt(i);
		if (pad != null)
		    pad.Dump(os);
	    }
	}
	// A blank line closes each device's dump.
	os.Write('\n');
    }
    catch (IOException e)
    {
	System.out.println("DeviceStat:Dump() ==> " + e);
    }
} /* end of Dump() */

/**
 * Only name and package are compared; the speed in the given string is skipped. A name without a
 * dash has no package and returns null.
 */
static public DeviceStat FindDeviceWithName(String name, DeviceStatArray array)
{
    String dev_name;
    String pkg_name;

    if ((name == null) || (array == null))
	return null;
    
    dev_name = null;
    pkg_name = null;
    
    int index;
    index = name.indexOf("-");
    if (index == -1)
	return null;
    // For "A-S-P" the middle part is skipped and the package is whatever follows the second dash;
    // for "A-P" the package is "P".
    dev_name = name.substring(0, index);
    // continue to get package and speed info
    String str, right;
    str = name.substring(index + 1);
    index = str.indexOf("-");
    if (index != -1)
    {
	right = str.substring(0, index);
	pkg_name = str.substring(index + 1);
    }
    else
	pkg_name = str;

    if (pkg_name == null)
	return null;
    
    // Returns the first entry, in array order, whose name and package both match. Entries must be
    // non-null, since ds.RetName() is called without a check.
    for (int i=0; i<array.size(); i++)
    {
	DeviceStat ds;

	ds = array.ElementAt(i);
	// Array entries with a null package never match.
	if (dev_name.equals(ds.RetName()) &&
	    pkg_name.equals(ds.RetPackage()))
	    return ds;
    }
    return null;
}

}
