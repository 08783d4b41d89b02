package com.ellarel.chipviewer.utility.inout;

import com.ellarel.chipviewer.utility.environment.Environment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Sends one command to the CGI script whose URL is stored under Environment.CGISCRIPT, posting a
 * form body with the action, a name and text.
 */
public class URLOutStream{
	public static final int NEW = 0;
	public static final int APPEND = 1;
	public static final int EXEC = 2;
	public static final int DEL = 3;

	private static final String[] m_type = {
		"New=",
		"Append=",
		"Exec=",
		"Del="
	};

	public static boolean Write(int iType, String strName, String strContent){
		String strCGIURL = Environment.RetEnv(Environment.CGISCRIPT);
		if (strCGIURL == null) return false;

		try{
			URLConnection urlconn = (new URL(strCGIURL)).openConnection();
			urlconn.setDoOutput(true);
			PrintWriter pw = new PrintWriter (urlconn.getOutputStream());
			// For APPEND with name "a b" and content "x" the body is "Append=a+b&text=x"; an iType
			// outside 0 to 3 fails inside the try and returns false.
			pw.println(m_type[iType] + URLEncoder.encode(strName)+"&text="+URLEncoder.encode(strContent));
			pw.close();

			BufferedReader br = new BufferedReader(new InputStreamReader(urlconn.getInputStream()));

			String line;
			while ((line=br.readLine()) != null);
			br.close();
		} catch(Exception e){
			return false;
		}
		return true;
	}
}
