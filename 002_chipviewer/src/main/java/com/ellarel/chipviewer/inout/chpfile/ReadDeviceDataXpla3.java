/*
 * Extends the generic chp-file device reader with Xpla3 fields. After the base header, the next
 * two words must be the tags PZIA and MZIA. Each pad row carries two extra words after the base
 * fields. The base device block is followed by three labelled integer lines. A mismatch or a
 * missing word prints a message and returns null, which aborts the read.
 */
package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.string.StringArray;

public class ReadDeviceDataXpla3 extends ReadDeviceData {
  private static final String numUCTStr = "NumOfUCT:";
  private static final String numBCTStr = "BCTPerFB:";
  private static final String numFBNStr = "FBNPerFB:";
  private static final String pZIAStr = "PZIA";
  private static final String mZIAStr = "MZIA";

  /**
   * The casts to PadDataXpla3 and DeviceDataXpla3 in ReadPad and ReadDevice depend on these
   * factories returning the Xpla3 subclasses.
   */
  protected DeviceData CreateDevice(String name) {
    return new DeviceDataXpla3(name);
  }
  protected PadData CreatePad(String name) {
    return new PadDataXpla3(name);
  }

  protected StringArray ReadHeader(InStream in) {
    StringArray stringary = super.ReadHeader(in);
    if ( stringary == null ) return null;

    String word = in.GetWord();
    if ( word == null || ! word.equals(pZIAStr) ) {
      System.out.println("Not found: " + pZIAStr);
      return null;
    }
    word = in.GetWord();
    if ( word == null || ! word.equals(mZIAStr) ) {
      System.out.println("Not found: " + mZIAStr);
      return null;
    }
    return stringary;
  }

  protected PadData ReadPad(InStream in, StringArray stringary, String padNum) {
    PadDataXpla3 pad = (PadDataXpla3)super.ReadPad(in, stringary, padNum);
    if ( pad == null ) return null;

    // The two extra words must come in PZIA then MZIA order, matching the order of the header
    // tags.
    String word = in.GetWord();
    if ( word == null ) {
      System.out.println("Missing data " + pZIAStr + " at pad: " +
                         pad.RetPadNum());
      return null;
    }
    // "." marks an empty field, so no PZIA value is stored for this pad.
    if ( ! word.equals(".") ) {
      pad.SetPZIA(word);
    }
    word = in.GetWord();
    if ( word == null ) {
      System.out.println("Missing data " + mZIAStr + " at pad: " +
                         pad.RetPadNum());
      return null;
    }
    if ( ! word.equals(".") ) {
      pad.SetMZIA(word);
    }
    return pad;
  }

  protected DeviceData ReadDevice(InStream in) {
    DeviceDataXpla3 device = (DeviceDataXpla3)super.ReadDevice(in);
    if ( device == null ) return null;

    // Each count sits on its own line, so GetLine advances before the label is read; the labels
    // must appear as NumOfUCT, FBNPerFB, then BCTPerFB.
    in.GetLine();
    String word = in.GetWord();
    if ( word == null || ! word.equals(numUCTStr) ) {
      System.out.println("Not found: " + numUCTStr);
      return null;
    }

    device.SetNumOfUCT(in.GetInt());

    in.GetLine();
    word = in.GetWord();
    if ( word == null || ! word.equals(numFBNStr) ) {
      System.out.println("Not found: " + numFBNStr);
      return null;
    }

    device.SetFbnPerFB(in.GetInt());

    in.GetLine();
    word = in.GetWord();
    if ( word == null || ! word.equals(numBCTStr) ) {
      System.out.println("Not found: " + numBCTStr);
      return null;
    }

    device.SetBctPerFB(in.GetInt());
    return device;
  }
}
