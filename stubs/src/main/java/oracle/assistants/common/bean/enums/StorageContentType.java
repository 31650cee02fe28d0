package oracle.assistants.common.bean.enums;

/** Stand-in for the assistant library's StorageContentType: the content of a tablespace or file. */
public enum StorageContentType
{
   PERMANENT, TEMPORARY, UNDO
}
