/*
 * Declares three fatal template errors under the DBT category, with ids 30001 to 30003. The
 * category annotation names DBCAUtilErrorResID as the bundle that holds each code's message, cause
 * and action texts.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The errors of the assistant's template helpers; their texts are in DBCAUtilErrorResID.
 */
@ErrorCodeCategory(type = "DBT", resourceBundle = "oracle.assistants.dbca.util.resource.DBCAUtilErrorResID")
public enum DBCAUtilErrorCode implements ErrorCode
{
    @ErrorCodeDef(id = "30001", severity = Severity.FATAL)
    INVALID_TEMPLATE_FILE_ERR,
    @ErrorCodeDef(id = "30002", severity = Severity.FATAL)
    INVALID_TEMPLATE_FORMAT_ERR,
    @ErrorCodeDef(id = "30003", severity = Severity.FATAL)
    UNABLE_TO_LOAD_TEMPLATE_ERR
}
