package oracle.sysman.assistants.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** Stand-in for the assistant backend library's file copy. */
public final class FileCopy
{
   private FileCopy()
   {
   }

   /** Copies from to to (its folder made, an existing file replaced). */
   public static void copy(String from, String to) throws IOException
   {
      Path target = Path.of(to);
      if (target.getParent() != null)
         Files.createDirectories(target.getParent());
      Files.copy(Path.of(from), target, StandardCopyOption.REPLACE_EXISTING);
   }
}
