/*
 * Turns database-wide statements into rows of the SYS dictionary tables on the connection and into
 * plain files made by Instance.createFile with a header from Instance.header; CREATE CONTROLFILE
 * reads those headers back to rebuild the dictionary. Each statement is split by Tokens, and its
 * file clauses become Spec objects through specs. addTablespace and then addFiles record them:
 * tablespace numbers count within a container, file numbers across all containers. Most changes
 * end with Instance.writeControlFiles, so the control files follow the tables.
 */
package stub.db;

import static stub.db.Instance.query;
import static stub.db.Instance.update;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the database server's statements on a database's files (see Instance): CREATE
 * DATABASE, CREATE CONTROLFILE, ALTER DATABASE, CREATE / ALTER / DROP TABLESPACE. A file spec is
 * 'name' SIZE n[K|M|G] [REUSE] [AUTOEXTEND ...]; without a name the file is a database-managed one
 * under db_create_file_dest (<dest>/<DB_UNIQUE_NAME>/datafile|onlinelog/o1_mf_...).
 */
final class DatabaseFiles
{
   private static final Random RANDOM = new Random();

   private DatabaseFiles()
   {
   }

   // ------------------------------------------------------------------ tokens

   /** The words, 'texts' (kept with their quotes), "names" (without them) and ( ) , = of a statement. */
   static final class Tokens
   {
      final List<String> t = new ArrayList<>();
      int i;

      Tokens(String sql)
      {
         Matcher m = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|[(),=]|[^\\s(),=]+").matcher(sql);
         while (m.find())
            t.add(m.group().startsWith("\"") ? m.group().substring(1, m.group().length() - 1) : m.group());
      }

      boolean more()
      {
         return i < t.size();
      }

      String peek()
      {
         return i < t.size() ? t.get(i) : "";
      }

      String peek(int ahead)
      {
         return i + ahead < t.size() ? t.get(i + ahead) : "";
      }

      String next()
      {
         return i < t.size() ? t.get(i++) : "";
      }

      /** Takes the words when they come next (any case). */
      boolean is(String... words)
      {
         for (int k = 0; k < words.length; k++)
            if (!peek(k).equalsIgnoreCase(words[k]))
               return false;
         i += words.length;
         return true;
      }

      static boolean quoted(String s)
      {
         return s.startsWith("'");
      }

      static String text(String s)
      {
         return quoted(s) ? s.substring(1, s.length() - 1).replace("''", "'") : s;
      }
   }

   /** A file of a statement: its name (null for a database-managed one), size in bytes, reuse. */
   static final class Spec
   {
      String name;
      long bytes;
      boolean reuse;
      boolean autoextend;
   }

   /** n[K|M|G|T] in bytes. */
   static long bytes(String size)
   {
      String s = size.trim().toUpperCase();
      int unit = "KMGT".indexOf(s.charAt(s.length() - 1));
      long n = Long.parseLong(unit < 0 ? s : s.substring(0, s.length() - 1));
      return unit < 0 ? n : n << (10 * (unit + 1));
   }

   /** File specs, comma-separated: ['name'] [SIZE n] [REUSE] [AUTOEXTEND OFF | ON [NEXT n] [MAXSIZE n | UNLIMITED]]. */
   static List<Spec> specs(Tokens t)
   {
      List<Spec> specs = new ArrayList<>();
      do
      {
         if (!Tokens.quoted(t.peek()) && !t.peek().equalsIgnoreCase("SIZE"))
            break;
         Spec s = new Spec();
         if (Tokens.quoted(t.peek()))
            s.name = Tokens.text(t.next());
         while (t.more())
         {
            if (t.is("SIZE"))
               s.bytes = bytes(t.next());
            else if (t.is("REUSE"))
               s.reuse = true;
            else if (t.is("AUTOEXTEND", "OFF"))
               s.autoextend = false;
            else if (t.is("AUTOEXTEND", "ON"))
            {
               s.autoextend = true;
               if (t.is("NEXT"))
                  t.next();
               // The NEXT and MAXSIZE values are skipped, so a file records only whether it
               // autoextends; the real server keeps both limits for the file.
               if (t.is("MAXSIZE"))
                  t.next();
            }
            else
               break;
         }
         specs.add(s);
      }
      while (t.peek().equals(",") && (Tokens.quoted(t.peek(1)) || t.peek(1).equalsIgnoreCase("SIZE")) && t.next() != null);
      return specs;
   }

   // ------------------------------------------------------------------ the database's parts

   /** The container id of the session: its container's, 0 for a database that has none but itself. */
   static int conId(Connection c) throws SQLException
   {
      String id = query(c, "SELECT CON_ID FROM SYS.V$CONTAINERS WHERE NAME = SYS.SYS_CONTEXT('USERENV', 'CON_NAME')");
      return id == null ? 0 : Integer.parseInt(id);
   }

   /** The name of a database-managed file of kind (datafile, onlinelog, controlfile) in the database's folder. */
   static String managedName(Connection c, String kind, String tablespace, int conId) throws SQLException
   {
      String dest = Instance.parameter(c, kind.equals("datafile") || kind.equals("tempfile") ? "db_create_file_dest"
                                       : "db_create_online_log_dest_1");
      if (dest == null)
         dest = Instance.parameter(c, "db_create_file_dest");
      if (dest == null)
         throw new SQLException("ORA-02236: invalid file name", "99999", 2236);
      String unique = Instance.parameter(c, "db_unique_name");
      if (unique == null)
         unique = Instance.parameter(c, "db_name");
      // A pluggable database's managed files go to a CON<id> folder here; the real server names
      // that folder after the container's GUID.
      String folder = dest + File.separator + unique.toUpperCase() + File.separator
         + (conId > 1 ? "CON" + conId + File.separator : "") + kind;
      Instance.file(folder).mkdirs();
      String tag = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 8);
      return folder + File.separator + "o1_mf_" + (tablespace == null ? "" : tablespace.toLowerCase() + "_") + tag
         + (kind.equals("onlinelog") ? "_.log" : kind.equals("controlfile") ? "_.ctl" : kind.equals("tempfile") ? "_.tmp" : "_.dbf");
   }

   static int next(Connection c, String sql, String... values) throws SQLException
   {
      String v = query(c, sql, values);
      return v == null ? 1 : Integer.parseInt(v) + 1;
   }

   /** Adds a tablespace of container conId (contents PERMANENT, UNDO or TEMPORARY); returns its number. */
   static int addTablespace(Connection c, int conId, String name, String contents, boolean bigfile) throws SQLException
   {
      if (query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", String.valueOf(conId), name) != null)
         throw new SQLException("ORA-01543: tablespace '" + name + "' already exists", "99999", 1543);
      String max = query(c, "SELECT MAX(TS#) FROM SYS.TABLESPACE$ WHERE CON_ID = ?", String.valueOf(conId));
      int ts = max == null ? 0 : Integer.parseInt(max) + 1;
      update(c, "INSERT INTO SYS.TABLESPACE$(TS#, CON_ID, NAME, CONTENTS, BIGFILE) VALUES(?, ?, ?, ?, ?)", String.valueOf(ts),
             String.valueOf(conId), name, contents, bigfile ? "YES" : "NO");
      return ts;
   }

   /** Adds the files of a tablespace: created on disk with their header, recorded as data or temp files. */
   static void addFiles(Connection c, int conId, String tablespace, boolean temp, List<Spec> specs) throws SQLException
   {
      String ts = query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", String.valueOf(conId), tablespace);
      if (ts == null)
         throw new SQLException("ORA-00959: tablespace '" + tablespace + "' does not exist", "99999", 959);
      String block = Instance.parameter(c, "db_block_size");
      int blockSize = block == null ? 8192 : Integer.parseInt(block);
      for (Spec s : specs)
      {
         String name = s.name != null ? s.name : managedName(c, temp ? "tempfile" : "datafile", tablespace, conId);
         // A file without SIZE gets 100 MB, as a real database-managed data file does. However, it
         // stays AUTOEXTENSIBLE NO unless its spec said ON, while the real server makes such a
         // managed file autoextensible.
         long size = s.bytes > 0 ? s.bytes : 100L << 20;
         String table = temp ? "TEMPFILE$" : "DATAFILE$";
         if (query(c, "SELECT NAME FROM SYS.DATAFILE$ WHERE NAME = ? UNION SELECT NAME FROM SYS.TEMPFILE$ WHERE NAME = ?",
                   name, name) != null)
            throw new SQLException("ORA-01537: cannot add file '" + name + "' - file already part of database", "99999", 1537);
         int no = next(c, "SELECT MAX(FILE#) FROM SYS." + table);
         Instance.createFile(Instance.file(name), Instance.header(c, temp ? "temp" : "data", no, conId, tablespace, size, blockSize),
                             s.reuse || s.name == null);
         update(c, "INSERT INTO SYS." + table + "(FILE#, CON_ID, TS#, NAME, BYTES, BLOCK_SIZE, AUTOEXTENSIBLE) VALUES(?, ?, ?, ?, ?, ?, ?)",
                String.valueOf(no), String.valueOf(conId), ts, name, String.valueOf(size), String.valueOf(blockSize),
                s.autoextend ? "YES" : "NO");
      }
   }

   /** LOGFILE [THREAD n] [GROUP n] ('m', ...) | 'm' [SIZE n] [REUSE], ...: the groups and members, files made. */
   static void addLogGroups(Connection c, Tokens t, int thread) throws SQLException
   {
      do
      {
         int group = t.is("GROUP") ? Integer.parseInt(t.next()) : next(c, "SELECT MAX(GROUP#) FROM SYS.LOG$");
         if (query(c, "SELECT GROUP# FROM SYS.LOG$ WHERE GROUP# = ?", String.valueOf(group)) != null)
            throw new SQLException("ORA-01184: logfile group " + group + " already exists", "99999", 1184);
         List<String> members = new ArrayList<>();
         if (t.is("("))
         {
            while (Tokens.quoted(t.peek()))
            {
               members.add(Tokens.text(t.next()));
               t.is(",");
            }
            t.is(")");
         }
         else if (Tokens.quoted(t.peek()))
            members.add(Tokens.text(t.next()));
         // A log group without SIZE is recorded at 200 MB here; a real database-managed online log
         // defaults to 100 MB.
         long size = 200L << 20;
         boolean reuse = false;
         while (t.peek().equalsIgnoreCase("SIZE") || t.peek().equalsIgnoreCase("REUSE") || t.peek().equalsIgnoreCase("BLOCKSIZE"))
         {
            if (t.is("SIZE"))
               size = bytes(t.next());
            else if (t.is("BLOCKSIZE"))
               t.next();
            else
               reuse = t.is("REUSE");
         }
         if (members.isEmpty())
            members.add(managedName(c, "onlinelog", null, 0));
         for (String m : members)
         {
            Instance.createFile(Instance.file(m), "stand-in redo log file of group " + group, reuse || m.contains("o1_mf_"));
            update(c, "INSERT INTO SYS.LOGFILE$(GROUP#, MEMBER) VALUES(?, ?)", String.valueOf(group), m);
         }
         boolean first = query(c, "SELECT COUNT(*) FROM SYS.LOG$ WHERE THREAD# = ?", String.valueOf(thread)).equals("0");
         update(c, "INSERT INTO SYS.LOG$(GROUP#, THREAD#, SEQUENCE#, BYTES, STATUS, ARCHIVED) VALUES(?, ?, ?, ?, ?, 'NO')",
                String.valueOf(group), String.valueOf(thread), first ? "1" : "0", String.valueOf(size), first ? "CURRENT" : "UNUSED");
      }
      while (t.is(","));
   }

   // ------------------------------------------------------------------ CREATE DATABASE

   /** CREATE DATABASE in a started instance (nomount). */
   static void createDatabase(Connection c, String sql) throws SQLException
   {
      if (!Instance.status(c).equals("STARTED"))
         throw new SQLException("ORA-01501: CREATE DATABASE failed\nORA-01100: database already mounted", "99999", 1501);
      Tokens t = new Tokens(sql);
      t.is("CREATE", "DATABASE");
      String dbName = Instance.parameter(c, "db_name");
      String name = t.more() && !t.peek().matches("(?i)MAX\\w+|DATAFILE|CONTROLFILE|LOGFILE|USER|CHARACTER|SYSAUX|EXTENT|SMALLFILE"
                                                   + "|BIGFILE|DEFAULT|UNDO|ENABLE|NATIONAL|ARCHIVELOG|NOARCHIVELOG|SET|FORCE")
         ? t.next() : dbName;
      if (dbName == null || !dbName.equalsIgnoreCase(name))
         throw new SQLException("ORA-01501: CREATE DATABASE failed\nORA-01504: database name '" + name
                                + "' does not match parameter db_name '" + dbName + "'", "99999", 1504);
      List<Spec> system = null, sysaux = null, temp = null, undo = null, deflt = null;
      String tempName = "TEMP", undoName = "UNDOTBS1", defltName = null;
      String charset = "AL32UTF8", ncharset = "AL16UTF16", sysPassword = null, systemPassword = null;
      boolean cdb = false, archivelog = false, localUndo = true;
      List<String> convert = new ArrayList<>();
      int logStart = -1;
      while (t.more())
      {
         if (t.peek().matches("(?i)MAX(INSTANCES|LOGHISTORY|LOGFILES|LOGMEMBERS|DATAFILES)"))
         {
            t.next();
            t.next();
         }
         else if (t.is("DATAFILE"))
            system = specs(t);
         else if (t.is("EXTENT", "MANAGEMENT"))
            t.next();
         else if (t.is("SYSAUX", "DATAFILE"))
            sysaux = specs(t);
         else if (t.is("SMALLFILE") || t.is("BIGFILE"))
            continue;
         else if (t.is("DEFAULT", "TEMPORARY", "TABLESPACE") || t.is("DEFAULT", "LOCAL", "TEMPORARY", "TABLESPACE"))
         {
            tempName = t.next();
            if (t.is("TEMPFILE"))
               temp = specs(t);
         }
         else if (t.is("DEFAULT", "TABLESPACE"))
         {
            defltName = t.next();
            if (t.is("DATAFILE"))
               deflt = specs(t);
         }
         else if (t.is("UNDO", "TABLESPACE"))
         {
            undoName = t.next();
            if (t.is("DATAFILE"))
               undo = specs(t);
         }
         else if (t.is("CHARACTER", "SET"))
            charset = t.next().toUpperCase();
         else if (t.is("NATIONAL", "CHARACTER", "SET"))
            ncharset = t.next().toUpperCase();
         else if (t.is("LOGFILE"))
         {
            logStart = t.i;
            while (t.more() && !t.peek().matches("(?i)USER|CHARACTER|NATIONAL|ENABLE|DATAFILE|SYSAUX|DEFAULT|UNDO|MAX\\w+"
                                                  + "|SMALLFILE|BIGFILE|EXTENT|ARCHIVELOG|NOARCHIVELOG|SET|FORCE"))
               t.next();
         }
         else if (t.is("USER", "SYS", "IDENTIFIED", "BY"))
            sysPassword = Tokens.text(t.next());
         else if (t.is("USER", "SYSTEM", "IDENTIFIED", "BY"))
            systemPassword = Tokens.text(t.next());
         else if (t.is("ENABLE", "PLUGGABLE", "DATABASE"))
            cdb = true;
         else if (t.is("SEED"))
         {
            if (t.is("FILE_NAME_CONVERT", "=", "("))
            {
               while (!t.peek().equals(")") && t.more())
               {
                  String s = t.next();
                  if (Tokens.quoted(s))
                     convert.add(Tokens.text(s));
               }
               t.next();
            }
            else if (t.is("FILE_NAME_CONVERT", "=", "NONE"))
               continue;
         }
         else if (t.is("LOCAL", "UNDO", "ON"))
            localUndo = true;
         else if (t.is("LOCAL", "UNDO", "OFF"))
            localUndo = false;
         else if (t.is("ARCHIVELOG"))
            archivelog = true;
         else if (t.is("NOARCHIVELOG") || t.is("FORCE", "LOGGING"))
            continue;
         else if (t.is("SET", "DEFAULT") || t.is("SET", "TIME_ZONE"))
         {
            t.is("=");
            t.next();
            t.is("TABLESPACE");
         }
         else if (t.is("SYSTEM", "DATAFILES") || t.is("SYSAUX", "DATAFILES"))
            specs(t);
         else
            throw new SQLException("ORA-02165: invalid option for CREATE DATABASE: " + t.peek(), "99999", 2165);
      }
      String unique = Instance.parameter(c, "db_unique_name");
      List<String> controlFiles = Instance.controlFiles(c);
      if (controlFiles.isEmpty())
      {
         if (Instance.parameter(c, "db_create_file_dest") == null)
            throw new SQLException("ORA-01501: CREATE DATABASE failed\nORA-00200: control file could not be created", "99999", 1501);
         controlFiles.add(managedName(c, "controlfile", null, 0));
         update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES('control_files', ?)", controlFiles.get(0));
      }
      for (String table : Instance.CONTROL_TABLES)
         update(c, "DELETE FROM SYS." + table);
      update(c, "INSERT INTO SYS.V$DATABASE(NAME, DB_UNIQUE_NAME, OPEN_MODE, CDB, LOG_MODE, DBID, CREATED)"
             + " VALUES(?, ?, 'READ WRITE', ?, ?, ?, CURRENT_TIMESTAMP)", name.toUpperCase(), unique == null ? dbName : unique,
             cdb ? "YES" : "NO", archivelog ? "ARCHIVELOG" : "NOARCHIVELOG", String.valueOf(1000000000 + RANDOM.nextInt(1000000000)));
      for (String cf : controlFiles)
         update(c, "INSERT INTO SYS.CONTROLFILE$(NAME) VALUES(?)", cf);
      int root = cdb ? 1 : 0;
      update(c, "INSERT INTO SYS.V$CONTAINERS VALUES(?, ?, 'READ WRITE')", String.valueOf(root), cdb ? "CDB$ROOT" : name.toUpperCase());
      addTablespace(c, root, "SYSTEM", "PERMANENT", false);
      addFiles(c, root, "SYSTEM", false, system == null ? List.of(new Spec()) : system);
      addTablespace(c, root, "SYSAUX", "PERMANENT", false);
      addFiles(c, root, "SYSAUX", false, sysaux == null ? List.of(new Spec()) : sysaux);
      // Without an UNDO TABLESPACE clause and without db_create_file_dest, no undo tablespace is
      // made here; under automatic undo management the real server then creates one named
      // SYS_UNDOTBS.
      if (undo != null || Instance.parameter(c, "db_create_file_dest") != null)
      {
         addTablespace(c, root, undoName, "UNDO", false);
         addFiles(c, root, undoName, false, undo == null ? List.of(new Spec()) : undo);
      }
      if (temp != null)
      {
         addTablespace(c, root, tempName, "TEMPORARY", false);
         addFiles(c, root, tempName, true, temp);
      }
      if (deflt != null)
      {
         addTablespace(c, root, defltName, "PERMANENT", false);
         addFiles(c, root, defltName, false, deflt);
      }
      if (cdb)
      {
         update(c, "INSERT INTO SYS.V$CONTAINERS VALUES(2, 'PDB$SEED', 'READ ONLY')");
         copyContainerFiles(c, root, 2, convert, localUndo);
      }
      update(c, "INSERT INTO SYS.THREAD$(THREAD#, STATUS, ENABLED, INSTANCE) VALUES(1, 'OPEN', 'PUBLIC', ?)",
             Instance.instanceValue(c, "sid"));
      if (logStart >= 0)
      {
         t.i = logStart;
         addLogGroups(c, t, 1);
      }
      // the data of a new database: its logons, character sets and global name
      if (sysPassword != null)
         update(c, "UPDATE SYS.USER$ SET PASSWORD = HASH('SHA-256', ?) WHERE NAME = 'SYS' AND CON_NAME IS NULL", sysPassword);
      update(c, "MERGE INTO SYS.USER$(NAME, CON_NAME, PASSWORD) KEY(NAME, CON_NAME) VALUES('SYSTEM', NULL, HASH('SHA-256', ?))",
             systemPassword == null ? "manager" : systemPassword);
      update(c, "CREATE SCHEMA IF NOT EXISTS SYSTEM");
      update(c, "DELETE FROM SYS.NLS_DATABASE_PARAMETERS");
      update(c, "INSERT INTO SYS.NLS_DATABASE_PARAMETERS VALUES('NLS_CHARACTERSET', ?), ('NLS_NCHAR_CHARACTERSET', ?),"
             + " ('NLS_LANGUAGE', 'AMERICAN'), ('NLS_TERRITORY', 'AMERICA'), ('NLS_RDBMS_VERSION', '19.0.0.0.0')", charset, ncharset);
      String domain = Instance.parameter(c, "db_domain");
      update(c, "DELETE FROM SYS.GLOBAL_NAME");
      update(c, "INSERT INTO SYS.GLOBAL_NAME VALUES(?)", (name + (domain == null ? "" : "." + domain)).toUpperCase());
      update(c, "UPDATE SYS.V$INSTANCE SET STATUS = 'OPEN'");
      Instance.writeControlFiles(c);
   }

   /**
    * Copies the data and temp files of container from (and its tablespaces) for container to:
    * each file named by the first pair of convert (from, to, from, to ...) its name holds, else a
    * database-managed one.
    */
   static void copyContainerFiles(Connection c, int from, int to, List<String> convert, boolean undo) throws SQLException
   {
      List<String[]> tablespaces = new ArrayList<>();
      try (Statement s = c.createStatement();
           ResultSet r = s.executeQuery("SELECT NAME, CONTENTS, TS# FROM SYS.TABLESPACE$ WHERE CON_ID = " + from + " ORDER BY TS#"))
      {
         while (r.next())
            tablespaces.add(new String[] { r.getString(1), r.getString(2), r.getString(3) });
      }
      for (String[] ts : tablespaces)
      {
         if (ts[1].equals("UNDO") && !undo)
            continue;
         addTablespace(c, to, ts[0], ts[1], false);
         boolean temp = ts[1].equals("TEMPORARY");
         List<Spec> specs = new ArrayList<>();
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME, BYTES, AUTOEXTENSIBLE FROM SYS."
              + (temp ? "TEMPFILE$" : "DATAFILE$") + " WHERE CON_ID = " + from + " AND TS# = " + ts[2] + " ORDER BY FILE#"))
         {
            while (r.next())
            {
               Spec spec = new Spec();
               spec.name = convert(r.getString(1), convert);
               spec.bytes = r.getLong(2);
               spec.autoextend = "YES".equals(r.getString(3));
               spec.reuse = true;
               specs.add(spec);
            }
         }
         addFiles(c, to, ts[0], temp, specs);
      }
   }

   /** name by the first pair (from, to) of convert it holds; null (database-managed) when there is no pair. */
   static String convert(String name, List<String> convert)
   {
      for (int i = 0; i + 1 < convert.size(); i += 2)
         if (name.contains(convert.get(i)))
            return name.replace(convert.get(i), convert.get(i + 1));
      return null;
   }

   // ------------------------------------------------------------------ CREATE CONTROLFILE

   /**
    * CREATE CONTROLFILE [REUSE] [SET] DATABASE name [LOGFILE ...] RESETLOGS | NORESETLOGS DATAFILE
    * 'f', ...: the database's structure from the data files' headers and the log groups given; the
    * database is mounted.
    */
   static void createControlFile(Connection c, String sql) throws SQLException
   {
      if (!Instance.status(c).equals("STARTED"))
         throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-01100: database already mounted", "99999", 1503);
      Tokens t = new Tokens(sql);
      t.is("CREATE", "CONTROLFILE");
      t.is("REUSE");
      boolean set = t.is("SET");
      t.is("DATABASE");
      String name = t.next();
      String dbName = Instance.parameter(c, "db_name");
      if (dbName == null || !dbName.equalsIgnoreCase(name))
         throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-01161: database name " + name.toUpperCase()
                                + " in file header does not match given name of " + dbName, "99999", 1503);
      List<String> datafiles = new ArrayList<>();
      int logStart = -1;
      boolean archivelog = false;
      while (t.more())
      {
         if (t.is("LOGFILE"))
         {
            logStart = t.i;
            while (t.more() && !t.peek().matches("(?i)DATAFILE|RESETLOGS|NORESETLOGS|MAX\\w+|ARCHIVELOG|NOARCHIVELOG|CHARACTER|FORCE"))
               t.next();
         }
         else if (t.is("DATAFILE"))
         {
            while (Tokens.quoted(t.peek()))
            {
               datafiles.add(Tokens.text(t.next()));
               t.is(",");
            }
         }
         else if (t.is("ARCHIVELOG"))
            archivelog = true;
         else if (t.is("CHARACTER", "SET"))
            t.next();
         else
            t.next();
      }
      List<Properties> headers = new ArrayList<>();
      for (String f : datafiles)
      {
         Properties h = Instance.readHeader(Instance.file(f));
         if (!"data".equals(h.getProperty("kind")))
            throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-01565: error in identifying file '" + f + "'\n"
                                   + "ORA-27048: skgfifi: file header information is invalid", "99999", 1565);
         if (!set && !name.equalsIgnoreCase(h.getProperty("database")))
            throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-01161: database name " + h.getProperty("database")
                                   + " in file header does not match given name of " + name.toUpperCase(), "99999", 1161);
         headers.add(h);
      }
      for (String table : Instance.CONTROL_TABLES)
         update(c, "DELETE FROM SYS." + table);
      // the instance's enable_pluggable_database makes a container database of the files: a root
      // of a database that had no containers (con_id 0) becomes the root container (1); else the
      // root's files make a database without containers
      boolean cdb = "true".equalsIgnoreCase(Instance.parameter(c, "enable_pluggable_database"));
      if (cdb)
         for (Properties h : headers)
            if ("0".equals(h.getProperty("con_id")))
            {
               h.setProperty("con_id", "1");
               h.setProperty("con_name", "CDB$ROOT");
            }
      boolean root = false;
      if (!cdb)
         for (Properties h : headers)
         {
            if (!"0".equals(h.getProperty("con_id")) && !"1".equals(h.getProperty("con_id")))
               throw new SQLException("ORA-01503: CREATE CONTROLFILE failed\nORA-65106: a pluggable database's file ("
                                      + datafiles.get(headers.indexOf(h)) + ") in a database that is not a container database",
                                      "99999", 1503);
            root |= "1".equals(h.getProperty("con_id"));
            h.setProperty("con_id", "0");
         }
      if (root)
         rootToDatabase(c);
      String unique = Instance.parameter(c, "db_unique_name");
      update(c, "INSERT INTO SYS.V$DATABASE(NAME, DB_UNIQUE_NAME, OPEN_MODE, CDB, LOG_MODE, DBID, CREATED)"
             + " VALUES(?, ?, 'MOUNTED', ?, ?, ?, CURRENT_TIMESTAMP)", name.toUpperCase(), unique == null ? dbName : unique,
             cdb ? "YES" : "NO", archivelog ? "ARCHIVELOG" : "NOARCHIVELOG",
             headers.isEmpty() || "0".equals(headers.get(0).getProperty("dbid"))
                ? String.valueOf(1000000000 + RANDOM.nextInt(1000000000)) : headers.get(0).getProperty("dbid"));
      for (Properties h : headers)
      {
         String conId = h.getProperty("con_id");
         String conName = conId.equals("0") ? name.toUpperCase() : h.getProperty("con_name");
         if (query(c, "SELECT NAME FROM SYS.V$CONTAINERS WHERE CON_ID = ?", conId) == null)
            update(c, "INSERT INTO SYS.V$CONTAINERS VALUES(?, ?, 'MOUNTED')", conId, conName);
         String ts = query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", conId, h.getProperty("tablespace"));
         if (ts == null)
            ts = String.valueOf(addTablespace(c, Integer.parseInt(conId), h.getProperty("tablespace"),
                                              h.getProperty("tablespace").startsWith("UNDO") ? "UNDO" : "PERMANENT", false));
         update(c, "INSERT INTO SYS.DATAFILE$(FILE#, CON_ID, TS#, NAME, BYTES, BLOCK_SIZE, AUTOEXTENSIBLE) VALUES(?, ?, ?, ?, ?, ?, 'YES')",
                h.getProperty("file"), conId, ts, datafiles.get(headers.indexOf(h)), h.getProperty("bytes"), h.getProperty("block_size"));
      }
      // the temporary tablespaces are the dictionary's; their files are added after the open
      try (Statement s = c.createStatement())
      {
         s.executeUpdate("DELETE FROM SYS.TEMPFILE$");
      }
      update(c, "INSERT INTO SYS.THREAD$(THREAD#, STATUS, ENABLED, INSTANCE) VALUES(1, 'OPEN', 'PUBLIC', ?)",
             Instance.instanceValue(c, "sid"));
      if (logStart >= 0)
      {
         t.i = logStart;
         addLogGroups(c, t, 1);
      }
      update(c, "DELETE FROM SYS.CONTROLFILE$");
      for (String cf : Instance.controlFiles(c))
         update(c, "INSERT INTO SYS.CONTROLFILE$(NAME) VALUES(?)", cf);
      for (Properties h : headers)
         if (!h.getProperty("con_id").equals("0"))
            for (String temp : new String[] { "TEMP" })
               if (query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", h.getProperty("con_id"), temp) == null)
                  addTablespace(c, Integer.parseInt(h.getProperty("con_id")), temp, "TEMPORARY", false);
      if (!cdb && query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = 0 AND NAME = 'TEMP'") == null)
         addTablespace(c, 0, "TEMP", "TEMPORARY", false);
      update(c, "UPDATE SYS.V$INSTANCE SET STATUS = 'MOUNTED'");
      Instance.writeControlFiles(c);
   }

   /**
    * The dictionary of a container database's root made the dictionary of a database without
    * containers: the other containers' rows go, the root's become the database's (con_id 0, no
    * container name).
    */
   private static void rootToDatabase(Connection c) throws SQLException
   {
      for (String table : new String[] { "PROPS$", "REGISTRY$", "OBJ$", "DST$" })
      {
         update(c, "DELETE FROM SYS." + table + " WHERE CON_ID > 1");
         update(c, "UPDATE SYS." + table + " SET CON_ID = 0 WHERE CON_ID = 1");
      }
      for (String table : new String[] { "USER$", "SYSAUTH$" })
      {
         update(c, "DELETE FROM SYS." + table + " WHERE CON_NAME IS NOT NULL AND CON_NAME <> 'CDB$ROOT'");
         update(c, "UPDATE SYS." + table + " SET CON_NAME = NULL WHERE CON_NAME = 'CDB$ROOT'");
      }
      update(c, "DELETE FROM SYS.PDB$");
      update(c, "DELETE FROM SYS.PDB_STATE$");
   }

   // ------------------------------------------------------------------ ALTER DATABASE

   static void alterDatabase(Connection c, String sql) throws SQLException
   {
      Tokens t = new Tokens(sql);
      t.is("ALTER", "DATABASE");
      if (!t.peek().matches("(?i)MOUNT|OPEN|CLOSE|DISMOUNT|ARCHIVELOG|NOARCHIVELOG|RENAME|DEFAULT|ADD|DROP|ENABLE|DISABLE|MOVE"
                            + "|TEMPFILE|DATAFILE|BACKUP|FORCE|NO|FLASHBACK|RECOVER"))
         t.next();   // the database's name
      String status = Instance.status(c);
      if (t.is("MOUNT"))
         Instance.mount(c);
      else if (t.is("OPEN"))
      {
         StringBuilder how = new StringBuilder();
         while (t.more())
            how.append(t.next()).append(' ');
         Instance.open(c, how.toString());
      }
      else if (t.is("CLOSE") || t.is("DISMOUNT"))
      {
         Instance.writeControlFiles(c);
         update(c, "UPDATE SYS.V$INSTANCE SET STATUS = 'MOUNTED'");
         update(c, "UPDATE SYS.V$DATABASE SET OPEN_MODE = 'MOUNTED'");
         update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = 'MOUNTED'");
      }
      else if (t.is("ARCHIVELOG") || t.is("NOARCHIVELOG"))
      {
         if (!status.equals("MOUNTED"))
            throw new SQLException("ORA-01126: database must be mounted in this instance and not open in any instance", "99999", 1126);
         update(c, "UPDATE SYS.V$DATABASE SET LOG_MODE = ?", t.t.get(t.i - 1).toUpperCase());
         Instance.writeControlFiles(c);
      }
      else if (t.is("FORCE", "LOGGING") || t.is("NO", "FORCE", "LOGGING") || t.is("FLASHBACK"))
         t.next();
      else if (t.is("RENAME", "GLOBAL_NAME", "TO"))
      {
         String name = Tokens.text(t.next());
         while (t.is("."))
            name += "." + t.next();
         update(c, "DELETE FROM SYS.GLOBAL_NAME");
         update(c, "INSERT INTO SYS.GLOBAL_NAME VALUES(?)", name.toUpperCase());
      }
      else if (t.is("DEFAULT", "TEMPORARY", "TABLESPACE") || t.is("DEFAULT", "TABLESPACE"))
      {
         boolean temp = t.t.get(t.i - 2).equalsIgnoreCase("TEMPORARY");
         String ts = t.next().toUpperCase();
         int conId = conId(c);
         if (query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", String.valueOf(conId), ts) == null)
            throw new SQLException("ORA-00959: tablespace '" + ts + "' does not exist", "99999", 959);
         update(c, "MERGE INTO SYS.PROPS$ KEY(CON_ID, NAME) VALUES(?, ?, ?)", String.valueOf(conId),
                temp ? "DEFAULT_TEMP_TABLESPACE" : "DEFAULT_PERMANENT_TABLESPACE", ts);
      }
      else if (t.is("ADD", "LOGFILE", "MEMBER"))
      {
         List<String> members = new ArrayList<>();
         boolean reuse = false;
         while (Tokens.quoted(t.peek()))
         {
            members.add(Tokens.text(t.next()));
            t.is(",");
         }
         reuse = t.is("REUSE");
         t.is("TO", "GROUP");
         String group = t.next();
         for (String m : members)
         {
            Instance.createFile(Instance.file(m), "stand-in redo log file of group " + group, reuse);
            update(c, "INSERT INTO SYS.LOGFILE$(GROUP#, MEMBER) VALUES(?, ?)", group, m);
         }
         Instance.writeControlFiles(c);
      }
      else if (t.is("ADD", "LOGFILE"))
      {
         int thread = t.is("THREAD") ? Integer.parseInt(t.next()) : 1;
         addLogGroups(c, t, thread);
         Instance.writeControlFiles(c);
      }
      else if (t.is("DROP", "LOGFILE", "GROUP") || t.is("DROP", "LOGFILE", "MEMBER"))
      {
         boolean member = t.t.get(t.i - 1).equalsIgnoreCase("MEMBER");
         String what = Tokens.text(t.next());
         if (member)
         {
            update(c, "DELETE FROM SYS.LOGFILE$ WHERE MEMBER = ?", what);
            Instance.file(what).delete();
         }
         else
         {
            if ("CURRENT".equals(query(c, "SELECT STATUS FROM SYS.LOG$ WHERE GROUP# = ?", what)))
               throw new SQLException("ORA-01623: log " + what + " is current log for instance - cannot drop", "99999", 1623);
            update(c, "DELETE FROM SYS.LOG$ WHERE GROUP# = ?", what);
            update(c, "DELETE FROM SYS.LOGFILE$ WHERE GROUP# = ?", what);
         }
         Instance.writeControlFiles(c);
      }
      else if (t.is("ENABLE", "PUBLIC", "THREAD") || t.is("ENABLE", "PRIVATE", "THREAD") || t.is("ENABLE", "THREAD"))
      {
         String thread = t.next();
         if (query(c, "SELECT COUNT(*) FROM SYS.LOG$ WHERE THREAD# = ?", thread).equals("0"))
            throw new SQLException("ORA-01615: instance thread " + thread + " has no logfiles", "99999", 1615);
         update(c, "MERGE INTO SYS.THREAD$(THREAD#, STATUS, ENABLED) KEY(THREAD#) VALUES(?, 'CLOSED', 'PUBLIC')", thread);
         Instance.writeControlFiles(c);
      }
      else if (t.is("DISABLE", "THREAD"))
      {
         String thread = t.next();
         update(c, "DELETE FROM SYS.THREAD$ WHERE THREAD# = ?", thread);
         // no instance writes the thread's logs any more: none of them is current
         update(c, "UPDATE SYS.LOG$ SET STATUS = 'INACTIVE' WHERE THREAD# = ? AND STATUS = 'CURRENT'", thread);
         Instance.writeControlFiles(c);
      }
      else if (t.is("MOVE", "DATAFILE") || t.is("RENAME", "FILE"))
         move(c, t);
      else if (t.is("TEMPFILE"))
      {
         String name = Tokens.text(t.next());
         if (!t.is("DROP"))
            throw new SQLException("ORA-02231: missing or invalid option to ALTER DATABASE", "99999", 2231);
         String file = name.matches("\\d+") ? query(c, "SELECT NAME FROM SYS.TEMPFILE$ WHERE FILE# = ?", name) : name;
         update(c, "DELETE FROM SYS.TEMPFILE$ WHERE NAME = ?", file);
         if (t.is("INCLUDING", "DATAFILES") && file != null)
            Instance.file(file).delete();
         Instance.writeControlFiles(c);
      }
      else if (t.is("DATAFILE"))
      {
         String name = Tokens.text(t.next());
         String no = name.matches("\\d+") ? name : query(c, "SELECT FILE# FROM SYS.DATAFILE$ WHERE NAME = ?", name);
         if (no == null)
            throw new SQLException("ORA-01516: nonexistent log file, data file, or temporary file \"" + name + "\"", "99999", 1516);
         // RESIZE changes only the recorded BYTES, and the file on disk keeps its length, whereas
         // the real server grows or shrinks the file. OFFLINE is recorded here in any log mode,
         // where the real server refuses it in NOARCHIVELOG mode unless FOR DROP is given.
         if (t.is("RESIZE"))
            update(c, "UPDATE SYS.DATAFILE$ SET BYTES = ? WHERE FILE# = ?", String.valueOf(bytes(t.next())), no);
         else if (t.is("ONLINE") || t.is("OFFLINE"))
            update(c, "UPDATE SYS.DATAFILE$ SET STATUS = ? WHERE FILE# = ?", t.t.get(t.i - 1).toUpperCase(), no);
         else if (t.is("AUTOEXTEND"))
            update(c, "UPDATE SYS.DATAFILE$ SET AUTOEXTENSIBLE = ? WHERE FILE# = ?", t.next().equalsIgnoreCase("ON") ? "YES" : "NO", no);
         else
            throw new SQLException("ORA-02231: missing or invalid option to ALTER DATABASE", "99999", 2231);
         Instance.writeControlFiles(c);
      }
      else if (t.is("BACKUP", "CONTROLFILE", "TO"))
      {
         String to = Tokens.text(t.next());
         boolean reuse = t.is("REUSE");
         // TO TRACE writes nothing here; the real server writes a CREATE CONTROLFILE script into a
         // trace file.
         if (to.equalsIgnoreCase("TRACE"))
            return;
         File target = Instance.file(to);
         if (target.exists() && !reuse)
            throw new SQLException("ORA-01580: error creating control backup file " + to + "\nORA-27038: created file already exists",
                                   "99999", 1580);
         Instance.writeControlFiles(c);
         try
         {
            Instance.copy(Instance.file(Instance.controlFiles(c).get(0)), target);
         }
         catch (IOException | IndexOutOfBoundsException e)
         {
            throw new SQLException("ORA-01580: error creating control backup file " + to, "99999", 1580);
         }
      }
      else
         throw new SQLException("ORA-02231: missing or invalid option to ALTER DATABASE", "99999", 2231);
   }

   /** MOVE DATAFILE 'f' | n TO 'g' [REUSE] [KEEP]; RENAME FILE 'f' TO 'g' (the file is moved already). */
   private static void move(Connection c, Tokens t) throws SQLException
   {
      boolean rename = t.t.get(t.i - 1).equalsIgnoreCase("FILE");
      String from = Tokens.text(t.next());
      if (!t.is("TO"))
         throw new SQLException("ORA-02231: missing or invalid option to ALTER DATABASE", "99999", 2231);
      String to = Tokens.text(t.next());
      boolean reuse = false, keep = false;
      while (t.more())
      {
         reuse |= t.is("REUSE");
         keep |= t.is("KEEP");
         if (t.more() && !t.peek().matches("(?i)REUSE|KEEP"))
            t.next();
      }
      String table = rename && query(c, "SELECT NAME FROM SYS.DATAFILE$ WHERE NAME = ?", from) == null
         ? (query(c, "SELECT NAME FROM SYS.TEMPFILE$ WHERE NAME = ?", from) != null ? "TEMPFILE$" : "LOGFILE$") : "DATAFILE$";
      String column = table.equals("LOGFILE$") ? "MEMBER" : "NAME";
      String name = from.matches("\\d+") ? query(c, "SELECT NAME FROM SYS.DATAFILE$ WHERE FILE# = ?", from) : from;
      if (name == null || query(c, "SELECT " + column + " FROM SYS." + table + " WHERE " + column + " = ?", name) == null)
         throw new SQLException("ORA-01516: nonexistent log file, data file, or temporary file \"" + from + "\"", "99999", 1516);
      if (!rename)
      {
         if (!Instance.status(c).startsWith("OPEN"))
            throw new SQLException("ORA-01109: database not open", "99999", 1109);
         File target = Instance.file(to);
         if (target.exists() && !reuse)
            throw new SQLException("ORA-01119: error in creating database file '" + to + "'\nORA-27038: created file already exists",
                                   "99999", 1119);
         if (target.getParentFile() == null || !target.getParentFile().isDirectory())
            throw new SQLException("ORA-01119: error in creating database file '" + to + "'\nORA-27040: file create error, unable"
                                   + " to create file", "99999", 1119);
         try
         {
            Files.copy(Instance.file(name).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         }
         catch (IOException e)
         {
            throw new SQLException("ORA-01119: error in creating database file '" + to + "': " + e.getMessage(), "99999", 1119);
         }
         if (!keep)
            Instance.file(name).delete();
      }
      else if (!Instance.file(to).exists())
         throw new SQLException("ORA-01511: error in renaming log/data files\nORA-01141: error renaming data file - new file '" + to
                                + "' not found", "99999", 1511);
      update(c, "UPDATE SYS." + table + " SET " + column + " = ? WHERE " + column + " = ?", to, name);
      Instance.writeControlFiles(c);
   }

   // ------------------------------------------------------------------ tablespaces

   /**
    * CREATE [BIGFILE | SMALLFILE] [UNDO | TEMPORARY] TABLESPACE name DATAFILE | TEMPFILE specs ...;
    * ALTER TABLESPACE name ADD DATAFILE | TEMPFILE specs; DROP TABLESPACE name [INCLUDING CONTENTS
    * [AND DATAFILES]]: in the session's container, the database open.
    */
   static void tablespace(Connection c, String sql) throws SQLException
   {
      if (!Instance.status(c).startsWith("OPEN"))
         throw new SQLException("ORA-01109: database not open", "99999", 1109);
      Tokens t = new Tokens(sql);
      int conId = conId(c);
      if (t.is("CREATE"))
      {
         boolean bigfile = t.is("BIGFILE");
         t.is("SMALLFILE");
         String contents = t.is("UNDO") ? "UNDO" : t.is("TEMPORARY") ? "TEMPORARY" : "PERMANENT";
         t.is("TABLESPACE");
         String name = t.next().toUpperCase();
         while (t.more() && !t.peek().matches("(?i)DATAFILE|TEMPFILE"))
            t.next();
         boolean temp = t.is("TEMPFILE");
         if (!temp && !t.is("DATAFILE") && Instance.parameter(c, "db_create_file_dest") == null)
            throw new SQLException("ORA-02199: missing DATAFILE/TEMPFILE clause", "99999", 2199);
         List<Spec> specs = specs(t);
         addTablespace(c, conId, name, contents, bigfile);
         addFiles(c, conId, name, contents.equals("TEMPORARY"), specs.isEmpty() ? List.of(new Spec()) : specs);
      }
      else if (t.is("ALTER", "TABLESPACE"))
      {
         String name = t.next().toUpperCase();
         boolean temp;
         // READ ONLY, READ WRITE, ONLINE and OFFLINE return without recording anything, whereas
         // the real server changes the tablespace's status.
         if (t.is("ADD", "DATAFILE"))
            temp = false;
         else if (t.is("ADD", "TEMPFILE"))
            temp = true;
         else if (t.is("READ", "ONLY") || t.is("READ", "WRITE") || t.is("ONLINE") || t.is("OFFLINE"))
            return;
         else
            throw new SQLException("ORA-02142: missing or invalid ALTER TABLESPACE option", "99999", 2142);
         List<Spec> specs = specs(t);
         addFiles(c, conId, name, temp, specs.isEmpty() ? List.of(new Spec()) : specs);
      }
      else if (t.is("DROP", "TABLESPACE"))
      {
         String name = t.next().toUpperCase();
         String ts = query(c, "SELECT TS# FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND NAME = ?", String.valueOf(conId), name);
         if (ts == null)
            throw new SQLException("ORA-00959: tablespace '" + name + "' does not exist", "99999", 959);
         // Nothing here stops dropping SYSTEM, SYSAUX or a default tablespace. Nothing stops
         // dropping one that still holds objects without INCLUDING CONTENTS either. The real
         // server refuses each of these.
         boolean files = sql.toUpperCase().replaceAll("\\s+", " ").contains("AND DATAFILES");
         for (String table : new String[] { "DATAFILE$", "TEMPFILE$" })
         {
            if (files)
               try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME FROM SYS." + table
                    + " WHERE CON_ID = " + conId + " AND TS# = " + ts))
               {
                  while (r.next())
                     Instance.file(r.getString(1)).delete();
               }
            update(c, "DELETE FROM SYS." + table + " WHERE CON_ID = ? AND TS# = ?", String.valueOf(conId), ts);
         }
         update(c, "DELETE FROM SYS.TABLESPACE$ WHERE CON_ID = ? AND TS# = ?", String.valueOf(conId), ts);
      }
      else
         throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
      Instance.writeControlFiles(c);
   }
}
