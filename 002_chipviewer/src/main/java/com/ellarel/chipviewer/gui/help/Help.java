package com.ellarel.chipviewer.gui.help;

import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.StreamGobbler;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Component;
import java.net.URL;

/**
 * Help child for ChipViewer.
 */
public class Help {

	/**
	 * Constants.
	 */
	private static final String TITLE = "Help Topics: ChipViewer Help Contents";
	
	/** Reference to caller frame. */
	private Component m_owner;

	/** Reference to Help Dialog. */
	private HelpDialog m_dialog = null;

	/**
	 * Constructor, initialize help class.
	 * 
	 * @param owner
	 *            Parent frame.
	 */
	public Help(Component owner) {

		// Save frame.
		m_owner = owner;

	}

	/**
	 * View Help Text.
	 * 
	 * @param url
	 *            URL.
	 * @return True for success.
	 */
	public boolean View(URL url) {

		// Return.
		return View(url.toString());

	}

	/**
	 * View Help Text.
	 * 
	 * @param url
	 *            URL.
	 * @return True for success.
	 */
	public boolean View(String url) {
		
		// Any failure starting or waiting on the external help command is printed and swallowed;
		// the method returns true either way, and the url argument is not used.
		try {

			// Initialize help command
			String command = "xilhelp chipviewer";
			
			// Get operating system.
			String os = Environment.RetEnv(Environment.PLATFORM);

			// If the Operating system is NT
			if (os.equals("nt")) {               

				// On NT the command is started without waiting and its output streams are not
				// read.
				Runtime.getRuntime().exec(command);

			} else {

				// Elsewhere the caller blocks in waitFor until the help command exits.
				Process process = Runtime.getRuntime().exec(command);

				// Collects the command's error output lines through the error gobbler.
				StringArray temp = new StringArray();

				// Both streams are drained on their own threads so the child cannot stall on a
				// full pipe while waitFor blocks.
				StreamGobbler errorGobbler = new StreamGobbler(temp, 
						process.getErrorStream(), "ERROR");

				// any input ?
				StreamGobbler outputGobbler = new StreamGobbler(
						process.getInputStream(), "OUTPUT");

				// kick off threads
				errorGobbler.start();
				// Both gobblers must be started before waitFor, or a command that writes much
				// output could never finish.
				outputGobbler.start();

				// waits for process to complete
				process.waitFor();

			}

        } catch (Exception e) {
        	// Errors are only printed; callers still get true.
        	System.out.println(e);
        }

		// Return.
		return true;

	}
}
