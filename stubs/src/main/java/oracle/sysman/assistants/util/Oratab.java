package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.State;

/**
 * Stand-in for the assistant backend library's oratab of a home (Unix): lines
 * "<sid>:<home>:<Y|N>" ('#' starts a comment) in the oratab of the host stand-ins (<state>/oratab).
 * Unix has no OS service or registry of an instance.
 */
public class Oratab extends InstanceEntryManipulator
{
   public Oratab(String home)
   {
      super(home);
   }

   static File file()
   {
      return State.file("oratab");
   }

   private static List<String> lines() throws IOException
   {
      return file().isFile() ? Files.readAllLines(file().toPath()) : new ArrayList<>();
   }

   private static String entry(List<String> lines, String sid)
   {
      for (String l : lines)
         if (!l.trim().startsWith("#") && l.trim().startsWith(sid + ":"))
            return l.trim();
      return null;
   }

   public void addEntry(String sid, boolean startService, boolean autoStart) throws InstanceAccessException
   {
      try
      {
         List<String> lines = lines();
         lines.remove(entry(lines, sid));
         lines.add(sid + ":" + m_home + ":" + (autoStart ? "Y" : "N"));
         Files.write(file().toPath(), lines);
      }
      catch (IOException e)
      {
         throw new InstanceAccessException("Cannot add " + sid + " to " + file() + ": " + e.getMessage());
      }
   }

   public void removeEntry(String sid) throws InstanceAccessException
   {
      try
      {
         List<String> lines = lines();
         if (lines.remove(entry(lines, sid)))
            Files.write(file().toPath(), lines);
      }
      catch (IOException e)
      {
         throw new InstanceAccessException("Cannot remove " + sid + " from " + file() + ": " + e.getMessage());
      }
   }

   public boolean isSIDPresent(String sid) throws InstanceAccessException
   {
      try
      {
         return entry(lines(), sid) != null;
      }
      catch (IOException e)
      {
         throw new InstanceAccessException("Cannot read " + file() + ": " + e.getMessage());
      }
   }

   /** Whether the instance's entry says it starts with the host (Y). */
   public boolean isAutoStart(String sid)
   {
      try
      {
         String e = entry(lines(), sid);
         return e != null && e.endsWith(":Y");
      }
      catch (IOException e)
      {
         return false;
      }
   }

   public String getEntryToScript(String sid, boolean useSPFile, boolean before10g)
   {
      return "echo \"" + sid + ":" + m_home + ":N\" >> " + file();
   }

   /** What follows "echo " in a script to remove the entry "<sid>:<home>:<autoStart>". */
   public String getRemoveEntryCommand(String sid, String autoStart)
   {
      String f = file().getPath();
      return "\"" + sid + ":" + m_home + ":" + autoStart + "\" | grep -v -x -F -f - " + f + " > " + f + ".tmp; mv " + f
         + ".tmp " + f;
   }

   public String getRemoveEntryToScript(String sid)
   {
      return "echo " + getRemoveEntryCommand(sid, isAutoStart(sid) ? "Y" : "N");
   }

   public void addSidToRegistry(String sid)
   {
      // Unix keeps no registry of instances: the oratab entry is the registration
   }

   public void deleteSidFromRegistry(String sid)
   {
      // Unix keeps no registry of instances: the oratab entry is the registration
   }
}
