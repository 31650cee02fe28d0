package oracle.assistants.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;

/**
 * Stand-in for the assistant library's DBStorageLocationHelper: where database files go. Paths
 * starting with '+' are disk-group paths (+GROUP/alias); others are file-system paths. The
 * existing files of a database are read from its dictionary views through DBInfo.
 */
public final class DBStorageLocationHelper
{
   private static final Logger LOG = Logger.getLogger(DBStorageLocationHelper.class.getName());
   private static final String DB_UNIQUE_NAME = "{DB_UNIQUE_NAME}";
   private static final DBStorageLocationHelper INSTANCE = new DBStorageLocationHelper();

   private DBStorageLocationHelper()
   {
   }

   public static DBStorageLocationHelper getInstance()
   {
      return INSTANCE;
   }

   private static <T> List<T> orEmpty(List<T> list)
   {
      return list == null ? List.of() : list;
   }

   public static boolean isASMPath(String path)
   {
      return path != null && path.trim().startsWith("+");
   }

   /** The directory part of a path (up to the last separator). */
   public static String getDirectory(String path)
   {
      int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
      return i < 0 ? "" : path.substring(0, i);
   }

   /** The file-name part of a path. */
   public static String getFileName(String path)
   {
      return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
   }

   /** The location and the name joined by one separator ('/' for disk groups). */
   public static String getFilePath(String location, String name)
   {
      if (location == null || location.isEmpty())
      {
         return name;
      }
      if (name == null || name.isEmpty())
      {
         return location;
      }
      String sep = isASMPath(location) ? "/" : File.separator;
      return location.endsWith("/") || location.endsWith(File.separator) ? location + name : location + sep + name;
   }

   /** The path with the system's separator (file-system paths only). */
   public static String updatePathWithOSFileSeparator(String path)
   {
      return path == null || isASMPath(path) ? path : path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
   }

   /** The disk group of a disk-group path, with its '+' ("+DATA/db/f.dbf" gives "+DATA"). */
   public static String getDiskGroupNameFromLocWithPrefix(String path) throws AssistantException
   {
      if (!isASMPath(path))
      {
         throw new AssistantException(new IllegalArgumentException("not a disk group path: " + path));
      }
      String p = path.trim();
      int slash = p.indexOf('/');
      return slash < 0 ? p : p.substring(0, slash);
   }

   /** The path inside the disk group ("+DATA/db/f.dbf" gives "db/f.dbf"). */
   public static String getASMPathAlias(String path) throws AssistantException
   {
      String group = getDiskGroupNameFromLocWithPrefix(path);
      return path.trim().length() > group.length() ? path.trim().substring(group.length() + 1) : "";
   }

   /** Where database files go by default: {ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}. */
   public static String getDefaultDBStorage()
   {
      return constructDefaultDBFilePath("{ORACLE_BASE}");
   }

   /** The default diagnostic destination of a database of the home: the base ({ORACLE_BASE}). */
   public static String getDefaultDiagnosticDestPath(String oracleHome)
   {
      return "{ORACLE_BASE}";
   }

   /** The default audit file destination of a database of the home: {ORACLE_BASE}/admin/{DB_UNIQUE_NAME}/adump. */
   public static String getDefaultAuditFileDestPath(String oracleHome)
   {
      return getFilePath(getFilePath(getFilePath("{ORACLE_BASE}", "admin"), DB_UNIQUE_NAME), "adump");
   }

   public static String constructDefaultDBFilePath(String base)
   {
      return getFilePath(getFilePath(base, "oradata"), DB_UNIQUE_NAME);
   }

   public static String constructDefaultDBFileASMPath(String diskGroup)
   {
      return (diskGroup.startsWith("+") ? diskGroup : "+" + diskGroup) + "/" + DB_UNIQUE_NAME;
   }

   /** The location under a directory named after the database, unless it names one already. */
   public String appendDBUniqueName(String location, String dbUniqueName)
   {
      if (location == null || location.contains(DB_UNIQUE_NAME) || isASMPath(location)
          || (dbUniqueName != null && getFileName(location).equalsIgnoreCase(dbUniqueName)))
      {
         return location;
      }
      return getFilePath(location, DB_UNIQUE_NAME);
   }

   /**
    * Whether the online redo logs and control files go to several managed destinations
    * (db_create_online_log_dest_N set).
    */
   public boolean isMultiplexControlRedologs(InitParamCollection params)
   {
      return !InitParamHelper.getRedoLogDestinationParamValues(params, 1, 5).isEmpty();
   }

   /** Whether archive destinations (log_archive_dest_N) are given. */
   public boolean isArchiveLocationSpecified(InitParamCollection params)
   {
      return !InitParamHelper.getArchiveLogInitParams(params).isEmpty();
   }

   /**
    * The location with its pluggable-database directory renamed (a whole path segment, matched
    * ignoring case).
    */
   public String updatePDBName(String location, String oldName, String newName, boolean upperCase)
   {
      if (location == null)
      {
         return null;
      }
      String name = upperCase ? newName.toUpperCase(Locale.ROOT) : newName;
      return location.replaceAll("(?i)(?<=^|[/\\\\])" + java.util.regex.Pattern.quote(oldName) + "(?=$|[/\\\\])",
         java.util.regex.Matcher.quoteReplacement(name));
   }

   /**
    * Puts the data files of the pluggable databases in a directory named after each under the
    * location.
    */
   public void updatePDBsDatafileLocation(List<PDBSettings> pdbs, String location, boolean isASM, boolean upperCase)
   {
      for (PDBSettings pdb : pdbs == null ? List.<PDBSettings>of() : pdbs)
      {
         String dir = getFilePath(location, upperCase ? pdb.getPdbName().toUpperCase(Locale.ROOT) : pdb.getPdbName());
         pdb.setDatafileLocation(dir);
         for (StorageDataFile f : orEmpty(pdb.getDataFiles()))
         {
            f.setLocation(dir);
            f.setFile(getFilePath(dir, f.getName() != null ? f.getName() : getFileName(f.getFile())));
         }
      }
   }

   /**
    * Moves the files of the storage settings: data, temp and control files to the data location,
    * redo logs to theirs.
    */
   public void updateStorageLocationForStorageSettings(DBSettings db, String dataLocation, String redoLocation,
                                                       boolean isCDBTemplate, boolean isCDB)
   {
      StorageSettings s = db.getStorageSettings();
      for (StorageFile f : allFiles(s))
      {
         boolean seed = f.getConID() > 1;
         if (seed && !isCDB)
         {
            continue;
         }
         // the files of the seed (and of a template's pluggable databases) keep their own folder
         // (pdbseed, ...) under the location
         String location = !seed ? dataLocation : getFilePath(dataLocation, f.getLocation() != null && !f.getLocation().isEmpty()
            ? new java.io.File(f.getLocation()).getName() : "pdbseed");
         f.setLocation(location);
         if (f instanceof StorageDataFile && ((StorageDataFile) f).getFile() != null)
         {
            ((StorageDataFile) f).setFile(getFilePath(location, getFileName(((StorageDataFile) f).getFile())));
         }
      }
      if (s.getControlfileSettings() != null)
      {
         updateControlFiles(s.getControlfileSettings(), dataLocation, false, db.getDBUniqueName());
      }
      for (RedologGroupSettings g : orEmpty(s.getRedologGroupSettings()))
      {
         for (RedologGroupSettings.Member m : orEmpty(g.getMembers()))
         {
            m.setLocation(redoLocation != null && !redoLocation.isEmpty() ? redoLocation : dataLocation);
         }
      }
   }

   private static List<StorageFile> allFiles(StorageSettings s)
   {
      List<StorageFile> files = new ArrayList<>();
      if (s.getCloneDatafileSettings() != null && s.getCloneDatafileSettings().getDatafiles() != null)
      {
         files.addAll(s.getCloneDatafileSettings().getDatafiles());
      }
      if (s.getCloneTempfileSettings() != null && s.getCloneTempfileSettings().getTempfiles() != null)
      {
         files.addAll(s.getCloneTempfileSettings().getTempfiles());
      }
      if (s.getStructOnlyDatafileSettings() != null)
      {
         files.addAll(s.getStructOnlyDatafileSettings());
      }
      return files;
   }

   /**
    * Puts the control file copies in the location (in the database's own directory for the recovery
    * area).
    */
   public void updateControlFiles(ControlfileSettings controlfiles, String location, boolean isRecoveryArea,
                                  String dbUniqueName)
   {
      String dir = isRecoveryArea ? getFilePath(location, dbUniqueName != null ? dbUniqueName : DB_UNIQUE_NAME) : location;
      for (ControlfileSettings.Image i : orEmpty(controlfiles.getImages()))
      {
         i.setLocation(dir);
      }
   }

   /**
    * Moves to the location the control file copies that are elsewhere, other than in the database's
    * recovery-area directory.
    */
   public void updateControlFilesLocIfDifferent(ControlfileSettings controlfiles, String dbUniqueName, String location)
   {
      for (ControlfileSettings.Image i : orEmpty(controlfiles.getImages()))
      {
         String loc = i.getLocation();
         if (loc == null || (!loc.equals(location) && !getFileName(loc).equalsIgnoreCase(dbUniqueName)))
         {
            i.setLocation(location);
         }
      }
   }

   /**
    * Gives data and temp files without a file-system name (managed files) the name
    * <prefix><tablespace><n>.dbf.
    */
   public void updateStorageDatafileNameToNonOMF(DBSettings db, String prefix)
   {
      int n = 1;
      for (StorageFile f : allFiles(db.getStorageSettings()))
      {
         if (f instanceof StorageDataFile && (isASMPath(((StorageDataFile) f).getFile()) || f.getName() == null))
         {
            String name = prefix + String.valueOf(f.getTablespace()).toLowerCase(Locale.ROOT) + n++ + ".dbf";
            f.setName(name);
            ((StorageDataFile) f).setFile(getFilePath(db.getDbFileLocation(), name));
         }
      }
   }

   /** Whether the SYSTEM data file lies on that kind of storage. */
   public boolean checkStorageTypeOnSystemTablespace(StorageType type, StorageSettings storage, boolean isClone)
   {
      String file = StorageSettingsHelper.getSystemDatafile(storage, isClone);
      return file != null && (isASMPath(file) ? StorageType.ASM : StorageType.FS) == type;
   }

   /**
    * The directories the new database's files go to (data files, redo logs, control files as
    * asked).
    */
   public List<String> getDatafilesFoldersForDBCreation(DBSettings db, boolean datafiles, boolean redologs,
                                                        boolean controlfiles, boolean isClone)
   {
      Set<String> dirs = new LinkedHashSet<>();
      for (String f : StorageSettingsHelper.getAllDBDatafiles(db.getStorageSettings(), datafiles, datafiles, controlfiles,
         redologs, db.isCDB()))
      {
         dirs.add(getDirectory(f));
      }
      if (datafiles && db.getDbFileLocation() != null && dirs.isEmpty())
      {
         dirs.add(db.getDbFileLocation());
      }
      return new ArrayList<>(dirs);
   }

   /**
    * The space the new database's files take: data and temp files, the seed's files per pluggable
    * database, redo logs per instance.
    */
   public Size getFreeSpaceRequiredForDBCreation(boolean isClone, boolean isCDB, StorageSettings storage,
                                                 List<PDBSettings> pdbs, boolean isUseLocalUndo, int numberOfInstances)
   {
      long bytes = 0;
      long seed = 0;
      long undo = 0;
      for (StorageFile f : allFiles(storage))
      {
         long b = f.getSize() == null ? 0 : f.getSize().getValueInBYTES();
         if (f.getConID() > 1)
         {
            seed += isCDB ? b : 0;
         }
         else
         {
            bytes += b;
         }
         if (f instanceof StorageDataFile && ((StorageDataFile) f).getStorageFileContentType() == StorageContentType.UNDO)
         {
            undo += b;
         }
      }
      bytes += seed * Math.max(1, pdbs == null ? 0 : pdbs.size() + 1);
      bytes += undo * Math.max(0, numberOfInstances - 1);
      for (RedologGroupSettings g : storage.getRedologGroupSettings() == null ? List.<RedologGroupSettings>of()
                                    : storage.getRedologGroupSettings())
      {
         long size = g.getFileSize() == null ? 0 : g.getFileSize().getValueInBYTES();
         bytes += size * (g.getMembers() == null ? 1 : g.getMembers().size()) * Math.max(1, numberOfInstances);
      }
      return new Size(bytes / SizeUnitType.MB.getBytes(), SizeUnitType.MB);
   }

   /**
    * The recovery area size for a database of that size: room for a full backup and the logs, twice
    * its size.
    */
   public Size getDefaultFRASize(Size required)
   {
      return new Size(required.getValueInMB() * 2, SizeUnitType.MB);
   }

   /** The redo log groups of the database, with their members. */
   public static List<RedologGroupSettings> getExistingRedologGroup(DBInfo db) throws AssistantException
   {
      Map<String, RedologGroupSettings> groups = new TreeMap<>();
      for (String row : db.executeQuery("select l.group# || '|' || l.thread# || '|' || l.bytes || '|' || f.member"
         + " from v$log l, v$logfile f where l.group# = f.group# order by l.group#"))
      {
         String[] c = row.split("\\|", 4);
         RedologGroupSettings g = groups.computeIfAbsent(c[0], k -> new RedologGroupSettings());
         g.setId(c[0]);
         g.setThread(Integer.parseInt(c[1]));
         g.setFileSize(new Size(Long.parseLong(c[2]), SizeUnitType.BYTES));
         if (g.getMembers() == null)
         {
            g.setMembers(new ArrayList<>());
         }
         RedologGroupSettings.Member m = new RedologGroupSettings.Member();
         m.setLocation(getDirectory(c[3]));
         m.setName(getFileName(c[3]));
         m.setOrdinal(g.getMembers().size() + 1);
         g.getMembers().add(m);
      }
      return new ArrayList<>(groups.values());
   }

   /** The control file copies of the database. */
   public static ControlfileSettings getExistingControlFile(DBInfo db) throws AssistantException
   {
      List<ControlfileSettings.Image> images = new ArrayList<>();
      for (String path : db.getDBControlFilesImages())
      {
         ControlfileSettings.Image i = new ControlfileSettings.Image();
         i.setLocation(getDirectory(path));
         i.setName(getFileName(path));
         images.add(i);
      }
      ControlfileSettings c = new ControlfileSettings();
      c.setImages(images);
      return c;
   }

   /**
    * The data files (PERMANENT, UNDO) and temp files (TEMPORARY) of the database, of the kinds
    * asked.
    */
   public static List<StorageDataFile> getExistingStorageDataFiles(DBInfo db, EnumSet<StorageContentType> kinds)
      throws AssistantException
   {
      List<StorageDataFile> files = new ArrayList<>();
      String cols = "f.file# || '|' || f.name || '|' || f.bytes || '|' || f.block_size || '|' || f.con_id"
         + " || '|' || t.name || '|' || ";
      if (kinds.contains(StorageContentType.PERMANENT) || kinds.contains(StorageContentType.UNDO))
      {
         for (String row : db.executeQuery("select " + cols + "d.contents || '|' || df.autoextensible"
            + " from v$datafile f, v$tablespace t, cdb_tablespaces d, cdb_data_files df"
            + " where f.ts# = t.ts# and f.con_id = t.con_id and d.tablespace_name = t.name and d.con_id = f.con_id"
            + " and df.file_id = f.file# and df.con_id = f.con_id"))
         {
            StorageDataFile f = storageDataFile(row);
            if (kinds.contains(f.getStorageFileContentType()))
            {
               files.add(f);
            }
         }
      }
      if (kinds.contains(StorageContentType.TEMPORARY))
      {
         for (String row : db.executeQuery("select " + cols + "'TEMPORARY' || '|' || d.autoextensible"
            + " from v$tempfile f, v$tablespace t, cdb_temp_files d"
            + " where f.ts# = t.ts# and f.con_id = t.con_id and d.file_id = f.file# and d.con_id = f.con_id"))
         {
            files.add(storageDataFile(row));
         }
      }
      return files;
   }

   /**
    * A file from a row "number|path|bytes|block size|container|tablespace|contents|autoextensible".
    */
   private static StorageDataFile storageDataFile(String row)
   {
      String[] c = row.split("\\|", 8);
      StorageDataFile f = new StorageDataFile();
      f.setId(c[0]);
      f.setFile(c[1]);
      f.setLocation(getDirectory(c[1]));
      f.setName(getFileName(c[1]));
      f.setSize(new Size(Long.parseLong(c[2]), SizeUnitType.BYTES));
      f.setBlockSize(new Size(Long.parseLong(c[3]), SizeUnitType.BYTES));
      f.setConID(Integer.parseInt(c[4]));
      f.setTablespace(c[5]);
      f.setStorageFileContentType(StorageContentType.valueOf(c[6].toUpperCase(Locale.ROOT)));
      f.setAutoExtend("YES".equalsIgnoreCase(c[7]));
      return f;
   }

   /**
    * Loads the database's files of the kinds asked into the settings' clone data and temp files;
    * false when they cannot be read.
    */
   public static boolean loadDBStorageDataFiles(DBSettings settings, DBInfo db, EnumSet<StorageContentType> kinds)
   {
      List<StorageDataFile> data = new ArrayList<>();
      List<StorageDataFile> temp = new ArrayList<>();
      try
      {
         for (StorageDataFile f : getExistingStorageDataFiles(db, kinds))
         {
            (f.getStorageFileContentType() == StorageContentType.TEMPORARY ? temp : data).add(f);
         }
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "files of the database not read", e);
         return false;
      }
      StorageSettings s = settings.getStorageSettings();
      if (s.getCloneDatafileSettings() == null)
      {
         s.setCloneDatafileSettings(new CloneDatafileSettings());
      }
      if (s.getCloneTempfileSettings() == null)
      {
         s.setCloneTempfileSettings(new CloneTempfileSettings());
      }
      s.getCloneDatafileSettings().setDatafiles(data);
      s.getCloneTempfileSettings().setTempfiles(temp);
      return true;
   }

   /** Gives each pluggable database the files of its container. */
   public static void loadPDBStorageSettingsList(List<PDBSettings> pdbs, List<StorageDataFile> files)
   {
      for (PDBSettings pdb : pdbs == null ? List.<PDBSettings>of() : pdbs)
      {
         List<StorageDataFile> own = new ArrayList<>();
         for (StorageDataFile f : files)
         {
            if (f.getConID() == pdb.getContainerDBId())
            {
               own.add(f);
            }
         }
         pdb.setDataFiles(own);
      }
   }

   /** The size of all data files of the database. */
   public static Size getTotalDataFilesSizeFromExistingDB(DBInfo db) throws AssistantException
   {
      String bytes = db.executeQuery("select sum(bytes) from v$datafile")[0];
      return new Size(bytes.isEmpty() ? 0 : Long.parseLong(bytes), SizeUnitType.BYTES);
   }
}
