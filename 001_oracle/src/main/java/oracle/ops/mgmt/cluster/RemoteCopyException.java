package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to copy a file to or from a remote node.
 */
public class RemoteCopyException extends NestedException
{
   public RemoteCopyException(String msg)
   {
      // msg is the message text itself.
      super(msg);
   }
}
