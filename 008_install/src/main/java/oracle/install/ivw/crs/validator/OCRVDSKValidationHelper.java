package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Checks shared by the OCR and voting file validators: the file system a location is on, and the
 * locations of the typical install on a shared file system (the OCR and the voting file in the
 * shared directory given).
 */
public class OCRVDSKValidationHelper
{
  private static final Logger logger = Logger.getLogger(OCRVDSKValidationHelper.class.getName());

  private OCRVDSKValidationHelper()
  {
  }

  /**
   * Whether the location is on a shared file system that can hold the cluster's files (NFS or a
   * cluster file system) on each of the nodes; false when that cannot be found out.
   */
  public static boolean validateForSupportedFileSystemType(List<String> nodes, String location)
  {
    CVUHelper cvu = CVUHelper.getInstance();
    // The loop stops at the first node that fails. An empty node list gives true.
    for (String node : nodes)
    {
      try
      {
        StorageType type = cvu.getStorageType(node, location);
        // Any storage type other than these two fails.
        if (type != StorageType.NFS && type != StorageType.OCFS2)
        {
          logger.info(location + " is on " + type + " on node " + node);
          return false;
        }
      }
      catch (VerificationException | InvalidPathException e)
      {
        logger.log(Level.WARNING, "Could not find the file system of " + location + " on node " + node, e);
        // A location whose file system cannot be found counts as unsupported, so the caller
        // reports the file system error for it.
        return false;
      }
    }
    return true;
  }

  /**
   * Checks the OCR and voting file locations the typical install put in the shared directory:
   * neither may be a directory, an existing file is overwritten (a warning) when it can be
   * removed, and both must be on a supported shared file system on all nodes. On Windows the typical
   * install names no such locations.
   */
  public static StatusMessages<ValidationStatusMessage> validateTypicalOCRVDSKLocations(CRSInstallSettings crsBean,
                                                                                      ClusterConfig clusterConfig,
                                                                                      boolean isWindows)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (isWindows)
    {
      return messages;
    }
    // A cluster config passed in takes precedence over the one in the settings.
    List<String> nodes = clusterConfig == null ? crsBean.getClusterConfig().getPublicNodeNames(false)
                                               : clusterConfig.getPublicNodeNames(false);
    checkLocations(crsBean.getOCRLocations(), CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR,
                   CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR, nodes, messages);
    checkLocations(crsBean.getVDSKLocations(), CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR,
                   CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR, nodes, messages);
    return messages;
  }

  private static void checkLocations(List<String> locations, CRSErrorCode isDir, CRSErrorCode fsType,
                                     List<String> nodes, StatusMessages<ValidationStatusMessage> messages)
  {
    // A null list checks nothing and adds no messages.
    for (String location : locations == null ? new ArrayList<String>() : locations)
    {
      File f = new File(location);
      // A directory gets only the directory message; its file system is not checked.
      if (f.isDirectory())
      {
        messages.add(new ValidationStatusMessage(isDir, location));
        continue;
      }
      if (f.exists())
      {
        File parent = f.getAbsoluteFile().getParentFile();
        // Something that exists but is not a regular file cannot be overwritten.
        if (!f.isFile())
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR, location));
        }
        else if (parent == null || !parent.canWrite())
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE, location));
        }
        else
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN, location));
        }
      }
      // Every location that is not a directory is checked, whether or not the file exists yet.
      if (!validateForSupportedFileSystemType(nodes, location))
      {
        messages.add(new ValidationStatusMessage(fsType, location));
      }
    }
  }
}
