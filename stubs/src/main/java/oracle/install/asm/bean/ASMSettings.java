package oracle.install.asm.bean;

import java.util.List;

import oracle.install.asm.util.Redundancy;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the ASM library's settings bean: passwords and OS groups of ASM, where the cluster's
 * files go (a new disk group, or files on network storage), the primary and the management
 * repository (GIMR) disk groups, and the ASM options. The disk groups' settings are also properties
 * of this bean (ids {@code oracle_install_asm_DiskGroup*} and {@code oracle_install_asm_GIMRDataDG*})
 * so a response file can give them.
 */
@BeanDef("ASMSettings")
public class ASMSettings
{
   /** Where the cluster's files go: ASM disk groups, or ASM on files of network storage. */
   public enum ASMStorageType
   {
      ASM, ASM_ON_NAS
   }

   private String m_sysasmPassword;
   private String m_monitorPassword;
   private boolean m_singlePassword;
   private String m_sysasmGroup;
   private String m_dbaGroup;
   private String m_operGroup;
   private ASMStorageType m_storageType = ASMStorageType.ASM;
   private String m_clientDataFile;
   private boolean m_useExistingDG;
   private boolean m_configureAFD;
   private boolean m_configureGIMRDataDG;
   private boolean m_configureBackupDG;
   private boolean m_configureGIMRDataDGOnNAS;
   private String m_ocrDGLocation;
   private String m_gimrDGLocation;
   private boolean m_useIOService;
   private boolean m_migrateASM;
   private boolean m_launchASMCA;
   private DiskGroupSettings m_diskGroup = new DiskGroupSettings("DATA");
   private DiskGroupSettings m_gimrDiskGroup = new DiskGroupSettings("MGMT");

   @PropertyDef(value = "oracle_install_asm_SYSASMPassword", secure = true)
   public String getSysasmPassword()
   {
      return m_sysasmPassword;
   }

   public void setSysasmPassword(String password)
   {
      m_sysasmPassword = password;
   }

   @PropertyDef(value = "oracle_install_asm_MonitorPassword", secure = true)
   public String getAsmMonitorPassword()
   {
      return m_monitorPassword;
   }

   public void setAsmMonitorPassword(String password)
   {
      m_monitorPassword = password;
   }

   /** Whether one password serves both the SYSASM and the monitoring user. */
   @PropertyDef("oracle_install_asm_UseSinglePassword")
   public boolean isSinglePasswordSelected()
   {
      return m_singlePassword;
   }

   public void setSinglePasswordSelected(boolean single)
   {
      m_singlePassword = single;
   }

   @PropertyDef("oracle_install_asm_OSASM")
   public String getSysasmOSGroup()
   {
      return m_sysasmGroup;
   }

   public void setSysasmOSGroup(String group)
   {
      m_sysasmGroup = group;
   }

   @PropertyDef("oracle_install_asm_OSDBA")
   public String getDbaGroupNameUsed()
   {
      return m_dbaGroup;
   }

   public void setDbaGroupNameUsed(String group)
   {
      m_dbaGroup = group;
   }

   @PropertyDef("oracle_install_asm_OSOPER")
   public String getOperGroupNameUsed()
   {
      return m_operGroup;
   }

   public void setOperGroupNameUsed(String group)
   {
      m_operGroup = group;
   }

   @PropertyDef("oracle_install_asm_StorageOption")
   public ASMStorageType getASMStorageType()
   {
      return m_storageType;
   }

   public void setASMStorageType(ASMStorageType type)
   {
      m_storageType = type;
   }

   /** The credential data file of the cluster whose ASM a client cluster uses. */
   @PropertyDef("oracle_install_asm_ClientDataFile")
   public String getASMClientDataFileLoc()
   {
      return m_clientDataFile;
   }

   public void setASMClientDataFileLoc(String file)
   {
      m_clientDataFile = file;
   }

   @PropertyDef("oracle_install_asm_UseExistingDiskGroup")
   public boolean getUseExistingDG()
   {
      return m_useExistingDG;
   }

   public void setUseExistingDG(boolean use)
   {
      m_useExistingDG = use;
   }

   @PropertyDef("oracle_install_asm_ConfigureAFD")
   public boolean isConfigureAFD()
   {
      return m_configureAFD;
   }

   public void setConfigureAFD(boolean configure)
   {
      m_configureAFD = configure;
   }

   @PropertyDef("oracle_install_asm_ConfigureGIMRDataDG")
   public boolean isConfigureGIMRDataDG()
   {
      return m_configureGIMRDataDG;
   }

   public void setConfigureGIMRDataDG(boolean configure)
   {
      m_configureGIMRDataDG = configure;
   }

   @PropertyDef("oracle_install_asm_ConfigureBackupDG")
   public boolean isConfigureBackupASMDG()
   {
      return m_configureBackupDG;
   }

   public void setConfigureBackupASMDG(boolean configure)
   {
      m_configureBackupDG = configure;
   }

   @PropertyDef("oracle_install_asmOnNAS_configureGIMRDataDG")
   public boolean isConfigureGIMRDataDGOnNAS()
   {
      return m_configureGIMRDataDGOnNAS;
   }

   public void setConfigureGIMRDataDGOnNAS(boolean configure)
   {
      m_configureGIMRDataDGOnNAS = configure;
   }

   /** The network storage location of the disk group of the cluster registry and voting files. */
   @PropertyDef("oracle_install_asmOnNAS_ocrLocation")
   public String getOCRDGLocation()
   {
      return m_ocrDGLocation;
   }

   public void setOCRDGLocation(String location)
   {
      m_ocrDGLocation = location;
   }

   @PropertyDef("oracle_install_asmOnNAS_gimrLocation")
   public String getGIMRDGLocation()
   {
      return m_gimrDGLocation;
   }

   public void setGIMRDGLocation(String location)
   {
      m_gimrDGLocation = location;
   }

   @PropertyDef("oracle_install_asm_UseIOService")
   public boolean getUseIOService()
   {
      return m_useIOService;
   }

   public void setUseIOService(boolean use)
   {
      m_useIOService = use;
   }

   /** Whether an existing ASM is moved to the new home. */
   @PropertyDef(value = "oracle_install_asm_MigrateASM", persist = false)
   public boolean getMigrateASM()
   {
      return m_migrateASM;
   }

   public void setMigrateASM(boolean migrate)
   {
      m_migrateASM = migrate;
   }

   @PropertyDef(value = "oracle_install_asm_LaunchASMCA", persist = false)
   public boolean isLaunchASMCA()
   {
      return m_launchASMCA;
   }

   public void setLaunchASMCA(boolean launch)
   {
      m_launchASMCA = launch;
   }

   public DiskGroupSettings getDiskGroupSettings()
   {
      return m_diskGroup;
   }

   public void setDiskGroupSettings(DiskGroupSettings settings)
   {
      m_diskGroup = settings;
   }

   public DiskGroupSettings getGIMRDiskGroupSettings()
   {
      return m_gimrDiskGroup;
   }

   public void setGIMRDiskGroupSettings(DiskGroupSettings settings)
   {
      m_gimrDiskGroup = settings;
   }

   @PropertyDef("oracle_install_asm_DiskGroupName")
   public String getDiskGroupName()
   {
      return m_diskGroup.getGroupName();
   }

   public void setDiskGroupName(String name)
   {
      m_diskGroup.setGroupName(name);
   }

   @PropertyDef("oracle_install_asm_DiskGroupRedundancy")
   public Redundancy getDiskGroupRedundancy()
   {
      return m_diskGroup.getRedundancy();
   }

   public void setDiskGroupRedundancy(Redundancy redundancy)
   {
      m_diskGroup.setRedundancy(redundancy);
   }

   @PropertyDef("oracle_install_asm_DiskGroupAUSize")
   public int getDiskGroupAUSize()
   {
      return m_diskGroup.getAUSize();
   }

   public void setDiskGroupAUSize(int size)
   {
      m_diskGroup.setAUSize(size);
   }

   @PropertyDef("oracle_install_asm_Disks")
   public List<String> getDiskGroupDisks()
   {
      return m_diskGroup.getDiskPaths();
   }

   public void setDiskGroupDisks(List<String> disks)
   {
      m_diskGroup.setDiskPaths(disks);
   }

   @PropertyDef("oracle_install_asm_DiskDiscoveryString")
   public String getDiskGroupDiscoveryString()
   {
      return m_diskGroup.getDiskDiscoveryString();
   }

   public void setDiskGroupDiscoveryString(String s)
   {
      m_diskGroup.setDiskDiscoveryString(s);
   }

   @PropertyDef("oracle_install_asm_GIMRDataDGName")
   public String getGIMRDataDGName()
   {
      return m_gimrDiskGroup.getGroupName();
   }

   public void setGIMRDataDGName(String name)
   {
      m_gimrDiskGroup.setGroupName(name);
   }

   @PropertyDef("oracle_install_asm_GIMRDataDGRedundancy")
   public Redundancy getGIMRDataDGRedundancy()
   {
      return m_gimrDiskGroup.getRedundancy();
   }

   public void setGIMRDataDGRedundancy(Redundancy redundancy)
   {
      m_gimrDiskGroup.setRedundancy(redundancy);
   }

   @PropertyDef("oracle_install_asm_GIMRDataDGAUSize")
   public int getGIMRDataDGAUSize()
   {
      return m_gimrDiskGroup.getAUSize();
   }

   public void setGIMRDataDGAUSize(int size)
   {
      m_gimrDiskGroup.setAUSize(size);
   }

   @PropertyDef("oracle_install_asm_GIMRDataDGDisks")
   public List<String> getGIMRDataDGDisks()
   {
      return m_gimrDiskGroup.getDiskPaths();
   }

   public void setGIMRDataDGDisks(List<String> disks)
   {
      m_gimrDiskGroup.setDiskPaths(disks);
   }
}
