/*
 * Builds the macrocell netlist geometry for one device family by reading a sectioned text database
 * in one forward pass. ReadMacroCell drives the pass, mixing inherited readers with the overrides
 * here, so the calls must match the order of records in the file. Each reader turns integers into
 * rectangles, lines and muxes stored by slot index. The result is cached in mMCNet, so an instance
 * parses its stream at most once.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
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

public class ReadMCXpla3 extends ReadMCNetList {
	/**
	 * Set as soon as parsing starts; once non-null, every ReadMacroCell call returns it without
	 * reading or closing the stream it is given.
	 */
	private MacroCellNetList mMCNet = null;
	/**
	 * The GetLine and GetWord results are discarded; the next four integers are x, y, width and
	 * height, so 10 20 30 40 gives a 30 by 40 rectangle at (10, 20).
	 */
	protected LCTNetList ReadLCT(InStream mDB) {
		mDB.GetLine();
		mDB.GetWord();
		Point pLoc = new Point(mDB.GetInt(), mDB.GetInt());
		Dimension dim = new Dimension(mDB.GetInt(), mDB.GetInt());
		GeoRectangle rect = new GeoRectangle(pLoc, dim);
		return new LCTNetList(rect);
	}

	protected GeoRectangle ReadVFM(InStream mDB) {
		mDB.GetLine();
		mDB.GetWord();
		Point pLoc = new Point(mDB.GetInt(), mDB.GetInt());
		Dimension dim = new Dimension(mDB.GetInt(), mDB.GetInt());
		return new GeoRectangle(pLoc, dim);
	}

	/**
	 * Skips no line or word, so the two end points x0 y0 x1 y1 are taken straight after whatever
	 * the previous reader consumed; ReadD2 and ReadVFMout read the same way.
	 */
	protected GeoLine ReadD1(InStream mDB) {
		Point p0 = new Point(mDB.GetInt(), mDB.GetInt());
		Point p1 = new Point(mDB.GetInt(), mDB.GetInt());
		return new GeoLine(p0, p1);
	}

	protected GeoLine ReadD2(InStream mDB) {
		Point p0 = new Point(mDB.GetInt(), mDB.GetInt());
		Point p1 = new Point(mDB.GetInt(), mDB.GetInt());
		return new GeoLine(p0, p1);
	}

	protected GeoLine ReadVFMout(InStream mDB) {
		Point p0 = new Point(mDB.GetInt(), mDB.GetInt());
		Point p1 = new Point(mDB.GetInt(), mDB.GetInt());
		return new GeoLine(p0, p1);
	}

	public MuxNetList ReadMuxes(InStream mDB, InputNetList inLst,
			RegisterNetList rgtLst) {
		MuxNetList mxLst = super.ReadMuxes(mDB, inLst, rgtLst);
		Dimension dim = mxLst.GetMuxDim();
		GeoLine gLine = rgtLst.RetLine(0);
		Point pLoc = new Point(mDB.GetInt(), gLine.RetLoc(1).y);
		GeoMux gMux = new GeoMux(pLoc, dim, 0x1/* vertical */);
		mxLst.SetMux(5, gMux);
		// Slots 6 and 7 are horizontal and read both coordinates.
		pLoc = new Point(mDB.GetInt(), mDB.GetInt());
		gMux = new GeoMux(pLoc, dim, 0x0/* horiz */);
		mxLst.SetMux(6, gMux);
		pLoc = new Point(mDB.GetInt(), mDB.GetInt());
		gMux = new GeoMux(pLoc, dim, 0x0/* horiz */);
		mxLst.SetMux(7, gMux);
		gLine = rgtLst.RetLine(1);
		pLoc = new Point(mDB.GetInt(), gLine.RetLoc(1).y);
		gMux = new GeoMux(pLoc, dim, 0x1/* vertical */);
		mxLst.SetMux(8, gMux);
		return mxLst;
	}

	/**
	 * After one discarded line and word, thirteen four-integer lines fill slots in file order 0,
	 * 1, 6 to 10, 3, 11, 12, 4, 5, 2; moving a block changes which slot its line lands in.
	 */
	public void ReadInputConnections(InStream mDB, InputNetList inLst,
			RegisterNetList rgtLst) {
		mDB.GetLine();
		mDB.GetWord();
		GeoLine gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(0, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(1, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(6, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(7, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(8, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(9, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(10, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(3, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(11, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(12, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(4, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(5, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		inLst.SetLine(2, gLine);
	}

	/**
	 * Eight lines fill slots 0, 1, 3, 4, 5, 6, 8 and 9; slots 2 and 7 are not set here.
	 */
	protected ZiaNetList ReadZia(InStream mDB) {
		ZiaNetList zia = new ZiaNetList();
		mDB.GetLine();
		mDB.GetWord();
		GeoLine gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(0, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(1, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(3, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(4, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(5, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(6, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(8, gLine);
		gLine = new GeoLine(new Point(mDB.GetInt(), mDB.GetInt()), 
				new Point(mDB.GetInt(), mDB.GetInt()));
		zia.SetLine(9, gLine);
		return zia;
	}
	public MacroCellNetList ReadMacroCell(InStream stmDB) {
		if(mMCNet != null)
			return mMCNet;
		if(stmDB == null)
			return null;
		// A missing header leaves mMCNet null, so a later call can try again.
		if (!stmDB.Goto("[MACROCELL_NETLIST]")){
			stmDB.Close();
			return null;
		}
		// Each read consumes exactly the records the next expects. ReadMuxes needs the register
		// lines for its vertical muxes, and inLst is completed by ReadInputConnections before it
		// is stored.
		mMCNet = new MacroCellNetList(ReadMacrocell(stmDB));
		RegisterNetList rgtLst = ReadRegister(stmDB);
		mMCNet.SetRegister(rgtLst);
		mMCNet.SetBuffer(ReadBuffer(stmDB));
		InputNetList inLst = ReadInput(stmDB);
		MuxNetList muxLst = ReadMuxes(stmDB, inLst, rgtLst);
		mMCNet.SetMuxes(muxLst);
		mMCNet.SetPin(ReadPin(stmDB));
		ReadInputConnections(stmDB, inLst, rgtLst);
		mMCNet.SetInput(inLst);
		
		GlobalNetList gblLst = new GlobalNetList();
		TerminatorNetList tmLst = new TerminatorNetList();
		// Fills both new lists in place.
		ReadGlobal(stmDB, tmLst, gblLst, muxLst);
		mMCNet.SetGlobal(gblLst);
		mMCNet.SetTerminators(tmLst);
		/*xpla3*/
		mMCNet.SetFeedback(ReadFeedback(stmDB));
		// Family-specific records follow feedback in this order: LCT, VFM, then the bare end-point
		// records D1, D2 and VFMout, and last Zia.
		mMCNet.SetLCT(ReadLCT(stmDB));
		mMCNet.SetVFM(ReadVFM(stmDB));
		mMCNet.SetD1(ReadD1(stmDB));
		mMCNet.SetD2(ReadD2(stmDB));
		mMCNet.SetVFMout(ReadVFMout(stmDB));
		mMCNet.SetZia(ReadZia(stmDB));	
		// Dumps the finished netlist only under this debug flag; a failed open just skips the
		// dump.
		if (Utils.IsDebug("MacroCell_NetList")) {
			OutStream fptr = Utils.OpenOutputFile("MacroCell_NetList."
					+ FileType.fileExt[4]);
			if (fptr != null) {
				mMCNet.Dump(fptr);
				fptr.Close();
			}
		}
		stmDB.Close();
		return mMCNet;
	}
}
