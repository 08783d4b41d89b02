/*
 * Pairs a link name with the PadArray read for it; DeviceDB keeps these as its per-link pad cache.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.PadArray;

class DevicePads {
  private String m_link;
  private PadArray m_pads;

  public DevicePads(String link, PadArray pads) {
    m_link = link;
    m_pads = pads;
  }

  public String RetLink() { return m_link; }

  public PadArray RetPads() { return m_pads; }
}
