/*
 * Models the on-screen layout of a chip: a chip rectangle, optional global pin rectangles with
 * per-pin orientation flags, a lazily built list of functional blocks that each own their
 * macrocells, and the design's pad list. Scale and Translate push one transformation from the chip
 * through every block down to every macrocell rectangle, and Dump walks the same tree. Lookups
 * resolve a mouse point, pin number, pad name, instance name or index pair to a macrocell or pad
 * by scanning blocks, then macrocells, in stored order. The device-family queries read the device
 * name, so SetDevice must come first.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.nds.device.Pad;
import com.ellarel.chipviewer.nds.device.PadArray;
import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.pm.Pm;

import java.awt.Point;
import java.io.IOException;

public class ChipNetList {

    private DeviceStat m_device;
    private String m_designname;
    private GeoRectangle m_chip;
    /**
     * Indexed in parallel with m_globalOrientation; entries may be null and are skipped by
     * scaling, translation and hit testing, and an entry's index is matched against
     * Pad.RetGlobalIndex.
     */
    private GeoRectangle[] m_globalPins;
    private boolean[] m_globalOrientation;
    /**
     * Null until the first Add, so callers of RetFBs must handle null.
     */
    private FBNetListArray m_fbs;
    private PadArray m_allpads;
    /**
     * Next insertion slot for AddPad; it counts only pads added through AddPad, not pads already
     * in an array given to SetPads.
     */
    private int m_numpads = 0;
    /**
     * These hold only the arguments of the latest Scale and Translate calls, not a running product
     * or sum.
     */
    private int m_scaleX = 0;
    private int m_scaleY = 0;
    private int m_tranX = 0;
    private int m_tranY = 0;

    private int m_appletZoom;

    public ChipNetList(GeoRectangle chip) {
        m_chip = chip;
        m_globalPins = null;
        m_globalOrientation = null;
        m_fbs = null;
        m_designname = null;
        m_allpads = null;
        m_appletZoom = 0;
    }

    public DeviceStat RetDevice() {
        return m_device;
    }

    public String RetDesignName() {
        return m_designname;
    }

    public void SetDesignName(String dname) {
        m_designname = dname;
    }

    public void SetGlobalPins(GeoRectangle[] pins) {
        m_globalPins = pins;
    }

    public GeoRectangle[] RetGlobalPins() {
        return m_globalPins;
    }

    public GeoRectangle RetGlobalPin(int i) {
        return m_globalPins[i];
    }

    public void SetGlobalOrientation(boolean[] orientation) {
        m_globalOrientation = orientation;
    }

    public boolean RetGlobalOrientation(int i) {
        return m_globalOrientation[i];
    }

    public void SetPads(PadArray pads) {
        m_allpads = pads;
    }

    public PadArray RetPads() {
        return m_allpads;
    }

    /**
     * SetPads must have been called first, because m_allpads starts null. Each call inserts at
     * m_numpads and then advances it, so three calls fill slots 0, 1 and 2 in call order.
     */
    public void AddPad(Pad pad) {
        m_allpads.AddElementAt(pad, m_numpads);
        m_numpads++;
    }

    public Pad RetPadByPinNum(int pinnum) {
        for (int i = 0; i < m_allpads.size(); i++) {
            if (m_allpads.ElementAt(i).RetPad() == pinnum) {
                return m_allpads.ElementAt(i);
            }

        }
        return null;
    }

    /**
     * Maps a pin number to its macrocell through the pad's block and macrocell indices: a pad with
     * pin 12, block 1 and macrocell 3 resolves to RetMC(1, 3), the fourth macrocell of the second
     * block. Returns null if no pad has that pin.
     */
    public MCNetList RetMCByPinNum(int pinnum) {
        for (int i = 0; i < m_allpads.size(); i++) {
            if (m_allpads.ElementAt(i).RetPad() == pinnum) {
                Pad mpad = m_allpads.ElementAt(i);
                int fbnum = mpad.RetFB();
                int mcnum = mpad.RetMC();
                return RetMC(fbnum, mcnum);
            }

        }
        return null;
    }

    public void SetDevice(DeviceStat device) {
        m_device = device;
    }

    public PadArray RetDevicePads() {
        return m_device.RetPads();
    }

    public GeoRectangle RetChipPos() {
        return m_chip;
    }

    /**
     * Blocks are appended in call order, and that position is the block index used by RetMC,
     * RetFBNumber and a pad's RetFB.
     */
    public void Add(FBNetList fb) {
        if (m_fbs == null) {
            m_fbs = new FBNetListArray();
        }
        m_fbs.addElement(fb);
    }

    public FBNetListArray RetFBs() {
        return m_fbs;
    }

    /**
     * Scales the chip rectangle, each non-null global pin and each block, which scales its own
     * macrocells. Two calls compound the geometry, but m_scaleX and m_scaleY keep only the second
     * ratios.
     */
    public void Scale(int ratiox, int ratioy) {
        m_chip.Scale(ratiox, ratioy);

        if (m_globalPins != null)
            for (int i = 0; i < m_globalPins.length; i++)
                if (m_globalPins[i] != null)
                    m_globalPins[i].Scale(ratiox, ratioy);

        if (m_fbs != null)
            for (int i = 0; i < m_fbs.size(); i++)
                m_fbs.ElementAt(i).Scale(ratiox, ratioy);

        m_scaleX = ratiox;
        m_scaleY = ratioy;
    }

    /**
     * Walks the same tree as Scale; after Translate(5, 0) then Translate(3, 0) the shapes have
     * moved 8 units but RetTranX returns 3.
     */
    public void Translate(int deltax, int deltay) {
        m_chip.Translate(deltax, deltay);

        if (m_globalPins != null)
            for (int i = 0; i < m_globalPins.length; i++)
                if (m_globalPins[i] != null)
                    m_globalPins[i].Translate(deltax, deltay);

        if (m_fbs != null)
            for (int i = 0; i < m_fbs.size(); i++)
                m_fbs.ElementAt(i).Translate(deltax, deltay);

        m_tranX = deltax;
        m_tranY = deltay;
    }

    public int RetScaleX() {
        return m_scaleX;
    }

    public int RetScaleY() {
        return m_scaleY;
    }

    public int RetTranX() {
        return m_tranX;
    }

    public int RetTranY() {
        return m_tranY;
    }

    /**
     * Returns the first macrocell, in block then macrocell order, whose pin or body rectangle
     * contains pos; blocks without macrocells are skipped.
     */
    public MCNetList RetSelectedMacroCell(Point pos) {
        if (m_fbs == null) return null;
        for (int i = 0; i < m_fbs.size(); i++) {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
            if (mcs == null) continue;
            for (int j = 0; j < mcs.size(); j++) {
                MCNetList mc = mcs.ElementAt(j);
                if ((mc.IsPinSelected(pos)) ||
                        (mc.IsMCSelected(pos)))
                    return mc;
            }
        }
        return null;
    }

    /**
     * Global pins are tested first: a hit on pin i returns the first pad whose RetGlobalIndex is
     * i, and if none matches the search goes on to later pins. Only then are macrocell pin
     * rectangles tested, returning that macrocell's pad, which may be null.
     */
    public Pad RetSelectedPin(Point pos) {
        if (m_globalPins != null)
            for (int i = 0; i < m_globalPins.length; i++) {
                if (m_globalPins[i] != null && m_globalPins[i].IsIn(pos)) {
                    for (int j = 0; j < m_allpads.size(); j++) {
                        if (m_allpads.ElementAt(j).RetGlobalIndex() == i) {
                            return m_allpads.ElementAt(j);
                        }
                    }
                }
            }

        if (m_fbs == null) return null;
        for (int i = 0; i < m_fbs.size(); i++) {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
            if (mcs == null) continue;
            for (int j = 0; j < mcs.size(); j++) {
                MCNetList mc = mcs.ElementAt(j);
                if (mc.IsPinSelected(pos))
                    return mc.RetPad();
            }
        }
        return null;
    }

    /**
     * Macrocells without a pad are skipped; the first pad name equal to padname, in block order,
     * wins.
     */
    public MCNetList RetMacroCellByPad( String padname )
    {
        if (padname == null || m_fbs == null) return null;
        for( int fbIndex = 0; fbIndex < m_fbs.size(); fbIndex++)
        {
            MCNetListArray mcs = m_fbs.ElementAt(fbIndex).RetMCs();
            if (mcs == null) continue;
            for( int j = 0; j < mcs.size(); j++)
            {
                MCNetList mc = mcs.ElementAt(j);
                Pad pad = mc.RetPad();
                if ((pad == null) || (padname.equals(pad.RetPadName()) == false)) continue;
                return mc;
            }
        }
        return null;
    }


    public MCNetList RetMacroCellByName(String mcname) {
        if (mcname == null || m_fbs == null) return null;
        for (int i = 0; i < m_fbs.size(); i++) {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
            if (mcs == null) continue;
            for (int j = 0; j < mcs.size(); j++) {
                MCNetList mc = mcs.ElementAt(j);
                if (mcname.equals(mc.RetMCInstanceName()))
                    return mc;
            }
        }
        return null;
    }

    /**
     * fb and mc are zero-based insertion positions; null comes back when there are no blocks, the
     * block is null or it has no macrocells.
     */
    public MCNetList RetMC(int fb, int mc) {
        if (m_fbs == null) return null;
        FBNetList atfb = m_fbs.ElementAt(fb);
        if (atfb == null) return null;
        MCNetListArray mcs = atfb.RetMCs();
        if (mcs == null) return null;
        return mcs.ElementAt(mc);
    }

    /**
     * Both searches return -1 when mc is in no block; RetFBNumber gives the block position and
     * RetMCNumber the position inside that block, the pair RetMC takes.
     */
    public int RetFBNumber(MCNetList mc) {
        if (m_fbs == null) return -1;
        for (int i = 0; i < m_fbs.size(); i++) {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
            if (mcs == null) continue;
            if (mcs.contains(mc))
                return i;
        }
        return -1;
    }

    public int RetMCNumber(MCNetList mc) {
        if (m_fbs == null) return -1;
        for (int i = 0; i < m_fbs.size(); i++) {
            MCNetListArray mcs = m_fbs.ElementAt(i).RetMCs();
            if (mcs == null) continue;
            if (mcs.contains(mc)) {
                return mcs.indexOf(mc);
            }
        }
        return -1;
    }

    /**
     * Each family check passes the device name to Pm and throws if no device has been set.
     */
    public boolean IsXC95XV() {
        return Pm.IsXC95XV(m_device.RetName());
    }

    public boolean IsXC95() {
        return Pm.IsXC95(m_device.RetName());
    }

    public boolean IsXpla() {
        return Pm.IsXpla(m_device.RetName());
    }

    public boolean IsXC2C() {
        return Pm.IsXC2C(m_device.RetName());
    }

    public boolean IsXC2CS() {
        return Pm.IsCR2S(m_device.RetName());
    }

    public boolean hasDataGate() {
        return Pm.hasDataGate(m_device.RetName());
    }

    public boolean hasVref() {
        return Pm.hasVref(m_device.RetName());
    }

    public int RetAppletZoom() {
        return m_appletZoom;
    }

    public void SetAppletZoom(int zoom) {
        m_appletZoom = zoom;
    }

    /**
     * Writes a "<Chip>" header, the chip rectangle and then each block; I/O failures are printed
     * to standard output rather than thrown.
     */
    public void Dump(OutStream os) {
        if (os == null) return;
        try {
            os.Write("<Chip>\n");
            m_chip.Dump(os);
            if (m_fbs == null) return;
            for (int i = 0; i < m_fbs.size(); i++)
                m_fbs.ElementAt(i).Dump(os);
        } catch (IOException e) {
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }

}
