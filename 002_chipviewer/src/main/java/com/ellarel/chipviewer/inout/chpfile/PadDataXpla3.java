package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * PadData class for xpla3 device
 * @param padNum    - name of the pad
 */
public class PadDataXpla3 extends PadData
{
	protected String m_PZIA = null;
	protected String m_MZIA = null;

	public PadDataXpla3(String padNum) {
		super(padNum);
	}

	/*
	 * Set PZIA string;  
	 */
	public void SetPZIA(String pzia) {
		m_PZIA = pzia;
	}

	/*
	 * Retrieve PZIA string
	 */
	public String RetPZIA() {
		return m_PZIA;
	}

	/*
	 * Set MZIA string;
	 */
	public void SetMZIA(String mzia) {
		m_MZIA = mzia;
	}

	/*
	 * Retrieve MZIA string
	 */
	public String RetMZIA() {
		return m_MZIA;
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
			if(m_fb != null && m_mc != null) 
				stream.Write(" FBMC='MC"+m_fb+m_mc+"'");
			// Optional attributes are written only when the reader found a value other than "." in
			// that column.
			if(m_PZIA != null)   
				stream.Write(" PZIA='" + m_PZIA + "'");
			if(m_MZIA != null)   
				stream.Write(" MZIA='" + m_MZIA + "'");

			stream.Write(">");

			// Each package of this pad becomes one pkg element, in header order; pinNum is left
			// out for packages where the pad is unbonded.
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
