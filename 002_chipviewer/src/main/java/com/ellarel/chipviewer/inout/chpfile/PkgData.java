package com.ellarel.chipviewer.inout.chpfile;

/**
 * Pkg data of a pad:  package information maintained 
 *   for each package.
 * @param m_pkgName    - name of the package
 */
public class PkgData
{
	private String m_pinNum = null;		// pin number of the package
	private String m_pkgName = null;	// name of the package

	/**
	 * Constructor:  only the name of the package.
	 */
	public PkgData(String pkg) {
		// Pin number stays null, which Dump reads as "no pin in this package".
		m_pkgName = pkg;
	}

	/**
	 * Constructor:  both the name and pin number of the package.
	 */
	public PkgData(String pkg, String pinNum) {
		m_pkgName = pkg;
		m_pinNum = pinNum;
	}

	/**
	 * Retrieve pkg name
	 */
	public String RetPkgName() {
		return m_pkgName;
	}

	/**
	 * PinNumber setup
	 */
	public void SetPinNum(String pinNum) {
		m_pinNum = pinNum;
	}

	/**
	 * Retrieve pin number
	 */
	public String RetPinNum() {
		return m_pinNum;
	}
}
