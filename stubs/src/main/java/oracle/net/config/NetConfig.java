package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the network configuration of a home: the parameter files of its network/admin
 * folder (listener.ora, tnsnames.ora; TNS_ADMIN names another folder), each a list of
 * "NAME = (value)" entries ('#' starts a comment), read and written whole.
 */
public class NetConfig
{
   private static final Pattern ENTRY = Pattern.compile("(?m)^([A-Za-z][\\w.$#-]*)\\s*=");

   private final File m_dir;

   public NetConfig(String home)
   {
      String tnsAdmin = System.getenv("TNS_ADMIN");
      m_dir = tnsAdmin != null && !tnsAdmin.isEmpty() ? new File(tnsAdmin)
         : new File(home, "network" + File.separator + "admin");
   }

   public File getFile(String name)
   {
      return new File(m_dir, name);
   }

   /** The entries of the file: name (upper case) to value. */
   public Map<String, String> read(String file) throws IOException
   {
      Map<String, String> map = new LinkedHashMap<>();
      File f = getFile(file);
      if (!f.isFile())
         return map;
      String text = Files.readString(f.toPath()).replaceAll("(?m)#.*$", "");
      Matcher m = ENTRY.matcher(text);
      String name = null;
      int start = 0;
      while (m.find())
      {
         if (name != null)
            map.put(name, text.substring(start, m.start()).trim());
         name = m.group(1).toUpperCase();
         start = m.end();
      }
      if (name != null)
         map.put(name, text.substring(start).trim());
      return map;
   }

   /** Writes the entries to the file. */
   public void write(String file, Map<String, String> entries) throws IOException
   {
      StringBuilder s = new StringBuilder();
      entries.forEach((k, v) -> s.append(k).append(" =\n  ").append(v).append("\n\n"));
      Files.createDirectories(m_dir.toPath());
      Files.writeString(getFile(file).toPath(), s.toString());
   }

   /** Whether text is one balanced parenthesized value. */
   static boolean balanced(String text)
   {
      int depth = 0;
      String t = text.trim();
      if (!t.startsWith("(") || !t.endsWith(")"))
         return false;
      for (int i = 0; i < t.length(); i++)
      {
         depth += t.charAt(i) == '(' ? 1 : t.charAt(i) == ')' ? -1 : 0;
         if (depth == 0 && i < t.length() - 1)
            return false;
      }
      return depth == 0;
   }
}
