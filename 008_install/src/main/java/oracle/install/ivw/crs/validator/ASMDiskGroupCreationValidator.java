/*
 * Validates the ASM disk group settings for a cluster or HA install. Hard rule breaks are thrown
 * as ValidationException, and all other findings go into errorMessages. validate reads the ASM,
 * CRS install and setup beans from the flow context and picks a disk group purpose and node count
 * from the install option. It applies the extended-cluster redundancy rules, then hands the field
 * checks to ASMInputValidationHelper. After that it drops quorum disks from the free-space check,
 * adds the GIMR/OCR backup and ACFS sizes to the space needed, and runs the optional ASM Filter
 * Driver checks. Callers read the result through getValidationStatusMessages after validate
 * returns.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Validates diskgroup creation parameters
 *
 */
public class ASMDiskGroupCreationValidator implements CompositeValidator {

    /**
     * Instance logger that records the disks sent to the free-space check, the backup size needed
     * and the outcome of the storage-type checks.
     */
    private Logger logger =
        Logger.getLogger(ASMDiskGroupCreationValidator.class.getName());        

    private StatusMessages<ValidationStatusMessage> errorMessages;
    
    /**
     * Returns the messages of the latest validate call that reached the disk group check; messages
     * added after a thrown ValidationException are not part of it.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
      return errorMessages;
    }
    


  /*
   * (non-Javadoc)
   * @see
   * oracle.install.commons.flow.validation.Validator#validate(oracle.install
   * .commons.flow.FlowContext)
   */
    public void validate(FlowContext flowContext) throws ValidationException
    {
        ASMSettings asmSettings =
            (ASMSettings) flowContext.getBean(ASMSettings.class);
        
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        
        // Boolean.parseBoolean gives true only for the text "true" in any case, so a missing
        // preference leaves the AFD checks off.
        boolean afdOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
        
        // Like the AFD flag, this preference decides whether EXTENDED redundancy is accepted for
        // an extended cluster and whether its minimum AU size rule applies.
        boolean extendedRedundancyOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy"));
        
        // If the ASM settings or the setup bean are absent, validate does nothing and
        // errorMessages keeps its earlier value.
        if (asmSettings != null)
        {
            DiskGroupSettings diskGroupSettings = null;
            CRSSetupBean bean =
                (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            if (bean != null)
            {
                // For HA Configuration, diskgroup is treated as user data
                DiskGroupInitPurpose diskgroupPurpose = null;

                // Stays 1 for HA config; for the other options it becomes the number of public
                // node names in the cluster config.
                int nodeCount = 1;
                if (bean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)
                {
                    diskgroupPurpose = DiskGroupInitPurpose.USERDATA;
                }
                else
                {
                    diskgroupPurpose = DiskGroupInitPurpose.METADATA;

                      List<String> nodeList =
                          crsBean.getClusterConfig().getPublicNodeNames(false);
                      nodeCount = nodeList.size();
                }

                diskGroupSettings = asmSettings.getDiskGroupSettings();
                
                boolean isExtendedCluster = false;

                  // Only CRS config on an EXTENDED cluster type gets these checks. Once they pass,
                  // the redundancy can only be NORMAL, or EXTENDED when the preference is on,
                  // because EXTERNAL and HIGH always throw.
                  if(bean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG &&
                      crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
                  {
                      isExtendedCluster = true;
                      
                      Redundancy redundancy = diskGroupSettings.getRedundancy();
                      
                      if(redundancy == Redundancy.EXTERNAL)
                          throw new ValidationException (CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY, new Object[] { });
                      if(redundancy == Redundancy.HIGH)
                          throw new ValidationException (CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY, new Object[] { });
                      if(!extendedRedundancyOptionEnabled && redundancy == Redundancy.EXTENDED)
                          throw new ValidationException (CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY, new Object[] { });

                    List<ClusterNode> nodelist = crsBean.getClusterConfig().getClusterNodes();
                    // Checks the site assignments of the primary disk group against the cluster
                    // nodes; this runs before the AU size rule below.
                    ASMInputValidationHelper.validateSites (diskGroupSettings, 
                                                            nodelist, 
                                                            ASMInstallConstants.DiskgroupType.PRIMARY_DG);
                    
                    //make sure if the redundancy is supported
                    if(extendedRedundancyOptionEnabled && diskGroupSettings.getRedundancy() == Redundancy.EXTENDED)
                    {
                      //minimum au needed on extended cluster
                      if(diskGroupSettings.getAUSize() < 4)
                        throw new ValidationException (CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE, new Object[] { 4});
                    }
                  }
                  
                // The helper's result becomes the base list; the free-space, AFD, NFS and
                // AFD-support checks below add to it.
                errorMessages = ASMInputValidationHelper.validateDiskGroupSettings(
                                diskGroupSettings,
                                diskgroupPurpose, 
                                nodeCount);
      
                 // The quorum-disk removals below act on this list as getDiskPaths returns it.
                 List<String> diskPaths = asmSettings.getDiskGroupSettings().getDiskPaths();
                
                 if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)
                 {
                    // Check failure group names and quorum/regular failure group type
                    ASMInputValidationHelper.validateFailureGroups(diskGroupSettings, diskgroupPurpose, isExtendedCluster);
                    // Since quorum disks can be part of the disk paths list in case of configuring
                    // an extended cluster or Flex cluster, the paths of these disks must be excluded
                    // from the disks to be included for ASM space validation.
                    Map<String, String> diskFGMap = asmSettings.getDiskGroupSettings().getDiskFailureGroupMap();
                    // Each disk mapped to a quorum failure group is removed. Example: map {d1 to
                    // FG1, d2 to QFG} with quorum list [QFG] leaves d1 only, so quorum disks do
                    // not count toward free space.
                    List<String> quorumFGList = asmSettings.getDiskGroupSettings().getQuorumFailureGroupNames();
                    
                    String fgName = null;
                    for (String quorumFG: quorumFGList)
                    {
                      for(String disk:diskFGMap.keySet())
                      {
                        fgName = diskFGMap.get(disk);
                        // Disks with no failure group name are never removed.
                        if(fgName != null && fgName.equals(quorumFG))
                        {
                          // Remove the disk from disk paths list.
                          diskPaths.remove(disk);
                        }
                      }
                    }
                 }
                 else
                 {
                   // Check that the failure group names are not provided with external redundancy.
                   Map<String, String> diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
                   // removeAll drops every null and empty value, so only a real failure group name
                   // under EXTERNAL redundancy throws. Example: {d1 to null} passes, while {d1 to
                   // FG1} fails.
                   if(! diskFGMap.isEmpty())
                   {
                     ArrayList<String> failureGroupsList =  new ArrayList<String>(diskFGMap.values());
                     failureGroupsList.removeAll(Arrays.asList(new String[] { null, "" }));
                     if(failureGroupsList != null && ! failureGroupsList.isEmpty())
                       throw new ValidationException (CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP, new Object[] { });
                   }
                 }
                 
                 logger.info("Disks for Free space check: "+diskPaths);
                 
                 // Stays 0 unless the install is CRS config with a LOCAL GIMR and no separate GIMR
                 // data disk group, so in every other case the extra space adds nothing.
                 int gimrAndOCRBackupSize = 0;
                  //GIMR
                 if(bean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG && 
                     crsBean.getGIMROption() == CRSInstallSettings.GIMROption.LOCAL && 
                     ! asmSettings.isConfigureGIMRDataDG())
                 {
                     // Both flags stay false and the member cluster count stays 1, so the extra
                     // size depends only on node counts and the seed size.
                     boolean isRHPS = false;
                     boolean isDSC = false;
                     
                     int seedSize = 0;
                     
                     // Boolean.getBoolean reads a JVM system property, not the installer
                     // preferences; when it is set, the seed size comes from the Oracle home
                     // through the config wizard helper.
                     if(Boolean.getBoolean("oracle.installer.configWizard"))
                     {
                        String oracleHome = crsBean.getOracleHome();
                        seedSize = ConfigWizardValidationHelper.getInstance().getMgmtSeedSize(oracleHome);
                      }
                    else
                    {
                       seedSize = CRSValidationHelper.getInstance().getMgmtDBSeedSize();    

                    }
                    
                     
                    ClusterConfig clusterConfig = crsBean.getClusterConfig();
                    // Hub and auto nodes are counted together, and rim nodes are passed as the
                    // leaf count.
                    int numOfHubOrAutoNodes = clusterConfig.getAutoNodes().size() + clusterConfig.getHubNodes().size();
                    int numOfLeafNodes = clusterConfig.getRimNodes().size();
                    int noOfMemberClusters = 1;
                    
                     gimrAndOCRBackupSize = CRSInfo.getInstance().getAdditionalDGSizeRequired(numOfHubOrAutoNodes, numOfLeafNodes, seedSize, isRHPS, isDSC, noOfMemberClusters);
                     

                }

                  Redundancy redundancy = diskGroupSettings.getRedundancy();
                  // The backup size is always scaled with the USERDATA multiple for the chosen
                  // redundancy, whatever diskgroupPurpose is. For example, 1000 with a multiple of
                  // 2 logs and requests 2000.
                  logger.info("GIMR and OCR Backup space required: " +(gimrAndOCRBackupSize * ASMInputValidationHelper.getRedundancyMultiple
                        (DiskGroupInitPurpose.USERDATA, redundancy)) + " for chosen redundancy: " + redundancy);
                  
                //Application Storage = ACFS
                int acfsMountSize = 0;
                // The ACFS mount size counts only for an APPLICATION cluster whose storage is
                // configured and whose storage option is 1; otherwise 0 is passed.
                if(crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION &&
                    crsBean.isConfigureApplicationStorage() &&
                    crsBean.getApplicationStorageOption() == 1)
                {
                    acfsMountSize = crsBean.getAcfsMountSize();
                }

              // The free-space findings are added to the messages of the settings check, and the
              // quorum disks are already excluded from diskPaths.
              errorMessages.addAll(ASMInputValidationHelper
                      .checkASMFreeSpaceRequired(diskPaths,
                              diskGroupSettings.getRedundancy(),
                              diskgroupPurpose,
                              nodeCount,
                              (gimrAndOCRBackupSize * ASMInputValidationHelper.getRedundancyMultiple
                                              (DiskGroupInitPurpose.USERDATA, redundancy)),
                              diskGroupSettings.getAUSize(),
                              acfsMountSize));
              // AFD checks run only when the preference shows the option and the user chose to
              // configure AFD.
              if(afdOptionEnabled)
              {
                if(asmSettings.isConfigureAFD())
                {
                  StatusControl statusControl = Application.getInstance().getStatusControl();
 
                  statusControl.showMessage(resource.getString("INSTALL_CRS_AFD_STATUS_MESSAGE", 
                      "Validating ASM Filter Driver option",new Object[] { }));
                  
                  if(MachineInfo.getInstance().isHostExadata())
                  {
                    errorMessages.add(new ValidationStatusMessage(
                      CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED, new Object[] {  }));

                  }
                  
                  // The storage-type probe runs only when no earlier message exists, including the
                  // Exadata one, so one problem does not pile on more AFD errors.
                  if(errorMessages.isEmpty())
                  {
                    // Get local node name
                    String localNode = MachineInfo.getInstance().getLocalMachineName();
                    // Create a set to store unique root path of the disk paths.
                    Set<String> discoveryStringSet = new HashSet<String>();
                    
                    File file = null;
                    
                    // Each existing disk's parent directory goes into a set, so disks sharing a
                    // directory are probed once. Example: /dev/sda and /dev/sdb give the single
                    // entry /dev. Missing paths are skipped.
                    for(String diskPath:diskPaths)
                    {                      
                      file = new File(diskPath);
                      if(file.exists())
                      {
                        String parent = file.getParent();
                        if (parent != null)
                          discoveryStringSet.add(parent);
                      }
                      file = null;
                    }
                  
                    if(discoveryStringSet != null && discoveryStringSet.size() > 0)
                    {
                      logger.info("Disk paths to be checked for storage type: "+discoveryStringSet);
                      
                      for (String path : discoveryStringSet)
                      {
                        try
                        {
                          // The first parent found on NFS adds one message and stops the loop. A
                          // path whose storage type cannot be found is logged at INFO and skipped
                          // without an error.
                          if (CVUHelper.getInstance().getStorageType(localNode, path) == StorageType.NFS)
                          {
                            errorMessages.add(new ValidationStatusMessage(
                                CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS, new Object[] {  }));
                            // Break the loop if any one of the disk path is on NFS storage.
                            break;
                          }
                        }
                        catch (VerificationException e)
                        {
                          logger.log(Level.INFO, "Exception while determining "+"Storage Type of the disk path", e);
                        }
                        catch (InvalidPathException e)
                        {
                          logger.log(Level.INFO, "Exception while determining "+"Storage Type of the disk path", e);
                        }
                      }
                    }
                  }
                  
                  // The AFD support query on the Oracle home runs only if the NFS check added
                  // nothing. When it fails, any extra details it offers are attached to the
                  // message.
                  if(errorMessages.isEmpty())
                  {
                    String oracleHome = crsBean.getOracleHome();

                    boolean isAFDSupported = CRSInfo.getInstance().isAFDSupported(oracleHome);
                    if(! isAFDSupported)
                    {
                      ValidationStatusMessage message = new ValidationStatusMessage(
                          CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED, new Object[] {  });
                      PlainContent extraDetails = CRSInfo.getInstance().getAfdResultExtraDetails();
                      
                      if(extraDetails != null)
                        message.getErrorInfo().setExtraDetails(extraDetails);
                      
                      errorMessages.add(message);
                    }
                  }
                  statusControl.clean();
                }
              }
            }
        }
    }
    
    public static final Resource resource = Application.getInstance().getResource(
      "oracle.install.ivw.crs.resource.CRSDialogLabelResID");
}
