package oracle.install.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer library's look-ups of the session's settings: {@code name=value}
 * arguments of the command line, the response file given with {@code -responseFile <file>} (a
 * properties file), and system properties.
 */
public final class InstallHelper
{
   private InstallHelper()
   {
   }

   private static List<String> arguments()
   {
      return Application.getInstance().getArguments();
   }

   /** The value of a {@code name=value} command-line argument, null when it is not given. */
   public static String getCmdLineArgValue(String name)
   {
      for (String arg : arguments())
      {
         int eq = arg.indexOf('=');
         if (eq > 0 && arg.substring(0, eq).trim().equals(name))
            return arg.substring(eq + 1).trim();
      }
      return null;
   }

   /** The value of a key in the response file, null without a response file or the key. */
   public static String getResponseFileValue(String name)
   {
      List<String> args = arguments();
      int i = args.indexOf("-responseFile");
      if (i < 0 || i + 1 >= args.size())
         return null;
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(args.get(i + 1)))
      {
         p.load(in);
      }
      catch (IOException e)
      {
         return null;
      }
      String v = p.getProperty(name);
      return v == null ? null : v.trim();
   }

   /** A setting of the session: the command line first, then the response file, then a system property. */
   public static String getValue(String name)
   {
      String v = getCmdLineArgValue(name);
      if (v == null)
         v = getResponseFileValue(name);
      if (v == null)
         v = System.getProperty(name);
      return v;
   }

   /**
    * As {@link #getValue(String)}, also under the other spelling of the name: the response file's
    * dotted keys ({@code oracle.install.asm.configureAFD}) and the session's underscored ones
    * ({@code oracle_install_asm_configureAFD}).
    */
   public static String getValueAlt(String name)
   {
      String v = getValue(name);
      if (v == null)
      {
         String alt = name.contains(".") ? name.replace('.', '_') : name.replace('_', '.');
         v = getValue(alt);
      }
      return v;
   }

   /** Where the installer's own programs are: the installer's source location, else its home. */
   public static String getInstallBinariesPath()
   {
      String src = System.getProperty("oracle.installer.sourceLoc");
      if (src == null || src.isEmpty())
         src = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      return new File(src == null ? "." : src).getAbsolutePath();
   }

   /** The script of a home that runs every configuration tool's command. */
   public static String getConfigToolAllCommandsPath(String home)
   {
      return new File(home, "cfgtoollogs" + File.separator + "configToolAllCommands").getPath();
   }
}
