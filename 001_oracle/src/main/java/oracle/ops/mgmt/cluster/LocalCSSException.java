package oracle.ops.mgmt.cluster;

/**
 * The cluster synchronization service of a node is not in the expected local-only mode.
 */
public class LocalCSSException extends ClusterInfoException
{
   public LocalCSSException(String msgID, Object[] args)
   {
      // Built through ClusterInfoException, so a catch of that exception also takes this one.
      super(msgID, args);
   }
}
