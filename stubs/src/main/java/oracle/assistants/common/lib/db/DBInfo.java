package oracle.assistants.common.lib.db;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.cluster.database.DatabaseType;
import oracle.jdbc.OracleDriver;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;
import stub.State;

/**
 * Stand-in for the assistant library's DBInfo: what the assistants learn about an existing
 * database by asking it. It logs on as SYSDBA over the local (bequeath) connection of the
 * database's JDBC driver, service = the database name, and answers from the dictionary views.
 * Queries run on one session, opened at first use and closed by dispose().
 */
public class DBInfo
{
   private static final Logger LOG = Logger.getLogger(DBInfo.class.getName());

   protected final String oracleHome;
   protected final String dbName;
   protected final String user;
   protected final String password;
   private String sqlLogDir;
   private Connection connection;

   DBInfo(String oracleHome, String dbName, String user, String password)
   {
      this.oracleHome = oracleHome;
      this.dbName = dbName;
      this.user = user;
      this.password = password;
   }

   /** True unless the home's sqlnet.ora turns local operating-system authentication off. */
   public static boolean isOSAuthenticationEnabled(String sid, String oracleHome)
   {
      File sqlnet = new File(oracleHome, "network" + File.separator + "admin" + File.separator + "sqlnet.ora");
      try
      {
         for (String line : sqlnet.isFile() ? Files.readAllLines(sqlnet.toPath()) : List.<String>of())
         {
            String l = line.replace(" ", "").toUpperCase(Locale.ROOT);
            if (l.startsWith("SQLNET.AUTHENTICATION_SERVICES="))
            {
               return !l.contains("NONE");
            }
         }
      }
      catch (IOException e)
      {
         LOG.log(Level.WARNING, "cannot read " + sqlnet, e);
      }
      return true;
   }

   /**
    * The rows of the query (a trailing ';' is dropped), each row's columns joined by a space; a
    * statement that is not a query gives none, and STARTUP / SHUTDOWN are the instance's commands
    * as the SQL tool runs them.
    */
   public String[] executeQuery(String sql) throws AssistantException
   {
      String q = sql.trim();
      while (q.endsWith(";"))
      {
         q = q.substring(0, q.length() - 1).trim();
      }
      String command = q.split("\\s+")[0].toLowerCase(Locale.ROOT);
      if (command.equals("startup") || command.equals("shutdown"))
      {
         try
         {
            if (command.equals("shutdown"))
            {
               stub.db.Instance.shutdown(connection(), q.substring(command.length()));
            }
            else
            {
               stub.db.Instance.startup(getSID(), q.substring(command.length()), null).close();
            }
            dispose();
            return new String[0];
         }
         catch (SQLException e)
         {
            throw new AssistantException(e);
         }
      }
      try (Statement s = connection().createStatement())
      {
         if (!s.execute(q))
         {
            return new String[0];
         }
         ResultSet r = s.getResultSet();
         ResultSetMetaData md = r.getMetaData();
         List<String> rows = new ArrayList<>();
         while (r.next())
         {
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= md.getColumnCount(); i++)
            {
               String v = r.getString(i);
               row.append(i > 1 ? " " : "").append(v == null ? "" : v);
            }
            rows.add(row.toString());
         }
         return rows.toArray(new String[0]);
      }
      catch (SQLException e)
      {
         throw new AssistantException(e);
      }
   }

   /** The first value of the query, or null when it returns no row. */
   String queryValue(String sql) throws AssistantException
   {
      String[] r = executeQuery(sql);
      return r.length == 0 ? null : r[0];
   }

   /** A session of the home's SQL tool on this database, logged on as SYSDBA. */
   public SQLEngine getSQLStepInterface()
   {
      SQLEngine engine = new SQLEngine(oracleHome, getSID(), sqlLogDir);
      try
      {
         engine.connect(user, password, "SYSDBA");
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
         throw new IllegalStateException("cannot log on to " + dbName + " as SYSDBA", e);
      }
      return engine;
   }

   public void setSQLOutputLogDirectory(String dir)
   {
      this.sqlLogDir = dir;
   }

   /**
    * Whether the user and password log on to the database (over the network, as a client would).
    */
   public boolean checkConnection(String user, String password)
   {
      return checkConnection(user, password, null);
   }

   /** Whether the user and password log on with the role (sysdba ...; null: none). */
   public boolean checkConnection(String user, String password, String role)
   {
      Properties p = new Properties();
      p.put("user", user == null ? "" : user);
      p.put("password", password == null ? "" : password);
      if (role != null)
      {
         p.put("internal_logon", role);
      }
      // no user with a role: the operating system's authentication of a local instance (bequeath)
      boolean os = (user == null || user.isEmpty()) && role != null;
      try (Connection c = new OracleDriver().connect(os ? "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=BEQ))(CONNECT_DATA=(SID="
         + dbName + ")))" : "jdbc:oracle:thin:@(DESCRIPTION=(CONNECT_DATA=(SERVICE_NAME=" + dbName + ")))", p))
      {
         return c != null;
      }
      catch (SQLException e)
      {
         LOG.log(Level.INFO, "cannot log on to " + dbName + " as " + user + ": " + e.getMessage());
         return false;
      }
   }

   /** The instance of this database on this node. */
   public String getSID()
   {
      return dbName;
   }

   public DatabaseType getDatabaseType()
   {
      return DatabaseType.SIDB;
   }

   public boolean isRACDB()
   {
      return getDatabaseType() != DatabaseType.SIDB;
   }

   /** A single-instance database has no server pools: it is placed by the administrator. */
   public boolean isAdminManaged() throws AssistantException
   {
      return true;
   }

   /** Whether the instance is up: the database exists and its instance reports a state. */
   public boolean isDBRunning()
   {
      // the database of the name (a SID such as -MGMTDB is registered for its database _mgmtdb)
      return State.file("db", stub.db.Instance.database(dbName.toLowerCase(Locale.ROOT)) + ".mv.db").isFile()
         && answers("select count(*) from v$instance where status is not null", "1");
   }

   public boolean isDatabaseOpen() throws AssistantException
   {
      return isDBRunning() && "OPEN".equalsIgnoreCase(queryValue("select status from v$instance"));
   }

   /**
    * Starts the instance and opens the database through the home's SQL tool; false when the
    * database is not open after it (the start failed, e.g. at mount).
    */
   public boolean startDatabase()
   {
      StepSQLInterface engine = getSQLStepInterface();
      try
      {
         engine.startup();
         return isDatabaseOpen();
      }
      catch (SQLFatalErrorException | InterruptedException | AssistantException e)
      {
         LOG.log(Level.WARNING, "cannot start " + dbName, e);
         return false;
      }
      finally
      {
         try
         {
            engine.done();
         }
         catch (java.io.IOException e)
         {
            LOG.log(Level.FINE, "ending the session of " + dbName, e);
         }
      }
   }

   public boolean isCDB()
   {
      return answers("select cdb from v$database", "YES");
   }

   public boolean isArchiveLogMode()
   {
      return answers("select log_mode from v$database", "ARCHIVELOG");
   }

   /**
    * Whether the query's first value is the expected one (ignoring case); false when the query
    * fails.
    */
   private boolean answers(String sql, String expected)
   {
      try
      {
         String v = queryValue(sql);
         return v != null && v.equalsIgnoreCase(expected);
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, dbName + ": " + sql, e);
         return false;
      }
   }

   public boolean isSPFileUsed() throws AssistantException
   {
      InitParamDetails spfile = getInitParam("spfile");
      return spfile != null && spfile.getValue() != null && !spfile.getValue().isEmpty();
   }

   /**
    * Loads what the database holds about itself, failing on the first error unless told to go on.
    */
   public void load(boolean ignoreErrors) throws AssistantException
   {
      try
      {
         getInitParams();
         isCDB();
         getTablespaceDetails(false);
      }
      catch (AssistantException e)
      {
         if (!ignoreErrors)
         {
            throw e;
         }
         LOG.log(Level.WARNING, "database details of " + dbName + " not loaded", e);
      }
   }

   /** The database (or national, when national is true) character set. */
   public String getConfiguredCharacterSet(boolean national) throws AssistantException
   {
      return queryValue("select value from nls_database_parameters where parameter = '"
         + (national ? "NLS_NCHAR_CHARACTERSET" : "NLS_CHARACTERSET") + "'");
   }

   public InitParamDetails getInitParam(String name) throws AssistantException
   {
      List<InitParamDetails> params = getInitParams();
      for (InitParamDetails p : params)
      {
         if (p.getName().equalsIgnoreCase(name))
         {
            return p;
         }
      }
      // the services a database has when none are set: its unique name in its domain
      if ("service_names".equalsIgnoreCase(name))
      {
         String unique = null, domain = null;
         for (InitParamDetails p : params)
         {
            if (p.getName().equalsIgnoreCase("db_unique_name") || (unique == null && p.getName().equalsIgnoreCase("db_name")))
               unique = p.getValue();
            else if (p.getName().equalsIgnoreCase("db_domain"))
               domain = p.getValue();
         }
         return unique == null ? null
            : new InitParamDetails("service_names", unique + (domain == null || domain.isEmpty() ? "" : "." + domain), null);
      }
      return null;
   }

   public List<InitParamDetails> getInitParams() throws AssistantException
   {
      return getInitParams(false);
   }

   /** The parameters the instance runs with (sizes as the database reports them, in bytes). */
   public List<InitParamDetails> getInitParams(boolean computeSizes) throws AssistantException
   {
      List<InitParamDetails> list = new ArrayList<>();
      for (String row : executeQuery("select name || '=' || value from v$parameter"))
      {
         int eq = row.indexOf('=');
         list.add(new InitParamDetails(row.substring(0, eq), row.substring(eq + 1), null));
      }
      return list;
   }

   /** Whether the parameter is left at its default (the instance does not set it). */
   public boolean isParamWithDefaultValue(String name) throws AssistantException
   {
      return getInitParam(name) == null;
   }

   /** The users of the database, less the excluded ones; only the open accounts when openOnly. */
   public List<String> getDBUsers(List<String> excluded, boolean openOnly) throws AssistantException
   {
      List<String> users = new ArrayList<>();
      for (String u : executeQuery("select username from dba_users" + (openOnly ? " where account_status = 'OPEN'" : "")))
      {
         if (excluded == null || excluded.stream().noneMatch(u::equalsIgnoreCase))
         {
            users.add(u);
         }
      }
      return users;
   }

   public List<TablespaceDetails> getTablespaceDetails(boolean computeSizes) throws AssistantException
   {
      List<TablespaceDetails> list = new ArrayList<>();
      for (String row : executeQuery("select tablespace_name || '|' || contents from dba_tablespaces"))
      {
         String[] f = row.split("\\|", 2);
         list.add(new TablespaceDetails(f[0], StorageContentType.valueOf(f[1].toUpperCase(Locale.ROOT))));
      }
      return list;
   }

   /**
    * Per option: whether the database has it installed (its step's query: its component in the
    * registry, the sample schemas' accounts), enabled (vault and label security: their v$option
    * value; the others: installed), and enforced.
    */
   public List<DBOptionDetails> getDBOptionsConfigurationDetails(boolean computeSizes) throws AssistantException
   {
      List<DBOptionDetails> list = new ArrayList<>();
      for (DBOptionType type : DBOptionType.values())
      {
         DBOptionStep step = type.getOptionStep();
         String query = step.getOptionConfiguredQuery();
         String count = query == null ? null : queryValue(query);
         boolean configured = count != null && !count.trim().equals("0");
         String option = type == DBOptionType.DV ? "Database Vault" : type == DBOptionType.OMS ? "Label Security" : null;
         boolean enabled = option == null ? configured
            : "TRUE".equalsIgnoreCase(queryValue("select value from v$option where parameter = '" + option + "'"));
         boolean enforced = type == DBOptionType.DV
            && "TRUE".equalsIgnoreCase(queryValue("select status from dba_dv_status where name = 'DV_ENABLE_STATUS'"));
         list.add(new DBOptionDetails(type, configured, enabled, enforced, "SYSAUX"));
      }
      return list;
   }

   /**
    * The files of the database: data files, and the temp files, control files and redo logs asked
    * for.
    */
   public List<String> getAllDBDatafiles(boolean tempFiles, boolean controlFiles, boolean redoLogs) throws AssistantException
   {
      List<String> files = new ArrayList<>(List.of(executeQuery("select name from v$datafile")));
      if (tempFiles)
      {
         files.addAll(List.of(executeQuery("select name from v$tempfile")));
      }
      if (controlFiles)
      {
         files.addAll(getDBControlFilesImages());
      }
      if (redoLogs)
      {
         files.addAll(List.of(executeQuery("select member from v$logfile")));
      }
      return files;
   }

   /** The paths of the control file copies. */
   public List<String> getDBControlFilesImages() throws AssistantException
   {
      return List.of(executeQuery("select name from v$controlfile"));
   }

   /** Closes the session. */
   void dispose()
   {
      if (connection != null)
      {
         try
         {
            connection.close();
         }
         catch (SQLException e)
         {
            LOG.log(Level.FINE, "close", e);
         }
         connection = null;
      }
   }

   private Connection connection() throws SQLException
   {
      if (connection == null || connection.isClosed())
      {
         Properties p = new Properties();
         if (user != null)
         {
            p.put("user", user);
         }
         if (password != null)
         {
            p.put("password", password);
         }
         p.put("internal_logon", "sysdba");
         // a database named by a connect string (host:port/service, a descriptor) is reached through its listener
         connection = new OracleDriver().connect(dbName.matches(".*[:/(].*") ? "jdbc:oracle:thin:@" + dbName
            : "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq))(CONNECT_DATA=(SERVICE_NAME=" + dbName + ")))", p);
      }
      return connection;
   }
}
