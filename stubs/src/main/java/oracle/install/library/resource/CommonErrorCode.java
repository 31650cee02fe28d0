/*
 * Lists installer error codes as enum constants, each annotated with an id in the INS category and
 * a severity, with texts taken from the named resource bundle; all are FATAL except the two
 * WARNING codes for the cluster file-system check and password complexity.
 */
package oracle.install.library.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the installer library's common error codes (texts in {@code CommonErrorResID}). */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.library.resource.CommonErrorResID")
public enum CommonErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "32001", severity = Severity.FATAL)
   INSTALL_COMMON_HOST_NAME_INVALID,
   @ErrorCodeDef(id = "32002", severity = Severity.FATAL)
   INSTALL_COMMON_HOST_NAME_NOT_RESOLVED,
   @ErrorCodeDef(id = "32003", severity = Severity.FATAL)
   PASSWORDS_NOT_SAME_ERR,
   @ErrorCodeDef(id = "32004", severity = Severity.FATAL)
   INSTALL_COMMON_ADDNODE_LOCALNODE_PROVIDED,
   @ErrorCodeDef(id = "32005", severity = Severity.FATAL)
   INSTALL_COMMON_ADDNODE_NO_NEW_NODES_PROVIDED,
   @ErrorCodeDef(id = "32006", severity = Severity.WARNING)
   INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS,
   @ErrorCodeDef(id = "32007", severity = Severity.FATAL)
   INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,
   @ErrorCodeDef(id = "32008", severity = Severity.FATAL)
   FREE_SPACE_CHECK_FAILED,
   @ErrorCodeDef(id = "32009", severity = Severity.FATAL)
   CRS_INTEGRITY_CHECK_FAILED,
   @ErrorCodeDef(id = "32010", severity = Severity.FATAL)
   USER_NOT_MEMBER_REMOTE_NODES,
   @ErrorCodeDef(id = "32011", severity = Severity.FATAL)
   ACTIONABLE_USER_NOT_MEMBER_REMOTE_NODES,
   @ErrorCodeDef(id = "32012", severity = Severity.FATAL)
   REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,
   @ErrorCodeDef(id = "32013", severity = Severity.FATAL)
   ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,
   @ErrorCodeDef(id = "32014", severity = Severity.FATAL)
   INSTALL_COMMON_BAD_CHARS_ERR,
   @ErrorCodeDef(id = "32015", severity = Severity.FATAL)
   INSTALL_COMMON_PASSWORD_EMPTY_ERR,
   @ErrorCodeDef(id = "32016", severity = Severity.FATAL)
   INSTALL_COMMON_PASSWORD_TOO_LONG_ERR,
   @ErrorCodeDef(id = "32017", severity = Severity.WARNING)
   INSTALL_COMMON_PASSWORD_NOT_COMPLEX_WARN,
   @ErrorCodeDef(id = "32018", severity = Severity.FATAL)
   INSTALL_COMMON_FREE_SPACE_LOOKUP_FAILED,
   @ErrorCodeDef(id = "32019", severity = Severity.FATAL)
   INSTALL_COMMON_SSH_CONNECTIVITY_ERR,
   @ErrorCodeDef(id = "32020", severity = Severity.FATAL)
   INSTALL_COMMON_CVU_FRAMEWORK_SETUP_ERR,
   @ErrorCodeDef(id = "32021", severity = Severity.FATAL)
   INSTALL_COMMON_WRAPFILE_INVALID,
   @ErrorCodeDef(id = "32022", severity = Severity.FATAL)
   INSTALL_COMMON_INVENTORY_READ_FAILED,
   @ErrorCodeDef(id = "32023", severity = Severity.FATAL)
   INSTALL_COMMON_HOME_INVENTORY_READ_FAILED,
   @ErrorCodeDef(id = "32024", severity = Severity.FATAL)
   INSTALL_COMMON_NODES_WITH_STALE_INVENTORY,
   @ErrorCodeDef(id = "32025", severity = Severity.FATAL)
   INSTALL_COMMON_CLUSTER_CONFIG_FILE_INVALID,
   @ErrorCodeDef(id = "32026", severity = Severity.FATAL)
   INSTALL_COMMON_PARTITION_CHECK_FAILED,
   @ErrorCodeDef(id = "32028", severity = Severity.FATAL)
   CVU_SETUP_FAILED
}
