package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

/**
 * Class to read chp file for xc95xv family of device
 */
public class ReadDeviceDataXC95XV extends ReadDeviceDataXC95 
{
	private static final String iobStr = "IOBANK";		// keyword

	/**
	 * Create a new object of DeviceData, overridden by extended DeviceData
	 * @param deviceStr	- name of the device from chp file
	 */
	protected DeviceData CreateDevice(String deviceStr) {
		return new DeviceDataXC95XV(deviceStr);
	}

	/**
	 * Create a new object of PadData, overridden by extended PadData
	 * @param padNum	- number of the pad
	 */
	protected PadData CreatePad(String padNum) {
		return new PadDataXC95XV(padNum);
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

		// Reads the xc95 header up to IMUXLINE, then needs IOBANK as the next word.
		StringArray stringary = super.ReadHeader(inStream);
		if(stringary == null) return null;

		word = inStream.GetWord();

		if(word != null && word.equals(iobStr)) {
			return stringary;
		} else{
			System.out.println("Not found: " + iobStr);
			return null;
		}
	}

	/**
	 * Reads the xc95 columns first, then the IOBANK column; "." leaves the bank unset.
	 */
	protected PadData ReadPad(InStream inStream, StringArray stringary, String padNum) 
	{
		String word;
		PadDataXC95XV padData = (PadDataXC95XV)super.ReadPad(inStream, stringary, padNum);
		if(padData == null) return null;

		word = inStream.GetWord();
		if(word == null) {
			System.out.println("Missing data " + iobStr + " at pad: " + padData.RetPadNum());
			return null;
		}

		if(!word.equals("."))
			padData.SetIOB(word);

		return padData;
	}
}
