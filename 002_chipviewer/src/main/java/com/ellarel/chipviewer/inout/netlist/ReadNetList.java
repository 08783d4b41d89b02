/*
 * Loads chip-level and macrocell-level netlists from data files. Read finds the first CHIP entry
 * whose name occurs in the device name, then lays out function blocks, their macrocell and I/O
 * rectangles with pads, and global pin rectangles from a few header numbers. ReadMacroCellNetList
 * picks a family reader and data file and delegates to it.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.FBNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.pm.Pm;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Dimension;
import java.awt.Point;

public class ReadNetList{
	static public ChipNetList Read(String devName, PadArray padArray) {
		int i, j;
		boolean flip = false;
		if (devName == null || padArray == null)
			return null;
		InStream stmDB = Utils.OpenInputFile(Utils.FindFile("epld/data/model6.dat"));
		if (stmDB == null)
			return null;
		if (! stmDB.Goto("[CHIP_NETLIST]")){
			stmDB.Close();
			return null;
		}
		// Search for the correct chip.
		boolean found = true;
		// Stops at the first CHIP name that is a substring of devName, so entry "AB1" matches
		// device "AB12"; running out of entries returns null.
		while (found) {
			if (!stmDB.Goto("CHIP")) {
				stmDB.Close();
				return null;
			}
			String chn = stmDB.GetWord();
			if (devName.indexOf(chn) != -1)
				found = false;
		}
		// Load Chip database
		Point p = new Point(stmDB.GetInt(), stmDB.GetInt());
		Dimension dim = new Dimension(stmDB.GetInt(), stmDB.GetInt());
		ChipNetList chip = new ChipNetList(new GeoRectangle(p, dim));
		//fb
		int nFb = stmDB.GetInt();
		int fbWidth = stmDB.GetInt();
		int fbHeight = stmDB.GetInt();
		int numMc = stmDB.GetInt();
		int mcWidth = stmDB.GetInt();
		int mcHeight = stmDB.GetInt();
		int MCIOWidth = stmDB.GetInt();
		int MCIOHeight = stmDB.GetInt();
		int mcD = stmDB.GetInt();

		int nGblPins = stmDB.GetInt();
		GeoRectangle[] globalPins = null;
    		boolean[] globalPinsOrientation = null;
		int appletZoom;
		appletZoom = stmDB.GetInt();
		chip.SetAppletZoom(appletZoom);
		// Pins are filled from the highest index down, with nGblPins counting those still
		// unplaced.
		if (nGblPins != 0) {
        		globalPins = new GeoRectangle[nGblPins];
			globalPinsOrientation = new boolean[nGblPins];
		}
		int [] jb = new int[2];
		int pos = 0;
		for (i = j = 0; i < nFb; ++i) {
			if (!stmDB.Goto("FB"))
				return null;
			p = new Point(stmDB.GetInt(), stmDB.GetInt());
			FBNetList fb = new FBNetList(new GeoRectangle(p, new Dimension(fbWidth, fbHeight)));
			if (stmDB.GetInt() != 0)
				flip = true;
			else
				flip = false;
			//read mc
			int xmc = stmDB.GetInt();
			int ymc = stmDB.GetInt();
			int xio = stmDB.GetInt();
			pos = stmDB.GetInt();
			// The I/O x of blocks 0 and 1 become the two columns for leftover global pins.
			if (i == 0)
				jb[0] = xio;
			if (i == 1)
				jb[1] = xio;
			for (j = 0; j < numMc; ++j) {
				// Macrocells stack vertically by mcD; for example with ymc 100 and mcD 20,
				// macrocell 3 sits at y 160.
				GeoRectangle mc = new GeoRectangle(new Point(xmc, ymc + j * 
							mcD), new Dimension(mcWidth, mcHeight));
				MCNetList io = new MCNetList(mc, new GeoRectangle(new Point(xio, pos + j * 
							mcD),  new Dimension(MCIOWidth, MCIOHeight)), flip);
				Pad pad = Pad.FindPad(padArray, i, j);
				io.SetPad( pad);
				fb.Add(io);
			}	
			chip.Add(fb);
			/*global*/
			if(nGblPins != 0) {
				globalPins[nGblPins - 1] = new GeoRectangle(new Point(xio, pos + j * mcD), 
						new Dimension(MCIOWidth, MCIOHeight));
				globalPinsOrientation[nGblPins - 1] = flip;
				nGblPins--;
			}
		}
		int xio;
		// With an odd block count leftover pins start in column jb[1] flipped, otherwise in jb[0]
		// unflipped.
		if (nFb % 2 == 1) {
			flip = true;
			xio = jb[1];
		} else {
			flip = false;
			xio = jb[0];
		}
		// Remaining global pins continue below the last macrocell row.
		++j;
		// Pins alternate columns and the row advances after every second pin, measured from the
		// last block's pos; with numMc 16, mcD 10 and pos 200 they land at y 370, 370, 380, 380.
		for (i = 0;nGblPins > 0; ++i) {
			globalPins[nGblPins - 1] = new GeoRectangle(new Point(xio, pos + j * mcD), 
					new Dimension(MCIOWidth, MCIOHeight));
			globalPinsOrientation[nGblPins - 1] = flip;
			if (!flip){
				flip = true;
				xio = jb[1];
			} else {
				flip = false;
				xio = jb[0];
			}
			if (i % 2 == 1)
				++j;
			nGblPins--;
		}
		chip.SetGlobalPins(globalPins);
		chip.SetGlobalOrientation(globalPinsOrientation);
		stmDB.Close();
		return chip;
	}

	/**
	 * Predicates are tried in order and the first match picks both reader and file; an unmatched
	 * type prints a message and returns null. Each call builds a fresh reader, so its cached
	 * netlist is never reused across calls.
	 */
	static public MacroCellNetList ReadMacroCellNetList(String macrocellType){
		ReadMCNetList readMCNetlist = null;
		InStream stmReadDatabase = null;
		if(Pm.IsXC95(macrocellType)){
			readMCNetlist =new ReadMC9500();
			stmReadDatabase = Utils.OpenInputFile(Utils.FindFile("xc9500/data/xc9500.mcd"));
		} else if(Pm.IsXC2C(macrocellType)){
			readMCNetlist = new ReadMCXbr();
			stmReadDatabase = Utils.OpenInputFile(Utils.FindFile("xbr/data/xbr.mcd"));
		} else if(Pm.IsCR2S(macrocellType)){
			readMCNetlist = new ReadMCCr2s();
			stmReadDatabase = Utils.OpenInputFile(Utils.FindFile("cr2s/data/cr2s.mcd"));
		} else if(Pm.IsXpla(macrocellType)){
			readMCNetlist = new ReadMCXpla3();
			stmReadDatabase = Utils.OpenInputFile(Utils.FindFile("xpla3/data/xpla3.mcd"));
		} else{
			System.out.println(" Macrocell type "+ macrocellType + " is unsupported in package ReadNetList." );
			return null;
		}
		// The stream is null if the file did not open; ReadMCXpla3 returns null in that case.
		return readMCNetlist.ReadMacroCell(stmReadDatabase);
	}
}
