package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * A node for which an operation holds no result (Prkc message numbers).
 */
public class NoSuchNodeException extends NestedException
{
   public NoSuchNodeException(String msgID, Object[] args)
   {
      // Extends NestedException directly, so a catch of ClusterInfoException does not take it.
      super("Prkc", msgID, args);
   }
}
