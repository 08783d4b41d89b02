/*
 * Wraps a BufferedWriter with write calls that pass IOException on to the caller and a Close that
 * swallows it.
 */
package com.ellarel.chipviewer.utility.inout;

import java.io.BufferedWriter;
import java.io.IOException;

public class OutStream{
	private BufferedWriter m_ioStr;

	public OutStream(BufferedWriter outStream){
		m_ioStr = outStream;
	}

	public void Write(String str) throws IOException{
		m_ioStr.write(str, 0, str.length());
	}

	public void Write(String str, int iStart, int iLen) throws IOException{
		// Writes iLen characters of str starting at iStart.
		m_ioStr.write(str, iStart, iLen);
	}

	public void Write(int ch) throws IOException{
		m_ioStr.write(ch);
	}

	/**
	 * Closing the BufferedWriter flushes any buffered characters first.
	 */
	public void Close(){
		try{
			m_ioStr.close();
		}catch(IOException e){
			;
		}
	}
}
