/*
 * Each row of the bundle is a two-element array, key first and text second, and getData hands the
 * whole array back to whatever reads the bundle. Rows come in runs of three for one code (message,
 * cause, action), each run headed by a comment that names its message number. The status row at
 * the top is the only one whose key is a literal string rather than a CRSErrorCode value or a
 * ResourceKey built from one.
 */
package oracle.install.ivw.crs.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * English text for the cluster installer's error and warning messages (the base bundle that
 * CRSErrorCode names). Each row of the table pairs a key with its text: a bare CRSErrorCode value
 * keys the main message, ResourceKey.cause(...) and ResourceKey.action(...) around the same code
 * key its cause and action. The texts are MessageFormat patterns over the arguments the checks
 * pass ({0}, {1}, ...). The validators also read a status text from this bundle.
 */
public class CRSErrorResID extends ApplicationResourceBundle {

  /**
   * Returns the same static table on every call, not a copy.
   */
  public Object[][] getData() {
    // The result is the field itself, so a caller that writes into a row changes the text every
    // later call sees for as long as the class stays loaded; callers are expected to read the rows
    // and leave them unchanged.
    return contents;
  }

  /**
   * Built once when the class loads; final fixes only the array reference, not its rows.
   * Placeholders are filled in order from the arguments a check passes: for example, the
   * INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR text with the argument "prodcluster-east01" reads
   * "The cluster name prodcluster-east01 is longer than 15 characters." A text may use an index
   * more than once, as the INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH action does with {1}. Because
   * MessageFormat treats a single quote as the start of quoted text, any apostrophe added to a
   * text must be written twice to appear.
   */
  static final Object[][] contents =
  {
    { "status.perform.remote.operations.text", "Performing remote operations..." },

    // INS-40102
    { CRSErrorCode.INSTALL_CRS_HOME_IN_USER_HOME_WRN,
      "The cluster stack home location is under the home directory of the installing user." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HOME_IN_USER_HOME_WRN),
      "The software location given is inside the home directory of the user running the installer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HOME_IN_USER_HOME_WRN),
      "Specify a software location outside the home directory of any user, for example under /u01/app." },

    // INS-40103
    { CRSErrorCode.CRS_HOME_ON_OCFS2,
      "The cluster stack home cannot be placed on an OCFS2 file system." },
    { ResourceKey.cause(CRSErrorCode.CRS_HOME_ON_OCFS2),
      "The software location given is on an OCFS2 cluster file system, which cannot hold the home of the cluster stack." },
    { ResourceKey.action(CRSErrorCode.CRS_HOME_ON_OCFS2),
      "Specify a software location on a local file system of each node." },

    // INS-40104
    { CRSErrorCode.SOFTWARE_HOME_ON_OCFS2,
      "The software location is on an OCFS2 file system." },
    { ResourceKey.cause(CRSErrorCode.SOFTWARE_HOME_ON_OCFS2),
      "The software-only home given is on an OCFS2 cluster file system, which cannot be used to configure the cluster stack later." },
    { ResourceKey.action(CRSErrorCode.SOFTWARE_HOME_ON_OCFS2),
      "Specify a software location on a local file system if the home will be configured as a cluster stack home." },

    // INS-40105
    { CRSErrorCode.INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR,
      "The base directory given cannot be used for the upgrade of the cluster stack." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR),
      "The base directory given differs from the base directory of the cluster stack being upgraded, or the new home lies under it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR),
      "Specify the base directory used by the existing cluster stack installation, and a home that is not under it." },

    // INS-40106
    { CRSErrorCode.INSTALL_CRS_HOME_SPECIFIED_ON_ACFS,
      "The cluster stack home cannot be placed on an ACFS file system." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HOME_SPECIFIED_ON_ACFS),
      "The software location given is on an ACFS file system, which is itself managed by the cluster stack." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HOME_SPECIFIED_ON_ACFS),
      "Specify a software location on a local file system of each node." },

    // INS-40107
    { CRSErrorCode.INSTALL_CRS_HOME_NOT_ENOUGH_FREESPACE_WARN,
      "The software location does not have enough free space." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HOME_NOT_ENOUGH_FREESPACE_WARN),
      "The file system of the software location has less free space than the installation needs." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HOME_NOT_ENOUGH_FREESPACE_WARN),
      "Free space on the file system or specify another software location." },

    // INS-40108
    { CRSErrorCode.CRS_HOME_ON_TMPFS,
      "The cluster stack home cannot be placed on a tmpfs file system." },
    { ResourceKey.cause(CRSErrorCode.CRS_HOME_ON_TMPFS),
      "The software location given is on a memory based tmpfs file system whose content is lost on reboot." },
    { ResourceKey.action(CRSErrorCode.CRS_HOME_ON_TMPFS),
      "Specify a software location on a persistent local file system." },

    // INS-40109
    { CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY,
      "The base location on the local node is not empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY),
      "The base directory given already holds files on the local node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY),
      "Make sure the files in the base location may be kept, or specify an empty location." },

    // INS-40110
    { CRSErrorCode.INSTALL_CRS_NODES_BASE_NOT_EMPTY,
      "The base location is not empty on the following nodes: {0}" },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODES_BASE_NOT_EMPTY),
      "The base directory given already holds files on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODES_BASE_NOT_EMPTY),
      "Make sure the files in the base location may be kept on those nodes, or specify an empty location." },

    // INS-40111
    { CRSErrorCode.ADDNODE_CRS_ORACLE_BASE_NOT_EMPTY_IN_NEW_NODES,
      "The base location is not empty on the following new nodes: {0}" },
    { ResourceKey.cause(CRSErrorCode.ADDNODE_CRS_ORACLE_BASE_NOT_EMPTY_IN_NEW_NODES),
      "The base directory already holds files on the nodes being added." },
    { ResourceKey.action(CRSErrorCode.ADDNODE_CRS_ORACLE_BASE_NOT_EMPTY_IN_NEW_NODES),
      "Make sure the files in the base location may be kept on the new nodes, or empty the location." },

    // INS-40112
    { CRSErrorCode.CRS_CONFIG_ON_OCFS2,
      "The cluster stack home to be configured is on an OCFS2 file system." },
    { ResourceKey.cause(CRSErrorCode.CRS_CONFIG_ON_OCFS2),
      "The home being configured is on an OCFS2 cluster file system, which cannot hold the home of the cluster stack." },
    { ResourceKey.action(CRSErrorCode.CRS_CONFIG_ON_OCFS2),
      "Install the software on a local file system of each node and configure that home." },

    // INS-40401
    { CRSErrorCode.CRS_ALREADY_PRESENT_ERR,
      "The cluster stack is already configured on this node." },
    { ResourceKey.cause(CRSErrorCode.CRS_ALREADY_PRESENT_ERR),
      "A cluster stack of this version is already configured, so a new cluster cannot be configured." },
    { ResourceKey.action(CRSErrorCode.CRS_ALREADY_PRESENT_ERR),
      "Deconfigure the existing cluster stack before configuring a new one, or choose another installation option." },

    // INS-40404
    { CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR,
      "cluster stack for a standalone server of this version is already configured on this node." },
    { ResourceKey.cause(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR),
      "A standalone server stack of the same version is configured on this node." },
    { ResourceKey.action(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR),
      "Deconfigure the existing standalone server stack, or choose another installation option." },

    // INS-40405
    { CRSErrorCode.HA_OLD_GI_ALREADY_PRESENT_ERR,
      "An older cluster stack for a standalone server is configured on this node." },
    { ResourceKey.cause(CRSErrorCode.HA_OLD_GI_ALREADY_PRESENT_ERR),
      "A standalone server stack of an older version is configured on this node." },
    { ResourceKey.action(CRSErrorCode.HA_OLD_GI_ALREADY_PRESENT_ERR),
      "Choose the upgrade option to upgrade the existing standalone server stack." },

    // INS-40406
    { CRSErrorCode.CRS_NOT_PRESENT_ERR,
      "No cluster stack is configured on this node, so it cannot be upgraded." },
    { ResourceKey.cause(CRSErrorCode.CRS_NOT_PRESENT_ERR),
      "The upgrade option was chosen, but no configured cluster stack was found." },
    { ResourceKey.action(CRSErrorCode.CRS_NOT_PRESENT_ERR),
      "Choose an option that configures a new cluster or standalone server." },

    // INS-40407
    { CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR,
      "An Automatic Storage Management instance of version {0} is already configured on this node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR),
      "ASM of the version being installed already runs from another home on this node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR),
      "Remove the existing ASM configuration, or choose the upgrade option." },

    // INS-40409
    { CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR,
      "A local cluster synchronization service of an older release is configured from the home {0}." },
    { ResourceKey.cause(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR),
      "An older single-instance cluster synchronization service runs from the home named." },
    { ResourceKey.action(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR),
      "Remove the older local cluster synchronization service configuration, or choose the upgrade option." },

    // INS-40410
    { CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR,
      "A local cluster synchronization service of this release is already configured on this node." },
    { ResourceKey.cause(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR),
      "A single-instance cluster synchronization service of the release being installed is already configured." },
    { ResourceKey.action(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR),
      "Deconfigure the existing local cluster synchronization service before configuring a new stack." },

    // INS-40412
    { CRSErrorCode.INSTALL_HA_IPV4_NOT_PRESENT_ERR,
      "No IPv4 address was found on this node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_HA_IPV4_NOT_PRESENT_ERR),
      "cluster stack for a standalone server needs an IPv4 address on the local node, and none is configured." },
    { ResourceKey.action(CRSErrorCode.INSTALL_HA_IPV4_NOT_PRESENT_ERR),
      "Configure an IPv4 address on a network interface of this node and retry." },

    // INS-40413
    { CRSErrorCode.UPGRADE_CRS_ASM_SHUTDOWN,
      "Automatic Storage Management instances will be shut down during the upgrade." },
    { ResourceKey.cause(CRSErrorCode.UPGRADE_CRS_ASM_SHUTDOWN),
      "ASM runs from the home of the cluster stack being upgraded, so its instances and the databases using them are stopped while the upgrade runs." },
    { ResourceKey.action(CRSErrorCode.UPGRADE_CRS_ASM_SHUTDOWN),
      "Plan for the outage of the databases using ASM during the upgrade." },

    // INS-40414
    { CRSErrorCode.OCRLOC_FILE_FOUND,
      "The cluster registry location file {0} already exists." },
    { ResourceKey.cause(CRSErrorCode.OCRLOC_FILE_FOUND),
      "The file naming the cluster registry locations exists, which means a cluster stack is or was configured on this node." },
    { ResourceKey.action(CRSErrorCode.OCRLOC_FILE_FOUND),
      "Deconfigure the existing cluster stack completely, removing the file named, before configuring a new one." },

    // INS-40415
    { CRSErrorCode.ASM_NOT_COMPATIBLE_TO_UPGRADE,
      "Automatic Storage Management version {0} cannot be upgraded; version {1} or later is required." },
    { ResourceKey.cause(CRSErrorCode.ASM_NOT_COMPATIBLE_TO_UPGRADE),
      "The version of the configured ASM is older than the oldest version that can be upgraded." },
    { ResourceKey.action(CRSErrorCode.ASM_NOT_COMPATIBLE_TO_UPGRADE),
      "Upgrade ASM to version {1} or later first, then retry." },

    // INS-40416
    { CRSErrorCode.CRS_NOT_COMPATIBLE_TO_UPGRADE,
      "The configured cluster stack cannot be upgraded directly; version {0} or later is required." },
    { ResourceKey.cause(CRSErrorCode.CRS_NOT_COMPATIBLE_TO_UPGRADE),
      "The version of the configured cluster stack is older than the oldest version that can be upgraded." },
    { ResourceKey.action(CRSErrorCode.CRS_NOT_COMPATIBLE_TO_UPGRADE),
      "Upgrade the cluster stack to version {0} or later first, then retry." },

    // INS-40417
    { CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND,
      "The cluster registry key {0} already exists." },
    { ResourceKey.cause(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND),
      "The registry key naming the cluster registry locations exists, which means a cluster stack is or was configured on this node." },
    { ResourceKey.action(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND),
      "Deconfigure the existing cluster stack completely, removing the registry key named, before configuring a new one." },

    // INS-40418
    { CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR,
      "The cluster stack is not running on this node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR),
      "The operation needs the configured cluster stack running on the local node, and it is not." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR),
      "Start the cluster stack on this node (crsctl start crs) and retry." },

    // INS-40419
    { CRSErrorCode.INSTALL_ASM_NOT_UPGRADED_ERR,
      "Automatic Storage Management has not been upgraded." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_ASM_NOT_UPGRADED_ERR),
      "ASM of the configured stack runs an older version than the one required for this upgrade." },
    { ResourceKey.action(CRSErrorCode.INSTALL_ASM_NOT_UPGRADED_ERR),
      "Upgrade ASM before upgrading the cluster stack." },

    // INS-40420
    { CRSErrorCode.UPGRADE_GI_USER_MISMATCH_ERR,
      "The installing user {0} is not the owner {1} of the cluster stack being upgraded." },
    { ResourceKey.cause(CRSErrorCode.UPGRADE_GI_USER_MISMATCH_ERR),
      "The upgrade must be run by the user that owns the existing installation." },
    { ResourceKey.action(CRSErrorCode.UPGRADE_GI_USER_MISMATCH_ERR),
      "Run the installer as user {1}." },

    // INS-40421
    { CRSErrorCode.UPGRADE_GI_UNABLE_TO_GET_CRS_USER_WARN,
      "The owner of the configured cluster stack could not be found out." },
    { ResourceKey.cause(CRSErrorCode.UPGRADE_GI_UNABLE_TO_GET_CRS_USER_WARN),
      "The installer could not read who owns the existing cluster stack home." },
    { ResourceKey.action(CRSErrorCode.UPGRADE_GI_UNABLE_TO_GET_CRS_USER_WARN),
      "Make sure the installer is run by the owner of the existing installation." },

    // INS-40422
    { CRSErrorCode.CRS_ONEOFF_NOT_INSTALLED_TO_UPGRADE,
      "The configured cluster stack lacks a patch that the upgrade requires." },
    { ResourceKey.cause(CRSErrorCode.CRS_ONEOFF_NOT_INSTALLED_TO_UPGRADE),
      "A patch needed before the upgrade was not found in the home of the configured cluster stack." },
    { ResourceKey.action(CRSErrorCode.CRS_ONEOFF_NOT_INSTALLED_TO_UPGRADE),
      "Apply the required patch to the configured cluster stack home, then retry." },

    // INS-40423
    { CRSErrorCode.OCR_VDSK_ON_OCFS,
      "The cluster registry or voting files are on an OCFS file system that is not supported." },
    { ResourceKey.cause(CRSErrorCode.OCR_VDSK_ON_OCFS),
      "The storage of the configured cluster registry or voting files is not supported by this release." },
    { ResourceKey.action(CRSErrorCode.OCR_VDSK_ON_OCFS),
      "Move the cluster registry and voting files to supported storage before the upgrade." },

    // INS-40424
    { CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_ON_RAW,
      "The cluster registry is on a raw device, which this release does not support." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_ON_RAW),
      "The configured cluster registry is stored on a raw or block device." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_ON_RAW),
      "Move the cluster registry to Automatic Storage Management or a supported shared file system before the upgrade." },

    // INS-40425
    { CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM,
      "The cluster registry is not stored in Automatic Storage Management." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM),
      "This upgrade needs the cluster registry in an ASM disk group." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM),
      "Move the cluster registry into an ASM disk group before the upgrade." },

    // INS-40426
    { CRSErrorCode.INSTALL_CRS_OPTION_NOT_SELECTED,
      "No installation option was selected." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OPTION_NOT_SELECTED),
      "One of the installation options must be chosen to go on." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OPTION_NOT_SELECTED),
      "Select an installation option." },

    // INS-40427
    { CRSErrorCode.INSTALL_CRS_UPGRADE_FROM_LEAF_NODE,
      "The upgrade cannot be started from a leaf node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_FROM_LEAF_NODE),
      "The local node is a leaf node of the cluster, and the upgrade must be started on a hub node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_FROM_LEAF_NODE),
      "Start the installer on a hub node of the cluster." },

    // INS-40428
    { CRSErrorCode.CRS_SAME_VERSION_PRESENT_ERR,
      "The cluster stack of version {0} is already configured." },
    { ResourceKey.cause(CRSErrorCode.CRS_SAME_VERSION_PRESENT_ERR),
      "The configured cluster stack already has the version being installed, so there is nothing to upgrade." },
    { ResourceKey.action(CRSErrorCode.CRS_SAME_VERSION_PRESENT_ERR),
      "Choose another installation option." },

    // INS-40429
    { CRSErrorCode.UPGRADE_GI_CRS_IN_FS,
      "The cluster registry or voting files of the cluster being upgraded are on a shared file system." },
    { ResourceKey.cause(CRSErrorCode.UPGRADE_GI_CRS_IN_FS),
      "The cluster being upgraded keeps its registry or voting files on a shared file system, which this release does not support." },
    { ResourceKey.action(CRSErrorCode.UPGRADE_GI_CRS_IN_FS),
      "Move the cluster registry and voting files to Automatic Storage Management before the upgrade." },

    // INS-40430
    { CRSErrorCode.CRS_NOT_SAME_VERSION_PRESENT_ERR,
      "The version {0} of the configured cluster stack is not the version {1} of this home." },
    { ResourceKey.cause(CRSErrorCode.CRS_NOT_SAME_VERSION_PRESENT_ERR),
      "Nodes can be added only with a home of the version the cluster runs." },
    { ResourceKey.action(CRSErrorCode.CRS_NOT_SAME_VERSION_PRESENT_ERR),
      "Add the nodes from a home of the version the cluster runs." },

    // INS-40431
    { CRSErrorCode.INSTALL_CRS_ADDNODE_FROM_LEAF_NODE,
      "Nodes cannot be added from a leaf node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADDNODE_FROM_LEAF_NODE),
      "The local node is a leaf node of the cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADDNODE_FROM_LEAF_NODE),
      "Add the nodes from a hub node of the cluster." },

    // INS-40432
    { CRSErrorCode.ADDNODE_GI_USER_MISMATCH_ERR,
      "The installing user {0} is not the owner {1} of the cluster stack home." },
    { ResourceKey.cause(CRSErrorCode.ADDNODE_GI_USER_MISMATCH_ERR),
      "Nodes must be added by the user that owns the installation." },
    { ResourceKey.action(CRSErrorCode.ADDNODE_GI_USER_MISMATCH_ERR),
      "Run the installer as user {1}." },

    // INS-40433
    { CRSErrorCode.ADDNODE_GI_UNABLE_TO_GET_CRS_USER_WARN,
      "The owner of the configured cluster stack could not be found out." },
    { ResourceKey.cause(CRSErrorCode.ADDNODE_GI_UNABLE_TO_GET_CRS_USER_WARN),
      "The installer could not read who owns the cluster stack home." },
    { ResourceKey.action(CRSErrorCode.ADDNODE_GI_UNABLE_TO_GET_CRS_USER_WARN),
      "Make sure the installer is run by the owner of the installation." },

    // INS-40434
    { CRSErrorCode.ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME,
      "The cluster stack does not run from the home {0}." },
    { ResourceKey.cause(CRSErrorCode.ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME),
      "Nodes can be added only from the home the cluster stack runs from." },
    { ResourceKey.action(CRSErrorCode.ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME),
      "Start the installer from the home the cluster stack runs from." },

    // INS-40435
    { CRSErrorCode.INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED,
      "A cluster that uses a remote Automatic Storage Management cannot be upgraded with this option." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED),
      "The configured cluster is an ASM client cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED),
      "Choose an upgrade supported for ASM client clusters." },

    // INS-40436
    { CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN,
      "Automatic Storage Management will be shut down during the upgrade." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN),
      "The standalone server stack being upgraded runs ASM, which is stopped together with the databases using it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN),
      "Plan for the outage of the databases using ASM during the upgrade." },

    // INS-40437
    { CRSErrorCode.INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
      "cluster stack cannot be installed on a domain controller." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
      "The local node is a Windows domain controller." },
    { ResourceKey.action(CRSErrorCode.INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
      "Install on a node that is not a domain controller." },

    // INS-40601
    { CRSErrorCode.INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
      "The IPMI driver is not configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR),
      "Failure isolation with IPMI needs an IPMI device on every node, and none was found on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR),
      "Install and configure the IPMI driver on those nodes, or do not use IPMI." },

    // INS-40602
    { CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR,
      "The IPMI user name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR),
      "Failure isolation with IPMI was chosen without an administrator user name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR),
      "Enter the IPMI administrator user name." },

    // INS-40603
    { CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR,
      "The IPMI user name contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR),
      "The IPMI administrator user name has characters other than letters, digits and the allowed punctuation." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR),
      "Enter a valid IPMI administrator user name." },

    // INS-40604
    { CRSErrorCode.INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR,
      "The IPMI password is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR),
      "Failure isolation with IPMI was chosen without an administrator password." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR),
      "Enter the IPMI administrator password." },

    // INS-40605
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
      "The IPMI driver is not configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR),
      "Failure isolation with IPMI needs an IPMI device on every node, and none was found on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR),
      "Install and configure the IPMI driver on those nodes, remove them from the cluster, or do not use IPMI." },

    // INS-40701
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR,
      "The GNS sub domain contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR),
      "A domain name may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR),
      "Enter a valid GNS sub domain." },

    // INS-40702
    { CRSErrorCode.INSTALL_CRS_BLANK_GNS_DOMAIN_ERR,
      "The GNS sub domain is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BLANK_GNS_DOMAIN_ERR),
      "Configuring GNS needs the sub domain it serves." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BLANK_GNS_DOMAIN_ERR),
      "Enter the GNS sub domain." },

    // INS-40704
    { CRSErrorCode.INSTALL_CRS_INVALID_GNS_DOMAIN_ERR,
      "The GNS sub domain is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_GNS_DOMAIN_ERR),
      "The sub domain given cannot be used for GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_GNS_DOMAIN_ERR),
      "Enter a valid GNS sub domain delegated to the cluster." },

    // INS-40705
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR,
      "The GNS virtual IP address contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR),
      "The GNS VIP must be an IP address or a host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR),
      "Enter a valid GNS VIP address." },

    // INS-40706
    { CRSErrorCode.INSTALL_CRS_BLANK_GNS_VIP_ERR,
      "The GNS virtual IP address is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BLANK_GNS_VIP_ERR),
      "Configuring GNS needs its virtual IP address." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BLANK_GNS_VIP_ERR),
      "Enter the GNS VIP address." },

    // INS-40707
    { CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
      "The GNS virtual IP address {0} is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR),
      "The GNS VIP could not be resolved to an IP address on the public network." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR),
      "Enter a GNS VIP address on the public subnet of the cluster." },

    // INS-40708
    { CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR,
      "The GNS virtual IP address {0} is already in use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR),
      "The GNS VIP answers on the network, so another host uses it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR),
      "Enter an unused IP address for the GNS VIP." },

    // INS-40709
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_CLUSTER_NAME_ERR,
      "The cluster name {0} contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_CLUSTER_NAME_ERR),
      "A cluster name may hold only letters, digits and hyphens." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_CLUSTER_NAME_ERR),
      "Enter a cluster name of letters, digits and hyphens." },

    // INS-40710
    { CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_CLUSTER_NAME_ERR,
      "The cluster name {0} does not start with a letter." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_CLUSTER_NAME_ERR),
      "A cluster name must begin with a letter." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_CLUSTER_NAME_ERR),
      "Enter a cluster name that begins with a letter." },

    // INS-40711
    { CRSErrorCode.INSTALL_CRS_BLANK_CLUSTER_NAME_ERR,
      "The cluster name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BLANK_CLUSTER_NAME_ERR),
      "A cluster name must be given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BLANK_CLUSTER_NAME_ERR),
      "Enter a cluster name." },

    // INS-40712
    { CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR,
      "The cluster name {0} is longer than 15 characters." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR),
      "A cluster name may have at most 15 characters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR),
      "Enter a cluster name of at most 15 characters." },

    // INS-40713
    { CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR,
      "The cluster name taken from the SCAN name is longer than 15 characters; {0} (the first {1} characters) will be used as the cluster name." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR),
      "In a typical installation the cluster name is the first label of the SCAN name, and a cluster name may have at most 15 characters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR),
      "Accept the shortened cluster name, or enter a SCAN name whose first label has at most 15 characters." },

    // INS-40714
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_ERR,
      "The SCAN name {0} contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_ERR),
      "A SCAN name may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_ERR),
      "Enter a valid SCAN name." },

    // INS-40715
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_TYPICAL_ERR,
      "The SCAN name {0} contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_TYPICAL_ERR),
      "In a typical installation the cluster name is taken from the SCAN name, so it may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_TYPICAL_ERR),
      "Enter a valid SCAN name." },

    // INS-40716
    { CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_SCAN_NAME_ERR,
      "The SCAN name {0} does not start with a letter." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_SCAN_NAME_ERR),
      "A SCAN name must begin with a letter." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_SCAN_NAME_ERR),
      "Enter a SCAN name that begins with a letter." },

    // INS-40717
    { CRSErrorCode.INSTALL_CRS_BLANK_SCAN_NAME_ERR,
      "The SCAN name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BLANK_SCAN_NAME_ERR),
      "A single client access name must be given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BLANK_SCAN_NAME_ERR),
      "Enter the SCAN name." },

    // INS-40718
    { CRSErrorCode.INSTALL_CRS_INVALID_SCAN_NAME_DOMAIN_ERR,
      "The SCAN name {0} could not be resolved." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_SCAN_NAME_DOMAIN_ERR),
      "The SCAN name does not resolve to an IP address in the name service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_SCAN_NAME_DOMAIN_ERR),
      "Register the SCAN name in the name service (DNS), or enter a name that resolves." },

    // INS-40719
    { CRSErrorCode.INSTALL_CRS_SCAN_VIP_LIVE_ERR,
      "The SCAN virtual IP addresses of {0} are already in use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SCAN_VIP_LIVE_ERR),
      "An address the SCAN name resolves to answers on the network, so another host uses it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SCAN_VIP_LIVE_ERR),
      "Make the SCAN name resolve to unused addresses on the public subnet." },

    // INS-40720
    { CRSErrorCode.INSTALL_CRS_NO_IP_FOR_SCAN_NAME_ERR,
      "No IP address was found for the SCAN name {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_IP_FOR_SCAN_NAME_ERR),
      "The SCAN name does not resolve to any IP address." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_IP_FOR_SCAN_NAME_ERR),
      "Register the SCAN name with one or more addresses in the name service." },

    // INS-40721
    { CRSErrorCode.INSTALL_CRS_BLANK_SCAN_PORT_ERR,
      "The SCAN port is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BLANK_SCAN_PORT_ERR),
      "A port number for the SCAN listener must be given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BLANK_SCAN_PORT_ERR),
      "Enter the SCAN port." },

    // INS-40722
    { CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_PORT_ERR,
      "The SCAN port {0} is not a number." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_PORT_ERR),
      "The SCAN port must be a whole number." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_PORT_ERR),
      "Enter a port number between 1024 and 65535." },

    // INS-40723
    { CRSErrorCode.INSTALL_CRS_INVALID_SCAN_PORT_ERR,
      "The SCAN port {0} is out of range." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_SCAN_PORT_ERR),
      "The SCAN port must be between 1024 and 65535." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_SCAN_PORT_ERR),
      "Enter a port number between 1024 and 65535." },

    // INS-40724
    { CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,
      "No network interface of the local node is on the subnet of the SCAN virtual IP addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP),
      "The SCAN addresses must be on the subnet of a public interface of the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP),
      "Make the SCAN name resolve to addresses on the public subnet of the cluster." },

    // INS-40725
    { CRSErrorCode.INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,
      "The subnets of the local network interfaces could not be compared with the SCAN virtual IP addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP),
      "An error occurred while reading the network interfaces of the local node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP),
      "See the log for the details, correct the network configuration and retry." },

    // INS-40726
    { CRSErrorCode.SCAN_NAME_NOT_IN_GNS_DOMAIN_ERR,
      "The SCAN name {0} is not in the GNS sub domain {1}." },
    { ResourceKey.cause(CRSErrorCode.SCAN_NAME_NOT_IN_GNS_DOMAIN_ERR),
      "With GNS, the SCAN name must belong to the sub domain GNS serves." },
    { ResourceKey.action(CRSErrorCode.SCAN_NAME_NOT_IN_GNS_DOMAIN_ERR),
      "Enter a SCAN name in the GNS sub domain." },

    // INS-40727
    { CRSErrorCode.SCAN_NAME_IS_IP,
      "The SCAN name {0} is an IP address." },
    { ResourceKey.cause(CRSErrorCode.SCAN_NAME_IS_IP),
      "The SCAN must be a name that resolves to addresses, not an address." },
    { ResourceKey.action(CRSErrorCode.SCAN_NAME_IS_IP),
      "Enter a SCAN host name." },

    // INS-40728
    { CRSErrorCode.INSTALL_CRS_SCAN_PORT_NOT_AVAILABLE_ERR,
      "The SCAN port {0} is already in use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SCAN_PORT_NOT_AVAILABLE_ERR),
      "Another program listens on the port given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SCAN_PORT_NOT_AVAILABLE_ERR),
      "Enter a port that is free on all nodes." },

    // INS-40729
    { CRSErrorCode.NO_FQDN_SCANNAME_FOR_SHARED_GNS,
      "The SCAN name {0} must be fully qualified when a shared GNS is used." },
    { ResourceKey.cause(CRSErrorCode.NO_FQDN_SCANNAME_FOR_SHARED_GNS),
      "With a GNS shared with another cluster, the SCAN name needs its domain." },
    { ResourceKey.action(CRSErrorCode.NO_FQDN_SCANNAME_FOR_SHARED_GNS),
      "Enter the SCAN name with its domain." },

    // INS-40730
    { CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME,
      "The SCAN name {0} is too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME),
      "The SCAN name exceeds the maximum length of a host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME),
      "Enter a shorter SCAN name." },

    // INS-40731
    { CRSErrorCode.SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN,
      "The SCAN name {0} is the name of the local node." },
    { ResourceKey.cause(CRSErrorCode.SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN),
      "The SCAN name must differ from the host names of the nodes." },
    { ResourceKey.action(CRSErrorCode.SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN),
      "Enter a SCAN name that is not a node name." },

    // INS-40732
    { CRSErrorCode.INSTALL_CRS_SCANNAME_HOSTNAME_ENDS_WITH_HYPHEN,
      "The host part {0} of the SCAN name ends with a hyphen." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SCANNAME_HOSTNAME_ENDS_WITH_HYPHEN),
      "A host name may not end with a hyphen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SCANNAME_HOSTNAME_ENDS_WITH_HYPHEN),
      "Enter a SCAN name whose labels do not end with a hyphen." },

    // INS-40733
    { CRSErrorCode.INSTALL_CRS_CLUSTERNAME_ENDS_WITH_HYPHEN,
      "The cluster name {0} ends with a hyphen." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLUSTERNAME_ENDS_WITH_HYPHEN),
      "A cluster name may not end with a hyphen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLUSTERNAME_ENDS_WITH_HYPHEN),
      "Enter a cluster name that does not end with a hyphen." },

    // INS-42099
    { CRSErrorCode.INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED,
      "No user name was given for the home user." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED),
      "The option to use a Windows user for the home was chosen without a user name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED),
      "Enter the user name of the home user." },

    // INS-40729
    { CRSErrorCode.INSTALL_CRS_EMPTY_GNS_CLIENTDATAFILE,
      "The GNS client data file is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EMPTY_GNS_CLIENTDATAFILE),
      "Using a shared GNS needs the client data file exported from the GNS server cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EMPTY_GNS_CLIENTDATAFILE),
      "Enter the location of the GNS client data file." },

    // INS-40732
    { CRSErrorCode.INSTALL_CRS_INVALID_GNS_CLIENTDATAFILE,
      "The GNS client data file is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_GNS_CLIENTDATAFILE),
      "The file given is not a client data file exported from a GNS server." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_GNS_CLIENTDATAFILE),
      "Export the client data from the GNS server cluster again and enter its location." },

    // INS-40733
    { CRSErrorCode.INSTALL_CRS_GNS_NOT_SELECTED,
      "GNS must be configured for this cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GNS_NOT_SELECTED),
      "The cluster configuration chosen (for example a flex cluster with leaf nodes) needs GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GNS_NOT_SELECTED),
      "Select to configure GNS." },

    // INS-40734
    { CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED,
      "A shared GNS is not supported for this configuration." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED),
      "The cluster configuration chosen cannot use a GNS of another cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED),
      "Configure a GNS for this cluster, or do not use GNS." },

    // INS-40735
    { CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_BIG_CLUSTER,
      "A shared GNS is not supported for a flex cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_BIG_CLUSTER),
      "A flex cluster needs its own GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_BIG_CLUSTER),
      "Configure a GNS for this cluster." },

    // INS-40736
    { CRSErrorCode.INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6,
      "Addresses assigned by DHCP are not supported on IPv6 networks." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6),
      "Virtual IP addresses from DHCP were chosen on an IPv6 public network." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6),
      "Assign the virtual IP addresses statically." },

    // INS-40737
    { CRSErrorCode.INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT,
      "The GNS sub domain {0} is not in a valid format." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT),
      "The sub domain must be a dot separated domain name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT),
      "Enter a sub domain such as grid.example.com." },

    // INS-40738
    { CRSErrorCode.INSTALL_CRS_SHARED_GNS_UNC_PATH_NOT_SUPPORTED,
      "A UNC path cannot be used for the GNS client data file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SHARED_GNS_UNC_PATH_NOT_SUPPORTED),
      "The GNS client data file was given as a network share path." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SHARED_GNS_UNC_PATH_NOT_SUPPORTED),
      "Copy the client data file to a local location and enter that location." },

    // INS-40739
    { CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
      "The GNS client data file could not be validated." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE),
      "An error occurred while reading or checking the GNS client data file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE),
      "See the log for the details, make sure the file is readable and retry." },

    // INS-40740
    { CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_SHARED_GNS_NOT_ALLOWED,
      "A domain services cluster cannot use a shared GNS." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_SHARED_GNS_NOT_ALLOWED),
      "A domain services cluster must run its own GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_SHARED_GNS_NOT_ALLOWED),
      "Configure a GNS for this cluster." },

    // INS-40741
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DIFF_DATA_FILE,
      "The GNS client data file differs from the member cluster manifest file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DIFF_DATA_FILE),
      "A member cluster takes its GNS data from its manifest file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DIFF_DATA_FILE),
      "Use the member cluster manifest file as the GNS client data file." },

    // INS-40897
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_LENGTH_ERR,
      "A public host name is too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_LENGTH_ERR),
      "A host name may have at most 63 characters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_LENGTH_ERR),
      "Enter shorter public host names." },

    // INS-40898
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_INVALID_LENGTH_ERR,
      "A virtual host name is too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_INVALID_LENGTH_ERR),
      "A host name may have at most 63 characters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_INVALID_LENGTH_ERR),
      "Enter shorter virtual host names." },

    // INS-40899
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_INVALID_LENGTH_WARN,
      "Some public host names of the node range are too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_INVALID_LENGTH_WARN),
      "The names generated from the range expression exceed the maximum length of a host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_INVALID_LENGTH_WARN),
      "Use a shorter host name prefix." },

    // INS-40900
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_VIP_INVALID_LENGTH_WARN,
      "Some virtual host names of the node range are too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_VIP_INVALID_LENGTH_WARN),
      "The virtual names generated from the range expression exceed the maximum length of a host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_VIP_INVALID_LENGTH_WARN),
      "Use a shorter host name prefix or virtual host name suffix." },

    // INS-40901
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_TABLE_EMPTY_ERR,
      "No cluster nodes were given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_TABLE_EMPTY_ERR),
      "The list of the cluster nodes is empty." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_TABLE_EMPTY_ERR),
      "Add the nodes of the cluster." },

    // INS-40902
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR,
      "A cluster node lacks its public or virtual host name." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR),
      "Each node needs a public host name and, unless virtual addresses are assigned automatically, a virtual host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR),
      "Fill in the missing names of the cluster nodes." },

    // INS-40903
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR,
      "A host name of the cluster nodes contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR),
      "Host names may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR),
      "Correct the host names of the cluster nodes." },

    // INS-40904
    { CRSErrorCode.ORACLE_HOSTNAME_INVALID,
      "The host name given with ORACLE_HOSTNAME is not valid." },
    { ResourceKey.cause(CRSErrorCode.ORACLE_HOSTNAME_INVALID),
      "The ORACLE_HOSTNAME setting does not name this node." },
    { ResourceKey.action(CRSErrorCode.ORACLE_HOSTNAME_INVALID),
      "Set ORACLE_HOSTNAME to a name of the local node." },

    // INS-40905
    { CRSErrorCode.INSTALL_CRS_NODE_INVALID_HOST_ERR,
      "A host name of the cluster nodes could not be resolved." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INVALID_HOST_ERR),
      "A node name given does not resolve to an IP address." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INVALID_HOST_ERR),
      "Register the host names of all nodes in the name service." },

    // INS-40906
    { CRSErrorCode.INSTALL_CRS_NODE_DUPLICATE_ERR,
      "The following host names are given more than once: {0}" },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_DUPLICATE_ERR),
      "Each public and virtual host name must be unique in the cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_DUPLICATE_ERR),
      "Remove the duplicate host names." },

    // INS-40907
    { CRSErrorCode.INSTALL_CRS_NODE_LOCAL_NOT_INCLUDED_ERR,
      "The local node is not in the list of the cluster nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_NOT_INCLUDED_ERR),
      "The installer runs on the local node, which must be one of the cluster nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_NOT_INCLUDED_ERR),
      "Add the local node to the cluster nodes." },

    // INS-40908
    { CRSErrorCode.INSTALL_CRS_NODE_PUB_INVALID_ERR,
      "A public host name of the cluster nodes is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_PUB_INVALID_ERR),
      "A public host name could not be resolved or does not name a reachable node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_PUB_INVALID_ERR),
      "Correct the public host names; see the details for the failing name." },

    // INS-40909
    { CRSErrorCode.INSTALL_CRS_NODE_DIFF_DOMAIN_ERR,
      "The cluster nodes are not all in the same domain." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_DIFF_DOMAIN_ERR),
      "The fully qualified names of the nodes have different domains." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_DIFF_DOMAIN_ERR),
      "Use nodes of one domain." },

    // INS-40910
    { CRSErrorCode.INSTALL_CRS_NODE_VIP_INVALID_ERR,
      "A virtual host name of the cluster nodes is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_VIP_INVALID_ERR),
      "A virtual host name could not be resolved to an address on the public network." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_VIP_INVALID_ERR),
      "Register the virtual host names in the name service." },

    // INS-40911
    { CRSErrorCode.INSTALL_CRS_NODE_PUB_NOTLIVE_ERR,
      "A public host name of the cluster nodes does not answer." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_PUB_NOTLIVE_ERR),
      "A node named in the cluster node list could not be reached on the network." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_PUB_NOTLIVE_ERR),
      "Make sure all the nodes are running and reachable." },

    // INS-40912
    { CRSErrorCode.INSTALL_CRS_NODE_VIP_LIVE_ERR,
      "The virtual host name {0} is already in use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_VIP_LIVE_ERR),
      "The address of the virtual host name answers on the network, so another host uses it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_VIP_LIVE_ERR),
      "Give each node a virtual host name with an unused address." },

    // INS-40913
    { CRSErrorCode.INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR,
      "Secure shell connectivity is not set up between the cluster nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR),
      "The installing user cannot log in from the local node to all the other nodes without a password." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR),
      "Set up passwordless secure shell connectivity between the nodes for the installing user." },

    // INS-40914
    { CRSErrorCode.INSTALL_CRS_NODE_REMOTE_92_ERR,
      "Older cluster software was found on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_REMOTE_92_ERR),
      "Cluster software of an old release is configured on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_REMOTE_92_ERR),
      "Remove the old cluster software from those nodes, or remove the nodes from the cluster." },

    // INS-40915
    { CRSErrorCode.INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR,
      "Cluster software is already configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR),
      "A cluster stack is configured on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR),
      "Deconfigure the cluster stack on those nodes, or remove them from the list." },

    // INS-40916
    { CRSErrorCode.INSTALL_CRS_NODE_LOCAL_CSS_ERR,
      "A local cluster synchronization service is configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_CSS_ERR),
      "A single-instance cluster synchronization service runs on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_CSS_ERR),
      "Deconfigure the local cluster synchronization service on those nodes." },

    // INS-40917
    { CRSErrorCode.INSTALL_CRS_NODE_PUB_IN_IP_ERR,
      "Public host names must be names, not IP addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_PUB_IN_IP_ERR),
      "An IP address was given as a public host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_PUB_IN_IP_ERR),
      "Enter the host names of the nodes." },

    // INS-40918
    { CRSErrorCode.INSTALL_CRS_NODE_VIP_IN_IP_ERR,
      "The virtual host name {0} is an IP address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_VIP_IN_IP_ERR),
      "Virtual host names must be names, not IP addresses." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_VIP_IN_IP_ERR),
      "Enter the virtual host names of the nodes." },

    // INS-40919
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTNAME_BLANK_ERR,
      "A public host name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTNAME_BLANK_ERR),
      "Each node needs a public host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTNAME_BLANK_ERR),
      "Enter the public host names." },

    // INS-40920
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BLANK_ERR,
      "A virtual host name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BLANK_ERR),
      "Each node needs a virtual host name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BLANK_ERR),
      "Enter the virtual host names." },

    // INS-40921
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BAD_CHAR_ERR,
      "A virtual host name contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BAD_CHAR_ERR),
      "Host names may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BAD_CHAR_ERR),
      "Correct the virtual host names." },

    // INS-40922
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID,
      "The addresses of the SCAN name could not be found out." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID),
      "An error occurred while resolving the SCAN name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID),
      "See the log for the details, make sure the SCAN name resolves and retry." },

    // INS-40923
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH,
      "The subnets of the local node could not be matched with the subnets of the virtual addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH),
      "An error occurred while reading the networks of the local node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH),
      "See the log for the details, correct the network configuration and retry." },

    // INS-40924
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS,
      "The subnets common to the cluster nodes could not be found out." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS),
      "An error occurred while reading the network interfaces of the cluster nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS),
      "See the log for the details, make sure all the nodes are reachable and retry." },

    // INS-40925
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET,
      "Some cluster nodes have no network interface on the subnet of the others." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET),
      "All nodes must share the public and private subnets." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET),
      "Configure the same subnets on all the cluster nodes." },

    // INS-40926
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_NOT_MATCHING_SCAN_VIP_SUBNET,
      "Some cluster nodes have no network interface on the subnet of the SCAN addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_NOT_MATCHING_SCAN_VIP_SUBNET),
      "All nodes must have a public interface on the subnet of the SCAN addresses." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODES_NOT_MATCHING_SCAN_VIP_SUBNET),
      "Configure a public interface on the SCAN subnet on all the cluster nodes." },

    // INS-40927
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,
      "The interfaces of the common subnets have different names on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH),
      "An interface of a cluster network must have the same name on every node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH),
      "Give the interfaces of each subnet the same name on all the nodes." },

    // INS-40928
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_UNKNOWN_NODE_VALIDATION_ERROR,
      "An unexpected error occurred while checking the cluster nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_UNKNOWN_NODE_VALIDATION_ERROR),
      "The check of the cluster nodes failed for a reason the installer does not know." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_UNKNOWN_NODE_VALIDATION_ERROR),
      "See the log for the details." },

    // INS-40929
    { CRSErrorCode.INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,
      "The global services daemon runs on the node {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_GSD_ALREADY_RUNNING),
      "A global services daemon of older cluster software runs on the node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_GSD_ALREADY_RUNNING),
      "Stop the global services daemon on the node and retry." },

    // INS-40930
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,
      "The virtual host names {0} could not be resolved." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST),
      "The virtual host names do not resolve to IP addresses." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST),
      "Register the virtual host names in the name service." },

    // INS-40931
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,
      "The virtual addresses {0} are not on the subnet of the SCAN addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH),
      "Node virtual addresses and SCAN addresses must be on the same public subnet." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH),
      "Make the virtual host names resolve to addresses on the SCAN subnet." },

    // INS-40932
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,
      "The virtual addresses {0} could not be checked." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR),
      "An error occurred while resolving or checking the virtual addresses." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR),
      "See the log for the details and retry." },

    // INS-40933
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_COLLECTION_FAILED,
      "The facts of the cluster nodes could not be collected." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_COLLECTION_FAILED),
      "An error occurred while reading the facts of the cluster nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_NODE_COLLECTION_FAILED),
      "See the log for the details, make sure all the nodes are reachable and retry." },

    // INS-40934
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_REMOTE_DIR_OP_FAILED,
      "A directory operation on a remote node failed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_REMOTE_DIR_OP_FAILED),
      "The installer could not create or read a directory on a remote node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_REMOTE_DIR_OP_FAILED),
      "Make sure the installing user can write the locations given on all nodes." },

    // INS-40935
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_CLUSTER_OP_FAILED,
      "An operation on the cluster nodes failed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_CLUSTER_OP_FAILED),
      "A command run on the cluster nodes failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_CLUSTER_OP_FAILED),
      "See the log for the details, make sure all the nodes are reachable and retry." },

    // INS-40936
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_CMD_TOOL_OP_FAILED,
      "A command-line tool failed while the cluster nodes were checked." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_CMD_TOOL_OP_FAILED),
      "A tool the installer runs to check the nodes ended with an error." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_CMD_TOOL_OP_FAILED),
      "See the log for the details and retry." },

    // INS-40937
    { CRSErrorCode.INSTALL_CRS_NODE_INVALID_ERR,
      "The nodes {0} are not valid cluster nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INVALID_ERR),
      "The node names given do not name reachable hosts." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INVALID_ERR),
      "Correct the node names and make sure the nodes are reachable." },

    // INS-40938
    { CRSErrorCode.INSTALL_CRS_ALL_9IRAC_NODES_NOT_INCLUDED_ERR,
      "Not all the nodes of the existing older database cluster were selected." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ALL_9IRAC_NODES_NOT_INCLUDED_ERR),
      "An older database cluster runs on the nodes, and all of its nodes must be part of the new cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ALL_9IRAC_NODES_NOT_INCLUDED_ERR),
      "Add all the nodes of the existing database cluster." },

    // INS-40939
    { CRSErrorCode.INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR,
      "Not all the selected nodes are members of the vendor cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR),
      "With vendor cluster software, all the nodes must be its members." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR),
      "Select only nodes of the vendor cluster." },

    // INS-40940
    { CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR,
      "The cluster nodes are not all in the same domain." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR),
      "The fully qualified names of the nodes have different domains." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR),
      "Use nodes of one domain." },

    // INS-40941
    { CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN,
      "The domains of the cluster nodes could not be compared." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN),
      "The domain of some nodes could not be found out." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN),
      "Make sure all node names resolve to fully qualified names of one domain." },

    // INS-40942
    { CRSErrorCode.INSTALL_CRS_INCORRECT_TARGET_HUB_SIZE,
      "The number of hub nodes must be between {0} and {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INCORRECT_TARGET_HUB_SIZE),
      "The target hub size given is out of range." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INCORRECT_TARGET_HUB_SIZE),
      "Enter a hub size between {0} and {1}." },

    // INS-40943
    { CRSErrorCode.INSTALL_CRS_ZERO_HUB_AUTO_NODES,
      "No hub or auto node was given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ZERO_HUB_AUTO_NODES),
      "A flex cluster needs at least one hub or auto node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ZERO_HUB_AUTO_NODES),
      "Give the hub role (or the auto role) to at least one node." },

    // INS-40944
    { CRSErrorCode.INSTALL_UPPERBOUND_AND_LOWERBOUND_LEN_UNEQUAL,
      "The bounds of the node range have different lengths." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_UPPERBOUND_AND_LOWERBOUND_LEN_UNEQUAL),
      "The lower and upper bounds of a range expression must have the same number of digits." },
    { ResourceKey.action(CRSErrorCode.INSTALL_UPPERBOUND_AND_LOWERBOUND_LEN_UNEQUAL),
      "Write both bounds with the same number of digits, for example 01-10." },

    // INS-40945
    { CRSErrorCode.INSTALL_UPPERBOUND_LESSER_THAN_LOWERBOUND,
      "The upper bound of the node range is lower than its lower bound." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_UPPERBOUND_LESSER_THAN_LOWERBOUND),
      "A range expression must go from a lower to a higher number." },
    { ResourceKey.action(CRSErrorCode.INSTALL_UPPERBOUND_LESSER_THAN_LOWERBOUND),
      "Correct the range expression." },

    // INS-40946
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BAD_CHAR_ERR,
      "The virtual host name suffix contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BAD_CHAR_ERR),
      "Host names may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BAD_CHAR_ERR),
      "Correct the virtual host name suffix." },

    // INS-40947
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BLANK_ERR,
      "The virtual host name suffix is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BLANK_ERR),
      "A node range needs the suffix its virtual host names are made with." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BLANK_ERR),
      "Enter the virtual host name suffix." },

    // INS-40948
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_RANGE_EXPRESSION_ERR,
      "The node range expression is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_RANGE_EXPRESSION_ERR),
      "The expression could not be read as a range of node numbers." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_RANGE_EXPRESSION_ERR),
      "Enter a range expression such as node[1-4]." },

    // INS-40949
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BLANK_ERR,
      "The host name prefix is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BLANK_ERR),
      "A node range needs the prefix its host names are made with." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BLANK_ERR),
      "Enter the host name prefix." },

    // INS-40950
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BAD_CHAR_ERR,
      "The host name prefix contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BAD_CHAR_ERR),
      "Host names may hold only letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BAD_CHAR_ERR),
      "Correct the host name prefix." },

    // INS-40951
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BLANK_ERR,
      "The node range is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BLANK_ERR),
      "A node range needs its range of numbers." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BLANK_ERR),
      "Enter the range of node numbers." },

    // INS-40952
    { CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR,
      "The node range contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR),
      "A range may hold only digits and a hyphen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR),
      "Correct the node range." },

    // INS-40953
    { CRSErrorCode.INSTALL_CRS_LOCALNODE_IS_RIM,
      "The local node cannot be a leaf node." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCALNODE_IS_RIM),
      "The installer runs on the local node, which must be a hub node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCALNODE_IS_RIM),
      "Give the local node the hub role." },

    // INS-40954
    { CRSErrorCode.INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR,
      "The local node name {0} could not be resolved to an IP address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR),
      "The host name of the local node is not in the name service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR),
      "Register the host name of the local node in the name service or the hosts file." },

    // INS-40955
    { CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE,
      "The address of the local node {0} does not resolve back to its name." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE),
      "The reverse lookup of the local node address gives another name or none." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE),
      "Correct the reverse lookup entries of the name service." },

    // INS-40956
    { CRSErrorCode.INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR,
      "A public host name could not be resolved to an IP address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR),
      "A node name given is not in the name service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR),
      "Register the host names of all nodes in the name service." },

    // INS-40957
    { CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE,
      "The address of a public host name does not resolve back to its name." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE),
      "The reverse lookup of a node address gives another name or none." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE),
      "Correct the reverse lookup entries of the name service." },

    // INS-40958
    { CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
      "The {0} {1} resolves to both IPv4 and IPv6 addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND),
      "A name of the cluster resolves to addresses of both protocol families." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND),
      "Make the name resolve to addresses of one protocol family." },

    // INS-40959
    { CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_LEAF_NODES,
      "Leaf nodes cannot be used with a shared GNS." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_LEAF_NODES),
      "Leaf nodes need the GNS of their own cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_LEAF_NODES),
      "Configure a GNS for this cluster, or remove the leaf nodes." },

    // INS-40960
    { CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_NOT_SUPPORTED,
      "Leaf nodes are not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_NOT_SUPPORTED),
      "The platform does not support leaf nodes in a flex cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_NOT_SUPPORTED),
      "Give all nodes the hub role." },

    // INS-40961
    { CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_GNS_REQUIRED,
      "Leaf nodes need GNS." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_GNS_REQUIRED),
      "A cluster with leaf nodes must configure GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_GNS_REQUIRED),
      "Configure GNS, or remove the leaf nodes." },

    // INS-40962
    { CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST,
      "Secure shell connectivity to the local node is not set up." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST),
      "The installing user cannot log in to the local node through secure shell without a password." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST),
      "Set up passwordless secure shell connectivity for the installing user on all the nodes, the local node included." },

    // INS-40963
    { CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED,
      "The secure shell connectivity of the local node could not be checked." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED),
      "An error occurred while checking the secure shell connectivity." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED),
      "See the log for the details and retry." },

    // INS-40964
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR,
      "The nodes {0} are not in the domain {1} of the local node." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR),
      "The fully qualified names of the nodes listed have another domain." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR),
      "Remove the nodes listed from the cluster, or use nodes of one domain." },

    // INS-40965
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
      "The {0} values {1} of the nodes {2} resolve to both IPv4 and IPv6 addresses." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND),
      "Names of the cluster resolve to addresses of both protocol families." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND),
      "Make the names resolve to addresses of one protocol family, or remove the nodes listed." },

    // INS-40966
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
      "The virtual host names {1} of some nodes are the same as the SCAN name {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR),
      "Node virtual host names must differ from the SCAN name." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR),
      "Change the virtual host names of the nodes, or remove them." },

    // INS-40967
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_PUB_IN_IP_ERR,
      "The public host names {0} are IP addresses." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_PUB_IN_IP_ERR),
      "Public host names must be names, not IP addresses." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_PUB_IN_IP_ERR),
      "Enter host names for those nodes, or remove them." },

    // INS-40968
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_IN_IP_ERR,
      "The virtual host names {0} are IP addresses." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_IN_IP_ERR),
      "Virtual host names must be names, not IP addresses." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_VIP_IN_IP_ERR),
      "Enter virtual host names for the nodes, or remove them." },

    // INS-40969
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR,
      "The public host names {0} could not be resolved to IP addresses." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR),
      "The node names listed are not in the name service." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR),
      "Register the names in the name service, or remove the nodes." },

    // INS-40970
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE,
      "The addresses of the public host names {0} do not resolve back to their names." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE),
      "The reverse lookup of the node addresses gives other names or none." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE),
      "Correct the reverse lookup entries, or remove the nodes." },

    // INS-40971
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR,
      "The nodes {1} are not in the domain {0} of the local node." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR),
      "The fully qualified names of the nodes listed have another domain." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR),
      "Remove the nodes listed, or use nodes of one domain." },

    // INS-40972
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_REMOTE_92_ERR,
      "Older cluster software was found on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_REMOTE_92_ERR),
      "Cluster software of an old release is configured on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_REMOTE_92_ERR),
      "Remove the old cluster software from those nodes, or remove the nodes." },

    // INS-40973
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR,
      "Cluster software is already configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR),
      "A cluster stack is configured on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR),
      "Deconfigure the cluster stack on those nodes, or remove the nodes." },

    // INS-40974
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_LOCAL_CSS_ERR,
      "A local cluster synchronization service is configured on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_LOCAL_CSS_ERR),
      "A single-instance cluster synchronization service runs on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_LOCAL_CSS_ERR),
      "Deconfigure it on those nodes, or remove the nodes." },

    // INS-40975
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,
      "The global services daemon runs on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_GSD_ALREADY_RUNNING),
      "A global services daemon of older cluster software runs on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_GSD_ALREADY_RUNNING),
      "Stop the daemon on those nodes, or remove the nodes." },

    // INS-40976
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR,
      "The nodes {0} are not members of the vendor cluster." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR),
      "With vendor cluster software, all the nodes must be its members." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR),
      "Remove the nodes listed." },

    // INS-40977
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,
      "The virtual host names {0} of the nodes {1} could not be resolved." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST),
      "The virtual host names do not resolve to IP addresses." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST),
      "Register the virtual host names in the name service, or remove the nodes." },

    // INS-40978
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,
      "The virtual addresses of the nodes {0} could not be checked." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR),
      "An error occurred while resolving or checking the virtual addresses." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR),
      "See the log for the details, then retry or remove the nodes." },

    // INS-40979
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,
      "The virtual addresses {0} of the nodes {1} are not on the subnet of the SCAN addresses." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH),
      "Node virtual addresses and SCAN addresses must be on the same public subnet." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH),
      "Make the virtual host names resolve to addresses on the SCAN subnet, or remove the nodes." },

    // INS-40980
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_ALIAS_HOSTNAME_ERR,
      "The names {0} are aliases of other host names." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_ALIAS_HOSTNAME_ERR),
      "A node must be given by its own host name, not an alias." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_ALIAS_HOSTNAME_ERR),
      "Enter the host names of the nodes, or remove them." },

    // INS-40981
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR,
      "Secure shell connectivity is not set up to the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR),
      "The installing user cannot log in to the nodes listed without a password." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR),
      "Set up passwordless secure shell connectivity to those nodes, or remove them." },

    // INS-40982
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,
      "The interfaces of the common subnets have different names on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH),
      "An interface of a cluster network must have the same name on every node." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH),
      "Give the interfaces the same names on those nodes, or remove the nodes." },

    // INS-40983
    { CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_EXTENDED_CLUSTER,
      "An extended cluster cannot have leaf nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_EXTENDED_CLUSTER),
      "Leaf nodes are not supported in an extended cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_EXTENDED_CLUSTER),
      "Give all nodes the hub role." },

    // INS-40984
    { CRSErrorCode.INSTALL_CRS_SITE_NOT_SPECIFIED_FOR_NODE,
      "A node of the extended cluster has no site." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SITE_NOT_SPECIFIED_FOR_NODE),
      "Each node of an extended cluster must belong to one of its sites." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SITE_NOT_SPECIFIED_FOR_NODE),
      "Give each node its site." },

    // INS-40985
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY,
      "A disk group of an extended cluster cannot have external redundancy." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY),
      "The files of an extended cluster must be mirrored across its sites." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY),
      "Choose normal or extended redundancy for the disk group." },

    // INS-40986
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING,
      "A failure group of the extended cluster has no site." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING),
      "Each failure group of a disk group in an extended cluster must belong to a site." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING),
      "Give each failure group its site." },

    // INS-40987
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY_BACKUPDG,
      "The redundancy of the backup disk group is not valid for an extended cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY_BACKUPDG),
      "The backup disk group of an extended cluster must be mirrored across its sites." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY_BACKUPDG),
      "Choose normal or extended redundancy for the backup disk group." },

    // INS-40988
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING_BACKUPDG,
      "A failure group of the backup disk group has no site." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING_BACKUPDG),
      "Each failure group of the backup disk group of an extended cluster must belong to a site." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING_BACKUPDG),
      "Give each failure group of the backup disk group its site." },

    // INS-40989
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY,
      "The redundancy chosen is not valid for an extended cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY),
      "The disk groups of an extended cluster must be mirrored across its sites." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY),
      "Choose a redundancy that mirrors across the sites." },

    // INS-40990
    { CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP,
      "A disk group with external redundancy cannot have failure groups." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP),
      "Failure groups were given for a disk group whose redundancy is external." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP),
      "Remove the failure groups, or choose normal or high redundancy." },

    // INS-40991
    { CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE,
      "A disk group with extended redundancy needs an allocation unit size of at least {0} MB." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE),
      "The allocation unit size chosen is too small for extended redundancy." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE),
      "Choose an allocation unit size of {0} MB or more." },

    // INS-40992
    { CRSErrorCode.INSTALL_CRS_NODE_LOCAL_INCLUDED_ERR,
      "The local node cannot be one of the nodes to add." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_INCLUDED_ERR),
      "The local node is already a member of the cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_LOCAL_INCLUDED_ERR),
      "Remove the local node from the nodes to add." },

    // INS-40993
    { CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_WRITABLE,
      "The base directory {0} cannot be written on the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_WRITABLE),
      "The installing user lacks write permission for the base location on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_WRITABLE),
      "Grant the installing user write permission on those nodes, or remove the nodes." },

    // INS-40994
    { CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_WRITABLE,
      "The software location {0} cannot be written on the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_WRITABLE),
      "The installing user lacks write permission for the software location on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_WRITABLE),
      "Grant the installing user write permission on those nodes, or remove the nodes." },

    // INS-40995
    { CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_EMPTY,
      "The base directory {0} is not empty on the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_EMPTY),
      "The base location already holds files on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_BASE_NOT_EMPTY),
      "Empty the location on those nodes, or remove the nodes." },

    // INS-40996
    { CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_EMPTY,
      "The software location {0} is not empty on the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_EMPTY),
      "The software location already holds files on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REMOTE_NODE_HOME_NOT_EMPTY),
      "Empty the location on those nodes, or remove the nodes." },

    // INS-40997
    { CRSErrorCode.INSTALL_CRS_LEAF_NODE_WITH_ASM_CLIENT,
      "Leaf nodes cannot be used with a remote Automatic Storage Management." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LEAF_NODE_WITH_ASM_CLIENT),
      "The cluster uses the ASM of another cluster, which leaf nodes do not support." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LEAF_NODE_WITH_ASM_CLIENT),
      "Give all nodes the hub role, or use a local ASM." },

    // INS-40998
    { CRSErrorCode.INSTALL_CRS_REMOTE_NODES_ALREADY_HAVE_SAME_HOME_REGISTERED,
      "The home is already registered on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_REMOTE_NODES_ALREADY_HAVE_SAME_HOME_REGISTERED),
      "The inventory of the nodes listed already registers a home at this location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_REMOTE_NODES_ALREADY_HAVE_SAME_HOME_REGISTERED),
      "Remove the home from the inventory of those nodes, or remove the nodes." },

    // INS-40999
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY,
      "A disk group of an extended cluster cannot have high redundancy." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY),
      "High redundancy is not supported for the disk groups of an extended cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY),
      "Choose normal or extended redundancy." },

    // INS-41000
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY,
      "Extended redundancy is not available." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY),
      "Extended redundancy is not enabled for this installation." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY),
      "Choose normal redundancy." },

    // INS-41101
    { CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR,
      "The network interface list is not in the expected format." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR),
      "Each entry must read <interface name>:<subnet>:<use>, the use being 1 (public), 2 (private), 3 (do not use), 4 (ASM) or 5 (ASM and private)." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR),
      "Correct the network interface list." },

    // INS-41102
    { CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR,
      "No network interface was marked public." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR),
      "A cluster needs at least one public network interface." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR),
      "Mark one network interface as public." },

    // INS-41103
    { CRSErrorCode.INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
      "The interfaces {0} are used as both public and private." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN),
      "The same interface or subnet carries both public and private traffic." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN),
      "Use separate interfaces for the public and the private networks." },

    // INS-41104
    { CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR,
      "No network interface was marked private." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR),
      "A cluster needs at least one private interconnect interface." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR),
      "Mark one network interface as private." },

    // INS-41105
    { CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN,
      "The public interface {0} (subnet {1}) is not on the subnet of the SCAN addresses." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN),
      "The SCAN addresses must be on the subnet of a public interface." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN),
      "Mark as public the interface on the SCAN subnet." },

    // INS-41106
    { CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
      "The public and private interfaces are not the same on all nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Every node must have the interfaces chosen as public and private." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Configure the same network interfaces on all the nodes." },

    // INS-41107
    { CRSErrorCode.INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
      "The interface chosen is not present on all nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Every node must have each interface used by the cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Configure the interface on all the nodes, or choose another one." },

    // INS-41108
    { CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP,
      "The public interface {0} (subnet {1}) is not on the subnet of the GNS address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP),
      "The GNS virtual address must be on the subnet of a public interface." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP),
      "Mark as public the interface on the GNS subnet." },

    // INS-41109
    { CRSErrorCode.INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK,
      "The interface has different net masks on the nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK),
      "An interface of a cluster network must have the same net mask on every node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK),
      "Configure the same net mask on all the nodes." },

    // INS-41110
    { CRSErrorCode.INSTALL_CRS_INTERFACE_LIST_TRANSFORMED_TO_DIFFERENT_FORMAT,
      "The network interface list {0} was changed into the current format." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INTERFACE_LIST_TRANSFORMED_TO_DIFFERENT_FORMAT),
      "The list was given in an older format and has been converted." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INTERFACE_LIST_TRANSFORMED_TO_DIFFERENT_FORMAT),
      "Check the network interfaces and their use." },

    // INS-41111
    { CRSErrorCode.INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET,
      "More than one interface is configured on the subnet {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET),
      "Each subnet used by the cluster must be reached through one interface per node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET),
      "Use one interface for the subnet." },

    // INS-41112
    { CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,
      "The network interfaces are not connected across all the nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES),
      "The nodes cannot reach each other through the interfaces chosen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES),
      "Check the network connections between the nodes." },

    // INS-41113
    { CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET,
      "The public and private interfaces are on the same subnet {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET),
      "The public and private networks must be on different subnets." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET),
      "Use interfaces of different subnets for the public and the private networks." },

    // INS-41114
    { CRSErrorCode.INSTALL_CRS_PRIVATE_SUBNET_NOT_CONFIGURED_ON_IPV4,
      "The private interconnect is not on an IPv4 subnet." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PRIVATE_SUBNET_NOT_CONFIGURED_ON_IPV4),
      "The private interconnect must use IPv4." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PRIVATE_SUBNET_NOT_CONFIGURED_ON_IPV4),
      "Configure the private interfaces on an IPv4 subnet." },

    // INS-41115
    { CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
      "{0} private interfaces were chosen; at most {1} are allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR),
      "Too many interfaces were marked private." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR),
      "Mark at most {1} interfaces as private." },

    // INS-41116
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,
      "The network interfaces are not connected on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES),
      "The nodes listed cannot be reached through the interfaces chosen." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES),
      "Check the network connections of those nodes, or remove them." },

    // INS-41117
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK,
      "The interface {0} does not have the net mask {1} on the nodes {2}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK),
      "An interface of a cluster network must have the same net mask on every node." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK),
      "Configure the same net mask on those nodes, or remove them." },

    // INS-41118
    { CRSErrorCode.ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
      "The interface {0} is not present on the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Every node must have each interface used by the cluster." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES),
      "Configure the interface on those nodes, or remove them." },

    // INS-41119
    { CRSErrorCode.INSTALL_CRS_NO_ASM_INTERFACE_ERR,
      "No network interface was marked for ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_ASM_INTERFACE_ERR),
      "The storage option chosen needs an interface for ASM traffic." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_ASM_INTERFACE_ERR),
      "Mark one network interface as ASM or ASM and private." },

    // INS-41120
    { CRSErrorCode.INSTALL_CRS_PRIVATE_INTERFACES_MIXED_TYPES,
      "The private interfaces mix IPv4 and IPv6 subnets." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PRIVATE_INTERFACES_MIXED_TYPES),
      "All private interfaces must be of one protocol family." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PRIVATE_INTERFACES_MIXED_TYPES),
      "Use private interfaces of one protocol family." },

    // INS-41121
    { CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER,
      "Entry {0} of the network interface list ({1}) has an unknown use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER),
      "The use of an interface must be 1 (public), 2 (private), 3 (do not use), 4 (ASM) or 5 (ASM and private)." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER),
      "Correct the use of the interface." },

    // INS-41122
    { CRSErrorCode.INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES,
      "The private and ASM interfaces mix IPv4 and IPv6 subnets." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES),
      "Private and ASM interfaces must be of one protocol family." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES),
      "Use interfaces of one protocol family." },

    // INS-41123
    { CRSErrorCode.INSTALL_CRS_ASM_INTERFACE_IN_CLIENT_ASM,
      "An ASM interface cannot be used with a remote Automatic Storage Management." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_INTERFACE_IN_CLIENT_ASM),
      "A cluster using the ASM of another cluster does not carry ASM traffic on its own interfaces." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_INTERFACE_IN_CLIENT_ASM),
      "Do not mark interfaces for ASM." },

    // INS-41124
    { CRSErrorCode.INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS,
      "Only one private interface is supported on Windows." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS),
      "More than one interface was marked private." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS),
      "Mark one interface as private." },

    // INS-41170
    { CRSErrorCode.INSTALL_CRS_MGMT_DB_NOT_SELECTED_WARN,
      "The cluster management repository will not be configured." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MGMT_DB_NOT_SELECTED_WARN),
      "The option to configure the management repository was not chosen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MGMT_DB_NOT_SELECTED_WARN),
      "Choose to configure the management repository to keep the cluster diagnostic data." },

    // INS-41204
    { CRSErrorCode.INSTALL_CRS_NO_SHARED_PARTITION_ERR,
      "No shared partition was found." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_SHARED_PARTITION_ERR),
      "The storage option needs a partition shared by all nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_SHARED_PARTITION_ERR),
      "Make a partition visible to all the nodes." },

    // INS-41205
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_NOT_SPECIFIED,
      "The ASM client data file was not given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_NOT_SPECIFIED),
      "Using the ASM of another cluster needs the client data file exported from it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_NOT_SPECIFIED),
      "Enter the location of the ASM client data file." },

    // INS-41206
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_INVALID,
      "The ASM client data file is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_INVALID),
      "The file given is not a client data file exported from an ASM cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DATAFILE_INVALID),
      "Export the client data file again and enter its location." },

    // INS-41208
    { CRSErrorCode.INSTALL_CRS_NO_ASM_NETWORK,
      "No network interface was marked for ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NO_ASM_NETWORK),
      "The storage option chosen needs an interface for ASM traffic." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NO_ASM_NETWORK),
      "Go back to the network interfaces and mark one for ASM." },

    // INS-41210
    { CRSErrorCode.INSTALL_CRS_ASM_NETWORK_SELECTED,
      "An interface was marked for ASM, but the storage option does not use ASM networks." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_NETWORK_SELECTED),
      "ASM interfaces are used only with local ASM on flex clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_NETWORK_SELECTED),
      "Go back to the network interfaces and change the use of the ASM interface." },

    // INS-41212
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_CLUSTERNAME_MISMATCH,
      "The ASM client data file is for the cluster {0}, not for {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_CLUSTERNAME_MISMATCH),
      "The client data file was exported for another cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_CLUSTERNAME_MISMATCH),
      "Export the client data file for this cluster and enter its location." },

    // INS-41213
    { CRSErrorCode.CRS_STORAGEOPTION_SHARED_NOT_SUPPORTED_ON_WIN,
      "A shared file system cannot hold the cluster files on Windows." },
    { ResourceKey.cause(CRSErrorCode.CRS_STORAGEOPTION_SHARED_NOT_SUPPORTED_ON_WIN),
      "The shared file system storage option is not supported on Windows." },
    { ResourceKey.action(CRSErrorCode.CRS_STORAGEOPTION_SHARED_NOT_SUPPORTED_ON_WIN),
      "Choose Automatic Storage Management." },

    // INS-41214
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_SPECIFIED,
      "The disk group of the remote ASM was not given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_SPECIFIED),
      "A disk group of the ASM cluster must hold the files of this cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_SPECIFIED),
      "Choose a disk group." },

    // INS-41215
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NO_REMOTE_DISKGROUPS,
      "The remote ASM has no disk groups." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NO_REMOTE_DISKGROUPS),
      "No disk group of the ASM cluster could be found." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NO_REMOTE_DISKGROUPS),
      "Create a disk group on the ASM cluster and retry." },

    // INS-41216
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_MATCHED,
      "The disk group given is not a disk group of the remote ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_MATCHED),
      "The disk group named was not found on the ASM cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_MATCHED),
      "Choose one of the disk groups of the ASM cluster." },

    // INS-41217
    { CRSErrorCode.INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR,
      "The {0} password does not start with a letter." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR),
      "ASM passwords must begin with a letter." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR),
      "Enter a password that begins with a letter." },

    // INS-41218
    { CRSErrorCode.INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR,
      "The {0} password {1} is not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR),
      "The password given is a reserved word or too simple." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR),
      "Enter another password." },

    // INS-41219
    { CRSErrorCode.INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES,
      "The storage option chosen cannot be used with leaf nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES),
      "Leaf nodes are supported only with a local ASM." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES),
      "Choose a local ASM, or remove the leaf nodes." },

    // INS-41220
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_IN_GNS_SERVER,
      "A cluster that serves GNS cannot use a remote ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_IN_GNS_SERVER),
      "The cluster is configured as the GNS server." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_IN_GNS_SERVER),
      "Choose a local ASM." },

    // INS-41221
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_FOR_EXTENDED_CLUSTER,
      "An extended cluster cannot use a remote ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_FOR_EXTENDED_CLUSTER),
      "The files of an extended cluster must be in its own ASM." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_FOR_EXTENDED_CLUSTER),
      "Choose a local ASM." },

    // INS-41222
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CLUSTERNAME_MISMATCH,
      "The cluster name {0} differs from the name {1} in the member cluster manifest file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CLUSTERNAME_MISMATCH),
      "A member cluster must have the name it was registered with on the domain services cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CLUSTERNAME_MISMATCH),
      "Use the cluster name of the manifest file, or create a manifest for this cluster name." },

    // INS-41223
    { CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED,
      "The ASM filter driver is not supported on this system." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED),
      "The ASM filter driver cannot be loaded on the operating system of the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED),
      "Do not choose to configure the ASM filter driver." },

    // INS-41224
    { CRSErrorCode.INSTALL_CRS_APPLICATION_CLUSTER_AFD_NOT_SUPPORTED,
      "The ASM filter driver is not supported for an application cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APPLICATION_CLUSTER_AFD_NOT_SUPPORTED),
      "An application cluster does not run ASM." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APPLICATION_CLUSTER_AFD_NOT_SUPPORTED),
      "Do not choose to configure the ASM filter driver." },

    // INS-41225
    { CRSErrorCode.INSTALL_CRS_IO_SERVICE_AFD_NOT_SUPPORTED,
      "The ASM filter driver is not supported with the ASM IO service." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_IO_SERVICE_AFD_NOT_SUPPORTED),
      "A cluster that reaches its storage through the IO service does not use local disks." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_IO_SERVICE_AFD_NOT_SUPPORTED),
      "Do not choose to configure the ASM filter driver." },

    // INS-41226
    { CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS,
      "The ASM filter driver is not supported for disks on NFS." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS),
      "A disk chosen is a file on an NFS file system." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS),
      "Do not configure the ASM filter driver, or choose disks that are not on NFS." },

    // INS-41302
    { CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR,
      "Normal redundancy needs three cluster registry locations." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR),
      "The number of cluster registry locations does not fit normal redundancy." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR),
      "Give three cluster registry locations, or choose external redundancy." },

    // INS-41303
    { CRSErrorCode.INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR,
      "External redundancy needs one cluster registry location." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR),
      "The number of cluster registry locations does not fit external redundancy." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR),
      "Give one cluster registry location, or choose normal redundancy." },

    // INS-41305
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR,
      "A cluster registry location contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR),
      "A location may hold only letters, digits and the path characters allowed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR),
      "Correct the cluster registry locations." },

    // INS-41306
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_INVALID_ERR,
      "A cluster registry location is not a valid path." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_INVALID_ERR),
      "Each location must be an absolute path of a file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_INVALID_ERR),
      "Correct the cluster registry locations." },

    // INS-41307
    { CRSErrorCode.INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR,
      "A cluster registry location has less than {0} MB of free space." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR),
      "The file system of a cluster registry location does not have the space needed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR),
      "Free space on the file system, or choose another location." },

    // INS-41309
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR,
      "A cluster registry location is a raw partition." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR),
      "Raw and block devices are not supported for the cluster registry." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR),
      "Choose locations on a shared file system or use Automatic Storage Management." },

    // INS-41310
    { CRSErrorCode.INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR,
      "Several cluster registry locations are on the same partition." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR),
      "Locations on one partition do not protect the registry against the loss of the partition." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR),
      "Put each cluster registry location on its own partition." },

    // INS-41311
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR,
      "A cluster registry location is a directory." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR),
      "Each location must name a file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR),
      "Give file names as cluster registry locations." },

    // INS-41312
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_CREATION_ERR,
      "A cluster registry location could not be created." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_CREATION_ERR),
      "The installer could not create the file of a cluster registry location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_CREATION_ERR),
      "Make sure the installing user can write the parent directory of each location." },

    // INS-41313
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR,
      "A cluster registry location is given more than once." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR),
      "Each location must be different." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR),
      "Remove the duplicate locations." },

    // INS-41314
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_WARN,
      "The cluster registry location {0} already exists and will be overwritten." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_WARN),
      "A file exists at a cluster registry location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_WARN),
      "Make sure the file may be overwritten, or choose another location." },

    // INS-41315
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_ERR,
      "The cluster registry location {0} already exists." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_ERR),
      "A file exists at a cluster registry location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_ERR),
      "Remove the file, or choose another location." },

    // INS-41316
    { CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_NO_DELETE_ERR,
      "The cluster registry location {0} already exists and cannot be removed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_NO_DELETE_ERR),
      "A file exists at a cluster registry location and the installing user cannot remove it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_LOC_EXISTS_NO_DELETE_ERR),
      "Remove the file as its owner, or choose another location." },

    // INS-41317
    { CRSErrorCode.OCR_LOC_NOT_SHARED,
      "A cluster registry location is not shared by all the nodes." },
    { ResourceKey.cause(CRSErrorCode.OCR_LOC_NOT_SHARED),
      "Each cluster registry location must be on storage shared by all the nodes." },
    { ResourceKey.action(CRSErrorCode.OCR_LOC_NOT_SHARED),
      "Choose locations on a file system shared by all the nodes." },

    // INS-41318
    { CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN,
      "The file {0} already exists and will be overwritten." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN),
      "A file exists where the cluster registry or the voting file will be placed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN),
      "Make sure the file may be overwritten, or choose another shared location." },

    // INS-41319
    { CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR,
      "The location {0} already exists and is not a regular file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR),
      "Something other than a file exists where the cluster registry or the voting file will be placed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR),
      "Remove it, or choose another shared location." },

    // INS-41320
    { CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE,
      "The file {0} already exists and cannot be removed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE),
      "A file exists where the cluster registry or the voting file will be placed, and the installing user cannot remove it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE),
      "Remove the file as its owner, or choose another shared location." },

    // INS-41321
    { CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR,
      "The cluster registry location {0} is not on a supported shared file system." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR),
      "The cluster registry must be on NFS or a cluster file system." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR),
      "Choose a location on a supported shared file system." },

    // INS-41322
    { CRSErrorCode.INSTALL_CRS_GIVEN_OCR_LOCATION_CONTAINS,
      "The cluster registry location contains {0}, which is not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GIVEN_OCR_LOCATION_CONTAINS),
      "A cluster registry location has a part that cannot be used in a path." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GIVEN_OCR_LOCATION_CONTAINS),
      "Correct the cluster registry location." },

    // INS-41323
    { CRSErrorCode.ACTIONABLE_OCR_LOC_PARTIALLY_SHARED,
      "The cluster registry location is not shared with some of the nodes." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_OCR_LOC_PARTIALLY_SHARED),
      "The location is shared only by a part of the nodes." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_OCR_LOC_PARTIALLY_SHARED),
      "Choose a location shared by all the nodes, or remove the nodes that do not share it." },

    // INS-41502
    { CRSErrorCode.INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR,
      "Normal redundancy needs three voting file locations." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR),
      "The number of voting file locations does not fit normal redundancy." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR),
      "Give three voting file locations, or choose external redundancy." },

    // INS-41503
    { CRSErrorCode.INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR,
      "External redundancy needs one voting file location." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR),
      "The number of voting file locations does not fit external redundancy." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR),
      "Give one voting file location, or choose normal redundancy." },

    // INS-41505
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR,
      "A voting file location contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR),
      "A location may hold only letters, digits and the path characters allowed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR),
      "Correct the voting file locations." },

    // INS-41506
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_INVALID_ERR,
      "A voting file location is not a valid path." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_INVALID_ERR),
      "Each location must be an absolute path of a file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_INVALID_ERR),
      "Correct the voting file locations." },

    // INS-41508
    { CRSErrorCode.INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR,
      "Several voting file locations are on the same partition." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR),
      "Locations on one partition do not protect the voting files against the loss of the partition." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR),
      "Put each voting file location on its own partition." },

    // INS-41509
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR,
      "A voting file location is given more than once." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR),
      "Each location must be different." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR),
      "Remove the duplicate locations." },

    // INS-41510
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR,
      "A voting file location is also a cluster registry location." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR),
      "The voting files and the cluster registry must be separate files." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR),
      "Give different locations for the voting files." },

    // INS-41511
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR,
      "A voting file location is not valid as a quorum location." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR),
      "A quorum voting file must be on storage shared by all the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR),
      "Correct the voting file locations." },

    // INS-41512
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR,
      "A voting file location is a raw partition." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR),
      "Raw and block devices are not supported for voting files." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR),
      "Choose locations on a shared file system or use Automatic Storage Management." },

    // INS-41513
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR,
      "A voting file location is a directory." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR),
      "Each location must name a file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR),
      "Give file names as voting file locations." },

    // INS-41514
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_CREATION_ERR,
      "A voting file location could not be created." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_CREATION_ERR),
      "The installer could not create the file of a voting file location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_CREATION_ERR),
      "Make sure the installing user can write the parent directory of each location." },

    // INS-41515
    { CRSErrorCode.INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR,
      "A voting file location has less than {0} MB of free space." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR),
      "The file system of a voting file location does not have the space needed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR),
      "Free space on the file system, or choose another location." },

    // INS-41516
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_WARN,
      "The voting file location {0} already exists and will be overwritten." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_WARN),
      "A file exists at a voting file location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_WARN),
      "Make sure the file may be overwritten, or choose another location." },

    // INS-41517
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_ERR,
      "The voting file location {0} already exists." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_ERR),
      "A file exists at a voting file location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_ERR),
      "Remove the file, or choose another location." },

    // INS-41518
    { CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_NO_DELETE_ERR,
      "The voting file location {0} already exists and cannot be removed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_NO_DELETE_ERR),
      "A file exists at a voting file location and the installing user cannot remove it." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_LOC_EXISTS_NO_DELETE_ERR),
      "Remove the file as its owner, or choose another location." },

    // INS-41519
    { CRSErrorCode.VDSK_LOC_NOT_SHARED,
      "A voting file location is not shared by all the nodes." },
    { ResourceKey.cause(CRSErrorCode.VDSK_LOC_NOT_SHARED),
      "Each voting file location must be on storage shared by all the nodes." },
    { ResourceKey.action(CRSErrorCode.VDSK_LOC_NOT_SHARED),
      "Choose locations on a file system shared by all the nodes." },

    // INS-41520
    { CRSErrorCode.VDSK_EXTERNAL_REDUNDANCY_SELECTED,
      "External redundancy was chosen for the voting files." },
    { ResourceKey.cause(CRSErrorCode.VDSK_EXTERNAL_REDUNDANCY_SELECTED),
      "With one voting file, the loss of its storage stops the cluster." },
    { ResourceKey.action(CRSErrorCode.VDSK_EXTERNAL_REDUNDANCY_SELECTED),
      "Make sure the storage of the voting file is protected, or choose normal redundancy." },

    // INS-41521
    { CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR,
      "The voting file location {0} is not on a supported shared file system." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR),
      "Voting files must be on NFS or a cluster file system." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR),
      "Choose a location on a supported shared file system." },

    // INS-41522
    { CRSErrorCode.ACTIONABLE_VDSK_LOC_PARTIALLY_SHARED,
      "The voting file location is not shared with the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_VDSK_LOC_PARTIALLY_SHARED),
      "The location is shared only by a part of the nodes." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_VDSK_LOC_PARTIALLY_SHARED),
      "Choose a location shared by all the nodes, or remove the nodes that do not share it." },

    // INS-41702
    { CRSErrorCode.INSTALL_CRS_NODESEL_NO_NODES_SPECIFIED_ERR,
      "No nodes were selected." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODESEL_NO_NODES_SPECIFIED_ERR),
      "At least one node must be selected for the upgrade." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODESEL_NO_NODES_SPECIFIED_ERR),
      "Select the nodes to upgrade." },

    // INS-41703
    { CRSErrorCode.INSTALL_CRS_NODESEL_LOCAL_NODE_MISSING_ERR,
      "The local node was not selected." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODESEL_LOCAL_NODE_MISSING_ERR),
      "The installer runs on the local node, which must be upgraded." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODESEL_LOCAL_NODE_MISSING_ERR),
      "Select the local node." },

    // INS-41704
    { CRSErrorCode.INSTALL_CRS_NODESEL_NODE_NOT_IN_CLUSTER_ERR,
      "The nodes {0} are not members of the cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_NOT_IN_CLUSTER_ERR),
      "Only nodes of the configured cluster can be upgraded." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_NOT_IN_CLUSTER_ERR),
      "Select only cluster nodes." },

    // INS-41705
    { CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_ERR,
      "The nodes {0} cannot be reached." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_ERR),
      "The nodes selected do not answer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_ERR),
      "Start those nodes, or choose to skip the upgrade on unreachable nodes." },

    // INS-41706
    { CRSErrorCode.SUBSET_NODES_SELECTED_FOR_UPGRADE_WARNING,
      "Not all the cluster nodes were selected for the upgrade." },
    { ResourceKey.cause(CRSErrorCode.SUBSET_NODES_SELECTED_FOR_UPGRADE_WARNING),
      "The upgrade is completed only when all the nodes run the new version." },
    { ResourceKey.action(CRSErrorCode.SUBSET_NODES_SELECTED_FOR_UPGRADE_WARNING),
      "Upgrade the other nodes later to complete the upgrade." },

    // INS-41707
    { CRSErrorCode.INSTALL_CRS_SUBSET_NODES_SELECTED_FOR_UPGRADE_ERR,
      "All the cluster nodes must be selected for this upgrade." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SUBSET_NODES_SELECTED_FOR_UPGRADE_ERR),
      "This upgrade cannot be done on a part of the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SUBSET_NODES_SELECTED_FOR_UPGRADE_ERR),
      "Select all the cluster nodes." },

    // INS-41708
    { CRSErrorCode.INSTALL_CRS_ASM_NOT_SELECTED_FOR_UPGRADE_ERR,
      "Automatic Storage Management must be upgraded with the cluster stack." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_NOT_SELECTED_FOR_UPGRADE_ERR),
      "ASM runs from the home of the cluster stack being upgraded." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_NOT_SELECTED_FOR_UPGRADE_ERR),
      "Select to upgrade ASM." },

    // INS-41709
    { CRSErrorCode.INSTALL_CRS_ASM_NOT_FOUND_ERR,
      "No Automatic Storage Management instance was found." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_NOT_FOUND_ERR),
      "The upgrade of ASM was chosen, but ASM is not configured." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_NOT_FOUND_ERR),
      "Do not choose to upgrade ASM." },

    // INS-41710
    { CRSErrorCode.INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN,
      "Automatic Storage Management cannot be upgraded in a rolling manner." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN),
      "The version of the configured ASM does not support rolling upgrades, so it is stopped on all nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN),
      "Plan for the outage of ASM and its databases during the upgrade." },

    // INS-41711
    { CRSErrorCode.ALL_NODES_UPGRADE_ON_WIN,
      "All the nodes are upgraded together on Windows." },
    { ResourceKey.cause(CRSErrorCode.ALL_NODES_UPGRADE_ON_WIN),
      "Windows does not support a rolling upgrade of a part of the nodes." },
    { ResourceKey.action(CRSErrorCode.ALL_NODES_UPGRADE_ON_WIN),
      "Plan for the upgrade of all the nodes." },

    // INS-41712
    { CRSErrorCode.INSTALL_CRS_INTEGRITY_FAILED,
      "The cluster stack integrity check failed on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INTEGRITY_FAILED),
      "The cluster stack is not healthy on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INTEGRITY_FAILED),
      "Correct the cluster stack on those nodes and retry." },

    // INS-41713
    { CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_WRN,
      "The nodes {0} cannot be reached and will not be upgraded." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_WRN),
      "The nodes selected do not answer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODESEL_NODE_DOWN_WRN),
      "Upgrade those nodes later, or start them before going on." },

    // INS-41714
    { CRSErrorCode.INSTALL_CRS_FLEX_NOT_ROLLING_UPGRADE_WARN,
      "The flex cluster cannot be upgraded in a rolling manner." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_FLEX_NOT_ROLLING_UPGRADE_WARN),
      "The cluster configuration does not allow a rolling upgrade." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_FLEX_NOT_ROLLING_UPGRADE_WARN),
      "Plan for the outage of the cluster during the upgrade." },

    // INS-41715
    { CRSErrorCode.INSTALL_CRS_UPGRADE_NON_ROLLING_LEAF_NODES_NOT_DOWN_ERR,
      "The leaf nodes must be stopped for a non rolling upgrade." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_NON_ROLLING_LEAF_NODES_NOT_DOWN_ERR),
      "Leaf nodes of the cluster still run the cluster stack." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_NON_ROLLING_LEAF_NODES_NOT_DOWN_ERR),
      "Stop the cluster stack on the leaf nodes and retry." },

    // INS-41802
    { CRSErrorCode.INSTALL_CRS_HA_ASM_HOME_FOUND_ERR,
      "Automatic Storage Management is configured from the home {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HA_ASM_HOME_FOUND_ERR),
      "An ASM instance of an older release runs from the home named." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HA_ASM_HOME_FOUND_ERR),
      "Choose the upgrade option, or remove the existing ASM configuration." },

    // INS-41803
    { CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,
      "An Automatic Storage Management entry for the home {0} was found." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR),
      "The system lists an ASM instance of the home named." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR),
      "Remove the existing ASM configuration, or choose the upgrade option." },

    // INS-41804
    { CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR,
      "Automatic Storage Management of version {0} cannot be upgraded to a standalone server stack." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR),
      "The version of the configured ASM cannot be upgraded directly." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR),
      "Upgrade ASM to a supported version first." },

    // INS-41806
    { CRSErrorCode.INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
      "A virtual host name is the same as the SCAN name {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR),
      "Node virtual host names must differ from the SCAN name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR),
      "Change the virtual host names of the nodes." },

    // INS-41807
    { CRSErrorCode.INSTALL_CRS_CHECK_IF_ROOT_SCRIPT_INVOKED,
      "The configuration of the cluster stack could not be verified." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "The root script may not have been run, or it failed on some nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "Check that the root script ran on all nodes and look at its log." },

    // INS-41808
    { CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_SYSASM_GROUP,
      "The OSASM group chosen is not a valid operating system group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_SYSASM_GROUP),
      "The group named for the ASM administrators does not exist." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_SYSASM_GROUP),
      "Choose an existing operating system group." },

    // INS-41809
    { CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_DBA_GROUP,
      "The OSDBA group chosen is not a valid operating system group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_DBA_GROUP),
      "The group named for the ASM database administrators does not exist." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_DBA_GROUP),
      "Choose an existing operating system group." },

    // INS-41810
    { CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OPER_GROUP,
      "The OSOPER group chosen is not a valid operating system group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OPER_GROUP),
      "The group named for the ASM operators does not exist." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OPER_GROUP),
      "Choose an existing operating system group." },

    // INS-41811
    { CRSErrorCode.INSTALL_CRS_ADVANCED_SAME_DBA_AND_OPER,
      "The OSDBA and OSOPER groups are the same." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_SAME_DBA_AND_OPER),
      "The same operating system group was chosen for both privileges." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_SAME_DBA_AND_OPER),
      "Choose different groups to separate the privileges, or go on if that is intended." },

    // INS-41812
    { CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM,
      "The {0} group is the same as the OSASM group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM),
      "The same operating system group was chosen for the two privileges." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM),
      "Choose different groups to separate the privileges, or go on if that is intended." },

    // INS-41813
    { CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_AND_OPER_SAME_AS_ASM,
      "The OSDBA and OSOPER groups are the same as the OSASM group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_AND_OPER_SAME_AS_ASM),
      "One operating system group was chosen for all three privileges." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_DBA_AND_OPER_SAME_AS_ASM),
      "Choose different groups to separate the privileges, or go on if that is intended." },

    // INS-41814
    { CRSErrorCode.INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED,
      "The configuration of the standalone server stack could not be verified; see {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "The root script may not have been run, or it failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "Check that the root script ran and look at its log {0}." },

    // INS-41815
    { CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED,
      "The cluster stack does not run version {1}; see {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "The upgrade root script may not have been run on all nodes, or it failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "Check that the upgrade root script ran on all nodes and look at its log {0}." },

    // INS-41816
    { CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED,
      "The cluster stack does not run version {1}; see {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED),
      "The upgrade configuration script may not have run on all nodes, or it failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED),
      "Check that the configuration script ran on all nodes and look at its log {0}." },

    // INS-41817
    { CRSErrorCode.INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED,
      "The cluster stack is not configured correctly on the nodes {0}; see {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED),
      "The root script may not have been run on the nodes listed, or it failed there." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED),
      "Check that the root script ran on those nodes and look at its log {1}." },

    // INS-41818
    { CRSErrorCode.INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED,
      "The configuration of the standalone server stack could not be verified; see {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED),
      "The configuration script may not have run, or it failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED),
      "Check that the configuration script ran and look at its log {0}." },

    // INS-41871
    { CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS,
      "The installing user is not a member of the groups {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS),
      "The installing user must belong to the privileged operating system groups chosen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS),
      "Add the installing user to those groups, or choose other groups." },

    // INS-41872
    { CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OS_GROUP,
      "An operating system group chosen does not exist." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OS_GROUP),
      "A privileged group named could not be found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADVANCED_INVALID_OS_GROUP),
      "Choose existing operating system groups." },

    // INS-41873
    { CRSErrorCode.INSTALL_CRS_OSGROUP_BADCHARS_ERR,
      "The group name {0} contains the character {1}, which is not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OSGROUP_BADCHARS_ERR),
      "Group names may hold only letters, digits and underscores." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OSGROUP_BADCHARS_ERR),
      "Choose a valid group name." },

    // INS-41874
    { CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_INVENTORY_GROUP,
      "The OSASM group {0} is the same as the inventory group." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_INVENTORY_GROUP),
      "The group that owns the central inventory was chosen for the ASM administrators." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_INVENTORY_GROUP),
      "Choose a separate OSASM group, or go on if that is intended." },

    // INS-41875
    { CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_PRIMARY_GROUP,
      "The OSASM group {0} is the primary group of the installing user." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_PRIMARY_GROUP),
      "The primary group of the installing user was chosen for the ASM administrators." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_SAME_AS_PRIMARY_GROUP),
      "Choose a separate OSASM group, or go on if that is intended." },

    // INS-41876
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_ROOT,
      "The node listener user cannot be root." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_ROOT),
      "root was given as the owner of the node listener." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_ROOT),
      "Enter an unprivileged user." },

    // INS-41877
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_SAME_AS_INSTALL_USER,
      "The node listener user {0} is the installing user." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_SAME_AS_INSTALL_USER),
      "The node listener must be owned by a user other than the owner of the installation." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_SAME_AS_INSTALL_USER),
      "Enter another user." },

    // INS-41878
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_DOES_NOT_EXIST,
      "The node listener user {0} does not exist on all the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_DOES_NOT_EXIST),
      "The user given was not found on some nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_DOES_NOT_EXIST),
      "Create the user on all the nodes, or enter an existing user." },

    // INS-41879
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_NOT_PROVIDED,
      "No node listener user was given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_NOT_PROVIDED),
      "The owner of the node listener must be given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_NOT_PROVIDED),
      "Enter the node listener user." },

    // INS-41880
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_MEMBER_OF_OSASM_GROUP,
      "The node listener user {0} is a member of the OSASM group {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_MEMBER_OF_OSASM_GROUP),
      "The user given has the ASM administrator privilege." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_MEMBER_OF_OSASM_GROUP),
      "Enter a user that is not a member of the OSASM group, or go on if that is intended." },

    // INS-41881
    { CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH,
      "The {0} group must be {1}, the group of the installation being upgraded." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH),
      "The privileged groups of an upgrade must be those of the existing installation." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH),
      "Choose the group {1}." },

    // INS-41882
    { CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_NOBODY,
      "The node listener user cannot be nobody." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_NOBODY),
      "The user nobody cannot own the node listener." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_NOBODY),
      "Enter another user." },

    // INS-41883
    { CRSErrorCode.INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL,
      "The {0} group is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL),
      "An operating system group must be chosen for each privilege." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL),
      "Choose the {0} group." },

    // INS-41901
    { CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_VENDOR,
      "The typical installation cannot be used with vendor cluster software." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_VENDOR),
      "Vendor cluster software was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_VENDOR),
      "Choose the advanced installation." },

    // INS-41902
    { CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_COEX,
      "The typical installation cannot be used while older cluster software is present." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_COEX),
      "Older cluster software was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_COEX),
      "Choose the advanced installation." },

    // INS-42001
    { CRSErrorCode.DRIVE_LETTER_ALREADY_ASSIGNED,
      "The drive letter is already assigned." },
    { ResourceKey.cause(CRSErrorCode.DRIVE_LETTER_ALREADY_ASSIGNED),
      "The drive letter chosen is used by another drive." },
    { ResourceKey.action(CRSErrorCode.DRIVE_LETTER_ALREADY_ASSIGNED),
      "Choose another drive letter." },

    // INS-42002
    { CRSErrorCode.SOFTWARE_PARTITION_NOT_RECOMMENDED,
      "The software partition cannot hold the cluster data files." },
    { ResourceKey.cause(CRSErrorCode.SOFTWARE_PARTITION_NOT_RECOMMENDED),
      "A partition chosen for the cluster data is the software partition." },
    { ResourceKey.action(CRSErrorCode.SOFTWARE_PARTITION_NOT_RECOMMENDED),
      "Choose another partition for the cluster data." },

    // INS-42003
    { CRSErrorCode.NO_PARTITION_SELECTED,
      "No partition was selected." },
    { ResourceKey.cause(CRSErrorCode.NO_PARTITION_SELECTED),
      "A partition must be chosen for the cluster data." },
    { ResourceKey.action(CRSErrorCode.NO_PARTITION_SELECTED),
      "Select a partition." },

    // INS-42004
    { CRSErrorCode.DRIVE_LETTERS_NOT_AVAILABLE,
      "No drive letter is available." },
    { ResourceKey.cause(CRSErrorCode.DRIVE_LETTERS_NOT_AVAILABLE),
      "All drive letters are in use." },
    { ResourceKey.action(CRSErrorCode.DRIVE_LETTERS_NOT_AVAILABLE),
      "Free a drive letter and retry." },

    // INS-42005
    { CRSErrorCode.DRIVE_LETTER_NOT_SELECTED,
      "No drive letter was selected." },
    { ResourceKey.cause(CRSErrorCode.DRIVE_LETTER_NOT_SELECTED),
      "A drive letter must be chosen for the partition." },
    { ResourceKey.action(CRSErrorCode.DRIVE_LETTER_NOT_SELECTED),
      "Select a drive letter." },

    // INS-42006
    { CRSErrorCode.DRIVE_LETTER_NOT_VALID,
      "The drive letter is not valid." },
    { ResourceKey.cause(CRSErrorCode.DRIVE_LETTER_NOT_VALID),
      "The drive letter given is not a letter from C to Z." },
    { ResourceKey.action(CRSErrorCode.DRIVE_LETTER_NOT_VALID),
      "Choose a valid drive letter." },

    // INS-42011
    { CRSErrorCode.ORAINVENTORY_GROUP_NOT_SAME_AS_PRIMARY_GROUP,
      "The inventory group is not the primary group of the installing user." },
    { ResourceKey.cause(CRSErrorCode.ORAINVENTORY_GROUP_NOT_SAME_AS_PRIMARY_GROUP),
      "The group chosen to own the central inventory differs from the primary group of the installing user." },
    { ResourceKey.action(CRSErrorCode.ORAINVENTORY_GROUP_NOT_SAME_AS_PRIMARY_GROUP),
      "Choose the primary group of the installing user as the inventory group." },

    // INS-42012
    { CRSErrorCode.CRSCONFIG_HOME_NOT_REGISTERED,
      "The home to configure is not registered in the central inventory." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_HOME_NOT_REGISTERED),
      "The configuration wizard configures a home the inventory registers, and this home is not registered." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_HOME_NOT_REGISTERED),
      "Install the software into the home first, or run the setup wizard." },

    // INS-42013
    { CRSErrorCode.CRSCONFIG_USER_INVALID,
      "The home was installed by the user {0}." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_USER_INVALID),
      "The configuration must be run by the user that installed the home." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_USER_INVALID),
      "Run the configuration as user {0}." },

    // INS-42014
    { CRSErrorCode.CRSCONFIG_HA_ALREADY_CONFIGURED,
      "cluster stack for a standalone server is already configured." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_HA_ALREADY_CONFIGURED),
      "A standalone server stack is configured on this node." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_HA_ALREADY_CONFIGURED),
      "Deconfigure it before configuring a cluster." },

    // INS-42015
    { CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING,
      "The file {0} needed for the configuration is missing." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING),
      "The home lacks a file the configuration reads." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING),
      "Restore the file from the installation media or reinstall the home." },

    // INS-42016
    { CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_REGISTERED,
      "The home is not registered on some remote nodes." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_REGISTERED),
      "The home must be installed and registered on all the nodes to configure." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_REGISTERED),
      "Install the home on all the nodes first." },

    // INS-42017
    { CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_MATCHING,
      "The home on some remote nodes does not match the local home." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_MATCHING),
      "The homes on the nodes differ in version or content." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_MATCHING),
      "Install the same software on all the nodes." },

    // INS-42018
    { CRSErrorCode.CRSCONFIG_ASM_DISKGROUP_NOT_FOUND,
      "The ASM disk group to use was not found." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_ASM_DISKGROUP_NOT_FOUND),
      "The disk group named does not exist." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_ASM_DISKGROUP_NOT_FOUND),
      "Enter an existing disk group or let the installer create one." },

    // INS-42019
    { CRSErrorCode.CRSCONFIG_SIHA_UPGRADE_INVALID_OPTION,
      "A standalone server stack cannot be upgraded from the configuration wizard with this option." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_SIHA_UPGRADE_INVALID_OPTION),
      "The option chosen does not fit the standalone server stack configured." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_SIHA_UPGRADE_INVALID_OPTION),
      "Choose the upgrade of the standalone server." },

    // INS-42020
    { CRSErrorCode.CRSCONFIG_UNABLE_TO_DETECT_INSTALL_USER,
      "The user that installed the home could not be read from {0}." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_UNABLE_TO_DETECT_INSTALL_USER),
      "The configuration parameters file of the home does not name its installing user." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_UNABLE_TO_DETECT_INSTALL_USER),
      "Restore the configuration parameters file, or reinstall the home." },

    // INS-42021
    { CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_SCANNAME_ERR,
      "The SCAN name {0} contains multibyte characters." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_SCANNAME_ERR),
      "Names may hold only single byte letters, digits, hyphens and dots." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_SCANNAME_ERR),
      "Enter the SCAN name with single byte characters." },

    // INS-42022
    { CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR,
      "The cluster name {0} contains multibyte characters." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR),
      "A cluster name may hold only single byte letters, digits and hyphens." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR),
      "Enter the cluster name with single byte characters." },

    // INS-42023
    { CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION,
      "The option chosen is not valid for this home." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION),
      "The configuration option does not fit what is installed or configured on this node." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION),
      "Choose an option that fits the home, for example configure a new cluster for a software-only home." },

    // INS-42024
    { CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH,
      "The {0} group must be {1}, the group of the home being upgraded." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH),
      "The privileged groups of an upgrade must be those of the existing home." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH),
      "Choose the group {1}." },

    // INS-42025
    { CRSErrorCode.CRSCONFIG_LOCAL_USER_INVALID,
      "The home was installed by another user." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_LOCAL_USER_INVALID),
      "The configuration must be run by the user that installed the home." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_LOCAL_USER_INVALID),
      "Run the configuration as the owner of the home." },

    // INS-42026
    { CRSErrorCode.INSTALL_CRS_DHCP_IN_VENDOR_CLUSTER_ERR,
      "Virtual addresses from DHCP cannot be used with vendor cluster software." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DHCP_IN_VENDOR_CLUSTER_ERR),
      "Vendor cluster software was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DHCP_IN_VENDOR_CLUSTER_ERR),
      "Assign the virtual addresses statically." },

    // INS-42027
    { CRSErrorCode.CRSCONFIG_ORACLE_BASE_MISMATCH_ERR,
      "The base directory {0} is not the base {1} recorded for the home {2}." },
    { ResourceKey.cause(CRSErrorCode.CRSCONFIG_ORACLE_BASE_MISMATCH_ERR),
      "A home keeps the base directory it was installed with." },
    { ResourceKey.action(CRSErrorCode.CRSCONFIG_ORACLE_BASE_MISMATCH_ERR),
      "Enter the base directory {1}." },

    // INS-42028
    { CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED,
      "The home is already registered as a software-only installation." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED),
      "The software of this home is already installed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED),
      "Choose a configuration option for this home." },

    // INS-42501
    { CRSErrorCode.GRIDSETUP_ALREADY_REGISTERED_HOME,
      "The home is already registered in the central inventory." },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_ALREADY_REGISTERED_HOME),
      "The setup wizard sets up an unregistered home." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_ALREADY_REGISTERED_HOME),
      "Run the configuration wizard of the registered home instead." },

    // INS-42502
    { CRSErrorCode.GRIDSETUP_WRONG_CMDLINE_HOME,
      "The home {0} given on the command line is not the home {1} the wizard runs from." },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_WRONG_CMDLINE_HOME),
      "The setup wizard configures the home it is started from." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_WRONG_CMDLINE_HOME),
      "Start the wizard from the home to set up, or remove ORACLE_HOME from the command line." },

    // INS-42503
    { CRSErrorCode.GRIDSETUP_WRONG_RSPFILE_HOME,
      "The home {0} of the response file is not the home {1} the wizard runs from." },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_WRONG_RSPFILE_HOME),
      "The setup wizard configures the home it is started from." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_WRONG_RSPFILE_HOME),
      "Start the wizard from the home to set up, or correct ORACLE_HOME in the response file." },

    // INS-42504
    { CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_LIST_FILE_MISSING,
      "The list of the files of the home is missing." },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_LIST_FILE_MISSING),
      "The home has no list of its files, so its completeness cannot be checked." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_LIST_FILE_MISSING),
      "Make sure the home was extracted completely." },

    // INS-42505
    { CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_MISSING,
      "Files are missing in the home {0}: {1}" },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_MISSING),
      "The home lacks files its list of files names." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_MISSING),
      "Extract the home again from the installation image." },

    // INS-42506
    { CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
      "Files of the home {0} are not owned by the user {1}: {2}" },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
      "The files listed belong to another user." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
      "Extract the home as the installing user, or change the owner of the files." },

    // INS-42507
    { CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED,
      "The home {0} is registered in the central inventory but is not a valid home." },
    { ResourceKey.cause(CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED),
      "The inventory names a home at this location whose software is missing or damaged." },
    { ResourceKey.action(CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED),
      "Remove the home from the inventory, or choose another location." },

    // INS-43001
    { CRSErrorCode.INSTALL_CRS_INVALID_CLUSTERTYPE,
      "The cluster type chosen is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_CLUSTERTYPE),
      "No cluster type, or one that does not fit the installation option, was chosen." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_CLUSTERTYPE),
      "Choose a cluster type." },

    // INS-43002
    { CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_92RAC,
      "Leaf nodes cannot be used with an older database cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_92RAC),
      "An older database cluster was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_92RAC),
      "Give all nodes the hub role." },

    // INS-43003
    { CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_VC,
      "Leaf nodes cannot be used with vendor cluster software." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_VC),
      "Vendor cluster software was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_LEAF_NODE_VC),
      "Give all nodes the hub role." },

    // INS-43004
    { CRSErrorCode.INSTALL_CRS_DISALLOW_BIG_CLUSTER_UPGRADE,
      "A flex cluster cannot be chosen during an upgrade." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_BIG_CLUSTER_UPGRADE),
      "The cluster type cannot be changed by an upgrade." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_BIG_CLUSTER_UPGRADE),
      "Upgrade the cluster as it is, and convert it afterwards." },

    // INS-43005
    { CRSErrorCode.INSTALL_CRS_SITES_NOT_SPECIFIED,
      "The sites of the extended cluster were not given; between {0} and {1} sites are needed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SITES_NOT_SPECIFIED),
      "An extended cluster spreads over several sites." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SITES_NOT_SPECIFIED),
      "Enter between {0} and {1} site names." },

    // INS-43006
    { CRSErrorCode.INSTALL_CRS_INVALID_NUM_OF_SITES,
      "An extended cluster needs between {0} and {1} sites." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_NUM_OF_SITES),
      "The number of sites given is out of range." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_NUM_OF_SITES),
      "Enter between {0} and {1} site names." },

    // INS-43007
    { CRSErrorCode.INSTALL_CRS_INVALID_SITE_NAME,
      "A site name is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_SITE_NAME),
      "Site names may hold only letters, digits, hyphens and underscores and must start with a letter." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_SITE_NAME),
      "Correct the site names." },

    // INS-43008
    { CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_VC,
      "An extended cluster cannot be used with vendor cluster software." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_VC),
      "Vendor cluster software was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_VC),
      "Choose a standard cluster." },

    // INS-43009
    { CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_92RAC,
      "An extended cluster cannot be used with an older database cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_92RAC),
      "An older database cluster was found on the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_92RAC),
      "Choose a standard cluster." },

    // INS-43010
    { CRSErrorCode.INSTALL_CRS_SITE_NAME_EXCEED_MAXSIZE_ERR,
      "The site name {0} is too long." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SITE_NAME_EXCEED_MAXSIZE_ERR),
      "A site name may have at most 15 characters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SITE_NAME_EXCEED_MAXSIZE_ERR),
      "Enter a shorter site name." },

    // INS-43011
    { CRSErrorCode.INSTALL_CRS_SITE_NAME_DUPLICATE_ERR,
      "The site name {0} is given more than once." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_SITE_NAME_DUPLICATE_ERR),
      "Each site must have its own name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_SITE_NAME_DUPLICATE_ERR),
      "Remove the duplicate site name." },

    // INS-43012
    { CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
      "A member application cluster is not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "The platform does not support member application clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "Choose another cluster type." },

    // INS-43013
    { CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
      "An extended cluster is not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "The platform does not support extended clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "Choose a standard cluster." },

    // INS-43014
    { CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
      "A domain services cluster is not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "The platform does not support domain services clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "Choose another cluster type." },

    // INS-43015
    { CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_LEAF_NODES_NOT_SUPPORTED,
      "A domain services cluster cannot have leaf nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_LEAF_NODES_NOT_SUPPORTED),
      "Leaf nodes are not supported in a domain services cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_LEAF_NODES_NOT_SUPPORTED),
      "Give all nodes the hub role." },

    // INS-43016
    { CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_DOMAIN_CLUSTER,
      "A domain services cluster cannot be an extended cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_DOMAIN_CLUSTER),
      "Extended clusters are not supported for domain services clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_DOMAIN_CLUSTER),
      "Choose a standard domain services cluster." },

    // INS-43017
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
      "A member cluster is not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "The platform does not support member clusters." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR),
      "Choose another cluster type." },

    // INS-43021
    { CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_NOT_ALIVE_ON_LAST_BATCH,
      "Some nodes of the last batch cannot be reached." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_NOT_ALIVE_ON_LAST_BATCH),
      "Nodes of the batch that completes the upgrade do not answer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_NOT_ALIVE_ON_LAST_BATCH),
      "Start those nodes, or move them out of the last batch." },

    // INS-43022
    { CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN,
      "Some nodes cannot be reached; {0} will not be run on them." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN),
      "The nodes selected for the upgrade do not all answer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN),
      "Run {0} on those nodes later, once they are reachable." },

    // INS-43023
    { CRSErrorCode.INSTALL_CRS_ROOTCONFIG_INVALID_SUDOUSER_ERR,
      "The user {0} cannot run the root scripts through sudo." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ROOTCONFIG_INVALID_SUDOUSER_ERR),
      "The user given is not allowed to run commands as root through sudo on all the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ROOTCONFIG_INVALID_SUDOUSER_ERR),
      "Allow the user to run the root scripts through sudo, or choose another method." },

    // INS-43024
    { CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LAST_BATCH,
      "The last batch cannot hold all the nodes when the root scripts are run automatically." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LAST_BATCH),
      "At least one node must be upgraded before the last batch." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LAST_BATCH),
      "Put some nodes in an earlier batch." },

    // INS-43025
    { CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_BATCH_MULTIPLE_NODE_ROLES,
      "Batch {0} mixes hub and leaf nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_BATCH_MULTIPLE_NODE_ROLES),
      "Each batch must hold nodes of one role." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_BATCH_MULTIPLE_NODE_ROLES),
      "Put hub and leaf nodes in separate batches." },

    // INS-43026
    { CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LEAF_BATCH_BEFORE_HUB_BATCH,
      "Batch {0} of leaf nodes comes before batch {1} of hub nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LEAF_BATCH_BEFORE_HUB_BATCH),
      "Hub nodes must be upgraded before leaf nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LEAF_BATCH_BEFORE_HUB_BATCH),
      "Put the hub nodes in the earlier batches." },

    // INS-43027
    { CRSErrorCode.INSTALL_LOCAL_CRS_STACK_NOT_UP_FOR_INTEGRITY_CHECK,
      "The cluster stack is not running on the local node, so the integrity of the new nodes {0} cannot be checked with {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_LOCAL_CRS_STACK_NOT_UP_FOR_INTEGRITY_CHECK),
      "The integrity check of the added nodes needs the cluster stack on the local node." },
    { ResourceKey.action(CRSErrorCode.INSTALL_LOCAL_CRS_STACK_NOT_UP_FOR_INTEGRITY_CHECK),
      "Start the cluster stack on the local node and run the check from {1}." },

    // INS-43041
    { CRSErrorCode.CRS_ADD_NODE_CLUSTER_VIRTUAL_IP_NOT_PASSED,
      "The virtual host names of the new nodes were not given." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_CLUSTER_VIRTUAL_IP_NOT_PASSED),
      "Each node added needs a virtual host name unless addresses come from DHCP." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_CLUSTER_VIRTUAL_IP_NOT_PASSED),
      "Give CLUSTER_NEW_VIRTUAL_HOSTNAMES." },

    // INS-43042
    { CRSErrorCode.CRS_ADD_NODE_ALREADY_PART_OF_CLUSTER,
      "The nodes {0} are already members of the cluster." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_ALREADY_PART_OF_CLUSTER),
      "Nodes that are cluster members cannot be added." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_ALREADY_PART_OF_CLUSTER),
      "Remove those nodes from the nodes to add." },

    // INS-43043
    { CRSErrorCode.CRS_ADD_NODE_PARAMETERS_MISSING,
      "The nodes to add were not given." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_PARAMETERS_MISSING),
      "Adding nodes needs the new nodes and their settings." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_PARAMETERS_MISSING),
      "Give CLUSTER_NEW_NODES and the other settings of the new nodes." },

    // INS-43044
    { CRSErrorCode.CRS_ADD_NODE_CANNOT_BE_PERFORMED,
      "Nodes cannot be added to this cluster." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_CANNOT_BE_PERFORMED),
      "The cluster configuration does not allow adding nodes from this home." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_CANNOT_BE_PERFORMED),
      "See the log for the details." },

    // INS-43045
    { CRSErrorCode.CRS_ADD_NODE_NEW_NODE_ROLES_NOT_SPECIFIED,
      "The roles of the new nodes were not given with {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_NEW_NODE_ROLES_NOT_SPECIFIED),
      "Each node added to a flex cluster needs its role." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_NEW_NODE_ROLES_NOT_SPECIFIED),
      "Give the roles of the new nodes with {0}." },

    // INS-43046
    { CRSErrorCode.CRS_ADD_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
      "The locations to install are not empty on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "The home or base location already holds files on the new nodes." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "Empty the locations on those nodes, or go on if the files may stay." },

    // INS-43047
    { CRSErrorCode.CRS_ADD_NON_AUTO_NODE_NOT_ALLOWED_FOR_AUTO_CLUSTER,
      "Only auto nodes can be added to this cluster." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NON_AUTO_NODE_NOT_ALLOWED_FOR_AUTO_CLUSTER),
      "The cluster assigns the roles of its nodes automatically." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NON_AUTO_NODE_NOT_ALLOWED_FOR_AUTO_CLUSTER),
      "Give the new nodes the auto role." },

    // INS-43048
    { CRSErrorCode.CRS_ADD_AUTO_NODE_NOT_ALLOWED_FOR_MANUAL_CLUSTER,
      "Auto nodes cannot be added to this cluster." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_AUTO_NODE_NOT_ALLOWED_FOR_MANUAL_CLUSTER),
      "The roles of the nodes of this cluster are assigned manually." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_AUTO_NODE_NOT_ALLOWED_FOR_MANUAL_CLUSTER),
      "Give the new nodes the hub or leaf role." },

    // INS-43049
    { CRSErrorCode.CRS_ADD_HUB_NODE_NOT_ALLOWED_FOR_MXHUBSIZE_CLUSTER,
      "No more hub nodes can be added; the cluster has its maximum of {0} hub nodes." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_HUB_NODE_NOT_ALLOWED_FOR_MXHUBSIZE_CLUSTER),
      "The cluster already has as many hub nodes as its hub size allows." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_HUB_NODE_NOT_ALLOWED_FOR_MXHUBSIZE_CLUSTER),
      "Add the nodes as leaf nodes, or raise the hub size of the cluster." },

    // INS-43050
    { CRSErrorCode.CRS_ADD_NODE_CLUSTERWARE_NOT_RUNNING_FROM_HOME,
      "The cluster stack does not run from this home." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_CLUSTERWARE_NOT_RUNNING_FROM_HOME),
      "Nodes can be added only from the home the cluster stack runs from." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_CLUSTERWARE_NOT_RUNNING_FROM_HOME),
      "Start the node addition from the home the cluster stack runs from." },

    // INS-43051
    { CRSErrorCode.CRS_ADD_NODE_VIRTUAL_HOSTNAMES_NOT_SPECIFIED,
      "The virtual host names of the new nodes were not given." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_VIRTUAL_HOSTNAMES_NOT_SPECIFIED),
      "Each node added needs a virtual host name." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_VIRTUAL_HOSTNAMES_NOT_SPECIFIED),
      "Enter the virtual host names of the new nodes." },

    // INS-43052
    { CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
      "The locations to install are not empty on the remote nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "The home or base location already holds files on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "Empty the locations on those nodes, or choose other locations." },

    // INS-43053
    { CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED,
      "Leaf nodes cannot be added to this cluster." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED),
      "The cluster does not support leaf nodes." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED),
      "Add the nodes as hub nodes." },

    // INS-43054
    { CRSErrorCode.SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME,
      "The SCAN name {0} is the name of a cluster node." },
    { ResourceKey.cause(CRSErrorCode.SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME),
      "The SCAN name must differ from the host names of the nodes." },
    { ResourceKey.action(CRSErrorCode.SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME),
      "Enter a SCAN name that is not a node name." },

    // INS-43055
    { CRSErrorCode.CRS_ADD_NODE_ORACLE_HOME_NON_EMPTY_ON_REMOTE_NODES,
      "The home location is not empty on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_ORACLE_HOME_NON_EMPTY_ON_REMOTE_NODES),
      "The home location already holds files on the new nodes." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_ORACLE_HOME_NON_EMPTY_ON_REMOTE_NODES),
      "Empty the location on those nodes, or go on if the files may stay." },

    // INS-43056
    { CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED,
      "Leaf nodes are not supported on this platform." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED),
      "The platform does not support leaf nodes." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED),
      "Add the nodes as hub nodes." },

    // INS-43057
    { CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED_VC,
      "Leaf nodes cannot be added with vendor cluster software." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED_VC),
      "Vendor cluster software runs on the nodes." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED_VC),
      "Add the nodes as hub nodes." },

    // INS-43058
    { CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_CONFIGURED,
      "The site {0} is not a site of the cluster; its sites are {1}." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_CONFIGURED),
      "A node added to an extended cluster must belong to one of its sites." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_CONFIGURED),
      "Give the new nodes one of the sites {1}." },

    // INS-43059
    { CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_SPECIFIED,
      "The sites of the new nodes were not given." },
    { ResourceKey.cause(CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_SPECIFIED),
      "Each node added to an extended cluster needs its site." },
    { ResourceKey.action(CRSErrorCode.CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_SPECIFIED),
      "Give the sites of the new nodes with CLUSTER_NEW_NODE_SITES." },

    // INS-43066
    { CRSErrorCode.INSTALL_CRS_ADDNODE_CHECK_IF_ROOT_SCRIPT_INVOKED,
      "The cluster stack is not configured on the new nodes {0}; see {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ADDNODE_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "The root script may not have been run on the nodes listed, or it failed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ADDNODE_CHECK_IF_ROOT_SCRIPT_INVOKED),
      "Check that the root script ran on those nodes and look at its log {1}." },

    // INS-43080
    { CRSErrorCode.CRS_CONFIG_TOOL_FAILED,
      "A configuration assistant failed." },
    { ResourceKey.cause(CRSErrorCode.CRS_CONFIG_TOOL_FAILED),
      "One of the configuration assistants ended with an error." },
    { ResourceKey.action(CRSErrorCode.CRS_CONFIG_TOOL_FAILED),
      "See the log of the assistant, correct the problem and run the configuration assistants again." },

    // INS-43100
    { CRSErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS_UPGRADE,
      "The disk group {0} needs {1} MB of free space for the upgrade, but has {2} MB." },
    { ResourceKey.cause(CRSErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS_UPGRADE),
      "The management repository of the upgraded cluster needs more space in the disk group." },
    { ResourceKey.action(CRSErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS_UPGRADE),
      "Add disks to the disk group {0}, or free space in it." },

    // INS-43101
    { CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ENOUGH_FREESPACE_ERR,
      "The location {0} needs {1} MB of free space for the upgrade." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ENOUGH_FREESPACE_ERR),
      "The file system of the cluster files lacks the space the management repository needs." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ENOUGH_FREESPACE_ERR),
      "Free space on the file system of {0}." },

    // INS-43102
    { CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR,
      "The home user must be {0}, the user of the home being upgraded." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR),
      "An upgrade keeps the Windows user of the existing home." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR),
      "Enter the user {0}." },

    // INS-43103
    { CRSErrorCode.CRS_UPGRADE_OH_USER_MISMATCH_ERR,
      "The home user must be {0}, the user of the home being upgraded." },
    { ResourceKey.cause(CRSErrorCode.CRS_UPGRADE_OH_USER_MISMATCH_ERR),
      "An upgrade keeps the Windows user of the existing home." },
    { ResourceKey.action(CRSErrorCode.CRS_UPGRADE_OH_USER_MISMATCH_ERR),
      "Enter the user {0}." },

    // INS-43104
    { CRSErrorCode.INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN,
      "The home user is not {0}, the user of the configured home." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN),
      "A home that will upgrade the existing one must use the same Windows user." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN),
      "Enter the user {0} if the home will be used for an upgrade." },

    // INS-43105
    { CRSErrorCode.INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
      "The user {0} is not the user {1} of the home being upgraded." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR),
      "An upgrade keeps the Windows domain user of the existing home." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR),
      "Enter the user {1}." },

    // INS-43106
    { CRSErrorCode.CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
      "The user {0} is not the user {1} of the home being upgraded." },
    { ResourceKey.cause(CRSErrorCode.CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR),
      "An upgrade keeps the Windows domain user of the existing home." },
    { ResourceKey.action(CRSErrorCode.CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR),
      "Enter the user {1}." },

    // INS-43107
    { CRSErrorCode.INSTALL_CRS_LOCAL_GIMR_CLIENT_ASM_INCOMPATIBLE,
      "A local management repository cannot be used with a remote ASM." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_LOCAL_GIMR_CLIENT_ASM_INCOMPATIBLE),
      "A cluster using the ASM of another cluster must use a remote management repository." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_LOCAL_GIMR_CLIENT_ASM_INCOMPATIBLE),
      "Choose a remote management repository." },

    // INS-43108
    { CRSErrorCode.INSTALL_CRS_CLIENT_ASM_LOCAL_GIMR_INCOMPATIBLE,
      "A remote ASM cannot be used with a local management repository." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_LOCAL_GIMR_INCOMPATIBLE),
      "A cluster using the ASM of another cluster must use a remote management repository." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_LOCAL_GIMR_INCOMPATIBLE),
      "Choose a remote management repository, or a local ASM." },

    // INS-43110
    { CRSErrorCode.INSTALL_CRS_OMS_HOST_EMPTY,
      "The management server host is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OMS_HOST_EMPTY),
      "Registering with the management server needs its host." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OMS_HOST_EMPTY),
      "Enter the host of the management server." },

    // INS-43111
    { CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY,
      "The password of the management server administrator is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY),
      "Registering with the management server needs the administrator password." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY),
      "Enter the password." },

    // INS-43112
    { CRSErrorCode.INSTALL_CRS_OMS_USERNAME_EMPTY,
      "The user name of the management server administrator is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OMS_USERNAME_EMPTY),
      "Registering with the management server needs the administrator user name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OMS_USERNAME_EMPTY),
      "Enter the user name." },

    // INS-43113
    { CRSErrorCode.INSTALL_CRS_OMS_PORT_INVALID,
      "The management server port is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OMS_PORT_INVALID),
      "The port must be a number between 1 and 65535." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OMS_PORT_INVALID),
      "Enter the port of the management server." },

    // INS-43114
    { CRSErrorCode.INSTALL_CRS_OMS_CONNECTION_ERR,
      "The management server could not be reached with the details given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_OMS_CONNECTION_ERR),
      "The host, port or credentials of the management server are wrong, or the server is down." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_OMS_CONNECTION_ERR),
      "Check the details of the management server and that it runs." },

    // INS-43201
    { CRSErrorCode.INSTALL_CRS_APP_VIP_IN_IP_ERR,
      "The application virtual host name is an IP address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_VIP_IN_IP_ERR),
      "The application virtual host must be given by name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_VIP_IN_IP_ERR),
      "Enter the application virtual host name." },

    // INS-43202
    { CRSErrorCode.INSTALL_CRS_APP_VIP_LIVE_ERR,
      "The application virtual host {0} is already in use." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_VIP_LIVE_ERR),
      "The address of the application virtual host answers on the network." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_VIP_LIVE_ERR),
      "Enter a virtual host name with an unused address." },

    // INS-43203
    { CRSErrorCode.INSTALL_CRS_APP_VIP_UNKNOWN_HOST,
      "The application virtual host {0} could not be resolved." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_VIP_UNKNOWN_HOST),
      "The name does not resolve to an IP address." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_VIP_UNKNOWN_HOST),
      "Register the name in the name service." },

    // INS-43204
    { CRSErrorCode.INSTALL_CRS_APP_VIP_DOESNOT_STARTWITH_ALPHABET_ERR,
      "The application virtual host {0} does not start with a letter." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_VIP_DOESNOT_STARTWITH_ALPHABET_ERR),
      "Host names must begin with a letter." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_VIP_DOESNOT_STARTWITH_ALPHABET_ERR),
      "Enter a name that begins with a letter." },

    // INS-43205
    { CRSErrorCode.INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_SIZE_EMPTY,
      "The size of the ACFS mount point is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_SIZE_EMPTY),
      "The shared storage of the application cluster needs its size." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_SIZE_EMPTY),
      "Enter the size." },

    // INS-43206
    { CRSErrorCode.INSTALL_CRS_APP_CLUSTER_STORAGE_LOCAL_OR_NEAR_ASM,
      "An application cluster cannot use local or near ASM storage." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_CLUSTER_STORAGE_LOCAL_OR_NEAR_ASM),
      "An application cluster keeps its files on a shared file system." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_CLUSTER_STORAGE_LOCAL_OR_NEAR_ASM),
      "Choose the shared file system storage." },

    // INS-43207
    { CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED,
      "No interface was configured for the application virtual address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED),
      "An application cluster needs a public interface for its virtual address." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED),
      "Mark a public network interface." },

    // INS-43208
    { CRSErrorCode.INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP,
      "The public interface {0} (subnet {1}) is not on the subnet of the application virtual address." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP),
      "The application virtual address must be on the subnet of a public interface." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP),
      "Mark as public the interface on the subnet of the application virtual address." },

    // INS-43209
    { CRSErrorCode.INSTALL_CRS_APP_SHARED_LOCATION_VALIDATION,
      "The shared location of the application cluster is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_SHARED_LOCATION_VALIDATION),
      "The location must be on a file system shared by all the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_SHARED_LOCATION_VALIDATION),
      "Enter a shared location." },

    // INS-43210
    { CRSErrorCode.INSTALL_CRS_APP_CLUSTER_NAME_EMPTY,
      "The application cluster name is empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_APP_CLUSTER_NAME_EMPTY),
      "An application cluster needs a name." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_APP_CLUSTER_NAME_EMPTY),
      "Enter the cluster name." },

    // INS-43301
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CREDENTIALS_FILE_EMPTY,
      "The member cluster manifest file was not given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CREDENTIALS_FILE_EMPTY),
      "A member cluster needs the manifest file created on the domain services cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CREDENTIALS_FILE_EMPTY),
      "Enter the location of the manifest file." },

    // INS-43302
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_NOT_SUPPORTED,
      "The ASM IO service is not supported for this member cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_NOT_SUPPORTED),
      "The member cluster configuration does not allow the IO service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_NOT_SUPPORTED),
      "Choose another storage option." },

    // INS-43303
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_WITHOUT_ASM_SERVICE,
      "The ASM IO service needs the ASM service." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_WITHOUT_ASM_SERVICE),
      "The manifest file provides the IO service without the ASM service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_WITHOUT_ASM_SERVICE),
      "Create a manifest file with the ASM service." },

    // INS-43304
    { CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_GNS_SERVICE_NOT_ALLOWED,
      "A member application cluster cannot use the GNS service of the manifest file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_GNS_SERVICE_NOT_ALLOWED),
      "Member application clusters do not use GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_GNS_SERVICE_NOT_ALLOWED),
      "Create a manifest file without the GNS service." },

    // INS-43305
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GNS_DATA_IN_MEMBER_CLUSTER_DATA_FILE,
      "The member cluster manifest file contains GNS data that will not be used." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GNS_DATA_IN_MEMBER_CLUSTER_DATA_FILE),
      "The cluster is configured without GNS." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GNS_DATA_IN_MEMBER_CLUSTER_DATA_FILE),
      "Go on if GNS is not needed." },

    // INS-43306
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
      "The member cluster manifest file provides the service {0}, which will not be used." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE),
      "The cluster configuration chosen does not use the service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE),
      "Go on if the service is not needed." },

    // INS-43307
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
      "The member cluster manifest file does not provide the service {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE),
      "The cluster configuration chosen needs the service." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE),
      "Create a manifest file that provides the service." },

    // INS-43308
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GIMR_SERVICE_NOT_SUPPORTED,
      "The management repository service is not supported for this member cluster." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GIMR_SERVICE_NOT_SUPPORTED),
      "The member cluster configuration does not use a remote management repository." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_GIMR_SERVICE_NOT_SUPPORTED),
      "Create a manifest file without that service." },

    // INS-43309
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE,
      "The mandatory service {0} is not in the member cluster manifest file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE),
      "A member cluster needs the service named." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE),
      "Create a manifest file that provides the service." },

    // INS-43310
    { CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_IO_SERVICE_NOT_ALLOWED,
      "A member application cluster cannot use the ASM IO service." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_IO_SERVICE_NOT_ALLOWED),
      "Member application clusters do not use ASM." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_IO_SERVICE_NOT_ALLOWED),
      "Create a manifest file without the IO service." },

    // INS-43311
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_UNC_PATH_NOT_SUPPORTED,
      "A UNC path cannot be used for the member cluster manifest file." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_UNC_PATH_NOT_SUPPORTED),
      "The manifest file was given as a network share path." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_UNC_PATH_NOT_SUPPORTED),
      "Copy the file to a local location and enter that location." },

    // INS-43312
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_EXISTS,
      "The member cluster manifest file does not exist." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_EXISTS),
      "No file was found at the location given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_EXISTS),
      "Enter the location of the manifest file." },

    // INS-43313
    { CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_VALID,
      "The member cluster manifest file is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_VALID),
      "The file could not be read as a manifest file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_VALID),
      "Create the manifest file again on the domain services cluster." },

    // INS-43400
    { CRSErrorCode.CREATEGOLDIMAGE_CRS_NOT_VALID_SOURCE_HOME,
      "{0} is not a valid source home for a gold image." },
    { ResourceKey.cause(CRSErrorCode.CREATEGOLDIMAGE_CRS_NOT_VALID_SOURCE_HOME),
      "The source home given is not a cluster stack home." },
    { ResourceKey.action(CRSErrorCode.CREATEGOLDIMAGE_CRS_NOT_VALID_SOURCE_HOME),
      "Give the location of a cluster stack home with -sourceHome." },

    // INS-43401
    { CRSErrorCode.CREATEGOLDIMAGE_CRS_SOURCE_HOME_LOCKED,
      "The source home is locked." },
    { ResourceKey.cause(CRSErrorCode.CREATEGOLDIMAGE_CRS_SOURCE_HOME_LOCKED),
      "Another program uses the source home." },
    { ResourceKey.action(CRSErrorCode.CREATEGOLDIMAGE_CRS_SOURCE_HOME_LOCKED),
      "Retry when the other program has ended." },

    // INS-44000
    { CRSErrorCode.INSTALL_REMOVE_BAD_NODES_NO_SSH,
      "Secure shell connectivity from {0} is not set up to the nodes {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_NO_SSH),
      "The installing user cannot log in to the nodes listed without a password." },
    { ResourceKey.action(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_NO_SSH),
      "Set up passwordless secure shell connectivity to those nodes, or remove them." },

    // INS-44001
    { CRSErrorCode.INSTALL_REMOVE_BAD_NODES_UNREACHABLE,
      "The nodes {1} cannot be reached from {0}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_UNREACHABLE),
      "The nodes listed do not answer." },
    { ResourceKey.action(CRSErrorCode.INSTALL_REMOVE_BAD_NODES_UNREACHABLE),
      "Make those nodes reachable, or remove them." },

    // INS-44002
    { CRSErrorCode.ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
      "The locations to install are not empty on the nodes {0}." },
    { ResourceKey.cause(CRSErrorCode.ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "The home or base location already holds files on the nodes listed." },
    { ResourceKey.action(CRSErrorCode.ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
      "Empty the locations on those nodes, or remove the nodes." },

    // INS-44003
    { CRSErrorCode.INSTALL_FORCE_UPGRADE,
      "The nodes {0} were not upgraded; the upgrade is forced without them." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_FORCE_UPGRADE),
      "Some nodes could not be reached during the upgrade." },
    { ResourceKey.action(CRSErrorCode.INSTALL_FORCE_UPGRADE),
      "Join those nodes to the upgraded cluster later." },

    // INS-44004
    { CRSErrorCode.CRS_UPGRADE_LOCAL_NODE_NOT_BATCH_ONE,
      "The local node must be in batch 1." },
    { ResourceKey.cause(CRSErrorCode.CRS_UPGRADE_LOCAL_NODE_NOT_BATCH_ONE),
      "The root script runs on the local node first." },
    { ResourceKey.action(CRSErrorCode.CRS_UPGRADE_LOCAL_NODE_NOT_BATCH_ONE),
      "Put the local node in batch 1." },

    // INS-44005
    { CRSErrorCode.CRS_UPGRADE_BATCH_NUM_MISSING,
      "The nodes {0} are in no batch." },
    { ResourceKey.cause(CRSErrorCode.CRS_UPGRADE_BATCH_NUM_MISSING),
      "Each node to upgrade needs a batch." },
    { ResourceKey.action(CRSErrorCode.CRS_UPGRADE_BATCH_NUM_MISSING),
      "Give those nodes a batch." },

    // INS-44006
    { CRSErrorCode.INSTALL_CRS_RHPSERVER_NOT_SUPPORTED_CLUSTERTYPE,
      "The rapid home provisioning server is not supported for this cluster type." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_RHPSERVER_NOT_SUPPORTED_CLUSTERTYPE),
      "The server is configured only on a domain services cluster." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_RHPSERVER_NOT_SUPPORTED_CLUSTERTYPE),
      "Do not choose to configure the server." },

    // INS-44007
    { CRSErrorCode.CRS_STACK_NOT_ACTIVE_LOCAL_NODE,
      "The cluster stack is not running on the node {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_STACK_NOT_ACTIVE_LOCAL_NODE),
      "The configuration assistants need the cluster stack, which the root script starts." },
    { ResourceKey.action(CRSErrorCode.CRS_STACK_NOT_ACTIVE_LOCAL_NODE),
      "Run the root script on the node, make sure the cluster stack runs (crsctl check crs), then run the configuration assistants again." },

    // INS-44008
    { CRSErrorCode.CRS_STACK_UPGRADE_FAILED_LOCAL_NODE,
      "The cluster stack of the local node does not run version {0}." },
    { ResourceKey.cause(CRSErrorCode.CRS_STACK_UPGRADE_FAILED_LOCAL_NODE),
      "The upgrade root script did not complete on the local node." },
    { ResourceKey.action(CRSErrorCode.CRS_STACK_UPGRADE_FAILED_LOCAL_NODE),
      "Check the log of the upgrade root script, correct the problem and run it again." },

    // INS-44009
    { CRSErrorCode.CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
      "The upgrade to version {0} could not be verified; see {1}." },
    { ResourceKey.cause(CRSErrorCode.CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR),
      "An unexpected error occurred while checking the version of the cluster stack." },
    { ResourceKey.action(CRSErrorCode.CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR),
      "See the log {1} for the details." },

    // INS-44010
    { CRSErrorCode.SIHA_STACK_NOT_ACTIVE_LOCAL_NODE,
      "The standalone server stack is not running on the node {0}." },
    { ResourceKey.cause(CRSErrorCode.SIHA_STACK_NOT_ACTIVE_LOCAL_NODE),
      "The configuration assistants need the stack, which the root script starts." },
    { ResourceKey.action(CRSErrorCode.SIHA_STACK_NOT_ACTIVE_LOCAL_NODE),
      "Run the root script, make sure the stack runs (crsctl check has), then run the configuration assistants again." },

    // INS-44011
    { CRSErrorCode.SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE,
      "The standalone server stack does not run version {0}." },
    { ResourceKey.cause(CRSErrorCode.SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE),
      "The upgrade root script did not complete." },
    { ResourceKey.action(CRSErrorCode.SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE),
      "Check the log of the upgrade root script, correct the problem and run it again." },

    // INS-44012
    { CRSErrorCode.SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
      "The upgrade of the standalone server stack to version {0} could not be verified; see {1}." },
    { ResourceKey.cause(CRSErrorCode.SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR),
      "An unexpected error occurred while checking the version of the stack." },
    { ResourceKey.action(CRSErrorCode.SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR),
      "See the log {1} for the details." },

    // INS-44013
    { CRSErrorCode.INSTALL_CRS_DOMAIN_SERVICES_CLUSTER_GIMR_DISKGROUP_MANDATORY,
      "A domain services cluster needs a separate disk group for the management repository." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_DOMAIN_SERVICES_CLUSTER_GIMR_DISKGROUP_MANDATORY),
      "The management repository of a domain services cluster serves its member clusters and must have its own disk group." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_DOMAIN_SERVICES_CLUSTER_GIMR_DISKGROUP_MANDATORY),
      "Choose to create a separate disk group for the management repository." },

    // INS-44014
    { CRSErrorCode.INSTALL_CRS_INVALID_COMBINATION_FOR_HUB_AND_LEAF_NODES,
      "The combination of hub and leaf nodes is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_INVALID_COMBINATION_FOR_HUB_AND_LEAF_NODES),
      "Leaf nodes need at least one hub node, and the roles must fit the cluster type." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_INVALID_COMBINATION_FOR_HUB_AND_LEAF_NODES),
      "Correct the roles of the nodes." },

    // INS-45001
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_PROVIDED_ERR,
      "The {0} location was not given." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_PROVIDED_ERR),
      "ASM on network storage needs a location for the files." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_PROVIDED_ERR),
      "Enter the {0} location." },

    // INS-45002
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR,
      "The {0} location {1} is not valid." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR),
      "The location must be an absolute path on the network storage." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR),
      "Enter a valid {0} location." },

    // INS-45003
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_BAD_CHAR_ERR,
      "The {0} location {1} contains characters that are not allowed." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_BAD_CHAR_ERR),
      "A location may hold only letters, digits and the path characters allowed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_BAD_CHAR_ERR),
      "Correct the {0} location." },

    // INS-45004
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_WRITEABLE_ERR,
      "The {0} location cannot be written." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_WRITEABLE_ERR),
      "The installing user lacks write permission for the location." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_WRITEABLE_ERR),
      "Grant write permission, or choose another location." },

    // INS-45005
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_EMPTY_ERR,
      "The {0} location {1} is not empty." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_EMPTY_ERR),
      "The location already holds files." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_EMPTY_ERR),
      "Empty the location, or choose another one." },

    // INS-45006
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_INSUFFICIENT_FREESPACE_ERR,
      "{0} MB of free space are needed at {1}." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_INSUFFICIENT_FREESPACE_ERR),
      "The network storage does not have the space needed." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_INSUFFICIENT_FREESPACE_ERR),
      "Free space on the storage, or choose another location." },

    // INS-45007
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_SHARED_ERR,
      "The {0} location {1} is not shared by all the nodes." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_SHARED_ERR),
      "The location must be on network storage mounted on all the nodes." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_SHARED_ERR),
      "Mount the storage on all the nodes, or choose another location." },

    // INS-45008
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_NFS_TYPE_ERR,
      "The {0} location {1} is not on NFS." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_NFS_TYPE_ERR),
      "ASM on network storage needs an NFS file system." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_NFS_TYPE_ERR),
      "Choose a location on NFS." },

    // INS-45009
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_OCR_GIMR_MOUNT_POINT_SAME,
      "The cluster files and the management repository use the same location." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_OCR_GIMR_MOUNT_POINT_SAME),
      "The two locations must differ." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_OCR_GIMR_MOUNT_POINT_SAME),
      "Enter different locations." },

    // INS-45010
    { CRSErrorCode.INSTALL_CRS_RHPSERVER_SUPPORTED_ONLY_ON_REAL_DISKS,
      "The rapid home provisioning server needs disks, not files." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_RHPSERVER_SUPPORTED_ONLY_ON_REAL_DISKS),
      "A disk chosen for the disk group of the server is a file." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_RHPSERVER_SUPPORTED_ONLY_ON_REAL_DISKS),
      "Choose disks for the disk group." },

    // INS-45011
    { CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_DOES_NOT_EXISTS,
      "The {0} location {1} does not exist." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_DOES_NOT_EXISTS),
      "No directory was found at the location given." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_DOES_NOT_EXISTS),
      "Create the directory, or choose another location." },

    // INS-45101
    { CRSErrorCode.INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING,
      "The cluster stack is not running." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING),
      "Switching to a new home needs the cluster stack running." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING),
      "Start the cluster stack and retry." },

    // INS-45102
    { CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME,
      "The home is the home the cluster stack runs from." },
    { ResourceKey.cause(CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME),
      "Switching the home needs a new home, not the active one." },
    { ResourceKey.action(CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME),
      "Start the switch from the new home." }
  };
}
