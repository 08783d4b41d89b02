package com.ellarel.chipviewer.inout.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.device.DeviceDBTest;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.pkg.Package;
import com.ellarel.chipviewer.netlist.pkg.PackagePin;
import com.ellarel.chipviewer.netlist.pkg.PackagePinArray;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReadPackageTest
{
	@BeforeClass
	public static void SetUp()
	{
		Environment.SetEnv(0, DeviceDBTest.ELLAREL);
		assertTrue(DeviceDB.Read());
	}

	static Package Read(String device)
	{
		DeviceStat dev = DeviceDB.RetDeviceWithName(device, true);
		return ReadPackage.Read(dev.RetPackage(), dev.RetPads());
	}

	/**
	 * Finds the pin by the package pin name of its attached pad. Pins without a pad are skipped,
	 * and null means no pad uses that name.
	 */
	static PackagePin Pin(PackagePinArray pins, String name)
	{
		for (int i = 0; i < pins.size(); i++)
			if (pins.ElementAt(i).RetPad() != null && name.equals(pins.ElementAt(i).RetPad().RetPin()))
				return pins.ElementAt(i);
		return null;
	}

	/** ReadPackage -dev <device> -ELLAREL dir writes <pkg>.pkg in the current directory. */
	@Test
	public void MainWritesPackageDump() throws Exception
	{
		File dir = Files.createTempDirectory("pkg").toFile();
		// RunMain runs main with dir as the current directory, which is where CS16.pkg is then
		// looked for.
		String out = DeviceDBTest.RunMain(ReadPackage.class, dir, "-dev", "XC9508-5-CS16", "-ELLAREL", DeviceDBTest.ELLAREL);

		assertTrue(out, out.contains("Package: CS16 had been read successfully"));
		assertTrue(new String(Files.readAllBytes(new File(dir, "CS16.pkg").toPath())).contains("PIN D4"));
	}

	/** Leaded package: four pin groups, pins matched to the device's pads by package pin name. */
	@Test
	public void ReadsLeadedPackage()
	{
		Package pkg = Read("XC9508-5-PC20");
		PackagePinArray top = pkg.RetSide(Package.TOP).RetPackage().RetPin();

		assertEquals(20, top.size());
		PackagePin pin3 = Pin(top, "3");
		assertEquals(2, pin3.RetPad().RetPad());
		assertEquals(10, pin3.RetLoc().Top());
		// Pin 20 is a package pin that this device gives no pad, so Pin finds nothing for it.
		assertNull(Pin(top, "20"));
		assertEquals(20, pkg.RetSide(Package.BOTTOM).RetPackage().RetPin().size());
	}

	/** Ball grid: rows of balls each closed by an end-of-row element; each side has its own size box. */
	@Test
	public void ReadsBallGridPackage()
	{
		Package pkg = Read("XC9508-5-CS16");
		PackagePinArray balls = pkg.RetSide(Package.BOTTOM).RetPackage().RetPin();

		assertEquals(16, balls.size());
		assertEquals(9, Pin(balls, "D1").RetLoc().Top());
		assertEquals(9, Pin(balls, "D1").RetLoc().Left());

		// centring the top view must not move the bottom view's size box
		pkg.RetSide(Package.TOP).Translate(100, 100);
		// The bottom side keeps its box at 0, so the two sides must not share one size object.
		assertEquals(0, pkg.RetSide(Package.BOTTOM).RetSize().WLeft());
	}
}
