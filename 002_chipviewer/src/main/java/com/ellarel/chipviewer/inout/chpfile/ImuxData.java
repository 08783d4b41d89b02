package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.IOException;

public class ImuxData
{
  protected int        m_inputs;
  protected int        m_feedback;
  protected int        m_outputs;
  protected StringArray m_label = null;
  protected StringArray m_out[];
  private   int        m_index = 0;

  public ImuxData(int inputs, int feedback, int outputs)
  {
    m_inputs   = inputs;
    m_feedback = feedback;
    m_outputs  = outputs;
    m_out      = new StringArray[outputs];
  }

  public int RetNumOfInputs()
  {
    return m_inputs;
  }

  public int RetNumOfFeedBack()
  {
    return m_feedback;
  }

  public int RetNumOfOutputs()
  {
    return m_outputs;
  }

  public void SetLabel(StringArray label)
  {
    m_label = label;
  }

  public StringArray RetLabel()
  {
    return m_label;
  }

  public void AddImuxLine(StringArray imuxLine)
  {
    m_out[m_index++] = imuxLine;
  }

  public void WriteOneImux(OutStream output, StringArray imuxLine)
  {
    if (output == null)
      return;

    try
    {
      for (int i = 0; i < imuxLine.size(); i++)
        output.Write("<G>" + imuxLine.ElementAt(i) + "</G>");
    }
    catch (IOException e)
    {
      System.out.println("ImuxData:WriteOneImux() ==> " + e);
    }
  }

  public void Dump(OutStream output)
  {
    if (output == null)
      return;

    try
    {
      output.Write("<imux");
      output.Write(" inputs='" + m_inputs + "'");
      output.Write(" feedback='" + m_feedback + "'");
      output.Write(" outputs='" + m_outputs + "'");
      if (m_label != null)
      {
        output.Write(" label='");
        for (int i = 0; i < m_label.size(); i++)
        {
          if (i != 0)
            output.Write(" ");
          output.Write(m_label.ElementAt(i));
        }
        output.Write("'");
      }
      output.Write(">\n");
      for (int i = 0; i < m_outputs; i++)
      {
        output.Write("<out>");
        WriteOneImux(output, m_out[i]);
        output.Write("</out>\n");
      }
      output.Write("</imux>\n");
    }
    catch (IOException e)
    {
      System.out.println("ImuxData:Dump() ==> " + e);
    }
  }
}
