package stub.db;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.State;

/**
 * Stand-in for the database server: the statements H2 does not speak, run by the alias
 * SYS.SERVER_SQL the JDBC driver stand-in sends them to (rewrite): ALTER SESSION SET CONTAINER,
 * CREATE / ALTER / DROP USER (table USER$: users of the session's container), GRANT (SYSAUTH$),
 * ALTER SYSTEM SET (V$PARAMETER, V$SPPARAMETER), ALTER SYSTEM ENABLE / DISABLE RESTRICTED
 * SESSION (V$INSTANCE.LOGINS), ALTER SYSTEM KILL SESSION, ALTER PLUGGABLE DATABASE name|ALL OPEN
 * [READ ONLY|READ WRITE|RESTRICTED|UPGRADE (open mode MIGRATE)] [FORCE] / CLOSE [IMMEDIATE] /
 * RENAME GLOBAL_NAME, each [INSTANCES=ALL] (V$CONTAINERS); the statements of the instance and
 * its files go to Instance (CREATE DATABASE, ALTER DATABASE, ...; a SET of an instance running on a
 * server parameter file writes that file). It also keeps the service names the listener knows:
 * <state>/db/services, lines "<service>=<database>[ <container>]", so that a SID or a pluggable
 * database's service reaches its database (and container). Users, grants and the session's
 * container are per container; tables and views are the database's, shared by its containers.
 */
public final class ServerSql
{
   /**
    * A quoted name loses its quotes here and is later upper-cased, so "scott" and SCOTT name the
    * same user in this stub, unlike Oracle, which keeps the case of a quoted identifier.
    */
   private static final String ID = "\"?([\\w$#]+)\"?";
   private static final Pattern STATEMENTS = Pattern.compile(
      "(?is)\\s*(alter\\s+(session\\s+set\\s+container|user|system|pluggable\\s+database)|create\\s+user|drop\\s+user|grant"
      + "|(create|drop)\\s+restore\\s+point)\\s.*");
   private static final Pattern CONTAINER = Pattern.compile("(?is)\\s*alter\\s+session\\s+set\\s+container\\s*=\\s*" + ID + "\\s*");
   private static final Pattern CREATE_USER = Pattern.compile("(?is)\\s*create\\s+user\\s+" + ID + "(\\s.*)");
   private static final Pattern ALTER_USER = Pattern.compile("(?is)\\s*alter\\s+user\\s+" + ID + "(\\s.*)");
   private static final Pattern DROP_USER = Pattern.compile("(?is)\\s*drop\\s+user\\s+" + ID + "(\\s+cascade)?\\s*");
   /**
    * Only one grantee is taken, and each privilege is stored as text without any check, unlike
    * Oracle, which accepts a list of grantees and rejects an unknown privilege.
    */
   private static final Pattern GRANT = Pattern.compile("(?is)\\s*grant\\s+(.+?)\\s+to\\s+" + ID + "\\s*");
   private static final Pattern PASSWORD = Pattern.compile("(?is)identified\\s+by\\s+(\"[^\"]*\"|\\S+)");
   private static final Pattern ACCOUNT = Pattern.compile("(?is)account\\s+(lock|unlock)");
   private static final Pattern EXPIRE = Pattern.compile("(?is)password\\s+expire");
   private static final Pattern TABLESPACE = Pattern.compile("(?is)default\\s+tablespace\\s+" + ID);
   private static final Pattern SET = Pattern.compile(
      "(?is)\\s*alter\\s+system\\s+set\\s+(\\w+)\\s*=\\s*('[^']*'|\\S+)(?:\\s+scope\\s*=\\s*(memory|spfile|both))?\\s*");
   private static final Pattern RESTRICTED = Pattern.compile("(?is)\\s*alter\\s+system\\s+(enable|disable)\\s+restricted\\s+session\\s*");
   private static final Pattern KILL = Pattern.compile("(?is)\\s*alter\\s+system\\s+kill\\s+session\\s+'(\\d+)\\s*,\\s*(\\d+)'(\\s+immediate)?\\s*");
   private static final Pattern PDB = Pattern.compile("(?is)\\s*alter\\s+pluggable\\s+database\\s+(?:" + ID + "\\s+)?"
      + "(open(?:\\s+(read\\s+only|read\\s+write|restricted|upgrade))?(?:\\s+force)?|close(?:\\s+immediate)?"
      + "|rename\\s+global_name\\s+to\\s+" + ID + ")(?:\\s+instances\\s*=\\s*all)?\\s*");
   /** A quoted text, or USER named on its own (not a part of a name). */
   private static final Pattern USER = Pattern.compile("(?i)'(?:[^']|'')*'|(?<![\\w$#.\"])USER(?![\\w$#.\"(])");

   private ServerSql()
   {
   }

   /** The statement H2 runs for sql: a call of SERVER_SQL for the statements above, else sql. */
   public static String rewrite(String sql)
   {
      if (sql == null || !(STATEMENTS.matcher(sql).matches() || Instance.isStatement(sql)))
         return sql;
      return "SET @SERVER_SQL = SYS.SERVER_SQL('" + sql.trim().replace("'", "''") + "')";
   }

   /** A query whose USER is the session's user (H2's own USER is its login); a first column USER keeps its name. */
   public static String sessionUser(String sql)
   {
      if (sql == null || !sql.trim().toLowerCase().matches("(?s)(select|with)\\b.*"))
         return sql;
      Matcher m = USER.matcher(sql);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         boolean column = sql.substring(0, m.start()).matches("(?is).*\\bselect\\s+")
            && sql.substring(m.end()).matches("(?is)\\s*(,|from\\b).*");
         m.appendReplacement(sb, Matcher.quoteReplacement(m.group().startsWith("'") ? m.group()
            : "(SELECT USERNAME FROM SYS.SESSION$ WHERE SID = SESSION_ID())" + (column ? " \"USER\"" : "")));
      }
      return m.appendTail(sb).toString();
   }

   /** Runs one of the statements above in the session of c. */
   public static void run(Connection c, String sql) throws SQLException
   {
      Matcher m;
      if ((m = CONTAINER.matcher(sql)).matches())
         setContainer(c, container(c, m.group(1)));
      else if ((m = CREATE_USER.matcher(sql)).matches())
      {
         String user = m.group(1).toUpperCase();
         if (user(c, user) != null)
            throw new SQLException("ORA-01920: user name '" + user + "' conflicts with another user or role name", "42000", 1920);
         update(c, "INSERT INTO SYS.USER$(NAME, CON_NAME) VALUES(?, @CON_NAME)", user);
         update(c, "CREATE SCHEMA IF NOT EXISTS \"" + user + "\"");
         alterUser(c, user, user(c, user), m.group(2));
      }
      else if ((m = ALTER_USER.matcher(sql)).matches())
         alterUser(c, m.group(1).toUpperCase(), existing(c, m.group(1).toUpperCase()), m.group(2));
      else if ((m = DROP_USER.matcher(sql)).matches())
      {
         String user = m.group(1).toUpperCase();
         String[] row = existing(c, user);
         update(c, "DELETE FROM SYS.SYSAUTH$ WHERE GRANTEE = ? AND CON_NAME IS NOT DISTINCT FROM ?", user, row[1]);
         update(c, "DELETE FROM SYS.USER$ WHERE NAME = ? AND CON_NAME IS NOT DISTINCT FROM ?", user, row[1]);
         // the schema holds the objects of the users of that name in all containers
         if (query(c, "SELECT COUNT(*) FROM SYS.USER$ WHERE NAME = ?", user).equals("0"))
            update(c, "DROP SCHEMA IF EXISTS \"" + user + "\"" + (m.group(2) == null ? " RESTRICT" : " CASCADE"));
      }
      else if ((m = GRANT.matcher(sql)).matches())
      {
         String user = m.group(2).toUpperCase();
         String[] row = user(c, user);
         if (row == null)
            throw new SQLException("ORA-01917: user or role '" + user + "' does not exist", "42000", 1917);
         for (String privilege : m.group(1).split(","))
            update(c, "MERGE INTO SYS.SYSAUTH$ KEY(GRANTEE, CON_NAME, PRIVILEGE) VALUES(?, ?, ?)", user, row[1],
                   privilege.trim().replaceAll("\\s+", " ").toUpperCase());
      }
      else if ((m = SET.matcher(sql)).matches())
      {
         // Without SCOPE, this stub always writes both the memory value and V$SPPARAMETER, unlike
         // Oracle, which defaults to BOTH only for an instance started from a server parameter
         // file and to MEMORY otherwise.
         String scope = m.group(3) == null ? "BOTH" : m.group(3).toUpperCase();
         String value = m.group(2).replaceAll("^'|'$", "");
         if (!scope.equals("SPFILE"))
            update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES(?, ?)", m.group(1).toLowerCase(), value);
         if (!scope.equals("MEMORY"))
         {
            update(c, "MERGE INTO SYS.V$SPPARAMETER KEY(NAME) VALUES(?, ?)", m.group(1).toLowerCase(), value);
            Instance.spfileChanged(c);
         }
      }
      else if ((m = RESTRICTED.matcher(sql)).matches())
         update(c, "UPDATE SYS.V$INSTANCE SET LOGINS = ?",
                m.group(1).equalsIgnoreCase("enable") ? "RESTRICTED" : "ALLOWED");
      else if ((m = KILL.matcher(sql)).matches())
      {
         if (!query(c, "SELECT COUNT(*) FROM SYS.V$SESSION WHERE SID = ? AND SERIAL# = ?", m.group(1), m.group(2)).equals("1"))
            throw new SQLException("ORA-00030: User session ID does not exist.", "42000", 30);
         query(c, "SELECT ABORT_SESSION(?)", m.group(1));
      }
      else if ((m = PDB.matcher(sql)).matches())
         alterPdb(c, m);
      else if (UpgradeSql.isRestorePoint(sql))
         UpgradeSql.restorePoint(c, sql);
      else if (Instance.isStatement(sql))
         Instance.run(c, sql);
      else
         throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
   }

   /** TO_NUMBER(text) */
   public static BigDecimal toNumber(String text)
   {
      return text == null ? null : new BigDecimal(text.trim());
   }

   /** {database, container or null} for a service or SID name (lower case). */
   public static String[] service(String name)
   {
      String value = services().getProperty(name);
      if (value == null)
         return new String[] { name, null };
      String[] v = value.trim().split("\\s+", 2);
      return new String[] { v[0], v.length > 1 ? v[1] : null };
   }

   /** Registers service (lower-cased) for database and container (null: the database itself);
    *  a null database removes it. */
   public static synchronized void register(String service, String database, String container)
      throws IOException
   {
      Properties p = services();
      if (database == null)
         p.remove(service.toLowerCase());
      else
         p.setProperty(service.toLowerCase(), database + (container == null ? "" : " " + container));
      State.file("db", "services").getParentFile().mkdirs();
      try (Writer w = new FileWriter(State.file("db", "services")))
      {
         p.store(w, "service=database [container]");
      }
   }

   private static Properties services()
   {
      Properties p = new Properties();
      File f = State.file("db", "services");
      if (f.exists())
      {
         try (Reader r = new FileReader(f))
         {
            p.load(r);
         }
         catch (IOException e)
         {
            throw new IllegalStateException("Cannot read " + f, e);
         }
      }
      return p;
   }

   /** Sets the session's container and the container of its entry in SESSION$. */
   static void setContainer(Connection c, String container) throws SQLException
   {
      update(c, "SET @CON_NAME = ?", container);
      update(c, "UPDATE SYS.SESSION$ SET CON_NAME = ? WHERE SID = SESSION_ID()", container);
   }

   private static String container(Connection c, String name) throws SQLException
   {
      String pdb = name.toUpperCase();
      if (query(c, "SELECT COUNT(*) FROM SYS.V$CONTAINERS WHERE NAME = ?", pdb).equals("0"))
         throw new SQLException("ORA-65011: Pluggable database " + pdb + " does not exist.", "99999", 65011);
      return pdb;
   }

   private static void alterPdb(Connection c, Matcher m) throws SQLException
   {
      if ("ALL".equalsIgnoreCase(m.group(1)) && !m.group(2).toLowerCase().startsWith("rename"))
      {
         for (String name : names(c, "SELECT NAME FROM SYS.V$CONTAINERS WHERE CON_ID > 2 ORDER BY CON_ID"))
         {
            update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE NAME = ?", openMode(m.group(2)), name);
            restricted(c, m.group(2), name);
         }
         return;
      }
      String pdb = container(c, m.group(1) != null ? m.group(1)
                                : query(c, "SELECT SYS.SYS_CONTEXT('USERENV', 'CON_NAME')"));
      String verb = m.group(2).toLowerCase();
      if (verb.startsWith("rename"))
      {
         String to = m.group(4).toUpperCase();
         update(c, "UPDATE SYS.V$CONTAINERS SET NAME = ? WHERE NAME = ?", to, pdb);
         if (pdb.equals(query(c, "SELECT @CON_NAME")))
            setContainer(c, to);
         String db = query(c, "SELECT DB_UNIQUE_NAME FROM SYS.V$DATABASE");
         try
         {
            register(pdb, null, null);
            register(to, db, to);
         }
         catch (IOException e)
         {
            throw new SQLException("ORA-12514: cannot register service " + to + ": " + e.getMessage(), "08006", 12514);
         }
      }
      else
      {
         update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE NAME = ?", openMode(verb), pdb);
         restricted(c, verb, pdb);
      }
   }

   /** An OPEN sets the pluggable database's RESTRICTED flag (V$PDBS) from its own clause. */
   private static void restricted(Connection c, String verb, String pdb) throws SQLException
   {
      if (verb.toLowerCase().startsWith("open"))
         update(c, "MERGE INTO SYS.PDB$ KEY(NAME) VALUES(?, 'NORMAL', ?)", pdb,
                verb.toLowerCase().contains("restricted") ? "YES" : "NO");
   }

   /** The open mode after OPEN [READ ONLY|READ WRITE|RESTRICTED|UPGRADE] or CLOSE (MOUNTED). */
   private static String openMode(String verb)
   {
      String v = verb.toLowerCase();
      return v.startsWith("close") ? "MOUNTED" : v.contains("upgrade") ? "MIGRATE" : v.contains("only") ? "READ ONLY"
             : "READ WRITE";
   }

   private static java.util.List<String> names(Connection c, String sql) throws SQLException
   {
      java.util.List<String> list = new java.util.ArrayList<>();
      try (PreparedStatement p = c.prepareStatement(sql); ResultSet r = p.executeQuery())
      {
         while (r.next())
            list.add(r.getString(1));
      }
      return list;
   }

   /** Applies IDENTIFIED BY, ACCOUNT LOCK|UNLOCK, PASSWORD EXPIRE and DEFAULT TABLESPACE to the
    *  user of row {status, container}. */
   private static void alterUser(Connection c, String user, String[] row, String options) throws SQLException
   {
      String where = " WHERE NAME = ? AND CON_NAME IS NOT DISTINCT FROM ?";
      boolean locked = row[0].contains("LOCKED");
      boolean expired = row[0].contains("EXPIRED");
      Matcher m = PASSWORD.matcher(options);
      if (m.find())
      {
         update(c, "UPDATE SYS.USER$ SET PASSWORD = HASH('SHA-256', ?)" + where,
                m.group(1).replaceAll("^\"|\"$", ""), user, row[1]);
         expired = false;
      }
      if ((m = ACCOUNT.matcher(options)).find())
         locked = m.group(1).equalsIgnoreCase("lock");
      if (EXPIRE.matcher(options).find())
         expired = true;
      if ((m = TABLESPACE.matcher(options)).find())
         update(c, "UPDATE SYS.USER$ SET DEFAULT_TABLESPACE = ?" + where, m.group(1).toUpperCase(), user, row[1]);
      update(c, "UPDATE SYS.USER$ SET ACCOUNT_STATUS = ?" + where,
             expired ? (locked ? "EXPIRED & LOCKED" : "EXPIRED") : (locked ? "LOCKED" : "OPEN"), user, row[1]);
   }

   private static String[] existing(Connection c, String user) throws SQLException
   {
      String[] row = user(c, user);
      if (row == null)
         throw new SQLException("ORA-01918: user '" + user + "' does not exist", "42000", 1918);
      return row;
   }

   /** {account status, container} of the user known in the session's container (a local user
    *  before a common one), null if there is none. */
   private static String[] user(Connection c, String user) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement("SELECT ACCOUNT_STATUS, CON_NAME FROM SYS.USER$ WHERE NAME = ?"
                                                    + " AND (CON_NAME IS NULL OR CON_NAME = @CON_NAME) ORDER BY CON_NAME NULLS LAST"))
      {
         p.setString(1, user);
         ResultSet r = p.executeQuery();
         return r.next() ? new String[] { r.getString(1), r.getString(2) } : null;
      }
   }

   private static void update(Connection c, String sql, String... values) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         for (int i = 0; i < values.length; i++)
            p.setString(i + 1, values[i]);
         p.executeUpdate();
      }
   }

   /** The first column of the first row, null when there is none. */
   private static String query(Connection c, String sql, String... values) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         for (int i = 0; i < values.length; i++)
            p.setString(i + 1, values[i]);
         ResultSet r = p.executeQuery();
         return r.next() ? r.getString(1) : null;
      }
   }
}
