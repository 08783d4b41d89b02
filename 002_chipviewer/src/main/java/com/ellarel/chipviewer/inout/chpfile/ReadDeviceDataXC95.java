package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

/**
 * Class to read chp file for xc95 family of device
 */
public class ReadDeviceDataXC95 extends ReadDeviceData 
{
	private static final String imuxStr = "IMUXLINE";	// keyword

	/**
	 * Create a new object of DeviceData, overridden by extended DeviceData
	 * @param deviceStr	- name of the device from chp file
	 */
	protected DeviceData CreateDevice(String deviceStr) {
		return new DeviceDataXC95(deviceStr);
	}

	/**
	 * Create a new object of PadData, overridden by extended PadData
	 * @param padNum	- number of the pad
	 */
	protected PadData CreatePad(String padNum) {
		return new PadDataXC95(padNum);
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

		// The base header must end with FBMC, then IMUXLINE must be the next word.
		StringArray stringary = super.ReadHeader(inStream);
		if(stringary == null) return null;

		word = inStream.GetWord();

		if(word != null && word.equals(imuxStr)) {
			return stringary;
		} else{
			System.out.println("Not found: " + imuxStr);
			return null;
		}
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
		// The cast holds because CreatePad here returns PadDataXC95; the IMUXLINE column comes
		// after FBMC.
		PadDataXC95 padData = (PadDataXC95)super.ReadPad(inStream, stringary, padNum);
		if(padData == null) return null;

		word = inStream.GetWord();
		if(word == null) {
			System.out.println("Missing data " + imuxStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		if(!word.equals("."))
			padData.SetImuxLine(word);

		return padData;
	}
}
