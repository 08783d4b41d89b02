/*
 * Keeps one shared table of user-facing messages, keyed by four-digit strings, and formats them on
 * request. Load reads the table once, either from a local file or through a URL connection when
 * running as an applet. Load must succeed before RetMessage is called, because lookups return null
 * while the table is unset. RetMessage fills each "%s" in the stored text, in order, with the
 * matching argument.
 */
package com.ellarel.chipviewer.utility.util;

import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

public class Message
//=========================================
//  Manager object for messages
//=========================================
{
    /**
     * Shared by all callers; Load sets it only once and never resets it.
     */
    private static Properties m_messages = null;//Properties generated from
                                                // the messages file

    //Message keys
    public static final String DONE = "0000";
    public static final String READING_DATA = "0001";
    public static final String READING_FILE = "0002";
    public static final String READING_NETLIST = "0003";
    public static final String CREATING_EQUATIONS = "0004";
    public static final String CREATING_HIERARCHY = "0005";
    public static final String CREATING_INPUTS = "0006";
    public static final String CREATING_LAYOUT = "0007";
    public static final String CREATING_TEMPLATE = "0008";
    public static final String RESIZING_LAYOUT = "0009";
    public static final String ADDING_WINDOW_TO_DESKTOP = "0010";
    public static final String NDS_FILES_FILTER = "0011";
    public static final String NGD_FILES_FILTER = "0012";

    /**
     * Keys are matched by String.equals against the property keys in the message file, so they
     * must match those keys exactly.
     */
    public static final String NDS_HIERARCHY = "1000";
    public static final String NGD_HIERARCHY = "1001";
    public static final String SIGNAL_HIERARCHY = "1002";
    public static final String DEVICE_LAYOUT = "1003";
    public static final String TOP_VIEW = "1004";
    public static final String BOTTOM_VIEW = "1005";
    public static final String MC_LAYOUT = "1006";

    public static final String CLOSE_DESIGN_QUESTION = "2000";

    public static final String PROCESSING_CONNECTION = "3000";
    public static final String FROM = "4000";
    public static final String TO = "4001";
    public static final String TIMING_ON = "4002";
    public static final String TIMING_OFF = "4003";

    public static final String NOT_NGD_NDS_FILE = "8000";
    public static final String PACKAGE_VIEW_NOT_SUPPORTED = "8001";
    public static final String UNABLE_TO_READ_FILE = "8002";
    public static final String UNABLE_TO_FIND_FILE = "8003";
    public static final String UNABLE_TO_CREATE_INPUT_STREAM = "8004";
    public static final String UNABLE_TO_CREATE_OUTPUT_STREAM = "8005";
    public static final String UNABLE_TO_FIND_DEVICE = "8006";
    public static final String UNABLE_TO_READ_MDF_FILE = "8007";
    public static final String DEVICE_NOT_SUPPORTED = "8008";
    public static final String MC_LAYOUT_MISSING = "8009";

    private static String Find(String key)
    //-----------------------------------
    //Look for a message on m_messages
    //-----------------------------------
    {
        if (m_messages == null)
            return null;
        // Compares against every key in turn, so a lookup takes time in proportion to the number
        // of messages; a null key throws NullPointerException once the table has any entry.
        Enumeration keys = m_messages.keys();
        while (keys.hasMoreElements())
        {
            String k = (String)keys.nextElement();
            if (key.equals (k))
                return m_messages.getProperty(k);
        }
        return null;
    }

    public static boolean Load()
    //------------------------------------
    //Load properties
    //------------------------------------
    {
        // Later calls return true without reading the file again.
        if (m_messages != null)//Already loaded
            return true;
        // Both branches resolve the same relative path through Utils.FindFile, once as a file path
        // and once as a URL string.
        if (!Utils.IsApplet())
         {
            File mf =
                new File(Utils.FindFile("msg/usenglish/ChipViewer.msg"));
            try
            {
                FileInputStream fin = new FileInputStream(mf);
                m_messages = new Properties();
                // Any exception while opening or parsing makes Load return false.
                m_messages.load(fin);
            }
            catch (Exception e)
            {
                return false;
            }
         }
         else//Applet
         {
            try
            {
                URL mf = new URL(Utils.FindFile("msg/usenglish/ChipViewer.msg"));
                URLConnection con = mf.openConnection();
                // A null connection is treated as a failure, just like an exception.
                if (con == null)
                    return false;
                InputStream istr = con.getInputStream();
                m_messages = new Properties();
                m_messages.load(istr);
                istr.close();
            }
            catch (Exception e)
            {
                return false;
            }
         }
        return true;

    }

    public static String RetMessage(String key, StringArray args)
    //------------------------------------------
    //Search properties for key and substitute any "%s"s with the string arguments
    //------------------------------------------
    {
        String msg = Find(key);
        if (msg == null)
            return null;//Not found
        if (args == null)
            return msg;//No parameters
        StringBuffer buf = new StringBuffer();
        // Each pass consumes one "%s". For example, with "Read %s to %s" and arguments "a" and
        // "b", the buffer becomes "Read a", then "Read a to b".
        for (int i = 0;i < args.size();++i)
        {
            int pos = msg.indexOf("%s");//Look for replacement parameter
            // More arguments than placeholders yields null rather than a partial string.
            if (pos == -1)
                return null;//String does not contain percent s
            buf.append(msg.substring(0,pos));
            buf.append(args.ElementAt(i));
            // Skips the two characters of "%s" so the next search starts after the placeholder
            // just filled.
            msg = msg.substring(pos+2);
        }
        int pos = msg.indexOf("%s");
        // With an empty array the loop does nothing, so a message comes back only if it contains
        // no "%s".
        if (pos != -1)
            return null;//String has more "%s"s than given arguments
        buf.append(msg);//Add remaining substring
        return buf.toString();
    }

    public static String RetMessage(String key)
    //------------------------------------------
    //Look for a string without argument
    //------------------------------------------
    {
        // With null arguments, any "%s" in the stored text is returned unchanged.
        return RetMessage(key,null);
    }


}
