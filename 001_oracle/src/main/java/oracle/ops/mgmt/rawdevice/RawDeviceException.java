package oracle.ops.mgmt.rawdevice;

import oracle.ops.util.NestedException;

/**
 * A raw device that is not valid or cannot be checked.
 */
public class RawDeviceException extends NestedException
{
   public RawDeviceException(String msg)
   {
      super(msg);
   }

   /**
    * Keeps the exception that caused the failure, next to the message.
    */
   public RawDeviceException(String msg, Exception e)
   {
      super(msg, e);
   }
}
