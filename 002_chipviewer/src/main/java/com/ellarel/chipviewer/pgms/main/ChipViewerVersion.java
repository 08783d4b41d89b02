package com.ellarel.chipviewer.pgms.main;

/**
 * <PRE> 
 * This class is to store the application version.
 * </PRE>
 */

public class ChipViewerVersion
{
  /**
   * APPLICATION_VERSION is the version number for the application.
   */

  public final static String APPLICATION_VERSION =   "G.25a";
}
