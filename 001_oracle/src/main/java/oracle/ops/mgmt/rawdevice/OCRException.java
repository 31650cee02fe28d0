package oracle.ops.mgmt.rawdevice;

import oracle.ops.util.NestedException;

/**
 * Failure to open or read the cluster registry.
 */
public class OCRException extends NestedException
{
   /**
    * The message is the failing key or path, or the text of the underlying I/O error.
    */
   public OCRException(String msg)
   {
      super(msg);
   }

   /**
    * The registry's error code: the registry kept in files (see OCR) has none, so 0.
    */
   public int getErrorCode()
   {
      return 0;
   }
}
