package oracle.assistants.common.validator.extsupport;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.HomeInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Stand-in for the assistant library's StorageLocationCheck: checks of where a database's files
 * go. A file-system location must be absolute and writable (its nearest existing directory), and
 * shared by the nodes of a cluster database; a disk-group location must name a disk group of the
 * storage instance (ASMInfo), whose version and compatibility it asks. Free space is the file
 * system's usable space, or the disk group's free space.
 */
public final class StorageLocationCheck
{
   private static final Logger LOG = Logger.getLogger(StorageLocationCheck.class.getName());

   private StorageLocationCheck()
   {
   }

   private static StatusMessages<ValidationStatusMessage> messages()
   {
      return new StatusMessages<>();
   }

   /** The nearest existing directory of the path (the path itself when it is one). */
   private static File existingDir(String path)
   {
      File f = new File(path);
      while (f != null && !f.isDirectory())
      {
         f = f.getParentFile();
      }
      return f;
   }

   private static DiskGroup diskGroup(String location)
   {
      try
      {
         String name = DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(location).substring(1);
         for (DiskGroup g : ASMInfo.getInstance().getDiskGroups())
         {
            if (g.getName().equalsIgnoreCase(name))
            {
               return g;
            }
         }
      }
      catch (AssistantException e)
      {
         LOG.log(Level.FINE, location, e);
      }
      return null;
   }

   public static StatusMessages<ValidationStatusMessage> validateLocation(String location, boolean isASM, boolean isRAC,
                                                                         String label, HomeInfo oracleHome, String asmHome,
                                                                         List<String> nodes)
   {
      if (location == null || location.trim().isEmpty())
      {
         StatusMessages<ValidationStatusMessage> m = messages();
         m.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, label));
         return m;
      }
      if (isASM)
      {
         return validateASMStorage(location, asmHome, label);
      }
      try
      {
         return validateFSLocation(location, isRAC, label, true, oracleHome == null ? null : oracleHome.getHome(), nodes);
      }
      catch (ValidationException e)
      {
         StatusMessages<ValidationStatusMessage> m = messages();
         m.add(new ValidationStatusMessage(e));
         return m;
      }
   }

   /**
    * An absolute path whose nearest existing directory can be written (else a ValidationException);
    * shared by the nodes for a cluster database (else a message).
    */
   public static StatusMessages<ValidationStatusMessage> validateFSLocation(String location, boolean isRAC, String label,
                                                                           boolean checkWritable, String oracleHome,
                                                                           List<String> nodes) throws ValidationException
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      if (!new File(location).isAbsolute())
      {
         throw new ValidationException(AssistantErrorCode.LOCATION_NOT_ABSOLUTE_ERR, label, location);
      }
      File dir = existingDir(location);
      if (checkWritable && (dir == null || !dir.canWrite()))
      {
         throw new ValidationException(AssistantErrorCode.LOCATION_NOT_WRITABLE_ERR, label, location);
      }
      if (isRAC && nodes != null && nodes.size() > 1 && dir != null)
      {
         try
         {
            if (!FileSystemInfo.getInstance().isSharedPath(dir.getPath(), nodes))
            {
               m.add(new ValidationStatusMessage(AssistantErrorCode.LOCATION_NOT_SHARED_ERR, label, location, nodes));
            }
         }
         catch (AssistantException e)
         {
            m.add(new ValidationStatusMessage(e));
         }
      }
      return m;
   }

   /** The location's disk group must exist. */
   public static StatusMessages<ValidationStatusMessage> validateASMStorage(String location, String asmHome, String label)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      if (!ASMInfo.getInstance().isASMConfigured())
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.ASM_NOT_CONFIGURED_ERR, location));
      }
      else if (diskGroup(location) == null)
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.DISKGROUP_NOT_FOUND_ERR, location));
      }
      return m;
   }

   public static StatusMessages<ValidationStatusMessage> validateMultiplexRedoControlFiles(List<String> locations,
      boolean isRAC, HomeInfo oracleHome, String asmHome, List<String> nodes)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      for (String loc : locations == null ? List.<String>of() : locations)
      {
         m.addAll(validateLocation(loc, DBStorageLocationHelper.isASMPath(loc), isRAC, "redo log and control file location",
            oracleHome, asmHome, nodes));
      }
      return m;
   }

   /** The free space at the location, in MB. */
   public static Size getFreeSpaceAvailableOnLoc(String location, boolean isASM) throws AssistantException
   {
      if (isASM)
      {
         DiskGroup g = diskGroup(location);
         if (g == null)
         {
            throw new AssistantException(AssistantErrorCode.DISKGROUP_NOT_FOUND_ERR, location);
         }
         return new Size(g.getFreeMB(), SizeUnitType.MB);
      }
      File dir = existingDir(location);
      return new Size(dir == null ? 0 : dir.getUsableSpace() / SizeUnitType.MB.getBytes(), SizeUnitType.MB);
   }

   public static StatusMessages<ValidationStatusMessage> validateRequiredSize(long availableMB, long requiredMB, String label,
                                                                             String location)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      if (availableMB < requiredMB)
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.INSUFFICIENT_SPACE_ERR, label, location, availableMB,
            requiredMB));
      }
      return m;
   }

   private static StatusMessages<ValidationStatusMessage> validateFreeSpace(String location, boolean isASM, boolean isClone,
                                                                           boolean isCDB, StorageSettings storage,
                                                                           List<PDBSettings> pdbs, String label,
                                                                           boolean isUseLocalUndo, int instances)
   {
      Size required = DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(isClone, isCDB, storage, pdbs,
         isUseLocalUndo, instances);
      try
      {
         return validateRequiredSize(getFreeSpaceAvailableOnLoc(location, isASM).getValueInMB(), required.getValueInMB(),
            label, location);
      }
      catch (AssistantException e)
      {
         StatusMessages<ValidationStatusMessage> m = messages();
         m.add(new ValidationStatusMessage(e));
         return m;
      }
   }

   public static StatusMessages<ValidationStatusMessage> validateFreeSpaceInDiskGroup(String location, boolean isClone,
                                                                                     boolean isCDB, StorageSettings storage,
                                                                                     List<PDBSettings> pdbs,
                                                                                     boolean isUseLocalUndo, int instances)
   {
      return validateFreeSpace(location, true, isClone, isCDB, storage, pdbs, "disk group", isUseLocalUndo, instances);
   }

   public static StatusMessages<ValidationStatusMessage> validateFreeSpaceOnFS(String location, boolean isClone, boolean isCDB,
                                                                              StorageSettings storage, List<PDBSettings> pdbs,
                                                                              String label, boolean isUseLocalUndo,
                                                                              int instances)
   {
      return validateFreeSpace(location, false, isClone, isCDB, storage, pdbs, label, isUseLocalUndo, instances);
   }

   /**
    * Whether the file exists (a disk-group file: whether the storage instance has an alias of its
    * name); a file without a name does not.
    */
   public static boolean isFileExistent(String file, boolean isASM)
   {
      if (file == null)
      {
         return false;
      }
      if (!isASM)
      {
         return new File(file).exists();
      }
      try
      {
         String[] n = asm().executeQuery("select count(*) from v$asm_alias where upper(name) = upper('"
            + DBStorageLocationHelper.getFileName(file).replace("'", "''") + "')");
         return n.length > 0 && !"0".equals(n[0].trim());
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "cannot ask the storage instance for " + file, e);
         return false;
      }
   }

   public static StatusMessages<ValidationStatusMessage> validateDBFileExistence(String file, boolean isASM)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      if (isFileExistent(file, isASM))
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.FILE_ALREADY_EXISTS_ERR, file));
      }
      return m;
   }

   /**
    * The recovery area must hold at least the database, and fit in the free space at its location.
    */
   public static StatusMessages<ValidationStatusMessage> validateFRASize(String location, boolean isASM, Size fraSize,
                                                                        OracleHome asmHome, Size dbSize)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      if (fraSize != null && dbSize != null && fraSize.getValueInMB() < dbSize.getValueInMB())
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.FRA_SIZE_TOO_SMALL_WARN, fraSize.getValueInMB(),
            dbSize.getValueInMB()));
      }
      try
      {
         if (fraSize != null && location != null)
         {
            m.addAll(validateRequiredSize(getFreeSpaceAvailableOnLoc(location, isASM).getValueInMB(), fraSize.getValueInMB(),
               "recovery area", location));
         }
      }
      catch (AssistantException e)
      {
         m.add(new ValidationStatusMessage(e));
      }
      return m;
   }

   private static DBInfo asm()
   {
      return DBInfoFactory.getDBInfo(ASMInfo.getInstance().getASMHome(), "+ASM", null, null);
   }

   /** The storage instance must be of the version or later. */
   public static StatusMessages<ValidationStatusMessage> validateASMVersion(Version required, String location)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      try
      {
         String v = asm().executeQuery("select version from v$instance")[0];
         if (Version.parseVersion(v).compareTo(required) < 0)
         {
            m.add(new ValidationStatusMessage(AssistantErrorCode.ASM_VERSION_TOO_LOW_ERR, location, v, required));
         }
      }
      catch (AssistantException e)
      {
         m.add(new ValidationStatusMessage(e));
      }
      return m;
   }

   /**
    * The location's disk group must accept databases of the version (its database compatibility is
    * not newer).
    */
   public static StatusMessages<ValidationStatusMessage> validateDBCompatibility(Version dbVersion, String location)
   {
      StatusMessages<ValidationStatusMessage> m = messages();
      try
      {
         String group = DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(location).substring(1);
         String[] c = asm().executeQuery("select database_compatibility from v$asm_diskgroup where upper(name) = upper('"
            + group.replace("'", "''") + "')");
         if (c.length > 0 && Version.parseVersion(c[0]).compareTo(dbVersion, 2) > 0)
         {
            m.add(new ValidationStatusMessage(AssistantErrorCode.DISKGROUP_COMPATIBILITY_TOO_LOW_ERR, location, c[0],
               dbVersion));
         }
      }
      catch (AssistantException e)
      {
         m.add(new ValidationStatusMessage(e));
      }
      return m;
   }

   /** Fails unless the location (its nearest existing directory) can be written. */
   public static void validateForWritePermission(String location, List<String> nodes)
      throws ValidationException, AssistantException
   {
      if (DBStorageLocationHelper.isASMPath(location))
      {
         if (diskGroup(location) == null)
         {
            throw new AssistantException(AssistantErrorCode.DISKGROUP_NOT_FOUND_ERR, location);
         }
         return;
      }
      File dir = existingDir(location);
      if (dir == null || !dir.canWrite())
      {
         throw new ValidationException(AssistantErrorCode.LOCATION_NOT_WRITABLE_ERR, "location", location);
      }
   }
}
