package oracle.install.ivw.crs.validator;

import static oracle.install.ivw.crs.resource.CRSErrorCode.*;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GNSOption;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.view.NetworkInterfacePane.interfaceType;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNode.NodeType;

/**
 * Validates user storage option input.
 *
 */
public class StorageOptionValidator implements Validator {

  /*
   * logger
   */
  private Logger logger = Logger.getLogger(StorageOptionValidator.class.getName());
  
  /**
   * Storage option values: 2 local ASM, 3 client ASM, 4 shared locations; other values skip the
   * option checks.
   */
  public void validate(FlowContext flowContext) 
    throws ValidationException {

    // crsBean is dereferenced on the next lines, so the later null check on it never protects
    // anything.
    CRSInstallSettings crsBean = 
      (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean =
      (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    // A missing setup bean leaves asmBean null, which skips client ASM wrap checks but would fail
    // the AFD check below.
    ASMSettings asmBean = crsSetupBean == null ? null : crsSetupBean.getAsmSettings();
    ClusterConfig clusterConfig = 
      (ClusterConfig)flowContext.getBean(ClusterConfig.class);

    boolean isApplicationCluster = 
      (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
    boolean afdOptionEnabled = 
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
     
    // The network check runs before the storage option checks, so a network mismatch is reported
    // first.
    verifyNetworkInterfacesSelection(crsBean);

    if (crsBean != null) {
      // RIM nodes count as leaf nodes; one is enough to block client ASM and shared storage
      // outside application clusters.
      boolean bLeafNodeFound = false;
      for (ClusterNode n : clusterConfig.getClusterNodes()) {
        if (n.getNodeType() == NodeType.RIM) {
          bLeafNodeFound = true;
          break;
        } 
      }
      // for all storage options, check if 
      // the selected option is posible to configure

      // check if local or client storage is chosen for application cluster type
      int storageOption = crsBean.getStorageOption();
      // Order in case 3 decides which error a user sees when several rules fail: extended cluster,
      // then leaf nodes, then GNS server.
      switch (storageOption) {
      case 2: // local ASM storage
        if (isApplicationCluster) {
          throw new ValidationException(INSTALL_CRS_APP_CLUSTER_STORAGE_LOCAL_OR_NEAR_ASM);
        }
        break;
      case 3: // client ASM storage
        // If Extended cluster is selected user cannot select ASM client option
        if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) {
          throw new ValidationException(INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_FOR_EXTENDED_CLUSTER);
        }
        // Client ASM is not supported for leaf nodes
        if (bLeafNodeFound && !isApplicationCluster) {
          throw new ValidationException(INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES);
        }
        // Client ASM is not allowed if this cluster is a GNS server
        if (crsBean.getConfigureGNS() && crsBean.getGNSOption() == GNSOption.CREATE_NEW_GNS) {
          throw new ValidationException(INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_IN_GNS_SERVER);
        }
        if (asmBean != null) {
          validateClientASMOptn(asmBean, crsBean.getClusterName());
        }
        break;
      case 4: // shared storage
        logger.info("Validating for shared locations");
        // shared locations storage is not supported for leaf nodes
        if (bLeafNodeFound && !isApplicationCluster) {
          throw new ValidationException(INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES);
        }
        // At this point the shared locations not supported for windows
        validateSharedLoc(flowContext);
        break;
      default:
      }
       
      // if the 'oracle.install.crs.showAFDOption' preference is enabled
      // check if AFD is supported for the specified oracle home
      if (afdOptionEnabled) {
        String oracleHome = crsBean.getOracleHome();
        boolean isAFDSupported = CRSInfo.getInstance().isAFDSupported(oracleHome);
        // Only the AFD choice is tested; an AFD-capable home with AFD off passes.
        if (asmBean.isConfigureAFD() && !isAFDSupported) {
          throw new ValidationException(INSTALL_CRS_AFD_NOT_SUPPORTED);
        }
      }
    } 
  }

  /**
   * Performs the client ASM wrap file validation
   * @param asmBean ASMSettings Object
   * @param clusterName  String  Cluster Name
   * @throws ValidationException
   */
  private void validateClientASMOptn(ASMSettings asmBean,
                                     String clusterName) 
    throws ValidationException {
    WrapfileValidationHelper.getInstance().validateASMSWrapFile(asmBean.getASMClientDataFileLoc(),asmBean,
                                                                clusterName);
  }

  /**
   * Validates whether the shared storage location supported for platforms like windows
   * @param flowContext
   */
  private void validateSharedLoc(FlowContext flowContext)
    throws ValidationException {
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    // Check whether the platform is windows
    // At this point  we donot support shared storage for windows
    if (PlatformInfo.getInstance().isWindows() && (crsBean.getStorageOption() == 4)) {
      // This repeats the option 4 test because the method rereads the bean from the flow context.
      throw new ValidationException(CRS_STORAGEOPTION_SHARED_NOT_SUPPORTED_ON_WIN);
    }  
  }

  /**
   * Verifies if user selects at least one ASM network, in case of local or client ASM storage option selection.
   * @param crsBean CRSInstallSettings bean.
   * @throws ValidationException if no ASM network is selected.
   */
  public static void verifyNetworkInterfacesSelection(CRSInstallSettings crsBean) 
    throws ValidationException  {

    // Arrays.asList never returns null, so the null check below is always true; a null interface
    // array fails here instead.
    List<String> interfaceList = Arrays.asList(crsBean.getIntrList());
    boolean bASMInterfaceFound = false;

    if (interfaceList != null) {
      for (String s : interfaceList) { 
        if (s != null) {
          // Each entry is split on slashes and its third field is a 1-based interface type number;
          // entries with fewer fields are ignored, and a non-numeric third field throws
          // NumberFormatException.
          String ifTokens[] = s.split("/");
          if (ifTokens.length >= 3) {
            interfaceType iftype = interfaceType.getInterfaceType(Integer.parseInt(ifTokens[2]) - 1);

            if (iftype == interfaceType.ASM ||
                iftype == interfaceType.ASMPrivate) {
              bASMInterfaceFound = true;
              break;
            }
          }
        }
      }
    }

    // storage options: 2 local ASM, 3 client ASM, 4 shared
    if (crsBean.getStorageOption() == 2 ||
        crsBean.getStorageOption() == 3) {
      // Local and client ASM need at least one ASM or ASM-private interface.
      if (!bASMInterfaceFound) {
        throw new ValidationException(INSTALL_CRS_NO_ASM_NETWORK);
      }

    } else if (crsBean.getStorageOption() == 4) {
      // Shared storage must not have any ASM interface selected; other options accept either.
      if (bASMInterfaceFound) {
        throw new ValidationException(INSTALL_CRS_ASM_NETWORK_SELECTED);
      }
    }
  }
}
