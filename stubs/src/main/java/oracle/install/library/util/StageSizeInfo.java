package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.stream.Stream;

/**
 * Stand-in for the installer library's sizes of the software being installed, in megabytes,
 * measured on the installer's source (see {@link InstallHelper#getInstallBinariesPath()}).
 */
public final class StageSizeInfo
{
   private StageSizeInfo()
   {
   }

   /**
    * The space an install needs: the whole source (every install type lays down all of it), and
    * with the home offset a tenth more for what the configured home writes (logs, diagnostics).
    */
   public static long getSize(String installType, boolean considerOracleHomeOffset)
   {
      long mb = megabytes(new File(InstallHelper.getInstallBinariesPath()));
      return considerOracleHomeOffset ? mb + (mb + 9) / 10 : mb;
   }

   /** The size of the given parts of the source (paths relative to it). */
   public static long getSizeForComponents(String[] components)
   {
      long bytes = 0;
      for (String c : components)
         bytes += bytes(new File(InstallHelper.getInstallBinariesPath(), c));
      return (bytes + (1 << 20) - 1) >> 20;
   }

   private static long megabytes(File f)
   {
      return (bytes(f) + (1 << 20) - 1) >> 20;
   }

   private static long bytes(File f)
   {
      if (!f.exists())
         return 0;
      try (Stream<java.nio.file.Path> s = Files.walk(f.toPath()))
      {
         return s.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
      }
      catch (IOException | UncheckedIOException e)
      {
         return 0;
      }
   }
}
