package oracle.install.commons.base.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Pattern;
import stub.State;

/**
 * Stand-in for the installer framework's registry of the instances set up on this machine. They
 * are the entries of the oratab, lines {@code <sid>:<home>:<Y|N>} ('#' starts a comment), kept
 * in the state directory of the stand-ins ({@code <state>/oratab}).
 */
public final class OracleServiceRegistry
{
   private static final OracleServiceRegistry INSTANCE = new OracleServiceRegistry();

   private OracleServiceRegistry() {}

   public static OracleServiceRegistry getInstance()
   {
      return INSTANCE;
   }

   /** The first registered instance whose id matches the pattern, or null. */
   public OracleService findServiceById(Pattern pattern)
   {
      File oratab = State.file("oratab");
      if (!oratab.isFile())
         return null;
      try
      {
         for (String line : Files.readAllLines(oratab.toPath()))
         {
            String[] f = line.trim().split(":");
            if (line.trim().startsWith("#") || f.length < 2)
               continue;
            if (pattern.matcher(f[0]).matches())
               return new OracleService(new File(f[1]));
         }
      }
      catch (IOException e)
      {
         throw new java.io.UncheckedIOException(e);
      }
      return null;
   }
}
