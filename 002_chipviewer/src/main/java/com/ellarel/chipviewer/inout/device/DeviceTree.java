/*
 * Records the distinct speed grades and packages seen for one base device name, in first-seen
 * order. Both lists are created on the first add, so their getters return null before then. Dump
 * writes a DEVICE line, then SPEED and PACKAGE lines, and skips any line whose list was never
 * created.
 */
package com.ellarel.chipviewer.inout.device;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.IOException;

public class DeviceTree {
  private String m_name;
  private StringArray m_pkgs;
  private StringArray m_speeds;

  public DeviceTree(String name) {
    m_name = name;
    m_pkgs = null;
    m_speeds = null;
  }

  public String RetName() { return m_name; }

  public StringArray RetSpeeds() { return m_speeds; }

  /**
   * The contains check keeps values unique: adding "5" twice leaves a single entry.
   */
  public void AddSpeed(String speed) {
    if ( m_speeds == null ) m_speeds = new StringArray();
    if ( ! m_speeds.contains(speed) )  m_speeds.addElement(speed);
  }

  public StringArray RetPackages() { return m_pkgs; }

  public void AddPackage(String pkg) {
    if ( m_pkgs == null ) m_pkgs = new StringArray();
    if ( ! m_pkgs.contains(pkg) ) m_pkgs.addElement(pkg);
  }

  public void Dump(OutStream out) {
    int i;

    if ( out == null ) return;
    try {
      out.Write("DEVICE:" + m_name + '\n');
      if ( m_speeds != null ) {
         out.Write("SPEED:");
         for ( i = 0; i < m_speeds.size(); i++ ) {
           out.Write(' ' + m_speeds.ElementAt(i));
         }
         out.Write('\n');
      }
      if ( m_pkgs != null ) {
        out.Write("PACKAGE:");
        for ( i = 0; i < m_pkgs.size(); i++ ) {
          out.Write(' ' + m_pkgs.ElementAt(i));
        }
        out.Write('\n');
      }
    }
    catch (IOException e) {
      System.out.println("DeviceTree:Dump() ==> " + e);
    }
  }
}
