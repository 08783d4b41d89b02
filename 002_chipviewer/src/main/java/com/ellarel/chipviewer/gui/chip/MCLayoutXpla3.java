/*
 * Renders one macrocell's schematic onto a Swing graphics context, using geometry from the
 * inherited m_macrocell netlist and attribute tests on m_mcinfo to decide which paths appear.
 * paint is the entry point. It stores the instance name and sets font and colour. When
 * Utils.RetMCDetail() is true, DrawAll first draws every path in gray; DrawRegister then draws
 * only the configured paths in black on top. DrawRegister passes matching register, input and
 * global lines to one helper per signal (data, CE, CLK, SET, RST, OE), then to DrawLCT and
 * DrawZia. Each helper picks one source branch from attribute tests and wires the chosen mux input
 * to its feeding line. All helpers share the inherited fields m_macrocell, m_mcinfo, m_chipinfo,
 * m_mcname and m_tips.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.nds.device.DeviceStat;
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
 * Drawing routines built on MCLayout, whose fields and helpers (DrawString, DrawLine,
 * DrawTriangle, DrawTRSTBuffer, DrawInputBox, DrawPinSymbol, DrawArrow, SetFont/RestoreFont,
 * SetColor/RestoreColor) it uses throughout.
 */
public class MCLayoutXpla3 extends MCLayout {
	/**
	 * Passes every argument unchanged to MCLayout; this class adds no state of its own.
	 */
	public MCLayoutXpla3(Component comp, ChipNetList chipnetlist, MacroCellNetList mcnetlist, JLayeredPane parent, int fb, int mc) {
        super(comp, chipnetlist, mcnetlist, parent, fb, mc);
    }
    
	/**
	 * Draws the box labelled "Local Control Terms" when forced or when any of five attribute
	 * values is set. Those same five values select the local-term branch in DrawSET (16777216),
	 * DrawCE (268435456), DrawCLK (134217728), DrawTRST (67108864) and DrawRST (33554432). So the
	 * box appears whenever one of those branches is active.
	 */
	protected void DrawLCT(boolean DrawAllTerms, Graphics2D g2d)
    {
        if (DrawAllTerms|| m_mcinfo.TestAttr(16777216L) ||
                           m_mcinfo.TestAttr(268435456L)  ||
                           m_mcinfo.TestAttr(134217728L)  ||
                           m_mcinfo.TestAttr(67108864L) || 
                           m_mcinfo.TestAttr(33554432L) )
        {
            final GeoRectangle rect = m_macrocell.RetLCT().RetBound();
            rect.Draw(g2d);
            // All three words share the anchor RetWLoc(2) of the box and differ only in the
            // trailing position arguments, so moving the rectangle moves the whole label with it.
            DrawString(rect.RetWLoc(2), "Local", 7, 2, false,
                       false, g2d);
            DrawString(rect.RetWLoc(2), "Control", 7, 1, false,
                       false, g2d);
            DrawString(rect.RetWLoc(2), "Terms", 0, 0, false,
                       false, g2d);
        }
    }

    /**
     * Draws the globals label box. It is called from the global branch of DrawCLK, DrawSET,
     * DrawRST and DrawTRST, and from DrawAll, so one paint may draw the same rectangle several
     * times.
     */
    protected void DrawGlobalBox(Graphics2D g2d)
    {
        // The four label lines below share the same anchor point, just as in DrawLCT.
        final GeoRectangle rect = m_macrocell.RetGlobal().RetGlobalLabel();
        rect.Draw(g2d);
        DrawString(rect.RetWLoc(2), "Globals &", 7, 3, false, false,g2d);
        DrawString(rect.RetWLoc(2), "Universal", 7, 2, false, false,g2d);
        DrawString(rect.RetWLoc(2), "Control  ", 7, 1, false, false,g2d);
        DrawString(rect.RetWLoc(2), "Terms    ", 0, 0, false, false,g2d);
    }

    /**
     * Draws the register output line labelled Q, then mux 4 with its input 1 joined to the Q line
     * and its output 2 drawn. Returns early on a null line or graphics context, and after the Q
     * label when the mux list is absent.
     */
    protected void DrawQ(GeoLine line, Graphics2D g2d)
    {
        if(line == null || g2d == null)
            return;
        line.Draw(g2d);
        final Point regqpt = line.RetWLoc(0);
        final Point qptmp  = line.RetWLoc(1);
        final String regqstr = "Q";
        DrawString(regqpt, regqstr, 0, 0, false, false, g2d);
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if(muxlist == null) return;
        final GeoMux mux = muxlist.RetMux(4);
        mux.Draw(g2d);
        final GeoLine tmpline = mux.RetCon(1);
        final Point tmp1 = tmpline.RetWLoc(0);
        // Joins the Q line's two end points to the two end points of mux 4's input 1.
        DrawLine(regqpt, qptmp, tmpline.RetWLoc(1), tmp1, g2d);
        mux.RetCon(2).Draw(g2d);
        if (m_mcinfo.TestAttr(262144L)) {
            final BufferNetList buflist = m_macrocell.RetBuffer();
            buflist.RetLine(3).Draw(g2d);
            buflist.RetLine(0).Draw(g2d);
        }
    }

    /**
     * Draws the VFM block when either data feed 256 or 512 is in use, drawing only the feed lines
     * that are set. It then labels the register data input with one letter chosen by attribute.
     */
    protected void DrawDT(GeoLine line, GeoLine oLine, boolean DrawAllTerms ,Graphics2D g2d)
    {
        final boolean D1_Used = m_mcinfo.TestAttr(256L);
        final boolean D2_Used = m_mcinfo.TestAttr(512L);
        if(D1_Used || D2_Used) {
            final GeoRectangle rect = m_macrocell.RetVFM();
            rect.Draw(g2d);
            DrawString(rect.WCenter(), "VFM", 5, 0, false, false, g2d);
            m_macrocell.RetVFMout().Draw(g2d);
            if(D1_Used)
                m_macrocell.RetD1().Draw(g2d);
            if(D2_Used)
                m_macrocell.RetD2().Draw(g2d);
            if(!m_mcinfo.TestAttr(1073741824L)) {
                m_macrocell.RetMuxes().RetMux(5).Draw(g2d);
                m_macrocell.RetRegister().RetLine(0).Draw(g2d);
            }
        }
        // The first matching test wins: with both 4194304 and 8388608 set only "T" is drawn, and
        // with none of the three set the input stays unlabelled.
        if (m_mcinfo.TestAttr(4194304L)) {
            DrawString(line.RetWLoc(0), "T", 1, 0, false, false, g2d);
        } else if(m_mcinfo.TestAttr(8388608L)) {
            DrawString(line.RetWLoc(0), "D", 1, 0, false, false, g2d);
        } else if(m_mcinfo.TestAttr(524288L)) {
            DrawString(line.RetWLoc(0), "L", 1, 0, false, false, g2d);
        }
    }

    protected void DrawCE(GeoLine line, GeoLine lline, Graphics2D g2d)
    {
        if (line == null || lline == null)
            return;
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if (muxlist == null) return;
        final GeoMux mux = muxlist.RetMux(8);
        String CE_tx = null;
        if (m_mcinfo.TestAttr(64L))
        {
            mux.Draw(g2d);
            final Point ptmp = line.RetWLoc(0);
            final Point dtmp = line.RetWLoc(1);

            CE_tx = "CE";
            DrawString(ptmp, CE_tx, 1, 0, false, false,g2d);
            // m_mcname is filled in paint before any helper runs, so the label is the current
            // instance name followed by ".CE".
            CE_tx = m_mcname + ".CE";
            DrawString(ptmp, CE_tx, 11, 0, false, false,g2d);

            final GeoLine tline = mux.RetCon(0);
            DrawLine(tline.RetWLoc(0), tline.RetWLoc(1), lline.RetWLoc(0),
                     lline.RetWLoc(1), g2d);
            final GeoLine tlin = mux.RetCon(2);

            DrawLine(tlin.RetWLoc(0), tlin.RetWLoc(1), line.RetWLoc(0),
                     line.RetWLoc(1), g2d);
            CE_tx = "CE";
            DrawString(tlin.RetWLoc(0), CE_tx, 0, 0, false, false,g2d);
        } else if(m_mcinfo.TestAttr(268435456L)) {
  
            mux.Draw(g2d);
            final Point ptmp = line.RetWLoc(0);
            final Point dtmp = line.RetWLoc(1);
            
            CE_tx = "CE";
            DrawString(ptmp, CE_tx, 1, 0, false, false,g2d);
            CE_tx = m_mcname + ".CE";
            DrawString(ptmp, CE_tx, 11, 0, false, false,g2d);
            

            final GeoLine tline = mux.RetCon(1);
            final GeoLine lline0 = m_macrocell.RetInput().RetLine(11);
            
            final Point midptmp = new Point(lline0.RetWLoc(1).x,tline.RetWLoc(1).y);
            
            DrawLine(lline0.RetWLoc(0), lline0.RetWLoc(1), tline.RetWLoc(1)  ,midptmp,g2d);

            final GeoLine tlin = mux.RetCon(2);
            DrawLine(tlin.RetWLoc(0), tlin.RetWLoc(1), line.RetWLoc(0),
                     line.RetWLoc(1), g2d);
            CE_tx = "CE";
            DrawString(tlin.RetWLoc(0), CE_tx, 0, 0, false, false,g2d);
        }  
    }

    /**
     * Draws the clock path through mux 0 in priority order. Attribute 32 feeds input 0 from local
     * line lline. Otherwise 32768 feeds input 1 from CLKglobal with terminator 0 and a global
     * label. Otherwise 134217728 feeds input 3 from the cce line and forces the local-terms box.
     * Every branch draws the clock triangle and joins mux output 2 to the register clock line.
     */
    protected void DrawCLK(GeoTriangle triangle, GeoLine line, GeoLine lline,GeoLine cce,GeoLine CLKglobal,Graphics2D g2d)
    {
        if(line == null || lline == null || CLKglobal == null)
            return;
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if(muxlist == null) 
            return;
        final Point tpt = line.RetWLoc(0);
        final Point tptmp = line.RetWLoc(1);
        final GeoMux mux = muxlist.RetMux(0);
        final GeoLine tmpLine = mux.RetCon(2);
        final Point tmptpt = tmpLine.RetWLoc(0);
        final Point tmptptmp = tmpLine.RetWLoc(1);
        if (m_mcinfo.TestAttr(32L)) {
            DrawTriangle(triangle, g2d);
            mux.Draw(g2d);
            DrawLine(tmptpt, tmptptmp, tpt, tptmp, g2d);
            DrawString(tmptpt, "CLK", 0, 0, false, false, g2d);
            DrawString(tmptpt, m_mcname + ".CLKF", 1, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(0);
            final Point pt0 = tline2.RetWLoc(0);
            final Point ptmp = tline2.RetWLoc(1);
            // Corner point with x from the local line's end and y from the mux input's end, as in
            // DrawCE.
            final Point ptemp =new Point(lline.RetWLoc(1).x,ptmp.y);

            DrawLine(lline.RetWLoc(0), lline.RetWLoc(1),
                        ptmp,ptemp,g2d);            
        }
        else if (m_mcinfo.TestAttr(32768L)) {
            DrawTriangle(triangle, g2d);
            DrawGlobalBox(g2d);
            mux.Draw(g2d);
            DrawLine(tmptpt, tmptptmp, tpt, tptmp, g2d);
            DrawString(tmptpt, "CLK", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(1);
            DrawLine(tline2.RetWLoc(0), tline2.RetWLoc(1), CLKglobal.RetWLoc(0), CLKglobal.RetWLoc(1), g2d);
            m_macrocell.RetTerminators().Draw(0, g2d);

            // The global name comes from slot 2 of RetGlobals and is drawn only when it is
            // non-null.
            final String cplbl = m_mcinfo.RetGlobals(2);
            if (cplbl != null) {
                DrawString(CLKglobal.RetWLoc(0), cplbl, 1, 0, false, false, g2d);
            }
        }
        else if (m_mcinfo.TestAttr(134217728L)) 
        {
            DrawTriangle(triangle, g2d);
            // Forces the local-terms box for this branch; DrawRegister later calls DrawLCT(false),
            // which tests 134217728 too and draws the box again.
            DrawLCT(true, g2d);
            mux.Draw(g2d);
            DrawLine(tmptpt, tmptptmp, tpt, tptmp, g2d);
            DrawString(tmptpt, "CLK", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(3);
            final Point ptmp = tline2.RetWLoc(1);
            final Point ptemp =new Point(cce.RetWLoc(1).x,ptmp.y);
            
            DrawLine(cce.RetWLoc(0), cce.RetWLoc(1),
                        ptmp,ptemp,g2d);
        } 
    }

    /**
     * Draws the reset path through mux 3. Attribute 33554432 feeds input 0 from the local line and
     * adds the ".RSTF" name. Otherwise 8192 feeds input 1 from the global line, draws terminator 3
     * and labels it from RetGlobals(4). The "R" pin label is drawn only inside a chosen branch.
     */
    protected void DrawRST(GeoLine line, GeoLine lline, GeoLine globalline,Graphics2D g2d)
    {
        if (line == null || lline == null || globalline == null)
            return;
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if (muxlist == null) return;
        final Point tpt = line.RetWLoc(0);
        final Point tptmp = line.RetWLoc(1);
        final GeoMux mux = muxlist.RetMux(3);
        final GeoLine tmpLine = mux.RetCon(2);
        final Point tmpptPE = tmpLine.RetWLoc(0);
        final Point tmpptPEtmp = tmpLine.RetWLoc(1);
        if (m_mcinfo.TestAttr(33554432L)) {
            String DataSrc = "R";
            DrawString(tpt, DataSrc, 2, 0, false, false, g2d);
            mux.Draw(g2d);
            DrawLine(tmpptPE, tmpptPEtmp, tpt, tptmp, g2d);
            DrawString(tmpptPE, "RST", 0, 0, false, false, g2d);
            DrawString(tmpptPE, m_mcname +".RSTF", 1, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(0);
            final Point pt0 = tline2.RetWLoc(0);
            final Point ptmp = tline2.RetWLoc(1);
            final Point ptemp =new Point(lline.RetWLoc(1).x,ptmp.y);
            DrawLine(lline.RetWLoc(0), lline.RetWLoc(1),
                        ptmp,ptemp,g2d);
        }
        else if (m_mcinfo.TestAttr(8192L)) {
            String DataSrc = "R";
            DrawString(tpt, DataSrc, 2, 0, false, false, g2d);
            DrawGlobalBox(g2d);
            mux.Draw(g2d);
            DrawLine(tmpptPE, tmpptPEtmp, tpt, tptmp, g2d);
            DrawString(tmpptPE, "RST", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(1);
            DrawLine(tline2.RetWLoc(0), tline2.RetWLoc(1), globalline.RetWLoc(0), globalline.RetWLoc(1), g2d);
            m_macrocell.RetTerminators().Draw(3, g2d);

            // Slot 4 of RetGlobals supplies the reset label, matching terminator index 3 for the
            // same signal.
            final String rstlabel = m_mcinfo.RetGlobals(4);
            DrawString(globalline.RetWLoc(0), rstlabel, 1, 0, false, false,g2d);
        }
    }

    /**
     * Draws the output-enable path through mux 2, labelled "OE". Attribute 67108864 feeds input 0
     * from the local line. Otherwise 16384 feeds input 1 from the global line with terminator 2
     * and a RetGlobals(5) label. The buffer triangle on tbufferline is drawn in every branch.
     */
    protected void DrawTRST(GeoTriangle triangle, GeoLine line,
                            GeoLine lline, GeoLine CLKtline,
                            GeoLine tbufferline,Graphics2D g2d)
    {
        if(line == null ||  lline == null ||  CLKtline == null  || g2d == null  )
            return;
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if(muxlist == null) 
            return;
        final Point tpt = line.RetWLoc(0);
        final Point tptmp = line.RetWLoc(1);
        final GeoMux mux = muxlist.RetMux(2);
        final GeoLine tmpLine = mux.RetCon(2);
        final Point tmptpt = tmpLine.RetWLoc(0);
        final Point tmptptmp = tmpLine.RetWLoc(1);
        if (m_mcinfo.TestAttr(67108864L)) {
            DrawTRSTBuffer(triangle, tbufferline, g2d);
            mux.Draw(g2d);
            DrawLine(tmptpt, tmptptmp, tpt, tptmp, g2d);
            DrawString(tmptpt, "OE", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(0);
            final Point pt0 = tline2.RetWLoc(0);
            final Point ptmp = tline2.RetWLoc(1);
            final Point ptemp =new Point(lline.RetWLoc(1).x,ptmp.y);
            DrawLine(lline.RetWLoc(0), lline.RetWLoc(1),
                        ptmp,ptemp,g2d);
            
            // Instance label such as "<name>.TRST", placed with the same offset argument 11 used
            // for ".CE" and ".SETF".
            DrawString(tmptpt, m_mcname +".TRST", 11, 0, false,
            false, g2d);
        }
        else if (m_mcinfo.TestAttr(16384L)) {
            DrawTRSTBuffer(triangle, tbufferline, g2d);
            mux.Draw(g2d);
            DrawLine(tmptpt, tmptptmp, tpt, tptmp, g2d);
            DrawString(tmptpt, "OE", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(1);
            DrawLine(tline2.RetWLoc(0), tline2.RetWLoc(1), CLKtline.RetWLoc(0), CLKtline.RetWLoc(1), g2d);

            DrawGlobalBox(g2d);
            m_macrocell.RetTerminators().Draw(2, g2d);
            final String ErBifglobal = m_mcinfo.RetGlobals(5);
            DrawString(CLKtline.RetWLoc(0), ErBifglobal, 1, 0, false, false,g2d);
        }
        else if (!m_mcinfo.TestAttr(16384L) && !m_mcinfo.TestAttr(67108864L) && m_mcinfo.TestAttr(262144L)) {
            DrawTRSTBuffer(triangle, tbufferline, g2d); 
        }  
    }

    /**
     * Black pass over the configured paths. Returns without drawing when the register, input or
     * global list or the graphics context is null. Draw order decides overlap: input box, register
     * and Q, pin symbol, then each control signal, local terms and ZIA paths.
     */
    protected void DrawRegister(Graphics2D g2d)
    {
        final RegisterNetList registerlist = m_macrocell.RetRegister();
        final InputNetList inputlist = m_macrocell.RetInput();
        final GlobalNetList globallist = m_macrocell.RetGlobal();
        final BufferNetList bufferlist = m_macrocell.RetBuffer();
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        final ZiaNetList zialist = m_macrocell.RetZia();
        if (registerlist == null || inputlist == null || globallist == null ||
            g2d == null)
            return;
        final StringArray input = m_mcinfo.RetInputs();
        // The input box is drawn only when the first input name exists and is not empty.
        if(input.ElementAt(0) != null &&
                                    !input.ElementAt(0).equals(""))
            DrawInputBox(inputlist.RetBound(), g2d);

        // When 1073741824 is set the Q output and register box are skipped entirely.
        if(!m_mcinfo.TestAttr(1073741824L)) {
            DrawQ(registerlist.RetLine(6), g2d);
            {
                final GeoRectangle rect = registerlist.RetBound();
                // A null register bound ends the whole pass here, so the pin symbol and every
                // signal helper are skipped too.
                if(rect==null)  return; 
                rect.Draw(g2d);
            }
        }
        // Any of these three values means the pin is driven. The same values gate the buffer path
        // (262144) and the mux 6 and mux 5 blocks of DrawZia.
        if (m_mcinfo.TestAttr(262144L)    ||
            m_mcinfo.TestAttr(8589934592L)   ||
            m_mcinfo.TestAttr(17179869184L)) {
            DrawPinSymbol(1, g2d);
        }
        DrawDT(registerlist.RetLine(0), inputlist.RetLine(0), false, g2d);
        DrawCE(registerlist.RetLine(1), inputlist.RetLine(1), g2d);
        DrawCLK(registerlist.RetTriangle(1), registerlist.RetLine(2),
                inputlist.RetLine(2), inputlist.RetLine(12),
                globallist.RetLine(0), g2d);
        DrawSET(registerlist.RetLine(3), inputlist.RetLine(3),
                globallist.RetLine(1), g2d);
        DrawRST(registerlist.RetLine(4), inputlist.RetLine(4),
                globallist.RetLine(2), g2d);
        DrawTRST(registerlist.RetTriangle(0), registerlist.RetLine(5),
                 inputlist.RetLine(5), globallist.RetLine(3),
                 registerlist.RetLine(7), g2d);
        // Called with false, so the box appears only if one of its five attribute values is set.
        DrawLCT(false, g2d);
        DrawZia(g2d, muxlist, zialist, false);
    }

    /**
     * Reduced black pass: draws only the input box, the OE path and the pin symbol, with the same
     * index pairing as DrawRegister. Returns early when any list it uses or the graphics context
     * is null.
     */
    protected void DrawBuffer(Graphics2D g2d)
    {
        final BufferNetList buflist = m_macrocell.RetBuffer();
        final InputNetList inputlist = m_macrocell.RetInput();
        final GlobalNetList globallist = m_macrocell.RetGlobal();
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        final RegisterNetList reglist = m_macrocell.RetRegister() ;
        if (buflist == null || inputlist == null || globallist == null || g2d == null
            || reglist==null || muxlist==null)
            return;
        final StringArray input = m_mcinfo.RetInputs();
        if(input.ElementAt(0) != null &&
                                    !input.ElementAt(0).equals(""))
            DrawInputBox(inputlist.RetBound(), g2d);
        
        DrawTRST(reglist.RetTriangle(0), reglist.RetLine(5),
                 inputlist.RetLine(5), globallist.RetLine(3), 
                 reglist.RetLine(7),g2d);

        if (m_mcinfo.TestAttr(262144L)    ||
            m_mcinfo.TestAttr(8589934592L)   ||
            m_mcinfo.TestAttr(17179869184L)) {
            DrawPinSymbol(1, g2d);
        }
    }

    /**
     * Draws the set path through mux 1. Attribute 16777216 feeds input 0 from the local line and
     * adds the ".SETF" name. Otherwise 4096 feeds input 1 from the global line arline, draws
     * terminator 1 and labels it from RetGlobals(1).
     */
    protected void DrawSET(GeoLine line,GeoLine lline, GeoLine arline, Graphics2D g2d)
    {
        if (line == null || lline == null || arline == null)
            return;
        final MuxNetList muxlist = m_macrocell.RetMuxes();
        if (muxlist == null) return;
        final Point tpt = line.RetWLoc(0);
        final Point tptmp = line.RetWLoc(1);
        final GeoMux mux = muxlist.RetMux(1);
        final GeoLine tmpLine = mux.RetCon(2);
        final Point tmpptPE = tmpLine.RetWLoc(0);
        final Point tmpptPEtmp = tmpLine.RetWLoc(1);
        if (m_mcinfo.TestAttr(16777216L)) {
            DrawString(tpt, "S", 3, 0, false, false, g2d);
            mux.Draw(g2d);
            DrawLine(tmpptPE, tmpptPEtmp, tpt, tptmp, g2d);
            DrawString(tmpptPE, "SET", 0, 0, false, false, g2d);
            DrawString(tmpptPE, m_mcname + ".SETF", 11, 0, false,
            false, g2d);

            final GeoLine tline2 = mux.RetCon(0);
            final Point pt0 = tline2.RetWLoc(0);
            final Point ptmp = tline2.RetWLoc(1);
            // Corner point with x from the end of the local line and y from the end of mux input
            // 0.
            final Point ptemp =new Point(lline.RetWLoc(1).x,ptmp.y);
            DrawLine(lline.RetWLoc(0), lline.RetWLoc(1),
                        ptmp,ptemp,g2d);
        }
        else if (m_mcinfo.TestAttr(4096L)) {
            DrawString(tpt, "S", 3, 0, false, false, g2d);
            DrawGlobalBox(g2d);
            mux.Draw(g2d);
            DrawLine(tmpptPE, tmpptPEtmp, tpt, tptmp, g2d);
            DrawString(tmpptPE, "SET", 0, 0, false, false, g2d);

            final GeoLine tline2 = mux.RetCon(1);
            final Point ptmp = tline2.RetWLoc(0);
            DrawLine(tline2.RetWLoc(1), ptmp, arline.RetWLoc(0), arline.RetWLoc(1), g2d);
            m_macrocell.RetTerminators().Draw(1, g2d);

            final String arlabel = m_mcinfo.RetGlobals(1);
            DrawString(arline.RetWLoc(0), arlabel, 1, 0, false, false, g2d);
        }
    }

    /**
     * Draws the paths toward the ZIA and the pin. Unlike the signal helpers, its six blocks are
     * independent ifs, so several can draw in one call, and DrawAll=true draws them all. Mux 6
     * serves two blocks (8589934592, 4294967296), mux 7 two others (2147483648, 536870912), mux 4
     * one (1073741824) and mux 5 one (17179869184).
     */
    protected void DrawZia(Graphics2D g2d, MuxNetList muxlist,
                                    ZiaNetList zialist,
                                    boolean DrawAll) {

        if(DrawAll || m_mcinfo.TestAttr(8589934592L))  {
            final GeoMux mux1 = muxlist.RetMux(6);
            mux1.Draw(g2d);
            final GeoLine tline = mux1.RetCon(0);
            final GeoLine zline = zialist.RetLine(6);

            DrawLine(tline.RetWLoc(0), tline.RetWLoc(1), zline.RetWLoc(0), zline.RetWLoc(1), g2d);

            // The pin connection is a Point2D, so this segment is drawn with Line2D.Double
            // directly rather than through DrawLine, which takes Point values.
            final Point2D pin_con = m_macrocell.RetPin().RetCon();
            g2d.draw(new Line2D.Double(zline.RetWLoc(0).x,zline.RetWLoc(0).y,pin_con.getX(),pin_con.getY()));
            mux1.RetCon(2).Draw(g2d);

            //to zia
            final GeoLine tmp = zialist.RetLine(9);
            tmp.Draw(g2d);
            DrawArrow(tmp.RetWLoc(0), 0, true, g2d);
            DrawString(tmp.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);
        }
        if(DrawAll || m_mcinfo.TestAttr(1073741824L)) {
            final GeoMux mux0 = muxlist.RetMux(4);
            mux0.Draw(g2d);

            final GeoLine tline =  mux0.RetCon(0);
            final GeoLine zline =  zialist.RetLine(1);

            DrawLine(tline.RetWLoc(1), tline.RetWLoc(0), zline.RetWLoc(0), zline.RetWLoc(1), g2d);

            final GeoLine vfmout = m_macrocell.RetVFMout();
            final GeoLine tmp = zialist.RetLine(0);
            DrawLine(vfmout.RetWLoc(0), tmp.RetWLoc(0), tmp.RetWLoc(0), zline.RetWLoc(0), g2d);

            mux0.RetCon(2).Draw(g2d);
            // Same buffer lines and gate as at the end of DrawQ.
            if (m_mcinfo.TestAttr(262144L)) {
                final BufferNetList tmpbuf = m_macrocell.RetBuffer();
                tmpbuf.RetLine(3).Draw(g2d);
                tmpbuf.RetLine(0).Draw(g2d);
            }
        }
        if(DrawAll || m_mcinfo.TestAttr(17179869184L))  {
            final GeoMux mux2 = muxlist.RetMux(5);
            mux2.Draw(g2d);
            mux2.RetCon(2).Draw(g2d);
            mux2.RetCon(0).Draw(g2d);

            final GeoLine tmp = zialist.RetLine(5);
            tmp.Draw(g2d);

            final GeoLine tmpline = zialist.RetLine(6);
            DrawLine(tmp.RetWLoc(0), tmp.RetWLoc(0), tmpline.RetWLoc(0), tmpline.RetWLoc(1), g2d);

            final Point2D pin_con = m_macrocell.RetPin().RetCon();
            g2d.draw(new Line2D.Double(tmpline.RetWLoc(0).x,tmpline.RetWLoc(0).y,pin_con.getX(),pin_con.getY()));
        }

        if( DrawAll || m_mcinfo.TestAttr(4294967296L) )
        {
            final GeoLine tmpptPE = zialist.RetLine(8);
            final GeoLine tmpptPEtmp = zialist.RetLine(9);
            tmpptPEtmp.Draw(g2d);
            DrawArrow(tmpptPEtmp.RetWLoc(0), 0, true, g2d);
            DrawString(tmpptPEtmp.RetWLoc(0), "To ZIA", 0, 0, false,
            true, g2d);

            final GeoMux mux2 = muxlist.RetMux(6);
            mux2.Draw(g2d);
            mux2.RetCon(2).Draw(g2d);

            final GeoLine tline2 = mux2.RetCon(1);
            final GeoLine tline3 = zialist.RetLine(4);
            DrawLine(tline2.RetWLoc(0), tline2.RetWLoc(1), tline3.RetWLoc(0), tline3.RetWLoc(1),g2d);
            final GeoLine tline4 = zialist.RetLine(3);
            DrawLine(tline3.RetWLoc(1), tline3.RetWLoc(0), tline4.RetWLoc(0), tline4.RetWLoc(1), g2d);
        }

        if(DrawAll || m_mcinfo.TestAttr(2147483648L))
        {
            final GeoMux mux = muxlist.RetMux(7);

            mux.Draw(g2d);
            final GeoLine tline = mux.RetCon(0);
            final GeoLine zialline1 = zialist.RetLine(3);
            DrawLine(tline.RetWLoc(0),tline.RetWLoc(1),zialline1.RetWLoc(0), zialline1.RetWLoc(1), g2d);
            mux.RetCon(2).Draw(g2d);

            final GeoLine firstLine =zialist.RetLine(8);
            firstLine.Draw(g2d);
            final GeoLine secondLine = zialist.RetLine(9);
            secondLine.Draw(g2d);
            DrawArrow(secondLine.RetWLoc(0),0, true, g2d);
            DrawString(secondLine.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);

            DrawLine(firstLine.RetWLoc(0), firstLine.RetWLoc(0), secondLine.RetWLoc(0), secondLine.RetWLoc(1), g2d);
        }

        if( DrawAll || m_mcinfo.TestAttr(536870912L))
        {
            final GeoMux mux = muxlist.RetMux(7);

            mux.Draw(g2d);
            final GeoLine  tline = mux.RetCon(1);
            final GeoLine  zialline1 = zialist.RetLine(0);
            DrawLine(tline.RetWLoc(0),tline.RetWLoc(1),zialline1.RetWLoc(0), zialline1.RetWLoc(1), g2d);

            mux.RetCon(2).Draw(g2d);

            final GeoLine firstLine = zialist.RetLine(8);
            firstLine.Draw(g2d);
            final GeoLine secondLine = zialist.RetLine(9);
            secondLine.Draw(g2d);
            DrawArrow(secondLine.RetWLoc(0), 0, true, g2d);
            DrawString(secondLine.RetWLoc(0), "To ZIA", 0, 0, false, true, g2d);

            DrawLine(firstLine.RetWLoc(0), firstLine.RetWLoc(0), secondLine.RetWLoc(0), secondLine.RetWLoc(1),g2d);
        }
    }

    /**
     * Draws the VFM box with feed D1 for 256 and D2 for 512. When both are set the box, label and
     * output are drawn twice in the same place. DrawAll calls this with true to show both feeds.
     */
    protected void DrawVFM(boolean DrawAll , Graphics2D g2d)
    {
        GeoRectangle rect = m_macrocell.RetVFM();
        if (DrawAll || m_mcinfo.TestAttr(256L)) {
            m_macrocell.RetD1().Draw(g2d);
            rect.Draw(g2d);
            DrawString(rect.WCenter(), "VFM", 5, 0, false, false,g2d);
            m_macrocell.RetVFMout().Draw(g2d);
        }
        if (DrawAll || m_mcinfo.TestAttr(512L)) {
            m_macrocell.RetD2().Draw(g2d);
            rect.Draw(g2d);
            DrawString(rect.WCenter(), "VFM", 5, 0, false, false,g2d);
            m_macrocell.RetVFMout().Draw(g2d);
        }
    }

    /**
     * Gray background pass drawing every mux, wire, terminator and box regardless of
     * configuration. Only the data-input label and the CE label depend on attributes or on the
     * device. It expects every netlist part and the device to be present, because none is checked
     * for null here.
     */
    public void DrawAll(Graphics2D g2d)
    {
        final BufferNetList buflist = m_macrocell.RetBuffer();
        final RegisterNetList reglist = m_macrocell.RetRegister() ;
        final InputNetList inputlist = m_macrocell.RetInput();
        final GlobalNetList globallist = m_macrocell.RetGlobal();
        final TerminatorNetList terminatornetlist  = m_macrocell.RetTerminators() ;
        final MuxNetList muxlist =  m_macrocell.RetMuxes();
        final ZiaNetList zialist = m_macrocell.RetZia();
        final DeviceStat device =  m_chipinfo.RetDevice();
  
        GeoLine line;
  
        final GeoRectangle RegBound = reglist.RetBound();
        
        RegBound.Draw(g2d);
        DrawString((reglist.RetLine(6).RetWLoc(0)), "Q", 0, 0,
                   false, false, g2d);
        line  = reglist.RetLine(3);
        DrawString(line.RetWLoc(0), "S", 3, 0, false, false, g2d);
        line  = reglist.RetLine(4);
        DrawString(line.RetWLoc(0), "R", 2, 0, false, false, g2d);
        // The CE label appears when the device name contains "XL" anywhere (indexOf returns -1
        // when absent), with case counting: "ABCXL" qualifies, "abcxl" does not.
        if ((((device.RetName()).indexOf("XL"))) != -1) {
            final Point ptmp =((reglist.RetLine(1)).RetWLoc(0));
            final String tmpstr = "CE";
            DrawString(ptmp, tmpstr, 1, 0, false, false, g2d);
        }
        { // signal on Reg D
            final GeoLine regd = reglist.RetLine(0);
            final Point ptmp = regd.RetWLoc(0);
            // The configured data mode is listed first: 4194304 gives "T/D/L" and 8388608 gives
            // "D/L/T". T is checked first, matching the priority in DrawDT.
            String tmpstr = "L/T/D";
            if(m_mcinfo.TestAttr(4194304L)) 
                tmpstr = "T/D/L";
            else if(m_mcinfo.TestAttr(8388608L)) 
                tmpstr = "D/L/T";
            DrawString(ptmp, tmpstr, 1, 0, false, false, g2d);
        } 
        {
            (reglist.RetTriangle(0)).Draw(g2d);
            (reglist.RetTriangle(1)).Draw(g2d);
        }
        (buflist.RetLine(3)).Draw(g2d);
        (buflist.RetLine(0)).Draw(g2d);
        DrawInputBox(inputlist.RetBound(), g2d);
        DrawPinSymbol(0, g2d);
  
        {
            final GeoMux mux1 = muxlist.RetMux(0);
            mux1.Draw(g2d);
            final GeoLine tline  = mux1.RetCon(0);
            final GeoLine lline0 = inputlist.RetLine(2);

            final Point Pt         = tline.RetWLoc(0);
            final Point Ptemp      = tline.RetWLoc(1);
            final Point temp       = lline0.RetWLoc(0);
            DrawLine(Pt,Ptemp, temp, lline0.RetWLoc(1), g2d);

            { //INPUT_CCE
                final GeoLine ltline0 = mux1.RetCon(3); 
                final GeoLine llline0 = inputlist.RetLine(12); 
                final Point temp1       = llline0.RetWLoc(0);
                final Point temp1mp       = llline0.RetWLoc(1);
                
                final Point Ptmp      = ltline0.RetWLoc(1);
                final Point Ptmptmp   = new Point(temp1mp.x,Ptmp.y);
                DrawLine(temp1, temp1mp, Ptmp, Ptmptmp,g2d);
            }
            { //INPUT_GLOBAL_CLOCK
                final GeoLine tline2     = mux1.RetCon(1);
                final GeoLine lline2     = globallist.RetLine(0);
                final Point zeroptmp    = tline2.RetWLoc(0);
                final Point ptemp2      = tline2.RetWLoc(1);
                final Point zerolptmp   = lline2.RetWLoc(0);
                DrawLine(zeroptmp, ptemp2, zerolptmp,
                         lline2.RetWLoc(1), g2d);
            }
            final GeoLine Firstline = mux1.RetCon(2);
            final GeoLine regclk = reglist.RetLine(2);
            DrawLine(Firstline.RetWLoc(0), Firstline.RetWLoc(1),
                     regclk.RetWLoc(0),regclk.RetWLoc(1), g2d);
            DrawString(Firstline.RetWLoc(0), "CLK", 0,
                       0, false, false, g2d);
        }

        {
            final GeoMux mux2   = muxlist.RetMux(8);
            mux2.Draw(g2d);
            final GeoLine tline2 = mux2.RetCon(1);
            final GeoLine lline2 = inputlist.RetLine(11);
            final Point zeroPt = tline2.RetWLoc(1);

           final Point ptmp =new Point(lline2.RetWLoc(1).x,zeroPt.y);


            DrawLine(lline2.RetWLoc(0), lline2.RetWLoc(1), zeroPt,ptmp,g2d);

            {   
                //CE
                final GeoLine tline3    = mux2.RetCon(0);
                final GeoLine lline3    = inputlist.RetLine(1);
                final Point zeroptmp   = tline3.RetWLoc(0);
                final Point ptemp3     = tline3.RetWLoc(1);
                final Point zerolptmp  = lline3.RetWLoc(0);
                DrawLine(zeroptmp, ptemp3, zerolptmp,lline3.RetWLoc(1), g2d);
            }

            final GeoLine Firstline = mux2.RetCon(2);
            final GeoLine regce = reglist.RetLine(1);
            DrawLine(Firstline.RetWLoc(0), Firstline.RetWLoc(1),
                     regce.RetWLoc(0),regce.RetWLoc(1), g2d);
            DrawString(Firstline.RetWLoc(0), "CE", 0,0, false, false, g2d);
        }
        {
            final GeoMux mux3 = muxlist.RetMux(1);
            mux3.Draw(g2d);
            final GeoLine tline3 =  mux3.RetCon(0);
            final GeoLine lline3 = inputlist.RetLine(3);
            final Point zeroPt = tline3.RetWLoc(1);
           final Point ptmp =new Point(lline3.RetWLoc(1).x,zeroPt.y);

            DrawLine(lline3.RetWLoc(0), lline3.RetWLoc(1), zeroPt,ptmp, g2d);

           final GeoLine tline4    = mux3.RetCon(1);
            final GeoLine lline4    = globallist.RetLine(1);
            final Point zeroptmp   = tline4.RetWLoc(0);
            final Point ptemp4     = tline4.RetWLoc(1);
            final Point zerolptmp  = lline4.RetWLoc(0);
            DrawLine(zeroptmp, ptemp4, zerolptmp,lline4.RetWLoc(1), g2d);

            final GeoLine Firstline = mux3.RetCon(2);

            // Draws the mux output segment itself directly, before DrawLine joins it to the
            // register set line.
            g2d.drawLine(Firstline.RetWLoc(0).x,Firstline.RetWLoc(0).y, Firstline.RetWLoc(1).x, Firstline.RetWLoc(1).y);
            final GeoLine regset = reglist.RetLine(3);
            DrawLine(Firstline.RetWLoc(0), Firstline.RetWLoc(1),
                     regset.RetWLoc(0),regset.RetWLoc(1), g2d);
            
            DrawString(Firstline.RetWLoc(0), "SET", 0,0, false, false, g2d);
        }

        {
            final GeoMux muxoe    = muxlist.RetMux(2);
            muxoe.Draw(g2d);
            final GeoLine tlineoe = muxoe.RetCon(0);
            final GeoLine llineoe = inputlist.RetLine(5);
            final Point zeroPt = tlineoe.RetWLoc(1);
            final Point ptmp =new Point(llineoe.RetWLoc(1).x,zeroPt.y);
            DrawLine(llineoe.RetWLoc(0), llineoe.RetWLoc(1), zeroPt,ptmp,g2d);

            final GeoLine tlineglobal = muxoe.RetCon(1);
            final GeoLine llineglobal = globallist.RetLine(3);
            DrawLine(tlineglobal.RetWLoc(0), tlineglobal.RetWLoc(1),
                     llineglobal.RetWLoc(0),llineglobal.RetWLoc(1), g2d);

            final GeoLine Firstline = muxoe.RetCon(2);
            final GeoLine regtrst = reglist.RetLine(5);
            DrawLine(Firstline.RetWLoc(0), Firstline.RetWLoc(1),
                     regtrst.RetWLoc(0),regtrst.RetWLoc(1), g2d);
            DrawString(Firstline.RetWLoc(0), "OE", 0,0, false, false, g2d);
        }

        {
            final GeoMux mux4    = muxlist.RetMux(3);
            mux4.Draw(g2d);
            final GeoLine tline4 = mux4.RetCon(0);
            final GeoLine lline4 = inputlist.RetLine(4);
            final Point zeroPt = tline4.RetWLoc(1);

           final Point ptmp =new Point(lline4.RetWLoc(1).x,zeroPt.y);
            DrawLine(lline4.RetWLoc(0), lline4.RetWLoc(1), zeroPt,ptmp,g2d);

            {   
                final GeoLine tline5 = mux4.RetCon(1);
                final GeoLine lline5 = globallist.RetLine(2);

                final Point zeroptmp  = tline5.RetWLoc(0);
                final Point ptemp5    = tline5.RetWLoc(1);
                final Point    zerolptmp = lline5.RetWLoc(0);

                DrawLine(zeroptmp, ptemp5, zerolptmp,lline5.RetWLoc(1), g2d);
            }

            final GeoLine Firstline = mux4.RetCon(2);
            final GeoLine regrst = reglist.RetLine(4);
            DrawLine(Firstline.RetWLoc(0), Firstline.RetWLoc(1),
                     regrst.RetWLoc(0),regrst.RetWLoc(1), g2d);
            DrawString(Firstline.RetWLoc(0), "RST", 0,0, false, false, g2d);
        }
        {
            final GeoMux mux5    = muxlist.RetMux(4);
            mux5.Draw(g2d);
            final GeoLine tline5 = mux5.RetCon(1);
            final GeoLine lline5 = reglist.RetLine(6);
            final Point Pt      = tline5.RetWLoc(0);
            final Point Ptemp   = tline5.RetWLoc(1);

            final Point temp = lline5.RetWLoc(0);

            DrawLine(Pt,Ptemp,temp,lline5.RetWLoc(1),g2d);

            mux5.RetCon(2).Draw(g2d); //output
        }

        reglist.RetLine(0).Draw(g2d);
        muxlist.RetMux(5).Draw(g2d);
        // With true, every ZIA block in DrawZia is drawn, including both uses of mux 6 and mux 7.
        DrawZia(g2d, muxlist, zialist, true);
        final GeoLine trstbuffer = reglist.RetLine(7);
        g2d.drawLine(trstbuffer.RetWLoc(0).x, trstbuffer.RetWLoc(0).y,
                     trstbuffer.RetWLoc(1).x, trstbuffer.RetWLoc(1).y);

        // Terminator indices follow the global branches: 0 clock, 1 set, 2 output enable, 3 reset.
        terminatornetlist.Draw(0, g2d);
        terminatornetlist.Draw(1, g2d);
        terminatornetlist.Draw(2, g2d);
        terminatornetlist.Draw(3, g2d);

        DrawGlobalBox(g2d);
        // Forcing true makes DrawLCT and DrawVFM ignore the attributes, completing the full view.
        DrawLCT(true, g2d);
        DrawVFM(true, g2d);
    }

    /**
     * Paints the cell: a gray full view when detail is enabled, then the configured paths in black
     * on top. The cast relies on Swing passing a Graphics2D.
     */
    public void paint(Graphics gra)
    {
        final Graphics2D g2d = (Graphics2D) gra;
        // Returning before SetFont and SetColor keeps them paired with the RestoreColor and
        // RestoreFont calls at the end.
        if (m_macrocell == null)
            return;
        // Must run before any drawing, since the helpers build labels such as ".CE" and ".RSTF"
        // from m_mcname.
        m_mcname = m_mcinfo.RetMCInstanceName();

        SetFont(g2d);
        SetColor(g2d);

        // Paths drawn in gray here are redrawn in black by DrawRegister wherever they are
        // configured, so only the unused parts stay gray.
        g2d.setPaint(Color.gray);

        if(Utils.RetMCDetail())
            DrawAll(g2d);

        g2d.setPaint(Color.black);
        // Emptied before the black pass so that entries from an earlier paint do not remain.
        m_tips.removeAllElements();

        DrawRegister(g2d);
        RestoreColor(g2d);
        RestoreFont(g2d);
    }
}
