package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * A file operation that failed on one or more nodes, with the result of each node.
 */
public class RemoteFileOperationException extends ClusterOperationException
{
   public RemoteFileOperationException(String msgID, NativeResult[] results)
   {
      // results holds the outcome of each node the operation ran on.
      super(msgID, results);
   }

   public RemoteFileOperationException(String msgID, Object[] args, NativeResult[] results)
   {
      super(msgID, args, results);
   }

   public RemoteFileOperationException(String msgID, Object[] args, Exception e)
   {
      // For a failure that has no node results, only a cause.
      super(msgID, args, e);
   }
}
