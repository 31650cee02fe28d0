package oracle.ops.verification.framework.util;

/**
 * Names of the variables of a verification run (see CVUVariables).
 */
public interface CVUVariableConstants
{
    /**
     * Keys for CVUVariables.getValue and setValue.
     */
    String ORACLE_HOME = "ORACLE_HOME";
    String RELEASE = "RELEASE";
    String USE_SHARED_GNS = "USE_SHARED_GNS";
    String AUTO_CONFIGURE_CLUSTER_NODE_VIP = "AUTO_CONFIGURE_CLUSTER_NODE_VIP";
    String ASM_DISKGROUP_DISKS = "ASM_DISKGROUP_DISKS";
    String ASM_DISK_DISCOVERY_STRING = "ASM_DISK_DISCOVERY_STRING";
}
