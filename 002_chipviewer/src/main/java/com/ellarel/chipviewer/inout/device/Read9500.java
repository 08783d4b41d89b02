/*
 * Loads the pad table for one device from the device info files. Read scans the files in
 * DEVICE_INFO_FILES order for a CHIP line whose third word occurs in the device name, then skips
 * ahead to the PadNo header row. From that header it maps columns: the column titled with the link
 * gives the pin, and PinName, PinType and POB give macrocell, type and bank. If the header has no
 * column for the link, scanning resumes at the next CHIP section. ReadPad then turns each row up
 * to END into a Pad tagged with the stored device name.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.util.Utils;

public class Read9500 extends ReadDevice {
  public PadArray ReadPad(InStream in,
                          int numOfColumn,
                          int pinColumn,
                          int pinNameColumn,
                          int pinTypeColumn,
                          int pobColumn,
                          int width) {
    PadArray pads = null;
    int global = 0;

    // Moves from the header line to the first data row.
    in.GetLine();
    String word = in.GetWord();
    while ( ! word.equals("END") ) {
      String[] fields = new String[numOfColumn];
      int k = 0;
      fields[k++] = word;
      // Each row is read as exactly numOfColumn words, so data rows must match the header's word
      // count.
      while ( k < numOfColumn ) {
        word = in.GetWord();
        fields[k++] = word;
      }
      // A row whose pad number is "." produces no Pad.
      if ( ! fields[0].equals(".") ) {
        Pad pad = new Pad(m_deviceName, Integer.parseInt(fields[0]));
        if ( ! fields[pinColumn].equals(".") )
          pad.SetPin(fields[pinColumn]);
        // Two-digit block and cell numbers follow "MC": "MC0305" gives FB 3 and MC 5.
        if ( fields[pinNameColumn].startsWith("MC") ) {
          int fb = Integer.parseInt(fields[pinNameColumn].substring(2, 4));
          pad.SetFB(fb);
          int mc = Integer.parseInt(fields[pinNameColumn].substring(4, 6));
          pad.SetMC(mc);
        }
        pad.SetType(Pad.StringToType(fields[pinTypeColumn]));
        // CLK0..CLK3 pads get global indexes 0,1,2.. in row order, as in ReadXpla3
        if ( pad.TestType(0x0f000000L) ) pad.SetGlobalIndex(global++);
        // The array is created on the first kept row, so a table with no kept rows returns null.
        if ( pads == null ) pads = new PadArray();
        // The POB column is optional. "." clears the bank, and a zero-based number becomes a
        // one-based label: "0" gives "(Bank 1)".
        if ( pobColumn != -1 ) {
          String pob = fields[pobColumn];
          if ( pob.equals(".") ) {
            pad.SetBank(null);
         }
          else {
            int bank = Integer.parseInt(pob);
            ++bank;
            pad.SetBank(new String("(Bank " + bank + ")"));
          }
        }
        pads.addElement(pad);
      }
      in.GetLine();
      word = in.GetWord();
    }
    return pads;
  }

  public PadArray Read(String deviceName, String link) {
    // ReadPad reads this field to tag each Pad with its device.
    m_deviceName = deviceName;
    String fileName = null;
    PadArray pads = null;
    int i = 0;

    fileName = Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(i));
    InStream in = Utils.OpenInputFile(fileName);
    if ( in == null ) return null;

    for ( ;; ) {
      boolean notFound = true;
      while ( notFound ) {
        // At end of file, moves on to the next info file and reads its first line; returns null
        // once every file is used or one cannot be opened.
        if ( ! in.GetLine() ) {
          in.Close();
          i++;
          if ( i >= FileName.DEVICE_INFO_FILES.size() )
            return null;
          fileName = Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(i));
          in = Utils.OpenInputFile(fileName);
          if ( in == null )
            return null;
          in.GetLine();
       }
        String word = in.GetWord();
        if ( word != null && word.equals("CHIP") ) {
          // The second word is skipped. The third is matched as a substring of the device name, so
          // "XC9536" also matches "XC9536XL".
          in.GetWord();
          word = in.GetWord();
          if ( deviceName.indexOf(word) != -1 ) {
            notFound = false;
            continue;
          }
        }
      }
      // Skips lines until one starts with PadNo; a line with no first word ends the search with
      // null.
      in.GetLine();
      String word = in.GetWord();
      if ( word == null ) return null;
      while ( ! word.equals("PadNo") ) {
        in.GetLine();
        word = in.GetWord();
        if ( word == null ) return null;
      }
      int numOfColumn = 0;
      int pinColumn = -1;
      int pinNameColumn = -1;
      int pinTypeColumn = -1;
      int pobColumn = -1;
      // Columns are zero-based positions in the header. With header "PadNo PinName PC44 PinType"
      // and link PC44, this gives numOfColumn 4, pinColumn 2, pinNameColumn 1 and pinTypeColumn 3.
      while ( word != null && word.length() > 0 ) {
        numOfColumn++;
        if ( word.equals(link) )
          pinColumn = numOfColumn - 1;
        else if ( word.equals("PinName") )
          pinNameColumn = numOfColumn - 1;
        else if ( word.equals("PinType") )
          pinTypeColumn = numOfColumn - 1;
        else if ( word.equals("POB") )
          pobColumn = numOfColumn - 1;
        word = in.GetWord();
      }
      // With no column for the link, the outer loop searches on for the next matching CHIP
      // section.
      if ( pinColumn != -1 ) {
        pads = ReadPad(in, numOfColumn, pinColumn, pinNameColumn, pinTypeColumn,
                       pobColumn, 0);
        break;
      }
    }
    in.Close();
    return pads;
   }
}
