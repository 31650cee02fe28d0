package oracle.assistants.common.bean;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's DBSettings: the settings of one database: names, kind,
 * storage and recovery area, passwords, parameters, options, pluggable databases and cluster
 * placement.
 */
@BeanDef("DBSettings")
public class DBSettings extends Bean
{
   private final Map<PasswordType, String> passwords = new EnumMap<>(PasswordType.class);
   private String gdbName;
   private String sid;
   private String DBUniqueName;
   private String sourceDB;
   private String sysDBAUserName;
   private String dbType;
   private DBConfigType dbConfigType;
   private DBDeploymentType dbDeploymentType;
   private boolean CDB;
   private StorageType dbFileStorageType;
   private String dbFileLocation;
   private boolean useOMF;
   private String redoLogFileLocation;
   private boolean configFRA;
   private StorageType fraStorageType;
   private String fraLocation;
   private Size FRAFileSize;
   private boolean enableArchive;
   private String initParamFile;
   private String passwordFileLocation;
   private int maxUserConn;
   private boolean bounceDB;
   private boolean MTSConfgured;
   private String windowsServiceUserName;
   private List<String> configuredUsers;
   private Map<DBOptionType, DBOptionSettings> dbOptionMap;
   private List<PDBSettings> pdbSettings;
   private InitParamCollection initParamCollection = new InitParamCollection();
   private StorageSettings storageSettings = new StorageSettings();
   private RACDBSettings racDBSettings = new RACDBSettings();
   private ServerPoolConfigSettings serverPoolConfigSettings = new ServerPoolConfigSettings();
   private SPFileSettings spFileSettings = new SPFileSettings();
   private CharacterSetSettings characterSettings = new CharacterSetSettings();
   private DSRegistrationSettings DSRegistrationSettings = new DSRegistrationSettings();
   private MemorySettings memorySettings = new MemorySettings(initParamCollection);
   private ArchiveModeParameters archiveModeParameters = new ArchiveModeParameters();

   @PropertyDef("oracle_assistants_common_dbsettings_gdbName")
   public String getGdbName()
   {
      return gdbName;
   }

   public void setGdbName(String gdbName)
   {
      this.gdbName = gdbName;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_sid")
   public String getSid()
   {
      return sid;
   }

   public void setSid(String sid)
   {
      this.sid = sid;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_DBUniqueName")
   public String getDBUniqueName()
   {
      return DBUniqueName;
   }

   public void setDBUniqueName(String DBUniqueName)
   {
      this.DBUniqueName = DBUniqueName;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_sourceDB")
   public String getSourceDB()
   {
      return sourceDB;
   }

   public void setSourceDB(String sourceDB)
   {
      this.sourceDB = sourceDB;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_sysDBAUserName")
   public String getSysDBAUserName()
   {
      return sysDBAUserName;
   }

   public void setSysDBAUserName(String sysDBAUserName)
   {
      this.sysDBAUserName = sysDBAUserName;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbType")
   public String getDbType()
   {
      return dbType;
   }

   public void setDbType(String dbType)
   {
      this.dbType = dbType;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbConfigType")
   public DBConfigType getDbConfigType()
   {
      return dbConfigType;
   }

   public void setDbConfigType(DBConfigType dbConfigType)
   {
      this.dbConfigType = dbConfigType;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbDeploymentType")
   public DBDeploymentType getDbDeploymentType()
   {
      return dbDeploymentType;
   }

   public void setDbDeploymentType(DBDeploymentType dbDeploymentType)
   {
      this.dbDeploymentType = dbDeploymentType;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_CDB")
   public boolean isCDB()
   {
      return CDB;
   }

   public void setCDB(boolean CDB)
   {
      this.CDB = CDB;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbFileStorageType")
   public StorageType getDbFileStorageType()
   {
      return dbFileStorageType;
   }

   public void setDbFileStorageType(StorageType dbFileStorageType)
   {
      this.dbFileStorageType = dbFileStorageType;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbFileLocation")
   public String getDbFileLocation()
   {
      return dbFileLocation;
   }

   public void setDbFileLocation(String dbFileLocation)
   {
      this.dbFileLocation = dbFileLocation;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_useOMF")
   public boolean isUseOMF()
   {
      return useOMF;
   }

   public void setUseOMF(boolean useOMF)
   {
      this.useOMF = useOMF;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_redoLogFileLocation")
   public String getRedoLogFileLocation()
   {
      return redoLogFileLocation;
   }

   public void setRedoLogFileLocation(String redoLogFileLocation)
   {
      this.redoLogFileLocation = redoLogFileLocation;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_configFRA")
   public boolean isConfigFRA()
   {
      return configFRA;
   }

   public void setConfigFRA(boolean configFRA)
   {
      this.configFRA = configFRA;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_fraStorageType")
   public StorageType getFraStorageType()
   {
      return fraStorageType;
   }

   public void setFraStorageType(StorageType fraStorageType)
   {
      this.fraStorageType = fraStorageType;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_fraLocation")
   public String getFraLocation()
   {
      return fraLocation;
   }

   public void setFraLocation(String fraLocation)
   {
      this.fraLocation = fraLocation;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_FRAFileSize")
   public Size getFRAFileSize()
   {
      return FRAFileSize;
   }

   public void setFRAFileSize(Size FRAFileSize)
   {
      this.FRAFileSize = FRAFileSize;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_enableArchive")
   public boolean getEnableArchive()
   {
      return enableArchive;
   }

   public void setEnableArchive(boolean enableArchive)
   {
      this.enableArchive = enableArchive;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_initParamFile")
   public String getInitParamFile()
   {
      return initParamFile;
   }

   public void setInitParamFile(String initParamFile)
   {
      this.initParamFile = initParamFile;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_passwordFileLocation")
   public String getPasswordFileLocation()
   {
      return passwordFileLocation;
   }

   public void setPasswordFileLocation(String passwordFileLocation)
   {
      this.passwordFileLocation = passwordFileLocation;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_maxUserConn")
   public int getMaxUserConn()
   {
      return maxUserConn;
   }

   public void setMaxUserConn(int maxUserConn)
   {
      this.maxUserConn = maxUserConn;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_bounceDB")
   public boolean isBounceDB()
   {
      return bounceDB;
   }

   public void setBounceDB(boolean bounceDB)
   {
      this.bounceDB = bounceDB;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_MTSConfgured")
   public boolean isMTSConfgured()
   {
      return MTSConfgured;
   }

   public void setMTSConfgured(boolean MTSConfgured)
   {
      this.MTSConfgured = MTSConfgured;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_windowsServiceUserName")
   public String getWindowsServiceUserName()
   {
      return windowsServiceUserName;
   }

   public void setWindowsServiceUserName(String windowsServiceUserName)
   {
      this.windowsServiceUserName = windowsServiceUserName;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_configuredUsers")
   public List<String> getConfiguredUsers()
   {
      return configuredUsers;
   }

   public void setConfiguredUsers(List<String> configuredUsers)
   {
      this.configuredUsers = configuredUsers;
   }

   @PropertyDef("oracle_assistants_common_dbsettings_dbOptionMap")
   public Map<DBOptionType, DBOptionSettings> getDbOptionMap()
   {
      return dbOptionMap;
   }

   public void setDbOptionMap(Map<DBOptionType, DBOptionSettings> dbOptionMap)
   {
      this.dbOptionMap = dbOptionMap;
   }

   @PropertyDef("PDBSettings")
   public List<PDBSettings> getPdbSettings()
   {
      return pdbSettings;
   }

   public void setPdbSettings(List<PDBSettings> pdbSettings)
   {
      this.pdbSettings = pdbSettings;
   }

   @PropertyDef("InitParamCollection")
   public InitParamCollection getInitParamCollection()
   {
      return initParamCollection;
   }

   public void setInitParamCollection(InitParamCollection initParamCollection)
   {
      this.initParamCollection = initParamCollection;
   }

   @PropertyDef("StorageSettings")
   public StorageSettings getStorageSettings()
   {
      return storageSettings;
   }

   public void setStorageSettings(StorageSettings storageSettings)
   {
      this.storageSettings = storageSettings;
   }

   @PropertyDef("RACDBSettings")
   public RACDBSettings getRacDBSettings()
   {
      return racDBSettings;
   }

   public void setRacDBSettings(RACDBSettings racDBSettings)
   {
      this.racDBSettings = racDBSettings;
   }

   @PropertyDef("ServerPoolConfigSettings")
   public ServerPoolConfigSettings getServerPoolConfigSettings()
   {
      return serverPoolConfigSettings;
   }

   public void setServerPoolConfigSettings(ServerPoolConfigSettings serverPoolConfigSettings)
   {
      this.serverPoolConfigSettings = serverPoolConfigSettings;
   }

   @PropertyDef("SPFileSettings")
   public SPFileSettings getSpFileSettings()
   {
      return spFileSettings;
   }

   public void setSpFileSettings(SPFileSettings spFileSettings)
   {
      this.spFileSettings = spFileSettings;
   }

   @PropertyDef("CharacterSetSettings")
   public CharacterSetSettings getCharacterSettings()
   {
      return characterSettings;
   }

   public void setCharacterSettings(CharacterSetSettings characterSettings)
   {
      this.characterSettings = characterSettings;
   }

   @PropertyDef("DSRegistrationSettings")
   public DSRegistrationSettings getDSRegistrationSettings()
   {
      return DSRegistrationSettings;
   }

   public void setDSRegistrationSettings(DSRegistrationSettings DSRegistrationSettings)
   {
      this.DSRegistrationSettings = DSRegistrationSettings;
   }

   @PropertyDef("MemorySettings")
   public MemorySettings getMemorySettings()
   {
      return memorySettings;
   }

   public void setMemorySettings(MemorySettings memorySettings)
   {
      this.memorySettings = memorySettings;
   }

   public ArchiveModeParameters getArchiveModeParameters()
   {
      return archiveModeParameters;
   }

   /** The password of that kind, or null when none was given. */
   public String getPassword(PasswordType type)
   {
      return passwords.get(type);
   }

   public void setPassword(PasswordType type, String password)
   {
      passwords.put(type, password);
   }

   /** How the archive log mode of the database is to be set. */
   public static class ArchiveModeParameters
   {
      private ArchiveLogModeType archiveLogMode;

      public ArchiveLogModeType getArchiveLogMode()
      {
         return archiveLogMode;
      }

      public void setArchiveLogMode(ArchiveLogModeType archiveLogMode)
      {
         this.archiveLogMode = archiveLogMode;
      }
   }
}
