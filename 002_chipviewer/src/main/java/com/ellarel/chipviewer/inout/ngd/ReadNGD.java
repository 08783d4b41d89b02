/*
 * Converts an NGD file into a text dump with the dumpngdio tool, then parses that dump into lists
 * of named pins and global signals, indexed by type code. Read first creates the temporary dump.
 * Locally it runs the tool as a child process; as an applet it sends a URLOutStream EXEC request.
 * Read then scans the dump, and each known section header hands the stream to ReadData, which
 * fills that type's slot in m_data. Global sections remove same-named entries from slots already
 * filled, so the order of sections decides which list keeps a name.
 */
package com.ellarel.chipviewer.inout.ngd;

import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;

public class ReadNGD 
{
	/**
	 * Fixed name of the intermediate dump, so each Read overwrites the one before.
	 */
	private static final String NGD_TEMP_FILE = "temp0000.ngd";

    private static final String PRIMARY_INPUT_PINS_STR       = "Primary_Input_Pins:";
    private static final String PRIMARY_OUTPUT_PINS_STR      = "Primary_Output_Pins:";
    private static final String REGISTER_BLOCKS_STR          = "Register_Blocks:";
    private static final String PRIMARY_BI_DIRECTIONAL_PINS_STR = "Primary_Bi-Directional_Pins:";
	private static final String GLOBAL_FCLK_STR				 = "Global_FCLK:";
	private static final String GLOBAL_FOE_STR               = "Global_FOE:";
	private static final String GLOBAL_FSR_STR               = "Global_FSR:";

    private static final String DUMPNGDIO = "dumpngdio";

    /**
     * One slot per type code 0 to 6, rebuilt by each Read and returned as is. Slots whose section
     * never appears stay null, and so does slot 3, which no branch assigns.
     */
    private InputDataArray [] m_data;

    /**
     * Skips the header line with one GetLine, then turns each word GetWord yields into an
     * InputData of the given type until it returns null, and sorts the result. An empty section
     * gives an empty array, not null.
     */
    private InputDataArray ReadData(InStream instream, int type)
    {
        boolean      hadData   = true;
        InputDataArray descArray = new InputDataArray();

        instream.GetLine();
        while(hadData)
        {
			String name = instream.GetWord();
            if(name != null)
            {
				// global signals (FCLK, FOE, FSR) replace an earlier entry of the same name
				if(type == 4 || type == 5 || 
						type == 6)
					RemoveData(FindDataWithName(name));
                descArray.addElement(new InputData(name, type));
            } 
            else
                hadData = false;
        }
        descArray.Sort();
        return descArray;
    }

    /**
     * Removes the entry from the slot matching its own type. Null is ignored, and type 7 is
     * skipped because m_data only has indices 0 to 6.
     */
    private void RemoveData(InputData data)
    {
		if(data == null)
			return;
		int type = data.RetType();
		if(type != 7)
			m_data[type].removeElement(data);
    }

    /**
     * Linear search over the filled slots in index order, returning the first exact name match or
     * null. Only arrays already stored in m_data are searched, not the one ReadData is still
     * building.
     */
    private InputData FindDataWithName(String name)
	{
		for(int i = 0; i < m_data.length; i++)
			if(m_data[i] != null)
				for(int j = 0; j < m_data[i].size(); j++)
				{
					InputData data = m_data[i].ElementAt(j);
					if(data != null && name.equals(data.RetName()))
						return data;
				}
		return null;
	}

    /**
     * Returns null if the path is null, a local file is missing, the tool cannot run, or the dump
     * cannot be opened; otherwise returns m_data.
     */
    public InputDataArray [] Read(String ngdFile)
	{
		if(ngdFile == null)
			return null;

		String tmpFile = null;
        if(!Utils.IsApplet())  // usual case 
        {
			File inFile = new File(ngdFile);
			if(!inFile.exists())
				return null;

			tmpFile  = Environment.RetEnv(Environment.WORKINGDIR) + Environment.SLASH + 
					   NGD_TEMP_FILE;
			String utilPath = Utils.FindExec(DUMPNGDIO);
			try
			{
				String[] cm = {utilPath, ngdFile, tmpFile};
				Process       ngdProc = Runtime.getRuntime().exec(cm);
				// Waiting for the tool to exit makes sure the dump is complete before it is opened
				// below.
				ngdProc.waitFor();
			}
			catch(Throwable error) { return null; }
		}
        else // applet
        {
            String cv_dir  = Environment.RetEnv(Environment.OUTPUTDIR) + "/";

			String ngd     = ngdFile.substring(ngdFile.lastIndexOf("/") + 1);
            
            // As an applet the conversion is requested by name over URLOutStream, and only the
            // base file name is passed, resolved in the directory from RetEnv(Environment.OUTPUTDIR).
            URLOutStream.Write(URLOutStream.EXEC, DUMPNGDIO, cv_dir + ngd + " " + 
                        cv_dir + NGD_TEMP_FILE);
            tmpFile = Environment.RetEnv(Environment.WORKINGDIR) + "/" + NGD_TEMP_FILE;
        }

		InStream dumpout = Utils.OpenInputFile(tmpFile);

        if(dumpout == null)
            return null;
            
        // Allocated only once the dump opens, so a failed call leaves the previous result in
        // m_data.
        m_data = new InputDataArray [7];
		String token = null;

        // Only the first word of each line is tested, and a repeated header replaces its slot.
        // Example: a name listed under Primary_Input_Pins and later under Global_FCLK ends up only
        // in m_data[4]. In the reverse order it stays in both lists, because the input section
        // removes nothing.
        while(dumpout.GetLine())
            if((token = dumpout.GetWord()) != null)
                if(token.equals(PRIMARY_INPUT_PINS_STR))
                    m_data[0] = ReadData(dumpout, 0);
                else if(token.equals(PRIMARY_OUTPUT_PINS_STR))
                    m_data[1] = ReadData(dumpout, 1);
                else if(token.equals(PRIMARY_BI_DIRECTIONAL_PINS_STR))
                    m_data[2] = ReadData(dumpout, 2);
				else if(token.equals(GLOBAL_FCLK_STR))
					m_data[4] = ReadData(dumpout, 4);
				else if(token.equals(GLOBAL_FOE_STR))
					m_data[5] = ReadData(dumpout, 5);
				else if(token.equals(GLOBAL_FSR_STR))
					m_data[6] = ReadData(dumpout, 6);


		if(Utils.IsDebug("Read_NGD"))
		{
			OutStream outstream = Utils.OpenOutputFile("Read_NGD" + "." + FileType.fileExt[4]);
			if(outstream != null)
			{
				for(int i = 0; i < m_data.length; i++)
					if(m_data[i] != null)
						for(int j = 0; j < m_data[i].size(); j++)
							m_data[i].ElementAt(j).Dump(outstream);
				outstream.Close();
			}
		}
        dumpout.Close();
		// In applet mode the copy under RetEnv(Environment.OUTPUTDIR) is deleted, not the local path that was read.
		if(Utils.IsApplet())
			Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) + "/" + NGD_TEMP_FILE);
		else
			Utils.Delete(tmpFile);
        return m_data;
    }
        
    /**
     * Command-line driver. The last argument with option 0 is taken as the NGD path, and the
     * result is discarded. Without such an argument, Read gets null and returns null.
     */
    public static void main (String[] args) 
    {
		String input = null;
        try
        {
			ArgumentArray arrArgument = Argument.ProcessArgument(args);

            for(int i = 0; i < arrArgument.size(); i++)
			{
				Argument arg = arrArgument.ElementAt(i);
				int      key = arg.RetOption();
				if(key == 0)
					input = arg.RetName();
			}
			System.out.println("Start Reading File " + input);
			ReadNGD       ngd      = new ReadNGD();
			ngd.Read(input);
			System.out.println("End ReadNgd " + input);
		}
        catch(Throwable e) 
		{ 
			System.out.println("Assert Main::main(): " + e); 
			e.printStackTrace();
		}
    }
}
