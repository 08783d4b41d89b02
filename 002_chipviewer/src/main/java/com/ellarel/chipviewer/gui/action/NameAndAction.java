/*
 * Holds the text and key data for the viewer's commands as parallel tables. Each int constant is
 * an index. The entry at that index in names is the display label, in actions the command string,
 * in mnemonics the key letter, in fastkeys the accelerator and in tips the tooltip. The tables are
 * linked only by position. Inserting or removing an entry in one array, without the same change in
 * the others and in the constants, shifts every later command. Several commands come as a pair of
 * indices that share one action string: a short label such as "In" and a longer one such as "Zoom
 * In".
 */
package com.ellarel.chipviewer.gui.action;

import java.awt.Event;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class NameAndAction {
   /**
    * The values run without gaps from 0 to 79, and each is the position of its command in names,
    * actions, mnemonics, fastkeys and tips. For example, ABOUT_CHIPVIEWER selects "About
    * ChipViewer", "about-chipviewer", 'A', no accelerator and the tip "About".
    */
   public static final int ABOUT_CHIPVIEWER                         = 0;
   public static final int ADD_PROHIBIT                             = 1;
   public static final int BACKWARD                                 = 2;
   public static final int BOTTOM_VIEW                              = 3;
   public static final int CANCEL                                   = 4;
   /**
    * CHANGE_COLOR is labelled "Colors..." and is the only entry bound to F4, with no modifier.
    */
   public static final int CHANGE_COLOR                             = 5;
   public static final int CLOSE                                    = 6;
   public static final int CONTENT                                  = 7;
   public static final int EDIT                                     = 8;
   public static final int EDIT_UCFFILE                             = 9;
   public static final int EXIT                                     = 10;
   public static final int FILE                                     = 11;
   public static final int FORWARD                                  = 12;
   public static final int HELP                                     = 13;
   public static final int HELP_TOPIC                               = 14;
   public static final int OK                                       = 15;
   public static final int OPEN                                     = 16;
   public static final int PRINT                                    = 17;
   public static final int PRINT_PREVIEW                            = 18;
   public static final int PRINT_SETUP                              = 19;
   public static final int REFRESH                                  = 20;
   public static final int REMOVE_ASSIGNMENT                        = 21;
   public static final int REMOVE_SELECTED                          = 22;
   public static final int RESET                                    = 23;
   public static final int SAVE                                     = 24;
   public static final int SAVE_AS                                  = 25;
   public static final int SHOW_HIERARCHY                           = 26;
   public static final int SHOW_INPUTS                              = 27;
   public static final int SHOW_LAYOUT                              = 28;
   public static final int SHOW_OUTPUTS                             = 29;
   public static final int SHOW_STATUSBAR                           = 30;
   public static final int SHOW_TOOLBAR                             = 31;
   /**
    * SLEW_RATE heads the slew group, and each setting after it comes as a short label plus a
    * '_STR' label. SLEW_FAST is "FAST" and SLEW_FAST_STR is "Slew FAST", and both map to the
    * action "slew-rate-fast", so code keyed on the action string treats the two alike.
    */
   public static final int SLEW_RATE                                = 32;
   public static final int SLEW_FAST                                = 33;
   public static final int SLEW_FAST_STR                            = 34;
   public static final int SLEW_REMOVE                              = 35;
   public static final int SLEW_REMOVE_STR                          = 36;
   public static final int SLEW_SLOW                                = 37;
   public static final int SLEW_SLOW_STR                            = 38;
   /**
    * TIMING is labelled "Timing Analyzer..." with action "timing-analyze" and mnemonic 'I', and
    * its tip is "Timing Analyzer" without the dots.
    */
   public static final int TIMING                                   = 39;
   public static final int TOP_VIEW                                 = 40;
   public static final int VIEW                                     = 41;
   /**
    * ZOOM has the action "zoom-to", which is distinct from ZOOM_TO_BOX's "zoom-to-box". Each zoom
    * pair shares its action, accelerator and tip: ZOOM_IN and ZOOM_IN_STR both give "zoom-in", F7
    * and "Zoom In". Full view uses F11, out uses F9 and to-box uses F8.
    */
   public static final int ZOOM                                     = 42;
   public static final int ZOOM_FULL_VIEW                           = 43;
   public static final int ZOOM_FULL_VIEW_STR                       = 44;
   public static final int ZOOM_IN                                  = 45;
   public static final int ZOOM_IN_STR                              = 46;
   public static final int ZOOM_OUT                                 = 47;
   public static final int ZOOM_OUT_STR                             = 48;
   public static final int ZOOM_TO_BOX                              = 49;
   public static final int ZOOM_TO_BOX_STR                          = 50;
   /**
    * SHOW_MC_DETAIL and every entry after it have no accelerator and no tip, and their action
    * strings are all different from one another.
    */
   public static final int SHOW_MC_DETAIL                           = 51;
   /**
    * From here the add and remove entries come in pairs, except VREF_ADD_STR, which has no remove
    * partner.
    */
   public static final int SCHMITT_ADD_STR                          = 52;
   public static final int SCHMITT_REMOVE_STR                       = 53;
   public static final int VREF_ADD_STR                             = 54;
   public static final int PULLUP_ADD_STR                           = 55;
   public static final int PULLUP_REMOVE_STR                        = 56;
   public static final int KEEPER_ADD_STR                           = 57;
   public static final int KEEPER_REMOVE_STR                        = 58;
   public static final int OPENDRAIN_ADD_STR                        = 59;
   public static final int OPENDRAIN_REMOVE_STR                     = 60;
   public static final int INREG_ADD_STR                            = 61;
   public static final int INREG_REMOVE_STR                         = 62;
   public static final int DATAGATE_ADD_STR                         = 63;
   public static final int DATAGATE_REMOVE_STR                      = 64;
   /**
    * IOSTANDARD_STR is labelled "IO standard" with action "show-iostandard". The ten entries that
    * follow, LVTTL_STR through HSTLI_STR, each map to a "set-" action named after the standard,
    * such as "set-sstl2-I" for "SSTL2-I".
    */
   public static final int IOSTANDARD_STR                           = 65;
   public static final int LVTTL_STR                                = 66;
   public static final int LVCMOS2_STR                              = 67;
   public static final int X25TO18_STR                              = 68;
   public static final int LVCMOS15_STR                             = 69;
   public static final int LVCMOS18_STR                             = 70;
   public static final int LVCMOS25_STR                             = 71;
   public static final int LVCMOS33_STR                             = 72;
   public static final int SSTL2I_STR                               = 73;
   public static final int SSTL3I_STR                               = 74;
   public static final int HSTLI_STR                                = 75;
   public static final int COOLCLOCK_ADD_STR                        = 76;
   public static final int COOLCLOCK_REMOVE_STR                     = 77;
   public static final int DGE_ADD_STR                              = 78;
   public static final int DGE_REMOVE_STR                           = 79;


   public static final int NULL_KEY  = 0;


   /**
    * Display text for each command, at the position given by its constant: names[ZOOM_IN] is "In"
    * and names[ZOOM_IN_STR] is "Zoom In".
    */
   public static final String[] names = {
         "About ChipViewer",
         "Add Prohibit",
         "Back",
         "Bottom View",
         "Cancel",
         "Colors...",
         "Close",
         "Content",
         "Edit",
         "Edit UCF File",
         "Exit",
         "File",
         "Forward",
         "Help",
         "Help Topics",
         "Ok",
         "Open...",
         "Print...",
         "Print Preview",
         "Print Setup...",
         "Refresh",
         "Remove Assignment",
         "Remove Selected Assignment(s)",
         "Reset",
         "Save",
         "Save As...",
         "Hierarchy",
         "Inputs Connection",
         "Placement",
         "Outputs Connection",
         "Status Bar",
         "ToolBars",
         "Slew Rate",
         "FAST",
         "Slew FAST",
         "Remove",
         "Slew Remove",
         "SLOW",
         "Slew SLOW",
         "Timing Analyzer...",
         "Top View",
         "View",
         "Zoom",
         "Full View",
         "Zoom Full View",
         "In",
         "Zoom In",
         "Out",
         "Zoom Out",
         "To Box",
         "Zoom To Box",
         "Macrocell Detail",
         "Add Schmitt",
         "Remove Schmitt",
         "Add Vref",
         "Add Pullup",
         "Remove Pullup",
         "Add Keeper",
         "Remove Keeper",
         "Add Open Drain",
         "Remove Open Drain",
         "Add InReg",
         "Remove InReg ",
         "Add Data Gate",
         "Remove Data Gate",
         "IO standard",
         "LVTTL",
         "LVCMOS2",
         "X25TO18",
         "LVCMOS15",
         "LVCMOS18",
         "LVCMOS25",
         "LVCMOS33",
         "SSTL2-I",
         "SSTL3-I",
         "HSTL-I",
         "Add CoolClock",
         "Remove CoolClock",
         "Add DataGate Enable",
         "Remove DataGate Enable",
   };

   /**
    * Command strings at the same positions as names. They are not unique: the '_STR' entries of
    * the slew and zoom groups repeat the string of the entry just before them. So a string
    * identifies a command but not which of its two labels produced it.
    */
   public static final String[] actions = {
         "about-chipviewer",
         "add-prohibit",
         "backward",
         "bottom-view",
         "cancel",
         "change-color",
         "close-design",
         "content",
         "edit",
         "edit-ucf-file",
         "exit",
         "file",
         "forward",
         "help",
         "help-topics",
         "ok",
         "open-design",
         "print-design",
         "preview-design",
         "print-setup",
         "refresh-screen",
         "remove-assignment",
         "remove-selected",
         "reset",
         "save-design",
         "save-design-as",
         "show-hierarchy",
         "show-inputs",
         "show-placement",
         "show-outputs",
         "show-statusbar",
         "show-toolbar",
         "slew-rate",
         "slew-rate-fast",
         "slew-rate-fast",
         "slew-rate-remove",
         "slew-rate-remove",
         "slew-rate-slow",
         "slew-rate-slow",
         "timing-analyze",
         "top-view",
         "view",
         "zoom-to",
         "zoom-full-view",
         "zoom-full-view",
         "zoom-in",
         "zoom-in",
         "zoom-out",
         "zoom-out",
         "zoom-to-box",
         "zoom-to-box",
         "show-mc-detail",
         "add-schmitt",
         "remove-schmitt",
         "add-vref",
         "add-pullup",
         "remove-pullup",
         "add-keeper",
         "remove-keeper",
         "add-opendrain",
         "remove-opendrain",
         "add-inreg",
         "remove-inreg",
         "add-datagate",
         "remove-datagate",
         "show-iostandard",
         "set-lvttl",
         "set-lvcmos2",
         "set-x25to18",
         "set-lvcmos15",
         "set-lvcmos18",
         "set-lvcmos25",
         "set-lvcmos33",
         "set-sstl2-I",
         "set-sstl3-I",
         "set-hstl-I",
         "add-coolclock",
         "remove-coolclock",
         "add-datagate-enable",
         "remove-datagate-enable",
   };


   /**
    * Mnemonic letters stored as ints. An uppercase letter's char code equals its KeyEvent VK_ code
    * (VK_A is 'A'), so each value can serve as a key code directly. Positions match the constants:
    * the fifth row starts at ZOOM (42) with 'Z', then 'F', 'F' for the two full-view entries.
    */
   public static final int mnemonics[] = {
         'A', 'P', 'B', 'B', 'C', 'C', 'C', 'C', 'E', 'U', 'X', 'F',
         'F', 'H', 'T', 'O', 'O', 'P', 'V', 'T', 'R', 'A',
         'S', 'R', 'S', 'A', 'H', 'I', 'L', 'O', 'S', 'T',
         'S', 'F', 'F', 'R', 'R', 'S', 'S', 'I', 'V', 'V',
         'Z', 'F', 'F', 'I', 'I', 'O', 'O', 'B', 'B', 'S',
         'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P',
         'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P',
         'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P', 'P'
   };
   /**
    * Accelerators by the same index, with null where a command has none. A modifier of 0 binds the
    * bare key, while Event.CTRL_MASK adds the Control key. So OPEN is Ctrl+O, PRINT Ctrl+P, SAVE
    * Ctrl+S, CHANGE_COLOR F4, HELP_TOPIC F1 and REFRESH F5. Each zoom pair repeats its key on both
    * indices, so both labels of a pair carry the same binding.
    */
   public static final KeyStroke fastkeys[] = {
         null,
         null,
         null,
         null,
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK),
         KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK),
         null,
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
         null,
         null,
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0),
         KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
   };


   /**
    * Tooltip text by the same index, with null where a command has no tip. Only About, Bottom
    * View, Help Topics, Open, Print, Save, Timing Analyzer, Top View and the zoom entries have
    * text, and each zoom pair repeats its text on both indices.
    */
   public static final String tips[] = {
         "About",
         null,
         null,
         "Bottom View",
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         "Help",
         null,
         "Open",
         "Print",
         null,
         null,
         null,
         null,
         null,
         null,
         "Save",
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         "Timing Analyzer",
         "Top View",
         null,
         null,
         "Zoom Full View",
         "Zoom Full View",
         "Zoom In",
         "Zoom In",
         "Zoom Out",
         "Zoom Out",
         "Zoom To Box",
         "Zoom To Box",
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
   };
}
