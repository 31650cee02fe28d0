package oracle.assistants.common.lib.db;

/**
 * Stand-in for the assistant library's PDBInfoFactory: a pluggable database of a container
 * database.
 */
public final class PDBInfoFactory
{
   private PDBInfoFactory()
   {
   }

   public static PDBInfo getPDBInfo(String pdbName, DBInfo container)
   {
      return new PDBInfo(pdbName, container);
   }
}
