/*
 * Draws one XC9500-family macrocell as a schematic on a Graphics2D. The coordinates come from the
 * parts of the macrocell netlist: register, input, global, buffer, muxes, feedback and
 * terminators. The attribute bits tested through m_mcinfo decide which wires appear. paint is the
 * entry point. It can first draw every possible path in gray through DrawAll, then it draws in
 * black only the configured paths, through either DrawRegister or DrawBuffer. Those two call the
 * per-pin helpers, and each helper picks one mux by index and wires it to a local input-buffer
 * line or a global line. Labels rely on m_mcname, which paint refreshes before any drawing starts.
 */
package com.ellarel.chipviewer.gui.chip;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.nds.device.DeviceStat;
import com.ellarel.chipviewer.netlist.chip.ChipNetList;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.FeedbackNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JLayeredPane;

// Macrocell layout for the XC9500 family

public class MCLayout9500 extends MCLayout{

	/**
	 * Hands every argument unchanged to MCLayout; this class declares no fields of its own.
	 */
	public MCLayout9500(Component parent,ChipNetList chipNetList,MacroCellNetList macrocell,
		JLayeredPane top,int fb, int mc){
			super(parent,chipNetList,macrocell,top,fb,mc);
		}

	//**********************************************************************
	// Function Name:	DrawQ
	// Parameters:		curLine = line for output
	// Purpose:		Draws the output Q
	//**********************************************************************
	protected void DrawQ(GeoLine curLine, Graphics2D g){
		if (curLine == null) return;
		if (g == null) return;

		// The Q line is drawn before the mux lookup, so it still appears if the mux list is
		// missing or neither attribute branch below applies.
		curLine.Draw(g);

		Point sp = curLine.RetWLoc(0),
		      dp = curLine.RetWLoc(1);

        MuxNetList mux = m_macrocell.RetMuxes();
        if (mux == null) {
            return;
        }
        // Mux 4 is also the mux whose connector 2 DrawLocalFeedback, DrawUIMFeedback and DrawTRST
        // route from, so all of these share one output end point.
        GeoMux c = mux.RetMux(4);
        GeoLine tempLine;

        // Bit 2048 wins over the register bits below. In this branch connector 0's end points are
        // passed in reverse order, and a plain segment joins the Q line start to the VFM output's
        // second point.
        if(m_mcinfo.TestAttr(2048L)){
          c.Draw(g);
          tempLine = c.RetCon(0);

          sp = tempLine.RetWLoc(1);
          dp = tempLine.RetWLoc(0);

          DrawLine(sp,dp,curLine.RetWLoc(0),curLine.RetWLoc(1),g);

          GeoLine vfm = m_macrocell.RetVFMout();
          g.drawLine(curLine.RetWLoc(0).x,curLine.RetWLoc(0).y,vfm.RetWLoc(1).x,vfm.RetWLoc(1).y);

          tempLine=c.RetCon(2);
          tempLine.Draw(g);
        }
        else if( m_mcinfo.TestAttr( 4194304L ) ||
                 m_mcinfo.TestAttr( 8388608L ) ){

            DrawString(curLine.RetWLoc(0),"Q",0,0,false,false,g);

            c.Draw(g);
            tempLine=c.RetCon(1);

            sp = tempLine.RetWLoc(0);
            dp = tempLine.RetWLoc(1);

            // Connector 1's points are handed over as end then start, the opposite order to the Q
            // line's points.
            DrawLine(curLine.RetWLoc(0),curLine.RetWLoc(1),dp,sp,g);

            tempLine=c.RetCon(2);
            tempLine.Draw(g);
        }


	if (m_mcinfo.TestAttr(262144L))
	{
		BufferNetList b = m_macrocell.RetBuffer();
		GeoLine lp = b.RetLine(1);

		lp.Draw(g);

		lp = b.RetLine(3);

		lp.Draw(g);
	}

	} // DrawQ


	//**********************************************************************
	// Function Name:	DrawDT
	// Parameters:		lp = line for connecting DF/VFM to FF
	//			inp = line controlling DF/VFM input buffer
	//			reg = true, if this is for register input buffer selection
	// Purpose: 		Draws D/T pin
	//**********************************************************************
	protected void DrawDT(GeoLine lp, GeoLine inp, boolean reg, Graphics2D g){
		if (lp == null) return;
		if (inp == null) return;

        Point sp = lp.RetWLoc(0);
        Point dp = lp.RetWLoc(1);

	GeoLine tempLine;

        // DrawRegister always passes false, so the VFM output is wired to lp with lp's end points
        // reversed. With true, only the macrocell name label below would be drawn.
        if (!reg) {
            // draw connection to VFM output
            tempLine = m_macrocell.RetVFMout();
            sp = tempLine.RetWLoc(0);
            dp = tempLine.RetWLoc(1);
            DrawLine(sp,dp,lp.RetWLoc(1),lp.RetWLoc(0),g);

	    // Bit 4194304 labels the pin T. Every other case, including bit 8388608 alone, labels it
	    // D.
	    if (m_mcinfo.TestAttr(4194304L))
	    {
		DrawString(lp.RetWLoc(0),"T",1,0,false,false,g);
	    }
	    else
	    {
            	DrawString(lp.RetWLoc(0),"D",1,0,false,false,g);
	    }
        }

        // Label with the macrocell name
        DrawString(lp.RetWLoc(0),m_mcname,4,1,false,false,g);

		return;

	}   // DrawDT


	//**********************************************************************
	// Function Name:	DrawCE
	// Parameters:		lp = line for connecting DF/VFM to FF
	//			inp = line controlling DF/VFM input buffer
	// Purpose:		Draws the CE pin
	//**********************************************************************
	protected void DrawCE(GeoLine lp,GeoLine inp, Graphics2D g)
	{
		if (lp == null) return;
		if (inp == null) return;

		// Without bit 64 nothing is drawn for CE, not even a label. DrawAll instead shows CE only
		// for device names containing XL.
		if (m_mcinfo.TestAttr(64L)) {

			Point sp = lp.RetWLoc(0);
		    Point dp = lp.RetWLoc(1);

		    DrawString(sp,"CE",1,0,false,false,g);

		    DrawLine(sp,dp,inp.RetWLoc(0),inp.RetWLoc(1),g);


		    // The label is the macrocell name from paint with the suffix .CE.
		    DrawString(sp,m_mcname+".CE",4,0,false,false,g);

		}

	    return;

	}   // DrawCE


	//***********************************************************************
	// Function Name:	DrawCLK
	// Parameters:		tri = triangle for inverter
	// 			lp = line for connecting mux output to FF
	//			inp = line controlling mux input buffer
	//			gp = line controlling mux for global input
	// Purpose:		Draws the clock pin
	//**********************************************************************
	protected void DrawCLK(GeoTriangle tri, GeoLine lp,GeoLine inp, GeoLine gp, Graphics2D g){

		if(lp == null) return;
		if(inp == null) return;
		if(gp == null) return;

	 	int x1,x2,y1,y2;

        // A missing mux list returns before the inverter triangle is drawn.
        MuxNetList mux = m_macrocell.RetMuxes();
        if(mux == null) return;

	 	// tri is drawn whenever the mux list exists, even if neither clock source bit is set.
	 	DrawTriangle(tri,g);

        Point sp = lp.RetWLoc(0);
		Point dp = lp.RetWLoc(1);

		GeoLine tempLine;
		GeoMux c = mux.RetMux(0);

        // Connector 2 of mux 0 joins the mux to lp. Its start point sm anchors both the CLK label
        // and the name label.
        tempLine=c.RetCon(2);
        Point sm = tempLine.RetWLoc(0);
        Point dm = tempLine.RetWLoc(1);

        // Bit 32 (local input) is tested first, so it wins if bit 32768 is also set.
        if( m_mcinfo.TestAttr( 32L ) ){

  	   		c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
    		DrawString(sm,"CLK",0,0,false,false,g);

    		DrawString(sm,m_mcname+".CLKF",1,1,false,false,g);

    		tempLine=c.RetCon(0);
    		sp = tempLine.RetWLoc(0);
    		dp = tempLine.RetWLoc(1);

    		x1 = dp.x;
    		y1 = dp.y;

    		// The fourth point takes the input line's end x and the connector end's y, so it sits
    		// level with the connector end. For example, a connector end of (120,40) and an input
    		// end x of 60 give (60,40).
    		x2 = inp.RetWLoc(1).x;
    		y2 = y1;

    		DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),dp,new Point(x2,y2),g);
    	}
   	    else if(m_mcinfo.TestAttr(32768L))	{

  	    	DrawGlobalBox(g);
  	    	c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
			DrawString(sm,"CLK",0,0,false,false,g);

			tempLine=c.RetCon(1);
			DrawLine(tempLine.RetWLoc(0),tempLine.RetWLoc(1),gp.RetWLoc(0),gp.RetWLoc(1),g);

			TerminatorNetList term = m_macrocell.RetTerminators();

			term.Draw(0,g);

			// Index 2 of RetGlobals labels the clock. SET uses 1, RST uses 4 and OE uses 5, while
			// the terminator indices are 0, 1, 3 and 2 respectively.
			String str = m_mcinfo.RetGlobals(2);
			// A null global name leaves gp unlabelled while still drawing the wiring.
			if (str != null)
			{
				DrawString(gp.RetWLoc(0),str,1,0,false,false,g);
			}
		}

   	    return;

	} // DrawCLK


	//**********************************************************************
	// Function Name: DrawSET
	// Parameters: 	lp = line for connecting mux output to FF
	//		inp = line controlling mux input buffer
	//		gp = line controlling mux for global input
	// Purpose:	Draws the asynchronous SET pin
	//**********************************************************************
	protected void DrawSET(GeoLine lp,GeoLine inp, GeoLine gp, Graphics2D g){
		if (lp == null) return;
		if (inp == null) return;
		if (gp == null) return;

		int x1,x2,y1,y2;

        MuxNetList mux = m_macrocell.RetMuxes();
        if (mux == null) {
            return;
        }

        Point sp = lp.RetWLoc(0);
	    Point dp = lp.RetWLoc(1);

        // Mux 1 serves SET. CLK, TRST and RST use muxes 0, 2 and 3.
        GeoMux c = mux.RetMux(1);
		GeoLine tempLine=c.RetCon(2);
        Point sm = tempLine.RetWLoc(0);
        Point dm = tempLine.RetWLoc(1);

		// Bit 128 selects the local SET source and bit 4096 the global one. The S label on lp is
		// drawn in both branches but not when neither bit is set.
		if (m_mcinfo.TestAttr(128L)) {
			DrawString(sp,"S",3,0,false,false,g);

			c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
			DrawString(sm,"SET",0,0,false,false,g);

			DrawString(tempLine.RetWLoc(0),m_mcname+".SETF",11,1,false,false,g);

			tempLine=c.RetCon(0);
			sp = tempLine.RetWLoc(0);
			dp = tempLine.RetWLoc(1);

            x1 = dp.x;
            y1 = dp.y;

            // As in DrawCLK, the fourth point keeps the connector end's y and takes the input
            // line's end x.
            x2 = inp.RetWLoc(1).x;
            y2 = y1;

			DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),dp,new Point(x2,y2),g);
		}
		else if (m_mcinfo.TestAttr(4096L)) {
			DrawString(sp,"S",3,0,false,false,g);

			DrawGlobalBox(g);

  	    	c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
			DrawString(sm,"SET",0,0,false,false,g);

			tempLine=c.RetCon(1);
			sp = tempLine.RetWLoc(0);
			dp = tempLine.RetWLoc(1);
			// Unlike DrawCLK and DrawRST, connector 1's points are passed end first here.
			DrawLine(dp,sp,gp.RetWLoc(0),gp.RetWLoc(1),g);

			TerminatorNetList term = m_macrocell.RetTerminators();

			term.Draw(1,g);

			String str = m_mcinfo.RetGlobals(1);

			if (str != null)
			{
				DrawString(gp.RetWLoc(0),str,1,0,false,false,g);
			}
		}

        return;

    }   // DrawSET

	//**********************************************************************
	// Function Name: DrawRST
	// Parameters: 	 lp = line for connecting mux output to FF
	//		 inp = line controlling mux input buffer
	//		 gp = line controlling mux for global input
	// Purpose: 	 Draws the asynchronous RST pin
	//**********************************************************************
	protected void DrawRST(GeoLine lp,GeoLine inp, GeoLine gp, Graphics2D g){
		if (lp == null) return;
		if (inp == null) return;
		if (gp == null) return;

		int x1,x2,y1,y2;

        MuxNetList mux = m_macrocell.RetMuxes();
        if (mux == null) {
            return;
        }

        Point sp = lp.RetWLoc(0);
	    Point dp = lp.RetWLoc(1);

        GeoMux c = mux.RetMux(3);
		GeoLine tempLine=c.RetCon(2);
        Point sm = tempLine.RetWLoc(0);
        Point dm = tempLine.RetWLoc(1);

		// Bit 16 selects the local RST source and bit 8192 the global one.
		if (m_mcinfo.TestAttr(16L)) {
			DrawString(sp,"R",2,0,false,false,g);

			c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
			DrawString(sm,"RST",0,0,false,false,g);

			DrawString(sm,m_mcname+".RSTF",1,0,false,false,g);

			tempLine=c.RetCon(0);
			sp = tempLine.RetWLoc(0);
			dp = tempLine.RetWLoc(1);

            x1 = dp.x;
            y1 = dp.y;

            x2 = inp.RetWLoc(1).x;
            y2 = y1;

			DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),dp,new Point(x2,y2),g);
		}
		else if (m_mcinfo.TestAttr(8192L)) {
			DrawString(sp,"R",2,0,false,false,g);

			DrawGlobalBox(g);

  	    	c.Draw(g);
            DrawLine(sm,dm,lp.RetWLoc(0),lp.RetWLoc(1),g);
			DrawString(sm,"RST",0,0,false,false,g);

			tempLine=c.RetCon(1);
			sp = tempLine.RetWLoc(0);
			dp = tempLine.RetWLoc(1);
			DrawLine(sp,dp,gp.RetWLoc(0),gp.RetWLoc(1),g);

			TerminatorNetList term = m_macrocell.RetTerminators();

			// Terminator 3 and RetGlobals(4) belong to RST.
			term.Draw(3,g);

			String str = m_mcinfo.RetGlobals(4);

			if (str != null)
			{
				DrawString(gp.RetWLoc(0),str,1,0,false,false,g);
			}
		}

        return;
	}   // DrawRST


	//**********************************************************************
	// Function name: DrawTRST
	// Parameters: 	  tri = triangle for connecting BUT to next BUT
	//			  pwr = line for connecting BUT power input to power
	// 		  	  inp = line controlling OE mux input buffer
	//			  gp = line controlling OE mux global input buffer
    //        tp = line for running tristate buffer after mux
	// Purpose:		  Draws TRST pin
	//**********************************************************************
	protected void DrawTRST(GeoTriangle tri, GeoLine pwr,
		GeoLine inp, GeoLine gp, GeoLine tp, Graphics2D g){
		// tri and tp are not checked here; they go straight to DrawTRSTBuffer in each branch that
		// draws.
		if (pwr == null) return;
		if (inp == null) return;
		if (gp == null) return;
		if (g == null ) return;

        int x1,x2,y1,y2;

        MuxNetList mux = m_macrocell.RetMuxes();
        if (mux == null) {
            return;
        }

        Point sp = pwr.RetWLoc(0);
	    Point dp = pwr.RetWLoc(1);

        // Mux 2 carries the OE signal. Its output connector 2 is wired to pwr, not to a register
        // pin line.
        GeoMux c = mux.RetMux(2);
		GeoLine tempLine=c.RetCon(2);
        Point sm = tempLine.RetWLoc(0);
        Point dm = tempLine.RetWLoc(1);

		// Bit 1024 selects the local OE input and bit 16384 the global one. Either branch first
		// draws the tristate buffer through DrawTRSTBuffer.
		if (m_mcinfo.TestAttr(1024L)) {
			DrawTRSTBuffer(tri,tp,g);

  	   		c.Draw(g);
            DrawLine(sm,dm,pwr.RetWLoc(0),pwr.RetWLoc(1),g);
			DrawString(sm,"OE",0,0,false,false,g);

			tempLine=c.RetCon(0);
			sp = tempLine.RetWLoc(0);
			dp = tempLine.RetWLoc(1);

            x1 = dp.x;
            y1 = dp.y;

            x2 = inp.RetWLoc(1).x;
            y2 = y1;

			DrawLine(inp.RetWLoc(0),inp.RetWLoc(1),dp,new Point(x2,y2),g);

			DrawString(sm,m_mcname+".TRST",11,0,false,false,g);
		}
        else if (m_mcinfo.TestAttr(16384L)) {

			DrawTRSTBuffer(tri,tp,g);

			c.Draw(g);
            DrawLine(sm,dm,pwr.RetWLoc(0),pwr.RetWLoc(1),g);
			DrawString(sm,"OE",0,0,false,false,g);

			tempLine=c.RetCon(1);
			DrawLine(tempLine.RetWLoc(0),tempLine.RetWLoc(1),gp.RetWLoc(0),gp.RetWLoc(1),g);

			// draw global box
			DrawGlobalBox(g);

			TerminatorNetList term = m_macrocell.RetTerminators();

			term.Draw(2,g);

			String str = m_mcinfo.RetGlobals(5);

			DrawString(gp.RetWLoc(0),str,1,0,false,false,g);

            // Draw lines to output buffer

			tempLine = mux.RetMux(4).RetCon(2);
			BufferNetList buffer = m_macrocell.RetBuffer();
			GeoLine buflin = buffer.RetLine(1);

			DrawLine(tempLine.RetWLoc(0),tempLine.RetWLoc(1),buflin.RetWLoc(0),
				buflin.RetWLoc(1),g);

			buflin = buffer.RetLine(3);

			g.drawLine(buflin.RetWLoc(0).x, buflin.RetWLoc(0).y,
				buflin.RetWLoc(1).x, buflin.RetWLoc(1).y);
		}
		else if (!m_mcinfo.TestAttr(16384L) && !m_mcinfo.TestAttr(1024L)
			     && m_mcinfo.TestAttr(262144L)) {
			DrawTRSTBuffer(tri,tp,g);
		}

        return;
	}// DrawTRST()


	//**********************************************************************
	// Function name: DrawIMPORT
	// Parameters: 	  inp = input buffer information for the box
	//		  grl = global line containing interconnectivity
	//			info in x,y space
	// Purpose: 	  Draws graphical indication of import/export
	//		  buried node.
	//**********************************************************************
	protected void DrawIMPORT(InputNetList inp,GlobalNetList grl, Graphics2D g){
  	    // Each entry is a column and row pair, both zero-based. For example, {2,5} is labelled
  	    // FB3_6.
  	    int[][] imp = m_mcinfo.RetImports();
  	    if (imp == null) return;

  	    GeoLine lx,ly;
  	    int idx;

  	    for(int i=0;i<imp.length;i++) {
			int col = imp[i][0];
			int row = imp[i][1];

			int dir = 0;

							// Buried node import occuring from left
			if(row == 17 && m_mc == 0) {
				dir = 1;
			} else if(row == 0 && m_mc == 17) {
				dir = 0;
			} else if(row < m_mc) {
				dir = 1;
			}
			if(dir != 0) {
				lx = inp.RetLine(6);
				ly = grl.RetLine(4);
				idx = 2;
			}
			else {
				lx = inp.RetLine(7);
				ly = grl.RetLine(5);
				idx = 3;
			}

            DrawLine(lx.RetWLoc(0),lx.RetWLoc(1),ly.RetWLoc(0),ly.RetWLoc(1),g);

            DrawString(ly.RetWLoc(0),"FB"+(col+1)+"_"+(row+1),idx,0,true,false,g);

            // For an import, the arrow sits at the start of the input-side line.
            DrawArrow(lx.RetWLoc(0),idx,true,g);

        }
    }


	//**********************************************************************
	// Function name: DrawEXPORT
	// Parameters: 	  inp = input buffer information for the box
	//		  grl = global line containing interconnectivity
	//			information in x,y space
	// Purpose: 	  Draw graphic indication of import/export
	//		  buried node.
	//**********************************************************************
	private void DrawEXPORT(InputNetList inp,GlobalNetList grl, Graphics2D g){
		int[][] imp = m_mcinfo.RetExports();

		if(imp == null) return;

		GeoLine lx,ly;
		int idx;

		for(int i=0;i<imp.length;i++){
			int col = imp[i][0];
			int row = imp[i][1];

			int dir = 0;
			if(row == 17 && m_mc == 0) {	// Buried node output occurring from left
				dir = 1;
			}
            else if(row == 0 && m_mc == 17){
				dir = 0;
            }
            else if(row < m_mc)	{
				dir = 1;
            }

			if(dir != 0) {	// Draw output from left
				lx = inp.RetLine(8);
				ly = grl.RetLine(6);
				idx = 2;
			}
			else	{
				lx = inp.RetLine(9);
				ly = grl.RetLine(7);
				idx = 3;
            	}

			DrawLine(lx.RetWLoc(0),lx.RetWLoc(1),ly.RetWLoc(0),ly.RetWLoc(1),g);

			DrawString(ly.RetWLoc(0),"FB"+(col+1)+"_"+(row+1),idx,0,true,false,g);

			// For an export, the arrow sits at the global line's start and the flag is false,
			// unlike the import arrow.
			DrawArrow(ly.RetWLoc(0),idx,false,g);
		}
	}


	//**********************************************************************
	// Function Name: DrawLocalFeedback
	// Parameters: 	  None
	// Purpose: 	  Draw local feedback line for output Q
	//**********************************************************************
	private void DrawLocalFeedback(Graphics2D g){

		// Bit 65536 gates local feedback.
		if (m_mcinfo.TestAttr(65536L)) {
			MuxNetList mux = m_macrocell.RetMuxes();
			if (mux == null) {
				return;
			}

			GeoMux c = mux.RetMux(4);
			GeoLine tempLine = c.RetCon(2);

			FeedbackNetList fbk = m_macrocell.RetFeedback();

			GeoLine fb  = fbk.RetLine(0);
			GeoLine fb2  = fbk.RetLine(1);

            DrawLine(fb.RetWLoc(0),fb.RetWLoc(1),fb.RetWLoc(1),tempLine.RetWLoc(1),g);

			DrawArrow(fb.RetWLoc(0), 0, true, g);

			DrawString(fb.RetWLoc(1),"Local",1,0,false,false,g);
			DrawString(fb.RetWLoc(1),"Feedback",8,1,false,false,g);
		}
		return;
	}


	//**********************************************************************
	// Function Name:	DrawUIMFeedback
	// Parameters:		None
	// Purpose:		Draws feedback line from output to input buffer block
	//			via the switch matrix
	//**********************************************************************
	private void DrawUIMFeedback(Graphics2D g){
		// Bit 131072 gates feedback through the switch matrix.
		if (m_mcinfo.TestAttr(131072L)) {
			MuxNetList mux = m_macrocell.RetMuxes();
			if (mux == null)
			{
				return;
			}

			GeoMux c = mux.RetMux(4);
			GeoLine tempLine = c.RetCon(2);

            FeedbackNetList fbk = m_macrocell.RetFeedback();

			GeoLine fb = fbk.RetLine(0);

            // The point order differs from DrawLocalFeedback: connector end third and fb end
            // fourth. The last DrawString flag is true here, where it is false for local feedback.
            DrawLine(fb.RetWLoc(0),fb.RetWLoc(1),tempLine.RetWLoc(1),fb.RetWLoc(1),g);

			DrawArrow(fb.RetWLoc(0), 0, true, g );


			DrawString(fb.RetWLoc(0),"Fast Connect",7,1,false,true,g);
			DrawString(fb.RetWLoc(0),"Switch Matrix",0,0,false,true,g);
		}
		return;
	}

	//**********************************************************************
	// Function Name:	DrawGlobalBox
	//**********************************************************************
	protected void DrawGlobalBox(Graphics2D g){

        // Each global branch in CLK, SET, RST and TRST calls this, so with several global sources
        // the box is drawn once per branch.
        GeoRectangle gb = m_macrocell.RetGlobal().RetGlobalLabel();

        gb.Draw(g);

        // Both label lines are anchored at corner point 2 of the global label rectangle.
        DrawString(gb.RetWLoc(2),"Global",7,1,false,false,g);
        DrawString(gb.RetWLoc(2),"Controls",0,0,false,false,g);

        return;

    }

	//**********************************************************************
	// Function name: DrawRegister
	// Parameters: 	  None (object data)
	// Purpose: 	  To do all the drawing calls just as
	//				one would expect for the XC9500 family.
	//**********************************************************************
	protected void DrawRegister(Graphics2D g){

		RegisterNetList reg = m_macrocell.RetRegister();
		InputNetList inp = m_macrocell.RetInput();
		GlobalNetList grl = m_macrocell.RetGlobal();
		BufferNetList buf = m_macrocell.RetBuffer();

        // Any missing part stops the whole register drawing before anything appears.
        if( ( reg == null ) ||
            ( inp == null ) ||
            ( grl == null ) ||
            ( g == null ) ) return;

        // A null register bound also returns before anything is drawn.
        GeoRectangle c = reg.RetBound();
        if (c == null) {
            return;
        }

        c.Draw(g);

		// The input box is drawn first, then Q, then the pin symbol, the pin helpers, the links
		// and the XOR.
		DrawInputBox(inp.RetBound(),g);
		DrawQ(reg.RetLine(6),g);

		if (m_mcinfo.TestAttr(262144L))
		{
			DrawPinSymbol(1,g);
		}

		DrawDT(reg.RetLine(0),
		  	inp.RetLine(0),false,g);
		DrawCE(reg.RetLine(1),
		  	inp.RetLine(1),g);

		DrawCLK(reg.RetTriangle(1),
		  	reg.RetLine(2),
		  	inp.RetLine(2),
		  	grl.RetLine(0),g);
		DrawSET(reg.RetLine(3),
		  	inp.RetLine(3),
		  	grl.RetLine(1),g);
		DrawRST(reg.RetLine(4),
		  	inp.RetLine(4),
		  	grl.RetLine(2),g);
	    // DrawTRST() tp is the tad of the buffer before it goes to the mux.

		DrawTRST(reg.RetTriangle(0),reg.RetLine(5),
		  	inp.RetLine(5),grl.RetLine(3),
		  	reg.RetLine(7),g);

        // imports and exports

        DrawIMPORT(inp,grl,g);
        DrawEXPORT(inp,grl,g);
        DrawLocalFeedback(g);

        DrawUIMFeedback(g);

        // The argument 1 makes DrawXor follow the bits 256 and 512 instead of forcing both inputs.
        DrawXor(1,g);
	} // draw register

	//**********************************************************************
	// Function Name:	DrawBuffer
	// Parameters:		None
	// Purpose:		Draw a graphic representation of the buffer in the macrocell
	//**********************************************************************
	protected void DrawBuffer(Graphics2D g){

		BufferNetList buf = m_macrocell.RetBuffer();
		InputNetList inp = m_macrocell.RetInput();
		GlobalNetList grl = m_macrocell.RetGlobal();
        MuxNetList mux = m_macrocell.RetMuxes();
        RegisterNetList reg = m_macrocell.RetRegister();

		// Six parts are required here, while DrawRegister checks only four.
		if ((buf == null) || (inp == null) || (grl == null) ||
		    (g == null) || (reg == null) ||(mux == null)) {
			return;
		}

		DrawInputBox(inp.RetBound(),g);

		// Only when bit 256 or 512 is set is there a logic path to draw. Imports and exports below
		// are drawn either way.
		if (m_mcinfo.TestAttr(256L) || m_mcinfo.TestAttr(512L)){
			DrawTRST(reg.RetTriangle(0),
				reg.RetLine(5),
				inp.RetLine(5),
				grl.RetLine(3),
				reg.RetLine(7),g);

			if (m_mcinfo.TestAttr(262144L)) {
				DrawPinSymbol(1,g);
			}

			DrawLocalFeedback(g);
			DrawUIMFeedback(g);
            DrawQ(inp.RetLine(10),g);
            DrawXor(1,g);
			}
			DrawIMPORT(inp,grl,g);
			DrawEXPORT(inp,grl,g);
	}

	//**********************************************************************
	// Function Name:	DrawXor
	// Parameters:		draw = 0 to draw both inputs regardless of configuration
	// Purpose:		Draw the Xor gate and related lines
	//**********************************************************************
	protected void DrawXor(int draw, Graphics2D g){
		// draw 0 forces both inputs; any other value follows bits 256 and 512. flag draws the XOR
		// and VFM output only when at least one input was drawn. For example, draw 1 with only bit
		// 512 draws D2, the XOR and the VFM output.
		boolean flag = false;
		if (m_mcinfo.TestAttr(256L) || draw == 0)
		{
			m_macrocell.RetD1().Draw(g);
			flag = true;
		}

		if (m_mcinfo.TestAttr(512L)|| draw == 0)
		{
			m_macrocell.RetD2().Draw(g);
			flag = true;
		}

		if (flag)
		{
			m_macrocell.RetXor().Draw(g);
			m_macrocell.RetVFMout().Draw(g);
		}
	}


	//**********************************************************************
	// Function Name: DrawAll
	// Parameters: 	  None
	// Purpose:		  Draws everything regardless of the macrocell configuration
	//**********************************************************************
	public void DrawAll(Graphics2D g){

        // Unlike DrawRegister, this method checks nothing for null, so every netlist part and the
        // device must exist before the call.
        GeoLine lc, tempLine;

		BufferNetList buf = m_macrocell.RetBuffer();
		RegisterNetList reg = m_macrocell.RetRegister();
		InputNetList inp = m_macrocell.RetInput();
		GlobalNetList grl = m_macrocell.RetGlobal();
		TerminatorNetList term = m_macrocell.RetTerminators();
        MuxNetList mux = m_macrocell.RetMuxes();

        DeviceStat dev = m_chipinfo.RetDevice();

        // Passing 0 draws both XOR inputs whatever the attributes say.
        DrawXor(0,g);
        GeoRectangle c = reg.RetBound();
        c.Draw(g);

        lc=reg.RetLine(6);


	    DrawString(lc.RetWLoc(0),"Q",0,0,false,false,g);

	    lc=reg.RetLine(3);


        DrawString(lc.RetWLoc(0),"S",3,0,false,false,g);

        lc=reg.RetLine(4);


        DrawString(lc.RetWLoc(0),"R",2,0,false,false,g);

        // indexOf is case-sensitive, so only device names containing uppercase XL get the CE label
        // here and the CE wire below.
        if (dev.RetName().indexOf("XL")!= -1)
		{
			lc=reg.RetLine(1);
			DrawString(lc.RetWLoc(0),"CE",1,0,false,false,g);
		}

		lc=reg.RetLine(0);
		// The label order follows the same bit that DrawDT uses to choose T: T/D when it is set,
		// D/T otherwise.
		if (m_mcinfo.TestAttr(4194304L))
		{
        		DrawString(lc.RetWLoc(0),"T/D",1,0,false,false,g);
		}
		else
		{
        		DrawString(lc.RetWLoc(0),"D/T",1,0,false,false,g);
		}

		GeoTriangle tri = reg.RetTriangle(0);
        tri.Draw(g);

		tri = reg.RetTriangle(1);
        tri.Draw(g);

		tempLine = buf.RetLine(1);
		tempLine.Draw(g);
		tempLine = buf.RetLine(3);
		tempLine.Draw(g);

		DrawInputBox(inp.RetBound(),g);

		DrawPinSymbol(0,g);

  	    // Muxes 0 to 3 follow one pattern: connector 0 goes to an input line, connector 1 to a
  	    // global line, and connector 2 to a register line, with the pin label at connector 2's
  	    // start.
  	    GeoMux c1=mux.RetMux(0);
  	    c1.Draw(g);

        lc = c1.RetCon(0);
        tempLine = inp.RetLine(2);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(1);
        tempLine = grl.RetLine(0);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(2);
        tempLine = reg.RetLine(2);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

		DrawString(lc.RetWLoc(0),"CLK",0,0,false,false,g);

    	c1 = mux.RetMux(1);
  	    c1.Draw(g);

        lc = c1.RetCon(0);
        tempLine = inp.RetLine(3);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(1);
        tempLine = grl.RetLine(1);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(2);
        // For the SET mux only, connector 2 is also stroked as a plain segment before the routed
        // line.
        g.drawLine(lc.RetWLoc(0).x,lc.RetWLoc(0).y,lc.RetWLoc(1).x,lc.RetWLoc(1).y);

        tempLine = reg.RetLine(3);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

		DrawString(lc.RetWLoc(0),"SET",0,0,false,false,g);

        c1 = mux.RetMux(2);
  	    c1.Draw(g);

  	    lc = c1.RetCon(0);
        tempLine = inp.RetLine(5);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(1);
        tempLine = grl.RetLine(3);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(2);
        tempLine = reg.RetLine(5);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        DrawString(lc.RetWLoc(0),"OE",0,0,false,false,g);

        c1 = mux.RetMux(3);
  	    c1.Draw(g);

  	    lc = c1.RetCon(0);
        tempLine = inp.RetLine(4);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(1);
        tempLine = grl.RetLine(2);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(2);
        tempLine = reg.RetLine(4);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        DrawString(lc.RetWLoc(0),"RST",0,0,false,false,g);

        c1 = mux.RetMux(4);
  	    c1.Draw(g);

  	    lc = c1.RetCon(0);
        tempLine = inp.RetLine(10);

        DrawLine(lc.RetWLoc(1),lc.RetWLoc(0), //REVERSED	Input on left side
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        GeoLine vfm = m_macrocell.RetVFMout();
		g.drawLine(
			tempLine.RetWLoc(0).x,
			tempLine.RetWLoc(0).y,
			vfm.RetWLoc(1).x,
			vfm.RetWLoc(1).y);

		// connect VFM to T/D

		lc = reg.RetLine(0);
        DrawLine(vfm.RetWLoc(0),vfm.RetWLoc(1),
		  lc.RetWLoc(1),lc.RetWLoc(0),g);

        lc = c1.RetCon(1);
        tempLine = reg.RetLine(6);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);

        lc = c1.RetCon(2);
		g.drawLine(lc.RetWLoc(0).x,lc.RetWLoc(0).y,lc.RetWLoc(1).x,lc.RetWLoc(1).y);

	if (dev.RetName().indexOf("XL")!= -1)
	{
        lc = reg.RetLine(1);
        tempLine = inp.RetLine(1);

        DrawLine(lc.RetWLoc(0),lc.RetWLoc(1),
        	tempLine.RetWLoc(0),tempLine.RetWLoc(1),g);
	}

    GeoLine power = reg.RetLine(7);

	g.drawLine(power.RetWLoc(0).x,power.RetWLoc(0).y,
			   power.RetWLoc(1).x,power.RetWLoc(1).y);

		GeoLine impLine = inp.RetLine(6);
		impLine = inp.RetLine(7);
		impLine = inp.RetLine(8);
		impLine = inp.RetLine(9);
		impLine = grl.RetLine(4);
		impLine = grl.RetLine(5);
		impLine = grl.RetLine(6);
		impLine = grl.RetLine(7);

		// All four terminators are drawn, in the order CLK, SET, OE, RST.
		term.Draw(0,g);
		term.Draw(1,g);
		term.Draw(2,g);
		term.Draw(3,g);

		DrawGlobalBox(g);

              // Local Feedback
        GeoLine c3 = mux.RetMux(4).RetCon(2);
        FeedbackNetList fbk = m_macrocell.RetFeedback();

	GeoLine fb  = fbk.RetLine(0);


		DrawLine(fb.RetWLoc(0),fb.RetWLoc(1),c3.RetWLoc(1),fb.RetWLoc(1),g);

		DrawArrow(fb.RetWLoc(0), 0 , true, g);


		DrawString(fb.RetWLoc(0),"Fast Connect",7,1,false,true,g);
		DrawString(fb.RetWLoc(0),"Switch Matrix",0,0,false,true,g);

		DrawString(fb.RetWLoc(1),"Local",8,2,false,false,g);
		DrawString(fb.RetWLoc(1),"Feedback",8,3,false,false,g);


    } // drawall

	public void paint(Graphics gr){

		// The cast assumes Swing hands over a Graphics2D.
		Graphics2D g = (Graphics2D)gr;

		// Returning here happens before the font and color are set, so there is nothing to
		// restore.
		if (m_macrocell == null) return;

    	// The name is refreshed on every paint because every pin label built later reads m_mcname.
    	m_mcname = m_mcinfo.RetMCInstanceName();

    	SetFont(g);
		SetColor(g);

		// The full skeleton is drawn in gray first so that the black configured paths drawn
		// afterwards lie on top of it.
		g.setPaint(Color.gray);

		if (Utils.RetMCDetail()) DrawAll(g);

		g.setPaint(Color.black);
		// Tips are cleared after the gray pass and before the black pass.
		m_tips.removeAllElements();

		// Either register bit selects the flip-flop view; otherwise the buffer-only view is drawn.
		if (m_mcinfo.TestAttr(4194304L) || m_mcinfo.TestAttr(8388608L)) {
		    	DrawRegister(g);
			} else {
		    	DrawBuffer(g);
		  }

		// Color and font are restored in the reverse order of how they were set.
		RestoreColor(g);
		RestoreFont(g);

	}
}
