package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to run a command on a remote node through the remote shell.
 */
public class RemoteShellException extends NestedException
{
   public RemoteShellException(String msg)
   {
      // msg is the message text itself.
      super(msg);
   }
}
