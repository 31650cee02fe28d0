package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's InstanceMgmtType: the instance operation on a cluster
 * database.
 */
public enum InstanceMgmtType
{
   ADD_INSTANCE, DELETE_INSTANCE
}
