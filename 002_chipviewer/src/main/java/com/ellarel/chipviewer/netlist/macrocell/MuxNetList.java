package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Dimension;
import java.io.IOException;

/**
 * Holds one optional GeoMux per index CLKMUX..DATAGATEMUX, together with a single Dimension shared
 * by all the muxes.
 */
public class MuxNetList {
	public static final int	CLKMUX		= 0;
	public static final int	SETMUX		= 1;
	public static final int	TRSTMUX	= 2;
	public static final int	RSTMUX		= 3;
	public static final int	QMUX		= 4;
	public static final int	DMUX		= 5;
	public static final int	ZIAIMUX		= 6;
	public static final int	ZIAQMUX		= 7;
	public static final int CEMUX			= 8;
	public static final int DATAGATEMUX		=9;
	
	/**
	 * This must stay one more than the highest index (DATAGATEMUX is 9, so 10), or the last mux is
	 * lost or indexing fails.
	 */
	private static int NUMBER_OF_MUXES	= 10;
	//	Attributes
	private Dimension			m_muxdimension;
	private GeoMux				m_muxes[] = new GeoMux[NUMBER_OF_MUXES];
		
	//	Class functions
	//	Initialize the attributes
	public MuxNetList(Dimension muxSize) {
		// New arrays already hold nulls; this loop only spells that out.
		for (int indx=0; indx<NUMBER_OF_MUXES; indx ++)
			m_muxes[indx]		= null;
		m_muxdimension = muxSize;
	}

	//	Return the dimension of the muxes
	public Dimension GetMuxDim() {
		return m_muxdimension;
	}
	
	//	Set the mux
	public void SetMux(int which, GeoMux mux) {
		// The index is not checked; a value outside 0..9 throws ArrayIndexOutOfBoundsException.
		m_muxes[which]		= mux;
	}
	
	//	Return the enumerated mux
	public GeoMux RetMux(int which) {
		return m_muxes[which];
	}

	//	Scale the muxes
	public void Scale(int x, int y) {
		for (int indx=0; indx<NUMBER_OF_MUXES; indx++) {
			if (m_muxes[indx]!=null)
				m_muxes[indx].Scale(x, y);
		}
	}

	//	Translates the muxes in the X and Y axis
	public void Translate(int x, int y) {
		for (int indx=0; indx<NUMBER_OF_MUXES; indx++) {
			if (m_muxes[indx]!=null)
				m_muxes[indx].Translate(x, y);
		}
	}

	//	Algorithms
	//	Save the contents of a MuxNetList
	public void Dump(OutStream out) {
		if (out==null)
			return;
		try {
			// Each mux that is set is written under the "Buffer: " and "MUXFER: " labels.
			out.Write("Buffer: ");
			for (int indx=0; indx<NUMBER_OF_MUXES; indx++) {
				if (m_muxes[indx]!=null) {
					out.Write("MUXFER: ");
					m_muxes[indx].Dump(out);
				}
			}
		}
		catch (IOException e) {
			System.out.println("ChipNetList:Dump() ==> " + e);
		}		
	}
}
