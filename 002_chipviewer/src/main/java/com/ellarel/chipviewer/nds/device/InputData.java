/*
 * Records one signal's type and I/O settings: a name, an integer type, a slew rate, an I/O
 * standard string and a set of boolean options, each read and written through its own getter and
 * setter. The type constants also serve as indexes into typeName and into an array of
 * InputDataArray lists, one list per type. FindData searches the right list by signal name after
 * RetTypeWithName maps a type label back to its index. Dump prints the type label, the name and,
 * when it is known, the slew rate.
 */
package com.ellarel.chipviewer.nds.device;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class InputData
{
    /**
     * UNKNOWN equals the value RetTypeWithName returns for a label it cannot match.
     */
    public static final int UNKNOWN = -1;
    public static final int INPUT = 0;
    public static final int OUTPUT = 1;
    public static final int BIDIRECTIONAL = 2;
    public static final int REGISTER = 3;
    public static final int GLOBAL_FCLK = 4;
    public static final int GLOBAL_FOE = 5;
    public static final int GLOBAL_FSR = 6;
    public static final int PROHIBIT = 7;
    public static final int VREF = 8;
    public static final int DGE = 9;

    /**
     * Indexed by the type constants from INPUT to DGE.
     */
    public static final String[] typeName = {"Input",
					     "Output",
					     "Bidirectional",
					     "Register",
					     "Global Clk",
					     "Global Foe",
					     "Global Fsr",
					     "Prohibit",
					     "Vref",
					     "DataGate Enable"
    };

    /**
     * The slew constants index slewRate. SLEW_UNKNOWN maps to null, which keeps the array aligned
     * with the constants, and Dump skips it.
     */
    public static final int SLEW_SLOW = 0;
    public static final int SLEW_FAST = 1;
    public static final int SLEW_UNKNOWN = 2;
    
    public static final String[] slewRate = {"SLOW", "FAST", null};

    //
    // - definitions for io std
    //
    public static final String LVTTL = "LVTTL";
    public static final String LVCMOS2 = "LVCMOS2";
    public static final String X25TO18 = "X25TO18" ;
    public static final String LVCMOS15 = "LVCMOS15" ;
    public static final String LVCMOS18 = "LVCMOS18" ;
    public static final String LVCMOS25 = "LVCMOS25" ;
    public static final String LVCMOS33 = "LVCMOS33" ;
    public static final String SSTL2I = "SSTL2_I";
    public static final String SSTL3I = "SSTL3_I";
    public static final String HSTLI = "HSTL_I";
 
    private String m_name;
    private int m_type;
    private int m_slewRate;
    private boolean m_schmitt;
    private boolean m_vref;
    private boolean m_dge;
    private boolean m_pullup;
    private boolean m_keeper;
    private boolean m_opendrain;
    private boolean m_inreg;
    private boolean m_datagate;
    private boolean m_coolclock;
    private String m_iostd;

public InputData(String name, int type)
{
    m_name = name;
    m_type = type;
    // Every option starts off, with the slew rate unknown and no I/O standard, until the setters
    // run.
    m_slewRate = SLEW_UNKNOWN;
    m_vref = false;
    m_dge = false;
    m_schmitt = false;
    m_pullup = false;
    m_keeper = false;
    m_opendrain = false;
    m_inreg = false;
    m_datagate = false;
    m_coolclock = false;
    m_iostd = null;
}

public String RetName()
{
    return m_name;
}

public int RetType()
{
    return m_type;
}

public void SetSlewRate(int slewrate)
{
    m_slewRate = slewrate;
}

public int RetSlewRate()
{
    return m_slewRate;
}

 public boolean RetSchmitt()
{
    return m_schmitt;
}

 public void SetSchmitt(boolean b)
{
    m_schmitt = b;
}

 public boolean RetVref()
{
    return m_vref;
}

 public void SetVref(boolean b)
{
    m_vref = b;
}

 public boolean RetDGE()
{
    return m_dge;
}

 public void SetDGE(boolean b)
{
    m_dge = b;
}

 public boolean RetKeeper()
{
    return m_keeper;
}

 public void SetKeeper(boolean b)
{
    m_keeper = b;
}

public boolean RetPullup()
{
    return m_pullup;
}

 public void SetPullup(boolean b)
{
    m_pullup = b;
}

 public boolean RetCoolClock()
 {
	 return m_coolclock;
 }

  public void SetCoolClock(boolean b)
 {
	 m_coolclock = b;
 }

public boolean RetOpenDrain()
{
    return m_opendrain;
}

public void SetOpenDrain(boolean b)
{
   m_opendrain = b;
}

public String RetIOStandard()
{
    return m_iostd;
}
 
public void SetIOStandard(String std)
{
    m_iostd = std;
}

public boolean RetInreg()
{
    return m_inreg;
}

public void SetInreg(boolean b)
{
    m_inreg = b;
}

public boolean RetDataGate()
{
    return m_datagate;
}

public void SetDataGate(boolean b)
{
    m_datagate = b;
}

/**
 * The type must be a valid index into typeName; UNKNOWN throws here.
 */
public void Dump(OutStream os)
{
    if (os == null)
	return;
    
    try
    {
	os.Write(typeName[m_type] + ": " + m_name + '\n');

	if (m_slewRate != SLEW_UNKNOWN)
	    os.Write("\tSLEW: " + slewRate[m_slewRate] + '\n');
    }
    catch (IOException e)
    {
	System.out.println("InpuData:Dump() ==> " + e);
    }
}


static public InputData FindData(InputDataArray[] datas, String name, String signalName)
{
    int type;

    // name is a type label such as "Output", which maps to index 1, so datas must hold a non-null
    // list at that index and signalName must be non-null. The first element whose name equals
    // signalName is returned, and null is returned when either the label or the signal is not
    // found.
    type = RetTypeWithName(name);

    if (type == -1)
	return null;
    
    for (int i=0; i<datas[type].size(); i++)
    {
	if (signalName.equals(datas[type].ElementAt(i).RetName()))
	    return datas[type].ElementAt(i);
    }
    return null;
}

public static int RetTypeWithName(String name)
{
    // The match is exact and case-sensitive, so "Input" returns 0 while "input" returns -1. name
    // must be non-null.
    for (int i=0; i<typeName.length; i++)
    {
	if (name.equals(typeName[i]))
	    return i;
    }
    return -1;
}

}
