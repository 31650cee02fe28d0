package oracle.ops.mgmt.cluster;

/**
 * The cluster home given does not exist (Prkc 1037, the home as argument).
 */
public class NoSuchCRSHomeException extends ClusterInfoException
{
   public NoSuchCRSHomeException(Object[] args)
   {
      // Always message 1037; args holds the cluster home that was not found.
      super("1037", args);
   }
}
