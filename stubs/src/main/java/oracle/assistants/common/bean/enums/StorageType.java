package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's StorageType: where database files are stored: a file system
 * or a disk group.
 */
public enum StorageType
{
   FS, ASM
}
