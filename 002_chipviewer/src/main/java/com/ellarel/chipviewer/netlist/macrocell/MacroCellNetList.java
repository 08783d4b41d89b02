package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.geometry.geo.DataGate;
import com.ellarel.chipviewer.geometry.geo.DualEdge;
import com.ellarel.chipviewer.geometry.geo.GeoLine;
import com.ellarel.chipviewer.geometry.geo.GeoRectangle;
import com.ellarel.chipviewer.geometry.geo.Gnd;
import com.ellarel.chipviewer.geometry.geo.Inv;
import com.ellarel.chipviewer.geometry.geo.PinSymbol;
import com.ellarel.chipviewer.geometry.geo.XorSymbol;
import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

//	Net list of the macrocell
public class MacroCellNetList {
	/**
	 * LFBK1 and LFBK2 are not used anywhere in this class.
	 */
	public static final int		LFBK1		= 0;
	public static final int		LFBK2		= 1;
	//	Attributes
	private GeoRectangle		m_mc;
	/**
	 * Every part except m_mc may stay null; Scale, Translate and Dump each test it before use.
	 */
	private RegisterNetList	m_register;
	private BufferNetList		m_buffer;
	private InputNetList		m_input;
	private GlobalNetList		m_global;
	private MuxNetList			m_muxes;
	private TerminatorNetList	m_terminator;
	private FeedbackNetList		m_feedback;
	private PinSymbol			m_pin;
	private LCTNetList			m_lct;
	private ZiaNetList			m_zia;
	private GeoRectangle		m_vfm;
	private GeoLine				m_d1;
	private GeoLine				m_d2;	
	private GeoLine				m_vfmout;
	private XorSymbol			m_xor;
	private DualEdge			m_dualedge;
	private DataGate			m_datagate;
	private Inv						m_clkinv;
	private Gnd						m_ziaimux_gnd;
	private Gnd						m_ziaqmux_gnd;
	public MacroCellNetList(GeoRectangle mc) {
		// m_mc is the only part the constructor takes, and Scale, Translate and Dump call it
		// without a null check.
		m_mc			= mc;
		//	Initialize the attributes
		m_register		= null;
		m_input			= null;
		m_global		= null;
		m_muxes			= null;
		m_terminator	= null;
		m_pin			= null;
		m_zia			= null;
		m_feedback		= null;
		m_lct			= null;
		m_vfm			= null;
		m_d1			= null;
		m_d2			= null;
		m_vfmout 		= null;
		m_xor			= null;
		m_dualedge		= null;
		m_datagate		= null;
		m_clkinv		= null;
		m_ziaqmux_gnd = null;
		m_ziaimux_gnd = null;
	}
	//	Initialize the register item
	public void SetRegister(RegisterNetList Register) {
		m_register		= Register;
	}
	//	Initialize the buffer item
	public void SetBuffer(BufferNetList Buffer) {
		m_buffer		= Buffer;
	}
	//	Initialize the muxes item
	public void SetMuxes(MuxNetList Muxes) {
		m_muxes			= Muxes;
	}
	//	Initialize the input item
	public void SetInput(InputNetList inItem) {
		m_input			= inItem;
	}
	//	Initialize the global item
	public void SetGlobal(GlobalNetList blockGlobal) {
		m_global		= blockGlobal;
	}
	//	Initialize the terminator item
	public void SetTerminators(TerminatorNetList blockTerminator) {
		m_terminator	= blockTerminator;
	}
	//	Initialize the feedback item
	public void SetFeedback(FeedbackNetList blockFeedback) {
		m_feedback		= blockFeedback;
	}
	//	Initialize the pin item
	public void SetPin(PinSymbol pin) {
		m_pin			= pin;
	}
	//	Initialize the LCT item
	public void SetLCT(LCTNetList lct) {
		m_lct			= lct;
	}
	//	Initialize the Zia item
	public void SetZia(ZiaNetList zia) {
		m_zia			= zia;
	}
	//	Initialize the VFM item
	public void SetVFM(GeoRectangle vfm) {
		m_vfm			= vfm;
	}
	//	Initialize the D1 item
	public void SetD1(GeoLine d1) {
		m_d1			= d1;
	}
	//	Initialize the D2 item
	public void SetD2(GeoLine d2) {
		m_d2			= d2;
	}
	//	Initialize the VFMout item
	public void SetVFMout(GeoLine vfmout) {
		m_vfmout		= vfmout;
	}
	//	Return the pin item
	public PinSymbol RetPin() {
		return m_pin;
	}
	//	Return the Position item
	public GeoRectangle RetPos() {
		return m_mc;
	}
	//	Return the Register item
	public RegisterNetList RetRegister() {
		return m_register;
	}
	//	Return the Buffer item
	public BufferNetList RetBuffer() {
		return m_buffer;
	}
	//	Return the Input item
	public InputNetList RetInput() {
		return m_input;
	}
	//	Return the Globals item
	public GlobalNetList RetGlobal() {
		return m_global;
	}
	//	Return the Terminators item
	public TerminatorNetList RetTerminators() {
		return m_terminator;
	}
	//	Return the Feedback item
	public FeedbackNetList RetFeedback() {
		return m_feedback;
	}
	//	Return the Muxes item
	public MuxNetList RetMuxes() {
		return m_muxes;
	}
	//	Return the LCT item
	public LCTNetList RetLCT() {
		return m_lct;
	}
	//	Return the Zia item
	public ZiaNetList RetZia() {
		return m_zia;
	}
	//	Return the VFM item
	public GeoRectangle RetVFM() {
		return m_vfm;
	}

	//	Return the D1 item
	public GeoLine RetD1() {
		return m_d1;
	}

	//	Return the D2 item
	public GeoLine RetD2() {
		return m_d2;
	}

	//	Return the VFMout item
	public GeoLine RetVFMout() {
		return m_vfmout;
	}
	// Return the XOR item
	public XorSymbol RetXor() {
		return m_xor;
	}
	
	//	Initialize the XOR item
	public void SetXor(XorSymbol Xor) {
		m_xor		= Xor;
	}
	// Return the DualEdge item
	public DualEdge RetDualEdge() {
		return m_dualedge;
	}
	
	//	Initialize the DualEdge item
	public void SetDualEdge(DualEdge DualEdge) {
		m_dualedge		= DualEdge;
	}
	
	// Return the DataGate item
	public DataGate RetDataGate() {
		return m_datagate;
	}
	//	Initialize the DataGate item
	public void SetDataGate(DataGate DataGate) {
		m_datagate		= DataGate;
	}

	// Return the ClkInv item
	public Inv RetClkInv() {
		return m_clkinv;
	}
	//	Initialize the ClkInv item
	public void SetClkInv(Inv ClkInv) {
		m_clkinv		= ClkInv;
	}
	
	/**
	 * The two Gnd parts have their own setters and getters and are only touched by Scale and
	 * Translate.
	 */
	public void SetZiaImuxGnd(Gnd gnd) {
		m_ziaimux_gnd = gnd;
	}
	public void SetZiaQmuxGnd(Gnd gnd) {
		m_ziaqmux_gnd = gnd;
	}
	public Gnd RetZiaImuxGnd() {
		return m_ziaimux_gnd;
	}
	public Gnd RetZiaQmuxGnd() {
		return m_ziaqmux_gnd;
	}	
	//	Scale the block 
	public void Scale(int x, int y) {
		// Each non-null part gets the same x and y, so the parts keep the same relative layout.
		m_mc.Scale(x, y);
		if (m_register!=null)
			m_register.Scale(x, y);
		if (m_buffer!=null)
			m_buffer.Scale(x, y);
		if (m_input!=null)
			m_input.Scale(x, y);
		if (m_global!=null)
			m_global.Scale(x, y);
		if (m_muxes!=null)
			m_muxes.Scale(x, y);
		if (m_terminator!=null)
			m_terminator.Scale(x, y);
		if (m_pin!=null)
			m_pin.Scale(x, y);
		if (m_feedback!=null)
			m_feedback.Scale(x, y);
		if (m_lct!=null)
			m_lct.Scale(x, y);
		if (m_vfm!=null)
			m_vfm.Scale(x, y);
		if (m_d1!=null)
			m_d1.Scale(x, y);
		if (m_d2!=null)
			m_d2.Scale(x, y);
		if (m_vfmout!=null)
			m_vfmout.Scale(x, y);
		if (m_zia!=null)
			m_zia.Scale(x, y);
		if (m_xor!=null){
			m_xor.Scale(x,y);
		}
		if (m_dualedge!=null){
			m_dualedge.Scale(x,y);
		}
		if (m_datagate!=null){
			m_datagate.Scale(x,y);
		}
		if (m_clkinv!=null){
			m_clkinv.Scale(x,y);
		}
		if (m_ziaimux_gnd!=null){
			m_ziaimux_gnd.Scale(x,y);
		}
		if (m_ziaqmux_gnd!=null){
			m_ziaqmux_gnd.Scale(x,y);
		}
	}
	//	Translates the block in the X and Y axis
	public void Translate(int x, int y) {
		// Translate visits the same parts as Scale; any new part must be added to both methods or
		// it will drift from the rest.
		m_mc.Translate(x, y);
		if (m_register!=null)
			m_register.Translate(x, y);
		if (m_buffer!=null)
			m_buffer.Translate(x, y);
		if (m_input!=null)
			m_input.Translate(x, y);
		if (m_global!=null)
			m_global.Translate(x, y);
		if (m_muxes!=null)
			m_muxes.Translate(x, y);
		if (m_terminator!=null)
			m_terminator.Translate(x, y);
		if (m_pin!=null)
			m_pin.Translate(x, y);
		if (m_feedback!=null)
			m_feedback.Translate(x, y);
		if (m_lct!=null)
			m_lct.Translate(x, y);
		if (m_vfm!=null)
			m_vfm.Translate(x, y);
		if (m_d1!=null)
			m_d1.Translate(x, y);
		if (m_d2!=null)
			m_d2.Translate(x, y);
		if (m_vfmout!=null)
			m_vfmout.Translate(x, y);
		if (m_zia!=null)
			m_zia.Translate(x, y);
		if (m_xor!=null){
			m_xor.Translate(x,y);
		}
		if (m_dualedge!=null){
			m_dualedge.Translate(x,y);
		}
		if (m_datagate!=null){
			m_datagate.Translate(x,y);
		}
		if (m_clkinv!=null){
			m_clkinv.Translate(x,y);
		}
		if (m_ziaimux_gnd!=null){
			m_ziaimux_gnd.Translate(x,y);
		}
		if (m_ziaqmux_gnd!=null){
			m_ziaqmux_gnd.Translate(x,y);
		}
	}
	//	Algorithms
	//	Save the contents of a MacroCellNetList
	public void Dump(OutStream out) {
		if (out==null)
			return;
		// Only the register, buffer, input, global and mux parts are written; the other parts are
		// left out of the dump.
		try {
			out.Write("MacroCell NetList: ");
			m_mc.Dump(out);
			if (m_register!=null)
				m_register.Dump(out);
			if (m_buffer!=null)
				m_buffer.Dump(out);
			if (m_input!=null)
				m_input.Dump(out);
			if (m_global!=null)
				m_global.Dump(out);
			if (m_muxes!=null)
				m_muxes.Dump(out);
		}
		catch (IOException e) {
			// An IOException ends the dump early and is only printed to the console.
			System.out.println("ChipNetList:Dump() ==> " + e);
		}		
	}
}
