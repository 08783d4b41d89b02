/*
 * Pairs a functional block's rectangle with an ordered, lazily created list of its macrocells;
 * Scale, Translate and Dump act on the block rectangle first and then pass the same call to each
 * macrocell in insertion order.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class FBNetList {

    private GeoRectangle m_fb;
    /**
     * Stays null until the first Add, so RetMCs returns null for a block that has no macrocells.
     */
    private MCNetListArray m_mcs;

    public FBNetList(GeoRectangle fb) {
        m_fb = fb;
        m_mcs = null;
    }

    public GeoRectangle RetFBPos() {
        return m_fb;
    }

    public void Add(MCNetList mc) {
        if (m_mcs == null)
            m_mcs = new MCNetListArray();
        m_mcs.addElement(mc);
    }

    public MCNetListArray RetMCs() {
        return m_mcs;
    }

    public void Scale(int ratiox, int ratioy) {
        m_fb.Scale(ratiox, ratioy);
        if (m_mcs == null) return;
        for (int i = 0; i < m_mcs.size(); i++)
            m_mcs.ElementAt(i).Scale(ratiox, ratioy);
    }

    public void Translate(int deltax, int deltay) {
        m_fb.Translate(deltax, deltay);
        if (m_mcs == null) return;
        for (int i = 0; i < m_mcs.size(); i++)
            m_mcs.ElementAt(i).Translate(deltax, deltay);
    }

    /**
     * Writes a "<Functional Block>" header and the block rectangle before its macrocells; an
     * IOException is printed, not rethrown.
     */
    public void Dump(OutStream os) {
        if (os == null) return;
        try {
            os.Write("<Functional Block>\n");
            m_fb.Dump(os);
            if (m_mcs == null) return;
            for (int i = 0; i < m_mcs.size(); i++)
                m_mcs.ElementAt(i).Dump(os);
        } catch (IOException e) {
            System.out.println("FBNetList:Dump() ==> " + e);
        }
    }

}
