package oracle.assistants.common.lib.db;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * Stand-in for the assistant library's ContainerDBInfo: the container side of a database, which
 * knows its pluggable databases.
 */
public class ContainerDBInfo
{
   private final DBInfo dbInfo;

   ContainerDBInfo(DBInfo dbInfo)
   {
      this.dbInfo = dbInfo;
   }

   /** The unique id of the pluggable database, or null when the container has none of that name. */
   public String getPDBGUID(String pdbName) throws AssistantException
   {
      return dbInfo.queryValue("select guid from v$pdbs where name = '" + pdbName.toUpperCase().replace("'", "''") + "'");
   }
}
