/*
 * Parses the fixed-layout macrocell section of a netlist text stream into drawable geometry, one
 * section per method. Each method skips a header line and a leading word, then pulls integers in
 * strict left-to-right order, because Java evaluates constructor arguments in that order: every
 * Point reads x then y, and every Dimension reads width then height. Some methods derive
 * coordinates from objects built earlier. Muxes and input stubs align to register connection
 * lines, and global lines end at mux connectors, so the register, input and muxes must be read
 * before the methods that use them.
 */
package com.ellarel.chipviewer.inout.netlist;

import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoMux;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.GeoTriangle;
import com.ellarel.chipviewer.geometry.geo.PinSymbol;
import com.ellarel.chipviewer.netlist.macrocell.BufferNetList;
import com.ellarel.chipviewer.netlist.macrocell.FeedbackNetList;
import com.ellarel.chipviewer.netlist.macrocell.GlobalNetList;
import com.ellarel.chipviewer.netlist.macrocell.InputNetList;
import com.ellarel.chipviewer.netlist.macrocell.MacroCellNetList;
import com.ellarel.chipviewer.netlist.macrocell.MuxNetList;
import com.ellarel.chipviewer.netlist.macrocell.RegisterNetList;
import com.ellarel.chipviewer.netlist.macrocell.TerminatorNetList;
import com.ellarel.chipviewer.utility.inout.InStream;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Ellipse2D;

abstract class ReadMCNetList
{
    /**
     * Only the outline is read here; ReadMacroCell wraps it in the MacroCellNetList that collects
     * every later section.
     */
    public GeoRectangle ReadMacrocell( InStream pInf)
    {
        pInf.GetLine();		// Skip Macrocell
        pInf.GetWord();		// Skip X :
        int x = pInf.GetInt();
        int y = pInf.GetInt();
        int w = pInf.GetInt();
        int h = pInf.GetInt();
        GeoRectangle rect = new GeoRectangle( new Point( x, y), new Dimension( w, h));
        return rect;
    }



    public RegisterNetList ReadRegister( InStream pInf)
    {
        pInf.GetLine();		// Skip Register
        pInf.GetWord();		// Skip X
        GeoRectangle rect = new GeoRectangle( new Point( pInf.GetInt(), pInf.GetInt()),
                                              new Dimension( pInf.GetInt(), pInf.GetInt()));
        RegisterNetList pRegList = new RegisterNetList( rect);
        pRegList.SetTriangle( 0, new GeoTriangle( new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt())));
        pRegList.SetTriangle( 1, new GeoTriangle( new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt())));

        pInf.GetLine();		// Skip Reg-conn
        pInf.GetWord();		// Skip x
        pRegList.SetLine( 0, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        pRegList.SetLine( 1, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        Point	p1 = new Point( pInf.GetInt(), pInf.GetInt());
        Point	p2 = new Point( pInf.GetInt(), pInf.GetInt());
        pRegList.SetLine( 2, new GeoLine( p1, p2));
        p1 = new Point( pInf.GetInt(), pInf.GetInt());
        p2 = new Point( pInf.GetInt(), pInf.GetInt());
        pRegList.SetLine( 3, new GeoLine( p1, p2));
        p1 = new Point( pInf.GetInt(), pInf.GetInt());
        p2 = new Point( pInf.GetInt(), pInf.GetInt());
        pRegList.SetLine( 4, new GeoLine( p1, p2));
        p1 = new Point( pInf.GetInt(), pInf.GetInt());
        p2 = new Point( pInf.GetInt(), pInf.GetInt());
        pRegList.SetLine( 5, new GeoLine( p1, p2));
        pRegList.SetLine( 6, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        pRegList.SetLine( 7, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        return pRegList;
    }



    /**
     * The triangles go to slots 4 and 5, not 0 and 1; the Buf-Conn section then supplies lines for
     * slots 0 to 3.
     */
    public BufferNetList ReadBuffer( InStream pInf)
    {
        pInf.GetLine();		// Skip BUFFER
        pInf.GetWord();		// Skip X
        BufferNetList pBufList = new BufferNetList();
        pBufList.SetTriangle( 4, new GeoTriangle( new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt())));
        pBufList.SetTriangle( 5, new GeoTriangle( new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt()),
                                                  new Point( pInf.GetInt(), pInf.GetInt())));
        pInf.GetLine();		// Skip Buf-Conn
        pInf.GetWord();		// Skip X
        pBufList.SetLine( 0, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        pBufList.SetLine( 1, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        pBufList.SetLine( 2, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        pBufList.SetLine( 3, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                          new Point( pInf.GetInt(), pInf.GetInt())));
        return pBufList;
    }



    /**
     * Reads only the input block outline; its lines stay empty until ReadInputConnections fills
     * them using this outline.
     */
    public InputNetList ReadInput( InStream pInf)
    {
        pInf.GetLine();
        pInf.GetWord();
        Point pnt = new Point( pInf.GetInt(), pInf.GetInt());
        Dimension dim = new Dimension( pInf.GetInt(), pInf.GetInt());
        GeoRectangle rect = new GeoRectangle( pnt, dim);
        return new InputNetList( rect);
    }



    public MuxNetList ReadMuxes( InStream pInf, InputNetList pInput, RegisterNetList pRegister)
    {
	pInf.GetLine();		// Skip MUX
	pInf.GetWord();		// Skip X
	int	x = pInf.GetInt();
	Dimension dim = new Dimension( pInf.GetInt(), pInf.GetInt());
	MuxNetList	pMux = new MuxNetList( dim);
	int		w = 10;
	GeoLine	ln = pRegister.RetLine( 2);
	Point	p0 = ln.RetLoc( 0);
	Point	p = new Point( x, (ln).RetLoc( 1).y);
	pMux.SetMux( 0, new GeoMux( p, dim, 1));
	ln = pRegister.RetLine( 4);
	p = new Point( x, ln.RetLoc( 1).y);
	pMux.SetMux( 3, new GeoMux( p, dim, 1));
	ln = pRegister.RetLine( 3);
	p = new Point( x, ln.RetLoc( 1).y);
	pMux.SetMux( 1, new GeoMux( p, dim, 1));
	ln = pRegister.RetLine( 5);
	p = new Point( p0.x+w, ln.RetLoc( 1).y);
	pMux.SetMux( 2, new GeoMux( p, dim, 1));
	// Mux 4 is the only base mux whose whole position comes from the stream; these two ints follow
	// the mux size.
	p.x = pInf.GetInt();
	p.y = pInf.GetInt();
	pMux.SetMux( 4, new GeoMux( p, dim, 1));
	return pMux;
    }



    public PinSymbol ReadPin( InStream pInf)
    {
	pInf.GetLine();		// Skip PIN
	pInf.GetWord();		// Skip X
	int	x = pInf.GetInt();
	int	y = pInf.GetInt();
	Dimension dim = new Dimension( pInf.GetInt(), pInf.GetInt());
	return new PinSymbol( x, y, dim);
    }



    public void ReadInputConnections( InStream pInf, InputNetList pInput, RegisterNetList pRegister)
    {
	pInf.GetLine();		// Skip IN-CON
	pInf.GetWord();		// Skip X
	pInput.SetLine( 0, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	pInput.SetLine( 1, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	GeoRectangle	pBound = pInput.RetBound();
	int	x = pBound.Left() + pBound.Width();
        GeoLine  ln = pRegister.RetLine( 2);
        pInput.SetLine( 2, new GeoLine( new Point( x, ln.RetLoc( 1).y-1),
                                        new Point( x+1, ln.RetLoc( 1).y-1)));
        ln = pRegister.RetLine( 3);
	pInput.SetLine( 3, new GeoLine( new Point( x, ln.RetLoc( 1).y-1),
                                        new Point( x+1, ln.RetLoc( 1).y-1)));
        ln = pRegister.RetLine( 4);
	pInput.SetLine( 4, new GeoLine( new Point( x, ln.RetLoc( 1).y-1),
                                        new Point( x+1, ln.RetLoc( 1).y-1)));
        ln = pRegister.RetLine( 5);
	pInput.SetLine( 5, new GeoLine( new Point( x, ln.RetLoc( 1).y-1),
                                        new Point( x+1, ln.RetLoc( 1).y-1)));
	pInput.SetLine( 6, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	pInput.SetLine( 7, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	pInput.SetLine( 8, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	pInput.SetLine( 9, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                        new Point( pInf.GetInt(), pInf.GetInt())));
	pInput.SetLine( 10, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                         new Point( pInf.GetInt(), pInf.GetInt())));
    }



    /**
     * Reads four anchor points from GLO-LINES, then the rest from TERMINATOR; pMux must already
     * hold muxes 0 to 3. Each anchor gives a vertical global line to the y of its mux's connector
     * 1, plus a terminator circle sitting on the anchor.
     */
    public void ReadGlobal( InStream pInf,
                            TerminatorNetList pTer,
                            GlobalNetList pGlo,
                            MuxNetList pMux)
    {
        pInf.GetLine();		// Skip GLO-LINES
        pInf.GetWord();		// Skip X
        // Terminator radius. A bounding box of (x-r, y-2r, 2r, 2r) at anchor (5,10) spans 4.65 to
        // 5.35 across and 9.3 to 10 down, so its lower edge touches the anchor.
        double r = 0.35;
        int	x0 = pInf.GetInt(),
        y0 = pInf.GetInt(),
        x1 = pInf.GetInt(),
        y1 = pInf.GetInt(),
        x2 = pInf.GetInt(),
        y2 = pInf.GetInt(),
        x3 = pInf.GetInt(),
        y3 = pInf.GetInt();
        pInf.GetLine();		// Skip TERMINATOR
        pInf.GetWord();		// Skip X
        GeoLine	cln = pMux.RetMux( 0).RetCon( 1);
        pGlo.SetLine( 0, new GeoLine( new Point( x1, y1),
                                      new Point( x1, cln.RetWLoc( 0).y)));
        // Terminators are stored through the static TerminatorNetList.SetTerminator, not on pTer.
        TerminatorNetList.SetTerminator( 0, new Ellipse2D.Double( x1-r, y1-2*r, 2*r, 2*r));
        cln = pMux.RetMux( 1).RetCon( 1);
        pGlo.SetLine( 1, new GeoLine( new Point( x0, y0),
                                      new Point( x0, cln.RetWLoc( 0).y)));
        TerminatorNetList.SetTerminator( 1, new Ellipse2D.Double( x0-r, y0-2*r, 2*r, 2*r));
        cln = pMux.RetMux( 3).RetCon( 1);
        pGlo.SetLine( 2, new GeoLine( new Point( x2, y2),
                                      new Point( x2, cln.RetWLoc( 0).y)));
        TerminatorNetList.SetTerminator( 3, new Ellipse2D.Double( x2-r, y2-2*r, 2*r, 2*r));
        cln = pMux.RetMux( 2).RetCon( 1);
	pGlo.SetLine( 3, new GeoLine( new Point( x3, y3),
                                      new Point( x3, cln.RetWLoc( 0).y)));
	TerminatorNetList.SetTerminator( 2, new Ellipse2D.Double( x3-r, y3-2*r, 2*r, 2*r));
	pGlo.SetLine( 4, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                      new Point( pInf.GetInt(), pInf.GetInt())));
	pGlo.SetLine( 5, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                      new Point( pInf.GetInt(), pInf.GetInt())));
	pGlo.SetLine( 6, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                      new Point( pInf.GetInt(), pInf.GetInt())));
	pGlo.SetLine( 7, new GeoLine( new Point( pInf.GetInt(), pInf.GetInt()),
                                      new Point( pInf.GetInt(), pInf.GetInt())));
	Point	p = new Point( pInf.GetInt(), pInf.GetInt());
	Dimension dim = new Dimension( pInf.GetInt(), pInf.GetInt());
	pGlo.SetGlobalLabel( new GeoRectangle( p, dim));
    }



    /**
     * Builds an L-shaped path whose corner takes p2's x and p1's y. For example, p1=(10,20) and
     * p2=(40,60) give the corner (40,20), a horizontal line from p1 and a vertical line from p2.
     */
    public FeedbackNetList ReadFeedback( InStream pInf)
    {
	pInf.GetLine();		// Skip Feed-back
	pInf.GetWord();		// Skip X
	FeedbackNetList pFeed = new FeedbackNetList();
	Point	p1 = new Point( pInf.GetInt(), pInf.GetInt()),
	        p2 = new Point( pInf.GetInt(), pInf.GetInt()),
	        p3 = new Point( p2.x, p1.y);
	pFeed.SetLine( 0, new GeoLine( p1, p3));
	pFeed.SetLine( 1, new GeoLine( p2, p3));
	return pFeed;
    }



    /**
     * The subclass runs the section readers in stream order and returns the assembled netlist.
     */
    public abstract MacroCellNetList ReadMacroCell( InStream pInf);

}
