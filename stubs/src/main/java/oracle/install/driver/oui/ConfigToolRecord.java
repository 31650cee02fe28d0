package oracle.install.driver.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.driver.oui.config.ConfigAssistantParams;

/**
 * The configuration assistants of an aggregate as the prepare job records them in the home
 * ({@code <home>/install/<aggregate id>.configtools}: {@code tool.<n>.name}, {@code tool.<n>.arg.<m>},
 * {@code tool.<n>.secret.<m>} with the secret flags only, {@code tool.<n>.status} PENDING, SUCCEEDED
 * or FAILED, and the values for the places of their arguments, {@code value.<name>}), so that a
 * later run can execute them; and
 * the programs of the assistants ({@code <home>/install/configtools.properties},
 * {@code <NAME>=<program>} relative to the home, or {@code <NAME>=plugin:<class> [<program>]}).
 */
final class ConfigToolRecord
{
   private ConfigToolRecord()
   {
   }

   static File recordFile(String home, String aggregateId)
   {
      return new File(home, "install" + File.separator + aggregateId + ".configtools");
   }

   static File programsFile(String home)
   {
      return new File(home, "install" + File.separator + "configtools.properties");
   }

   static void save(String home, String aggregateId, List<ConfigAssistantParams> tools, Map<String, String> values)
      throws IOException
   {
      Properties p = new Properties();
      for (Map.Entry<String, String> v : values.entrySet())
      {
         if (v.getValue() != null)
         {
            p.setProperty("value." + v.getKey(), v.getValue());
         }
      }
      for (int i = 0; i < tools.size(); i++)
      {
         ConfigAssistantParams t = tools.get(i);
         String key = "tool." + (i + 1) + ".";
         p.setProperty(key + "name", t.getAssistantName());
         p.setProperty(key + "status", "PENDING");
         for (int j = 0; j < t.getArguments().size(); j++)
         {
            p.setProperty(key + "arg." + (j + 1), t.getArguments().get(j));
         }
         List<String> flags = t.getSecretFlagsInOrder();
         for (int j = 0; j < flags.size(); j++)
         {
            p.setProperty(key + "secret." + (j + 1), flags.get(j));
         }
      }
      write(recordFile(home, aggregateId), p, aggregateId);
   }

   /** The recorded status of the assistant, null when it is not recorded. */
   static String getStatus(String home, String aggregateId, String toolName) throws IOException
   {
      Properties p = read(recordFile(home, aggregateId));
      String key = keyOf(p, toolName);
      return key == null ? null : p.getProperty(key + "status");
   }

   /** Records the assistant's status, when the home records the aggregate's assistants. */
   static void setStatus(String home, String aggregateId, String toolName, String status) throws IOException
   {
      File f = recordFile(home, aggregateId);
      Properties p = read(f);
      String key = keyOf(p, toolName);
      if (key != null)
      {
         p.setProperty(key + "status", status);
         write(f, p, aggregateId);
      }
   }

   private static String keyOf(Properties p, String toolName)
   {
      for (int i = 1; p.getProperty("tool." + i + ".name") != null; i++)
      {
         if (p.getProperty("tool." + i + ".name").equals(toolName))
         {
            return "tool." + i + ".";
         }
      }
      return null;
   }

   private static void write(File f, Properties p, String aggregateId) throws IOException
   {
      f.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(f))
      {
         p.store(out, "Configuration assistants of " + aggregateId);
      }
   }

   /** The recorded assistants; secret flags come back with empty values. */
   static List<ConfigAssistantParams> load(String home, String aggregateId) throws IOException
   {
      List<ConfigAssistantParams> tools = new ArrayList<ConfigAssistantParams>();
      Properties p = read(recordFile(home, aggregateId));
      for (int i = 1; p.getProperty("tool." + i + ".name") != null; i++)
      {
         String key = "tool." + i + ".";
         ConfigAssistantParams t = new ConfigAssistantParams(p.getProperty(key + "name"));
         List<String> args = new ArrayList<String>();
         for (int j = 1; p.getProperty(key + "arg." + j) != null; j++)
         {
            args.add(p.getProperty(key + "arg." + j));
         }
         t.setArguments(args);
         for (int j = 1; p.getProperty(key + "secret." + j) != null; j++)
         {
            t.getSecretArguments().put(p.getProperty(key + "secret." + j), "");
         }
         tools.add(t);
      }
      return tools;
   }

   /** The recorded values for the places of the arguments. */
   static Map<String, String> loadValues(String home, String aggregateId) throws IOException
   {
      Map<String, String> values = new HashMap<String, String>();
      Properties p = read(recordFile(home, aggregateId));
      for (String key : p.stringPropertyNames())
      {
         if (key.startsWith("value."))
         {
            values.put(key.substring("value.".length()), p.getProperty(key));
         }
      }
      return values;
   }

   static Properties read(File f) throws IOException
   {
      Properties p = new Properties();
      if (f.isFile())
      {
         try (InputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
      }
      return p;
   }
}
