package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * Failure to create the directories listed in a file on a node. (Prkc message numbers)
 */
public class CreateListedDirsException extends NestedException
{
   public CreateListedDirsException(String msgID)
   {
      // No message arguments are passed, so the message must take none.
      super("Prkc", msgID, null);
   }
}
