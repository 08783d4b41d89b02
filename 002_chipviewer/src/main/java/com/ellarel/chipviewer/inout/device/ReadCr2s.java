/*
 * Reads XC2S device pads with the unchanged Read9500 logic.
 */
package com.ellarel.chipviewer.inout.device;

public class ReadCr2s extends Read9500 {
}
