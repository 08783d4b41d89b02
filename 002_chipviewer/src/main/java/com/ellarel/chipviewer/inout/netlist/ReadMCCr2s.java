/*
 * Reads this layout's macrocell netlist section into a MacroCellNetList, extending the inherited
 * reader with extra mux, buffer and input lines and with further shapes: an LCT rectangle, ZIA
 * lines, a dual edge, a data gate and a clock inverter. ReadMacroCell drives the whole read and
 * consumes the stream strictly in file order, with each reader starting where the previous one
 * stopped, so the call order there must match the file layout. The overridden ReadMuxes stores
 * ground symbols on the cached m_mcNet, so ReadMacroCell must create that object first.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Gnd;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.LCTNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Point;

public class ReadMCCr2s extends ReadMCNetList {
	/**
	 * Set on the first successful parse and returned as-is on later calls; ReadMuxes also writes
	 * ground symbols into it.
	 */
	private MacroCellNetList m_mcNet = null;

	/**
	 * Skips the rest of the line and a label word, then reads a location (x, y) followed by a size
	 * (width, height); for example, 10 20 5 8 gives a 5 by 8 rectangle at (10, 20).
	 */
	protected LCTNetList ReadLCT(InStream in) {
		in.GetLine();
		in.GetWord();

		int x = in.GetInt();
		int y = in.GetInt();
		Point location = new Point(x, y);

		x = in.GetInt();
		y = in.GetInt();
		Dimension dim = new Dimension(x, y);

		GeoRectangle gr = new GeoRectangle(location, dim);
		LCTNetList lct = new LCTNetList(gr);
		return lct;
	}

	/**
	 * Skips a line and a label, then reads x, y, length and base as four integers.
	 */
	protected XorSymbol ReadXor(InStream in) {
		in.GetLine();
		in.GetWord();

		int x = in.GetInt();
		int y = in.GetInt();
		int length = in.GetInt();
		int base = in.GetInt();

		XorSymbol xor = new XorSymbol(x, y, length, base);
		return xor;
	}

	/**
	 * Like ReadD2 and ReadVFMout, reads two endpoints with no line or label skip, continuing from
	 * the previous reader's position.
	 */
	protected GeoLine ReadD1(InStream in) {
		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();
		GeoLine d = new GeoLine(new Point(x1, y1), new Point(x2, y2));

		return d;
	}

	protected GeoLine ReadD2(InStream in) {
		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();
		GeoLine d = new GeoLine(new Point(x1, y1), new Point(x2, y2));

		return d;
	}

	protected GeoLine ReadVFMout(InStream in) {
		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();
		GeoLine vfm = new GeoLine(new Point(x1, y1), new Point(x2, y2));

		return vfm;
	}

	/**
	 * Lets the base reader fill its mux slots, then adds slots 5 to 9, all sized like the base
	 * muxes. ReadMacroCell must have created m_mcNet before this runs, because the ground symbols
	 * are stored on it.
	 */
	public MuxNetList ReadMuxes(InStream in, InputNetList inputList, RegisterNetList registerList) {
		MuxNetList ml = super.ReadMuxes(in, inputList, registerList);
		Dimension d = ml.GetMuxDim();

		GeoLine sl = registerList.RetLine(0);
		int y1 = sl.RetLoc(1).y;
		int x1 = in.GetInt();
		int y = y1;
		Point loc = new Point(x1, y);

		GeoMux imux = new GeoMux(loc, d, 1);
		ml.SetMux(5, imux);

		// Mux 6 reads both coordinates from the stream.
		x1 = in.GetInt();
		y = in.GetInt();
		loc = new Point(x1, y);

		imux = new GeoMux(loc, d, 0);
		ml.SetMux(6, imux);

		GeoLine conl = imux.RetCon(1);
		Gnd ziaImuxGND = new Gnd((float) conl.RetWLoc(0).x, (float) conl.RetWLoc(0).y, (float) 1.5, (float) 0.9, (float) 0.3);
		m_mcNet.SetZiaImuxGnd(ziaImuxGND);

		x1 = in.GetInt();
		y = in.GetInt();
		loc = new Point(x1, y);

		GeoMux qmux = new GeoMux(loc, d, 0);
		ml.SetMux(7, qmux);
		conl = qmux.RetCon(1);
		Gnd ziaQmuxGND = new Gnd((float) conl.RetWLoc(0).x, (float) conl.RetWLoc(0).y, (float) 1.5, (float) 0.9, (float) 0.3);
		m_mcNet.SetZiaQmuxGnd(ziaQmuxGND);

		sl = registerList.RetLine(1);
		y1 = sl.RetLoc(1).y;
		x1 = in.GetInt();
		loc = new Point(x1, y1);
		GeoMux imux1 = new GeoMux(loc, d, 1);
		ml.SetMux(8, imux1);

		x1 = in.GetInt();
		y = in.GetInt();
		loc = new Point(x1, y);
		GeoMux qmux1 = new GeoMux(loc, d, 0);
		ml.SetMux(9, qmux1);

		return ml;
	}

	/**
	 * Skips a line and a label, then reads 16 lines of four integers each (64 numbers). The target
	 * slots do not run in ascending order (0, 1, 6 to 10, 3 to 5, 13, 11, 12, 14, 15, then 2), so
	 * reordering these blocks would attach coordinates to the wrong input lines.
	 */
	public void ReadInputConnections(InStream in, InputNetList iNet, RegisterNetList registerList) {
		in.GetLine();
		in.GetWord();

		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();
		GeoLine d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(0, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(1, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(6, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(7, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(8, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(9, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(10, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(3, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(4, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(5, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(13, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(11, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(12, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(14, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(15, d);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		d = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		iNet.SetLine(2, d);
	}

	/**
	 * After the line and label skip, reads eight lines into ZIA slots 0, 1, 3, 4, 5, 6, 8 and 9;
	 * slots 2 and 7 are not assigned here.
	 */
	protected ZiaNetList ReadZia(InStream in) {
		ZiaNetList zia = new ZiaNetList();

		in.GetLine();
		in.GetWord();

		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();

		GeoLine line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(0, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(1, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(3, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(4, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(5, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(6, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(8, line);

		x1 = in.GetInt();
		y1 = in.GetInt();
		x2 = in.GetInt();
		y2 = in.GetInt();
		line = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		zia.SetLine(9, line);

		return zia;
	}

	/**
	 * After the line and label skip, reads four integers in the order x, y, width, height.
	 */
	protected DualEdge ReadDualEdge(InStream in) {
		in.GetLine();
		in.GetWord();

		int x = in.GetInt();
		int y = in.GetInt();
		int w = in.GetInt();
		int h = in.GetInt();

		DualEdge de = new DualEdge(x, y, w, h);
		return de;
	}

	/**
	 * The file gives the values in the order x1, y, x2, h, y2; the final 0.35 passed to DataGate
	 * is a constant and is not read from the stream.
	 */
	protected DataGate ReadDataGate(InStream in) {
		in.GetLine();
		in.GetWord();
		int x1 = in.GetInt();
		int y = in.GetInt();
		int x2 = in.GetInt();
		int h = in.GetInt();
		int y2 = in.GetInt();

		DataGate dg = new DataGate(x1, y, x2, h, y2, 0.35);
		return dg;
	}

	/**
	 * Unlike the other shape readers, this one reads doubles: x, y and a third value o, which are
	 * passed unchanged to Inv.
	 */
	protected Inv ReadClkInv(InStream in) {
		in.GetLine();
		in.GetWord();
		double x = in.GetDouble();
		double y = in.GetDouble();
		double o = in.GetDouble();

		Inv irInv = new Inv(x, y, o);
		return irInv;
	}

	/**
	 * After the base buffer lines, reads one more line from where the base reader stopped and
	 * stores it in slot 6.
	 */
	public BufferNetList ReadBuffer(InStream in) {
		BufferNetList buffer = super.ReadBuffer(in);

		int x1 = in.GetInt();
		int y1 = in.GetInt();
		int x2 = in.GetInt();
		int y2 = in.GetInt();
		GeoLine buf = new GeoLine(new Point(x1, y1), new Point(x2, y2));
		buffer.SetLine(6, buf);

		return buffer;
	}

	public MacroCellNetList ReadMacroCell(InStream in) {
		if(m_mcNet != null)
		      return m_mcNet ;
		    
		if (in == null)
			return null;

		// A missing header closes the stream and returns null, leaving the cache empty.
		if (!in.Goto("[MACROCELL_NETLIST]")) {
			in.Close();
			return null;
		}
		// Assigned here, before ReadMuxes runs, because that override stores ground symbols on
		// m_mcNet.
		m_mcNet = new MacroCellNetList(ReadMacrocell(in));

		RegisterNetList registerList = ReadRegister(in);
		m_mcNet.SetRegister(registerList);
		m_mcNet.SetBuffer(ReadBuffer(in));

		// iNet is filled by ReadMuxes and ReadInputConnections before it is stored.
		InputNetList iNet = ReadInput(in);
		MuxNetList muxList = ReadMuxes(in, iNet, registerList);
		m_mcNet.SetMuxes(muxList);

		m_mcNet.SetPin(ReadPin(in));

		ReadInputConnections(in, iNet, registerList);
		m_mcNet.SetInput(iNet);

		GlobalNetList gn = new GlobalNetList();
		TerminatorNetList terminators = new TerminatorNetList();
		ReadGlobal(in, terminators, gn, muxList);
		m_mcNet.SetGlobal(gn);
		m_mcNet.SetTerminators(terminators);
		m_mcNet.SetFeedback(ReadFeedback(in));
		// In the file, the LCT rectangle sits between the feedback block and the XOR symbol, and
		// the ZIA, dual edge, data gate and clock inverter blocks follow VFMout; these calls must
		// keep that order.
		m_mcNet.SetLCT(ReadLCT(in));
		m_mcNet.SetXor(ReadXor(in));
		m_mcNet.SetD1(ReadD1(in));
		m_mcNet.SetD2(ReadD2(in));
		m_mcNet.SetVFMout(ReadVFMout(in));

		m_mcNet.SetZia(ReadZia(in));
		m_mcNet.SetDualEdge(ReadDualEdge(in));
		m_mcNet.SetDataGate(ReadDataGate(in));
		m_mcNet.SetClkInv(ReadClkInv(in));

		// When the MacroCell_NetList debug flag is on, the netlist is also dumped to a file; a
		// null file handle skips the dump.
		if (Utils.IsDebug("MacroCell_NetList")) {
			OutStream debugFile = Utils.OpenOutputFile("MacroCell_NetList." + FileType.fileExt[4]);
			if (debugFile != null) {
				m_mcNet.Dump(debugFile);
				debugFile.Close();
			}
		}

		// The stream is closed only on this parsing path; the early cached return leaves the
		// caller's stream open.
		in.Close();
		return m_mcNet;
	}
}
