package oracle.ops.mgmt.has;

import oracle.ops.util.NestedException;

/**
 * Failure of a cluster home utility query.
 */
public class UtilException extends NestedException
{
   public UtilException(String msg)
   {
      super(msg);
   }
}
