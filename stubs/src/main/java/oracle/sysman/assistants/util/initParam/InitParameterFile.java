package oracle.sysman.assistants.util.initParam;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the assistant backend library's parameter file of an instance (init.ora): lines
 * "[<sid>|*].<name>=<value>", comments after '#'. Parameters are read and set by name (the entries
 * for all instances); an instance's own entries can be removed; save writes the file.
 */
public class InitParameterFile implements Cloneable
{
   private String m_name;
   private List<String[]> m_entries = new ArrayList<>();   // {instance or null, name, value, "#" when commented}

   /** The file name, its entries read when it exists. */
   public InitParameterFile(String name) throws IOException
   {
      m_name = name;
      if (name != null && Files.isRegularFile(Path.of(name)))
         for (String line : Files.readAllLines(Path.of(name)))
         {
            String l = line.trim();
            boolean comment = l.startsWith("#");
            if (comment)
               l = l.substring(1).trim();
            int eq = l.indexOf('=');
            if (eq <= 0 || (comment && !l.substring(0, eq).trim().matches("[\\w.*$#]+")))
               continue;
            String key = l.substring(0, eq).trim();
            int dot = key.indexOf('.');
            String inst = dot > 0 ? key.substring(0, dot) : null;
            m_entries.add(new String[] { "*".equals(inst) ? null : inst, dot > 0 ? key.substring(dot + 1) : key,
                                         l.substring(eq + 1).trim(), comment ? "#" : null });
         }
   }

   public String getName()
   {
      return m_name;
   }

   public void setName(String name)
   {
      m_name = name;
   }

   private String[] entry(String instance, String name)
   {
      for (String[] e : m_entries)
         if (e[3] == null && e[1].equalsIgnoreCase(name) && (instance == null ? e[0] == null : instance.equalsIgnoreCase(e[0])))
            return e;
      return null;
   }

   /** The value of the parameter for all instances, or null. */
   public String getValue(String name)
   {
      String[] e = entry(null, name);
      return e == null ? null : e[2];
   }

   /** The parameter's value as bytes (K, M, G, T suffixes applied); 0 when not a number. */
   public long getLongValue(String name)
   {
      String v = getValue(name);
      if (v == null)
         return 0;
      v = v.replace("\"", "").replace("'", "").trim().toUpperCase();
      int s = v.isEmpty() ? -1 : "KMGT".indexOf(v.charAt(v.length() - 1));
      try
      {
         return s < 0 ? Long.parseLong(v) : Long.parseLong(v.substring(0, v.length() - 1).trim()) << (10 * (s + 1));
      }
      catch (NumberFormatException e)
      {
         return 0;
      }
   }

   /** Sets the parameter for all instances. */
   public void setParameter(String name, String value)
   {
      String[] e = entry(null, name);
      if (e == null)
         m_entries.add(new String[] { null, name, value, null });
      else
         e[2] = value;
   }

   /** Removes the instance's own entry of the parameter. */
   public void deleteParameter(String instance, String name)
   {
      m_entries.remove(entry(instance, name));
   }

   /** Turns the parameter's entries into comments. */
   public void commentParameter(String name)
   {
      for (String[] e : m_entries)
         if (e[1].equalsIgnoreCase(name))
            e[3] = "#";
   }

   /** Removes every entry of a single instance. */
   public void removeInstanceSpecificParams()
   {
      m_entries.removeIf(e -> e[0] != null);
   }

   public void save() throws IOException
   {
      save(false);
   }

   /** Writes the file; with backup, the former file is kept as <name>.bak first. */
   public void save(boolean backup) throws IOException
   {
      Path file = Path.of(m_name);
      if (backup && Files.isRegularFile(file))
         Files.copy(file, Path.of(m_name + ".bak"), StandardCopyOption.REPLACE_EXISTING);
      List<String> lines = new ArrayList<>();
      for (String[] e : m_entries)
         lines.add((e[3] == null ? "" : "#") + (e[0] == null ? "" : e[0] + ".") + e[1] + "=" + e[2]);
      if (file.getParent() != null)
         Files.createDirectories(file.getParent());
      Files.write(file, lines);
   }

   public Object clone()
   {
      try
      {
         InitParameterFile copy = (InitParameterFile) super.clone();
         copy.m_entries = new ArrayList<>();
         for (String[] e : m_entries)
            copy.m_entries.add(e.clone());
         return copy;
      }
      catch (CloneNotSupportedException e)
      {
         throw new IllegalStateException(e);
      }
   }
}
