package com.ellarel.chipviewer.gui.help;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.utility.url.URLArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

/**
 * Help top-level window. 
 */

public class HelpDialog extends JDialog implements ActionListener {

	/**
	 * Constants.
	 */
	private static final int INITIAL_WIDTH = 600;
	/**
	 * Initial dialog size in pixels, also used to centre the dialog: on a 1920 by 1080 screen it
	 * is placed at (660, 190).
	 */
	private static final int INITIAL_HEIGHT = 700;

	/**
	 * Button ids.
	 */
	private static final int BACKWARD = 0;
	/**
	 * These ids index the images, names, actions and m_buttons arrays, so all four arrays must
	 * keep the same order.
	 */
	private static final int FORWARD = 1;
	/**
	 * Content and exit are the only buttons enabled at first; back and forward start disabled.
	 */
	private static final int CONTENT = 2;
	/**
	 * Last id; every array indexed by these ids needs at least four entries.
	 */
	private static final int EXIT = 3;  

	/**
	 * Buttons images.
	 */
	private static final String images[] = { 
		"chipviewer/data/images/backward.gif",
		"chipviewer/data/images/forward.gif",
		"chipviewer/data/images/content.gif",
		"chipviewer/data/images/exit.gif" };

	/**
	 * Set of names for buttons.
	 */
	private static final String names[] = { 
		NameAndAction.names[2],
		NameAndAction.names[12],
		NameAndAction.names[7],
		NameAndAction.names[10] 
						};

	/**
	 * Actions for each button.
	 */
	private static final String actions[] = { 
		NameAndAction.actions[2],
		NameAndAction.actions[12],
		NameAndAction.actions[7],
		NameAndAction.actions[10]
						};

	/** Main help window. */
	private Viewer m_help;

	/** Start URL. */
	private URL m_startURL;

	/** List of URL's pages read. */
	private URLArray m_urls;

	/** Current page. */
	private int m_pos;

	/** Position of the last page added. */
	private int m_cnt;

	/** Buttons. */
	private JButton m_buttons[];

	/**
	 * Create the html help window.
	 * 
	 * @param startURL
	 *            Start URL for the help.
	 * @return The reference to the html window.
	 */
	private Viewer CreateHelpPanel(String startURL) {

		// Allocate editor pane.
		Viewer html = new Viewer(this);

		// Get background color.
		Color back = getBackground();

		// Get foreground color.
		Color fore = getForeground();

		// Set background.
		html.setBackground(back);

		// Set foreground.
		html.setForeground(fore);

		// Disable editable.
		html.setEditable(false);

		// Try to set panel.
		try {

			// Create start url.
			m_startURL = new URL(startURL);

			// Set start url.
			html.setPage(m_startURL);

			// Allocate URL array.
			m_urls = new URLArray();

			// Initialize pointers.
			m_pos = 0;
			// m_pos is the page shown and m_cnt the index of the newest history entry; both start
			// at the start page, index 0.
			m_cnt = 0;

			// Add start URL.
			m_urls.insertElementAt(m_startURL, m_pos);

			// Add listener.
			html.addHyperlinkListener(new LinkListener());

			// Return help panel.
			return html;

		} catch (Exception e) {

			// Error
			System.out.println(e);

			// Return error.
			return null;

		}

	}

	/**
	 * Create the control panel for the help popup.
	 * 
	 * @return The Help control panel.
	 */
	private JPanel CreateControlPanel() {

		// Get background color.
		Color back = getBackground();

		// Get foreground color.
		Color fore = getForeground();

		// Allocate panel.
		JPanel p = new JPanel();    

		// Set background.
		p.setBackground(back);

		// Set foreground.
		p.setForeground(fore);

		// Get environment.
		boolean applet = Utils.IsApplet();

		// Allocate buttons.
		m_buttons = new JButton[names.length];

		// Create buttons.
		for (int i = 0; i < names.length; i++) {

			// Create button.
			m_buttons[i] = new JButton(names[i]);

			// Set background, foreground and action command.
			m_buttons[i].setBackground(back);
			// The action command, not the label, is what actionPerformed matches on.
			m_buttons[i].setForeground(fore);
			// Buttons map to actions in the same order as names, so button i sends actions[i].
			m_buttons[i].setActionCommand(actions[i]);

			// Register listener.
			m_buttons[i].addActionListener(this);

			// Disable back and forward.
			if (i == BACKWARD || i == FORWARD) {

				// Disable button.
				m_buttons[i].setEnabled(false);

			}

			// Icon.
			ImageIcon if1 = null;

			// Find icon file.
			String path = Utils.FindFile(images[i]);

			// Create icon.
			if (applet){

				// ... from location.           
				try {

					// Create url.
					URL url = new URL(path);

					// Get icon.
					if1 = new ImageIcon(url);

				} catch (Exception e) {

					// Error.
					System.out.println(e);

				}

			} else {

				// Get icon.
				if1 = new ImageIcon(path);

			}

			// Try to set icon.
			if (if1 != null) {

				// Set icon.
				m_buttons[i].setIcon(if1);

			}

			// Add button.
			p.add(m_buttons[i]);

		}

		// Return panel.
		return p;

	}

	/**
	 * Set previous page.
	 */
	private void Back() {

		// Move back.
		try {

			// Back.
			m_pos = (m_pos - 1);

			// Show previous page.
			m_help.setPage(m_urls.ElementAt(m_pos));

			// Reset scroll bar.
			m_help.setCaretPosition(0);

		} catch (Exception e) {
		}

		// Check position.
		if (m_pos == 0) {

			// Disable backward.
			m_buttons[BACKWARD].setEnabled(false);

		}

		// Enable forward.
		m_buttons[FORWARD].setEnabled(true);

	}

	/**
	 * Set next page.
	 */
	private void Forward() {

		// Move forward.
		try {

			// Next.
			m_pos = (m_pos + 1);

			// Show next page.
			m_help.setPage(m_urls.ElementAt(m_pos));

			// Reset scroll bar.
			m_help.setCaretPosition(0);

		} catch (Exception e) {
		}

		// Check position.
		if (m_pos == (m_urls.size() - 1)) {

			// Disable forward.
			m_buttons[FORWARD].setEnabled(false);

		}

		// Enable backward.
		m_buttons[BACKWARD].setEnabled(true);

	}

	/**
	 * Set START PAGE.
	 */
	private void Content() {

		// Set start page.
		try {

			// Show start page.
			m_help.setPage(m_startURL);

			// Reset scroll bar.
			m_help.setCaretPosition(0);

			// Next.
			m_pos = (m_pos + 1);

			// Check position.
			if (m_cnt >= m_pos) {

				// Remove unused urls.
				for (int i = m_cnt; i >= m_pos; i--) {

					// Remove element.
					m_urls.removeElementAt(i);

				}

			}

			// Set current url.
			m_cnt = m_pos;

			// Add start URL.
			m_urls.insertElementAt(m_startURL, m_pos);

		} catch (Exception e) {
		}

		// Disable forward.
		m_buttons[FORWARD].setEnabled(false);

		// Enable backward.
		m_buttons[BACKWARD].setEnabled(true);

	}

	/**
	 * Close window.
	 */
	private void Exit() {

		// Close window.
		setVisible(false);

	}

	/**
	 * Create the Frame and set the editor pane window.
	 * @param owner Caller frame.
	 * @param title Help popup title.
	 * @param where Where to find Help.
	 */
	public HelpDialog(JFrame owner, String title, String where) {

		// Call base.
		super(owner, title, false);

		// Get background color.
		Color back = owner.getBackground();

		// Get foreground color.
		Color fore = owner.getForeground();

		// Set dialog background.
		setBackground(back);

		// Set dialog foreground.
		setForeground(fore);

		// Create help editor pane.
		if (Utils.IsApplet()) {

			// from jar file...
			m_help = CreateHelpPanel(where);

		} else {

			// from physical disk
			m_help = CreateHelpPanel("file:" + where);

		}

		// Check if html url aviable.
		if (m_help != null) {

			// Allocate a Border Layout manager.
			JPanel cp = new JPanel(new BorderLayout());

			// Set background.
			cp.setBackground(back);

			// Set foreground.
			cp.setForeground(fore);

			// Add scroll bar.
			JScrollPane sp = new JScrollPane(m_help,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			// Add control panel on top.
			cp.add(CreateControlPanel(), BorderLayout.NORTH);

			// Add scroll pane with editor pane in the viewport into the
			// center.
			cp.add(sp, BorderLayout.CENTER);

			// Set content pane.
			setContentPane(cp);

			// Set initial height and width.
			setSize(INITIAL_WIDTH, INITIAL_HEIGHT);

			// Get screen dimension.
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

			// Set location to the center of the screen.
			setLocation(screen.width / 2 - INITIAL_WIDTH / 2,
					screen.height / 2 - INITIAL_HEIGHT / 2);

		}

	}

	/**
	 * This is called by Swing when the user does something like mouse clicking
	 * a button.
	 * @param e Event.
	 */
	public void actionPerformed(ActionEvent e) {

		// Get action command.
		String cmd = e.getActionCommand();

		// Backward.
		if (cmd.equals(actions[BACKWARD])) {

			// Backward.
			Back();

		} else if (cmd.equals(actions[FORWARD])) {

			// Forward.
			Forward();

		} else if (cmd.equals(actions[CONTENT])) {

			// Content.
			Content();

		} else if (cmd.equals(actions[EXIT])) {

			// Exit.
			Exit();

		}

	}

	/**
	 * Reset the window, set the HELP page and disable the forward and backward
	 * buttons.
	 */
	public void Restart() {

		// Set start page.
		try {

			// Show start page.
			m_help.setPage(m_startURL);

			// Reset scroll bar.
			m_help.setCaretPosition(0);

			// Clear list.
			m_urls.removeAllElements();
			m_cnt = 0;

			// Reset position
			m_pos = 0;                

			// Add start URL.
			m_urls.insertElementAt(m_startURL, m_pos);

		} catch (Exception e) {
		}

		// Disable forward.
		m_buttons[FORWARD].setEnabled(false);

		// Disable backward.
		m_buttons[BACKWARD].setEnabled(false);

	}

	/**
	 * Editor pane whose setCaretPosition always moves the caret to the end
	 * of the document.
	 */
	private static class Viewer extends JEditorPane {

		/**
		 * Kept from the constructor; no code in this class reads it.
		 */
		private final HelpDialog owner;

		/**
		 * The pane is created before any document is loaded; setCaretPosition checks the document
		 * for null.
		 */
		public Viewer(HelpDialog owner) {

			// Stores the owning dialog.
			this.owner = owner;

		}

		/**
		 * Whatever position is requested, the caret goes to the document length, so the
		 * setCaretPosition(0) calls elsewhere still move to the end. Nothing happens if there is
		 * no document.
		 */
		public void setCaretPosition(int position) {

			// Get document.
			final Document doc = getDocument();

			// Check status.
			if (doc != null) {

				// Move caret to end line.
				super.setCaretPosition(doc.getLength());

			}

		} // setCaretPosition
	}

	/**
	 * Process hypertext clicks from the links in the web page.
	 * 
	 */
	private class LinkListener implements HyperlinkListener {

		/**
		 * Only activated links are followed; hover enter and exit events are ignored.
		 */
		public void hyperlinkUpdate(HyperlinkEvent e) {

			// Check result.
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {

				// The page loads before the history changes, so a link that fails to load throws
				// here and leaves the history and buttons as they were.
				try {

					// Try to set page.
					m_help.setPage(e.getURL());

					// Next.
					m_pos = (m_pos + 1);

					// Check position.
					if (m_cnt >= m_pos) {

						// Remove unused urls.
						for (int i = m_cnt; i >= m_pos; i--) {

							// Remove element.
							m_urls.removeElementAt(i);

						}

					}

					// Set current url.
					m_cnt = m_pos;

					// Add url.
					m_urls.insertElementAt(e.getURL(), m_pos);

					// Enable backward.
					m_buttons[BACKWARD].setEnabled(true);

					// Disable forward.
					m_buttons[FORWARD].setEnabled(false);

				} catch (Exception ex) {
				}

			}

		}

	}

}
