/*
 * Groups the devices of one family by base name. Each full name is split on dashes into name,
 * speed and package, and a DeviceTree records the distinct speeds and packages for each name. The
 * device list is created on the first AddDevice, so RetDevices returns null until then. Dump
 * writes a FAMILY line followed by each device's own dump.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceFamilyTree {
  private String m_name;
  private DeviceTreeArray m_devices;

  /**
   * Linear search by name; the list and any new entry are created only when addFlag is set.
   */
  private DeviceTree FindDevice(String name, boolean addFlag) {
    int i;

    if ( m_devices == null ) {
      if ( addFlag ) {
        m_devices = new DeviceTreeArray();
      }
      else {
        return null;
     }
    }

    for ( i = 0; i < m_devices.size(); i++ ) {
      if ( name.equals(m_devices.ElementAt(i).RetName()) ) {
        return m_devices.ElementAt(i);
      }
    }
    if ( addFlag ) {
      DeviceTree device = new DeviceTree(name);
      m_devices.addElement(device);
      return device;
    }
    return null;
  }

  public DeviceFamilyTree(String name) {
    m_name = name;
    m_devices = null;
  }

  public String RetName() { return m_name; }

  public DeviceTreeArray RetDevices() { return m_devices; }

  public DeviceTree RetDeviceWithName(String name) {
    return FindDevice(name, false);
  }

  /**
   * "XC9536-5-PC44" gives name XC9536, speed 5 and package PC44. "XC9536-PC44" gives package PC44
   * and a null speed, and "XC9536" leaves both null. Text after a second dash stays in the
   * package: "A-B-C-D" gives package "C-D". Null parts are passed on to AddSpeed and AddPackage as
   * is.
   */
  public void AddDevice(String deviceName) {
    int dashIndex;
    String name = null, speed = null, pkg = null;

    dashIndex = deviceName.indexOf("-");
    if ( dashIndex == -1 ) {
      name = deviceName;
    }
    else {
      name = deviceName.substring(0, dashIndex);
      deviceName = deviceName.substring(dashIndex + 1);
      dashIndex = deviceName.indexOf("-");
      if ( dashIndex == -1 ) {
        pkg = deviceName;
      }
      else {
        speed = deviceName.substring(0, dashIndex);
        pkg = deviceName.substring(dashIndex + 1);
      }
    }
    DeviceTree device = FindDevice(name, true);
    device.AddSpeed(speed);
    device.AddPackage(pkg);
  }

  public void Dump(OutStream out) {
    if ( out == null ) return;
    try {
      out.Write("FAMILY:" + m_name + '\n');
      if ( m_devices != null ) {
        for ( int i = 0; i < m_devices.size(); i++ ) {
          DeviceTree device = m_devices.ElementAt(i);
          device.Dump(out);
        }
      }
    }
    catch (IOException e) {
      // On an IOException the message is printed and the rest of the dump is skipped.
      System.out.println("DeviceFamilyTree:Dump() ==> " + e);
    }
  }
}
