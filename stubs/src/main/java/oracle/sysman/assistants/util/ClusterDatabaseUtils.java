package oracle.sysman.assistants.util;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;

/** Stand-in for the assistant backend library's cluster database helper: a database the cluster runs, by name. */
public class ClusterDatabaseUtils
{
   public Database getDatabase(String dbUniqueName) throws DatabaseException
   {
      try
      {
         return DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      }
      catch (DatabaseException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new DatabaseException(e);
      }
   }
}
