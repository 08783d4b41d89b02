package com.ellarel.chipviewer.inout.chpfile;

public class DeviceDataXC95XV extends DeviceDataXC95
{
  public DeviceDataXC95XV(String DeviceName)
  {
    super(DeviceName);
  }
}
