package com.ellarel.chipviewer.pgms.main;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.gui.action.NameAndAction;
import com.ellarel.chipviewer.gui.chip.ChipConnection;
import com.ellarel.chipviewer.gui.chip.ChipLayout;
import com.ellarel.chipviewer.gui.chip.ChipWindowListener;
import com.ellarel.chipviewer.gui.chip.LayoutDB;
import com.ellarel.chipviewer.gui.chip.MCLayout;
import com.ellarel.chipviewer.gui.chip.NDSChipGlass;
import com.ellarel.chipviewer.gui.chip.NDSLayout;
import com.ellarel.chipviewer.gui.chip.NDSLayoutMouseHandler;
import com.ellarel.chipviewer.gui.chip.NGDChipGlass;
import com.ellarel.chipviewer.gui.chip.NGDLayout;
import com.ellarel.chipviewer.gui.chip.NGDLayoutMouseHandler;
import com.ellarel.chipviewer.gui.color.ColorData;
import com.ellarel.chipviewer.gui.color.ColorTemplate;
import com.ellarel.chipviewer.gui.color.NDSColorTemplate;
import com.ellarel.chipviewer.gui.color.NGDColorTemplate;
import com.ellarel.chipviewer.gui.dialog.AboutDialog;
import com.ellarel.chipviewer.gui.dialog.ColorDialog;
import com.ellarel.chipviewer.gui.dialog.FileSelection;
import com.ellarel.chipviewer.gui.dialog.MessageDialog;
import com.ellarel.chipviewer.gui.dialog.PartSelection;
import com.ellarel.chipviewer.gui.dialog.ProgressDialog;
import com.ellarel.chipviewer.gui.editor.Editor;
import com.ellarel.chipviewer.gui.glasspane.Glass;
import com.ellarel.chipviewer.gui.help.Help;
import com.ellarel.chipviewer.gui.hierarchy.Hierarchy;
import com.ellarel.chipviewer.gui.hierarchy.NDSHierarchy;
import com.ellarel.chipviewer.gui.hierarchy.NGDHierarchy;
import com.ellarel.chipviewer.gui.menu.CloseMenuBar;
import com.ellarel.chipviewer.gui.menu.MenuBar;
import com.ellarel.chipviewer.gui.menu.NDSMenuBar;
import com.ellarel.chipviewer.gui.menu.NDSPopupMenu;
import com.ellarel.chipviewer.gui.menu.NGDMenuBar;
import com.ellarel.chipviewer.gui.menu.NGDPopupMenu;
import com.ellarel.chipviewer.gui.menu.PopupMenu;
import com.ellarel.chipviewer.gui.pkg.NDSPackageGlass;
import com.ellarel.chipviewer.gui.pkg.NDSPackageLayoutMouseHandler;
import com.ellarel.chipviewer.gui.pkg.NGDPackageGlass;
import com.ellarel.chipviewer.gui.pkg.NGDPackageLayoutMouseHandler;
import com.ellarel.chipviewer.gui.pkg.PackageLayout;
import com.ellarel.chipviewer.gui.pkg.PackageWindowListener;
import com.ellarel.chipviewer.gui.statusbar.StatusBar;
import com.ellarel.chipviewer.gui.toolbar.ToolBar;
import com.ellarel.chipviewer.gui.window.InternalWindow;
import com.ellarel.chipviewer.gui.window.JFrameWindowListener;
import com.ellarel.chipviewer.inout.device.DeviceDB;
import com.ellarel.chipviewer.inout.mdf.MdfReader;
import com.ellarel.chipviewer.inout.netlist.ReadNetList;
import com.ellarel.chipviewer.inout.ngd.ReadNGD;
import com.ellarel.chipviewer.inout.pkg.ReadPackage;
import com.ellarel.chipviewer.inout.ucf.ReadUCF;
import com.ellarel.chipviewer.inout.ucf.WriteUCF;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.InputData;
import com.ellarel.chipviewer.nds.device.InputDataArray;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.chip.MCNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.utility.argument.Argument;
import com.ellarel.chipviewer.utility.argument.ArgumentArray;
import com.ellarel.chipviewer.utility.array.PTArray;
import com.ellarel.chipviewer.utility.attribute.Attribute;
import com.ellarel.chipviewer.utility.environment.Environment;
import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ChipViewer extends JFrame implements ActionListener {

    private static final String TITLE = "Acme ChipViewer";
    private static final int INITIAL_WIDTH = 900;
    private static final int INITIAL_HEIGHT = 700;
    private static final int STATUS_BAR_WIDTH = 900;
    private static final int STATUS_BAR_HEIGHT = 25;
    private static final int DIALOG_INITIAL_WIDTH = 200;
    private static final int DIALOG_INITIAL_HEIGHT = 150;

    private static final int NDS_MODE = 0;
    private static final int NGD_MODE = 1;

    private static final int ZOOM_FULL = 0;
    private static final int ZOOM_IN = 1;
    private static final int ZOOM_OUT = 2;

    //used as the root of all pop up message window
    private ChipViewer m_this;

    private MenuBar m_menuBar;
    private ToolBar m_toolBar;
    private Component m_status;
    private PopupMenu m_popup;
    private JLayeredPane m_desktop;
    private boolean m_devRead;
    private DeviceStat m_device;
    private ChipNetList m_chipNet;
    private ChipLayout m_chipLayout;
    private InternalWindow m_chipWin;
    private InternalWindow m_treeWin;
    private Hierarchy m_tree;
    private Glass m_chipGlass;
    private com.ellarel.chipviewer.netlist.pkg.Package m_pkg;
    private int m_fontSize;
    private int m_fontView;
    private InputDataArray [] m_data;
    private InputDataArray m_ucfData;
    private String m_dsgnName;
    private String m_ucfName;
    private AboutDialog m_about;
    private Help m_browser;
    private Editor m_editor;
    private int m_mode;
    private StringArray m_msgArgs = new StringArray();
    private String m_showPin;
    private ProgressDialog m_progressBar;
    private NGDLayoutMouseHandler m_NGDMouseHandler;
    private InputData m_prohibit;
    private InputData m_vrefData;
    //flag to indicate the action is called from Applet call
    private boolean m_appletCall;
    private String m_appletBrowser;
    private boolean m_fullsize;
    //NDS Loader thread for applet
    private Thread m_ndsLoaderThread;

    public ChipViewer() {
	this(null);
    }

    public ChipViewer(Applet applet) {
	super();

	// The applet must be set before anything asks IsApplet. In the applet the progress dialog
	// appears at once and is disposed at the end of ReadNDS.
	Utils.SetApplet(applet);
	if (Utils.IsApplet()) {
	    CreateProgressBar();
	}

	//need to create window listener first before we add content to the content pane
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent event) {
		    Exit();
		}
	    });

	// m_this must be set before Initialize, which passes it to the timer and the glass pane.
	m_this = this;
	Utils.SetRoot(m_this);

	// set the tile and icon
	Initialize();
	m_this.setTitle(TITLE);
	if (Utils.IsApplet() == false) {
	    ImageIcon icon = Utils.RetIcon(0);
	    if (icon != null)
		m_this.setIconImage(icon.getImage());
	}

	//set menu bar
	m_menuBar = new CloseMenuBar();
	m_menuBar.CreateMenu(this);
	m_this.setJMenuBar(m_menuBar);
	Utils.SetMenuBar(m_menuBar);

	//create a container inside the inserted in frame to place toolbar
	// and a desktop
	Container contentPane = m_this.getContentPane();

	// create the toobar
	m_toolBar = new ToolBar(this);
	m_toolBar.SetType(0);
	contentPane.add((Component) m_toolBar, BorderLayout.NORTH);
	Utils.SetToolBar(m_toolBar);

	//create the status bar
	m_status = StatusBar.CreateStatusBar(STATUS_BAR_WIDTH,
					     STATUS_BAR_HEIGHT);
	contentPane.add(m_status, BorderLayout.SOUTH);

	//create the jdesktop
	m_desktop = new JDesktopPane();

	m_desktop.setBackground(ColorData.RetColor(0));
	m_desktop.setForeground(ColorData.RetColor(1));

	// we use all drawings
	m_desktop.setOpaque(false);

	// Outline dragging moves only a frame outline while internal windows are dragged.
	m_desktop.putClientProperty("JDesktopPane.dragMode", "outline");

	// needed for long names
	JScrollPane scrollPane = new JScrollPane();
	scrollPane.setHorizontalScrollBarPolicy(JScrollPane.
						HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollPane.setVerticalScrollBarPolicy(JScrollPane.
					      VERTICAL_SCROLLBAR_AS_NEEDED);
	JViewport vp = new JViewport();
	vp.setView(m_desktop);
	scrollPane.setViewport(vp);
	contentPane.add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Initialize() - The actual constructor
     *
     */
    private void Initialize() {
	m_chipNet = null;
	m_chipLayout = null;
	m_chipGlass = null;
	m_treeWin = null;
	m_chipWin = null;
	m_pkg = null;
	m_popup = null;
	m_dsgnName = null;
	m_about = null;
	// isNetscape checks this string for "netscape", so the default picks the non-Netscape paths.
	m_appletBrowser = "explorer";	//internet explorer

	// for compatible MS version of on line help
	m_browser = null;
	m_editor = null;
	m_ucfData = null;
	m_appletCall = false;
	m_devRead = false;
	// Both fields start at ZOOM_IN, which is 1.
	m_fontView = ChipViewer.ZOOM_IN;
	m_fontSize = ChipViewer.ZOOM_IN;

	//prohibit search key
	m_prohibit = new InputData("PROHIBIT", InputData.PROHIBIT);

	//Vref search key
	m_vrefData = new InputData("VREF", InputData.VREF);
	// The Vref key is marked so assignments made with it are treated as Vref.
	m_vrefData.SetVref(true);

	//initialize timer
	Utils.InitializeTimer(25, m_this);

	// glass pane for destroy commands
	Glass glass = new Glass(m_this.getContentPane());
	m_this.setGlassPane(glass);
	Utils.SetGlass(glass);

	addComponentListener(new WindowHandler());
    }

    /**
     * CreateNDSHierarchy
     */
    private void CreateNDSHierarchy() {
	m_tree = new NDSHierarchy(m_chipNet,
					      m_chipNet.RetDesignName());
	m_tree.Expand();

	// to keep same color template as rest of system
	m_tree.setBackground(m_desktop.getBackground());
	m_tree.setForeground(m_desktop.getForeground());

	// needed to capture selections
	m_tree.addTreeSelectionListener(new NDSTreeHandler());

	// add tree to scroller
	JScrollPane scrollPane = new JScrollPane((Component) m_tree);

	// set window and scroller layout
	Dimension size = m_desktop.getSize();
	int inWidth = size.width / 4;
	int inHeight = size.height;
	m_treeWin = new InternalWindow(Utils.RetFileName() + ' ' +
				       Message.RetMessage("1000"));

	// set the Icon
	ImageIcon icon = Utils.RetIcon(1);
	if (icon != null) {
	    m_treeWin.setFrameIcon(icon);
	}
	if (icon != null) {
	    m_treeWin.setIconImage(icon.getImage());
	}
	//add this window to db
	LayoutDB.Add(m_treeWin);

	// redirect mouse events to handle tool tips
	m_tree.addMouseListener(new MouseListener() {
		public void mouseClicked(MouseEvent event) {
		}
		public void mousePressed(MouseEvent event) {
		}
		public void mouseReleased(MouseEvent event) {
		}
		public void mouseExited(MouseEvent event) {
		}
		public void mouseEntered(MouseEvent event) {
		    m_treeWin.dispatchEvent(event);
		}
	    });

	m_treeWin.setBounds(0, 0, inWidth, inHeight);
	m_treeWin.SetComponent(scrollPane);
	m_treeWin.setResizable(true);
	m_treeWin.setClosable(false);
	m_treeWin.setIconifiable(true);
	m_treeWin.setMaximizable(true);
	m_treeWin.setBackground(m_desktop.getBackground());
	m_treeWin.setForeground(m_desktop.getForeground());

	if (Utils.IsApplet() == false) {
	    m_treeWin.setVisible(true);
	    m_treeWin.addInternalFrameListener(new ChipWindowListener());
	    m_desktop.add(m_treeWin.GetWin(), JLayeredPane.PALETTE_LAYER);
	}
    }

    /**
     * CreateNDSLayout
     */
    public void CreateNDSLayout() {

	//display message send status bar to message containing file name
	StatusBar.SetStatus(Message.RetMessage("0007"), 80);

	// set the title and icon
	m_chipWin = new InternalWindow(Utils.RetFileName() + ' ' +
				       Message.RetMessage("1003") + ' ' +
				       m_device.RetFullName());
	// set the Icon
	ImageIcon icon = Utils.RetIcon(2);

	if (icon != null) {
	    m_chipWin.setFrameIcon(icon);
	}
	if (icon != null) {
	    m_chipWin.setIconImage(icon.getImage());
	}
	//add this window to database
	LayoutDB.Add(m_chipWin);

	// set window size and layout
	Dimension size = m_desktop.getSize();
	int inWidth = 100;
	int inHeight = 400;
	// Outside the applet the chip takes the right three quarters of the desktop. In the applet it
	// gets fixed bounds.
	if (Utils.IsApplet() == false) {
	    inWidth = size.width * 3 / 4;
	    inHeight = size.height;
	}
	if (Utils.IsApplet()) {
	    m_chipWin.setBounds(size.width - 100, size.height + 100, 600,
				400);
	}
	else {
	    m_chipWin.setBounds(size.width - inWidth, 0, inWidth, inHeight);
	}

	m_chipWin.setResizable(true);
	m_chipWin.setClosable(false);
	m_chipWin.setIconifiable(true);
	m_chipWin.setMaximizable(true);
	m_chipWin.setBackground(m_desktop.getBackground());
	m_chipWin.setForeground(m_desktop.getForeground());

	m_chipLayout = new NDSLayout(m_chipWin.
						   GetWin(), m_chipNet);

	m_chipLayout.setBackground(m_desktop.getBackground());
	m_chipLayout.setForeground(m_desktop.getForeground());

	GeoRectangle rect = m_chipNet.RetChipPos();
	m_chipLayout.setPreferredSize(new Dimension(rect.WWidth(),
						    rect.WHeight()));
	JScrollPane scrollPane = new JScrollPane(m_chipLayout,
						 JScrollPane.
						 VERTICAL_SCROLLBAR_AS_NEEDED,
						 JScrollPane.
						 HORIZONTAL_SCROLLBAR_AS_NEEDED);
	JViewport vp = new JViewport();
	vp.setView(m_chipLayout);
	scrollPane.setViewport(vp);

	//Let's create the popup menu if there is not one
	if (m_popup == null || !(m_popup instanceof NDSPopupMenu)) {
	    m_popup = new NDSPopupMenu();
	    m_popup.CreateMenu(m_this);
	}
	m_chipGlass = new NDSChipGlass(scrollPane, m_chipNet,
						m_chipLayout);

	m_chipLayout.SetHandler(new NDSLayoutMouseHandler(m_desktop,
							  m_chipNet,
							  (NDSLayout)
							  m_chipLayout,
							  (NDSPopupMenu)
							  m_popup,
							  (NDSChipGlass)
							  m_chipGlass,
							  (NDSHierarchy)
							  m_tree));

	m_chipWin.SetComponent(scrollPane);
	m_chipWin.AddResizeComponent((Component) m_chipLayout);

	// stack on desktop must be first. A page command that follows on the event thread may clear
	// m_appletCall before this reads it, so the ShowFBLoader's window is shown all the same.
	if (Utils.IsApplet() == false || m_appletCall == true ||
	    Thread.currentThread() instanceof ShowFBLoader) {
	    m_chipWin.setVisible(true);
	}

	// glass must be added after resize compent
	m_chipWin.setGlassPane(m_chipGlass);

	m_chipWin.addInternalFrameListener(new ChipWindowListener());
	m_chipWin.addComponentListener(new ComponentListener() {
		// Resizing the chip window re-fits it at the current scale.
		public void componentResized(ComponentEvent event) {
		    Zoom(Utils.RetScale());
		}
		public void componentMoved(ComponentEvent event) {
		}
		public void componentShown(ComponentEvent event) {
		}
		public void componentHidden(ComponentEvent event) {
		}
	    });

	if (Utils.IsApplet() == false) {
	    m_desktop.add(m_chipWin.GetWin(), JLayeredPane.PALETTE_LAYER);
	    m_desktop.moveToFront(m_chipWin.GetWin());
	}

	m_chipWin.setSelected(true);
    }

    /**
     * CreateProgressBar
     */
    public void CreateProgressBar() {
	m_progressBar = new ProgressDialog("Reading Data");
	m_progressBar.pack();
	m_progressBar.setVisible(true);
    }

    /**
     * DestroyProgressBar
     */
    public void DestroyProgressBar() {
	if (m_progressBar != null) {
	    m_progressBar.dispose();
	}
    }

    /**
     * ReadNDS - read .mfd and design and create window
     *
     *@param 	name - name of .vm6 file
     */
    private void ReadNDS(String name) {
	if (!m_devRead) {
	    ReadDB();
	    if (!m_devRead)
		return;
	}

	//display message send status bar to message containing file name
	m_msgArgs.removeAllElements();

	m_msgArgs.addElement(name);

	StatusBar.SetStatus(Message.RetMessage("0002", m_msgArgs), 10);

	// The name ends in ".vm6" (any case). The device file shares its stem, so "a/design.vm6"
	// becomes "a/design.mfd".
	String fname = name.substring(0, name.length() - 4);
	fname = fname.concat(".mfd");

	//initialize MdfReader to read mfd
	MdfReader reader = new MdfReader();
	// Device info is read first because the device's name and pads are needed to build the chip
	// netlist. The full read comes later, once the netlist is attached.
	if (!reader.ReadDeviceInfo(fname)) {
	    m_msgArgs.removeAllElements();
	    m_msgArgs.addElement(fname);
	    String str = Message.RetMessage("8007", m_msgArgs);
	    if (str != null)
		MessageDialog.Error(m_this, str);
	    StatusBar.SetStatus(str, 0);
	    return;
	}

	m_device = reader.RetDevice();
	if (m_device == null) {
	    m_msgArgs.removeAllElements();
	    String str = reader.RetDeviceLongName();
	    m_msgArgs.addElement(str);
	    str = Message.RetMessage("8008", m_msgArgs);
	    if (str != null)
		MessageDialog.Error(m_this, str);
	    StatusBar.SetStatus(str, 0);
	    return;
	}
	//Read netlist
	StatusBar.SetStatus(Message.RetMessage("0003"), 75);
	m_chipNet = ReadNetList.Read(m_device.RetName(), m_device.RetPads());
	if (m_chipNet == null) {
	    m_msgArgs.removeAllElements();
	    String str = reader.RetDeviceLongName();
	    m_msgArgs.addElement(str);
	    str = Message.RetMessage("8009", m_msgArgs);
	    if (str != null)
		MessageDialog.Error(m_this, str);
	    StatusBar.SetStatus(str, 0);
	    return;
	}

	// The netlist is given the device and pads before reader.Read, which fills it in.
	m_chipNet.SetDevice(m_device);
	m_chipNet.SetPads(m_device.RetPads());

	//now read
	reader.SetChipNetList(m_chipNet);
	if (reader.Read(fname) == false) {
	    m_msgArgs.removeAllElements();
	    m_msgArgs.addElement(fname);
	    String str = Message.RetMessage("8002", m_msgArgs);
	    if (str != null)
		MessageDialog.Error(m_this, str);
	    StatusBar.SetStatus(str, 0);
	    return;
	}
	StatusBar.SetStatus(Message.RetMessage("0005"), 40);
	CreateNDSHierarchy();
	StatusBar.SetStatus(Message.RetMessage("0007"), 60);
	CreateNDSLayout();
	StatusBar.SetStatus(Message.RetMessage("0009"), 80);

	if (Utils.IsApplet() == false) {
	    ZoomFullView();
	}
	StatusBar.SetStatus(Message.RetMessage("0010"), 95);

	// Outside the applet the closed-design menu bar is swapped for the NDS one, and the tool bar
	// takes type 1.
	if (Utils.IsApplet() == false) {
	    //fix the menu and the tool bar
	    m_this.remove(m_menuBar);
	    m_menuBar = new NDSMenuBar();
	    m_menuBar.CreateMenu(this);
	    m_this.setJMenuBar(m_menuBar);
	    Utils.SetMenuBar(m_menuBar);
	    m_toolBar.SetType(1);
	    UpdateMenuBar();
	    m_this.validate();
	    StatusBar.SetStatus(Message.RetMessage("0000"), 0);
	}
	LayoutDB.UpdateScreenColor();

	if (Utils.IsApplet()) {
	    DestroyProgressBar();
	}
    }

    /**
     * CreateNGDHierarchy
     */
    private void CreateNGDHierarchy() {
	m_tree = new NGDHierarchy(m_data);
	m_tree.Expand();

	//each time we create tree we need to remove an previous assignment
	if (m_ucfData != null)
	    for (int k = 0; k < m_ucfData.size(); k++) {
	    InputData data = m_ucfData.ElementAt(k);
	    ((NGDHierarchy) m_tree).RemoveNode(InputData.typeName[data.
			RetType()], data.RetName());
	}

	m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.
						    SINGLE_TREE_SELECTION);
	// needed to capture selections
	m_tree.addTreeSelectionListener(new NGDTreeHandler());

	// to keep same color template as rest of system
	m_tree.setBackground(m_desktop.getBackground());
	m_tree.setForeground(m_desktop.getForeground());

	// add tree to scroller
	JScrollPane scrollPane = new JScrollPane((Component) m_tree);

	// set window and scroller layout
	Dimension size = m_desktop.getSize();
	int inWidth = size.width / 4;
	int inHeight = size.height;
	m_treeWin = new InternalWindow(Utils.RetFileName() + ' ' +
				       Message.RetMessage("1002"));

	// set the Icon
	ImageIcon icon = Utils.RetIcon(1);
	if (icon != null) {
	    m_treeWin.setFrameIcon(icon);
	}
	if (icon != null) {
	    m_treeWin.setIconImage(icon.getImage());
	}

	//add this window to our database
	LayoutDB.Add(m_treeWin);

	// redirect mouse events to handle tool tips
	m_tree.addMouseListener(new MouseListener() {
		public void mouseClicked(MouseEvent event) {
		}
		public void mousePressed(MouseEvent event) {
		}
		public void mouseReleased(MouseEvent event) {
		}
		public void mouseExited(MouseEvent event) {
		}
		public void mouseEntered(MouseEvent event) {
		    m_treeWin.dispatchEvent(event);
		}
	    });

	m_treeWin.setBounds(0, 0, inWidth, inHeight);
	m_treeWin.SetComponent(scrollPane);
	m_treeWin.setResizable(true);
	m_treeWin.setClosable(false);
	m_treeWin.setIconifiable(true);
	m_treeWin.setMaximizable(true);
	m_treeWin.setBackground(m_desktop.getBackground());
	m_treeWin.setForeground(m_desktop.getForeground());
	m_treeWin.setVisible(true);
	if (Utils.IsApplet() == false) {
	    m_treeWin.addInternalFrameListener(new ChipWindowListener());
	    m_desktop.add(m_treeWin.GetWin(), JLayeredPane.PALETTE_LAYER);
	}
    }

    /**
     * CreateNGDLayout
     */
    private void CreateNGDLayout() {
	//display message send status bar to message containing file name
	StatusBar.SetStatus(Message.RetMessage("0003"), 75);

	//Read netlist
	m_chipNet = ReadNetList.Read(m_device.RetName(), m_device.RetPads());
	if (m_chipNet == null)
	    return;

	m_chipNet.SetDevice(m_device);
	m_chipNet.SetPads(m_device.RetPads());

	//now read
	StatusBar.SetStatus(Message.RetMessage("0007"), 80);

	// set the title and icon
	m_chipWin = new InternalWindow(Utils.RetFileName() + ' ' +
				       Message.RetMessage("1003") + ' ' +
				       m_device.RetFullName());

	// set the Icon
	ImageIcon icon = Utils.RetIcon(2);

	if (icon != null) {
	    m_chipWin.setFrameIcon(icon);
	}
	if (icon != null) {
	    m_chipWin.setIconImage(icon.getImage());
	}
	//add this window to our data base
	LayoutDB.Add(m_chipWin);

	// set window size and layout
	Dimension size = m_desktop.getSize();
	int inWidth = size.width * 3 / 4;
	int inHeight = size.height;
	m_chipWin.setBounds(size.width - inWidth, 0, inWidth, inHeight);

	m_chipWin.setResizable(true);
	m_chipWin.setClosable(false);
	m_chipWin.setIconifiable(true);
	m_chipWin.setMaximizable(true);
	m_chipWin.setBackground(m_desktop.getBackground());
	m_chipWin.setForeground(m_desktop.getForeground());

	m_chipLayout = new NGDLayout(m_chipWin.
						   GetWin(), m_chipNet);
	m_chipLayout.setBackground(m_desktop.getBackground());
	m_chipLayout.setForeground(m_desktop.getForeground());

	GeoRectangle rect = m_chipNet.RetChipPos();
	m_chipLayout.setPreferredSize(new Dimension(rect.WWidth(),
						    rect.WHeight()));

	JScrollPane scrollPane = new JScrollPane(m_chipLayout,
						 JScrollPane.
						 VERTICAL_SCROLLBAR_AS_NEEDED,
						 JScrollPane.
						 HORIZONTAL_SCROLLBAR_AS_NEEDED);
	JViewport vp = new JViewport();
	vp.setView(m_chipLayout);
	scrollPane.setViewport(vp);

	//Let's create the popup menu if there is not one
	if (m_popup == null || !(m_popup instanceof NGDPopupMenu)) {
	    m_popup = new NGDPopupMenu();
	    m_popup.CreateMenu(m_this);
	}
	m_chipGlass = new NGDChipGlass(scrollPane, m_chipNet,
						m_chipLayout);

	//some NGD modules uses mouse handler
	m_NGDMouseHandler = new NGDLayoutMouseHandler(m_desktop, m_chipNet,
						      (NGDLayout)
						      m_chipLayout,
						      (NGDPopupMenu)
						      m_popup,
						      (NGDChipGlass)
						      m_chipGlass,
						      (NGDHierarchy) m_tree);

	m_chipLayout.SetHandler(m_NGDMouseHandler);

	m_chipWin.SetComponent(scrollPane);
	m_chipWin.AddResizeComponent((Component) m_chipLayout);

	// stack on desktop must be first
	m_chipWin.setVisible(true);

	// glass must be added after resize compent
	m_chipWin.setGlassPane(m_chipGlass);

	m_chipWin.addInternalFrameListener(new ChipWindowListener());
	m_chipWin.addComponentListener(new ComponentListener() {
		public void componentResized(ComponentEvent event) {
		    Zoom(Utils.RetScale());
		}
		public void componentMoved(ComponentEvent event) {
		}
		public void componentShown(ComponentEvent event) {
		}
		public void componentHidden(ComponentEvent event) {
		}
	    });

	if (Utils.IsApplet() == false) {
	    m_desktop.add(m_chipWin.GetWin(), JLayeredPane.PALETTE_LAYER);
	    m_desktop.moveToFront(m_chipWin.GetWin());
	}
	m_chipWin.setSelected(true);
    }

    /**
     * ReadNGD -
     *
     *@param 	fname - full path infile name
     *@param 	ucfName - ucf file name, or null for the design's default
     *@param 	devName - device name, or null to ask the user
     */
    private void ReadNGD(String fname, String ucfName, String devName) {
	// need to load and show .db data here
	if (!m_devRead) {
	    ReadDB();
	    if (!m_devRead)
		return;
	}

	if (devName == null) {
	    PartSelection ps = new PartSelection(m_this,
						 (DeviceDB.
						  RetFamilies())
						 );

	    ps.setVisible(true);
	    devName = ps.RetSelection();
	    if (devName == null)
		return;
	}

	m_device = DeviceDB.RetDeviceWithName(devName, true);
	if (m_device == null) {
	    String str = Message.RetMessage("8006");
	    if (str != null) {
		MessageDialog.Error(m_this, str);
	    }
	    StatusBar.SetStatus(str, 0);
	    return;
	}
	//display message send status bar to message containing file name
	m_msgArgs.removeAllElements();
	m_msgArgs.addElement(fname);
	StatusBar.SetStatus(Message.RetMessage("0002", m_msgArgs), 10);

	//Read in NGD
	ReadNGD reader = new ReadNGD();
	m_data = reader.Read(fname);
	if (m_data == null) {
	    String str = Message.RetMessage("8002", m_msgArgs);
	    if (str != null) {
		MessageDialog.Error(m_this, str);
	    }
	    StatusBar.SetStatus(str, 0);
	    return;
	}
	//now read in ucf if there is one
	if (ucfName == null) {
	    // With no ucf name given, it defaults to the design name plus the ucf extension.
	    m_ucfName = new String(m_dsgnName + "." +
				   FileType.fileExt[3]);
	}
	else {
	    m_ucfName = ucfName;
	}
	//display message send status bar to message containing file name
	m_msgArgs.removeAllElements();
	m_msgArgs.addElement(m_ucfName);
	StatusBar.SetStatus(Message.RetMessage("0002", m_msgArgs), 25);

	ReadUCF();

	StatusBar.SetStatus(Message.RetMessage("0005"), 40);
	CreateNGDHierarchy();

	StatusBar.SetStatus(Message.RetMessage("0007"), 60);
	CreateNGDLayout();
	if (m_chipNet == null) {
	    m_msgArgs.removeAllElements();
	    m_msgArgs.addElement(m_device.RetFullName());
	    String str = Message.RetMessage("8009", m_msgArgs);
	    if (str != null) {
		MessageDialog.Error(m_this, str);
	    }
	    StatusBar.SetStatus(str, 0);
	    return;
	}
	StatusBar.SetStatus(Message.RetMessage("0009"), 80);
	ZoomFullView();

	StatusBar.SetStatus(Message.RetMessage("0010"), 95);
	//fix the menu and the tool bar
	m_this.remove(m_menuBar);
	m_menuBar = new NGDMenuBar();
	m_menuBar.CreateMenu(this);
	m_this.setJMenuBar(m_menuBar);
	Utils.SetMenuBar(m_menuBar);

	//update toolbar
	m_toolBar.SetType(2);

	//update menubar
	UpdateMenuBar();

	m_this.validate();

	//hand the menu item over to the mouse handler
	m_NGDMouseHandler.SetMenuItem(m_menuBar.
				      RetItem(NameAndAction.actions[22]));

	//if no Vref then simply shut it off
	if (m_chipNet.hasVref() == false) {
	    m_menuBar.SetMenuItemOnOff(NameAndAction.names[54], false);
	}
	//make everything visible again
	m_menuBar.validate();
	LayoutDB.UpdateScreenColor();

	StatusBar.SetStatus(Message.RetMessage("0000"), 0);
    }

    /**
     * ReadUCF() - read ucf file
     */
    private void ReadUCF() {
	ReadUCF reader = new ReadUCF(m_device);
	m_ucfData = reader.Read(m_ucfName, m_data, m_prohibit, m_vrefData);
    }

    /**
     * UpdateUCF() - update ucf file and hierarchy
     */
    private void UpdateUCF() {
	ReadUCF reader = new ReadUCF(m_device);
	InputDataArray array = reader.Read(m_ucfName, m_data, m_prohibit,
					   m_vrefData);

	//remove all old net in ucfData, add all net in array to ucfData
	if (m_ucfData != null) {
	    //put everyone back to hierarchy and then take them all off first
	    for (int i = 0; i < m_ucfData.size(); i++) {
		InputData data = m_ucfData.ElementAt(i);
		((NGDHierarchy) m_tree).AddNode(InputData.typeName[data.
				RetType()], data.RetName());
	    }

	    if (array != null) {
		// clean up the hierarchy tree
		for (int i = 0; i < array.size(); i++) {
		    InputData data = array.ElementAt(i);
		    ((NGDHierarchy) m_tree).RemoveNode(InputData.typeName[data.
				    RetType()], data.RetName());
		}
		//now do the copy
		PTArray.Copy(m_ucfData, array);
	    }
	}
	else {
	    //there are no ucf infor before - just all that we get from this array
	    if (array != null) {
		for (int i = 0; i < array.size(); i++) {
		    InputData data = array.ElementAt(i);
		    ((NGDHierarchy) m_tree).RemoveNode(InputData.typeName[data.
				    RetType()], data.RetName());
		}
		m_ucfData = new InputDataArray();
		PTArray.Copy(m_ucfData, array);
	    }
	}
    }

    /**
     * CreatePackageView() - create an internal window to display package view
     *
     *@param 	title - title of window
     *@param 	icon - icon to display (top or bottom)
     *@param 	side - package side to display
     */
    private void CreatePackageView(String title, ImageIcon icon, int side) {
	InternalWindow window = LayoutDB.RetWindowWithTitle(title);

	//in netscape always create a new window
	if (Utils.IsApplet() && isNetscape() == true) {
	    window = null;
	}

	//just bring the window up
	if (window == null) {
	    // ReadPackage
	    if (m_pkg == null) {
		StatusBar.SetStatus(Message.RetMessage("0003"), 10);

		//Read netlist - the design must have been read in before
		m_pkg = ReadPackage.Read(m_device.RetPackage(),
					 m_device.RetPads());
	    }
	    if (m_pkg == null) {
		MessageDialog.Info(m_this, Message.RetMessage("8001"));
		StatusBar.SetStatus(Message.RetMessage("0000"), 0);
		return;
	    }
	    // setup the window layout
	    StatusBar.SetStatus(Message.RetMessage("0007"), 25);

	    // set the title and icon
	    window = new InternalWindow(title);

	    // Outside the applet, closing only hides the window, so the copy registered in LayoutDB
	    // can be shown again.
	    if (Utils.IsApplet() == false) {
		((JInternalFrame) window.GetWin()).
			    setDefaultCloseOperation(JInternalFrame.
						      HIDE_ON_CLOSE);
	    }

	    // set the Icon
	    if (icon != null) {
		window.setFrameIcon(icon);
	    }
	    if (icon != null) {
		window.setIconImage(icon.getImage());
	    }

	    // set layout
	    Dimension size = m_desktop.getSize();

	    //8/15 can lower to 1/3rd FB obsured
	    int inWidth = (size.width * 8) / 15;

	    int inHeight = (size.height * 3) / 5;
	    if (Utils.IsApplet()) {
		inWidth = size.width + 400;
		inHeight = size.height + 400;
	    }

	    if (Utils.IsApplet()) {
		window.setBounds(inWidth, inHeight, 600, 600);
	    }
	    else {
		window.setBounds(size.width / 4, 0, inWidth, size.height);
	    }
	    window.setResizable(true);
	    window.setClosable(true);
	    window.setIconifiable(true);
	    window.setMaximizable(true);

	    window.setBackground(m_desktop.getBackground());
	    window.setForeground(m_desktop.getForeground());

	    LayoutDB.Add(window);

	    // create layout component
	    PackageLayout comp = new PackageLayout(window.GetWin(),
						   m_pkg.RetName(),
						   m_pkg.RetSide(side), title);

	    comp.setBackground(m_desktop.getBackground());
	    comp.setForeground(m_desktop.getForeground());

	    comp.setPreferredSize(new Dimension(inWidth, inHeight));

	    comp.SetScale(ZOOM_FULL);

	    // draw on screen
	    if (Utils.IsApplet()) {
		comp.SetPin(m_showPin);
	    }
	    // The font size returned by Resize is kept in m_fontView and reused below for both the
	    // layout and its glass pane.
	    m_fontView = comp.Resize(inWidth, inHeight,
				     Utils.ScaleToZoomValue(comp.RetScale()));

	    GeoRectangle package_pos = comp.RetPackage().RetSize();

	    comp.Center(package_pos.WWidth(), package_pos.WHeight(),
			inWidth, inHeight);

	    //use fixed font size to mach whith the glass pane
	    Font f = new Font("Monospaced", Font.BOLD, m_fontView);

	    comp.SetFont(f);

	    JScrollPane scrollPane = new JScrollPane(comp,
						     JScrollPane.
						     VERTICAL_SCROLLBAR_AS_NEEDED,
						     JScrollPane.
						     HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    JViewport vp = new JViewport();
	    vp.setView(comp);
	    scrollPane.setViewport(vp);

	    if (Utils.IsApplet()) {
		//for the netscape there is no special problem just add to window
		window.getContentPane().add(scrollPane);
	    }

	    //create the right kind of color template
	    ColorTemplate template = null;

	    if (Utils.IsApplet() == false) {
		// if we have a IO glass pane we need to shrink white space
		StatusBar.SetStatus(Message.RetMessage("0008"), 75);

		if (m_mode == NDS_MODE) {
		    // The color template's size comes from the layout height, so 420 / 35 = 12.
		    template = (ColorTemplate) (new
						NDSColorTemplate(inHeight /
								 35));
		}
		else {
		    template = (ColorTemplate) (new
						NGDColorTemplate(inHeight /
								 35));
		}
		template.setBackground(m_desktop.getBackground());
		template.setForeground(m_desktop.getForeground());
		template.setPreferredSize(new Dimension(inWidth,
							size.height / 4));
	    }
	    else {
		//always use ndstemplate for testing
		template = (ColorTemplate) (new
					    NDSColorTemplate(inHeight / 4));
		template.setBackground(m_desktop.getBackground());
		template.setForeground(m_desktop.getForeground());
		template.setPreferredSize(new Dimension(inWidth,
							inHeight / 4));
	    }

	    // In CreatePackageView the template is registered as a resize component before comp, so
	    // the template is index 0 and comp is index 1. ZoomIn, ZoomOut and ZoomFullView rely on
	    // this order outside the applet.
	    JPanel pane = new JPanel(new BorderLayout());
	    pane.setBackground(m_desktop.getBackground());
	    pane.add(scrollPane, BorderLayout.CENTER);
	    if (Utils.IsApplet() == false) {
		pane.add((Component) template, BorderLayout.SOUTH);
	    }
	    //add to resize component
	    window.AddResizeComponent((Component) template);

	    // as of now glass / layout are fixed within scroll pane
	    // this does not work with panner or viewport
	    window.SetComponent(pane);
	    Glass glass = null;
	    window.AddResizeComponent(comp);

	    if (m_mode == NDS_MODE) {
		glass = new NDSPackageGlass(scrollPane,
						     comp,
						     m_chipNet);
		glass.SetFont(f);
		comp.SetHandler(new NDSPackageLayoutMouseHandler(m_pkg,
								 comp,
								 (NDSPackageGlass) glass));
	    }
	    else {
		glass = new NGDPackageGlass(scrollPane, comp);
		glass.SetFont(f);
		comp.SetHandler(new NGDPackageLayoutMouseHandler(m_pkg,
								 comp,
								 (NGDPackageGlass)
								 glass));
	    }

	    window.setGlassPane(glass);

	    if (Utils.IsApplet() == true) {
		window.addFrameListener(new JFrameWindowListener());
	    }
	    else {
		window.addInternalFrameListener(new PackageWindowListener());
	    }
	    window.addComponentListener(new ComponentListener() {
		    public void componentResized(ComponentEvent event) {
			ZoomPackage(event);
		    }

		    public void componentMoved(ComponentEvent event) {
		    }

		    public void componentShown(ComponentEvent event) {
		    }

		    // Resizing a package window re-fits its layout and template.
		    public void componentHidden(ComponentEvent event) {
		    }
		});

	    if (Utils.IsApplet() == false) {
		m_desktop.add(window.GetWin(), JLayeredPane.PALETTE_LAYER);
		m_desktop.moveToFront(window.GetWin());
	    }

	    if (Utils.IsApplet()) {
		window.setSize(400, 400);
	    }
	    window.setVisible(true);
	    window.setSelected(true);

	    StatusBar.SetStatus(Message.RetMessage("0000"), 0);
	}
	else {
	    // if applet bring up the window
	    if (Utils.IsApplet()) {
		window.setVisible(true);
		window.setSelected(true);
		PackageLayout comp;

		// In the applet, index 1 is taken as the package layout, and the pin to highlight is
		// applied before repainting.
		comp = (PackageLayout) window.RetResizeComponent(1);
		comp.SetPin(m_showPin);
		comp.repaint();
	    }
	    else {
		//make the window active
		window.setSelected(true);
		window.setVisible(true);
		JInternalFrame int_window = (JInternalFrame) (window.GetWin());

		// Restores the window if it was iconified. A veto leaves it as it is.
		try {
		    int_window.setIcon(false);
		}
		catch (PropertyVetoException pe) {
		}
	    }
	}
    }

    /**
     * PrintPackageView() - print a package view internal window to display package view
     *
     *@param 	title - title of window
     *@param 	icon - icon to display (top or bottom)
     *@param 	side - package side to display
     */
    private void PrintPackageView(String title, ImageIcon icon, int side) {
	InternalWindow window = LayoutDB.RetWindowWithTitle(title);

	//in netscape always create a new window
	if (Utils.IsApplet() && isNetscape() == true) {
	    window = null;
	}

	if (window == null) {
	    if (m_pkg == null) {
		StatusBar.SetStatus(Message.RetMessage("0003"), 10);

		//Read netlist - the design must have been read in before
		m_pkg = ReadPackage.Read(m_device.RetPackage(),
					 m_device.RetPads());
	    }

	    if (m_pkg == null) {
		MessageDialog.Info(m_this, Message.RetMessage("8001"));
		StatusBar.SetStatus(Message.RetMessage("0000"), 0);
		return;
	    }
	    StatusBar.SetStatus(Message.RetMessage("0007"), 25);

	    // set the title and icon
	    window = new InternalWindow(title);

	    // set the Icon
	    if (icon != null) {
		window.setFrameIcon(icon);
	    }
	    if (icon != null) {
		window.setIconImage(icon.getImage());
	    }

	    // set layout
	    Dimension size = m_desktop.getSize();

	    //8/15 can lower to 1/3rd FB obsured
	    int inWidth = (size.width * 8) / 15;

	    int inHeight = (size.height * 3) / 5;
	    if (Utils.IsApplet()) {
		inWidth = size.width + 400;
		inHeight = size.height + 400;
	    }

	    if (Utils.IsApplet()) {
		window.setBounds(inWidth, inHeight, 400, 400);
	    }
	    else {
		window.setBounds(size.width / 4, 0, inWidth, size.height);
	    }
	    window.setResizable(true);
	    window.setClosable(true);
	    window.setIconifiable(true);
	    window.setMaximizable(true);

	    window.setBackground(m_desktop.getBackground());
	    window.setForeground(m_desktop.getForeground());

	    LayoutDB.Add(window);

	    // create layout component
	    PackageLayout comp = new PackageLayout(window.GetWin(),
						   m_pkg.RetName(),
						   m_pkg.RetSide(side), title);

	    comp.setBackground(m_desktop.getBackground());
	    comp.setForeground(m_desktop.getForeground());

	    comp.setPreferredSize(new Dimension(inWidth, inHeight));

	    comp.SetScale(ZOOM_FULL);

	    // draw on screen
	    if (Utils.IsApplet()) {
		comp.SetPin(m_showPin);
	    }
	    m_fontView = comp.Resize(inWidth, inHeight,
				     Utils.ScaleToZoomValue(comp.RetScale()));

	    GeoRectangle package_pos = comp.RetPackage().RetSize();

	    comp.Center(package_pos.WWidth(), package_pos.WHeight(),
			inWidth, inHeight);

	    //use fixed font size to mach whith the glass pane
	    Font f = new Font("Monospaced", Font.BOLD, m_fontView);

	    comp.SetFont(f);

	    JScrollPane scrollPane = new JScrollPane(comp,
						     JScrollPane.
						     VERTICAL_SCROLLBAR_AS_NEEDED,
						     JScrollPane.
						     HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    JViewport vp = new JViewport();
	    vp.setView(comp);
	    scrollPane.setViewport(vp);

	    if (Utils.IsApplet()) {
		window.getContentPane().add(scrollPane);
	    }

	    //create the right kind of color template
	    ColorTemplate template = null;

	    if (Utils.IsApplet() == false) {
		// if we have a IO glass pane we need to shrink white space
		StatusBar.SetStatus(Message.RetMessage("0008"), 75);

		if (m_mode == NDS_MODE) {
		    template = (ColorTemplate) (new
						NDSColorTemplate(inHeight /
								 35));
		}
		else {
		    template = (ColorTemplate) (new
						NGDColorTemplate(inHeight /
								 35));
		}
		template.setBackground(m_desktop.getBackground());
		template.setForeground(m_desktop.getForeground());
		template.setPreferredSize(new Dimension(inWidth,
							size.height / 4));
	    }

	    JPanel pane = new JPanel(new BorderLayout());
	    pane.setBackground(m_desktop.getBackground());
	    pane.add(scrollPane, BorderLayout.CENTER);
	    if (Utils.IsApplet() == false) {
		pane.add((Component) template, BorderLayout.SOUTH);
	    }

	    // as of now glass / layout are fixed within scroll pane
	    // this does not work with panner or viewport
	    window.SetComponent(pane);
	    Glass glass = null;
	    // In PrintPackageView no template is registered, so comp is resize component 0. That index
	    // is the one printed below.
	    window.AddResizeComponent(comp);

	    if (m_mode == NDS_MODE) {
		glass = new NDSPackageGlass(scrollPane,
						     comp,
						     m_chipNet);
		glass.SetFont(f);
		comp.SetHandler(new NDSPackageLayoutMouseHandler(m_pkg,
								 comp,
								 (NDSPackageGlass) glass));
	    }
	    else {
		glass = new NGDPackageGlass(scrollPane, comp);
		glass.SetFont(f);
		comp.SetHandler(new NGDPackageLayoutMouseHandler(m_pkg,
								 comp,
								 (NGDPackageGlass)
								 glass));
	    }

	    window.setGlassPane(glass);

	    if (Utils.IsApplet() == true) {
		window.addFrameListener(new JFrameWindowListener());
	    }
	    else {
		window.addInternalFrameListener(new PackageWindowListener());
	    }
	    window.addComponentListener(new ComponentListener() {
		    public void componentResized(ComponentEvent event) {
			ZoomPackage(event);
		    }

		    public void componentMoved(ComponentEvent event) {
		    }

		    public void componentShown(ComponentEvent event) {
		    }

		    public void componentHidden(ComponentEvent event) {
		    }
		});
	}

	if (Utils.IsApplet() == false) {
	    m_desktop.add(window.GetWin(), JLayeredPane.PALETTE_LAYER);
	    m_desktop.moveToFront(window.GetWin());
	}

	if (Utils.IsApplet()) {
	    window.setSize(400, 400);
	}
	window.setVisible(true);
	window.setSelected(true);

	// A reused window may hold the template at index 0. In that case the component is not a
	// PackageLayout and nothing is printed.
	Component resizedComp = window.RetResizeComponent(0);

	if (resizedComp == null)
	    return;

	if (resizedComp instanceof PackageLayout) {
	    PrinterJob job = PrinterJob.getPrinterJob();
	    job.setPrintable((PackageLayout) resizedComp);
	    // In the applet, printing starts without a dialog. Otherwise it starts only if the user
	    // confirms the print dialog.
	    if (Utils.IsApplet()) {
		try {
		    System.out.println("Printing PKG now");
		    job.print();
		}
		catch (PrinterException e) {
		    System.out.println(e);
		}
	    }
	    else {
		if (job.printDialog()) {
		    try {
			job.print();
		    }
		    catch (PrinterException e) {
			System.out.println(e);
		    }
		}
	    }
	}
	StatusBar.SetStatus(Message.RetMessage("0000"), 0);
    }

    /**
     * CommandLineAction
     *
     *@param 	argArray - parsed command line arguments
     */
    public void CommandLineAction(ArgumentArray argArray) {
	String dsgn = null;
	String ucf = null;
	String dev = null;

	for (int k = 0; k < argArray.size(); k++) {
	    Argument arg = argArray.ElementAt(k);
	    // Option 0 is the design, 2 the ucf file and 3 the device. Other options are ignored, and
	    // a later repeat of an option replaces an earlier one.
	    if (arg.RetOption() == 0) {
		dsgn = arg.RetName();
	    }
	    else {
		if (arg.RetOption() == 2) {
		    ucf = arg.RetName();
		}
		else {
		    if (arg.RetOption() == 3) {
			dev = arg.RetName();
		    }
		}
	    }
	}
	OpenDesign(dsgn, ucf, dev);
    }

    /**
     * OpenDesign() - open infile
     *
     *@param 	fname - file name
     *@param 	ucfName - ucf file name
     *@param 	devName - device name
     */
    private void OpenDesign(String fname, String ucfName, String devName) {
	if (fname == null) {
	    return;
	}

	String str = Utils.GetFileName(fname);

	// A usable name needs at least one character plus a dot and a three-letter extension, so
	// anything shorter than five characters is rejected.
	if (str.length() < 5) {
	    m_msgArgs.removeAllElements();
	    m_msgArgs.addElement(fname);
	    str = Message.RetMessage("8000", m_msgArgs);
	    if (str != null) {
		MessageDialog.Error(m_this, str);
	    }
	    m_this.setCursor(Utils.m_defaultCursor);
	    return;
	}
	Utils.SetFileName(str);
	fname = Utils.FormatPath(fname);

	File file = new File(fname);

	String ext = Utils.GetFileExtension(file);

	if (ext != null && (ext.equals(FileType.fileExt[1]) ||
			    ext.equals(FileType.fileExt[2]))) {
	    //remove extension
	    m_dsgnName = new String(fname.substring(0,
						    fname.lastIndexOf('.')));

	    m_this.setTitle(TITLE + " - " + Utils.RetFileName());

	    if (Utils.IsApplet() == false)
		Environment.SetEnv(Environment.WORKINGDIR, Utils.GetDir(fname));

	    if (Utils.IsApplet() == false) {
		m_menuBar.UpdateRecentFile(fname);
		Attribute.Save();
	    }
	    // Each file kind is loaded on its own thread, and m_mode records which kind is open. The
	    // package view and color template choices depend on m_mode.
	    if (ext.equals(FileType.fileExt[1])) {
		m_ndsLoaderThread = new NDSLoader(this, fname);
		m_ndsLoaderThread.start();
		m_mode = NDS_MODE;
		return;
	    }
	    else {
		//NGD thread always start, but some paramter may be null -
		//NGD Loader will take care of it.
		new NGDLoader(this, fname, ucfName, devName).start();
		m_mode = NGD_MODE;
		return;
	    }
	}
	else {
	    m_msgArgs.removeAllElements();
	    m_msgArgs.addElement(fname);
	    str = Message.RetMessage("8000", m_msgArgs);
	    if (str != null) {
		MessageDialog.Error(m_this, str);
	    }
	    m_this.setCursor(Utils.m_defaultCursor);
	}
    }

    /**
     * ReadDB
     */
    private void ReadDB() {
	// need to load and show .db data here
	StatusBar.SetStatus(Message.RetMessage("0001"), 0);
	m_devRead = DeviceDB.Read();
    }

    /**
     * UpdateMenuBar() - check is action is still on or off
     */
    private void UpdateMenuBar() {
	if (m_toolBar != null && !m_toolBar.isVisible()) {
	    JMenuItem item = m_menuBar.RetItem(NameAndAction.actions[31]);
	    if (item != null && item instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) item).setSelected(false);
	    }
	}
	if (m_status != null && !m_status.isVisible()) {
	    JMenuItem item = m_menuBar.RetItem(NameAndAction.actions[30]);
	    if (item != null && item instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) item).setSelected(false);
	    }
	}
    }

    /***************************Zoom Functions*********************************/

    /**
     * Zoom - aspect ratio
     *
     *@param 	scale - zoom scale
     */
    private void Zoom(int scale) {
	Dimension size = m_chipLayout.RetOwner().getSize();

	// find a font that will work in height
	m_fontSize = 0;
	// Zoom steps the scale up until the layout yields a positive font size, so a scale too small
	// for the window's height is raised. The loop ends only when Resize returns a value above
	// zero, and m_fontSize is left holding that size.
	while (m_fontSize <= 0) {
	    m_fontSize = m_chipLayout.Resize(
				size.width, size.height,
				Utils.ScaleToZoomValue(
						       scale));
	    if (m_fontSize <= 0) {
		scale++;
	    }
	}

	GeoRectangle rect = m_chipNet.RetChipPos();

	//use this dimension to make sure we follow the device
	Dimension dim = new Dimension(rect.WWidth() +
				      (Math.abs(rect.WLeft()) * 2),
				      rect.WHeight() +
				      (Math.abs(rect.WTop()) * 2));

	m_chipLayout.setPreferredSize(dim);
	// Centre after the preferred size is set, so the layout is placed within the owner's current
	// width and height.
	m_chipLayout.Center(dim.width,
			    dim.height,
			    size.width, size.height);
	m_chipLayout.revalidate();

	// The layout and the chip glass get the same font so labels drawn on the glass line up with
	// the layout beneath.
	Font f = new Font("Monospaced", Font.BOLD, m_fontSize);

	m_chipLayout.SetFont(f);

	if (m_chipGlass != null) {
	    m_chipGlass.SetFont(f);
	}
	m_chipLayout.repaint();

	validate();
    }

    /**
     * ZoomMacroCell() -
     *
     *@param 	win - macrocell window
     *@param 	comp - macrocell layout
     *@param 	zoomType - ZOOM_IN, ZOOM_OUT or ZOOM_FULL
     */
    private void ZoomMacroCell(InternalWindow win, MCLayout comp, int zoomType) {
	Dimension size = win.getSize();

	int inWidth = size.width;

	// Package and macrocell views use three quarters of the window height for the drawing. For
	// example, 400 becomes 300.
	int inHeight = (size.height * 3) / 4;

	if (zoomType == ZOOM_IN) {
	    comp.IncrementScale();
	}
	else {
	    if (zoomType == ZOOM_OUT) {
		comp.DecrementScale();
	    }
	    else {
		comp.SetScale(ZOOM_FULL);
	    }
	}
	int inSize = comp.Resize(inWidth, inHeight,
				 Utils.ScaleToZoomValue(comp.RetScale()));

	MacroCellNetList macro = comp.RetMacroCell();
	// The macrocell is shifted right by a tenth of the width before its extent is read, so the
	// preferred size includes that shift.
	macro.Translate(inWidth / 10, 0);
	GeoRectangle rect = macro.RetPos();

	// Four font heights are added around the extent to leave room for labels. A font of 10 adds 40
	// to each dimension.
	comp.setPreferredSize(new Dimension(rect.WWidth() +
					    (inSize * 4),
					    rect.WHeight() + (inSize * 4)));
	comp.revalidate();

	Font f = new Font("Monospaced", Font.BOLD, inSize);

	comp.SetFont(f);

	comp.repaint();

	validate();
    }

    /**
     * ZoomPackage -
     *
     *@param 	win - package window
     *@param 	comp - package layout
     *@param 	type - ZOOM_IN, ZOOM_OUT or ZOOM_FULL
     */
    private void ZoomPackage(InternalWindow win, PackageLayout comp,
			     int type) {
	Dimension size = win.getSize();
	int inWidth = size.width;
	int inHeight = (size.height * 3) / 4;

	if (type == ZOOM_IN) {
	    comp.IncrementScale();
	}
	else {
	    if (type == ZOOM_OUT) {
		comp.DecrementScale();
	    }
	    else {
		comp.SetScale(ZOOM_FULL);
	    }
	}

	int inSize = comp.Resize(inWidth, inHeight,
				 Utils.ScaleToZoomValue(comp.RetScale()));

	GeoRectangle rect = comp.RetPackage().RetSize();
	Dimension dim = new Dimension(rect.WWidth() + (inSize * 4),
				      rect.WHeight() + (inSize * 4));

	comp.setPreferredSize(dim);
	comp.Center(dim.width, dim.height, inWidth, inHeight);
	comp.revalidate();

	Font f = new Font("Monospaced", Font.BOLD, inSize);

	comp.SetFont(f);

	Component temp = win.getGlassPane();
	if (temp != null && temp instanceof Glass) {
	    Glass glass = (Glass) temp;

	    glass.SetFont(f);
	}

	comp.repaint();
	validate();
    }

    /**
     * ZoomPackage - resize the package view when its window is resized
     *
     *@param 	event - resize event of the package window
     */
    private void ZoomPackage(ComponentEvent event) {
	Object obj = event.getSource();
	// the source is the JInternalFrame (JFrame in the applet) of a registered InternalWindow
	String title = (obj instanceof JFrame) ? ((JFrame) obj).getTitle()
					       : ((JInternalFrame) obj).getTitle();
	InternalWindow win = LayoutDB.RetWindowWithTitle(title);

	if (win == null) {
	    return;
	}
	Dimension size = win.getSize();
	int inWidth = size.width;
	int inHeight = (size.height * 3) / 4;

	// Only package windows are handled, recognized by their title ending.
	if (title.endsWith("Top View") || title.endsWith("Bottom View")) {
	    //need to adjust the main part (index 1, after the color template)
	    Component temp = win.RetResizeComponent(1);
	    PackageLayout comp = null;
	    if (temp != null && temp instanceof PackageLayout) {
		comp = (PackageLayout) temp;
		int inSize = comp.Resize(inWidth, inHeight,
					 Utils.ScaleToZoomValue(comp.RetScale()));
		GeoRectangle rect = comp.RetPackage().RetSize();
		Dimension dim = new Dimension(rect.WWidth() + (inSize * 4),
					      rect.WHeight() + (inSize * 4));

		comp.setPreferredSize(dim);
		comp.Center(dim.width, dim.height, inWidth, inHeight);
		comp.revalidate();

		Font f = new Font("Monospaced", Font.BOLD, inSize);

		comp.SetFont(f);
		comp.repaint();

		temp = win.getGlassPane();
		if (temp != null && temp instanceof Glass) {
		    Glass glass = (Glass) temp;

		    glass.SetFont(f);
		}
	    }
	    //the height needs to match to the main part if not the main part is not visible
	    //internal window is not re-sized
	    temp = win.RetResizeComponent(0);
	    if (temp != null && temp instanceof ColorTemplate) {
		ColorTemplate comp2 = (ColorTemplate) temp;

		comp2.Resize(inHeight / 36);
		comp2.revalidate();
	    }
	}
    }

    /********************* Menu Item Actions****************************/

    /**
     * About - about
     */
    public void About() {

	//only do if this is first time else it is already set up
	if (m_about == null) {
	    StringArray array = new StringArray();
	    array.addElement("Chip Viewer");
	    array.addElement("Release Version: " +
			     Environment.RetEnv(Environment.RELEASEVER));
	    array.addElement("Application Version: G.25a");
	    array.addElement("Registration ID: " +
			     Environment.RetEnv(Environment.SERIALNUM));

	    array.addElement("Copyright (c) 1995-2003 Acme, Inc.");
	    array.addElement("All rights reserved.");

	    ImageIcon icon = null;

	    // Load correct logo versions
	    String name = Utils.FindFile("chipviewer/data/images/logo.gif");
	    if (Utils.IsApplet()) {
		try {
		    URL codeBase = new URL(name);
		    icon = new ImageIcon(codeBase);
		}
		catch (Exception except) {
		}
	    }
	    else {
		icon = new ImageIcon(name);
	    }
	    m_about = new AboutDialog(m_this, "About Chip Viewer", icon, array);
	}
	m_about.setVisible(true);
    }

    /**
     * EditUCFFile()
     */
    private void EditUCFFile() {
	// The current assignments are written before the editor opens the same file.
	Save();

	if (m_editor == null) {
	    m_editor = new Editor(m_this);
	}
	Thread t = new EditUCFThread(this, m_editor, m_ucfName);
	t.start();
    }

    /**
     * Exit()
     */
    final void Exit() {
	// The frame is hidden first, and the temp file in the environment's directory is deleted
	// before exit. Colors are saved only outside the applet.
	m_this.setVisible(false);
	if (Utils.IsApplet()) {
	    Utils.Delete(Environment.RetEnv(Environment.OUTPUTDIR) + "/" +
			 "temp0000.xxx");
	    m_this.dispose();
	    Utils.RetApplet().destroy();
	}
	else {
	    Utils.Delete(Environment.RetEnv(Environment.WORKINGDIR) +
			 Environment.SLASH + "temp0000.xxx");

	    //be sure to save color before we exit
	    ColorData.SaveColor();
	    System.exit(0);
	}
    }

    /**
     * ChangeColor() - change color template on desktop
     */
    private void ChangeColor() {
	//during color change if chipviewer is doing something else - keep
	//user out of trouble
	Utils.TimerOn();

	ColorDialog c = new ColorDialog(m_this);

	c.setVisible(true);
	if (c.IsChanged()) {
	    //screen color updater will update all JComponents
	    LayoutDB.UpdateScreenColor();

	    //need to do a little more work with jdesktop pane here
	    m_desktop.setBackground(ColorData.RetColor(0));
	    m_desktop.setForeground(ColorData.RetColor(1));

	    if (m_device == null) {
		Utils.TimerOff();
		return;
	    }
	    // Each package window is found by the device name plus the side's title message, the same
	    // titles PackageViewThread builds.
	    String str = new String(m_device.RetFullName() + " " +
				    Message.RetMessage("1005"));
	    InternalWindow intwin = LayoutDB.RetWindowWithTitle(str);

	    if (intwin != null) {
		Component temp = intwin.RetResizeComponent(0);
		ColorTemplate comp;

		if (temp != null && temp instanceof ColorTemplate) {
		    comp = (ColorTemplate) temp;
		    comp.UpdateColor();

		    comp.revalidate();
		}
	    }
	    str = new String(m_device.RetFullName() + " " +
			     Message.RetMessage("1004"));

	    intwin = LayoutDB.RetWindowWithTitle(str);
	    if (intwin != null) {
		Component temp = intwin.RetResizeComponent(0);
		ColorTemplate comp;

		if (temp != null && temp instanceof ColorTemplate) {
		    comp = (ColorTemplate) temp;
		    comp.UpdateColor();

		    comp.revalidate();
		}
	    }
	}
	Utils.TimerOff();
    }

    /**
     * Close()
     *
     *@param 	value - true to restore the menu bar and tool bar of a closed design
     */
    private void Close(boolean value) {
	// Clears all registered windows and the cached package. The next package view rereads the
	// package from the device.
	LayoutDB.RemoveAll();
	m_treeWin = null;
	m_chipWin = null;
	m_pkg = null;

	if (value) {
	    m_this.remove(m_menuBar);
	    m_menuBar = new CloseMenuBar();
	    m_menuBar.CreateMenu(this);
	    m_this.setJMenuBar(m_menuBar);
	    Utils.SetMenuBar(m_menuBar);
	    m_toolBar.SetType(0);
	    UpdateMenuBar();
	}
	m_this.validate();
    }

    /**
     * Help()
     */
    private void Help() {
	if (m_browser == null) {
	    m_browser = new Help(m_this);
	}

	// Help paths use the platform's separator, with the backslash form used when the environment
	// reports "nt".
	if (Environment.RetEnv(Environment.PLATFORM).equals("nt")) {
	    m_browser.View(Utils.
			   FindFile("help\\usenglish\\chipviewer\\chipviewer.htm")
			   );
	}
	else {
	    m_browser.View(Utils.
			   FindFile("help/usenglish/chipviewer/chipviewer.htm")
			   );
	}
    }

    /**
     * Open()
     *
     *@param 	value - filename of the entry in recent file menu
     */
    private void Open(String value) {
	// Opening over an open design asks first. Close(false) keeps the current menus, because
	// OpenDesign's loader rebuilds them.
	if (m_chipWin != null || m_treeWin != null) {
	    // are you sure dialog
	    int answer = MessageDialog.Question(m_this,
						Message.RetMessage("2000"));

	    if (answer != JOptionPane.YES_OPTION) {
		return;
	    }
	    else {
		Close(false);
	    }
	}
	if (value == null) {
	    Utils.TimerOn();
	    FileSelection open = new FileSelection(".", 0);

	    // determine which file to open
	    value = open.Show(m_this, 0);
	    open.setVisible(false);

	    Utils.TimerOff();
	}
	// make sure no internal windows are present
	m_desktop.removeAll();

	//need revalidate here to clear the desktopPane
	m_desktop.validate();

	OpenDesign(value, null, null);
    }

    /**
     * PackageView()
     */
    private void PackageView(int type, boolean printOn) {

	/*
	 * threaded action
	 */
	Thread t = new PackageViewThread(this, type, printOn);
	t.start();
    }

    /**
     * Prohibit(ActionEvent) - handles prohibit menu item
     */
    private void Prohibit(ActionEvent event) {
	m_tree.removeSelectionPath(m_tree.getSelectionPath());

	// These handlers are reached only from check box items, whose state says on or off.
	boolean answer = (((JCheckBoxMenuItem) (event.getSource())).
			  getState());

	//null means turn off prohibit
	if (answer) {
	    // m_prohibit is the search key made in Initialize, and passing null turns assignment off.
	    m_NGDMouseHandler.SetData(m_prohibit);
	}
	else {
	    m_NGDMouseHandler.SetData(null);
	}
    }

    /**
     * Vref - handles Vref item
     */
    private void Vref(ActionEvent event) {
	m_tree.removeSelectionPath(m_tree.getSelectionPath());

	boolean answer = (((JCheckBoxMenuItem) (event.getSource())).
			  getState());

	//null means turn off vref
	if (answer) {
	    m_NGDMouseHandler.SetData(m_vrefData);
	}
	else {
	    m_NGDMouseHandler.SetData(null);
	}
    }

    /**
     * Refresh - refresh
     */
    private void Refresh() {
	m_this.validate();

	LayoutDB.UpdateScreenColor();
    }

    /**
     * RemoveAssignment() - remove assignments
     */
    private void RemoveAssignment() {
	m_NGDMouseHandler.RemoveAssignment();
    }

    /**
     * RemoveSelectedAssignment() - remove assignments
     */
    private void RemoveSelectedAssignment() {

	//remove only the selected ones
	m_NGDMouseHandler.RemoveSelectedAssignment();
    }

    /**
     * Save() - save .ucf file
     */
    private void Save() {
	if (m_dsgnName == null) {
	    return;
	}
	if (m_device == null) {
	    return;
	}
	// The same default ucf name as ReadNGD is used when none was set.
	if (m_ucfName == null) {
	    m_ucfName = new String(m_dsgnName + "." +
				   FileType.fileExt[3]);
	}
	Utils.TimerOn();
	WriteUCF writer = new WriteUCF();
	writer.Write(m_ucfName, m_device.RetPads());
	Utils.TimerOff();
    }

    /**
     * SaveAs()
     */
    private void SaveAs() {
	String fname;

	if (m_dsgnName == null) {
	    return;
	}
	if (m_device == null) {
	    return;
	}
	Utils.TimerOn();

	FileSelection save = new FileSelection(".", 1);

	fname = save.Show(m_this, 1);
	if (fname != null) {
	    WriteUCF writer = new WriteUCF();
	    writer.Write(fname, m_device.RetPads());
	}
	Utils.TimerOff();
    }

    /**
     * ShowConnections
     *
     *@param 	event - menu event
     *@param 	actionType - action index of the connection menu item
     */
    private void ShowConnections(ActionEvent event, int actionType) {
	if (m_chipLayout == null || m_chipNet == null) {
	    return;
	}
	// Both the menu bar and the popup copies of the item are kept in step with the one that was
	// clicked.
	JCheckBoxMenuItem menuBarItem = (JCheckBoxMenuItem) (event.getSource());

	if (actionType == 27) {
	    //menu bar
	    JMenuItem menuItem = m_menuBar.RetItem(NameAndAction.actions[27]);

	    if (menuItem != null && menuItem instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) menuItem).setSelected(menuBarItem.
							   getState());
	    }

	    //pop up menu
	    menuItem = m_popup.RetItem(NameAndAction.actions[27]);
	    if (menuItem != null && menuItem instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) menuItem).setSelected(menuBarItem.
							   getState());
	    }

	    //let the user know something is happening
	    StatusBar.SetStatus(Message.RetMessage("3000"), 0);
	}
	else {
	    //menu bar
	    JMenuItem menuItem = m_menuBar.RetItem(NameAndAction.actions[29]);

	    if (menuItem != null && menuItem instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) menuItem).setSelected(menuBarItem.
							   getState());
	    }
	    //pop up menu
	    menuItem = m_popup.RetItem(NameAndAction.actions[29]);
	    if (menuItem != null && menuItem instanceof JCheckBoxMenuItem) {
		((JCheckBoxMenuItem) menuItem).setSelected(menuBarItem.
							   getState());
	    }

	    //let the user know something is happening
	    StatusBar.SetStatus(Message.RetMessage("3000"), 0);
	}

	// Showing all connections runs on its own thread with the chip's layout and netlist at this
	// moment.
	Thread thread = new ChipConnectionThread(this,
							   m_chipLayout,
							   m_chipNet,
							   actionType,
							   menuBarItem.
							   getState());
	thread.start();
    }

    /**
     * ShowHierarchy() - handle show/hide hierarchy
     *
     *@param 	event - action event
     */
    private void ShowHierarchy(ActionEvent event) {
	// update the status
	boolean value = (((JCheckBoxMenuItem) (event.getSource())).
			 getState());

	if (value) {
	    m_treeWin.setVisible(true);
	    m_desktop.moveToFront(m_treeWin.GetWin());
	    m_treeWin.setSelected(true);
	}
	else {
	    m_treeWin.setVisible(false);
	}
    }

    /**
     * ShowLayout() - show/hide layout view
     *
     *@param 	event - action event
     */
    private void ShowLayout(ActionEvent event) {
	boolean value = (((JCheckBoxMenuItem) (event.getSource())).
			 getState());

	if (value) {
	    m_chipWin.setVisible(true);
	    m_desktop.moveToFront(m_chipWin.GetWin());
	    m_chipWin.setSelected(true);
	}
	else {
	    m_chipWin.setVisible(false);
	}
    }

    /**
     * ShowStatusBar() - show or hide the status bar
     */
    private void ShowStatusBar() {
	if (m_status.isVisible()) {
	    m_status.setVisible(false);
	}
	else {
	    m_status.setVisible(true);
	}
    }

    /**
     * ShowToolBar() - show or hide the toolbar
     */
    private void ShowToolBar() {
	if (m_toolBar.isVisible()) {
	    m_toolBar.setVisible(false);
	}
	else {
	    m_toolBar.setVisible(true);
	}
    }

    /**
     * SlewRate() - handle slew menu items
     */
    private void SlewRate(int value) {
	m_NGDMouseHandler.AssignSlewRate(value);
    }

    /**
     * TimeAnalyze() - time analyze
     */
    private void TimeAnalyze() {
	((NDSLayout) m_chipLayout).SetTimingMode(true);
    }

    /**
     * Print()
     */
    public void Print() {
	// which window
	Object object = Utils.RetSelectedObject();
	String title;
	Component resizedComp = null;
	InternalWindow intwin;

	if (object == null) {
	    return;
	}
	if (object instanceof JInternalFrame) {
	    title = ((JInternalFrame) object).getTitle();
	}
	else {
	    title = ((JFrame) object).getTitle();
	}
	intwin = LayoutDB.RetWindowWithTitle(title);
	// CreatePackageView registers the colour template first and the layout second;
	// PrintPackageView registers only the layout.
	resizedComp = intwin.RetResizeComponent(1);
	if (resizedComp == null) {
	    resizedComp = intwin.RetResizeComponent(0);
	}

	if (resizedComp == null) {
	    return;
	}

	if (resizedComp instanceof PackageLayout) {
	    PrinterJob job = PrinterJob.getPrinterJob();
	    job.setPrintable((PackageLayout) resizedComp);
	    if (job.printDialog()) {
		try {
		    job.print();
		}
		catch (PrinterException e) {
		    System.out.println(e);
		}
	    }
	}
    }

    /**
     * ZoomFullView - full view zoom
     */
    public void ZoomFullView() {
	// When the chip window is active, the zoom scale is reset to 0 and it is marked full size,
	// which lets the frame's resize handler re-fit it.
	if (m_chipWin.isActive()) {
	    Utils.SetScale(0);
	    Zoom(0);
	    m_fullsize = true;
	}
	else {
	    // which window
	    Object object = Utils.RetSelectedObject();
	    String title;
	    Component resizedComp = null;
	    InternalWindow intwin;

	    if (object == null) {
		return;
	    }
	    if (object instanceof JInternalFrame) {
		title = ((JInternalFrame) object).getTitle();
	    }
	    else {
		title = ((JFrame) object).getTitle();
	    }
	    intwin = LayoutDB.RetWindowWithTitle(title);

	    // The applet and macrocell windows keep the layout at index 0, and desktop package windows
	    // keep it at index 1, after the color template.
	    if (Utils.IsApplet() || title.indexOf("Macrocell") != -1)
		resizedComp = intwin.RetResizeComponent(0);
	    else
		resizedComp = intwin.RetResizeComponent(1);

	    if (resizedComp instanceof MCLayout) {
		ZoomMacroCell(intwin, (MCLayout) resizedComp, ZOOM_FULL);
	    }
	    if (resizedComp instanceof PackageLayout) {
		ZoomPackage(intwin, (PackageLayout) resizedComp, ZOOM_FULL);
	    }
	}
    }

    /**
     * ZoomIn - zoom in
     */
    public void ZoomIn() {

	// The chip zooms in only while its font is under 50. Otherwise the request goes to the
	// selected window.
	if (m_chipWin.isActive() && m_fontSize < 50) {
	    Zoom(Utils.IncrementScale());
	    m_fullsize = false;
	}
	else {
	    // which window
	    Object object = Utils.RetSelectedObject();
	    String title;
	    Component resizedComp = null;
	    InternalWindow intwin;

	    if (object == null) {
		return;
	    }
	    if (object instanceof JInternalFrame) {
		title = ((JInternalFrame) object).getTitle();
	    }
	    else {
		title = ((JFrame) object).getTitle();
	    }
	    intwin = LayoutDB.RetWindowWithTitle(title);

	    // Outside the applet, package windows hold the layout at index 1, while macrocell windows
	    // and applet windows hold it at index 0.
	    if (!Utils.IsApplet() && title.indexOf("Macrocell") == -1) {
		resizedComp = intwin.RetResizeComponent(1);
	    }
	    else {
		resizedComp = intwin.RetResizeComponent(0);
	    }

	    if (resizedComp == null) {
		return;
	    }

	    if (resizedComp instanceof MCLayout) {
		ZoomMacroCell(intwin, (MCLayout) resizedComp, ZOOM_IN);
	    }
	    if (resizedComp instanceof PackageLayout) {
		ZoomPackage(intwin, (PackageLayout) resizedComp, ZOOM_IN);
	    }
	}
    }

    /**
     * ZoomOut - zoom out
     */
    private void ZoomOut() {
	// The chip zooms out only while its font is above 1. Otherwise the request goes to the
	// selected window.
	if (m_chipWin.isActive() && m_fontSize > 1) {
	    Zoom(Utils.DecrementScale());
	    m_fullsize = false;
	}
	else {
	    // which window
	    Object object = Utils.RetSelectedObject();
	    String title;
	    Component resizedComp = null;
	    InternalWindow intwin;

	    if (object == null) {
		return;
	    }
	    if (object instanceof JInternalFrame) {
		title = ((JInternalFrame) object).getTitle();
	    }
	    else {
		title = ((JFrame) object).getTitle();
	    }
	    intwin = LayoutDB.RetWindowWithTitle(title);

	    if (!Utils.IsApplet() && title.indexOf("Macrocell") == -1) {
		resizedComp = intwin.RetResizeComponent(1);
	    }
	    else {
		resizedComp = intwin.RetResizeComponent(0);
	    }

	    if (resizedComp instanceof MCLayout) {
		ZoomMacroCell(intwin, (MCLayout) resizedComp, ZOOM_OUT);
	    }
	    if (resizedComp instanceof PackageLayout) {
		ZoomPackage(intwin, (PackageLayout) resizedComp, ZOOM_OUT);
	    }
	}
    }

    /**
     * ZoomToBox()
     */
    private void ZoomToBox() {
	if (m_chipWin.isEnabled() && m_chipGlass != null) {
	    m_chipGlass.SetDrag(true);
	    m_fullsize = false;
	}
    }

    /**
     * Each request runs on its own loader thread, which waits for the design to be ready.
     */
    public void ShowMacrocell(int fb, int mc) {
	new ShowMCLoader(this, fb, mc).start();
    }

    public void showFB(int fb) {
	new ShowFBLoader(this, fb).start();
    }

    public void showPin(String pad) {

	m_showPin = pad;
	m_appletCall = false;

	// system timing problem applet must stop here and wait for device and netlist
	if (Utils.IsApplet()) {
	    // In the applet, the caller is blocked, polling once a second, until a loader has set the
	    // device and then its pads. An interrupt is printed and polling continues.
	    while (m_device == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }
	    while (m_device.RetPads() == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }
	}
	// BGA parts open package side 1, and all others open side 0.
	if (m_device.IsBGA()) {
	    PackageView(1, false);
	}
	else {
	    PackageView(0, false);

	}
    }

    public void printPackage() {
	// "0" is passed as the pin to show when printing.
	m_showPin = "0";
	m_appletCall = false;

	//system timing problem applet must stop here and wait for device and netlist
	if (Utils.IsApplet()) {
	    while (m_device == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }
	    while (m_device.RetPads() == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }
	}
	if (m_device.IsBGA()) {
	    PackageView(1, true);
	}
	else {
	    PackageView(0, true);
	}
    }

    /*****************************ActionListener Interface***********************************/

    /**
     * actionPerformed - called via several methods
     *		1- menu and tool bar actions
     *		2- keyboard shortcuts
     *
     *@param 	event - action event
     */
    public void actionPerformed(ActionEvent event) {
	Object obj = event.getSource();

	//outside the applet a timer event switches the wait state on
	if (Utils.IsApplet() == false && obj instanceof Timer) {
	    Utils.WaitOn();
	    return;
	}
	// if there is a time out timer check
	if (Utils.IsWaitOn()) {
	    return;
	}
	// Any other action cancels a pending zoom-to-box drag.
	if (m_chipGlass != null) {
	    m_chipGlass.SetDrag(false);
	}
	String command = event.getActionCommand();

	if (command == null) {
	    return;
	}

	if (command.equals(NameAndAction.actions[0])) {
	    About();
	}
	else if (command.equals(NameAndAction.actions[1])) {
	    Prohibit(event);
	}
	else if (command.equals(NameAndAction.actions[5]) ||
			     command.equals(NameAndAction.actions[23])) {
	    ChangeColor();
	}
	else if (command.equals(NameAndAction.actions[3])) {
	    PackageView(1, false);
	}
	else if (command.equals(NameAndAction.actions[6])) {
	    Close(true);
	}
	else if (command.equals(NameAndAction.actions[9])) {
	    EditUCFFile();
	}
	else if (command.equals(NameAndAction.actions[10])) {
	    Exit();
	}
	else if (command.equals(NameAndAction.actions[14])) {
	    Help();
	}
	else if (command.equals(NameAndAction.actions[16])) {
	    Open(null);
	}
	else if (command.equals(NameAndAction.actions[20])) {
	    Refresh();
	}
	else if (command.equals(NameAndAction.actions[21])) {
	    RemoveAssignment();
	}
	else if (command.equals(NameAndAction.actions[22])) {
	    RemoveSelectedAssignment();
	}
	else if (command.equals(NameAndAction.actions[24])) {
	    Save();
	}
	else if (command.equals(NameAndAction.actions[25])) {
	    SaveAs();
	}
	else if (command.equals(NameAndAction.actions[26])) {
	    ShowHierarchy(event);
	}
	else if (command.equals(NameAndAction.actions[27])) {
	    ShowConnections(event, 27);
	}
	else if (command.equals(NameAndAction.actions[28])) {
	    ShowLayout(event);
	}
	else if (command.equals(NameAndAction.actions[29])) {
	    ShowConnections(event, 29);
	}
	else if (command.equals(NameAndAction.actions[51])) {
	    if (Utils.RetMCDetail()) {
		Utils.SetMCDetail(false);
	    }
	    else {
		Utils.SetMCDetail(true);
	    }
	}
	else if (command.equals(NameAndAction.actions[30])) {
	    ShowStatusBar();
	}
	else if (command.equals(NameAndAction.actions[31])) {
	    ShowToolBar();
	}
	else if (command.equals(NameAndAction.actions[33])) {
	    SlewRate(1);
	}
	else if (command.equals(NameAndAction.actions[35])) {
	    SlewRate(2);
	}
	else if (command.equals(NameAndAction.actions[37])) {
	    SlewRate(0);
	}
	else if (command.equals(NameAndAction.actions[39])) {
	    TimeAnalyze();
	}
	else if (command.equals(NameAndAction.actions[40])) {
	    PackageView(0, false);
	}
	else if (command.equals(NameAndAction.actions[17])) {
	    Print();
	}
	else if (command.equals(NameAndAction.actions[43])) {
	    ZoomFullView();
	}
	else if (command.equals(NameAndAction.actions[45])) {
	    ZoomIn();
	}
	else if (command.equals(NameAndAction.actions[47])) {
	    ZoomOut();
	}
	else if (command.equals(NameAndAction.actions[49])) {
	    ZoomToBox();
	}
	else if (command.equals(NameAndAction.actions[52])) {
	    m_NGDMouseHandler.AssignSchmitt(true);
	}
	else if (command.equals(NameAndAction.actions[53])) {
	    m_NGDMouseHandler.AssignSchmitt(false);
	}
	else if (command.equals(NameAndAction.actions[78])) {
	    m_NGDMouseHandler.AssignDGE(true);
	}
	else if (command.equals(NameAndAction.actions[79])) {
	    m_NGDMouseHandler.AssignDGE(false);
	}
	else if (command.equals(NameAndAction.actions[54])) {
	    Vref(event);
	}
	else if (command.equals(NameAndAction.actions[55])) {
	    m_NGDMouseHandler.AssignPullup(true);
	}
	else if (command.equals(NameAndAction.actions[56])) {
	    m_NGDMouseHandler.AssignPullup(false);
	}
	else if (command.equals(NameAndAction.actions[57])) {
	    m_NGDMouseHandler.AssignKeeper(true);
	}
	else if (command.equals(NameAndAction.actions[58])) {
	    m_NGDMouseHandler.AssignKeeper(false);
	}
	else if (command.equals(NameAndAction.actions[59])) {
	    m_NGDMouseHandler.AssignOpenDrain(true);
	}
	else if (command.equals(NameAndAction.actions[60])) {
	    m_NGDMouseHandler.AssignOpenDrain(false);
	}
	else if (command.equals(NameAndAction.actions[61])) {
	    m_NGDMouseHandler.AssignInreg(true);
	}
	else if (command.equals(NameAndAction.actions[62])) {
	    m_NGDMouseHandler.AssignInreg(false);
	}
	else if (command.equals(NameAndAction.actions[63])) {
	    m_NGDMouseHandler.AssignDataGate(true);
	}
	else if (command.equals(NameAndAction.actions[64])) {
	    m_NGDMouseHandler.AssignDataGate(false);
	}
	else if (command.equals(NameAndAction.actions[76])) {
	    m_NGDMouseHandler.AssignCoolClock(true);
	}
	else if (command.equals(NameAndAction.actions[77])) {
	    m_NGDMouseHandler.AssignCoolClock(false);
	}
	else if (command.equals(NameAndAction.actions[66])) {
	    // Each I/O standard string is paired with its own action index, which marks the matching
	    // menu item as the selected one.
	    m_NGDMouseHandler.AssignIOStd("LVTTL");
	    m_NGDMouseHandler.iostdSetSelected(66);
	}
	else if (command.equals(NameAndAction.actions[67])) {
	    m_NGDMouseHandler.AssignIOStd("LVCMOS2");
	    m_NGDMouseHandler.iostdSetSelected(67);
	}
	else if (command.equals(NameAndAction.actions[68])) {
	    m_NGDMouseHandler.AssignIOStd("X25TO18");
	    m_NGDMouseHandler.iostdSetSelected(68);
	}
	else if (command.equals(NameAndAction.actions[69])) {
	    m_NGDMouseHandler.AssignIOStd("LVCMOS15");
	    m_NGDMouseHandler.iostdSetSelected(69);
	}
	else if (command.equals(NameAndAction.actions[70])) {
	    m_NGDMouseHandler.AssignIOStd("LVCMOS18");
	    m_NGDMouseHandler.iostdSetSelected(70);
	}
	else if (command.equals(NameAndAction.actions[71])) {
	    m_NGDMouseHandler.AssignIOStd("LVCMOS25");
	    m_NGDMouseHandler.iostdSetSelected(71);
	}
	else if (command.equals(NameAndAction.actions[72])) {
	    m_NGDMouseHandler.AssignIOStd("LVCMOS33");
	    m_NGDMouseHandler.iostdSetSelected(72);
	}
	else if (command.equals(NameAndAction.actions[73])) {
	    m_NGDMouseHandler.AssignIOStd("SSTL2_I");
	    m_NGDMouseHandler.iostdSetSelected(73);
	}
	else if (command.equals(NameAndAction.actions[74])) {
	    m_NGDMouseHandler.AssignIOStd("SSTL3_I");
	    m_NGDMouseHandler.iostdSetSelected(74);
	}
	else if (command.equals(NameAndAction.actions[75])) {
	    m_NGDMouseHandler.AssignIOStd("HSTL_I");
	    m_NGDMouseHandler.iostdSetSelected(75);
	}
	else if (command.startsWith("file:")) {

	    //we are called from applet not the command line
	    Open(command.substring(6));
	}
	else {
	    System.out.println(command);
	}
    }

    /******************************* Miscellaneous *******************************/

    /**
     * setAppletCall() - mark whether the action comes from an applet call
     */
    public void setAppletCall(boolean x) {
	m_appletCall = x;
    }

    public void setBrowser(String x) {
	m_appletBrowser = x;
    }

    public String getBrowser() {
	return m_appletBrowser;
    }

    /**
     * Matches any browser name containing "netscape".
     */
    public boolean isNetscape() {
	if (m_appletBrowser.indexOf("netscape") != -1) {
	    return true;
	}
	else {
	    return false;
	}
    }

    /**
     * main thread
     * @param 	argArray - command line arguments
     */
    public static void main(String argArray[]) {
	try {
	    String version = System.getProperty("java.version");

	    // This is a plain string comparison of version text, not a numeric one.
	    if (version.compareTo("1.1.5") < 0) {
		System.out.println("Require Java 1.1.5 or higher!!!");
		System.exit(-1);
	    }

	    UIManager.
		    setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

	    ArgumentArray args = Argument.ProcessArgument(argArray);

	    ColorData.InitializeColor();
	    Message.Load();

	    ChipViewer frame = new ChipViewer();

	    frame.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
	    // center on screen
	    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

	    // Centers the frame on the screen using its fixed initial size.
	    frame.setLocation(dim.width / 2 - INITIAL_WIDTH / 2,
			      dim.height / 2 - INITIAL_HEIGHT / 2);
	    frame.setVisible(true);

	    // The frame is shown before the design named on the command line is opened, because the
	    // loaders size their windows from the desktop.
	    if (args != null) {
		frame.CommandLineAction(args);
	    }
	}
	catch (Throwable t) {
	    System.out.println("Assert Main::main(): " + t);
	    t.printStackTrace();
	}
    }

    /*****Inner class WindowHandler***********/
    class WindowHandler implements ComponentListener {

	public void componentResized(ComponentEvent event) {
	    // The tree and chip windows are re-tiled only while the chip is at full view and both
	    // windows exist. The split is a quarter and three quarters, the same as at creation.
	    if (m_fullsize == false || m_chipWin == null || m_treeWin == null)
		return;

	    Dimension size = m_desktop.getSize();
	    int inWidth = size.width * 3 / 4;
	    int inHeight = size.height;

	    m_chipWin.setBounds(size.width - inWidth, 0, inWidth, inHeight);
	    m_treeWin.setBounds(0, 0, size.width / 4, inHeight);
	    ZoomFullView();
	    validate();
	}

	public void componentMoved(ComponentEvent event) {
	}
	public void componentShown(ComponentEvent event) {
	}
	public void componentHidden(ComponentEvent event) {
	}
    }

    /*****Inner class NDSLoader***********/
    static class NDSLoader extends Thread {
	private String m_fname;
	private final ChipViewer owner;

	NDSLoader(final ChipViewer owner, String str) {
	    super();
	    this.owner = owner;
	    m_fname = str;
	    // Loaders run one step below normal priority, and package views at minimum priority.
	    setPriority(NORM_PRIORITY - 1);
	}

	/**
	 * Each loader keeps the timer on for the whole read and turns it off when done.
	 */
	public void run() {
	    Utils.TimerOn();
	    owner.ReadNDS(m_fname);
	    Utils.TimerOff();
	}
    }

    /*****Inner class NDSTreeHandler***********/
    class NDSTreeHandler implements TreeSelectionListener {
	public void valueChanged(TreeSelectionEvent event) {
	    JTree tree = (JTree) (event.getSource());
	    TreePath [] path = tree.getSelectionPaths();

	    if (path == null)
		return;

	    NDSTreeThread thread =
			    (new NDSTreeThread(ChipViewer.this, path) );
	    thread.start();
	}
    }

    /*****Inner class NDSTreeThread***********/
    static class NDSTreeThread extends Thread {
	private TreePath [] m_paths;
	private final ChipViewer owner;

	NDSTreeThread(final ChipViewer owner, TreePath [] t) {
	    super();
	    this.owner = owner;
	    m_paths = t;
	}

	public void run() {
	    Utils.TimerOn();

	    DefaultMutableTreeNode fbNode;
	    DefaultMutableTreeNode selNode;
	    MCNetList mc;
	    boolean first = true;

	    //to estimate the percentage
	    int interval = 95 / m_paths.length;

	    StatusBar.SetStatus(Message.RetMessage("3000"), 5);

	    for (int i = 0; i < m_paths.length; i++) {

		//get selected node
		selNode = (DefaultMutableTreeNode)
				m_paths[i].getLastPathComponent();

		// Only leaves map to pads or macrocells, and selected group nodes are skipped. The leaf's
		// parent (INPUTS or OUTPUTS under FBn) decides the inputs or outputs view.
		if (selNode.isLeaf()) {
		    fbNode = (DefaultMutableTreeNode) selNode.getParent();

		    //use pad name to determine location first
		    mc = owner.m_chipNet.RetMacroCellByPad(Utils.
							       UnQuoteString(selNode.
									     getUserObject().
									     toString())
							       );

		    if (mc != null) {

			//show connections
			ChipConnection.ShowConnections(
								       (NDSLayout) owner.m_chipLayout,
								       owner.m_chipNet,
								       mc,
								       first);
			//for multiple node-make sure we remove exisitng connections from old nodes
			if (first) {
			    first = false;
			}
		    }

		    else {
			mc = owner.m_chipNet.RetMacroCellByName(Utils.
								UnQuoteString(selNode.
									      getUserObject().
									      toString())
								);
			if (mc == null)
			    continue;

			//check to see which root - show the selected attribute
			if (fbNode.getUserObject().toString().equals("INPUTS")) {
			    ChipConnection.ShowConnections(
									   (NDSLayout) owner.m_chipLayout,
									   owner.m_chipNet,
									   mc,
									   true,
									   false,
									   first);
			}
			else {
			    ChipConnection.ShowConnections(
									   (NDSLayout) owner.m_chipLayout,
									   owner.m_chipNet,
									   mc,
									   false,
									   true,
									   first);
			}

			//for multiple node-make sure we remove exisitng connections from old nodes
			if (first) {
			    first = false;
			}
		    }
		}

		//increase the percentage
		StatusBar.SetStatus(Message.RetMessage("3000"),
				    5 + interval * (i + 1));
	    }

	    //restore the message bar
	    StatusBar.SetStatus(Message.RetMessage("0000"), 0);

	    Utils.TimerOff();
	}
    }

    /**********Inner class PackageViewThread***************/
    static class PackageViewThread extends Thread {
	private String m_title;
	private ImageIcon m_icon;
	private boolean m_print;
	private int m_type;
	private final ChipViewer owner;

	PackageViewThread(final ChipViewer owner, int side, boolean print) {
	    this.owner = owner;
	    m_type = side;
	    m_print = print;
	    setPriority(MIN_PRIORITY);
	}

	public void run() {
	    // Each package view restarts the timer with a 25 period before opening or printing.
	    Utils.InitializeTimer(25, owner.m_this);
	    Utils.TimerOn();
	    // Side 0 uses title message "1004" and icon 4, and other sides use "1005" and icon 5.
	    if (m_type == 0) {
		m_title = new String(owner.m_device.RetFullName() + " " +
				     Message.RetMessage("1004"));
		m_icon = Utils.RetIcon(4);
	    }
	    else {
		m_title = new String(owner.m_device.RetFullName() + " " +
				     Message.RetMessage("1005"));
		m_icon = Utils.RetIcon(5);
	    }

	    if (m_print) {
		owner.PrintPackageView(m_title, m_icon, m_type);
	    }
	    else {
		owner.CreatePackageView(m_title, m_icon, m_type);
	    }

	    Utils.TimerOff();
	}
    }

    /**********Inner class EditUCFThread***************/
    static class EditUCFThread extends Thread {
	private Editor m_editor;
	private String m_ucfName;
	private final ChipViewer owner;

	EditUCFThread(final ChipViewer owner, Editor editor, String name) {
	    this.owner = owner;
	    m_editor = editor;
	    m_ucfName = name;
	}

	public void run() {
	    Utils.TimerOn();
	    m_editor.Edit(m_ucfName, 0, false);
	    // the ucf file is read back once the editor has closed
	    owner.UpdateUCF();
	    owner.m_chipLayout.repaint();

	    StatusBar.SetStatus(Message.RetMessage("0000"), 0);
	    Utils.TimerOff();
	}
    }

    /**********Inner class ChipConnectionThread***************/
    static class ChipConnectionThread extends Thread {
	private ChipLayout m_layout;
	private ChipNetList m_chip;
	private int m_type;
	private boolean m_on;
	private final ChipViewer owner;

	ChipConnectionThread(final ChipViewer owner, ChipLayout layout,
			     ChipNetList netList, int actionType,
			     boolean setShow) {
	    this.owner = owner;
	    m_layout = layout;
	    m_chip = netList;
	    m_type = actionType;
	    m_on = setShow;
	}

	public void run() {
	    Utils.TimerOn();
	    ChipConnection.ShowAllConnections(m_layout, m_chip, m_type, m_on);

	    StatusBar.SetStatus(Message.RetMessage("0000"), 0);

	    Utils.TimerOff();
	}
    }

    /****Inner class NGDLoader**********/
    static class NGDLoader extends Thread {
	private String m_fname;
	private String m_ucfName;
	private String m_devName;
	private final ChipViewer owner;

	NGDLoader(final ChipViewer owner, String name, String ucf, String dev) {
	    super();
	    this.owner = owner;
	    m_fname = name;
	    m_ucfName = ucf;
	    m_devName = dev;
	    setPriority(NORM_PRIORITY - 1);
	}

	public void run() {
	    Utils.TimerOn();
	    owner.ReadNGD(m_fname, m_ucfName, m_devName);
	    Utils.TimerOff();
	}
    }

    /****Inner Class ShowFBLoader********/
    static class ShowFBLoader extends Thread {
	private int m_fb;
	private final ChipViewer owner;

	ShowFBLoader(final ChipViewer owner, int fb) {
	    super();
	    this.owner = owner;
	    m_fb = fb;
	    setPriority(NORM_PRIORITY - 1);
	}

	public void run() {
	    Utils.TimerOn();

	    //system timing problem applet must stop here and wait for device and netlist
	    while (owner.m_chipGlass == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }

	    // m_appletCall is set only around CreateNDSLayout so the applet's chip window is made
	    // visible, then cleared.
	    owner.m_appletCall = true;
	    owner.CreateNDSLayout();

	    //when view from tree need to zoom it out
	    owner.ZoomFullView();

	    // The scale is set to the netlist's applet zoom after the full view, and ZoomIn then steps
	    // from that value.
	    Utils.SetScale(owner.m_chipNet.RetAppletZoom());
	    owner.ZoomIn();
	    // bring the requested function block (1-based) into view
	    owner.m_chipLayout.invalidate();
	    owner.m_chipWin.validate();
	    GeoRectangle fbPos = owner.m_chipNet.RetFBs().ElementAt(m_fb - 1).RetFBPos();
	    owner.m_chipLayout.scrollRectToVisible(new java.awt.Rectangle(fbPos.WLeft(), fbPos.WTop(),
									fbPos.WWidth(), fbPos.WHeight()));
	    owner.m_appletCall = false;
	    Utils.TimerOff();
	}
    }

    /****Inner Class ShowMCLoader********/
    static class ShowMCLoader extends Thread {
	private int m_fb;
	private int m_mc;
	private final ChipViewer owner;

	ShowMCLoader(final ChipViewer owner, int m, int mc) {
	    super();
	    this.owner = owner;
	    m_fb = m;
	    m_mc = mc;

	    setPriority(NORM_PRIORITY - 1);
	}

	public void run() {
	    Utils.TimerOn();

	    //system timing problem applet must stop here and wait for device and netlist
	    while (owner.m_chipNet == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
	    }
	    MCNetList mc = owner.m_chipNet.RetMC(m_fb, m_mc);

	    // Polls until the netlist can return the requested macrocell, rereading it each second.
	    while (mc == null) {
		try {
		    Thread.sleep(1000);
		}
		catch (InterruptedException e) {
		    System.out.println(e.getMessage());
		}
		mc = owner.m_chipNet.RetMC(m_fb, m_mc);
	    }

	    LayoutDB.AddMCWindow(owner.m_chipNet,
				 owner.m_desktop,
				 m_fb,
				 m_mc);

	    owner.ZoomFullView();
	    Utils.TimerOff();
	}
    }

    /****Inner class NGDTreeHandler************/
    class NGDTreeHandler implements TreeSelectionListener {
	public void valueChanged(TreeSelectionEvent event) {
	    if (m_NGDMouseHandler == null)
		return;

	    JTree tree = (JTree) (event.getSource());
	    TreePath path = tree.getSelectionPath();

	    if (path != null) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
				path.getLastPathComponent();

		if (node.isLeaf()) {
		    DefaultMutableTreeNode node2 =
		    (DefaultMutableTreeNode) path.getPathComponent(1);

		    // A leaf selects the matching data, found by its group name and leaf text, for the
		    // next pin assignment. Prohibit and Vref are unchecked because the handler holds only
		    // one kind of data at a time.
		    m_NGDMouseHandler.SetData(InputData.FindData(
										 m_data,
										 node2.getUserObject().toString(),
										 node.getUserObject().toString())
									  );

		    //turn off prohibit menu item if any is currently on
		    JMenuItem item = m_menuBar.RetItem(
							       NameAndAction.actions[1]);
		    if (item != null && item instanceof JCheckBoxMenuItem) {
			((JCheckBoxMenuItem) item).setSelected(false);
		    }
		    //turn off vref menu item if any is currently on
		    item = m_menuBar.RetItem(NameAndAction.actions[54]);
		    if (item != null && item instanceof JCheckBoxMenuItem) {
			((JCheckBoxMenuItem) item).setSelected(false);
		    }
		}
		else {
		    // Selecting a group node or clearing the selection leaves nothing to assign.
		    m_NGDMouseHandler.SetData(null);
		}
	    }
	    else {
		m_NGDMouseHandler.SetData(null);
	    }
	}
    }
}
