package com.ellarel.chipviewer.inout.netlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReadNetListTest
{
	@BeforeClass
	public static void SetUp()
	{
		// Slot 0 must point at the ellarel folder, resolved against the working directory, before
		// DeviceDB.Read can find its files.
		Environment.SetEnv(0, new File("ellarel").getAbsolutePath());
		assertTrue(DeviceDB.Read());
	}

	static ChipNetList Chip(String fullName)
	{
		DeviceStat dev = DeviceDB.RetDeviceWithName(fullName, true);
		// The netlist is built from this device entry's name and pads, so pads land on the
		// macrocells that this device assigns them to.
		return ReadNetList.Read(dev.RetName(), dev.RetPads());
	}

	/** model6.dat: FB and MC rectangles per chip, pads attached by FB/MC, global pin boxes. */
	@Test
	public void BuildsChipOfEachFamily()
	{
		ChipNetList chip = Chip("XC9508-5-PC20");
		assertEquals(2, chip.RetFBs().size());
		MCNetList mc = chip.RetMC(1, 3);
		assertEquals(37, mc.RetMCPos().Left());
		// For macrocell index 3 the expected top is 7 + 3 * 3 = 16, which steps 3 per macrocell
		// from an offset of 7.
		assertEquals(7 + 3 * 3, mc.RetMCPos().Top());
		assertEquals(49, mc.RetPinPos().Left());
		assertTrue(mc.IsOrientRight());
		assertEquals(8, mc.RetPad().RetPad());

		// the XCR3008XL entry has 4 global pins for its CLK0..CLK3 pads
		assertNotNull(Chip("XCR3008XL-5-PC20").RetGlobalPin(3));
		// names match as substrings: the XC2C08 entry serves XC2C08S
		assertEquals(2, Chip("XC2C08S-4-PC20").RetFBs().size());
	}

	/** Macrocell models: the .mcd of each family reads into its drawing parts. */
	@Test
	public void ReadsMacrocellModelOfEachFamily()
	{
		for (String name : new String[] { "XC9508", "XC2C08", "XC2C08S", "XCR3008XL" }) {
			MacroCellNetList mc = ReadNetList.ReadMacroCellNetList(name);
			assertEquals(name, 56, mc.RetPos().Width());
			assertNotNull(name, mc.RetRegister());
			// Each family has either an XOR part or a VFM part, so the check passes on whichever
			// one is present.
			assertNotNull(name, mc.RetXor() != null ? mc.RetXor() : mc.RetVFM());
		}
		assertNull(ReadNetList.ReadMacroCellNetList("XC9508").RetZia());
		assertNotNull(ReadNetList.ReadMacroCellNetList("XC2C08").RetDualEdge());
		assertNotNull(ReadNetList.ReadMacroCellNetList("XC2C08S").RetClkInv());
		assertNotNull(ReadNetList.ReadMacroCellNetList("XCR3008XL").RetVFM());
	}
}
