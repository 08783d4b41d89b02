/*
 * Shows a file in a modal text-area dialog with Save, Exit and Help buttons. Save is left out when
 * mode is 1. A FileLoader thread fills the text area in the background, so the text can appear
 * after the dialog does. Save writes the text back to the file, or in an applet sends it line by
 * line through URLOutStream to OUTPUTDIR. A successful save sets the flag that IsSaved returns
 * once the dialog has closed.
 */
package com.ellarel.chipviewer.gui.editor;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.inout.InStream;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.inout.URLOutStream;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public
class EditorDialog
    extends JDialog
    implements ActionListener
 {
    private static final int INITIAL_WIDTH = 600;
    private static final int INITIAL_HEIGHT = 700;

    private static final int SAVE = 0;
    private static final int EXIT = 1;
    private static final int HELP = 2;
    /**
     * Icon paths, indexed like names and actions by SAVE, EXIT and HELP.
     */
    private static final String images[] = new String[]
     {
	"chipviewer/data/images/save.gif",
	"chipviewer/data/images/exit.gif",
	"chipviewer/data/images/help.gif"
     };
    private static final String names[] = new String[]
     {
	NameAndAction.names[24],
	NameAndAction.names[10],
	NameAndAction.names[13],
     };
    private static final String actions[] = new String[]
     {
        NameAndAction.actions[24],
        NameAndAction.actions[10],
        NameAndAction.actions[13],
     };

    private JTextComponent m_editor;
    private JFrame m_owner;
    private String m_fname;
    private boolean m_isSave;
////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateControlPanel ( final int mode )
     {
	final Color bg = this.getBackground();
	final Color fg = this.getForeground();

	final JPanel p = new JPanel();
	p.setBackground( bg );
	p.setForeground( fg );

        final boolean isApplet = Utils.IsApplet();
	for ( int i = 0; i < names.length; i++ )
	 {
	    // no save button in view mode
	    if(!((mode==1)&&(i==SAVE)))
	     {
	        final JButton b = new JButton( names[i] );
	        b.setActionCommand( actions[i] );
	        b.addActionListener( this );
	        b.setBackground( bg );
	        b.setForeground( fg );
	        ImageIcon icon = null;
	        // In an applet the found path is treated as a URL, and a bad URL is printed, leaving
	        // the button without an icon; otherwise it is a local file path.
	        String s = Utils.FindFile( images[i] );
	        if ( isApplet )
	         {
	            try { icon = new ImageIcon( new URL(s) ); }
	            catch (Exception e) { System.out.println(e); }
	         }
	        else
	            icon = new ImageIcon( s );
	        if ( icon != null )
	            b.setIcon( icon );
	        p.add( b );
	     }
	 }
	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JScrollPane CreateEditorPanel ( final String fname )
     {
	final Color bg = this.getBackground();
	final Color fg = this.getForeground();

	m_editor = new JTextArea();
	m_editor.setBackground( bg );
	m_editor.setForeground( fg );

	JScrollPane sp = new JScrollPane(
	    m_editor,
	    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

	this.setTitle( fname );

	// Loading runs on its own thread, so construction does not wait for the file to be read.
	new FileLoader( this, fname, m_editor.getDocument() ).start();

	return sp;
     }

////////////////////////////////////////////////////////////////////////

    private
    void Save ()
     {
        String s1 = m_editor.getText();
        if(Utils.IsApplet())
         {
            // The output name is OUTPUTDIR plus "/" plus the part of m_fname from its last slash
            // onward.
            String fn = Environment.RetEnv(Environment.OUTPUTDIR) + "/" +
                    m_fname.substring(m_fname.lastIndexOf("/"));
            boolean firstTime=true;
            int p;
            // Each line goes out without its newline; the first write uses NEW to overwrite and
            // later ones APPEND. E.g. "a\nb" writes "a" with NEW, then "b" with APPEND after the
            // loop.
            while((p=s1.indexOf("\n"))!=-1)
             {
                if(firstTime)
                {
                    URLOutStream.Write(URLOutStream.NEW,fn,s1.substring(0,p));//overwrite file
                    firstTime = false;
                }
                else
                {
                    URLOutStream.Write(URLOutStream.APPEND,fn,s1.substring(0,p));//append
                }
                // Text after the final newline is written after the loop.
                s1 = s1.substring(p+1);
             }
            // Empty text still makes one NEW write of "", so the file is emptied; text ending in a
            // newline needs no final write.
            if(firstTime || s1.length()>0)
             {
                URLOutStream.Write(firstTime?URLOutStream.NEW:URLOutStream.APPEND,fn,s1);
             }
             m_isSave = true;
             return;
         }

	// If the file cannot be opened, the method returns and m_isSave stays false.
	OutStream os = Utils.OpenOutputFile( m_fname );

	if ( os == null )
	    return;

	try
	 {
	    os.Write( m_editor.getText() );
            // Set only after Write returns, so a failed write leaves the dialog reporting unsaved.
            m_isSave = true;
	 }
	catch ( IOException e ) { Utils.Assert( e, 0 ); }

	os.Close();
     }

////////////////////////////////////////////////////////////////////////

    private
    void Exit ()
     {
	this.setVisible( false );
     }

////////////////////////////////////////////////////////////////////////

    private
    void Help ()
     {
	MessageDialog.Info( m_owner, "Help is not available at this time..." );
     }

////////////////////////////////////////////////////////////////////////

    public
    EditorDialog ( final JFrame owner, final String title, final String fname,
	final int mode )
     {
	super( owner, title, true );

	final Color bg = owner.getBackground();
	final Color fg = owner.getForeground();
	this.setBackground( bg );
	this.setForeground( fg );

        m_isSave = false;
	m_owner = owner;
	m_fname = fname;

	final JPanel contentPane = new JPanel();
	contentPane.setLayout( new BorderLayout() );
	contentPane.setBackground( bg );
	contentPane.setForeground( fg );
	contentPane.add( CreateControlPanel(mode), BorderLayout.NORTH );
	contentPane.add( CreateEditorPanel(fname), BorderLayout.CENTER );

	this.setContentPane( contentPane );

	this.setSize( INITIAL_WIDTH, INITIAL_HEIGHT );
	final Dimension size = Toolkit.getDefaultToolkit().getScreenSize();

	// Centres on the screen, e.g. a 1920x1080 screen gives 960 - 300 = 660 and 540 - 350 = 190.
	this.setLocation(
	    size.width/2-INITIAL_WIDTH/2, size.height/2-INITIAL_HEIGHT/2);
     }

////////////////////////////////////////////////////////////////////////

    public
    boolean IsSaved ()
     {
        // False until a Save succeeds; the flag is never cleared again in this dialog.
        return m_isSave;
     }

////////////////////////////////////////////////////////////////////////
    public
    void actionPerformed ( final ActionEvent e )
     {
	final String s = e.getActionCommand();

	if ( s.equals( actions[SAVE] ) )
	    Save();
	else if ( s.equals( actions[EXIT] ) )
	    Exit();
	else if ( s.equals( actions[HELP] ) )
	    Help();
     }

////////////////////////////////////////////////////////////////////////

    private static
    class FileLoader
	extends Thread
     {
	private Document m_doc;
	private String m_fname;
	private final EditorDialog m_dialog;

	public
	FileLoader ( final EditorDialog dialog, final String fname, final Document doc )
	 {
	    m_dialog = dialog;
	    // One below normal priority, so reading the file yields to the user interface thread.
	    setPriority( Thread.NORM_PRIORITY - 1 );

	    m_fname = fname;
	    m_doc = doc;
	 }

	public
	void run ()
	 {
	    InStream ins = Utils.OpenInputFile( m_fname );

	    if ( ins == null )
		return;

	    try
	     {
		// Each line read is appended at the document's current end with a newline added, so lines
		// keep their file order. If the file cannot be opened, the document stays empty.
		while ( ins.GetLine() )
		 {
		    m_doc.insertString(
			m_doc.getLength(), ins.ToString() + '\n', null );
		 }
	     }
	    catch ( BadLocationException e ) { System.out.println(e); }

	    ins.Close();
	 }
     }

 }
