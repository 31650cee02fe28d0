package oracle.ops.mgmt.database;

import oracle.ops.util.NestedException;

/**
 * Failure to read or change the registered configuration of a cluster database.
 */
public class DatabaseException extends NestedException
{
   public DatabaseException(String msg)
   {
      // msg is the whole text; no cause is attached.
      super(msg);
   }
}
