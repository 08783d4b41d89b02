/*
 * Opens a file for editing, either in an external program chosen by the EDITOR setting or in a
 * modal EditorDialog, and reports whether the edit succeeded. A null setting or "internal" goes
 * straight to the dialog. "default" runs notepad on platform "nt" and vi in an xterm elsewhere.
 * Any other value is a command line. An external run waits for the process and succeeds on exit
 * code 0. If launching fails, the exception is printed and the internal dialog is used instead.
 */
package com.ellarel.chipviewer.gui.editor;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFrame;

public
class Editor
 {
    private static final String TITLE = "ChipViewer Editor";

    public static final int EDIT = 0;
    public static final int VIEW = 1;

    private Component m_owner;
/////////////////////////////////////////////////////////////

    public Editor ( Component c )
     {
	m_owner = c;
     }

/////////////////////////////////////////////////////////////

    public
    boolean Edit ( final String fname, final int mode, final boolean useInternal )
     {
	boolean retval;

	if ( fname == null )
	    return false;

	if ( !useInternal )
	 {
	    // Outside an applet a missing file fails at once; inside one, no local check is made.
	    if(!Utils.IsApplet())
	    {
		File ff = new File(fname);
		if(!ff.exists())
		    return false;
	    }

	    // configured text editor
	    String str = Environment.RetEnv( Environment.EDITOR );
	    if ( ( str == null ) || str.equals("internal") )
		;					// fall through
	    else if ( str.equals("default") )
	     {
		// OS type
		String[] cmd;
		if ( Environment.RetEnv( Environment.PLATFORM ).equals("nt") )
		    cmd = new String[] { "notepad", fname };
		else
		    cmd = new String[] { "xterm", "-geometry", "80x25", "-e", "vi", fname };

		try
		 {
		    Process pid = Runtime.getRuntime().exec(cmd);
		    pid.waitFor();

		    if ( pid.exitValue() == 0 )
			retval = true;
		    else
			retval = false;

		    return retval;
		 }
		catch ( Exception e )
		 {
		    System.out.println(e);
		 }
	     }
	    else
	     {
		// The configured command keeps its own words; the file name is one argument.
		String[] words = str.split(" ");
		// The file name is added as one extra argument, e.g. "edit -w" gives {"edit", "-w",
		// fname}.
		String[] cmd = Arrays.copyOf(words, words.length + 1);
		cmd[words.length] = fname;
		try
		 {
		    Process pid = Runtime.getRuntime().exec(cmd);
		    pid.waitFor();

		    if ( pid.exitValue() == 0 )
			retval = true;
		    else
			retval = false;

		    return retval;
		 }
		catch ( Exception e )
		 {
		    System.out.println(e);
		 }
	    }
	 }

	// The dialog is modal, so setVisible blocks until it closes; the result is whether Save
	// succeeded. Without a JFrame owner the result is false.
	if ( m_owner != null && m_owner instanceof JFrame )
	 {
	    EditorDialog ed = new EditorDialog(
				(JFrame)m_owner, TITLE, fname, mode );
	    ed.setVisible( true );

	    return ed.IsSaved();
	 }

	return false;
     }

/////////////////////////////////////////////////////////////

 }
