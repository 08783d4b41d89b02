/*
 * Reads a constraints file line by line and applies the supported constraints to the device's pads
 * and to known net data. Read clears every pad assignment, then filters each line with
 * IsSupported. CONFIG lines feed pin lists into the prohibit or vref objects. NET lines look the
 * net up in the supplied arrays, then either apply a LOC pin list or set one attribute flag. Every
 * pin list goes through ProcessPin, which normalises the pin text, attaches the data to the
 * matching pad and, for LOC only, appends it to m_dataArray. Lines that fail the filter are copied
 * to temp0000.xxx, either locally or through URLOutStream.
 */
package com.ellarel.chipviewer.inout.ucf;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

public class ReadUCF 
{
    private DeviceStat          m_device;
    private PadArray            m_pads;
    /**
     * Holds the nets placed by LOC during the current Read; it is reset at the start of each Read
     * and filled by ProcessPin.
     */
    private InputDataArray      m_dataArray;
    
    // Returns false once the pin list is terminated by ';'
    private boolean ProcessPin(String pin, InputData data, boolean isLoc)
    {
        int tmpIndex;
        boolean continueLoop = true;
        
        // Normalisation example on a non-BGA device: "p12"; becomes "P12"; then "P12" with the
        // semicolon cut, then P12 without quotes, then 12 once the leading P is stripped. A ":"
        // suffix is cut last.
        pin = pin.toUpperCase();
        
        if(pin.endsWith(";"))
        {
            // indexOf finds the first ';', so any text after an earlier semicolon is dropped along
            // with it.
            tmpIndex = pin.indexOf(";");
            pin = pin.substring(0, tmpIndex);
            continueLoop = false;
        }
        
        pin = RemoveQuote(pin);
        
        if(pin.startsWith("S:"))
            pin = pin.substring("S:".length());
            
        if(pin.startsWith(UCFFileInfo.PIN_STR))
        {
            pin = pin.substring(UCFFileInfo.PIN_STR.length());
        }    
        else
            if(m_device.IsBGA() == false && pin.startsWith("P") == true)
            {  
                pin = pin.substring("P".length());
                
            }      
            
        tmpIndex =  pin.indexOf(":");
        if( tmpIndex != -1)
            pin = pin.substring(0, tmpIndex);
        
        // A pin with no matching pad is ignored silently, although the return value still reports
        // whether the list ended.
        Pad pad = Pad.FindPadWithPin(pin, m_pads);
        if(pad != null)
        {
            pad.SetData(data);
            if(isLoc == true)
            {
                // One entry is added per matched pin, so a net placed on two pins appears twice in
                // the result.
                m_dataArray.addElement(data);
            }                                
        }       
        
        return continueLoop;        
    }
    
    /**
     * Walks a PROHIBIT pin list, whether written as "PROHIBIT=P12;" or as "PROHIBIT = P12 P13;".
     * For "PROHIBIT=P12;" the text after the keyword, "=P12;", loses its '=' and is processed
     * first without reading a new word. A lone "=" word is skipped. The loop stops at a ';' or
     * when GetWord returns null, and the method returns true in every case.
     */
    private boolean ProcessConfigConstraint(String config, InputData data, InStream inStream)
    {
        boolean readNext = true, continueLoop = true;
        String  word;
        
        word = config.substring(UCFFileInfo.PROHIBIT_STR.length(), config.length());
        
        if(word.startsWith("=") == true && word.endsWith("=") == false)
        {
            word = word.substring(1, word.length());
            readNext = false;
        }
        
        while(continueLoop == true)
        {
            if(readNext == true)
                word = inStream.GetWord();
            else
                readNext = true;    
                        
            if(word != null)
            {                
                // A word that is only "=" both starts and ends with '=', so it is skipped; "=P5"
                // is processed as "P5".
                if(word.startsWith("=") == true)
                {
                    if(word.endsWith("=") == false)
                        continueLoop = ProcessPin(word.substring(1, word.length()), data, false);
                }
                else
                {   
                    continueLoop = ProcessPin(word, data, false);
                }    
            }
            else
                continueLoop = false;
        }
        
        return true;
    }
    
    /**
     * Same token walk as ProcessConfigConstraint, applied after the VREF keyword, with the pads
     * bound to the vref data.
     */
    private boolean ProcessVrefConstraint(String config, InputData data, InStream inStream)
    {
        boolean readNext = true, continueLoop = true;
        String  word;
        
        word = config.substring(UCFFileInfo.VREF_STR.length(), config.length());
        
        if(word.startsWith("=") == true && word.endsWith("=") == false)
        {
            word = word.substring(1, word.length());
            readNext = false;
        }
        
        while(continueLoop == true)
        {
            if(readNext == true)
                word = inStream.GetWord();
            else
                readNext = true;    
                        
            if(word != null)
            {                
                if(word.startsWith("=") == true)
                {
                    if(word.endsWith("=") == false)
                        continueLoop = ProcessPin(word.substring(1, word.length()), data, false);
                }
                else
                {   
                    continueLoop = ProcessPin(word, data, false);
                }    
            }
            else
                continueLoop = false;
        }
        
        return true;
    }
    
    /**
     * Same token walk again, but with isLoc set to true, so every matched pad also adds data to
     * m_dataArray.
     */
    private boolean ProcessLocConstraint(String config, InputData data, InStream inStream)
    {
        boolean readNext = true, continueLoop = true;
        String  word;
        
        word = config.substring(UCFFileInfo.LOC_STR.length(), config.length());
        
        if(word.startsWith("=") == true && word.endsWith("=") == false)
        {
            word = word.substring(1, word.length());
            readNext = false;
        }
        
        while(continueLoop == true)
        {
            if(readNext == true)
                word = inStream.GetWord();
            else
                readNext = true;    
                        
            if(word != null)
            {                
                if(word.startsWith("=") == true)
                {
                    if(word.endsWith("=") == false)
                        continueLoop = ProcessPin(word.substring(1, word.length()), data, true);
                }
                else
                {   
                    continueLoop = ProcessPin(word, data, true);
                }    
            }
            else
                continueLoop = false;
        }
        
        return true;
    }
    
    /**
     * Returns true when the BUFG value begins with DATA_GATE. It accepts "BUFG=DATA_GATE"
     * directly, or reads the next word when only "BUFG=x" is given.
     */
    private boolean ProcessBufgConstraint(String config, InputData data, InStream inStream)
    {
        String word = config.substring("BUFG".length(), config.length());
        
        if(word.startsWith("=") == true && word.endsWith("=") == false)
        {    
            word = word.substring(1, word.length());        
            if(word.startsWith("DATA_GATE") == true)
                return true;
            else
            {
                word = inStream.GetWord();
                if(word.startsWith("DATA_GATE") == true)
                    return true;
            }
        }
        else
        {
            String word2;
            
            // For "BUFG = DATA_GATE" the next word is "="; the word after it is then the value.
            // Otherwise the first character of word2 is dropped as a '='.
            word2 = inStream.GetWord();
            if(word2.equals("=") == true)
                word = inStream.GetWord();
            else
                word = word2.substring(1, word2.length());
            
            if(word.startsWith("DATA_GATE") == true)
                return true;        
        }
            
        return false;    
    }   
    
    /**
     * The first match in this order wins, and null is returned when no known name appears.
     * "LVCMOS2" is accepted only when "LVCMOS25" is absent, because it is a substring of that
     * name.
     */
    private String ProcessIOStandard(String config)
    {
        if(config.indexOf("LVTTL")!= -1)
            return "LVTTL";
        else
            if(config.indexOf("LVCMOS2")!= -1 && config.indexOf("LVCMOS25") == -1)
                return "LVCMOS2";
            else
                if(config.indexOf("X25TO18")!= -1)
                    return "X25TO18";
                else
                    if(config.indexOf("LVCMOS15")!= -1)
                        return "LVCMOS15";
                    else
                        if(config.indexOf("LVCMOS18")!= -1)
                            return "LVCMOS18";
                        else
                            if(config.indexOf("LVCMOS25")!= -1)
                                return "LVCMOS25";
                            else
                                if(config.indexOf("LVCMOS33")!= -1)
                                    return "LVCMOS33";
                                 else
                                    if(config.indexOf("SSTL2_I")!= -1)
                                        return "SSTL2_I";
                                    else
                                        if(config.indexOf("SSTL3_I")!= -1)
                                            return "SSTL3_I";
                                        else    
                                            if(config.indexOf("HSTL_I")!= -1)
                                                return "HSTL_I";
                                              
        return null;                                            
    }
    
    /**
     * Slew applies only to OUTPUT data. A word that begins with slewRate[0] sets slow, and any
     * other word sets fast.
     */
    private void ProcessSlewConstraint(String config, InputData data)
    {
        if(data.RetType() == InputData.OUTPUT)
        {
            if(config.indexOf(InputData.slewRate[0]) == 0)
                data.SetSlewRate(InputData.SLEW_SLOW);
            else
                data.SetSlewRate(InputData.SLEW_FAST);
        }
    }
    
    private void ProcessSchmittConstraint(InputData data)
    {
        data.SetSchmitt(true);
    }        
    
    /**
     * Decides by substring search over the whole line whether Read handles it. A line containing
     * "CONFIG " is judged only by the CONFIG rules. NET lines need one of the listed keywords
     * preceded by a space; LOC, BUFG and IOSTANDARD also need an '=', and IOSTANDARD also needs a
     * known standard name. Lines that fail go to the temporary copy.
     */
    private boolean IsSupported(String config)
    {
        if(config.indexOf(UCFFileInfo.CONFIG_STR + " ") != -1)
        {
            if(config.indexOf(" " + UCFFileInfo.PROHIBIT_STR) != -1)
                return true;
            else
                if(config.indexOf(" " + UCFFileInfo.VREF_STR) != -1)
                    return true;
            
            return false;
        }
        else
        if(config.indexOf(UCFFileInfo.NET_STR + " ") != -1)
            {
                if(config.indexOf(" " + UCFFileInfo.LOC_STR) != -1 && config.indexOf("=") != -1)
                    return true;
                else
                    if(config.indexOf(" FAST") != -1)
                        return true;                
                    else 
                        if(config.indexOf(" SLOW") != -1)
                            return true;
                        else
                        	if(config.indexOf(" SCHMITT_TRIGGER") != -1)
                            	return true;    
                        	else
                            	if(config.indexOf(" PULLUP") != -1)
                                	return true;
                            else    
                            	if(config.indexOf(" KEEPER") != -1)
                                	return true;
                			else	
                    			if(config.indexOf(" OPEN_DRAIN") != -1)
                        			return true;
                    		else
                    		    if(config.indexOf(" INREG") != -1)
                        			return true;
                			    else
                    			    if(config.indexOf(" DATA_GATE") != -1)
                        			   return true;
                    			else
                    		        if(config.indexOf(" COOL_CLK") != -1)
                        			   return true;
							   	else
                    		   		if(config.indexOf(" BUFG") != -1 && config.indexOf("=") != -1 && config.indexOf("DATA_GATE") != -1)
                        			   return true;	
                        			else
                        			if(config.indexOf(" IOSTANDARD") != -1 && config.indexOf("=") != -1)	
                        			{
                        			    if(config.indexOf("LVTTL") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("LVCMOS2") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("X25TO18") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("LVCMOS15") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("LVCMOS18") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("LVCMOS25") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("LVCMOS33") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("HSTL_I") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("SSTL2_I") != -1)
                        			        return true;
                        			    else
                        			    if(config.indexOf("SSTL3_I") != -1)
                        			        return true;
                        			}
                                    // This is reached when no earlier NET test returned true,
                                    // including an IOSTANDARD line with no known standard name.
                                    return false;
            }
        else
            return false;
    }   
    
    /**
     * Linear search over every non-null array that returns the first entry whose name equals net
     * exactly (case-sensitive), or null when there is none.
     */
    private InputData FindData(String net, InputDataArray[] dataArray)
    {
        int i, j;
        InputData data;
        
        for(i = 0; i< dataArray.length; i++)
            if(dataArray[i] != null)
                for(j = 0; j< dataArray[i].size(); j++)
                {
                    data = dataArray[i].ElementAt(j);
                    if(net.equals(data.RetName()) == true)
                        return data;
                }    
        
        return null;
    }  
    
    /**
     * Quotes are removed only when present at both ends; "\"A" is returned unchanged.
     */
    private String RemoveQuote(String word)
    {
        if(word.startsWith("\"") && word.endsWith("\""))
            return word.substring(1, word.length() - 1);
        else
            return word;                    
           
    }
    
    /**
     * The pad list is fetched once here, so every later Read works on this same list.
     */
    public ReadUCF(DeviceStat device)
    {
        m_device = device;
        m_pads = m_device.RetPads();
        m_dataArray = null;
    }   
    
    /**
     * Clears every non-null pad, so the pads reflect only the file being read.
     */
    public void RemoveAllAssignment()
    {
        int i;
        Pad pad;
        
        for(i=0; i< m_pads.size(); i++)
        {
            pad = m_pads.ElementAt(i);
            if(pad != null)
                pad.SetData(null);        
        }
    }
    
    /**
     * Returns the nets placed by LOC, or null when the file name is null, a file cannot be opened,
     * a write to the copy fails, or no LOC pin matched a pad. Pads are updated and flags set on
     * the dataArray entries as a side effect; prohibit and vref receive their pin lists.
     */
    public InputDataArray Read(String fileName, InputDataArray[] dataArray, InputData prohibit, InputData vref)
    {
        String  word;
        InStream    inStream;       
        boolean firstTime = true;
        InputData data;
        OutStream out = null;
        
        if(fileName == null)
            return null;
                
        inStream = Utils.OpenInputFile(fileName);
        if(inStream != null)
        {
            if(Utils.IsApplet()== false)
            {
                // A local copy file is needed only outside applet mode; in applet mode out stays
                // null and the copy is sent through URLOutStream.
                out = Utils.OpenOutputFile(Environment.RetEnv(Environment.WORKINGDIR) + "/" + "temp0000.xxx");
                if(out == null)
                {
                    inStream.Close();       
                    return null;
                }        
            }
        }    
        else
            return null;
            
        RemoveAllAssignment();
        m_dataArray = new InputDataArray();
        while(inStream.GetLine())
        {            
            // The raw line is kept so the IOSTANDARD branch can search it after GetWord has
            // consumed tokens.
            String str = inStream.ToString();
            
            if(IsSupported(str) == true)
            {
                word = inStream.GetWord();
                if(word == null)
                    continue;
                    
                if(word.equals(UCFFileInfo.CONFIG_STR))
                {
                    word = inStream.GetWord();
                    if(word.startsWith(UCFFileInfo.PROHIBIT_STR) == true)
                    {    
                        ProcessConfigConstraint(word, prohibit, inStream);
                    }
                    else
                        if(word.startsWith(UCFFileInfo.VREF_STR) == true)
                            ProcessVrefConstraint(word, vref, inStream);
                }
                else
                if(word.equals(UCFFileInfo.NET_STR))
                {    
                    // Nets not found in dataArray are skipped with all of their attributes.
                    word = RemoveQuote(inStream.GetWord());
                    data = FindData(word, dataArray);
                    if(data != null)
                    {
                        word = inStream.GetWord();
                        if(word.startsWith(UCFFileInfo.LOC_STR) == true)
                        {
                            ProcessLocConstraint(word, data, inStream);
                        }
                        else
                            if(word.startsWith("BUFG") == true)
                            {
                                if(ProcessBufgConstraint(word, data, inStream) == true)
                                     data.SetDGE(true);
                            }         
                            else
                                if(word.startsWith("SCHMITT_TRIGGER") == true)
                                    ProcessSchmittConstraint(data);
                                else
                                	if(word.startsWith("KEEPER") == true)
                            			data.SetKeeper(true);
                            	    else
                            	        if(word.startsWith("PULLUP") == true)
                            	            data.SetPullup(true);
                        	        else
                                	    if(word.startsWith("OPEN_DRAIN") == true)
                    	                    data.SetOpenDrain(true);
                	                else
                	                    if(word.startsWith("INREG") == true)
                	                        data.SetInreg(true);
                	                else
                                	        if(word.startsWith("DATA_GATE") == true)
						                        data.SetDataGate(true);
		        				            else
				        			            if(word.startsWith("COOL_CLK") == true)
						                           data.SetCoolClock(true);
        						            else
                						        if(word.startsWith("IOSTANDARD") == true)
                                                    data.SetIOStandard(ProcessIOStandard(str.substring(str.lastIndexOf("IOSTANDARD"))));
                                                else    
                                                    ProcessSlewConstraint(word, data);  
                    }    
                }  
            }
            else
            {
                // unsupported lines are copied unchanged to the temporary file
                if(out != null)
                {    
                    try{
                        // A '\n' is added after each copied line.
                        out.Write(inStream.ToString()+'\n');                       
                    }
                    catch (IOException e)
                    {
                        out.Close();
                        inStream.Close();
                        return null;
                    }    
                }
                else
                {
                
                    String ucfName = Environment.RetEnv(Environment.OUTPUTDIR) + "/" + "temp0000.xxx";
                 
                    // firstTime makes the first unsupported line create the file and every later
                    // one append to it.
                    if(firstTime == true)
                    { 
                        firstTime = false;
                        URLOutStream.Write(URLOutStream.NEW, ucfName, inStream.ToString());
                    }
                    else
                        URLOutStream.Write(URLOutStream.APPEND, ucfName, inStream.ToString());
                }
            }                                    
        }
        
        inStream.Close();
        if(out != null)
            out.Close();
        
        // Constraints applied through CONFIG or NET flags do not count here; only LOC matches make
        // the result non-null.
        if(m_dataArray.size() == 0)
            return null;
        else
            return m_dataArray;
    }        
}
