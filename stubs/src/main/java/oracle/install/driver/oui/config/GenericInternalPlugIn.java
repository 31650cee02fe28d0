package oracle.install.driver.oui.config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.install.commons.util.LogManager;
import oracle.sysman.emCfg.common.IInternalPlugInContext;

/**
 * Stand-in for the installer framework's internal configuration plug-in: a configuration
 * assistant that runs inside the installer. The runner calls {@link #invoke(String, int, int,
 * String[])} with the aggregate arguments (the tool name or the program, then the tool's
 * arguments); a plug-in whose tool is not registered yet registers it from them
 * ({@link #parseAggregateArgs}). It may run the tool's program ({@link #invoke(File, String)}) and
 * logs to the configuration tool log.
 */
public abstract class GenericInternalPlugIn
{
   private final IInternalPlugInContext context;
   private final ConfigToolLogger configToolLogger = new ConfigToolLogger();

   public GenericInternalPlugIn(IInternalPlugInContext context)
   {
      this.context = context;
   }

   public IInternalPlugInContext getContext()
   {
      return context;
   }

   /** Runs the action; true when it succeeded. */
   public abstract boolean invoke(String action, int type, int count, String[] params) throws Throwable;

   /** Registers the tool {@code params[1]} with the arguments after it. */
   protected void parseAggregateArgs(ConfigClient client, String[] params, Map<String, String> secretParamRegexMap)
   {
      parseAggregateArgs(client, params, secretParamRegexMap, 2);
   }

   /**
    * Registers the tool {@code params[start - 1]} with the arguments from {@code start} on; an
    * argument that follows a flag with a secret pattern is its secret value, not an argument.
    */
   protected void parseAggregateArgs(ConfigClient client, String[] params, Map<String, String> secretParamRegexMap,
                                     int start)
   {
      ConfigAssistantParams tool = new ConfigAssistantParams(params[start - 1].trim());
      List<String> args = new ArrayList<String>();
      for (int i = start; i < params.length; i++)
      {
         if (secretParamRegexMap != null && secretParamRegexMap.containsKey(params[i]) && i + 1 < params.length)
         {
            tool.getSecretArguments().put(params[i], params[++i]);
         }
         else
         {
            args.add(params[i]);
         }
      }
      tool.setArguments(args);
      tool.setSecretParamRegexMap(secretParamRegexMap);
      client.addConfigAssistantParams(tool);
   }

   /** Runs the program with the registered tool's arguments and secret values; its exit code. */
   protected Integer invoke(File executable, String toolName) throws IOException, InterruptedException
   {
      ConfigAssistantParams tool = ConfigClient.getConfigClient().getConfigAssistantParams(toolName);
      if (tool == null)
      {
         throw new IOException("The configuration tool " + toolName + " is not registered.");
      }
      configToolLogger.log("Running " + executable + " for " + toolName);
      return ConfigClient.launch(executable, tool, null);
   }

   public ConfigToolLogger getConfigToolLogger()
   {
      return configToolLogger;
   }

   /**
    * The configuration tool log: {@code configActions.log} next to the installer's log file (the
    * temporary folder when there is none), each line stamped with the time.
    */
   public static class ConfigToolLogger
   {
      private static final Pattern NEWLINE = Pattern.compile("\\r?\\n");
      private Writer out;

      public synchronized void open() throws IOException
      {
         if (out == null)
         {
            File log = LogManager.getInstance().getDefaultLogFile();
            File dir = log != null && log.getParentFile() != null ? log.getParentFile()
                                                                   : new File(System.getProperty("java.io.tmpdir"));
            dir.mkdirs();
            out = new FileWriter(new File(dir, "configActions.log"), true);
         }
      }

      public synchronized void log(String message) throws IOException
      {
         open();
         String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
         for (String line : NEWLINE.split(message, -1))
         {
            out.write(stamp + " " + line + System.lineSeparator());
         }
         out.flush();
      }

      public synchronized void close() throws IOException
      {
         if (out != null)
         {
            out.close();
            out = null;
         }
      }
   }
}
