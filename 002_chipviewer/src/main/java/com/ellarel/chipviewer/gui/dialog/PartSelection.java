/*
 * Runs a modal part picker: the user chooses a family, a device, a package and a speed grade from
 * a DeviceFamilyTreeArray, and each choice narrows the lists after it. Changing the family
 * rebuilds the device list and then the package and speed lists. Changing the device rebuilds only
 * the package and speed lists. OK joins the device, speed and package into one string that
 * RetSelection returns, and Cancel leaves it null. Either button hides the dialog.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.inout.device.DeviceFamilyTree;
import com.ellarel.chipviewer.inout.device.DeviceFamilyTreeArray;
import com.ellarel.chipviewer.inout.device.DeviceTree;
import com.ellarel.chipviewer.inout.device.DeviceTreeArray;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public
class PartSelection
    extends JDialog
    implements ActionListener
 {
    private static final String TITLE = "Part Selector";
    private static final int INITIAL_WIDTH = 325;
    private static final int INITIAL_HEIGHT = 200;

    private static final int COMBO_INITIAL_WIDTH = 125;
    private static final int COMBO_INITIAL_HEIGHT = 25;
    private static final Dimension COMBO_SIZE =
	new Dimension(COMBO_INITIAL_WIDTH, COMBO_INITIAL_HEIGHT);

    /**
     * Indexes into names and actions below, so the entries of both arrays must stay in OK, Cancel,
     * Help order.
     */
    private static final int OK = 0;
    private static final int CANCEL = 1;
    private static final int HELP = 2;
    /**
     * Button labels and action commands are taken from the shared NameAndAction tables, so a
     * button's command matches the one used elsewhere for the same label.
     */
    private static final String names[] = new String[]
     {
	NameAndAction.names[15],
	NameAndAction.names[4],
	NameAndAction.names[13]
     };

    private static final String actions[] = new String[]
     {
        NameAndAction.actions[15],
        NameAndAction.actions[4],
        NameAndAction.actions[13]
     };

    /**
     * Action commands given to the family and device combos, so actionPerformed can tell combo
     * selections apart from button presses.
     */
    private static final String FAMILY_CHANGED = "Family-Changed";
    private static final String DEVICE_CHANGED = "Device-Changed";

    /**
     * The four combos are filled in cascade, each from the selection in the ones above it; they
     * stay null until their Create method builds them.
     */
    private JComboBox m_fams;
    private JComboBox m_devs;
    private JComboBox m_pkgs;
    private JComboBox m_spds;

    private JFrame m_owner;
    private DeviceFamilyTreeArray m_families;
    /**
     * Joined part string set by OK; null before OK and after Cancel.
     */
    private String m_str;
////////////////////////////////////////////////////////////////////////

    private
    DeviceFamilyTree FindFamily ( final String name )
     {
	// Linear scan that returns the first family whose name equals the given one, or null when
	// there are no families or no match; name must not be null.
	if ( m_families == null )
	    return null;

	for ( int i = 0; i < m_families.size(); i++ )
	    if ( name.equals( m_families.ElementAt(i).RetName() ) )
		return m_families.ElementAt(i);

	return null;
     }

////////////////////////////////////////////////////////////////////////

    private
    void UpdateDevice ()
     {
	// Does nothing until the device combo exists or when the selected family cannot be found.
	if ( m_devs == null )
	    return;

	final DeviceFamilyTree family =
	    FindFamily( (String)m_fams.getSelectedItem() );
	if ( family == null )
	    return;

	// Removing, adding and selecting items fire action events on this combo; detaching the
	// listener keeps those events from re-entering actionPerformed with DEVICE_CHANGED halfway
	// through the rebuild, because UpdatePart refreshes package and speed once afterwards.
	m_devs.removeActionListener( this );

	if ( m_devs.getItemCount() > 0 )
	    m_devs.removeAllItems();

	final DeviceTreeArray devices = family.RetDevices();
	for ( int i = 0; i < devices.size(); i++ )
	    m_devs.addItem( devices.ElementAt(i).RetName() );
	// Selecting the first device lets the package and speed updates that follow look up a real
	// device name.
	m_devs.setSelectedIndex( 0 );

	m_devs.addActionListener( this );
     }

////////////////////////////////////////////////////////////////////////

    private
    void UpdatePackage ()
     {
	DeviceFamilyTree family;
	DeviceTree device;

	if ( m_pkgs == null )
	    return;

	// Looks the device up through the names currently selected in the family and device combos,
	// then replaces the package list with that device's packages. The package combo has no
	// listener, so it is not detached.
	family = FindFamily( (String)m_fams.getSelectedItem() );
	if ( family == null )
	    return;

	device = family.RetDeviceWithName( (String)m_devs.getSelectedItem() );
	if ( device == null )
	    return;

	if ( m_pkgs.getItemCount() > 0 )
	    m_pkgs.removeAllItems();

	final StringArray packages = device.RetPackages();
	for ( int i = 0; i < packages.size(); i++ )
	    m_pkgs.addItem( packages.ElementAt(i) );
	m_pkgs.setSelectedIndex( 0 );
     }

////////////////////////////////////////////////////////////////////////

    private
    void UpdateSpeed ()
     {
	DeviceFamilyTree family;
	DeviceTree device;

	if ( m_pkgs == null )
	    return;

	// Same family and device lookup as UpdatePackage, then the speed list is replaced by the
	// device's speeds and the first one is selected.
	family = FindFamily( (String)m_fams.getSelectedItem() );
	if ( family == null )
	    return;

	device = family.RetDeviceWithName( (String)m_devs.getSelectedItem() );
	if ( device == null )
	    return;

	if ( m_spds.getItemCount() > 0 )
	    m_spds.removeAllItems();

        final StringArray speeds = device.RetSpeeds();
	for ( int i = 0; i < speeds.size(); i++ )
	    m_spds.addItem( speeds.ElementAt(i) );
	m_spds.setSelectedIndex( 0 );
     }

////////////////////////////////////////////////////////////////////////

    private
    void UpdatePart ( final boolean updateDevice )
     {
	// A family change passes true so the device list is rebuilt first; a device change passes
	// false. Package and speed are refreshed in both cases because they depend on the device.
	if ( updateDevice )
	    UpdateDevice();

	UpdatePackage();
	UpdateSpeed();
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateFamily ()
     {
	final Color bg = this.getBackground();
	final Color fg = this.getForeground();

	// Family names are copied and sorted before the combo is built; a combo built from an array
	// selects its first entry, and that selection is what UpdateDevice reads during construction.
	final StringArray strs = new StringArray();
	for ( int i = 0; i < m_families.size(); i++ )
	    strs.addElement( m_families.ElementAt(i).RetName() );
        strs.Sort();

	m_fams = new JComboBox( strs.ToArray() );
	m_fams.setBackground( bg );
	m_fams.setForeground( fg );
	m_fams.setPreferredSize( COMBO_SIZE );
        m_fams.setActionCommand( FAMILY_CHANGED );
	m_fams.addActionListener( this );
	m_fams.setEditable( false );

	final JPanel p = new JPanel();
	p.setLayout( new FlowLayout(FlowLayout.RIGHT) );
	p.setBackground( bg );
	p.setForeground( fg );
	p.add( new JLabel("Family: ") );
	p.add( m_fams );

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateDevice ()
     {
	final Color bg = this.getBackground();
	final Color fg = this.getForeground();

	m_devs = new JComboBox();
	m_devs.setBackground( bg );
	m_devs.setForeground( fg );
	m_devs.setPreferredSize( COMBO_SIZE );
        m_devs.setActionCommand( DEVICE_CHANGED );
	m_devs.addActionListener( this );
	m_devs.setEditable( false );

        UpdateDevice();			// also add action listener

	final JPanel p = new JPanel();
	p.setLayout( new FlowLayout(FlowLayout.RIGHT) );
	p.setBackground( bg );
	p.setForeground( fg );
	p.add( new JLabel("Device:") );
	p.add( m_devs );

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreatePackage ()
     {
	Color bg = this.getBackground();
	Color fg = this.getForeground();

	m_pkgs = new JComboBox();
	m_pkgs.setBackground( bg );
	m_pkgs.setForeground( fg );
	m_pkgs.setPreferredSize( COMBO_SIZE );
	m_pkgs.setEditable( false );

        UpdatePackage();

	final JPanel p = new JPanel();
	p.setLayout( new FlowLayout(FlowLayout.RIGHT) );
	p.setBackground( bg );
	p.setForeground( fg );
	p.add( new JLabel("Package:") );
	p.add( m_pkgs );

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateSpeed ()
     {
	Color bg = this.getBackground();
	Color fg = this.getForeground();

	m_spds = new JComboBox();
	m_spds.setBackground( bg );
	m_spds.setForeground( fg );
	m_spds.setPreferredSize( COMBO_SIZE );
	m_spds.setEditable( false );

        UpdateSpeed();

	final JPanel p = new JPanel();
	p.setLayout( new FlowLayout(FlowLayout.RIGHT) );
	p.setBackground( bg );
	p.setForeground( fg );
	p.add( new JLabel("Speed Grade:") );
	p.add( m_spds );

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateDataPanel ()
     {
	final JPanel p = new JPanel();
	p.setLayout( new BoxLayout(p,BoxLayout.Y_AXIS) );
	p.setBackground( this.getBackground() );
	p.setForeground( this.getForeground() );

        // Order matters: each Create method calls an Update method that reads the combos built
        // before it, so the family combo comes first, then device, then package and speed.
        p.add( CreateFamily() );
        p.add( CreateDevice() );
        p.add( CreatePackage() );
        p.add( CreateSpeed() );

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    JPanel CreateControlPanel ()
     {
	final Color bg = this.getBackground();
	final Color fg = this.getForeground();

	final JPanel p = new JPanel();
	p.setBackground( bg );
	p.setForeground( fg );

	// One column, with rows added as needed; the blank label placed before Help gives four rows:
	// OK, Cancel, an empty gap, Help.
	p.setLayout( new GridLayout(0,1) );
	for ( int i = 0; i < names.length; i++ )
	 {
	    if ( i == HELP )
		p.add( new JLabel() );

	    JButton b = new JButton( names[i] );
	    b.setBackground( bg );
	    b.setForeground( fg );
	    b.setActionCommand( actions[i] );
	    b.addActionListener( this );
	    p.add( b );
	 }

	return p;
     }

////////////////////////////////////////////////////////////////////////

    private
    void Ok ()
     {
	// Joins device, speed and package with dashes, e.g. device "D1", speed "2" and package "P8"
	// give "D1-2-P8". Hiding the modal dialog returns control to the code that showed it.
	final String str =
		(String)m_devs.getSelectedItem() +
		'-' +
		(String)m_spds.getSelectedItem() +
		'-' +
		(String)m_pkgs.getSelectedItem();

	m_str = new String( str );
	this.setVisible( false );
     }

////////////////////////////////////////////////////////////////////////

    private
    void Cancel ()
     {
        // A null result lets the caller tell Cancel apart from OK through RetSelection.
        m_str = null;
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
    PartSelection ( final JFrame owner, final DeviceFamilyTreeArray families )
     {
	super( owner, TITLE, true );

	// The colours are copied from the owner before the panels are built, because every Create
	// method reads them back from this dialog.
	final Color bg = owner.getBackground();
	final Color fg = owner.getForeground();
	this.setBackground( bg );
	this.setForeground( fg );

	m_owner = owner;
	m_families = families;
        m_str = null;
	// The combos start as null so that Update methods called during construction skip any combo
	// not built yet.
	m_spds = m_pkgs = m_devs = m_fams = null;

	final JPanel contentPane = new JPanel();
	contentPane.setLayout( new BoxLayout(contentPane, BoxLayout.X_AXIS) );
	contentPane.setBackground( bg );
	contentPane.setForeground( fg );

	contentPane.add( CreateDataPanel() );
	contentPane.add( CreateControlPanel() );

	this.setContentPane( contentPane );

	this.setSize(
	    new Dimension( INITIAL_WIDTH, INITIAL_HEIGHT ) );
	// Centres the dialog on its owner, e.g. an owner at x 100 and width 800 gives 100 + 400 - 162
	// = 338.
	final Point loc = m_owner.getLocation();
	final Dimension size = m_owner.getSize();
	this.setLocation(
	    loc.x + size.width/2 - INITIAL_WIDTH/2,
	    loc.y + size.height/2 - INITIAL_HEIGHT/2 );
	this.setResizable( false );
     }
////////////////////////////////////////////////////////////////////////

    public
    String RetSelection ()
     {
	// Read it after the modal dialog has closed; it is null unless OK was pressed.
	return m_str;
     }

////////////////////////////////////////////////////////////////////////

    /**
     * Receives ActionEvent's and does appropriate action.
     * 
     * @param e the ActionEvent generated by the listener
     */
    public
    void actionPerformed ( final ActionEvent e )
     {
	// Button presses carry commands from actions, and combo changes carry FAMILY_CHANGED or
	// DEVICE_CHANGED; any other command is ignored.
	final String s = e.getActionCommand();

	if ( s.equals( actions[OK] ) )
	    Ok();
	else if ( s.equals( actions[CANCEL] ) )
	    Cancel();
	else if ( s.equals( actions[HELP] ) )
	    Help();
	else if ( s.equals( FAMILY_CHANGED ) )
	    UpdatePart( true );
	else if ( s.equals( DEVICE_CHANGED ) )
	    UpdatePart( false );
     }

////////////////////////////////////////////////////////////////////////


 }
