package oracle.ops.mgmt.nativesystem;

import oracle.ops.util.NestedException;

/**
 * Failure of an operation of the native system layer.
 */
public class NativeException extends NestedException
{
   public NativeException(String msg)
   {
      // msg is the whole text; no cause is attached.
      super(msg);
   }
}
