/*
 * Splits each pluggable-database statement into Tokens and dispatches it from run to create, drop,
 * unplug or alter. It keeps all state as rows of SYS tables on the given connection: V$CONTAINERS,
 * PROPS$, PDB$, PDB_STATE$ and the file tables of DatabaseFiles. Creating or plugging adds the
 * container first, undoes it through remove when a later step throws, and then rewrites the
 * control files.
 */
package stub.db;

import static stub.db.Instance.query;
import static stub.db.Instance.update;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import stub.db.DatabaseFiles.Spec;
import stub.db.DatabaseFiles.Tokens;

/**
 * Stand-in for the database server's statements on pluggable databases (see Instance) that
 * ServerSql's ALTER PLUGGABLE DATABASE OPEN / CLOSE / RENAME does not take: CREATE PLUGGABLE
 * DATABASE (from the seed with its admin user, FROM another, USING the description file an unplug
 * wrote), ALTER PLUGGABLE DATABASE ... UNPLUG INTO, DROP PLUGGABLE DATABASE [KEEP | INCLUDING]
 * DATAFILES, and ALTER PLUGGABLE DATABASE name[, name] | ALL [EXCEPT name] OPEN [READ ONLY | READ
 * WRITE | RESTRICTED | UPGRADE] | CLOSE [IMMEDIATE | ABORT] | SAVE STATE | DISCARD STATE [INSTANCES=...].
 * A pluggable database has its own files (copies of its source's, named by FILE_NAME_CONVERT or
 * database-managed under CREATE_FILE_DEST / db_create_file_dest), users and service; its tables
 * are the database's (StubDatabase), but the rows of a base table with a CON_NAME column (USER$,
 * SYSAUTH$, a script's own; SESSION$ aside) are the container's: dropped with it, written into the
 * description file at an unplug and put back under the new name at a plug. Each has a GUID
 * (PROPS$ GUID): a new one, or the one of the description file it is plugged from unless AS
 * CLONE (ORA-65122 when a container has it already).
 * The description file: <PDB><pdbname/><guid/><tablespace><name/><type>(1 temporary)</type><file>
 * <path/><afn/><bytes/></file>...</tablespace>...<row table="schema.table"><col name="column"
 * [hex="1"]>value</col>...</row>...</PDB>. DBMS_PDB.CHECK_PLUG_COMPATIBILITY
 * (checkPlugCompatibility) checks a description file against the database.
 */
final class Containers
{
   private Containers()
   {
   }

   static void run(Connection c, String sql) throws SQLException
   {
      Tokens t = new Tokens(sql);
      if (t.is("CREATE", "PLUGGABLE", "DATABASE"))
         create(c, t);
      else if (t.is("DROP", "PLUGGABLE", "DATABASE"))
         drop(c, t);
      else if (t.is("ALTER", "PLUGGABLE", "DATABASE"))
      {
         List<String> names = new ArrayList<>();
         boolean all = t.is("ALL");
         if (all && t.is("EXCEPT"))
            do
               names.add(t.next().toUpperCase());
            while (t.is(","));
         else if (!all && !t.peek().matches("(?i)OPEN|CLOSE|SAVE|DISCARD|UNPLUG"))
            do
               names.add(t.next().toUpperCase());
            while (t.is(","));
         if (names.isEmpty() && !all)
            names.add(Instance.query(c, "SELECT SYS.SYS_CONTEXT('USERENV', 'CON_NAME')"));
         if (t.is("UNPLUG", "INTO"))
            unplug(c, names.get(0), Tokens.text(t.next()));
         else
            alter(c, t, all, names);
      }
      else
         throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
   }

   private static void requireRootOpen(Connection c) throws SQLException
   {
      if (!Instance.status(c).startsWith("OPEN"))
         throw new SQLException("ORA-01109: database not open", "99999", 1109);
      if (!"YES".equals(query(c, "SELECT CDB FROM SYS.V$DATABASE")))
         throw new SQLException("ORA-65090: operation only allowed in a container database", "99999", 65090);
   }

   private static String conId(Connection c, String name) throws SQLException
   {
      String id = query(c, "SELECT CON_ID FROM SYS.V$CONTAINERS WHERE NAME = ?", name.toUpperCase());
      if (id == null)
         throw new SQLException("ORA-65011: Pluggable database " + name.toUpperCase() + " does not exist.", "99999", 65011);
      return id;
   }

   /**
    * A new pluggable database's container (MOUNTED), GUID (guid, null: a new one) and service; the
    * seed (PDB$SEED) is container 2.
    */
   private static int addContainer(Connection c, String name, String guid) throws SQLException
   {
      if (query(c, "SELECT CON_ID FROM SYS.V$CONTAINERS WHERE NAME = ?", name) != null)
         throw new SQLException("ORA-65012: Pluggable database " + name + " already exists.", "99999", 65012);
      if (guid != null && query(c, "SELECT CON_ID FROM SYS.PROPS$ WHERE NAME = 'GUID' AND VALUE = ?", guid) != null)
         throw new SQLException("ORA-65122: Pluggable database GUID conflicts with the GUID of an existing container.", "99999",
                                65122);
      int id = name.equals("PDB$SEED") ? 2 : Math.max(3, DatabaseFiles.next(c, "SELECT MAX(CON_ID) FROM SYS.V$CONTAINERS"));
      update(c, "INSERT INTO SYS.V$CONTAINERS VALUES(?, ?, 'MOUNTED')", String.valueOf(id), name);
      update(c, "MERGE INTO SYS.PROPS$ KEY(CON_ID, NAME) VALUES(?, 'GUID', ?)", String.valueOf(id),
             guid != null ? guid : java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase());
      String db = Instance.instanceValue(c, "database");
      if (db == null)
         db = query(c, "SELECT LOWER(DB_UNIQUE_NAME) FROM SYS.V$DATABASE");
      try
      {
         ServerSql.register(name, db, name);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-12514: cannot register service " + name + ": " + e.getMessage(), "08006", 12514);
      }
      return id;
   }

   /** ('from', 'to', ...) | NONE after NAME=; empty for NONE or when the clause is missing. */
   private static List<String> pairs(Tokens t)
   {
      List<String> pairs = new ArrayList<>();
      t.is("=");
      if (t.is("NONE"))
         return pairs;
      if (t.is("("))
      {
         while (t.more() && !t.peek().equals(")"))
         {
            String s = t.next();
            if (Tokens.quoted(s))
               pairs.add(Tokens.text(s));
         }
         t.next();
      }
      return pairs;
   }

   private static void create(Connection c, Tokens t) throws SQLException
   {
      requireRootOpen(c);
      String name = t.next().toUpperCase();
      String admin = null, password = null, from = null, xml = null, fileDest = null, defaultTs = null;
      List<Spec> defaultFiles = null;
      List<String> convert = new ArrayList<>(), sourceConvert = new ArrayList<>();
      boolean nocopy = false, move = false, asClone = false;
      while (t.more())
      {
         if (t.is("ADMIN", "USER"))
         {
            admin = t.next().toUpperCase();
            t.is("IDENTIFIED", "BY");
            password = Tokens.text(t.next());
         }
         else if (t.is("ROLES"))
            pairs(t);
         else if (t.is("FROM"))
            from = t.next().toUpperCase();
         else if (t.is("AS", "CLONE"))
            asClone = true;
         else if (t.is("USING"))
            xml = Tokens.text(t.next());
         else if (t.is("FILE_NAME_CONVERT"))
            convert = pairs(t);
         else if (t.is("SOURCE_FILE_NAME_CONVERT"))
            sourceConvert = pairs(t);
         else if (t.is("CREATE_FILE_DEST"))
         {
            t.is("=");
            fileDest = Tokens.text(t.next());
         }
         else if (t.is("NOCOPY"))
            nocopy = true;
         else if (t.is("MOVE"))
            move = true;
         else if (t.is("COPY") || t.is("TEMPFILE", "REUSE"))
            continue;
         else if (t.is("DEFAULT", "TABLESPACE"))
         {
            defaultTs = t.next().toUpperCase();
            if (t.is("DATAFILE"))
               defaultFiles = DatabaseFiles.specs(t);
         }
         else
            t.next();
      }
      if (xml != null)
      {
         plug(c, name, xml, sourceConvert, convert, nocopy, move, fileDest, asClone);
         return;
      }
      // A database is made from the seed here even without an ADMIN USER clause, which the real
      // server's syntax requires for that form.
      String source = from == null ? "PDB$SEED" : from;
      String sourceId = conId(c, source);
      // Unlike the real server, the pdb_file_name_convert parameter does not stand in for the
      // FILE_NAME_CONVERT clause here; only the clause, CREATE_FILE_DEST or db_create_file_dest
      // avoid the error.
      if (convert.isEmpty() && fileDest == null && Instance.parameter(c, "db_create_file_dest") == null)
         throw new SQLException("ORA-65016: FILE_NAME_CONVERT must be specified", "99999", 65016);
      int id = addContainer(c, name, null);
      try
      {
         fromSource(c, name, id, sourceId, convert, fileDest, admin, password, defaultTs, defaultFiles);
      }
      catch (SQLException e)
      {
         remove(c, name, String.valueOf(id), true);
         throw e;
      }
      Instance.writeControlFiles(c);
   }

   /** The files, administrator and default tablespace of a new pluggable database made from another. */
   private static void fromSource(Connection c, String name, int id, String sourceId, List<String> convert, String fileDest,
                                  String admin, String password, String defaultTs, List<Spec> defaultFiles) throws SQLException
   {
      // CREATE_FILE_DEST is written into the instance-wide db_create_file_dest here, so it stays
      // set for later managed files of every container; the real server sets it for the new
      // pluggable database alone.
      if (fileDest != null)
         update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES('db_create_file_dest', ?)", fileDest);
      DatabaseFiles.copyContainerFiles(c, Integer.parseInt(sourceId), id, convert, true);
      if (admin != null)
      {
         update(c, "INSERT INTO SYS.USER$(NAME, CON_NAME, PASSWORD) VALUES(?, ?, HASH('SHA-256', ?))", admin, name, password);
         update(c, "CREATE SCHEMA IF NOT EXISTS \"" + admin + "\"");
         update(c, "MERGE INTO SYS.SYSAUTH$ KEY(GRANTEE, CON_NAME, PRIVILEGE) VALUES(?, ?, 'PDB_DBA')", admin, name);
      }
      if (defaultTs != null)
      {
         DatabaseFiles.addTablespace(c, id, defaultTs, "PERMANENT", false);
         DatabaseFiles.addFiles(c, id, defaultTs, false, defaultFiles == null || defaultFiles.isEmpty() ? List.of(new Spec())
                                : defaultFiles);
         update(c, "MERGE INTO SYS.PROPS$ KEY(CON_ID, NAME) VALUES(?, 'DEFAULT_PERMANENT_TABLESPACE', ?)", String.valueOf(id),
                defaultTs);
      }
   }

   /** Plugs in the pluggable database a description file describes. */
   private static void plug(Connection c, String name, String xml, List<String> sourceConvert, List<String> convert,
                            boolean nocopy, boolean move, String fileDest, boolean asClone) throws SQLException
   {
      Element description = description(xml);
      NodeList spaces = description.getElementsByTagName("tablespace");
      String guid = text(description, "guid");
      int id = addContainer(c, name, asClone || guid.isEmpty() ? null : guid);
      try
      {
         plugFiles(c, id, spaces, sourceConvert, convert, nocopy, move, fileDest);
         plugRows(c, name, description.getElementsByTagName("row"));
      }
      catch (SQLException e)
      {
         remove(c, name, String.valueOf(id), false);
         throw e;
      }
      Instance.writeControlFiles(c);
   }

   /** The container's own rows of the description file, under its new name. */
   private static void plugRows(Connection c, String name, NodeList rows) throws SQLException
   {
      for (int i = 0; i < rows.getLength(); i++)
      {
         Element row = (Element) rows.item(i);
         String[] table = row.getAttribute("table").split("\\.", 2);
         NodeList cols = row.getElementsByTagName("col");
         StringBuilder names = new StringBuilder("CON_NAME"), marks = new StringBuilder("?");
         List<Object> values = new ArrayList<>();
         values.add(name);
         for (int j = 0; j < cols.getLength(); j++)
         {
            Element col = (Element) cols.item(j);
            names.append(", \"").append(col.getAttribute("name")).append('"');
            marks.append(", ?");
            values.add(col.hasAttribute("hex") ? java.util.HexFormat.of().parseHex(col.getTextContent())
                       : col.getTextContent());
         }
         try (PreparedStatement p = c.prepareStatement("INSERT INTO \"" + table[0] + "\".\"" + table[1] + "\"(" + names
                                                       + ") VALUES(" + marks + ")"))
         {
            for (int j = 0; j < values.size(); j++)
               p.setObject(j + 1, values.get(j));
            p.executeUpdate();
         }
      }
   }

   /** The base tables whose rows are a container's (a CON_NAME column; not SESSION$), quoted. */
   private static List<String> ownTables(Connection c) throws SQLException
   {
      List<String> tables = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT T.TABLE_SCHEMA, T.TABLE_NAME FROM"
         + " INFORMATION_SCHEMA.TABLES T JOIN INFORMATION_SCHEMA.COLUMNS C ON C.TABLE_SCHEMA = T.TABLE_SCHEMA AND C.TABLE_NAME"
         + " = T.TABLE_NAME WHERE C.COLUMN_NAME = 'CON_NAME' AND T.TABLE_TYPE = 'BASE TABLE' AND NOT (T.TABLE_SCHEMA = 'SYS'"
         + " AND T.TABLE_NAME = 'SESSION$') ORDER BY 1, 2"))
      {
         while (r.next())
            tables.add("\"" + r.getString(1) + "\".\"" + r.getString(2) + "\"");
      }
      return tables;
   }

   private static String xml(String text)
   {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }

   private static void plugFiles(Connection c, int id, NodeList spaces, List<String> sourceConvert, List<String> convert,
                                 boolean nocopy, boolean move, String fileDest) throws SQLException
   {
      if (fileDest != null)
         update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES('db_create_file_dest', ?)", fileDest);
      for (int i = 0; i < spaces.getLength(); i++)
      {
         Element ts = (Element) spaces.item(i);
         String tsName = text(ts, "name");
         boolean temp = "1".equals(text(ts, "type"));
         DatabaseFiles.addTablespace(c, id, tsName, temp ? "TEMPORARY" : tsName.startsWith("UNDO") ? "UNDO" : "PERMANENT", false);
         List<Spec> specs = new ArrayList<>();
         NodeList files = ts.getElementsByTagName("file");
         for (int j = 0; j < files.getLength(); j++)
         {
            Element f = (Element) files.item(j);
            String path = text(f, "path");
            String now = DatabaseFiles.convert(path, sourceConvert);
            now = now == null ? path : now;
            Spec s = new Spec();
            s.bytes = text(f, "bytes").isEmpty() ? 0 : Long.parseLong(text(f, "bytes"));
            s.reuse = true;
            s.autoextend = true;
            if (!temp && !Instance.file(now).isFile())
               throw new SQLException("ORA-19505: failed to identify file \"" + now + "\"\nORA-27037: unable to obtain file status",
                                      "99999", 19505);
            if (temp)
            {
               // a temp file is made anew (TEMPFILE REUSE): where FILE_NAME_CONVERT puts it, else
               // beside the pluggable database's first data file
               String target = DatabaseFiles.convert(now, convert);
               String first = query(c, "SELECT MIN(NAME) FROM SYS.DATAFILE$ WHERE CON_ID = ?", String.valueOf(id));
               s.name = target != null ? target : first != null ? new File(first).getParent() + File.separator + new File(now).getName() : now;
            }
            else if (nocopy)
               s.name = now;
            else
            {
               String target = DatabaseFiles.convert(now, convert);
               s.name = target == null ? DatabaseFiles.managedName(c, "datafile", tsName, id) : target;
               try
               {
                  if (Instance.file(s.name).getParentFile() != null)
                     Instance.file(s.name).getParentFile().mkdirs();
                  Files.copy(Instance.file(now).toPath(), Instance.file(s.name).toPath(), StandardCopyOption.REPLACE_EXISTING);
               }
               catch (IOException e)
               {
                  throw new SQLException("ORA-19504: failed to create file \"" + s.name + "\"", "99999", 19504);
               }
               if (move)
                  Instance.file(now).delete();
            }
            specs.add(s);
         }
         DatabaseFiles.addFiles(c, id, tsName, temp, specs);
      }
   }

   /** The root of a description file. */
   private static Element description(String xml) throws SQLException
   {
      try
      {
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml)).getDocumentElement();
      }
      catch (Exception e)
      {
         throw new SQLException("ORA-65026: XML metadata file error : " + xml + ": " + e.getMessage(), "99999", 65026);
      }
   }

   /**
    * DBMS_PDB.CHECK_PLUG_COMPATIBILITY(xml, name): whether the pluggable database the description
    * file describes can be plugged in as name. Its findings (pending) replace the earlier ones of
    * name in PDB_PLUG_IN_VIOLATIONS: an error when the description has no SYSTEM tablespace, a
    * warning when a container has its GUID (it can be plugged in only as a clone).
    */
   static boolean checkPlugCompatibility(Connection c, String xml, String name) throws SQLException
   {
      // Only a missing SYSTEM tablespace and a GUID clash are checked here; the real procedure
      // also compares the description with the database on points such as installed options,
      // character sets and patch levels.
      Element description = description(xml);
      update(c, "DELETE FROM SYS.PDB_PLUG_IN_VIOLATIONS WHERE NAME = ? AND STATUS <> 'RESOLVED'", name);
      boolean system = false;
      NodeList spaces = description.getElementsByTagName("tablespace");
      for (int i = 0; i < spaces.getLength(); i++)
         system |= "SYSTEM".equalsIgnoreCase(text((Element) spaces.item(i), "name"));
      if (!system)
         violation(c, name, "Description file", "ERROR", "The description file " + xml + " has no SYSTEM tablespace.",
                   "Give the description file an unplug wrote.");
      String guid = text(description, "guid");
      if (!guid.isEmpty() && query(c, "SELECT CON_ID FROM SYS.PROPS$ WHERE NAME = 'GUID' AND VALUE = ?", guid) != null)
         violation(c, name, "PDB GUID", "WARNING", "A container of the database has the GUID " + guid + " of the description file.",
                   "Plug it in as a clone.");
      return query(c, "SELECT COUNT(*) FROM SYS.PDB_PLUG_IN_VIOLATIONS WHERE NAME = ? AND TYPE = 'ERROR' AND STATUS <> 'RESOLVED'",
                   name).equals("0");
   }

   private static void violation(Connection c, String name, String cause, String type, String message, String action)
      throws SQLException
   {
      update(c, "INSERT INTO SYS.PDB_PLUG_IN_VIOLATIONS(NAME, CAUSE, TYPE, MESSAGE, STATUS, ACTION) VALUES(?, ?, ?, ?, 'PENDING', ?)",
             name, cause, type, message, action);
   }

   private static String text(Element e, String child)
   {
      NodeList l = e.getElementsByTagName(child);
      return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
   }

   /** ALTER PLUGGABLE DATABASE name UNPLUG INTO 'file': writes the description file of the closed database. */
   private static void unplug(Connection c, String name, String xml) throws SQLException
   {
      String id = conId(c, name);
      if (!"MOUNTED".equals(query(c, "SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE CON_ID = ?", id)))
         throw new SQLException("ORA-65025: Pluggable database " + name + " is not closed on all instances.", "99999", 65025);
      String guid = query(c, "SELECT VALUE FROM SYS.PROPS$ WHERE CON_ID = ? AND NAME = 'GUID'", id);
      StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PDB>\n  <pdbname>" + name + "</pdbname>\n"
                                          + "  <dbid>" + query(c, "SELECT DBID FROM SYS.V$DATABASE") + "</dbid>\n"
                                          + (guid == null ? "" : "  <guid>" + guid + "</guid>\n"));
      try (Statement st = c.createStatement();
           ResultSet r = st.executeQuery("SELECT T.NAME, T.CONTENTS, F.FILE#, F.NAME, F.BYTES FROM SYS.TABLESPACE$ T JOIN"
              + " (SELECT CON_ID, TS#, FILE#, NAME, BYTES FROM SYS.DATAFILE$ UNION ALL SELECT CON_ID, TS#, FILE#, NAME, BYTES"
              + " FROM SYS.TEMPFILE$) F ON F.CON_ID = T.CON_ID AND F.TS# = T.TS# WHERE T.CON_ID = " + id + " ORDER BY T.TS#, F.FILE#"))
      {
         String open = null;
         while (r.next())
         {
            if (!r.getString(1).equals(open))
            {
               if (open != null)
                  s.append("  </tablespace>\n");
               open = r.getString(1);
               s.append("  <tablespace>\n    <name>").append(open).append("</name>\n    <type>")
                .append("TEMPORARY".equals(r.getString(2)) ? 1 : 0).append("</type>\n");
            }
            s.append("    <file>\n      <path>").append(r.getString(4)).append("</path>\n      <afn>").append(r.getInt(3))
             .append("</afn>\n      <bytes>").append(r.getLong(5)).append("</bytes>\n    </file>\n");
         }
         if (open != null)
            s.append("  </tablespace>\n");
      }
      for (String table : ownTables(c))
         try (PreparedStatement p = c.prepareStatement("SELECT * FROM " + table + " WHERE CON_NAME = ?"))
         {
            p.setString(1, name);
            ResultSet r = p.executeQuery();
            while (r.next())
            {
               s.append("  <row table=\"").append(xml(table.replace("\"", ""))).append("\">");
               for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
               {
                  Object v = r.getObject(i);
                  String column = r.getMetaData().getColumnName(i);
                  if (v != null && !column.equals("CON_NAME"))
                     s.append("<col name=\"").append(xml(column)).append(v instanceof byte[] ? "\" hex=\"1\">" : "\">")
                      .append(xml(v instanceof byte[] ? java.util.HexFormat.of().formatHex((byte[]) v) : r.getString(i)))
                      .append("</col>");
               }
               s.append("</row>\n");
            }
         }
      s.append("</PDB>\n");
      try
      {
         Files.write(new File(xml).toPath(), s.toString().getBytes());
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-65026: XML metadata file error : " + xml + ": " + e.getMessage(), "99999", 65026);
      }
      // The UNPLUGGED status is read only by drop; alter still opens such a database here, while
      // the real server refuses to open or close an unplugged pluggable database.
      update(c, "MERGE INTO SYS.PDB$ KEY(NAME) VALUES(?, 'UNPLUGGED', 'NO')", name);
   }

   /** DROP PLUGGABLE DATABASE name [KEEP | INCLUDING DATAFILES]: closed or unplugged. */
   private static void drop(Connection c, Tokens t) throws SQLException
   {
      requireRootOpen(c);
      String name = t.next().toUpperCase();
      String id = conId(c, name);
      if (id.equals("2"))
         throw new SQLException("ORA-65017: seed pluggable database may not be dropped or altered", "99999", 65017);
      if (!"MOUNTED".equals(query(c, "SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE CON_ID = ?", id)))
         throw new SQLException("ORA-65025: Pluggable database " + name + " is not closed on all instances.", "99999", 65025);
      boolean including = t.is("INCLUDING", "DATAFILES");
      // An explicit KEEP DATAFILES passes this check even for a database that was never unplugged,
      // whereas the real server raises ORA-65179 for that form too; only the bare DROP reaches the
      // error here.
      if (!including && !"UNPLUGGED".equals(query(c, "SELECT STATUS FROM SYS.PDB$ WHERE NAME = ?", name)) && !t.is("KEEP", "DATAFILES"))
         throw new SQLException("ORA-65179: cannot keep datafiles for a pluggable database that is not unplugged", "99999", 65179);
      remove(c, name, id, including);
      Instance.writeControlFiles(c);
   }

   /** Removes a pluggable database: its files (from disk too with files), users, grants, state and service. */
   private static void remove(Connection c, String name, String id, boolean files) throws SQLException
   {
      for (String table : new String[] { "DATAFILE$", "TEMPFILE$" })
      {
         if (files)
            try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME FROM SYS." + table + " WHERE CON_ID = " + id))
            {
               while (r.next())
                  Instance.file(r.getString(1)).delete();
            }
         update(c, "DELETE FROM SYS." + table + " WHERE CON_ID = ?", id);
      }
      update(c, "DELETE FROM SYS.TABLESPACE$ WHERE CON_ID = ?", id);
      update(c, "DELETE FROM SYS.PROPS$ WHERE CON_ID = ?", id);
      update(c, "DELETE FROM SYS.V$CONTAINERS WHERE CON_ID = ?", id);
      for (String table : ownTables(c))
         update(c, "DELETE FROM " + table + " WHERE CON_NAME = ?", name);
      update(c, "DELETE FROM SYS.PDB$ WHERE NAME = ?", name);
      update(c, "DELETE FROM SYS.PDB_STATE$ WHERE NAME = ?", name);
      try
      {
         ServerSql.register(name, null, null);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-12514: cannot unregister service " + name + ": " + e.getMessage(), "08006", 12514);
      }
   }

   /** OPEN / CLOSE / SAVE STATE / DISCARD STATE of the pluggable databases named (or all but those). */
   private static void alter(Connection c, Tokens t, boolean all, List<String> names) throws SQLException
   {
      List<String> targets = new ArrayList<>();
      if (all)
      {
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME FROM SYS.V$CONTAINERS WHERE CON_ID > 2"
                                                                              + " ORDER BY CON_ID"))
         {
            while (r.next())
               if (!names.contains(r.getString(1)))
                  targets.add(r.getString(1));
         }
      }
      else
         for (String n : names)
         {
            conId(c, n);
            targets.add(n);
         }
      if (t.is("OPEN"))
      {
         String mode = t.is("READ", "ONLY") ? "READ ONLY" : t.is("UPGRADE") || t.is("MIGRATE") ? "MIGRATE" : "READ WRITE";
         boolean restricted = t.is("RESTRICTED") || sqlHas(t, "RESTRICTED");
         if (!Instance.status(c).startsWith("OPEN"))
            throw new SQLException("ORA-01109: database not open", "99999", 1109);
         for (String n : targets)
         {
            String now = query(c, "SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE NAME = ?", n);
            if (all && !"MOUNTED".equals(now) && !mode.equals("MIGRATE"))
               continue;
            if (!all && !"MOUNTED".equals(now) && !(n.equals("PDB$SEED") || mode.equals(now)))
               throw new SQLException("ORA-65019: pluggable database " + n + " already open", "99999", 65019);
            update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE NAME = ?", mode, n);
            update(c, "MERGE INTO SYS.PDB$ KEY(NAME) VALUES(?, 'NORMAL', ?)", n, restricted ? "YES" : "NO");
         }
      }
      else if (t.is("CLOSE"))
      {
         // IMMEDIATE and ABORT change nothing here, so every form just marks the container
         // MOUNTED; the real CLOSE IMMEDIATE also rolls back open transactions and ends the
         // container's sessions.
         for (String n : targets)
            update(c, "UPDATE SYS.V$CONTAINERS SET OPEN_MODE = 'MOUNTED' WHERE NAME = ?", n);
      }
      else if (t.is("SAVE", "STATE"))
      {
         for (String n : targets)
            update(c, "MERGE INTO SYS.PDB_STATE$ KEY(NAME) VALUES(?, (SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE NAME = ?))", n, n);
      }
      else if (t.is("DISCARD", "STATE"))
      {
         for (String n : targets)
            update(c, "DELETE FROM SYS.PDB_STATE$ WHERE NAME = ?", n);
      }
      else
         throw new SQLException("ORA-00922: missing or invalid option", "42000", 922);
   }

   private static boolean sqlHas(Tokens t, String word)
   {
      for (int k = t.i; k < t.t.size(); k++)
         if (t.t.get(k).equalsIgnoreCase(word))
            return true;
      return false;
   }
}
