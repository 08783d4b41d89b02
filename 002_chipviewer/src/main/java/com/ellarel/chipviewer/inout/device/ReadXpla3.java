package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.util.Utils;

public class ReadXpla3 extends ReadDevice{
  
  /**
   * Next global pad index; reset by Read, so numbering restarts at 0 for each device read.
   */
  private int m_globalIndex = 0;
	/**
	 * Reads pad rows up to the END line.
	 * @return PadArray - pads read, or null if there are none.
	 */
	public PadArray ReadPad(InStream inStream, int maxCol, int colPadNo,
                      int colFBNo, int colMCNo, int colPinName, int colPinFunction){
    Pad _pad;
    PadArray _pads = null;
    String _string;
    String _strings[];

    // Skips the rest of the header line so the first word read is the first pad row.
    inStream.GetLine();
    
	 	_string = inStream.GetWord();
 		while (!_string.equals("END")) {
      // Each row is read as exactly maxCol words, in header column order.
      _strings = new String[maxCol];
      _strings[0] = _string;
      for (int i =1; i< maxCol; i++){
    		_strings[i] = inStream.GetWord();
      }
      // A row whose first column is "." creates no pad and uses no global index.
      if (_strings[0].equals(".")){
        inStream.GetLine();
		 		_string = inStream.GetWord();
        continue;
      }
      
      // The first column must be an integer pad number, or parseInt throws.
      _pad = new Pad(m_deviceName, Integer.parseInt(_strings[0]));
      if (!_strings[colPadNo].equals("."))
    	   _pad.SetPin(_strings[colPadNo]);
      // FB and MC are set only when the MC column holds a value; the FB column is then parsed too.
      if (!_strings[colMCNo].equals(".")){
    	   _pad.SetFB(Integer.parseInt(_strings[colFBNo]));
    	   _pad.SetMC(Integer.parseInt(_strings[colMCNo]));
      }  
      _pad.SetType(Pad.StringToType(_strings[colPinFunction]));
      
      // global pads, and inputs without a macrocell, get a global index
      if (_pad.TestType(16777216L) 
        ||_pad.TestType(33554432L) 
        ||_pad.TestType(67108864L)
        ||_pad.TestType(134217728L)	
        ||(_pad.TestType(64L) && _strings[colMCNo].equals("."))){
          // Indexes follow row order: the third qualifying pad gets 2.
          _pad.SetGlobalIndex(m_globalIndex);
          m_globalIndex++;
    	  }

      // Stays null when END comes before any pad row.
      if (_pads == null)
        _pads = new PadArray();
     _pads.addElement(_pad);
      
      inStream.GetLine();
		 	_string = inStream.GetWord();
    }
    return _pads;
  }
	
	/**
	 * Read Xpla3 pads from the device info files.
	 * @param deviceName - name of device.
	 * @param pinPackage - name of pinpackage.
	 * @return PadArray - pads read, or null on failure.
	 */
	public PadArray Read(String deviceName, String pinPackage) {
    
    m_deviceName = deviceName;
    
    String _string;
    int maxCol = 0;                 // maximum col
    int colPadNo = -1;				// column location of PadNo
    int colMCNo = -1;				// column location of MCNo
    int colPinFunction = -1; 		// column location of PinFunction
    int colPinName = -1;				// column location of PinName
    int colFBNo = -1;				// column location of FBNo
    
    PadArray _pads = null;
    int fileIndex = 0;
    // Device info files are searched in list order, and the first matching CHIP wins.
    String deviceFileName = Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(fileIndex));
    InStream inStream = Utils.OpenInputFile(deviceFileName);
    if (inStream == null) {
      return null;
    }
        
    // Must happen before ReadPad so indexes start at 0 for this device.
    m_globalIndex = 0; // reset the global pad index
    
    boolean ok = true;
    boolean inDeviceDefinition = false;
    while (ok){
      while (!inDeviceDefinition){
        if (inStream.GetLine() == false){
          inStream.Close();
          fileIndex++;
          if (fileIndex >= FileName.DEVICE_INFO_FILES.size()) {
            return null;
          }
          deviceFileName = Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(fileIndex));
          inStream = Utils.OpenInputFile(deviceFileName);
          if (inStream == null) {
            return null;
          }
          // Skips the first line of each later file.
          inStream.GetLine(); // skip first line
        }
        _string = inStream.GetWord();
        if (_string == null)
          continue;
        if (_string.equals("CHIP")){
          _string = inStream.GetWord(); // skip 1st arg
          _string = inStream.GetWord(); // read 2nd arg
          // Substring test: any CHIP name contained in deviceName matches.
          if ((deviceName.indexOf(_string)) != -1){
            inDeviceDefinition = true;
            continue;
          }
        }
    	}
      
      inStream.GetLine();
      _string = inStream.GetWord();
      if (_string == null){
        return null;
      }

      while (true){
        // The header row starts with "PadNo"; the col values are zero-based positions in that
        // header.
        if (_string.equals("PadNo")){
          maxCol = 0;
          colPadNo = -1;
          colFBNo = -1;
          colMCNo = -1;
          colPinFunction = -1;
          // The header ends at the first null or empty word.
          while (_string != null ) {
            if (_string.length() <= 0)
              break;
            maxCol++;
            if (_string.equals(pinPackage)) colPadNo = maxCol - 1;
            else if (_string.equals("Blk")) colFBNo = maxCol - 1;
            else if (_string.equals("MCId")) colMCNo =  maxCol - 1;
            else if (_string.equals("PinFunction")) colPinFunction = maxCol - 1;
            
            _string = inStream.GetWord();
          }
          // Without a column named after pinPackage, this CHIP is skipped and the search resumes
          // after its header in the same stream.
          if (colPadNo != -1){
    	      _pads = ReadPad(inStream, maxCol, colPadNo, colFBNo, colMCNo, colPinName, colPinFunction); 
            ok = false;
          } else {
            // package column not found, look for the next matching CHIP
            inDeviceDefinition = false;
          }
          break;
       }else{
          // Lines before the header are skipped; reaching the end of the file returns null.
          inStream.GetLine();
          _string = inStream.GetWord();
          if (_string == null)
            return null;
        }
      }
    }
    inStream.Close();
    return _pads;
	}	
  
}
