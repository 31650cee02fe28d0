package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * This is thrown by ModifyDatabase API when databases move fails
 * onto many nodes. This contains the information about the 
 * databases which failed to move with the failure reason for
 * each database and node.
 */

public abstract class MoveDatabaseException 
   extends SoftwareModuleException
{   
   /**
    * Enumerated type to represent the ops used for moving database
    */
   public enum Operation
   {
      /**
       * The mixed-case labels are what toString returns, so they are display text and not the
       * constant names.
       */
      START("Start"),
      STOP("Stop");

      Operation(String oper) 
      {
        m_op = oper;   
      }
      
      public String toString()
      {
         return m_op;  
      }
      
      private String m_op;
   }

   
   /**
    * Constructs an exception object from an arguments  
    * 
    */

   public MoveDatabaseException(MessageKey key, 
                                Object... params)
   {
      // Subclasses supply the per-node and per-database failure details through the abstract
      // accessors declared below.
      super(key, params);
   }

   /**
    * Constructs an exception object from a cause, key and parameters.
    * 
    * @param key Message key object
    * @param cause Throwable cause of the exception
    * @param params Message parameters
    */
   public MoveDatabaseException(MessageKey key, 
                                Exception cause,
                                Object...params)
   {
      super(key, cause, params);
   }

   /**
    * Wraps an existing exception without a message key.
    */
   public MoveDatabaseException(Exception e) 
   {
      super(e);
   }
   
   /**
    * Return the list of node names for which the operation
    * failed for one or more databases. 
    * @return the list of failed node names.
    */
   public abstract List<String> getNodes();
    
   /**
    * Return a list of databases which failed to 
    * move to TargetNode.
    * 
    * @param nodeName target node for db move
    * @return the list of failed db names.
    * @throws NoSuchIdentifierException If the argument nodeName 
    *                  does not correspond to a node in the cluster. 
    */
   public abstract List<String> getFailedDBNames(String nodeName)
            throws NoSuchIdentifierException;
   

   /**
    * Return the failure cause for database not being moved to node.
    * 
    * @param dbName database that failed to move to the target node
    * @param nodeName of the target node
    * @return the exception which caused the failure  to move the database
    *         to the TargetNode.
    * @throws NoSuchIdentifierException if nodeName or dbName does not correspond 
    *            to any node or database in the cluster.
    */
   public abstract Exception getFailureCause(String dbName, String nodeName)
            throws NoSuchIdentifierException;
   
   
   
   /**
    * Return timestamp of failure.
    * @return the time at which the exception was created
    */
   public abstract long getCreationTime();
   

   /**
    * Return a report of failure.
    * @return a report of the failure.
    */
   public abstract String getReport();

   
   
}
