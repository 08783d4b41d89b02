/*
 * Records one directed link between two macrocells, with a link kind from the first constant set
 * and a side from the second; the class only stores, compares and prints these values.
 */
package com.ellarel.chipviewer.netlist.chip;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.io.IOException;

public class NetListConnection {

    /**
     * Link kinds stored in m_type; the constructor does not check that a value is one of them.
     */
    public static final int MacroCellToMacroCell = 1;
    public static final int MacroCellToInput = 2;
    public static final int MacroCellToOutput = 3;
    public static final int InputToMacroCell = 4;
    public static final int OutputToMacroCell = 5;

    public static final int LEFT_CONNECTION = -1;
    public static final int CENTER_CONNECTION = 0;
    public static final int RIGHT_CONNECTION = 1;

    private MCNetList m_from;
    private MCNetList m_to;
    private int m_type;
    private int m_connect;

    public NetListConnection(MCNetList from, MCNetList to,
                             int type, int connection) {
        m_from = from;
        m_to   = to;
        m_type = type;
        m_connect = connection;
    }

    public MCNetList From() {
        return m_from;
    }

    public MCNetList To() {
        return m_to;
    }

    public int Type() {
        return m_type;
    }

    public int Connection() {
        return m_connect;
    }

    /**
     * Two links are equal when both endpoints are the same objects, compared by reference, and
     * their kind and side numbers match.
     */
    public boolean IsEqual(NetListConnection con) {
        return ((m_from == con.From()) &&
                (m_to == con.To()) &&
                (m_type == con.Type()) &&
                (m_connect == con.Connection()) ? true : false);
    }

    /**
     * Writes the from and to macrocells through their own Dump, then kind and side as plain
     * numbers.
     */
    public void Dump(OutStream os) {
        if (os == null) return;
        try {
            os.Write("From      : ");
            m_from.Dump(os);
            os.Write("To        : ");
            m_to.Dump(os);
            os.Write("Type      : " + m_type + '\n');
            os.Write("Connection: " + m_connect + '\n');
        } catch (IOException e) {
            System.out.println("NetListConnection:Dump() ==> " + e);
        }
    }

}
