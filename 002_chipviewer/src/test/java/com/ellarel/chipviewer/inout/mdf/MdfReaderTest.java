/*
 * Tests that MdfReader fills a chip netlist from .mfd design files: macrocell records, pad names
 * and flags, and GLOBALS and UTC entries given out of order. A one-time setup points the
 * environment at the module's ellarel directory and reads the device database, which must be
 * loaded before any design is read. Read keeps the reader's required call order: device info
 * first, then a netlist built from that device's pads is attached, and only then is the whole file
 * read.
 */
package com.ellarel.chipviewer.inout.mdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class MdfReaderTest
{
	@BeforeClass
	public static void SetUp()
	{
		// Environment slot 0 gives DeviceDB.Read the data directory holding support.xml and the
		// device files.
		Environment.SetEnv(0, new File("ellarel").getAbsolutePath());
		assertTrue(DeviceDB.Read());
	}

	/** Reads a design the way ReadNDS does: device info, chip netlist, then the whole file. */
	static ChipNetList Read(String mfd)
	{
		MdfReader reader = new MdfReader();
		assertTrue(reader.ReadDeviceInfo(mfd));
		DeviceStat device = reader.RetDevice();
		ChipNetList chip = ReadNetList.Read(device.RetName(), device.RetPads());
		chip.SetDevice(device);
		chip.SetPads(device.RetPads());
		// The records read next are stored into this netlist, which is what the tests inspect
		// afterwards.
		reader.SetChipNetList(chip);
		assertTrue(reader.Read(mfd));
		return chip;
	}

	/** .mfd records fill the macrocell chosen by MACROCELL; PIN names the die pad and its flags. */
	@Test
	public void ReadsDesignRecords()
	{
		ChipNetList chip = Read("src/test/resources/design/demo.mfd");

		assertEquals("demo", chip.RetDesignName());
		MCNetList q1 = chip.RetMC(0, 2);
		assertEquals("q1", q1.RetMCInstanceName());
		assertEquals("q0", q1.RetInputs().ElementAt(1));
		assertTrue(q1.RetEquation().contains("q1.T = en * q0;"));
		assertTrue(q1.TestAttr(0x400000L));
		assertEquals("clk", q1.RetGlobals(2));
		assertEquals("rst", q1.RetGlobals(4));
		assertEquals(1, chip.RetMC(1, 1).RetExports()[0][0]);
		assertFalse(chip.RetMC(0, 3).IsUsed());

		Pad clk = chip.RetMC(0, 1).RetPad();
		assertEquals("clk", clk.RetPadName());
		assertTrue(clk.TestAttr(0x1000L));
		assertTrue(chip.RetMC(0, 0).RetPad().IsFastSlew());
	}

	/** GLOBALS (and LTC/UTC) entries land at their index in any order. */
	@Test
	public void ReadsGlobalsInAnyOrder() throws Exception
	{
		File mfd = File.createTempFile("order", ".mfd");
		String text = new String(Files.readAllBytes(new File("src/test/resources/design/demo_xcr.mfd").toPath()));
		// Each entry is a count and then index-name pairs, so the edit lists rst at 4 before clk
		// at 2, and q0 at 1 before en at 0; the checks below expect every name at its own index
		// anyway.
		Files.write(mfd.toPath(), text.replaceFirst("GLOBALS 1 2 clk", "GLOBALS 2 4 rst 2 clk")
			.replaceFirst("UTC 1 0 en", "UTC 2 1 q0 0 en").getBytes());

		MCNetList q0 = Read(mfd.getPath()).RetMC(0, 0);
		assertEquals("clk", q0.RetGlobals(2));
		assertEquals("rst", q0.RetGlobals(4));
		assertEquals("en", q0.RetUCT(0));
		assertEquals("q0", q0.RetUCT(1));
		assertEquals("rst", q0.RetLCT(4));
	}
}
