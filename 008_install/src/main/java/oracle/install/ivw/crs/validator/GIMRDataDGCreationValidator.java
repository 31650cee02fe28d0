/*
 * Validates the GIMR disk group screen when an ASMSettings bean exists. For a CRS_CONFIG install
 * it first applies rules that throw: a mandatory group name for silent domain clusters, and
 * redundancy and site rules for extended clusters. It then runs the generic disk group checks,
 * whose message list replaces errorMessages, followed by name, path and failure-group checks that
 * depend on the redundancy. Unless a preference turns it off, it then checks free space on the
 * non-quorum disks against a size derived from node counts, the seed size and the redundancy.
 * Finally, when the RHPS preference and option are both on, it requires a domain cluster and real
 * disks for the chosen paths.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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
import oracle.install.commons.util.StatusMessages;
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
 * GIMRDataDGCreationValidator validates inputs for GIMRDataDiskGroup screen.
 */
public class GIMRDataDGCreationValidator implements CompositeValidator
{

  private Logger logger = Logger.getLogger(GIMRDataDGCreationValidator.class.getName());
  /**
   * Assigned only when an ASMSettings bean exists, and replaced by a new list on each such run.
   * Messages from the free-space and RHPS checks are added to it afterwards.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages;
  
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.errorMessages;
  }

  public void validate(FlowContext flowContext) throws ValidationException
  {
    
    ASMSettings asmSettings = (ASMSettings)flowContext.getBean(ASMSettings.class);
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    // Both preferences go through parseBoolean, so a missing value or anything other than "true"
    // (case-insensitive) leaves the option off.
    boolean rhpsOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer"));
    boolean extendedRedundancyOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy"));    
    List<String> diskPaths = null;
    if (asmSettings != null){
      CRSSetupBean bean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
      DiskGroupInitPurpose diskGroupInitPurpose = null;
      int nodeCount = 1;
      // This screen always validates with the USERDATA purpose. The purpose is passed to the disk
      // group, failure group, redundancy-multiple and free-space helpers.
      diskGroupInitPurpose = DiskGroupInitPurpose.USERDATA;
      List<String> nodeList = crsBean.getClusterConfig().getPublicNodeNames(false);
      nodeCount = nodeList.size();
      DiskGroupSettings diskGroupSettings = asmSettings.getGIMRDiskGroupSettings();
      //if extended cluster, validate redundancy
      boolean isExtendedCluster = false;
      if (bean.getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG ){
        // Applies only to silent domain-cluster installs, where a null or whitespace-only GIMR
        // group name is a hard error.
        if (Boolean.getBoolean("oracle.installer.silent") &&
            crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN &&
            (diskGroupSettings.getGroupName()==null|| diskGroupSettings.getGroupName().trim().length()==0)){
          throw new ValidationException (CRSErrorCode.INSTALL_CRS_DOMAIN_SERVICES_CLUSTER_GIMR_DISKGROUP_MANDATORY, new Object[] {});
        }
        // In an extended cluster, EXTERNAL redundancy is always rejected. EXTENDED redundancy is
        // accepted only when the preference enables it, and the disk group's sites are then
        // checked against the cluster nodes.
        if ( crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED){
          isExtendedCluster = true;
          Redundancy redundancy = diskGroupSettings.getRedundancy();
          if ( redundancy == Redundancy.EXTERNAL) throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY, new Object[]{});
          if ( !extendedRedundancyOptionEnabled && redundancy == Redundancy.EXTENDED) throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY, new Object[]{});
          List <ClusterNode> nodelist  = crsBean.getClusterConfig().getClusterNodes();
          ASMInputValidationHelper.validateSites(diskGroupSettings ,nodelist,ASMInstallConstants.DiskgroupType.GIMR_DG ); 
        } 
      }
      // Replaces any earlier message list with the generic disk group results for the node count.
      this.errorMessages = ASMInputValidationHelper.validateDiskGroupSettings(diskGroupSettings, diskGroupInitPurpose, nodeCount);
      //perform group name validation
      ASMInputValidationHelper.validateASMAndGIMRDiskGroupName(asmSettings);
      // With EXTENDED redundancy enabled, the AU size must be at least 4. For example, an AU size
      // of 2 throws with 4 as the message argument.
      if (extendedRedundancyOptionEnabled && diskGroupSettings.getRedundancy() == Redundancy.EXTENDED && diskGroupSettings.getAUSize() < 4 ){
        throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE, new Object[]{4});
      }
      ASMInputValidationHelper.validateGIMRDGdiskPaths(asmSettings);
      
      

      //Add additional free space check
      diskPaths = diskGroupSettings.getDiskPaths();   
      
      if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)
      {
        ASMInputValidationHelper.validateFailureGroups(diskGroupSettings,diskGroupInitPurpose, isExtendedCluster);
        Map<String, String> diskFGMap =  diskGroupSettings.getDiskFailureGroupMap();
        List<String> quorumFGList = diskGroupSettings.getQuorumFailureGroupNames();
  
        String fgName = null;                
        // Quorum disks are excluded from the free-space check. Every disk mapped to a failure
        // group named as quorum is dropped. For example, if d3 maps to Q1 and Q1 is a quorum
        // group, d3 is removed from diskPaths.
        for (String quorumFG:quorumFGList)
        {
          for (String diskPath : diskFGMap.keySet())
          {
            fgName = diskFGMap.get(diskPath);
            if (fgName!=null && fgName.equals(quorumFG))
            {              
              diskPaths.remove(diskPath);                                       
            }
          }
        }
      }
      else{
        Map<String, String> diskFGMap =  diskGroupSettings.getDiskFailureGroupMap();     
        if(!diskFGMap.isEmpty()){
          ArrayList<String> failureGroupsList = new ArrayList<String> (diskFGMap.values());
          // Null and empty values mean a disk has no failure group, so they are removed first.
          // Only a named failure group triggers the EXTERNAL-redundancy error.
          failureGroupsList.removeAll(Arrays.asList(null,""));
          if (failureGroupsList != null&& !failureGroupsList.isEmpty()){
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP, new Object[]{});
          }
        }     
      }
      
      // Setting this preference to true skips the whole free-space calculation.
      if(!Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.skipGIMRDiskGroupSizeCheck")))
      {
      logger.info("Disks for Free space check: " + diskPaths);
      int additionalReqdSize = 0;
      boolean isDSC = crsBean.getClusterClass()== CRSInstallSettings.ClusterClass.DOMAIN;
      boolean isRHPS = isDSC && crsBean.isConfigureRHPS();
      int seedSize = 0;
      // The seed size comes from the Oracle Home when running as the config wizard, and from the
      // general CRS helper otherwise.
      if(Boolean.getBoolean("oracle.installer.configWizard")){
      String oracleHome = crsBean.getOracleHome();
      seedSize = ConfigWizardValidationHelper.getInstance().getMgmtSeedSize(oracleHome);
      } else {
      seedSize = CRSValidationHelper.getInstance().getMgmtDBSeedSize();
      }
      ClusterConfig clusterConfig = crsBean.getClusterConfig();
      // Hub and auto nodes are counted together, and rim nodes are passed as the leaf count.
      int numOfHubOrAutoNodes = clusterConfig.getAutoNodes().size() + clusterConfig.getHubNodes().size();
      int numOfLeafNodes = clusterConfig.getRimNodes().size();
      // A domain cluster sizes for 5 member clusters and any other cluster for 1. The count is
      // passed to the extra-size calculation.
      int noOfMemberClusters = 1;
      if(isDSC) {
        noOfMemberClusters = 5;
      }

      additionalReqdSize =  CRSInfo.getInstance().getAdditionalDGSizeRequired(numOfHubOrAutoNodes, numOfLeafNodes, seedSize, isRHPS,isDSC, noOfMemberClusters);
      Redundancy redundancy = diskGroupSettings.getRedundancy();
      // The base extra size is scaled by the redundancy multiple. For example, a base of 1000 with
      // a multiple of 3 requires 3000 extra.
      int additionalSize = additionalReqdSize *  ASMInputValidationHelper.getRedundancyMultiple(diskGroupInitPurpose, redundancy);
      logger.info("Additional Disk group space required: "+ additionalSize +" for chosen redundancy: " + redundancy);
      //Account for APP storage space only if we have to create ACFS in one go
      int acfsMountSize = 0;
      // The ACFS mount size is counted only for an APPLICATION cluster that configures application
      // storage with option 1. Otherwise 0 is passed.
      if ( crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION && 
            crsBean.isConfigureApplicationStorage() && 
            crsBean.getApplicationStorageOption() == 1 ){
        acfsMountSize = crsBean.getAcfsMountSize();
      }       
      // The free-space results are appended to the messages from the generic disk group checks
      // rather than replacing them.
      this.errorMessages.addAll(ASMInputValidationHelper.checkASMFreeSpaceRequired(diskPaths, 
                                                                    diskGroupSettings.getRedundancy(), 
                                                                    diskGroupInitPurpose, 
                                                                    nodeCount, 
                                                                    additionalSize, 
                                                                    diskGroupSettings.getAUSize(), 
                                                                    acfsMountSize));  
      
      
      }   
    }
    //validate disk paths for RHPS after checking if RHPS Server Deployment is selected
   if(rhpsOptionEnabled && crsBean.isConfigureRHPS())
   {
    // RHPS is accepted only on a domain cluster. This throws even when no ASMSettings bean was
    // present.
    if(crsBean.getClusterClass() != CRSInstallSettings.ClusterClass.DOMAIN){
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_RHPSERVER_NOT_SUPPORTED_CLUSTERTYPE, new Object[]{});
   }
    else if (diskPaths != null && diskPaths.size() > 0) {
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        for (String path : diskPaths) {
            try {
                // The first path whose storage type is not DISK adds a single message and ends the
                // loop. Lookup failures are only logged, so a path of unknown type neither fails
                // nor stops the loop.
                if (CVUHelper.getInstance().getStorageType(localNode, path) != StorageType.DISK) {
                    errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_RHPSERVER_SUPPORTED_ONLY_ON_REAL_DISKS, new Object[]{}));
                    break;
                }
            } catch (VerificationException e) {
                logger.log(Level.WARNING, "Exception while determining Storage Type of the disk path", e);
            } catch (InvalidPathException e) {
                logger.log(Level.WARNING, "Exception while determining Storage Type of the disk path", e);
            }
        }
    }
   }
  }
}
