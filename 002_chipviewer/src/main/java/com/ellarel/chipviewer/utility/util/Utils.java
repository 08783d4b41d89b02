package com.ellarel.chipviewer.utility.util;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * This class has utility functions.<br>
 */

public class Utils implements FilenameFilter {
    /**
     * These cursor objects are shared by all callers; WaitOn and WaitOff switch between the wait
     * and default cursors.
     */
    public static Cursor m_waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    public static Cursor m_handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    public static Cursor m_defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    public static Cursor m_crossHairCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);

    /**
     * These values double as JOptionPane message types in Assert, so they cannot be renumbered
     * freely.
     */
    public static final int ERROR = 0;
    public static final int INFO = 1;
    public static final int WARNING = 2;

    public static final int MAIN_ICON = 0;
    public static final int HIERARCHY_ICON = 1;
    public static final int LAYOUT_ICON = 2;
    public static final int MC_ICON = 3;
    public static final int TOP_ICON = 4;
    public static final int BOT_ICON = 5;
    /**
     * This cache is parallel to imageFile and indexed by the *_ICON constants, so both arrays must
     * keep the same length and order.
     */
    private static ImageIcon m_icons[] = new ImageIcon[]{
            null, null, null, null, null, null
    };

    private static final String[] imageFile = {
            "chipviewer/data/images/chipview.gif",  // MAIN_ICON
            "chipviewer/data/images/hierarch.gif",  // HIERARCHY_ICON
            "chipviewer/data/images/layout.gif",   // LAYOUT_ICON
            "chipviewer/data/images/macrocel.gif",   // MC_ICON
            "chipviewer/data/images/topview.gif",   // TOP_ICON
            "chipviewer/data/images/botview.gif"    // BOT_ICON
    };


    private static StringArray m_debugs = null;

    private static Applet m_applet = null;

    private static Component m_root = null;

    private static Component m_glass = null;

    private static Component m_menubar = null;

    private static Component m_toolbar = null;

    private static int m_scale = 0;

    private static Object m_selectObj = null;

    private static Timer m_timer = null;

    private static boolean m_waitOn = false;

    private static String m_filename = null;

    private static String m_fileExtension = null;

    private static boolean m_mcdetail = true;

    //-------------------------------------------------------------------

    /**
     * OpenInputFile - Attempts to open a file with read access<br>
     * (P_String) filename - The filename to open for reading.<br>
     * (R_InStream) return - The stream for the file.  NULL if could not open.
     */
    public static InStream OpenInputFile(String filename) {
        // The applet flag decides whether the name is treated as a local path or as a URL.
        if (!IsApplet()) {
            File f = new File(filename);
            // A missing file gives null rather than an exception.
            if (!f.exists()) return null;
            try {
                return new InStream(new BufferedReader(new InputStreamReader(new FileInputStream(f))));
            } catch (IOException e) {
                StringArray s = new StringArray();
                s.addElement(filename);
                return null;
            }
        } else {
            try {
                URL url = new URL(filename);
                URLConnection con = url.openConnection();
                if (con == null) return null;
                return new InStream(new BufferedReader(new InputStreamReader(con.getInputStream())));
            } catch (Exception e) {
                StringArray s = new StringArray();
                s.addElement(filename);
                return null;
            }
        }
    }

    //-------------------------------------------------------------------

    /**
     * OpenOutputFile - Attempts to open a file with write access<br>
     * (P_String) filename - The filename to open.<br>
     * (R_OutStream) return - The stream for the file.  NULL if could not open.
     */
    public static OutStream OpenOutputFile(String filename) {
        if (!IsApplet()) {
            File f = new File(filename);
            try {
                return new OutStream(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f))));
            } catch (Exception e) {
                StringArray s = new StringArray();
                s.addElement(filename);
                return null;
            }
        } else {
            try {
                URL url = new URL(filename);
                // In applet mode, only HTTP URLs can be opened for writing. Any other scheme makes
                // the cast fail, and null is returned.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                if (con == null) return null;
                // Output must be enabled before getOutputStream is called, or the connection
                // refuses to write.
                con.setDoOutput(true);
                return new OutStream(new BufferedWriter(new OutputStreamWriter(con.getOutputStream())));
            } catch (Exception e) {
                StringArray s = new StringArray();
                s.addElement(filename);
                return null;
            }
        }
    }

    //-------------------------------------------------------------------

    /**
     * GotoString - Reads lines until it finds the specified string<br>
     * (P_InStream) in_stream - The stream to read from.<br>
     * (P_String) str - The string to look for.<br>
     * (R_bool) return - Returns found the string before End of File
     */
    public static boolean GotoString(InStream in_stream, String str) {
        boolean keepgoing = true;
        while (keepgoing) {
            // Only the first word of each line is compared. End of file returns false, and on
            // success the stream is left just after the matching line.
            if (!in_stream.GetLine()) return false;
            if (in_stream.GetWord().equals(str)) keepgoing = false;
        }
        return true;
    }

    //-------------------------------------------------------------------

    /**
     * LeftTrim - This remove all spaces on the left side of a string.<br>
     * (P_String) line - The string to remove the spaces from.<br>
     * (R_String) return - The new left trimmed string
     */
    public static String LeftTrim(String line) {
        if (line == null || line.length() == 0) return line;
        int i = 0;
        while (i < line.length() && line.charAt(i) == ' ') i++;
        return line.substring(i);
    }

    //-------------------------------------------------------------------

    /**
     * RightTrim - This remove all spaces on the right side of a string.<br>
     * (P_String) line - The string to remove the spaces from.<br>
     * (R_String) return - The new right trimmed string
     */
    public static String RightTrim(String line) {
        if (line == null || line.length() == 0) return line;
        int i = line.length() - 1;
        while (i >= 0 && line.charAt(i) == ' ') i--;
        return line.substring(0, i + 1);
    }

    //-------------------------------------------------------------------

    /**
     * IsEmpty - This check if a string is empty or is filled
     * entirely with spaces<br>
     * (P_String) line - The string to check if it's empty.<br>
     * (R_bool) return - TRUE if line is empty.<br>
     * FALSE if it is not empty.
     */
    public static boolean IsEmpty(String line) {
        // A null line reaches length() on the null returned by LeftTrim, so callers must pass
        // non-null text.
        if (LeftTrim(line).length() == 0) return true;
        return false;
    }

    //-------------------------------------------------------------------

    /**
     * QuoteString - This quotes a string only if nessasary.<br>
     * (P_String) line - The line to be quoted.<br>
     * (R_String) return - The quoted line.
     */
    public static String QuoteString(String line) {
        // Only strings containing '/' are quoted; all others come back as given.
        if (line.indexOf("/") != -1)
            return "\"" + line + "\"";
        return line;
    }

    //-------------------------------------------------------------------

    /**
     * UnQuoteString - This unquotes a string only if nessasary.<br>
     * (P_String) line - The line to be unquoted.<br>
     * (R_String) return - The unquoted line.
     */
    public static String UnQuoteString(String line) {
        // Any quote anywhere causes the first and last characters to be dropped, whatever they
        // are. Strings shorter than two characters are therefore not valid here.
        if (line.indexOf("\"") != -1)
            return line.substring(1, line.length() - 1);
        return line;
    }

    //-------------------------------------------------------------------

    /**
     * FindFile - Find a file in the std ellarel library or same directory.<br>
     * (P_String) filename - The short filename<br>
     * (R_String) return - The full filename of the file.  May not exist.
     */
    public static String FindFile(String filename) {
        boolean isApplet = IsApplet();

        // try to find the specified file in the directory specified by ELLAREL env. variable
        String ellarel = Environment.RetEnv(Environment.MYXILINX);
        if (ellarel != null) {
            if (!isApplet) {
                String file = ellarel + Environment.SLASH + filename;
                File f = new File(file);
                if (f.exists()) return file;
            } else {
                // In an applet the file is probed through a file URL with '/' separators. A known
                // content length counts as found.
                String file = "file:///" + ellarel + '/' + filename;
                try {
                    URL url = new URL(file);
                    URLConnection con = url.openConnection();
                    if (con == null) ;
                    else if (con.getContentLength() != -1)
                        return file;
                } catch (Exception e) {
                    StringArray s = new StringArray();
                    s.addElement(file);
                    return null;
                }
            }
        }

        // try to find the specified file in the directory specified by PATH env. variable
        String path[] = Environment.RetEnv(Environment.ELLAREL).split(Environment.RetPathSeperator());
        for (int i = 0; i < path.length; i++) {
            String p = path[i];
            if (p == null) ;
            else if (!isApplet) {
                String file = p + Environment.SLASH + filename;
                File f = new File(file);
                if (f.exists()) return file;
            } else {
                String file = "file:///" + p + '/' + filename;
                try {
                    URL url = new URL(file);
                    URLConnection con = url.openConnection();
                    if (con.getInputStream() != null) return file;
                } catch (Exception e) {
                    StringArray s = new StringArray();
                    s.addElement(file);
                }
            }
        }

        // When nothing is found, a path relative to the working directory is returned, and it may
        // not exist.
        if (isApplet)
            return "." + Environment.SLASH + filename;
        else
            return "./" + filename;
    }


    //-------------------------------------------------------------------

    /**
     * ExtensionFilter - Sets the extention to search for<br>
     * (P_String) ext - The extention name.
     */
    private static void ExtensionFilter(String ext) {
        // A dot is prefixed here, so callers pass the bare extension.
        if (ext == null)
            m_fileExtension = null;
        else
            m_fileExtension = "." + ext;
    }

    /**
     * accept<br>
     * (P_File) dir - The directory to search<br>
     * (P_String) name - The filaname to check against the extension<br>
     * (R_bool) return - TRUE - file matches specified extension.<br>
     * FALSE - file does not match extension.
     */
    public boolean accept(File dir, String name) {
        // ExtensionFilter must have set m_fileExtension to a non-null value before this filter is
        // used. The suffix includes the dot, so "chp" matches "a.chp" but not "achp".
        return name.endsWith(m_fileExtension);
    }

    //-------------------------------------------------------------------

    /**
     * FindCHPFiles - Find all CHP file in the std ellarel library or same directory.<br>
     *
     * @return (R_StringArray) return - The list of full filenames of the file.
     */
    public static StringArray FindCHPFiles() {
        // search xc9500.chp file
        String filename = "xc9500.chp";
        StringArray chpFiles = new StringArray();
        boolean isApplet = IsApplet();

        // try to find the specified file in the directory specified by ELLAREL env. variable
        String ellarel = Environment.RetEnv(Environment.MYXILINX);
        if (ellarel != null) {
            if (!isApplet) {
                File f = new File(ellarel + Environment.SLASH);

                String[] children = f.list();

                // This sets the shared extension used by accept, which filters the listings
                // below.
                ExtensionFilter("chp");

                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        // Get filename of file or directory
                        String subDirPath = ellarel + Environment.SLASH + children[i];
                        File subDir = new File(subDirPath);

                        // File.list returns null for a plain file, so only directories contribute.
                        // From each directory, only the first listed entry is taken.
                        String[] subChildren = subDir.list(new Utils());
                        if (subChildren != null && subChildren.length > 0)
                            chpFiles.addElement(subDirPath + Environment.SLASH + subChildren[0]);
                    }
                }
            } else {
                String file = "file:///" + ellarel + '/' + filename;
                try {
                    URL url = new URL(file);
                    URLConnection con = url.openConnection();
                    if (con == null) {
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    StringArray s = new StringArray();
                    s.addElement(file);
                    return null;
                }
            }
        }

        // try to find the specified file in the directory specified by PATH env. variable
        String path = Environment.RetEnv(Environment.ELLAREL);
        if (path != null) {
            if (!isApplet) {
                String[] dirs = path.split(Environment.RetPathSeperator());

                ExtensionFilter("chp");

                for (int d = 0; d < dirs.length; d++) {
                    File f = new File(dirs[d] + Environment.SLASH);

                    String[] children = f.list();

                    if (children != null) {
                        for (int i = 0; i < children.length; i++) {
                            // Get filename of file or directory
                            String subDirPath = dirs[d] + Environment.SLASH + children[i];
                            File subDir = new File(subDirPath);

                            String[] subChildren = subDir.list(new Utils());
                            if (subChildren != null && subChildren.length > 0)
                                chpFiles.addElement(subDirPath + Environment.SLASH + subChildren[0]);
                        }
                    }
                }
                return chpFiles;
            } else {
                String file = "file:///" + path + '/' + filename;
                try {
                    URL url = new URL(file);
                    URLConnection con = url.openConnection();

                    if (con == null) {
                        return chpFiles;
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    StringArray s = new StringArray();
                    s.addElement(file);
                    return null;
                }
            }
        } else
            return chpFiles;
    }

    //-------------------------------------------------------------------

    /**
     * FindExec - Find a binary file in the std ellarel library or same directory.<br>
     * (P_String) exec - The short filename<br>
     * (R_String) return - The full filename of the file.  May not exist.
     */
    public static String FindExec(String exec) {
        // platform name used for the bin sub-directory
        String platform = Environment.RetEnv(Environment.PLATFORM);
        // Without a platform name, no bin directory can be built, so the bare name is returned.
        if (platform == null) return exec;

        // try to find the specified exec in the directory specified by ELLAREL env. variable
        String ellarel = Environment.RetEnv(Environment.MYXILINX);
        if (ellarel != null) {
            String file;
            // On the "nt" platform, ".exe" is appended only when the name has no dot. So "tool"
            // becomes "tool.exe", while "tool.bat" is left as is.
            if (platform.equals("nt") && exec.indexOf(".") == -1)
                file = ellarel + Environment.SLASH + "bin" + Environment.SLASH + platform + Environment.SLASH + exec + ".exe";
            else
                file = ellarel + Environment.SLASH + "bin" + Environment.SLASH + platform + Environment.SLASH + exec;
            File f;
            f = new File(file);
            if (f.exists()) return file;
        }

        // try to find the specified exec in the directory specified by PATH env. variable
        String path[] = Environment.RetEnv(Environment.ELLAREL).split(Environment.RetPathSeperator());
        for (int i = 0; i < path.length; i++) {
            String p = path[i];
            if (p != null) {
                String file;
                if (platform.equals("nt") && exec.indexOf(".") == -1)
                    file = p + Environment.SLASH + "bin" + Environment.SLASH + platform + Environment.SLASH + exec + ".exe";
                else
                    file = p + Environment.SLASH + "bin" + Environment.SLASH + platform + Environment.SLASH + exec;
                File f = new File(file);
                if (f.exists()) return file;
            }
        }

        // If the executable is found nowhere, the bare name (with the same ".exe" rule) is
        // returned for the system to resolve.
        if (platform.equals("nt") && exec.indexOf(".") == -1)
            return exec + ".exe";
        else
            return exec;
    }


    //-------------------------------------------------------------------

    /**
     * GetDir - Return directory part from a path string.<br>
     * (P_String) path - The whole path string.<br>
     * (R_String) return - The directory part of path string.
     */
    public static String GetDir(String path) {
        if (path == null) return null;
        int index = path.lastIndexOf(Environment.SLASH);
        // A path with no separator is taken to be in the current directory.
        if (index == -1) return new String(".");
        return path.substring(0, index);
    }

    //-------------------------------------------------------------------

    /**
     * GetFileName - Return file name from a path string.<br>
     * (P_String) path - The whole path string.<br>
     * (R_String) return - The file name of path string.
     */
    public static String GetFileName(String path) {
        if (path == null) return null;
        int index = -1;
        // In applet mode paths are URLs, so '/' is the separator regardless of platform.
        if (!IsApplet())
            index = path.lastIndexOf(Environment.SLASH);
        else
            index = path.lastIndexOf('/');

        if (index == -1)
            return path;
        else
            return path.substring(index + 1);
    }

    //-------------------------------------------------------------------

    /**
     * @param filename (P_String) filename The file name of path string.
     */
    public static void SetFileName(String filename) {
        m_filename = filename;
    }

    //-------------------------------------------------------------------

    /**
     * RetFileName - Return file name assigned to MainWindow.
     *
     * @return (R_String) return - The file name of the current design.
     */
    public static String RetFileName() {
        return m_filename;
    }

    //-------------------------------------------------------------------

    /**
     * ToLocalFile - Convert a short filename to a local one in the working directory.<br>
     * and otherwise leaves the filename untouched.<br>
     * (P_String) filename - The short filename<br>
     * (R_String) return - The long filename or original short filename.
     */
    public static String ToLocalFile(String filename) {
        if (filename == null) return null;
        // A name that already contains a separator is assumed to carry its own directory.
        if (filename.indexOf(Environment.SLASH) != -1)
            return filename;
        else
            return "." + Environment.SLASH + filename;
    }

    //-------------------------------------------------------------------

    /**
     * SetDebug - This tells the tool to turn the debug for this FILE/ROUTINE on<br>
     * (P_String) debug - The the name of the FILE or ROUTINE.
     */
    public static void SetDebug(String debug) {
        if (m_debugs == null) m_debugs = new StringArray();
        // Each name is stored once, so repeated calls do not grow the list.
        if (!m_debugs.contains(debug)) m_debugs.addElement(debug);
    }

    //-------------------------------------------------------------------

    /**
     * IsDebug - This returns TRUE if the debug is set for this FILE/ROUTINE<br>
     * (P_String) debug - The the name of the FILE or ROUTINE.<br>
     * (R_bool) return - TRUE - The debug is on.<br>
     * FALSE - the debug is off.
     */
    public static boolean IsDebug(String debug) {
        // Until the first SetDebug, every debug check is off.
        if (m_debugs == null)
            return false;
        else {
            for (int i = 0; i < m_debugs.size(); i++)
                if (debug.equals(m_debugs.ElementAt(i))) return true;
        }
        return false;
    }

    //-------------------------------------------------------------------

    /**
     * GetFileExtension - Return the extension of FILE
     *
     * @return (R_String) - The extension of file.
     */
    public static String GetFileExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        // A trailing dot or no dot yields null. Otherwise the suffix is lowercased, so "a.TXT"
        // gives "txt".
        if (i != -1 && i != s.length() - 1)
            return s.substring(i + 1).toLowerCase();
        else
            return ext;
    }

    //-------------------------------------------------------------------

    /**
     * Format - This returns a format string that will not confuse<br>
     * other java application that use messages to get data.<br>
     * Many applications use stdin and stdout for message passing.<br>
     * A '+' on the end of a line signify an end of line and no '\n' should be added it.<br>
     * (P_String) str - The string to format.<br>
     * (R_String) return - The formatted string.
     */
    public static String Format(String str) {
        if (str == null) return null;
        // The marker is the four characters '+', space, newline and tab. For example, "abc+ \n\t"
        // becomes "abc"; any other ending is returned unchanged.
        if (str.endsWith("+ \n\t")) return str.substring(0, str.length() - 4);
        return str;
    }

    //-------------------------------------------------------------------
    public static String FormatPath(String str) {
        if (str == null) return null;
        // Only the first separator-dot-separator run is collapsed, and later ones stay.
        int index = str.indexOf(Environment.SLASH + "." + Environment.SLASH);
        if (index == -1) return str;
        // The offsets assume SLASH is one character. For "a/./b" the index is 1, and the result is
        // "a/" + "b" = "a/b".
        return str.substring(0, index + 1) + str.substring(index + 3);
    }

    //-------------------------------------------------------------------

    /**
     * RetTime - This returns the current time in H:MM:SS.mmm format.<br>
     * (R_String) return - The time based on a 12 hour clock.
     */
    public static String RetTime() {
        Calendar cal = Calendar.getInstance();
        // HOUR is the 12-hour field (0 to 11), so noon and midnight both print as 0.
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int millisecond = cal.get(Calendar.MILLISECOND);
        StringBuffer ret = new StringBuffer();
        ret.append(String.valueOf(hour) + ':');
        // Minutes and seconds are padded to two digits; the hour is not padded.
        if (minute < 10) ret.append('0');
        ret.append(String.valueOf(minute) + ':');
        if (second < 10) ret.append('0');
        ret.append(String.valueOf(second) + '.');
        // The milliseconds are padded to three digits: 7 gives "007", 45 gives "045", 123 stays
        // "123".
        if (millisecond < 10)
            ret.append("00");
        else if (millisecond < 100)
            ret.append('0');
        ret.append(String.valueOf(millisecond));
        return ret.toString();
    }

    //-------------------------------------------------------------------

    /**
     * @param applet (P_Applet) applet The applet of the MainWindow.
     */
    public static void SetApplet(Applet applet) {
        m_applet = applet;
    }

    //-------------------------------------------------------------------

    /**
     * RetApplet - Returns the Applet object of the MainWindow.
     *
     * @return (R_Applet) - The Applet object of the MainWindow.
     */
    public static Applet RetApplet() {
        return m_applet;
    }

    //-------------------------------------------------------------------

    /**
     * IsApplet - Returns TRUE if the code is running as an applet
     *
     * @return (R_bool) - TRUE is running as an applet.<br>
     * FALSE is running as an application.
     */
    public static boolean IsApplet() {
        // Running as an applet is defined only by whether SetApplet received a non-null applet.
        if (m_applet == null) return false;
        return true;
    }

    //-------------------------------------------------------------------

    /**
     * @param root (P_Component) root The root object of the MainWindow.
     */
    public static void SetRoot(Component root) {
        m_root = root;
    }

    //-------------------------------------------------------------------

    /**
     * @return (R_Component) - The root object of the MainWindow.
     */
    public static Component RetRoot() {
        return m_root;
    }

    //-------------------------------------------------------------------

    /**
     * @param glass (P_Component) glass The glass object of the MainWindow.
     */
    public static void SetGlass(Component glass) {
        m_glass = glass;
    }

    //-------------------------------------------------------------------

    /**
     * RetGlass - Return the glass object of the MainWindow.
     *
     * @return (R_Component) - The glass object of the MainWindow.
     */
    public static Component RetGlass() {
        return m_glass;
    }

    //-------------------------------------------------------------------

    /**
     * @param comp (P_Component) comp The menu bar object of the MainWindow.
     */
    public static void SetMenuBar(Component comp) {
        m_menubar = comp;
    }

    //-------------------------------------------------------------------

    /**
     * @return (R_Component) - The menu bar object of the MainWindow.
     */
    public static Component RetMenuBar() {
        return m_menubar;
    }

    //-------------------------------------------------------------------

    /**
     * @param comp (P_Component) comp The tool bar object of the MainWindow.
     */
    public static void SetToolBar(Component comp) {
        m_toolbar = comp;
    }

    //-------------------------------------------------------------------

    /**
     * @return (R_Component) - The tool bar object of the MainWindow.
     */
    public static Component RetToolBar() {
        return m_toolbar;
    }

    //-------------------------------------------------------------------

    /**
     * @param scale (P_int) scale The scale of the MainWindow.
     */
    public static void SetScale(int scale) {
        m_scale = scale;
    }

    //-------------------------------------------------------------------

    /**
     * RetScale - Return the scale of the MainWindow.
     *
     * @return (R_int) - The scale of the MainWindow.
     */
    public static int RetScale() {
        return m_scale;
    }

    //-------------------------------------------------------------------

    /**
     * IncrementScale - Increase the scale of the MainWindow
     *
     * @return (R_int) - The new scale of the MainWindow.
     */
    public static int IncrementScale() {
        m_scale++;
        return m_scale;
    }

    //-------------------------------------------------------------------

    /**
     * DecrementScale - Decrease the scale of the MainWindow
     *
     * @return (R_int) - The new scale of the MainWindow.
     */
    public static int DecrementScale() {
        m_scale--;
        return m_scale;
    }

    /**
     * ScaleToZoomValue - Convert scale to zoom value
     *
     * @param s (P_int) The scale.
     * @return (R_float) - The zoom factor for the scale.
     */
    public static float ScaleToZoomValue(int s) {
        // Only the listed negative scales map to a fixed zoom; every other value uses the linear
        // formula below.
        switch (s) {
            case -4:
                return 0.2f;
            case -3:
                return 0.4f;
            case -2:
                return 0.6f;
            case -1:
                return 0.8f;
            case 0:
                return 1.0f;
        }
        // Scales -4 to 0 step down by 0.2 each. Positive scales grow by 0.5 each: 1 gives 1.5, 2
        // gives 2.0, 4 gives 3.0.
        return 1.0f + 0.5f * s;
    }

    //-------------------------------------------------------------------

    /**
     * Assert - This method will pop up an error, warning or info message.<br>
     * An error closes the root window.<br>
     * (P_Object) message - The message to display in the window.<br>
     * (P_int) type - The type of assertion you are doing. (WARNING, ERROR, INFO)
     */
    public static void Assert(Object message, int type) {
        switch (type) {
            case ERROR:
                // The type code is passed straight to JOptionPane as its message type, so ERROR 0,
                // INFO 1 and WARNING 2 must keep matching JOptionPane's ERROR_MESSAGE,
                // INFORMATION_MESSAGE and WARNING_MESSAGE values.
                JOptionPane.showMessageDialog(m_root, message, "InternalError", type, null);
                // With no root set, an error only shows the dialog and the program keeps running.
                if (m_root != null) {
                    m_root.setVisible(false);
                    // In an applet, a Frame root is disposed so the browser is not shut down. In
                    // every other case the whole JVM exits with status -1.
                    if (IsApplet() && m_root instanceof Frame) {
                        ((Frame) m_root).dispose();
                    } else {
                        System.exit(-1);
                    }
                }
                break;
            case WARNING:
                JOptionPane.showMessageDialog(m_root, message, "InternalWarning", type, null);
                break;
            case INFO:
                JOptionPane.showMessageDialog(m_root, message, "InternalInfo", type, null);
                break;
        }
    }

    //-------------------------------------------------------------------

    /**
     * @param selectObj (P_Object) selectObj The select object of the MainWindow.
     */
    public static void SetSelectedObject(Object selectObj) {
        m_selectObj = selectObj;
    }

    //-------------------------------------------------------------------

    /**
     * @return (R_Object) - The select object of the MainWindow.
     */
    public static Object RetSelectedObject() {
        return m_selectObj;
    }

    //-------------------------------------------------------------------
    public static void InitializeTimer(int delay, ActionListener taskPerformer) {
        m_timer = new Timer(delay, taskPerformer);
    }

    //-------------------------------------------------------------------
    public static void TimerOn() {
        // The timer and the wait cursor are switched together, so the cursor shows while the timer
        // runs.
        if (m_timer != null) {
            m_timer.start();
            WaitOn();
        }
    }

    //-------------------------------------------------------------------
    public static void TimerOff() {
        if (m_timer != null) {
            m_timer.stop();
            WaitOff();
        }
    }

    //-------------------------------------------------------------------
    public static void WaitOn() {
        // Without a glass component, the wait state is not recorded, and IsWaitOn stays false.
        if (m_glass == null) return;
        m_glass.setCursor(m_waitCursor);
        // The glass component is made visible to carry the wait cursor over the whole window.
        m_glass.setVisible(true);
        m_waitOn = true;
    }

    //-------------------------------------------------------------------
    public static void WaitOff() {
        if (m_glass == null) return;
        m_glass.setCursor(m_defaultCursor);
        m_glass.setVisible(false);
        m_waitOn = false;
    }

    //-------------------------------------------------------------------
    public static boolean IsWaitOn() {
        return m_waitOn;
    }

    //-------------------------------------------------------------------

    /**
     * @param filename (P_String) filename The file name to delete.
     */
    public static void Delete(String filename) {
        boolean isApplet = IsApplet();

        // In applet mode the deletion is passed to URLOutStream rather than done locally.
        if (isApplet) {
            URLOutStream.Write(URLOutStream.DEL, filename, filename);
        } else {
            File f = new File(filename);
            // A missing file is ignored, and the result of delete is not checked.
            if (f.exists())
                f.delete();
        }
    }

    //-------------------------------------------------------------------

    /**
     * RetReleaseVersion - Reads the "version=" entry of fileset.txt found on the path.
     */
    public static String RetReleaseVersion() {
        String[] path = Environment.RetEnv(Environment.ELLAREL).split(Environment.RetPathSeperator());
        for (int i = 0; i < path.length; i++) {
            String dir = path[i];
            // A null path entry ends the search at once.
            if (dir == null) return null;
            // In an applet the file is read through a file URL, as FindFile builds it.
            String filename = (IsApplet() ? "file:///" : "") + dir + Environment.SLASH + "fileset.txt";
            InStream f = Utils.OpenInputFile(filename);
            // The first fileset.txt on the path that has the marker wins. Directories without the
            // file are skipped.
            if (f == null) continue;
            while (f.GetLine()) {
                String line = f.GetRestOfLine();
                if (line == null) continue;
                int index = line.indexOf("version=");
                // Both "version=" and "serial#=" are eight characters long, so index + 8 starts
                // right after the marker. For example, "version=2.1" gives "2.1".
                if (index != -1)
                    return line.substring(index + 8);
            }
        }
        return null;
    }

    //-------------------------------------------------------------------

    /**
     * RetSerialNumber - Reads the "serial#=" entry of fileset.txt found on the path.
     */
    public static String RetSerialNumber() {
        String[] path = Environment.RetEnv(Environment.ELLAREL).split(Environment.RetPathSeperator());
        for (int i = 0; i < path.length; i++) {
            String dir = path[i];
            if (dir == null) return null;
            String filename = (IsApplet() ? "file:///" : "") + dir + Environment.SLASH + "fileset.txt";
            InStream f = Utils.OpenInputFile(filename);
            if (f == null) continue;
            while (f.GetLine()) {
                String line = f.GetRestOfLine();
                if (line == null) continue;
                // This is the same lookup as RetReleaseVersion, with a different key of the same
                // length.
                int index = line.indexOf("serial#=");
                if (index != -1)
                    return line.substring(index + 8);
            }
        }
        return null;
    }

    /**
     * Get Icons for tabbed panels.<br>
     *
     * @param number (P_int) icon number.
     * @return (R_Icon) - The ImageIcon object.
     */
    public static ImageIcon RetIcon(int number) {

        // Indexes must lie within imageFile; they correspond to the *_ICON constants in order.
        if (number < 0 || number >= imageFile.length)
            return null;

        // Each icon is loaded once and then served from the cache.
        if (m_icons[number] != null)
            return m_icons[number];

        if (imageFile[number] == null)
            return null;

        String file = Utils.FindFile(imageFile[number]);

        // In an applet, FindFile's result must be a valid URL. If it is not, the error is printed,
        // the slot stays null, and a later call tries again.
        if (Utils.IsApplet()) {
            try {
                URL url = new URL(file);
                m_icons[number] = new ImageIcon(url);
            } catch (Exception ex) {
                System.out.println(ex);
            }
        } else
            m_icons[number] = new ImageIcon(file);
        return m_icons[number];
    }

    public static void SetMCDetail(boolean mcdetail) {
        m_mcdetail = mcdetail;
    }

    public static boolean RetMCDetail() {
        return m_mcdetail;
    }

}
