package oracle.assistants.common.lib.db;

/**
 * Stand-in for the assistant library's ContainerDBInfoFactory: the container view of a database.
 */
public final class ContainerDBInfoFactory
{
   private ContainerDBInfoFactory()
   {
   }

   public static ContainerDBInfo getContainerDBInfo(DBInfo dbInfo)
   {
      return dbInfo == null ? null : new ContainerDBInfo(dbInfo);
   }
}
