package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * A version string that is not well formed (Prkc message numbers).
 */
public class InvalidVersionException extends NestedException
{
   public InvalidVersionException(String msgID, Object[] args)
   {
      // args fill the placeholders of the Prkc message msgID.
      super("Prkc", msgID, args);
   }
}
