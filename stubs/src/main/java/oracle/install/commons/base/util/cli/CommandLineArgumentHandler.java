package oracle.install.commons.base.util.cli;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the installer framework's command-line handler: parses the program arguments
 * against the command-line definition the part registers
 * ({@link #registerSupportedCommandtArgsXML}, a classpath resource), keeps the values and the
 * {@code name=value} variables, and prints the help. Without a registered definition every
 * {@code -name [value]} is taken as given, but for a product installer (it sets the system property
 * {@value #CONTEXT_PROPERTY}), which gets the framework's installer definition
 * ({@code resource/installer_commandline_arguments.xml}; {0} of its usage is the tool name
 * {@value #TOOL_NAME_PROPERTY}).
 *
 * <p>The definition file:
 *
 * <pre>
 * &lt;commandline helpBundle="a.b.CLIHelpResourceBundle" usage="dbca [flag] [command] [options]"&gt;
 *   &lt;argument name="silent"/&gt;
 *   &lt;argument name="responseFile" value="required"/&gt;
 *   &lt;argument name="createDatabase" command="true"&gt;
 *     &lt;argument name="gdbName" value="required" mandatory="true"/&gt;
 *     &lt;argument name="createAsContainerDatabase" value="optional"&gt;
 *       &lt;argument name="numberOfPDBs" value="required"/&gt;
 *     &lt;/argument&gt;
 *   &lt;/argument&gt;
 * &lt;/commandline&gt;
 * </pre>
 *
 * <ul>
 * <li>{@code name}: the argument without its '-' (matched without regard to case).</li>
 * <li>{@code value}: {@code none} (default: a switch, its value reads "true"), {@code required}
 * (the next word is its value), {@code optional} (the next word when it starts with no '-' and
 * holds no '=', else "true").</li>
 * <li>Nested arguments depend on their parent: they may be given only with it. One name may be
 * nested under several parents (an option several commands take); it is then valid with any of
 * them.</li>
 * <li>{@code command="true"}: at most one of the top-level commands may be given.</li>
 * <li>{@code mandatory="true"}: must be given when its parent is (top level: always). Checked
 * when the system property {@code application.commandline.validateForMandatoryDependentArgs} is
 * {@code true}; a {@code name=value} line of the {@code -responseFile} counts as given.</li>
 * <li>{@code -help} (or {@code -h}) prints every argument, indented under its parent, with the text
 * of the key {@code application.commandline.cmdhelp.<name>} of {@code helpBundle}; given with a
 * command, only that command and its arguments.</li>
 * <li>Words {@code name=value} without a leading '-' are variables; any other word is an error.</li>
 * </ul>
 */
public class CommandLineArgumentHandler
{
   public static final String VALIDATE_MANDATORY_PROPERTY = "application.commandline.validateForMandatoryDependentArgs";
   public static final String HELP_KEY_PREFIX = "application.commandline.cmdhelp.";
   /** Set by a product installer: its command-line context; its tool name goes into the usage ({0}). */
   public static final String CONTEXT_PROPERTY = "application.commandline.currentContextId";
   public static final String TOOL_NAME_PROPERTY = "application.commandline.toolName";
   /** The installer framework's definition, for an installer that registers none of its own. */
   static final String INSTALLER_DEFINITION = "/oracle/install/commons/base/util/cli/resource/installer_commandline_arguments.xml";

   private static final CommandLineArgumentHandler s_instance = new CommandLineArgumentHandler();
   private static String s_definition;

   /** An argument of the definition. */
   private static final class Def
   {
      final String name;
      final String value;
      final boolean command;
      final boolean mandatory;
      final Def parent;
      final List<Def> children = new ArrayList<>();

      Def(Element e, Def parent)
      {
         this.name = e.getAttribute("name").trim();
         String v = e.getAttribute("value").trim();
         this.value = v.isEmpty() ? "none" : v;
         this.command = Boolean.parseBoolean(e.getAttribute("command").trim());
         this.mandatory = Boolean.parseBoolean(e.getAttribute("mandatory").trim());
         this.parent = parent;
      }
   }

   private final Map<String, String> m_values = new LinkedHashMap<>();
   private final Properties m_variables = new Properties();
   private List<Def> m_defs;
   private String m_helpBundle;
   private String m_usage;
   private boolean m_helpRequested;

   public static CommandLineArgumentHandler getInstance()
   {
      return s_instance;
   }

   /** Names the classpath resource of the command-line definition (see the class comment). */
   public static synchronized void registerSupportedCommandtArgsXML(String resource)
   {
      s_definition = resource;
      s_instance.m_defs = null;
   }

   /**
    * Parses the arguments. Throws IllegalArgumentException naming the first word that does not
    * fit the definition, or the first missing mandatory argument.
    */
   public synchronized void parse(List<String> args)
   {
      m_values.clear();
      m_variables.clear();
      m_helpRequested = false;
      List<Def> defs = getDefinitions();
      for (int i = 0; i < args.size(); i++)
      {
         String word = args.get(i);
         if (word == null || word.isEmpty())
         {
            continue;
         }
         if (!word.startsWith("-"))
         {
            int eq = word.indexOf('=');
            if (eq > 0)
            {
               m_variables.setProperty(word.substring(0, eq), word.substring(eq + 1));
               continue;
            }
            throw new IllegalArgumentException("Unexpected argument: " + word);
         }
         String name = word.substring(1);
         if (name.equalsIgnoreCase("help") || name.equalsIgnoreCase("h"))
         {
            m_helpRequested = true;
            m_values.put("help", "true");
            continue;
         }
         String next = i + 1 < args.size() ? args.get(i + 1) : null;
         boolean nextIsValue = next != null && !next.startsWith("-") && next.indexOf('=') < 0;
         Def def = defs == null ? null : find(defs, name);
         if (defs != null && def == null)
         {
            throw new IllegalArgumentException("Unknown argument: " + word);
         }
         String kind = def == null ? (nextIsValue ? "optional" : "none") : def.value;
         String key = def == null ? name : def.name;
         if (kind.equals("required"))
         {
            if (next == null)
            {
               throw new IllegalArgumentException("The argument " + word + " needs a value");
            }
            m_values.put(key, next);
            i++;
         }
         else if (kind.equals("optional") && nextIsValue)
         {
            m_values.put(key, next);
            i++;
         }
         else
         {
            m_values.put(key, "true");
         }
      }
      if (defs != null && !m_helpRequested)
      {
         check(defs);
      }
   }

   private void check(List<Def> defs)
   {
      String command = null;
      for (Def d : all(defs))
      {
         if (!m_values.containsKey(d.name))
         {
            continue;
         }
         if (d.parent != null && !m_values.containsKey(d.parent.name) && !isPlaced(defs, d.name))
         {
            throw new IllegalArgumentException("The argument -" + d.name + " is valid only with -" + d.parent.name);
         }
         if (d.command && d.parent == null)
         {
            if (command != null)
            {
               throw new IllegalArgumentException("Only one command may be given: -" + command + " and -" + d.name);
            }
            command = d.name;
         }
      }
      if (!Boolean.getBoolean(VALIDATE_MANDATORY_PROPERTY))
      {
         return;
      }
      Properties responseFile = readResponseFile();
      for (Def d : all(defs))
      {
         boolean needed = d.mandatory && (d.parent == null || m_values.containsKey(d.parent.name));
         if (needed && !m_values.containsKey(d.name) && !responseFile.containsKey(d.name))
         {
            throw new IllegalArgumentException("The mandatory argument -" + d.name + " is missing"
                  + (d.parent != null ? " for -" + d.parent.name : ""));
         }
      }
   }

   /** Whether some definition of the name is at the top level or under a parent that was given. */
   private boolean isPlaced(List<Def> defs, String name)
   {
      for (Def d : all(defs))
      {
         if (d.name.equalsIgnoreCase(name) && (d.parent == null || m_values.containsKey(d.parent.name)))
         {
            return true;
         }
      }
      return false;
   }

   private Properties readResponseFile()
   {
      Properties p = new Properties();
      String file = m_values.get(canonical("responseFile"));
      if (file != null)
      {
         try (InputStream in = new FileInputStream(file))
         {
            p.load(in);
         }
         catch (IOException e)
         {
            throw new IllegalArgumentException("Cannot read the response file " + file + ": " + e.getMessage());
         }
      }
      return p;
   }

   private String canonical(String name)
   {
      for (String k : m_values.keySet())
      {
         if (k.equalsIgnoreCase(name))
         {
            return k;
         }
      }
      return name;
   }

   public synchronized boolean isHelpRequested()
   {
      return m_helpRequested;
   }

   public synchronized boolean isArgumentPassed(String name)
   {
      return m_values.containsKey(canonical(strip(name)));
   }

   /** The value of the argument ("true" for a switch); null when it was not given. */
   public synchronized String getArgumentValue(String name)
   {
      return m_values.get(canonical(strip(name)));
   }

   /** The arguments given, by name, with their values. */
   public synchronized Properties getArguments()
   {
      Properties p = new Properties();
      p.putAll(m_values);
      return p;
   }

   /** The {@code name=value} words given. */
   public synchronized Properties getVariables()
   {
      Properties p = new Properties();
      p.putAll(m_variables);
      return p;
   }

   /** Prints the help: the usage line, then each argument with its text from the help bundle. */
   public synchronized void printHelp(PrintStream out)
   {
      List<Def> defs = getDefinitions();
      ResourceBundle bundle = null;
      if (m_helpBundle != null)
      {
         try
         {
            bundle = ResourceBundle.getBundle(m_helpBundle);
         }
         catch (MissingResourceException e)
         {
            bundle = null;
         }
      }
      if (m_usage != null)
      {
         out.println("Usage: " + m_usage);
      }
      if (defs == null)
      {
         return;
      }
      List<Def> shown = new ArrayList<>();
      for (Def d : defs)
      {
         if (d.command && m_values.containsKey(d.name))
         {
            shown.add(d);
         }
      }
      for (Def d : shown.isEmpty() ? defs : shown)
      {
         printHelp(out, bundle, d, "   ");
      }
   }

   private static void printHelp(PrintStream out, ResourceBundle bundle, Def d, String indent)
   {
      String text = "";
      if (bundle != null)
      {
         try
         {
            text = " " + bundle.getString(HELP_KEY_PREFIX + d.name);
         }
         catch (MissingResourceException e)
         {
            text = "";
         }
      }
      out.println(indent + "-" + d.name + text + (d.mandatory ? " (mandatory)" : ""));
      for (Def c : d.children)
      {
         printHelp(out, bundle, c, indent + "   ");
      }
   }

   private static String strip(String name)
   {
      return name != null && name.startsWith("-") ? name.substring(1) : name;
   }

   private static Def find(List<Def> defs, String name)
   {
      for (Def d : all(defs))
      {
         if (d.name.equalsIgnoreCase(name))
         {
            return d;
         }
      }
      return null;
   }

   private static List<Def> all(List<Def> defs)
   {
      List<Def> out = new ArrayList<>();
      for (Def d : defs)
      {
         out.add(d);
         out.addAll(all(d.children));
      }
      return out;
   }

   private synchronized List<Def> getDefinitions()
   {
      if (s_definition == null && System.getProperty(CONTEXT_PROPERTY) != null)
      {
         s_definition = INSTALLER_DEFINITION;
      }
      if (m_defs != null || s_definition == null)
      {
         return m_defs;
      }
      URL url = CommandLineArgumentHandler.class.getResource(s_definition);
      if (url == null)
      {
         ClassLoader loader = Thread.currentThread().getContextClassLoader();
         url = loader == null ? null : loader.getResource(s_definition.startsWith("/") ? s_definition.substring(1) : s_definition);
      }
      if (url == null)
      {
         throw new IllegalStateException("The command-line definition " + s_definition + " is missing");
      }
      try (InputStream in = url.openStream())
      {
         Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
         m_helpBundle = root.getAttribute("helpBundle").trim().isEmpty() ? null : root.getAttribute("helpBundle").trim();
         m_usage = root.getAttribute("usage").trim().isEmpty() ? null
                   : root.getAttribute("usage").trim().replace("{0}", System.getProperty(TOOL_NAME_PROPERTY, "setup"));
         m_defs = read(root, null);
      }
      catch (Exception e)
      {
         throw new IllegalStateException("Cannot read the command-line definition " + s_definition + ": " + e.getMessage(), e);
      }
      return m_defs;
   }

   private static List<Def> read(Element parent, Def owner)
   {
      List<Def> list = new ArrayList<>();
      NodeList nodes = parent.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++)
      {
         Node n = nodes.item(i);
         if (n instanceof Element && ((Element) n).getTagName().equals("argument"))
         {
            Def d = new Def((Element) n, owner);
            d.children.addAll(read((Element) n, d));
            list.add(d);
         }
      }
      return list;
   }
}
