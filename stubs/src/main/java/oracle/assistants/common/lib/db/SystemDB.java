package oracle.assistants.common.lib.db;

import java.util.List;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;

/**
 * Stand-in for the assistant library's SystemDB: one database set up on this machine, as the
 * discovery (SystemDBsInfo) found it: name, home, kind, instances and state.
 */
public class SystemDB
{
   private final String dbName;
   private final String oracleHome;
   private final DBConfigType configType;
   private final DBDeploymentType deploymentType;
   private final List<String> instanceNames;
   private final String localInstanceName;
   private final boolean localInstanceRunning;
   private final String version;

   SystemDB(String dbName, String oracleHome, DBConfigType configType, DBDeploymentType deploymentType,
            List<String> instanceNames, String localInstanceName, boolean localInstanceRunning, String version)
   {
      this.dbName = dbName;
      this.oracleHome = oracleHome;
      this.configType = configType;
      this.deploymentType = deploymentType;
      this.instanceNames = instanceNames;
      this.localInstanceName = localInstanceName;
      this.localInstanceRunning = localInstanceRunning;
      this.version = version;
   }

   public String getDbName()
   {
      return dbName;
   }

   public String getOracleHome()
   {
      return oracleHome;
   }

   public DBConfigType getConfigType()
   {
      return configType;
   }

   /** For a cluster database, how it is placed; null for a single instance. */
   public DBDeploymentType getDeploymentType()
   {
      return deploymentType;
   }

   public List<String> getInstanceNames()
   {
      return instanceNames;
   }

   public String getLocalInstanceName()
   {
      return localInstanceName;
   }

   public boolean isLocalInstanceRunning()
   {
      return localInstanceRunning;
   }

   /** Whether the database is up (its local instance runs). */
   public boolean isActive()
   {
      return localInstanceRunning;
   }

   /** The release of the running database, or null when it is down. */
   public String getVersion()
   {
      return version;
   }
}
