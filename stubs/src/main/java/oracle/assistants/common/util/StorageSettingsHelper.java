package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;

/**
 * Stand-in for the assistant library's StorageSettingsHelper: reads paths out of the storage
 * settings (the SYSTEM data file, control file copies, redo log members, every file of the database).
 */
public final class StorageSettingsHelper
{
   private static final Logger LOG = Logger.getLogger(StorageSettingsHelper.class.getName());

   private StorageSettingsHelper()
   {
   }

   /** The path of a file: its own path, else its location joined with its name. */
   private static String pathOf(StorageFile f)
   {
      if (f instanceof StorageDataFile && ((StorageDataFile) f).getFile() != null)
      {
         return ((StorageDataFile) f).getFile();
      }
      return DBStorageLocationHelper.getFilePath(f.getLocation(), f.getName());
   }

   /** The SYSTEM tablespace's data file of the clone files, or null. */
   public static String getSystemTablespaceDatafile(CloneDatafileSettings clone)
   {
      if (clone != null && clone.getDatafiles() != null)
      {
         for (StorageDataFile f : clone.getDatafiles())
         {
            if ("SYSTEM".equalsIgnoreCase(f.getTablespace()))
            {
               return pathOf(f);
            }
         }
      }
      return null;
   }

   /**
    * The path of the SYSTEM data file (from the clone files of a clone template, else the
    * structure), or null.
    */
   public static String getSystemDatafile(StorageSettings storage, boolean isClone)
   {
      if (storage == null)
      {
         return null;
      }
      if (isClone)
      {
         return getSystemTablespaceDatafile(storage.getCloneDatafileSettings());
      }
      if (storage.getStructOnlyDatafileSettings() != null)
      {
         for (StorageFile f : storage.getStructOnlyDatafileSettings())
         {
            if ("SYSTEM".equalsIgnoreCase(f.getTablespace()))
            {
               return pathOf(f);
            }
         }
      }
      return null;
   }

   /** The directory of the SYSTEM data file, or null. */
   public static String getSystemDatafileLocation(StorageSettings storage, boolean isClone)
   {
      String file = getSystemDatafile(storage, isClone);
      return file == null ? null : DBStorageLocationHelper.getDirectory(file);
   }

   /**
    * The control file copies as the control_files parameter takes them: quoted, comma separated.
    */
   public static String getControlFilesStringForInitParam(ControlfileSettings controlfiles)
   {
      return getControlFilesStringForInitParam(controlfiles, true);
   }

   /** The control file copies, comma separated, each in quotes when quoted. */
   public static String getControlFilesStringForInitParam(ControlfileSettings controlfiles, boolean quoted)
   {
      List<String> parts = new ArrayList<>();
      for (String p : controlfiles == null ? List.<String>of() : getFilePathFromControlImage(controlfiles.getImages()))
      {
         parts.add(quoted ? "\"" + p + "\"" : p);
      }
      return String.join(", ", parts);
   }

   public static List<String> getFilePathFromControlImage(List<ControlfileSettings.Image> images)
   {
      List<String> paths = new ArrayList<>();
      for (ControlfileSettings.Image i : images == null ? List.<ControlfileSettings.Image>of() : images)
      {
         paths.add(DBStorageLocationHelper.getFilePath(i.getLocation(), i.getName()));
      }
      return paths;
   }

   public static List<String> getControlDatafiles(StorageSettings storage)
   {
      return storage == null || storage.getControlfileSettings() == null ? new ArrayList<>()
         : getFilePathFromControlImage(storage.getControlfileSettings().getImages());
   }

   /**
    * The control file in a clone template's backup: the backup file's name with the extension .ctl.
    */
   public static String constructControlFilePath(CloneDatafileSettings clone)
   {
      String jar = clone == null ? null : clone.getJarFile();
      if (jar == null)
      {
         return null;
      }
      int dot = jar.lastIndexOf('.');
      return (dot > jar.lastIndexOf('/') ? jar.substring(0, dot) : jar) + ".ctl";
   }

   public static List<String> getRedoLogFiles(RedologGroupSettings group)
   {
      List<String> files = new ArrayList<>();
      List<RedologGroupSettings.Member> members = group.getMembers() == null ? List.of() : group.getMembers();
      for (RedologGroupSettings.Member m : members)
      {
         files.add(DBStorageLocationHelper.getFilePath(m.getLocation(), m.getName()));
      }
      return files;
   }

   /**
    * The files the database will have, with variables replaced: data files (clone files or the
    * structure's), temp files, control files and redo log members as asked. The pluggable seed's
    * files (container 2) count only for a container database.
    */
   public static List<String> getAllDBDatafiles(StorageSettings storage, boolean datafiles, boolean tempfiles,
                                                boolean controlfiles, boolean redologs, boolean isCDB)
   {
      List<String> files = new ArrayList<>();
      if (storage == null)
      {
         return files;
      }
      List<StorageFile> all = new ArrayList<>();
      if (datafiles && storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
      {
         all.addAll(storage.getCloneDatafileSettings().getDatafiles());
      }
      if (datafiles && storage.getStructOnlyDatafileSettings() != null)
      {
         all.addAll(storage.getStructOnlyDatafileSettings());
      }
      if (tempfiles && storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
      {
         all.addAll(storage.getCloneTempfileSettings().getTempfiles());
      }
      for (StorageFile f : all)
      {
         if (isCDB || f.getConID() <= 1)
         {
            files.add(pathOf(f));
         }
      }
      if (controlfiles)
      {
         files.addAll(getControlDatafiles(storage));
      }
      if (redologs && storage.getRedologGroupSettings() != null)
      {
         for (RedologGroupSettings g : storage.getRedologGroupSettings())
         {
            files.addAll(getRedoLogFiles(g));
         }
      }
      List<String> replaced = new ArrayList<>();
      for (String f : files)
      {
         try
         {
            replaced.add(VariableCollectionUtil.getInstance().replaceVariables(f));
         }
         catch (AssistantException e)
         {
            LOG.log(Level.WARNING, "variables of " + f + " not replaced", e);
            replaced.add(f);
         }
      }
      return replaced;
   }
}
