package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

/**
 * Class to read chp file for saturn, xc2c, and extended products.
 */
public class ReadDeviceDataSaturn extends ReadDeviceData 
{
	private static final String numBCTStr = "BCTPerFB:";	// # of bct keyword
	private static final String pZIAStr = "PZIA";			// keyword
	private static final String mZIAStr = "MZIA";			// keyword
	private static final String ioBankStr = "IOBANK";		// keyword

	/**
	 * Create a new object of DeviceData, overridden by extended DeviceData
	 * @param deviceStr	- name of the device from chp file
	 */
	protected DeviceData CreateDevice(String deviceStr) {
		return new DeviceDataSaturn(deviceStr);
	}

	/**
	 * Create a new object of PadData, overridden by extended PadData
	 * @param padNum	- number of the pad
	 */
	protected PadData CreatePad(String padNum) {
		return new PadDataSaturn(padNum);
	}

	/**
	 * Read Pad header from the input stream.
	 * @param inStream	- input stream.
	 * @return StringArray to retrive all the pkgs (each pkg name is stored in
	 *   the StringArray).
	 */
	protected StringArray ReadHeader(InStream inStream) 
	{
		String word;

		// The base header must end with FBMC; this family then needs PZIA, MZIA, IOBANK in that
		// order on the same line.
		StringArray stringary = super.ReadHeader(inStream);
		if(stringary == null) return null;

		word = inStream.GetWord();

		if(word == null || !word.equals(pZIAStr)) {
			System.out.println("Not found: " + pZIAStr);
			return null;
		}

		word = inStream.GetWord();

		if(word == null || !word.equals(mZIAStr)) {
			System.out.println("Not found: " + mZIAStr);
			return null;
		}

		word = inStream.GetWord();

		if(word == null || !word.equals(ioBankStr)) {
			System.out.println("Not found: " + ioBankStr);
			return null;
		}

		return stringary;
	}

	/**
	 * Read Pad info from input stream
	 * @param inStream	- input stream
	 * @param stringary	- package names from the header
	 * @param padNum	- number of the pad
	 */
	protected PadData ReadPad(InStream inStream, StringArray stringary, String padNum) 
	{
		String word;
		// The cast holds because CreatePad here returns PadDataSaturn.
		PadDataSaturn padData = (PadDataSaturn)super.ReadPad(inStream, stringary, padNum);
		if(padData == null) return null;

		// The extra columns follow FBMC in header order; "." leaves each field null.
		word = inStream.GetWord();
		if(word == null) {
			System.out.println("Missing data " + pZIAStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		if(!word.equals(".")) padData.SetPZIA(word);

		word = inStream.GetWord();
		if(word == null) {
			System.out.println("Missing data " + mZIAStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		if(!word.equals(".")) padData.SetMZIA(word);

		word = inStream.GetWord();
		if(word == null) {
			System.out.println("Missing data " + ioBankStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		if(!word.equals(".")) padData.SetIobank(word);

		return padData;
	}

	/**
	 * Read Device information from input stream.
	 * @param inStream	- input stream.
	 */
	protected DeviceData ReadDevice(InStream inStream) 
	{
		String word;

		// The cast holds because CreateDevice here returns DeviceDataSaturn.
		DeviceDataSaturn deviceData = (DeviceDataSaturn)super.ReadDevice(inStream);
		if(deviceData == null) return null;

		// BCTPerFB: must be the line straight after PTsPerFB:.
		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(numBCTStr)) {
			System.out.println("Not found: " + numBCTStr);
			return null;
		}
		deviceData.SetBctPerFB(inStream.GetInt());

		return deviceData;
	}
}
