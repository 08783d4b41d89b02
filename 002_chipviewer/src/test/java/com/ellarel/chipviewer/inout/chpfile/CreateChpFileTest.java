package com.ellarel.chipviewer.inout.chpfile;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CreateChpFileTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs CreateChpFile.main on chpfile/<device>.txt, parses the .chp and checks that it holds every
	 * pad row (pad number, pin per package, pin type, FBMC) and every IMUX data line of the input.
	 * Returns the parsed document.
	 */
	private Document Check(String device) throws Exception
	{
		File in = new File(getClass().getResource("/chpfile/" + device + ".txt").toURI());
		File out = new File(tmp.getRoot(), device + ".chp");
		CreateChpFile.main(new String[] {"-d", device, "-in", in.getPath(), "-dtd", "chip.dtd",
			"-out", out.getPath()});

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// The parse does not need chip.dtd to exist; only its system id is compared.
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = dbf.newDocumentBuilder().parse(out);
		assertEquals("chip.dtd", doc.getDoctype().getSystemId());
		assertEquals(device, ((Element) doc.getElementsByTagName("chip").item(0)).getAttribute("device"));

		// the input's pad rows (with their table's package count) and IMUX data lines
		List<String[]> pads = new ArrayList<>(), outs = new ArrayList<>();
		List<Integer> pkgs = new ArrayList<>();
		int numPkgs = 0;
		boolean inPads = false, inImux = false;
		for (String line : Files.readAllLines(in.toPath())) {
			// An empty line splits to [""], so it matches no header and is collected only inside a
			// section.
			String[] w = line.trim().split("\\s+");
			// The package count is the number of columns between PADNO and PINTYPE. E.g. "PADNO
			// PC20 PC44 PINTYPE FBMC" gives 3 - 1 = 2, and it applies to that table's rows only.
			if (w[0].equals("PADNO")) { inPads = true; numPkgs = List.of(w).indexOf("PINTYPE") - 1; }
			else if (w[0].equals("END")) inPads = false;
			else if (inPads) { pads.add(w); pkgs.add(numPkgs); }
			else if (w[0].equals("LABEL")) inImux = true;
			else if (w[0].equals("IMUX")) inImux = false;
			else if (inImux) outs.add(w);
		}

		NodeList padList = doc.getElementsByTagName("pad");
		assertEquals(pads.size(), padList.getLength());
		for (int i = 0; i < pads.size(); i++) {
			String[] w = pads.get(i);
			int n = pkgs.get(i);
			Element pad = (Element) padList.item(i);
			assertEquals(w[0], pad.getAttribute("padNo"));
			NodeList pkgList = pad.getElementsByTagName("pkg");
			assertEquals(n, pkgList.getLength());
			for (int j = 0; j < n; j++)
				assertEquals(w[1 + j].equals(".") ? "" : w[1 + j], ((Element) pkgList.item(j)).getAttribute("pinNum"));
			// Type "I/O" is written as an empty pinType, and "." in FBMC as an empty FBMC.
			assertEquals(w[1 + n].equals("I/O") ? "" : w[1 + n], pad.getAttribute("pinType"));
			assertEquals(w[2 + n].equals(".") ? "" : w[2 + n], pad.getAttribute("FBMC"));
		}

		NodeList outList = doc.getElementsByTagName("out");
		assertEquals(outs.size(), outList.getLength());
		for (int i = 0; i < outs.size(); i++) {
			NodeList g = ((Element) outList.item(i)).getElementsByTagName("G");
			// The first word of an IMUX data line is not a G value; the rest map one to one.
			assertEquals(outs.get(i).length - 1, g.getLength());
			for (int j = 0; j < g.getLength(); j++)
				assertEquals(outs.get(i)[j + 1], g.item(j).getTextContent());
		}
		return doc;
	}

	/** Each family reader the factory picks writes the whole device, with its own columns. */
	@Test
	public void WritesEachFamily() throws Exception
	{
		String[][] families = {
			// device, the family columns of pad 5 as written
			{"xc2c08s", "PZIA=8 MZIA=9 IOBANK=2"},
			{"xc2c08", "PZIA=8 MZIA=9 distance=0 IOBANK=2"},
			{"xc9508xv", "imuxline=4 IOBANK=2"},
			{"xc9508", "imuxline=4"},
			{"xcr3008xl", "PZIA=8 MZIA=9"}};
		for (String[] family : families) {
			// item(4) is the fifth pad row in file order, i.e. pad 5.
			Element pad = (Element) Check(family[0]).getElementsByTagName("pad").item(4);
			for (String attr : family[1].split(" "))
				assertEquals(family[0] + " " + attr, attr.split("=")[1], pad.getAttribute(attr.split("=")[0]));
		}
	}

	/**
	 * Reader rules: pad tables follow each other, each with its own packages ("." = no pin); after the
	 * last END and its separator line, the IMUX section holds NUM_OF_BLOCKS data lines.
	 */
	@Test
	public void ReadsTablesAndImux() throws Exception
	{
		Document doc = Check("xc9536");
		// There is one pads element per table in the input.
		assertEquals(2, doc.getElementsByTagName("pads").getLength());
		Element imux = (Element) doc.getElementsByTagName("imux").item(0);
		assertEquals("2", imux.getAttribute("outputs"));
		assertEquals("pin fb1", imux.getAttribute("label"));
		assertEquals(2, imux.getElementsByTagName("out").getLength());
	}
}
