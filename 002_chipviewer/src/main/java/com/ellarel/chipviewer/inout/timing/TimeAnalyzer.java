/*
 * Writes a settings file for a detailed timing path report between one source and one destination,
 * runs an external timing analysis on it, and returns the name of the report file. RetTime is the
 * only public entry. It labels each endpoint with a key taken from names, and CreateTaInterface
 * writes the settings either to a local file (NonAppletWrite) or through URLOutStream
 * (AppletWrite), depending on Utils.IsApplet. The same environment check then chooses between
 * starting a perl script locally and sending an EXEC request. In both modes the settings file is
 * deleted afterwards, so a single call owns it from creation to deletion.
 */
package com.ellarel.chipviewer.inout.timing;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.StreamGobbler;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

public class TimeAnalyzer 
{
    /**
     * The settings file is tagui.out; the report is expected in tagui.rpt, and tmperr.err is read
     * when no report exists.
     */
    private static final String TAGUI_OUT              = "tagui.out";
    private static final String TAGUI_RPT              = "tagui.rpt";
    private static final String TAGUI_ERR              = "tmperr.err";
    private static final String TAENGINE               = "taengine";
    private static final String XILPERL                = "xilperl"; 
    private static final String SCRIPT                 = "CVTimer.pl";
    /**
     * These four values index names; RetTime uses fromtype and totype directly as array indices,
     * so a value outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public  static  int         FROM_PAD               = 0;
    public  static  int         TO_PAD                 = 1;  
    public  static  int         FROM_MC                = 2;  
    public  static  int         TO_MC                  = 3;  

    /**
     * Endpoint keys, each placed before an endpoint string to form one settings line; for example
     * FROM_PAD with "A1" gives "fromPads: A1".
     */
    private static final String[] names = {
        "fromPads: ",
        "toPads: ",
        "fromMacrocells: ",
        "toMacrocells: "
    };  
    
    /**
     * Writes the settings one key per line to WORKINGDIR/tagui.out. Returns false when a name is
     * null, the file cannot be opened, or a write throws. speedGrade is concatenated as it is, so
     * a null grade is written as "speedGrade: null".
     */
    private boolean NonAppletWrite(String srcName, String destName, String speedGrade)
    {
        OutStream outStream = null;
        
        if(srcName == null || destName == null)
            return false;
        
        outStream = Utils.OpenOutputFile(Environment.RetEnv(Environment.WORKINGDIR) + Environment.SLASH + TAGUI_OUT);
        if(outStream == null)
            return false;

        try{
            outStream.Write("analysisType: detailedPathReport\n");
            // srcName and destName already begin with their names key, so they are written as
            // complete settings lines.
            outStream.Write(srcName + "\n");
            outStream.Write(destName + "\n");
            outStream.Write("setupToClockPad: 1\n");
            outStream.Write("pathEndAtClockPin: 1\n");
            outStream.Write("delaysGreaterThan: 0\n");
            outStream.Write("padToSetup: 1\n");
            outStream.Write("clockPadToOutputPad: 1\n");
            outStream.Write("reportPathsFailingTimeSpec: 0\n");
            outStream.Write("padToPad: 1\n");
            outStream.Write("reportWidth: normal\n");
            outStream.Write("maxPathsPerTimeSpec: -1\n");
            outStream.Write("speedGrade: " + speedGrade + "\n");
            outStream.Write("sortOn: ascendingDelay\n");
            outStream.Write("reportPathsWithNoTimeSpec: 1\n");
            outStream.Write("delaysLessThan: -1\n");
            outStream.Write("longestPathsOnly: 1\n");
            outStream.Write("clockToPad: 1\n");
            outStream.Write("clockToSetup: 1\n");
            outStream.Close();
        }
        catch(IOException e)
        {
            // The stream is also closed on failure, because the Close at the end of the try block
            // is skipped once a write throws.
            outStream.Close();
            Utils.Assert(e, 0);
            return false;
        }
        
        return true;
    }
    
    /**
     * Sends the same settings lines as NonAppletWrite to OUTPUTDIR/tagui.out, one URLOutStream
     * call per line and without trailing newlines. No call result is checked, so this method
     * returns true in every case.
     */
    private boolean AppletWrite(String srcName, String destName, String speedGrade)
    {
        String tagui_out = Environment.RetEnv(Environment.OUTPUTDIR) + '/' + TAGUI_OUT;
        
        // the first write creates the file, the following ones append to it
        URLOutStream.Write(URLOutStream.NEW, tagui_out, "analysisType: detailedPathReport");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, srcName);
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, destName);
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "setupToClockPad: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "pathEndAtClockPin: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "delaysGreaterThan: 0");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "padToSetup: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "clockPadToOutputPad: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "reportPathsFailingTimeSpec: 0");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "padToPad: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "reportWidth: normal");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "maxPathsPerTimeSpec: -1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "speedGrade: " + speedGrade);
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "sortOn: ascendingDelay");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "reportPathsWithNoTimeSpec: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "delaysLessThan: -1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "longestPathsOnly: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "clockToPad: 1");
        URLOutStream.Write(URLOutStream.APPEND, tagui_out, "clockToSetup: 1");
        
        return true;        
    }
    
    /**
     * Chooses the write path with the same IsApplet test that RetTime uses later, so the settings
     * file and the analysis run always take the same mode.
     */
    private boolean  CreateTaInterface(String srcName, String destName, String speedGrade) 
    {
        if(srcName == null || destName == null)
            return false;
        
        if(Utils.IsApplet() == false) 
        {
            return NonAppletWrite(srcName, destName, speedGrade);
        }
        else
        {
            return AppletWrite(srcName, destName, speedGrade);
        }            
    }
    
    /**
     * Returns the report file name, or null when an endpoint string is null, the settings cannot
     * be written, the local run throws, or neither the report nor the error file can be opened.
     * The caller must open the returned file itself.
     */
    public String RetTime(String sch, String grade, int fromtype, String fromstr, int totype, String tostr)
    {
        String  srcName = null, destName = null;
        String  perlPath, scriptPath, command, reportName = null;
        InStream inStream = null;
        
        
        if(fromstr == null || tostr == null)
            return null; 
                
        // Example: fromtype TO_MC with fromstr "M3" gives srcName "toMacrocells: M3".
        srcName = names[fromtype] + fromstr;
        destName = names[totype] + tostr;
        
        if(CreateTaInterface(srcName, destName, grade) == false)
            return null;
                    
        StringArray array = new StringArray();
        
        if(Utils.IsApplet() == false) 
        {
            perlPath = Utils.FindExec(XILPERL);
            scriptPath = Utils.FindExec(SCRIPT);
            Process process;
            
            try{
                // Passing the arguments as an array keeps each path as a single argument, with no
                // splitting on spaces.
                String[] commandArgs = { perlPath, scriptPath, Environment.RetEnv(Environment.WORKINGDIR), sch };
                process = Runtime.getRuntime().exec(commandArgs);

                // Both output streams are drained on their own threads, so the child cannot block
                // on a full pipe while waitFor waits. Only the stderr gobbler is given the array.
                StreamGobbler stderr = new StreamGobbler(array, process.getErrorStream(), "ERROR");
                StreamGobbler stdoutput = new StreamGobbler(process.getInputStream(), "OUTPUT");

                stderr.start();
                stdoutput.start();
                // The exit code is not read; success is judged only by which output file exists
                // afterwards.
                process.waitFor();
            }
            catch(Throwable e)
            {
                // Any failure, including an interrupt while waiting, ends the call with null.
                return null;
            }
    
            Utils.Delete(Environment.RetEnv(Environment.WORKINGDIR) + Environment.SLASH + TAGUI_OUT);
    
            reportName = Environment.RetEnv(Environment.WORKINGDIR) + Environment.SLASH + TAGUI_RPT; 
            // The file is opened only to test that it exists, and is closed again at once.
            inStream = Utils.OpenInputFile(reportName);
    
            // without a report, fall back to the error file
            if(inStream == null)
            {
                reportName = Environment.RetEnv(Environment.WORKINGDIR) + Environment.SLASH + TAGUI_ERR;
                inStream = Utils.OpenInputFile(reportName);
                if(inStream == null)
                    return null;
            }
            inStream.Close();
        }
        else
        {
            // The output directory, "-f", sch and "-w" are sent as one argument string for the
            // taengine request.
            URLOutStream.Write(URLOutStream.EXEC, TAENGINE, Environment.RetEnv(Environment.OUTPUTDIR) + " -f " + sch +" -w");
            Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) + "/" + TAGUI_OUT);
            // In this mode the report name is returned without checking that the file exists.
            reportName = Environment.RetEnv(Environment.WORKINGDIR) + "/" + TAGUI_RPT;
        }            
        
        return reportName;            
    }    
}
