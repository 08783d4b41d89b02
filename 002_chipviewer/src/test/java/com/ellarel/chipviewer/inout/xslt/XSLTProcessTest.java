package com.ellarel.chipviewer.inout.xslt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The report generator run as its README says, on the sample project of src/test/resources/report. */
public class XSLTProcessTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File sample;

	/**
	 * Copies the sample project to a new folder with SAMPLES and ELLAREL filled in; each pair of
	 * edits replaces a text in its files.
	 */
	private static File Project(String... edits) throws IOException
	{
		File dir = tmp.newFolder();
		for (String name : new String[] {"top_build.xml", "top.xml", "dev_xc2c64a.xml", "top.rpt", "top.tim"}) {
			// Placeholders are filled first, so an edit sees the real paths. String.replace
			// changes every occurrence, not just the first.
			String text = new String(Files.readAllBytes(new File("src/test/resources/report", name).toPath()), StandardCharsets.UTF_8)
				.replace("SAMPLES", dir.getPath()).replace("ELLAREL", new File("ellarel").getAbsolutePath());
			// Edits must come in pairs; an odd count reads past the end of the array.
			for (int i = 0; i < edits.length; i += 2)
				text = text.replace(edits[i], edits[i + 1]);
			Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}
		return dir;
	}

	private static void Run(File dir, int... modes)
	{
		for (int mode : modes)
			XSLTProcess.main(new String[] {"-f", new File(dir, "top_build.xml").getPath(), "-mode", "" + mode});
	}

	private static String Page(File dir, String name) throws IOException
	{
		// Pages are looked for under top_html/fit, which follows from the project being named
		// "top".
		return new String(Files.readAllBytes(new File(dir, "top_html/fit/" + name).toPath()), StandardCharsets.UTF_8);
	}

	@BeforeClass
	public static void RunSample() throws IOException
	{
		sample = Project();
		// Mode 3 clears the page folder and copies data, mode 1 writes the pages plus genmsg
		// placeholders, and mode 2 fills the placeholders. Running them out of this order leaves
		// pages stale or missing.
		Run(sample, 3, 1, 2);
	}

	/** summary.xsl with sumOn=1 writes the summary, with sumOn=0 optOn=1 the compiler options. */
	@Test
	public void SummaryAndOptionsPages() throws IOException
	{
		String summary = Page(sample, "summary.htm");
		assertTrue(summary.contains("XC2C64A-5-VQ44&#160;(1.8V)"));
		assertTrue(summary.contains("2/64&#160;&#160;(4%)"));
		assertTrue(summary.contains("Signal mapped onto global clock net (GCK0)"));
		assertFalse(summary.contains("Compiler Options"));
		String options = Page(sample, "options.htm");
		assertTrue(options.contains("Optimization Method</b></td>\n          <td width=\"30%\">&#160;DENSITY"));
		assertFalse(options.contains("RESOURCES SUMMARY"));
	}

	/** A signal on the global set/reset net gets that net's label in the summary. */
	@Test
	public void GlobalSetResetRow() throws IOException
	{
		// Moves the clock signal onto the set/reset net in both its use attribute and its pin
		// type.
		File dir = Project("use=\"GCK\"", "use=\"GSR\"", "I/O/GCK0", "I/O/GSR");
		Run(dir, 3, 1);
		assertTrue(Page(dir, "summary.htm").contains("Signal mapped onto global set/reset net (GSR)"));
	}

	/** fbsum lists every block; fbs writes the rows of the block named by its fb parameter. */
	@Test
	public void FunctionBlockPages() throws IOException
	{
		assertTrue(Page(sample, "fbs.htm").contains("showFBDetail('FB2')"));
		String fb1 = Page(sample, "fbs_FB1.htm");
		assertTrue(fb1.contains("<option value=\"FB1\" selected=\"selected\">"));
		assertTrue(fb1.contains("showPT('FB1_3')"));
		// pin number and pad type come from the device file read with document()
		assertTrue(fb1.contains("showPin('1')\" onmouseover=\"window.status='show Pin Diagram'; return true;\" onmouseout=\"window.status=''\">1</a></td>\n            <td width=\"8%\" align=\"center\">I/O</td>"));
		String fb2 = Page(sample, "fbs_FB2.htm");
		assertTrue(fb2.contains("<option value=\"FB2\" selected=\"selected\">"));
		assertFalse(fb2.contains("showEqn('q0')"));
	}

	@Test
	public void EquationPages() throws IOException
	{
		String eqns = Page(sample, "eqns.htm");
		assertTrue(eqns.contains("pterms[\"FB1_1\"]=new Array(\"a\",\"/b\");"));
		assertTrue(eqns.contains("gblclk[\"q0\"]=new Array(\"clk\");"));
		assertTrue(eqns.contains("str += retUimEqn(uimSignals[s]);"));
		String print = Page(sample, "printEqns.htm");
		assertTrue(print.contains("<td>q0.D&#160;:=&#160;a&#160;&amp;&#160;!(b)&#160;$&#160;q0;</td>"));
		assertTrue(print.contains("<td>x_EQN&#160;=&#160;b;</td>"));
	}

	@Test
	public void PinPages() throws IOException
	{
		String pins = Page(sample, "pins.htm");
		assertTrue(pins.contains("pins[3] = new Array(\"4\", \"I/O/GCK0\");"));
		assertTrue(pins.contains("pinsAssign[\"4\"] = new Array(\"clk\", \"GCK\");"));
		assertTrue(pins.contains("prohibit[\"5\"] = 1;"));
		String print = Page(sample, "printPins.htm");
		assertTrue(print.contains("showEqn('q0')\" onmouseover=\"window.status='Show Equation'; return true;\" onmouseout=\"window.status=''\">q0</a></td>\n          <td width=\"10%\" align=\"center\">1</td>\n          <td width=\"20%\" align=\"center\">LVCMOS18</td>"));
		assertTrue(print.contains("<td width=\"70%\" align=\"center\">PROHIBIT</td>"));
	}

	@Test
	public void ErrorPages() throws IOException
	{
		assertTrue(Page(sample, "errs.htm").contains("warnList[0] = new Array(\"Unused input pin b.\");"));
		String print = Page(sample, "printErrors.htm");
		assertTrue(print.contains("popWin('http://example.invalid/sol/1')"));
		assertTrue(print.contains("Sample error text."));
	}

	/** leftnav, topnav, print and wait: the frames and bars around the pages. */
	@Test
	public void NavigationPages() throws IOException
	{
		assertTrue(Page(sample, "leftnav.htm").contains("<a href=\"javascript:showPinOut(10);\" class=\"SECONDARY-NAV\""));
		assertTrue(Page(sample, "topnav.htm").contains("<img src=\"xlogo.gif\">"));
		assertTrue(Page(sample, "print.htm").contains("value=\"print page\""));
		assertTrue(Page(sample, "wait.htm").contains("<h3>Processing...</h3>"));
	}

	/** The legend shows the rows of the device's family, brief or verbose by verOn, linking to the other view. */
	@Test
	public void LegendPages() throws IOException
	{
		String brief = Page(sample, "pin_legend.htm");
		assertTrue(brief.contains("&#160;DGE</td>\n          <td width=\"80%\">&#160;Data gate enable"));
		assertTrue(brief.contains("document.location.href='pin_legend_v.htm'"));
		assertTrue(Page(sample, "pin_legend_v.htm").contains("Enable input of the DataGATE"));
		String logic = Page(sample, "logic_legend.htm");
		assertTrue(logic.contains("Control term"));
		assertFalse(logic.contains("Product term allocator"));
	}

	/** Mode 1's text pages: the report and timing files, the equations cut from the report, the applet page. */
	@Test
	public void TextAndAppletPages() throws IOException
	{
		assertTrue(Page(sample, "ascii.htm").startsWith("<html><body><pre>Fitter report line 1\n"));
		assertTrue(Page(sample, "abeleqns.htm").contains("<tr><td>q0 := a * !b;</td></tr><tr><td>q1 := q0;</td></tr></table>"));
		assertTrue(Page(sample, "time.htm").contains("<pre>timing line\n</pre>"));
		assertTrue(Page(sample, "applet.htm").contains(new File(sample, "top_build.xml").getPath() + "\"></param>"));
	}

	/** Mode 3 empties html/fit and copies the data files; mode 1 puts genmsg.htm where mode 2 writes. */
	@Test
	public void ModesThreeOneTwo() throws IOException
	{
		File dir = Project();
		File fit = new File(dir, "top_html/fit");
		fit.mkdirs();
		File stale = new File(fit, "stale.htm");
		// An empty leftover page lets the test check that mode 3 empties the folder.
		Files.write(stale.toPath(), new byte[0]);
		Run(dir, 3);
		assertFalse(stale.exists());
		assertEquals(Page(dir, "genmsg.htm"), new String(Files.readAllBytes(new File("ellarel/data/report/genmsg.htm").toPath()), StandardCharsets.UTF_8));
		Run(dir, 1);
		assertTrue(new File(fit, "leftnav.htm").exists());
		// After mode 1 the block page is still just the genmsg placeholder; only mode 2 writes its
		// rows.
		assertEquals(Page(dir, "genmsg.htm"), Page(dir, "fbs_FB1.htm"));
		Run(dir, 2);
		assertTrue(Page(dir, "fbs_FB1.htm").contains("showEqn('q0')"));
	}

	/** Pins sort by number, signals by name; pads of another package are left out. */
	@Test
	public void SortedAndFilteredLists() throws IOException
	{
		// Adds two I/O pads before the first GND pad: pin 10 on VQ44, and pin 8 on CP56, which
		// must be filtered out. Also adds an equation a0, which sorts first among the signals.
		File dir = Project(
			"<pad pinType=\"GND\">", "<pad pinType=\"I/O\"><pkg pinNum=\"10\">VQ44</pkg></pad><pad pinType=\"I/O\"><pkg pinNum=\"8\">CP56</pkg></pad><pad pinType=\"GND\">",
			"<bct id=\"CTR\">", "<equation id=\"a0\" negated=\"OFF\" regUse=\"D\"><d1><eq_pterm ptindx=\"FB1_1\"/></d1></equation><bct id=\"CTR\">");
		Run(dir, 3, 2);
		String pins = Page(dir, "pins.htm");
		// Pin 10 must follow pin 7. Sorting by text would put "10" before "7", so the order here
		// shows a numeric sort.
		assertTrue(pins.contains("pins[6] = new Array(\"7\", \"GND\");\n      \n        pins[7] = new Array(\"10\", \"I/O\");\n"));
		assertFalse(pins.contains("new Array(\"8\""));
		assertTrue(Page(dir, "eqns.htm").contains("signals = new Array(\"a0\",\"q0\",\"q1\",\"x_EQN\");"));
	}

	/** A page's text: tags dropped, blanks collapsed. */
	private static String Text(File dir, String name) throws IOException
	{
		// Dropping tags and collapsing blanks lets the checks match the cell values of a row as
		// one space-separated run.
		return Page(dir, name).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
	}

	/** maplogic.xsl, logicOn=1: signal, pterms, location, pin, type, use, bank by name, location (sort=1) and pin (sort=2). */
	@Test
	public void MappedLogicPages() throws IOException
	{
		// Columns in order: signal, pterm count, location, pin, type, use, bank.
		assertTrue(Text(sample, "maplogic.htm").contains(" q0 2 FB1_2 1 I/O O 1 q1 1 FB1_1 2 I/O O 1 "));
		assertTrue(Text(sample, "maplogic_1.htm").contains(" q1 1 FB1_1 2 I/O O 1 q0 2 FB1_2 1 I/O O 1 "));
		assertTrue(Text(sample, "maplogic_2.htm").contains(" q0 2 FB1_2 1 I/O O 1 q1 1 FB1_1 2 "));
		assertTrue(Page(sample, "maplogic.htm").contains("<a href=\"javascript:parent.leftnav.showMappedLogics(2)\""));
	}

	/** logicOn=0: inputs then global inputs by name, the inputs' macrocells by location, the input pins by number. */
	@Test
	public void MappedInputsPages() throws IOException
	{
		assertTrue(Text(sample, "mapinput.htm").contains(" a FB2_1 3 I/O I 2 en FB1_3 12 I/O I 1 clk &#160; 4 I/O/GCK0 GCK 2 "));
		assertTrue(Text(sample, "mapinput_1.htm").contains(" en FB1_3 12 I/O I 1 a FB2_1 3 I/O I 2 "));
		assertTrue(Text(sample, "mapinput_2.htm").contains(" a FB2_1 3 I/O I 2 clk &#160; 4 I/O/GCK0 GCK 2 en FB1_3 12 "));
	}

	/** An input pin's use holds no "O" and is not VREF (or b_SPECSIG). */
	@Test
	public void MappedInputsLeaveOutOutputs() throws IOException
	{
		// en gets a use containing "O" and a becomes VREF, so both leave the input lists and only
		// the global clk row remains.
		File dir = Project("signal=\"en\" use=\"I\" iostd", "signal=\"en\" use=\"I/O\" iostd", "signal=\"a\" use=\"I\" iostd", "signal=\"a\" use=\"VREF\" iostd");
		Run(dir, 3, 2);
		assertTrue(Text(dir, "mapinput_2.htm").endsWith(" Bank clk &#160; 4 I/O/GCK0 GCK 2 "));
		// Only clk is left, and it has no macrocell, so the by-location page has a header and no
		// rows.
		assertTrue(Text(dir, "mapinput_1.htm").endsWith(" Bank "));
	}

	/**
	 * Total Pterms leaves out the VCC and GND terms: XC95 counts d1, d2 and the control and prld
	 * terms, the other families d1 and d2, also for the input registers only they have.
	 */
	@Test
	public void MappedLogicPtermCounts() throws IOException
	{
		// The second form adds a VCC term to FB1_1's d1, and that term must not raise the count.
		String[] vcc = {"<d1><eq_pterm ptindx=\"FB1_1\"/></d1>", "<d1><eq_pterm ptindx=\"FB1_1\"/><eq_pterm ptindx=\"VCC\"/></d1>"};
		File xc2c = Project(vcc[0], vcc[1], "<macrocell id=\"FB2_1\" pin=\"3\"/>",
			"<macrocell id=\"FB2_1\" pin=\"3\" inreg=\"ar\"/><equation id=\"ar\"><d1><eq_pterm ptindx=\"GND\"/><eq_pterm ptindx=\"FB1_2\"/></d1></equation>");
		Run(xc2c, 3, 2);
		assertTrue(Text(xc2c, "maplogic.htm").contains(" ar 1 FB2_1 3 I/O I 2 q0 2 FB1_2 1 "));
		assertTrue(Text(xc2c, "maplogic_1.htm").contains(" q0 2 FB1_2 1 I/O O 1 ar 1 FB2_1 3 "));
		assertTrue(Text(xc2c, "maplogic_2.htm").contains(" q1 1 FB1_1 2 I/O O 1 ar 1 FB2_1 3 "));
		// Renaming the device to XC9536 switches to XC95 counting, which gives q0 3 terms instead
		// of 2 and no bank column.
		File xc95 = Project(vcc[0], vcc[1], "XC2C64A", "XC9536");
		Run(xc95, 3, 2);
		assertTrue(Text(xc95, "maplogic.htm").contains(" q0 3 FB1_2 1 I/O O q1 1 FB1_1 2 I/O O "));
	}
}
