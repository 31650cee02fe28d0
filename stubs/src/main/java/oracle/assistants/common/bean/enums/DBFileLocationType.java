package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's DBFileLocationType: where the database files go: as the
 * template says, or one location the user gives.
 */
public enum DBFileLocationType
{
   DB_FILES_FROM_TEMPLATE, DB_FILES_CUSTOM_LOCATION
}
