package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's helpers of a container database's pluggable
 * databases, through the context's SQL engine: their names and identifiers, the open modes kept
 * over a restart (save / discard state), the seed's open mode, and the file name conversion of a
 * plug from a description file.
 */
public class PluggableDatabaseUtils
{
   private final StepContext m_context;
   private final String m_dbUniqueName;

   public PluggableDatabaseUtils(StepContext context)
   {
      this(context.getCommonAttributes().getDBUniqueName(), context);
   }

   public PluggableDatabaseUtils(String dbUniqueName, StepContext context)
   {
      m_dbUniqueName = dbUniqueName;
      m_context = context;
   }

   /** Keeps the pluggable databases' open modes over the next restart (a failure is traced). */
   public void savePDBsOpenModeStatus()
   {
      run("alter pluggable database all save state");
   }

   /** Forgets the open modes kept (a failure is traced). */
   public void discardPDBsSavedOpenModeStatus()
   {
      run("alter pluggable database all discard state");
   }

   private void run(String sql)
   {
      Trace.out(m_dbUniqueName + ": " + sql);
      try
      {
         m_context.getStepSQLInterface().executeSql(sql);
      }
      catch (SQLFatalErrorException e)
      {
         Trace.out(e);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }

   /** The pluggable databases (not the seed). */
   public String[] getAllPDBs(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException
   {
      List<String> names = new ArrayList<>();
      for (String n : engine.executeQuery("select name from v$pdbs where name <> 'PDB$SEED' order by con_id"))
         names.add(n.trim());
      return names.toArray(new String[0]);
   }

   /** The identifier of the pluggable database (its admin folder's name; the database stand-in keeps it in PROPS$). */
   public String getPDBGUID(String pdbName) throws SQLFatalErrorException, InterruptedException
   {
      String[] r = m_context.getStepSQLInterface().executeQuery("select value from props$ where name = 'GUID'"
         + " and con_id = (select con_id from v$pdbs where name = upper('" + pdbName + "'))");
      return r.length == 0 ? null : r[0].trim();
   }

   /** Opens the seed read only (scripts: read write while they run). */
   public void updatePDBSeedOpenMode(StepSQLInterface engine, boolean forScripts)
      throws SQLFatalErrorException, InterruptedException
   {
      engine.executeSql("alter pluggable database pdb$seed close immediate instances=all");
      engine.executeSql("alter pluggable database pdb$seed open " + (forScripts ? "read write" : "read only")
                        + " instances=all");
   }

   /**
    * The file name conversion of a plug from the description file xml into folder: 'from','to'
    * pairs parted by commas; a managed file's name (o1_mf...) takes the pluggable database's name.
    */
   public static String getFileNameMapping(String xml, String folder, String pdbName)
   {
      StringBuilder pairs = new StringBuilder();
      try
      {
         for (String[] f : TarUtil.readMetaData(xml))
         {
            String name = new File(f[1]).getName();
            if (name.toLowerCase().startsWith("o1_mf"))
               name = name.toLowerCase().replaceFirst("o1_mf", pdbName);
            String to = folder.endsWith(File.separator) ? folder + name : folder + File.separator + name;
            pairs.append(pairs.length() == 0 ? "" : ",\n").append("'").append(f[1]).append("','").append(to).append("'");
         }
      }
      catch (IOException e)
      {
         Trace.out(e);
         return null;
      }
      return pairs.toString();
   }
}
