package oracle.ops.mgmt.has;

import oracle.ops.util.NestedException;

/**
 * Failure of a cluster utility query (node name, cluster name, GUID).
 */
public class ClusterUtilException extends NestedException
{
   public ClusterUtilException(String msg)
   {
      super(msg);
   }
}
