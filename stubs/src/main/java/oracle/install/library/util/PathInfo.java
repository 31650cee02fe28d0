package oracle.install.library.util;

import java.io.File;

/** Stand-in for the installer library's path helper. */
public class PathInfo
{
   private static final PathInfo s_instance = new PathInfo();

   public static PathInfo getInstance()
   {
      return s_instance;
   }

   /** A path under a directory, one separator between them. */
   public String concatePath(String dir, String path)
   {
      return new File(dir, path).getPath();
   }
}
