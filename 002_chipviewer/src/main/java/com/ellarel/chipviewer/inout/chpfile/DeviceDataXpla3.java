package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceDataXpla3 extends DeviceData
{
  protected int        m_numOfUCT = 0;
  protected int        m_bctPerFB = 0;
  protected int        m_fbnPerFB = 0;

  public DeviceDataXpla3(String DeviceName)
  {
    super(DeviceName);
  }

  public void SetNumOfUCT(int numOfUCT)
  {
    m_numOfUCT = numOfUCT;
  }

  public int RetNumOfUCT()
  {
    return m_numOfUCT;
  }

  public void SetBctPerFB(int bctPerFB)
  {
    m_bctPerFB = bctPerFB;
  }

  public int RetBctPerFB()
  {
    return m_bctPerFB;
  }

  public void SetFbnPerFB(int fbnPerFB)
  {
    m_fbnPerFB = fbnPerFB;
  }

  public int RetFbnPerFB()
  {
    return m_fbnPerFB;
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
      output.Write(" num_of_uct='" + m_numOfUCT + "'");
      output.Write(" bct_per_fb='" + m_bctPerFB + "'");
      output.Write(" fbn_per_fb='" + m_fbnPerFB + "'");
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
      System.out.println("DeviceDataXpla3:Dump() ==> " + e);
    }
  }
}
