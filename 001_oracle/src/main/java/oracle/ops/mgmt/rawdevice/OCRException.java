package oracle.ops.mgmt.rawdevice;

import oracle.ops.util.NestedException;

/**
 * Failure to open or read the cluster registry, with the registry's error code.
 */
public class OCRException extends NestedException
{
   private int m_errorCode;

   public OCRException(String msg)
   {
      super(msg);
   }

   public OCRException(String msg, int errorCode)
   {
      super(msg);
      m_errorCode = errorCode;
   }

   public int getErrorCode()
   {
      return m_errorCode;
   }
}
