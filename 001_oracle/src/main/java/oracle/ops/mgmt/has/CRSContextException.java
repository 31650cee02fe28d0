package oracle.ops.mgmt.has;

import oracle.ops.util.NestedException;

/**
 * Failure to set up the context for the cluster stack.
 */
public class CRSContextException extends NestedException
{
   public CRSContextException(String msg)
   {
      super(msg);
   }
}
