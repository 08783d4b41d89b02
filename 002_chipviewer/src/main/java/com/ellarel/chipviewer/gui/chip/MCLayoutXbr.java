/*
 * Paints a schematic of one macrocell with Java2D, taking every shape and coordinate from the
 * geometry objects of m_macrocell and deciding what to show from attribute bits tested on
 * m_mcinfo. paint sets font and colour, draws the complete schematic in gray through DrawAll when
 * Utils.RetMCDetail() is true, then draws in black through DrawRegister only the paths whose bits
 * are set. DrawRegister calls one routine per register pin (D/T/L, CE, CLK, SET, RST, OE), then
 * the LCT box, XOR, ZIA routing, dual edge and data gate. Each pin routine tests its source bits
 * in a fixed priority and draws at most one source branch of its mux. All routines read the
 * inherited fields m_macrocell, m_mcinfo, m_chipinfo and m_mcname, so m_mcname must be assigned
 * before they run.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.netlist.macrocell.ZiaNetList;
import com.ellarel.chipviewer.utility.string.StringArray;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JLayeredPane;

/**
 * Declares no fields of its own; every routine reads geometry through m_macrocell, attribute bits
 * through m_mcinfo, and chip-wide facts such as hasDataGate through m_chipinfo, all inherited from
 * MCLayout.
 */
public class MCLayoutXbr extends MCLayout {

    public MCLayoutXbr(Component frame, ChipNetList chipinfo,
            MacroCellNetList macrocell, JLayeredPane layout, int fb,
            int mc) {
        // All setup is left to MCLayout; fb and mc are forwarded unchanged.
        super(frame, chipinfo, macrocell, layout, fb, mc);
    }

    // draw local control terms
    protected void DrawLCT(boolean bDrawAll, Graphics2D g) {
        // With bDrawAll set the box is always drawn; otherwise only when one of the LCT-driven set,
        // clock, OE or reset bits is set.
        if (bDrawAll || m_mcinfo.TestAttr(0x01000000L) || 
                m_mcinfo.TestAttr(0x10000000L) || m_mcinfo.TestAttr(0x08000000L)
                || m_mcinfo.TestAttr(0x04000000L)
                || m_mcinfo.TestAttr(0x02000000L)
        ) {
            // The three labels share the rectangle's centre and differ only in DrawString's third
            // argument (2, 5, 3), so how they stack depends on how the inherited DrawString reads
            // that value. DrawCLK passes true here in its LCT branch, and DrawAll does as well;
            // DrawRegister passes false, so there the box follows the bit test.
            GeoRectangle rect = m_macrocell.RetLCT().RetBound();
            rect.Draw(g);
            DrawString(rect.WCenter(), "Local", 2, 0, false, false, g);
            DrawString(rect.WCenter(), "Control", 5, 0, false, false, g);
            DrawString(rect.WCenter(), "Terms", 3, 0, false, false, g);
        }
    }

    // draw global connection information
    protected void DrawGlobalBox(Graphics2D g) {
        // Drawn from the global branch of DrawCLK, DrawSET, DrawRST and DrawTRST and from DrawAll,
        // so one paint can draw this same label box several times at the same place.
        GeoRectangle rect = m_macrocell.RetGlobal().RetGlobalLabel();
        rect.Draw(g);
        DrawString(rect.WCenter(), "Global", 5, 0, false, false, g);
    }

    // the Q and control
    protected void DrawQ(GeoLine Q, Graphics2D g) {
        // Returns without drawing anything when the Q line or the graphics context is missing.
        if (Q == null || g == null)
            return;

        // The Q line and its label are always drawn here; mux 4 and its connections are drawn only
        // when bit 0x00040000L is set, and a missing mux netlist ends the method after the Q
        // label.
        Q.Draw(g);
        Point pc = Q.RetWLoc(0);
        Point pe = Q.RetWLoc(1);
        DrawString(pc, "Q", 0, 0, false, false, g);

        if (m_mcinfo.TestAttr(0x00040000L)) {
            MuxNetList muxes = m_macrocell.RetMuxes();
            if (muxes == null)
                return;

            // Mux 4 is the same mux that DrawZia draws in its 0x40000000L branch; here its
            // connection 1 is joined to the Q line and its connection 2 is drawn as-is.
            GeoMux mux = muxes.RetMux(4);

            mux.Draw(g);

            GeoLine mux_l = mux.RetCon(1);
            Point mux_st = mux_l.RetWLoc(0);
            Point mux_ed = mux_l.RetWLoc(1);

            // The endpoints of connection 1 are passed end-first, the reverse of the
            // start-then-end order most other connections in this class use.
            DrawLine(pc, pe, mux_ed, mux_st, g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            mux_l = m_macrocell.RetBuffer().RetLine(3);
            mux_l.Draw(g);
        }
    }

    // the D/T/L stuff
    protected void DrawDT(GeoLine ltd, GeoLine input, boolean bDrawAll,
            Graphics2D g) {
        // These are the same two bits that DrawXor and DrawVFM test for the D1 and D2 lines.
        boolean d1 = m_mcinfo.TestAttr(0x00000100L);
        boolean d2 = m_mcinfo.TestAttr(0x00000200L);

        if ((d1 || d2)
                && !m_mcinfo.TestAttr(0x40000000L)) {
            MuxNetList muxes = m_macrocell.RetMuxes();
            GeoMux mux = muxes.RetMux(5);
            mux.Draw(g);

            GeoLine reg = m_macrocell.RetRegister().RetLine(0);
            reg.Draw(g);
        }

        // The label is chosen by priority: the T bit is checked first, then D, then the latch bit.
        // With none of the three set, no label is drawn. For example, with both T and D bits set,
        // only "T" appears.
        if (m_mcinfo.TestAttr(0x00400000L)) // T FF
            DrawString(ltd.RetWLoc(0), "T", 1, 0, false, false, g);
        else if (m_mcinfo.TestAttr(0x00800000L)) // D FF
            DrawString(ltd.RetWLoc(0), "D", 1, 0, false, false, g);
        else if (m_mcinfo.TestAttr(0x00080000L)) // this line is for latch
            DrawString(ltd.RetWLoc(0), "L", 1, 0, false, false, g);
    }

    // draw clock enable (CE)
    protected void DrawCE(GeoLine l, GeoLine input, Graphics2D g) {
        // Both lines must exist, otherwise nothing is drawn, even when the CE bit is set.
        if (l == null || input == null)
            return;

        if (m_mcinfo.TestAttr(0x00000040L)) {
            Point pc = l.RetWLoc(0);
            Point pe = l.RetWLoc(1);
            DrawString(pc, "CE", 1, 0, false, false, g);
            DrawString(pc, m_mcname + ".CE", 4, 0, false, false, g);
            DrawLine(l.RetWLoc(0), l.RetWLoc(1), input.RetWLoc(0),
                    input.RetWLoc(1), g);
        }
    }

    // draw clock (CLK)
    // This function has a lot of special cases
    protected void DrawCLK(GeoTriangle tclk, GeoLine clk, GeoLine clk_pt,
            GeoLine lct_line, GeoLine clk_buf, Graphics2D g) {
        // tclk and lct_line are not among these checks; tclk is passed to DrawTriangle, and
        // lct_line is dereferenced only in the LCT branch.
        if (clk == null || clk_pt == null || clk_buf == null)
            return;

        MuxNetList muxes = m_macrocell.RetMuxes();

        if (muxes == null)
            return;

        Point pc = clk.RetWLoc(0);
        Point pe = clk.RetWLoc(1);
        // Mux 0 is the clock mux. Its connection 0 takes the product-term line, connection 1 the
        // global buffer and connection 3 the LCT line; connection 2 is the output, whose start pcm
        // anchors the CLK labels.
        GeoMux mux = muxes.RetMux(0);
        GeoLine mux_l = mux.RetCon(2); // mux's output line
        Point pcm = mux_l.RetWLoc(0);

        Point pem;

        // In detail mode, or with 0x2000000000L set, pem equals ppem, so the first segment given
        // to DrawLine below collapses to a single point. Otherwise it spans the whole mux output
        // line from start to end.
        if (Utils.RetMCDetail() == true
                || m_mcinfo.TestAttr(0x2000000000L) == true)
            pem = mux_l.RetWLoc(1);
        else
            pem = mux_l.RetWLoc(0);

        // draw my CLK-INV for local CLK inverter view
        if (m_mcinfo.TestAttr(0x2000000000L) == true) {
            // Drawn only under 0x2000000000L, the same bit that moves pem to the far end above.
            m_macrocell.RetClkInv().Draw(g);
        }

        Point ppem = mux_l.RetWLoc(1);

        String str; // for string output

        // Branches are tried in priority order: macrocell clock (0x20), global clock (0x8000),
        // then LCT clock (0x08000000). If none is set, only the optional inverter is drawn and the
        // clock mux is left out.
        if (m_mcinfo.TestAttr(0x00000020L)) { // My Macrocell Clock
            DrawTriangle(tclk, g);
            mux.Draw(g);
            DrawLine(pem, ppem, pc, pe, g);
            DrawString(pcm, "CLK", 0, 0, false, false, g);
            DrawString(pcm, m_mcname + ".CLKF", 1, 0, false, false, g);

            mux_l = mux.RetCon(0);

            Point mux_ed = mux_l.RetWLoc(1);
            // mux_cor takes its x from the end of the product-term line and its y from the end of
            // mux connection 0, which gives DrawLine a corner point. For example, a clk_pt end at
            // (40,120) and a mux input end at (90,100) give the corner (40,100).
            Point mux_cor = new Point(clk_pt.RetWLoc(1).x, mux_ed.y);

            DrawLine(clk_pt.RetWLoc(0), clk_pt.RetWLoc(1), mux_ed, mux_cor, g);
        } else if (m_mcinfo.TestAttr(0x00008000L)) { // Global Clock
            DrawTriangle(tclk, g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(pem, ppem, pc, pe, g);
            DrawString(pcm, "CLK", 0, 0, false, false, g);

            // Connection 1 is joined to the global clock buffer line, and terminator 0 is drawn,
            // the same terminator index DrawAll draws first.
            mux_l = mux.RetCon(1);
            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), clk_buf.RetWLoc(0),
                    clk_buf.RetWLoc(1), g);

            TerminatorNetList terms = m_macrocell.RetTerminators();
            terms.Draw(0, g);
            
            // print CLKn
            str = m_mcinfo.RetGlobals(2); // index is 2
            // The buffer is labelled with global name index 2 only when RetGlobals returns a
            // non-null string.
            if (str != null) {
                DrawString(clk_buf.RetWLoc(0), str, 1, 0, false, false, g);
            }
        } else if (m_mcinfo.TestAttr(0x08000000L)) { // LCT clock
            DrawTriangle(tclk, g);
            // bDrawAll is true here; since 0x08000000L is also one of the bits DrawLCT tests, the
            // box would appear either way in this branch.
            DrawLCT(true, g);
            mux.Draw(g);
            DrawLine(pem, ppem, pc, pe, g);
            DrawString(pcm, "CLK", 0, 0, false, false, g);
            // Connection 3 is the LCT input; it is routed through a corner point built like the
            // one in the macrocell-clock branch, using the LCT line's end x instead.
            mux_l = mux.RetCon(3);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(lct_line.RetWLoc(1).x, mux_ed.y);

            DrawLine(lct_line.RetWLoc(0), lct_line.RetWLoc(1), mux_ed, mux_cor, g);
        }
    }

    // draw reset (RST)
    // This function has a lot of special cases
    protected void DrawRST(GeoLine rst, GeoLine lct_line, GeoLine rst_buf,
            Graphics2D g) {
        InputNetList input = m_macrocell.RetInput();
        GeoLine use_l = input.RetLine(4); // reset input line

        if (rst == null || lct_line == null || use_l == null || rst_buf == null)
            return;

        MuxNetList muxes = m_macrocell.RetMuxes();

        if (muxes == null)
            return;

        Point pc = rst.RetWLoc(0);
        Point pe = rst.RetWLoc(1);
        GeoMux mux = muxes.RetMux(3);
        GeoLine mux_l = mux.RetCon(2);
        Point pcm = mux_l.RetWLoc(0);
        // Unlike DrawCLK, pem here is always the far end of the output line, so the output segment
        // is drawn in full whenever a branch runs.
        Point pem = mux_l.RetWLoc(1);

        if (m_mcinfo.TestAttr(0x02000000L)) { // My Macrocell Reset
            DrawString(pc, "R", 2, 0, false, false, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "RST", 0, 0, false, false, g);
            DrawString(pcm, m_mcname + ".RSTF", 1, 0, false, false, g);

            mux_l = mux.RetCon(3);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(lct_line.RetWLoc(1).x, mux_ed.y);

            DrawLine(lct_line.RetWLoc(0), lct_line.RetWLoc(1), mux_ed, mux_cor, g);
        } else if (m_mcinfo.TestAttr(0x00002000L)) { // Global Reset
            DrawString(pc, "R", 2, 0, false, false, g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "RST", 0, 0, false, false, g);

            // The global branch draws terminator 3 and labels the buffer with global name index 4.
            mux_l = mux.RetCon(1);
            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), rst_buf.RetWLoc(0),
                    rst_buf.RetWLoc(1), g);

            TerminatorNetList terms = m_macrocell.RetTerminators();
            terms.Draw(3, g);

            String str;
            str = m_mcinfo.RetGlobals(4);
            DrawString(rst_buf.RetWLoc(0), str, 1, 0, false, false, g);
        } else if (m_mcinfo.TestAttr(0x00000010L) == true) { // Feedback reset
            DrawString(pc, "R", 2, 0, false, false, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "RST", 0, 0, false, false, g);
            DrawString(pcm, m_mcname + ".RSTF", 1, 0, false, false, g);

            mux_l = mux.RetCon(0);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(use_l.RetWLoc(1).x, mux_ed.y);

            DrawLine(use_l.RetWLoc(0), use_l.RetWLoc(1), mux_ed, mux_cor, g);
        }
    }

    // draw output enable/termination (TRST)
    // This function has a lot of special cases too
    protected void DrawTRST(GeoTriangle ttrst, GeoLine trst, GeoLine lct_line,
            GeoLine trst_buf, GeoLine to_pin, Graphics2D g) {
        InputNetList input = m_macrocell.RetInput();
        GeoLine use_l = input.RetLine(5);

        if (trst == null || lct_line == null || use_l == null || trst_buf == null
                || g == null)
            return;

        MuxNetList muxes = m_macrocell.RetMuxes();

        if (muxes == null)
            return;

        Point pc = trst.RetWLoc(0);
        Point pe = trst.RetWLoc(1);
        GeoMux mux = muxes.RetMux(2);
        GeoLine mux_l = mux.RetCon(2);
        Point pcm = mux_l.RetWLoc(0);
        Point pem = mux_l.RetWLoc(1);

        if (m_mcinfo.TestAttr(0x04000000L)) { // My Macrocell TRST
            DrawTRSTBuffer(ttrst, to_pin, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "OE", 0, 0, false, false, g);

            mux_l = mux.RetCon(3);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(lct_line.RetWLoc(1).x, mux_ed.y);

            DrawLine(lct_line.RetWLoc(0), lct_line.RetWLoc(1), mux_ed, mux_cor, g);

            // The instance label uses DrawString's third argument 11, the same value DrawSET
            // passes for its ".SETF" label.
            DrawString(pcm, m_mcname + ".TRST", 11, 0, false,
                    false, g);
        } else if (m_mcinfo.TestAttr(0x00004000L)) { // Global TRST
            DrawTRSTBuffer(ttrst, to_pin, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "OE", 0, 0, false, false, g);

            mux_l = mux.RetCon(1);
            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), trst_buf.RetWLoc(0),
                    trst_buf.RetWLoc(1), g);

            DrawGlobalBox(g);

            TerminatorNetList terms;
            terms = m_macrocell.RetTerminators();
            // The global branch draws terminator 2 and labels the buffer with global name index 5.
            terms.Draw(2, g);

            String str;
            str = m_mcinfo.RetGlobals(5);
            DrawString(trst_buf.RetWLoc(0), str, 1, 0, false, false, g);
        } else if (m_mcinfo.TestAttr(0x00000400L)) { // Feedback TRST
            DrawTRSTBuffer(ttrst, to_pin, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "OE", 0, 0, false, false, g);

            mux_l = mux.RetCon(0);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(use_l.RetWLoc(1).x, mux_ed.y);

            DrawLine(use_l.RetWLoc(0), use_l.RetWLoc(1), mux_ed, mux_cor, g);

            DrawString(pcm, m_mcname + ".TRST", 11, 0, false,
                    false, g);
        } else if (!m_mcinfo.TestAttr(0x00000400L)
                && !m_mcinfo.TestAttr(0x00004000L)
                && !m_mcinfo.TestAttr(0x04000000L)
                && m_mcinfo.TestAttr(0x00040000L) == true) {
            // When no OE source bit is set but 0x00040000L is, only the buffer symbol toward the
            // pin is drawn, with no mux or connections.
            DrawTRSTBuffer(ttrst, to_pin, g);
        }
    }

    // draw The register
    protected void DrawRegister(Graphics2D g) {
        // buf is fetched but never read in this method, and muxes and zia are handed to DrawZia
        // without a check here.
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList input = m_macrocell.RetInput();
        GlobalNetList global = m_macrocell.RetGlobal();
        BufferNetList buf = m_macrocell.RetBuffer();
        MuxNetList muxes = m_macrocell.RetMuxes();
        ZiaNetList zia = m_macrocell.RetZia();

        // Only these four are checked; if any is missing, nothing at all is drawn for the
        // macrocell, not even the input box.
        if (reg == null || input == null || global == null || g == null)
            return;

        // draw the input box, it has the highest priority
        StringArray str = m_mcinfo.RetInputs();
        // RetInputs must return an array, because ElementAt(0) is called on it directly. The box
        // is drawn when the first entry is non-null and non-empty; for example, an empty first
        // entry skips the box even if later entries have text.
        boolean do_input = false;

        // draw the input box
        if (str.ElementAt(0) != null && !str.ElementAt(0).equals(""))
            do_input = true; // for Input Box

        if (do_input) {
            DrawInputBox(input.RetBound(), g);
        }

        // With 0x40000000L set, the Q line and register bound are skipped. With it clear, a null
        // bound returns at once, so the pin symbol and every pin path below are then left out.
        if (m_mcinfo.TestAttr(0x40000000L) != true) {
            DrawQ(reg.RetLine(6), g);

            GeoRectangle bound;

            // draw register's boundary
            bound = reg.RetBound();
            if (bound == null)
                return;

            bound.Draw(g);
        }

        // The pin symbol appears if any one of these three bits is set. They are the bits that
        // gate DrawQ's mux path, DrawZia's first "To ZIA" branch and DrawZia's mux-5 branch.
        if (m_mcinfo.TestAttr(0x00040000L) == true
                || m_mcinfo.TestAttr(0x200000000L) == true
                || m_mcinfo.TestAttr(0x400000000L) == true) {
            DrawPinSymbol(1, g);
        }

        DrawDT(reg.RetLine(0), input.RetLine(0), false, g);
        DrawCE(reg.RetLine(1), input.RetLine(1), g);
        DrawCLK(reg.RetTriangle(1), reg.RetLine(2), input.RetLine(2), input.RetLine(12), 
                global.RetLine(0), g);
        DrawSET(reg.RetLine(3), input.RetLine(13), global.RetLine(1), g);
        DrawRST(reg.RetLine(4), input.RetLine(14), global.RetLine(2), g);
        // Here OE gets input line 15 as its LCT source, as in DrawBuffer.
        DrawTRST(reg.RetTriangle(0), reg.RetLine(5), input.RetLine(15),
                global.RetLine(3), reg.RetLine(7), g);
        // These calls come after the pin paths; DrawLCT(false) shows the box only when one of its
        // LCT bits is set, and DrawXor(1) draws D1, D2 and the XOR only for the bits that are set.
        DrawLCT(false, g);
        DrawXor(1, g);
        DrawZia(g, muxes, zia, false);

        // DrawAll draws the dual edge whenever the object exists; here bit 0x800000000L is also
        // required.
        if (m_mcinfo.TestAttr(0x800000000L)) { // for dual edge
            DualEdge dedge = m_macrocell.RetDualEdge();
            if (dedge != null)
                dedge.Draw(g);
        }
        
        // DrawDataGate is called with mode 1, so it also requires bit 0x1000000000L before
        // anything is drawn.
        if (m_chipinfo.hasDataGate()) {
            DrawDataGate(1, g);
        }
    }

    // BUFFER. For XBR the buffer is drawn separately from the register.
    protected void DrawBuffer(Graphics2D g) {
        // Draws only the input box, the OE path and the pin symbol, using the same register, input
        // and global lines as DrawRegister. It returns before drawing if g or any of the five
        // netlists is null.
        BufferNetList buf = m_macrocell.RetBuffer();
        InputNetList input = m_macrocell.RetInput();
        GlobalNetList global = m_macrocell.RetGlobal();
        MuxNetList muxes = m_macrocell.RetMuxes();
        RegisterNetList reg = m_macrocell.RetRegister();

        if (buf == null || input == null || global == null || g == null
                || reg == null || muxes == null)
            return;

        // draw the input box
        // it has the highest priority
        StringArray str = m_mcinfo.RetInputs();
        boolean do_input = false;

        // This uses the same test as in DrawRegister: the box is drawn when the first input name
        // is non-null and non-empty.
        if (str.ElementAt(0) != null && !str.ElementAt(0).equals(""))
            do_input = true; // for Input Box

        if (do_input) {
            DrawInputBox(input.RetBound(), g);
        }

        // output enable
        DrawTRST(reg.RetTriangle(0), reg.RetLine(5), input.RetLine(15), global.RetLine(3),
                reg.RetLine(7), g);

        // This uses the same three-bit test DrawRegister applies before drawing the pin symbol.
        if (m_mcinfo.TestAttr(0x00040000L) == true
                || m_mcinfo.TestAttr(0x200000000L) == true
                || m_mcinfo.TestAttr(0x400000000L) == true) {
            DrawPinSymbol(1, g);
        }
    }

    // set: SET
    // Here are the switches.
    protected void DrawSET(GeoLine set, GeoLine lct_line, GeoLine set_buf,
            Graphics2D g) {
        InputNetList input = m_macrocell.RetInput();
        GeoLine use_l = input.RetLine(3);

        if (set == null || lct_line == null || use_l == null || set_buf == null)
            return;

        MuxNetList muxes = m_macrocell.RetMuxes();

        if (muxes == null)
            return;

        Point pc = set.RetWLoc(0);
        Point pe = set.RetWLoc(1);
        GeoMux mux = muxes.RetMux(1);
        GeoLine mux_l = mux.RetCon(2);
        Point pcm = mux_l.RetWLoc(0); // input of Table
        Point pem = mux_l.RetWLoc(1); // output of Table

        if (m_mcinfo.TestAttr(0x01000000L) == true) { // My Macrocell Set
            DrawString(pc, "S", 3, 0, false, false, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "SET", 0, 0, false, false, g);
            // At this point mux_l is still connection 2, so this anchor is the same point as pcm.
            DrawString(mux_l.RetWLoc(0), m_mcname + ".SETF", 11, 0, false,
                    false, g);

            mux_l = mux.RetCon(3);

            Point mux_ed = mux_l.RetWLoc(1);
            Point mux_cor = new Point(lct_line.RetWLoc(1).x, mux_ed.y);

            DrawLine(lct_line.RetWLoc(0), lct_line.RetWLoc(1), mux_ed, mux_cor, g);
        } else if (m_mcinfo.TestAttr(0x00001000L)) { // Global Set
            DrawString(pc, "S", 3, 0, false, false, g);
            DrawGlobalBox(g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "SET", 0, 0, false, false, g);

            mux_l = mux.RetCon(1);
            // Connection 1 is passed end-first here, the reverse of the order used in the global
            // branches of DrawRST and DrawTRST.
            DrawLine(mux_l.RetWLoc(1), mux_l.RetWLoc(0), set_buf.RetWLoc(0),
                    set_buf.RetWLoc(1), g);

            TerminatorNetList terms;
            terms = m_macrocell.RetTerminators();
            // The global branch draws terminator 1 and labels the buffer with global name index 1.
            terms.Draw(1, g);

            String str;
            str = m_mcinfo.RetGlobals(1); // index is 1
            DrawString(set_buf.RetWLoc(0), str, 1, 0, false, false, g);
        } else if (m_mcinfo.TestAttr(0x00000080L)) { // None-LCT Set
            DrawString(pc, "S", 3, 0, false, false, g);
            mux.Draw(g);
            DrawLine(pcm, pem, pc, pe, g);
            DrawString(pcm, "SET", 0, 0, false, false, g);
            DrawString(mux_l.RetWLoc(0), m_mcname + ".SETF", 11, 0, false,
                    false, g);

            mux_l = mux.RetCon(0);

            Point mux_ed = mux_l.RetWLoc(1);

            // The mux input end is passed twice, so no separate corner is built from the input
            // line's x as the feedback branches of DrawRST and DrawTRST do.
            DrawLine(use_l.RetWLoc(0), use_l.RetWLoc(1), mux_ed, mux_ed, g);
        }
    }

    // draw zia MUX input
    protected void DrawZia(Graphics2D g, MuxNetList muxes, ZiaNetList zia, boolean bDrawAll) {
        // The branches below are independent if-blocks rather than else-ifs, so several can run in
        // one call, and with bDrawAll all of them run. mux_l and zia_l are scratch variables
        // reassigned in each branch.
        GeoLine mux_l = null;
        GeoLine zia_l = null;

        // To ZIA
        if (bDrawAll || m_mcinfo.TestAttr(0x200000000L) == true) {
            // This branch runs under 0x200000000L. dg is read only when m_chipinfo reports a data
            // gate, so RetDataGate must return a non-null object in that case.
            DataGate dg = m_macrocell.RetDataGate();
            GeoMux mux;
            // I assume the data gate exists if chipinfo has said so
            if (!m_chipinfo.hasDataGate()) {
                mux = muxes.RetMux(6);
                mux.Draw(g);

                mux_l = mux.RetCon(0);
                zia_l = zia.RetLine(6);
                DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), zia_l.RetWLoc(0),
                        zia_l.RetWLoc(1), g);
    
                // adding a line from ZIA to Pin
                Point2D p = m_macrocell.RetPin().RetCon();
                g.draw(new Line2D.Double(zia_l.RetWLoc(0).x, zia_l.RetWLoc(0).y, 
                    p.getX(), p.getY()));
            }
            else {
                mux = muxes.RetMux(6);
                mux.Draw(g);

                mux_l = mux.RetCon(0);
                g.draw(new Line2D.Double(mux_l.RetWLoc(1).x, mux_l.RetWLoc(1).y,
                        dg.RetQCon().getX(), dg.RetQCon().getY()));
                
                // draw line from data gate L back to feature
                Point2D LCon = dg.RetLCon();
                zia_l = zia.RetLine(6);
                g.draw(new Line2D.Double(LCon.getX(), LCon.getY(),
                        zia_l.RetWLoc(0).x, LCon.getY()));
                g.draw(new Line2D.Double( zia_l.RetWLoc(0).x, LCon.getY(),
                        zia_l.RetWLoc(0).x, zia_l.RetWLoc(0).y));
                
                // adding a line from ZIA to Pin
                Point2D p = m_macrocell.RetPin().RetCon();
                g.draw(new Line2D.Double(zia_l.RetWLoc(0).x, zia_l.RetWLoc(0).y, p.getX(), p.getY()));
            }

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            zia_l = zia.RetLine(9);
            zia_l.Draw(g);
            DrawArrow(zia_l.RetWLoc(0), 0, true, g);
            DrawString(zia_l.RetWLoc(0), "To ZIA", 0, 0, false, true, g);
        }

        // from VFM
        if (bDrawAll || m_mcinfo.TestAttr(0x40000000L) == true) {
            GeoMux mux = muxes.RetMux(4);
            mux.Draw(g);

            mux_l = mux.RetCon(0);
            zia_l = zia.RetLine(1);

            DrawLine(mux_l.RetWLoc(1), mux_l.RetWLoc(0), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);

            GeoLine vfm_l = m_macrocell.RetVFMout();
            GeoLine ziaq_l = zia.RetLine(0);

            DrawLine(vfm_l.RetWLoc(0), ziaq_l.RetWLoc(0), ziaq_l.RetWLoc(0),
                    zia_l.RetWLoc(0), g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            // This is the same buffer line DrawQ draws under the same bit.
            if (m_mcinfo.TestAttr(0x00040000L) == true) {
                mux_l = m_macrocell.RetBuffer().RetLine(3);
                mux_l.Draw(g);
            }
        }

        if (bDrawAll || m_mcinfo.TestAttr(0x400000000L) == true) {
            GeoMux mux = muxes.RetMux(5);
            mux.Draw(g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            mux_l = mux.RetCon(0);
            mux_l.Draw(g);

            // draw from Q line
            zia_l = zia.RetLine(5);
            zia_l.Draw(g);
            
            DataGate dg = m_macrocell.RetDataGate();
            // assume DataGate object exists iff chipinfo says
            if (!m_chipinfo.hasDataGate()) {  
                GeoLine ziaL_l = zia.RetLine(6);
                DrawLine(zia_l.RetWLoc(0), zia_l.RetWLoc(0), ziaL_l.RetWLoc(0), 
                        ziaL_l.RetWLoc(1), g);
                
                // draw line from ZIA L to pin
                Point2D QCon = m_macrocell.RetPin().RetCon();
                g.draw(new Line2D.Double(ziaL_l.RetWLoc(0).x, ziaL_l.RetWLoc(0).y, 
                    QCon.getX(), QCon.getY()));
            }
            else {
                // draw line from data gate Q back to feature
                Point2D QCon = dg.RetQCon();
                g.draw(new Line2D.Double(zia_l.RetWLoc(0).x, zia_l.RetWLoc(0).y,
                    QCon.getX(), QCon.getY()));
                
                // draw line from data gate L back to feature
                Point2D LCon = dg.RetLCon();
                GeoLine ziaL_l = zia.RetLine(6);
                Point2D firstCon = new Point2D.Double(ziaL_l.RetWLoc(0).x, LCon.getY());
                g.draw(new Line2D.Double(LCon.getX(), LCon.getY(),
                        ziaL_l.RetWLoc(0).x, LCon.getY()));
                g.draw(new Line2D.Double(ziaL_l.RetWLoc(0).x, LCon.getY(),
                        ziaL_l.RetWLoc(0).x, ziaL_l.RetWLoc(0).y));
                
                // draw line from ZIA L to pin
                QCon = m_macrocell.RetPin().RetCon();
                // QCon is reused to hold the pin's connection point for this final segment.
                g.draw(new Line2D.Double(ziaL_l.RetWLoc(0).x, ziaL_l.RetWLoc(0).y, 
                    QCon.getX(), QCon.getY()));
            }
                
        }

        // To ZIA
        if (bDrawAll || m_mcinfo.TestAttr(0x100000000L) == true) {
            zia_l = zia.RetLine(8);
            zia_l = zia.RetLine(9);
            zia_l.Draw(g);
            DrawArrow(zia_l.RetWLoc(0), 0, true, g);
            DrawString(zia_l.RetWLoc(0), "To ZIA", 0, 0, false, true, g);

            GeoMux mux = muxes.RetMux(6);
            mux.Draw(g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            mux_l = mux.RetCon(1);
            zia_l = zia.RetLine(4);

            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);

            GeoLine zia3_l = zia.RetLine(3);
            DrawLine(zia_l.RetWLoc(1), zia_l.RetWLoc(0), zia3_l.RetWLoc(0),
                    zia3_l.RetWLoc(1), g);
        }

        // To ZIA
        if (bDrawAll || m_mcinfo.TestAttr(0x80000000L) == true) {
            GeoMux mux = muxes.RetMux(7);
            mux.Draw(g);

            mux_l = mux.RetCon(0);
            zia_l = zia.RetLine(3);
            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            GeoLine zia8_l = zia.RetLine(8);
            zia8_l.Draw(g);

            zia_l = zia.RetLine(9);
            zia_l.Draw(g);
            DrawArrow(zia_l.RetWLoc(0), 0, true, g);
            DrawString(zia_l.RetWLoc(0), "To ZIA", 0, 0, false, true, g);

            DrawLine(zia8_l.RetWLoc(0), zia8_l.RetWLoc(0), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);
        }

        // To ZIA
        if (bDrawAll || m_mcinfo.TestAttr(0x20000000L) == true) {
            GeoMux mux = muxes.RetMux(7);
            mux.Draw(g);

            mux_l = mux.RetCon(1);
            zia_l = zia.RetLine(0);
            DrawLine(mux_l.RetWLoc(0), mux_l.RetWLoc(1), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);

            mux_l = mux.RetCon(2);
            mux_l.Draw(g);

            GeoLine zia8_l = zia.RetLine(8);
            zia8_l.Draw(g);

            zia_l = zia.RetLine(9);
            zia_l.Draw(g);
            DrawArrow(zia_l.RetWLoc(0), 0, true, g);
            DrawString(zia_l.RetWLoc(0), "To ZIA", 0, 0, false, true, g);

            DrawLine(zia8_l.RetWLoc(0), zia8_l.RetWLoc(0), zia_l.RetWLoc(0),
                    zia_l.RetWLoc(1), g);
        }
    }

    // Draw the VFM item
    protected void DrawVFM(boolean force, Graphics2D g) {
        // force skips both bit tests. When both D blocks run, the VFM box, its label and the
        // output line are drawn twice at the same place.
        GeoRectangle vfm = m_macrocell.RetVFM();
        GeoLine vfm_l;

        if (force || m_mcinfo.TestAttr(0x00000100L)) {
            vfm_l = m_macrocell.RetD1();
            vfm_l.Draw(g);

            vfm.Draw(g);
            DrawString(vfm.WCenter(), "VFM", 5, 0, false, false, g);

            vfm_l = m_macrocell.RetVFMout();
            vfm_l.Draw(g);
        }

        if (force || m_mcinfo.TestAttr(0x00000200L)) {
            vfm_l = m_macrocell.RetD2();
            vfm_l.Draw(g);

            vfm.Draw(g);
            DrawString(vfm.WCenter(), "VFM", 5, 0, false, false, g);

            vfm_l = m_macrocell.RetVFMout();
            vfm_l.Draw(g);
        }
    }

    // If mode == 0, D1, D2 and the XOR are always drawn
    // Otherwise they are drawn only when D1 or D2 is set
    protected void DrawXor(int mode, Graphics2D g) {
        // should records whether either D line was drawn, so the XOR and VFM output appear only
        // with at least one input. For example, in mode 1 with only the D2 bit set, D2, the XOR
        // and the output are drawn, but D1 is not.
        GeoLine vfm_l;
        boolean should = false;

        if (m_mcinfo.TestAttr(0x00000100L) || mode == 0) {
            vfm_l = m_macrocell.RetD1();
            vfm_l.Draw(g);

            should = true;
        }

        if (m_mcinfo.TestAttr(0x00000200L) || mode == 0) {
            vfm_l = m_macrocell.RetD2();
            vfm_l.Draw(g);

            should = true;
        }

        if (should) {
            m_macrocell.RetXor().Draw(g);

            vfm_l = m_macrocell.RetVFMout();
            vfm_l.Draw(g);
        }
    }
    
    
    /**
     * Mode 0 draws the gate whenever the object exists; any other mode also requires bit
     * 0x1000000000L. The two terminator labels share one anchor and differ in DrawString's fourth
     * argument, 1 versus 2.
     */
    protected void DrawDataGate(int mode, Graphics2D g) {
        DataGate dataGate = m_macrocell.RetDataGate();
        
        if ((mode == 0 || m_mcinfo.TestAttr(0x1000000000L)) && dataGate != null) {
            dataGate.Draw(g);
            
            DrawString(dataGate.RetQCon(), "Q", 1, 0, false, false, g);
            DrawString(dataGate.RetLCon(), "L", 0, 0, false, false, g);
            DrawString(dataGate.RetCECon(), "CE", 2, 0, false, false, g);
            DrawString(dataGate.RetTerminatorCon(), "Data Gate", 12, 1, false, false, g);
            DrawString(dataGate.RetTerminatorCon(), "Control", 12, 2, false, false, g);
        }
    }

    // drawing the input box
    protected void DrawInputBox(GeoRectangle input, Graphics2D g) {
        // Returns without drawing when either the rectangle or the graphics context is missing.
        if (input == null || g == null)
            return;

        // draw boundary
        input.Draw(g);

        int iw = input.WWidth();
        int ih = input.WHeight();
        int ix = input.WLeft();
        // This is the vertical centre of the box. For example, top 40 and height 90 give (40 +
        // 130) / 2 = 85, using integer division.
        int iy = (input.WTop() + (input.WTop() + ih)) / 2;
        Point txt = new Point(ix + iw / 2, iy);
        DrawString(txt, "AIM", 5, 0, false, false, g);
        // The seven points trace an arrow whose tip sits at the box's left edge. For example, left
        // 100, width 60, height 90 and iy 85 give
        // (0,55)→(40,55)→(40,40)→(100,85)→(40,130)→(40,115)→(0,115). Only the tip uses ix; the
        // other x values come from 0 and iw * 2 / 3.
        int[] x = new int[7];
        int[] y = new int[7];
        x[0] = 0;
        y[0] = iy - ih / 3;
        x[1] = iw * 2 / 3;
        y[1] = y[0];
        x[2] = x[1];
        y[2] = iy - ih / 2;
        x[3] = ix;
        y[3] = iy;
        x[4] = x[1];
        y[4] = iy + ih / 2;
        x[5] = x[1];
        y[5] = iy + ih / 3;
        x[6] = 0;
        y[6] = y[5];
        g.drawPolyline(x, y, 7);
        // The "Inputs" label is centred at half the tip's x on the tip's line; for example, a tip
        // x of 100 puts it at x 50.
        txt.x = x[3] / 2;
        txt.y = y[3];
        DrawString(txt, "Inputs", 5, 0, false, false, g);
    }

    // draw all information on this chip
    public void DrawAll(Graphics2D g) {
        // Draws every mux, connection, terminator and label whatever the attribute bits say; only
        // the order of the T/D/L label depends on them. paint runs this in gray before
        // DrawRegister draws the active parts in black.
        BufferNetList buf = m_macrocell.RetBuffer();
        RegisterNetList reg = m_macrocell.RetRegister();
        InputNetList input = m_macrocell.RetInput();
        GlobalNetList global = m_macrocell.RetGlobal();
        TerminatorNetList terms = m_macrocell.RetTerminators();
        MuxNetList muxes = m_macrocell.RetMuxes(); // get pmuxes
        ZiaNetList zia = m_macrocell.RetZia();

        m_chipinfo.RetDevice();

        // draw the Register for the plain register
        GeoRectangle bound = reg.RetBound();
        // No null checks are made here, unlike in DrawRegister, so every netlist and bound must
        // exist when detail mode is on.
        bound.Draw(g);
        // draw Q, S, R, CE, D/T/L
        DrawString(reg.RetLine(6).RetWLoc(0), "Q", 0, 0, false, false,
                g);
        DrawString(reg.RetLine(3).RetWLoc(0), "S", 3, 0, false, false,
                g);
        DrawString(reg.RetLine(4).RetWLoc(0), "R", 2, 0, false, false,
                g);
        DrawString(reg.RetLine(1).RetWLoc(0), "CE", 1, 0, false, false, g);

        GeoLine ltd = reg.RetLine(0);

        // The flavour whose bit is set comes first in the label. For example, with only the D bit
        // set, the label reads "D/L/T", and with neither T nor D set it reads "L/T/D".
        if (m_mcinfo.TestAttr(0x00400000L)) // T FF
            DrawString(ltd.RetWLoc(0), "T/D/L", 1, 0, false, false, g);
        else if (m_mcinfo.TestAttr(0x00800000L)) // D FF
            DrawString(ltd.RetWLoc(0), "D/L/T", 1, 0, false, false, g);
        else
            DrawString(ltd.RetWLoc(0), "L/T/D", 1, 0, false, false, g);

        GeoTriangle t;
        t = reg.RetTriangle(0);
        t.Draw(g); // output enable
        t = reg.RetTriangle(1);
        t.Draw(g); // clock

        buf.RetLine(3).Draw(g);
        // draw the input box
        DrawInputBox(input.RetBound(), g);

        // Mode 0 is passed here, whereas DrawRegister and DrawBuffer pass 1.
        DrawPinSymbol(0, g);

        // draw clock mux
        GeoMux clkmux = muxes.RetMux(0);
        clkmux.Draw(g);
        m_macrocell.RetClkInv().Draw(g);
        GeoLine l = clkmux.RetCon(0);
        GeoLine inp = input.RetLine(2);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        
        l = clkmux.RetCon(3);
        inp = input.RetLine(12);
        Point tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        
        l = clkmux.RetCon(1);
        inp = global.RetLine(0);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        l = clkmux.RetCon(2);
        inp = reg.RetLine(2);
        DrawLine(l.RetWLoc(1), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        DrawString(l.RetWLoc(0), "CLK", 0, 0, false, false, g);
        
        // CE
        l = input.RetLine(1);
        // The CE input line is joined to the register's CE line without any bit test.
        inp = reg.RetLine(1);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);

        // draw set mux
        GeoMux setmux = muxes.RetMux(1);
        setmux.Draw(g);
        l = setmux.RetCon(3);
        inp = input.RetLine(13);
        tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        
        l = setmux.RetCon(0);
        inp = input.RetLine(3);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        l = setmux.RetCon(1);
        inp = global.RetLine(1);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        l = setmux.RetCon(2);
        g.drawLine(l.RetWLoc(0).x, l.RetWLoc(0).y, l.RetWLoc(1).x,
                l.RetWLoc(1).y);
        inp = reg.RetLine(3);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        DrawString(l.RetWLoc(0), "SET", 0, 0, false, false, g);
        
        // draw OE
        GeoMux trstmux = muxes.RetMux(2);
        trstmux.Draw(g);

        l = trstmux.RetCon(3);
        inp = input.RetLine(15);
        tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        l = trstmux.RetCon(0);
        inp = input.RetLine(5);
        tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        l = trstmux.RetCon(1);
        inp = global.RetLine(3);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        l = trstmux.RetCon(2);
        inp = reg.RetLine(5);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        DrawString(l.RetWLoc(0), "OE", 0, 0, false, false, g);

        // draw reset mux

        GeoMux rstmux = muxes.RetMux(3);
        rstmux.Draw(g);
        l = rstmux.RetCon(3);
        inp = input.RetLine(14);
        tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        
        l = rstmux.RetCon(0);
        inp = input.RetLine(4);
        tmp = new Point(inp.RetWLoc(1).x, l.RetWLoc(1).y);
        DrawLine(inp.RetWLoc(0), inp.RetWLoc(1),
                l.RetWLoc(1), tmp, g);
        l = rstmux.RetCon(1);
        inp = global.RetLine(2);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        l = rstmux.RetCon(2);
        inp = reg.RetLine(4);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);
        DrawString(l.RetWLoc(0), "RST", 0, 0, false, false, g);

        // pmux 4
        GeoMux prnmux = muxes.RetMux(4);
        // Mux 4 connection 1 is joined to the Q line in the normal start-then-end order, unlike
        // the end-first order DrawQ uses.
        prnmux.Draw(g);

        l = prnmux.RetCon(1);
        inp = reg.RetLine(6);
        DrawLine(l.RetWLoc(0), l.RetWLoc(1), inp.RetWLoc(0), inp.RetWLoc(1), g);

        l = prnmux.RetCon(2);
        l.Draw(g);

        // draw the dt/l
        l = reg.RetLine(0);
        l.Draw(g);
        // draw pmux5
        GeoMux pmux5 = muxes.RetMux(5);
        pmux5.Draw(g);
        // bDrawAll set to true makes DrawZia run all six of its branches, including both data-gate
        // cases, which are decided by m_chipinfo.
        DrawZia(g, muxes, zia, true);
        // draw the trst
        l = reg.RetLine(7);
        g.drawLine(l.RetWLoc(0).x, l.RetWLoc(0).y, l.RetWLoc(1).x,
                l.RetWLoc(1).y);

        // draw the data select terminators
        terms.Draw(0, g);
        // Together with terminator 0 above, all four terminators are drawn; indices 0, 1, 2 and 3
        // are the ones DrawCLK, DrawSET, DrawTRST and DrawRST draw in their global branches.
        terms.Draw(1, g);
        terms.Draw(2, g);
        terms.Draw(3, g);

        DrawGlobalBox(g);
        DrawLCT(true, g);
        // Mode 0 draws D1, D2, the XOR and the VFM output unconditionally.
        DrawXor(0, g);

        // dual edge, if present
        DualEdge dedge = m_macrocell.RetDualEdge();
        // Unlike DrawRegister, the dual edge is drawn whenever the object exists, with no bit
        // test.
        if (dedge != null) {
            dedge.Draw(g);
        }

        if (m_chipinfo.hasDataGate()) {
            // Mode 0 draws the data gate and its labels whenever the gate object exists.
            DrawDataGate(0, g);
        }
    }

    // The order of drawing is sensitive!!
    public void paint(Graphics gr) {
        // The cast requires a Graphics2D context, which Swing provides when painting.
        Graphics2D g = (Graphics2D) gr;

        // Returns before any font or colour change, so nothing has to be restored on this path.
        if (m_macrocell == null)
            return;

        // ** Don't change the order**
        m_mcname = m_mcinfo.RetMCInstanceName();

        // SetFont and SetColor are paired with RestoreColor and RestoreFont at the end, in reverse
        // order, so the context is handed back as it was received.
        SetFont(g);
        SetColor(g);

        // The detail pass is painted in gray so that the black pass after it stands out where the
        // two overlap.
        g.setPaint(Color.gray);

        if (Utils.RetMCDetail()) {
            DrawAll(g);
        }

        g.setPaint(Color.black);
        // m_tips is emptied on every paint before the black pass runs.
        m_tips.removeAllElements();

        // DrawRegister runs after DrawAll so that its black strokes are painted over the gray
        // ones.
        DrawRegister(g);

        RestoreColor(g);
        RestoreFont(g);
    }
}
