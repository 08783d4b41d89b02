package com.ellarel.chipviewer.inout.ucf;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

/**
 * A class to write out a UCF file.  This class is used to write out a UCF 
 * file from the given list of <code>Pad</code> objects.
 */
public class WriteUCF {

	/**
	 * Writes the given <code>PadArray</code> object into the given
	 * filename in the UCF format for the given packaged device in a non-applet
	 * mode
	 * @param open the filename
	 * @param padarray the <code>PadArray</code> object
	 * @return true if the <code>Pad</code> list has been written properly,  
	 * else false
	  */
	private boolean NonAppletWrite(String open, PadArray padarray)
		{
		OutStream os;
		if ((os = Utils.OpenOutputFile(open)) == null)
			return false;
		
		/* Open the input file. */
		InStream is;
		// Contents of the temporary file, if present, are copied ahead of the generated
		// constraints, so the UCF always starts with them.
		if ((is = Utils.OpenInputFile(Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx")) != null) 
		{
			/* If the file can be opened successfully, then read and write 
			 * string to the output stream.
			 */
			while (is.GetLine() != false) 
			{
				try {
					// GetLine evidently strips the line ending, so a newline is restored here; the
					// generated constraints below use Environment.NEWLINE instead.
					os.Write(is.ToString() + '\n');
				}
				catch(IOException e) {
					// Both streams are closed before returning false so neither handle is left
					// open after a failed copy.
					os.Close();
					is.Close();
					return false;
				} 
			}
			/* Close the input stream. */
			is.Close();
		}
		
		/* Process the vector of Pad objects. */
		for (int count = 0; count < padarray.size(); count++) {
			/* Get the Pad object from the vector. */
			Pad pad = padarray.ElementAt(count);
			// Null pads and pads without data are skipped silently; they produce no line in the
			// output.
			if (pad != null) {
				
				InputData ip = pad.RetData();
				
				if (ip != null)	
					{ 
					String padnum = "=P";
					String padwithprefix = "VREF=P";
					
					// A pin that starts with a letter is written without the "P" prefix, e.g. pin
					// "A5" gives "LOC=A5" while pin "12" gives "LOC=P12". An empty pin string
					// would throw here.
					if (Character.isLetter(pad.RetPin().charAt(0))) {
						padnum = "=";
						padwithprefix = "VREF=";
					}
					
					try {
						if (ip.RetType() == InputData.PROHIBIT) { /* config prohibit */
							os.Write("CONFIG PROHIBIT" + padnum + pad.RetPin() + ";" + Environment.NEWLINE);
						}
						else if (ip.RetType() == InputData.VREF) { /* pad_ref_bonded */
							os.Write("CONFIG " + padwithprefix + pad.RetPin() + ";" + Environment.NEWLINE);
						}
						else {
								/* Write UCF. */
								os.Write("NET " + ip.RetName() + " " + "LOC" + padnum + pad.RetPin() + ";" + Environment.NEWLINE);
								
								// Slew rate 2 writes nothing; any other value indexes
								// InputData.slewRate directly, so it must lie within that array.
								int slewRate = ip.RetSlewRate();
								if (slewRate != InputData.SLEW_UNKNOWN)
									os.Write("NET " + ip.RetName() + " " + com.ellarel.chipviewer.nds.device.InputData.slewRate[slewRate] + ";" + Environment.NEWLINE);
								
								if (ip.RetSchmitt() == true)
									os.Write("NET " + ip.RetName() + " " + "SCHMITT_TRIGGER" + ";" + Environment.NEWLINE);
								
								if (ip.RetDGE() == true)
									os.Write("NET " + ip.RetName() + " " + "BUFG=DATA_GATE;" + Environment.NEWLINE);
								
								if (ip.RetPullup() == true)
									os.Write("NET " + ip.RetName() + " " + "PULLUP" + ";" + Environment.NEWLINE);
									
								if (ip.RetKeeper() == true)
									os.Write("NET " + ip.RetName() + " " + "KEEPER" + ";" + Environment.NEWLINE);
								
								if (ip.RetOpenDrain() == true)
									os.Write("NET " + ip.RetName() + " " + "OPEN_DRAIN" + ";" + Environment.NEWLINE);
								
								if (ip.RetInreg() == true)
									os.Write("NET " + ip.RetName() + " " + "INREG" + ";" + Environment.NEWLINE);
										
								if (ip.RetDataGate() == true)
									os.Write("NET " + ip.RetName() + " " + "DATA_GATE" + ";" + Environment.NEWLINE);
								
								// A null IO standard adds no IOSTANDARD line.
								if (ip.RetIOStandard() != null)
									os.Write("NET " + ip.RetName() + " " + "IOSTANDARD=" + ip.RetIOStandard() + ";" + Environment.NEWLINE);
								
								if (ip.RetCoolClock() == true)
									os.Write("NET " + ip.RetName() + " " + "COOL_CLK" + ";" + Environment.NEWLINE);
						}
					} catch(IOException e) {
						// The output is closed before reporting, so a partly written file is left
						// on disk.
						os.Close();
						Utils.Assert (e, 0);
						return false;
					} 
				}
			}
		}
		
		/* Close the output stream. */
		os.Close();
		
		return(true);
		}
		
	/**
	 * Writes the given <code>PadArray</code> object into the given
	 * filename in the UCF format for the given packaged device in a applet
	 * mode
	 * @param open the filename
	 * @param padarray the <code>PadArray</code> object
	 * @return true if the <code>Pad</code> list has been written properly,  
	 * else false
	 */
	private boolean AppletWrite(String open, PadArray padarray)
		{
		
		/* A boolean variable for specifying if the line currently being 
		 * handled is the first line or not.
		 */
		boolean start = true;
	
		/* First copy the contents of the temporary file to the beginning
		 * of the output.
		 */
		
		InStream is;
		if ((is = Utils.OpenInputFile(Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx")) != null) 
		{
			/* Read file line by line. */
			while (is.GetLine() != false) 
			{
				if(start)
				{
					/* This is the first time. */
					start = false;
					/* Write to this file using the URLOutStream class. The
					 * value 0 implies that the original contents of the file
					 * needs to be overwritten. The file is opened in append
					 * mode if the values is non-zero.
					 */
					URLOutStream.Write (URLOutStream.NEW, open, is.ToString());
				}
				else
				{
					/* After the first line, all consecutive lines should
					 * be appended to the end of file. Hence the value
					 * 1 is set.
					 */
					URLOutStream.Write (URLOutStream.APPEND, open, is.ToString());
				}
			}
			/* Close the file. */
			is.Close();
		}
		
		// With no template lines the target is still truncated with an empty write, so the appends
		// below never add to old contents.
		if (start)
		{
			URLOutStream.Write (URLOutStream.NEW, open, "");
		}
    
			/* Process the vector of Pad objects. */
			for (int count = 0; count < padarray.size(); count++) {
				/* Get the Pad object from the vector. */
				Pad pad = padarray.ElementAt(count);
				if (pad != null) {
		
					InputData ip = pad.RetData();
			
					if (ip != null)	{ 
						String padnum = "=P";
						String padwithprefix = "VREF=P";
						if (Character.isLetter(pad.RetPin().charAt(0))) {
							padnum = "=";
							padwithprefix = "VREF=";
						}
						// As in the file writer, type 8 gets its own branch and writes a
						// reference config line.
						if (ip.RetType() == InputData.PROHIBIT) { /* config prohibit */
							URLOutStream.Write(URLOutStream.APPEND, open, "CONFIG PROHIBIT" + padnum + pad.RetPin() + ";" + Environment.NEWLINE);
						}
						else if (ip.RetType() == InputData.VREF) { /* pad_ref_bonded */
							URLOutStream.Write(URLOutStream.APPEND, open, "CONFIG " + padwithprefix + pad.RetPin() + ";" + Environment.NEWLINE);
						}
						else {
							URLOutStream.Write(URLOutStream.APPEND, open, "NET " + ip.RetName() + " " + "LOC" + padnum + pad.RetPin() + ";" + Environment.NEWLINE);
							
							int slewRate = ip.RetSlewRate();
							if (slewRate != InputData.SLEW_UNKNOWN)
								URLOutStream.Write(URLOutStream.APPEND, open, "NET " + ip.RetName() + " " + com.ellarel.chipviewer.nds.device.InputData.slewRate[slewRate] + ";" + Environment.NEWLINE);
						}
					}
				}
			}
			
		return (true);
		}
	
	/**
	 * Write the given <code>PadArray</code> in
	 * UCF format to the given filename.
	 * @param open the name of the file to which the <code>PadArray</code> 
	 * needs to be written
	 * @param padarray the <code>PadArray</code> object
	 * @return true, if the <code>PadArray</code> has been written properly,
	 * else false
	 */
	public boolean Write(String open, PadArray padarray)
		{
		// A null name fails at once, before any file or URL is touched.
		if (open == null) {
			return false;
		}
		if (Utils.IsApplet() == false) {
			return NonAppletWrite(open, padarray);
		}
		else {
			/* Check for the position of the last occurrence of the 
			 * character '/' in the file name.
			 */
			int pos = open.lastIndexOf("/");
			if(pos != -1)
			{
				/* If the character is present then consider the substring 
				 * from that point onwards.
				 */
				open = open.substring(pos);
			}
			String url = Environment.RetEnv(Environment.OUTPUTDIR) + open;		
			return AppletWrite(url, padarray); 
		}
	}
}
