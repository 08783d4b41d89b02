package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.IOException;

public class CreateChpFile
{
  private static void Usage()
  {
    System.out.println("Usage: CreateChpFile -d <deviceName> -in <inputName> -dtd <dtdName> -out <outputFile>\n");
    System.exit(0);
  }

  public static void main(String[] args)
  {
    if (args.length == 0)
      System.exit(-1);

    String deviceName = null;
    String inputName = null;
    String outputFile = null;
    String dtdName = null;

    for (int i = 0; i < args.length; i = i + 2)
    {
      if (args[i].equals("-d"))
        deviceName = new String(args[i + 1]);
      else if (args[i].equals("-dtd"))
        dtdName = new String(args[i + 1]);
      else if (args[i].equals("-in"))
        inputName = new String(args[i + 1]);
      else if (args[i].equals("-out"))
        outputFile = new String(args[i + 1]);
      else if (args[i].equals("-h"))
        Usage();
    }

    if ((deviceName == null) || (dtdName == null) || (inputName == null))
      Usage();

    DeviceData deviceData = ReadDeviceDataFactory.GetDeviceReader(deviceName).Read(inputName);
    if (deviceData == null)
    {
      System.out.print("Reading Error for " + deviceName + " using file: " +
                                              inputName);
    }
    else
    {
      if (outputFile == null)
        outputFile = new String(deviceName + ".chp");
      OutStream writer = Utils.OpenOutputFile(outputFile);
      if (writer != null)
      {
        try
        {
          writer.Write("<?xml version='1.0' encoding='utf-8'?>\n");
          writer.Write("<!DOCTYPE document SYSTEM '" + dtdName + "'>\n");
          writer.Write("<document>\n");
          deviceData.Dump(writer);
          writer.Write("</document>");
        }
        catch (IOException e)
        {
          System.out.println("CreateChpFile:main() ==> " + e);
        }
        writer.Close();
      }
    }
  }
}
