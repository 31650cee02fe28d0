package oracle.install.driver.oui.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the installer framework's configuration client: the configuration assistants
 * registered for this session, in their order (a second registration of a name replaces the
 * first in its place), and the launch of an assistant's program.
 */
public class ConfigClient
{
   private static final Logger logger = Logger.getLogger(ConfigClient.class.getName());
   private static final ConfigClient instance = new ConfigClient();
   private static final Pattern PLACE = Pattern.compile("\\$\\{([^}]+)\\}");

   private final Map<String, ConfigAssistantParams> assistants = new LinkedHashMap<String, ConfigAssistantParams>();

   private ConfigClient()
   {
   }

   public static ConfigClient getConfigClient()
   {
      return instance;
   }

   public synchronized void addConfigAssistantParams(ConfigAssistantParams params)
   {
      assistants.put(params.getAssistantName(), params);
   }

   public synchronized ConfigAssistantParams getConfigAssistantParams(String assistantName)
   {
      return assistants.get(assistantName);
   }

   /** The registered assistants in their order. */
   public synchronized List<ConfigAssistantParams> getAllConfigAssistantParams()
   {
      return new ArrayList<ConfigAssistantParams>(assistants.values());
   }

   /**
    * Runs the assistant's program with its arguments, the {@code ${NAME}} places filled from
    * {@code values}; its secret values go to its standard input. What it prints is logged with the
    * secret values masked. Returns its exit code.
    */
   public static int launch(File program, ConfigAssistantParams params, Map<String, String> values)
      throws IOException, InterruptedException
   {
      List<String> command = new ArrayList<String>();
      command.add(program.getPath());
      for (String arg : params.getArguments())
      {
         command.add(fill(arg, values));
      }
      List<String> secrets = new ArrayList<String>();
      for (String flag : params.getSecretFlagsInOrder())
      {
         String value = params.getSecretArguments().get(flag);
         secrets.add(value == null ? "" : fill(value, values));
      }
      logger.info("Running " + params.getAssistantName() + ": " + command);
      ProcessBuilder pb = new ProcessBuilder(command);
      pb.redirectErrorStream(true);
      Process process = pb.start();
      try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8))
      {
         for (String secret : secrets)
         {
            in.write(secret);
            in.write('\n');
         }
      }
      catch (IOException e)
      {
         logger.fine("The assistant did not read its secret values: " + e.getMessage());
      }
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)))
      {
         for (String line = out.readLine(); line != null; line = out.readLine())
         {
            for (String secret : secrets)
            {
               if (!secret.isEmpty())
               {
                  line = line.replace(secret, "********");
               }
            }
            logger.info(params.getAssistantName() + ": " + line);
         }
      }
      return process.waitFor();
   }

   /** The text with each {@code ${NAME}} replaced by its value; unknown names stay. */
   public static String fill(String text, Map<String, String> values)
   {
      if (text == null || values == null || values.isEmpty())
      {
         return text;
      }
      Matcher m = PLACE.matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String v = values.get(m.group(1));
         m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      return sb.toString();
   }
}
