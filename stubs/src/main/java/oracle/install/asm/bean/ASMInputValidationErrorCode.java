package oracle.install.asm.bean;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/** Stand-in for the ASM library's errors of ASM input checks (texts in {@code ASMInputValidationErrorResID}). */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.asm.bean.ASMInputValidationErrorResID")
public enum ASMInputValidationErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "30601", severity = Severity.FATAL)
   ASM_INSTANCE_NOT_FOUND,
   @ErrorCodeDef(id = "30602", severity = Severity.FATAL)
   DISKGROUP_NAME_EMPTY,
   @ErrorCodeDef(id = "30603", severity = Severity.FATAL)
   DISKGROUP_NAME_INVALID,
   @ErrorCodeDef(id = "30604", severity = Severity.FATAL)
   REDUNDANCY_NOT_SELECTED,
   @ErrorCodeDef(id = "30605", severity = Severity.FATAL)
   INSUFFICIENT_DISKS,
   @ErrorCodeDef(id = "30606", severity = Severity.FATAL)
   INVALID_AU_SIZE,
   @ErrorCodeDef(id = "30607", severity = Severity.FATAL)
   DISK_NOT_FOUND,
   @ErrorCodeDef(id = "30608", severity = Severity.FATAL)
   SAME_DISKGROUP_NAME,
   @ErrorCodeDef(id = "30609", severity = Severity.FATAL)
   GIMR_DISKS_IN_PRIMARY_DG,
   @ErrorCodeDef(id = "30610", severity = Severity.FATAL)
   INSUFFICIENT_FAILURE_GROUPS,
   @ErrorCodeDef(id = "30611", severity = Severity.FATAL)
   QUORUM_FG_NOT_FOUND,
   @ErrorCodeDef(id = "30612", severity = Severity.FATAL)
   FG_WITHOUT_SITE,
   @ErrorCodeDef(id = "30613", severity = Severity.FATAL)
   SITE_WITHOUT_FG,
   @ErrorCodeDef(id = "30614", severity = Severity.FATAL)
   INSUFFICIENT_DISK_SPACE
}
