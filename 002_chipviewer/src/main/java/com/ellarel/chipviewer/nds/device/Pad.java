/*
 * Models one device pad: its number, pin, function block and macrocell, and two separate bit sets,
 * one of pin types and one of attributes, built from the long constants below. Static helpers turn
 * a type name, or a "/"-joined list of names, into those bits. RetStringType turns the type bits
 * back into a "/"-joined label, which Dump writes out with the pad's location. The Is...
 * predicates answer questions by testing bits, and the static finders scan a PadArray in order for
 * the first pad matching a pin or a function block and macrocell pair.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.nds.bitflag.BitFlag;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class Pad {

    /**
     * Each type flag takes one bit, from bit 0 up to bit 28 for PORT_EN, so any mix of them can be
     * ORed into one long. These values fit an int literal, which widens to long unchanged.
     */
    public static final long VccInt			= 0x00000001;
    public static final long Vpp				= 0x00000002;
    public static final long Vccio			= 0x00000004;
    public static final long Vssio			= 0x00000008;
    public static final long Vccint			= 0x00000010;
    public static final long Vssint			= 0x00000020;
    public static final long I				= 0x00000040;
    public static final long O				= 0x00000080;
    public static final long Foe0				= 0x00000100;
    public static final long Foe1				= 0x00000200;
    public static final long Foe2				= 0x00000400;
    public static final long Foe3				= 0x00000800;
    public static final long Fclk0			= 0x00001000;
    public static final long Fclk1			= 0x00002000;
    public static final long Fclk2			= 0x00004000;
    public static final long Fclk3			= 0x00008000;
    public static final long FRS				= 0x00010000;
    public static final long Gnd				= 0x00020000;
    public static final long VDDI             = 0x00040000;
    public static final long VDDE		      = 0x00080000;
    public static final long TDO			= 0x00100000;
    public static final long TDI			= 0x00200000;
    public static final long TMS			= 0x00400000;
    public static final long TCK			= 0x00800000;
    public static final long CLK0             = 0x01000000;
    public static final long CLK1             = 0x02000000;
    public static final long CLK2             = 0x04000000;
    public static final long CLK3             = 0x08000000;
    public static final long PORT_EN          = 0x10000000;

    // the attributes
    public static final long FAST_SLEW		= 0x20000000;    // Fast slew rate
    public static final long SCHMITT			= 0x40000000;     // Schmitt Trigger
    /**
     * 0x80000000 needs the L suffix: as an int literal it would be negative and would sign-extend
     * to a long with the top 32 bits set. Every flag from here on is a single bit above bit 30.
     */
    public static final long VREF				= 0x80000000L;      // VREF
    public static final long DIVIDE2          = 0x100000000L;    // Divide by 2
    public static final long DIVIDE4          = 0x200000000L;    // Divide by 4
    public static final long DIVIDE8          = 0x400000000L;    // Devide by 8
    public static final long DIVIDE16         = 0x800000000L;   // Devide by 16
    public static final long KEEPER           = 0x1000000000L;    // Bus Keeper
    public static final long OPENDRAIN        = 0x2000000000L;    // Open drain
    public static final long PULLUP           = 0x4000000000L;   // Pull up
    public static final long DIVIDE6          = 0x8000000000L;   // Devide by 6
    public static final long DIVIDE10         = 0x10000000000L;   // Devide by 10
    public static final long DIVIDE12         = 0x20000000000L;   // Devide by 12
    public static final long DIVIDE14         = 0x40000000000L;   // Devide by 14
    public static final long INREG            = 0x80000000000L;   // Input register
    public static final long PROHIBIT         = 0x100000000000L;  // prohibit
    public static final long DGE              = 0x200000000000L;   // Data gate enable
    public static final long CDRST            = 0x400000000000L;   // Input delay chain clock delay reset
    public static final long DATAGATE         = 0x800000000000L;   // Input direct datagate
    public static final long COOLCLOCK        = 0x1000000000000L;   // cool clock
    public static final long GNDE             = 0x2000000000000L;  // Ground for buffer
    public static final long GNDI             = 0x4000000000000L;  // Ground for core


    // attribute description
    private static String DGE_STR          = "DATAGATE ENABLE";
    private static String DATAGATE_STR     = "DATA_GATE";
    private static String VREF_STR         = "VREF";
    private static String SCHMITT_STR      = "SCHMITT TRIGGER";
    private static String KEEPER_STR       = "KEEPER";
    private static String OPENDRAIN_STR    = "OPEN DRAIN";
    private static String PULLUP_STR       = "PULLUP";
    private static String INREG_STR        = "INREG";
    private static String COOLCLOCK_STR    = "COOL CLOCK";
    private static String DIVIDE2_STR      = "CLK / 2";
    private static String DIVIDE4_STR      = "CLK / 4";
    private static String DIVIDE6_STR      = "CLK / 6";
    private static String DIVIDE8_STR      = "CLK / 8";
    private static String DIVIDE10_STR     = "CLK / 10";
    private static String DIVIDE12_STR     = "CLK / 12";
    private static String DIVIDE14_STR     = "CLK / 14";
    private static String DIVIDE16_STR     = "CLK / 16";


    // data for this class
    private String m_deviceName;
    /**
     * Stays null until SetPadName is called, and IsUsed reports a pad as used only when this is
     * non-null.
     */
    private String m_padName;
    private int[][] m_padconnections;
    private int m_padNum;
    /**
     * RetGlobalIndex returns 0xff (255) until SetGlobalIndex is called.
     */
    private int m_globalIndex = 0xff;
    private String m_pinNum;
    private BitFlag m_type;
    private BitFlag m_attr;
    private String m_iostd;
    /**
     * The constructor sets m_fb and m_mc to -1. Dump prints the MC label only when both differ
     * from -1, and FindPad with -1, -1 matches pads never given a location.
     */
    private int m_fb;
    private int m_mc;
    private String m_bank;
    private InputData m_data;
    private boolean m_selected;


    // constructor
    public Pad(String name, int pad)
    {
	// m_padName and m_padconnections are not set here and stay null, so a new pad counts as unused
	// until SetPadName is called.
	m_deviceName = name;
	m_padNum = pad;
	m_pinNum = null;
	m_type = new BitFlag();
	m_type.Clear();
	m_attr = new BitFlag();
	m_attr.Clear();
	m_mc = -1;
	m_fb = -1;
	m_data = null;
	m_bank = null;
	m_iostd = null;
	m_selected = false;
    }


    // attribute information
    public boolean IsVref() {return (m_attr.Test(VREF));}
    public String RetVref() {return (VREF_STR);}
    public boolean IsKeeper() {return (m_attr.Test(KEEPER));}
    public String RetKeeper() {return (KEEPER_STR);}
    public boolean IsSchmitt() {return (m_attr.Test(SCHMITT));}
    public String RetSchmitt() {return (SCHMITT_STR);}
    public boolean IsOpenDrain() {return (m_attr.Test(OPENDRAIN));}
    public String RetOpenDrain() {return (OPENDRAIN_STR);}
    public boolean IsPullup() {return (m_attr.Test(PULLUP));}
    public String RetPullup() {return (PULLUP_STR);}
    public boolean IsInreg() {return (m_attr.Test(INREG));}
    public String RetInreg() {return (INREG_STR);}
    public boolean IsCoolClock() {return (m_attr.Test(COOLCLOCK));}
    public String RetCoolClock() {return (COOLCLOCK_STR);}
    public boolean IsDataGate() {return (m_attr.Test(DATAGATE));}
    public String RetDataGate() {return (DATAGATE_STR);}
    public boolean IsDGE() {return (m_attr.Test(DGE));}
    public String RetDGE() {return (DGE_STR);}

    /**
     * True if any of the eight divider bits is set; RetClkDivider names the first one it finds.
     */
    public boolean IsClkDivider()
    {
        return (m_attr.Test(DIVIDE2) || m_attr.Test(DIVIDE4) ||
	            m_attr.Test(DIVIDE6) || m_attr.Test(DIVIDE8) ||
	            m_attr.Test(DIVIDE10) || m_attr.Test(DIVIDE12) ||
                m_attr.Test(DIVIDE14) || m_attr.Test(DIVIDE16));
    }

    /**
     * Checks dividers in ascending order, so with both DIVIDE4 and DIVIDE8 set it returns "CLK /
     * 4". With none set it returns a single space, not an empty string or null.
     */
    public String RetClkDivider()
    {
         if (m_attr.Test(DIVIDE2)) return(DIVIDE2_STR);
         if (m_attr.Test(DIVIDE4)) return(DIVIDE4_STR);
         if (m_attr.Test(DIVIDE6)) return(DIVIDE6_STR);
         if (m_attr.Test(DIVIDE8)) return(DIVIDE8_STR);
         if (m_attr.Test(DIVIDE10)) return(DIVIDE10_STR);
         if (m_attr.Test(DIVIDE12)) return(DIVIDE12_STR);
         if (m_attr.Test(DIVIDE14)) return(DIVIDE14_STR);
         if (m_attr.Test(DIVIDE16)) return(DIVIDE16_STR);
         
         return (" ");
    }


    // access functions
    public void SetPadName(String name) {m_padName = name;}
    public String RetPadName() {return(m_padName);}
    public boolean IsUsed() {if (m_padName != null) return(true); else return(false);}
    /**
     * Stores and returns the caller's array itself, so later changes to that array show up in this
     * pad.
     */
    public void SetPadConnections(int[][] c) {m_padconnections = c;}
    public int[][] RetPadConnections() {return m_padconnections;}
    public void SetGlobalIndex(int index) {m_globalIndex = index;}
    public int RetGlobalIndex() {return(m_globalIndex);}
    public void SetBank(String bank) {m_bank = bank;}
    public String RetBank() {return (m_bank);}
    public int RetPad () {return(m_padNum);}
    public void SetPin (String pin) {m_pinNum = pin;}
    /**
     * The pin is kept as a string and is null until SetPin; Dump and the finders treat null as no
     * pin.
     */
    public String RetPin () {return(m_pinNum);}
    /**
     * ORs the given bits into the existing type, so repeated calls add up; call ClearType first to
     * replace the type.
     */
    public void SetType (long type) {m_type.Or(type);}
    /**
     * Returns the pad's own BitFlag object, so changing it changes this pad.
     */
    public BitFlag RetType () {return(m_type);}
    public void ClearType () {m_type.Clear();}
    public boolean TestType (long type) {return(m_type.Test(type));}
    public void SetAttr (long attr) {m_attr.Set(attr);}
    public BitFlag RetAttr () {return(m_attr);}
    public boolean TestAttr (long attr) {return(m_attr.Test(attr));}
    public void ClearAttr () {m_attr.Clear();}
    public void SetIOStd (String iostd) {m_iostd = iostd;}
    public String RetIOStd () {return(m_iostd);}
    public void SetFB (int fb){m_fb = fb;}
    public int RetFB () {return(m_fb);}
    public void SetMC (int mc) {m_mc = mc;}
    public int RetMC () {return(m_mc);}
    public void SetData (InputData data) {m_data = data;}
    public InputData RetData () {return(m_data);}
    public void RemoveData () {m_data = null;}
    /**
     * Selection is a plain flag that only Selected and Unselected change; a new pad starts
     * unselected.
     */
    public void Selected () {m_selected = true;}
    public void Unselected () {m_selected = false;}
    public boolean IsSelected () {return (m_selected);}


    // static function to convert Pad type from string to type value
    public static long ToType (String str)
    {
        // Matches case-insensitively and returns on the first match, so the order decides the
        // result. Several names share one bit: Vssio, Vssint, GNDE and GNDI all give Gnd, and IN0
        // to IN3 all give I. A null str throws NullPointerException on the first call.
        if (str.equalsIgnoreCase("VccInt"))  return(VccInt);
        if (str.equalsIgnoreCase("Vpp"))     return(Vpp);
        if (str.equalsIgnoreCase("Vccio"))   return(Vccio);
        if (str.equalsIgnoreCase("Vssio"))   return(Gnd);
        if (str.equalsIgnoreCase("Vccint"))  return(Vccint);
        if (str.equalsIgnoreCase("Vssint"))  return(Gnd);
        if (str.equalsIgnoreCase("I"))       return(I);
        if (str.equalsIgnoreCase("O"))       return(O);
        if (str.equalsIgnoreCase("Foe0"))    return(Foe0);
        if (str.equalsIgnoreCase("Foe1"))    return(Foe1);
        if (str.equalsIgnoreCase("Foe2"))    return(Foe2);
        if (str.equalsIgnoreCase("Foe3"))    return(Foe3);
        if (str.equalsIgnoreCase("Fclk0"))   return(Fclk0);
        if (str.equalsIgnoreCase("Fclk1"))   return(Fclk1);
        if (str.equalsIgnoreCase("Fclk2"))   return(Fclk2);
        if (str.equalsIgnoreCase("Fclk3"))   return(Fclk3);
        if (str.equalsIgnoreCase("FRS"))     return(FRS);
        if (str.equalsIgnoreCase("Gnd"))     return(Gnd);
        if (str.equalsIgnoreCase("TDO"))     return(TDO);
        if (str.equalsIgnoreCase("TDI"))     return(TDI);
        if (str.equalsIgnoreCase("TMS"))     return(TMS);
        if (str.equalsIgnoreCase("TCK"))     return(TCK);
        if (str.equalsIgnoreCase("PORT_EN")) return(PORT_EN);
        if (str.equalsIgnoreCase("CLK3"))    return(CLK3);
        if (str.equalsIgnoreCase("CLK2"))    return(CLK2);
        if (str.equalsIgnoreCase("CLK1"))    return(CLK1);
        if (str.equalsIgnoreCase("CLK0"))    return(CLK0);
	    if (str.equalsIgnoreCase("IN3"))     return(I);
	    if (str.equalsIgnoreCase("IN2"))     return(I);
	    if (str.equalsIgnoreCase("IN1"))     return(I);
	    if (str.equalsIgnoreCase("IN0"))     return(I);
        if (str.equalsIgnoreCase("VDDI")) return (VDDI);
        if (str.equalsIgnoreCase("VDDE")) return (Vccio);
        if (str.equalsIgnoreCase("DGE")) return (DGE);
        if (str.equalsIgnoreCase("CDR")) return (CDRST);
        if (str.equalsIgnoreCase("GNDE")) return(Gnd);
        // Any name not matched above, including an empty string, falls through to I | O (0xC0).
        if (str.equalsIgnoreCase("GNDI")) return(Gnd);
        else return(I | O);
    }


    // convert type to string
    public String RetStringType()
    {
        StringBuffer buf = new StringBuffer();
        String typeString;

        // input
        if (TestType(I)) buf.append("I/");

        // output
        if (TestType(O)) buf.append("O/");

        // global output enables
        if (m_deviceName.indexOf("XC95") != -1) {
            // When the device name contains that substring, the four global enable and clock bits
            // are labelled from 1 (GTS1 to GTS4, GCK1 to GCK4), otherwise from 0. m_deviceName
            // must be non-null here.
            if (TestType(Foe0)) buf.append("GTS1/");
            if (TestType(Foe1)) buf.append("GTS2/");
            if (TestType(Foe2)) buf.append("GTS3/");
            if (TestType(Foe3)) buf.append("GTS4/");
            if (TestType(Fclk0)) buf.append("GCK1/");
            if (TestType(Fclk1)) buf.append("GCK2/");
            if (TestType(Fclk2)) buf.append("GCK3/");
            if (TestType(Fclk3)) buf.append("GCK4/");
        }
        else {
             if (TestType(Foe0)) buf.append("GTS0/");
             if (TestType(Foe1)) buf.append("GTS1/");
             if (TestType(Foe2)) buf.append("GTS2/");
             if (TestType(Foe3)) buf.append("GTS3/");
             if (TestType(Fclk0)) buf.append("GCK0/");
             if (TestType(Fclk1)) buf.append("GCK1/");
             if (TestType(Fclk2)) buf.append("GCK2/");
             if (TestType(Fclk3)) buf.append("GCK3/");
        }

        // global set/reset
        if (TestType(FRS)) buf.append("GRS/");

        // ground
        if (TestType(Gnd)) buf.append("Gnd/");

        // Vcc
        if (TestType(VccInt)) buf.append("VccInt/");

        // program voltage
        if (TestType(Vpp)) buf.append("Vpp/");

        // Vcco
        if (TestType(Vccio)) buf.append("Vccio/");
        // Several different bits all print as GND, so the text alone cannot tell them apart.
        if (TestType(Vssio)) buf.append("GND/");

        // Vcc ccp
        if (TestType(Vccint)) buf.append("Vccint/");
        if (TestType(Vssint)) buf.append("GND/");

        // JTAG IO
        if (TestType(TDO)) buf.append("TDO/");
        if (TestType(TDI)) buf.append("TDI/");
        if (TestType(TMS)) buf.append("TMS/");
        if (TestType(TCK)) buf.append("TCK/");

        if (TestType( GNDE )) buf.append("GND/");
        if (TestType( GNDI )) buf.append("GND/");

        if (TestType( VDDI )) buf.append("VDDI/");
        if (TestType( VDDE )) buf.append("VDDE/");

        if (TestType( PORT_EN )) buf.append("PORT_EN/");

        if (TestType( CLK0 )) buf.append("CLK0/");
        if (TestType( CLK1 )) buf.append("CLK1/");
        if (TestType( CLK2 )) buf.append("CLK2/");
        if (TestType( CLK3 )) buf.append("CLK3/");

        if (TestType( DGE )) buf.append("DGE/");
        if (TestType( CDRST )) buf.append("CDRST/");

        // drop the trailing separator
        typeString = buf.toString();
        // Every part ends in a slash and is at least two characters long, so any non-empty buffer
        // ends in a slash to remove.
        if (typeString.length() > 1)
           typeString = typeString.substring(0, typeString.length() - 1);

	    return(typeString);
    }


    // determine if pad is output pin
    public boolean IsOutput ()
    {
        if (TestAttr (O)) return(true);
        return(false);
    }


    // determine if pad is input pin
    public boolean IsInput ()
    {
        if (TestAttr (I)) return(true);
        return(false);
    }


    // determine if pad is global output enable pin
    public boolean IsGlobalOE ()
    {
        if (TestAttr (Foe0) || TestAttr (Foe1) ||
            TestAttr(Foe2) || TestAttr (Foe3))
            return(true);

        return(false);
    }


    // determine if pad is a fast slew rate pin
    public boolean IsFastSlew ()
    {
        if (TestAttr (FAST_SLEW)) return(true);
        return(false);
    }


    // determine if pad is an input type
    public boolean IsInputType ()
    {
        // True if any of IsGlobalOE, IsInput, IsGlobalFastClk or IsGlobalSR is true.
        if (IsGlobalOE() || IsInput() || IsGlobalFastClk()
            || IsGlobalSR()) return(true);
        return(false);
    }


    // determine if pad is global set/reset input
    public boolean IsGlobalSR ()
    {
        if (TestAttr (FRS)) return(true);
        return(false);
    }


    // determine if pad is global fast clock input
    public boolean IsGlobalFastClk ()
    {
        // Covers both clock families, Fclk0 to Fclk3 and CLK0 to CLK3.
        if (TestAttr (Fclk1) || TestAttr (Fclk2) ||
            TestAttr(Fclk3) || TestAttr (Fclk0) ||
            TestAttr(CLK0) || TestAttr (CLK1) ||
            TestAttr(CLK2) || TestAttr (CLK3))
            return(true);

        return(false);
    }


    // determine if pad is constant pin type
    public boolean IsConstant ()
    {
        // True if any one of the sixteen listed type bits is set: supply, ground, JTAG or PORT_EN.
        if ( TestType(Gnd) || TestType(VccInt) ||
             TestType(Vpp) || TestType(Vccio) ||
             TestType(Vssio) ||  TestType(Vccint) ||
             TestType(Vssint) || TestType(TDO) ||
             TestType(TDI) || TestType(VDDE) ||
             TestType(VDDI) || TestType(GNDE) ||
             TestType(GNDI) || TestType(PORT_EN) ||
             TestType(TMS) || TestType(TCK))
            return(true);
        return(false);
    }


    // static function to convert a "/"-separated type string to type value
    public static long StringToType (String typeString)
    {
        // Splits on each slash and ORs in ToType of every segment. For example, "I/O/Gnd" gives
        // 0x40 | 0x80 | 0x20000 = 0x200C0. An empty segment, as from a trailing or doubled slash,
        // maps to I | O, and so does an empty string as a whole.
        long type = 0;
        String str;
        boolean done = true;
        int index;

        done = false;
        while (!done)
        {
            index = typeString.indexOf ("/");
            if (index != -1)
            {
                str = typeString.substring (0, index);

                type |= ToType (str);
                // Drops the parsed segment and its slash so the next indexOf finds the following
                // separator.
                typeString = typeString.substring (index+1);
            }
            else
            {
                // last entry
                type |= ToType (typeString);
                done = true;
            }
        }
        return(type);
    }


    // function to dump data
    public void Dump (OutStream stream)
    {
        // A null stream writes nothing. Otherwise the line starts "\nPAD | pad | pin", with "."
        // for a missing pin, and goes on with the location or the type text.
        if (stream == null) return;
        try {
            stream.Write("\nPAD | " + m_padNum + " | ");
            if (m_pinNum == null) stream.Write(".");
            else stream.Write(m_pinNum);

            // print mc and fb #
            if ((m_fb != -1) && (m_mc != -1)) {
                stream.Write(" | MC");
                // Function block and macrocell are each zero-padded to two digits, so fb 3 and mc
                // 12 print as MC0312; values of 100 or more print all their digits.
                if (m_fb < 10) stream.Write("0" + m_fb );
                else stream.Write("" + m_fb);
                if (m_mc < 10) stream.Write("0" + m_mc);
                else stream.Write("" + m_mc);
            }
            else stream.Write(" | " + RetStringType());

            // print the pin type and attributes
            stream.Write(" | " + RetStringType());
        }
        catch (IOException e) {
            // Write failures are only reported on standard output and not rethrown, so callers
            // cannot tell that a dump was cut short.
            System.out.println("Pad:Dump() ==> " + e);
        }
    }


    // function to find pad with pin #
    public static Pad FindPadWithPin(String pinNum, PadArray padArray)
    {
        Pad pad;

        // Scans in order and returns the first pad whose pin matches case-insensitively. Pads with
        // a null pin never match, since equalsIgnoreCase returns false for null.
        if ((pinNum == null) || (padArray == null)) return(null);

        for (int i = 0; i < padArray.size(); i++)
        {
            pad = padArray.ElementAt(i);
            if (pinNum.equalsIgnoreCase(pad.RetPin()))
                return(pad);
        }
        return(null);
    }


    // function to find pad by function block and macrocell
    public static Pad FindPad(PadArray padArray, int fb, int mc )
    {
        // Returns the first non-null pad whose FB and MC both equal the arguments; null entries in
        // the array are skipped.
        if (padArray == null) return(null);

        Pad pad;

        // go through all of the pads in the array
        for (int i = 0; i < padArray.size(); i++)
        {
            pad = padArray.ElementAt(i);
            if (pad == null) continue;

            // match on function block and macrocell
            if ((fb == pad.RetFB()) && (mc == pad.RetMC()) )
               return(pad);
        }
        return(null);
    }


    // function to find pad by pin name
    public static Pad FindPad(PadArray padArray, String pinName )
    {
        // Uses the same case-insensitive pin match as FindPadWithPin, and skips null entries.
        if ((padArray == null) || (pinName == null)) return(null);

        Pad pad;

        // go through all of the pads in the array
        for (int i = 0; i < padArray.size(); i++)
        {
            pad = padArray.ElementAt(i);
            if (pad == null) continue;

            // match on pin name
            if (pinName.equalsIgnoreCase(pad.RetPin()))
                return(pad);
        }
        return(null);
    }



}
