package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the installer framework's common interview error codes; texts in {@link CommonErrorResID}. */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.common.resource.CommonErrorResID")
public enum CommonErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "32001", severity = Severity.WARNING)
   ACTIONABLE_DIRECTORY_NOT_WRITABLE_ON_NODE,
   @ErrorCodeDef(id = "32002", severity = Severity.WARNING)
   ACTIONABLE_FREE_SPACE_CHECK_OPERATION_FAILED,
   @ErrorCodeDef(id = "32003", severity = Severity.WARNING)
   ACTIONABLE_INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,
   @ErrorCodeDef(id = "32004", severity = Severity.WARNING)
   ACTIONABLE_PBRUN_CONFIG_DETAILS_INVALID,
   @ErrorCodeDef(id = "32005", severity = Severity.WARNING)
   ACTIONABLE_PBRUN_EXCECUTION_PERMISSION_ERROR,
   @ErrorCodeDef(id = "32006", severity = Severity.WARNING)
   ACTIONABLE_PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,
   @ErrorCodeDef(id = "32007", severity = Severity.WARNING)
   ACTIONABLE_ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
   @ErrorCodeDef(id = "32008", severity = Severity.WARNING)
   ACTIONABLE_ROOT_USER_PASSWORD_INVALID,
   @ErrorCodeDef(id = "32009", severity = Severity.WARNING)
   ACTIONABLE_SUDO_CONFIG_DETAILS_INVALID,
   @ErrorCodeDef(id = "32010", severity = Severity.WARNING)
   ACTIONABLE_SUDO_EXCECUTION_PERMISSION_ERROR,
   @ErrorCodeDef(id = "32011", severity = Severity.WARNING)
   ACTIONABLE_SUDO_USERNAME_EXISTANCE_CHECK_ERROR,
   @ErrorCodeDef(id = "32012", severity = Severity.FATAL)
   ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED,
   @ErrorCodeDef(id = "32013", severity = Severity.FATAL)
   ADD_NODE_CRS_NOT_RUNNING_ON_LOCAL_NODE,
   @ErrorCodeDef(id = "32014", severity = Severity.FATAL)
   ADD_NODE_PUBLIC_HOSTNAME_NOT_SPECIFIED,
   @ErrorCodeDef(id = "32015", severity = Severity.WARNING)
   CONFIG_TOOLS_COMMON_NO_TOOLS_PENDING,
   @ErrorCodeDef(id = "32016", severity = Severity.FATAL)
   DIRECTORY_NOT_WRITABLE_ON_NODE,
   @ErrorCodeDef(id = "32017", severity = Severity.FATAL)
   INSTALL_COMMON_ADMINISTRATOR_USER,
   @ErrorCodeDef(id = "32018", severity = Severity.FATAL)
   INSTALL_COMMON_ADMINISTRATOR_USER_NODE,
   @ErrorCodeDef(id = "32019", severity = Severity.FATAL)
   INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_ERR,
   @ErrorCodeDef(id = "32020", severity = Severity.WARNING)
   INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_FOR_DC_WRN,
   @ErrorCodeDef(id = "32021", severity = Severity.WARNING)
   INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_WRN,
   @ErrorCodeDef(id = "32022", severity = Severity.FATAL)
   INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
   @ErrorCodeDef(id = "32023", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_IN_BASE_ERR,
   @ErrorCodeDef(id = "32024", severity = Severity.WARNING)
   INSTALL_COMMON_HOME_IN_BASE_WRN,
   @ErrorCodeDef(id = "32025", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB,
   @ErrorCodeDef(id = "32026", severity = Severity.FATAL)
   INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
   @ErrorCodeDef(id = "32027", severity = Severity.FATAL)
   INSTALL_COMMON_NOT_VALID_USER,
   @ErrorCodeDef(id = "32028", severity = Severity.FATAL)
   INSTALL_COMMON_NO_DOMAIN_USER,
   @ErrorCodeDef(id = "32029", severity = Severity.FATAL)
   INSTALL_COMMON_NO_PASSWORD_SPECIFIED,
   @ErrorCodeDef(id = "32030", severity = Severity.FATAL)
   INSTALL_COMMON_NO_USERNAME_SPECIFIED,
   @ErrorCodeDef(id = "32031", severity = Severity.FATAL)
   INSTALL_COMMON_ORAINSTROOT_NOT_EXECUTED,
   @ErrorCodeDef(id = "32032", severity = Severity.WARNING)
   INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN,
   @ErrorCodeDef(id = "32033", severity = Severity.FATAL)
   INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS,
   @ErrorCodeDef(id = "32034", severity = Severity.FATAL)
   INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR,
   @ErrorCodeDef(id = "32035", severity = Severity.WARNING)
   INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED,
   @ErrorCodeDef(id = "32036", severity = Severity.FATAL)
   NOT_MEMBER_OF_ORAINVENTORY_GROUP,
   @ErrorCodeDef(id = "32037", severity = Severity.FATAL)
   PBRUN_CONFIG_DETAILS_INVALID,
   @ErrorCodeDef(id = "32038", severity = Severity.FATAL)
   PBRUN_EXCECUTION_PERMISSION_ERROR,
   @ErrorCodeDef(id = "32039", severity = Severity.FATAL)
   PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,
   @ErrorCodeDef(id = "32040", severity = Severity.FATAL)
   ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION,
   @ErrorCodeDef(id = "32041", severity = Severity.FATAL)
   ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
   @ErrorCodeDef(id = "32042", severity = Severity.FATAL)
   ROOT_USER_PASSWORD_INVALID,
   @ErrorCodeDef(id = "32043", severity = Severity.FATAL)
   SUDO_CONFIG_DETAILS_INVALID,
   @ErrorCodeDef(id = "32044", severity = Severity.FATAL)
   SUDO_EXCECUTION_PERMISSION_ERROR,
   @ErrorCodeDef(id = "32045", severity = Severity.FATAL)
   SUDO_USERNAME_EXISTANCE_CHECK_ERROR,
   @ErrorCodeDef(id = "32046", severity = Severity.FATAL)
   USER_NAME_EMPTY,
   @ErrorCodeDef(id = "32047", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_NOT_REGISTERED_ON_NODE,
   @ErrorCodeDef(id = "32048", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_NAME_DIFFERS_ON_NODE,
   @ErrorCodeDef(id = "32049", severity = Severity.FATAL)
   CONFIG_TOOL_FAILED,
   @ErrorCodeDef(id = "32050", severity = Severity.FATAL)
   CONFIG_TOOL_NOT_DEFINED,
   @ErrorCodeDef(id = "32051", severity = Severity.FATAL)
   CONFIG_TOOLS_HOME_NOT_REGISTERED,
   @ErrorCodeDef(id = "32052", severity = Severity.FATAL)
   ROOT_CONFIG_METHOD_NOT_SPECIFIED,
   @ErrorCodeDef(id = "32053", severity = Severity.FATAL)
   SUDO_USER_NOT_FOUND_ON_NODES,
   @ErrorCodeDef(id = "32054", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_NAME_IN_USE_ON_NODES,
   @ErrorCodeDef(id = "32055", severity = Severity.FATAL)
   INSTALL_COMMON_INVENTORY_LOCATION_DIFFERS,
   @ErrorCodeDef(id = "32056", severity = Severity.FATAL)
   INSTALL_COMMON_NON_READABLE_FILES_IN_HOME,
   @ErrorCodeDef(id = "32057", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_NOT_SPECIFIED,
   @ErrorCodeDef(id = "32058", severity = Severity.FATAL)
   INSTALL_COMMON_LOCATION_HAS_INVALID_CHAR_ERR,
   @ErrorCodeDef(id = "32059", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_NOT_USABLE_ON_NODES,
   @ErrorCodeDef(id = "32060", severity = Severity.WARNING)
   INSTALL_COMMON_LOCATION_NOT_EMPTY_ON_NODES,
   @ErrorCodeDef(id = "32061", severity = Severity.FATAL)
   GOLD_IMAGE_DESTINATION_NOT_SPECIFIED,
   @ErrorCodeDef(id = "32062", severity = Severity.FATAL)
   GOLD_IMAGE_DESTINATION_NOT_WRITABLE,
   @ErrorCodeDef(id = "32063", severity = Severity.FATAL)
   GOLD_IMAGE_SOURCE_HOME_INVALID,
   @ErrorCodeDef(id = "32064", severity = Severity.FATAL)
   INSTALL_COMMON_BASE_NOT_SPECIFIED
}
