package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.assistants.util.step.StepContext;

/**
 * Stand-in for the assistant backend library's pluggable database of an operation: its name and
 * container, how it is made (1 from the seed, 2 from an archive, 3 from a backup set and its
 * description file, 4 from a description file, 5 the seed itself) or unplugged (1 archive, 2
 * backup set, 3 description file only), where its files go (database-managed, where the description
 * file says, or one folder), the archive, backup and description files, its admin user, and its
 * files: those the description file lists (loadMetaData) and where each goes.
 */
public class PluggableDatabaseBean
{
   private static final int OMF = 1, METADATA = 2, COMMON = 3;

   public String m_pdbDBName;
   public String m_metaDataFileLocation;
   public String m_metaDataFileName;
   public String m_tarFileLocation;
   public String m_tarFileName;
   public String m_backupFileLocation;
   public String m_backupFileName;
   public String m_workArea;
   public Vector<CloneTempfileAttributes> m_tempfiles = new Vector<>();
   public Vector<CloneDataFileAttributes> m_transportableDatafiles = new Vector<>();

   private int m_conId;
   private int m_createPDBType;
   private int m_archiveType;
   private int m_locationType = COMMON;
   private String m_pdbDatafileFolder;
   private boolean m_isASM;
   private boolean m_multiRmanBackup;
   private String[] m_multiRmanBackupSets;
   private String m_adminUserName;
   private String m_adminUserPassword;
   private boolean m_createNewAdminUser;
   private boolean m_createUserTableSpace;
   private boolean m_createAsClone;
   private String m_walletFolder;
   private String m_clonePDBXmlLoc;
   private final ArrayList<CloneDataFileAttributes> m_datafiles = new ArrayList<>();
   private final Map<String, String> m_mdDatafiles = new LinkedHashMap<>();
   private final Map<String, String> m_mdTempfiles = new LinkedHashMap<>();
   private final HashMap<String, String> m_customLocations = new HashMap<>();
   private Map<String, String> m_datafileToSourceFile = new HashMap<>();
   private HashMap<String, String> m_datafileCopies = new HashMap<>();

   public PluggableDatabaseBean(String name, int conId)
   {
      m_pdbDBName = name;
      m_conId = conId;
   }

   public String getName()
   {
      return m_pdbDBName;
   }

   /** The container number (2 the seed, 3 and on the pluggable databases). */
   public int getConId()
   {
      return m_conId;
   }

   public int getCreatePDBType()
   {
      return m_createPDBType;
   }

   public void setCreatePDBType(int type)
   {
      m_createPDBType = type;
   }

   public int getPDBArchiveType()
   {
      return m_archiveType;
   }

   public void setPDBArchiveType(int type)
   {
      m_archiveType = type;
   }

   public void setCreateFromOMF()
   {
      m_locationType = OMF;
   }

   public void setCreateFromMetaDataFile()
   {
      m_locationType = METADATA;
   }

   public void setCreateCommonDataFileLocation()
   {
      m_locationType = COMMON;
   }

   public boolean useOMFLocation()
   {
      return m_locationType == OMF;
   }

   public boolean useMetaDataFile()
   {
      return m_locationType == METADATA;
   }

   /** The folder of the database's files ({VARIABLE} form), by default under the database's. */
   public String getPdbDatafileFolder()
   {
      if (m_pdbDatafileFolder != null)
         return m_pdbDatafileFolder;
      return "{ORACLE_BASE}" + File.separator + "oradata" + File.separator + "{DB_UNIQUE_NAME}" + File.separator
         + ("PDB$SEED".equalsIgnoreCase(m_pdbDBName) ? "pdbseed" : m_pdbDBName);
   }

   public void setPdbDatafileFolder(String folder)
   {
      m_pdbDatafileFolder = folder;
   }

   public boolean isASM()
   {
      return m_isASM;
   }

   public void setIsASM(boolean asm)
   {
      m_isASM = asm;
   }

   public boolean isMultiRmanBackup()
   {
      return m_multiRmanBackup;
   }

   public void setMultiRmanBackup(boolean multi)
   {
      m_multiRmanBackup = multi;
   }

   public String[] getMultiRmanBackupSets()
   {
      return m_multiRmanBackupSets;
   }

   public void setMultiRmanBackupSets(String[] sets)
   {
      m_multiRmanBackupSets = sets;
   }

   public String getAdminUserName()
   {
      return m_adminUserName;
   }

   public void setAdminUserName(String user)
   {
      m_adminUserName = user;
   }

   public String getAdminUserPassword()
   {
      return m_adminUserPassword;
   }

   public void setAdminUserPassword(String password)
   {
      m_adminUserPassword = password;
   }

   public boolean isCreateNewAdminUser()
   {
      return m_createNewAdminUser;
   }

   public void setCreateNewAdminUser(boolean create)
   {
      m_createNewAdminUser = create;
   }

   public boolean isCreateUserTableSpace()
   {
      return m_createUserTableSpace;
   }

   public void setCreateUserTableSpace(boolean create)
   {
      m_createUserTableSpace = create;
   }

   public boolean isCreateAsClone()
   {
      return m_createAsClone;
   }

   public void setCreateAsClone(boolean clone)
   {
      m_createAsClone = clone;
   }

   public String getWalletFolder()
   {
      return m_walletFolder;
   }

   public void setWalletFolder(String folder)
   {
      m_walletFolder = folder;
   }

   /** The description file taken out of an archive. */
   public void setClonePDBXmlLoc(String file)
   {
      m_clonePDBXmlLoc = file;
   }

   /** The description file to plug: the one taken out of an archive, else the one named. */
   public String getMetaDataFile()
   {
      if (m_clonePDBXmlLoc != null)
         return m_clonePDBXmlLoc;
      if (m_metaDataFileName == null)
         return null;
      String loc = m_metaDataFileLocation == null ? "" : m_metaDataFileLocation;
      return loc.isEmpty() || loc.endsWith(File.separator) ? loc + m_metaDataFileName : loc + File.separator + m_metaDataFileName;
   }

   /** The database's files, each named where it goes. */
   public ArrayList<CloneDataFileAttributes> getDatafiles()
   {
      return m_datafiles;
   }

   /**
    * Takes the files a description file lists, {file number, path, tablespace, contents}: each
    * goes to the folder chosen for it (a custom one, the description file's, or the database's).
    */
   public void loadMetaData(List<String[]> files)
   {
      m_mdDatafiles.clear();
      m_mdTempfiles.clear();
      m_datafiles.clear();
      for (String[] f : files)
      {
         boolean temp = "TEMPORARY".equalsIgnoreCase(f[3]);
         (temp ? m_mdTempfiles : m_mdDatafiles).put(f[0], f[1]);
         String base = new File(f[1]).getName();
         String folder = m_customLocations.containsKey(base) ? m_customLocations.get(base)
            : useMetaDataFile() ? new File(f[1]).getParent() : getPdbDatafileFolder();
         CloneDataFileAttributes df = new CloneDataFileAttributes();
         df.m_ID = f[0];
         df.m_tblSpace = f[2];
         df.m_tblSpaceContents = temp ? "TEMPORARY" : "PERMANENT";
         df.m_conId = m_conId;
         df.setName(folder + File.separator + base);
         m_datafiles.add(df);
      }
   }

   /** The data files the description file lists: number to path. */
   public HashMap<String, String> getDatafileIDNameMapFromMDFile()
   {
      return new HashMap<>(m_mdDatafiles);
   }

   /** The temp files the description file lists: number to path. */
   public Map<String, String> getTempfileIDNameMapFromMDFile()
   {
      return m_mdTempfiles;
   }

   /** The files the description file lists: name to the folder it names. */
   public HashMap<String, String> getDatafileNamePathMapFromMDFile()
   {
      HashMap<String, String> m = new HashMap<>();
      for (Map<String, String> files : List.of(m_mdDatafiles, m_mdTempfiles))
         for (String path : files.values())
            m.put(new File(path).getName(), new File(path).getParent());
      return m;
   }

   /** Takes the user's layout: each file's name and the folder it goes to. */
   public void setDataFileListFromXMLFile(ArrayList<StorageTablespaceBean> tablespaces)
   {
      m_customLocations.clear();
      for (StorageTablespaceBean t : tablespaces)
         for (StorageDatafileBean f : t.getDatafilesList())
            if (f.getName() != null && new File(f.getName()).getParent() != null)
               m_customLocations.put(new File(f.getName()).getName(), new File(f.getName()).getParent());
   }

   /** The user's layout: file name to folder. */
   public HashMap<String, String> getCustomPDBLocationMap()
   {
      return m_customLocations;
   }

   /** The folders the database's own files go to (user tablespace): the custom ones, else its folder. */
   public List<String> getUserDatafilePaths()
   {
      List<String> paths = new ArrayList<>(new java.util.LinkedHashSet<>(m_customLocations.values()));
      if (paths.isEmpty())
         paths.add(getPdbDatafileFolder());
      return paths;
   }

   /** Each file where it goes to the file it comes from. */
   public Map<String, String> getDatafileToSourceFileMap()
   {
      return m_datafileToSourceFile;
   }

   public void setDatafileToSourceFileMap(Map<String, String> map)
   {
      m_datafileToSourceFile = map;
   }

   /** The copies a backup set was restored to: file number to copy. */
   public HashMap<String, String> getDatafileCopiesMap()
   {
      return m_datafileCopies;
   }

   public void setDatafileCopiesMap(HashMap<String, String> map)
   {
      m_datafileCopies = map;
   }

   /** The statement that makes the database. */
   public SQLGenerator getSQLGenerator(StepContext context)
   {
      return new SQLGenerator(this, context, null, null, false);
   }

   /** As above, with the file name conversions and copy choice of a plug from a description file. */
   public SQLGenerator getSQLGenerator(StepContext context, String sourceFileNameConvert, String fileNameConvert,
                                       boolean copyFiles)
   {
      return new SQLGenerator(this, context, sourceFileNameConvert, fileNameConvert, copyFiles);
   }
}
