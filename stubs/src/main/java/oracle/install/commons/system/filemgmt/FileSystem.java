package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's file operations on this machine: delete, copy and move
 * files or whole folders. A filter (null: every file) limits which files are handled; a failure
 * is logged and the call returns false.
 */
public final class FileSystem
{
   private static final Logger logger = Logger.getLogger(FileSystem.class.getName());

   private FileSystem() {}

   public static boolean delete(File file)
   {
      return delete(file, null);
   }

   /** Deletes the file, or the folder with its contents; a folder is kept if a file in it is. */
   public static boolean delete(File file, FileFilter filter)
   {
      if (!file.exists() && !Files.isSymbolicLink(file.toPath()))
         return true;
      boolean ok = true;
      if (file.isDirectory() && !Files.isSymbolicLink(file.toPath()))
      {
         File[] children = file.listFiles();
         for (File child : children == null ? new File[0] : children)
            ok &= delete(child, filter);
      }
      else if (filter != null && !filter.accept(file))
         return true;
      if (ok && !file.delete())
      {
         logger.log(Level.WARNING, "Could not delete " + file);
         return false;
      }
      return ok;
   }

   public static boolean copy(File source, File target)
   {
      return copy(source, target, null);
   }

   /**
    * Copies a file to the target file, or into the target if that is an existing folder; a folder
    * is copied with its contents to the target folder.
    */
   public static boolean copy(File source, File target, FileFilter filter)
   {
      try
      {
         copyTree(source, target, filter);
         return true;
      }
      catch (IOException e)
      {
         logger.log(Level.WARNING, "Could not copy " + source + " to " + target, e);
         return false;
      }
   }

   /** Moves (renames) the file or folder; across file systems it is copied and then deleted. */
   public static boolean move(File source, File target, FileFilter filter)
   {
      if (filter == null)
      {
         try
         {
            if (target.getParentFile() != null)
               target.getParentFile().mkdirs();
            Files.move(source.toPath(), target.toPath());
            return true;
         }
         catch (IOException e)
         {
            logger.log(Level.FINE, "Rename failed, copying instead: " + e);
         }
      }
      return copy(source, target, filter) && delete(source, filter);
   }

   private static void copyTree(File source, File target, FileFilter filter) throws IOException
   {
      if (source.isDirectory())
      {
         Files.createDirectories(target.toPath());
         File[] children = source.listFiles();
         for (File child : children == null ? new File[0] : children)
            copyTree(child, new File(target, child.getName()), filter);
         return;
      }
      if (filter != null && !filter.accept(source))
         return;
      File to = target.isDirectory() ? new File(target, source.getName()) : target;
      if (to.getParentFile() != null)
         Files.createDirectories(to.getParentFile().toPath());
      Files.copy(source.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING,
                 StandardCopyOption.COPY_ATTRIBUTES);
   }
}
