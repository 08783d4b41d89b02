package com.ellarel.chipviewer.utility.argument;

import static org.junit.Assert.assertEquals;

import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.File;

import org.junit.Test;

public class ArgumentTest
{
	/** A -D debug flag takes no value: the option after it is still read. */
	@Test
	public void DebugFlagKeepsNextOption()
	{
		String ellarel = new File("ellarel").getAbsolutePath();
		ArgumentArray args = Argument.ProcessArgument(new String[] {
			"-DRead_NGD", "-f", "x.ngd", "-ELLAREL", ellarel });

		// Three options give two entries, and the first is the -f design, so -DRead_NGD adds none
		// before it.
		assertEquals(2, args.size());
		Argument design = (Argument) args.elementAt(0);
		assertEquals(Argument.F_OPT, design.RetOption());
		assertEquals("x.ngd", design.RetName());
		assertEquals(ellarel, Environment.RetEnv(0));
		// the release version falls back to fileset.txt
		assertEquals("G.25a", Environment.RetEnv(3));
	}
}
