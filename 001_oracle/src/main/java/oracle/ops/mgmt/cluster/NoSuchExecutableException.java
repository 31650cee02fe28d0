package oracle.ops.mgmt.cluster;

/**
 * A cluster tool is missing from the cluster home (Prkc 1039, the tool's path as argument).
 */
public class NoSuchExecutableException extends ClusterInfoException
{
   public NoSuchExecutableException(Object[] args)
   {
      // Always message 1039; args holds the path of the missing tool.
      super("1039", args);
   }
}
