/*
 * Keeps a static, process-wide registry of supported devices built from device info files. Read
 * first loads support.xml into FileName.DEVICE_INFO_FILES, keeping only the listed files that can
 * be opened. ReadDevices then scans each file's CHIP EPLD section, grouping device names by link
 * name and filing each name into a family tree. RetDeviceWithName later resolves a device's link
 * and loads its pads through a reader from ReadDeviceFactory. Pad arrays are cached per link, so
 * devices sharing a link share one PadArray. Nothing in this class removes entries, so its state
 * only grows.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.DeviceStatArray;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.pm.Pm;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;
import com.ellarel.chipviewer.utility.xml.XmlUtils;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class DeviceDB {
  /**
   * Searched by full name in RetDeviceWithName and handed out whole by RetDevices.
   */
  private static DeviceStatArray m_devices = new DeviceStatArray();
  /**
   * One group per distinct link name, each listing the device names read under it in file order.
   */
  private static DevicePadLinkArray m_devLinks = new DevicePadLinkArray();
  /**
   * One family per part string returned by Pm.RetPartString.
   */
  private static DeviceFamilyTreeArray m_families = new DeviceFamilyTreeArray();
  /**
   * Pad cache keyed by link name, filled lazily by Read(String, String).
   */
  private static DevicePadsArray m_pads = new DevicePadsArray();

  private static boolean IsSupportDevice(String name) {
    return Pm.IsSupportedDevice(name);
  }

  /**
   * Linear search by link name; with addFlag set, a missing link is appended and returned,
   * otherwise null.
   */
  private static DevicePadLink FindLink(String name, boolean addFlag) {
    int i;

    for ( i = 0; i < m_devLinks.size(); i++ ) {
      if ( name.equals(m_devLinks.ElementAt(i).RetLink()) ) {
        return m_devLinks.ElementAt(i);
      }
    }
    if ( addFlag ) {
      DevicePadLink link = new DevicePadLink(name);
      m_devLinks.addElement(link);
      return link;
    }
    return null;
  }

  /**
   * Reverse lookup: returns the link of the first group whose device list holds this exact name,
   * or null.
   */
  private static String FindLink(String device) {
    int i, j;
    for ( i = 0; i < m_devLinks.size(); i++ ) {
      DevicePadLink link = m_devLinks.ElementAt(i);
      StringArray devices = link.RetDevices();
      for ( j = 0; j < devices.size(); j++ ) {
        if ( device.equals(devices.ElementAt(j)) ) {
          return link.RetLink();
        }
      }
    }
    return null;
  }

  private static DeviceFamilyTree FindFamily(String name, boolean addFlag) {
    int i;
    for ( i = 0; i < m_families.size(); i++ ) {
      if ( name.equals(m_families.ElementAt(i).RetName()) ) {
        return m_families.ElementAt(i);
      }
    }
    if ( addFlag ) {
      DeviceFamilyTree family = new DeviceFamilyTree(name);
      m_families.addElement(family);
      return family;
    }
    return null;
  }

  private static void AddDeviceToFamily(String device) {
    if ( device == null ) return;
    String familyName = null;
    familyName = Pm.RetPartString(device);
    DeviceFamilyTree family = FindFamily(familyName, true);
    family.AddDevice(device);
  }

  /**
   * Returns false as soon as a file cannot be opened or runs out before its header. Files read
   * before that point stay registered.
   */
  private static boolean ReadDevices() {
    int i, j;
    String fileName = null;
    String deviceName = null, linkName = null;

    for ( i = 0; i < FileName.DEVICE_INFO_FILES.size(); i++ ) {
      // Remembers the last link seen, so consecutive rows on the same link skip the FindLink
      // search; it is reset for each file.
      String oldLinkName = "";
      DevicePadLink linkDevice = null;

      fileName = Utils.FindFile(FileName.DEVICE_INFO_FILES.ElementAt(i));
      InStream in = Utils.OpenInputFile(fileName);
      if ( in == null ) return false;

      // Skips lines up to the "CHIP EPLD" header.
      boolean notFound = true;
      while ( notFound ) {
        if ( ! in.GetLine() ) return false;
        deviceName = in.GetWord();
        if ( deviceName != null && deviceName.equals("CHIP") ) {
          linkName = in.GetWord();
          if ( linkName.equals("EPLD") ) {
            notFound = false;
            continue;
          }
       }
     }
      // Reads the third word of the header line itself, so a header with only two words makes the
      // method return false.
      deviceName = in.GetWord();
      if ( deviceName == null ) return false;

      // The device list ends at a line starting with "END" or at end of file; lines with no word
      // are skipped.
      while ( deviceName == null || ! deviceName.equals("END") ) {

  //
  // Reads all pm devices.
  //
        if ( deviceName != null && IsSupportDevice(deviceName) ) {
          // The second word of a row is its link; a row without one is filed neither under a link
          // nor under a family.
          linkName = in.GetWord();
          if ( linkName != null ) {
            if ( ! linkName.equals(oldLinkName) ) {
              linkDevice = FindLink(linkName, true);
              oldLinkName = linkName;
            }
            linkDevice.Add(deviceName);
            AddDeviceToFamily(deviceName);
          }
          // End of file ends the list the same way an END row does.
          if ( ! in.GetLine() ) break;
          deviceName = in.GetWord();
        }
        else {
          if ( ! in.GetLine() ) break;
          deviceName = in.GetWord();
       }
      }

      in.Close();
      // The debug dumps run after each file and cover every link and family gathered so far.
      // Device names follow their link line, each tab-prefixed, with no newline after them.
      if ( Utils.IsDebug("Device_Link") ) {
        if ( m_devLinks.size() > 0 ) {
          OutStream out = Utils.OpenOutputFile("Device_Link." +
                                               FileType.fileExt[4]);

          if ( out != null ) {
            for ( j = 0; j < m_devLinks.size(); j++ ) {
              try {
                linkDevice = m_devLinks.ElementAt(j);
                out.Write(linkDevice.RetLink() + '\n');
                StringArray devices = linkDevice.RetDevices();
                for ( int k = 0; k < devices.size(); k++ ) {
                  out.Write('\t' + devices.ElementAt(k));
                }
              }
              catch (IOException e) {
              }
            }
            out.Close();
          }
        }
      }
      if ( Utils.IsDebug("Device_Family") ) {
        if ( m_families.size() > 0 ) {
          OutStream out = Utils.OpenOutputFile("Device_Family." +
                                      FileType.fileExt[4]);
          if ( out != null ) {
            for ( j = 0; j < m_families.size(); j++ ) {
              DeviceFamilyTree family = m_families.ElementAt(j);
              family.Dump(out);
            }
            out.Close();
          }
        }
      }
      in.Close();
    }
    return true;
  }

  /**
   * A cached result for the link is returned before any reader is built. Only non-null reads are
   * cached, so a failed link is read again on the next call.
   */
  private static PadArray Read(String deviceName, String linkName) {
    PadArray pads = null;

    for ( int i = 0; i < m_pads.size(); i++ ) {
      if ( linkName.equals(m_pads.ElementAt(i).RetLink()) ) {
        return m_pads.ElementAt(i).RetPads();
      }
    }

    ReadDevice reader = ReadDeviceFactory.GetDeviceReader(deviceName);
    pads = reader.Read(deviceName, linkName);
    if ( pads == null ) return null;
    DevicePads devPads = new DevicePads(linkName, pads);
    m_pads.addElement(devPads);
    return pads;
  }

  /**
   * ReadSupportPMs must run first because ReadDevices iterates the DEVICE_INFO_FILES list it
   * fills.
   */
  public static boolean Read() {
    if ( DeviceDB.ReadSupportPMs() ) {
      return ReadDevices();
    }
    else return false;
  }

  /**
   * Returns a registered device matching the full name. Otherwise, with addFlag, builds a
   * DeviceStat and loads pads for its link. The new DeviceStat is returned without being stored in
   * m_devices. The result is null when addFlag is false or the name has no link; pads may be null
   * if the reader fails.
   */
  public static DeviceStat RetDeviceWithName(String name, boolean addFlag) {
    int i;

    for ( i = 0; i < m_devices.size(); i++ ) {
      if ( name.equals(m_devices.ElementAt(i).RetFullName()) ) {
        return m_devices.ElementAt(i);
      }
    }
    if ( addFlag ) {
      DeviceStat newDevice = new DeviceStat(name);
      String link = FindLink(name);
      if ( link != null ) {
        // The link was found by full name, but the reader receives RetName().
        PadArray pads = Read(newDevice.RetName(), link);
        newDevice.SetPads(pads);
        return newDevice;
      }
    }
    return null;
  }

  public static DeviceStatArray RetDevices() {
    return m_devices;
  }

  public static DeviceFamilyTreeArray RetFamilies() {
    return m_families;
  }

  /**
   * Fails only when support.xml does not parse or has no pm elements. It returns true even if none
   * of the listed files could be opened.
   */
  private static boolean ReadSupportPMs() {
    String fileName = Utils.FindFile("chipviewer/data/support.xml");
    Document doc = XmlUtils.OpenXMLDocument(fileName);
    if ( doc == null ) return false;

    NodeList pmList = doc.getElementsByTagName("pm");
    if ( pmList.getLength() == 0 ) return false;

    int i;
    InStream in = null;
    // Replaces the list on each call, so earlier entries are dropped.
    FileName.DEVICE_INFO_FILES = new StringArray();
    for ( i = 0; i < pmList.getLength(); i++ ) {
      XmlUtils.GetNodeValue(pmList.item(i));
      // The unresolved attribute value is stored, and each reader passes it through FindFile
      // again.
      String file = XmlUtils.GetAttribute(pmList.item(i), "file");
      fileName = Utils.FindFile(file);
      in = Utils.OpenInputFile(fileName);
      // Files are opened and closed here only to test that they are readable.
      if ( in != null ) {
        FileName.DEVICE_INFO_FILES.addElement(file);
        in.Close();
      }
    }
    return true;
  }

  /**
   * Prints the readable device info files for a given environment and exits with 0, or -1 on no
   * arguments or a failed read.
   */
  public static void main(String[] args) {
    int i;

    if ( args.length == 0 ) {
      System.exit(-1);
    }
    // Arguments are read as option/value pairs; an unrecognised option is skipped together with
    // the word after it.
    for ( i = 0; i < args.length; i += 2 )
      if ( args[i].equals(Argument.ELLAREL_OPT_STR) )
        Environment.SetEnv(Environment.ELLAREL,
                                   args[i+1]);
      else if ( args[i].equals(Argument.MYXILINX_OPT_STR) )
        Environment.SetEnv(Environment.MYXILINX,
                                   args[i+1]);
    if ( DeviceDB.ReadSupportPMs() ) {
      for ( i = 0; i < FileName.DEVICE_INFO_FILES.size(); i++ ) {
        System.out.println(FileName.DEVICE_INFO_FILES.ElementAt(i)) ;
      }
      System.exit(0);
    }
    System.out.println("Read Support PMs error!!!");
    System.exit(-1);
  }
}
