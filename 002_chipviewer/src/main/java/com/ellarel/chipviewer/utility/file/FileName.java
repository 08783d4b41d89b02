/*
 * Gathers the relative paths, file names and default commands the viewer uses to locate its data,
 * message, help and settings files.
 */
package com.ellarel.chipviewer.utility.file;

import com.ellarel.chipviewer.utility.string.StringArray;

public class FileName{
	private StringArray m_chipFiles;

	/**
	 * Static and not assigned here, so it stays null until other code sets it.
	 */
	public static StringArray DEVICE_INFO_FILES;

	public FileName(){
		m_chipFiles = null;
	}

	public static final String DEVICE_LAYOUT_FILE = "epld/data/model6.dat";
	public static final String MC95_LAYOUT_FILE = "xc9500/data/xc9500.mcd";
    public static final String MCXPLA_LAYOUT_FILE = "xpla3/data/xpla3.mcd";	
	public static final String MCXBR_LAYOUT_FILE = "xbr/data/xbr.mcd";
    public static final String MCCR2S_LAYOUT_FILE = "cr2s/data/cr2s.mcd";
	public static final String PACKAGE_LAYOUT_FILE = "epld/data/model6.pkg";
	/**
	 * Attribute passes this through Utils.FindFile for both loading and saving settings.
	 */
	public static final String ATTRIBUTES_FILE = "data/ChipViewer.ini";
	public static final String TEMP_FILE = "temp0000.xxx";
	public static final String MESSAGES_FILE = "msg/usenglish/ChipViewer.msg";
	public static final String VERSION_FILE = "fileset.txt";
	public static final String ROOT_DIR = "chipviewer";
	public static final String HELP_FILE = "help/usenglish/chipviewer/chipviewer.htm";
	public static final String HELP_FILE_PC = "help\\usenglish\\chipviewer\\chipviewer.htm"; // HELP_FILE with \\ instead of /
	public static final String IMAGE_PATH = "chipviewer/data/images";
	public static final String PM_SUPPORT_FILE = "chipviewer/data/support.xml";
	public static final String WINDOW_DEFAULT_EDITOR = "notepad";
	/**
	 * A full command line rather than a program name: it opens vi inside an 80 by 25 xterm, while
	 * the Windows default is a bare program name.
	 */
	public static final String UNIX_DEFAULT_EDITOR = "xterm -geometry 80x25 -e vi";

	public static final String EPLD_DATA_DIR = "epld/data";
	public static final String XML_EXTENSION = ".xml";
}
