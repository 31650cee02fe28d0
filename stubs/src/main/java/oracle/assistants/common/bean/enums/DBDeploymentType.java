package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's DBDeploymentType: how a cluster database is placed on its
 * nodes.
 */
public enum DBDeploymentType
{
   ADMIN_MANAGED, POLICY_MANAGED
}
