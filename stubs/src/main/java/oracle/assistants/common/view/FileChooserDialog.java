package oracle.assistants.common.view;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for the assistant library's FileChooserDialog: a modal chooser of a file or directory.
 */
public class FileChooserDialog
{
   private final JFileChooser chooser = new JFileChooser();
   private final Component parent;

   /**
    * title and filter may be null; mode is a JFileChooser selection mode (FILES_ONLY,
    * DIRECTORIES_ONLY ...).
    */
   public FileChooserDialog(String title, FileFilter filter, Component parent, int mode)
   {
      this.parent = parent;
      chooser.setFileSelectionMode(mode);
      if (title != null)
      {
         chooser.setDialogTitle(title);
      }
      if (filter != null)
      {
         chooser.setFileFilter(filter);
      }
   }

   /** Shows the chooser at the path; the chosen path, or null when the user cancels. */
   public String showDialog(String initialPath)
   {
      if (initialPath != null && !initialPath.isEmpty())
      {
         File f = new File(initialPath);
         chooser.setCurrentDirectory(f.isDirectory() ? f : f.getParentFile());
         chooser.setSelectedFile(f);
      }
      return chooser.showDialog(parent, null) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile().getPath() : null;
   }
}
