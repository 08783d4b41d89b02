/*
 * Holds one link name and the device names read under it, in file order; Add keeps duplicates
 * because it does not check.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.string.StringArray;

class DevicePadLink {
  private StringArray m_devices;
  private String m_link;

  DevicePadLink(String link) {
    m_link = link;
    m_devices = new StringArray();
  }

  public String RetLink() { return m_link; }

  public StringArray RetDevices() { return m_devices; }

  public void Add(String device) { m_devices.addElement(device); }
}
