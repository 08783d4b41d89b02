/*
 * Marker subclass that adds no members and reads exactly as Read9500 does.
 */
package com.ellarel.chipviewer.inout.device;

public class ReadXbr extends Read9500{
}
