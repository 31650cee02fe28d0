package oracle.install.driver.oui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.ivw.common.util.PreferenceHelper;

/**
 * Stand-in for the installer framework's driver utilities: renaming bean properties to installer
 * variables through a mapping file, command-line variables, the verification switches and the
 * tasks run when the installer exits.
 */
public final class DriverHelper
{
   private static final Logger logger = Logger.getLogger(DriverHelper.class.getName());
   private static final List<Callable<?>> cleanupTasks = new ArrayList<Callable<?>>();
   private static boolean hookAdded;

   private DriverHelper()
   {
   }

   /**
    * Renames the keys of {@code source} through the mapping file, a properties resource on the
    * class path with lines {@code <bean property id>=<installer variable>}. Only mapped keys are
    * kept.
    */
   public static HashMap<String, Object> transform(HashMap<String, Object> source, String mappingFile)
      throws IOException
   {
      Properties mapping = new Properties();
      try (InputStream in = DriverHelper.class.getResourceAsStream(mappingFile))
      {
         if (in == null)
         {
            throw new IOException("The variable mapping file " + mappingFile + " was not found.");
         }
         mapping.load(in);
      }
      HashMap<String, Object> result = new HashMap<String, Object>();
      for (Map.Entry<String, Object> e : source.entrySet())
      {
         String target = mapping.getProperty(e.getKey());
         if (target != null && !target.trim().isEmpty())
         {
            result.put(target.trim(), e.getValue());
         }
      }
      return result;
   }

   /** The value of a {@code name=value} argument given on the command line, null when absent. */
   public static String getValue(String name)
   {
      List<String> args = Application.getInstance().getArguments();
      if (args == null)
      {
         return null;
      }
      for (String arg : args)
      {
         int eq = arg.indexOf('=');
         if (eq > 0 && arg.substring(0, eq).equals(name))
         {
            return arg.substring(eq + 1);
         }
      }
      return null;
   }

   /** Whether the installer runs the cluster verification checks (preference oracle.install.cvu.enabled, default true). */
   public static boolean isCVUEnabled()
   {
      String value = PreferenceHelper.getProperty("oracle.install.cvu.enabled");
      return value == null || Boolean.parseBoolean(value);
   }

   /** Whether one verification operation runs: verification is on and the operation's preference is not false. */
   public static boolean isCVUOperationEnabled(String operation)
   {
      String value = PreferenceHelper.getProperty(operation);
      return isCVUEnabled() && (value == null || Boolean.parseBoolean(value));
   }

   /** Runs the task when the installer exits, after the tasks added before it. */
   public static synchronized void addCleanupTask(Callable<?> task)
   {
      cleanupTasks.add(task);
      if (!hookAdded)
      {
         hookAdded = true;
         Runtime.getRuntime().addShutdownHook(new Thread(DriverHelper::runCleanupTasks));
      }
   }

   private static void runCleanupTasks()
   {
      List<Callable<?>> tasks;
      synchronized (DriverHelper.class)
      {
         tasks = new ArrayList<Callable<?>>(cleanupTasks);
         cleanupTasks.clear();
      }
      for (Callable<?> task : tasks)
      {
         try
         {
            task.call();
         }
         catch (Exception e)
         {
            logger.log(Level.WARNING, "Cleanup task failed: " + e.getMessage(), e);
         }
      }
   }
}
