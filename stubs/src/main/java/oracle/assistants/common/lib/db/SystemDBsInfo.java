package oracle.assistants.common.lib.db;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseType;
import oracle.jdbc.OracleDriver;
import stub.State;

/**
 * Stand-in for the assistant library's SystemDBsInfo: the databases set up on this machine. They
 * are the entries of the oratab (lines {@code <sid>:<home>:<Y|N>}, '#' starts a comment; kept in
 * the state directory of the stand-ins, {@code <state>/oratab}), less the storage and management
 * instances (names starting with + or -); the cluster stack tells which are cluster databases.
 */
public final class SystemDBsInfo
{
   private static final Logger LOG = Logger.getLogger(SystemDBsInfo.class.getName());
   private static final SystemDBsInfo INSTANCE = new SystemDBsInfo();

   private SystemDBsInfo()
   {
   }

   public static SystemDBsInfo getInstance()
   {
      return INSTANCE;
   }

   /** The oratab entries as {sid, home}. */
   static List<String[]> oratab()
   {
      List<String[]> entries = new ArrayList<>();
      File oratab = State.file("oratab");
      try
      {
         for (String line : oratab.isFile() ? Files.readAllLines(oratab.toPath()) : List.<String>of())
         {
            String[] f = line.trim().split(":");
            if (!line.trim().startsWith("#") && f.length >= 2 && !f[0].isEmpty() && !f[0].startsWith("+")
                && !f[0].startsWith("-") && !f[0].equals("*"))
            {
               entries.add(new String[] { f[0], f[1] });
            }
         }
      }
      catch (IOException e)
      {
         LOG.log(Level.WARNING, "cannot read " + oratab, e);
      }
      return entries;
   }

   /** Every database on this machine, with what the cluster stack or the database tells of it. */
   public List<SystemDB> getAllDatabases() throws AssistantException
   {
      List<SystemDB> dbs = new ArrayList<>();
      for (String[] e : oratab())
      {
         DBInfo info = DBInfoFactory.getDBInfo(e[1], e[0], null, null);
         boolean running = info.isDBRunning();
         String version = running ? info.queryValue("select version from v$instance") : null;
         if (info instanceof ClusterDBInfo)
         {
            ClusterDBInfo c = (ClusterDBInfo) info;
            String local = c.getLocalInstance();
            DatabaseType type = c.getDatabaseType();
            dbs.add(new SystemDB(e[0], e[1], type == DatabaseType.RACOneNode ? DBConfigType.RACONENODE : DBConfigType.RAC,
               c.isAdminManaged() ? DBDeploymentType.ADMIN_MANAGED : DBDeploymentType.POLICY_MANAGED,
               c.getInstanceNames(), local, local != null && c.isInstanceRunning(local), version));
         }
         else
         {
            dbs.add(new SystemDB(e[0], e[1], DBConfigType.SI, null, List.of(e[0]), e[0], running, version));
         }
      }
      return dbs;
   }

   /** The homes that have databases on this machine. */
   public Set<String> getHomes()
   {
      Set<String> homes = new LinkedHashSet<>();
      for (String[] e : oratab())
      {
         homes.add(e[1]);
      }
      return homes;
   }

   /** The names of the databases of the home. */
   public Set<String> getAllDatabases(String oracleHome)
   {
      Set<String> names = new LinkedHashSet<>();
      for (String[] e : oratab())
      {
         if (new File(e[1]).equals(new File(oracleHome)))
         {
            names.add(e[0]);
         }
      }
      return names;
   }

   /** The single-instance databases of the home (those the cluster stack does not run). */
   public String[] getAllSIDatabases(String oracleHome)
   {
      List<String> names = new ArrayList<>();
      for (String name : getAllDatabases(oracleHome))
      {
         if (!(DBInfoFactory.getDBInfo(oracleHome, name, null, null) instanceof ClusterDBInfo))
         {
            names.add(name);
         }
      }
      return names.toArray(new String[0]);
   }

   /**
    * Whether the cluster database is placed by the administrator (its resource names no server
    * pools).
    */
   public boolean isAdminDatabase(Database database)
   {
      try
      {
         return HAManagedDBInfo.isAdminManaged(database);
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "server pools of " + database.getUserAssignedName(), e);
         return true;
      }
   }

   /** Whether the instance is set up on this machine under the home. */
   public boolean isLocalSIDExist(String sid, String oracleHome)
   {
      return getAllDatabases(oracleHome).stream().anyMatch(sid::equalsIgnoreCase);
   }

   /** Whether a database or instance of that name is set up on this machine under the home. */
   public boolean isSIDExist(String oracleHome, String sid)
   {
      return isLocalSIDExist(sid, oracleHome);
   }

   /**
    * Whether a database answers at the connect string (host:port/service or a descriptor): a
    * logon that the database refuses for its credentials counts as an answer. An IOException
    * when the connect string reaches no database at all.
    */
   public boolean checkDBConnectionViaConnString(String oracleHome, String connectString, boolean thin) throws IOException
   {
      Properties p = new Properties();
      p.put("user", "dbconnectioncheck");
      p.put("password", "");
      try (Connection c = new OracleDriver().connect("jdbc:oracle:" + (thin ? "thin" : "oci") + ":@" + connectString, p))
      {
         return c != null;
      }
      catch (SQLException e)
      {
         LOG.log(Level.INFO, connectString + ": " + e.getMessage());
         if (e.getErrorCode() == 1017)
         {
            return true;
         }
         if (e.getErrorCode() == 0 || e.getErrorCode() == 12514 || e.getErrorCode() == 12541 || e.getErrorCode() == 12545)
         {
            throw new IOException(connectString + ": " + e.getMessage(), e);
         }
         return false;
      }
   }
}
