package oracle.assistants.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.util.PDBInfoHelper;

/**
 * Stand-in for the assistant library's PDBValidationHelper: checks of the pluggable databases an
 * operation names.
 */
public final class PDBValidationHelper
{
   private PDBValidationHelper()
   {
   }

   /**
    * The names of the settings' pluggable databases the container does not have (all, when it
    * cannot be asked).
    */
   public static List<String> getNonExistingPDBs(DBInfo db, List<PDBSettings> pdbs)
   {
      List<String> existing;
      try
      {
         existing = PDBInfoHelper.getInstance().getExistingPDBs(db);
      }
      catch (AssistantException e)
      {
         existing = List.of();
      }
      List<String> missing = new ArrayList<>();
      for (PDBSettings p : pdbs == null ? List.<PDBSettings>of() : pdbs)
      {
         if (existing.stream().noneMatch(e -> e.equalsIgnoreCase(p.getPdbName())))
         {
            missing.add(p.getPdbName());
         }
      }
      return missing;
   }

   /** Whether the pluggable database is open (read write or read only). */
   public static boolean isPDBOpen(PDBInfo pdb, String pdbName)
   {
      try
      {
         String mode = pdb.getOpenMode();
         return mode != null && mode.toUpperCase().startsWith("READ");
      }
      catch (AssistantException e)
      {
         return false;
      }
   }
}
