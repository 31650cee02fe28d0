package oracle.assistants.common.bean;

import java.util.List;
import java.util.Map;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's PDBSettings: one pluggable database: name, container id,
 * files, options, users and state.
 */
public class PDBSettings extends Bean
{
   private String pdbName;
   private String sourcePDBName;
   private int containerDBId;
   private List<StorageDataFile> dataFiles;
   private String datafileLocation;
   private StorageType pdbStorageType;
   private Map<DBOptionType, DBOptionSettings> pdbOptionMap;
   private List<String> configuredUsers;
   private String walletFolder;
   private String status;
   private String version;

   @PropertyDef("oracle_assistants_common_pdbsettings_pdbName")
   public String getPdbName()
   {
      return pdbName;
   }

   public void setPdbName(String pdbName)
   {
      this.pdbName = pdbName;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_sourcePDBName")
   public String getSourcePDBName()
   {
      return sourcePDBName;
   }

   public void setSourcePDBName(String sourcePDBName)
   {
      this.sourcePDBName = sourcePDBName;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_containerDBId")
   public int getContainerDBId()
   {
      return containerDBId;
   }

   public void setContainerDBId(int containerDBId)
   {
      this.containerDBId = containerDBId;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_dataFiles")
   public List<StorageDataFile> getDataFiles()
   {
      return dataFiles;
   }

   public void setDataFiles(List<StorageDataFile> dataFiles)
   {
      this.dataFiles = dataFiles;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_datafileLocation")
   public String getDatafileLocation()
   {
      return datafileLocation;
   }

   public void setDatafileLocation(String datafileLocation)
   {
      this.datafileLocation = datafileLocation;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_pdbStorageType")
   public StorageType getPdbStorageType()
   {
      return pdbStorageType;
   }

   public void setPdbStorageType(StorageType pdbStorageType)
   {
      this.pdbStorageType = pdbStorageType;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_pdbOptionMap")
   public Map<DBOptionType, DBOptionSettings> getPdbOptionMap()
   {
      return pdbOptionMap;
   }

   public void setPdbOptionMap(Map<DBOptionType, DBOptionSettings> pdbOptionMap)
   {
      this.pdbOptionMap = pdbOptionMap;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_configuredUsers")
   public List<String> getConfiguredUsers()
   {
      return configuredUsers;
   }

   public void setConfiguredUsers(List<String> configuredUsers)
   {
      this.configuredUsers = configuredUsers;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_walletFolder")
   public String getWalletFolder()
   {
      return walletFolder;
   }

   public void setWalletFolder(String walletFolder)
   {
      this.walletFolder = walletFolder;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_status")
   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   @PropertyDef("oracle_assistants_common_pdbsettings_version")
   public String getVersion()
   {
      return version;
   }

   public void setVersion(String version)
   {
      this.version = version;
   }
}
