package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceDataSaturn extends DeviceData
{
  protected int        m_bctPerFB = 0;

  public DeviceDataSaturn(String DeviceName)
  {
    super(DeviceName);
  }

  public void SetBctPerFB(int bctPerFB)
  {
    m_bctPerFB = bctPerFB;
  }

  public int RetBctPerFB()
  {
    return m_bctPerFB;
  }

  public void Dump(OutStream output)
  {
    if (output == null)
      return;

    try
    {
      output.Write("<chip device='" + m_devName + "'");
      output.Write(" num_of_fbs='" + m_numOfFBs + "'");
      output.Write(" num_of_fb_inputs='" + m_numOfFBInputs + "'");
      output.Write(" mcs_per_fb='" + m_mcPerFB + "'");
      output.Write(" pts_per_fb='" + m_ptsPerFB + "'");
      output.Write(" bct_per_fb='" + m_bctPerFB + "'");
      output.Write(">\n");
      if (m_pads != null)
      {
        for (int i = 0; i < m_pads.size(); i++)
          m_pads.ElementAt(i).Dump(output);
      }
      if (m_imux != null)
        m_imux.Dump(output);
      output.Write("</chip>\n");
    }
    catch (IOException e)
    {
      System.out.println("DeviceDataSaturn:Dump() ==> " + e);
    }
  }
}
