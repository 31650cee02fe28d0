/*
 * Runs RMAN commands on the file-backed database through Instance. Several commands print RMAN's
 * messages but change less than the real ones do, as noted where each is handled.
 */
package stub.db;

import static stub.db.Instance.query;
import static stub.db.Instance.update;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the database's recovery manager (bin/rman runs it): rman [target <logon>]
 * [@<command file>], commands read from the file or from stdin after the prompt "RMAN> ",
 * each ended by ; (a run { ... } block by its brace). It works on the stand-in database
 * (Instance) of the target (ORACLE_SID, or @db of the logon) and of the auxiliary instance:
 * connect target | auxiliary, startup, shutdown, alter database, sql '...', allocate / release
 * channel, set newname for datafile | tempfile, set nocfau, backup [as compressed backupset | as
 * copy] [maxsetsize n] database [plus archivelog] | pluggable database name | current controlfile
 * | backupset all | archivelog all [delete input] format '...' (%U %s %d %p %t), catalog start with '<prefix>' noprompt, restore database,
 * restore controlfile from '<file>', switch datafile | tempfile all, recover database, duplicate
 * database to <name> backup location '<folder>', delete [force] noprompt datafilecopy | [expired] archivelog |
 * [expired] backup, crosscheck archivelog | backup | copy, list backup, drop database noprompt, exit.
 *
 * A backup piece is a text file: "-- stand-in backup piece" lines naming its database, set and
 * data files (datafile|file#|con_id|container|tablespace|bytes|block size|name), then after
 * "-- data" the database's data (Instance.dataScript) as SQL. Pieces taken are recorded in the
 * target's BACKUP_PIECE$ (v$backup_piece, v$backup_set, v$backup_files); restored files with a
 * new name in DATAFILE_COPY$ (v$datafile_copy) until switched. A crosscheck marks the records whose
 * file is gone expired (status X), the others available (A); a delete removes files and records.
 */
public final class Rman
{
   private static final String PROMPT = "RMAN> ";
   private static final Random RANDOM = new Random();

   private Connection target;
   private String targetSid;
   private Connection auxiliary;
   private String auxiliarySid;
   private final Map<String, String> newNames = new LinkedHashMap<>();
   private final Map<String, String> newTempNames = new LinkedHashMap<>();
   private boolean failed;
   private String commandId;

   public static void main(String[] args) throws IOException
   {
      Rman rman = new Rman();
      System.out.println("\nRecovery Manager: Release 19.0.0.0.0 - Production\n");
      String script = null;
      // Only target, @file and cmdfile= are read from the command line. Any other argument, such
      // as log= or auxiliary, is ignored silently, whereas the real rman writes its output to the
      // log file or connects the auxiliary instance.
      for (int i = 0; i < args.length; i++)
      {
         if (args[i].equalsIgnoreCase("target") && i + 1 < args.length)
            rman.command("connect target " + args[++i]);
         else if (args[i].startsWith("@"))
            script = args[i].substring(1);
         else if (args[i].toLowerCase().startsWith("cmdfile="))
            script = args[i].substring(8);
      }
      if (script != null)
      {
         try (Reader in = new FileReader(script))
         {
            rman.run(in, false);
         }
      }
      else
         rman.run(new InputStreamReader(System.in), true);
      rman.close();
      System.out.println("\nRecovery Manager complete.");
      System.exit(rman.failed ? 1 : 0);
   }

   /** Reads commands until exit or the end of input; with prompt, "RMAN> " before each. */
   private void run(Reader reader, boolean prompt) throws IOException
   {
      BufferedReader in = new BufferedReader(reader);
      StringBuilder buffer = new StringBuilder();
      if (prompt)
         prompt();
      String line;
      while ((line = in.readLine()) != null)
      {
         String t = line.replaceAll("#.*$", "").trim();
         if (t.isEmpty() && buffer.length() == 0)
         {
            if (prompt)
               prompt();
            continue;
         }
         buffer.append(t).append('\n');
         String text = buffer.toString().trim();
         int open = text.length() - text.replace("{", "").length();
         int close = text.length() - text.replace("}", "").length();
         boolean complete = open == close && (text.endsWith(";") || (open > 0 && text.endsWith("}"))
                                              || text.equalsIgnoreCase("exit") || text.equalsIgnoreCase("quit"));
         if (!complete)
            continue;
         buffer.setLength(0);
         String cmd = text.replaceAll(";\\s*$", "").trim();
         if (cmd.matches("(?i)exit|quit"))
            return;
         command(cmd);
         if (prompt)
            prompt();
      }
   }

   private static void prompt()
   {
      System.out.print("\n" + PROMPT);
      System.out.flush();
   }

   private void close()
   {
      for (Connection c : new Connection[] { target, auxiliary })
         try
         {
            if (c != null)
               c.close();
         }
         catch (SQLException e)
         {
            // the session ends here
         }
   }

   /** Runs one command (a run block's commands in order); an error prints RMAN-/ORA- lines. */
   private void command(String cmd)
   {
      try
      {
         Matcher run = Pattern.compile("(?is)run\\s*\\{(.*)\\}").matcher(cmd);
         if (run.matches())
         {
            for (String c : run.group(1).split(";"))
               if (!c.trim().isEmpty())
                  one(c.trim());
         }
         else
            one(cmd);
      }
      catch (SQLException e)
      {
         failed = true;
         System.out.println("RMAN-00571: ===========================================================");
         System.out.println("RMAN-00569: =============== ERROR MESSAGE STACK FOLLOWS ===============");
         System.out.println("RMAN-00571: ===========================================================");
         String m = String.valueOf(e.getMessage()).startsWith("RMAN-") ? e.getMessage() : StubDatabase.translate(e).getMessage();
         System.out.println(m.startsWith("RMAN-") ? m : "RMAN-03002: failure of " + cmd.split("\\s+")[0] + " command at "
                            + new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()) + "\n" + m);
      }
   }

   private static SQLException error(int code, String text)
   {
      return new SQLException(String.format("RMAN-%05d: %s", code, text), "99999", code);
   }

   private Connection target() throws SQLException
   {
      if (targetSid == null)
         throw error(6171, "not connected to target database");
      if (target == null)
      {
         String db = Instance.database(targetSid);
         if (Instance.isDown(db) || !Instance.exists(db))
            throw new SQLException("ORA-01034: database not available", "08006", 1034);
         target = StubDatabase.connect(targetSid, null, null);
      }
      return target;
   }

   private void one(String cmd) throws SQLException
   {
      String l = cmd.toLowerCase().replaceAll("\\s+", " ");
      Matcher m;
      // Some branches below only print: allocate channel allocates nothing and reports an invented
      // SID, and later output still names ORA_DISK_1 rather than the allocated channel. Release
      // channel, configure, set until and set nocfau keep no setting, so set until does not limit
      // a later restore. Delete obsolete or expired of other kinds deletes nothing. A delete
      // without noprompt is a syntax error here, where RMAN asks for confirmation.
      if ((m = Pattern.compile("(?is)connect\\s+(target|auxiliary)\\s*(.*)").matcher(cmd)).matches())
         connect(m.group(1).equalsIgnoreCase("target"), m.group(2).trim());
      else if (l.startsWith("startup"))
      {
         Connection c = Instance.startup(targetSid, cmd.substring(7).replace("'", "\""), target);
         target = c;
         System.out.println("database instance started");
         if (!Instance.status(c).equals("STARTED"))
            System.out.println("database mounted");
         if (Instance.status(c).startsWith("OPEN"))
            System.out.println("database opened");
      }
      else if (l.startsWith("shutdown"))
      {
         Instance.shutdown(target(), l.contains("abort") ? "abort" : "immediate");
         target = null;
         System.out.println("database closed\ndatabase dismounted\ndatabase instance shut down");
      }
      else if ((m = Pattern.compile("(?is)sql\\s+(?:'(.*)'|\"(.*)\")").matcher(cmd)).matches())
         sql(target(), m.group(1) != null ? m.group(1).replace("''", "'") : m.group(2));
      else if (l.startsWith("alter database") || l.startsWith("alter system") || l.startsWith("alter pluggable"))
      {
         sql(target(), cmd);
         System.out.println("Statement processed");
      }
      else if (l.matches("allocate (auxiliary )?channel .*"))
         System.out.println("allocated channel: " + cmd.split("\\s+")[l.contains("auxiliary") ? 3 : 2]
                            + "\nchannel " + cmd.split("\\s+")[l.contains("auxiliary") ? 3 : 2] + ": SID=" + (100 + RANDOM.nextInt(300))
                            + " device type=DISK");
      else if (l.startsWith("release channel") || l.startsWith("set nocfau") || l.startsWith("configure ")
               || l.startsWith("set until"))
         System.out.println("executing command: " + cmd.split("\\s+")[0].toUpperCase());
      else if (l.matches("crosscheck (archivelog|backup|copy)\\b.*"))
         crosscheck(files(l.split(" ")[1]));
      else if ((m = Pattern.compile("(?is)set\\s+newname\\s+for\\s+(datafile|tempfile)\\s+(\\S+)\\s+to\\s+(?:'([^']*)'|(new))").matcher(cmd))
               .matches())
      {
         (m.group(1).equalsIgnoreCase("datafile") ? newNames : newTempNames).put(m.group(2).replace("'", ""),
                                                                                  m.group(3) != null ? m.group(3) : null);
         System.out.println("executing command: SET NEWNAME");
      }
      else if (l.startsWith("backup"))
         backup(cmd);
      else if ((m = Pattern.compile("(?is)catalog\\s+start\\s+with\\s+'([^']*)'(\\s+noprompt)?").matcher(cmd)).matches())
         catalog(m.group(1));
      else if ((m = Pattern.compile("(?is)restore\\s+controlfile\\s+from\\s+'([^']*)'").matcher(cmd)).matches())
         restoreControlfile(m.group(1));
      else if (l.matches("restore database.*"))
         restoreDatabase(target(), null);
      else if ((m = Pattern.compile("(?is)restore\\s+datafile\\s+([\\d\\s,]+)").matcher(cmd)).matches())
         restoreDatabase(target(), List.of(m.group(1).trim().split("\\s*,\\s*")));
      else if ((m = Pattern.compile("(?is)set\\s+command\\s+id\\s+to\\s+'([^']*)'").matcher(cmd)).matches())
      {
         commandId = m.group(1);
         System.out.println("executing command: SET COMMAND ID");
      }
      else if ((m = Pattern.compile("(?is)restore\\s+foreign\\s+pluggable\\s+database\\s+\"?([\\w$#]+)\"?\\s+format\\s+'([^']*)'"
                                    + "\\s+from\\s+backupset\\s+(.*)").matcher(cmd)).matches())
         restoreForeign(m.group(1), m.group(2), m.group(3));
      else if ((m = Pattern.compile("(?is)change\\s+datafilecopy\\s+(.*?)\\s+uncatalog").matcher(cmd)).matches())
      {
         for (Matcher f = Pattern.compile("'([^']*)'").matcher(m.group(1)); f.find();)
            update(target(), "DELETE FROM SYS.DATAFILE_COPY$ WHERE NAME = ?", f.group(1));
         System.out.println("uncataloged datafile copy");
      }
      else if (l.matches("switch (datafile|tempfile) all"))
         switchFiles(l.contains("tempfile"));
      else if (l.startsWith("recover database"))
         recover();
      else if (l.startsWith("duplicate"))
         duplicate(cmd);
      else if ((m = Pattern.compile("(?is)delete\\s+(?:force\\s+)?noprompt\\s+datafilecopy\\s+(.*)").matcher(cmd)).matches())
      {
         for (Matcher f = Pattern.compile("'([^']*)'").matcher(m.group(1)); f.find();)
         {
            new File(f.group(1)).delete();
            update(target(), "DELETE FROM SYS.DATAFILE_COPY$ WHERE NAME = ?", f.group(1));
         }
         System.out.println("deleted datafile copy");
      }
      else if ((m = Pattern.compile("(?i)delete (?:force )?noprompt (expired )?(archivelog|backup)\\b.*").matcher(l)).matches())
         delete(files(m.group(2)), m.group(1) != null);
      else if (l.matches("delete (force )?noprompt (obsolete|expired).*"))
         System.out.println("specification does not match any object in the repository");
      else if (l.matches("list backup.*"))
      {
         // One line per piece, not the tabular report of the real list backup.
         try (Statement s = target().createStatement();
              ResultSet r = s.executeQuery("SELECT SET_COUNT, HANDLE, COMPLETION_TIME FROM SYS.BACKUP_PIECE$ ORDER BY RECID"))
         {
            while (r.next())
               System.out.println("BS Key " + r.getInt(1) + " Piece Name: " + r.getString(2) + " Completion Time: " + r.getString(3));
         }
      }
      else if (l.matches("drop database( including backups)?( noprompt)?"))
      {
         // The database is dropped even without noprompt, where RMAN asks for confirmation first.
         // The including backups clause is matched but not acted on here.
         Instance.dropDatabase(target());
         target = null;
         System.out.println("database name is \"" + targetSid.toUpperCase() + "\" and DBID is unknown\ndatabase dropped");
      }
      else
         throw error(558, "error encountered while parsing input commands\nRMAN-01009: syntax error: found \""
                     + cmd.split("\\s+")[0] + "\"");
   }

   private static void sql(Connection c, String sql) throws SQLException
   {
      if (Instance.isStatement(sql) || ServerSql.rewrite(sql) != sql)
         ServerSql.run(c, sql);
      else
         try (Statement s = c.createStatement())
         {
            s.execute(sql);
         }
   }

   /** connect target | auxiliary / | user/password[@db] | "user/password[@db]". */
   private void connect(boolean isTarget, String logon) throws SQLException
   {
      String l = logon.replace("\"", "").replace("'", "").trim();
      String sid = l.contains("@") ? l.substring(l.indexOf('@') + 1) : System.getenv("ORACLE_SID");
      if (sid == null || sid.isEmpty())
         throw new SQLException("ORA-12162: TNS:net service name is incorrectly specified", "08006", 12162);
      // a connect string (a descriptor, [//]host:port/service or host:port:sid) reaches the service it names
      Matcher cs = Pattern.compile("(?i).*\\(\\s*(?:SERVICE_NAME|SID)\\s*=\\s*([^)\\s]+).*|(?://)?[^:()/]+:\\d+[:/]([^:/]+)").matcher(sid);
      if (cs.matches())
         sid = cs.group(1) != null ? cs.group(1) : cs.group(2);
      if (l.contains("/") && !l.startsWith("/") && l.contains("@"))
      {
         // a logon through the listener checks the password
         String user = l.substring(0, l.indexOf('/'));
         String password = l.substring(l.indexOf('/') + 1, l.indexOf('@'));
         try (Connection check = StubDatabase.connect(sid, user, password))
         {
            // the password is right
         }
         catch (SQLException e)
         {
            if (e.getErrorCode() == 1017)
               throw e;
         }
      }
      String db = Instance.database(sid);
      Connection c = Instance.isDown(db) || !Instance.exists(db) ? null : StubDatabase.connect(sid, null, null);
      if (isTarget)
      {
         target = c;
         targetSid = sid;
      }
      else
      {
         auxiliary = c;
         auxiliarySid = sid;
      }
      String kind = isTarget ? "target" : "auxiliary";
      if (c == null)
         System.out.println("connected to " + kind + " database (not started)");
      else if (Instance.status(c).equals("STARTED"))
         System.out.println("connected to " + kind + " database: " + sid.toUpperCase() + " (not mounted)");
      else
         System.out.println("connected to " + kind + " database: " + query(c, "SELECT NAME FROM SYS.V$DATABASE") + " (DBID="
                            + query(c, "SELECT DBID FROM SYS.V$DATABASE") + ")");
   }

   // ------------------------------------------------------------------ crosscheck, delete, recover

   /** The records of archived logs, backup pieces or copies: table, file name column, what a record is. */
   private static String[] files(String kind)
   {
      return kind.equals("archivelog") ? new String[] { "V$ARCHIVED_LOG", "NAME", "archived log" }
         : kind.equals("backup") ? new String[] { "BACKUP_PIECE$", "HANDLE", "backup piece" }
         : new String[] { "DATAFILE_COPY$", "NAME", "datafile copy" };
   }

   /** RECID and file name of the records the query selects. */
   private static List<String[]> rows(Connection c, String sql) throws SQLException
   {
      List<String[]> rows = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql))
      {
         while (r.next())
            rows.add(new String[] { r.getString(1), r.getString(2) });
      }
      return rows;
   }

   /** crosscheck: each record whose file is gone expired (X), each other one available (A). */
   private void crosscheck(String[] kind) throws SQLException
   {
      Connection c = target();
      List<String[]> rows = rows(c, "SELECT RECID, " + kind[1] + " FROM SYS." + kind[0] + " ORDER BY RECID");
      for (String[] row : rows)
      {
         boolean there = Instance.file(row[1]).isFile();
         update(c, "UPDATE SYS." + kind[0] + " SET STATUS = ? WHERE RECID = ?", there ? "A" : "X", row[0]);
         System.out.println("crosschecked " + kind[2] + ": found to be '" + (there ? "AVAILABLE" : "EXPIRED") + "'\n" + kind[2]
                            + " name=" + row[1] + " RECID=" + row[0]);
      }
      Instance.writeControlFiles(c);
      System.out.println("Crosschecked " + rows.size() + " objects");
   }

   /** delete [expired] archivelog | backup: the files (all, or those crosschecked expired) and their records. */
   private void delete(String[] kind, boolean expired) throws SQLException
   {
      Connection c = target();
      List<String[]> rows = rows(c, "SELECT RECID, " + kind[1] + " FROM SYS." + kind[0] + (expired ? " WHERE STATUS = 'X'" : "")
                                 + " ORDER BY RECID");
      if (rows.isEmpty())
      {
         System.out.println("specification does not match any " + kind[2] + " in the repository");
         return;
      }
      for (String[] row : rows)
      {
         Instance.file(row[1]).delete();
         update(c, "DELETE FROM SYS." + kind[0] + " WHERE RECID = ?", row[0]);
         System.out.println("deleted " + kind[2] + "\n" + kind[2] + " name=" + row[1] + " RECID=" + row[0]);
      }
      Instance.writeControlFiles(c);
      System.out.println("Deleted " + rows.size() + " objects");
   }

   /** recover database: the mounted database's data files must all be there. */
   private void recover() throws SQLException
   {
      Connection c = target();
      if (Instance.status(c).equals("STARTED"))
         throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
      if (!Instance.status(c).equals("MOUNTED"))
         throw new SQLException("ORA-01124: cannot recover data file 1 - file is in use or recovery", "99999", 1124);
      for (String[] df : rows(c, "SELECT FILE#, NAME FROM SYS.DATAFILE$ ORDER BY FILE#"))
         if (!Instance.file(df[1]).isFile())
            throw error(6094, "datafile " + df[0] + " must be restored");
      // No redo is applied: recovery only checks that every data file exists, where the real
      // command applies archived and online redo.
      System.out.println("starting media recovery\nmedia recovery complete, elapsed time: 00:00:00");
   }

   // ------------------------------------------------------------------ backup

   /** A format with %U, %s, %d, %p, %t, %T put in; none: <db_recovery_file_dest or home/dbs>/%U. */
   private static String format(Connection c, String format, int set) throws SQLException
   {
      String name = query(c, "SELECT NAME FROM SYS.V$DATABASE");
      if (format == null)
      {
         String dest = Instance.parameter(c, "db_recovery_file_dest");
         format = (dest != null ? dest : Instance.dbs("").getPath()) + File.separator + "%U";
      }
      // Here %U becomes eight random base-36 characters, then the set count, then _1, and is not
      // built from %u, %p and %c as in RMAN.
      String unique = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 8) + "_" + set + "_1";
      return format.replace("%U", unique).replace("%s", String.valueOf(set)).replace("%d", name).replace("%p", "1")
         .replace("%t", String.valueOf(System.currentTimeMillis() / 1000))
         .replace("%T", new SimpleDateFormat("yyyyMMdd").format(new Date()));
   }

   private void backup(String cmd) throws SQLException
   {
      Connection c = target();
      String status = Instance.status(c);
      if (status.equals("STARTED"))
         throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
      String l = cmd.toLowerCase().replaceAll("\\s+", " ");
      Matcher f = Pattern.compile("(?i)format\\s+'([^']*)'").matcher(cmd);
      String format = f.find() ? f.group(1) : null;
      int set = DatabaseFiles.next(c, "SELECT MAX(SET_COUNT) FROM SYS.BACKUP_PIECE$");
      if (l.matches(".* backupset all( delete input)?"))
      {
         // each piece copied to the format's place (the recovery area's without one); delete input removes the old one
         Map<String, String[]> pieces = new LinkedHashMap<>();
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT RECID, SET_COUNT, HANDLE, BACKUP_TYPE FROM SYS.BACKUP_PIECE$ WHERE STATUS = 'A'"))
         {
            while (r.next())
               pieces.put(r.getString(1), new String[] { r.getString(2), r.getString(3), r.getString(4) });
         }
         for (Map.Entry<String, String[]> p : pieces.entrySet())
         {
            String file = format(c, format, Integer.parseInt(p.getValue()[0]));
            try
            {
               write(new File(file), Files.readAllLines(new File(p.getValue()[1]).toPath()));
            }
            catch (IOException e)
            {
               throw new SQLException("ORA-19505: failed to identify file \"" + p.getValue()[1] + "\"", "99999", 19505);
            }
            if (l.endsWith("delete input") && new File(p.getValue()[1]).delete())
               update(c, "UPDATE SYS.BACKUP_PIECE$ SET HANDLE = ? WHERE RECID = ?", file, p.getKey());
            else
               record(c, Integer.parseInt(p.getValue()[0]), file, p.getValue()[2]);
            System.out.println("input backup set: count=" + p.getValue()[0] + "\npiece handle=" + file + " comment=NONE");
         }
         Instance.writeControlFiles(c);
         return;
      }
      // Each log is copied to a file of its own and recorded as one more archived-log row, where
      // RMAN writes the logs into backup sets recorded as backup pieces.
      if (l.matches(".* archivelog all( delete input)?"))
      {
         // each available archived log copied to the format's place (the recovery area's without one); delete input removes the old one
         for (String[] log : rows(c, "SELECT RECID, NAME FROM SYS.V$ARCHIVED_LOG WHERE STATUS = 'A' ORDER BY RECID"))
         {
            String file = format(c, format, Integer.parseInt(log[0]));
            try
            {
               Instance.copy(Instance.file(log[1]), Instance.file(file));
            }
            catch (IOException e)
            {
               throw new SQLException("ORA-19505: failed to identify file \"" + log[1] + "\"", "99999", 19505);
            }
            if (l.endsWith("delete input") && Instance.file(log[1]).delete())
               update(c, "UPDATE SYS.V$ARCHIVED_LOG SET NAME = ? WHERE RECID = ?", file, log[0]);
            else
               update(c, "INSERT INTO SYS.V$ARCHIVED_LOG(RECID, NAME, THREAD#, SEQUENCE#, STATUS) SELECT ?, ?, THREAD#, SEQUENCE#,"
                      + " 'A' FROM SYS.V$ARCHIVED_LOG WHERE RECID = ?",
                      String.valueOf(DatabaseFiles.next(c, "SELECT MAX(RECID) FROM SYS.V$ARCHIVED_LOG")), file, log[0]);
            System.out.println("input archived log RECID=" + log[0] + " name=" + log[1] + "\noutput file name=" + file);
         }
         Instance.writeControlFiles(c);
         return;
      }
      if (l.contains("controlfile") && !l.contains("controlfilecopy"))
      {
         String file = format(c, format, set);
         write(Instance.file(file), Instance.controlFileLines(c));
         record(c, set, file, "D");
         System.out.println("channel ORA_DISK_1: starting datafile copy\ncopying current control file\noutput file name=" + file
                            + "\nchannel ORA_DISK_1: datafile copy complete");
         return;
      }
      if (!l.matches(".* (database|pluggable database \\S+)( .*)?"))
      {
         System.out.println("specification does not match any datafile copy, archived log or backup set in the repository");
         return;
      }
      Matcher pdb = Pattern.compile("(?i)pluggable\\s+database\\s+(\\S+)").matcher(cmd);
      String where = "";
      boolean active = status.startsWith("OPEN");
      if (pdb.find())
      {
         String id = query(c, "SELECT CON_ID FROM SYS.V$CONTAINERS WHERE NAME = ?", pdb.group(1).toUpperCase());
         if (id == null)
            throw error(6813, "could not translate pluggable database " + pdb.group(1).toUpperCase());
         where = " WHERE D.CON_ID = " + id;
         // the files of a closed (or unplugged) pluggable database are not active
         active &= !"MOUNTED".equals(query(c, "SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE CON_ID = ?", id));
      }
      if (active && !"ARCHIVELOG".equals(query(c, "SELECT LOG_MODE FROM SYS.V$DATABASE")))
         throw new SQLException("ORA-19602: cannot backup or copy active file in NOARCHIVELOG mode", "99999", 19602);
      // As compressed changes only the message, and as copy still writes one backup piece rather
      // than image copies of the data files. Plus archivelog and maxsetsize are not read. All
      // selected files always go into a single piece.
      List<String> lines = new ArrayList<>();
      lines.add("-- stand-in backup piece of database " + query(c, "SELECT NAME FROM SYS.V$DATABASE") + " dbid "
                + query(c, "SELECT DBID FROM SYS.V$DATABASE") + " set " + set + " piece 1");
      System.out.println("channel ORA_DISK_1: starting " + (l.contains("compressed") ? "compressed " : "") + "full datafile backup set");
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT D.FILE#, D.CON_ID, C.NAME, T.NAME, D.BYTES,"
           + " D.BLOCK_SIZE, D.NAME FROM SYS.DATAFILE$ D LEFT JOIN SYS.V$CONTAINERS C ON C.CON_ID = D.CON_ID"
           + " LEFT JOIN SYS.TABLESPACE$ T ON T.CON_ID = D.CON_ID AND T.TS# = D.TS#" + where + " ORDER BY D.FILE#"))
      {
         while (r.next())
         {
            File df = Instance.file(r.getString(7));
            if (!df.isFile())
               throw new SQLException("ORA-01157: cannot identify/lock data file " + r.getInt(1) + " - see DBWR trace file", "99999", 1157);
            lines.add("-- datafile|" + r.getInt(1) + "|" + r.getInt(2) + "|" + r.getString(3) + "|" + r.getString(4) + "|"
                      + r.getLong(5) + "|" + r.getInt(6) + "|" + r.getString(7));
            System.out.println("input datafile file number=" + String.format("%05d", r.getInt(1)) + " name=" + r.getString(7));
         }
      }
      lines.add("-- data");
      lines.addAll(Instance.dataScript(c));
      String file = format(c, format, set);
      write(Instance.file(file), lines);
      record(c, set, file, "D");
      System.out.println("channel ORA_DISK_1: finished piece 1\npiece handle=" + file + " comment=NONE\n"
                         + "channel ORA_DISK_1: backup set complete, elapsed time: 00:00:01");
   }

   private static void write(File f, List<String> lines) throws SQLException
   {
      try
      {
         if (f.getParentFile() != null && !f.getParentFile().isDirectory())
            throw new IOException("No such file or directory");
         Files.write(f.toPath(), lines);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-19504: failed to create file \"" + f + "\"\nORA-27040: file create error, unable to create file\n"
                                + "Linux-x86_64 Error: 2: " + e.getMessage(), "99999", 19504);
      }
   }

   private static void record(Connection c, int set, String file, String type) throws SQLException
   {
      update(c, "INSERT INTO SYS.BACKUP_PIECE$(RECID, SET_COUNT, HANDLE, BACKUP_TYPE) VALUES(?, ?, ?, ?)",
             String.valueOf(DatabaseFiles.next(c, "SELECT MAX(RECID) FROM SYS.BACKUP_PIECE$")), String.valueOf(set), file, type);
      Instance.writeControlFiles(c);
   }

   // ------------------------------------------------------------------ restore

   /** catalog start with 'prefix': the backup pieces whose path starts with prefix. */
   private void catalog(String prefix) throws SQLException
   {
      Connection c = target();
      if (Instance.status(c).equals("STARTED"))
         throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
      File p = new File(prefix);
      File dir = prefix.endsWith(File.separator) ? p : p.getAbsoluteFile().getParentFile();
      String start = prefix.endsWith(File.separator) ? "" : p.getName();
      File[] files = dir == null ? null : dir.listFiles((d, n) -> n.startsWith(start));
      System.out.println("searching for all files that match the pattern " + prefix);
      if (files == null || files.length == 0)
      {
         System.out.println("no files found to be unknown to the database");
         return;
      }
      java.util.Arrays.sort(files);
      System.out.println("List of Files Unknown to the Database\n=====================================");
      for (File f : files)
      {
         List<String> head = head(f);
         if (head.isEmpty() || !head.get(0).startsWith("-- stand-in backup piece"))
            continue;
         if (query(c, "SELECT RECID FROM SYS.BACKUP_PIECE$ WHERE HANDLE = ?", f.getPath()) != null)
            continue;
         Matcher m = Pattern.compile("set (\\d+)").matcher(head.get(0));
         int set = DatabaseFiles.next(c, "SELECT MAX(SET_COUNT) FROM SYS.BACKUP_PIECE$");
         record(c, set, f.getPath(), "D");
         System.out.println("File Name: " + f.getPath() + (m.find() ? "" : ""));
      }
      System.out.println("cataloging files...\ncataloging done");
   }

   /** The header lines of a backup piece (up to its data). */
   private static List<String> head(File f)
   {
      List<String> head = new ArrayList<>();
      try (BufferedReader in = new BufferedReader(new FileReader(f)))
      {
         String line;
         while ((line = in.readLine()) != null && line.startsWith("-- ") && !line.equals("-- data"))
            head.add(line);
      }
      catch (IOException e)
      {
         // not a piece
      }
      return head;
   }

   /**
    * restore database | datafile n, ...: each data file (of the database, or those listed) from the
    * newest piece that has it, to its new name (then a copy until switched) or its own; the
    * database's data from that piece.
    */
   private void restoreDatabase(Connection c, List<String> only) throws SQLException
   {
      if (!Instance.status(c).equals("MOUNTED"))
         throw new SQLException("ORA-01126: database must be mounted in this instance and not open in any instance", "99999", 1126);
      List<String[]> files = new ArrayList<>();
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT FILE#, NAME FROM SYS.DATAFILE$ ORDER BY FILE#"))
      {
         while (r.next())
            if (only == null || only.contains(r.getString(1)))
               files.add(new String[] { r.getString(1), r.getString(2) });
      }
      if (only != null && files.size() < only.size())
         throw error(6010, "error while looking up datafile: " + only);
      List<String> pieces = new ArrayList<>();
      try (Statement s = c.createStatement();
           ResultSet r = s.executeQuery("SELECT HANDLE FROM SYS.BACKUP_PIECE$ ORDER BY SET_COUNT DESC, RECID DESC"))
      {
         while (r.next())
            pieces.add(r.getString(1));
      }
      File dataPiece = null;
      for (String[] df : files)
      {
         String[] entry = null;
         File from = null;
         for (String piece : pieces)
         {
            for (String h : head(new File(piece)))
               if (h.startsWith("-- datafile|") && h.split("\\|", 8)[1].equals(df[0]))
               {
                  entry = h.split("\\|", 8);
                  from = new File(piece);
                  break;
               }
            if (entry != null)
               break;
         }
         if (entry == null)
            throw error(6023, "no backup or copy of datafile " + df[0] + " found to restore");
         String name = newNames.containsKey(df[0]) ? newNames.get(df[0]) : df[1];
         if (name == null)
            name = DatabaseFiles.managedName(c, "datafile", entry[4], Integer.parseInt(entry[2]));
         File target = Instance.file(name);
         if (target.getParentFile() == null || !target.getParentFile().isDirectory())
            throw new SQLException("ORA-19504: failed to create file \"" + name + "\"\nORA-27040: file create error, unable to create"
                                   + " file", "99999", 19504);
         StringBuilder header = new StringBuilder("stand-in data file\nkind=data\ndatabase=" + query(c, "SELECT NAME FROM SYS.V$DATABASE")
            + "\ndbid=" + query(c, "SELECT DBID FROM SYS.V$DATABASE") + "\nfile=" + entry[1] + "\ncon_id=" + entry[2] + "\ncon_name="
            + entry[3] + "\ntablespace=" + entry[4] + "\nbytes=" + entry[5] + "\nblock_size=" + entry[6]);
         Instance.createFile(target, header.toString(), true);
         System.out.println("channel ORA_DISK_1: restoring datafile " + String.format("%05d", Integer.parseInt(df[0])) + " to " + name);
         if (!name.equals(df[1]))
         {
            update(c, "DELETE FROM SYS.DATAFILE_COPY$ WHERE FILE# = ?", df[0]);
            update(c, "INSERT INTO SYS.DATAFILE_COPY$(RECID, FILE#, NAME) VALUES(?, ?, ?)",
                   String.valueOf(DatabaseFiles.next(c, "SELECT MAX(RECID) FROM SYS.DATAFILE_COPY$")), df[0], name);
         }
         // Even for restore datafile n, the whole database's data is loaded below from the first
         // piece found, not only the listed files' contents.
         if (dataPiece == null)
            dataPiece = from;
      }
      if (dataPiece != null)
         restoreData(c, dataPiece);
      System.out.println("channel ORA_DISK_1: restore complete, elapsed time: 00:00:01\nFinished restore");
      Instance.writeControlFiles(c);
   }

   /** The database's data from a piece. */
   private static void restoreData(Connection c, File piece) throws SQLException
   {
      try
      {
         List<String> lines = Files.readAllLines(piece.toPath());
         int data = lines.indexOf("-- data");
         File script = File.createTempFile("rman", ".sql");
         try
         {
            Files.write(script.toPath(), data < 0 ? new ArrayList<>() : lines.subList(data + 1, lines.size()));
            Instance.restoreData(c, script);
         }
         finally
         {
            script.delete();
         }
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-19870: error while restoring backup piece " + piece + "\nORA-19505: failed to identify file \""
                                + piece + "\"", "99999", 19870);
      }
   }

   /**
    * restore foreign pluggable database name format 'f' from backupset 'p'[, 'q' ...]: the data
    * files of another database's pluggable database in the pieces, restored as copies named by
    * the format (recorded in v$datafile_copy under this command's v$rman_status, its command id).
    */
   private void restoreForeign(String name, String format, String pieceList) throws SQLException
   {
      Connection c = target();
      if (!Instance.status(c).startsWith("OPEN"))
         throw new SQLException("ORA-01109: database not open", "99999", 1109);
      List<File> pieces = new ArrayList<>();
      for (Matcher f = Pattern.compile("'([^']*)'").matcher(pieceList); f.find();)
      {
         File p = new File(f.group(1));
         if (!p.isFile() || head(p).isEmpty())
            throw new SQLException("ORA-19505: failed to identify file \"" + p + "\"\nORA-27037: unable to obtain file status", "99999",
                                   19505);
         pieces.add(p);
      }
      String recid = String.valueOf(DatabaseFiles.next(c, "SELECT MAX(RECID) FROM SYS.RMAN_STATUS$"));
      update(c, "INSERT INTO SYS.RMAN_STATUS$(RECID, STAMP, COMMAND_ID, OPERATION, STATUS) VALUES(?, ?, ?, 'RESTORE', 'COMPLETED')",
             recid, recid, commandId == null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()) : commandId);
      int n = 0;
      for (File piece : pieces)
         for (String h : head(piece))
         {
            if (!h.startsWith("-- datafile|"))
               continue;
            String[] e = h.split("\\|", 8);
            String target = format(c, format, Integer.parseInt(e[1])).replace("%f", e[1]);
            File t = Instance.file(target);
            if (t.getParentFile() != null && !t.getParentFile().isDirectory())
            {
               if ("FALSE".equalsIgnoreCase(Instance.parameter(c, "_restore_create_directory")))
                  throw new SQLException("ORA-19504: failed to create file \"" + target + "\"", "99999", 19504);
               t.getParentFile().mkdirs();
            }
            Instance.createFile(t, "stand-in data file\nkind=data\ndatabase=" + name.toUpperCase() + "\ndbid=0\nfile=" + e[1]
                                + "\ncon_id=" + e[2] + "\ncon_name=" + name.toUpperCase() + "\ntablespace=" + e[4] + "\nbytes=" + e[5]
                                + "\nblock_size=" + e[6], true);
            update(c, "INSERT INTO SYS.DATAFILE_COPY$(RECID, FILE#, NAME, RMAN_STATUS_RECID, RMAN_STATUS_STAMP) VALUES(?, ?, ?, ?, ?)",
                   String.valueOf(DatabaseFiles.next(c, "SELECT MAX(RECID) FROM SYS.DATAFILE_COPY$")), e[1], target, recid, recid);
            System.out.println("channel ORA_DISK_1: restoring foreign file " + e[1] + " to " + target);
            n++;
         }
      if (n == 0)
         throw error(6023, "no backup or copy of pluggable database " + name + " found to restore");
      Instance.writeControlFiles(c);
      System.out.println("channel ORA_DISK_1: restore complete, elapsed time: 00:00:01\nFinished restore");
   }

   /** switch datafile | tempfile all: the files restored to new names become the database's. */
   private void switchFiles(boolean temp) throws SQLException
   {
      Connection c = target();
      if (temp)
      {
         for (Map.Entry<String, String> e : newTempNames.entrySet())
            if (e.getValue() != null)
               update(c, "UPDATE SYS.TEMPFILE$ SET NAME = ? WHERE FILE# = ?", e.getValue(), e.getKey());
      }
      else
         try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT FILE#, NAME FROM SYS.DATAFILE_COPY$"))
         {
            List<String[]> copies = new ArrayList<>();
            while (r.next())
               copies.add(new String[] { r.getString(1), r.getString(2) });
            for (String[] copy : copies)
            {
               update(c, "UPDATE SYS.DATAFILE$ SET NAME = ? WHERE FILE# = ?", copy[1], copy[0]);
               System.out.println("datafile " + copy[0] + " switched to datafile copy\ninput datafile copy RECID=" + copy[0]
                                  + " file name=" + copy[1]);
            }
         }
      Instance.writeControlFiles(c);
   }

   /** restore controlfile from 'f': the instance (nomount) gets the control file copy as its control files. */
   private void restoreControlfile(String from) throws SQLException
   {
      Connection c = target();
      if (!Instance.status(c).equals("STARTED"))
         throw new SQLException("ORA-01100: database already mounted", "99999", 1100);
      File f = Instance.file(from);
      if (!f.isFile())
         throw new SQLException("ORA-19505: failed to identify file \"" + from + "\"\nORA-27037: unable to obtain file status", "99999",
                                19505);
      for (String cf : Instance.controlFiles(c))
      {
         try
         {
            Instance.copy(f, Instance.file(cf));
         }
         catch (IOException e)
         {
            throw new SQLException("ORA-19504: failed to create file \"" + cf + "\"", "99999", 19504);
         }
         System.out.println("output file name=" + cf);
      }
      System.out.println("Finished restore");
   }

   /**
    * duplicate database [src] to name backup location 'folder' [logfile ...] [nofilenamecheck]:
    * the auxiliary instance (nomount) becomes database name, its files restored from the pieces
    * of the folder (set newname'd, or named for the new database), mounted, then opened RESETLOGS.
    */
   private void duplicate(String cmd) throws SQLException
   {
      if (cmd.toLowerCase().replaceAll("\\s+", " ").contains(" from active database"))
      {
         duplicateFromActive(cmd);
         return;
      }
      Matcher m = Pattern.compile("(?is)duplicate\\s+(?:target\\s+)?database\\s+(?:(\\S+)\\s+)?to\\s+\"?(\\w+)\"?\\s+.*backup\\s+"
                                  + "location\\s+'([^']*)'(.*)").matcher(cmd);
      if (!m.matches())
         throw error(558, "error encountered while parsing input commands");
      if (auxiliarySid == null)
         throw error(6174, "not connected to auxiliary database");
      Connection aux = auxiliary;
      if (aux == null || !Instance.status(aux).equals("STARTED"))
         throw error(5500, "the auxiliary database must be not mounted when issuing a DUPLICATE command");
      File[] pieces = new File(m.group(3)).listFiles();
      File piece = null;
      // Only one piece is used: the last one, in listFiles order, that has data-file lines. RMAN
      // would restore from all the backups in the location.
      for (File f : pieces == null ? new File[0] : pieces)
      {
         List<String> head = head(f);
         if (!head.isEmpty() && head.get(0).startsWith("-- stand-in backup piece") && head.stream().anyMatch(h -> h.startsWith("-- datafile|")))
            piece = f;
      }
      if (piece == null)
         throw error(5501, "aborting duplication of target database\nRMAN-05556: not all datafiles have backups that can be recovered");
      String name = m.group(2);
      String dbName = Instance.parameter(aux, "db_name");
      if (dbName == null || !dbName.equalsIgnoreCase(name))
         throw error(5501, "aborting duplication of target database\nRMAN-05507: standby or duplicate database name " + name
                     + " does not match parameter db_name " + dbName);
      // the structure: the new database with the piece's files
      List<String> datafiles = new ArrayList<>();
      String folder = new File(Instance.controlFiles(aux).isEmpty() ? "." : Instance.controlFiles(aux).get(0)).getParent();
      for (String h : head(piece))
         if (h.startsWith("-- datafile|"))
         {
            String[] e = h.split("\\|", 8);
            String target = newNames.containsKey(e[1]) && newNames.get(e[1]) != null ? newNames.get(e[1])
               : folder + File.separator + new File(e[7]).getName();
            Instance.createFile(Instance.file(target), "stand-in data file\nkind=data\ndatabase=" + name.toUpperCase() + "\ndbid=0\nfile="
                                + e[1] + "\ncon_id=" + e[2] + "\ncon_name=" + e[3] + "\ntablespace=" + e[4] + "\nbytes=" + e[5]
                                + "\nblock_size=" + e[6], true);
            datafiles.add(target);
         }
      StringBuilder cf = new StringBuilder("CREATE CONTROLFILE REUSE SET DATABASE \"" + name + "\" RESETLOGS");
      String logfile = m.group(4).replaceAll("(?i)nofilenamecheck", "").trim();
      if (logfile.toLowerCase().startsWith("logfile"))
         cf.append(' ').append(logfile);
      else
         cf.append(" LOGFILE GROUP 1 ('" + folder + File.separator + "redo01.log') SIZE 200M REUSE, GROUP 2 ('" + folder
                   + File.separator + "redo02.log') SIZE 200M REUSE");
      cf.append(" DATAFILE ");
      for (int i = 0; i < datafiles.size(); i++)
         cf.append(i > 0 ? ", " : "").append('\'').append(datafiles.get(i)).append('\'');
      DatabaseFiles.createControlFile(aux, cf.toString());
      restoreData(aux, piece);
      Instance.open(aux, "resetlogs");
      for (Map.Entry<String, String> e : newTempNames.entrySet())
         if (e.getValue() != null)
            ServerSql.run(aux, "ALTER TABLESPACE TEMP ADD TEMPFILE '" + e.getValue() + "' SIZE 20M REUSE");
      System.out.println("database opened\nFinished Duplicate Db");
   }

   /**
    * DUPLICATE TARGET DATABASE {TO name | FOR STANDBY} FROM ACTIVE DATABASE [DORECOVER] [SPFILE
    * {SET 'p'='v' | RESET 'p'} ...] [LOGFILE ...] [NOFILENAMECHECK]: the target's data files (under
    * their new names, else in the folder of the new control files) and data copied to the auxiliary
    * instance (started nomount), which runs on the target's server parameters with the SPFILE
    * clause's changes (its own server parameter file in the home); a copy is opened RESETLOGS under
    * its new name, a standby keeps the target's name and is left mounted.
    */
   private void duplicateFromActive(String cmd) throws SQLException
   {
      Matcher m = Pattern.compile("(?is)duplicate\\s+target\\s+database\\s+(?:for\\s+(standby)|to\\s+\"?(\\w+)\"?)\\s+from\\s+active"
                                  + "\\s+database(?:\\s+dorecover)?(.*)").matcher(cmd.trim());
      if (!m.matches())
         throw error(558, "error encountered while parsing input commands");
      boolean standby = m.group(1) != null;
      Connection source = target();
      if (Instance.status(source).equals("STARTED"))
         throw new SQLException("ORA-01507: database not mounted", "99999", 1507);
      if (Instance.status(source).startsWith("OPEN") && !"ARCHIVELOG".equals(query(source, "SELECT LOG_MODE FROM SYS.V$DATABASE")))
         throw error(5501, "aborting duplication of target database\nORA-19602: cannot backup or copy active file in NOARCHIVELOG mode");
      if (auxiliarySid == null)
         throw error(6174, "not connected to auxiliary database");
      if (auxiliary == null || !Instance.status(auxiliary).equals("STARTED"))
         throw error(5500, "the auxiliary database must be not mounted when issuing a DUPLICATE command");
      // the parameters: the target's, the clause's changes over them
      Map<String, String> params = new LinkedHashMap<>();
      try (Statement s = source.createStatement(); ResultSet r = s.executeQuery(Instance.parameter(source, "spfile") != null
           ? "SELECT NAME, VALUE FROM SYS.V$SPPARAMETER WHERE NAME NOT LIKE '%.%' ORDER BY NAME"
           : "SELECT NAME, VALUE FROM SYS.V$PARAMETER WHERE NAME NOT IN ('spfile', 'instance_name') ORDER BY NAME"))
      {
         while (r.next())
            if (r.getString(2) != null && !r.getString(2).isEmpty())
               params.put(r.getString(1).toLowerCase(), r.getString(2));
      }
      String name = standby ? Instance.parameter(source, "db_name") : m.group(2);
      StringBuilder logfile = new StringBuilder();
      boolean spfile = false;
      // The SPFILE clause is recognized only when SPFILE stands alone on its line and each SET or
      // RESET has a line of its own. Any other text goes into the LOGFILE clause, whereas RMAN
      // accepts the clause in free layout.
      for (String line : m.group(3).split("\n"))
      {
         String t = line.trim();
         Matcher p;
         if (t.equalsIgnoreCase("spfile"))
            spfile = true;
         else if (spfile && (p = Pattern.compile("(?is)set\\s+[\"']?([\\w$#]+)[\"']?\\s*=\\s*(.*)").matcher(t)).matches())
            params.put(p.group(1).toLowerCase(), p.group(2).trim().replaceAll("^[\"'](.*)[\"']$", "$1"));
         else if (spfile && (p = Pattern.compile("(?is)reset\\s+[\"']?([\\w$#]+)[\"']?").matcher(t)).matches())
            params.remove(p.group(1).toLowerCase());
         else if (!t.isEmpty())
            logfile.append(t).append(' ');
      }
      params.put("db_name", name);
      if (!params.containsKey("control_files"))
         params.put("control_files", "'" + Instance.dbs("cntrl" + auxiliarySid + ".dbf") + "'");
      File auxSpfile = Instance.dbs("spfile" + auxiliarySid + ".ora");
      try
      {
         Instance.writeParameterFile(auxSpfile, params, true);
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-27040: file create error, unable to create file '" + auxSpfile + "'", "99999", 27040);
      }
      auxiliary = Instance.startup(auxiliarySid, "force nomount", auxiliary);
      System.out.println("contents of Memory Script:\n{\n   sql clone \"create spfile from memory\";\n}\nexecuting Memory Script\n"
                         + "instance started");
      // the target's files and data in a backup piece of its own, restored as a duplicate from it
      File folder;
      try
      {
         folder = Files.createTempDirectory("duplicate").toFile();
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-19504: failed to create file: " + e.getMessage(), "99999", 19504);
      }
      try
      {
         List<String> lines = new ArrayList<>();
         lines.add("-- stand-in backup piece of database " + query(source, "SELECT NAME FROM SYS.V$DATABASE") + " dbid "
                   + query(source, "SELECT DBID FROM SYS.V$DATABASE") + " set 0 piece 1");
         try (Statement s = source.createStatement(); ResultSet r = s.executeQuery("SELECT D.FILE#, D.CON_ID, C.NAME, T.NAME, D.BYTES,"
              + " D.BLOCK_SIZE, D.NAME FROM SYS.DATAFILE$ D LEFT JOIN SYS.V$CONTAINERS C ON C.CON_ID = D.CON_ID"
              + " LEFT JOIN SYS.TABLESPACE$ T ON T.CON_ID = D.CON_ID AND T.TS# = D.TS# ORDER BY D.FILE#"))
         {
            while (r.next())
            {
               lines.add("-- datafile|" + r.getInt(1) + "|" + r.getInt(2) + "|" + r.getString(3) + "|" + r.getString(4) + "|"
                         + r.getLong(5) + "|" + r.getInt(6) + "|" + r.getString(7));
               System.out.println("channel ORA_AUX_DISK_1: using network backup set from service "
                                  + query(source, "SELECT LOWER(DB_UNIQUE_NAME) FROM SYS.V$DATABASE") + "\ninput datafile file number="
                                  + String.format("%05d", r.getInt(1)) + " name=" + r.getString(7));
            }
         }
         lines.add("-- data");
         lines.addAll(Instance.dataScript(source));
         write(new File(folder, "active"), lines);
         duplicate("duplicate database to " + name + " backup location '" + folder + "' " + logfile);
      }
      finally
      {
         new File(folder, "active").delete();
         folder.delete();
      }
      if (standby)
      {
         // a standby keeps its primary's identity, in the standby role, mounted until it is opened (read only)
         update(auxiliary, "UPDATE SYS.V$DATABASE SET DBID = ?, DATABASE_ROLE = 'PHYSICAL STANDBY'", query(source, "SELECT DBID FROM SYS.V$DATABASE"));
         Instance.shutdown(auxiliary, "immediate");
         auxiliary = Instance.startup(auxiliarySid, "mount", null);
         System.out.println("database mounted");
      }
   }
}
