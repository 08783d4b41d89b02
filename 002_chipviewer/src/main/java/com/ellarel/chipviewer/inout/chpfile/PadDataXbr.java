package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * PadData class for xbr device
 * @param padNum    - name of the pad
 */
public class PadDataXbr extends PadDataXpla3 
{
	protected String m_distance = null;		// distance value if pad is high-voltage
	protected String m_iobank = null;		// bank number if pad is iob

	public PadDataXbr(String padNum) {
		super(padNum);
	}

	/*
	 * Set high-voltage distance string
	 */
	public void SetDistance(String dist) {
		m_distance = dist;
	}

	/**
	 * Retrieve distance string
	 */
	public String RetDistance() {
		return m_distance;
	}

	/*
	 * Set iob bank number string
	 */
	public void SetIobank(String bank) {
		m_iobank = bank;
	}

	/**
	 * Retrieve iob bank number
	 */
	public String RetIobank() {
		return m_iobank;
	}

	/**
	 * Dump info of this pad data to the output stream.
	 * @param stream	- output stream
	 */
	public void Dump(OutStream stream) {
		if(stream == null) return;

		try {
			stream.Write("  <pad");
			// A pad number of "." is treated as absent and the padNo attribute is left out.
			if(!".".equals(m_padNum))  stream.Write(" padNo='" + m_padNum + "'");
			if(m_pinType != null) stream.Write(" pinType='" + m_pinType + "'");
			// FBMC is written only when both parts are set; ReadPad sets them together from a word
			// starting with "MC".
			if(m_fb != null && m_mc != null) 
				stream.Write(" FBMC='MC"+m_fb+m_mc+"'");
			// Attribute order here is the order of the extra columns in the xbr header: PZIA,
			// MZIA, DISTANCE, IOBANK.
			if(m_distance != null) 
				stream.Write(" distance='" + m_distance + "'");
			if(m_PZIA != null)   
				stream.Write(" PZIA='" + m_PZIA + "'");
			if(m_MZIA != null)   
				stream.Write(" MZIA='" + m_MZIA + "'");
			if(m_iobank != null) 
				stream.Write(" IOBANK='" + m_iobank + "'");

			stream.Write(">");

			if(m_pkgs != null) {
				for(int i=0;i<m_pkgs.size();i++) {
					PkgData pkgData = m_pkgs.ElementAt(i);
					String pinNum = pkgData.RetPinNum();
					stream.Write("<pkg");
					if(pinNum != null) stream.Write(" pinNum='" + pinNum + "'");
					stream.Write(">" + pkgData.RetPkgName()+"</pkg>");
				}
			}
			stream.Write("</pad>\n");
		}catch(IOException e) {
			System.out.println("DeviceData:Dump() ==> " + e);
			return;
		}
	}
}
