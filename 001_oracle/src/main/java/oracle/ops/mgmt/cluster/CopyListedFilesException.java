package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to copy the files listed in a file to a node. (Prkc message numbers)
 */
public class CopyListedFilesException extends NestedException
{
   public CopyListedFilesException(String msgID)
   {
      // No message arguments are passed, so the message must take none.
      super("Prkc", msgID, null);
   }
}
