package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadData
{
  protected String        m_padNum;
  protected String        m_fb = null;
  protected String        m_mc = null;
  protected String        m_pinType = null;
  protected PkgDataArray  m_pkgs = null;

  public PadData(String padNum)
  {
    m_padNum = padNum;
  }

  public String RetPadNum()
  {
    return m_padNum;
  }

  public void SetFB(String fb)
  {
    m_fb = fb;
  }

  public String RetFB()
  {
    return m_fb;
  }

  public void SetMC(String mc)
  {
    m_mc = mc;
  }

  public String RetMC()
  {
    return m_mc;
  }

  public void SetPinType(String pinType)
  {
    m_pinType = pinType;
  }

  public String RetPinType()
  {
    return m_pinType;
  }

  public void AddPkg(PkgData pkg)
  {
    if (m_pkgs == null)
      m_pkgs = new PkgDataArray();
    m_pkgs.addElement(pkg);
  }

  public PkgDataArray RetPkgs()
  {
    return m_pkgs;
  }

  public void Dump(OutStream output)
  {
    if (output == null)
      return;

    try
    {
      output.Write("  <pad");
      if (!".".equals(m_padNum))
        output.Write(" padNo='" + m_padNum + "'");
      if ((m_fb != null) && (m_mc != null))
        output.Write(" FBMC='MC" + m_fb + m_mc + "'");
      if (m_pinType != null)
        output.Write(" pinType='" + m_pinType + "'");
      output.Write(">");
      if (m_pkgs != null)
      {
        for(int i = 0; i < m_pkgs.size(); i++)
        {
          PkgData pkg = m_pkgs.ElementAt(i);
          String pinNum = pkg.RetPinNum();
          output.Write("<pkg");
          if (pinNum != null)
            output.Write(" pinNum='" + pinNum + "'");
          output.Write(">" + pkg.RetPkgName() + "</pkg>");
        }
      }
      output.Write("</pad>\n");
    }
    catch (IOException e)
    {
      System.out.println("PadData:Dump() ==> " + e);
    }
  }
}
