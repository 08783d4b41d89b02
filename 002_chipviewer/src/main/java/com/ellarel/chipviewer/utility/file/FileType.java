/*
 * Pairs index constants with file extensions in fileExt and display labels in fileType; extensions
 * after the wildcard entry are bare, without a dot.
 */
package com.ellarel.chipviewer.utility.file;

public class FileType{
	public static final int ALL_FILE = 0;
	public static final int NDS_FILE = 1;
	public static final int NGD_FILE = 2;
	public static final int UCF_FILE = 3;
	public static final int DBG_FILE = 4;

	public static final String[] fileExt = {
											 "*.*",
											 "vm6",
											 "ngd",
											 "ucf",
											 "dbg"
	};

	public static final String[] fileType = {
											  "All Files (*.*)",
											  "NDS Files (*.vm6)",
											  "NGD Files (*.ngd)",
											  "UCF Files (*.ucf)"
	};
}
