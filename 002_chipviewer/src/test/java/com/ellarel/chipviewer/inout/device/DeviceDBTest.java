package com.ellarel.chipviewer.inout.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

import org.junit.Test;

public class DeviceDBTest
{
	public static final String ELLAREL = new File("ellarel").getAbsolutePath();

	/** Runs a tool's main in its own JVM, as its user does; returns exit code and output. */
	public static String RunMain(Class<?> tool, File dir, String... args) throws Exception
	{
		// The four extra slots are the java binary, -cp, the class path and the class name.
		String[] cmd = new String[args.length + 4];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = tool.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		// stderr is merged into the output. The output is read fully before waitFor, so the child
		// cannot block on a full pipe.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		// The exit code is the first line, e.g. "0\n" followed by the output.
		return p.waitFor() + "\n" + out;
	}

	/** DeviceDB -ELLAREL dir lists the device files named in support.xml. */
	@Test
	public void MainListsDeviceFiles() throws Exception
	{
		// The files are listed in support.xml order.
		assertEquals("0\nxc9500/data/xc9500.dev\nxpla3/data/xpla3.dev\nxbr/data/xbr.dev\n",
			RunMain(DeviceDB.class, new File("."), "-ELLAREL", ELLAREL));
	}

	/**
	 * Looks a pad up by its pad number, not its array index; returns null if absent.
	 */
	static Pad PadNo(DeviceStat dev, int no)
	{
		PadArray pads = dev.RetPads();
		for (int i = 0; i < pads.size(); i++)
			if (pads.ElementAt(i).RetPad() == no) return pads.ElementAt(i);
		return null;
	}

	/** Pad tables of each family: package pin, FB/MC, bank, type and global index per pad. */
	@Test
	public void ReadsDeviceOfEachFamily()
	{
		Environment.SetEnv(0, ELLAREL);
		assertTrue(DeviceDB.Read());

		Pad clk = PadNo(DeviceDB.RetDeviceWithName("XC9508-5-PC20", true), 2);
		assertEquals("3", clk.RetPin());
		assertEquals(0, clk.RetFB());
		assertEquals(1, clk.RetMC());
		assertTrue(clk.TestType(Pad.Fclk0));

		DeviceStat bga = DeviceDB.RetDeviceWithName("XC9508-5-CS16", true);
		assertTrue(bga.IsBGA());
		assertEquals("A3", PadNo(bga, 2).RetPin());
		assertEquals("(Bank 2)", PadNo(DeviceDB.RetDeviceWithName("XC9508XV-5-PC20", true), 5).RetBank());
		assertEquals(18, DeviceDB.RetDeviceWithName("XC2C08S-4-PC20", true).RetPads().size());

		// Xpla3 columns: Blk/MCId, and CLK0..CLK3 pads numbered as global pins in row order
		DeviceStat xpla = DeviceDB.RetDeviceWithName("XCR3008XL-5-PC20", true);
		assertEquals(1, PadNo(xpla, 5).RetFB());
		assertEquals(0, PadNo(xpla, 5).RetMC());
		assertEquals(0, PadNo(xpla, 17).RetGlobalIndex());
		assertEquals(3, PadNo(xpla, 20).RetGlobalIndex());

		// A device not in the data gives null.
		assertNull(DeviceDB.RetDeviceWithName("XC9536-5-PC44", true));
	}

	/** The 9500-format reader numbers CLK0..CLK3 pads as global pins too. */
	@Test
	public void Read9500GivesClockPadsGlobalIndexes()
	{
		InStream in = new InStream(new BufferedReader(new StringReader(
			"1 MC0000 I/O 2\n2 GCK CLK1 3\n3 MC0001 I/O 4\n4 GCK CLK0 5\nEND\n")));
		PadArray pads = new Read9500().ReadPad(in, 4, 3, 1, 2, -1, 0);

		// A pad that is not a clock gets 0xff. CLK1 (pad 2) gets 0 and CLK0 (pad 4) gets 1, so
		// indexes follow row order, not the CLK number.
		assertEquals(0xff, pads.ElementAt(0).RetGlobalIndex());
		assertEquals(0, pads.ElementAt(1).RetGlobalIndex());
		assertEquals(1, pads.ElementAt(3).RetGlobalIndex());
	}
}
