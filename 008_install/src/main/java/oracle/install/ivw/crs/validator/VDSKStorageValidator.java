/*
 * Checks the VDSK locations entered in the CRS install settings and records each problem as a
 * status message rather than stopping at the first one. validate resets the shared message list,
 * stores the settings and cluster configuration beans in fields, and hands the redundancy and
 * locations to validateVDSKLocations. That method runs an ordered chain of checks: location count,
 * characters, existing parents, duplicates and partitions, clashes with OCR and quorum locations,
 * raw devices, writability, sharing across nodes, file system type, directories and free space.
 * Count, bad-character and missing-parent failures return early; most other checks add a message
 * and carry on. getValidationStatusMessages exposes the list filled by the last run.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.util.RemoteOperationHelper;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.common.validator.ClusterActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.ClusterOperationException;

/**
 * 
 * This class is responsible for validating storage of the VDSK files.
 * 
 *
 */
public class VDSKStorageValidator 
    extends AbstractActionableValidator 
    implements CompositeValidator {
    
    /**
     * Logging helper variable.
     * 
     */
    private Logger    logger = Logger.getLogger(VDSKStorageValidator.class.getName());
    
    /**
     * CRSInstallSettings Object
     */
    private CRSInstallSettings crsBean;
    
    /**
     * ClusterConfig Object
     */
    private ClusterConfig clusterConfig;
    
    /**
     * Created by the first validate call and cleared on later calls, so it is null until validate
     * has run; validateExistingVDSK adds to it and therefore relies on validate having created it.
     */
    StatusMessages<ValidationStatusMessage> messages;
    
    /**
     * Validates the VDSK locations held in the flow context settings and collects
     * the resulting status messages.
     * 
     * @param flowContext The FlowContext
     */
    @Override
    public void validate (FlowContext flowContext) 
        throws ValidationException {

        // The same list object is reused across runs, so clearing it keeps messages from an
        // earlier validation from being reported again.
        if (messages == null) {
            messages = new StatusMessages<ValidationStatusMessage>();
        } else {
            messages.clear();
        }
        
        // Both beans are kept in fields because validateVDSKLocations reads them, which means
        // validate must run before that method.
        crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        clusterConfig= flowContext.getBean(ClusterConfig.class);

        // The code treats 2 as normal redundancy, which needs three locations, and 1 as external
        // redundancy, which needs one.
        int iVDSKRedundancy = crsBean.getVDSKRedundancy();
        ArrayList<String> arlVDSKLocations = crsBean.getVDSKLocations();
        logger.info("Validating VDSK locations");
        /** 
         * validate both device names and Redundancy
         */
        validateVDSKLocations(iVDSKRedundancy, arlVDSKLocations);

        
    }

    /**
     * Validate all VDSK locations for existing files, location count, bad characters, duplicate locations,
     * separate partitions, OCR and quorum clashes, raw partitions, writability, sharing across nodes,
     * file system type, directories and free space
     * @throws ValidationException 
     */
    private void validateVDSKLocations (int iVDSKRedundancy, ArrayList<String>arlVDSKLocations) 
        throws ValidationException {
        // iSize counts only non-null, non-empty entries, and most later loops walk indices 0 to
        // iSize-1 of the list.
        int                   iSize = 0;
        int                   iLoop;
        String                strBadChars;
        boolean               bReturn;
        long                  lResult = 0;
        long                  lMinFreeSpaceInMB;

        ArrayList<String>     arlOCRLocations = crsBean.getOCRLocations();
        String                strQuorumLocation;
        
        logger.info("VDSK Redundancy = " + iVDSKRedundancy);

        /* count the non-empty locations */
        if (arlVDSKLocations != null && arlVDSKLocations.size() > 0) {
            for (int i = 0; i < arlVDSKLocations.size(); i++) {
                if ((arlVDSKLocations.get(i) != null) && (arlVDSKLocations.get(i).length() > 0)) {
                    iSize++;
                }
            }
        }

        logger.info("Number of VDSK Locations specified:" + iSize);
        
        // Runs over every entry before the count check, so its messages are kept even when the
        // count check returns early.
        validateExistingVDSK(arlVDSKLocations);
  
        /* normal redundancy needs exactly three locations, external redundancy exactly one */
        if ((iVDSKRedundancy == 2) && (iSize != 3)) {
            // For example, redundancy 2 with two non-empty entries gives iSize 2, which is not 3,
            // so only this error is added and no further check runs; a redundancy value other than
            // 1 or 2 passes with any count.
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR));
            return;
        } else if ((iVDSKRedundancy == 1) && (iSize != 1)) {
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR));
            return;
        }      
        
        logger.info("Validating for bad characters");
        
        // validate for bad characters
        strBadChars = BaseInstallLocationValidator.getBadCharsForLocation();

        for (iLoop = 0; iLoop < iSize; iLoop++) {
           // The first location containing a bad character ends the whole validation with a single
           // message.
           if (!GenericValidation.isFilenameValid(arlVDSKLocations.get(iLoop), strBadChars)) {
               messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR));
               return;
           }
        }

        for (iLoop = 0; iLoop < iSize; iLoop++) {
            // A null result means no part of the path exists, which ends the whole validation.
            if (GenericValidation.getLastExistingParent(arlVDSKLocations.get(iLoop)) == null)
            {
               messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_INVALID_ERR));
               return;
            }            
        }

        // The duplicate and separate-partition checks apply only to normal redundancy.
        if (iVDSKRedundancy == 2) {

            boolean duplicateFound = false;
            // validate for duplicate locations
            for (iLoop = 0; iLoop < iSize; iLoop++)
            {
                // Each pair is compared once and case-insensitively; the first duplicate adds one
                // message and ends this scan, while validation continues.
                int iLoc = iLoop + 1;
                while (iLoc < iSize)
                {
                    if (arlVDSKLocations.get(iLoop).equalsIgnoreCase(arlVDSKLocations.get(iLoc))) {
                        duplicateFound = true;
                        break;
                    }
                    iLoc++;
                }

                if (duplicateFound)
                {
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR));
                    break;
                }
            }
      
            /**
             * For Multiple node and Normal redundancy . All the 3
             * VDSK locations should be on separate partitions.
             */
            logger.info("Multiple nodes, Normal redundancy: validating all 3 VDSK loc are on different partition");
            boolean found = false;
            // Each location's first path component is treated as its partition, so "C:\a\x" and
            // "C:\b\y" both give "C:" and clash. The Windows loops cover only the first iSize
            // entries; the mount point loop covers the full list size.
            if (PlatformInfo.getInstance().isWindows()) {
                //for windows partition syntax is C:,D:,F: etc.
                for (int iLoc = 0; iLoc < iSize; iLoc++)
                {
                    for (iLoop = iLoc + 1; iLoop < iSize; iLoop++)
                    {
                        StringTokenizer st1 = new StringTokenizer(arlVDSKLocations.get(iLoc), File.separator);
                        StringTokenizer st2 = new StringTokenizer(arlVDSKLocations.get(iLoop), File.separator);
                        String fileSep1 = st1.nextToken();
                        String fileSep2 = st2.nextToken();
                        if (fileSep1.equals(fileSep2))
                        {
                            found = true;
                            break;
                        }
                    }                          
                    if (found) {
                        break;
                    }
                }
            } else {
                // Each distinct mount point is collected, and seeing one a second time means two
                // locations share a partition.
                Set<String> vdskLocationsMountPoints = new HashSet<String>();
                for (int i = 0; i < arlVDSKLocations.size(); i++)
                {
                    String mountPoint = FileInfo.getMountPoint(arlVDSKLocations.get(i));
                    if (mountPoint != null) {
                        if (vdskLocationsMountPoints.contains(mountPoint)) {
                            found = true;
                            break;
                        } else {
                            vdskLocationsMountPoints.add(mountPoint);
                        }
                    }
                    else
                    {
                      // A location without a mount point is only logged here, but it is still
                      // counted as a clash by the size check below.
                      logger.warning("Could not correctly validate if the vdsk mountpoints are the same " +
                        "because " + arlVDSKLocations.get(i) + " has null mountpoint.");
                    }
                }

                // If no repeat was found, the set can be smaller than the list only because some
                // mount points were null; for example, three locations with one null mount point
                // give a set of 2, which is less than 3, so found becomes true.
                if (!found && vdskLocationsMountPoints.size() < arlVDSKLocations.size())
                {
                    found = true;
                }              
            }
            // One message covers both the Windows and the mount point checks, however many
            // locations share a partition.
            if (found) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR));
            }            
            
        }

        logger.info("Validating if VDSK location is same as OCR Location");
        
        // validate for OCR location if same as VDSK location 
        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            // Counts case-insensitive matches against every OCR location, but each VDSK location
            // adds at most one message however many OCR entries it matches.
            int     iCount = 0;
            
            for (int iLoc = 0; iLoc < arlOCRLocations.size(); iLoc++)
            {
                if (arlVDSKLocations.get(iLoop).equalsIgnoreCase(arlOCRLocations.get(iLoc))) {
                    iCount++;
                }
            }
            
            if (iCount > 0) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR));
            }
        }

        logger.info("Validating VDSK location is same as 9.2 Quorum location");

        strQuorumLocation = RAC92Info.getInstance().getQuorumLocation();

        // validate that no VDSK location is the same as the RAC 9.2 quorum location
        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            // equalsIgnoreCase returns false for a null argument, so when no quorum location is
            // known nothing is reported here.
            if (arlVDSKLocations.get(iLoop).equalsIgnoreCase(strQuorumLocation)) 
            {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR));
            }        
        }              

        logger.info("Validating for block/character devices");
        /* check for block/character devices */
        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            String   path;

            /**
             * Check whether the longest existing part of the path is a raw partition
             */ 
            path = GenericValidation.getLongestExistingPath(arlVDSKLocations.get(iLoop));
            // The longest existing part of the path is tested because the location itself may not
            // exist yet.
            logger.info("Checking path: "+path);
            try
            {
                if (PartitionInfoUnix.isPartitionRaw(path)) {
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR));
                    break;
                }
            }
            catch (InstallException e)
            {
                // A failure to inspect the partition turns into a fatal exception that skips all
                // remaining checks, while messages already added stay in the list.
                throw new ValidationException(e.getLocalizedMessage(),Severity.FATAL);
            }
        }

        logger.info("Validating for writability");
        /* Check for writability */
        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            bReturn = false;
            // Write permission is tested on the last existing parent, where the file would be
            // created; the first failure adds one message and ends this loop only.
            bReturn = GenericValidation.validateFileForWritePermission(GenericValidation.getLastExistingParent(arlVDSKLocations.get(iLoop)));
            if (!bReturn) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_CREATION_ERR));
                break;
            }
        }
        
        logger.info("Validating for valid VDSK locations");
        List<String> sharedNodeList ;
        // The sharing check below runs only when more than one public node is configured.
        List<String> publicNodes = clusterConfig.getPublicNodeNames(false);
        //Show progress status while checking the locations on the cluster nodes.
        Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_VDSK_VALIDATION_MSG",
            "Validation Voting Disk Location...", new Object[]{"VDSK"}));
        // Starts true so that single-node setups go straight to the file system type check; only a
        // path reported as not shared sets it false.
        boolean isSharedLoc = true;
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        List<String> remoteNodeList = ClusterSupport.getPublicRemoteNodeNames(clusterConfig.getClusterNodes(), false);
        List<String> nonSharedNodeList = new ArrayList<String>(0);        

        if ((publicNodes != null) && (publicNodes.size() > 1)) {
          for (iLoop = 0; iLoop < iSize; iLoop++) {
            try {
              // Asks whether the path on the local node is the same shared storage seen by the
              // remote nodes.
              isSharedLoc = RemoteOperationHelper.getInstance().isSharedPath(arlVDSKLocations.get(iLoop), localNode, remoteNodeList);
              if (!isSharedLoc) {
                /*VDSK is not shared across the nodes*/
                messages.add(new ValidationStatusMessage(CRSErrorCode.VDSK_LOC_NOT_SHARED));
                break;
              }
            } catch (ClusterOperationException copex) {
              // Nodes that failed the remote check are kept for the file system type check, and
              // the actionable message carries the remote result; the loop then moves to the next
              // location, and a later failure replaces this node list.
              nonSharedNodeList = RemoteOperationHelper.getInstance().getFailedNodes();
              messages.add(new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_VDSK_LOC_PARTIALLY_SHARED,
                  RemoteOperationHelper.getInstance().getRemoteOperationResult(), new Object[]{nonSharedNodeList}));
            } catch (Exception ex) {
              // Any other error adds a message wrapping the cause and the loop continues with the
              // next location.
              messages.add(new ValidationStatusMessage(
                  new InstallException(ex, CommonErrorCode.INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS, new Object[0])));
            }
          }
        }
        
        if (isSharedLoc) {
          // The file system type is checked only on nodes not reported as failed; for example,
          // nodes n1, n2 and n3 with n3 failed leave n1 and n2.
          sharedNodeList = new ArrayList<String>(publicNodes);
          if (nonSharedNodeList != null && !nonSharedNodeList.isEmpty()) {
            if (nonSharedNodeList != null && !nonSharedNodeList.isEmpty()) {
              sharedNodeList.removeAll(nonSharedNodeList);
            }
          }

          for (iLoop = 0; iLoop < iSize; iLoop++) {

            /** Validate for supported shared filesystem types **/
            if (!OCRVDSKValidationHelper.validateForSupportedFileSystemType(sharedNodeList, arlVDSKLocations.get(iLoop))) {
              messages.add(new CVUValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR, arlVDSKLocations
                  .get(iLoop)));
              /* One Voting disk is on unsupported shared file system */
              break;
            }
          }
        }
        // Hides the progress status shown before the sharing check.
        Application.hideStatus();
        
        logger.info("validating if it is an existing directory.");

        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            bReturn = false;
            // A location that is an existing directory is rejected, and each such location adds
            // its own message.
            bReturn = GenericValidation.isItDir(arlVDSKLocations.get(iLoop));
            if (bReturn) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR));
            }
        }

        logger.info("Validating for free space");

        // Each location needs at least 256 MB; a negative result from the free space check means
        // less is available, and the message carries the figure 256.
        lMinFreeSpaceInMB = 256;
        for (iLoop = 0; iLoop < iSize; iLoop++) 
        {
            try
            {
                lResult = GenericValidation.validateForFreeSpace(lMinFreeSpaceInMB, arlVDSKLocations.get(iLoop));
            }
            catch (InstallException e)
            {
                // As with the raw partition check, a failure to read free space aborts the
                // remaining checks as a fatal error.
                throw new ValidationException(e.getLocalizedMessage(), Severity.FATAL);
            }
            if (lResult < 0) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR,
                        String.valueOf(lMinFreeSpaceInMB)));
            }
        }

    }

    /**
     * Validate for VDSK existence
     * @param arlVDSKLocations the VDSK locations to check for existing files
     * @throws ValidationException 
     */
    public void validateExistingVDSK(ArrayList <String> arlVDSKLocations) throws ValidationException 
    {

        // Adds one message, carrying the path, for each location that already exists as a regular
        // file; every entry of the list is checked, not only the first iSize.
        ErrorCode  errorCode = CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_ERR;
        File       thisVDSK;


        for (String thisVDSKStr : arlVDSKLocations) {
            thisVDSK = new File(thisVDSKStr);
            
            if (thisVDSK.isFile() && thisVDSK.exists()) {
                messages.add(new ValidationStatusMessage(errorCode, thisVDSKStr));
            }
        }
    }

    /**
     * Gets the status messages from the validation execution  
     * @return Status Messages
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the same list instance that the next validate call clears, and null if validate
        // has never run.
        return messages;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected CRSInstallSettings getBean (FlowContext flowContext) {
        // Looks the settings bean up by the class's simple name, whereas validate looks it up by
        // the class object.
        return (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class.getSimpleName());
    }
    
}
