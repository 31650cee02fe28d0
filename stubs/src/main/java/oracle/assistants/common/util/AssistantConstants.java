package oracle.assistants.common.util;

import java.io.File;
import java.util.List;

/** Stand-in for the assistant library's AssistantConstants: names the assistants share. */
public final class AssistantConstants
{
   /** The bundle of the library's screen labels. */
   public static final String ASSISTANT_LABEL_RESOURCE = "oracle.assistants.common.resource.StringResourceBundle";
   /**
    * The tablespaces of the pluggable seed, copied from the root into each new pluggable database.
    */
   public static final List<String> PDB_SEED_TABLESPACE_NAMES = List.of("SYSTEM", "SYSAUX");
   /** The seed's manifest and backup, relative to the home. */
   public static final String PDB_DEFAULT_METADATA_FILE = "assistants" + File.separator + "dbca" + File.separator
      + "templates" + File.separator + "pdbseed.xml";
   public static final String PDB_DEFAULT_BACKUP_FILE = "assistants" + File.separator + "dbca" + File.separator
      + "templates" + File.separator + "pdbseed.dfb";

   private AssistantConstants()
   {
   }
}
