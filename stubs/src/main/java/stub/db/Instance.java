package stub.db;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.State;

/**
 * Stand-in for the database server's instance and files. A database is its H2 file
 * (StubDatabase); its instance is up unless <state>/db/<database>.down exists, and its state
 * (STARTED = nomount, MOUNTED, OPEN, OPEN MIGRATE) is V$INSTANCE.STATUS, its release
 * (V$INSTANCE.VERSION) that of the home it was started from (release()). The instance starts with
 * the parameters of a parameter file (pfile= given, else <home>/dbs/spfile<SID>.ora, else
 * <home>/dbs/init<SID>.ora, else those it had), a text file of [sid.|*.]name=value lines (the
 * server parameter file is one too, written by the server). The files of a database are real
 * files: each data and temp file holds a header (name=value lines: database, dbid, file#,
 * container, tablespace, size), the redo logs a line; the control files hold the database's
 * structure as INSERT statements of the tables V$DATABASE, V$CONTAINERS, TABLESPACE$, DATAFILE$,
 * TEMPFILE$, LOG$, LOGFILE$, THREAD$ and the backups cataloged (written at each change of the
 * structure and at shutdown, read at mount). The database's data (its users, grants, directories,
 * registry and the tables of its schemas) is what a backup piece (bin/rman, Rman) carries.
 *
 * The statements of the server it speaks (through ServerSql): CREATE DATABASE, CREATE CONTROLFILE,
 * ALTER DATABASE (MOUNT, OPEN [RESETLOGS | READ ONLY | UPGRADE], CLOSE, [NO]ARCHIVELOG, RENAME
 * GLOBAL_NAME, DEFAULT [TEMPORARY] TABLESPACE, ADD / DROP LOGFILE, ENABLE / DISABLE THREAD, MOVE
 * DATAFILE, RENAME FILE, TEMPFILE ... DROP, BACKUP CONTROLFILE TO), CREATE / ALTER / DROP
 * TABLESPACE, CREATE SPFILE, CREATE PFILE, CREATE / DROP PLUGGABLE DATABASE, ALTER PLUGGABLE
 * DATABASE (ALL, OPEN UPGRADE, INSTANCES=, SAVE / DISCARD STATE, UNPLUG INTO), ALTER SYSTEM
 * (REGISTER, CHECKPOINT, SWITCH LOGFILE, ARCHIVE LOG CURRENT, SET ... SID=, RESET, SET WALLET OPEN | CLOSE), ALTER SESSION
 * SET; and through the tools (SqlPlus, Rman): STARTUP, SHUTDOWN, DROP DATABASE.
 */
public final class Instance
{
   private static final String ID = "\"?([\\w$#]+)\"?";
   private static final String Q = "'([^']*)'";
   /** Tables of the instance, not of the database. */
   static final Set<String> INSTANCE_TABLES = new HashSet<>(Arrays.asList("V$INSTANCE", "V$PARAMETER", "V$SPPARAMETER",
      "SESSION$", "INSTANCE$", "V$ASM_DISKGROUP", "V$ASM_CLIENT", "V$OPTION"));
   /** Tables of the database's structure: the control file's content. */
   static final List<String> CONTROL_TABLES = Arrays.asList("V$DATABASE", "V$CONTAINERS", "TABLESPACE$", "DATAFILE$",
      "TEMPFILE$", "LOG$", "LOGFILE$", "THREAD$", "BACKUP_PIECE$", "DATAFILE_COPY$", "RMAN_STATUS$", "V$RESTORE_POINT",
      "CONTROLFILE$");

   private static final Pattern STATEMENT = Pattern.compile("(?is)\\s*(create\\s+(database|controlfile|spfile|pfile"
      + "|pluggable\\s+database|(smallfile\\s+|bigfile\\s+)?(undo\\s+|temporary\\s+)?tablespace)"
      + "|alter\\s+(database|tablespace|pluggable\\s+database|system|session)|drop\\s+(tablespace|pluggable\\s+database)"
      + "|flashback\\s+database|alter\\s+diskgroup)\\b.*");

   private Instance()
   {
   }

   // ------------------------------------------------------------------ the instance's state

   /** The database (H2 file name) of a SID or service. */
   public static String database(String sid)
   {
      return ServerSql.service(sid.toLowerCase())[0];
   }

   static File marker(String db)
   {
      return State.file("db", db + ".down");
   }

   /** Whether the database's H2 file exists. */
   public static boolean exists(String db)
   {
      return State.file("db", db + ".mv.db").isFile();
   }

   /** Whether the instance of the database is down. */
   public static boolean isDown(String db)
   {
      return marker(db).exists();
   }

   static String home()
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      return home == null ? "." : home;
   }

   /**
    * The release of the home (the oracle.server version of its inventory/ContentsXML/comps.xml, as
    * the upgrade assistant reads it), null when its inventory does not name one.
    */
   public static String release()
   {
      oracle.install.commons.util.Version v = oracle.install.library.util.InventoryInfo.getInstance()
         .getTopLevelCompVersion(home(), "oracle.server");
      return v == null || v == oracle.install.commons.util.Version.UNKNOWN ? null : v.toString();
   }

   /** The node this runs on (V$INSTANCE.HOST_NAME): NODE_NAME (a stand-in node's), else this machine's short name. */
   public static String hostName() throws SQLException
   {
      try
      {
         String node = System.getenv("NODE_NAME");
         return node != null ? node : java.net.InetAddress.getLocalHost().getHostName().split("\\.")[0];
      }
      catch (IOException e)
      {
         throw new SQLException(e.getMessage(), "99999", 600, e);
      }
   }

   static File dbs(String name)
   {
      return new File(home(), "dbs" + File.separator + name);
   }

   /** A database file by its name; one in a disk group (+DATA/...) is kept in the disk group's folder of the state (asm/DATA/...). */
   static File file(String name)
   {
      return name.startsWith("+") ? State.file("asm", name.substring(1)) : new File(name);
   }

   /** V$INSTANCE.STATUS of the session's instance: STARTED, MOUNTED, OPEN, OPEN MIGRATE. */
   public static String status(Connection c) throws SQLException
   {
      String s = query(c, "SELECT STATUS FROM SYS.V$INSTANCE");
      return s == null ? "OPEN" : s;
   }

   static String instanceValue(Connection c, String name) throws SQLException
   {
      return query(c, "SELECT VALUE FROM SYS.INSTANCE$ WHERE NAME = ?", name);
   }

   static void setInstanceValue(Connection c, String name, String value) throws SQLException
   {
      update(c, "MERGE INTO SYS.INSTANCE$ KEY(NAME) VALUES(?, ?)", name, value);
   }

   static String parameter(Connection c, String name) throws SQLException
   {
      String v = query(c, "SELECT VALUE FROM SYS.V$PARAMETER WHERE NAME = ?", name.toLowerCase());
      return v == null || v.trim().isEmpty() ? null : unquote(v.trim());
   }

   static String unquote(String v)
   {
      return v.replaceAll("^[\"']|[\"']$", "");
   }

   /**
    * A parameter's value as V$PARAMETER shows it: a list ("a", 'b') as a, b; one value unquoted
    * (also one in parentheses of attributes, such as dispatchers' (PROTOCOL=TCP) (SERVICE=x)).
    */
   static String shown(String v)
   {
      String t = v.trim();
      if ((!t.startsWith("(") || t.contains("=")) && !t.matches("(?s)[\"'][^\"']*[\"']\\s*,.*"))
         return unquote(t);
      StringBuilder s = new StringBuilder();
      for (String item : t.replaceAll("^\\(|\\)$", "").split(","))
         s.append(s.length() > 0 ? ", " : "").append(unquote(item.trim()));
      return s.toString();
   }

   // ------------------------------------------------------------------ parameter files

   /**
    * The parameters of a parameter file for instance sid: its [*.]name=value entries, the
    * instance's own sid.name=value entries over them; a file whose only entry is SPFILE= gives
    * that file's parameters.
    */
   static Map<String, String> readParameterFile(File f, String sid) throws IOException
   {
      Map<String, String> common = new LinkedHashMap<>();
      Map<String, String> own = new LinkedHashMap<>();
      for (String line : Files.readAllLines(f.toPath()))
      {
         String l = line.trim();
         int eq = l.indexOf('=');
         if (l.isEmpty() || l.startsWith("#") || eq <= 0)
            continue;
         String key = l.substring(0, eq).trim().toLowerCase();
         String value = l.substring(eq + 1).trim();
         int dot = key.indexOf('.');
         if (dot > 0 && !key.startsWith("*."))
         {
            if (sid != null && key.substring(0, dot).equalsIgnoreCase(sid))
               own.put(key.substring(dot + 1), value);
            continue;
         }
         common.put(dot > 0 ? key.substring(dot + 1) : key, value);
      }
      common.putAll(own);
      if (common.size() == 1 && common.containsKey("spfile"))
      {
         File spfile = file(unquote(common.get("spfile")));
         Map<String, String> p = readParameterFile(spfile, sid);
         p.put("spfile", spfile.getPath());
         return p;
      }
      return common;
   }

   /** The entries of a server parameter file as it holds them: name=value, an instance's own as sid.name=value. */
   static Map<String, String> spfileEntries(File f) throws SQLException
   {
      Map<String, String> entries = new LinkedHashMap<>();
      try
      {
         for (String line : Files.readAllLines(f.toPath()))
         {
            String l = line.trim();
            int eq = l.indexOf('=');
            if (!l.isEmpty() && !l.startsWith("#") && eq > 0)
               entries.put(l.substring(0, eq).trim().toLowerCase().replaceFirst("^\\*\\.", ""), l.substring(eq + 1).trim());
         }
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-01565: error in identifying file '" + f + "'", "99999", 1565);
      }
      entries.remove("spfile");
      return entries;
   }

   /** Writes parameters (name to value, names with sid. for an instance's own) as a parameter file. */
   static void writeParameterFile(File f, Map<String, String> params, boolean spfile) throws IOException
   {
      List<String> lines = new ArrayList<>();
      lines.add("# " + (spfile ? "server parameter file" : "parameter file") + " written by the database stand-in");
      for (Map.Entry<String, String> e : params.entrySet())
         if (!e.getKey().equals("spfile"))
            lines.add((e.getKey().indexOf('.') > 0 ? "" : "*.") + e.getKey() + "=" + e.getValue());
      if (f.getParentFile() != null)
         f.getParentFile().mkdirs();
      Files.write(f.toPath(), lines);
   }

   // ------------------------------------------------------------------ startup, shutdown

   /**
    * STARTUP [FORCE] [RESTRICT] [NOMOUNT | MOUNT | OPEN [READ ONLY | READ WRITE] | UPGRADE | MIGRATE]
    * [PFILE=file] of the instance sid: a connection to its database in the state asked for.
    */
   public static Connection startup(String sid, String options, Connection running) throws SQLException
   {
      return startup(sid, options, running, null);
   }

   /** STARTUP of the instance sid, from the server parameter file spfile when given (the cluster's start: its resource names it). */
   static Connection startup(String sid, String options, Connection running, File spfile) throws SQLException
   {
      String o = options == null ? "" : options.trim();
      Matcher pf = Pattern.compile("(?i)pfile\\s*=\\s*[\"']?([^\"'\\s]+)[\"']?").matcher(o);
      String pfile = pf.find() ? pf.group(1) : null;
      String words = o.replaceAll("(?i)pfile\\s*=\\s*[\"']?[^\"'\\s]+[\"']?", " ").toLowerCase().trim();
      boolean force = words.matches(".*\\bforce\\b.*");
      String db = database(sid);
      if (!isDown(db) && exists(db))
      {
         if (!force)
            throw new SQLException("ORA-01081: cannot start already-running ORACLE - shut it down first", "99999", 1081);
         Connection c = running != null ? running : StubDatabase.open(db);
         shutdown(c, "abort");
      }
      // the parameters
      Map<String, String> params;
      // This stub looks for spfile<SID>.ora and then init<SID>.ora in the home's dbs folder, while
      // the server also tries spfile.ora between the two.
      File file = pfile != null ? new File(pfile) : spfile != null ? spfile : dbs("spfile" + sid + ".ora").isFile()
         ? dbs("spfile" + sid + ".ora") : dbs("init" + sid + ".ora");
      try
      {
         params = file.isFile() ? readParameterFile(file, sid) : null;
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-01078: failure in processing system parameters\nLRM-00109: could not open parameter file '"
                                + file + "'", "99999", 1078);
      }
      // An instance whose database already exists starts here without any parameter file and keeps
      // the parameters it had, while the server gives ORA-01078 whenever it finds no parameter
      // file.
      if (params == null && !exists(db))
         throw new SQLException("ORA-01078: failure in processing system parameters\nLRM-00109: could not open parameter file '"
                                + file + "'", "99999", 1078);
      if (params != null && pfile == null && (spfile != null || file.getName().startsWith("spfile")))
         params.put("spfile", file.getPath());
      if (params != null)
      {
         String name = params.containsKey("db_unique_name") ? params.get("db_unique_name") : params.get("db_name");
         if (name != null && !unquote(name).isEmpty() && !unquote(name).equalsIgnoreCase(db))
         {
            db = unquote(name).toLowerCase();
            try
            {
               ServerSql.register(sid, db, null);
            }
            catch (IOException e)
            {
               throw new SQLException("ORA-12514: cannot register " + sid + ": " + e.getMessage(), "08006", 12514);
            }
         }
      }
      boolean fresh = !exists(db);
      marker(db).delete();
      Connection c = StubDatabase.open(db);
      // a storage instance (instance_type=asm) mounts no database: it answers its own views
      if (params != null && "asm".equalsIgnoreCase(unquote(params.getOrDefault("instance_type", ""))))
         return c;
      if (fresh)
      {
         // an instance started for a database not created yet
         update(c, "DELETE FROM SYS.V$DATABASE");
         update(c, "DELETE FROM SYS.V$CONTAINERS");
      }
      if (params != null)
      {
         if (!params.containsKey("spfile"))
            update(c, "DELETE FROM SYS.V$SPPARAMETER");
         for (Map.Entry<String, String> e : params.entrySet())
            update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES(?, ?)", e.getKey(), shown(e.getValue()));
         // the server parameter file's entries as it holds them (an instance's own as sid.name)
         if (params.containsKey("spfile"))
         {
            update(c, "DELETE FROM SYS.V$SPPARAMETER");
            for (Map.Entry<String, String> e : spfileEntries(file(params.get("spfile"))).entrySet())
               update(c, "MERGE INTO SYS.V$SPPARAMETER KEY(NAME) VALUES(?, ?)", e.getKey(), e.getValue());
         }
         if (!params.containsKey("spfile"))
            update(c, "DELETE FROM SYS.V$PARAMETER WHERE NAME = 'spfile'");
         setInstanceValue(c, "parameter_file", params.containsKey("spfile") ? params.get("spfile") : file.getPath());
      }
      update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES('instance_name', ?)", sid);
      update(c, "UPDATE SYS.V$INSTANCE SET INSTANCE_NAME = ?, STATUS = 'STARTED', LOGINS = ?, HOST_NAME = ?", sid,
             words.matches(".*\\brestrict\\b.*") ? "RESTRICTED" : "ALLOWED", hostName());
      update(c, "UPDATE SYS.V$INSTANCE SET VERSION = COALESCE(?, VERSION)", release());
      setInstanceValue(c, "sid", sid);
      setInstanceValue(c, "wallet", "CLOSED");
      setInstanceValue(c, "database", db);
      if (words.matches(".*\\bnomount\\b.*"))
         return c;
      mount(c);
      if (words.matches(".*\\bmount\\b.*"))
         return c;
      open(c, words.matches(".*\\b(upgrade|migrate)\\b.*") ? "upgrade" : words.matches(".*read\\s+only.*") ? "read only" : "");
      return c;
   }

   /** SHUTDOWN [NORMAL | IMMEDIATE | TRANSACTIONAL | ABORT]: the instance is down, its sessions end. */
   public static void shutdown(Connection c, String mode) throws SQLException
   {
      String db = instanceValue(c, "database");
      if (db == null)
         db = query(c, "SELECT LOWER(DB_UNIQUE_NAME) FROM SYS.V$DATABASE");
      if (!"abort".equalsIgnoreCase(mode == null ? "" : mode.trim()) && !"STARTED".equals(status(c)))
      {
         update(c, "UPDATE SYS.THREAD$ SET STATUS = 'CLOSED'");
         writeControlFiles(c);
      }
      update(c, "UPDATE SYS.V$INSTANCE SET STATUS = 'STARTED'");
      try
      {
         if (db != null)
            Files.write(marker(db).toPath(), List.of("the instance of " + db + " is down"));
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-27101: shared memory realm does not exist: " + e.getMessage(), "99999", 27101);
      }
      try (Statement s = c.createStatement())
      {
         s.execute("SHUTDOWN");
      }
      catch (SQLException e)
      {
         // the database closed with the sessions' end
      }
   }

   /** ALTER DATABASE MOUNT: reads the control file the control_files parameter names. */
   static void mount(Connection c) throws SQLException
   {
      String status = status(c);
      if (!status.equals("STARTED"))
         throw new SQLException("ORA-01100: database already mounted", "99999", 1100);
      List<String> files = controlFiles(c);
      if (!files.isEmpty())
      {
         File f = file(files.get(0));
         if (!f.isFile())
            throw new SQLException("ORA-00205: error in identifying control file, check alert log for more info", "99999", 205);
         loadControlFile(c, f);
         String name = query(c, "SELECT NAME FROM SYS.V$DATABASE");
         String dbName = parameter(c, "db_name");
         if (name != null && dbName != null && !name.equalsIgnoreCase(dbName))
         {
            update(c, "DELETE FROM SYS.V$DATABASE");
            throw new SQLException("ORA-01103: database name '" + name.toUpperCase() + "' in control file is not '"
                                   + dbName.toUpperCase() + "'", "99999", 1103);
         }
         update(c, "DELETE FROM SYS.CONTROLFILE$");
         for (String cf : files)
            update(c, "INSERT INTO SYS.CONTROLFILE$(NAME) VALUES(?)", cf);
      }
      else if (query(c, "SELECT COUNT(*) FROM SYS.V$DATABASE").equals("0"))
         throw new SQLException("ORA-00205: error in identifying control file, check alert log for more info", "99999", 205);
      update(c, "UPDATE SYS.V$INSTANCE SET STATUS = 'MOUNTED'");
      update(c, "UPDATE SYS.V$DATABASE SET OPEN_MODE = 'MOUNTED'");
      update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = 'MOUNTED'");
   }

   /** ALTER DATABASE OPEN [READ ONLY | UPGRADE | RESETLOGS]: the data files must be there. */
   static void open(Connection c, String how) throws SQLException
   {
      String status = status(c);
      if (status.equals("STARTED"))
         throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
      if (status.startsWith("OPEN"))
         throw new SQLException("ORA-01531: a database already open by the instance", "99999", 1531);
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT FILE#, NAME FROM SYS.DATAFILE$ ORDER BY FILE#"))
      {
         while (r.next())
            if (!file(r.getString(2)).isFile())
               throw new SQLException("ORA-01157: cannot identify/lock data file " + r.getInt(1)
                                      + " - see DBWR trace file\nORA-01110: data file " + r.getInt(1) + ": '" + r.getString(2) + "'",
                                      "99999", 1157);
      }
      String h = how == null ? "" : how.toLowerCase();
      if (h.contains("resetlogs"))
      {
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT MEMBER FROM SYS.LOGFILE$"))
         {
            while (r.next())
               if (!file(r.getString(1)).isFile())
                  createFile(file(r.getString(1)), "redo log of the database", true);
         }
         update(c, "UPDATE SYS.LOG$ SET SEQUENCE# = 0, STATUS = 'UNUSED'");
         update(c, "UPDATE SYS.LOG$ SET SEQUENCE# = 1, STATUS = 'CURRENT' WHERE GROUP# = (SELECT MIN(GROUP#) FROM SYS.LOG$)");
      }
      boolean upgrade = h.contains("upgrade") || h.contains("migrate");
      String mode = upgrade ? "MIGRATE" : h.contains("read only") ? "READ ONLY" : "READ WRITE";
      update(c, "UPDATE SYS.V$INSTANCE SET STATUS = ?", upgrade ? "OPEN MIGRATE" : "OPEN");
      update(c, "UPDATE SYS.V$DATABASE SET OPEN_MODE = ?", mode);
      update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE CON_ID <= 1", mode);
      update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE NAME = 'PDB$SEED'", upgrade ? "MIGRATE" : "READ ONLY");
      update(c, "UPDATE SYS.V$CONTAINERS C SET OPEN_MODE = (SELECT S.STATE FROM SYS.PDB_STATE$ S WHERE S.NAME = C.NAME)"
             + " WHERE C.CON_ID > 2 AND EXISTS (SELECT 1 FROM SYS.PDB_STATE$ S WHERE S.NAME = C.NAME)");
      if (upgrade)
         update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = 'MIGRATE' WHERE CON_ID > 2 AND OPEN_MODE <> 'MOUNTED'");
      openThread(c, instanceValue(c, "sid"), parameter(c, "thread"));
      writeControlFiles(c);
   }

   /** The redo thread of instance sid (thread; none: the first) is open, the instance's. */
   private static void openThread(Connection c, String sid, String thread) throws SQLException
   {
      update(c, "UPDATE SYS.THREAD$ SET STATUS = 'OPEN', INSTANCE = ? WHERE THREAD# = ?", sid, thread == null ? "1" : thread);
   }

   /**
    * The cluster's start or stop of instance sid of database db, as its resource asks on a node: a
    * start starts the instance unless it is up (from the server parameter file spfile the resource
    * names, else the one STARTUP finds; option: START_OPTION), a stop of the last instance that runs
    * shuts it down (option: STOP_OPTION); the instance's redo thread opens or closes with it. A
    * database the server does not have is left alone.
    */
   public static void cluster(String db, String sid, String spfile, String option, boolean start, boolean last)
      throws SQLException
   {
      boolean up = !isDown(db);
      File sp = spfile == null || spfile.isEmpty() ? null : file(spfile);
      if (!exists(db) || !start && !up)
         return;
      try (Connection c = up ? StubDatabase.open(db) : startup(sid, option, null, sp))
      {
         if (!start && last)
            shutdown(c, option);
         else if (up && !status(c).equals("STARTED"))
         {
            // the thread of an instance that joins: as the parameter file it starts from says
            File pf = sp != null ? sp : dbs("init" + sid + ".ora");
            String thread = start && pf.isFile() ? readParameterFile(pf, sid).get("thread") : null;
            if (thread != null)
               openThread(c, sid, thread);
            else if (!start)
               update(c, "UPDATE SYS.THREAD$ SET STATUS = 'CLOSED' WHERE INSTANCE = ?", sid);
            writeControlFiles(c);
         }
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-01565: error in identifying file '" + spfile + "'", "99999", 1565);
      }
   }

   /**
    * DROP DATABASE (mounted, restricted): removes the data, temp, redo log and control files and the
    * database's H2 file; the instance is down.
    */
   public static void dropDatabase(Connection c) throws SQLException
   {
      if (!status(c).equals("MOUNTED"))
         throw new SQLException("ORA-01586: database must be mounted EXCLUSIVE and not open for this operation", "99999", 1586);
      if (!"RESTRICTED".equals(query(c, "SELECT LOGINS FROM SYS.V$INSTANCE")))
         throw new SQLException("ORA-12719: operation requires database is in RESTRICTED mode", "99999", 12719);
      String db = instanceValue(c, "database");
      List<String> files = new ArrayList<>();
      for (String sql : new String[] { "SELECT NAME FROM SYS.DATAFILE$", "SELECT NAME FROM SYS.TEMPFILE$",
                                       "SELECT MEMBER FROM SYS.LOGFILE$" })
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql))
         {
            while (r.next())
               files.add(r.getString(1));
         }
      files.addAll(controlFiles(c));
      shutdown(c, "abort");
      for (String f : files)
         file(f).delete();
      File[] h2 = State.file("db").listFiles((d, n) -> n.startsWith(db + ".") && !n.equals(db + ".down"));
      for (File f : h2 == null ? new File[0] : h2)
         f.delete();
   }

   /**
    * Checks a statement against the instance's state: without a mounted database only the
    * instance's views answer (ORA-01507), a mounted one answers the fixed views (V$...) only
    * (ORA-01219) and takes no changes (ORA-01109). The server's own statements check for themselves.
    */
   public static void checkAccess(Connection c, String sql) throws SQLException
   {
      String status = status(c);
      if (status.startsWith("OPEN") || isStatement(sql) || ServerSql.rewrite(sql) != sql)
         return;
      String s = sql.trim().toLowerCase();
      if (s.matches("call\\s+(sys\\.)?dbms_backup_restore\\..*|drop\\s+database"))
         return;
      boolean query = s.startsWith("select") || s.startsWith("with");
      if (!query)
         throw status.equals("STARTED") ? new SQLException("ORA-01507: database not mounted", "99999", 1507)
            : new SQLException("ORA-01109: database not open", "99999", 1109);
      for (String table : tables(s))
      {
         String t = table.replace("\"", "").replaceFirst("^sys\\.", "");
         if (t.equals("dual"))
            continue;
         boolean instanceView = t.matches("g?v\\$(instance|parameter|spparameter|session|option|version|process"
                                          + "|encryption_wallet|sga|pgastat)");
         if (status.equals("STARTED") && !instanceView)
            throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
         if (!t.startsWith("v$") && !t.startsWith("gv$"))
            throw new SQLException("ORA-01219: database or pluggable database not open: queries allowed on fixed tables or views only",
                                   "99999", 1219);
      }
   }

   /** The tables a query reads: the first name of each item of its FROM clauses. */
   private static List<String> tables(String sql)
   {
      List<String> tables = new ArrayList<>();
      Matcher m = Pattern.compile("\\bfrom\\s+(.*?)(?=\\bwhere\\b|\\bgroup\\b|\\border\\b|\\bhaving\\b|\\bunion\\b|\\bconnect\\b"
                                  + "|\\bfetch\\b|\\)|;|$)", Pattern.DOTALL).matcher(sql);
      while (m.find())
         for (String item : m.group(1).split(",|\\bjoin\\b|\\bon\\b"))
         {
            String t = item.trim().split("\\s+")[0];
            if (!t.isEmpty() && !t.startsWith("(") && !t.equals("select"))
               tables.add(t);
         }
      return tables;
   }

   // ------------------------------------------------------------------ files

   /** The control files the control_files parameter names. */
   static List<String> controlFiles(Connection c) throws SQLException
   {
      List<String> files = new ArrayList<>();
      String v = query(c, "SELECT VALUE FROM SYS.V$PARAMETER WHERE NAME = 'control_files'");
      if (v == null)
         return files;
      for (String f : v.replaceAll("^\\s*\\(|\\)\\s*$", "").split(","))
         if (!unquote(f.trim()).isEmpty())
            files.add(unquote(f.trim()));
      return files;
   }

   /** Creates a database file holding text (its header); an existing one only with reuse. */
   static void createFile(File f, String header, boolean reuse) throws SQLException
   {
      if (f.exists() && !reuse)
         throw new SQLException("ORA-01119: error in creating database file '" + f + "'\nORA-27038: created file already exists",
                                "99999", 1119);
      if (f.getParentFile() == null || !f.getParentFile().isDirectory())
         throw new SQLException("ORA-01119: error in creating database file '" + f + "'\nORA-27040: file create error, unable to"
                                + " create file\nLinux-x86_64 Error: 2: No such file or directory", "99999", 1119);
      try
      {
         Files.write(f.toPath(), List.of("# " + header));
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-01119: error in creating database file '" + f + "'\nORA-27040: " + e.getMessage(), "99999", 1119);
      }
   }

   /** The header of a data or temp file: its database, number, container, tablespace, size. */
   static String header(Connection c, String kind, int fileNo, int conId, String tablespace, long bytes, int blockSize)
      throws SQLException
   {
      Properties p = new Properties();
      p.setProperty("kind", kind);
      p.setProperty("database", String.valueOf(query(c, "SELECT NAME FROM SYS.V$DATABASE")));
      p.setProperty("dbid", String.valueOf(query(c, "SELECT DBID FROM SYS.V$DATABASE")));
      p.setProperty("file", String.valueOf(fileNo));
      p.setProperty("con_id", String.valueOf(conId));
      String con = query(c, "SELECT NAME FROM SYS.V$CONTAINERS WHERE CON_ID = ?", String.valueOf(conId));
      p.setProperty("con_name", con == null ? "" : con);
      p.setProperty("tablespace", tablespace);
      p.setProperty("bytes", String.valueOf(bytes));
      p.setProperty("block_size", String.valueOf(blockSize));
      StringBuilder s = new StringBuilder("stand-in " + kind + " file");
      for (String k : new String[] { "kind", "database", "dbid", "file", "con_id", "con_name", "tablespace", "bytes", "block_size" })
         s.append('\n').append(k).append('=').append(p.getProperty(k));
      return s.toString();
   }

   /** The header of a data or temp file (name=value), empty when it has none. */
   static Properties readHeader(File f) throws SQLException
   {
      Properties p = new Properties();
      try
      {
         p.load(new StringReader(new String(Files.readAllBytes(f.toPath()))));
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-01565: error in identifying file '" + f + "'\nORA-27037: "
                                + "unable to obtain file status", "99999", 1565);
      }
      return p;
   }

   /** Writes the database's structure to each control file (nothing without control_files). */
   static void writeControlFiles(Connection c) throws SQLException
   {
      List<String> files = controlFiles(c);
      if (files.isEmpty() || query(c, "SELECT COUNT(*) FROM SYS.V$DATABASE").equals("0"))
         return;
      List<String> lines = controlFileLines(c);
      for (String f : files)
      {
         try
         {
            File file = file(f);
            if (file.getParentFile() != null && !file.getParentFile().isDirectory())
               throw new IOException("No such file or directory");
            Files.write(file.toPath(), lines);
         }
         catch (IOException e)
         {
            throw new SQLException("ORA-00210: cannot open the specified control file\nORA-00202: control file: '" + f
                                   + "'\nORA-27040: " + e.getMessage(), "99999", 210);
         }
      }
   }

   /** The content of a control file of the database: its structure. */
   static List<String> controlFileLines(Connection c) throws SQLException
   {
      List<String> lines = new ArrayList<>();
      lines.add("-- stand-in control file of database " + query(c, "SELECT NAME FROM SYS.V$DATABASE"));
      for (String table : CONTROL_TABLES)
         if (!table.equals("CONTROLFILE$"))
            lines.addAll(inserts(c, "SYS", table));
      return lines;
   }

   /** Makes the database's structure that of a control file. */
   static void loadControlFile(Connection c, File f) throws SQLException
   {
      List<String> lines;
      try
      {
         lines = Files.readAllLines(f.toPath());
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-00205: error in identifying control file, check alert log for more info", "99999", 205);
      }
      if (lines.isEmpty() || !lines.get(0).startsWith("-- stand-in control file"))
         throw new SQLException("ORA-00202: control file: '" + f + "'\nORA-27048: skgfifi: file header information is invalid",
                                "99999", 202);
      for (String table : CONTROL_TABLES)
         if (!table.equals("CONTROLFILE$"))
            update(c, "DELETE FROM SYS." + table);
      try (Statement s = c.createStatement())
      {
         for (String l : lines)
            if (l.startsWith("INSERT "))
               s.execute(l);
      }
   }

   /** INSERT statements (one a line, with their column names) of the rows of schema.table. */
   static List<String> inserts(Connection c, String schema, String table) throws SQLException
   {
      List<String> lines = new ArrayList<>();
      try (Statement s = c.createStatement();
           ResultSet r = s.executeQuery("SELECT * FROM \"" + schema + "\".\"" + table + "\""))
      {
         ResultSetMetaData md = r.getMetaData();
         StringBuilder cols = new StringBuilder();
         for (int i = 1; i <= md.getColumnCount(); i++)
            cols.append(i > 1 ? ", " : "").append('"').append(md.getColumnName(i)).append('"');
         while (r.next())
         {
            StringBuilder v = new StringBuilder();
            for (int i = 1; i <= md.getColumnCount(); i++)
               v.append(i > 1 ? ", " : "").append(literal(r.getObject(i)));
            lines.add("INSERT INTO \"" + schema + "\".\"" + table + "\"(" + cols + ") VALUES(" + v + ");");
         }
      }
      return lines;
   }

   private static String literal(Object o)
   {
      if (o == null)
         return "NULL";
      if (o instanceof Number || o instanceof Boolean)
         return o.toString();
      if (o instanceof byte[])
      {
         StringBuilder s = new StringBuilder("X'");
         for (byte b : (byte[]) o)
            s.append(String.format("%02x", b));
         return s.append('\'').toString();
      }
      return "'" + o.toString().replace("'", "''").replace("\n", "' || CHAR(10) || '") + "'";
   }

   // ------------------------------------------------------------------ the database's data

   /** The tables and schemas a database made by schema.sql has: {SYS tables, schemas}. */
   static Set<String>[] dictionary() throws SQLException
   {
      @SuppressWarnings("unchecked")
      Set<String>[] names = new Set[] { new HashSet<String>(), new HashSet<String>() };
      try (Connection m = DriverManager.getConnection("jdbc:h2:mem:dict" + UUID.randomUUID() + ";MODE=Oracle;NON_KEYWORDS=VALUE",
                                                       "sa", "");
           Statement s = m.createStatement())
      {
         s.execute("SET @NAME = 'x'");
         s.execute("SET @CPUS = '1'");
         s.execute("RUNSCRIPT FROM 'classpath:/stub/db/schema.sql'");
         try (ResultSet r = s.executeQuery("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'SYS'"))
         {
            while (r.next())
               names[0].add(r.getString(1));
         }
         try (ResultSet r = s.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA"))
         {
            while (r.next())
               names[1].add(r.getString(1));
         }
      }
      return names;
   }

   /**
    * The database's data as SQL: the rows of the dictionary's data tables (users, grants,
    * directories, registry ...), and the tables of SYS and of the users' schemas that the
    * dictionary does not have, with their definitions.
    */
   static List<String> dataScript(Connection c) throws SQLException
   {
      Set<String>[] dict = dictionary();
      List<String> lines = new ArrayList<>();
      List<String[]> tables = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME FROM"
         + " INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' AND TABLE_SCHEMA <> 'INFORMATION_SCHEMA'"
         + " ORDER BY TABLE_SCHEMA, TABLE_NAME"))
      {
         while (r.next())
            tables.add(new String[] { r.getString(1), r.getString(2) });
      }
      List<String> schemas = new ArrayList<>();
      for (String[] t : tables)
      {
         if (t[0].equals("SYS") && dict[0].contains(t[1]))
         {
            if (!INSTANCE_TABLES.contains(t[1]) && !CONTROL_TABLES.contains(t[1]))
               lines.addAll(inserts(c, t[0], t[1]));
         }
         else if (t[0].equals("SYS") || !dict[1].contains(t[0]))
         {
            if (!t[0].equals("SYS") && !schemas.contains(t[0]))
               schemas.add(t[0]);
            else if (t[0].equals("SYS"))
               lines.addAll(script(c, "NODATA TABLE \"SYS\".\"" + t[1] + "\"", true));
            if (t[0].equals("SYS"))
               lines.addAll(inserts(c, t[0], t[1]));
         }
      }
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA"))
      {
         while (r.next())
            if (!dict[1].contains(r.getString(1)) && !schemas.contains(r.getString(1)))
               schemas.add(r.getString(1));
      }
      for (String schema : schemas)
         lines.addAll(script(c, "SCHEMA \"" + schema + "\"", false));
      return lines;
   }

   /** The statements H2's SCRIPT writes (its user and settings left out; tables made if missing). */
   private static List<String> script(Connection c, String what, boolean ifNotExists) throws SQLException
   {
      List<String> lines = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SCRIPT " + (what.startsWith("NODATA ")
         ? "NODATA NOPASSWORDS NOSETTINGS " + what.substring(7) : "NOPASSWORDS NOSETTINGS " + what)))
      {
         while (r.next())
         {
            String l = r.getString(1);
            if (l.startsWith("--") || l.startsWith("CREATE USER") || l.startsWith("ALTER USER"))
               continue;
            if (ifNotExists && !l.matches("(?s)CREATE (CACHED |MEMORY )?TABLE .*"))
               continue;
            if (ifNotExists)
               l = l.replaceFirst("^CREATE (CACHED |MEMORY )?TABLE ", "CREATE $1TABLE IF NOT EXISTS ");
            lines.add(l.endsWith(";") ? l : l + ";");
         }
      }
      return lines;
   }

   /** Replaces the database's data with that of a data script (a backup piece's). */
   static void restoreData(Connection c, File script) throws SQLException
   {
      Set<String>[] dict = dictionary();
      List<String> drops = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME FROM"
         + " INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' AND TABLE_SCHEMA = 'SYS'"))
      {
         while (r.next())
            if (!dict[0].contains(r.getString(2)))
               drops.add("DROP TABLE \"SYS\".\"" + r.getString(2) + "\" CASCADE");
            else if (!INSTANCE_TABLES.contains(r.getString(2)) && !CONTROL_TABLES.contains(r.getString(2)))
               drops.add("DELETE FROM \"SYS\".\"" + r.getString(2) + "\"");
      }
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA"))
      {
         while (r.next())
            if (!dict[1].contains(r.getString(1)))
               drops.add("DROP SCHEMA \"" + r.getString(1) + "\" CASCADE");
      }
      try (Statement s = c.createStatement())
      {
         for (String d : drops)
            s.execute(d);
         s.execute("RUNSCRIPT FROM '" + script.getAbsolutePath().replace("'", "''") + "'");
      }
   }

   // ------------------------------------------------------------------ statements

   /** Whether sql is one of the statements here. */
   public static boolean isStatement(String sql)
   {
      return sql != null && STATEMENT.matcher(sql).matches();
   }

   /** Runs one of the statements here in the session of c. */
   public static void run(Connection c, String sql) throws SQLException
   {
      String s = sql.trim().replaceAll(";\\s*$", "");
      String l = s.toLowerCase().replaceAll("\\s+", " ");
      if (l.startsWith("create database"))
         DatabaseFiles.createDatabase(c, s);
      else if (l.startsWith("create controlfile"))
         DatabaseFiles.createControlFile(c, s);
      else if (l.startsWith("create spfile") || l.startsWith("create pfile"))
         parameterFile(c, s);
      else if (l.startsWith("alter database"))
         DatabaseFiles.alterDatabase(c, s);
      else if (l.matches("(create|alter|drop) pluggable database.*"))
         Containers.run(c, s);
      else if (l.startsWith("alter system"))
         alterSystem(c, s);
      else if (l.matches("(create|alter|drop) .*tablespace.*"))
         DatabaseFiles.tablespace(c, s);
      else if (l.startsWith("flashback database"))
         flashback(c, s);
      else if (l.matches("alter diskgroup \\S+ add directory .*"))
         for (Matcher m = Pattern.compile("'([^']*)'").matcher(s); m.find();)
            file(m.group(1)).mkdirs();
      else if (l.startsWith("alter session set"))
      {
         Matcher m = Pattern.compile("(?is)alter\\s+session\\s+set\\s+\"?([\\w$#]+)\"?\\s*=\\s*(.+)").matcher(s);
         if (!m.matches())
            throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
         update(c, "SET @SESSION_" + m.group(1).replaceAll("\\W", "_").toUpperCase() + " = ?", unquote(m.group(2).trim()));
      }
      else
         throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
   }

   /** CREATE SPFILE [= 'f'] FROM PFILE [= 'f'] | MEMORY; CREATE PFILE [= 'f'] FROM SPFILE [= 'f'] | MEMORY. */
   private static void parameterFile(Connection c, String sql) throws SQLException
   {
      Matcher m = Pattern.compile("(?is)create\\s+(spfile|pfile)(?:\\s*=\\s*" + Q + ")?\\s+from\\s+(spfile|pfile|memory)(?:\\s*=\\s*"
                                  + Q + ")?").matcher(sql);
      if (!m.matches())
         throw new SQLException("ORA-02078: invalid setting for ALTER SYSTEM FIXED_DATE", "99999", 2078);
      String sid = instanceValue(c, "sid");
      if (sid == null)
         sid = query(c, "SELECT INSTANCE_NAME FROM SYS.V$INSTANCE");
      boolean toSp = m.group(1).equalsIgnoreCase("spfile");
      File target = m.group(2) != null ? file(m.group(2)) : dbs((toSp ? "spfile" : "init") + sid + ".ora");
      Map<String, String> params = new LinkedHashMap<>();
      String from = m.group(3).toLowerCase();
      try
      {
         if (from.equals("memory"))
         {
            try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME, VALUE FROM SYS.V$PARAMETER"
                 + " WHERE VALUE IS NOT NULL AND VALUE <> '' AND NAME NOT IN ('spfile', 'instance_name', 'cpu_count') ORDER BY NAME"))
            {
               while (r.next())
                  params.put(r.getString(1), value(r.getString(2)));
            }
         }
         else
         {
            File source = m.group(4) != null ? file(m.group(4)) : from.equals("spfile")
               ? (parameter(c, "spfile") != null ? file(parameter(c, "spfile")) : dbs("spfile" + sid + ".ora"))
               : dbs("init" + sid + ".ora");
            if (!source.isFile())
               throw new SQLException("ORA-01565: error in identifying file '" + source + "'\nORA-27037: unable to obtain file status",
                                      "99999", 1565);
            for (String line : Files.readAllLines(source.toPath()))
            {
               String t = line.trim();
               int eq = t.indexOf('=');
               if (t.isEmpty() || t.startsWith("#") || eq <= 0)
                  continue;
               String key = t.substring(0, eq).trim().toLowerCase().replaceFirst("^\\*\\.", "");
               if (!key.equals("spfile"))
                  params.put(key, t.substring(eq + 1).trim());
            }
         }
         writeParameterFile(target, params, toSp);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-27040: file create error, unable to create file '" + target + "': " + e.getMessage(), "99999",
                                27040);
      }
   }

   /** A parameter value as a parameter file writes it: a list quoted item by item, text with a space quoted. */
   private static String value(String v)
   {
      if (v.startsWith("(") || v.startsWith("'") || v.startsWith("\"") || v.matches("[\\w.%$#+-]+"))
         return v;
      if (v.contains(", "))
      {
         StringBuilder s = new StringBuilder();
         for (String item : v.split(", "))
            s.append(s.length() > 0 ? ", " : "").append('\'').append(item).append('\'');
         return s.toString();
      }
      return "'" + v + "'";
   }

   /** Writes the instance's server parameter file again after a change (when it runs on one). */
   static void spfileChanged(Connection c) throws SQLException
   {
      String spfile = parameter(c, "spfile");
      if (spfile == null)
         return;
      Map<String, String> params = new LinkedHashMap<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME, VALUE FROM SYS.V$SPPARAMETER ORDER BY NAME"))
      {
         while (r.next())
            if (r.getString(2) != null)
               params.put(r.getString(1), value(r.getString(2)));
      }
      try
      {
         writeParameterFile(file(spfile), params, true);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-27040: file create error, unable to create file '" + spfile + "'", "99999", 27040);
      }
   }

   /**
    * ALTER SYSTEM REGISTER: the listener learns the database's services, the names of service_names
    * and <db_unique_name>.<db_domain> (the global service a client names).
    */
   private static void registerServices(Connection c) throws SQLException
   {
      String db = instanceValue(c, "database");
      if (db == null)
         db = query(c, "SELECT LOWER(DB_UNIQUE_NAME) FROM SYS.V$DATABASE");
      if (db == null)
         return;
      List<String> services = new ArrayList<>();
      String names = parameter(c, "service_names");
      if (names != null)
         for (String n : names.split(","))
            services.add(unquote(n.trim()));
      String unique = parameter(c, "db_unique_name") != null ? parameter(c, "db_unique_name") : parameter(c, "db_name");
      String domain = parameter(c, "db_domain");
      if (unique != null && domain != null)
         services.add(unique + "." + domain);
      try
      {
         for (String service : services)
            if (!service.isEmpty() && !service.equalsIgnoreCase(db))
               ServerSql.register(service, db, null);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-12514: cannot register the services of " + db + ": " + e.getMessage(), "08006", 12514);
      }
   }

   /** ALTER SYSTEM REGISTER | CHECKPOINT | SWITCH LOGFILE | ARCHIVE LOG CURRENT | SET ... SID= | RESET. */
   private static void alterSystem(Connection c, String sql) throws SQLException
   {
      String l = sql.toLowerCase().replaceAll("\\s+", " ");
      Matcher m;
      // CHECKPOINT and FLUSH are accepted and change nothing in this stub, while the server
      // checkpoints or flushes its caches.
      if (l.matches("alter system (register|checkpoint( global| local)?|flush .*)"))
      {
         if (l.equals("alter system register"))
            registerServices(c);
         return;
      }
      if ((m = Pattern.compile("(?is)alter\\s+system\\s+set\\s+(?:encryption\\s+)?wallet\\s+(?:open\\s+identified\\s+by\\s+\"?([^\"]*)\"?|close.*)")
               .matcher(sql)).matches())
      {
         openWallet(c, m.group(1));
         return;
      }
      if (l.matches("alter system (switch logfile|archive log (thread \\d+ )?current)"))
      {
         if (!status(c).startsWith("OPEN"))
            throw new SQLException("ORA-01109: database not open", "99999", 1109);
         Matcher thread = Pattern.compile("thread (\\d+)").matcher(l);
         String current = thread.find() ? query(c, "SELECT GROUP# FROM SYS.LOG$ WHERE STATUS = 'CURRENT' AND THREAD# = ?", thread.group(1))
            : query(c, "SELECT GROUP# FROM SYS.LOG$ WHERE STATUS = 'CURRENT'");
         // a thread no instance has open has no current log to archive
         if (current == null)
            return;
         String next = query(c, "SELECT MIN(GROUP#) FROM SYS.LOG$ WHERE GROUP# > ? AND THREAD# = (SELECT THREAD# FROM SYS.LOG$"
                                + " WHERE GROUP# = ?)", current, current);
         if (next == null)
            next = query(c, "SELECT MIN(GROUP#) FROM SYS.LOG$ WHERE THREAD# = (SELECT THREAD# FROM SYS.LOG$ WHERE GROUP# = ?)", current);
         // The new sequence is one past the highest of all threads, so threads share one count in
         // this stub, while the server numbers each thread's logs on their own.
         String seq = query(c, "SELECT MAX(SEQUENCE#) + 1 FROM SYS.LOG$");
         update(c, "UPDATE SYS.LOG$ SET STATUS = 'ACTIVE', ARCHIVED = ? WHERE GROUP# = ?",
                l.contains("archive") || "ARCHIVELOG".equals(query(c, "SELECT LOG_MODE FROM SYS.V$DATABASE")) ? "YES" : "NO", current);
         update(c, "UPDATE SYS.LOG$ SET STATUS = 'CURRENT', SEQUENCE# = ? WHERE GROUP# = ?", seq, next);
         return;
      }
      // A COMMENT= clause is matched and then dropped in this stub, while the server keeps the
      // comment with the value.
      if ((m = Pattern.compile("(?is)alter\\s+system\\s+set\\s+\"?([\\w$#]+)\"?\\s*=\\s*(.+?)(?:\\s+comment\\s*=\\s*'[^']*')?"
                               + "(?:\\s+scope\\s*=\\s*(memory|spfile|both))?(?:\\s+sid\\s*=\\s*'([^']*)')?").matcher(sql)).matches())
      {
         // Any parameter name is taken here, while the server refuses one it does not know with
         // ORA-02065.
         String name = m.group(1).toLowerCase();
         String v = m.group(2).trim();
         String scope = m.group(3) == null ? "BOTH" : m.group(3).toUpperCase();
         String sid = m.group(4);
         if (v.toLowerCase().startsWith("wallet") || name.equals("wallet"))
            throw new SQLException("ORA-28365: wallet is not open", "99999", 28365);
         String own = instanceValue(c, "sid");
         if (!scope.equals("SPFILE") && (sid == null || sid.equals("*") || sid.equalsIgnoreCase(own)))
            update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES(?, ?)", name, unquote(v));
         if (!scope.equals("MEMORY"))
         {
            // Only SCOPE=SPFILE is refused without a server parameter file. An explicit SCOPE=BOTH
            // passes here, while the server gives ORA-32001 for it as well.
            if (parameter(c, "spfile") == null && scope.equals("SPFILE"))
               throw new SQLException("ORA-32001: write to SPFILE requested but no SPFILE is in use", "99999", 32001);
            update(c, "MERGE INTO SYS.V$SPPARAMETER KEY(NAME) VALUES(?, ?)",
                   sid == null || sid.equals("*") ? name : sid + "." + name, v);
            spfileChanged(c);
         }
         return;
      }
      if ((m = Pattern.compile("(?is)alter\\s+system\\s+reset\\s+\"?([\\w$#]+)\"?(?:\\s+scope\\s*=\\s*(memory|spfile|both))?"
                               + "(?:\\s+sid\\s*=\\s*'([^']*)')?").matcher(sql)).matches())
      {
         String name = m.group(1).toLowerCase();
         // SCOPE is matched but never used in this stub: the entry always leaves V$SPPARAMETER and
         // V$PARAMETER keeps its value. The server with SCOPE=MEMORY leaves the server parameter
         // file alone.
         String sid = m.group(3);
         update(c, "DELETE FROM SYS.V$SPPARAMETER WHERE NAME = ?", sid == null || sid.equals("*") ? name : sid + "." + name);
         spfileChanged(c);
         return;
      }
      throw new SQLException("ORA-02065: illegal option for ALTER SYSTEM", "99999", 2065);
   }

   // ------------------------------------------------------------------ the encryption wallet

   /** The database's wallet folder: <ORACLE_BASE (else the home)>/admin/<db_unique_name>/wallet. */
   public static String walletLocation(Connection c) throws SQLException
   {
      String base = System.getProperty("ORACLE_BASE", System.getenv("ORACLE_BASE"));
      return new File(base == null ? home() : base, "admin" + File.separator + query(c, "SELECT DB_UNIQUE_NAME FROM SYS.V$DATABASE")
                      + File.separator + "wallet").getPath();
   }

   /** NOT_AVAILABLE without the folder's ewallet.p12, OPEN once the instance opened it, else CLOSED. */
   public static String walletStatus(Connection c) throws SQLException
   {
      return !new File(walletLocation(c), "ewallet.p12").isFile() ? "NOT_AVAILABLE"
         : "OPEN".equals(instanceValue(c, "wallet")) ? "OPEN" : "CLOSED";
   }

   /** ALTER SYSTEM SET [ENCRYPTION] WALLET OPEN IDENTIFIED BY password (the wallet's own) | CLOSE. */
   private static void openWallet(Connection c, String password) throws SQLException
   {
      File wallet = new File(walletLocation(c), "ewallet.p12");
      if (!wallet.isFile())
         throw new SQLException("ORA-28367: wallet does not exist", "99999", 28367);
      if (password != null)
         try (java.io.InputStream in = Files.newInputStream(wallet.toPath()))
         {
            java.security.KeyStore.getInstance("PKCS12").load(in, password.toCharArray());
         }
         catch (IOException | java.security.GeneralSecurityException e)
         {
            throw new SQLException("ORA-28353: failed to open wallet", "99999", 28353);
         }
      setInstanceValue(c, "wallet", password == null ? "CLOSED" : "OPEN");
   }

   // ------------------------------------------------------------------ restore points

   /** The flashback data of restore point name: the data as they were, in the recovery area. */
   private static File flashbackFile(Connection c, String name) throws SQLException
   {
      String dest = parameter(c, "db_recovery_file_dest");
      String unique = query(c, "SELECT DB_UNIQUE_NAME FROM SYS.V$DATABASE");
      return new File(unquote(dest == null ? dbs("").getPath() : dest.trim()),
                      (unique == null ? "" : unique.toUpperCase()) + File.separator + "flashback" + File.separator + name.toUpperCase() + ".flb");
   }

   /** At CREATE RESTORE POINT: keeps the database's data as they are now for a later flashback. */
   static void saveRestorePoint(Connection c, String name) throws SQLException
   {
      File f = flashbackFile(c, name);
      try
      {
         f.getParentFile().mkdirs();
         Files.write(f.toPath(), dataScript(c));
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-38701: Flashback database log " + f + " write error: " + e.getMessage(), "99999", 38701);
      }
   }

   /** At DROP RESTORE POINT: the restore point's flashback data go. */
   static void dropRestorePoint(Connection c, String name) throws SQLException
   {
      flashbackFile(c, name).delete();
   }

   /** FLASHBACK DATABASE TO RESTORE POINT name (mounted): the data back to what they were at the restore point. */
   private static void flashback(Connection c, String sql) throws SQLException
   {
      Matcher m = Pattern.compile("(?is)flashback\\s+database\\s+to\\s+restore\\s+point\\s+" + ID).matcher(sql);
      if (!m.matches())
         throw new SQLException("ORA-00905: missing keyword", "42000", 905);
      if (!"MOUNTED".equals(status(c)))
         throw new SQLException("ORA-38757: Database must be mounted and not open to FLASHBACK.", "99999", 38757);
      String name = m.group(1).toUpperCase();
      if (query(c, "SELECT NAME FROM SYS.V$RESTORE_POINT WHERE NAME = ?", name) == null)
         throw new SQLException("ORA-38780: Restore point '" + name + "' does not exist.", "99999", 38780);
      File f = flashbackFile(c, name);
      if (!f.isFile())
         throw new SQLException("ORA-38726: Flashback database logging is not on.", "99999", 38726);
      restoreData(c, f);
   }

   // ------------------------------------------------------------------ DBMS_BACKUP_RESTORE

   /** DBMS_BACKUP_RESTORE.RESETCFILESECTION(n): forgets the data file copies (6) or the backups (13). */
   public static void resetCfileSection(Connection c, int section) throws SQLException
   {
      if (section == 6)
         update(c, "DELETE FROM SYS.DATAFILE_COPY$");
      else if (section == 13)
         update(c, "DELETE FROM SYS.BACKUP_PIECE$");
   }

   /** DBMS_BACKUP_RESTORE.RTYP_DFILE_COPY: the section of the data file copies. */
   public static int rtypDfileCopy()
   {
      return 6;
   }

   /** DBMS_BACKUP_RESTORE.ZERODBID(n): the headers of the data files there lose their DBID (0). */
   public static void zeroDbid(Connection c, int n) throws SQLException
   {
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME FROM SYS.DATAFILE$"))
      {
         while (r.next())
         {
            File f = file(r.getString(1));
            if (!f.isFile())
               continue;
            try
            {
               List<String> lines = new ArrayList<>();
               for (String l : Files.readAllLines(f.toPath()))
                  lines.add(l.startsWith("dbid=") ? "dbid=0" : l);
               Files.write(f.toPath(), lines);
            }
            catch (IOException e)
            {
               throw new SQLException("ORA-19505: failed to identify file \"" + f + "\"", "99999", 19505);
            }
         }
      }
   }

   /** DBMS_BACKUP_RESTORE.DELETEFILE(name) */
   public static void deleteFile(Connection c, String name)
   {
      file(name).delete();
   }

   // ------------------------------------------------------------------ SQL helpers

   static void update(Connection c, String sql, String... values) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         for (int i = 0; i < values.length; i++)
            p.setString(i + 1, values[i]);
         p.executeUpdate();
      }
   }

   /** The first column of the first row, null when there is none. */
   static String query(Connection c, String sql, String... values) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         for (int i = 0; i < values.length; i++)
            p.setString(i + 1, values[i]);
         ResultSet r = p.executeQuery();
         return r.next() ? r.getString(1) : null;
      }
   }

   static void copy(File from, File to) throws IOException
   {
      if (to.getParentFile() != null)
         to.getParentFile().mkdirs();
      Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
   }

   static void print(PrintWriter out, String s)
   {
      if (out != null)
         out.println(s);
   }
}
