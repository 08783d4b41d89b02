package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class PadDataSaturn extends PadDataXpla3
{
  protected String        m_iobank = null;

  public PadDataSaturn(String padNum)
  {
    super(padNum);
  }

  public void SetIobank(String iobank)
  {
    m_iobank = iobank;
  }

  public String RetIobank()
  {
    return m_iobank;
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
      if (m_pinType != null)
        output.Write(" pinType='" + m_pinType + "'");
      if ((m_fb != null) && (m_mc != null))
        output.Write(" FBMC='MC" + m_fb + m_mc + "'");
      if (m_PZIA != null)
        output.Write(" PZIA='" + m_PZIA + "'");
      if (m_MZIA != null)
        output.Write(" MZIA='" + m_MZIA + "'");
      if (m_iobank != null)
        output.Write(" IOBANK='" + m_iobank + "'");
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
      System.out.println("DeviceData:Dump() ==> " + e);
    }
  }
}
