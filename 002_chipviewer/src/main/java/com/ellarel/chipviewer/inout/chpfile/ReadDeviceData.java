package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

/**
 * Class to read chp file for a specific family of device
 * Each particular device extended from DeviceData and PadData
 *   will have its own extended class of ReadDeviceData to 
 *   carry out the file IO for that particular device.
 */
public abstract class ReadDeviceData
{
	private static final String deviceStr = "Device:";			// device keyword
	private static final String numFBStr = "NumOfFBs:";			// # of functional blocks keyword
	private static final String numFBInStr = "NumOfFBInputs:";	// # of fb inputs keyword
	private static final String mcPerFBStr = "MCsPerFB:";		// # of macrocell keyword
	private static final String ptPerFBStr = "PTsPerFB:";		// # of pt keyword
	private static final String imuxStr = "IMUX";				// keyword
	private static final String padStr = "PADNO";				// keyword
	private static final String pinTypeStr = "PINTYPE";			// keyword
	private static final String fbmcStr = "FBMC";				// keyword

	/**
	 * Create a new object of DeviceData, overridden by extended sub-classes
	 * @param deviceStr	- name of the device from chp file
	 */
	protected DeviceData CreateDevice(String deviceStr) {
		return new DeviceData(deviceStr);
	}

	/**
	 * Create a new object of PadData, overridden by extended sub-classes
	 * @param padNum	- number of the pad
	 */
	protected PadData CreatePad(String padNum) {
		return new PadData(padNum);
	}

	/**
	 * not add the same value to StringArray stringary
	 * @param stringary		-- array keeping data
	 * @param val			-- string to be added
	 */
	protected void PushIfNew(StringArray stringary, String val) 
	{
		for(int j=0; j<stringary.size(); ++j) {
			if( val.equals( stringary.ElementAt(j) ) )
				return;	// exit immediately if val is found in stringary
		}

		stringary.addElement(val);
	}

	/**
	 * Read Pad header from the input stream.
	 * @param inStream	- input stream.
	 * @return StringArray to retrive all the pkgs (each pkg name is stored in
	 *   the StringArray).
	 */
	protected StringArray ReadHeader(InStream inStream) 
	{
		// Skips to the next line, then expects the row PADNO, package names..., PINTYPE, FBMC;
		// subclasses read further column keywords after this.
		String word;

		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null) return null;

		if(!word.equals(padStr)) {
			System.out.println("Not found: " + padStr);
			return null;
		}

		// Every word between PADNO and PINTYPE is taken as a package name, e.g. "PADNO vq100 cp56
		// PINTYPE FBMC" gives [vq100, cp56].
		word = inStream.GetWord();

		StringArray stringary = new StringArray();

		// A line holding only PADNO gives a null word here and throws rather than returning null.
		while(!word.equals(pinTypeStr) ) {
			stringary.addElement(word);
			word = inStream.GetWord();
			if(word == null) {
				System.out.println("Not found: " + pinTypeStr);
				return null;
			}
		}

		word = inStream.GetWord();

		if(word == null || !word.equals(fbmcStr)) {
			System.out.println("Not found: " + fbmcStr);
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
		PadData padData = CreatePad(padNum);

		// One column per header package, in the same order, so each pin number pairs with the
		// package name at the same index.
		for(int i=0; i<stringary.size(); ++i) {
			word = inStream.GetWord();
			if(word == null) {
				System.out.println("Missing data for "+stringary.ElementAt(i)+ " at pad: " + padData.RetPadNum());
				return null;
			}

			PkgData pkgData = new PkgData(stringary.ElementAt(i));
			// "." marks a pad not bonded in that package; its pin number stays null.
			if(!word.equals(".")) pkgData.SetPinNum(word);
			padData.AddPkg(pkgData);
		}

		word = inStream.GetWord();  // PINTYPE
		if(word == null) {
			System.out.println("Missing data " + pinTypeStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		// "I/O" is the default pin type and is stored as null, so Dump omits it.
		if(!word.equals("I/O")) padData.SetPinType(word);

		word = inStream.GetWord(); // FBMC
		if(word == null) {
			System.out.println("Missing data " + fbmcStr + " at pad: " + padData.RetPadNum());
			return null;
		}
		// The two characters after "MC" are the block and the rest the macrocell, e.g. "MC0312"
		// gives FB "03" and MC "12"; a word shorter than four characters throws.
		if(!word.equals(".") && word.startsWith("MC")) {
			padData.SetFB(word.substring(2,4));
			padData.SetMC(word.substring(4));
		}

		return padData;
	}

	/**
	 * Read Pads information from input stream.
	 * @param inStream	- input stream.
	 */
	private PadsData ReadPads(InStream inStream) 
	{
		String word;

		// A null header ends the series of pad tables; Read uses that to stop looping.
		StringArray stringary = ReadHeader(inStream);
		if(stringary == null)
			return null;

		PadsData pads = new PadsData();

		inStream.GetLine();
		word = inStream.GetWord();
		// Pads run until a line starting with END; end of input gives a null word and throws here.
		while(!word.equals("END")) {
			// A pad that fails to parse comes back null and is not added to the group.
			PadData padData = ReadPad(inStream, stringary, word);
			if(padData != null) pads.AddPad(padData);
			inStream.GetLine();
			word = inStream.GetWord();
		}

		return pads;
	}
  
	/**
	 * Read Device information from input stream.
	 * @param inStream	- input stream.
	 */
	protected DeviceData ReadDevice(InStream inStream) 
	{
		String word;

		// Expects five lines in fixed order: Device:, NumOfFBs:, NumOfFBInputs:, MCsPerFB:,
		// PTsPerFB:; any missing keyword returns null.
		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(deviceStr)) {
			System.out.println("Not found: " + deviceStr);
			return null;
		}

		// id string
		DeviceData deviceData = CreateDevice(inStream.GetWord());

		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(numFBStr)) {
			System.out.println("Not found: " + numFBStr);
			return null;
		}
		deviceData.SetNumOfFBs(inStream.GetInt());

		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(numFBInStr)) {
			System.out.println("Not found: " + numFBInStr);
			return null;
		}
		deviceData.SetNumOfFBInputs(inStream.GetInt());

		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(mcPerFBStr)) {
			System.out.println("Not found: " + mcPerFBStr);
			return null;
		}
		deviceData.SetMCPerFB(inStream.GetInt());

		inStream.GetLine();
		word = inStream.GetWord();
		if(word == null || !word.equals(ptPerFBStr)) {
			System.out.println("Not found: " + ptPerFBStr);
			return null;
		}
		deviceData.SetPtsPerFB(inStream.GetInt());

		return deviceData;
	}

	/**
	 * Read the IMUX information from input stream.
	 * @param inStream	- input stream.
	 */
	private ImuxData ReadImux(InStream inStream) 
	{
		String word;

		inStream.GetLine();
		word = inStream.GetWord();
		// Expects an IMUX line; if not, no imux data is built. A null word here throws.
		if(!word.equals(imuxStr))
			return null;

		inStream.GetLine();
		word = inStream.GetWord(); /* NUM_OF_LINES */
		int numOfLines = inStream.GetInt();

		inStream.GetLine();
		word = inStream.GetWord(); /* NUM_OF_POINTS_PER_LINE */
		int numOfPointsPerLine = inStream.GetInt();

		inStream.GetLine();
		word = inStream.GetWord(); /* NUM_OF_BLOCKS */
		int numOfBlocks = inStream.GetInt();

		ImuxData imuxData = new ImuxData(numOfLines, numOfPointsPerLine,  
							numOfBlocks);

		// All words after the LABEL keyword on this line become the column labels.
		inStream.GetLine();
		word = inStream.GetWord(); /* LABEL */
		word = inStream.GetWord();
		StringArray stringary = new StringArray();
		while(word != null) {
			stringary.addElement(word);
			word = inStream.GetWord();
		}
		imuxData.SetLabel(stringary);

		inStream.GetLine();
		word = inStream.GetWord();
		// Data lines run until one starting with IMUX; the first word of each line is dropped and
		// the rest form one imux line.
		while(!word.equals(imuxStr)) {
			word = inStream.GetWord();

			StringArray array = new StringArray();
			while(word != null) {
				array.addElement(word);
				word = inStream.GetWord();
			}
			imuxData.AddImuxLine(array);
			inStream.GetLine();
			word = inStream.GetWord();
		}

		return imuxData;
	}

	//************************************************
	//**                Public                      **
	//************************************************

	/**
	 * Read the device and pads information from file.
	 * @param fname		- name of the file.
	 */
	public DeviceData Read(String fname) 
	{
		InStream inStream = Utils.OpenInputFile(fname);
		if(inStream == null)
			return null;

		// A null device here means the header could not be parsed.
		DeviceData deviceData = ReadDevice(inStream);
		if(deviceData == null) {
			inStream.Close();
			return null;
		}

		// Reads pad tables one after another until a header fails to parse, then reads the IMUX
		// section.
		PadsData pads = ReadPads(inStream);
		while(pads != null) {
			deviceData.AddPad(pads);
			pads = ReadPads(inStream);
		}

		ImuxData imuxData = ReadImux(inStream);
		deviceData.SetImux(imuxData);

		inStream.Close();

		return deviceData;
	}
}
