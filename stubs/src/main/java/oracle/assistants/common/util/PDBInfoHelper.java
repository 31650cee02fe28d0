package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.validator.AssntVerificationError;

/**
 * Stand-in for the assistant library's PDBInfoHelper: the pluggable databases of a container
 * (v$pdbs), a pluggable database's manifest from its archive, and the container's plug-in check
 * (DBMS_PDB.CHECK_PLUG_COMPATIBILITY, whose findings are in PDB_PLUG_IN_VIOLATIONS).
 */
public final class PDBInfoHelper
{
   private static final PDBInfoHelper INSTANCE = new PDBInfoHelper();

   private PDBInfoHelper()
   {
   }

   public static PDBInfoHelper getInstance()
   {
      return INSTANCE;
   }

   /** The pluggable database the operation is about: the first of the list, or null. */
   public PDBSettings getCurrentPDB(List<PDBSettings> pdbs)
   {
      return pdbs == null || pdbs.isEmpty() ? null : pdbs.get(0);
   }

   /** The names of the container's pluggable databases. */
   public List<String> getExistingPDBs(DBInfo db) throws AssistantException
   {
      return List.of(db.executeQuery("select name from v$pdbs where name <> 'PDB$SEED' order by con_id"));
   }

   /**
    * Settings of the container's pluggable databases: name, container id and open mode as status.
    */
   public List<PDBSettings> getExistingPDBSettings(DBInfo db) throws AssistantException
   {
      List<PDBSettings> list = new ArrayList<>();
      for (String row : db.executeQuery("select name || '|' || con_id || '|' || open_mode from v$pdbs"
         + " where name <> 'PDB$SEED' order by con_id"))
      {
         String[] f = row.split("\\|", 3);
         PDBSettings p = new PDBSettings();
         p.setPdbName(f[0]);
         p.setContainerDBId(Integer.parseInt(f[1]));
         p.setStatus(f[2]);
         list.add(p);
      }
      return list;
   }

   /**
    * Unpacks the manifest (.xml) of a pluggable database archive into a work folder under the base;
    * its path.
    */
   public String getExtractedMetadata(String oracleBase, String archive) throws IOException
   {
      File work = Files.createTempDirectory(new File(oracleBase).toPath(), "pdbarchive").toFile();
      Process p = new ProcessBuilder("tar", "-xf", archive, "-C", work.getPath(), "--wildcards", "*.xml")
         .redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      try
      {
         if (p.waitFor() != 0)
         {
            throw new IOException("tar " + archive + ": " + out.trim());
         }
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new IOException(e);
      }
      try (var files = Files.walk(work.toPath()))
      {
         return files.filter(f -> f.toString().endsWith(".xml")).findFirst()
            .orElseThrow(() -> new IOException("no manifest in " + archive)).toString();
      }
   }

   /**
    * Runs the container's plug-in check of the manifest and returns the open findings for the
    * pluggable database.
    */
   public List<AssntVerificationError> getPDBPlugViolations(String pdbName, String manifest, DBInfo db)
   {
      List<AssntVerificationError> list = new ArrayList<>();
      try
      {
         db.executeQuery("select case when dbms_pdb.check_plug_compatibility('" + manifest.replace("'", "''") + "', '"
            + name(pdbName) + "') then 'YES' else 'NO' end from dual");
         for (String row : db.executeQuery("select message || '|' || cause || '|' || action from pdb_plug_in_violations"
            + " where name = '" + name(pdbName) + "' and status <> 'RESOLVED'"))
         {
            String[] f = row.split("\\|", 3);
            list.add(new AssntVerificationError(f[0], f[1], f[2]));
         }
      }
      catch (AssistantException e)
      {
         list.add(new AssntVerificationError(e.getMessage(), null, null));
      }
      return list;
   }

   /** Whether an open finding of the plug-in check for the pluggable database is an error. */
   public boolean pdbPlugViolationHasFatalErr(String pdbName, DBInfo db)
   {
      try
      {
         String[] n = db.executeQuery("select count(*) from pdb_plug_in_violations where name = '" + name(pdbName)
            + "' and type = 'ERROR' and status <> 'RESOLVED'");
         return n.length > 0 && !"0".equals(n[0].trim());
      }
      catch (AssistantException e)
      {
         return true;
      }
   }

   private static String name(String pdbName)
   {
      return pdbName.toUpperCase().replace("'", "''");
   }
}
