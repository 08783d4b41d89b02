/*
 * Holds a device name and an optional ChipNetList; Dump writes a "Device:" line and then the
 * chip's own dump when a chip has been set.
 */
package com.ellarel.chipviewer.netlist.device;

import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceNetList {
	private String     m_name;
	private ChipNetList m_chip;

	public DeviceNetList(String name)
	   {
	   m_name = name;
	   m_chip = null;
	   }

	public String RetName()
	   { return(m_name); }

	public void SetChip(ChipNetList chip)
	   { m_chip = chip; }

	public ChipNetList RetChip()
		{ return(m_chip); }

	/**
	 * A null stream returns silently, and an IOException is printed to standard output rather than
	 * rethrown, so output may stop partway.
	 */
	public void Dump(OutStream os)
	   {
	   if (os == null)
	      { return; }
	   try
	      {
	      os.Write("Device: " + m_name + '\n');
	      if (m_chip != null)
	         { m_chip.Dump(os); }
	      }
	   catch (IOException err)
	      { System.out.println("DeviceNetList:Dump() ==> " + err); }
	   }
}
