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
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.util.RemoteOperationHelper;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.common.validator.ClusterActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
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

public class OCRStorageValidator extends AbstractActionableValidator implements CompositeValidator
{
  private Logger logger = Logger.getLogger(OCRStorageValidator.class.getName());
  private CRSInstallSettings crsBean;
  private ClusterConfig clusterConfig;
  public static final Resource     resource            = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");
  StatusMessages<ValidationStatusMessage>   messages;

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }

  /* (non-Javadoc)
   * @see CompositeValidator#validate()
   */
  public void validate(FlowContext flowContext) throws ValidationException
  {

    // Messages are reused across runs and cleared, so errors from an earlier validation don't
    // carry over.
    if(messages==null)
    {
      messages = new StatusMessages<ValidationStatusMessage>();
    }
    else
    {
      messages.clear();
    }

    crsBean = flowContext.getBean(CRSInstallSettings.class);
    clusterConfig = (ClusterConfig)flowContext.getBean(ClusterConfig.class);
    crsBean.getOCRLocations();

    logger.info("Validating OCR locations");
    validateOCRLocations(flowContext);
  }

  /**
   * This method validates the OCR locations
   * @param flowContext the flow context holding the install settings
   * @throws ValidationException
   */
  private void validateOCRLocations(FlowContext flowContext) throws ValidationException
  {
    int iOCRRedundancy        = crsBean.getOCRRedundancy();
    ArrayList<String> arlOCRLocations  = crsBean.getOCRLocations();
    logger.info("OCR Redundancy = " + iOCRRedundancy);
    int iSize                 = 0;
    if (arlOCRLocations != null && arlOCRLocations.size() > 0)
    {
      for (int i = 0; i < arlOCRLocations.size(); i++)
      {
        if (arlOCRLocations.get(i) != null && arlOCRLocations.get(i).length() > 0)
          iSize++;
      }
    }
    logger.info("Number of OCR Locations specified:" + iSize);

    // Runs before the count check, so an existing-file error is reported even when the count check
    // returns early.
    validateExistingOCR(arlOCRLocations);

    // Only redundancy 2 (normal, exactly 3 locations) and 1 (external, exactly 1 location) have a
    // count rule; any other value skips these checks. Empty entries are not counted, so a list
    // with a blank entry can fail here.
    if (iOCRRedundancy == 2 && iSize != 3)  //if OCR redundancy is Normal and we did not get 3 OCR locations, must be an error
    {
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR));
      return;
    }
    else if (iOCRRedundancy == 1 && iSize != 1)  //if OCR redundancy is External and we did not get 1 OCR location, must be an error
    {
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR));
      return;
    }

    /* VALIDATION : OCR location should not have week.ocr/data.ocr/backup**.ocr etc */
    if (arlOCRLocations != null && arlOCRLocations.size() > 0)
    {
      for (int i = 0; i < arlOCRLocations.size(); i++)
      {
        if (arlOCRLocations.get(i) != null && arlOCRLocations.get(i).length() > 0)
        {
          if ((arlOCRLocations.get(i).contains("week.ocr")) || (arlOCRLocations.get(i).contains("data.ocr")) ||
              (arlOCRLocations.get(i).contains("backup00.ocr")) || (arlOCRLocations.get(i).contains("backup01.ocr")) ||
              (arlOCRLocations.get(i).contains("backup02.ocr")))
          {
            int length = arlOCRLocations.get(i).length();
            // Extracts the file name after the last '/' or '\'; for "/u01/data.ocr" the last '/'
            // is at index 4, so beginIndex is 5 and the reported name is "data.ocr".
            int beginIndex = Math.max(arlOCRLocations.get(i).lastIndexOf('/'), arlOCRLocations.get(i).lastIndexOf('\\')) + 1;
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_GIVEN_OCR_LOCATION_CONTAINS, new Object[]{arlOCRLocations.get(i).subSequence(beginIndex, length)}));
          }
        }
      }
    }

    /* VALIDATION : check for bad characters */
    logger.info("Validating for bad characters");

    String strBadChars = BaseInstallLocationValidator.getBadCharsForLocation();
    // This and the later per-location checks look at indices 0 to iSize-1, which relies on the
    // non-empty locations being at the front of the list.
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      if (!GenericValidation.isFilenameValid(arlOCRLocations.get(iLoop), strBadChars))
      {
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR));
        return ;
      }
    }
    String strCheckPath  = null;

    /* Validation should occur for existing parents of the OCR locations.
     * If a valid parent exists can create file, otherwise should throw error to user.
     * If gets null as immediate parent folder exist still invalid characters in the input
     */
    for (int iLoop = 0; iLoop < iSize; iLoop++) {
      // A null parent means no part of the path exists or resolves. The first such location stops
      // all further validation.
      strCheckPath = GenericValidation.getLastExistingParent(arlOCRLocations.get(iLoop));
      if (strCheckPath == null) {
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_INVALID_ERR));
        return ;
      }
    }

    /* VALIDATION : validate whether locations are not in duplicate essentailly in case of normal redundancy */
    if(iOCRRedundancy == 2){ //ie normal redundancy so possible duplicates only in this case
      for (int iLoop = 0; iLoop < iSize; iLoop++)
      {
        boolean duplicateFound = false;
        for (int iLoc = iLoop + 1; iLoc < iSize; iLoc++)
        {
          // The comparison ignores case, so "/U01/ocr" and "/u01/ocr" count as duplicates. Only
          // one duplicate error is added, however many pairs match.
          if (arlOCRLocations.get(iLoop).equalsIgnoreCase(arlOCRLocations.get(iLoc)))
          {
            duplicateFound = true;
            break; // error found
          }
        }
        if (duplicateFound)
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR));
          break;
        }
      }
    }

    /* VALIDATION : check if all the given locations are unique not hosted on the same partition */
    /* this validation will be only for default redundancy.*/
    if (iOCRRedundancy == 2)
    {
      logger.info("Multiple nodes, Normal redundancy: validating all 3 OCR loc are on different partition");
      boolean errorFound = false;
      if(PlatformInfo.getInstance().isWindows())
      {
        // On Windows the first path token is the drive, e.g. "C:" for "C:\ocr\a". Two locations on
        // the same drive count as the same partition.
        for (int iLoc = 0; iLoc < arlOCRLocations.size (); iLoc++)
        {
          for (int iLoop = iLoc + 1; iLoop < arlOCRLocations.size (); iLoop++)
          {
            StringTokenizer st1 = new StringTokenizer(arlOCRLocations.get(iLoc), File.separator);
            StringTokenizer st2 = new StringTokenizer(arlOCRLocations.get(iLoop), File.separator);
            String str1 = st1.nextToken();
            String str2 = st2.nextToken();
            if (str1.equals(str2))
            {
              errorFound = true;
              break; // error found
            }
          }
          if(errorFound)
          {
            break;
          }
        }
      }
      else
      {
        Set<String> ocrLocationsMountPoints = new HashSet<String>();
        for (int i = 0; i < arlOCRLocations.size(); i++)
        {
          String mountPoint = FileInfo.getMountPoint(arlOCRLocations.get(i));
          if (mountPoint != null)
          {
            if (ocrLocationsMountPoints.contains(mountPoint))
            {
              errorFound = true;
              break;
            }
            else
            {
              ocrLocationsMountPoints.add(mountPoint);
            }
          }
          else
          {
            logger.warning("Could not correctly validate if the ocr mountpoints are the same because " + arlOCRLocations.get(i) + " has null mountpoint.");
          }
        }
        // In case it does not go through the entire OCR locations availability, we should give an error.
        if (!errorFound && ocrLocationsMountPoints.size() < arlOCRLocations.size())
        {
          errorFound = true;
        }
      }
      if (errorFound)
      {
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR));
      }
    }

    logger.info("Validating for block/character devices");
    /* VALIDATION : wherether any of the given partitions are raw or raw devices */
    /* NOTE - none of the partitions given should be block partition*/
    /* this validation will be common for both default and external redundancy.*/
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      strCheckPath = GenericValidation.getLongestExistingPath(arlOCRLocations.get(iLoop));
      logger.info("Checking path: " + strCheckPath);
      try {
        if (PartitionInfoUnix.isPartitionRaw(strCheckPath)) {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR));
          break;
        }
      }catch (InstallException ie) {
        // A failure to inspect the partition aborts validation as fatal instead of being added as
        // a message.
        throw new ValidationException(ie.getLocalizedMessage(), Severity.FATAL);
      }
    }

    /* VALIDATION : check for the write permission on the last existing parent of each location */
    /* this validation will be common for both default and extenral redundancy*/
    logger.info("Validating for writability");
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      boolean bReturn = false;
      bReturn = GenericValidation.validateFileForWritePermission
          (GenericValidation.getLastExistingParent(arlOCRLocations.get(iLoop)));
      if (!bReturn)
      {
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_CREATION_ERR));
        break;
      }
    }


    logger.info("Validating for valid OCR locations");
    /* Check if all the OCR location are shared or not, in_case of multi-node */
    List<String> publicNodes = clusterConfig.getPublicNodeNames(false);

    // Start showing a status informing OCR location validation
    Application.showStatus (Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_OCR_VALIDATION_MSG", "Validation OCR Location...", new Object[] {"OCR"}));

    // Starts true, so on a single-node cluster the sharing check is skipped and the file system
    // type check still runs. A location that is not shared leaves it false and skips that check.
    boolean isSharedLoc = true;
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    List<String> remoteNodeList = ClusterSupport.getPublicRemoteNodeNames(clusterConfig.getClusterNodes(), false);
    List<String> nonSharedNodeList = new ArrayList<String>(0);
    if(publicNodes != null && publicNodes.size() > 1){
      // Is a cluster installation if more than one node.
      for (int iLoop = 0; iLoop < iSize; iLoop++)
      {
        try
        {
          // A ClusterOperationException means the location is shared on only some nodes. The loop
          // keeps going so each location can report its partial result.
          isSharedLoc = RemoteOperationHelper.getInstance().isSharedPath(arlOCRLocations.get(iLoop), localNode, remoteNodeList);
          if(!isSharedLoc){
            messages.add(new ValidationStatusMessage(CRSErrorCode.OCR_LOC_NOT_SHARED));
            break;
          }
        }
        catch (ClusterOperationException copex)
        {
          // Failure on some nodes, means we will need to do a partial operation on nodes where the location is shared and give information about the nodes where the location is not shared
          nonSharedNodeList = RemoteOperationHelper.getInstance().getFailedNodes();
          // The failed nodes are kept in nonSharedNodeList so the later file system check can
          // exclude them.
          messages.add (new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_OCR_LOC_PARTIALLY_SHARED,
                                                                     RemoteOperationHelper.getInstance().getRemoteOperationResult(),nonSharedNodeList));
        }
        catch (Exception ex)
        {
          // The shared-location check itself failed
          messages.add (new ValidationStatusMessage(new InstallException(ex, CommonErrorCode.INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS)));
        }
      }
    }


    //If the location is on shared location
    if(isSharedLoc){
      //Exclude any non-shared nodes if it is of any (ie you creating on nodes where it exists, and creating locally, where it is not shared)
      List<String> sharedNodeList = new ArrayList<String>(publicNodes);
      // Nodes where the location is not shared are removed, so the file system type is checked
      // only on nodes that share it.
      if(nonSharedNodeList != null && !nonSharedNodeList.isEmpty() && nonSharedNodeList != null && !nonSharedNodeList.isEmpty()){
        sharedNodeList.removeAll(nonSharedNodeList);
      }

      for (int iLoop = 0; iLoop < iSize; iLoop++)
      {
        // Check if the location is on a supported file system type
        if (!OCRVDSKValidationHelper.validateForSupportedFileSystemType(sharedNodeList,arlOCRLocations.get(iLoop)))
        {
          messages.add(new CVUValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR, new Object[]{arlOCRLocations.get(iLoop)}));
          break;
        }
      }
    }

    //finish the showing progress status at the swing
    Application.hideStatus();

    logger.info("validating if it is an existing directory.");
    // The directory check is applied only to advanced installs.
    if ((flowContext.getBean(CRSInstallSettings.class)).isAdvancedInstall())
    {
      for (int iLoop = 0; iLoop < iSize; iLoop++)
      {
        boolean bReturn = false;
        bReturn = GenericValidation.isItDir(arlOCRLocations.get(iLoop));
        if (bReturn)
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR));
          break;
        }

      }
    }

    logger.info("Validating for free space");
    /* this validation will be common for both default and extenral redundancy.*/
    long lResult = 0;
    int mgmtSpace = 0;
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      // The management database space is charged only to the first location. For example, if it
      // needs 3000, the first location must have 3500 free and the others 500.
      mgmtSpace=0; //for each iteration it should be 0 and only for the 1st iteration acc to needs we calc the mgmt space
      if (iLoop==0)
      {
        mgmtSpace = MgmtDBValidationHelper.calculateMgmtSpaceRequired(crsBean);//calculates the space the GIMRDB requires
      }
      try
      {
        // A negative result means the location lacks the requested free space. A lookup failure is
        // treated as fatal.
        lResult = GenericValidation.validateForFreeSpace(
          500+mgmtSpace, arlOCRLocations.get(iLoop));
      }
      catch (InstallException ie)
      {
        throw new ValidationException(ie.getLocalizedMessage(), Severity.FATAL);
      }
      int requiredSpaceInSharedFileSystem = 500+mgmtSpace;
      // Unlike most checks above, this one does not break, so every short location adds its own
      // message.
      if (lResult < 0)
      {
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR,
                                                 new Object[]{requiredSpaceInSharedFileSystem}));
      }
    }
  }

  /***
   * Reports an error for each OCR location that already exists as a file.
   */
  public void validateExistingOCR(ArrayList<String> arlOCRLocations) throws ValidationException {
    ErrorCode errorCode = CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_ERR;
    File thisOCR;

    for (String thisOCRStr : arlOCRLocations) {
      thisOCR = new File(thisOCRStr);

      // Only existing regular files are reported; an existing directory is handled by the later
      // advanced-install check.
      if (thisOCR.isFile() && thisOCR.exists()) {
        messages.add(new ValidationStatusMessage(errorCode, new Object[]{thisOCRStr}));
      }
    }
  }

  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext)
  {
    // The bean is looked up by the class's simple name rather than by the class, as validate does.
    return (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class.getSimpleName());
  }
}
