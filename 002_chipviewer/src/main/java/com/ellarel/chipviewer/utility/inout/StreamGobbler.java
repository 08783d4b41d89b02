package com.ellarel.chipviewer.utility.inout;

import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs as a thread that reads an input stream line by line until it ends, echoing each line to
 * standard output and, when a buffer was given, storing the lines in it at indexes 0, 1, 2 and so
 * on.
 */
public class StreamGobbler extends Thread{
	InputStream is;
	String type;
	StringArray buffer;

    public StreamGobbler(InputStream is, String type){
    	this.is = is;
        this.type = type;
		buffer = null;
	}

    public StreamGobbler(StringArray buffer, InputStream is, String type){
    	this.is = is;
        this.type = type;
        this.buffer = buffer;
	}
    public void run(){
    	try{
        	InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line=null;

            int count = 0;
            while((line=br.readLine()) != null){
                // println adds its own line end, so each echoed line is followed by an empty one.
                System.out.println(line + "\n");
                if(buffer != null)
                	buffer.AddElementAt(line, count++);
			}
        }catch (IOException ioe){}
    }
}
