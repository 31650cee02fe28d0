package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to find the host name of a node.
 */
public class HostnameException extends NestedException
{
   public HostnameException(String msg)
   {
      // msg is the full message text, not a message number.
      super(msg);
   }
}
