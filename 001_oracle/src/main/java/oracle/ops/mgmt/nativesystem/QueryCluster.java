package oracle.ops.mgmt.nativesystem;

import java.io.File;

/**
 * Tells whether vendor cluster software (not the cluster stack itself) is installed on this
 * node: it provides the cluster information utility of its vendor.
 */
public class QueryCluster
{
    public boolean isCluster()
    {
        // Either vendor's utility is enough, and only its presence is checked; it is not run.
        return new File(sUnixCommands.ORCL_CLUSTER_INFO_UTL).exists() ||
               new File(sUnixCommands.SUN_CLUSTER_INFO_UTL).exists();
    }
}
