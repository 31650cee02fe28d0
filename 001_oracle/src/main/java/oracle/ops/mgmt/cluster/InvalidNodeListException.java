package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

/**
 * A node list that is empty or names nodes the cluster does not have.
 */
public class InvalidNodeListException extends NestedException
{
   /**
    * Unlike the Prkc exceptions, the caller names the message facility.
    */
   public InvalidNodeListException(String facility, String msgID)
   {
      super(facility, msgID, null);
   }

   public InvalidNodeListException(String facility, String msgID, Object[] args)
   {
      super(facility, msgID, args);
   }

   public InvalidNodeListException(String facility, String msgID, Exception e)
   {
      // Takes a cause but no message arguments.
      super(facility, msgID, null, e);
   }
}
