package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataXC95XV extends PadDataXC95
{
  protected String        m_iob = null;

  public PadDataXC95XV(String padNum)
  {
    super(padNum);
  }

  public void SetIOB(String iob)
  {
    m_iob = iob;
  }

  public String RetIOB()
  {
    return m_iob;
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
      if (m_imuxline != null)
        output.Write(" imuxline='" + m_imuxline + "'");
      if (m_iob != null)
        output.Write(" IOBANK='" + m_iob + "'");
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
      System.out.println("PadDataXC95XV:Dump() ==> " + e);
    }
  }
}
