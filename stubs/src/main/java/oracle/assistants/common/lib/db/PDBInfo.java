package oracle.assistants.common.lib.db;

import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * Stand-in for the assistant library's PDBInfo: one pluggable database of a container, asked
 * through the container.
 */
public class PDBInfo
{
   /** The name as a quoted SQL literal, in the dictionary's upper case. */
   private final String literal;
   private final DBInfo container;

   PDBInfo(String pdbName, DBInfo container)
   {
      this.literal = "'" + pdbName.toUpperCase().replace("'", "''") + "'";
      this.container = container;
   }

   /** The state of the pluggable database in its container (NEW, NORMAL, UNPLUGGED ...). */
   public String getStatus() throws AssistantException
   {
      return container.queryValue("select status from cdb_pdbs where pdb_name = " + literal);
   }

   /**
    * How the pluggable database is open (READ WRITE, READ ONLY, MOUNTED), or null when it does not
    * exist.
    */
   public String getOpenMode() throws AssistantException
   {
      return container.queryValue("select open_mode from v$pdbs where name = " + literal);
   }

   /** The paths of its data files. */
   public List<String> getAllPDBDatafiles() throws AssistantException
   {
      return List.of(container.executeQuery("select d.name from v$datafile d, v$pdbs p"
         + " where d.con_id = p.con_id and p.name = " + literal));
   }
}
