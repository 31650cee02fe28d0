package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's ServerPoolOption: whether a policy-managed database gets a
 * new server pool or uses existing ones.
 */
public enum ServerPoolOption
{
   CREATE, USE_EXISTING
}
