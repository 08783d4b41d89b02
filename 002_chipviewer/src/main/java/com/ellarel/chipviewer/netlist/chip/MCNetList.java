/*
 * Describes one macrocell: its body and pin rectangles, which side it faces, the pad it drives, a
 * set of attribute bits, and design data such as equations, input names, routing index tables and
 * per-bank strings. A macrocell counts as used only once it has an instance name. The chip and
 * block containers scale, translate and dump it, and hit testing goes through IsPinSelected and
 * IsMCSelected.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.bitflag.BitFlag;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.awt.Point;
import java.io.IOException;

public class MCNetList {

    /**
     * The orientation flag stores false for left and true for right; IsOrientLeft returns its
     * negation.
     */
    public static final boolean ORIENT_LEFT = false;
    public static final boolean ORIENT_RIGHT = true;

    //Internal
    protected static final long MC_ATTR_LOW_POWER = 0x00000001;
    protected static final long MC_ATTR_PAD_SLEW = 0x00000002;
    protected static final long MC_ATTR_PRELOAD_HIGH = 0x00000004;
    /**
     * These three flop masks are the ones HasRegister checks; a macrocell with any of them set
     * reports a register.
     */
    protected static final long MC_ATTR_LFLOP = 0x80000;
    protected static final long MC_ATTR_TFLOP = 0x400000;
    protected static final long MC_ATTR_DFLOP = 0x800000;

    private GeoRectangle m_mc;
    private GeoRectangle m_pin;
    private boolean m_orientation;

    private Pad m_pad;

    /**
     * Replaced in the constructor with a new BitFlag, so the attribute methods never see null.
     */
    private BitFlag m_attr = null;
    private StringArray m_equations = null;
    private StringArray m_inputs = null;
    private int m_flop;
    private int m_exports[][];
    private int m_imports[][];
    private int m_mcinputs[][];
    private int m_mcoutputs[][];
    private int m_pininputs[];
    private StringArray m_uctinputs;
    private StringArray m_lctinputs;
    private StringArray m_globals;

    private String m_mcinstancename;

    public MCNetList(GeoRectangle mc, GeoRectangle pin, boolean orientation) {
        m_mc = mc;
        m_pin = pin;
        m_orientation = orientation;
        m_pad = null;
        m_attr = new BitFlag();
        m_mcinstancename = null;
    }

    public GeoRectangle RetMCPos() {
        return m_mc;
    }

    public GeoRectangle RetPinPos() {
        return m_pin;
    }

    public void SetPad(Pad pad) {
        m_pad = pad;
    }

    public Pad RetPad() {
        return m_pad;
    }

    public boolean IsOrientLeft() {
        return !m_orientation;
    }

    public boolean IsOrientRight() {
        return m_orientation;
    }

    public boolean IsPinSelected(Point pos) {
        return m_pin.IsIn(pos);
    }

    public boolean IsMCSelected(Point pos) {
        return m_mc.IsIn(pos);
    }

    /**
     * Depends only on the instance name: setting a name marks the macrocell used, setting null
     * marks it unused, and RetMacroCellByName can only find used macrocells.
     */
    public boolean IsUsed() {
        if (m_mcinstancename != null) {
            return true;
        }
        return false;
    }

    public void SetMCInstanceName(String mc) {
        m_mcinstancename = mc;
    }

    public String RetMCInstanceName() {
        return m_mcinstancename;
    }

    /**
     * Body and pin rectangles always receive the same ratios; Translate likewise moves both by the
     * same offsets.
     */
    public void Scale(int ratiox, int ratioy) {
        m_mc.Scale(ratiox, ratioy);
        m_pin.Scale(ratiox, ratioy);
    }

    public void Translate(int deltax, int deltay) {
        m_mc.Translate(deltax, deltay);
        m_pin.Translate(deltax, deltay);
    }

    /**
     * Output shape: "<Macrocell>", body rectangle, "<Pin>", pin rectangle, then one line such as
     * "Orientation: RIGHT\tPads: 12", where the pad part appears only when a pad is set.
     */
    public void Dump(OutStream os) {
        if (os == null) return;
        try {
            os.Write("<Macrocell>\n");
            m_mc.Dump(os);
            os.Write("<Pin>\n");
            m_pin.Dump(os);
            os.Write("Orientation: ");
            if (m_orientation == ORIENT_RIGHT)
                os.Write("RIGHT");
            else
                os.Write("LEFT");
            if (m_pad != null)
                os.Write("\tPads: " + m_pad.RetPad());
            os.Write('\n');
        } catch (IOException e) {
            System.out.println("MCNetList:Dump() ==> " + e);
        }
    }

    public void SetMCInputs(int mci[][]) {
        m_mcinputs = mci;
    }

    public int[][] RetMCInputs() {
        return m_mcinputs;
    }

    public void SetMCOutputs(int mco[][]) {
        m_mcoutputs = mco;
    }

    public int[][] RetMCOutputs() {
        return m_mcoutputs;
    }

    public void SetMCPinInputs(int mci[]) {
        m_pininputs = mci;
    }

    public int[] RetMCPinInputs() {
        return m_pininputs;
    }

    public void SetEquations(StringArray e) {
        m_equations = e;
    }

    /**
     * Each equation line is followed by a newline: lines "A" and "B" give "A\nB\n", an empty array
     * gives an empty string, and no equations set gives null.
     */
    public String RetEquation() {
        if (m_equations == null) return null;
        StringBuffer temp = new StringBuffer();
        for (int i = 0; i < m_equations.size(); i++)
            temp.append(m_equations.ElementAt(i) + '\n');

        String tempstring = temp.toString();
        return tempstring;
    }

    public void SetGlobals(StringArray g) {
        m_globals = g;
    }

    /**
     * Each of the three bank lookups returns null when its array was never set; otherwise bank
     * indexes that array directly.
     */
    public String RetGlobals(int bank) {
        if (m_globals == null) return null;
        return m_globals.ElementAt(bank);
    }

    public void SetUCT(StringArray uct) {
        m_uctinputs = uct;
    }

    public String RetUCT(int bank) {
        if (m_uctinputs == null) return null;
        return m_uctinputs.ElementAt(bank);
    }

    public void SetLCT(StringArray lct) {
        m_lctinputs = lct;
    }

    public String RetLCT(int bank) {
        if (m_lctinputs == null) return null;
        return m_lctinputs.ElementAt(bank);
    }

    public void SetImports(int imp[][]) {
        m_imports = imp;
    }

    public int[][] RetImports() {
        return m_imports;
    }

    public void SetExports(int exp[][]) {
        m_exports = exp;
    }

    public int[][] RetExports() {
        return m_exports;
    }

    public void SetInputs(StringArray in) {
        m_inputs = in;
    }

    public StringArray RetInputs() {
        return m_inputs;
    }

    /**
     * Masks go to the BitFlag created in the constructor; TestAttr asks it whether the given mask
     * is set.
     */
    public void SetAttr(long attr) {
        m_attr.Set(attr);
    }

    public BitFlag RetAttr() {
        return m_attr;
    }

    public boolean TestAttr(long attr) {
        return m_attr.Test(attr);
    }

    public void ClearAttr() {
        m_attr.Clear();
    }

    public boolean IsLowPower() {
        return TestAttr(MC_ATTR_LOW_POWER);
    }

    /**
     * True when any one of the DFLOP, LFLOP or TFLOP masks is set.
     */
    public boolean HasRegister() {
        return ((TestAttr(MC_ATTR_DFLOP) == true) ||
                (TestAttr(MC_ATTR_LFLOP) == true) ||
                (TestAttr(MC_ATTR_TFLOP) == true));
    }
}
