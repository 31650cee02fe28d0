package oracle.assistants.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Stand-in for the assistant library's AssistantErrorCode: the errors and warnings of the
 * assistant library's checks; their texts are in AssistantErrorResID.
 */
@ErrorCodeCategory(type = "ASST", resourceBundle = "oracle.assistants.common.resource.AssistantErrorResID")
public enum AssistantErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "01001", severity = Severity.FATAL)
   UNABLE_TO_REPLACE_VARIABLES_ERR,
   @ErrorCodeDef(id = "01002", severity = Severity.FATAL)
   UNDEFINED_VARIABLE_ERR,
   @ErrorCodeDef(id = "01003", severity = Severity.FATAL)
   EMPTY_OR_NULL_VALUE_ERR,
   @ErrorCodeDef(id = "01004", severity = Severity.FATAL)
   DB_DOES_NOT_EXIST_ERR,
   @ErrorCodeDef(id = "01005", severity = Severity.FATAL)
   FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR,
   @ErrorCodeDef(id = "01006", severity = Severity.WARNING)
   FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN,
   @ErrorCodeDef(id = "01007", severity = Severity.WARNING)
   FAILED_TO_CONNECT_TO_DB_WARN,
   @ErrorCodeDef(id = "01008", severity = Severity.FATAL)
   REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR,
   @ErrorCodeDef(id = "01009", severity = Severity.FATAL)
   DIR_SERVICE_NOT_CONFIGURED_ERR,
   @ErrorCodeDef(id = "01010", severity = Severity.FATAL)
   DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR,
   @ErrorCodeDef(id = "01011", severity = Severity.FATAL)
   DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
   @ErrorCodeDef(id = "01012", severity = Severity.WARNING)
   OID_VERSION_NOT_COMPATIBLE_WARN,
   @ErrorCodeDef(id = "01013", severity = Severity.FATAL)
   DIR_SERVICE_CREDENTIALS_INVALID_ERR,
   @ErrorCodeDef(id = "01014", severity = Severity.FATAL)
   WALLET_PASSWORD_INVALID_ERR,
   @ErrorCodeDef(id = "01015", severity = Severity.FATAL)
   NO_PDB_SELECTED_ERR,
   @ErrorCodeDef(id = "01016", severity = Severity.FATAL)
   NON_EXISTENT_PDB_SELECTED_ERR,
   @ErrorCodeDef(id = "01017", severity = Severity.FATAL)
   PDB_NOT_OPEN_ERR,
   @ErrorCodeDef(id = "01018", severity = Severity.FATAL)
   PDB_STATUS_NOT_NORMAL_ERR,
   @ErrorCodeDef(id = "01019", severity = Severity.FATAL)
   PASSWORD_MISMATCH_ERR,
   @ErrorCodeDef(id = "01020", severity = Severity.FATAL)
   PASSWORD_INVALID_CHARACTERS_ERR,
   @ErrorCodeDef(id = "01021", severity = Severity.WARNING)
   PASSWORD_NOT_COMPLEX_WARN,
   @ErrorCodeDef(id = "01022", severity = Severity.FATAL)
   LOCATION_NOT_ABSOLUTE_ERR,
   @ErrorCodeDef(id = "01023", severity = Severity.FATAL)
   LOCATION_NOT_WRITABLE_ERR,
   @ErrorCodeDef(id = "01024", severity = Severity.FATAL)
   LOCATION_NOT_SHARED_ERR,
   @ErrorCodeDef(id = "01025", severity = Severity.FATAL)
   DISKGROUP_NOT_FOUND_ERR,
   @ErrorCodeDef(id = "01026", severity = Severity.FATAL)
   ASM_NOT_CONFIGURED_ERR,
   @ErrorCodeDef(id = "01027", severity = Severity.FATAL)
   INSUFFICIENT_SPACE_ERR,
   @ErrorCodeDef(id = "01028", severity = Severity.FATAL)
   FILE_ALREADY_EXISTS_ERR,
   @ErrorCodeDef(id = "01029", severity = Severity.WARNING)
   FRA_SIZE_TOO_SMALL_WARN,
   @ErrorCodeDef(id = "01030", severity = Severity.FATAL)
   ASM_VERSION_TOO_LOW_ERR,
   @ErrorCodeDef(id = "01031", severity = Severity.FATAL)
   DISKGROUP_COMPATIBILITY_TOO_LOW_ERR,
   @ErrorCodeDef(id = "01032", severity = Severity.FATAL)
   LISTENER_NOT_FOUND_ERR,
   @ErrorCodeDef(id = "01033", severity = Severity.WARNING)
   LISTENER_NOT_RUNNING_WARN,
   @ErrorCodeDef(id = "01034", severity = Severity.FATAL)
   EM_EXPRESS_PORT_INVALID_ERR,
   @ErrorCodeDef(id = "01035", severity = Severity.FATAL)
   EM_EXPRESS_PORT_IN_USE_ERR,
   @ErrorCodeDef(id = "01036", severity = Severity.FATAL)
   EM_EXPRESS_NEEDS_LISTENER_ERR,
   @ErrorCodeDef(id = "01037", severity = Severity.FATAL)
   EM_CLOUD_CONTROL_INPUT_MISSING_ERR,
   @ErrorCodeDef(id = "01038", severity = Severity.FATAL)
   WALLET_LOCATION_INVALID_ERR,
   @ErrorCodeDef(id = "01039", severity = Severity.FATAL)
   OMS_NOT_REACHABLE_ERR
}
