package oracle.sysman.assistants.util;

import java.io.File;

/**
 * Stand-in for the assistant backend library's instance entries of a home: where an instance of
 * the home is registered with the OS (Oratab on Unix) and the files of the home's dbs folder named
 * after the SID (password file, parameter file).
 */
public abstract class InstanceEntryManipulator
{
   protected final String m_home;

   protected InstanceEntryManipulator(String home)
   {
      m_home = home;
   }

   /** The home's folder of instance files: <home>/dbs. */
   public String getDatabaseDirectory()
   {
      return m_home + File.separator + "dbs";
   }

   public String getPasswordFile(String sid)
   {
      return getDatabaseDirectory() + File.separator + "orapw" + sid;
   }

   public String getIFileName(String sid)
   {
      return getDatabaseDirectory() + File.separator + "init" + sid + ".ora";
   }

   public void deleteIFile(String sid)
   {
      new File(getIFileName(sid)).delete();
   }

   public void addEntry(String sid, boolean startService) throws InstanceAccessException
   {
      addEntry(sid, startService, false);
   }

   /** Registers the instance; autoStart: started with the host. */
   public abstract void addEntry(String sid, boolean startService, boolean autoStart) throws InstanceAccessException;

   /** Registers the instance; the OS user and password run its service where the OS has one. */
   public void addEntry(String sid, boolean startService, boolean autoStart, String osUser, String osPassword)
      throws InstanceAccessException
   {
      addEntry(sid, startService, autoStart);
   }

   public abstract void removeEntry(String sid) throws InstanceAccessException;

   public abstract boolean isSIDPresent(String sid) throws InstanceAccessException;

   /** The script command that registers the instance again. */
   public abstract String getEntryToScript(String sid, boolean useSPFile, boolean before10g);

   /** The script command that removes the instance's entry. */
   public abstract String getRemoveEntryToScript(String sid);

   /** Records the SID in the OS registry, where the OS has one. */
   public abstract void addSidToRegistry(String sid);

   public abstract void deleteSidFromRegistry(String sid);
}
