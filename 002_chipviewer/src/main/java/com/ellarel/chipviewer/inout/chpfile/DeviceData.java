package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class DeviceData
{
  protected String     m_devName;
  protected PadsDataArray m_pads = null;
  protected int        m_numOfFBs = 0;
  protected int        m_numOfFBInputs = 0;
  protected int        m_mcPerFB = 0;
  protected int        m_ptsPerFB = 0;
  protected ImuxData   m_imux = null;

  public DeviceData(String DeviceName)
  {
    m_devName = DeviceName;
  }

  public void SetNumOfFBs(int numOfFBs)
  {
    m_numOfFBs = numOfFBs;
  }

  public int RetNumOfFBs()
  {
    return m_numOfFBs;
  }

  public void SetNumOfFBInputs(int numOfFBInputs)
  {
    m_numOfFBInputs = numOfFBInputs;
  }

  public int RetNumOfFBInputs()
  {
    return m_numOfFBInputs;
  }

  public void SetMCPerFB(int mcPerFB)
  {
    m_mcPerFB = mcPerFB;
  }

  public int RetMCPerFB()
  {
    return m_mcPerFB;
  }

  public void SetPtsPerFB(int ptsPerFB)
  {
    m_ptsPerFB = ptsPerFB;
  }

  public int RetPtsPerFB()
  {
    return m_ptsPerFB;
  }

  public void AddPad(PadsData pad)
  {
    if (m_pads == null)
      m_pads = new PadsDataArray();
    m_pads.addElement(pad);
  }

  public PadsDataArray RetPads()
  {
    return m_pads;
  }

  public void SetImux(ImuxData imux)
  {
    m_imux = imux;
  }

  public ImuxData RetImux()
  {
    return m_imux;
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
      System.out.println("DeviceData:Dump() ==> " + e);
    }
  }
}
