package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataXC95 extends PadData
{
  protected String        m_imuxline = null;

  public PadDataXC95(String padNum)
  {
    super(padNum);
  }

  public void SetImuxLine(String imuxline)
  {
    m_imuxline = imuxline;
  }

  public String RetImuxLine()
  {
    return m_imuxline;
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
      System.out.println("PadDataXC95:Dump() ==> " + e);
    }
  }
}
