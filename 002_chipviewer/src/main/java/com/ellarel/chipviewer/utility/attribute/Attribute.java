/*
 * Keeps the program's settings in one static Properties table shared by all callers. Load fills it
 * once from the attributes file, Find and Set read and change entries in memory, and Save writes
 * the whole table back. Outside an applet the file is read and written on disk at the path
 * Utils.FindFile returns; in an applet that same result is opened as a URL instead. Failures are
 * reported as a false return rather than thrown.
 */
package com.ellarel.chipviewer.utility.attribute;

import com.ellarel.chipviewer.utility.file.FileName;
import com.ellarel.chipviewer.utility.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

public class Attribute{
	private static Properties m_properties = null;

	public static boolean Load(){
		FileInputStream fis;
		InputStream is;

		// Only the first call that gets past here reads anything; later calls, or a call after Set
		// has created the table, return true without touching the file, so Load must come before
		// Set.
		if (m_properties != null) return true;

		if (!Utils.IsApplet()){
			File file = new File(Utils.FindFile(FileName.ATTRIBUTES_FILE));

			try{
				fis = new FileInputStream(file);
				m_properties = new Properties();
				m_properties.load(fis);
			}catch(Exception e){
				return false;
			}
		}
		else{
			URLConnection urlconn;
			try{
				urlconn = (new URL(Utils.FindFile(FileName.ATTRIBUTES_FILE))).openConnection();
				if (urlconn == null) return false;

				is = urlconn.getInputStream();
				m_properties = new Properties();
				m_properties.load(is);
				is.close();
			} catch(Exception e){
				return false;
			}
		}
		return true;
	}

	public static String Find(String key){
		if (m_properties==null) return null;

		Enumeration enumeration = m_properties.keys();
		String strKey;
		while(enumeration.hasMoreElements()){
			strKey = (String)(enumeration.nextElement());
			// Keys are matched by exact equality in a linear scan, giving null when no key matches
			// or nothing was loaded.
			if (key.equals(strKey)) return m_properties.getProperty(strKey);
		}
		return null;
	}

	public static void Set(String strKey, String strValue){
		if (m_properties == null) m_properties = new Properties();
		m_properties.put(strKey, strValue);
	}

	public static boolean Save(){
		FileOutputStream fos;
		OutputStream os;

		if (!Utils.IsApplet()){
			try{
				String strHeaderComment = Utils.FindFile(FileName.ATTRIBUTES_FILE);
				fos = new FileOutputStream(strHeaderComment);
				m_properties.save(fos, strHeaderComment);
				fos.close();
			}catch(Exception e){
				return false;
			}
		}
		else{
			URLConnection urlconn;
			try{
				String strHeaderComment = Utils.FindFile(FileName.ATTRIBUTES_FILE);
				urlconn = (new URL(strHeaderComment)).openConnection();
				if (urlconn == null) return false;

				urlconn.setDoOutput(true);
				os = urlconn.getOutputStream();
				m_properties.save(os, strHeaderComment);
				os.flush();
				os.close();
			} catch(Exception e){
				return false;
			}
		}
		return true;
	}
}
