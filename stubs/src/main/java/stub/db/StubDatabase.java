package stub.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.State;

/**
 * Stand-in for the database server: each database is an H2 file database <state>/db/<name> in
 * H2's compatibility mode for the server's SQL, made from the schema script stub/db/schema.sql (the
 * dictionary views the code reads) when its instance first starts (open). The JDBC driver stand-in
 * and the sqlplus stand-in log on here.
 */
public final class StubDatabase
{
   private static final Pattern QUOTED = Pattern.compile("\"([^\" ]+)");

   private StubDatabase() {}

   /** Logs on to database name (or to the database and container of a service registered in
    *  ServerSql); user null is "/ as sysdba" (OS authentication). A name no instance runs for (down,
    *  or no database made) is an idle instance's: ORA-01034. */
   public static Connection connect(String name, String user, String password) throws SQLException
   {
      String[] service = ServerSql.service(name.toLowerCase());
      if (Instance.isDown(service[0]) || !Instance.exists(service[0]))
         throw new SQLException("ORA-01034: database not available\nORA-27101: shared memory realm does not exist", "08006", 1034);
      return connect(service[0], service[1], user, password);
   }

   /** A SYSDBA session of database db, its instance up or not, the database made if it is not yet
    *  (the instance's own start and tools). */
   public static Connection open(String db) throws SQLException
   {
      return connect(db, null, null, null);
   }

   private static Connection connect(String db, String container, String user, String password) throws SQLException
   {
      String[] service = { db, container };
      Connection c = h2(db);
      try (Statement s = c.createStatement())
      {
         ResultSet r = s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES"
            + " WHERE TABLE_SCHEMA = 'SYS' AND TABLE_NAME = 'V$DATABASE'");
         r.next();
         if (r.getInt(1) == 0)
         {
            PreparedStatement p = c.prepareStatement("SET @NAME = ?");
            p.setString(1, db);
            p.execute();
            s.execute("SET @CPUS = '" + Runtime.getRuntime().availableProcessors() + "'");
            s.execute("RUNSCRIPT FROM 'classpath:/stub/db/schema.sql'");
         }
         PreparedStatement p = c.prepareStatement("MERGE INTO SYS.SESSION$ KEY(SID) VALUES(SESSION_ID(), ?, NULL)");
         p.setString(1, user == null ? "SYS" : user.toUpperCase());
         p.executeUpdate();
         if (service[1] != null)
            ServerSql.setContainer(c, service[1]);
         if (user != null && !Instance.status(c).startsWith("OPEN"))
            throw new SQLException("ORA-01033: ORACLE initialization or shutdown in progress", "08006", 1033);
         if (user == null)
         {
            s.execute("SET SCHEMA SYS");
            return c;
         }
         // a local user of a pluggable database who logs on to the database's own service enters it
         p = c.prepareStatement("SELECT ACCOUNT_STATUS, CON_NAME FROM SYS.USER$ WHERE NAME = UPPER(?) AND PASSWORD ="
            + " HASH('SHA-256', ?) AND (CON_NAME IS NULL OR CON_NAME = ? OR ? IS NULL) ORDER BY CON_NAME NULLS FIRST");
         p.setString(1, user);
         p.setString(2, password == null ? "" : password);
         p.setString(3, service[1]);
         p.setString(4, service[1]);
         r = p.executeQuery();
         if (!r.next())
            throw new SQLException("ORA-01017: invalid username/password; logon denied", "28000", 1017);
         if (service[1] == null && r.getString(2) != null)
            ServerSql.setContainer(c, r.getString(2));
         if (r.getString(1).contains("LOCKED"))
            throw new SQLException("ORA-28000: the account is locked", "72000", 28000);
         if (r.getString(1).contains("EXPIRED"))
            throw new SQLException("ORA-28001: the password has expired", "72000", 28001);
         String schema = "\"" + user.toUpperCase().replace("\"", "") + "\"";
         s.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
         s.execute("SET SCHEMA " + schema);
         s.execute("SET SCHEMA_SEARCH_PATH " + schema + ", SYS");
         return c;
      }
      catch (SQLException e)
      {
         c.close();
         throw translate(e);
      }
   }

   /**
    * The H2 session of database db; while another process has just opened or closed the file
    * (H2's "lock file recently modified"), tried again for some seconds. Each commit is written to
    * the file at once (WRITE_DELAY=0): the processes of the tools take the file over from each
    * other, and a commit still in the delay was lost when the process that held it ended.
    */
   private static Connection h2(String db) throws SQLException
   {
      String url = "jdbc:h2:file:" + State.file("db", db).getAbsolutePath() + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;WRITE_DELAY=0";
      for (int i = 0; ; i++)
         try
         {
            return DriverManager.getConnection(url, "sa", "");
         }
         catch (SQLException e)
         {
            if (i >= 40 || e.getErrorCode() != 90020 && !String.valueOf(e.getMessage()).contains("Lock file recently modified"))
               throw e;
            try
            {
               Thread.sleep(250);
            }
            catch (InterruptedException ie)
            {
               Thread.currentThread().interrupt();
               throw e;
            }
         }
   }

   /** Maps an H2 error to the database's error code and message. */
   public static SQLException translate(SQLException h2)
   {
      if (h2.getMessage() != null && h2.getMessage().startsWith("ORA-"))
         return h2.getCause() instanceof SQLException ? (SQLException) h2.getCause() : h2;
      Matcher m = QUOTED.matcher(String.valueOf(h2.getMessage()));
      String name = m.find() ? m.group(1) : "";
      String text;
      int code;
      switch (h2.getErrorCode())
      {
         case 42102: case 42103: case 42104:
            code = 942;
            text = "table or view does not exist";
            break;
         case 42122: case 90022:
            code = 904;
            text = "\"" + name + "\": invalid identifier";
            break;
         case 23505:
            code = 1;
            text = "unique constraint (" + name + ") violated";
            break;
         case 42000: case 42001:
            code = 900;
            text = "invalid SQL statement";
            break;
         default:
            code = 600;
            text = "internal error code, arguments: [" + h2.getErrorCode() + "], ["
               + String.valueOf(h2.getMessage()).split("\n")[0] + "]";
      }
      SQLException e = new SQLException(String.format("ORA-%05d: %s", code, text), h2.getSQLState(), code);
      e.initCause(h2);
      return e;
   }

   /** DBMS_SYSTEM.GET_ENV: the server's environment variable (empty when unset). */
   public static String getEnv(String name)
   {
      String v = System.getenv(name);
      return v == null ? "" : v;
   }

   /** DBMS_PDB.CHECK_PLUG_COMPATIBILITY (Containers.checkPlugCompatibility). */
   public static boolean checkPlugCompatibility(Connection c, String xml, String name) throws SQLException
   {
      return Containers.checkPlugCompatibility(c, xml, name);
   }

   /** SYS_CONTEXT('USERENV', 'CON_NAME'): the session's container (@CON_NAME), else the first one. */
   public static String sysContext(Connection c, String namespace, String parameter) throws SQLException
   {
      // Any other namespace or parameter gives null in this stub, while the server also answers
      // other USERENV parameters, such as SESSION_USER or DB_NAME.
      if (!"USERENV".equalsIgnoreCase(namespace) || !"CON_NAME".equalsIgnoreCase(parameter))
         return null;
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(
         "SELECT COALESCE(@CON_NAME, (SELECT NAME FROM SYS.V$CONTAINERS ORDER BY CON_ID FETCH FIRST 1 ROW ONLY))"))
      {
         return r.next() ? r.getString(1) : null;
      }
   }
}
