package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * A device that is not valid or cannot be checked.
 */
public class DeviceException extends NestedException
{
   public DeviceException(String msg)
   {
      super(msg);
   }

   public DeviceException(String msg, Exception e)
   {
      // e is kept as the exception that led to this one.
      super(msg, e);
   }
}
