/*
 * Holds a fixed table of named environment settings indexed by the int constants, with strs giving
 * the name for each index, and derives platform facts from the os.name system property. Values are
 * stored and read through SetEnv and RetEnv; only PLATFORM is filled in on its own, the first time
 * it is read while still unset.
 */
package com.ellarel.chipviewer.utility.environment;

public class Environment{
	public static final int ELLAREL = 0;
	public static final int MYXILINX = 1;
	public static final int PLATFORM = 2;
	public static final int RELEASEVER = 3;
	public static final int APPLICATIONVER = 4;
	public static final int SERIALNUM = 5;
	public static final int EDITOR = 6;
	public static final int BROWSER = 7;
	public static final int WORKINGDIR = 8;
	public static final int OUTPUTDIR = 9;
	public static final int CGISCRIPT = 10;
	public static final int QUERYBUILDXML = 11;
	public static final int DESIGNNAME = 12;

	public static final String[] strs = {
		"ELLAREL",
		"MYXILINX",
		"PLATFORM",
		"RELEASEVER",
		"APPLICATIONVER",
		"SERIALNUM",
		"EDITOR",
		"BROWSER",
		"WORKINGDIR",
		"OUTPUTDIR",
		"CGISCRIPT",
		"QUERYBUILDXML",
		"DESIGNNAME"
	};

	public static String SLASH = System.getProperty("file.separator");
	public static String NEWLINE = System.getProperty("line.separator");

	/**
	 * One slot per name in strs, so indexes 0 to 12 are all valid; every slot starts null.
	 */
	private static String[] values = new String[strs.length];

	private static final String WINDOW = "Windows";
	private static final String SOLARIS = "Solaris";
	private static final String LINUX = "Linux";
	private static final String SUNOS = "SunOS";
	private static final String HP = "HP";

	public static String RetFilePrefix(){
		String platform = RetPlatform();
		if (platform != null && platform.startsWith("nt")) return "file:///";
		else return "";
	}

	public static String RetPathSeperator(){
		String platform = RetPlatform();
		// Any platform other than "nt", including an unrecognized one, gets the colon separator.
		if (platform != null && platform.startsWith("nt")) return ";";
		else return ":";
	}

	/**
	 * Maps os.name by prefix to a short code, for example "Windows 10" gives "nt" and both Solaris
	 * and SunOS give "sol"; an unrecognized or missing name gives null.
	 */
	private static String RetPlatform(){
		String value = System.getProperty("os.name");
		if (value != null){
			if (value.startsWith(WINDOW)) return "nt";
			else if (value.startsWith(SOLARIS)) return "sol";
			else if (value.startsWith(LINUX)) return "lin";
			else if (value.startsWith(SUNOS)) return "sol";
			else if (value.startsWith(HP)) return "hp";
		}
		return null;
	}

	public static boolean IsWindows(){
		String str = System.getProperty("os.name");
		if (str != null && str.startsWith(WINDOW)) return true;
		return false;
	}

	public static String RetEnv(int pos){
		if (pos < 0 || pos >= strs.length) return null;

		if (pos == PLATFORM && values[pos]==null) values[pos] = RetPlatform();
		return values[pos];
	}

	public static void SetEnv(int pos, String value){
		if (pos < 0 || pos >= strs.length) return;
		values[pos] = value;
	}
}
