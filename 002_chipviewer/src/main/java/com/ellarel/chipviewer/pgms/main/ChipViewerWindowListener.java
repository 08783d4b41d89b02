package com.ellarel.chipviewer.pgms.main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <PRE>
 * This class is to handle event from CloseBox.
 * </PRE>
 */

class ChipViewerWindowListener extends WindowAdapter
{
  /**
   * chipViewer is a pointer to ChipViewer.
   */
  
  private final ChipViewer chipViewer;
  
  /**
   * 
   * <PRE>
   * Constructor
   * @param chipViewer This is a pointer to type ChipViewer
   * </PRE>
   */

  ChipViewerWindowListener(final ChipViewer chipViewer)
  {
    this.chipViewer = chipViewer;
  }
  
  /**
   * 
   * <PRE>
   * When windowClosing, call Exit(), to clean up before leaving.
   * @param windowEvent register this closing event
   * </PRE>
   */

  public void windowClosing(final WindowEvent windowEvent)
  {
    this.chipViewer.Exit();
  }
}
