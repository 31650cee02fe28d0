package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to check whether a path is shared by the nodes.
 */
public class SharedDeviceException extends NestedException
{
   public SharedDeviceException(String msg)
   {
      super(msg);
   }

   public SharedDeviceException(String msg, Exception e)
   {
      // e is kept as the exception that led to this one.
      super(msg, e);
   }
}
