package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure of a directory operation on a remote node.
 */
public class RemoteDirException extends NestedException
{
   public RemoteDirException(String msg)
   {
      // msg is the message text itself.
      super(msg);
   }
}
