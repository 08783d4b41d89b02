package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

/**
 * Class holding all pads' data definition
 */
public class PadsData
{
	private PadDataArray m_pads = null;	// pads

	/**
	 * Add pad data
	 * @param padData	- pad data to be added
	 */
	public void AddPad(PadData padData) {
		// The array is created on first add, so RetPads returns null for a group with no pads.
		if(m_pads == null)
			m_pads = new PadDataArray();
		m_pads.addElement(padData);
	}

	/**
	 * Retrieve m_pads
	 */
	public PadDataArray RetPads() {
		return m_pads;
	}

	/**
	 * Dump info of this object to the output stream.
	 * @param stream	- output stream
	 */
	public void Dump(OutStream stream) {
		if(stream == null) return;

		try {
			stream.Write("<pads>\n");
			// An empty group still writes the enclosing pads tags.
			if(m_pads != null)
				for(int i=0;i<m_pads.size();i++)
					m_pads.ElementAt(i).Dump(stream);
			stream.Write("</pads>\n");
		}catch(IOException e) {
			System.out.println("PadsData:Dump() ==> " + e);
			return;
		}
	}
}
