/*
 * Keyword constants that the constraint reader uses to recognise CONFIG and NET lines and to strip
 * their prefixes.
 */
package com.ellarel.chipviewer.inout.ucf;

public class UCFFileInfo
{
    public static final String  CONFIG_STR = "CONFIG";
    public static final String  PROHIBIT_STR = "PROHIBIT";
    public static final String  NET_STR = "NET";
    public static final String  PIN_STR = "PIN";
    public static final String  LOC_STR = "LOC";
    public static final String  VREF_STR = "VREF";
    
}
