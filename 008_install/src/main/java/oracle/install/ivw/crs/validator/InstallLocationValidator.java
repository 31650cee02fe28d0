/*
 * Validates the install location page of a cluster or HA setup: the home and base paths held in
 * the settings bean chosen for the selected install or upgrade option. validate first runs the
 * shared BaseInstallLocationValidator through an anonymous subclass, then adds its own checks:
 * home under the user's home, tmpfs, ACFS, OCFS2, base emptiness, local and remote free space,
 * remote writability, inventory permissions and, on Windows, base ownership. Findings from every
 * step go into the errorMessages field, which validate clears at the start of each run and
 * getValidationStatusMessages returns. validate sets the crsUpgrade field before it calls the
 * helper methods, which read it to choose between a plain message and an actionable node-removal
 * message.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.AvailableSpaceInfo;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SpaceResultSet;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.common.validator.CRSNodeRemoveActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * InstallLocationValidator
 * validates the installation location page
 */
public class InstallLocationValidator extends AbstractActionableValidator implements CompositeValidator
{
    /**
     * Looked up once when the class loads; the local variables named resource inside validate
     * shadow this field.
     */
    public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");
    private Logger logger = Logger.getLogger(InstallLocationValidator.class.getName());
    /**
     * Read once when the class loads; Boolean.getBoolean is true only when the system property
     * holds "true" in any case. When set, the local home free-space check is skipped, setup-wizard
     * software-only options join the multi-node checks, and the local base emptiness check is
     * skipped when the home is expected under the base.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    /**
     * Set to true by validate only for a cluster upgrade; checkFreeDiskSpace,
     * validateRemoteWritablePermission and the remote non-empty check in validate read it to
     * report failing nodes with a plain message rather than an actionable message that offers to
     * remove those nodes.
     */
    private boolean crsUpgrade = false;
    // used for storing error messages found during validation.
    private StatusMessages<ValidationStatusMessage> errorMessages;

    /**
     * Adapts the shared location validator to this flow: it picks the settings bean for the chosen
     * option and says when a home under the base is expected. validate also calls both methods
     * directly, so the helper and this class always look at the same bean.
     */
    private BaseInstallLocationValidator installLocValidationHelper =
            new BaseInstallLocationValidator () {
        // HA config and HA upgrade use the HA settings bean; every other option, HA software-only
        // included, uses the cluster settings bean. For example, HA_SWONLY returns the
        // CRSInstallSettings bean.
        public InstallSettings getInstallSettings(FlowContext flowContext) {
            InstallSettings installSettings = null;
            CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
               (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
                    installSettings =
                            (InstallSettings)flowContext.getBean(HAInstallSettings.class);
            } else {
                installSettings =
                        (InstallSettings)flowContext.getBean(CRSInstallSettings.class);
            }
            return installSettings;

        }
        // True for HA software-only, HA config and HA upgrade; false for cluster config, cluster
        // software-only and cluster upgrade, whatever the upgrade option then holds.
        public boolean isHomeExpectedUnderBase(FlowContext flowContext){
            CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
            if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY ||
               crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
               (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)) {
                return true;
            }
            else{
                return false;
            }
        }
    };

    /**
     * Validate the install location details are into proper format
     */

    public void validate(FlowContext flowContext) throws ValidationException
    {
        // The list is created on the first run and cleared on later runs, so messages from an
        // earlier pass over the page never remain and callers of getValidationStatusMessages keep
        // seeing the same list instance.
        if(errorMessages == null) 
        {
          errorMessages = new StatusMessages<ValidationStatusMessage>();
        }
        else 
        {
         errorMessages.clear();  
        }
        CRSSetupBean crsSetupBean =
                (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CRSSetupBean.InstallOption installOption =
                crsSetupBean.getInstallOption();
        // Only UPGRADE combined with CRS_UPGRADE sets crsUpgrade below; an HA upgrade leaves it
        // unchanged.
        CRSSetupBean.UpgradeOption upgradeOption =
               crsSetupBean.getUpgradeOption();

        //Check for crs Upgrade
        if (installOption == CRSSetupBean.InstallOption.UPGRADE &&
            upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
        	crsUpgrade = true;

        // A home under the base is only a warning for HA and software-only installs
        Severity severity    =  Severity.FATAL;
        ErrorCode errCd      = CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR;
        // With the helper's rule plus CRS_SWONLY, only cluster config and cluster upgrade keep the
        // error code; every HA option and cluster software-only report a home under the base with
        // the warning code.
        if (installLocValidationHelper.isHomeExpectedUnderBase(flowContext)
             || installOption == CRSSetupBean.InstallOption.CRS_SWONLY) {
            errCd = CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN;
        }
        // The code is set before the helper's validate call so that run reports a home under the
        // base with the code picked above.
        installLocValidationHelper.setCustomErrorCode(errCd);
        installLocValidationHelper.validate(flowContext);

        // Collect all errors found
        StatusMessages<ValidationStatusMessage> messages = installLocValidationHelper.getValidationStatusMessages();
        // The helper's list may be null or empty; only a non-empty list is copied into this run's
        // messages.
        if(messages != null && messages.size() > 0)
            errorMessages.addAll(messages); 

        //Making the error a fatal error when Specified non Empty Directory error found
        for(ValidationStatusMessage e : errorMessages)
        {
            // At this point the list holds only the helper's messages. The break means only the
            // first non-empty-directory warning is raised to FATAL, which blocks the page instead
            // of just warning.
            if(e.getErrorInfo().getErrorCode() ==
                    CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN)
            {
                e.setSeverity(Severity.FATAL);
                break;
            }
        }

        // Returns the same bean the helper validated, so the paths below match what it checked.
        InstallSettings installSettings = installLocValidationHelper.getInstallSettings(flowContext);

        String oraHome = installSettings.getOracleHome();
        String oraBase = installSettings.getOracleBase();

        // Checks on home and base run only when both are non-blank, so a blank home or base skips
        // every check below.
        if ((oraBase == null) || (oraBase.length() == 0)
                || (oraHome == null) || (oraHome.length() == 0))
        {
            // One of the required values is missing, return, because the
            // field level validation will flag the missing value.
            return;
        }
        // Warn if the GI home is under the user's home directory
        errorMessages.addAll(validateGIHome(oraHome));

        // Flag a GI home located on a tmpfs file system

       try
               {
               // A tmpfs home adds a message. Verification or path errors only print a stack
               // trace, and validation goes on with no message for this check.
               if (CVUHelper.getInstance().isStorageTypeOnTMPFS(oraHome))
                errorMessages.add(new ValidationStatusMessage(CRSErrorCode.CRS_HOME_ON_TMPFS));
       }
       catch(VerificationException e)
       {
           e.printStackTrace();
       }
       catch (InvalidPathException e)
       {
           e.printStackTrace();
       }
        // Flag a GI home located on ACFS
        Application.showStatus(Application.getInstance()
                .getResource(
                    "oracle.install.ivw.common.resource.CommonDialogLabelResID")
                .getString("ACFS.waitingPanel.text",
                    "Retrieving ACFS information...", new Object[0]));
        // The lookup runs between showing and hiding a status banner because it can take time. A
        // home on ACFS adds its own message, and the OCFS2 check below is then skipped.
        boolean isOracleHomeInACFS = ACFSUtil.getInstance().isPathOnACFS(oraHome);
        Application.hideStatus();
        // The else branch runs only for cluster config and cluster software-only, so HA options
        // and upgrades never get the OCFS2 check.
        if (isOracleHomeInACFS)
        {
            errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_HOME_SPECIFIED_ON_ACFS));
        }
        else if (crsSetupBean != null && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG || crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY))  // Execute the following code only for non-HA options.
          {
        	List <String> nodeList  = new ArrayList<String>();
        	// Cluster config checks every public node of the configured cluster; software-only
        	// checks only the local machine, and the list stays empty if the local machine name is
        	// null.
        	if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
        		nodeList = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
        	} else {
            	String localMachineName = MachineInfo.getInstance().getLocalMachineName();
            	if (localMachineName != null) {
                   nodeList.add(localMachineName);
            	}
        	}
               // In this branch the option is either CRS_CONFIG or CRS_SWONLY, so the flag ends up
               // true only for cluster software-only, which picks the software-home OCFS2 message
               // and logs driver errors instead of reporting them.
               boolean isSoftwareHome = false;
                if (crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_CONFIG)
                    isSoftwareHome = true;
                Application.showStatus(Application
                        .getInstance()
                        .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                        .getString("BaseInstallLocationValidator.statusControl.text",
                                "Validating specified location...", new Object[0]));
                errorMessages.addAll(validateForOCFS2(oraHome, nodeList, isSoftwareHome));
                Application.hideStatus();

            }

        // Called for every option; validateOracleBaseEmptiness itself decides whether any check
        // applies.
        errorMessages.addAll(validateOracleBaseEmptiness(oraBase, crsSetupBean ,flowContext));

        // Set when the local home lacks space, so the remote free-space check for the same path is
        // skipped.
        boolean ignoreFreeSpaceCheck     = false;
        boolean considerOracleHomeOffset = true;
        // Cleared when either the local or the remote home free-space check fails; the final
        // free-space check near the end runs only while it stays true.
        boolean passedFreeSpaceCheck =true;
        long requiredSpace        = 0L;
        String localnode = MachineInfo.getInstance().getFullHostName();
        // Filled from the cluster's public node names before the remote checks; it stays null if
        // those checks never run.
        String nodeList[] = null;
        // True only when the home is confirmed shared across the nodes; remote writability,
        // free-space and emptiness checks then run only once for the shared storage.
        boolean isShared = false;
        // Passed to GenericValidation as the hard minimum for the base; a failure below it is an
        // error that carries this value.
        long requiredBaseSpace = 1024L;
        long suggestedBaseSpace = 0L;
        CommonErrorCode commonErrorCode ;
        
        // validate minimum free space in case of ohasd is configured for domain cluster
        if (crsSetupBean != null && 
           (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) && 
           ((CRSInstallSettings) installSettings).getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN) {
          // Cluster config of a DOMAIN cluster suggests ten times the usual amount (102400 against
          // 10240) and uses the domain-cluster warning code. The cast holds because for CRS_CONFIG
          // getInstallSettings returns the cluster bean.
          suggestedBaseSpace = 102400L;
          commonErrorCode = CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_FOR_DC_WRN;
        } else {
          suggestedBaseSpace = 10240L;
          commonErrorCode = CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_WRN;
        }
         
        try{
            // A negative result means the base is below the required amount and adds an error. A
            // result of 1 means it is below the suggested amount and adds a warning that names the
            // base. Any other result, such as 0, adds nothing. An InstallException becomes a
            // message with its own error code.
            long freeSpaceValidationResult = GenericValidation.validateForOracleBaseFreeSpace(requiredBaseSpace,suggestedBaseSpace,
                                                                installSettings.getOracleBase());
            if(freeSpaceValidationResult < 0)//Can not proceed with installation since base validation for free space has failed
                errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_ERR,
                                                              requiredBaseSpace));
            else if(freeSpaceValidationResult == 1)//Issue a message to the user that installation may later fail due to insufficient free space available in Oracle Base location
                errorMessages.add(new ValidationStatusMessage(commonErrorCode,
                                                              suggestedBaseSpace,installSettings.getOracleBase()));
        }
        catch(InstallException ie)
        {
            errorMessages.add(new ValidationStatusMessage(ie.getErrorCode()));
        }
        try
        {
            // In the setup wizard the size is computed without the home offset and the local home
            // check below is skipped; requiredSpace is still used for the remote and final checks.
            if(isSetupWizard) considerOracleHomeOffset = false;//In case of Setup Wizard we need to get the size according to the installation type.
            // This size is reused for the remote free-space check and, scaled by the platform
            // multiplier, for the final check.
            requiredSpace    = StageSizeInfo.getSize("Complete", considerOracleHomeOffset);

            // A negative result from validateForFreeSpace means the home lacks requiredSpace; both
            // flags are then set so neither the remote nor the final check repeats it.
            if (!isSetupWizard && GenericValidation.validateForFreeSpace(requiredSpace, installSettings
                                                                     .getOracleHome()) < 0)
            {
                errorMessages.add(new ValidationStatusMessage(
                      CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
                      installSettings.getOracleHome(), requiredSpace));

                // computing free space requires a valid directory to start
                // checking (of course, this
                // is pretty much guaranteed by the previous validations to
                // this one).
                // however, if we got here it means it was not enough space
                // available, therefore
                // no point in checking for free space in the same location
                // for remote nodes.
                ignoreFreeSpaceCheck = true;
                passedFreeSpaceCheck = false;
          }
        }
        catch(InstallException e){
            errorMessages.add(new ValidationStatusMessage(e.getErrorCode()));
        }
        // The multi-node checks run for cluster config, cluster upgrade, or a software-only option
        // in the setup wizard, and only when the cluster has more than one public node. A
        // single-node cluster skips every remote check and the inventory check.
        if ( crsSetupBean != null &&
             ( crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
               crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE ||
              (isSetupWizard && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY ||
               crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY))

             )&& crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).size() > 1)
          {
            // The array is rebuilt from the same node names, so the length check always passes
            // here.
            nodeList = (String[])crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
            if ( nodeList.length > 1 )
            {
                Resource resource =
                    Application.getInstance().getResource(StringResourceBundle.class.getName());
                Application.showStatus(resource.getString("status.perform.remote.operations.text",
                                                          "Performing remote operations...", new Object[0]));
                try
                {
                    // If either exception is thrown it is only logged, isShared stays false, and
                    // the home is then treated as not shared, so every remote check below runs.
                    isShared =  Cluster.isSharedPath(oraHome,
                                                                nodeList,
                                                                localnode);
                }
                catch (SharedDeviceException e)
                {

                    logger.log(Level.INFO, "SharedDeviceException while checking for shared path", e);
                }
                catch (InvalidNodeListException e)
                {
                    logger.log(Level.INFO, "InvalidNodeListExcpetion while checking for shared path", e);
                }
                Application.hideStatus();
            }
            // For a home not shared across nodes, each remote node must be able to write to both
            // home and base. Remote free space is checked only if the local check did not already
            // fail.
            if ( !isShared )
            {


                Application.showStatus(Application.getInstance()
                                       .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                                       .getString("InstallLocationValidator.statusControl.text",
                                                  "Checking specified location on remote nodes...", new Object[0]));
                errorMessages.addAll(validateRemoteWritablePermission(oraHome, flowContext));
                errorMessages.addAll(validateRemoteWritablePermission(oraBase, flowContext));


                if (!ignoreFreeSpaceCheck)
                {
                    // The check covers every node in nodeList, the local one included. Any result
                    // is lowered to WARNING and clears passedFreeSpaceCheck, so the final check
                    // near the end does not repeat it.
                    ValidationStatusMessage msg =
                        checkFreeDiskSpace(nodeList, installSettings.getOracleHome(),
                                                        requiredSpace);
                    if ( msg != null )
                    {
                    	msg.setSeverity(Severity.WARNING);
                    	errorMessages.add(msg);
                        passedFreeSpaceCheck = false;
                    }
                }

                Application.hideStatus();
            }
              // Check whether the remote nodes have non-empty directories
              String[] nodeLists  =  (String[])
                      crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
              FileInfo fileInfoObject = FileInfo.getInstance();
              List<String> remoteNodes = new ArrayList<String>();
              MachineInfo machineInfo = MachineInfo.getInstance();
              // Collects the cluster nodes that are not the local host; the non-empty directory
              // check and the remote inventory check both use this list.
              for (int j = 0; j < nodeLists.length; j++)
              {
                  if (!(machineInfo.isLocalHost(nodeLists[j])))
                      remoteNodes.add(nodeLists[j]);
              }

            // Skipped when the -noCopy switch is set or the home is shared, since in either case
            // no copy to the remote home directories is checked.
            if (!Application.isCommandLineSwitchEnabled("-noCopy") && !isShared){

              Resource resource =
                  Application.getInstance().getResource(StringResourceBundle.class.getName());
              Application.showStatus(resource.getString("status.perform.remote.operations.text",
                                                        "Performing remote operations...", new Object[0]));

              List<String> nodesWithNonEmptyDirs =
                          fileInfoObject.checkRemoteNodesEmptyDirs(remoteNodes,
                                                                   oraHome);
              Application.hideStatus();

              // On a cluster upgrade the non-empty nodes are listed in a plain message; otherwise
              // an actionable message carries the node list and its string form so the user can
              // remove those nodes.
              if (!nodesWithNonEmptyDirs.equals(null) &&
                  nodesWithNonEmptyDirs.size() > 0)
              {
                  if (crsUpgrade)
                  {
                      errorMessages.add(new ValidationStatusMessage(CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
                          nodesWithNonEmptyDirs));
                  } else {
                        errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
                                                                                             nodesWithNonEmptyDirs, nodesWithNonEmptyDirs.toString()));
                  }
              }
          }

            // For unix platforms, we should check the readability and exectuable for
            // inventory location on remote nodes

            if(!PlatformInfo.getInstance().isWindows())
            {
                // On non-Windows platforms with an existing inventory, the default inventory
                // location is checked for read and execute rights locally, and on remote nodes
                // when any exist.
                InventoryInfo inventoryInfo = InventoryInfo.getInstance();
                if( inventoryInfo.isInventoryExist())
                {
                    String inventoryLocation = inventoryInfo.getDefaultInventoryLoc();

                    FileSystemInfo  fileSystemInfo = FileSystemInfo.getInstance();

                    fileSystemInfo.checkReadAndExecuteLocal(inventoryLocation);

                    if(remoteNodes.size()>0){

                        Resource resource =
                              Application.getInstance().getResource(StringResourceBundle.class.getName());

                        Application.showStatus(resource.getString("status.perform.remote.operations.text",
                                                             "Performing remote operations...", new Object[0]));

                        fileSystemInfo.checkReadAndExecuteRemote(inventoryLocation,remoteNodes);
                        Application.hideStatus();
                      }
                }
            }

          }
        // Runs only if neither earlier home free-space check failed. This covers single-node
        // setups and HA options that skipped the multi-node block.
        if(passedFreeSpaceCheck == true){  //Don't need to perform free space check again if failed previously.
            // On AIX the required space is checked with a larger multiplier

            int multiplier = 1;
            // AIX asks for five times the stage size; for example, a stage size of 100 is checked
            // as 500 there and as 100 elsewhere.
            if(PlatformInfo.getInstance().isAix()) 
            {
              multiplier = 5;
            }
            else
            {
              multiplier = 1;
            }
 
            ErrorMessage warn;
            List<String> remoteNodeList =  new ArrayList<String>();
            // Remote nodes are picked here by a case-insensitive comparison with the local machine
            // name, not by isLocalHost as earlier.
            nodeList =
                (String[])crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
            if(nodeList != null){
                for(int i= 0; i < nodeList.length; i++)
                {
                    if(!MachineInfo.getInstance().getLocalMachineName().equalsIgnoreCase(nodeList[i]))
                    {
                        remoteNodeList.add(nodeList[i]);
                    }
                }
            }


              // Same option test as the multi-node block. Remote nodes are checked only when there
              // are any and the home is not shared; otherwise, and for every other option, only
              // the local machine is checked.
              if(crsSetupBean != null && ( crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG || crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE || (isSetupWizard && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY || crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY))))
              {
                  if ( remoteNodeList.size() > 0 &&  !isShared )
                  {

                      Resource resource =
                          Application.getInstance().getResource(StringResourceBundle.class.getName());
                      Application.showStatus(resource.getString("status.perform.remote.operations.text",
                                                                "Performing remote operations...", new Object[0]));
                      warn =
                              FileSystemInfo.getInstance().checkFreeDiskSpace(remoteNodeList.toArray(new String[0]),
                                                                              installSettings.getOracleHome(), requiredSpace*multiplier);

                      Application.hideStatus();
                  }
                  else
                     warn =
                              FileSystemInfo.getInstance().checkFreeDiskSpace(new String[]{MachineInfo.getInstance().getLocalMachineName()},
                                                                              installSettings.getOracleHome(), requiredSpace*multiplier);

            }
            else
            {
                warn = FileSystemInfo.getInstance().checkFreeDiskSpace(new String[]{MachineInfo.getInstance().getLocalMachineName()},
                                                                       installSettings.getOracleHome(), requiredSpace*multiplier);
            }
            // The returned message is cast to ValidationStatusMessage and lowered to WARNING, so
            // low space here never blocks the page.
            if (warn != null){
                ValidationStatusMessage validationStatusMessage = (ValidationStatusMessage)warn;
                    validationStatusMessage.setSeverity(Severity.WARNING);
                errorMessages.add(validationStatusMessage);
            }
        }
        // On Windows, for cluster options (any non-HA option, upgrade included) with the
        // management database selected, the base must be owned by the service user. A failure
        // throws instead of adding a message, which ends validate.
        if ( PlatformInfo.getInstance().isWindows() &&  (
                crsSetupBean != null && crsSetupBean.getInstallOption() != null &&
                crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_SWONLY &&
                crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_CONFIG &&
                crsSetupBean.getUpgradeOption() != CRSSetupBean.UpgradeOption.HA_UPGRADE
                ) && crsSetupBean.getCrsInstallSettings().isConfigureMgmtDBSelected())
        {
            WindowsSecureOptionSettings secureBean = (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
            String userName = null;
            // When the user declined the secure option, ownership is checked for the built-in
            // LOCALSYSTEM account.
            if(!secureBean.isDeclineOption())
            userName = secureBean.getUserName();
            else
            userName = Credentials.BuiltinUser.LOCALSYSTEM.toString();

            WinHelper winObj = new WinHelper();
            boolean status = winObj.userOwnsSpecifiedBase(userName, oraBase, false);
            if (!status)
            {
                    throw new ValidationException(CommonErrorCode.INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB);
            }
    }
    }
       /**
        * Warns when homeLoc starts with the user's home directory. The separator appended to the
        * absolute path means a sibling such as /home/gridx does not match /home/grid, while
        * /home/grid/app does. The comparison is a plain, case-sensitive string prefix test; an
        * empty user.home resolves to the working directory.
        */
       public StatusMessages<ValidationStatusMessage> validateGIHome(String homeLoc)
        {
                StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
                String homePath = System.getProperty("user.home", "");
                File file = new File(homePath);
                homePath = file.getAbsolutePath()+File.separatorChar;
                if(file!=null){
                    if(homeLoc.startsWith(homePath))
                        errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_HOME_IN_USER_HOME_WRN));   
                }
        return errorMessages;
        }

        /**
         * Skipped entirely on Windows. An OCFS2 home adds the cluster-home message when
         * isSoftwareHome is false and the software-home message when it is true. An
         * UnhandledDriverException becomes a message for a configured home but is only logged as a
         * warning for a software-only home.
         */
        public StatusMessages<ValidationStatusMessage> validateForOCFS2(String homeLoc, List<String> nodeList,
                boolean isSoftwareHome) {
                StatusMessages<ValidationStatusMessage> errorMessages =
                        new StatusMessages<ValidationStatusMessage>();
                // Not performing validation for OCFS2 if the platform is Windows
                if (!PlatformInfo.getInstance().isWindows()) {
                       try {
                           if (PartitionInfoUnix.isOCFS2Partition(homeLoc, nodeList))
                                   {
                                   if (!isSoftwareHome)
                                           errorMessages.add(new CVUValidationStatusMessage(CRSErrorCode.CRS_HOME_ON_OCFS2));
                                           else
                                           errorMessages.add(new CVUValidationStatusMessage(CRSErrorCode.SOFTWARE_HOME_ON_OCFS2));
                                   }
                           } catch (UnhandledDriverException e) {
                                   if (!isSoftwareHome) {
                                           errorMessages.add(new ValidationStatusMessage(e));
                                   } else {
                                           logger.log(Level.WARNING,
                                                      "CVU Exception occurred while validating OCFS2 file system:\n", e);
                                   }
                           }
                   }
              return errorMessages;


        }

    /**
     * Check for location writable permission on remote nodes.
     * @return Status message for invalid locations.
     */

    public StatusMessages<ValidationStatusMessage> validateRemoteWritablePermission(String location,
                                                                                    FlowContext flowContext)
    {
        // Checks writability only on Unix and returns an empty list elsewhere. If the local last
        // existing parent is not writable, it returns without any remote check. For each remote
        // node it finds the last existing remote parent of location and tests it. Nodes that fail
        // are gathered into one message, plain on upgrade and actionable otherwise. Any Throwable
        // from a node becomes its own message, and the loop goes on with the next node.
        CRSInstallSettings crsInstallSettings =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        String[] nodes =
            (String[])crsInstallSettings.getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);

        StatusMessages<ValidationStatusMessage> errorMessages =
            new StatusMessages<ValidationStatusMessage>();
        if (!PlatformInfo.getInstance().isUnix())
        {
            return errorMessages;
        }
        String localParent = FileInfo.getLastExistingParent(location);
        boolean isLocalLocationWritable = new File(localParent).canWrite();
        if (!isLocalLocationWritable)
            return errorMessages;

            List<String> failedNodeList = new ArrayList<String>(0);
            // The node list comes from the cluster settings bean regardless of the bean that
            // validate is using.
            for (String node : nodes)
            {
                // no need to perform this check on local node
                if (MachineInfo.getInstance().isLocalHost(node))
                {
                    continue;
                }

                try
                {
                    FileInfo fileInfo = FileInfo.getInstance();
                    String oracleHomeRoot  = fileInfo.getLastExistingRemoteParent(node,location);
                    if(fileInfo.isRemoteDirWriatble(node,oracleHomeRoot) == false)
                        failedNodeList.add(node);
                }
                catch(Throwable t)
                {
                    errorMessages.add(new ValidationStatusMessage(t));
                }
            }
            if(!failedNodeList.isEmpty())
            {
                if(crsUpgrade)
                {
                     errorMessages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE, location,failedNodeList));
                }
                else
                {
                     errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_DIRECTORY_NOT_WRITABLE_ON_NODE,failedNodeList, location,failedNodeList.toString()));
                }
            }
        return errorMessages;
    }


    /**
      * Validate specified Oracle Base for GI upgrade.
      * Blocks the user from specifying a base different from the one
      * of the configured GI home.
      */
     public StatusMessages<ValidationStatusMessage> validateBaseForGIUpgrade(String oraBase)
     {
         // Returns an empty list unless a configured home exists and its base, trimmed, differs
         // from oraBase as a plain string; a trailing separator or another spelling of the same
         // path therefore counts as different. A null or empty configured base adds nothing, and
         // any exception during the lookup is swallowed.
         StatusMessages<ValidationStatusMessage> errorMessages =
             new StatusMessages<ValidationStatusMessage>();

         if ( CRSInfo.getInstance().isConfiguredGIHomePresent())
         {
             try
             {
                 String home = CRSInfo.getInstance().getCRSHome();
                 String base = OFAWrapper.getInstance().getBaseForLocation(home);
                 if ( ((base != null) && (base.length() > 0)) &&
                      (! base.trim().equals(oraBase)))
                 {
                     errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR));
                 }
             }
             catch(Exception e)
             {
                 // Errors while looking up the configured base are ignored
             }
         }

         return errorMessages;
     }

         /**
          * Checks the base for emptiness on the local host and on each remote node, unless this is
          * an upgrade reusing the base of the configured home. Files.isSameFile also catches two
          * spellings or a link to the same directory. It throws IOException when the paths differ
          * and one does not exist; that is logged, and the base is then treated as a new one. The
          * checks apply only to cluster config or cluster upgrade.
          */
         private StatusMessages<ValidationStatusMessage> validateOracleBaseEmptiness(String oraBase,
                                                CRSSetupBean crsSetupBean, FlowContext flowContext ) {
          StatusMessages<ValidationStatusMessage> errorMessages =
             new StatusMessages<ValidationStatusMessage>();

         boolean isUpgrade = crsSetupBean != null 
                             && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;
         boolean upgradeUsingOldGIBase = false;
         
         if (isUpgrade && CRSInfo.getInstance().isConfiguredGIHomePresent()) {
           String configuredGIHome = null;
           configuredGIHome = CRSInfo.getInstance().getCRSHome();
           
           if (configuredGIHome != null) {
             String baseForConfiguredGIHome = 
                 OFAWrapper.getInstance().getBaseForLocation(configuredGIHome);
             
             if (baseForConfiguredGIHome != null) {
               File oraBaseFile = new File(oraBase);
               File baseForConfGIHomeFile = new File(baseForConfiguredGIHome);

               try {
                 upgradeUsingOldGIBase = Files.isSameFile(oraBaseFile.toPath(), 
                                                          baseForConfGIHomeFile.toPath());
                 
                 logger.log(Level.INFO, "Using the same base location as the currently configured GI: " +
                   String.valueOf(upgradeUsingOldGIBase));                                                        
               } catch (IOException e) {
                 logger.log(Level.WARNING, "Could not determine if the specified base location '" +
                 oraBase + "' is the same as the base from the currently configured GI '" + 
                 baseForConfiguredGIHome + "'"         ,
                            e);     
               }
             }
           }
         }

         if (!upgradeUsingOldGIBase)
           {
             if (crsSetupBean != null && (crsSetupBean.getInstallOption() ==
                                          CRSSetupBean.InstallOption.CRS_CONFIG ||
                                          crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
               {
                 // Verify emptiness of GI base location not done if running on top of HA home from setup wizard AND GI home is specified under Oracle Base location.
                 {
                     boolean isHomeExpectedUnderBase =
                         installLocValidationHelper.isHomeExpectedUnderBase(flowContext);

                     // The local check is skipped only when the setup wizard is running and the
                     // helper expects the home under the base; in every other case a non-empty
                     // local base adds a message.
                     if (!isHomeExpectedUnderBase || !isSetupWizard)
                     {
                         File oracleBase = new File(oraBase);
                         if (oracleBase.exists())
                         {
                             // list returns null when the path is not a directory or cannot be
                             // read, so no message is added then; a missing base is never flagged.
                             String[] list = oracleBase.list();
                             if (list != null && list.length > 0)
                             {
                                 errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY));
                             }
                         }
                     }


                 // Verify emptiness of the base location on the remote nodes
                 Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());

                 Application.showStatus(resource.getString("status.perform.remote.operations.text","Performing remote operations...",
                                                           new Object[]{}));

                 List<ClusterNode> clusterNodes = crsSetupBean.getCrsInstallSettings().getClusterConfig().getClusterNodes();
                 // getPublicRemoteNodeNames leaves out the local node, so a single-node cluster
                 // gives an empty array and no remote check. All failing nodes are reported
                 // together in one message.
                 String[]  nodeList = (String[]) ClusterSupport.getPublicRemoteNodeNames(clusterNodes, false).toArray(new String[0]);
                 if (nodeList != null && nodeList.length > 0)
                 {
                     List<String> failedNodes = new ArrayList<String>();
                     FileInfo fileInfo = FileInfo.getInstance();
                     for (String node : nodeList)
                     {
                         if (!fileInfo.isRemoteDirEmpty(node, oraBase))
                         {
                             failedNodes.add(node);
                         }
                     }

                     if (!failedNodes.isEmpty())
                     {
                         errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NODES_BASE_NOT_EMPTY, failedNodes.toString()));
                     }
                 }
                 Application.hideStatus();
                 }
             }
         }

         return errorMessages;
     }
     /**
      * Returns the same list that validate fills and clears on each run; it is null until validate
      * first runs.
      */
     public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
     {
         return errorMessages;
     }


     /**
      * Looks the bean up by its simple class name rather than by class.
      */
     @Override
     protected CRSInstallSettings getBean(FlowContext flowContext)
     {
         return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName());
     }


     /**
      * Returns null when the space-availability operation is disabled or every node has enough
      * space at path. Any exception, or a null result from CVUHelper, becomes a
      * FREE_SPACE_CHECK_FAILED message. An overall operation or verification failure reports the
      * failed nodes from CVUHelper's own result set, not from cvuResult. Otherwise each node is
      * compared with the required size, and the short nodes are reported together: plain on
      * upgrade, actionable otherwise.
      */
     public ValidationStatusMessage checkFreeDiskSpace(String nodes[], String path,
                                                                               long requiredSizeInMegaBytes)
     {
       if (DriverHelper.isCVUOperationEnabled("oracle.install.cvu.checkSpaceAvailability"))
       {
         SpaceResultSet cvuResult = null;
         try
         {
             cvuResult =
                 CVUHelper.getInstance().getAvailableSpace(nodes, path, false);
         }
         catch (Exception e)
         {
             return new ValidationStatusMessage(new UnhandledDriverException(e, oracle.install.library.resource.CommonErrorCode.FREE_SPACE_CHECK_FAILED,
                                                                             new Object[]{}));
         }
         // Create validation error and return if cvuResult is null
         if (cvuResult == null)
         {
             return new ValidationStatusMessage(new UnhandledDriverException(oracle.install.library.resource.CommonErrorCode.FREE_SPACE_CHECK_FAILED,
                                                                             new Object[]{}));
         }
         if ((cvuResult.getOverallStatus() == OverallStatus.OPERATION_FAILED) ||
          (cvuResult.getOverallStatus() == OverallStatus.VERIFICATION_FAILED))
          {
            if(crsUpgrade)
            {
                return new CVUValidationStatusMessage (CommonErrorCode.INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED,
                              new Object[]{CVUHelper.getInstance().getResultSet().getFailedNodes()});
	    }
            else
            {
                   return new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_FREE_SPACE_CHECK_OPERATION_FAILED,
                                                      CVUHelper.getInstance().getResultSet(),new Object[]{CVUHelper.getInstance().getResultSet().getFailedNodes()});
            }

          }
          List<String> failedNodes = new ArrayList<String>();
          for(String node : nodes)
          {
             if(!isSufficientSpaceAvailableOnNode(cvuResult,requiredSizeInMegaBytes, node ))
             {
                failedNodes.add(node);
             }

          }
          if(failedNodes.size()>0 )
          {
            if (crsUpgrade)
            {
                return new CVUValidationStatusMessage (oracle.install.library.resource.CommonErrorCode.INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR
                                ,path, failedNodes, requiredSizeInMegaBytes);
            } else {
                return new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,failedNodes
                                ,path, failedNodes, requiredSizeInMegaBytes);
            }
          }
       }
       return null;
     }

     public boolean isSufficientSpaceAvailableOnNode(SpaceResultSet spaceResultSet,long requiredSizeInMB, String node )
     {
         // A node missing from the result set counts as having enough space.
         AvailableSpaceInfo availableSpaceInfo = spaceResultSet.getAvailbleSpace(node);
         if(availableSpaceInfo!=null)
         {
           // Space is read in megabytes and compared with the required size; for example, 2048.5
           // available against 4096 required returns false, while an exact match returns true.
           Double availableSpace = availableSpaceInfo.getAvailableSpace(StorageUnit.MBYTE);
           if(availableSpace < requiredSizeInMB)
                return false;
         }
         return true;
     }
}
