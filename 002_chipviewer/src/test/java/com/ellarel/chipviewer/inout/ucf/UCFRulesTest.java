/*
 * Feeds UCF lines through ReadUCF onto a device's pads and writes them back with WriteUCF,
 * comparing the output lines with expected ones. RoundTrip offers the same small signal set each
 * time, and ReadUCF places the constraints on the device's pads. WriteUCF then works from those
 * pads alone. ReadDeviceDB has to run first, since RoundTrip looks devices up by name and writes
 * its files under s_dir.
 */
package com.ellarel.chipviewer.inout.ucf;

import static org.junit.Assert.assertEquals;

import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** ReadUCF and WriteUCF as Open, Save and Edit UCF File use them. */
public class UCFRulesTest
{
	/**
	 * Temp folder for in.ucf, out.ucf and the temp files, shared by every test.
	 */
	private static File s_dir;

	@BeforeClass
	public static void ReadDeviceDB() throws Exception
	{
		s_dir = Files.createTempDirectory("ucf").toFile();
		Environment.SetEnv(0, "ellarel");
		Environment.SetEnv(8, s_dir.getPath());		// temp0000.xxx goes here
		DeviceDB.Read();
	}

	/** Reads the lines on the device and writes the UCF back; returns what Save writes. */
	private static List<String> RoundTrip(String device, String... lines) throws Exception
	{
		DeviceStat dev = DeviceDB.RetDeviceWithName(device, true);
		// Seven signal lists indexed by type; only types 0, 1 and 4 get entries, and each entry
		// carries its list's index as its type.
		InputDataArray[] data = new InputDataArray[7];
		for (int type = 0; type < 7; type++)
			data[type] = new InputDataArray();
		data[0].addElement(new InputData("en", 0));
		data[1].addElement(new InputData("q0", 1));
		data[1].addElement(new InputData("q1", 1));
		data[4].addElement(new InputData("clk", 4));
		File in = new File(s_dir, "in.ucf"), out = new File(s_dir, "out.ucf");
		Files.write(in.toPath(), Arrays.asList(lines));
		// PROHIBIT and VREF are passed as their own entries, types 7 and 8, outside the seven
		// lists.
		new ReadUCF(dev).Read(in.getPath(), data, new InputData("PROHIBIT", 7), new InputData("VREF", 8));
		new WriteUCF().Write(out.getPath(), dev.RetPads());
		return Files.readAllLines(out.toPath());
	}

	@Test
	public void EveryConstraintKindRoundTripsAndUnknownLinesAreKept() throws Exception
	{
		// unknown lines first, then the pads in pad order, each in WriteUCF's attribute order
		List<String> ucf = Arrays.asList("# comment", "NET \"clk\" BUFG=CLK;", "TIMESPEC TS_clk = PERIOD \"clk\" 20 ns;",
			"NET q0 LOC=P2;", "NET q0 FAST;", "NET q0 PULLUP;", "NET q0 KEEPER;", "NET q0 OPEN_DRAIN;",
			"NET q0 INREG;", "NET q0 IOSTANDARD=LVCMOS25;",
			"NET clk LOC=P3;", "NET clk COOL_CLK;",
			"NET q1 LOC=P4;", "NET q1 SLOW;", "NET q1 IOSTANDARD=LVCMOS2;",
			"CONFIG PROHIBIT=P5;",
			"NET en LOC=P13;", "NET en SCHMITT_TRIGGER;", "NET en BUFG=DATA_GATE;", "NET en DATA_GATE;",
			"CONFIG VREF=P14;");
		assertEquals(ucf, RoundTrip("XC2C08-4-PC20", ucf.toArray(new String[0])));
	}

	@Test
	public void OtherSpellingsAreReadToo() throws Exception
	{
		// Quotes, blanks around '=', the ':x' suffix, PIN and lowercase p all come back as the
		// plain form, and a comma list turns into one PROHIBIT line per pin.
		assertEquals(Arrays.asList("NET q0 LOC=P2;", "NET q0 IOSTANDARD=LVCMOS25;", "NET clk LOC=P3;", "CONFIG PROHIBIT=P4;", "CONFIG PROHIBIT=P5;"),
			RoundTrip("XC9508-5-PC20", "NET \"q0\" LOC = \"p2:x\";", "NET q0 IOSTANDARD = LVCMOS25;", "NET clk LOC=PIN3;", "CONFIG PROHIBIT = P4,P5;"));
	}

	@Test
	public void BallGridPinsAreWrittenWithoutP() throws Exception
	{
		// CS16 is a ball grid, so pins are grid names such as A2 both ways.
		List<String> ucf = Arrays.asList("NET q0 LOC=A2;", "CONFIG PROHIBIT=A3;", "CONFIG VREF=A4;");
		assertEquals(ucf, RoundTrip("XC9508-5-CS16", ucf.toArray(new String[0])));
	}
}
