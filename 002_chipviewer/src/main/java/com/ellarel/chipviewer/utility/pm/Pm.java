/*
 * Classifies device name strings by case-sensitive substring tests and maps each name to a family
 * part string. Every method is a static predicate or lookup over the given name and keeps no
 * state. A null name throws NullPointerException in each method. The XC2C checks split parts on
 * whether an uppercase "S" appears anywhere in the name.
 */
package com.ellarel.chipviewer.utility.pm;

/**
 * Helper class to check the Part name string
 */
public class Pm {

    public static boolean IsXC95XV(String deviceName) {

        // Both substrings may appear anywhere and in either order.
        if( (deviceName.indexOf("XC95") != -1)
          &&(deviceName.indexOf("XV") != -1) )
            return true;
        else
            return false;

    }

    public static boolean IsXC95(String deviceName) {

        if( deviceName.indexOf("XC95") != -1 )
            return true;
        else
            return false;

    }

    public static boolean IsXpla(String deviceName) {

        if( deviceName.indexOf("XCR") != -1 )
            return true;
        else
            return false;

    }

    public static boolean IsXC2C(String deviceName) {

        // The "S" test looks at the whole name, so an uppercase S in any suffix also makes this
        // false.
        if( (deviceName.indexOf("XC2C") != -1)
          &&(deviceName.indexOf("S") == -1) )
            return true;
        else
            return false;

    }

    public static boolean IsCR2S(String deviceName) {

        if( (deviceName.indexOf("XC2C") != -1)
          &&(deviceName.indexOf("S") != -1) )
            return true;
        else
            return false;

    }

    public static boolean hasDataGate(String deviceName) {

        if( (deviceName.indexOf("XC2C") != -1)
          &&(deviceName.indexOf("S") == -1) )
        {
            // Substring matching also excludes any name containing "XC2C32" or "XC2C64", such as
            // "XC2C32A", while "XC2C384" still passes.
            if( (deviceName.indexOf("XC2C32") == -1) && (deviceName.indexOf("XC2C64") == -1) )//Data gate is not supported in XC2C32 and XC2C64
                return true;
            else
                return false;
        }
        else
            return false;

    }

    public static boolean hasVref(String deviceName) {

        // The condition is the same as in hasDataGate, so both methods return the same result for
        // every name.
        if( (deviceName.indexOf("XC2C") != -1)
          &&(deviceName.indexOf("S") == -1) )
        {
            if( (deviceName.indexOf("XC2C32") == -1) && (deviceName.indexOf("XC2C64") == -1) )//Vref is not supported in XC2C32 and XC2C64
                return true;
            else
                return false;
        }
        else
            return false;

    }

    /* Returns the family part string for the given device name */
    public static String RetPartString(String deviceName) {

        String partString;

        // Order matters: "XL" is tested before "XV", and an "XCR" name without "XL" that matches
        // no other branch, such as "XCR3064", falls to the "XC9500" default.
        if (deviceName.indexOf("XL") != -1) {
            if (deviceName.indexOf("XCR") != -1) {
                // XCR3KXL device 
                partString = "XCR3000XL";
            } else {
                // XL type (non-XCR3KXL)
                partString = "XC9500XL";
            }
        } else if (deviceName.indexOf("XV") != -1) {
            // XV type
            partString = "XC9500XV";
        } else if ((deviceName.indexOf("XC2C") != -1)&&(deviceName.indexOf("S") == -1)) {
            // XC2C part without 'S'
            partString = "XC2C000";
        } else if ((deviceName.indexOf("XC2C") != -1)&&(deviceName.indexOf("S") != -1)) {
            // XC2C part with 'S'
            partString = "XC2S000";
        } else {
            // by default XC9500
            partString = "XC9500";
        }

        return partString;
    }
    
    /**
     * Unlike the indexOf checks above, these prefixes must start the name.
     */
    private static final String supportDevices[] = {
    	"XC95",
    	"XCR",
    	"XC2C",
    	"XC2S"
    };
    
    public static boolean IsSupportedDevice(String deviceName) {
    	for(int i = 0; i < supportDevices.length; ++i) {
    		if(deviceName.startsWith(supportDevices[i]))
    		{
    			int pos1, pos2;
    			// The name needs at least two hyphens; for example, "XC2C256-7-TQ144" has its
    			// first hyphen at index 7 and its second at 9, so it is accepted, while "XC95108"
    			// is rejected.
    			pos1 = deviceName.indexOf("-");
    			if(pos1 != -1) {
    				pos2 = deviceName.indexOf("-", pos1 + 1);
    				if(pos2 != -1)
    					return true;
    			}    			
    		}
    	}
    	return false;
	}

}
