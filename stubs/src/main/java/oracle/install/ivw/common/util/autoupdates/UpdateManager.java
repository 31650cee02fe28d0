package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.install.commons.util.Application;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;

/**
 * Stand-in for the installer framework's software-updates manager: the updates found in the
 * download location of the settings: one-off patches in {@code <location>/oneoffs/<bug>}, critical
 * patch updates in {@code <location>/cpu/<bug>} and a patch tool update in
 * {@code <location>/opatch/<bug>} (a folder name that is a bug number).
 */
public final class UpdateManager
{
   private static final UpdateManager instance = new UpdateManager();

   private AutoUpdatesInstallSettings settings;

   /** A patch tool update: its bug number, -1 when there is none, and its folder. */
   public static final class OPatchUpdate
   {
      private final long patchBugNumber;
      private final File location;

      OPatchUpdate(long patchBugNumber, File location)
      {
         this.patchBugNumber = patchBugNumber;
         this.location = location;
      }

      public long getPatchBugNumber()
      {
         return patchBugNumber;
      }

      public File getLocation()
      {
         return location;
      }
   }

   private UpdateManager()
   {
   }

   public static UpdateManager getInstance()
   {
      return instance;
   }

   /** The settings whose download location holds the updates. */
   public synchronized void setSettings(AutoUpdatesInstallSettings settings)
   {
      this.settings = settings;
   }

   /** The folders of the one-off patches. */
   public ArrayList<String> getOneOffList()
   {
      return patches("oneoffs");
   }

   /** The folders of the critical patch updates. */
   public ArrayList<String> getAllCPU()
   {
      return patches("cpu");
   }

   /** The patch tool update, bug number -1 when there is none. */
   public OPatchUpdate getOPatchUpdate()
   {
      ArrayList<String> updates = patches("opatch");
      if (updates.isEmpty())
      {
         return new OPatchUpdate(-1, null);
      }
      File f = new File(updates.get(updates.size() - 1));
      return new OPatchUpdate(Long.parseLong(f.getName()), f);
   }

   /** Whether the installer only downloads updates (the -downloadUpdates switch). */
   public boolean isStandAloneMode()
   {
      return Application.isCommandLineSwitchEnabled("-downloadUpdates");
   }

   private synchronized ArrayList<String> patches(String kind)
   {
      ArrayList<String> result = new ArrayList<String>();
      String loc = settings == null ? null : settings.getPatchDownloadLocation();
      File[] dirs = loc == null ? null : new File(loc, kind).listFiles(f -> f.isDirectory() && f.getName().matches("\\d+"));
      if (dirs != null)
      {
         Arrays.sort(dirs);
         for (File d : dirs)
         {
            result.add(d.getAbsolutePath());
         }
      }
      return result;
   }
}
