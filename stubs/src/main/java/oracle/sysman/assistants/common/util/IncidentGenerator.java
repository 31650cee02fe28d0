package oracle.sysman.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the XML request engine's incident of a failed request: a folder incident_<key>_<time>
 * next to the first log, holding copies of the logs given.
 */
public final class IncidentGenerator
{
   private IncidentGenerator()
   {
   }

   /** Makes the incident of the logs (key names it, "request" when null); whether it was made. */
   public static boolean triggerIncident(String key, List<String> logs)
   {
      if (logs == null || logs.isEmpty())
         return false;
      File first = new File(logs.get(0)).getAbsoluteFile();
      File dir = new File(first.getParentFile(), "incident_" + (key == null ? "request" : key) + "_"
                          + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
      try
      {
         Files.createDirectories(dir.toPath());
         for (String log : logs)
            if (new File(log).isFile())
               Files.copy(Path.of(log), dir.toPath().resolve(new File(log).getName()), StandardCopyOption.REPLACE_EXISTING);
         Trace.out("incident in " + dir);
         return true;
      }
      catch (IOException e)
      {
         Trace.out(e);
         return false;
      }
   }
}
