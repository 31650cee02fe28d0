package oracle.sysman.assistants.dbma.dbux;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Stand-in for the upgrade assistant's helpers: a SQL tool script for the per-container runner. */
public final class DbuxUtils
{
   private DbuxUtils()
   {
   }

   /** Writes the statements, a line each, to file. */
   public static void createSqlFileForCatcon(String file, String[] statements) throws IOException
   {
      Path p = Path.of(file);
      if (p.getParent() != null)
         Files.createDirectories(p.getParent());
      Files.write(p, Arrays.asList(statements));
   }
}
