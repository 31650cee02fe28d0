package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

/** Stand-in for the installer framework's file operations: sets a file's mode from its octal form (e.g. "0755"). */
public final class OiixFileOps
{
   private OiixFileOps()
   {
   }

   public static void setPermissions(String path, String mode) throws IOException
   {
      int bits = Integer.parseInt(mode, 8);
      PosixFilePermission[] all = PosixFilePermission.values();   // OWNER_READ .. OTHERS_EXECUTE, high bit first
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      for (int i = 0; i < all.length; i++)
      {
         if ((bits & (1 << (all.length - 1 - i))) != 0)
            perms.add(all[i]);
      }
      Files.setPosixFilePermissions(Paths.get(path), perms);
   }
}
