package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to remove the files listed in a file from a node. (Prkc message numbers)
 */
public class RemoveListedFilesException extends NestedException
{
   public RemoveListedFilesException(String msgID)
   {
      // No message arguments are passed, so the message must take none.
      super("Prkc", msgID, null);
   }
}
