package com.ellarel.chipviewer.inout.chpfile;

/**
 *  Factory class for all ReadDeviceData classes.
 */
public class ReadDeviceDataFactory 
{
	/**
	 * Get ReadDeviceData reader.
	 * @param devName       - name of the device, i.e. xcr3256vq100-5
	 */
	public static ReadDeviceData GetDeviceReader(String devName) {
        
		ReadDeviceData rdd = null;

		// Checks run in order: any xc2c name containing "s" is taken before the plain xc2c case,
		// and likewise "xv" for xc95. Unknown prefixes give null.
		if(devName.startsWith("xc2c") && devName.indexOf("s")!=-1) {
			rdd = new ReadDeviceDataSaturn();
		}else if(devName.startsWith("xc2c")) {
			rdd = new ReadDeviceDataXbr();
		}else if(devName.startsWith("xc95") && devName.indexOf("xv")!=-1) {
			rdd = new ReadDeviceDataXC95XV();
		}else if(devName.startsWith("xc95")) {
			rdd = new ReadDeviceDataXC95();
		}else if(devName.startsWith("xcr3")) {
			rdd = new ReadDeviceDataXpla3();
		}

		return rdd;
	}
}
