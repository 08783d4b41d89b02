/*
 * Tokenizes a BufferedReader one line at a time: GetLine loads the next line into a buffer and
 * resets a cursor, then GetWord, GetString and the number getters consume tokens from that cursor.
 * Tokens are split on '|' and, unless whitespace is ignored, on spaces, tabs, commas, CR and LF.
 * Calls that read the current line need a successful GetLine first.
 */
package com.ellarel.chipviewer.utility.inout;

import java.io.BufferedReader;
import java.io.IOException;

public class InStream{
	private StringBuffer m_str;
	private BufferedReader m_ioStr;
	/**
	 * m_start is the read cursor into m_str and m_end its length; after GetLine hits end of input
	 * m_end is 0, so every token getter returns null.
	 */
	private int m_start, m_end;
	private boolean m_ignorewhitespace = false;

	private boolean IsDelim(char c){
		if(c=='|' || ((c=='\n' || c==' ' || c=='\t'|| c==',' || c==' ' || c=='\r') && !m_ignorewhitespace)){
			return true;
		}
		return false;
	}

	public InStream(BufferedReader ioStream){
		m_ioStr = ioStream;
		m_start = 0;m_end = -1;
		m_str = null;
	}

	public String ToString(){
		return m_str.toString();
	}

	public void RestoreLine(){
		m_start = 0;
	}

	public void SetIgnoreWhiteSpace(boolean bIgnore){
		m_ignorewhitespace = bIgnore;
	}

	public boolean RetIgnoreWhiteSpace(){
		return m_ignorewhitespace;
	}

	/**
	 * Checks only the first word of each line, matching when strGoto appears anywhere inside it;
	 * at end of input the emptied line yields null and the loop ends with false.
	 */
	public boolean Goto(String strGoto){
		boolean lineleft = true;
		String str;
		while(lineleft){
			if(GetLine()==false) lineleft = false;
			str = GetWord();
			if(str!=null && str.indexOf(strGoto)!=-1) return true;
		}
		return false;
	}

	public boolean GetLine(){
		m_end = m_start = 0;
		String str;

		try{
			if((str = m_ioStr.readLine())==null) return false;
			m_str = new StringBuffer(str);
			m_end = m_str.length();
		}catch(IOException e){
			System.err.println("InStream::GetLine() -> " + e);
			return false;
		}
		return true;
	}

	public String ReadLine(){
		try{
			return m_ioStr.readLine();
		}catch(IOException e){
			System.err.println("InStream::ReadLine() -> " + e);
			return null;
		}
	}

	public String GetRestOfLine(){
		return m_str.toString().substring(m_start);
	}

	/**
	 * For the line "A1, 23|x", successive calls return "A1", "23", "x", then null.
	 */
	public String GetWord(){
		StringBuffer strbuf = new StringBuffer();
		while(m_start<m_end && IsDelim(m_str.charAt(m_start))) m_start++;
		if(m_start<m_end)
			while(m_start<m_end && !IsDelim(m_str.charAt(m_start))) strbuf.append(m_str.charAt(m_start++));
		if (strbuf.length()==0) return null;
		return strbuf.toString();
	}

	/**
	 * Once leading delimiters are skipped, only '|' ends the token, so for " foo bar|baz" it
	 * returns "foo bar".
	 */
	public String GetString(){
		StringBuffer strbuf = new StringBuffer();
		while(m_start<m_end && IsDelim(m_str.charAt(m_start))) m_start++;
		m_ignorewhitespace = true;
		if(m_start<m_end)
			while(m_start<m_end && !IsDelim(m_str.charAt(m_start))) strbuf.append(m_str.charAt(m_start++));
		m_ignorewhitespace = false;
		if (strbuf.length()==0) return null;
		return strbuf.toString();
	}

	public int GetInt(){
		String str;
		if((str=GetWord())==null) return -1;
		else return Integer.parseInt(str);
	}

	public long GetLong(){
		String str;
		if((str=GetWord())==null) return -1;
		else return Long.parseLong(str);
	}

	public double GetDouble(){
		String str;
		if((str=GetWord())==null) return -1;
		else return Double.parseDouble(str);
	}

	public void Close(){
		try{
			m_ioStr.close();
		}catch(IOException e){
			System.err.println("InStream::Close() -> " + e);
		}
	}
}
