/*
 * Runs ReadNGD's command-line entry on a copied demo.ngd with -DRead_NGD, then checks the dump
 * file it leaves in the current directory and that no temp0000.ngd remains in the working
 * directory.
 */
package com.ellarel.chipviewer.inout.ngd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ellarel.chipviewer.ViewerTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ReadNGDTest
{
	/** main reads the design through dumpngdio; -DRead_NGD dumps what it read. */
	@Test
	public void MainReadsTheDesignThroughTheDumpTool() throws Exception
	{
		File dir = ViewerTestSupport.CopyDesign("demo.ngd");
		File dbg = new File("Read_NGD.dbg");
		ReadNGD.main(new String[] {"-f", new File(dir, "demo.ngd").getPath(),
			"-ELLAREL", "ellarel:" + new File("../stubs/ellarel").getAbsolutePath(),
			"-WORKINGDIR", dir.getPath(), "-DRead_NGD"});

		// One line per design port, inputs and outputs before the global clock and set/reset nets.
		assertEquals(Arrays.asList("Input: en", "Output: carry", "Output: q0", "Output: q1", "Global Clk: clk",
			"Global Fsr: rst"), Files.readAllLines(dbg.toPath()));
		assertFalse(new File(dir, "temp0000.ngd").exists());
		// The dump is written outside the copied design folder, so it is removed by hand.
		dbg.delete();
	}
}
