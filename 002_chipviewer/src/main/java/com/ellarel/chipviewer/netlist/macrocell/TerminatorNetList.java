/*
 * Keeps up to four terminator ellipses and draws any one of them after applying a scale and then a
 * translation. The ellipse array and both transforms are static, so all instances share them and
 * each constructor call resets them. A constructor must run before SetTerminator or RetTerminator,
 * because the array starts null.
 */
package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;

public class TerminatorNetList {
	public static final int			CLKTERM				= 0;
	public static final int			SETTERM			= 1;
	public static final int			TRSTTERM		= 2;
	public static final int			RSTTERM			= 3;
	private static int NUMBER_OF_TERMINATORS =  4;
		//	Attributes
	private static Ellipse2D[] m_terminators = null;
	private static AffineTransform m_scale;
	private static AffineTransform m_translate;

	//	Class functions
	//	Initialize the attributes
	public TerminatorNetList() {
		m_terminators = new Ellipse2D[NUMBER_OF_TERMINATORS];
		for (int indx=0; indx<NUMBER_OF_TERMINATORS; indx++)
			m_terminators[indx]		= null;
		m_scale = new AffineTransform();
		m_translate = new AffineTransform();
	}

	//	Set the terminator
	public static void SetTerminator(int which, Ellipse2D terminator) {
		m_terminators[which]		= terminator;
	}
	
	//	Return the enumerated terminator
	public static Ellipse2D RetTerminator(int which) {
		return m_terminators[which];
	}

	
	//	Set the scale applied when drawing
	public void Scale(int x, int y) {
		// setToScale replaces the previous scale instead of combining with it, so only the latest
		// call takes effect.
		m_scale.setToScale(x,y);
	}

	//	Set the translation applied when drawing
	public void Translate(int x, int y) {
		m_translate.setToTranslation(x,y);
	}

	public void Draw(int indx, Graphics2D g) {
		// Scaling is applied before translation, so the offset is not scaled: a point at x=2 with
		// scale 3 and translation 10 ends at 2*3+10 = 16.
		Shape t = m_scale.createTransformedShape(m_terminators[indx]);
		t = m_translate.createTransformedShape(t);
		g.fill(t);
		g.draw(t);

	}

	//	Algorithms
	//	Save the contents of a TerminatorNetList
	public void Dump(OutStream out) {
		if (out==null)
			return;
		try {
			out.Write("Buffer: ");
			for (int indx=0; indx<NUMBER_OF_TERMINATORS; indx++) {
				// Only a label is written for each present terminator; the ellipse coordinates are
				// not dumped.
				if (m_terminators[indx]!=null) {
					out.Write("Terminators ");
				}
			}
		}
		catch (IOException e) {
			System.out.println("ChipNetList:Dump() ==> " + e);
		}		
	}
}
