/*
 * Base for per-family pad readers. Read locates a device's pad table for a link, and ReadPad
 * parses its rows using the column positions it is given.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.inout.InStream;

public abstract class ReadDevice {
  /**
   * Package-private, set by Read before ReadPad uses it.
   */
  String m_deviceName;
  public abstract PadArray ReadPad(InStream in,
                                   int numOfColumn,
                                   int pinColumn,
                                   int pinNameColumn,
                                   int pinTypeColumn,
                                   int pobColumn,
                                   int width);

  public abstract PadArray Read(String deviceName,
                                String link);
}
