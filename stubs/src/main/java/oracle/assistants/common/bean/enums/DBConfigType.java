package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's DBConfigType: the kind of database: single instance,
 * cluster, or cluster database on one node.
 */
public enum DBConfigType
{
   SI, RAC, RACONENODE
}
