package oracle.assistants.common.bean.enums;

/** Stand-in for the assistant library's ServerPoolType: the kind of server pool. */
public enum ServerPoolType
{
   NORMAL, PARALLEL_QUERY
}
