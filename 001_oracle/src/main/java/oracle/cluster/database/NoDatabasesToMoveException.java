package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * This exception object is thrown when no cardinal databases 
 * on the source node are eligble for by ModifyDatabase.
 * This could happen if the input node did not have any installed
 * cardinal databases in cluster.
 */
public class NoDatabasesToMoveException 
  extends SoftwareModuleException
{
   /**
    * Constructor.
    * 
    * @param key Message key object
    * @param params Message parameters
    */
   public NoDatabasesToMoveException(MessageKey key, 
                                     Object... params)
   {
      // Thrown when the source node has no eligible cardinal databases, so there is nothing to
      // move.
      super(key, params);
   }

   /**
    * Constructor.
    * 
    * @param key Message key object
    * @param cause The throwable cause of this exception
    * @param params Message parameters
    */
   public NoDatabasesToMoveException(MessageKey key, 
                                     Throwable cause,
                                     Object... params)
   {
      super(key, cause, params);
   }


   /**
    * Wraps a lower-level cause without its own message key.
    */
   public NoDatabasesToMoveException(Throwable cause)
   {
      super(cause);
   }

}
