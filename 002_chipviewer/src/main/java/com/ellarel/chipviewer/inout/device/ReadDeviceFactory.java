/*
 * Picks a pad reader by a substring of the device name, testing XC95, XC2C and XC2S in that order;
 * any other name gets ReadXpla3.
 */
package com.ellarel.chipviewer.inout.device;

public class ReadDeviceFactory {
  public static ReadDevice GetDeviceReader(String deviceName) {
    if ( deviceName.indexOf("XC95") != -1 ) return new Read9500();
    else if ( deviceName.indexOf("XC2C") != -1 ) return new ReadXbr();
    else if ( deviceName.indexOf("XC2S") != -1 ) return new ReadCr2s();
    else return new ReadXpla3();
  }
}
