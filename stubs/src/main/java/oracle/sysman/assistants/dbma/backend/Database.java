package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the upgrade assistant backend's database being upgraded: its unique name and the
 * home it comes from; its facts are read through the SQL engine given (size, compatible, container
 * database, temp files) or the cluster (resource, running instances); it is shut down or bounced
 * into a startup mode; the upgrade's records (restore script, restore point, space, whether the
 * backup disabled its resource) are kept.
 */
public class Database
{
   private final String m_dbUniqueName;
   private final String m_oldOracleHome;
   private final StepSQLInterface m_engine;
   private String m_restoreFile;
   private String m_createdGRPName;
   private long m_freeSpaceAvailable;
   private long m_backupSpaceNeeded;
   private boolean m_resourceDisabled;

   public Database(String dbUniqueName, String oldOracleHome, StepSQLInterface engine)
   {
      m_dbUniqueName = dbUniqueName;
      m_oldOracleHome = oldOracleHome;
      m_engine = engine;
   }

   public String getDBUniqueName()
   {
      return m_dbUniqueName;
   }

   public String getOldOracleHome()
   {
      return m_oldOracleHome;
   }

   private String value(String query)
   {
      try
      {
         String[] r = m_engine.executeQuery(query);
         return r.length == 0 ? null : r[0].trim();
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
         Trace.out(e);
         return null;
      }
   }

   /** The size of the data files in MB. */
   public long getDatabaseSize()
   {
      String v = value("select ceil(sum(bytes)/1048576) from v$datafile");
      return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
   }

   public String getDBCompatible()
   {
      return value("select value from v$parameter where name = 'compatible'");
   }

   public boolean isCDB()
   {
      return "YES".equalsIgnoreCase(value("select cdb from v$database"));
   }

   /** The temp files: number, name, tablespace. */
   public ArrayList<CloneTempfileAttributes> getCloneTempfileAttr()
   {
      ArrayList<CloneTempfileAttributes> l = new ArrayList<>();
      try
      {
         for (String row : m_engine.executeQuery("select t.file#||'|'||t.name||'|'||s.name from v$tempfile t, v$tablespace s"
                                                 + " where t.ts# = s.ts#"))
         {
            String[] f = row.split("\\|", 3);
            if (f.length < 3)
               continue;
            CloneTempfileAttributes a = new CloneTempfileAttributes();
            a.m_ID = f[0].trim();
            a.setName(f[1].trim());
            a.m_tblSpace = f[2].trim();
            l.add(a);
         }
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
         Trace.out(e);
      }
      return l;
   }

   /** Whether the database is a single instance the cluster stack restarts (the stack restarts it). */
   public boolean isSIHADB()
   {
      try
      {
         return new HADatabaseUtils(m_dbUniqueName).isDataBaseExist() && !oracle.ops.mgmt.cluster.Cluster.isCluster();
      }
      catch (SoftwareModuleException e)
      {
         return false;
      }
   }

   /** Shuts the database down (immediate) through the upgrade's SQL engine. */
   public void databaseShutdown(CompManager manager) throws SQLFatalErrorException, IOException, InterruptedException
   {
      manager.getStepSQLInterface().shutdown(0);
   }

   /** Stops the cluster database on all its nodes. */
   public void shutdownOPSDuringMigration() throws ConfigurationException
   {
      try
      {
         new HADatabaseUtils(m_dbUniqueName).stop();
      }
      catch (oracle.cluster.util.AlreadyStoppedException e)
      {
         Trace.out(e);
      }
      catch (Exception e)
      {
         throw new ConfigurationException(e.getMessage());
      }
   }

   /** The instances of the cluster database still running (the global name's database). */
   public String[] getActiveInstances(String gdbName) throws ConfigurationException
   {
      List<String> active = new ArrayList<>();
      try
      {
         for (oracle.cluster.database.DatabaseInstance i
              : oracle.cluster.database.DatabaseFactory.getInstance().getDatabase(m_dbUniqueName).instances())
            if (i.isRunning())
               active.add(i.getUserAssignedName());
      }
      catch (Exception e)
      {
         throw new ConfigurationException(e.getMessage());
      }
      return active.toArray(new String[0]);
   }

   /** Shuts the database down and starts it again in mode (UPGRADE, or "" to open it). */
   public void bounceDBDuringMigration(StepContext context, String mode) throws SQLFatalErrorException, InterruptedException
   {
      StepSQLInterface engine = context.getStepSQLInterface();
      engine.shutdown(0);
      engine.startup(mode == null || mode.isEmpty() ? null : mode);
   }

   public String getRestoreFile()
   {
      return m_restoreFile;
   }

   public void setRestoreFile(String file)
   {
      m_restoreFile = file;
   }

   public String getCreatedGRPName()
   {
      return m_createdGRPName;
   }

   public void setCreatedGRPName(String name) throws IOException
   {
      m_createdGRPName = name;
   }

   public long getFreeSpaceAvailable()
   {
      return m_freeSpaceAvailable;
   }

   public void setFreeSpaceAvailable(long space)
   {
      m_freeSpaceAvailable = space;
   }

   public long getBackupSpaceNeeded()
   {
      return m_backupSpaceNeeded;
   }

   public void setBackupSpaceNeeded(long space)
   {
      m_backupSpaceNeeded = space;
   }

   /** Whether the backup disabled the database's resource (enabled before it). */
   public boolean isResourceDisabled()
   {
      return m_resourceDisabled;
   }

   public void setResourceDisabled(boolean disabled)
   {
      m_resourceDisabled = disabled;
   }
}
