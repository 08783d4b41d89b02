/*
 * Generates the local pages that let a browser start the chip viewer applet from the installed
 * files. The fixed markup sits in static string arrays, and createAppletHtml writes them in order,
 * inserting file paths found through Utils.FindFile and the caller's outPath between them. Each
 * array ends exactly where a computed value must go, so the arrays and the write order must be
 * changed together. applet.htm wraps the applet in an object tag with an embed fallback, while
 * newapplet.htm uses a single APPLET tag; both pass outPath to the applet as the -QUERYBUILDXML
 * parameter.
 */
package com.ellarel.chipviewer.inout.xslt;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes ellarelD.js, applet.htm and newapplet.htm into tempFilePath. An IOException prints its
 * message and stops, so later files are not written. preArg and postArg are not read.
 */
public class AppletHtml {
	
	/**
	 * The last entry leaves the object start tag open; the codebase attribute and the version
	 * suffix written after this array close it with a '>'.
	 */
	static String appletHtml1[] = {
		  "<html>",
		  "  <head>",
		  "   <script src=\"ellarelD.js\"> </script>",
		  "   <script src=\"applet.js\"> </script>",
		  "   <script src=\"ns4plugin.js\"> </script>",
		  "  </head> ",
	      "  <body onload=\"javascript:setPermission()\" bgcolor=\"#ffffff\" topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" > ",
	      "    <object classid=\"clsid:CAFEEFAC-0014-0000-0000-ABCDEFFEDCBA\" ",
	      "            width = \"0\" height=\"0\" align=\"middle\" ",
		  "            name=\"ChipViewerApplet\" ",
		  };
	/**
	 * These params are written after the computed codebase param and before the computed
	 * -QUERYBUILDXML param.
	 */
	static String appletHtml2[] = {
		  "      <param name=\"code\" value=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\"></param> ",
		  "      <param name=\"archive\" value=\"ChipViewerSigned.jar\"></param> ",
		  "      <param name=\"name\" value=\"ChipViewerApplet\" ></param> ",
		  "      <param name=\"type\" value=\"application/x-java-applet;jpi-version=1.4\"></param> ",
		  "      <param name=\"scriptable\" value=\"true\"></param> ",
		  "      <param name=\"mayscript\" value=\"true\"></param> "
	  };
	/**
	 * The embed start tag is left open so that the pluginspage and codebase attributes can be
	 * added after these lines.
	 */
	static String appletHtml3[] = {
		  "     <comment> ",
		  "        <embed type=\"application/x-java-applet;jpi-version=1.4\" ",
		  "             code=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\"  "
	  };
	/**
	 * The -QUERYBUILDXML attribute follows these lines, and the first entry of appletHtml5 then
	 * closes the embed start tag.
	 */
	static String appletHtml4[] = {
		  "             archive=\"ChipViewerSigned.jar\"  ",
		  "             name=\"ChipViewerApplet\"  ",
		  "             width = \"50\" height=\"50\" align=\"middle\" ",
		  "             scriptable=\"true\"  ",
		  "             mayscript=\"true\"  "
	  };
	static String appletHtml5[] = {
		"        > ",
		"        </embed> ",
		"     </comment> ",
		"    </object> ",
		"  </body> ",
		"</html> "
	  };
	static String newappletHtml1[] = {
			"<html>",
			"  <head>",
			"   <script src =\"ellarelD.js\"> </script>",
			"   <script src=\"applet.js\"> </script>",
			"   <script src=\"plugin.js\"> </script>",
			" </head>",
			"  <body onload=\"javascript:setPermission()\" bgcolor=\"#ffffff\" topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" >",
			"    <APPLET CODE=\"com.ellarel.chipviewer.pgms.applet.ChipViewerApplet\" ",
			"       CODEBASE=\"file:///",
	};
	/**
	 * The last entry opens the -QUERYBUILDXML value, and outPath is appended to it directly.
	 */
	static String newappletHtml2[] = {
	  			"ARCHIVE=\"ChipViewerSigned.jar\" scriptable=true NAME=\"ChipViewerApplet\" ",
	  			" Width=\"30 0\" HEIGHT=\"50\" mayscript=true >",
				"      <param name=\"scriptable\" value=\"true\"></param>",
			    "      <param name=\"mayscript\" value=\"true\"></param>",
			    "      <param name=\"-QUERYBUILDXML\" value=\"file:///",
				};
	/**
	 * The first entry closes the quoted value left open by newappletHtml2.
	 */
	static String newappletHtml3[] = {
			"      \"></param>",
			"    </APPLET>",
			"  </body>",
		  "</html>"
	};


	
	public static void createAppletHtml(String tempFilePath, String outPath, String preArg, String postArg) {
		
		try {
		/* Write the ellarelD.js file. */
			FileOutputStream jsOut = new FileOutputStream(tempFilePath + "/ellarelD.js");
			String writeString = "var EllarelD=\"file:///";
			String chipviewerLibPath = Utils.FindFile("/chipviewer/lib/download.htm");
			writeString += chipviewerLibPath;
			writeString += "\";";
			jsOut.write(writeString.getBytes());
			jsOut.close();
		}
		catch (IOException e) {
			System.out.println(e.getMessage());
			return;
		}
			
		try {
			/* Open an output stream for writing the applet.htm page. */
			FileOutputStream out = new FileOutputStream(tempFilePath + "/applet.htm");
			
			String newline = "\n";
			
			/* First write the page header. */
			int count = 0;
			for(count = 0; count < appletHtml1.length; count++)
			{
				out.write(appletHtml1[count].getBytes());
				out.write(newline.getBytes());
			}
			
			/* Write the codebase of the local JRE installer located in
			 * chipviewer/lib.
			 */
			String filePrefix = "file:///";
			String writeString = "      codebase=\"" + filePrefix;
			writeString += Utils.FindFile(Environment.SLASH +
			  "chipviewer" + Environment.SLASH + "lib" + 
			  Environment.SLASH + "j2re-1_4_0-win.exe");

			out.write (writeString.getBytes());
			out.write("#Version=1,4,0,0\">".getBytes());
			out.write(newline.getBytes());
			
			/* Now write the archive file i.e. the jar file which is located	
			 * in chipviewer/lib
			 */
			writeString = Utils.FindFile(Environment.SLASH +
			  "chipviewer" + Environment.SLASH + "lib" + 
			  Environment.SLASH + "ChipViewerSigned.jar");
			/* Keep only the directory part of the jar path. */
			int n=writeString.indexOf("ChipViewerSigned.jar");//gives the index of ChipViewerSigned.jar
	
			// The cut is made on the String itself, using the index from the same String.
			String jarDir = writeString.substring(0, n);
			
			// jarDir keeps the jar path up to and including the separator before the jar name, so
			// /a/chipviewer/lib/ChipViewerSigned.jar gives /a/chipviewer/lib/. If the name were
			// absent, indexOf would return -1 and substring would throw
			// StringIndexOutOfBoundsException, which the IOException handler does not catch.
			writeString = "      <param name=\"codebase\" value=\"" + filePrefix + jarDir;
			out.write (writeString.getBytes());
			out.write("\"></param>".getBytes());
			out.write(newline.getBytes());
			
			for(count = 0; count < appletHtml2.length; count++)
			{
				out.write(appletHtml2[count].getBytes());
				out.write(newline.getBytes());
				
			}
			// The same outPath value is written again as an embed attribute, so both tags pass the
			// applet the same file.
			writeString = "      <param name=\"-QUERYBUILDXML\" value=\"";
			out.write(writeString.getBytes());
			
			writeString = "file:///" + outPath;
			out.write(writeString.getBytes());
			out.write("\"></param>".getBytes());
			out.write(newline.getBytes());
		
			for(count = 0; count < appletHtml3.length; count++)
			{
				out.write(appletHtml3[count].getBytes());
				out.write(newline.getBytes());
			}
		
			writeString = "      pluginspage=\"";
			String chipviewerLibPath = Utils.FindFile("/chipviewer/lib/download.htm");
			writeString += chipviewerLibPath;
			writeString += "\"";
			out.write(writeString.getBytes());
			out.write(newline.getBytes());
			
			/* Write the codebase parameter of the embed tag. */
			writeString = "             codebase=\"";
			out.write (writeString.getBytes());
			out.write(jarDir.getBytes());
			out.write("\"".getBytes());
			out.write(newline.getBytes());
					
			for(count = 0; count < appletHtml4.length; count++)
			{
				out.write(appletHtml4[count].getBytes());
				out.write(newline.getBytes());
			}
			// No newline is written after this attribute, so the '>' from appletHtml5 ends the
			// same line.
			writeString = "             -QUERYBUILDXML=\"" + "file:///" + outPath + "\"";
			out.write(writeString.getBytes());		
		
			for(count = 0; count < appletHtml5.length; count++)
			{
				out.write(appletHtml5[count].getBytes());
				out.write(newline.getBytes());
			}
		    out.close();
			
			
		}
		catch (IOException e) {
			System.out.println(e.getMessage());
			return;
		}
		try {
		/* Open an output stream for writing the newapplet.htm page. */
			String newline = "\n";
			// newline is declared again because the earlier one was local to the previous try
			// block.
			FileOutputStream out1 = new FileOutputStream(tempFilePath + "/newapplet.htm");
			
			
			for(int count = 0; count < newappletHtml1.length; count++)
			{
				out1.write(newappletHtml1[count].getBytes());
				if(count != newappletHtml1.length - 1)
				{
				    out1.write(newline.getBytes());
				}
			}
			String writeString =Utils.FindFile(Environment.SLASH + "chipviewer" + Environment.SLASH + 		
		       "lib" + Environment.SLASH + "ChipViewerSigned.jar");
            
			// The jar directory is derived again here because jarDir belonged to the previous try
			// block.
			int n=writeString.indexOf("ChipViewerSigned.jar");//gives the index of ChipViewerSigned.jar
			writeString = writeString.substring(0, n);
			out1.write(writeString.getBytes());
			out1.write("\"".getBytes());
			out1.write(newline.getBytes());
			/* Now write the archive file i.e. the jar file which is located	
			 * in chipviewer/lib
			 */
			for(int count = 0; count < newappletHtml2.length; count++)
			{
			
				out1.write(newappletHtml2[count].getBytes());
				if(count != newappletHtml2.length - 1)
				{
				    out1.write(newline.getBytes());
				}
				
			}

			writeString = outPath;
			out1.write(writeString.getBytes());
					
			for(int count = 0; count < newappletHtml3.length; count++)
			{
				out1.write(newappletHtml3[count].getBytes());
				out1.write(newline.getBytes());
			}
			
			
			out1.close();	
		}
		catch (IOException e) {
			System.out.println(e.getMessage());
			return;
		}
		
	}
	
}
