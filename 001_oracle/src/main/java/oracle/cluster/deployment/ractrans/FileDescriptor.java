package oracle.cluster.deployment.ractrans;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * File facts the transfer engines need.
 */
public class FileDescriptor
{
   /**
    * Holds only static members, so it is never instantiated.
    */
   private FileDescriptor()
   {
   }

   /**
    * @return true if the path is a symbolic link
    */
   public static boolean isLink(String path)
   {
      // A null path gives false instead of an exception. The link itself is tested, not its
      // target.
      return path != null && Files.isSymbolicLink(Paths.get(path));
   }
}
