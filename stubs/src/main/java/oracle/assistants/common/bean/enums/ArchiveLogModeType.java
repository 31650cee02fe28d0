package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's ArchiveLogModeType: how the archive log mode of a database
 * is chosen.
 */
public enum ArchiveLogModeType
{
   AUTO, ENABLED, DISABLED
}
