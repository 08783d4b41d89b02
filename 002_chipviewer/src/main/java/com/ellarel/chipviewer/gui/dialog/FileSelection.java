/*
 * Extends JFileChooser with extension filters chosen by mode. OPEN selects FileType extension 1
 * and adds extensions 2 and 0. Any other type is treated as Save As, which selects extension 3 and
 * adds extension 0. Show titles the dialog by type and returns the absolute path of the approved
 * file, or null when the user does not approve or the type is 2 or more. The nested filter always
 * accepts directories and accepts every file when its extension equals entry 0.
 */
package com.ellarel.chipviewer.gui.dialog;

import com.ellarel.chipviewer.utility.file.FileType;
import com.ellarel.chipviewer.utility.util.Message;
import com.ellarel.chipviewer.utility.util.Utils;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

//////////////////////////////////////////////////////////////////////////////////////////////
// General file selection dialog class. 
//////////////////////////////////////////////////////////////////////////////////////////////

public class FileSelection extends JFileChooser
{
   public static final int OPEN = 0;
   public static final int SAVE = 1;

   private static final String[] title = {"Open", "Save As"};

   /**
    * Descriptions for ids 1 and 2 come from the Message table by key; any other id yields null.
    */
   private String RetFileType(int id)
   {
      if (id == 1)
         return Message.RetMessage("0011");
      else if (id == 2)
         return Message.RetMessage("0012");
      else
         return null;
   }
 
   public FileSelection(String curDir, int type) 
   {
      super(curDir);

      if (type == FileSelection.OPEN) // Case : Open...
      {
         // The filter set with setFileFilter is selected when the chooser opens; the added ones
         // are only alternatives.
         setFileFilter(new FileSelectionFilter(this, FileType.fileExt[1], RetFileType(1)));
         addChoosableFileFilter(new FileSelectionFilter(this, FileType.fileExt[2], RetFileType(2)));
         addChoosableFileFilter(new FileSelectionFilter(this, FileType.fileExt[0], FileType.fileType[0]));
      }
      else // Case : Save As
      {
         setFileFilter(new FileSelectionFilter(this, FileType.fileExt[3], FileType.fileType[3]));
         addChoosableFileFilter(new FileSelectionFilter(this, FileType.fileExt[0], FileType.fileType[0]));
      }
   }

   public String Show(Component owner, int type) 
   {
      // Type 0 or 1 picks the title and the approve-button text; any other value skips the dialog
      // and returns null.
      if (type < 2) // Save or Open...
      { 
         setDialogTitle(title[type]);
         if (showDialog(owner, title[type]) == JFileChooser.APPROVE_OPTION) 
            return getSelectedFile().getAbsolutePath();
      }
        
      return null;
   }

   private static class FileSelectionFilter extends FileFilter
   {
       // m_ext  : file extension
       // m_type : verbose description of file 
       private String m_ext;
       private String m_type;
       /**
        * Holds the owning chooser; the filtering logic never reads it.
        */
       private final FileSelection selection;

       FileSelectionFilter(FileSelection selection, String filter, String type)
       {
           super();

           this.selection = selection;
           this.m_ext = filter;
           this.m_type = type;
       }
       
       public boolean accept(File f)
       {
        	// Directories pass so the user can navigate into them.
        	if (f.isDirectory()) return true;
            
            // extension at index 0 accepts every file
            if (m_ext.equals(FileType.fileExt[0])) 
               return true;
            
            // An extension-less file is rejected, and other extensions must equal m_ext exactly
            // under String.equals.
            String ext = Utils.GetFileExtension(f);
            if (ext == null) return false;
            
            if (ext.equals(m_ext)) 
               return true;
            
            return false;
        }

        public String getDescription() { return m_type; }
    }
}
